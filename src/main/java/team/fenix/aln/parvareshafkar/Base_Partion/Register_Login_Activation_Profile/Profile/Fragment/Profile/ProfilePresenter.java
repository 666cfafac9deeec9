/*
 * Runs the profile screen's network calls and reports each outcome to the view interfaces. Each
 * request method shows a wait state and subscribes to a Retrofit call on the io scheduler, with
 * results delivered on the Android main thread. When a result arrives it hides the wait state and
 * routes by HTTP status to a success, logout or server-failure callback. The upload path also
 * passes the presenter to the progress request body so percentages reach the view. Every
 * subscription goes into one shared CompositeDisposable, which onDestroy clears to stop callbacks
 * after the screen goes away.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Model.Ser_Delete_Image;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Show;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Upload_Image;
import team.fenix.aln.parvareshafkar.Component.ProgressRequestBody;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class ProfilePresenter implements ProgressRequestBody.UploadCallbacks {

    private RetrofitApiInterface retrofitApiInterface;
    private ProfileView profileView;
    private UnauthorizedView unauthorizedView;
    /**
     * Collects the subscriptions from all four request methods so onDestroy can cancel them
     * together.
     */
    private CompositeDisposable disposable;

    public ProfilePresenter(RetrofitApiInterface retrofitApiInterface, ProfileView profileView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.profileView = profileView;
        this.unauthorizedView = unauthorizedView;

        disposable = new CompositeDisposable();
    }

    public void GetProfile(String api_token, String uuid, int device_os) {
        profileView.showWait_show();
        // subscribeOn runs the call on the io scheduler wherever it appears in the chain, and
        // observeOn moves onNext and onError to the main thread so the view can be updated there.
        // All four request methods send the app's version code.
        retrofitApiInterface.show(api_token, uuid, device_os, BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_User_Show>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering here, before any result arrives, lets onDestroy cancel the
                        // request while it is still running.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_User_Show> response_profile) {
                        profileView.removeWait_show();
                        // Only exactly 200 counts as success, so a 204, for example, falls to the
                        // else branch and reaches onServerFailure_show. A 401 bypasses the profile
                        // view and asks unauthorizedView to log the user out.
                        if (response_profile.code() == 200) {
                            profileView.GetProfile_show(response_profile.body());
                        } else if (response_profile.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            profileView.onServerFailure_show(response_profile.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        profileView.removeWait_show();
                        profileView.onFailure_show(e.getMessage());
                    }

                    // The single response arrives in onNext, so completion needs no handling.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Follows the same flow as GetProfile but uses the delete wait state and the delete callbacks.
     */
    public void Delete_Photo(String api_token, String uuid, int device_os) {
        profileView.showWait_delete();
        retrofitApiInterface.Delete_Image(api_token, uuid, device_os,BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Delete_Image>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Delete_Image> response) {
                        profileView.removeWait_delete();
                        if (response.code() == 200) {
                            profileView.GetProfile_delete(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            profileView.onServerFailure_delete(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        profileView.removeWait_delete();
                        profileView.onFailure_delete(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the photo as a multipart request. The authorization and userId values go as text parts
     * typed multipart/form-data, and the file goes under the form field name "file" with its own
     * file name. Wrapping the file in ProgressRequestBody with this presenter as the callback
     * registers the presenter for progress updates, which onProgressUpdate forwards to the view.
     */
    public void uploadFilePhoto(String authorization, String userId, File file, int device_os) {
        ProgressRequestBody requestFile = new ProgressRequestBody(file, this);
        final RequestBody authorizations = RequestBody.create(MediaType.parse("multipart/form-data"), authorization);
        final RequestBody user_id = RequestBody.create(MediaType.parse("multipart/form-data"), userId);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        profileView.showWait_upload();
        retrofitApiInterface.upload_Image(authorizations, user_id, body, device_os,BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_User_Upload_Image>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_User_Upload_Image> response_profile) {
                        profileView.removeWait_upload();
                        if (response_profile.code() == 200) {
                            profileView.GetProfile_upload(response_profile.body());
                        } else if (response_profile.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            profileView.onServerFailure_upload(response_profile.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        profileView.removeWait_upload();
                        profileView.onFailure_upload(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Logout reports both its wait state and its results to unauthorizedView rather than
     * profileView.
     */
    public void Logout(String uuid, String api_token, String deviceId, String mac_address, int device_os) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid, api_token, deviceId, mac_address, device_os,BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        unauthorizedView.removeWait_logout();
                        // This call treats 201 as success, unlike the 200 used by the other three.
                        // A 401 gets no logout redirect here and, like every other code, goes to
                        // onServerFailure_logout.
                        if (response.code() == 201) {
                            unauthorizedView.Responce_logout(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.onServerFailure_logout(response.body());
                        } else {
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

    @Override
    public void onProgressUpdate(int percentage) {
        profileView.showWait_percent(percentage);
    }

    /**
     * The upload body's own error and finish signals are ignored; the Observer in uploadFilePhoto
     * ends the wait state through onNext or onError instead.
     */
    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {

    }

    /**
     * clear disposes every collected subscription but leaves the container usable, so requests
     * made after onDestroy are still tracked.
     */
    public void onDestroy() {
        this.disposable.clear();
    }
}
