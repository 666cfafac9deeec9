/*
 * Sends the discussion screen's network requests (message list, search, like and dislike votes,
 * logout) through RetrofitApiInterface and routes each outcome to a view callback. Each method
 * shows a wait indicator, runs the call on an IO thread and delivers results on the main thread.
 * On the response it removes the indicator and branches on the HTTP code: success goes to a result
 * callback, 401 goes to unauthorizedView, and any other code goes to a server-failure callback.
 * Transport errors go to a failure callback with the exception message. Every subscription is
 * added to one shared CompositeDisposable.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Discuss;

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

public class DiscussMainPresenter {
    private RetrofitApiInterface retrofitApiInterface;
    private DiscussMainView discussView;
    /**
     * Receives session-level callbacks: the forced logout on any 401, plus all of the Logout
     * request's indicator and result callbacks.
     */
    private UnauthorizedView unauthorizedView;
    private ClsSharedPreference sharedPreference;
    private Context contInst;
    /**
     * Holds the Disposable of every request started by this presenter; each observer's onSubscribe
     * adds to it.
     */
    private CompositeDisposable disposable;

    /**
     * The disposable container is created once here and shared by every later request from this
     * instance.
     */
    public DiscussMainPresenter(RetrofitApiInterface retrofitApiInterface, DiscussMainView discussView, Context contInst, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.discussView = discussView;
        this.unauthorizedView = unauthorizedView;
        this.sharedPreference = new ClsSharedPreference(contInst);
        this.contInst = contInst;
        disposable = new CompositeDisposable();
    }


    /**
     * Fetches one page of discussion messages filtered by the given ids, type and order.
     * BuildConfig.VERSION_CODE is appended as the last argument to every request in this class.
     */
    public void Get_Discuss(String uuid, String api_token,
                            String product_uuid, String category_uuid, String messageTitle_uuid,
                            int type, int orderBy,
                            String shopProduct_uuid, int page, int device_os) {
        discussView.showWait();

        // observeOn routes the callbacks below to the UI thread. subscribeOn(io) moves the network
        // call off it, whatever its position in the chain.
        retrofitApiInterface.get_question(uuid, api_token, product_uuid, category_uuid, messageTitle_uuid, type, orderBy, shopProduct_uuid, page, device_os, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Message> response) {
                        // The indicator is removed before branching, so it hides for every status
                        // code, 401 included.
                        discussView.removeWait();
                        if (response.code() == 200) {
                            // Only exactly 200 counts as success. A 204 or 201 would fall to
                            // onServerFailure.
                            discussView.Response(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            // For a 500, Retrofit leaves body() null on non-2xx responses, so
                            // onServerFailure receives null. It must not assume a parsed
                            // Ser_Message.
                            discussView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        discussView.removeWait();
                        // getMessage() can be null for some exceptions; it is passed on unchanged.
                        discussView.onFailure(e.getMessage());
                    }

                    // The Retrofit Observable emits a single response, and all handling happens in
                    // onNext, so nothing remains to do on completion.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Same flow as Get_Discuss, but with the search-specific indicator and result callbacks.
     * Because of that, a search and a list load can be shown independently. api_token comes before
     * uuid here, the reverse of Get_Discuss.
     */
    public void Get_Search_list(String api_token, String uuid,
                                String product_uuid, String body,
                                int page, int device_os) {
        discussView.showWaitserch();

        retrofitApiInterface.get_discuss_search(api_token, uuid, product_uuid, body, page, device_os, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Message> response) {
                        discussView.removeWaitserch();
                        if (response.code() == 200) {
                            discussView.Responseserch(response.body());
                        } else if (response.code() == 401) {
                            // A 401 during search logs out through unauthorizedView instead of
                            // reporting a search failure. The search indicator has already been
                            // removed by then.
                            unauthorizedView.SetLogOut();
                        } else {
                            discussView.onServerFailureserch(response.body());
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

    /**
     * Ends the session on the server for this device. All of its indicator and result callbacks go
     * to unauthorizedView, not discussView.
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
                        // Success here is 201, not 200. A 200 from the logout endpoint would
                        // therefore be reported through onServerFailure_logout.
                        if (response.code() == 201) {
                            unauthorizedView.Responce_logout(response.body());
                        } else if (response.code() == 401) {
                            // A 401 on logout goes to onServerFailure_logout, which still ends the
                            // local session without sending Logout again.
                            unauthorizedView.onServerFailure_logout(response.body());
                        } else {
                            unauthorizedView.onServerFailure_logout(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        unauthorizedView.removeWait_logout();
                        // A network error during logout reaches onFailure_logout. It does not
                        // reach SetLogOut, which this method never calls.
                        unauthorizedView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Calls the same submit_vote endpoint as the method below; only the indicator and result
     * callbacks differ. Whether it records a dislike therefore depends on the value_type and value
     * the caller passes.
     */
    public void submit_dislike(String api_token, String uuid,
                            int value_type, String value_uuid,
                            int value, int device_os) {
        discussView.showWait_dislike();

        retrofitApiInterface.submit_vote(api_token, uuid, value_type, value_uuid, value, device_os, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Vote>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Vote> response) {
                        discussView.removeWait_dislike();
                        if (response.code() == 200) {
                            discussView.submit_dislike(response.body());
                        } else if (response.code() == 401) {
                            // A 401 logs out rather than calling onServerFailure_dislike. The
                            // dislike indicator is removed first, so the screen is not left
                            // waiting.
                            unauthorizedView.SetLogOut();
                        } else {
                            discussView.onServerFailure_dislike(response.body());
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
    /**
     * The like-side counterpart of submit_dislike. Since each uses its own indicator callbacks, a
     * like and a dislike can be in flight together, and both subscriptions go into the same
     * container.
     */
    public void submit_vote(String api_token, String uuid,
                            int value_type, String value_uuid,
                            int value, int device_os) {
        discussView.showWaitLike();

        retrofitApiInterface.submit_vote(api_token, uuid, value_type, value_uuid, value, device_os, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Vote>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Vote> response) {
                        discussView.removeWaitLike();
                        if (response.code() == 200) {
                            // The parsed Ser_Vote goes to submit_vote on the view, which shares
                            // this method's name but is the view's result callback.
                            discussView.submit_vote(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            discussView.onServerFailureLike(response.body());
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
}
