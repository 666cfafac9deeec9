/*
 * Runs the create-factor screen's server calls (logout, order check, order details, discount code
 * and online payment) and reports each outcome to a CreateFactorView or, for logout and any 401,
 * to an UnauthorizedView. Every call follows the same pattern: show a wait state, run the Retrofit
 * request off the main thread, then branch on the HTTP status code on the main thread. All
 * subscriptions go into one CompositeDisposable, which onDestroy clears. Each request passes the
 * same version code as its last fixed argument.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Bascket.CreateFactor.Activity;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Submit_Payment;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.CreateFactor.Model.Ser_Create_factor;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.List_Buy_Packet.Model.Ser_Check_BascketList;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class CreateFactorPresenter {
    private RetrofitApiInterface retrofitApiInterface;
    /**
     * Holds every in-flight subscription, so onDestroy can cancel all pending requests at once and
     * none of them calls back into a destroyed view.
     */
    private CompositeDisposable disposable;
    private CreateFactorView createFactorView;
    private Context context;
    private UnauthorizedView unauthorizedView;


    public CreateFactorPresenter(Context context, RetrofitApiInterface retrofitApiInterface, CreateFactorView createFactorView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.createFactorView = createFactorView;
        this.unauthorizedView = unauthorizedView;
        this.context = context;
        disposable = new CompositeDisposable();
    }

    /**
     * Status 201 counts as success; any other status, including 200, goes to
     * onServerFailure_logout.
     */
    public void Logout(String uuid, String api_token, String device_id, String mac_address, int device_os) {
        unauthorizedView.showWait_logout();
        // subscribeOn(io) runs the network call on a background thread, and observeOn(mainThread)
        // delivers the result on the UI thread so the view methods can touch widgets.
        retrofitApiInterface.logout(uuid, api_token, device_id, mac_address, device_os, BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Status_Change>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Status_Change> value) {

                // The wait indicator is removed before branching, so every status code clears it;
                // onError below does the same for network failures.
                unauthorizedView.removeWait_logout();
                if (value.code() == 201) {
                    unauthorizedView.Responce_logout(value.body());

                } else if (value.code() == 401) {

                    unauthorizedView.onServerFailure_logout(value.body());

                } else {
                    // For status codes outside 200–299, Retrofit's body() is null, so this
                    // callback can receive null.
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
     * Both 200 and 201 reach Check_Order with the parsed body; 401 logs the user out through
     * unauthorizedView rather than createFactorView.
     */
    public void check_order(String Token, String Udid, String Order, int DeviceId) {
        createFactorView.showWaitCheckOrder();
        retrofitApiInterface.check_order(Token, Udid, Order, DeviceId, BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Check_BascketList>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Check_BascketList> value) {

                createFactorView.removeWaitCheckOrder();
                if (value.code() == 201) {
                    createFactorView.Check_Order(value.body());

                } else if (value.code() == 200) {
                    createFactorView.Check_Order(value.body());
                } else if (value.code() == 401) {

                    unauthorizedView.SetLogOut();

                } else {
                    // Gets null for non-2xx statuses under Retrofit; a 2xx code other than 200 or
                    // 201 (for example 204) also lands here.
                    createFactorView.onServerFailureCheckOrder(value.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                createFactorView.removeWaitCheckOrder();
                createFactorView.onFailureCheckOrder(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Loads the factor details; unlike the other calls, only 200 counts as success, so a 201 reply
     * goes to onServerFailure.
     */
    public void getInfo(String Token, String Udid, String Passwoed, int Country) {
        createFactorView.showWait();
        retrofitApiInterface.get_order(Token, Udid, Passwoed, Country, BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Create_factor>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Create_factor> value) {

                createFactorView.removeWait();

                if (value.code() == 200) {
                    createFactorView.Get_Responce(value.body());

                } else if (value.code() == 401) {

                    unauthorizedView.SetLogOut();

                } else {
                    createFactorView.onServerFailure(value.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                createFactorView.removeWait();
                createFactorView.onFailure(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Submits a discount code, which is tracked by its own wait state so the order display is not
     * blanked while the code is checked; 200 and 201 both go to Get_Responcecode.
     */
    public void get_code(String Token, String Udid, String Passwoed, String Passwoed1, int Country) {
        createFactorView.showWaitcode();
        retrofitApiInterface.discouunt(Token, Udid, Passwoed, Passwoed1, Country, BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Status_Change>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Status_Change> value) {

                createFactorView.removeWaitcode();

                if (value.code() == 201) {
                    createFactorView.Get_Responcecode(value.body());

                } else if (value.code() == 200) {
                    createFactorView.Get_Responcecode(value.body());

                } else if (value.code() == 401) {

                    unauthorizedView.SetLogOut();

                } else {
                    createFactorView.onServerFailurecode(value.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                createFactorView.removeWaitcode();
                createFactorView.onFailurecode(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Starts an online payment and reuses the check-order wait state rather than having its own.
     */
    public void go_payment(String Token, String Udid, String Passwoed, String Passwoed1, int Country, String Passwoed2, String Passwoed3, int level) {
        createFactorView.showWaitCheckOrder();
        // Arguments are positional, so the empty strings fill fixed slots of
        // submit_payment_online; reordering any argument changes which request field it fills.
        retrofitApiInterface.submit_payment_online(Token, Udid, Passwoed, "", Passwoed1, Country, Passwoed2, Passwoed3, "", level, BuildConfig.VERSION_CODE, "", "").observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Submit_Payment>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Submit_Payment> value) {

                createFactorView.removeWaitCheckOrder();

                // Statuses 201 and 200 lead to different callbacks (Go_Payment_code versus
                // Go_Payment), and a 400 has its own on400 path before the generic failure.
                if (value.code() == 201) {
                    createFactorView.Go_Payment_code(value.body());

                } else if (value.code() == 200) {
                    createFactorView.Go_Payment(value.body());

                } else if (value.code() == 401) {

                    unauthorizedView.SetLogOut();

                } else if (value.code() == 400) {

                    createFactorView.on400(value.body());

                } else {
                    createFactorView.onServerFailurePayment(value.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                createFactorView.removeWaitCheckOrder();
                createFactorView.onFailurecode(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * After dispose, the composite is finished: any later request adds its Disposable to a
     * disposed composite, which disposes it at once, so the presenter cannot be reused once this
     * has run.
     */
    public void onDestroy() {
        disposable.dispose();
    }
}
