/*
 * Sends the book-details screen's network requests through the injected Retrofit interface and
 * hands each reply to a view callback on the Android main thread. Every request method follows the
 * same path: show a wait indicator, run the call on the io scheduler, then hide the indicator in
 * onNext and branch on the HTTP status code, while transport errors go to a separate onFailure
 * callback with the exception message. All subscriptions go into one shared CompositeDisposable,
 * so onDestroy must be called when the screen ends to cancel requests still in flight. Four of the
 * six request methods answer status 401 by calling SetLogOut on the UnauthorizedView.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Books.Details.Activity;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Books.Models.ObjFiles;
import team.fenix.aln.parvareshafkar.Base_Partion.Books.Models.SerBookDetails;
import team.fenix.aln.parvareshafkar.Base_Partion.Books.Models.SerBookFavToggle;
import team.fenix.aln.parvareshafkar.Base_Partion.Books.Models.SerBookFiles;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.TView;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Model.Ser_Favorite_Store;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class Act_BookDetailsPresenter {

    private RetrofitApiInterface retrofitApiInterface ;
    /**
     * Receives the results of bookFiles, setFavBook and set_favorite_files; getBookDetails and
     * fetchBookmarkFileList report to a TView passed in with each call instead.
     */
    private Act_BookDetailsView act_courseView ;
    private Context contInst ;
    /**
     * Holds every subscription this presenter makes; after onDestroy disposes it, RxJava disposes
     * anything added later at once, so the presenter cannot be reused after that.
     */
    private CompositeDisposable disposable ;
    /**
     * Gets SetLogOut on 401 replies, and every callback of Logout.
     */
    private UnauthorizedView unauthorizedView;
    private ClsSharedPreference sharedPreference;

    public Act_BookDetailsPresenter(RetrofitApiInterface retrofitApiInterface
            , Act_BookDetailsView course_view , Context contInst, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface ;
        this.act_courseView = course_view ;
        this.unauthorizedView = unauthorizedView;
        this.sharedPreference = new ClsSharedPreference(contInst);
        this.contInst = contInst ;
        disposable = new CompositeDisposable();
    }



    /**
     * Loads one page of the book's files, with page forwarded unchanged. Status 200 sends the body
     * to bookFiles, 401 logs out, and any other status sends the body to onServerFailure, where
     * Retrofit leaves it null for non-2xx replies.
     */
    public void bookFiles(String api_token, String uuid
            , String book_uuid, int page, int device_os){
        // The indicator is shown before subscribing, and both onNext and onError remove it, so
        // each reply or error clears it.
        act_courseView.showWait();
        // The trailing version code is passed unchanged to every endpoint in this presenter, so it has to
        // stay the same across all of these calls.
        retrofitApiInterface.bookFiles(api_token,uuid,book_uuid,page,device_os,BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<SerBookFiles>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registering the subscription here is what lets onDestroy cancel it before the
                // reply arrives.
                disposable.add(d);
            }

            @Override
            public void onNext(Response<SerBookFiles> response) {
                // removeWait runs before the status branch, so the indicator is cleared whichever
                // path follows, including logout.
                act_courseView.removeWait();
                if (response.code() == 200){
                    act_courseView.bookFiles(response.body());
                }
                else if(response.code() == 401)
                {
                    unauthorizedView.SetLogOut();
                }
                else {
                    act_courseView.onServerFailure(response.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                act_courseView.removeWait();
                act_courseView.onFailure(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });

    }



    /**
     * Reports to the caller-supplied TView rather than the screen view. Only 200 counts as
     * success; every other status, 401 included, reaches onServerFailure with the body, so this
     * call never triggers SetLogOut.
     */
    public void getBookDetails(String api_token, String uuid
            , String book_uuid, int device_os, final TView<SerBookDetails> response){
        response.showWait();
        retrofitApiInterface.bookDetails(api_token,uuid,book_uuid,device_os,BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<SerBookDetails>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<SerBookDetails> res) {
                response.removeWait();
                if (res.code() == 200){
                    response.Response(res.body());
                }
                else {
                    response.onServerFailure(res.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                response.removeWait();
                response.onFailure(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });

    }


    /**
     * Cancels every pending request so no callback reaches a view that has finished; call it from
     * the screen's teardown.
     */
    public void onDestroy(){
        disposable.dispose();
    }



    /**
     * device_os is forwarded unchanged to the favorite-toggle endpoint. This call uses its own wait and
     * failure callbacks so it does not disturb the file list's indicator.
     */
    public void setFavBook(String api_token, String uuid
            , String book_uuid, int device_os){
        act_courseView.showWaitFav();
        retrofitApiInterface.bookFavToggle(api_token,uuid,book_uuid,device_os,BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<SerBookFavToggle>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<SerBookFavToggle> response) {
                act_courseView.removeWaitFav();
                // Example: a 200 reply goes to favBookResponse, a 401 reply to SetLogOut, and a
                // 500 reply to onServerFailureFav.
                if (response.code() == 200){
                    act_courseView.favBookResponse(response.body());
                }
                else if(response.code() == 401)
                {
                    unauthorizedView.SetLogOut();
                }
                else {
                    act_courseView.onServerFailureFav(response.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                act_courseView.removeWaitFav();
                act_courseView.onFailureFav(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Saves a favorite state for a product, with product_uuid and value forwarded unchanged to
     * favorite_store. Its own WaitFavFiles indicator and callbacks let it run beside the other
     * requests without touching their indicators.
     */
    public void set_favorite_files(String api_token, String uuid,String product_uuid,int value, int device_os){

        act_courseView.showWaitFavFiles();
        retrofitApiInterface.favorite_store(api_token,uuid,product_uuid,value,"",device_os,BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Favorite_Store>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Favorite_Store> response) {
                // The indicator is removed first, so it clears even when the reply leads to
                // logout.
                act_courseView.removeWaitFavFiles();

                if (response.code() == 200){
                    act_courseView.FavoriteFiles(response.body());
                }
                else if (response.code() == 401)
                {
                    unauthorizedView.SetLogOut();
                }
                else {
                    act_courseView.onServerFailureFavFiles(response.body());
                }

            }

            @Override
            public void onError(Throwable e) {
                act_courseView.removeWaitFavFiles();
                act_courseView.onFailureFavFiles(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Unlike the other methods, it takes uuid before api_token and passes them to logout in that
     * order. All of its wait, result and failure callbacks go to the UnauthorizedView, not the
     * screen view.
     */
    public void Logout(String uuid ,String api_token,String device_id,String mac_address,int device_os){
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid,api_token,device_id,mac_address,device_os,BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        unauthorizedView.removeWait_logout();

                        // Only 201 is success here, so a 200 reply falls through to
                        // onServerFailure_logout; 401 reaches that same callback, and the logout
                        // request itself never calls SetLogOut.
                        if (response.code() == 201){
                            unauthorizedView.Responce_logout(response.body());
                        }
                        else if (response.code() == 401)
                        {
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



    /**
     * Fetches one page of the book's favorited files into a caller-supplied TView. Every call
     * sends the same literal "file" ahead of book_uuid.
     */
    public void fetchBookmarkFileList(String token ,String uuid,String book_uuid,int page,int device_os, final TView<ObjFiles> response){
        response.showWait();
        retrofitApiInterface.getFavBookFiles(token,uuid,"file",book_uuid,page,device_os,BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<ObjFiles>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<ObjFiles> res) {
                        response.removeWait();
                        // Example: a 401 reply hides the caller's indicator and calls SetLogOut,
                        // and neither Response nor onServerFailure is called on the TView.
                        if (res.code() == 200){
                            response.Response(res.body());
                        } else if (res.code() == 401)
                        {
                            unauthorizedView.SetLogOut();
                        }
                        else {
                            response.onServerFailure(res.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        response.removeWait();
                        response.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


}
