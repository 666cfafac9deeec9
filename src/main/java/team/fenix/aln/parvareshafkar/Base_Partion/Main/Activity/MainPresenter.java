/*
 * Runs the main screen's network calls through the Retrofit interface. Each request is subscribed
 * on the io scheduler, and its results are delivered on the Android main thread. getDataHome and
 * Logout wrap their request in wait calls on a view and route the response by HTTP status to
 * MainView or UnauthorizedView callbacks, while Send_PushToken ignores its outcome. Every
 * subscription's Disposable goes into one CompositeDisposable, which onDestroy disposes to cancel
 * requests still running.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.Activity;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Ser_First_Page;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class MainPresenter {
    private RetrofitApiInterface retrofitApiInterface;
    /**
     * Disposables from every request are collected here so that onDestroy can cancel them
     * together.
     */
    private CompositeDisposable disposable;
    /**
     * Receives logout results; mainView receives home-data results.
     */
    private UnauthorizedView unauthorizedView;
    private MainView mainView;

    public MainPresenter(RetrofitApiInterface retrofitApiInterface, UnauthorizedView unauthorizedView, MainView mainView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.unauthorizedView = unauthorizedView;
        this.mainView = mainView;
        disposable = new CompositeDisposable();
    }

    /**
     * Shows the wait state, then requests the home data. A 200 passes the body to Responce, 401
     * calls blockUser, 409 calls blockDevice, and any other status calls onServerFailure with
     * body(). Retrofit leaves body() null for a non-2xx status, so that callback then receives
     * null. Network and parse errors arrive in onError with a message that may be null.
     */
    public void getDataHome(String uuid, String api_token,
                            String device_id, String device_name, int device_os, String device_version,
                            String channel_collection, String timestamp_mj, int app_version, String mac_address) {
        mainView.showWait();
        try {
            Log.i("myTest", "getDataHome: " + timestamp_mj);

            // Two arguments are sent as empty strings, so timestamp_mj is only logged and never
            // sent. The final version name string is fixed here rather than taken from a
            // parameter.
            retrofitApiInterface.getDataHome(uuid, api_token, "",
                    device_id, device_name, device_os,
                    device_version, channel_collection, "", app_version, mac_address, "2.3.11")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<Ser_First_Page>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_First_Page> response) {
                            // removeWait runs first in both onNext and onError, so the wait state
                            // ends on a response and on an error alike.
                            mainView.removeWait();
                            if (response.code() == 200) {
                                mainView.Responce(response.body());
                            } else if (response.code() == 401) {
                                mainView.blockUser();
                            } else if (response.code() == 409) {
                                mainView.blockDevice();
                            } else {
                                mainView.onServerFailure(response.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainView.removeWait();
                            mainView.onFailure(e.getMessage());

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
     * Sends the device push token. token and pushTocken are both Strings and go in positions one
     * and three, so swapping them still compiles but sends the wrong values.
     */
    public void Send_PushToken(String token, String uuid, String pushTocken,
                               String device_id, String mac_address, int device_os) {
        Log.i("myTest", "Send_PushToken: " + device_id);
        Log.i("myTest", "Send_PushToken: " + uuid);

        // This call is fire-and-forget: the response and errors are ignored. The last argument,
        // the version code, is sent with the request.
        retrofitApiInterface.Send_PushToken(token, uuid, pushTocken,
                device_id, mac_address, device_os, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_User_Update>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_User_Update> ser_user_update) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Wraps the call in showWait_logout and removeWait_logout on UnauthorizedView. Only 201 counts
     * as success and passes the body to Responce_logout. Every other status, 401 included, goes to
     * onServerFailure_logout with body(), which is null for non-2xx responses.
     */
    public void Logout(String uuid, String api_token, String device_id, String mac_address, int device_os) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid, api_token, device_id, mac_address, device_os, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> ser_status_change) {
                        unauthorizedView.removeWait_logout();
                        if (ser_status_change.code() == 201) {
                            unauthorizedView.Responce_logout(ser_status_change.body());
                        } else if (ser_status_change.code() == 401) {
                            unauthorizedView.onServerFailure_logout(ser_status_change.body());
                        } else {
                            unauthorizedView.onServerFailure_logout(ser_status_change.body());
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

    /**
     * Disposes every tracked request, so their callbacks stop reaching the views. A disposed
     * CompositeDisposable disposes anything added to it later, so requests started after this are
     * cancelled at once; create a new presenter rather than reusing this one.
     */
    public void onDestroy() {
        disposable.dispose();
    }

}
