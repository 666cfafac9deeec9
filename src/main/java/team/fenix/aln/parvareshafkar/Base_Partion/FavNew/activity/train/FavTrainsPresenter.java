/*
 * Fetches one page of the user's saved training items and performs a logout call over Retrofit,
 * reporting each outcome to view callbacks. Each request runs on the io scheduler and delivers to
 * the Android main thread. Its subscription is held in one shared CompositeDisposable, so
 * onDestroy cancels anything still in flight. The list call hands results to the FavTrainsView and
 * turns a 401 into a logout request through the UnauthorizedView, whose own callbacks receive the
 * logout outcome.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.FavNew.activity.train;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Books.Models.ObjFiles;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class FavTrainsPresenter {

    private RetrofitApiInterface retrofitApiInterface;
    private FavTrainsView myTrainsView;
    /**
     * Collects every subscription started here; once onDestroy disposes it, RxJava disposes any
     * later addition at once, so the presenter is not reused after that.
     */
    private CompositeDisposable disposable;
    private UnauthorizedView unauthorizedView;

    public FavTrainsPresenter(RetrofitApiInterface retrofitApiInterface, FavTrainsView myTrainsView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.myTrainsView = myTrainsView;
        this.unauthorizedView = unauthorizedView;

        disposable = new CompositeDisposable();
    }

    /**
     * paging is the 1-based page number the fragment tracks; showWait runs before the request so
     * the view can pick a full-screen or bottom loader from that page.
     */
    public void Get_mytrains_list(String apitoken, String uuid, int paging, int device_os)
    {
        myTrainsView.showWait();

        // The empty string and "training" are fixed arguments for this list, and the trailing version code
        // is passed the same way on both calls here.
        retrofitApiInterface.getFavTrains(apitoken,uuid,"","training",paging,device_os,BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<ObjFiles>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<ObjFiles> response) {
                        myTrainsView.removeWait();
                        // Only 200 counts as success. A 401 hands control to the unauthorized flow
                        // instead of the list view. Any other status reaches onServerFailure with
                        // the body, which Retrofit leaves null for non-2xx responses.
                        if (response.code() == 200) {
                            myTrainsView.Response(response.body());
                        }
                        else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        }
                        else {
                            myTrainsView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        myTrainsView.removeWait();
                        myTrainsView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void onDestroy() {
        disposable.dispose();
    }
    /**
     * Argument order differs from Get_mytrains_list: uuid comes before apitoken here, and this
     * call treats 201 as success.
     */
    public void Logout(String uuid, String apitoken, String deviceId, String macaddress, int device_os)
    {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid,apitoken,deviceId,macaddress,device_os,BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        unauthorizedView.removeWait_logout();
                        if (response.code() == 201) {
                            unauthorizedView.Responce_logout(response.body());
                        }
                        else if (response.code() == 401) {
                            unauthorizedView.onServerFailure_logout(response.body());
                        }
                        else {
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

}
