/*
 * Runs three network requests for the training screen through the Retrofit interface: a course
 * list page, a favorite toggle and logout. Each runs on the io scheduler, and its results are
 * delivered on the Android main thread. Each call first shows its own wait indicator on a view. In
 * onNext it removes the indicator and routes the HTTP status to a success, logout or
 * server-failure callback; in onError it removes the indicator and passes the exception message.
 * All subscriptions share one CompositeDisposable, so onDestroy cancels every pending call at
 * once.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Training.Fragment.Train;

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

public class Frg_TrainingPresenter {

    /**
     * Holds the subscription of every request started here; only onDestroy clears it, and it
     * cannot be reused after that.
     */
    private CompositeDisposable disposable;
    private RetrofitApiInterface retrofitApiInterface;
    /**
     * Receives logout progress and results, plus SetLogOut whenever the course or favorite request
     * returns 401.
     */
    private UnauthorizedView unauthorizedView;
    private Frg_TrainingView courseInformationView;

    private ClsSharedPreference sharedPreference;
    private Context contInst;
    /**
     * The disposable container is created here, so a new presenter starts with no pending calls.
     */
    public Frg_TrainingPresenter(RetrofitApiInterface retrofitApiInterface, Frg_TrainingView courseInformationView, Context contInst,UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.courseInformationView = courseInformationView;
        this.unauthorizedView = unauthorizedView;
        this.sharedPreference = new ClsSharedPreference(contInst);
        this.contInst = contInst;
        disposable = new CompositeDisposable();

    }

    /**
     * Logout treats 201 as success, not 200 like the other calls; a 401 goes to
     * onServerFailure_logout.
     */
    public void Logout(String uuid, String api_token, String deviceId,String mac_address,int device_os) {
        // The indicator is removed first in both onNext and onError, so it stays up only while the
        // request is pending; if onDestroy disposes the call before a result, neither runs and the
        // indicator stays shown.
        unauthorizedView.showWait_logout();
        // The trailing version code is passed to every request in this class and must stay in step across
        // them.
        retrofitApiInterface.logout(uuid, api_token, deviceId, mac_address, device_os, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    // Nothing to do here: the Retrofit stream emits a single Response and then
                    // completes, so all handling is in onNext.
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription lets onDestroy cancel the request while it
                        // is still in flight.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> ser_status_changeResponse) {
                        // Because the stream is typed as Response, non-2xx statuses arrive here
                        // and not in onError; only failures such as a lost connection or an
                        // unreadable body reach onError.
                        unauthorizedView.removeWait_logout();
                        // A 200, for example, is not success here: it falls to the last branch and
                        // reaches onServerFailure_logout.
                        if (ser_status_changeResponse.code() == 201)
                            unauthorizedView.Responce_logout(ser_status_changeResponse.body());
                        else if (ser_status_changeResponse.code() == 401)
                            unauthorizedView.onServerFailure_logout(ser_status_changeResponse.body());
                        else
                            unauthorizedView.onServerFailure_logout(ser_status_changeResponse.body());

                    }

                    @Override
                    public void onError(Throwable e) {
                        unauthorizedView.removeWait_logout();
                        // The message from getMessage() is passed on unchanged, so the view must
                        // cope with a null message.
                        unauthorizedView.onFailure_logout(e.getMessage());
                    }
                });
    }

    /**
     * Fetches one page of a product's courses; page and filter go to the API unchecked, and the
     * caller keeps all paging state.
     */
    public void get_list_course(String token, String uuid, String productUuid, int page, int filter, int deviceOs){
        courseInformationView.showWait();
        retrofitApiInterface.get_course(token, uuid, productUuid, page, filter, deviceOs, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Products_Single>>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Products_Single> ser_products_singleResponse) {
                        courseInformationView.removeWait();
                        // Only 200 counts as success, so a 201 goes to onServerFailure. A 401
                        // skips this view and asks unauthorizedView to log the user out.
                        if (ser_products_singleResponse.code() == 200)
                            courseInformationView.Response(ser_products_singleResponse.body());
                        else if (ser_products_singleResponse.code() == 401)
                            unauthorizedView.SetLogOut();
                        else
                            courseInformationView.onServerFailure(ser_products_singleResponse.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        courseInformationView.removeWait();
                        courseInformationView.onFailure(e.getMessage());
                    }
                });
    }

    /**
     * Call from the owning screen's teardown. After this, CompositeDisposable disposes any newly
     * added subscription at once, so later requests never reach the views.
     */
    public void onDestroy() {
        disposable.dispose();
    }

    public void set_favotite(String token, String uuid, String product_uuid, int value, int device_os) {
        // The Fav-suffixed callbacks let a favorite request run alongside the course list without
        // clearing that list's wait indicator.
        courseInformationView.showWaitFav();
        // The empty string fills a parameter this screen never sets; product_uuid is a String here
        // though get_list_course takes an int.
        retrofitApiInterface.favorite_store(token, uuid, product_uuid, value, "",device_os, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Favorite_Store>>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Favorite_Store> ser_favorite_storeResponse) {
                        courseInformationView.removeWaitFav();
                        if (ser_favorite_storeResponse.code() == 200)
                            courseInformationView.Favorite_Store(ser_favorite_storeResponse.body());
                        else if (ser_favorite_storeResponse.code() == 401)
                            unauthorizedView.SetLogOut();
                        else
                            courseInformationView.onServerFailureFav(ser_favorite_storeResponse.body());

                    }

                    @Override
                    public void onError(Throwable e) {
                        courseInformationView.removeWaitFav();
                        courseInformationView.onFailureFav(e.getMessage());
                    }
                });

    }
}
