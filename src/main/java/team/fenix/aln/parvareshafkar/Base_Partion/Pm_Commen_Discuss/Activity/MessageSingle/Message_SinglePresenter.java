/*
 * Fetches a single message and sends a logout request over the Retrofit API, running each call on
 * the RxJava io scheduler and delivering results on the Android main thread. Both calls share one
 * CompositeDisposable, so onDestroy cancels any request still in flight. After onDestroy, any
 * later subscription is disposed as soon as it is added, so the presenter cannot be reused.
 * Message results go to the Message_SingleView. Logout results, and a 401 from either call, go to
 * the UnauthorizedView.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.MessageSingle;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Detail;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class Message_SinglePresenter {
    private RetrofitApiInterface retrofitApiInterface;
    private Message_SingleView messageSingleView;
    private UnauthorizedView unauthorizedView;
    /**
     * Collects the subscription of every request this presenter makes, so onDestroy can cancel
     * them all together.
     */
    private CompositeDisposable disposable;

    public Message_SinglePresenter(RetrofitApiInterface retrofitApiInterface, Message_SingleView messageSingleView,
                                   UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.messageSingleView = messageSingleView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    /**
     * Shows the wait state before the request starts; every outcome, whether a response or an
     * error, removes it again before reporting.
     */
    public void Get_Messages_single(String api_token, String uuid, String messageTitle_uuid, int device_os) {
        messageSingleView.showWait();
        retrofitApiInterface.get_MessageSingle(api_token, uuid, messageTitle_uuid, device_os, BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Message_Detail>>() {

            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Message_Detail> value) {
                messageSingleView.removeWait();
                // Only 200 counts as success. A 401 ends the session through the UnauthorizedView,
                // and any other code, such as 500, goes to onServerFailure.
                if (value.code() == 200) {
                    messageSingleView.Response(value.body());
                } else if (value.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    messageSingleView.onServerFailure(value.body());
                }

            }

            @Override
            public void onError(Throwable e) {
                messageSingleView.removeWait();
                // Transport failures arrive here rather than in onNext, and getMessage may return
                // null.
                messageSingleView.onFailure(e.getMessage());

            }

            // Nothing is left to do here, because onNext has already handled the single response.
            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Follows the same flow as Get_Messages_single, but reports through the UnauthorizedView's
     * logout callbacks; device_id is passed through to the request as it stands.
     */
    public void Logout(String uuid, String api_token, String device_id, String mac_address, int device_os) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid, api_token, device_id, mac_address, device_os, BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Status_Change>>() {

            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Status_Change> value) {
                unauthorizedView.removeWait_logout();
                // Success here is 201, not 200, so a 200 reply falls through to
                // onServerFailure_logout.
                if (value.code() == 201) {
                    unauthorizedView.Responce_logout(value.body());
                } else if (value.code() == 401) {
                    unauthorizedView.onServerFailure_logout(value.body());
                } else {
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
        disposable.dispose();
    }
}
