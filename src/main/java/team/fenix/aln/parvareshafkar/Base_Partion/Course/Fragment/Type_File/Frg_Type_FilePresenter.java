/*
 * Loads a course's files of one type page by page, loads the full file list, stores a favorite
 * flag and logs out, each through a Retrofit RxJava request that runs on the io scheduler and
 * reports on the Android main thread. Each method shows its wait indicator first, then in onNext
 * removes it and routes by HTTP status: success goes to a result callback, 401 to the unauthorized
 * view, and any other status to a server-failure callback. Transport errors reach onError, which
 * passes the exception message to a failure callback. Every subscription joins one
 * CompositeDisposable, and onDestroy disposes it, which ends delivery of pending results.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Course.Fragment.Type_File;

import android.content.Context;

import java.net.HttpURLConnection;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Products_Single;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Course.Model.Ser_all_file;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Model.Ser_Favorite_Store;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class Frg_Type_FilePresenter {
    private RetrofitApiInterface retrofitApiInterface;
    private Frg_Type_FileView listFilesView;
    private UnauthorizedView unauthorizedView;
    private Context contInst;
    private ClsSharedPreference sharedPreference;
    /**
     * Holds every subscription made by this presenter so that onDestroy can cancel them all in one
     * call.
     */
    private CompositeDisposable disposable;

    public Frg_Type_FilePresenter(RetrofitApiInterface retrofitApiInterface, Frg_Type_FileView listFilesView, Context contInst, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.listFilesView = listFilesView;
        this.unauthorizedView = unauthorizedView;
        // Used only by Get_List, to record per file type whether the last list load succeeded.
        this.sharedPreference = new ClsSharedPreference(contInst);
        this.contInst = contInst;
        disposable = new CompositeDisposable();
    }

    /**
     * filetype picks the preference flag to update: 1 video, 2 voice, 3 pdf. Any other value still
     * fetches the list but updates no flag. For example, filetype 2 with a 200 response sets the
     * voice flag to true, while a 500 calls onServerFailure and sets it to false.
     */
    public void Get_List(String api_token, String uuid, String product_uuid, final int filetype, int page, int device_os) {
        listFilesView.showWait();
        // Every request in this class passes the version code as its last argument.
        retrofitApiInterface.get_files(api_token, uuid, product_uuid, filetype, page, device_os, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Products_Single>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the subscription here lets onDestroy cancel this request while it
                        // is still in flight.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Products_Single> response) {

                        // The indicator is removed before the status check, so it clears for every
                        // status, including 401.
                        listFilesView.removeWait();

                        // Only 200 counts as success here. For any non-2xx status Retrofit's
                        // body() is null, so onServerFailure receives null and must handle it.
                        if (response.code() == HttpURLConnection.HTTP_OK) {
                            listFilesView.Get_List_Files(response.body());
                            if (filetype == 1)
                                sharedPreference.SetStatusVideoFile(true);
                            else if (filetype == 2)
                                sharedPreference.SetStatusVoiceFile(true);
                            else if (filetype == 3)
                                sharedPreference.SetStatusPdfFile(true);
                        } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            // Besides signing out, a 401 still clears the type's flag, the same as
                            // the other failure paths.
                            unauthorizedView.SetLogOut();
                            if (filetype == 1)
                                sharedPreference.SetStatusVideoFile(false);
                            else if (filetype == 2)
                                sharedPreference.SetStatusVoiceFile(false);
                            else if (filetype == 3)
                                sharedPreference.SetStatusPdfFile(false);
                        } else {
                            listFilesView.onServerFailure(response.body());
                            if (filetype == 1)
                                sharedPreference.SetStatusVideoFile(false);
                            else if (filetype == 2)
                                sharedPreference.SetStatusVoiceFile(false);
                            else if (filetype == 3)
                                sharedPreference.SetStatusPdfFile(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        listFilesView.removeWait();
                        // getMessage() can be null for some throwables, so onFailure must accept
                        // null.
                        listFilesView.onFailure(e.getMessage());
                        if (filetype == 1)
                            sharedPreference.SetStatusVideoFile(false);
                        else if (filetype == 2)
                            sharedPreference.SetStatusVoiceFile(false);
                        else if (filetype == 3)
                            sharedPreference.SetStatusPdfFile(false);
                    }

                    // Left empty because the single response is fully handled in onNext.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Uses its own _all_files wait and failure callbacks, so its indicator is separate from
     * Get_List's. Unlike Get_List, it writes no preference flags.
     */
    public void Get_all_file(String api_token, String uuid, String product_uuid, int file_type, int device_os) {
        listFilesView.showWait_all_files();
        retrofitApiInterface.get_allfile(api_token, uuid, product_uuid, file_type, device_os, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_all_file>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_all_file> response) {

                        listFilesView.removeWait_all_files();

                        if (response.code() == HttpURLConnection.HTTP_OK) {
                            listFilesView.Get_List_File_all_filess(response.body());
                        } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            unauthorizedView.SetLogOut();
                        } else {
                            listFilesView.onServerFailure_all_files(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        listFilesView.removeWait_all_files();
                        listFilesView.onFailure_all_files(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * After this call, late responses are dropped. Any later subscription added to the disposed
     * composite is disposed at once, so the presenter should not be reused after it.
     */
    public void onDestroy() {
        disposable.dispose();
    }

    /**
     * Reports through unauthorizedView rather than listFilesView, and treats 201 as success, not
     * 200.
     */
    public void Logout(String uuid, String api_token, String device_ID, String mac_address, int device_os) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid, api_token, device_ID, mac_address, device_os, BuildConfig.VERSION_CODE)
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

                        if (response.code() == HttpURLConnection.HTTP_CREATED) {
                            unauthorizedView.Responce_logout(response.body());
                        } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            // A 401 goes to onServerFailure_logout, which signs out locally
                            // without another logout request.
                            unauthorizedView.onServerFailure_logout(response.body());
                        } else {
                            // Any other status, including 200, ends here as a server failure.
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
     * value is passed to favorite_store unchanged. Like the list requests, a 401 here signs the
     * user out.
     */
    public void set_favotite(String api_token, String uuid, String product_uuid, int value, int device_os) {
        listFilesView.showWaitFav();
        retrofitApiInterface.favorite_store(api_token, uuid, product_uuid, value, "", device_os, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Favorite_Store>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Favorite_Store> response) {

                        listFilesView.removeWaitFav();

                        if (response.code() == HttpURLConnection.HTTP_OK) {
                            listFilesView.Favorite_Store(response.body());
                        } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            unauthorizedView.SetLogOut();
                        } else {
                            listFilesView.onServerFailureFav(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        listFilesView.removeWaitFav();
                        listFilesView.onFailureFav(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
