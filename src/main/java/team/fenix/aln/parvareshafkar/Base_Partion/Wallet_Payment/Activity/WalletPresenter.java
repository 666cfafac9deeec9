/*
 * Sends wallet-charge, wallet-history and logout requests through RetrofitApiInterface and reports
 * each outcome to WalletView or UnauthorizedView. Each method shows a wait indicator, subscribes
 * the request on the io scheduler, receives the Response on the Android main thread, and sorts it
 * by HTTP status code into a view callback. Every subscription is added to one shared
 * CompositeDisposable, so onDestroy cancels all pending requests together. Each request also sends
 * BuildConfig.VERSION_CODE.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Wallet_Payment.Activity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Submit_Payment;
import team.fenix.aln.parvareshafkar.Base_Partion.Wallet_Payment.Model.Ser_History_Wallet;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class WalletPresenter {
    private RetrofitApiInterface retrofitApiInterface;

    private WalletView walletView;

    private UnauthorizedView unauthorizedView;

    /**
     * Shared by all three requests. Once disposed, RxJava disposes anything added later at once,
     * so requests started after onDestroy never deliver.
     */
    private CompositeDisposable disposable;

    public WalletPresenter(RetrofitApiInterface retrofitApiInterface, WalletView walletView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.walletView = walletView;
        this.unauthorizedView = unauthorizedView;
        this.disposable = new CompositeDisposable();
    }


    /**
     * Starts an online wallet charge. The empty strings and the version code are passed unchanged
     * to submit_payment_online; callers cannot set them.
     */
    public void Charge(String token, String phone, String orderId, String card, int id_insurance, String title, String price,int id_domain) {

        walletView.showWait();

        // subscribeOn moves the network call to the io scheduler wherever it appears in the chain,
        // while observeOn makes every Observer callback below run on the main thread.
        retrofitApiInterface.submit_payment_online(token, phone, orderId, "", card,
                id_insurance,title, price, "",id_domain,BuildConfig.VERSION_CODE,"","")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Submit_Payment>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Submit_Payment> response) {

                        // Only 200 counts as success. 401 logs the user out, 400 goes to on400,
                        // and any other code goes to onServerFailure, including 201. Retrofit's
                        // body() is null for non-2xx codes, so on400 and onServerFailure
                        // implementations must accept null.
                        if (response.code() == 200)
                            walletView.Response(response.body());

                        else if (response.code() == 401)
                            unauthorizedView.SetLogOut();

                        else if (response.code() == 400)
                            walletView.on400(response.body());

                        else
                            walletView.onServerFailure(response.body());

                        // Runs after every branch, including the 401 logout, so the indicator is
                        // cleared after the view callback has already run.
                        walletView.removeWait();
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Reached on transport or parsing failures instead of onNext. The message
                        // passed on may be null.
                        walletView.removeWait();

                        walletView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads one page of wallet history, where start and length are forwarded unchanged. It uses
     * the separate list wait callbacks, so it does not touch the charge indicator.
     */
    public void GetListHistoryWallet(String token,String App_VerCode,int start,int length){

        walletView.showwaitList();

        retrofitApiInterface.history_wallet(token,App_VerCode,start,length,BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_History_Wallet>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_History_Wallet> response) {

                        // There is no 400 branch here, so a 400, like any other non-200, non-401
                        // code, goes to OnServerFailureList with a body that may be null.
                        if (response.code() == 200)
                            walletView.RessponseListHistoryWallet(response.body());

                        else if (response.code() == 401)
                            unauthorizedView.SetLogOut();

                        else
                            walletView.OnServerFailureList(response.body());

                        walletView.RemoveWaitList();
                    }

                    @Override
                    public void onError(Throwable e) {

                        walletView.RemoveWaitList();

                        walletView.OnFailureList(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Logout reports only to UnauthorizedView and never touches WalletView.
     */
    public void Logout(String uuid,String api_token,String deviceID,String mac_address,int device_os) {

        unauthorizedView.showWait_logout();

        retrofitApiInterface.logout(uuid,api_token,deviceID,mac_address,device_os,BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {

                        // Unlike the other two requests, the wait indicator is removed before the
                        // response is dispatched.
                        unauthorizedView.removeWait_logout();

                        // Logout treats 201, not 200, as success. A 401 and every other code both
                        // go to onServerFailure_logout.
                        if (response.code() == 201)
                            unauthorizedView.Responce_logout(response.body());

                        else if (( response).code() == 401)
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

    /**
     * Call this from the owning screen's teardown. It cancels every pending request, so no
     * callbacks reach views that are being destroyed.
     */
    public void onDestroy(){
        disposable.dispose();
    }
}
