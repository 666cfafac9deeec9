/*
 * Loads shared plan data and performs logout through Retrofit observables, reporting progress and
 * outcome to two view callbacks. Each call first shows a wait indicator, runs the request on the
 * io scheduler and delivers on the Android main thread. The indicator is removed before the HTTP
 * status is dispatched: the success code goes to the result callback, 401 triggers SetLogOut, and
 * anything else is reported as a server failure. Transport errors reach onFailure with their
 * message. Every subscription joins one CompositeDisposable, which onDestroy disposes.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Shared;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Shared.model.SerShared;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class SharedPresenter {

    /**
     * Holds the subscriptions from both requests. Anything added after dispose() is disposed at
     * once, so the presenter cannot be reused after onDestroy.
     */
    private CompositeDisposable disposable;
    private RetrofitApiInterface retrofitApiInterface;
    /**
     * Receives the wait, result and failure callbacks of getSharedPlan.
     */
    private SharedView sharedView;
    /**
     * Receives SetLogOut for a 401 from either request, plus every callback of Logout.
     */
    private UnauthorizedView unauthorizedView;

    public SharedPresenter(RetrofitApiInterface retrofitApiInterface,UnauthorizedView unauthorizedView, SharedView sharedView) {

        this.retrofitApiInterface = retrofitApiInterface;
        this.unauthorizedView=unauthorizedView;
        this.sharedView = sharedView;
        disposable = new CompositeDisposable();
    }

    public void getSharedPlan(String uuid,String api_token,int device_os)   {
        sharedView.showWait();
        try {
            Observable<Response<SerShared>> observable = retrofitApiInterface
                    .sharedPlan(uuid,api_token,device_os,BuildConfig.VERSION_CODE);
            // Network work runs on io, and all view callbacks run on the main thread, so they may
            // touch UI directly.
            observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<SerShared>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<SerShared> value) {
                            // The indicator is hidden before branching, so it disappears for every
                            // status, including 401.
                            sharedView.removeWait();
                            // Only status 200 counts as success. onServerFailure gets
                            // value.body(), which Retrofit leaves null for non-2xx replies, so
                            // implementations must accept null.
                            if (value.code() == 200) {
                                sharedView.Responce(value.body());
                            } else if(value.code() == 401){
                                unauthorizedView.SetLogOut();
                            }else {
                                sharedView.onServerFailure(value.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            sharedView.removeWait();
                            sharedView.onFailure(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }catch (NumberFormatException nfe){
            Log.i("numberformat","");
        }


    }

    public void Logout(String uuid, String api_token, String device_id, String mac_address, int device_os) {
        unauthorizedView.showWait_logout();
        Observable<Response<Ser_Status_Change>> observable = retrofitApiInterface
                .logout(uuid,api_token,device_id,mac_address,device_os,BuildConfig.VERSION_CODE);
        observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> value) {
                        unauthorizedView.removeWait_logout();
                        // Logout treats only 201 as success, so a 200 reply goes to
                        // onServerFailure_logout.
                        if (value.code() == 201) {
                            unauthorizedView.Responce_logout(value.body());
                        } else if(value.code() == 401){
                            unauthorizedView.onServerFailure_logout(value.body());
                        }else {
                            unauthorizedView.onServerFailure_logout(value.body());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        unauthorizedView.removeWait_logout();
                        unauthorizedView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void onDestroy() {
        // Disposing cancels any in-flight request, so no callback reaches a destroyed view.
        disposable.dispose();
    }
}
