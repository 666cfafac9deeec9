/*
 * Runs three requests for a comments list: a page of comments from get_question, a vote from
 * submit_vote, and a server logout. List and vote results go to CommentsView, each with its own
 * wait pair. A 401 from either is passed to UnauthorizedView.SetLogOut rather than handled here,
 * and logout results go to UnauthorizedView too. All work runs on the io scheduler, with callbacks
 * on the main thread. List and vote subscriptions are tracked in one CompositeDisposable that
 * onDestroy clears, while the logout subscription is not tracked.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Fragments.Comment;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

/**
 * Loads pages of comments (messageTitle list) and sends likes; a 401 logs out.
 */
public class CommentsPresenter {

    private RetrofitApiInterface retrofitApiInterface;
    private CommentsView commentsView;
    private Context context;
    private UnauthorizedView unauthorizedView;
    /**
     * Tracks list and vote subscriptions only; the logout subscription is not added.
     */
    private CompositeDisposable disposable;

    public CommentsPresenter(RetrofitApiInterface retrofitApiInterface, CommentsView commentsView, Context context, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.commentsView = commentsView;
        this.context = context;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    /**
     * Same endpoint and argument order as MessagePreseter.GetList, with the app version code
     * appended; the page number is passed through as given.
     */
    public void Get_comments_list(String uuid, String api_token, String product_uuid, String category_uuid, String messageTitle_uuid, int type, int orderBy, String shopProduct_uuid, int page, int device_os) {
        commentsView.showWait();
        retrofitApiInterface.get_question(uuid, api_token, product_uuid, category_uuid, messageTitle_uuid, type, orderBy, shopProduct_uuid, page, device_os, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Message>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Message> response) {
                commentsView.removeWait();
                // A 200 gives the parsed page to the view, a 401 starts the logout flow, and other
                // codes go to onServerFailure with the body, which Retrofit leaves null outside
                // 2xx.
                if (response.code() == 200) {
                    commentsView.Get_List_Comments(response.body());
                } else if (response.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    commentsView.onServerFailure(response.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Hides the list wait before reporting, so the view's failure handler finds
                // loading already off.
                commentsView.removeWait();
                commentsView.onFailure(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * value_type, value_uuid and value go through unchanged; the presenter does not check them,
     * and on 200 the reply's Ser_Vote is handed back as is.
     */
    public void submit_vote(String api_token, String uuid, int value_type, String value_uuid, int value, int device_os) {
        commentsView.showWaitLike();
        retrofitApiInterface.submit_vote(api_token, uuid, value_type, value_uuid, value, device_os, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Vote>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Vote> response) {
                commentsView.removeWaitLike();
                // As with the list load, a 401 here triggers logout and other codes report
                // onServerFailureLike with the body.
                if (response.code() == 200) {
                    commentsView.submit_vote(response.body());
                } else if (response.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    commentsView.onServerFailureLike(response.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Only the exception's message reaches the view, after the like wait has been
                // cleared.
                commentsView.removeWaitLike();
                commentsView.onFailureLike(e.getMessage());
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
                // Not added to disposable, so onDestroy lets a logout in flight finish.
            }

            @Override
            public void onNext(Response<Ser_Status_Change> response) {
                unauthorizedView.removeWait_logout();
                // Only 201 counts as success; 401 and all other codes share
                // onServerFailure_logout.
                if (response.code() == 201) {
                    unauthorizedView.Responce_logout(response.body());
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
        // clear cancels tracked requests but leaves the container open, so calls made after this
        // still subscribe and run, and an untracked logout keeps going.
        disposable.clear();
    }
}
