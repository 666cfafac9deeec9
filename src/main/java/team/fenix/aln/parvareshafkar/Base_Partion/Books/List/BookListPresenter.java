/*
 * Runs the book-list and logout API calls on RxJava's io scheduler and delivers the results on the
 * Android main thread. HTTP status codes decide which callback runs: for the list, 200 goes to
 * Response, 401 to SetLogOut and any other code to onServerFailure, while thrown errors go to
 * onFailure. Every outcome calls removeWait (or removeWait_logout) first. Both calls share one
 * CompositeDisposable, so the clear at the start of Get_List also cancels a logout still in
 * flight, and onDestroy ends both. The caller passes Global.DIVICE_OS into the parameter named
 * offset.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Books.List;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Books.Models.SerBookList;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class BookListPresenter {
    private RetrofitApiInterface retrofitApiInterface;
    private BookListView categoryView;
    private UnauthorizedView unauthorizedView;
    private CompositeDisposable disposable;

    public BookListPresenter(RetrofitApiInterface retrofitApiInterface, BookListView categoryView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.categoryView = categoryView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    /**
     * The first two strings are the user's uuid and API token from preferences; paging is 1-based,
     * and the trailing version code is passed to the API as given.
     */
    public void Get_List(String api_web_token, String api_post_token, String uuid, String sort_type,String search,int paging,int offset) {
        categoryView.showWait();
        // A new list request replaces any still in flight, so a late answer for an earlier search
        // is not added to the fresh list.
        disposable.clear();

        // subscribeOn moves the request to the io pool wherever it sits in the chain. observeOn
        // makes every callback run on the main thread, where the view may be touched.
        retrofitApiInterface.booksList(api_web_token,api_post_token,uuid,sort_type,search,paging,offset,BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<SerBookList>>() {
                    @Override
                    public void onComplete() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        categoryView.removeWait();
                        categoryView.onFailure(e.getMessage());
                    }
                    @Override
                    public void onNext(Response<SerBookList> SerPosts) {
                        categoryView.removeWait();
                        // For codes outside 2xx, Retrofit's body() is null, so onServerFailure
                        // receives null. A 2xx code other than 200 also goes there, carrying a
                        // parsed body.
                        if(SerPosts.code() == 200)
                            categoryView.Response(SerPosts.body());
                        else if(SerPosts.code() == 401){
                            // The list view gets no failure callback here; SetLogOut takes over
                            // the screen.
                            unauthorizedView.SetLogOut();
                        }
                        else categoryView.onServerFailure(SerPosts.body());
                    }
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering each subscription lets the clear in Get_List and dispose in
                        // onDestroy cancel it.
                        disposable.add(d);
                    }
                });
    }

    public void Logout(String uuid, String api_token, String device_id, String macAddr, int device_os){
        unauthorizedView.showWait_logout();

        retrofitApiInterface.logout(uuid,api_token,device_id,macAddr,device_os,BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onComplete() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        unauthorizedView.removeWait_logout();
                        unauthorizedView.onFailure_logout(e.getMessage());
                    }
                    @Override
                    public void onNext(Response<Ser_Status_Change> SerPosts) {
                        unauthorizedView.removeWait_logout();
                        // Logout treats 201 as success; a 401 goes to onServerFailure_logout, which
                        // signs out locally without another logout request.
                        if(SerPosts.code() == 201)
                            unauthorizedView.Responce_logout(SerPosts.body());
                        else if(SerPosts.code() == 401){
                            unauthorizedView.onServerFailure_logout(SerPosts.body());
                        }
                        else unauthorizedView.onServerFailure_logout(SerPosts.body());
                    }
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }
                });

    }
    /**
     * After dispose, the composite also disposes anything added later, so a request made
     * afterwards is cancelled as soon as it subscribes.
     */
    public void onDestroy() {
        // clear all the subscriptions
        disposable.dispose();
    }
}
