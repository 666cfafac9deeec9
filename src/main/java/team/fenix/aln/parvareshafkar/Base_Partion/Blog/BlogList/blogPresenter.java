/*
 * Runs the blog list and logout requests for one screen. Each call subscribes to a Retrofit
 * observable on the IO scheduler and handles the reply on the Android main thread, so view
 * callbacks can touch widgets. List replies are routed by HTTP status: 200 goes to
 * BlogView.Response, 401 to UnauthorizedView.SetLogOut, and any other code to onServerFailure,
 * while thrown errors go to onFailure. Logout replies go only to UnauthorizedView, with 201 as
 * success.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Blog.BlogList;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Blog.Model.Ser_blog;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class blogPresenter {

    private RetrofitApiInterface retrofitApiInterface;
    private BlogView blogView;
    private UnauthorizedView unauthorizedView;
    /**
     * Holds both kinds of subscription, so a single dispose in onDestroy cancels every pending
     * request.
     */
    private CompositeDisposable disposable;


    public blogPresenter(RetrofitApiInterface retrofitApiInterface, BlogView blogView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.blogView = blogView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    /**
     * page is sent as given; the caller keeps the page counter. showWait runs synchronously before
     * the request, so the view can read its own counter to choose a loader.
     */
    public void Get_List(int page, int device_os) {
        blogView.showWait();
        // The trailing version code is sent with every request here and with logout.
        retrofitApiInterface.GetList(page, device_os, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_blog>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Response<Ser_blog> response) {
                        // removeWait comes first on every reply, so loaders are hidden before the
                        // view reacts to the result.
                        blogView.removeWait();
                        // For non-2xx codes Retrofit's body() is null, so onServerFailure gets no
                        // parsed body.
                        if (response.code() == 200) {
                            blogView.Response(response.body());
                        } else if (response.code() == 401) {
                            // A 401 goes to the logout flow instead of being reported as a
                            // failure.
                            unauthorizedView.SetLogOut();
                        } else {
                            blogView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        blogView.removeWait();
                        // With a Response<T> result, HTTP error codes arrive in onNext; only
                        // thrown errors such as a lost connection or an unreadable body end here.
                        blogView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the session identifiers together with the device id, MAC address and OS, and shows
     * logout progress through UnauthorizedView.
     */
    public void Logout(String uuid, String api_token, String device_id, String mac_address, int device_os) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid, api_token, device_id, mac_address, device_os, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Response<Ser_Status_Change> response) {
                        unauthorizedView.removeWait_logout();
                        // Here 201, not 200, marks a successful logout.
                        if (response.code() == 201) {
                            unauthorizedView.Responce_logout(response.body());
                        } else if (response.code() == 401) {
                            // A 401 goes to onServerFailure_logout, which signs out locally
                            // without another logout request.
                            unauthorizedView.onServerFailure_logout(response.body());
                        } else {
                            unauthorizedView.onServerFailure_logout(response.body());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        unauthorizedView.removeWait_logout();
                        unauthorizedView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Cancels every pending request; once the CompositeDisposable is disposed, any later Get_List
     * or Logout subscription is disposed as soon as it is added.
     */
    public void onDestroy() {
        disposable.dispose();
    }
}
