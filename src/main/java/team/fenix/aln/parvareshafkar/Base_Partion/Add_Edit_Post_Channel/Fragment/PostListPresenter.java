/*
 * Loads one page of a channel's posts and logs the user out through RetrofitApiInterface,
 * reporting each stage to a view. Each call shows a wait state, runs the request on the IO
 * scheduler and delivers the result on the Android main thread. It then clears the wait state and
 * picks a view callback by HTTP status. Every subscription joins one CompositeDisposable, so
 * onDestroy must be called when the screen goes away to stop pending callbacks from reaching a
 * view that is gone.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Add_Edit_Post_Channel.Fragment;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Model.Ser_Single_Channel;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class PostListPresenter {
    private Context contInst;
    private RetrofitApiInterface retrofitApiInterface;
    private PostListView postListView;
    private UnauthorizedView unauthorizedView;
    private CompositeDisposable disposable;
    private ClsSharedPreference sharedPreference;

    public PostListPresenter(RetrofitApiInterface retrofitApiInterface, PostListView postListView, Context contInst, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.postListView = postListView;
        this.unauthorizedView = unauthorizedView;
        sharedPreference = new ClsSharedPreference(contInst);
        this.contInst = contInst;
        this.disposable = new CompositeDisposable();
    }

    /**
     * Status 200 passes the parsed body to Response, and 401 skips the list view and asks
     * unauthorizedView to log out. Any other code goes to onServerFailure. With Retrofit a non-2xx
     * response has no parsed body, so onServerFailure receives null for a code such as 500, while
     * a 2xx code other than 200 brings a body.
     */
    public void Get_List(String api_token,String uuid,String channel_uuid,int type,int page,int device_os) {
        postListView.showWait();
        // The trailing version code is sent with every request; logout sends the same value.
        retrofitApiInterface.get_list_post(api_token,uuid,channel_uuid,type,page,device_os,BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Single_Channel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Single_Channel> response) {
                        // removeWait runs before the status branch, so the wait state ends on
                        // every outcome, the 401 logout path included.
                        postListView.removeWait();
                        if (response.code() == 200)
                            postListView.Response(response.body());
                        else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else
                            postListView.onServerFailure(response.body());
                    }

                    // Network and parse errors arrive here instead of onNext, and e.getMessage()
                    // may be null.
                    @Override
                    public void onError(Throwable e) {
                        postListView.removeWait();
                        postListView.onFailure(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Reports through unauthorizedView's own logout callbacks rather than the list view. Only 201
     * counts as success, and every other status, 401 included, goes to onServerFailure_logout with
     * the body.
     */
    public void Logout(String uuid,String api_token,String device_id,String mac_address,int device_os){
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid,api_token,device_id,mac_address,device_os,BuildConfig.VERSION_CODE)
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
                        if (response.code() == 201)
                            unauthorizedView.Responce_logout(response.body());
                        else if (response.code() == 401)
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
                });
    }


    /**
     * Disposing the composite cancels every request still in flight. The composite stays disposed,
     * so a request started after this is disposed as soon as it subscribes, though its showWait
     * call has already run.
     */
    public void onDestroy() {
        disposable.dispose();
    }
}
