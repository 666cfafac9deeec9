/*
 * Sends one free-file request through Retrofit and reports the result to a caller-supplied
 * callback along with the caller's tag. The call runs on an io thread and delivers on the Android
 * main thread. The callback gets the parsed body for any HTTP response and null on a transport
 * error, and the request's disposable is disposed afterwards. When Global.NetworkConnection
 * reports no connection, nothing is sent and the callback is never called.
 */
package team.fenix.aln.parvareshafkar.utils;

import android.content.Context;
import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Model.Ser_Favorite_Store;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public class ProviderSetFreeFile {

    private RetrofitApiInterface retrofitApiInterface;
    private Context context;
    private CompositeDisposable disposable;

    public ProviderSetFreeFile(Context context, RetrofitApiInterface retrofitApiInterface) {
        this.context = context;
        this.retrofitApiInterface = retrofitApiInterface;
    }

    public void reqSetFreeFile(String file_id, String product_id, String cart_id, final String tag, String token, final SetFreeFileInterface setFreeFileInterface) {
        if (Global.NetworkConnection(context)) {
            // Each request gets its own composite; the disposable field keeps only the latest one,
            // while the observer disposes the instance it captured.
            final CompositeDisposable requestDisposable = new CompositeDisposable();
            disposable = requestDisposable;

            // The token is passed before cart_id here, which is not the order of this method's
            // parameters.
            final Observable<Response<Ser_Favorite_Store>> serializeObservable = retrofitApiInterface.freeFile(file_id, product_id, token, cart_id, Global.DIVICE_OS, BuildConfig.VERSION_CODE);

            serializeObservable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Favorite_Store>>() {

                @Override
                public void onSubscribe(Disposable d) {
                    requestDisposable.add(d);
                }

                @Override
                public void onNext(Response<Ser_Favorite_Store> response) {
                    // Only status 200 is logged as success, but the callback runs in both cases,
                    // and Retrofit returns a null body for an unsuccessful response.
                    if (response.code() == 200 && response.isSuccessful()) {
                        Log.e("on response", "موفقیت امیز setFreeFile");
                    } else {

                        Log.e("on response", "موفقیت امیز نبود setFreeFile");

                    }

                    setFreeFileInterface.response(tag, response.body());
                    requestDisposable.dispose();
                }

                @Override
                public void onError(Throwable e) {

                    setFreeFileInterface.response(tag, null);
                    Log.e("on response", "موفقیت امیز نبود setFreeFile");
                    requestDisposable.dispose();
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    public interface SetFreeFileInterface {

        void response(String tag, Ser_Favorite_Store response);
    }

    /**
     * Fields in an interface are implicitly public static final, so these are plain string
     * constants.
     */
    public interface TYPE_FREE_FILE {
        String PLAY_ONLINE = "online";
        String DOWNLOAD = "download";
    }
}
