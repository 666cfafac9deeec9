/*
 * Runs the profile load, the profile edit and the logout requests, and turns each HTTP reply into
 * a view callback. Each method first shows its wait state, then subscribes to the Retrofit
 * observable on the io scheduler and delivers results on the main thread. Every subscription is
 * added to one shared CompositeDisposable, and onDestroy disposes them all. The status code picks
 * the callback: success, 401 goes to the unauthorized view's SetLogOut, and anything else goes to
 * a failure callback.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Profile_New;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Show;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class ProfileParvareshPresenter {
    private RetrofitApiInterface retrofitApiInterface;
    private ProfileParvareshView profileParvareshView;
    private UnauthorizedView unauthorizedView;
    /**
     * Shared by all three requests; once disposed, RxJava disposes anything added to it later
     * right away, so calls made after onDestroy deliver nothing.
     */
    private CompositeDisposable disposable;

    public ProfileParvareshPresenter(RetrofitApiInterface retrofitApiInterface, ProfileParvareshView profileParvareshView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.profileParvareshView = profileParvareshView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    /**
     * Passes gender through unchanged and adds the trailing version code used by every
     * request here.
     */
    public void GetProfile(String Token, String Uuid, int device_os) {
        profileParvareshView.showWait_show();

        retrofitApiInterface.show(Token, Uuid, device_os, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_User_Show>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Response<Ser_User_Show> response) {
                        // The wait state is removed before branching, so every outcome, including
                        // 401, hides the loading panel.
                        profileParvareshView.removeWait_show();
                        if (response.code() == 200) {
                            profileParvareshView.GetProfile_show(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            // Retrofit gives a null body for non-2xx replies, so for example a 500
                            // passes null to onServerFailure_show.
                            profileParvareshView.onServerFailure_show(response.body());

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        profileParvareshView.removeWait_show();
                        // Reached for transport failures, such as no connection or a parse error,
                        // rather than for HTTP error codes.
                        profileParvareshView.onFailure_show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The logout callbacks go to the unauthorized view rather than the profile view.
     */
    public void Logout(String uuid, String api_token, String device_id, String mac_address, int device_os) {
        unauthorizedView.showWait_logout();

        retrofitApiInterface.logout(uuid, api_token, device_id, mac_address, device_os, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Response<Ser_Status_Change> response) {
                        unauthorizedView.removeWait_logout();

                        // Logout counts 201 as success, unlike the other two requests, which
                        // expect 200.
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

    /**
     * The server call gets an empty string before the name; the caller supplies the phone, gender
     * and public-phone values.
     */
    public void edit(String Token, String Uuid, String name, String family, String national_code, int gender, int device_os) {

        profileParvareshView.showWait();

        retrofitApiInterface.edit(Token, Uuid, "", name, family, national_code, gender, device_os, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_User_Update>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Response<Ser_User_Update> response) {
                        profileParvareshView.removeWait();

                        if (response.code() == 200) {
                            // Only a 200 passes the body on, and the view then checks the body's
                            // own status flag.
                            profileParvareshView.Response(response.body());
                        } else if (response.code() == 203) {
                            // A 203 passes the HTTP reason phrase, not the body, to onFailure.
                            profileParvareshView.onFailure(response.message());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            profileParvareshView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        profileParvareshView.removeWait();
                        profileParvareshView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Cancels every pending request so no callbacks reach the view after this point.
     */
    public void onDestroy() {
        disposable.dispose();
    }
}
