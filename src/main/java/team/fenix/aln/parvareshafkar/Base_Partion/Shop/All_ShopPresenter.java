/*
 * Fetches the shop product list and performs logout through the Retrofit API, then forwards the
 * results to views. Each public method shows a waiting state and subscribes on the io scheduler,
 * with delivery on the Android main thread. It then hides the waiting state and routes the
 * response by HTTP code: success goes to the view, 401 goes to UnauthorizedView.SetLogOut, and
 * anything else goes to a server-failure callback. All subscriptions are held in one
 * CompositeDisposable that onDestroy disposes, which cancels calls still in flight.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Shop;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Model.Ser_AllTrainsProducts_Model;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class All_ShopPresenter {
    private RetrofitApiInterface retrofitApiInterface;
    private All_ShopView allShopView;
    /**
     * Shared by all three requests. Once onDestroy has disposed it, RxJava disposes any Disposable
     * added later, so a request started after onDestroy is cancelled as soon as it subscribes.
     */
    private CompositeDisposable disposable;
    private UnauthorizedView unauthorizedView;

    public All_ShopPresenter(RetrofitApiInterface retrofitApiInterface, All_ShopView allShopView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.allShopView = allShopView;
        this.unauthorizedView=unauthorizedView;
        disposable = new CompositeDisposable();
    }


    /*--------------------------------------------------------------------------------getList_Shop_Files-------------------------------------*/
    public void Get_List(String token, String uuid, String category_uuid, int page, int device_os) {
        // The waiting state is cleared only in onNext or onError, because onComplete does nothing.
        // A request cancelled through onDestroy therefore leaves it showing.
        allShopView.showWait();
        // subscribeOn takes effect wherever it sits in the chain, so the HTTP call runs on the io
        // scheduler. observeOn moves onNext and onError to the main thread, where the view methods
        // are called. The last argument is the same fixed value passed by every request in this
        // class.
        retrofitApiInterface.get_shop_list(token,uuid,category_uuid,page,device_os,BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_AllTrainsProducts_Model>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_AllTrainsProducts_Model> response) {
                        allShopView.removeWait();
                        // Only 200 counts as success; every other code, including other 2xx codes,
                        // falls to onServerFailure. Retrofit's body() is null for codes outside
                        // 200-299, so onServerFailure must accept a null model.
                        if (response.code() == 200) {
                            allShopView.Get_List_Files(response.body());
                        } else if (response.code() == 401) {
                            // On 401 the shop view gets no result callback; control passes to
                            // UnauthorizedView.SetLogOut instead.
                            unauthorizedView.SetLogOut();
                        } else {
                            allShopView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached for transport or conversion failures, not for HTTP error codes,
                        // which arrive through onNext.
                        allShopView.removeWait();
                        allShopView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /*-----------------------------------------------------------------------------category------------------------------------------*/
    public void Get_Listcategory(String token, String uuid, String category_uuid, int page, int device_os) {
        // Sends the same request with the same parameters as Get_List. Results go through the
        // separate category callbacks, so this call's waiting state and result are kept apart from
        // Get_List's.
        allShopView.showWaitcategory();
        retrofitApiInterface.get_shop_list(token,uuid,category_uuid,page,device_os,BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_AllTrainsProducts_Model>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_AllTrainsProducts_Model> response) {
                        allShopView.removeWaitcategory();
                        if (response.code() == 200) {
                            allShopView.Responsecategory(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            allShopView.onServerFailurecategory(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        allShopView.removeWaitcategory();
                        allShopView.onFailurecategory(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /*--------------------------------------------------------------------------------logout----------------------------------*/
    public void Logout(String uuid,
                       String api_token,
                       String device_id,
                       String mac_address,
                       int device_os) {
        unauthorizedView.showWait_logout();
        // Logout reports only through UnauthorizedView, including its own wait and failure
        // callbacks; the shop view is never called.
        retrofitApiInterface.logout(uuid, api_token, device_id,
                mac_address, device_os, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        unauthorizedView.removeWait_logout();
                        // Unlike the list requests, success here is 201. A 200 goes to
                        // onServerFailure_logout.
                        if (response.code() == 201) {
                            unauthorizedView.Responce_logout(response.body());
                        } else if (response.code() == 401) {
                            // A 401 goes to onServerFailure_logout, which signs out locally
                            // without another logout request.
                            unauthorizedView.onServerFailure_logout(response.body());
                        } else {
                            unauthorizedView.onServerFailure_logout(response.body());

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        unauthorizedView.removeWait_logout();
                        unauthorizedView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void onDestroy() {
        // Call from the owner's teardown. Disposing cancels every request still in flight, so none
        // of their results reach the views.
        disposable.dispose();
    }
}
