/*
 * Sends three requests through RetrofitApiInterface for the gift screen: logout, a paged list of
 * training-course products, and preparing a gift for a product and a mobile number. Each method
 * shows a wait indicator, runs the call on the I/O scheduler and handles the result on the Android
 * main thread. It then removes the indicator and routes the outcome by HTTP status to a view
 * callback. All subscriptions go into one shared CompositeDisposable, which onDestroy disposes. A
 * 401 on the list or gift call goes to UnauthorizedView.SetLogOut.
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
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Submit_Payment;
import team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Activity.ListIntroduceView;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.TView;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Model.Ser_AllTrainsProducts_Model;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class GiftAddPresenter {
    /**
     * Collects every request subscription so onDestroy can cancel all of them at once. After
     * disposal, RxJava disposes any later addition immediately, so requests started after
     * onDestroy deliver no callbacks.
     */
    private CompositeDisposable disposable;
    private RetrofitApiInterface retrofitApiInterface;
    private ListIntroduceView listIntroduceView;
    private UnauthorizedView unauthorizedView;


    public GiftAddPresenter(RetrofitApiInterface retrofitApiInterface, ListIntroduceView listIntroduceView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.listIntroduceView = listIntroduceView;
        this.unauthorizedView = unauthorizedView;
        this.disposable = new CompositeDisposable();
    }


    /**
     * Logout results go only to the UnauthorizedView callbacks: showWait_logout before the call,
     * removeWait_logout on any outcome, and Responce_logout only on status 201.
     */
    public void Logout(String uuid, String api_token, String device_id, String mac_address, int device_os) {
        unauthorizedView.showWait_logout();

        // The last argument is the version code, passed in the same way to every request in both
        // presenters.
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
                        // Only 201 counts as success here, and 401 goes to the same failure
                        // callback as every other code. Retrofit returns a null body for non-2xx
                        // responses, so those failure callbacks receive null.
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
     * Results go to the passed tView parameter, not to the listIntroduceView
     * field.
     */
    public void getMenuListTrainCourse(String TOKEN, String uuid, String product_uuid, int page, int device_os, TView tView) {
        tView.showWait();

        // The fourth argument is always an empty string here.
        retrofitApiInterface.getMenuListTrainCourse(TOKEN, uuid, product_uuid, "", page, device_os, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_AllTrainsProducts_Model>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_AllTrainsProducts_Model> response) {
                        tView.removeWait();
                        // A 401 goes to UnauthorizedView.SetLogOut, not to tView, so after
                        // removeWait the calling view gets no further callback in that case.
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
                        tView.removeWait();
                        tView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * The mobile parameter is a String here, unlike the int device_os in the other requests.
     */
    public void prepareGift(String TOKEN, String uuid, String product_uuid, int device_os, String mobile, String countryCode, TView tView) {
        tView.showWait();

        // The order of arguments differs from the other calls: the version code comes before mobile
        // and countryCode.
        retrofitApiInterface.prepareGift(TOKEN, uuid, product_uuid, device_os, BuildConfig.VERSION_CODE, mobile, countryCode)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Submit_Payment>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Submit_Payment> response) {
                        tView.removeWait();
                        // Besides the 200, 401 and fallback branches used by the list call, a 400
                        // is routed to tView.on400 with the response body. Retrofit leaves that
                        // body null for error statuses.
                        if (response.code() == 200) {
                            tView.Response(response.body());

                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else if (response.code() == 400) {
                            tView.on400(response.body());
                        } else {
                            tView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        tView.removeWait();
                        tView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Call this when the owning screen goes away. It cancels pending requests so their callbacks
     * no longer reach the views.
     */
    public void onDestroy() {
        disposable.dispose();
    }


}
