/*
 * Runs the practice-list and logout requests through Retrofit and RxJava. Each call runs on an io
 * thread and delivers its result on the main thread, where each HTTP status is routed to
 * All_PracticeView or UnauthorizedView. Both requests share one CompositeDisposable, and onDestroy
 * disposes it, cancelling anything still in flight. The owner should call onDestroy once the views
 * it passed in are gone.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Practice.All_Practice;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Practice.Model.Ser_PracticeList;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class All_PracticePresenter {
    private RetrofitApiInterface retrofitApiInterface;
    private All_PracticeView all_practiceView;
    private UnauthorizedView unauthorizedView;
    /**
     * Once this is disposed, RxJava disposes any later addition at once, so requests made after
     * onDestroy deliver no result callbacks.
     */
    private CompositeDisposable disposable;

    public All_PracticePresenter(RetrofitApiInterface retrofitApiInterface, All_PracticeView all_practiceView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.all_practiceView = all_practiceView;
        this.unauthorizedView = unauthorizedView;
        this.disposable = new CompositeDisposable();
    }


    /**
     * The version code is sent with every request; the wait indicator stays up until onNext or onError
     * removes it.
     */
    public void getList(String apiToken, String uuid, int deviceOs) {
        all_practiceView.showWait();
        // subscribeOn applies to the upstream call wherever it sits in the chain, so the request
        // runs on io while the observer runs on the main thread.
        retrofitApiInterface.list_push(apiToken, uuid, deviceOs,BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_PracticeList>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered so that onDestroy can cancel this request before its response
                        // arrives.
                        disposable.add(d);

                    }

                    @Override
                    public void onNext(Response<Ser_PracticeList> response) {
                        // Cleared before the status check so that every code, 401 included,
                        // removes the indicator.
                        all_practiceView.removeWait();
                        if (response.code() == 200) {
                            all_practiceView.Response(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            all_practiceView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only transport or parsing failures arrive here; HTTP error statuses come
                        // through onNext because the stream emits the whole Response.
                        all_practiceView.removeWait();
                        all_practiceView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    // A given status of -1 means "not set", so the default is used instead.
    public static Integer GET_STATUS_PRACTICE(Integer defaultStatus, Integer givenStatus) {

        // Unboxes givenStatus, so a null status throws a NullPointerException. Example: (1,
        // -1) returns 1 and (1, 3) returns 3.
        return givenStatus == -1 ? defaultStatus : givenStatus;

    }


    /**
     * Follows the same flow as getList with its own wait callbacks, but success here is status
     * 201, not 200.
     */
    public void Logout(String uuid, String apiToken, String deviceId, String macAddress, int deviceOs) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid, apiToken, deviceId, macAddress, deviceOs,BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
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


    public void onDestroy() {
        disposable.dispose();
    }


}
