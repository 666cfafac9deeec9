/*
 * Fetches one post and logs the user out over RetrofitApiInterface, reporting progress and results
 * through ShowPostView and UnauthorizedView. Each request runs on the io scheduler and delivers
 * its callbacks on the main thread. Every subscription goes into one CompositeDisposable, which
 * onDestroy disposes. Get_Data brackets its call with showWait and removeWait and sends a 401 to
 * UnauthorizedView.SetLogOut. Logout uses the logout-specific wait and result callbacks.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Add_Edit_Post_Channel.ShowPost;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Add_Edit_Post_Channel.Model.Ser_Single_Post;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class ShowPostPresenter {

    private RetrofitApiInterface retrofitApiInterface;
    private ShowPostView showPostView;
    private UnauthorizedView unauthorizedView;
    private ClsSharedPreference sharedPreference;
    /**
     * Shared by both requests. Once onDestroy has disposed it, RxJava disposes anything added
     * later at once, so a request started afterwards delivers nothing.
     */
    private CompositeDisposable disposable;
    private Context contInst;

    public ShowPostPresenter(RetrofitApiInterface retrofitApiInterface, ShowPostView showPostView, Context contInst, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.showPostView = showPostView;
        this.unauthorizedView = unauthorizedView;
        this.sharedPreference = new ClsSharedPreference(contInst);
        this.contInst = contInst;
        disposable = new CompositeDisposable();

    }

    /**
     * Reports at most one of Response, SetLogOut, onServerFailure or onFailure per request, and
     * always calls removeWait first.
     */
    public void Get_Data(String api_token, String uuid, String post_uuid, int device_os)
    {
        showPostView.showWait();
        // subscribeOn puts the network call on the io scheduler wherever it appears in the chain;
        // observeOn makes every callback below run on the main thread, so they may touch views.
        retrofitApiInterface.show_post(api_token, uuid, post_uuid, device_os, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Single_Post>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Single_Post> value) {
                        showPostView.removeWait();
                        // Only 200 counts as success. A 404 or 500, for example, goes to
                        // onServerFailure, and for such codes Retrofit's body() is null.
                        if (value.code() == 200)
                            showPostView.Response(value.body());
                        else if (value.code() == 401)
                            unauthorizedView.SetLogOut();
                        else
                            showPostView.onServerFailure(value.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        showPostView.removeWait();
                        showPostView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Success here is code 201, not 200; any other code, 401 included, goes to
     * onServerFailure_logout.
     */
    public void Logout(String uuid, String Token, String DeviceId, String mac_address, int device_os) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid, Token, DeviceId, mac_address, device_os, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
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

    /**
     * Call this when the screen is destroyed; it cancels requests still in flight so their
     * callbacks no longer reach a destroyed view.
     */
    public void onDestroy() {
        disposable.dispose();
    }

}
