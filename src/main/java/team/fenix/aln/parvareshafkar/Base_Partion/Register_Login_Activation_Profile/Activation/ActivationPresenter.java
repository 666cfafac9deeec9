/*
 * Drives the activation screen's two server calls, the code check and the profile fetch, and
 * reports each outcome to an ActivationView. Each method shows a wait state and runs a Retrofit
 * call on the io scheduler. The Response is delivered on the Android main thread, the wait state
 * is removed, and one view callback is then chosen by HTTP status or by a transport error.
 * Subscriptions from both calls go into one CompositeDisposable, which onDestroy disposes to drop
 * pending results once the screen is gone.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Activation;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Check_Code;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Show;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public class ActivationPresenter {

    /**
     * Holds every in-flight subscription so onDestroy can cancel them together. After dispose,
     * RxJava disposes any newly added subscription at once, so the presenter cannot be reused
     * after onDestroy.
     */
    private CompositeDisposable compositeDisposable;
    private final ActivationView activationView;
    private RetrofitApiInterface retrofitApiInterface;

    public ActivationPresenter(ActivationView activationView, RetrofitApiInterface retrofitApiInterface) {
        this.activationView = activationView;
        this.retrofitApiInterface = retrofitApiInterface;
        compositeDisposable = new CompositeDisposable();
    }


    /**
     * Sends the entered verification code with device details. On a response, the view gets
     * RemoveWaitActivation and then one status-specific callback; if the request itself fails, it
     * gets OnFailureActivation instead.
     */
    public void CheckCode(String mobile,
                          String countryCode, String uuid, String api_token, String verification_code, String device_id, String device_name
            , String push_token,
                          String resource, int os,int version,String mac_address, int device_os) {
        // Shown before subscribing so the wait state is visible while the request runs; both
        // onNext and onError remove it.
        activationView.ShowWaitActivation();

        // The empty string is passed in the fifth position of check_code, between api_token and
        // verification_code; os moves ahead of push_token compared with this method's own
        // parameter order.
        retrofitApiInterface.check_code(mobile, countryCode, uuid, api_token, "", verification_code, device_id, device_name,os
        , push_token, resource, version,mac_address,device_os)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_User_Check_Code>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered here so onDestroy can cancel this request if the screen
                        // closes before the response arrives.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_User_Check_Code> response) {
                        // Removed before branching so every status, including ones not handled
                        // below, clears the wait state.
                        activationView.RemoveWaitActivation();
                        // Only 200 counts as success; any other 2xx code, such as 201, falls
                        // through to the final else.
                        if (response.code() == 200) {
                            activationView.CheckCode(response.body());

                        }else if (response.code() == 406) {
                            // This fallback is kept if the error body is null, is not JSON, or has
                            // no string "message" key, because the catch swallows all of those
                            // failures. For example, a body of {"message":"x"} makes msg "x".
                            String msg = "خطای 406";
                            try {
                                msg=new JSONObject(response.errorBody().string()).getString("message");
                            }catch (Exception e){}

                            activationView.IncorrectPhone(msg);
                        }else if (response.code() == 401) {
                            String msg = "خطای 401";
                            try {
                                msg=new JSONObject(response.errorBody().string()).getString("message");
                            }catch (Exception e){}
                            activationView.onBlockedUser(msg);
                        } else if (response.code() == 408) {
                            String msg = "خطای 408";
                            try {
                                msg=new JSONObject(response.errorBody().string()).getString("message");
                            }catch (Exception e){}
                            activationView.expireCode(msg);

                        } else if (response.code() == 400) {
                            String msg = "خطای 400";
                            try {
                                msg=new JSONObject(response.errorBody().string()).getString("message");
                            }catch (Exception e){}
                            activationView.IncorrectCode(msg);

                        } else  if (response.code() == 413) {//برای محدودیت آیپی
                            String msg = "خطای 413";
                            try {
                                msg=new JSONObject(response.errorBody().string()).getString("message");
                            }catch (Exception e){}
                            activationView.LimitedIP(msg);
                        } else if (response.code() == 409) {//برای محدودیت دستگاه
                            String msg = "خطای 409";
                            try {
                                msg=new JSONObject(response.errorBody().string()).getString("message");
                            }catch (Exception e){}
                            activationView.LimitedDevice(msg);
                        }
                        else {

                            // For a non-2xx status such as 500, Retrofit's body() returns null, so
                            // the view receives null here; only a 2xx other than 200 brings a
                            // parsed body.
                            activationView.OnServerFailureActivation(response.body());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network, timeout and parsing failures arrive here instead of in onNext.
                        // The view gets the raw message, which can be null.
                        Log.e("onErrorCheckCode", "" + e.getMessage());
                        activationView.RemoveWaitActivation();
                        activationView.OnFailureActivation(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }



    /**
     * Fetches the user's profile with the token. Unlike CheckCode, every non-200 status takes a
     * single failure path.
     */
    public void GetInfo(String api_token, String uuid, int device_os) {
        activationView.ShowWaitShowInfo();
        // The fourth argument is always the version code.
        retrofitApiInterface.show(api_token, uuid, device_os,BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_User_Show>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_User_Show> response) {
                        // Logs every status code at error level before branching, including
                        // successful ones.
                        Log.e("responceCode",""+response.code());
                        activationView.RemoveWaitShowInfo();
                        if (response.code() == 200) {
                            activationView.GetInfo(response.body());

                        } else {
                            // As in CheckCode, a non-2xx status leaves body() null, so the view
                            // receives null.
                            activationView.OnServerFailurShowInfo(response.body());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError in getInfo", "" + e.getMessage());
                        // Removed before the failure callback so the view hides the progress
                        // first.
                        activationView.RemoveWaitShowInfo();
                        activationView.OnFailureShowInfo(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    /**
     * Call this when the view goes away; it cancels pending requests so no callback reaches a
     * destroyed view.
     */
    public void onDestroy() {
        compositeDisposable.dispose();
    }
}
