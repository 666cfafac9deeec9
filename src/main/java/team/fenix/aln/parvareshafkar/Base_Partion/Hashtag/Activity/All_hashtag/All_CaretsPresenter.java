/*
 * Runs the server calls for the list screen and reports results back through two callback
 * interfaces. Get_List asks for one page and routes the reply by HTTP status to the list view or,
 * on a 401, to the unauthorized view's SetLogOut. Logout sends the sign-out request and reports
 * every outcome to the unauthorized view. Each call does its network work on the IO scheduler and
 * calls back on the Android main thread, and all subscriptions are collected so onDestroy can
 * dispose of them together.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Hashtag.Activity.All_hashtag;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Ser_Carets;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class All_CaretsPresenter {

    /**
     * Holds every subscription from both requests; disposing it stops any pending callbacks.
     */
    private CompositeDisposable disposable ;
    private RetrofitApiInterface retrofitApiInterface;
    private All_CaretsView all_caretsView;
    private UnauthorizedView unauthorizedView;

    public All_CaretsPresenter(RetrofitApiInterface retrofitApiInterface, All_CaretsView all_caretsView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.all_caretsView = all_caretsView;
        this.unauthorizedView =unauthorizedView;
        disposable = new CompositeDisposable();
    }

    public void Get_List(String api_token,String uuid,int page,int device_os){
        // showWait runs before the request, so the view can read its current page number to pick a
        // loader.
        all_caretsView.showWait();
        // subscribeOn(io) runs the request off the main thread and observeOn(mainThread) delivers
        // the results where views can be changed.
        retrofitApiInterface.get_carets_list(api_token,uuid,page,device_os, BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Carets>>() {
            @Override public void onSubscribe(Disposable e) { disposable.add(e); }
            @Override public void onNext(Response<Ser_Carets> response) {
                all_caretsView.removeWait();
                // 200 goes to Response, 401 goes to SetLogOut and every other code goes to
                // onServerFailure. For a non-2xx status Retrofit's body() is null, so that
                // callback may receive null.
                if(response.code()==200)all_caretsView.Response(response.body());
                else if(response.code()==401)unauthorizedView.SetLogOut();
                else all_caretsView.onServerFailure(response.body());
            }
            @Override public void onError(Throwable e) {
                // Exceptions such as no connection or a parse failure arrive here instead of
                // onNext, and removeWait still runs first.
                all_caretsView.removeWait();
                all_caretsView.onFailure(e.getMessage());
            }
            @Override public void onComplete() {}
        });
    }

    public void Logout(String uuid, String api_token, String device_id, String mac_address, int device_os){
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid,api_token,device_id,mac_address,device_os,BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Status_Change>>() {
            @Override public void onSubscribe(Disposable e) {
                disposable.add(e);
            }
            @Override public void onNext(Response<Ser_Status_Change> response) {
                unauthorizedView.removeWait_logout();
                // Only 201 counts as success for logout; 401 and every other code go to
                // onServerFailure_logout.
                if(response.code()==201)unauthorizedView.Responce_logout(response.body());
                else if(response.code()==401)unauthorizedView.onServerFailure_logout(response.body());
                else unauthorizedView.onServerFailure_logout(response.body());
            }
            @Override public void onError(Throwable e) {
                unauthorizedView.removeWait_logout();
                unauthorizedView.onFailure_logout(e.getMessage());
            }
            @Override public void onComplete() {}
        });
    }
    /**
     * Disposing the composite cancels both kinds of requests and also disposes any subscription
     * added afterwards.
     */
    public void onDestroy(){ disposable.dispose(); }
}
