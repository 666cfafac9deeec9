/*
 * Sends the phone-number request and turns its HTTP result into a RegRegisterView callback. login
 * shows the wait state, calls store_number on an IO thread and handles the answer on the main
 * thread. Every answer first removes the wait state. Then 201 goes to Response with the body; 406,
 * 413, 401, 409 and 502 each go to their own view method with the error body's message; any other
 * code goes to OnServerFailure. Subscriptions are collected so that onDestroy can dispose them.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Reg_Register;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public class RegRegisterPresenter {
    private RetrofitApiInterface retrofitApiInterface;
    private Context context;
    /**
     * Holds each request's subscription; once disposed, any subscription added later is disposed
     * immediately, so a login after onDestroy is cancelled at once.
     */
    private CompositeDisposable compositeDisposable;
    private final RegRegisterView registerView;

    public RegRegisterPresenter(RegRegisterView registerView, RetrofitApiInterface retrofitApiInterface) {
        this.registerView = registerView;
        this.retrofitApiInterface = retrofitApiInterface;
        compositeDisposable = new CompositeDisposable();
    }



    /**
     * Argument order differs from store_number, which takes mobile before the country code, and
     * the app's version code is added as the last argument.
     */
    public void login(final String country_code, final String mobile, String deviceId, String macAddr, String resource, int device_os, final String uuid, final String api_token) {
        registerView.ShowWait();
        retrofitApiInterface.store_number(mobile, country_code, deviceId, uuid, api_token, macAddr, resource, device_os, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        // Removing the wait state before branching means every outcome, including
                        // unexpected codes, brings the submit button back.
                        registerView.RemoveWait();
                        // Each error branch starts with a fallback text and replaces it with the
                        // "message" field of the JSON error body; a body that cannot be read, is
                        // not JSON or lacks the key leaves the fallback.
                        if (response.code() == 406) {
                            String mess = "خطای 406";
                            try {
                                JSONObject jsonObject = new JSONObject(response.errorBody().string());
                                mess = jsonObject.getString("message");
                            } catch (Exception e) {

                            }
                            registerView.IncorrectPhone(mess);
                        } else if (response.code() == 413) {
                            String mess = "خطای 413";
                            try {
                                JSONObject jsonObject = new JSONObject(response.errorBody().string());
                                mess = jsonObject.getString("message");
                            } catch (Exception e) {

                            }
                            registerView.limitedUser(mess);
                        } else if (response.code() == 401) {
                            String mess = "خطای 401";
                            try {
                                JSONObject jsonObject = new JSONObject(response.errorBody().string());
                                mess = jsonObject.getString("message");
                            } catch (Exception e) {

                            }
                            registerView.onBlockedUser(mess);
                        } else if (response.code() == 201) {
                            registerView.Response(response.body());
                        } else if (response.code() == 409) {
                            String mess = "خطای 409";
                            try {
                                JSONObject jsonObject = new JSONObject(response.errorBody().string());
                                mess = jsonObject.getString("message");
                            } catch (Exception e) {

                            }
                            registerView.onBlockedDevice(mess);
                        } else if (response.code() == 502) {
                            String mess = "خطای 502";
                            try {
                                JSONObject jsonObject = new JSONObject(response.errorBody().string());
                                mess = jsonObject.getString("message");
                            } catch (Exception e) {

                            }
                            registerView.failure_Sending_Sms(mess);
                        } else {
                            switch (response.code()) {
                            }
                            // For an unsuccessful code Retrofit leaves body() null, so the view
                            // can receive null here.
                            registerView.OnServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and conversion errors arrive here instead of onNext; the
                        // throwable's message can be null.
                        registerView.RemoveWait();
                        registerView.OnFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Disposing cancels any request still in flight, so no callback reaches the view afterwards.
     */
    public void onDestroy() {
        compositeDisposable.dispose();
    }
}
