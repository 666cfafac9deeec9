/*
 * Runs the profile screen's three network calls: fetching the profile, logging out and saving
 * edits. Each call goes through Retrofit as an RxJava observable, and its outcome is routed to a
 * view callback. Every call first shows a wait indicator, performs the request on the io scheduler
 * and delivers the result on the Android main thread. It then removes the indicator before
 * branching on the HTTP status code. All subscriptions go into one CompositeDisposable, which
 * onDestroy disposes to cancel requests still in flight.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.ProfileEdit;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Show;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.ProfileView;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class EditProfilePresenter {
    private RetrofitApiInterface retrofitApiInterface;
    private EditProfileView editProfileView;
    private UnauthorizedView unauthorizedView;
    /**
     * Shared by all requests. Once it is disposed, any disposable added later is disposed at once,
     * so requests started after onDestroy deliver nothing.
     */
    private CompositeDisposable disposable;

    public EditProfilePresenter(RetrofitApiInterface retrofitApiInterface, EditProfileView editProfileView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.editProfileView = editProfileView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    /**
     * profileView is passed in on each call instead of being held, and it gets the wait, result
     * and failure callbacks; unauthorizedView handles only a 401.
     */
    public void GetProfile(String _Token, String uuid, int device_os, ProfileView profileView) {
        profileView.showWait_show();
        // subscribeOn(io) keeps the request off the main thread, while observeOn(mainThread) lets
        // the callbacks touch views. BuildConfig.VERSION_CODE is sent with every request.
        retrofitApiInterface.show(_Token, uuid, device_os, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_User_Show>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_User_Show> response) {
                        profileView.removeWait_show();
                        // A 200 passes the body on, and a 401 triggers SetLogOut. Any other code
                        // goes to onServerFailure_show with response.body(), which Retrofit
                        // returns as null for non-2xx codes, so a 500, for example, arrives as
                        // null.
                        if (response.code() == 200)
                            profileView.GetProfile_show(response.body());
                        else if (response.code() == 401)
                            unauthorizedView.SetLogOut();
                        else
                            profileView.onServerFailure_show(response.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing errors arrive here instead of in onNext, so the
                        // wait indicator must be removed on this path as well.
                        profileView.removeWait_show();
                        profileView.onFailure_show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Logout reports every outcome through unauthorizedView, including its wait indicator.
     */
    public void Logout(String uuid, String api_token, String device_id, String mac_address, int device_os) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid, api_token, device_id, mac_address, device_os, BuildConfig.VERSION_CODE)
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
                        // Success here is 201, not 200. Both a 401 and every other code call
                        // onServerFailure_logout, so a 401 on this path does not trigger
                        // SetLogOut.
                        if (response.code() == 201)
                            unauthorizedView.Responce_logout(response.body());
                        else if (response.code() == 401)
                            unauthorizedView.onServerFailure_logout(response.body());
                        else
                            unauthorizedView.onServerFailure_logout(response.body());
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

    public void edit(String Token, String uuid, String Name, String Family, String NationalCode, int Sex, int device_os) {
        editProfileView.showWait();
        // The third argument is always the empty string, and Sex is sent as an int.
        retrofitApiInterface.edit(Token, uuid, "", Name, Family, NationalCode, Sex, device_os, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_User_Update>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_User_Update> response) {
                        editProfileView.removeWait();
                        // A 200 passes the body to Response. A 203 calls onFailure with the HTTP
                        // status message rather than the body. A 401 triggers SetLogOut, and any
                        // other code goes to onServerFailure.
                        if (response.code() == 200)
                            editProfileView.Response(response.body());
                        else if (response.code() == 203)
                            editProfileView.onFailure(response.message());
                        else if (response.code() == 401)
                            unauthorizedView.SetLogOut();
                        else
                            editProfileView.onServerFailure(response.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        editProfileView.removeWait();
                        // onFailure receives both the 203 status message and transport error
                        // messages, so the view cannot tell these apart by the method called.
                        editProfileView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Meant for the owning screen's teardown; after this call the presenter delivers no further
     * results.
     */
    public void onDestroy() {
        disposable.dispose();
    }
}
