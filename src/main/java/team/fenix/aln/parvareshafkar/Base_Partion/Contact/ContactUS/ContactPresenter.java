/*
 * getAboutUs shows the wait state and sends Get_AboutUS with the OS and the app version code. It
 * moves the work to the IO scheduler and delivers the outcome on the main thread. Each outcome
 * first removes the wait state and then calls Response, onServerFailure or onFailure on the view.
 * Every subscription goes into one CompositeDisposable, which onDestroy disposes.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Contact.ContactUS;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Ser_AboutUs;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

/**
 * Runs the about-us request on the IO scheduler and answers the view on the main thread.
 */
public class ContactPresenter {
    private RetrofitApiInterface retrofitApiInterface;
    private ContactView contactView;
    private Context context;
    /**
     * Collects each subscription so that onDestroy can stop every pending request with a single
     * call.
     */
    private CompositeDisposable disposable;

    public ContactPresenter(RetrofitApiInterface retrofitApiInterface, ContactView contactView, Context context) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.contactView = contactView;
        this.context = context;
        this.disposable = new CompositeDisposable();
    }

    public void getAboutUs() {
        // Called before subscribing, and each outcome below calls removeWait first, so the loader
        // never stays up after an answer or an error.
        contactView.showWait();
        retrofitApiInterface.Get_AboutUS(Global.DIVICE_OS, BuildConfig.VERSION_CODE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<Ser_AboutUs>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_AboutUs> response) {
                        contactView.removeWait();
                        // Only HTTP 200 counts as success. Any other code, such as 201 or 404,
                        // goes to onServerFailure. For non-2xx codes Retrofit's body() is null, so
                        // the view can receive null there.
                        if (response.code() == 200) {
                            contactView.Response(response.body());
                        } else {
                            contactView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        contactView.removeWait();
                        // getMessage() may be null for some exceptions, so the view must accept a
                        // null message.
                        contactView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void onDestroy() {
        // After dispose, no pending callback reaches the view. A CompositeDisposable that has been
        // disposed also disposes anything added later, so a getAboutUs call after this point never
        // delivers.
        disposable.dispose();
    }
}
