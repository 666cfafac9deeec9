/*
 * Runs two requests for a screen and reports their results through two callback interfaces.
 * GetList loads a page of messages from get_question into MessageView, and Logout calls the logout
 * endpoint and reports to UnauthorizedView. Both run the network work on the io scheduler, deliver
 * on the main thread and wrap the request in a show and remove wait pair. The subscriptions of
 * both share one CompositeDisposable, which onDestroy disposes for good.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.Message;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

/**
 * Loads pages of messages (messageTitle list) for the view; a 401 logs out.
 */
public class MessagePreseter {

    private RetrofitApiInterface retrofitApiInterface;
    private MessageView messageView;
    private UnauthorizedView unauthorizedView;
    /**
     * Holds the subscriptions of GetList and Logout alike, so onDestroy cancels a logout in flight
     * as well as a list load.
     */
    private CompositeDisposable disposable;

    public MessagePreseter(RetrofitApiInterface retrofitApiInterface, MessageView messageView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.messageView = messageView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    /**
     * Arguments go straight to get_question in the same order, with the app version code appended;
     * page picks which page of results the server returns.
     */
    public void GetList(String uuid, String api_token, String product_uuid, String category_uuid, String messageTitle_uuid, int type, int orderBy, String shopProduct_uuid, int page, int device_os) {
        messageView.showWait();
        retrofitApiInterface.get_question(uuid, api_token, product_uuid, category_uuid, messageTitle_uuid, type, orderBy, shopProduct_uuid, page, device_os, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Message>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Message> response) {
                messageView.removeWait();
                // A 200 hands the parsed body to the view. A 401 goes to unauthorizedView instead
                // of the message view. Any other code still passes the body, which Retrofit leaves
                // null for statuses outside 2xx.
                if (response.code() == 200) {
                    messageView.Response(response.body());
                } else if (response.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    messageView.onServerFailure(response.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport failures pass only the exception's message text, which may be null.
                messageView.removeWait();
                messageView.onFailure(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Logout counts only 201 as success; a 401 and every other code take the same server-failure
     * path.
     */
    public void Logout(String uuid, String api_token, String device_id, String mac_address, int device_os) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid, api_token, device_id, mac_address, device_os, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Status_Change>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Status_Change> response) {
                unauthorizedView.removeWait_logout();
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
                unauthorizedView.onFailure_logout(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void onDestroy() {
        // dispose, unlike clear, also makes the container dispose anything added later, so a
        // request started after this is cancelled as soon as it subscribes and the presenter
        // cannot be reused.
        disposable.dispose();
    }
}
