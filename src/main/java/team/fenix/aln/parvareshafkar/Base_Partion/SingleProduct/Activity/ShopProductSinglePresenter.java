/*
 * A presenter that runs the product-detail, add-to-basket, stock-alert, favorite and logout
 * requests through Retrofit and hands each result to a view callback chosen by the HTTP status.
 * Every method follows the same steps: show a wait indicator, build the observable with
 * BuildConfig.VERSION_CODE appended, run it on the io scheduler, and receive it on the main
 * thread. It then removes the indicator and routes the response. All subscriptions go into one
 * shared CompositeDisposable, which onDestroy disposes. A 401 from any of the product calls sends
 * the user to unauthorizedView.SetLogOut instead of the product view. The status counted as
 * success differs by call: 200 for detail and favorite, 201 for basket, alert and logout.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.SingleProduct.Activity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.SingleProduct.Model.Ser_Single_Shop_Product_Single;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Model.Ser_Favorite_Store;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class ShopProductSinglePresenter {

    /**
     * Holds the subscription of every request started here so that onDestroy can cancel any still
     * running. After dispose, RxJava disposes anything added at once, so requests started after
     * onDestroy are cancelled as soon as they subscribe.
     */
    private CompositeDisposable disposable;
    private ShopProductSingleView shopProductSingleView;
    private RetrofitApiInterface retrofitApiInterface;
    /**
     * Receives both the forced logout that a 401 from a product call triggers and every callback
     * of Logout.
     */
    private UnauthorizedView unauthorizedView;

    public ShopProductSinglePresenter(RetrofitApiInterface retrofitApiInterface, ShopProductSingleView shopProductSingleView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.shopProductSingleView = shopProductSingleView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    /**
     * Only status 200 counts as success here. A 201 or any other non-401 status goes to
     * onServerFailure. For a non-2xx status, Retrofit's body() is null, so that callback can
     * receive null.
     */
    public void get_Shop_Product_single(String api_token, String uuid, String shopProduct_uuid, int device_os) {
        shopProductSingleView.showWait();

        // The trailing version code is passed unchanged to every endpoint this presenter calls.
        Observable<Response<Ser_Single_Shop_Product_Single>> observable = retrofitApiInterface.shopProduct_single(api_token, uuid, shopProduct_uuid, device_os, BuildConfig.VERSION_CODE);

        // subscribeOn moves the network call onto the io scheduler, whatever its position in the
        // chain. observeOn delivers onNext and onError on the Android main thread, so the view
        // callbacks may touch widgets.
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Single_Shop_Product_Single>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registering the subscription is what lets onDestroy cancel it. Without this, a
                // reply arriving after the screen closes would still reach the view.
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Single_Shop_Product_Single> response) {

                // The indicator is cleared before the status is checked, so it disappears on every
                // outcome, including the logout branch.
                shopProductSingleView.removeWait();
                if (response.code() == 200) {
                    shopProductSingleView.Response(response.body());
                } else if (response.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    shopProductSingleView.onServerFailure(response.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport failures, such as no connection or an unparseable body, arrive here
                // instead of onNext. Only the message is forwarded, and Throwable.getMessage() may
                // be null.
                shopProductSingleView.removeWait();
                shopProductSingleView.onFailure(e.getMessage());
            }

            @Override
            public void onComplete() {


            }
        });
    }

    /**
     * The color and attribute ids are passed through as given. Success requires exactly 201, so a
     * 200 reply would go to onServerFailureAdd.
     */
    public void add_basket(String token, String uuid, String shopProduct_uuid, String color_uuid, String attribute_uuid, int device_os) {
        shopProductSingleView.showWaitAdd();

        Observable<Response<Ser_Status_Change>> observable = retrofitApiInterface.add_basket(token, uuid, shopProduct_uuid, color_uuid, attribute_uuid, device_os, BuildConfig.VERSION_CODE);

        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Status_Change>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Status_Change> response) {
                shopProductSingleView.removeWaitAdd();
                if (response.code() == 201) {
                    shopProductSingleView.SetAdd_basket(response.body());
                } else if (response.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    shopProductSingleView.onServerFailureAdd(response.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                shopProductSingleView.removeWaitAdd();
                shopProductSingleView.onFailureAdd(e.getMessage());
            }

            @Override
            public void onComplete() {


            }
        });
    }

    /**
     * Logout reports through unauthorizedView rather than the product view; a 401 goes to
     * onServerFailure_logout.
     */
    public void Logout(String uuid, String api_token, String device_id, String mac_address, int device_os) {
        unauthorizedView.showWait_logout();

        Observable<Response<Ser_Status_Change>> observable = retrofitApiInterface.logout(uuid, api_token, device_id, mac_address, device_os, BuildConfig.VERSION_CODE);

        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Status_Change>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Status_Change> response) {
                unauthorizedView.removeWait_logout();
                // Logout also treats only 201 as success.
                if (response.code() == 201) {
                    unauthorizedView.Responce_logout(response.body());
                } else if (response.code() == 401) {
                    unauthorizedView.onServerFailure_logout(response.body());
                } else {
                    unauthorizedView.onServerFailure_logout(response.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                unauthorizedView.removeWait_logout();
                // Network errors during logout use the logout-specific failure callback, not the
                // product view's.
                unauthorizedView.onFailure_logout(e.getMessage());
            }

            @Override
            public void onComplete() {


            }
        });
    }


    /**
     * Must be called when the screen is torn down. In-flight replies are then dropped instead of
     * calling into a destroyed view.
     */
    public void onDestroy() {
        disposable.dispose();
    }

    /**
     * Registers a stock alert for the product. Success is 201, 401 forces logout, and anything
     * else goes to onServerFailure_alert.
     */
    public void set_alert(String api_token, String uuid, String shopProduct_uuid, int device_os) {
        shopProductSingleView.showWait_alert();

        Observable<Response<Ser_Status_Change>> observable = retrofitApiInterface.set_alert(api_token, uuid, shopProduct_uuid , device_os, BuildConfig.VERSION_CODE);

        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Status_Change>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Status_Change> response) {
                shopProductSingleView.removeWait_alert();
                if (response.code() == 201) {
                    shopProductSingleView.Response_alert(response.body());
                } else if (response.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    shopProductSingleView.onServerFailure_alert(response.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                shopProductSingleView.removeWait_alert();
                shopProductSingleView.onFailure_alert(e.getMessage());
            }

            @Override
            public void onComplete() {


            }
        });
    }

    /**
     * The value is forwarded unchanged to the favorite endpoint. Unlike add_basket and set_alert,
     * success here is 200.
     */
    public void set_favotite(String api_token, String uuid, String shopProduct_uuid, int value, int device_os) {
        shopProductSingleView.showWaitFav();

        // The empty string is sent in the third argument position and shopProduct_uuid goes after
        // value.
        Observable<Response<Ser_Favorite_Store>> observable = retrofitApiInterface.favorite_store(api_token,uuid, "",value, shopProduct_uuid, device_os, BuildConfig.VERSION_CODE);

        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Favorite_Store>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Favorite_Store> response) {
                shopProductSingleView.removeWaitFav();
                if (response.code() == 200) {
                    shopProductSingleView.SetFavorite(response.body());
                } else if (response.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    shopProductSingleView.onServerFailureFav(response.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                shopProductSingleView.removeWaitFav();
                shopProductSingleView.onFailureFav(e.getMessage());
            }

            @Override
            public void onComplete() {


            }
        });
    }

}
