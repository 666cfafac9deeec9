/*
 * Runs two server calls for a LoginView, a user check and a login. Each call shows a wait
 * indicator, runs the Retrofit request on the io scheduler and delivers the result on the Android
 * main thread. HTTP status codes are mapped to separate view callbacks. For error codes the text
 * shown comes from the JSON error body's "message" field, with a fixed fallback that carries the
 * status number. Both calls add their subscriptions to one CompositeDisposable, and onDestroy
 * disposes it, after which no further result reaches the view.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Login;

import android.content.Context;
import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Check;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Login;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public class LoginPresenter {

    private Context context;
    private final LoginView loginView;
    private RetrofitApiInterface retrofitApiInterface;
    /**
     * This is shared by both calls. In RxJava a composite that is already disposed disposes
     * anything added to it at once, so calls made after onDestroy deliver nothing.
     */
    private CompositeDisposable compositeDisposable;

    public LoginPresenter(LoginView loginView, RetrofitApiInterface retrofitApiInterface) {
        this.loginView = loginView;
        this.retrofitApiInterface = retrofitApiInterface;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * ShowWait runs before the request, and both onNext and onError call RemoveWait before any
     * other callback, so each request that gets an answer clears the indicator once.
     */
    public void User_Check(String mobile, String countryCode, String device_id, String mac_address) {
        loginView.ShowWait();

        // The trailing device os and version code are sent unchanged on both the check and login calls.
        retrofitApiInterface.user_check(mobile, countryCode, device_id, Global.getDeviceName(), mac_address, Global.DIVICE_OS, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_User_Check>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registering here lets onDestroy cancel a request that is still in flight.
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_User_Check> response) {
                loginView.RemoveWait();

                // Only 200 counts as success for the check; User_Login also accepts 201.
                if (response.code() == 200) {
                    loginView.ResponseCheck(response.body());
                } else if (response.code() == 406) {
                    // Fallback text holding the status number. It survives when the error body is
                    // missing, is not JSON, or has no "message" key.
                    String error = "خطای 406";
                    try {
                        // errorBody().string() reads the body stream, so it is read once. Any
                        // exception, such as a null body, bad JSON or the missing key thrown by
                        // getString, is swallowed and the fallback is kept.
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        error = jObjError.getString("message");
                    } catch (Exception e) {

                    }
                    // The check maps codes this way: 406 to IncorrectPhone, 403 to noactivePass,
                    // 502 to on502, 408 to notRegister, 400 to IncorrectCode, 413 to LimitedIP and
                    // 409 to LimitedDevice.
                    loginView.IncorrectPhone(error);
                } else if (response.code() == 403) {
                    String error = "خطای 403";
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        error = jObjError.getString("message");
                    } catch (Exception e) {

                    }
                    loginView.noactivePass(error);
                } else if (response.code() == 502) {
                    String error = "خطای 502";
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        error = jObjError.getString("message");
                    } catch (Exception e) {

                    }
                    loginView.on502(error);
                } else if (response.code() == 408) {
                    String error = "خطای 408";
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        error = jObjError.getString("message");
                    } catch (Exception e) {

                    }
                    loginView.notRegister(error);
                }else if (response.code() == 400) {
                    String error = "خطای 400";
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        error = jObjError.getString("message");
                    } catch (Exception e) {

                    }
                    loginView.IncorrectCode(error);
                }else if (response.code() == 413) {
                    String error = "خطای 413";
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        error = jObjError.getString("message");
                    } catch (Exception e) {

                    }
                    loginView.LimitedIP(error);
                }else if (response.code() == 409) {
                    String error = "خطای 409";
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        error = jObjError.getString("message");
                    } catch (Exception e) {

                    }
                    loginView.LimitedDevice(error);
                } else {
                    // Any other code ends here. For a non-2xx code such as 500, Retrofit leaves
                    // body() null, so the view receives null. A 201 or 204 also lands here, with
                    // whatever body was parsed.
                    loginView.OnServerFailureCheck(response.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e("onErrorCheckCode", "" + e.getMessage());
                loginView.RemoveWait();
                loginView.OnFailure(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * The flow matches User_Check with three differences: the password and resource are sent as
     * well, 200 and 201 are both success, and a 401 code is handled too.
     */
    public void User_Login(String mobile, String countryCode, String password, String resource, String device_id, String mac_address) {
        loginView.ShowWait();

        retrofitApiInterface.user_login(mobile, countryCode, password,resource,device_id, Global.getDeviceName(),mac_address, Global.DIVICE_OS, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_User_Login>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_User_Login> response) {

                loginView.RemoveWait();
                // A 201 is treated the same as 200 and hands the parsed body to Response.
                if (response.code() == 200 || response.code() == 201) {
                    loginView.Response(response.body());
                }
                else if (response.code() == 406) {
                    String error = "خطای 406";
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        error = jObjError.getString("message");
                    } catch (Exception e) {

                    }
                    loginView.IncorrectPhone(error);
                } else if (response.code() == 403) {
                    String error = "خطای 403";
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        error = jObjError.getString("message");
                    } catch (Exception e) {

                    }
                    loginView.noactivePass(error);
                } else if (response.code() == 502) {
                    String error = "خطای 502";
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        error = jObjError.getString("message");
                    } catch (Exception e) {

                    }
                    loginView.on502(error);
                } else if (response.code() == 401) {
                    String error = "خطای 401";
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        error = jObjError.getString("message");
                    } catch (Exception e) {

                    }
                    loginView.onBlockedUser(error);
                } else if (response.code() == 408) {
                    String error = "خطای 408";
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        error = jObjError.getString("message");
                    } catch (Exception e) {

                    }
                    loginView.notRegister(error);
                }else if (response.code() == 400) {
                    String error = "خطای 400";
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        error = jObjError.getString("message");
                    } catch (Exception e) {

                    }
                    loginView.IncorrectCode(error);
                }else if (response.code() == 413) {
                    String error = "خطای 413";
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        error = jObjError.getString("message");
                    } catch (Exception e) {

                    }
                    loginView.LimitedIP(error);
                }else if (response.code() == 409) {
                    String error = "خطای 409";
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        error = jObjError.getString("message");
                    } catch (Exception e) {

                    }
                    loginView.LimitedDevice(error);
                } else {
                    // As in the check call, an unmapped non-2xx code such as 500 passes a null
                    // body to OnServerFailure.
                    loginView.OnServerFailure(response.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                // This uses the same log tag as the check call, so log entries from the two calls
                // cannot be told apart by tag.
                Log.e("onErrorCheckCode", "" + e.getMessage());
                loginView.RemoveWait();
                loginView.OnFailure(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * This disposes the pending subscriptions from both calls, and the presenter cannot run new
     * requests afterwards.
     */
    public void onDestroy() {
        compositeDisposable.dispose();
    }
}
