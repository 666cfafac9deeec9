/*
 * Runs the password-change and logout requests on an io thread through RxJava and observes their
 * results on the Android main thread. Change results go to ChangePassView and logout results to
 * UnauthorizedView. Every subscription's Disposable goes into one CompositeDisposable, so
 * onDestroy cancels any request still in flight, and any later subscription is disposed as soon as
 * it is added. Each call shows its wait state first and removes it on the first response or error.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.ChangePass;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class ChangePassPresenter {
    private final ChangePassView changePassView;
    /**
     * Receives the logout callbacks, including the 401 case, which triggers another logout.
     */
    private UnauthorizedView unauthorizedView;
    private RetrofitApiInterface retrofitApiInterface;
    private CompositeDisposable compositeDisposable;
    public ChangePassPresenter(ChangePassView changePassView, RetrofitApiInterface retrofitApiInterface,UnauthorizedView unauthorizedView)
    {
        this.changePassView = changePassView;
        this.retrofitApiInterface = retrofitApiInterface;
        this.compositeDisposable = new CompositeDisposable();
        this.unauthorizedView=unauthorizedView;
    }

    /**
     * Arguments pass straight through to the api in the same order, with the device os and version code appended on
     * every call.
     */
    public void change_pass(String api_token, String uuid, String mobile_number, String password, String password_confirmation, int login_type, String device_id, String mac_address)
    {
        changePassView.ShowWait();
        // subscribeOn puts the network call on the io scheduler wherever it sits in the chain,
        // while observeOn delivers onNext and onError on the main thread so the view can touch its
        // widgets.
        retrofitApiInterface.change_pass( api_token,uuid,mobile_number,password,password_confirmation,login_type,device_id,mac_address, Global.DIVICE_OS,
                BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response)
                    {
                        changePassView.RemoveWait();
                        // Only status 200 counts as success here; any other code, such as 201 or
                        // 500, goes to OnServerFailure.
                        if (response.code() == 200)
                        {
                            changePassView.Response(response.body());
                        }
                        else
                        {
                            changePassView.OnServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        // Connection and conversion errors arrive here instead of as a Response;
                        // the wait state is cleared before the failure is reported.
                        Log.e("onErrorCheckCode", ""+e.getMessage());
                        changePassView.RemoveWait();
                        changePassView.OnFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Cancels any change-password or logout request still running, so none of its callbacks reach
     * the view afterwards.
     */
    public void onDestroy()
    {
        compositeDisposable.dispose();
    }

    public void Logout(String uuid,String api_token,String device_id,String mac_address,int device_os)
    {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout( uuid,api_token,device_id,mac_address,device_os, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        unauthorizedView.removeWait_logout();
                        // For logout, 201 means success; 401 and any other code go to
                        // onServerFailure_logout.
                        if (response.code() == 201)
                        {
                            unauthorizedView.Responce_logout(response.body());
                        }
                        else if (response.code()==401)
                        {
                            unauthorizedView.onServerFailure_logout(response.body());
                        }
                        else
                            unauthorizedView.onServerFailure_logout(response.body());
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        // Network errors end the logout wait state and go to onFailure_logout,
                        // which in Act_ChangePass still clears the session.
                        unauthorizedView.removeWait_logout();
                        unauthorizedView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
