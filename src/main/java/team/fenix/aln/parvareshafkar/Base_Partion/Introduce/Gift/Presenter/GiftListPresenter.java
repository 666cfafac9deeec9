/*
 * Fetches the gift list and performs logout for the gift list screen, using the same pattern for
 * both. Each shows a wait indicator, runs the Retrofit call on the I/O scheduler, handles the
 * result on the main thread, hides the indicator and then routes by HTTP status. Subscriptions
 * share one CompositeDisposable, which onDestroy disposes. Logout reports only through
 * UnauthorizedView. giftList reports through the TView passed to it and turns to UnauthorizedView
 * only for a 401.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Gift.Presenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Model.Ser_Gift_List;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.TView;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class GiftListPresenter {
    /**
     * Both requests share this container. After onDestroy it disposes any newly added subscription
     * at once, so requests started later deliver no callbacks.
     */
    private CompositeDisposable disposable;
    private RetrofitApiInterface retrofitApiInterface;
    private UnauthorizedView unauthorizedView;


    public GiftListPresenter(RetrofitApiInterface retrofitApiInterface, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.unauthorizedView = unauthorizedView;
        this.disposable = new CompositeDisposable();
    }


    public void Logout(String uuid, String api_token, String device_id, String mac_address, int device_os) {
        unauthorizedView.showWait_logout();

        retrofitApiInterface.logout(uuid, api_token, device_id, mac_address, device_os, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        unauthorizedView.removeWait_logout();
                        // Status 201 is the only success. All other codes, including 401, reach
                        // onServerFailure_logout with a body that Retrofit leaves null for non-2xx
                        // statuses.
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


    /**
     * Results go to the tView argument rather than to a field, and showWait is called on it before
     * the request starts.
     */
    public void giftList(String api_token, String uuid, int device_os, TView tView) {
        tView.showWait();

        retrofitApiInterface.listGift(api_token, uuid, device_os, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Gift_List>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Gift_List> response) {
                        tView.removeWait();
                        // On 200 the parsed gift list goes to tView.Response. On 401
                        // UnauthorizedView.SetLogOut is called, and tView gets no further
                        // callback.
                        if (response.code() == 200) {
                            tView.Response(response.body());

                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            tView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures without an HTTP response end here. removeWait runs first so the
                        // indicator is cleared before the error is shown.
                        tView.removeWait();
                        tView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Cancels any list or logout request still running. The screen that owns this presenter calls
     * it when it is destroyed.
     */
    public void onDestroy() {
        disposable.dispose();
    }


}
