/*
 * Presenter for the forum detail screen that makes four kinds of network call through
 * RetrofitApiInterface: loading a message's detail page, logging out, and submitting a like or a
 * dislike vote. Each call first shows a wait indicator, runs the request on the IO scheduler and
 * delivers the result on the Android main thread. The result callback then hides the indicator and
 * routes by HTTP status to a success, sign-out or server-failure callback on ForumSingleView or
 * UnauthorizedView. Every subscription goes into one CompositeDisposable so that onDestroy can
 * cancel whatever is still in flight.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Forum.Activity.ForumSingle;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Detail;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class ForumSinglePresenter {

    private RetrofitApiInterface retrofitApiInterface;
    private ForumSingleView forumSingleView;
    private UnauthorizedView unauthorizedView;
    /**
     * Shared by all four requests. Once onDestroy disposes it, RxJava disposes any subscription
     * added later straight away, so the presenter cannot be reused after that.
     */
    private CompositeDisposable disposable;

    public ForumSinglePresenter( RetrofitApiInterface retrofitApiInterface , ForumSingleView forumSingleView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.forumSingleView = forumSingleView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    public  void GetSingleData(String api_token, String uuid, String messageTitle_uuid ,int page, int device_os){
        forumSingleView.showWait();
        // The app's version code is sent with every request. subscribeOn applies upstream wherever
        // it sits in the chain, so the call runs on io() even though observeOn comes first.
        // observeOn moves onNext and onError to the main thread, where the views may be touched.
        retrofitApiInterface.getSingleData(api_token ,uuid ,messageTitle_uuid ,page ,device_os ,BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Message_Detail>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registering the subscription is what lets onDestroy cancel a response that would
                // otherwise arrive after the screen is gone.
                disposable.add(d);

            }

            @Override
            public void onNext(Response<Ser_Message_Detail> response) {
                // The wait indicator is hidden here and in onError, the two ways a single response
                // can end. onComplete is left empty.
                forumSingleView.removeWait();
                if (response.code() == 200){
                    forumSingleView.Responce_forum(response.body());
                }
                else if (response.code() == 401){
                    // A 401 hands control to the unauthorized flow instead of the screen's own
                    // error callbacks.
                    unauthorizedView.SetLogOut();
                }
                else{
                    // Any other status reaches this callback, for example 201, 404 or 500.
                    // Retrofit's body() is null for a non-2xx code, so for 404 or 500 the argument
                    // is null.
                    forumSingleView.onServerFailure(response.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                forumSingleView.removeWait();
                // Covers transport and parsing failures that produce no HTTP response.
                // getMessage() may be null.
                forumSingleView.onFailure(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });

    }

    public void Logout(String uuid ,String api_token ,String device_id ,String mac_address ,int device_os){
        unauthorizedView.showWait_logout();
        // This endpoint counts 201 as success, unlike the other three calls, which expect 200. A
        // 200 from it goes to onServerFailure_logout.
        retrofitApiInterface.logout(uuid ,api_token ,device_id ,mac_address ,device_os ,BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Status_Change>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);

            }

            @Override
            public void onNext(Response<Ser_Status_Change> response) {
                unauthorizedView.removeWait_logout();
                if (response.code() == 201){
                    unauthorizedView.Responce_logout(response.body());
                }
                else if (response.code() == 401){
                    // A 401 goes to onServerFailure_logout, which signs out locally
                    // without another logout request.
                    unauthorizedView.onServerFailure_logout(response.body());
                }
                else {
                    unauthorizedView.onServerFailure_logout(response.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                unauthorizedView.removeWait_logout();
                // A network failure during logout is reported to UnauthorizedView's failure
                // callback, and nothing else is called here.
                unauthorizedView.onFailure_logout(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Same endpoint as submit_like; the two differ only in the value the caller passes and in
     * which wait and result callbacks they use.
     */
    public void submit_dislike(String api_token, String uuid ,int value_type ,String value_uuid ,int value, int device_os){
        // Dislike has its own wait callbacks, so its spinner and the like spinner are shown and
        // hidden independently.
        forumSingleView.showWait_dislike();
        retrofitApiInterface.submit_vote(api_token, uuid ,value_type ,value_uuid ,value, device_os ,BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Vote>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);

            }

            @Override
            public void onNext(Response<Ser_Vote> response) {
                forumSingleView.removeWait_dislike();
                if (response.code() == 200){
                    forumSingleView.submit_dislike(response.body());
                }
                else if (response.code() == 401){
                    // As with the detail load, a 401 on a vote ends in SetLogOut instead of the
                    // dislike error callbacks.
                    unauthorizedView.SetLogOut();
                }
                else {
                    forumSingleView.onServerFailure_dislike(response.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                forumSingleView.removeWait_dislike();
                forumSingleView.onFailure_dislike(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * value_type, value_uuid and value go to submit_vote unchanged. The presenter does no checks,
     * so the vote target and value rest on the caller.
     */
    public void submit_like(String api_token, String uuid ,int value_type ,String value_uuid ,int value, int device_os){
        forumSingleView.showWait_like();
        retrofitApiInterface.submit_vote(api_token, uuid ,value_type ,value_uuid ,value, device_os ,BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Vote>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);

            }

            @Override
            public void onNext(Response<Ser_Vote> response) {
                forumSingleView.removeWait_like();
                if (response.code() == 200){
                    forumSingleView.submit_like(response.body());
                }
                else if (response.code() == 401){
                    unauthorizedView.SetLogOut();
                }
                else {
                    forumSingleView.onServerFailure_like(response.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                forumSingleView.removeWait_like();
                forumSingleView.onFailure_like(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });

    }

    public void onDestroy() {
        // Cancels every request still pending, so none of their callbacks reach the views
        // afterwards. The screen must call this when it is torn down.
        disposable.dispose();
    }



}
