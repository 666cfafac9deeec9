/*
 * Runs the hashtag file search and the logout request for the fragment, and routes each HTTP
 * result to the matching view callback. Each call first shows a wait state, sends the request on
 * an IO thread and delivers the result on the Android main thread, where the callbacks may touch
 * views. A 200 search or a 201 logout counts as success, and a 401 from either triggers the
 * unauthorized logout path. Other codes become server failures, and thrown errors become plain
 * failures. Every subscription goes into one CompositeDisposable.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Hashtag.Fragment.HashtagFile;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Products;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Hashtag.Fragment.HashtagView;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class HashtagFilePresenter {
    private RetrofitApiInterface retrofitApiInterface;
    private HashtagView hashtagView;
    /**
     * Gathers the subscription of every request so they can be disposed together; it is created
     * once per presenter.
     */
    private CompositeDisposable disposable;
    private HashtagView.file FileView;
    private UnauthorizedView unauthorizedView;

    public HashtagFilePresenter(RetrofitApiInterface retrofitApiInterface,HashtagView hashtagView,HashtagView.file FileView,UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface=retrofitApiInterface;
        this.hashtagView=hashtagView;
        this.unauthorizedView=unauthorizedView;
        this.FileView=FileView;
        disposable=new CompositeDisposable();
    }
    /**
     * Static getters that the anonymous observers use to reach this presenter's fields.
     */
    public static CompositeDisposable getDisposable(HashtagFilePresenter hashtagFilePresenter) {
        return hashtagFilePresenter.disposable;
    }
    public static HashtagView getHashtagView(HashtagFilePresenter hashtagFilePresenter) {
        return hashtagFilePresenter.hashtagView;
    }
    public static HashtagView.file getFileView(HashtagFilePresenter hashtagFilePresenter) {
        return hashtagFilePresenter.FileView;
    }
    public static UnauthorizedView getUnauthorizedView(HashtagFilePresenter hashtagFilePresenter) {
        return hashtagFilePresenter.unauthorizedView;
    }
    /**
     * Sends the logout on an IO thread and reports back on the main thread; in RxJava, subscribeOn
     * sets where the request runs no matter where it stands in the chain.
     */
    public void Logout(String uuid,String api_token,String device_id,String mac_address,int device_os){
        unauthorizedView.showWait_logout();
        // The last argument, the version code, is sent on every request without any further meaning in this
        // file.
        retrofitApiInterface.logout(uuid, api_token, device_id, mac_address, device_os
                , BuildConfig.VERSION_CODE)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new Observer<Response<Ser_Status_Change>>() {
            @Override
            public void onSubscribe(Disposable d) {
                getDisposable(HashtagFilePresenter.this).add(d);
            }
            @Override
            public void onNext(Response<Ser_Status_Change> value) {
                getUnauthorizedView(HashtagFilePresenter.this).removeWait_logout();
                // Only 201 counts as a completed logout. A 401 goes to SetLogOut, and any other
                // code hands the body to onServerFailure_logout; Retrofit leaves that body null
                // for error responses.
                if (value.code() == 201) {
                    getUnauthorizedView(HashtagFilePresenter.this).Responce_logout(value.body());
                }
                else if (value.code()==401)
                    getUnauthorizedView(HashtagFilePresenter.this).SetLogOut();
                else getUnauthorizedView(HashtagFilePresenter.this).onServerFailure_logout(value.body());
            }
            @Override
            public void onError(Throwable e) {
                // Network or parsing errors arrive here instead of in onNext; the wait state is
                // cleared first in either case.
                getUnauthorizedView(HashtagFilePresenter.this).removeWait_logout();
                getUnauthorizedView(HashtagFilePresenter.this).onFailure_logout(e.getMessage());
            }
            @Override
            public void onComplete() {
            }
        });
    }
    /**
     * Asks for one page of files for the given hashtag text and passes type and page through
     * unchanged. The fragment uses page 1 to start a list and higher pages to extend it.
     */
    public void SearchHashtag(String uuid,String api_token,String body,int type,int page,int device_os){
        // showWait runs before the request is sent, so the fragment reads current_paging at this
        // point to choose between the full-screen loader and the bottom progress view.
        hashtagView.showWait();
        retrofitApiInterface.hashtagFileSearch(uuid,api_token,body,type,
                page,device_os,BuildConfig.VERSION_CODE)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new Observer<Response<Ser_Products>>() {
            @Override
            public void onSubscribe(Disposable d) {
                getDisposable(HashtagFilePresenter.this).add(d);
            }
            @Override
            public void onNext(Response<Ser_Products> value) {
                // removeWait comes first, so whatever the callback shows next, results or the
                // retry panel, is not hidden again afterwards.
                getHashtagView(HashtagFilePresenter.this).removeWait();
                if (value.code() == 200) {
                    getFileView(HashtagFilePresenter.this).Response(value.body());
                }
                else if (value.code()==401)
                    getUnauthorizedView(HashtagFilePresenter.this).SetLogOut();
                else getHashtagView(HashtagFilePresenter.this).onServerFailure(value.message());
            }
            @Override
            public void onError(Throwable e) {
                getHashtagView(HashtagFilePresenter.this).removeWait();
                getHashtagView(HashtagFilePresenter.this).onFailure(e.getMessage());
            }
            @Override
            public void onComplete() {
            }
        });
    }
}
