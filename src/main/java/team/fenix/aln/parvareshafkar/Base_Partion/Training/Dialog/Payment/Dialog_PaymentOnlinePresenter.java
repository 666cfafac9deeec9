/*
 * Runs the network calls behind a course payment dialog and reports the results to a
 * Dialog_PaymentView, or to an UnauthorizedView for logout and expired sessions. Each public
 * method first shows a wait state and starts a Retrofit call on the io scheduler. The response is
 * handled on the Android main thread, where the wait state is removed before the result is sent to
 * a callback chosen by HTTP status. Every subscription joins one CompositeDisposable, so onDestroy
 * cancels all calls still in flight, and any request started after that is disposed as soon as it
 * subscribes.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Training.Dialog.Payment;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Submit_Payment;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Model.Ser_applyDiscountCode;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class Dialog_PaymentOnlinePresenter {
    private RetrofitApiInterface retrofitApiInterface;
    private Dialog_PaymentView dialog_paymentView;

    private UnauthorizedView unauthorizedView;
    /**
     * Shared by all four request methods and disposed once, in onDestroy.
     */
    private CompositeDisposable disposable;

    /**
     * All three arguments must be non-null; they are first used when a request method runs, not
     * here.
     */
    public Dialog_PaymentOnlinePresenter(RetrofitApiInterface retrofitApiInterface, Dialog_PaymentView dialog_paymentView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.dialog_paymentView = dialog_paymentView;
        this.unauthorizedView = unauthorizedView;
        this.disposable = new CompositeDisposable();
    }

    /**
     * A disposed CompositeDisposable cannot be reused, so the presenter should not be used for
     * requests after this call.
     */
    public void onDestroy() {
        disposable.dispose();
    }

    /**
     * Applies discountCode for courseId with the given value. The wait state opened here is closed
     * in onNext or onError before any other OkOff callback runs.
     */
    public void show_OkOff(String discountCode, String token, String userId, String courseId, String value, int from_web) {
        dialog_paymentView.showWait_OkOff();
        // Every request sends the version code next to from_web.
        retrofitApiInterface.applyDiscountCode(
                discountCode,
                token,
                userId,
                courseId,
                value,
                from_web, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers
                        .mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_applyDiscountCode>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the subscription here is what lets onDestroy cancel this request.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_applyDiscountCode> result) {
                        // This runs before the status check, so the wait state ends whatever code
                        // the server returns.
                        dialog_paymentView.removeWait_OkOff();
                        // Only 200 counts as success. A 401 logs the user out without any OkOff
                        // callback, and every other code, 201 included, goes to
                        // onServerFailure_OkOff.
                        if (result.code() == 200) {
                            dialog_paymentView.submit_payment_OkOff(result.body());
                        } else if (result.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            // Retrofit parses a body only for 2xx codes, so for example a 404 or
                            // 500 passes null here, and the view must accept null.
                            dialog_paymentView.onServerFailure_OkOff(result.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog_paymentView.removeWait_OkOff();
                        // Network and parsing failures arrive here rather than in onNext;
                        // e.getMessage() can be null, so the view must accept a null string.
                        dialog_paymentView.onFailure_OkOff(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Starts an online payment. Arguments go to the API in the order received, with a fixed empty
     * string after buyerPhone and the version code after paymentType.
     */
    public void submit_payment_online(String token, String userId, String courseId, String value, String discountCode,
                                      int from_web, String buyerName, String buyerPhone, int paymentType, String callbackUrl, String productCode) {
        dialog_paymentView.showWait_payment();
        retrofitApiInterface.submit_payment_online(
                token,
                userId,
                courseId,
                value,
                discountCode,
                from_web,
                buyerName,
                buyerPhone,
                "",
                paymentType, BuildConfig.VERSION_CODE,
                callbackUrl,
                productCode)
                .observeOn(AndroidSchedulers
                        .mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Submit_Payment>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Submit_Payment> result) {
                        dialog_paymentView.removeWait_payment();
                        // 200 and 201 reach different view methods, submit_payment and
                        // submit_payment_code. A 400 has its own on400 path, so it never reaches
                        // onServerFailure_payment.
                        if (result.code() == 200) {
                            dialog_paymentView.submit_payment(result.body());
                        } else if (result.code() == 201) {
                            dialog_paymentView.submit_payment_code(result.body());
                        } else if (result.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else if (result.code() == 400) {
                            // 400 is not a 2xx code, so Retrofit leaves body() null here.
                            dialog_paymentView.on400(result.body());
                        } else {
                            dialog_paymentView.onServerFailure_payment(result.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog_paymentView.removeWait_payment();
                        dialog_paymentView.onFailure_payment(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Pays from the wallet. appVersion is a string supplied by the caller and is sent in addition
     * to BuildConfig.VERSION_CODE, after deviceID.
     */
    public void submit_payment_wallet(String token, String userId, String courseId, String value, String discountCode,
                                      int from_web, String deviceID, String appVersion) {
        dialog_paymentView.showWait_wallet();


        retrofitApiInterface.submit_payment_wallet(
                token,
                userId,
                courseId,
                value,
                discountCode,
                from_web, BuildConfig.VERSION_CODE,
                deviceID,
                appVersion)
                .observeOn(AndroidSchedulers
                        .mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Submit_Payment>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Submit_Payment> result) {
                        dialog_paymentView.removeWait_wallet();
                        // Unlike the online flow, 200 and 201 are treated alike here, and both
                        // show the wallet price.
                        if (result.code() == 200 || result.code() == 201) {
                            dialog_paymentView.show_price_wallet(result.body());
                        } else if (result.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            // For statuses outside 200–299 the body passed here is null.
                            dialog_paymentView.onServerFailure_wallet(result.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog_paymentView.removeWait_wallet();
                        dialog_paymentView.onFailure_wallet(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Logs out on the server and reports only to unauthorizedView, never to dialog_paymentView.
     * The same composite tracks this request, so onDestroy also cancels a pending logout.
     */
    public void Logout(String uuid, String api_token, String deviceID, String mac_address, int device_os) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(
                uuid,
                api_token,
                deviceID,
                mac_address,
                device_os, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers
                        .mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> result) {
                        unauthorizedView.removeWait_logout();
                        // Only 201 counts as success here, not 200. The 401 branch and the
                        // fallback call the same method, so any other status, for example 200, 401
                        // or 500, ends in onServerFailure_logout.
                        if (result.code() == 201) {
                            unauthorizedView.Responce_logout(result.body());
                        } else if (result.code() == 401) {
                            unauthorizedView.onServerFailure_logout(result.body());
                        } else {
                            unauthorizedView.onServerFailure_logout(result.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in the other requests, e.getMessage() may be null.
                        unauthorizedView.removeWait_logout();
                        unauthorizedView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
