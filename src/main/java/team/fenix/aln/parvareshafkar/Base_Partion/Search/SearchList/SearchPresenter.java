/*
 * Runs the search and logout requests through the Retrofit interface as RxJava streams, subscribed
 * on the io scheduler and observed on the main thread, and reports each outcome to a view. Search
 * results go to SearchView, and an unauthorized search response triggers
 * UnauthorizedView.SetLogOut. Logout progress and results go to UnauthorizedView. The disposable
 * of each subscription is added to compositeDisposable.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Search.SearchList;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Search.model.Ser_Search;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class SearchPresenter {

    private SearchView searchView;
    private RetrofitApiInterface retrofitApiInterface;
    private CompositeDisposable compositeDisposable;
    private Context context;
    private UnauthorizedView unauthorizedView;

    public SearchPresenter(RetrofitApiInterface retrofitApiInterface, SearchView searchView, Context context, UnauthorizedView unauthorizedView) {
        this.searchView = searchView;
        this.retrofitApiInterface = retrofitApiInterface;
        this.context=context;
        this.unauthorizedView=unauthorizedView;
        this.compositeDisposable = new CompositeDisposable();
    }

    public void GetSearchList(String keyword, String type, String city, int minAmount, int maxAmount, int sortType){
        // The wait indicator is shown before the request and removed in onNext or onError,
        // whichever ends the call.
        searchView.ShowWait();
        // The last argument, the version code, is passed unchanged on every search call.
        retrofitApiInterface.get_search(keyword,type,city,minAmount,maxAmount,sortType,BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Search>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Search> value) {
                        searchView.RemoveWait();
                        // Only code 200 counts as success. Any other status except 401, including
                        // 201, goes to OnServerFailur; for non-2xx codes Retrofit's body() is
                        // null, so the view receives null.
                        if (value.code()== 200){
                            searchView.Response(value.body());
                        }else if(value.code()==401){
                            // On a 401 neither Response nor OnServerFailur is called; the session
                            // is ended through the unauthorized view instead.
                            unauthorizedView.SetLogOut();
                        }else {
                            searchView.OnServerFailur(value.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        searchView.RemoveWait();
                        // onError covers failures with no usable HTTP response, such as network or
                        // conversion errors; getMessage() may be null.
                        searchView.OnFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Logs out with the stored session data. The last argument, the version code, is the same one the search
     * call passes.
     */
    public void Logout(String uuid, String api_token, String deviceId, String mac_address, int device_os) {
        // The logout wait is shown before the request and removed in onNext or onError.
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid,api_token,deviceId,mac_address,device_os,BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> value) {
                        unauthorizedView.removeWait_logout();

                        // Here success is 201, not 200, so a 200 reply falls to the failure
                        // branch. The 401 branch and the final branch make the same call, and
                        // body() is null for non-2xx codes.
                        if (value.code()== 201){
                            unauthorizedView.Responce_logout(value.body());
                        }else if (value.code()== 401){
                            unauthorizedView.onServerFailure_logout(value.body());
                        }else {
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
}
