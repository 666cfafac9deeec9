/*
 * Drives a single blog screen through three requests: loading one blog item, changing its favorite
 * state, and logging out. Each public method shows a waiting state, starts one Retrofit request on
 * the IO scheduler, and hands the result back to a view on the main thread. A 401 status from any
 * request goes to the UnauthorizedView's SetLogOut. Other non-success codes go to a server-failure
 * callback, and thrown errors go to a failure callback with the exception message. Every
 * subscription is collected in one CompositeDisposable, so onDestroy cancels all pending requests
 * at once.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Blog.BlogSingle;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Blog.Model.Ser_Single_blog;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Model.Ser_Favorite_Store;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class Single_blogPresenter {

    private RetrofitApiInterface retrofitApiInterface;

    private Single_BlogView single_blogView;

    /**
     * Holds every in-flight subscription. Once onDestroy has disposed it, CompositeDisposable
     * disposes any later-added subscription at once, so a destroyed presenter cannot deliver
     * results.
     */
    private CompositeDisposable disposable;
    /**
     * Receives the 401 handling and all logout callbacks, kept apart from the blog view.
     */
    private UnauthorizedView unauthorizedView;
    public Single_blogPresenter(RetrofitApiInterface retrofitApiInterface, Single_BlogView single_blogView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.single_blogView = single_blogView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    /**
     * Call when the owning screen goes away so no pending callback reaches a view that is no
     * longer shown.
     */
    public void onDestroy(){
        disposable.dispose();
    }

    /**
     * Loads the blog item identified by product_uuid. showWait runs before the request, and removeWait runs
     * first in both onNext and onError, so each wait is paired with one removal.
     */
    public void get_single(String api_token,String uuid,String product_uuid,int device_os) {
        single_blogView.showWait();
        // The request is subscribed on Schedulers.io while its callbacks are observed on the
        // Android main thread, so every view method here runs on the UI thread.
        retrofitApiInterface.getsingle(api_token,uuid,product_uuid,device_os,BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new io.reactivex.Observer<Response<Ser_Single_blog>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription here is what lets onDestroy cancel this
                        // request.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Single_blog> response) {
                        single_blogView.removeWait();
                        // Only 200 counts as success. A 500, for example, goes to onServerFailure
                        // with response.body(), which Retrofit leaves null for non-2xx responses.
                        if (response.code() == 200) {
                            single_blogView.Response(response.body());

                        } else if (response.code() == 401) {
                            // A 401 makes no blog callback other than removeWait; the unauthorized
                            // view takes over.
                            unauthorizedView.SetLogOut();
                        } else {
                            single_blogView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        single_blogView.removeWait();
                        // Connection or conversion failures arrive here as exceptions rather than
                        // as status codes.
                        single_blogView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Changes the favorite state of item product_uuid. device_os is passed to favorite_store unchanged, along
     * with an empty string argument. It uses separate Fav wait and failure callbacks, so the
     * favorite progress never touches the main loading state.
     */
    public void set_favotite(String api_token, String uuid, String product_uuid, int value, int device_os) {
        single_blogView.showWaitFav();
        retrofitApiInterface.favorite_store(api_token, uuid,product_uuid,value,"",device_os,BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new io.reactivex.Observer<Response<Ser_Favorite_Store>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Favorite_Store> response) {
                        single_blogView.removeWaitFav();
                        // Routes status codes the same way as get_single: 200 is success, 401 logs
                        // out, and anything else is a server failure.
                        if (response.code() == 200) {
                            single_blogView.Favorite_Store(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            single_blogView.onServerFailureFav(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        single_blogView.removeWaitFav();
                        single_blogView.onFailureFav(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Sends a logout request. Every callback, including the waits, goes to the unauthorized view.
     */
    public void Logout(String uuid,String api_token,String device_id,String mac_address, int device_os) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid,api_token,device_id,mac_address,device_os,BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new io.reactivex.Observer<Response<Ser_Status_Change>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        unauthorizedView.removeWait_logout();

                        // Unlike the other two requests, success here is 201. A 200 response falls
                        // through to onServerFailure_logout.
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
    }}
