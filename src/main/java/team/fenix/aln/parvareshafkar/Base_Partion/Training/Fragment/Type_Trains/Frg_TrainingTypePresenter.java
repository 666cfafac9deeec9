/*
 * Runs two network calls for the training-type screen, the paged course list and a logout, and
 * turns each HTTP result into a view callback. Each request is subscribed on RxJava's io scheduler
 * and reported on the Android main thread. Every subscription goes into one CompositeDisposable,
 * so onDestroy cancels whatever is still running. get_list_course reports through
 * Frg_TrainingTypeView, except a 401, which is handed to UnauthorizedView.SetLogOut. Logout
 * reports only through UnauthorizedView. Both calls hide the wait indicator on the response path
 * and on the error path.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Training.Fragment.Type_Trains;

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
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class Frg_TrainingTypePresenter {
    private RetrofitApiInterface retrofitApiInterface;
    /**
     * Holds the subscriptions of both calls. Once disposed in onDestroy, a CompositeDisposable
     * disposes anything added later straight away, so calls made after onDestroy never deliver.
     */
    private CompositeDisposable disposable;
    private Frg_TrainingTypeView courseInformationView;
    private UnauthorizedView unauthorizedView;
    private ClsSharedPreference sharedPreference;
    private Context contInst;

    public Frg_TrainingTypePresenter(RetrofitApiInterface retrofitApiInterface,Frg_TrainingTypeView courseInformationView, Context contInst, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.courseInformationView = courseInformationView;
        this.unauthorizedView=unauthorizedView;
        sharedPreference=new ClsSharedPreference(contInst);
        this.contInst=contInst;
        disposable = new CompositeDisposable();
    }

    /**
     * The fragment calls this with page 1 for a fresh load and with larger page numbers while
     * scrolling, and passes its statusType as filter and its courseType as productUuid.
     */
    public void get_list_course(String token,String uuid,String productUuid,int page,int filter,int deviceOs) {
        // Runs before the request is built, so the fragment chooses the full-screen loader or the
        // footer spinner from its page counter at this moment.
        courseInformationView.showWait();
        // The trailing version code is passed on every request, and Logout passes the same value.
        retrofitApiInterface.get_course(token,uuid,productUuid,page,filter,deviceOs,BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Products_Single>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering here lets onDestroy cancel the request while it is still in
                        // flight.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Products_Single> value) {
                        // The wait is cleared before the code is inspected, so every status code,
                        // including 401, leaves the loading state.
                        courseInformationView.removeWait();

                        // Only 200 counts as success. Any other code except 401, even another 2xx,
                        // goes to onServerFailure. For non-2xx codes Retrofit's body() is null, so
                        // the view then receives null.
                        if (value.code() == 200) {
                            courseInformationView.Response(value.body());
                        } else if(value.code()==401){
                            // On 401 the list view gets no result callback. Control passes to the
                            // fragment's SetLogOut.
                            unauthorizedView.SetLogOut();
                        } else{
                            courseInformationView.onServerFailure(value.body());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached on transport or parsing errors, where there is no HTTP code. The
                        // message can be null.
                        courseInformationView.removeWait();
                        courseInformationView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Arguments are forwarded unchanged, followed by the app version code.
     */
    public void Logout(String uuid,String api_token,String device_id,String mac_addr,int device_os) {
        this.unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid,api_token,device_id,mac_addr,device_os,BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> value) {
                        unauthorizedView.removeWait_logout();
                        // Logout treats 201, not 200, as success. A 200 falls through to the final
                        // branch.
                        if (value.code() == 201) {
                            unauthorizedView.Responce_logout(value.body());
                        } else if(value.code()==401){
                            // A 401 on logout is reported as a failure rather than calling
                            // SetLogOut, which would issue another logout request.
                            unauthorizedView.onServerFailure_logout(value.body());
                        } else {
                            // Every other code, and also the 401 above, ends in
                            // onServerFailure_logout with a body that is null for non-2xx codes.
                            unauthorizedView.onServerFailure_logout(value.body());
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
     * Stops delivery of pending responses so that callbacks no longer reach the view after it is
     * gone.
     */
    public void onDestroy() {
        disposable.dispose();
    }
}
