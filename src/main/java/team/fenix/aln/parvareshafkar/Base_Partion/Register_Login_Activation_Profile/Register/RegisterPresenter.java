/*
 * Sends the registration update for Act_Register and routes the outcome back through RegisterView.
 * Update shows the wait state, calls retrofitApiInterface.update on an IO thread and receives the
 * result on the main thread. It always clears the wait state before reporting success,
 * referral-code failure, server failure or a network error. Each subscription is kept in one
 * CompositeDisposable, which onDestroy disposes.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Register;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public class RegisterPresenter {

    private RegisterView registerView;
    private RetrofitApiInterface retrofitApiInterface;
    /**
     * Holds every subscription made by Update, so a single dispose cancels any that are still
     * pending.
     */
    private CompositeDisposable compositeDisposable;

    public RegisterPresenter(RegisterView registerView, RetrofitApiInterface retrofitApiInterface) {
        this.registerView = registerView;
        this.retrofitApiInterface = retrofitApiInterface;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * Shows the wait state, then sends the update. Empty strings go in two slots, and the version code is passed
     * as the last argument.
     */
    public void Update(String token, String uuid, String name, String family, String refereCode, String codeMeli, int gender, String password, String password_confirmation, int device_os) {
        registerView.ShowWaitRegister();

        retrofitApiInterface.update(
                token, uuid, name, family, refereCode, codeMeli, gender
                , "", password, password_confirmation, "", device_os, BuildConfig.VERSION_CODE)

                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_User_Update>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_User_Update> profileResponse) {

                        registerView.RemoveWaitRegister();
                        // HTTP 200 goes to Register and 203 to OnFailureReagentCode; any other
                        // code goes to OnServerFailureRegister. For a non-2xx code Retrofit's
                        // body() is null, so that argument may be null.
                        if (profileResponse.code() == 200)
                            registerView.Register(profileResponse.body());
                        else if (profileResponse.code() == 203)
                            registerView.OnFailureReagentCode(profileResponse.body());
                        else
                            registerView.OnServerFailureRegister(profileResponse.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        registerView.RemoveWaitRegister();
                        // Only errors raised as exceptions, such as a failed connection, reach
                        // this method; HTTP error codes arrive in onNext.
                        registerView.OnFailureRegister(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Cancels pending requests, so no callback reaches the view after this call.
     */
    public void onDestroy() {
        compositeDisposable.dispose();
    }
}
