/*
 * Sends two ticket actions, a violation report and a rating of the supporter. Each outcome goes to
 * a TView passed in with each call, not to a view held by the presenter. Each call shows the wait
 * first, runs the request on the io scheduler and delivers results on the Android main thread.
 * There removeWait comes before the result or failure callback on both paths. Every subscription
 * is added to one CompositeDisposable, which onDestroy disposes.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.TicketSingle;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.TView;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public class TicketRatePresenter{
    /**
     * Holds every in-flight request of both calls so onDestroy can cancel them together.
     */
    private CompositeDisposable disposable;
    private RetrofitApiInterface retrofitApiInterface;


    //constructor
    public TicketRatePresenter(RetrofitApiInterface retrofitApiInterface) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.disposable = new CompositeDisposable();
    }

    public void onDestroy() {
        // A disposed CompositeDisposable disposes anything added to it later, so a request started
        // after this is cancelled as soon as it subscribes.
        disposable.dispose();
    }

    public void reportViolation(String uuid,String api_token , String ticket_uuid,String violation_text,int rate_number ,int device_os, TView<Ser_Message_Store> anInterface) {
        anInterface.showWait();

        // The trailing version code is passed on every request in these presenters unchanged.
        retrofitApiInterface.reportViolation(api_token, uuid ,ticket_uuid, violation_text , rate_number,device_os,BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message_Store>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Message_Store> response) {
                        anInterface.removeWait();
                        // Only 200 counts as success; a 401 here goes to onServerFailure like any
                        // other code, with no logout. For a non-2xx status Retrofit's body() is
                        // null, so onServerFailure then receives null.
                        if (response.code()==200){
                            anInterface.Response(response.body());
                        }else {

                            anInterface.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        anInterface.removeWait();
                        // Network and conversion errors arrive here, and getMessage() may be null.
                        anInterface.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same flow and status handling as reportViolation, without the violation text.
     */
    public void rateToSupporter(String uuid,String api_token , String ticket_uuid,int rate_number ,int device_os, TView<Ser_Message_Store> anInterface) {
        anInterface.showWait();

        // The token goes ahead of uuid here, the reverse of this method's own parameter order.
        retrofitApiInterface.rateToSupporter(api_token,uuid,ticket_uuid,rate_number ,device_os,BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message_Store>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Message_Store> response) {
                        anInterface.removeWait();
                        if (response.code()==200){
                            anInterface.Response(response.body());
                        }else {
                            anInterface.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        anInterface.removeWait();
                        anInterface.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
