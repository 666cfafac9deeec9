/*
 * Runs the hashtag screen's two network calls, paged hashtag search and logout, with RxJava: work
 * runs on the IO scheduler and results arrive on the Android main thread, so callbacks may touch
 * views. Each method first shows a wait state, then clears it and chooses a callback by HTTP
 * status. A search with 200 goes to ChannelView.Response, 401 goes to SetLogOut, and other codes
 * go to onServerFailure. A logout with 201 goes to Responce_logout and any other code goes to
 * onServerFailure_logout. Thrown errors go to onFailure or onFailure_logout, and every
 * subscription is added to disposable.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Hashtag.Fragment.HashtagChannel;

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

public class HashtagChannelPresenter {

    private RetrofitApiInterface retrofitApiInterface;
    private HashtagView hashtagView;
    private HashtagView.channel ChannelView;
    private UnauthorizedView unauthorizedView;
    /**
     * Collects each subscription as it starts, through onSubscribe.
     */
    private CompositeDisposable disposable;

    /**
     * The three view arguments may be one object; the fragment passes itself for all three.
     */
    public HashtagChannelPresenter(RetrofitApiInterface retrofitApiInterface, HashtagView view, HashtagView.channel viewchannel, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.hashtagView = view;
        this.ChannelView = viewchannel;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    public void Logout(String uuid, String api_token, String device_id, String mac_address, int device_os) {
        this.unauthorizedView.showWait_logout();
        // BuildConfig.VERSION_CODE is sent as the last argument of both requests.
        retrofitApiInterface.logout(uuid, api_token, device_id, mac_address, device_os, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        unauthorizedView.removeWait_logout();
                        unauthorizedView.onFailure_logout(e.getMessage());

                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> value) {
                        unauthorizedView.removeWait_logout();
                        // For logout, only 201 counts as success.
                        if (value.code() == 201) {
                            unauthorizedView.Responce_logout(value.body());
                        } else if (value.code() == 401) {
                            // A 401 goes to onServerFailure_logout, which signs out locally
                            // without another logout request.
                            unauthorizedView.onServerFailure_logout(value.body());
                        } else {
                            // Other codes take the same route as 401, so an unexpected reply still
                            // ends the local session in the fragment.
                            unauthorizedView.onServerFailure_logout(value.body());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }
                });
    }

    /**
     * page is one-based as the fragment uses it, and type is passed through unchanged.
     */
    public void SearchHashtag(String uuid, String api_token, String body, String channel_uuid, int type, int page, int device_os) {
        this.hashtagView.showWait();
        retrofitApiInterface.hashtagChannelForumSearch(uuid, api_token, body, channel_uuid, type, page, device_os, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // removeWait runs before onFailure so the retry panel that onFailure shows
                        // is not hidden again.
                        hashtagView.removeWait();
                        hashtagView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(Response<Ser_Message> value) {
                        hashtagView.removeWait();
                        if (value.code() == 200) {
                            ChannelView.Response(value.body());
                        } else if (value.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            // Passes the HTTP reason phrase, not the response body, to the view.
                            hashtagView.onServerFailure(value.message());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }
                });
    }


}
