/*
 * Loads the books home data for an Act_BookDashboardView. getDataHome shows the wait indicator and
 * calls bookHome with the app's version code. The request runs on the io scheduler and the result
 * is delivered on the main thread, where removeWait always comes before Responce, onServerFailure
 * or onFailure. Each subscription goes into one CompositeDisposable, which onDestroy disposes.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Books.Dashboard;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.Base_Partion.Books.Models.SerBookHome;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public class Act_BookDashboardPresenter {

    private RetrofitApiInterface retrofitApiInterface;
    private Act_BookDashboardView mainView;
    private CompositeDisposable disposable;


    public Act_BookDashboardPresenter(RetrofitApiInterface retrofitApiInterface, Act_BookDashboardView view) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.mainView = view;
        disposable = new CompositeDisposable();
    }

    public void getDataHome(String uuid, String api_token, int device_os) {
        mainView.showWait();
        try {
            retrofitApiInterface.bookHome(uuid, api_token, device_os, BuildConfig.VERSION_CODE)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<SerBookHome>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<SerBookHome> value) {
                            mainView.removeWait();
                            // Only status 200 counts as success. Any other code, including other
                            // 2xx codes, goes to onServerFailure, and Retrofit's body is null for
                            // non-2xx responses.
                            if (value.code() == 200) {
                                mainView.Responce(value.body());
                            } else {
                                mainView.onServerFailure(value.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainView.removeWait();
                            mainView.onFailure(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (NumberFormatException e) {
            Log.i("numberformat", "");
        }
    }

    /**
     * Once disposed, the CompositeDisposable disposes any later additions at once, so a later
     * getDataHome would get no callback.
     */
    public void onDestroy() {
        disposable.dispose();
    }

}
