/*
 * Fetches the user's accessible trainings through Retrofit with RxJava and passes a successful
 * response to the OfflineTrainView given at construction. The request runs on the io scheduler and
 * its callbacks run on the Android main thread, so the view is updated on the UI thread. Each
 * subscription is added to compositeDisposable.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Offline;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Products;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public class OfflineTrainPresenter {
    private CompositeDisposable compositeDisposable;
    private RetrofitApiInterface retrofitApiInterface;
    private OfflineTrainView messageView;

    public OfflineTrainPresenter(RetrofitApiInterface retrofitApiInterface, OfflineTrainView messageView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.messageView = messageView;
        this.compositeDisposable = new CompositeDisposable();
    }


    /**
     * Requests the user's trainings. Only an HTTP 200 reaches the view, and errors are
     * dropped without any callback.
     */
    public void getListUserAccessTrains(String uuid,String token) {
        try {

            // Arguments go in the interface's order: token first, then user uuid, device OS and
            // app version code. subscribeOn still moves the call to io even though it is placed
            // after observeOn.
            retrofitApiInterface.get_mytraining_all(token,uuid, Global.DIVICE_OS, BuildConfig.VERSION_CODE)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<Ser_Products>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Products> myResponse) {
                            if (myResponse.code() == 200) {
                              messageView.ResponseAllTrains(myResponse.body());
                            }

                        }

                        @Override
                        public void onError(Throwable e) {


                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (NumberFormatException e) {

            Log.i("numberformat","");
        }
    }
}
