/*
 * Runs the two network calls used by the category dialog, which are loading the category list and
 * logging out, as RxJava observables. Work runs on the io scheduler and results are delivered on
 * the Android main thread, so the view callbacks can touch widgets. Each call first shows its wait
 * state, then hides it and routes by HTTP status. For categories, 200 goes to Response, 401 to
 * UnauthorizedView.SetLogOut and any other status to onServerFailure. For logout, 201 goes to
 * Responce_logout and every other status to onServerFailure_logout. Transport errors reach
 * onFailure or onFailure_logout, and every subscription is collected in one CompositeDisposable.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Forum.Dialog;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Model.Ser_Category;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class GetCategoryPresenter {

    private Context contInst;
    private RetrofitApiInterface retrofitApiInterface;
    private ClsSharedPreference sharedPreference;

    private GetCategoryView getCategoryView;
    private CompositeDisposable disposable;
    private UnauthorizedView unauthorizedView;

    public GetCategoryPresenter(RetrofitApiInterface retrofitApiInterface
            , GetCategoryView getCategoryView, Context contInst, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.getCategoryView = getCategoryView;
        this.unauthorizedView = unauthorizedView;
        this.sharedPreference = new ClsSharedPreference(contInst);
        this.contInst = contInst;
        disposable = new CompositeDisposable();
    }

    public void Get_Category(int type, int device_os) {
        // showWait runs on the calling thread before the request is subscribed.
        getCategoryView.showWait();
        // The trailing version code is passed to the API unchanged.
        retrofitApiInterface.getcategoryList(type, device_os, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Category>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Collecting each Disposable here lets all of this presenter's requests be
                        // cancelled together through the composite.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Category> value) {
                        getCategoryView.removeWait();
                        // Retrofit's body() is null for non-2xx responses, so onServerFailure
                        // always receives null here.
                        if (value.code() == 200) {
                            getCategoryView.Response(value.body());
                        } else if (value.code() == 401) {
                            // In Dialog_SelectCategory, SetLogOut calls Logout on this same
                            // presenter, so a 401 leads straight into the second request.
                            unauthorizedView.SetLogOut();
                        } else {
                            getCategoryView.onServerFailure(value.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getCategoryView.removeWait();
                        getCategoryView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * The session uuid and token, device id, MAC address and OS code are sent together with
     * BuildConfig.VERSION_CODE.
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
                        // Logout counts only 201 as success, so a 200 is handled as a server
                        // failure.
                        if (value.code() == 201) {
                            unauthorizedView.Responce_logout(value.body());
                        } else if (value.code() == 401) {
                            // A 401 goes to onServerFailure_logout, which signs out locally
                            // without another logout request.
                            unauthorizedView.onServerFailure_logout(value.body());
                        } else {
                            unauthorizedView.onServerFailure_logout(value.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The wait is cleared before the failure callback, which in the dialog
                        // signs out locally anyway.
                        unauthorizedView.removeWait_logout();
                        unauthorizedView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
