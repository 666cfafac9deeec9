/*
 * Fetches one page of items from the server for a uuid and reports the result to a ReminderView,
 * sending 401 responses to an UnauthorizedView instead. Get_List shows a wait indicator, runs the
 * Retrofit call on the IO scheduler and delivers results on the main thread. Each subscription is
 * kept in a CompositeDisposable, so onDestroy can cancel requests still in flight.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Reminder.ReminderList;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Ser_Carets;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class ReminderListpresenter {

    private RetrofitApiInterface retrofitApiInterface;
    private ReminderView reminderView;
    private UnauthorizedView unauthorizedView;
    private CompositeDisposable disposable;

    public ReminderListpresenter(RetrofitApiInterface retrofitApiInterface, ReminderView reminderView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.reminderView = reminderView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    public void Get_List(String token, String uuid, int page_index, int device_os) {
        reminderView.showWait();

        // The version code is sent as the last request argument on every call.
        Observable<Response<Ser_Carets>> observable = retrofitApiInterface.get_carets_list(token, uuid, page_index, device_os, BuildConfig.VERSION_CODE);

        // subscribeOn puts the request on an IO thread wherever it appears in the chain, while
        // observeOn makes the Observer callbacks run on the main thread so they can touch views.
        observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Carets>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Carets> value) {
                // removeWait is called in both onNext and onError, so the indicator is hidden
                // whether the call succeeds, fails on the server or fails outright.
                reminderView.removeWait();
                if (value.code() == 200) {
                    reminderView.Response(value.body());

                } else if (value.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    // Any status other than 200 or 401 (for example 500) lands here; for a non-2xx
                    // response Retrofit's body() is null, so onServerFailure receives null.
                    reminderView.onServerFailure(value.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                reminderView.removeWait();
                // Network failures and failures to parse the body arrive here instead of in
                // onNext.
                reminderView.onFailure(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }


    public void onDestroy() {
        // Once disposed, a CompositeDisposable disposes anything added to it later, so a Get_List
        // called after onDestroy is cancelled as soon as it subscribes.
        disposable.dispose();
    }

}
