/*
 * Sends discussion requests through the Retrofit interface and routes each result to a view
 * callback: fetching a page of messages, searching them, casting a like or dislike vote, and
 * logging out. Each request method follows the same path: show a progress indicator, run the call
 * on the io scheduler, deliver the result on the Android main thread, hide the indicator, then
 * branch on the HTTP status. Message and vote results go to DiscussView, while 401 responses and
 * the logout flow go to UnauthorizedView. All subscriptions share one CompositeDisposable, which
 * onDestroy clears.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss;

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
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class DiscussPresenter {
    private Context contInst;
    private RetrofitApiInterface retrofitApiInterface;
    private DiscussView discussView;
    private UnauthorizedView unauthorizedView;
    private CompositeDisposable disposable;
    private ClsSharedPreference sharedPreference;

    /**
     * Only stores its collaborators and starts no request, so nothing loads until Get_Discuss or
     * another request method is called.
     */
    public DiscussPresenter(RetrofitApiInterface retrofitApiInterface, DiscussView discussView, Context appContext, UnauthorizedView unauthorizedView) {

        this.retrofitApiInterface = retrofitApiInterface;
        this.discussView = discussView;
        this.unauthorizedView = unauthorizedView;
        this.sharedPreference = new ClsSharedPreference(appContext);
        this.contInst = appContext;
        // Every subscription made below is added here; onDestroy disposes it, so requests still
        // running stop calling the views.
        this.disposable = new CompositeDisposable();

    }

    //Get discuss  Observer--------------------------------------------
    public void Get_Discuss(String uuid, String api_token, String product_uuid, String category_uuid, String messageTitle_uuid, int type, int orderBy, String shopProduct_uuid, int page, int device_os) {
        // The network call runs on the io scheduler wherever subscribeOn is placed in the chain,
        // and observeOn moves each callback to the main thread, so the view methods below may
        // touch the UI. The indicator shown here is hidden in both onNext and onError; a call
        // disposed by onDestroy reaches neither.
        discussView.showWait();
        // The trailing version code is passed unchanged on every request in this class.
        retrofitApiInterface.get_question(uuid, api_token, product_uuid, category_uuid, messageTitle_uuid, type, orderBy, shopProduct_uuid, page, device_os, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable lets onDestroy cancel this call; once the
                        // composite is disposed, any later add disposes the new subscription at
                        // once.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Message> value) {
                        // The indicator is removed before the status check, so it is hidden for
                        // success, 401 and every other code alike.
                        discussView.removeWait();
                        // Only 200 counts as success, so another 2xx such as 201 falls through to
                        // onServerFailure. Retrofit leaves body() null for any non-2xx code, so a
                        // 500, for example, reaches onServerFailure with null.
                        if (value.code() == 200) {
                            discussView.Response(value.body());
                        } else if (value.code() == 401) {
                            // A 401 calls no discussView result method; UnauthorizedView handles
                            // the sign-out instead.
                            unauthorizedView.SetLogOut();
                        } else {
                            discussView.onServerFailure(value.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        discussView.removeWait();
                        // onError covers failures with no HTTP response, such as network or
                        // parsing errors; getMessage can return null, and that value is passed on
                        // unchanged.
                        discussView.onFailure(e.getMessage());
                    }

                    // The Retrofit adapter emits a single Response and then completes, so all
                    // handling is in onNext and nothing remains to do here.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    //Search  Observer--------------------------------------------
    public void Get_Search_list(String api_token, String uuid, String product_uuid, String search_text, int page, int device_os) {
        // Search has its own wait and result callbacks, separate from Get_Discuss, so a search and
        // a page load can run together without hiding each other's indicator.
        discussView.showWaitserch();
        retrofitApiInterface.get_discuss_search(api_token, uuid, product_uuid, search_text, page, device_os, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Message> value) {
                        discussView.removeWaitserch();
                        if (value.code() == 200) {
                            discussView.Responseserch(value.body());
                        } else if (value.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            discussView.onServerFailureserch(value.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        discussView.removeWaitserch();
                        discussView.onFailureserch(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    //Get dislike  Observer--------------------------------------------
    public void submit_dislike(String api_token, String uuid, int value_type, String value_uuid, int vote_value, int device_os) {
        // Dislike and like call the same submit_vote endpoint and differ only in their view
        // callbacks, so the vote_value passed in decides the vote, not which method is chosen.
        discussView.showWait_dislike();
        retrofitApiInterface.submit_vote(api_token, uuid, value_type, value_uuid, vote_value, device_os, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Vote>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Vote> value) {
                        discussView.removeWait_dislike();
                        if (value.code() == 200) {
                            discussView.submit_dislike(value.body());
                        } else if (value.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            discussView.onServerFailure_dislike(value.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        discussView.removeWait_dislike();
                        discussView.onFailure_dislike(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //Get Like  Observer--------------------------------------------
    public void submit_vote(String api_token, String uuid, int value_type, String value_uuid, int vote_value, int device_os) {
        // Uses its own Like indicator and callbacks, so a like and a dislike running at once each
        // clear only their own wait state.
        discussView.showWaitLike();
        retrofitApiInterface.submit_vote(api_token, uuid, value_type, value_uuid, vote_value, device_os, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Vote>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Vote> value) {
                        discussView.removeWaitLike();
                        if (value.code() == 200) {
                            discussView.submit_vote(value.body());
                        } else if (value.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            discussView.onServerFailureLike(value.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        discussView.removeWaitLike();
                        discussView.onFailureLike(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reports everything to UnauthorizedView, including its wait indicator, and never to
     * discussView.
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
                    public void onNext(Response<Ser_Status_Change> value) {
                        unauthorizedView.removeWait_logout();
                        // Unlike the other requests, success here is 201; a 200 goes to
                        // onServerFailure_logout with its parsed body.
                        if (value.code() == 201) {
                            unauthorizedView.Responce_logout(value.body());
                        } else if (value.code() == 401) {
                            // A 401 goes to onServerFailure_logout, which signs out locally
                            // without another logout request.
                            unauthorizedView.onServerFailure_logout(value.body());
                        } else {
                            // Every status other than 201 reaches onServerFailure_logout, through
                            // this branch or the 401 one; for non-2xx codes body() is null.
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

    /**
     * Call this once when the screen goes away. The composite then stays disposed, so any request
     * made afterwards is cancelled as soon as it subscribes and never calls the views.
     */
    public void onDestroy() {
        disposable.dispose();
    }

    }
