/*
 * Runs the two network calls for the learning screen and routes their outcomes to the view
 * interfaces. Each request runs on the io scheduler, delivers on the Android main thread, and
 * registers its subscription in a shared CompositeDisposable that onDestroy disposes. HTTP status
 * codes arrive in onNext and pick the callback, while failures that produce no response arrive in
 * onError.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Learning_Application.Activity;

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

public class All_LearningPresenter {

    private RetrofitApiInterface retrofitApiInterface;
    private All_LearningView learningView;
    private UnauthorizedView unauthorizedView;

    /**
     * Shared by both requests; once onDestroy has disposed it, any subscription added later is
     * disposed straight away.
     */
    private CompositeDisposable disposable;


    public All_LearningPresenter(RetrofitApiInterface retrofitApiInterface, All_LearningView learningView , UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.learningView = learningView;
        this.unauthorizedView = unauthorizedView;


        disposable= new CompositeDisposable();
    }


    public void Get_Education_List(int current_paging , int device_os ) {

        // Called before subscribing, so the loading indicator shows even when the request fails at
        // once.
        learningView.showWait();
        retrofitApiInterface.get_education_list( current_paging,device_os, BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Products>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Products> value) {
                // Runs for every status code, before any branch, so the loading panels are always
                // cleared.
                learningView.removeWait();
                // 200 passes the body to Response, 401 triggers SetLogOut, and any other code goes
                // to onServerFailure, where Retrofit's body() is null for unsuccessful codes.
                if (value.code() == 200)
                    learningView.Response(value.body());
                else if (value.code() == 401){
                    unauthorizedView.SetLogOut();
                    return;
                }
                else
                    learningView.onServerFailure(value.body());
            }

            @Override
            public void onError(Throwable e) {
                learningView.removeWait();
                // Covers failures with no HTTP response, such as a lost connection or a body that
                // cannot be parsed.
                learningView.onFailure(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });


    }





    /**
     * Logs the session out on the server; success here is status 201, not 200.
     */
    public void Logout(String uuid, String api_token , String  device_id , String mac_address ,int device_os ) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid, api_token, device_id, mac_address, device_os, BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Status_Change>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Status_Change> value) {
                unauthorizedView.removeWait_logout();
                if (value.code() == 201)
                    unauthorizedView.Responce_logout(value.body());
                else if (value.code() == 401)
                    unauthorizedView.onServerFailure_logout(value.body());
                else
                    unauthorizedView.onServerFailure_logout(value.body());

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
