/*
 * Four Retrofit calls, each subscribed on the io scheduler with results observed on the main
 * thread. Each has its own wait and result callbacks on DiscussSingleListView or UnauthorizedView.
 * Likes and dislikes use the same submit_vote endpoint and differ only in which view callbacks
 * they drive. A 401 on any call except Logout goes to unauthorizedView.SetLogOut.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingleList;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Deatil_Disscuss_Single_List;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

/**
 * Loads a page of one discussion's messages and sends likes and dislikes; a 401 logs out.
 */
public class DiscussSingleListPresenter {

    private RetrofitApiInterface retrofitApiInterface;
    private DiscussSingleListView discussSingleListView;
    private UnauthorizedView unauthorizedView;
    /**
     * Shared by all four calls; disposing it cancels whichever of them are in flight.
     */
    private CompositeDisposable disposable;

    public DiscussSingleListPresenter(RetrofitApiInterface retrofitApiInterface, DiscussSingleListView discussSingleListView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.discussSingleListView = discussSingleListView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    public void GetSingleData(String uuid, String api_token, String messageTitle_uuid, int page, int device_os) {
        // The wait is shown on the caller's thread before the request starts.
        discussSingleListView.showWait();
        // observeOn placed before subscribeOn still works. subscribeOn moves the upstream request
        // to io wherever it sits, and observeOn moves delivery to the main thread.
        retrofitApiInterface.getSingledisscussList(api_token, uuid, messageTitle_uuid, page, device_os, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Message_Deatil_Disscuss_Single_List>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Message_Deatil_Disscuss_Single_List> response) {
                discussSingleListView.removeWait();
                if (response.code() == 200) {
                    discussSingleListView.Response(response.body());
                } else if (response.code() == 401) {
                    // On 401 the list view gets only removeWait; the unauthorized view handles the
                    // session.
                    unauthorizedView.SetLogOut();
                } else {
                    // Retrofit leaves body() null for non-2xx codes, so onServerFailure must cope
                    // with a null argument.
                    discussSingleListView.onServerFailure(response.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                discussSingleListView.removeWait();
                // Network or parse failure; getMessage can be null.
                discussSingleListView.onFailure(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Unlike GetSingleData, api_token comes before uuid. value_type, value_uuid and value go to
     * the endpoint unchanged, together with the build's version code.
     */
    public void submit_vote(String api_token, String uuid, int value_type, String value_uuid, int value, int device_os) {
        // Uses the like-specific wait callbacks, so a vote does not show the list loader.
        discussSingleListView.showWaitLike();
        retrofitApiInterface.submit_vote(api_token, uuid, value_type, value_uuid, value, device_os, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Vote>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Vote> response) {
                discussSingleListView.removeWaitLike();
                if (response.code() == 200) {
                    discussSingleListView.submit_vote(response.body());
                } else if (response.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    discussSingleListView.onServerFailureLike(response.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                discussSingleListView.removeWaitLike();
                discussSingleListView.onFailureLike(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Same endpoint and arguments as submit_vote. Only the view callbacks differ, so the dislike
     * control's own loader and result handler run.
     */
    public void submit_dislike(String api_token, String uuid, int value_type, String value_uuid, int value, int device_os) {
        discussSingleListView.showWait_dislike();
        retrofitApiInterface.submit_vote(api_token, uuid, value_type, value_uuid, value, device_os, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Vote>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Vote> response) {
                discussSingleListView.removeWait_dislike();
                if (response.code() == 200) {
                    discussSingleListView.submit_dislike(response.body());
                } else if (response.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    discussSingleListView.onServerFailure_dislike(response.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                discussSingleListView.removeWait_dislike();
                discussSingleListView.onFailure_dislike(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Unlike the other calls, success here is 201 rather than 200.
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
                // Every other code, 401 included, goes to onServerFailure_logout, so an
                // unauthorized logout does not loop back into SetLogOut.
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
                // A transport failure still ends the logout flow, through onFailure_logout.
                unauthorizedView.onFailure_logout(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Cancels every pending call at once; no new request may start afterwards, since a disposed
     * composite disposes anything added to it.
     */
    public void onDestroy() {
        disposable.dispose();
    }
}
