/*
 * Runs the home tab's network calls on the io scheduler and delivers their results on the main
 * thread, all through one generic request helper. Each public method builds a Retrofit Observable
 * and passes it with the caller's TView. request shows the wait state, subscribes, and records the
 * subscription in a CompositeDisposable. onDestroy disposes that composite, which cancels pending
 * calls; anything added to it afterwards is disposed at once.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.fragment;

import android.app.Activity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Products;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Ser_Sliders;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.TView;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

/**
 * Requests of the home tab: the two banners and the uuids of the trainings the user has access to.
 * Each answer goes to the TView the caller hands in: 200 to Response, 401 logs out, 504 to on504,
 * any other code to onServerFailure, a transport error to onFailure.
 */
public class FrgMainHomePresenter {
    private RetrofitApiInterface retrofitApiInterface;
    private Frg_Main_Home view;
    private Activity activity;
    private UnauthorizedView unauthorizedView;
    private CompositeDisposable disposable;

    public FrgMainHomePresenter(RetrofitApiInterface retrofitApiInterface, Frg_Main_Home view, Activity activity, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.view = view;
        this.activity = activity;
        this.unauthorizedView = unauthorizedView;
        this.disposable = new CompositeDisposable();
    }

    public void getBanner(TView<Ser_Sliders> tView) {
        // Sends the device OS constant and this build's version code with the request.
        request(retrofitApiInterface.Get_Banner(Global.DIVICE_OS, BuildConfig.VERSION_CODE), tView);
    }

    public void getListUserAccessTrains(String uuid, String token, TView<Ser_Products> tView) {
        // The interface call takes token before uuid, the reverse of this method's parameter
        // order.
        request(retrofitApiInterface.get_mytraining_all(token, uuid, Global.DIVICE_OS, BuildConfig.VERSION_CODE), tView);
    }

    /**
     * Generic, so each endpoint keeps its own body type. showWait runs on the calling thread
     * before subscribing, so callers whose TView touches views must call from the main thread.
     */
    private <T> void request(Observable<Response<T>> observable, TView<T> tView) {
        tView.showWait();
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<T>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroy can cancel an in-flight request before its callback
                        // reaches a destroyed view.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<T> response) {
                        // The wait is removed before branching, so every status below starts with
                        // the loader hidden.
                        tView.removeWait();
                        if (response.code() == 200) {
                            tView.Response(response.body());
                        } else if (response.code() == 401) {
                            // On 401 no TView result callback runs; the unauthorized view takes
                            // over and logs out.
                            unauthorizedView.SetLogOut();
                        } else if (response.code() == 504) {
                            // For non-2xx codes Retrofit leaves body() null, so on504 and
                            // onServerFailure receive null and must not dereference it.
                            tView.on504(response.body());
                        } else {
                            tView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        tView.removeWait();
                        // Transport and parse errors land here; getMessage can be null for some
                        // exceptions.
                        tView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void onDestroy() {
        // After this the presenter must not start new requests, because a disposed composite
        // cancels anything added to it.
        disposable.dispose();
    }
}
