/*
 * Runs the two network calls behind the favourite-books screen: a paged fetch of favourite book
 * files and a logout request, each reporting back only through view callbacks. Both requests run
 * on the io scheduler and deliver results on the Android main thread, so the callbacks can touch
 * widgets directly. Every subscription joins one shared CompositeDisposable, and onDestroy
 * disposes it so pending results are dropped. A 401 on the list fetch goes to the unauthorized
 * view's SetLogOut rather than to the list view.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.FavNew.activity.book;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Books.Models.ObjFiles;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class FavBooksPresenter {

    private RetrofitApiInterface retrofitApiInterface;
    private FavBooksView myTrainsView;
    private UnauthorizedView unauthorizedView;
    /**
     * Holds the Disposable of every request this presenter starts; after onDestroy disposes it,
     * RxJava disposes any later added Disposable at once, so requests made after that deliver
     * nothing.
     */
    private CompositeDisposable disposable;

    public FavBooksPresenter(RetrofitApiInterface retrofitApiInterface, FavBooksView myTrainsView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.myTrainsView = myTrainsView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    /**
     * Logout outcomes: 201 hands the body to Responce_logout, and 401 or any other code goes
     * to onServerFailure_logout. A network error goes to onFailure_logout.
     */
    public void Logout(String uuid, String api_token, String global_device_id, String mac_address, int device_os) {
        // The logout indicator is shown before subscribing, and both onNext and onError remove it;
        // onComplete leaves it alone.
        unauthorizedView.showWait_logout();
        // The build's VERSION_CODE is appended as the last argument; the request runs on
        // Schedulers.io and its result is observed on the main thread.
        retrofitApiInterface.logout(
                uuid,
                api_token,
                global_device_id,
                mac_address,
                device_os, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription is what lets onDestroy cancel an in-flight
                        // logout.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        unauthorizedView.removeWait_logout();
                        // Only 201 counts as a logout success here, unlike the 200 that fetchList
                        // expects; for non-2xx codes Retrofit's body() is null, so
                        // onServerFailure_logout receives null.
                        if (response.code() == 201)
                            unauthorizedView.Responce_logout(response.body());
                        else if (response.code() == 401)
                            unauthorizedView.onServerFailure_logout(response.body());
                        else
                            unauthorizedView.onServerFailure_logout(response.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        unauthorizedView.removeWait_logout();
                        // getMessage() can be null for some Throwables, so the view must accept a
                        // null message.
                        unauthorizedView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The page number is passed through unchanged and the two middle arguments are always empty
     * strings; callers use 1-based pages.
     */
    public void fetchList(String token, String uuid, int page, int device_os) {
        myTrainsView.showWait();
        retrofitApiInterface.getFavBookFiles(
                token,
                uuid,
                "", "",
                page,
                device_os, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<ObjFiles>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<ObjFiles> response) {
                        myTrainsView.removeWait();
                        // Only 200 hands the parsed ObjFiles to Response; 401 starts the logout
                        // flow; any other code passes body(), which Retrofit leaves null for
                        // non-2xx responses. removeWait runs first in every case.
                        if (response.code() == 200)
                            myTrainsView.Response(response.body());
                        else if (response.code() == 401)
                            unauthorizedView.SetLogOut();
                        else
                            myTrainsView.onServerFailure(response.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        myTrainsView.removeWait();
                        // Network or parsing failures land here instead of onNext, so onFailure
                        // and onServerFailure never both fire for one request.
                        myTrainsView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void onDestroy() {
        // Cancels every tracked request so no callback reaches a view that is being torn down.
        disposable.dispose();
    }
}
