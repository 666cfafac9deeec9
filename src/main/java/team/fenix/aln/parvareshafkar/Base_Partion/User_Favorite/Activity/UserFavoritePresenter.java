/*
 * Loads the list of favourite types from the server and turns it into one tab model per type for
 * the favourites screen. Get_TabsFav runs the request off the main thread and reports back on the
 * main thread through UserFavoriteView. Logout, server failures and network failures go to
 * DefaultStaticMethodsView. OnCreateOrders builds the tab models from a type list, and onDestroy
 * disposes every subscription the presenter started.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.User_Favorite.Activity;

import android.app.Activity;
import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_Data;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Products;
import team.fenix.aln.parvareshafkar.Base_Partion.User_Favorite.Fragment.Frg_User_Favorite;
import team.fenix.aln.parvareshafkar.Base_Partion.User_Favorite.Model.UserFavoriteViewPagerModel;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.DefaultStaticMethodsView;

/**
 * Fetches the favourite types (v1/type_list) and builds one tab per type.
 */
public class UserFavoritePresenter {
    private RetrofitApiInterface retrofitApiInterface;
    private UserFavoriteView userFavoriteView;
    private DefaultStaticMethodsView defaultView;
    /**
     * Cast to Activity when a 401 arrives, so the presenter has to be built with an Activity
     * context.
     */
    private Context context;
    private CompositeDisposable disposable;

    public UserFavoritePresenter(RetrofitApiInterface retrofitApiInterface, UserFavoriteView userFavoriteView, DefaultStaticMethodsView defaultView, Context context) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.userFavoriteView = userFavoriteView;
        this.defaultView = defaultView;
        this.context = context;
        this.disposable = new CompositeDisposable();
    }

    public void Get_TabsFav() {
        // Both onNext and onError call removeWait before anything else, so the wait view is always
        // cleared whichever way the request ends.
        userFavoriteView.showWait();
        retrofitApiInterface.get_tablayout_favotire(Global.DIVICE_OS, BuildConfig.VERSION_CODE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<Ser_Products>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Collected so onDestroy can cancel a request still in flight. After
                        // onDestroy the composite is disposed, and RxJava disposes any later
                        // subscription at once, so a call made then never reports back.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Products> response) {
                        userFavoriteView.removeWait();
                        // Only 200 reaches Response. 401 logs the user out, and every other code,
                        // including other 2xx codes, counts as a server failure.
                        if (response.code() == 200) {
                            userFavoriteView.Response(response.body());
                        } else if (response.code() == 401) {
                            defaultView.SetLogOut((Activity) context);
                        } else {
                            defaultView.onServerFailure(context);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        userFavoriteView.removeWait();
                        defaultView.onFailure(context);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * One tab a favourite type, in the server's order; each tab lists the bookmarks of its type.
     */
    public void OnCreateOrders(List<Obj_Data> types) {
        // For types A and B this yields two models in that order, each titled from its type and
        // holding a Frg_User_Favorite for its uuid. An empty list still calls OnCreateFrags, with
        // no tabs.
        List<UserFavoriteViewPagerModel> models = new ArrayList<>();
        for (Obj_Data type : types) {
            UserFavoriteViewPagerModel model = new UserFavoriteViewPagerModel();
            model.setTitle(type.getTitle());
            model.setFragment(Frg_User_Favorite.newInstance(type.getUuid()));
            models.add(model);
        }
        userFavoriteView.OnCreateFrags(models);
    }

    public void onDestroy() {
        disposable.dispose();
    }
}
