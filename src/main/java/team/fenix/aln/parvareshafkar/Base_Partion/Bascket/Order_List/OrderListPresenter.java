/*
 * Each request method first calls the view's wait callback and subscribes with an Observer whose
 * Disposable goes into the shared CompositeDisposable. On a reply it calls the matching
 * remove-wait callback, then exactly one result callback chosen by HTTP status. Act_OrderList
 * passes itself for both view roles, so every callback lands on that one activity.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Order_List;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Order_List.models.Ser_AllOrderList;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

/**
 * Runs the order list and logout requests on the io scheduler and passes results to the views on
 * the main thread. A 401 from the order list request leads to SetLogOut.
 */
public class OrderListPresenter {

    private CompositeDisposable disposable;
    private RetrofitApiInterface retrofitApiInterface;
    private OrderListView orderListView;
    private UnauthorizedView unauthorizedView;
    private Context context;

    public OrderListPresenter(Context context,RetrofitApiInterface retrofitApiInterface, OrderListView orderListView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.orderListView = orderListView;
        this.unauthorizedView = unauthorizedView;
        this.context=context;
        // Collects every subscription; onDestroy clears them so responses do not arrive after
        // the activity is gone.
        this.disposable = new CompositeDisposable();
    }

    /**
     * Only status 201 counts as success for logout; 401 and every other code go to
     * onServerFailure_logout, and a thrown error goes to onFailure_logout.
     */
    public void  Logout(String uuid,String api_token,String deviceid,String macaddress,int device_os) {

        unauthorizedView.showWait_logout();

        // subscribeOn sets where the request runs wherever it sits in the chain, so the call still
        // runs on io although it follows observeOn here.
        retrofitApiInterface.logout(uuid,api_token,deviceid,macaddress,device_os, BuildConfig.VERSION_CODE).
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> value) {
                        // The wait state ends before branching, so it also ends on a failed
                        // status.
                        unauthorizedView.removeWait_logout();
                        if (value.code() == 201) {
                            unauthorizedView.Responce_logout(value.body());

                        }else if(value.code()==401){
                            unauthorizedView.onServerFailure_logout(value.body());
                        } else {
                            unauthorizedView.onServerFailure_logout(value.body());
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

    /**
     * page_number goes straight to the API; the activity counts pages from 1.
     */
    public void getInfo(String api_token, String uuid, int page_number,int device_os) {

        orderListView.showWait();
        // The version code, the final argument, is sent with every request, as in logout. Only status 200 counts
        // as success.
        retrofitApiInterface.get_order_list(api_token,uuid,page_number,device_os, BuildConfig.VERSION_CODE).
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_AllOrderList>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_AllOrderList> value) {
                        // removeWait runs before every branch, including 401, so the main panel is
                        // shown before SetLogOut leaves the screen.
                        orderListView.removeWait();
                        if (value.code() == 200) {
                            orderListView.Get_OrderList_List(value.body());

                        }else if(value.code()==401){
                            unauthorizedView.SetLogOut();
                        } else {
                            // For a non-2xx reply Retrofit's body() is null, so onServerFailure
                            // receives null here.
                            orderListView.onServerFailure(value.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        orderListView.removeWait();
                        // getMessage() may be null, for example for an exception built without a
                        // message.
                        orderListView.onFailure(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * clear() disposes every held subscription but, unlike dispose(), leaves the container usable
     * for new ones.
     */
    public void onDestroy() {
        disposable.clear();
    }
}
