/*
 * Sends the single-discussion requests (detail load, like and dislike) and logout through the
 * Retrofit API, then routes each outcome to view callbacks. Each method first shows its own wait
 * state, subscribes on the io scheduler and observes on the Android main thread. It hides the wait
 * state before choosing a success, unauthorized or server-failure callback from the HTTP code. A
 * transport error goes to the matching failure callback with the throwable's message. All
 * subscriptions share one CompositeDisposable, which onDestroy disposes.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Deatil_Disscuss;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class DiscussSinglePresenter {

    private RetrofitApiInterface retrofitApiInterface;
    private DiscussSingleView discussSingleView;
    /**
     * Receives the 401 result of the three discussion calls and every logout callback.
     */
    private UnauthorizedView unauthorizedView;
    /**
     * Holds every in-flight request. Once it is disposed in onDestroy, RxJava disposes anything
     * added later right away, so a call made after onDestroy gets no result callbacks even though
     * its showWait still runs.
     */
    private CompositeDisposable disposable;


    public DiscussSinglePresenter(RetrofitApiInterface retrofitApiInterface, DiscussSingleView discussSingleView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.discussSingleView = discussSingleView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }


    /**
     * page is passed through unchanged. The wait state is shown before the request and removed in
     * both onNext and onError, so it clears on every outcome that delivers a callback.
     */
    public void GetSingleData(String  api_token, String uuid, String messageTitle_uuid, int page, int device_os) {

        discussSingleView.showWait();
        // The trailing version code is passed unchanged to every request in this class.
        retrofitApiInterface.getSingledisscuss(api_token, uuid,messageTitle_uuid,page,device_os, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message_Deatil_Disscuss>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Message_Deatil_Disscuss> response) {
                        discussSingleView.removeWait();
                        if (response.code() == 200) {
                            discussSingleView.Response(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            // Retrofit returns null from body() for codes outside 200–299. So a
                            // 500 arrives here as null, while a 204 arrives with whatever body()
                            // parsed.
                            discussSingleView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        discussSingleView.removeWait();
                        discussSingleView.onFailure(t.getMessage());
                    }

                    // Left empty because the single Response has already been handled in onNext.
                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Reports only through unauthorizedView's *_logout callbacks and treats 201, not 200, as
     * success.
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
                    public void onNext(Response<Ser_Status_Change> response) {
                        unauthorizedView.removeWait_logout();
                        // Only 201 counts as success. A 200 falls to the last branch, and 401
                        // takes the same onServerFailure_logout path as any other code.
                        if (response.code() == 201)
                            unauthorizedView.Responce_logout(response.body());
                        else if (response.code() == 401)
                            unauthorizedView.onServerFailure_logout(response.body());
                        else
                            unauthorizedView.onServerFailure_logout(response.body());
                    }

                    @Override
                    public void onError(Throwable t) {
                        unauthorizedView.removeWait_logout();
                        unauthorizedView.onFailure_logout(t.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Call this when the screen is torn down; results still in flight are dropped, so no view
     * callback runs afterward.
     */
    public void onDestroy() {
        disposable.dispose();
    }

    /**
     * Uses the same endpoint as submit_vote; only the value and device_os values the caller passes
     * make it a dislike. It differs from submit_vote only in which view callbacks it drives.
     */
    public void submit_dislike(String api_token, String uuid, int value_type, String value_uuid, int value, int device_os) {

        // Uses the dislike set of wait and result callbacks, but a 401 still goes to SetLogOut
        // like the other calls.
        discussSingleView.showWait_dislike();
        retrofitApiInterface.submit_vote(api_token, uuid,value_type,value_uuid,value, device_os, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Vote>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Vote> response) {
                        discussSingleView.removeWait_dislike();
                        if (response.code() == 200) {
                            discussSingleView.submit_dislike(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            discussSingleView.onServerFailure_dislike(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        discussSingleView.removeWait_dislike();
                        discussSingleView.onFailure_dislike(t.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends a like through submit_vote and reports through the *Like wait and failure callbacks
     * and the view's submit_vote. value_type, value_uuid and value go to the server unchanged.
     */
    public void submit_vote(String api_token, String uuid, int value_type, String value_uuid, int value, int device_os) {

        discussSingleView.showWaitLike();
        retrofitApiInterface.submit_vote(api_token,uuid,value_type,value_uuid,value,device_os, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Vote>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Vote> response) {
                        discussSingleView.removeWaitLike();
                        // Splits on the same codes as the detail load. For example, 200 calls
                        // submit_vote with the parsed Ser_Vote, 401 triggers SetLogOut, and 403
                        // calls onServerFailureLike with a null body.
                        if (response.code() == 200) {
                            discussSingleView.submit_vote(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            discussSingleView.onServerFailureLike(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        discussSingleView.removeWaitLike();
                        discussSingleView.onFailureLike(t.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
