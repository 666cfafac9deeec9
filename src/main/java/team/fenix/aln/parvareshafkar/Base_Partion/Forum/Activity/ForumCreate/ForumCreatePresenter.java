/*
 * Turns three kinds of post into Retrofit calls that share one result path. Each public Create or
 * Answer method builds its Observable with the app's version code appended and hands it to send.
 * send shows the wait state, runs the request on an io thread and delivers the reply on the main
 * thread. Replies are sorted by HTTP status into success, sign-out or server failure, while
 * transport errors go to onFailure. Logout follows the same shape but reports to the
 * UnauthorizedView. Every subscription is added to one CompositeDisposable.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Forum.Activity.ForumCreate;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

/**
 * Sends a channel comment (Submit), a forum question (SubmitForum) or an answer (SubmitAnswer) and
 * reports to the view; a 401 logs out.
 */
public class ForumCreatePresenter {

    private RetrofitApiInterface retrofitApiInterface;
    private ForumCreateView forumCreateView;
    private Context context;
    private UnauthorizedView unauthorizedView;
    /**
     * Holds the Disposable of every request started by this presenter, including logout.
     */
    private CompositeDisposable disposable;

    public ForumCreatePresenter(RetrofitApiInterface retrofitApiInterface, ForumCreateView forumCreateView, Context context, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.forumCreateView = forumCreateView;
        this.context = context;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    public void Create_Message(String uuid, String api_token, String description, String title, String file_uuid, String category_uuid, String product_uuid, String shopProduct_uuid, String messageTitle_uuid, int is_public, int type, String tags, int device_os) {
        send(retrofitApiInterface.Submit(uuid, api_token, description, title, file_uuid, category_uuid, product_uuid, shopProduct_uuid, messageTitle_uuid, is_public, type, tags, device_os, BuildConfig.VERSION_CODE));
    }

    public void Create_Message_Forum(String uuid, String api_token, String description, String title, String category_uuid, int is_public, int type, String tags, int device_os) {
        send(retrofitApiInterface.SubmitForum(uuid, api_token, description, title, category_uuid, is_public, type, tags, device_os, BuildConfig.VERSION_CODE));
    }

    public void Answer_Message(String uuid, String api_token, String description, String file_uuid, String messageTitle_uuid, String message_uuid, int type, int device_os) {
        send(retrofitApiInterface.SubmitAnswer(uuid, api_token, description, file_uuid, messageTitle_uuid, message_uuid, type, device_os, BuildConfig.VERSION_CODE));
    }

    /**
     * subscribeOn takes effect wherever it sits in the chain, so the request runs on the io
     * scheduler even though observeOn comes first, and every callback reaches the view on the main
     * thread.
     */
    private void send(Observable<Response<Ser_Message_Store>> call) {
        forumCreateView.showWait();
        call.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Message_Store>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Message_Store> response) {
                // The wait state is cleared before branching, so the view leaves its loading state
                // in every outcome.
                forumCreateView.removeWait();
                // Only 201 counts as success, so a 200 or 204 falls into onServerFailure. For
                // codes outside 2xx, Retrofit leaves body() null, which means onServerFailure
                // receives null for an error such as 500.
                if (response.code() == 201) {
                    forumCreateView.Response(response.body());
                } else if (response.code() == 401) {
                    // A 401 (unauthorized) does not show an error; instead the view is asked to
                    // sign the user out.
                    unauthorizedView.SetLogOut();
                } else {
                    forumCreateView.onServerFailure(response.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                forumCreateView.removeWait();
                // Reached when no response exists, such as a network or parsing error; the message
                // passed on can be null.
                forumCreateView.onFailure(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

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
                // Both a 401 and any other status except 201 go to onServerFailure_logout. For
                // codes outside 2xx the body passed on is null.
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
}
