/*
 * Runs three Retrofit calls for the course description screen (logout, course fetch and favorite
 * update), each subscribed on the io scheduler with results delivered on the Android main thread.
 * Every call shows a wait indicator first, then clears it in onNext or onError before sending
 * exactly one result callback to Frg_DescriptionView or UnauthorizedView. All subscriptions share
 * one CompositeDisposable, so onDestroy cancels every request still in flight. A 401 on the course
 * or favorite call goes to UnauthorizedView.SetLogOut instead of the description view.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Course.Fragment.Description;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Products_Single;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Model.Ser_Favorite_Store;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class Frg_DescriptionPresenter {

    private Frg_DescriptionView courseInformationView;
    private UnauthorizedView unauthorizedView;
    private ClsSharedPreference sharedPreference;
    private RetrofitApiInterface retrofitApiInterface;
    private Context contInst;
    /**
     * Collects every subscription. Once it is disposed in onDestroy, RxJava disposes any
     * subscription added later at once, so requests started after onDestroy never deliver.
     */
    private CompositeDisposable disposable;

    public Frg_DescriptionPresenter(RetrofitApiInterface retrofitApiInterface, Frg_DescriptionView courseInformationView, Context context, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.courseInformationView = courseInformationView;
        this.unauthorizedView = unauthorizedView;
        sharedPreference = new ClsSharedPreference(context);
        this.contInst = context;
        disposable = new CompositeDisposable();
    }

    /**
     * Logout treats 201, not 200, as success; any other status code, 401 included, goes to
     * onServerFailure_logout with the response body.
     */
    public void Logout(String uuid, String api_token, String device_id, String mac_address, int device_os) {
        unauthorizedView.showWait_logout();
        // The app's VERSION_CODE is appended to the caller's arguments on every request.
        // subscribeOn affects the upstream call wherever it sits in the chain, so the request
        // still runs on io even though it follows observeOn.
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
                        // Retrofit's body() is null for non-2xx codes, so the failure callbacks
                        // here can receive null.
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
                        // Network and parsing errors arrive here instead of onNext, and the
                        // message passed on may be null.
                        unauthorizedView.removeWait_logout();
                        unauthorizedView.onFailure_logout(e.getMessage());

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * page and learning_status are forwarded unchanged. A 200 delivers the parsed product to
     * GetCourse, a 401 logs out, and any other code reaches onServerFailure.
     */
    public void get_list_course(String Token, String uuid, String product_uuid, int page, int learning_status, int device_os) {
        courseInformationView.showWait();
        retrofitApiInterface.get_course(Token, uuid, product_uuid, page, learning_status, device_os, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Products_Single>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Products_Single> response) {
                        // The wait is removed before branching, so the spinner clears on every
                        // outcome, including the 401 logout path.
                        courseInformationView.removeWait();
                        if (response.code() == 200) {
                            courseInformationView.GetCourse(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            courseInformationView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        courseInformationView.removeWait();
                        courseInformationView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Call this from the owning fragment's teardown. It cancels all pending requests so that no
     * callback touches a destroyed view.
     */
    public void onDestroy() {
        disposable.dispose();
    }

    /*get_favorite*/
    public void set_favotite(String Token, String uuid, String product_uuid, int value, int device_os) {
        courseInformationView.showWaitFav();
        // value is sent as given, with an empty string in the argument after it. The favorite wait
        // and failure callbacks are separate from the course ones, so both requests can run at
        // once without clearing each other's indicator.
        retrofitApiInterface.favorite_store(Token, uuid, product_uuid, value, "", device_os, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Favorite_Store>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Favorite_Store> response) {
                        courseInformationView.removeWaitFav();
                        if (response.code() == 200) {
                            courseInformationView.SetFavorite(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            courseInformationView.onServerFailureFav(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        courseInformationView.removeWaitFav();
                        courseInformationView.onFailureFav(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
