/*
 * Runs the add-address screen's four Retrofit requests: saving an address, loading provinces,
 * loading one province's cities, and signing out. Each request subscribes on the io scheduler and
 * delivers its results on the Android main thread. Every method first shows a wait indicator, then
 * removes it when a response or error arrives and routes the outcome to a success, server-failure
 * or network-failure callback. The status codes the code treats as an ended session go to
 * UnauthorizedView.SetLogOut. All subscriptions share one CompositeDisposable, so onDestroy must
 * be called when the screen goes away.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Add_new_address.Activity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Add_new_address.Model.Ser_Provinces_City;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class Add_new_address_Presenter {
    private Add_new_addressView addNewAddressView;
    private RetrofitApiInterface retrofitApiInterface;
    private UnauthorizedView unauthorizedView;
    /**
     * Collects each request's Disposable from onSubscribe. After onDestroy disposes it, RxJava
     * disposes any Disposable added later straight away, so the presenter cannot be reused after
     * onDestroy.
     */
    private CompositeDisposable disposable;

    public Add_new_address_Presenter(RetrofitApiInterface retrofitApiInterface, Add_new_addressView addNewAddressView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.addNewAddressView = addNewAddressView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }




    /**
     * Sends the address with the build's version code appended and judges the reply only by its
     * HTTP status: 201 is success and 401 is an ended session. Any other status, 200 included,
     * goes to onServerFailure. For non-2xx statuses Retrofit's body() is null, so that callback
     * can receive null.
     */
    public void set_address(String api_token , String uuid,String communication_uuid,String address,String postal_code,int city_id,int device_os) {
        addNewAddressView.showWait();
        // subscribeOn puts the network call on an io thread wherever it sits in the chain, while
        // observeOn makes every Observer callback below run on the main thread, where the view may
        // be touched.
        retrofitApiInterface
                .set_address(api_token,uuid,communication_uuid,address,postal_code,city_id,device_os,BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {

                        // The indicator is removed before the status branches, so it clears on
                        // every outcome, including the logout path.
                        addNewAddressView.removeWait();
                        if (response.code() == 201) {
                            addNewAddressView.Response(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            addNewAddressView.onServerFailure(response.body());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Connection failures, timeouts and body conversion errors arrive here
                        // instead of onNext, so the indicator has to be cleared here as well.
                        addNewAddressView.removeWait();
                        addNewAddressView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * No token is sent, only the device OS constant and the version code.
     */
    public void GetProvinces() {
        addNewAddressView.showWaitProvinces();
        retrofitApiInterface
                .getProvinces(Global.DIVICE_OS,BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Provinces_City>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Provinces_City> response) {
                        addNewAddressView.removeWaitProvinces();
                        // Unlike set_address, this method counts 200 as success and 203 as an
                        // ended session, and every other status goes to onServerFailureProvinces.
                        if (response.code() == 200) {
                            addNewAddressView.GetProvinces(response.body());
                        } else if (response.code() == 203) {
                            unauthorizedView.SetLogOut();
                        } else {
                            addNewAddressView.onServerFailureProvinces(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        addNewAddressView.removeWaitProvinces();
                        addNewAddressView.onFailureProvinces(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Loads the cities of the given province id, using the same status mapping as GetProvinces and
     * its own wait indicator and failure callbacks. Results reach the view through its GetCities
     * callback.
     */
    public void GetCities(int province_id) {
        addNewAddressView.showWaitCities();
        retrofitApiInterface
                .getCities(province_id,Global.DIVICE_OS, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Provinces_City>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Provinces_City> response) {
                        addNewAddressView.removeWaitCities();

                        if (response.code() == 200) {
                            addNewAddressView.GetCities(response.body());
                        } else if (response.code() == 203) {
                            unauthorizedView.SetLogOut();
                        } else {
                            addNewAddressView.onServerFailureCities(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        addNewAddressView.removeWaitCities();
                        addNewAddressView.onFailureCities(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Cancels every request still in flight, so none of their callbacks runs after this and no
     * wait indicator is removed later.
     */
    public void onDestroy() {
        disposable.dispose();
    }



    /**
     * Progress and every outcome go to UnauthorizedView, not to the address view. A 201 reply
     * calls Responce_logout, and every other status calls onServerFailure_logout.
     */
    public void Logout(String user_uuid, String api_token,String device_id,String mac_address,int device_os)
    {
        unauthorizedView.showWait_logout();
        retrofitApiInterface
                .logout(user_uuid,api_token,device_id,mac_address,device_os,BuildConfig.VERSION_CODE)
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
                        if (response.code() == 201) {
                            unauthorizedView.Responce_logout(response.body());
                        } else if (response.code() == 401) {
                            // A 401 goes to onServerFailure_logout, which signs out locally
                            // without another logout request.
                            unauthorizedView.onServerFailure_logout(response.body());
                        }else {
                            unauthorizedView.onServerFailure_logout(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        unauthorizedView.removeWait_logout();
                        // A network error ends in onFailure_logout, so the view receives one of
                        // its three logout callbacks on every completed path.
                        unauthorizedView.onFailure_logout(e.getMessage());
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }
}
