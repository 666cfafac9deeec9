/*
 * Runs the channel-list and logout requests and sends their results to the view callbacks. Each
 * request runs its network work on the io scheduler and delivers the result on the main thread, so
 * the callbacks can touch views. Every subscription is added to one CompositeDisposable, which
 * onDestroy disposes. A 401 on the list request goes to UnauthorizedView.SetLogOut, not to
 * All_ChannelView.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Channel.Activity.ChannelList;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Ser_Channel;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class All_ChannelPresenter {
    private RetrofitApiInterface retrofitApiInterface;
    private All_ChannelView all_channelView;
    private UnauthorizedView unauthorizedView;
    /**
     * Holds the subscriptions of both kinds of request, so one dispose cancels all of them.
     */
    private CompositeDisposable disposable;

    public All_ChannelPresenter(RetrofitApiInterface retrofitApiInterface, All_ChannelView all_channelView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.all_channelView = all_channelView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    /**
     * Calls showWait before sending, and removeWait before any result or error reaches the view.
     */
    public void Get_List(String api_token, String uuid, String channel_collection, int current_paging, int feature_flag) {
        all_channelView.showWait();
        // The trailing version code is sent on every list request, as it is in Logout.
        retrofitApiInterface.get_channel_list(api_token, uuid, channel_collection, current_paging, Global.DIVICE_OS, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Channel>>() {
                    @Override
                    public void onSubscribe(Disposable value) {
                        disposable.add(value);
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Response<Ser_Channel> serChannelResponse) {
                        all_channelView.removeWait();
                        // Only 200 counts as success here; any other 2xx goes to onServerFailure.
                        if (serChannelResponse.code() == 200) {
                            all_channelView.Response(serChannelResponse.body());
                        } else {
                            if (serChannelResponse.code() == 401) {
                                unauthorizedView.SetLogOut();
                            } else {
                                // Retrofit leaves body() null for non-2xx responses, so the view
                                // gets null here.
                                all_channelView.onServerFailure(serChannelResponse.body());
                            }
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        all_channelView.removeWait();
                        // Network or parsing errors end here, not in onNext.
                        all_channelView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Disposing cancels requests in flight, so none of their callbacks run afterwards.
     */
    public void onDestroy() {
        disposable.dispose();
    }

    /**
     * Sends the logout with device details; showWait_logout runs first, and removeWait_logout runs
     * before any outcome.
     */
    public void Logout(String uuid, String api_token, String device_id, String device_mac_address, int device_os) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid, api_token, device_id, device_mac_address, device_os, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable value) {
                        disposable.add(value);
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Response<Ser_Status_Change> serStatusChangeResponse) {
                        unauthorizedView.removeWait_logout();
                        // Only 201 counts as a successful logout here.
                        if (serStatusChangeResponse.code() == 201) {
                            unauthorizedView.Responce_logout(serStatusChangeResponse.body());
                        } else {
                            if (serStatusChangeResponse.code() == 401) {
                                // A 401 goes to onServerFailure_logout, which signs out locally
                                // without another logout request.
                                unauthorizedView.onServerFailure_logout(serStatusChangeResponse.body());
                            } else {
                                unauthorizedView.onServerFailure_logout(serStatusChangeResponse.body());
                            }
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        unauthorizedView.removeWait_logout();
                        // A failed request still reaches the view, which signs out locally in that
                        // case too.
                        unauthorizedView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
