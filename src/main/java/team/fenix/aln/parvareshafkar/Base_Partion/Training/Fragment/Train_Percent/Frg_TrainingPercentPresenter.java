/*
 * Loads a course's details, toggles its favorite state, logs the user out and builds the tab list
 * for the training-percent screen, reporting each result to a view interface. Every network call
 * follows the same path: show a wait indicator, subscribe on the IO scheduler, observe on the
 * Android main thread, hide the indicator, then branch on the HTTP code. A 401 from any call goes
 * to the UnauthorizedView's SetLogOut rather than to the screen's own failure callbacks. All
 * subscriptions share one CompositeDisposable, so onDestroy cancels whatever is still running.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Training.Fragment.Train_Percent;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Products_Single;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Model.ForumViewPagerModel;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Fragment.Type_Trains.Frg_Training_Type;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Model.Ser_Favorite_Store;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class Frg_TrainingPercentPresenter {
    private Intent intent;
    private RetrofitApiInterface retrofitApiInterface;
    /**
     * Receives course, favorite and tab results; logout outcomes and every 401 go to
     * unauthorizedView instead.
     */
    private Frg_TrainingPercentView courseInformationView;
    private UnauthorizedView unauthorizedView;
    private Context contInst;
    private ClsSharedPreference sharedPreference;
    /**
     * Collects every subscription so one dispose in onDestroy cancels all in-flight requests at
     * once.
     */
    private CompositeDisposable disposable;

    public Frg_TrainingPercentPresenter(RetrofitApiInterface retrofitApiInterface, Frg_TrainingPercentView courseInformationView, Context context, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.courseInformationView = courseInformationView;
        this.unauthorizedView = unauthorizedView;
        // Used only for the logged-in check that picks the middle tab's title.
        this.sharedPreference = new ClsSharedPreference(context);
        this.contInst = context;
        this.disposable = new CompositeDisposable();
    }

    /**
     * showWait is called before the request, and both onNext and onError call removeWait first, so
     * each request that ends clears the indicator exactly once.
     */
    public void get_list_course(String token, String uuid, String productUuid, int page, int filter, int deviceOs) {
        this.courseInformationView.showWait();
        // subscribeOn moves the request onto an IO thread and observeOn delivers every callback on
        // the main thread, so the view methods below always run on the UI thread whatever order
        // the two operators are written in.
        this.retrofitApiInterface.get_course(token, uuid, productUuid, page, filter, deviceOs, BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Products_Single>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Once onDestroy has disposed the composite, anything added here is disposed at
                // once, so a request started afterwards delivers no callbacks.
                Frg_TrainingPercentPresenter.this.disposable.add(disposable);
            }

            @Override
            public void onNext(Response<Ser_Products_Single> response) {
                Frg_TrainingPercentPresenter.this.courseInformationView.removeWait();
                // Only exactly 200 counts as success. A 201 or 500 falls through to
                // onServerFailure, and because Retrofit's body() is null for non-2xx codes, a 500
                // hands onServerFailure a null.
                if (response.code() == 200) {
                    Frg_TrainingPercentPresenter.this.courseInformationView.Response(response.body());
                } else if (response.code() == 401) {
                    Frg_TrainingPercentPresenter.this.unauthorizedView.SetLogOut();
                } else {
                    Frg_TrainingPercentPresenter.this.courseInformationView.onServerFailure(response.body());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                Frg_TrainingPercentPresenter.this.courseInformationView.removeWait();
                // getMessage() can return null, so onFailure must accept a null string.
                Frg_TrainingPercentPresenter.this.courseInformationView.onFailure(throwable.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Reports its outcome only through the logout-specific wait and failure methods of
     * unauthorizedView, not through courseInformationView.
     */
    public void Logout(String uuid, String apiToken, String deviceId, String macAddress, int deviceOs) {
        this.unauthorizedView.showWait_logout();
        this.retrofitApiInterface.logout(uuid, apiToken, deviceId, macAddress, deviceOs, BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Status_Change>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                Frg_TrainingPercentPresenter.this.disposable.add(disposable);
            }

            @Override
            public void onNext(Response<Ser_Status_Change> response) {
                Frg_TrainingPercentPresenter.this.unauthorizedView.removeWait_logout();
                // Success here is 201, unlike the 200 used by the other two calls: a 200 reply to
                // logout is passed to onServerFailure_logout.
                if (response.code() == 201) {
                    Frg_TrainingPercentPresenter.this.unauthorizedView.Responce_logout(response.body());
                } else if (response.code() == 401) {
                    Frg_TrainingPercentPresenter.this.unauthorizedView.onServerFailure_logout(response.body());
                } else {
                    Frg_TrainingPercentPresenter.this.unauthorizedView.onServerFailure_logout(response.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                Frg_TrainingPercentPresenter.this.unauthorizedView.removeWait_logout();
                Frg_TrainingPercentPresenter.this.unauthorizedView.onFailure_logout(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Uses the separate Fav wait and failure callbacks so the favorite indicator runs
     * independently of the course loading indicator. The fifth argument is always sent as an empty
     * string.
     */
    public void set_favotite(String token, String uuid, String productUuid, int value, int deviceOs) {
        this.courseInformationView.showWaitFav();
        this.retrofitApiInterface.favorite_store(token, uuid, productUuid, value, "", deviceOs, BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Favorite_Store>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                Frg_TrainingPercentPresenter.this.disposable.add(disposable);
            }

            @Override
            public void onNext(Response<Ser_Favorite_Store> response) {
                Frg_TrainingPercentPresenter.this.courseInformationView.removeWaitFav();
                if (response.code() == 200) {
                    Frg_TrainingPercentPresenter.this.courseInformationView.Favorite_Store(response.body());
                } else if (response.code() == 401) {
                    Frg_TrainingPercentPresenter.this.unauthorizedView.SetLogOut();
                } else {
                    Frg_TrainingPercentPresenter.this.courseInformationView.onServerFailureFav(response.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                Frg_TrainingPercentPresenter.this.courseInformationView.removeWaitFav();
                Frg_TrainingPercentPresenter.this.courseInformationView.onFailureFav(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * After this the presenter cannot be reused, because the disposed composite immediately
     * cancels any new subscription added to it.
     */
    public void onDestroy() {
        this.disposable.dispose();
    }

    /**
     * The intent is only stored and returned here; nothing in this class reads it.
     */
    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    public Intent getIntent() {
        return this.intent;
    }

    /**
     * just() takes a ready value, so the tab list is built on the calling thread before any
     * scheduler applies, and an exception while building it reaches the caller directly. Only the
     * emission to OnCreateFrags is moved to the main thread, and onError ignores failures.
     */
    public void OnCreateOrders(int size, String id, String corner) {
        Observable.just(forumViewPagerModels(size, id, corner)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<List<ForumViewPagerModel>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                Frg_TrainingPercentPresenter.this.disposable.add(disposable);
            }

            @Override
            public void onNext(List<ForumViewPagerModel> forumViewPagerModels) {
                Frg_TrainingPercentPresenter.this.courseInformationView.OnCreateFrags(forumViewPagerModels);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Builds exactly three tabs in a fixed order: completed, the login-dependent middle tab, and
     * all classes. Each tab gets its own new Frg_Training_Type with no arguments.
     */
    private List<ForumViewPagerModel> forumViewPagerModels(int i, String size, String str) {
        List<ForumViewPagerModel> forumViewPagerModels = new ArrayList<>();
        ForumViewPagerModel forumViewPagerModel = new ForumViewPagerModel();
        forumViewPagerModel.setTitle(this.contInst.getResources().getString(R.string.completed));
        forumViewPagerModel.setFragment(new Frg_Training_Type());
        forumViewPagerModels.add(forumViewPagerModel);
        ForumViewPagerModel forumViewPagerModel2 = new ForumViewPagerModel();
        Resources resources = this.contInst.getResources();
        // The title is training only when the user is logged in and str equals "-2". Logged in
        // with "5" gives training_login, and logged out with "-2" also gives training_login. When
        // logged out the check short-circuits, so str is not read and may be null.
        forumViewPagerModel2.setTitle((!this.sharedPreference.isLoggedIn() || !str.equals("-2")) ? resources.getString(R.string.training_login) : resources.getString(R.string.training));
        forumViewPagerModel2.setFragment(new Frg_Training_Type());
        forumViewPagerModels.add(forumViewPagerModel2);
        ForumViewPagerModel forumViewPagerModel3 = new ForumViewPagerModel();
        forumViewPagerModel3.setTitle(this.contInst.getResources().getString(R.string.all_classs));
        forumViewPagerModel3.setFragment(new Frg_Training_Type());
        forumViewPagerModels.add(forumViewPagerModel3);
        return forumViewPagerModels;
    }
}
