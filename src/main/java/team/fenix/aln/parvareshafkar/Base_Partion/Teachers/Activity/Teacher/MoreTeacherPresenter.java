/*
 * Runs the teacher-list and logout requests on the IO scheduler and delivers the results on the
 * main thread to the views given in the constructor. Each request shows a wait state, then removes
 * it when a result arrives. The HTTP status picks the callback: the expected success code passes
 * the body on, 401 triggers SetLogOut, and any other code goes to the server-failure callback.
 * Transport errors go to the failure callback. All subscriptions share one CompositeDisposable,
 * which onDestroy disposes.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Teachers.Activity.Teacher;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Ser_Teacher;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class MoreTeacherPresenter {
    private MoreTeacherView moreTeacherView;
    private UnauthorizedView unauthorizedView;
    private RetrofitApiInterface retrofitApiInterface;
    private CompositeDisposable disposable;

    public MoreTeacherPresenter(RetrofitApiInterface retrofitApiInterface, MoreTeacherView moreTeacherView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.moreTeacherView = moreTeacherView;
        this.unauthorizedView = unauthorizedView;
        this.disposable = new CompositeDisposable();
    }

    /**
     * paging is the page number, starting at 1. device_os is passed through unchanged, and the version
     * code is sent as the last argument.
     */
    public void Get_Teacher(int paging, int device_os) {
        moreTeacherView.showWait();
        retrofitApiInterface.moreteacher(paging,
                device_os,
                BuildConfig.VERSION_CODE
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<Ser_Teacher>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the subscription to the shared container lets onDestroy cancel
                        // requests still in flight.
                        disposable.add(d);
                    }
                    @Override
                    public void onNext(Response<Ser_Teacher> response) {
                        // The wait state is removed before branching, so every status clears the
                        // spinner.
                        moreTeacherView.removeWait();
                        if (response.code() == 200) {
                            moreTeacherView.Responce(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            // Retrofit gives a null body for codes outside 2xx, so for those codes
                            // the view receives null here.
                            moreTeacherView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        moreTeacherView.removeWait();
                        moreTeacherView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Success for logout is 201, not 200 as for the list. The activity passes Global.DIVICE_OS as device_os.
     */
    public void Logout(String uuid, String api_token, String device_id, String mac_address, int device_os) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid,
                api_token,
                device_id,
                mac_address,
                device_os,
                BuildConfig.VERSION_CODE
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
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
                            // A 401 goes to onServerFailure_logout, which signs out locally
                            // without another logout request.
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
        // After dispose, the container immediately disposes anything added later, so this
        // presenter cannot start new requests afterwards.
        disposable.dispose();
    }
}
