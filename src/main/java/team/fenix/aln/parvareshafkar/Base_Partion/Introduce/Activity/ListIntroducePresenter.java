/*
 * Runs the two network calls of the introduce-list screen and routes each result to the view
 * callbacks. Get_Introduce_list and Logout each show a wait state first, then subscribe on the io
 * scheduler and observe on the Android main thread, so the view methods run on the main thread.
 * Both subscriptions go into one CompositeDisposable that onDestroy disposes. List results split
 * by HTTP status into data, logout on 401 or server failure. Logout results split into success on
 * 201 and failure otherwise.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Activity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Model.Ser_Introduce_List;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class ListIntroducePresenter {
    private RetrofitApiInterface retrofitApiInterface;
    /**
     * Collects both calls' subscriptions from onSubscribe; once it is disposed, any subscription
     * added later is disposed immediately.
     */
    private CompositeDisposable disposable;
    private ListIntroduceView listIntroduceView;
    private UnauthorizedView unauthorizedView;

    public ListIntroducePresenter(RetrofitApiInterface retrofitApiInterface, ListIntroduceView listIntroduceView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.listIntroduceView = listIntroduceView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    public void Get_Introduce_list(String api_token, String uuid,String product_uuid, int device_os) {
        listIntroduceView.showWait();
        Observable<Response<Ser_Introduce_List>> observable = retrofitApiInterface.
                list_introduce(api_token, uuid, product_uuid, device_os, BuildConfig.VERSION_CODE);
        // observeOn is written before subscribeOn, but subscribeOn still moves the request to the
        // io pool wherever it appears, while observeOn delivers the callbacks below on the main
        // thread.
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        new Observer<Response<Ser_Introduce_List>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                disposable.add(d);
                            }

                            @Override
                            public void onNext(Response<Ser_Introduce_List> response) {

                                // removeWait runs before dispatch so every outcome starts from the
                                // main layout, and the failure callbacks then add the retry panel
                                // on top.
                                listIntroduceView.removeWait();
                                // Only exactly 200 counts as success. For statuses outside 200–299
                                // Retrofit's body() is null, so onServerFailure receives null in
                                // that case. A 401 hands control to SetLogOut instead of the list
                                // view.
                                if (response.code() == 200) {
                                    listIntroduceView.Get_Introduce_list(response.body());
                                } else if (response.code() == 401)
                                    unauthorizedView.SetLogOut();
                                else
                                    listIntroduceView.onServerFailure(response.body());

                            }

                            @Override
                            public void onError(Throwable e) {
                                listIntroduceView.removeWait();
                                // Reached on transport or parsing errors, not on HTTP error codes;
                                // the message is passed along, but the activity shows only a
                                // generic toast.
                                listIntroduceView.onFailure(e.getMessage());
                            }

                            @Override
                            public void onComplete() {

                            }
                        }
                );
    }
    public void Logout(String uuid, String api_token, String device_id,
                       String mac_address, int device_os) {
        // Every callback goes to the unauthorized view; in the activity the wait hooks are empty
        // and every outcome ends in a local logout.
        unauthorizedView.showWait_logout();
        Observable<Response<Ser_Status_Change>> observable = retrofitApiInterface
                .logout(uuid, api_token, device_id, mac_address, device_os, BuildConfig.VERSION_CODE);
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        new Observer<Response<Ser_Status_Change>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                disposable.add(d);
                            }

                            @Override
                            public void onNext(Response<Ser_Status_Change> response) {
                                unauthorizedView.removeWait_logout();

                                // Logout expects 201; a 401 is passed to onServerFailure_logout
                                // like any other code.
                                if (response.code() == 201) {
                                    unauthorizedView.Responce_logout(response.body());
                                } else if (response.code() == 401)
                                    unauthorizedView.onServerFailure_logout(response.body());
                                else
                                    unauthorizedView.onServerFailure_logout(response.body());

                            }

                            @Override
                            public void onError(Throwable e) {
                                unauthorizedView.removeWait_logout();
                                unauthorizedView.onFailure_logout(e.getMessage());

                            }

                            @Override
                            public void onComplete() {

                            }


                        }
                );
    }

    /***
     * onDestroy
     *  Disposes all pending subscriptions
     */
    public void onDestroy() {
        disposable.dispose();
    }
}
