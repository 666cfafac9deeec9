/*
 * Runs the two network calls behind the hashtag forum screen and passes each outcome to the
 * callback views given to the constructor. Each call shows a wait state, runs the request on the
 * io scheduler and delivers its result on the main thread. There it clears the wait state and
 * picks a callback from the HTTP status. Both calls put their subscriptions into one
 * CompositeDisposable, so onDestroy cancels them together.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Hashtag.Fragment.HashtagForum;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Hashtag.Fragment.HashtagView;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class HashtagForumPresenter {
    private RetrofitApiInterface retrofitApiInterface;
    private HashtagView hashtagView;
    private HashtagView.forum ForumView;
    private UnauthorizedView unauthorizedView;

    /**
     * Holds every subscription started here; onDestroy disposes it.
     */
    private CompositeDisposable disposable;


    /**
     * The three views may be the same object; the fragment passes itself for each.
     */
    public HashtagForumPresenter(RetrofitApiInterface retrofitApiInterface, HashtagView hashtagView,HashtagView.forum ForumView,UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.hashtagView = hashtagView;
        this.ForumView = ForumView;
        this.unauthorizedView=unauthorizedView;

        // One CompositeDisposable per presenter; once onDestroy disposes it, RxJava disposes any
        // subscription added later right away, so a request started after that gets no callbacks.
        disposable = new CompositeDisposable();
    }

    public void SearchHashtag(String uuid, String api_token, String hashtag ,int kind,int page, int device_os) {
        hashtagView.showWait();
        // The fourth request argument is always an empty string, and the app version code is
        // appended. subscribeOn runs the request on io, and observeOn delivers the callbacks on
        // the main thread.
        retrofitApiInterface.hashtagChannelForumSearch(uuid,api_token,hashtag,"",kind,page,device_os,BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Message>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Message> response) {
                hashtagView.removeWait();
                // Status 200 passes the body to the list view; 401 triggers a full logout; any
                // other status reports the HTTP message as a server failure.
                if (response.code() == 200)
                    ForumView.Response(response.body());
                else if (response.code()==401)
                    unauthorizedView.SetLogOut();
                else
                    hashtagView.onServerFailure(response.message());
            }

            @Override
            public void onError(Throwable e) {
                // Network and parsing errors also clear the wait state before they are reported,
                // so the loading view is not left showing.
                hashtagView.removeWait();
                hashtagView.onFailure(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void Logout(String uuid, String api_token, String device_id,String mac_address ,int device_os) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid,api_token,device_id,mac_address,device_os,BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Status_Change>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Status_Change> response) {
                unauthorizedView.removeWait_logout();
                // Only 201 counts as success; 401 and every other status take the same
                // server-failure path with the response body, which Retrofit leaves null for
                // non-2xx responses.
                if (response.code() == 201)
                    unauthorizedView.Responce_logout(response.body());
                else if (response.code()==401)
                    unauthorizedView.onServerFailure_logout(response.body());
                else
                    unauthorizedView.onServerFailure_logout(response.body());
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
