/*
 * Drives the message-upload screen. It sends a new message, uploads a video or voice file as
 * multipart form data with progress reporting, and performs logout, passing each outcome back to
 * the view. Every request subscribes on the RxJava io scheduler, delivers results on the Android
 * main thread and adds its subscription to one CompositeDisposable that onDestroy() clears. The
 * constructor's view serves both as UploadMessageView and, through a cast, as UnauthorizedView,
 * which takes the 401 and logout callbacks.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Upload_File;
import team.fenix.aln.parvareshafkar.Component.FileUtils;
import team.fenix.aln.parvareshafkar.Component.ProgressRequestBody;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Network.RetryOkHttp;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class UploadMessagePresenter implements ProgressRequestBody.UploadCallbacks {
    private RetrofitApiInterface retrofitApiInterface;
    private UploadMessageView uploadMessageView;
    private UnauthorizedView unauthorizedView;
    /**
     * Shared by all three requests. clear() disposes every pending subscription but leaves the
     * container usable, so requests started later are still tracked.
     */
    private CompositeDisposable disposable;
    private Context context;

    public UploadMessagePresenter(RetrofitApiInterface retrofitApiInterface, UploadMessageView uploadMessageView, Context context) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.uploadMessageView = uploadMessageView;
        // Throws ClassCastException at construction if the view does not also implement
        // UnauthorizedView.
        this.unauthorizedView = (UnauthorizedView) uploadMessageView;
        disposable = new CompositeDisposable();
        this.context = context;
    }

    /**
     * Passes retryWhen's error stream to RetryOkHttp. Each item the returned source emits
     * resubscribes the upload, and its completion or error ends the stream.
     */
    private static ObservableSource retryObservable(Observable<Throwable> _throwable) {
        return new RetryOkHttp()
                .retryOkHttp(_throwable);
    }

    public static ObservableSource applyRetry(Observable observable) { return retryObservable(observable); }

    /**
     * kind is not sent. The request passes 0 in its place, with the version code as the last argument.
     */
    public void Create_Message(String uuid, String api_token, String description,
                               String title, String file_uuid, String category_uuid,
                               String product_uuid, String shopProduct_uuid, String messageTitle_uuid,
                               int is_public, int type, String tags,
                               int kind) {
        // The kind parameter is unused; after tags the call passes Global.DIVICE_OS and then
        // BuildConfig.VERSION_CODE.
        uploadMessageView.showWait();
        retrofitApiInterface.Submit(uuid, api_token, description, title, file_uuid, category_uuid,product_uuid, shopProduct_uuid, messageTitle_uuid, is_public, type, tags,Global.DIVICE_OS, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message_Store>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Message_Store> mSer_pm_post_store_addComent) {
                        uploadMessageView.removeWait();
                        // Only 201 counts as success, so a 200 goes to onServerFailure with its
                        // body. For non-2xx codes Retrofit's body() is null, so the view must
                        // handle a null argument.
                        if (mSer_pm_post_store_addComent.code() == 201) {
                            uploadMessageView.Create_Message(mSer_pm_post_store_addComent.body());
                        } else if (mSer_pm_post_store_addComent.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            uploadMessageView.onServerFailure(mSer_pm_post_store_addComent.body());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        uploadMessageView.removeWait();
                        // Runs for transport or parsing failures, not for HTTP error codes;
                        // e.getMessage() can be null.
                        uploadMessageView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void Logout(String uuid, String api_token, String device_id, String mac_address, int device_os) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid, api_token, device_id, mac_address, device_os, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> mSer_perm_roles) {
                        unauthorizedView.removeWait_logout();
                        // 201 is success. 401 and every other code share the
                        // onServerFailure_logout path, so SetLogOut is never called from here.
                        if (mSer_perm_roles.code() == 201)
                            unauthorizedView.Responce_logout(mSer_perm_roles.body());
                        else if (mSer_perm_roles.code() == 401)
                            unauthorizedView.onServerFailure_logout(mSer_perm_roles.body());
                        else
                            unauthorizedView.onServerFailure_logout(mSer_perm_roles.body());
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
        // Disposing the tracked subscriptions keeps pending responses from calling back into a
        // view that is gone.
        disposable.clear();

    }

    @Override
    public void onProgressUpdate(int percentage) {
        // Forwards the percentage ProgressRequestBody reports while writing the file body.
        uploadMessageView.showWait_percent(percentage);

    }

    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {
        // Marks the end of the file body. removeWait_upload() still runs separately once the
        // response arrives.
        uploadMessageView.onFinish();
    }

    public void uploadFile(String description, String uuid, Uri fileUri,String type,String channelUuid,int visibilityType) {

        // type must be "video" or "voice". Video resolves the Uri through FileUtils.getFile, and
        // voice uses the Uri's string form as a path. Any other value leaves file null, so
        // building the request throws before anything is sent.
        File file = null;
        if (type.equals("video"))
            file = FileUtils.getFile(context, fileUri);
        else if (type.equals("voice"))
            file = new File(String.valueOf(fileUri));
         ProgressRequestBody fileBody = new ProgressRequestBody(file, this);
        // Description and uuid go as plain multipart parts; the file goes under the form name
        // "file" with its own name as filename.
        RequestBody description_File = RequestBody.create(MediaType.parse("multipart/form-data"), description);
        RequestBody uuid_File = RequestBody.create(MediaType.parse("multipart/form-data"), uuid);
        MultipartBody.Part file_ = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        uploadMessageView.showWait_upload();
        // failed uploads are retried through RetryOkHttp
        retrofitApiInterface.upload_File(description_File, uuid_File, file_,channelUuid,visibilityType, BuildConfig.VERSION_CODE)
                .retryWhen(throwableObservable -> retryObservable(throwableObservable))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new Observer<Response<Ser_Upload_File>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Upload_File> mSer_pm_post_store_addComent) {
                        // Retries happen before this point, so the wait is removed only for the
                        // final response, or once the retry policy gives up.
                        uploadMessageView.removeWait_upload();
                        Log.e("respo",""+mSer_pm_post_store_addComent.code());
                        // Upload success is 200, unlike the 201 that Create_Message expects. Any
                        // other non-401 code reaches onServerFailure_upload with a body that is
                        // null for error codes.
                        if (mSer_pm_post_store_addComent.code() == 200) {
                            uploadMessageView.Upload_Message(mSer_pm_post_store_addComent.body());
                        } else if (mSer_pm_post_store_addComent.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            uploadMessageView.onServerFailure_upload(mSer_pm_post_store_addComent.body());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        uploadMessageView.removeWait_upload();
                        uploadMessageView.onFailure_upload(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
