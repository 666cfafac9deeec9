/*
 * Runs two network calls for the training-list screen and reports their results to view callbacks:
 * fetching one page of the user's trainings, and logging out. Each call runs on the io scheduler
 * and delivers on the Android main thread. Each call hides its wait indicator before it dispatches
 * a result or an error. Both calls add their subscriptions to one shared CompositeDisposable, and
 * onDestroy disposes it so that no callback reaches a view that has been torn down.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Training.Activity.MyTrians;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Products;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class MyTrainsPresenter {

    private RetrofitApiInterface retrofitApiInterface;
    private MyTrainsView myTrainsView;
    /**
     * Shared by both requests. After onDestroy has disposed it, RxJava's CompositeDisposable
     * disposes any newly added subscription at once, so a request made after that never delivers.
     */
    private CompositeDisposable disposable;

    //Logout
    private UnauthorizedView unauthorizedView;



    public MyTrainsPresenter(RetrofitApiInterface retrofitApiInterface, MyTrainsView myTrainsView,
                             UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.myTrainsView = myTrainsView;

        //Logout
        this.unauthorizedView = unauthorizedView;

        disposable =new CompositeDisposable();
    }

    /**
     * Shows the wait indicator, then requests the given page. The HTTP code decides which callback
     * runs: 200 goes to Response, 401 goes to SetLogOut, and any other code goes to
     * onServerFailure. Transport failures go to onFailure.
     */
    public void Get_mytrains_list(String token, String user_uuid,int page,int device_os) {

        myTrainsView.showWait();
        // The version code is passed on every call here and also in Logout. Keep the two in step if it
        // changes.
        retrofitApiInterface.get_mytraining_list(
                token, user_uuid, page, device_os, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Products>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Products> response) {
                        // Removed before any branch, so the indicator is cleared even when the 401
                        // path hands control to the logout handler.
                        myTrainsView.removeWait();
                        if (response.code() == 200) {
                            myTrainsView.Response(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            // Retrofit's body() is null for codes outside 200–299, so for most
                            // codes that reach this line the view receives null.
                            myTrainsView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        myTrainsView.removeWait();
                        // Throwable.getMessage() can be null, so the view must accept a null
                        // message.
                        myTrainsView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }


    /**
     * Logout succeeds only on 201, not 200. A 401 is treated as already logged out and goes to
     * onServerFailure_logout.
     */
    public void Logout(String uuid, String api_token, String device_id, String mac_address,
                       int device_os) {
        // Uses the logout-specific wait indicator on unauthorizedView, not the one on
        // myTrainsView.
        unauthorizedView.showWait_logout();

        retrofitApiInterface.
                logout(uuid, api_token, device_id, mac_address, device_os, BuildConfig.VERSION_CODE).
                observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        unauthorizedView.removeWait_logout();
                        // The body passed here is null for codes outside 200–299, so the failure
                        // handler must accept null.
                        switch (response.code()) {
                            case 201:
                               unauthorizedView.Responce_logout(response.body());
                                break;

                            case 401:
                               unauthorizedView.onServerFailure_logout(response.body());
                                break;

                            default:
                                unauthorizedView.onServerFailure_logout(response.body());
                                break;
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
     * Call this from the owner's destroy step. Disposing stops pending requests from calling into
     * the views after they are gone.
     */
    public void onDestroy() {
        disposable.dispose();
    }

}
