/*
 * Sends a rating or a violation report over RetrofitApiInterface and reports progress and outcome
 * to a TView. Each call shows the wait state, runs the request on the io scheduler and delivers
 * results on the Android main thread. There the single response hides the wait state and goes to
 * Response or onServerFailure by status code, while a thrown error hides it and goes to onFailure.
 * Every subscription is added to one CompositeDisposable, which onDestroy disposes.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.CourseNew.Dialog;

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

public class SupportClassRatePresenter {
    private CompositeDisposable disposable;
    private RetrofitApiInterface retrofitApiInterface;

    public SupportClassRatePresenter(RetrofitApiInterface retrofitApiInterface) {
        this.retrofitApiInterface = retrofitApiInterface;
        disposable = new CompositeDisposable();
    }

    /**
     * After dispose, pending requests deliver no more callbacks, and any subscription added later
     * is disposed at once, so the presenter cannot be reused.
     */
    public void onDestroy() {
        disposable.dispose();
    }

    /**
     * rate and device_os pass through untouched, with no range checked here.
     */
    public void rateToSupporter(String uuid, String api_token, String product_uuid, String previous_product_uuid, String previous_product_id, int rate, int device_os, TView<Ser_Message_Store> view) {
        view.showWait();
        // The uuid and token are passed in the opposite order to this method's parameters, and the
        // last argument is the version code.
        retrofitApiInterface.rateToSeller(api_token, uuid, product_uuid, previous_product_uuid, previous_product_id, rate, device_os, BuildConfig.VERSION_CODE).
                observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                subscribe(new Observer<Response<Ser_Message_Store>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Message_Store> value) {
                        view.removeWait();
                        // Only exactly 200 counts as success. Another 2xx goes to onServerFailure
                        // with its parsed body, and any non-2xx goes there with a null body.
                        if (value.code() == 200)
                            view.Response(value.body());
                        else
                            view.onServerFailure(value.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.removeWait();
                        // e.getMessage() may be null, for example for an exception thrown without
                        // a message.
                        view.onFailure(e.getMessage());
                    }

                    // Empty because onNext or onError has already cleared the wait state, and
                    // Retrofit's Response observable emits one item before completing.
                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Same flow as rateToSupporter, but against the violation-report call, carrying a ticket uuid,
     * the report text and a rate number.
     */
    public void reportViolation(String uuid, String api_token, String ticket_uuid, String violation_text, int rate_number, int device_os, TView<Ser_Message_Store> view) {
        view.showWait();
        // As with rating, the token comes before uuid and the last argument is the version code.
        retrofitApiInterface.reportViolation(api_token, uuid, ticket_uuid, violation_text, rate_number, device_os, BuildConfig.VERSION_CODE).
                observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                subscribe(new Observer<Response<Ser_Message_Store>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Message_Store> value) {
                        view.removeWait();
                        // Same 200-only split as in rateToSupporter.
                        if (value.code() == 200)
                            view.Response(value.body());
                        else
                            view.onServerFailure(value.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.removeWait();
                        view.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
