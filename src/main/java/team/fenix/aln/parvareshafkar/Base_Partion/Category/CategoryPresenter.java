/*
 * Sends the category-list and logout requests and routes each reply to the view by HTTP status.
 * Requests run on the IO scheduler and results arrive on the Android main thread, so view
 * callbacks may touch widgets. Each subscription joins one CompositeDisposable, and onDestroy
 * disposes it to drop any reply still pending.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Category;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Model.Ser_Category;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class CategoryPresenter {
    private CategoryView categoryView;
    private UnauthorizedView unauthorizedView;
    private CompositeDisposable disposable;
    private RetrofitApiInterface retrofitApiInterface;

    public CategoryPresenter(RetrofitApiInterface retrofitApiInterface, CategoryView categoryView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.categoryView = categoryView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    /**
     * device_os is forwarded as given; the activity compares the items it gets against meta
     * perPage.
     */
    public void Get_List(int paging, int device_os) {
        // showWait runs before the request, and removeWait runs before every outcome, whether
        // success or error.
        categoryView.showWait();
        retrofitApiInterface.category_list(paging , device_os,  BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Category>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Category> value) {
                        categoryView.removeWait();
                        // Only 200 counts as success. A 401 hands over to sign-out, and any other
                        // code goes to onServerFailure with the body as Retrofit returns it.
                        if (value.code() == 200) {
                            categoryView.Response(value.body());
                        } else if (value.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            categoryView.onServerFailure(value.body());
                        }
                    }

                    // Reached on network or parsing failures; HTTP error codes arrive in onNext
                    // with their status instead.
                    @Override
                    public void onError(Throwable e) {
                        categoryView.removeWait();
                        categoryView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }



    /**
     * Sends the stored identity and device details; removeWait_logout runs before each outcome.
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
                        // Here success is 201, not 200 as in Get_List.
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
                        // Transport failures end in onFailure_logout with the exception message.
                        unauthorizedView.removeWait_logout();
                        unauthorizedView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    /**
     * After dispose, no pending reply reaches the views, and any later subscription added to the
     * disposable is disposed at once.
     */
    public void onDestroy() {
        disposable.dispose();
    }
}
