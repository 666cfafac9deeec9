/*
 * Sends the guarantee-access update for one product and user through RetrofitApiInterface and
 * reports the outcome to the TView given at construction. setGarantiAccess calls showWait, runs
 * the request on the io scheduler and delivers results on the main thread. There removeWait comes
 * first, then one of Response, onServerFailure or onFailure. Every subscription is collected in
 * one CompositeDisposable, so onDestroy cancels any call still in flight.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Training.Dialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.TView;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Model.Ser_applyDiscountCode;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public class Dialog_GarantiPresenter {

    private TView<Ser_applyDiscountCode> dialog_paymentView;
    private RetrofitApiInterface retrofitApiInterface;
    private CompositeDisposable disposable;

    public Dialog_GarantiPresenter(RetrofitApiInterface retrofitApiInterface, TView<Ser_applyDiscountCode> dialog_paymentView) {

        this.retrofitApiInterface = retrofitApiInterface;
        this.dialog_paymentView = dialog_paymentView;
        this.disposable = new CompositeDisposable();
    }

    /**
     * Once disposed, the composite also disposes anything added later, so a call started after
     * this is cancelled as soon as it subscribes.
     */
    public void onDestroy() {
        disposable.dispose();
    }

    public void  setGarantiAccess(String apiToken,String uuid,String product_uuid,int access){
        dialog_paymentView.showWait();
        // The version code is always sent as the fifth argument; subscribeOn puts the network call
        // on the io pool, and observeOn sends the callbacks to the main thread.
        retrofitApiInterface.setGarantiAccess(apiToken,uuid,product_uuid,access,BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<retrofit2.Response<Ser_applyDiscountCode>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Collecting the subscription here is what lets onDestroy cancel the
                        // request and stop later callbacks to a closed view.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(retrofit2.Response<Ser_applyDiscountCode> res) {
                        dialog_paymentView.removeWait();
                        // Only status exactly 200 counts as success. For example, a 201 or a 404
                        // both go to onServerFailure with whatever body Retrofit produced.
                        if (res.code()== HttpURLConnection.HTTP_OK){//200
                            dialog_paymentView.Response(res.body());
                        }else{
                            dialog_paymentView.onServerFailure(res.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and conversion errors arrive here instead of onNext, so the wait
                        // state is cleared on this path too.
                        dialog_paymentView.removeWait();
                        dialog_paymentView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
