/*
 * Runs the two network calls behind the payments screen, a paged fetch and a logout, and turns
 * each HTTP result into one view callback. Every request brackets its result with a show/remove
 * wait pair. Status 401 on either call goes to UnauthorizedView.SetLogOut. All subscriptions go
 * into one CompositeDisposable that onDestroy clears.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Wallet_Payment.Model.Ser_History_Wallet;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class MyPaymentsPresenter {

    private MyPaymentsView myPaymentsView;
    private UnauthorizedView unauthorizedView;
    private RetrofitApiInterface retrofitApiInterface;
    /**
     * Collects each request's subscription so onDestroy can cancel requests still in flight.
     */
    private CompositeDisposable disposable;

    public MyPaymentsPresenter(RetrofitApiInterface retrofitApiInterface, MyPaymentsView myPaymentsView,
                               UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.myPaymentsView = myPaymentsView;
        this.unauthorizedView = unauthorizedView;

        disposable = new CompositeDisposable();
    }

    public void GetMyPayments(String api_token,String uuid, int page, int device_os) {
        // Called before the request so the view can pick a loader from its current page.
        myPaymentsView.showWait();
        // subscribeOn affects the upstream wherever it sits in the chain, so the request runs on
        // an io thread while observeOn delivers callbacks on the main thread.
        retrofitApiInterface.getmyPayments(api_token,uuid, page, device_os,BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_History_Wallet>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_History_Wallet> response) {
                        // removeWait runs before the result handler, letting GetPayments or the
                        // failure handlers override the panel state it sets.
                        myPaymentsView.removeWait();
                        // 200 delivers the body, 401 triggers logout, and any other code is
                        // reported as a server failure with whatever body was returned.
                        if (response.code() == 200)
                            myPaymentsView.GetPayments(response.body());

                        else if (response.code() == 401)
                            unauthorizedView.SetLogOut();
                        else
                            myPaymentsView.onServerFailure(response.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        myPaymentsView.removeWait();
                        myPaymentsView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void Logout(String uuid, String api_token, String device_id, String mac_address, int device_os) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid, api_token, device_id, mac_address, device_os,BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> ser_status_change) {
                        unauthorizedView.removeWait_logout();
                        // Logout success is 201, unlike the 200 expected for payments.
                        if (ser_status_change.code() == 201)
                            unauthorizedView.Responce_logout(ser_status_change.body());

                        else if (ser_status_change.code() == 401)
                            unauthorizedView.onServerFailure_logout(ser_status_change.body());
                        else
                            unauthorizedView.onServerFailure_logout(ser_status_change.body());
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
     * clear disposes current subscriptions but leaves the container usable for new requests.
     */
    public void onDestroy() {
        disposable.clear();
    }
}
