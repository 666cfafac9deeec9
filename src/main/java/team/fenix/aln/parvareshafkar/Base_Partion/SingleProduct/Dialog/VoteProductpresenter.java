/*
 * Presenter that sends a product vote or a logout through RetrofitApiInterface and reports back to
 * the views given in its constructor. Each request runs on the io scheduler and delivers its
 * callbacks on the Android main thread. Every Disposable is added to one CompositeDisposable that
 * onDestroy disposes. productVote treats 200 as success, treats 401 as an expired session by
 * calling SetLogOut, and treats any other code as a server failure; Logout treats only 201 as
 * success. Both call their removeWait before dispatching, and request errors go to onFailure or
 * onFailure_logout with the throwable's message.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.SingleProduct.Dialog;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class VoteProductpresenter {
    private RetrofitApiInterface retrofitApiInterface;
    private VoteProductView voteProductView;
    private UnauthorizedView unauthorizedView;
    /**
     * Holds each request's subscription so onDestroy can cancel any that are still running. After
     * dispose, anything added is disposed at once.
     */
    private CompositeDisposable disposable;

    public VoteProductpresenter(RetrofitApiInterface retrofitApiInterface, UnauthorizedView unauthorizedView, VoteProductView voteProductView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.unauthorizedView = unauthorizedView;
        this.voteProductView = voteProductView;
        this.disposable = new CompositeDisposable();

    }

    public void onDestroy() {
        disposable.dispose();

    }

    public void productVote(String user_uuid, String api_token, String story_uuid, String shopproduct, float value, int device_os) {
        // showWait runs synchronously on the calling thread before the request is subscribed, so
        // it must be called from the main thread when the view touches widgets.
        voteProductView.showWait();
        try {
            // subscribeOn moves the request to the io pool wherever it sits in the chain, and
            // observeOn delivers onNext and onError on the main thread. The app's version code is
            // appended to every request.
            retrofitApiInterface.productVote(user_uuid,api_token,story_uuid,shopproduct,value,device_os,BuildConfig.VERSION_CODE)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<Ser_Status_Change>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Status_Change> response) {
                            voteProductView.removeWait();
                            // Retrofit gives a null body for replies that are not 2xx, so
                            // onServerFailure can receive null.
                            if (response.code() == 200) {
                                voteProductView.Responce(response.body());
                            } else if (response.code() == 401) {
                                unauthorizedView.SetLogOut();
                            } else {
                                voteProductView.onServerFailure(response.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            voteProductView.removeWait();
                            // Reached on transport failures such as no connection or a timeout,
                            // and on body conversion errors. The message may be null.
                            voteProductView.onFailure(e.getMessage());

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (NumberFormatException e) {
            Log.i("numberformat", "");
        }
    }

    /**
     * Unlike productVote, this method routes all of its callbacks to the unauthorized view.
     */
    public void Logout(String user_uuid, String api_token, String deviceid, String macaddress, int device_os) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(user_uuid, api_token, deviceid, macaddress, device_os, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        unauthorizedView.removeWait_logout();
                        // A 401 from logout is reported as a server failure rather than starting another logout.
                        if (response.code() == 201) {
                            unauthorizedView.Responce_logout(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.onServerFailure_logout(response.body());
                        } else {
                            unauthorizedView.onServerFailure_logout(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        unauthorizedView.removeWait_logout();
                        // A request that never gets a reply goes to onFailure_logout, which is
                        // separate from the server-failure path.
                        unauthorizedView.onFailure_logout(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
