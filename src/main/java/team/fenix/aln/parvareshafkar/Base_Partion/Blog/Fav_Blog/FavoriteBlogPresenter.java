/*
 * Drives the favourite-blog screen. Each public call shows a wait indicator and sends a Retrofit
 * request on the IO scheduler. The HTTP status then goes to the favourite view or the unauthorized
 * view on the Android main thread. Every subscription is collected in one CompositeDisposable, so
 * onDestroy has to be called when the screen goes away to cancel requests still in flight.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Blog.Fav_Blog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Blog.Model.Ser_FavBlog;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class FavoriteBlogPresenter {

    private RetrofitApiInterface retrofitApiInterface;
    /**
     * Shared by both requests. Once dispose() has run it disposes anything added later at once, so
     * the presenter cannot start new requests after onDestroy.
     */
    private CompositeDisposable disposable;
    private FavoriteBlogView actFavoriteView;
    private UnauthorizedView unauthorizedView;

    public FavoriteBlogPresenter(RetrofitApiInterface retrofitApiInterface, FavoriteBlogView actFavoriteView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.actFavoriteView = actFavoriteView;
        this.unauthorizedView = unauthorizedView;
        this.disposable = new CompositeDisposable();
    }


    /**
     * The wait indicator is shown first, and both onNext and onError remove it before notifying
     * the view. onComplete does nothing because onNext has already handled the single response.
     */
    public void Get_favorite_list(String api_token, String uuid, int page) {
        actFavoriteView.showWait();
        // The trailing version code is passed on every call here and in Logout; page is forwarded unchanged.
        retrofitApiInterface.get_favBlog(api_token, uuid, page, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_FavBlog>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering each subscription here is what lets onDestroy cancel it.
                        // After disposal none of the callbacks below run.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_FavBlog> response) {
                        // Runs on the main thread because of observeOn. subscribeOn puts the
                        // request itself on the IO scheduler wherever it sits in the chain.
                        actFavoriteView.removeWait();
                        // Only exactly 200 counts as success. A 401 goes to SetLogOut without
                        // notifying this view, and every other code, other 2xx codes included,
                        // goes to onServerFailure.
                        if (response.code() == 200) {
                            actFavoriteView.Get_favorite_list(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            // Retrofit parses body() only for 2xx codes, so for most statuses
                            // reaching this branch the view receives null.
                            actFavoriteView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        actFavoriteView.removeWait();
                        // Network and parsing errors arrive here instead of onNext, and
                        // getMessage() may be null.
                        actFavoriteView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same flow as Get_favorite_list, but it drives the logout callbacks of UnauthorizedView and
     * treats 201 rather than 200 as success.
     */
    public void Logout(String uuid, String api_token, String device_id, String mac_address, int device_os) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid, api_token, device_id, mac_address, device_os, BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        unauthorizedView.removeWait_logout();
                        if (response.code() == 201) {
                            unauthorizedView.Responce_logout(response.body());
                        } else if (response.code() == 401) {
                            // A 401 and any other non-201 code take the same path with the same
                            // body.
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
     * Call from the screen's teardown; it cancels pending favourite-list and logout requests
     * together.
     */
    public void onDestroy() {
        disposable.dispose();
    }
}
