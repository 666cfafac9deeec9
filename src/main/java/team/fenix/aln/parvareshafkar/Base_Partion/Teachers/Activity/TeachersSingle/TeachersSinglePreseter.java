/*
 * Fetches one teacher's page from the API and logs the user out, passing each outcome to a view.
 * Every request runs on the io scheduler and reports back on the Android main thread. Its
 * Disposable goes into one shared CompositeDisposable, so onDestroy can cancel whatever is still
 * in flight. Each call shows a wait indicator first and removes it in both onNext and onError, so
 * the view sees a matched show/remove pair for every request.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Teachers.Activity.TeachersSingle;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Teachers.Model.Ser_Teacher_Single;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class TeachersSinglePreseter {
    private RetrofitApiInterface retrofitApiInterface;
    private CompositeDisposable disposable ;
    private TeachersSingleView teachersSingleView ;
    private UnauthorizedView unauthorizedView ;

    public TeachersSinglePreseter(RetrofitApiInterface retrofitApiInterface, TeachersSingleView teachersSingleView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.teachersSingleView = teachersSingleView;
        this.unauthorizedView = unauthorizedView;

        // There is one container per presenter; once onDestroy disposes it, RxJava disposes any
        // subscription added later at once, so the presenter cannot be reused after onDestroy.
        disposable = new CompositeDisposable() ;
    }

    public void Logout(String UUID, String api_token, String device_id, String mac_address, int device_os) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(UUID, api_token, device_id, mac_address, device_os, BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Status_Change>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Status_Change> response) {
                unauthorizedView.removeWait_logout();
                // Only 201 counts as a successful logout; a 401 and any other code both hand the
                // body to onServerFailure_logout, and Retrofit returns a null body for non-2xx
                // responses.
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
                // Network and conversion failures arrive here instead of onNext, and only the
                // message string is passed on.
                unauthorizedView.onFailure_logout(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void get_Teacher(String UUID, int page, int device_os) {
        teachersSingleView.showWait();
        retrofitApiInterface.teachersingle(UUID,page,device_os,BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Teacher_Single>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Teacher_Single> response) {
                teachersSingleView.removeWait();
                // Here success is 200, not 201 as in Logout; a 401 is treated as an expired
                // session and goes to unauthorizedView.SetLogOut instead of the teacher view.
                if (response.code() == 200) {
                    teachersSingleView.Responce(response.body());
                } else if (response.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    teachersSingleView.onServerFailure(response.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                teachersSingleView.removeWait();
                teachersSingleView.onFailure(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void onDestroy(){
        disposable.dispose();
    }
}
