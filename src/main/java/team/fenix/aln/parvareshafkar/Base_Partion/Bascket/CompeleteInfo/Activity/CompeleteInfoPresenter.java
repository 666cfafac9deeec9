/*
 * Sends this screen's network requests through RetrofitApiInterface with RxJava and routes each
 * outcome to view callbacks. Each public call first shows a wait indicator. The request runs on an
 * io thread and results come back on the main thread, where the indicator is hidden and the HTTP
 * status is checked. A success code goes to a result callback, an auth status goes to
 * unauthorizedView.SetLogOut and any other code goes to a server-failure callback; transport
 * errors go to an onFailure callback with the exception message. Every subscription joins one
 * CompositeDisposable, which onDestroy disposes.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Bascket.CompeleteInfo.Activity;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.CompeleteInfo.Models.Ser_delivery_information;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class CompeleteInfoPresenter {


    private RetrofitApiInterface retrofitApiInterface;
    /**
     * Shared by all four requests; RxJava disposes anything added to it after dispose, so a
     * request started after onDestroy delivers nothing.
     */
    private CompositeDisposable disposable;
    private CompeleteInfoView compeleteInfoView;
    /**
     * Receives SetLogOut when a status code signals an invalid session, and all callbacks of
     * Logout.
     */
    private UnauthorizedView unauthorizedView;
    private Context context;

    public CompeleteInfoPresenter(Context context, RetrofitApiInterface retrofitApiInterface,
                                  CompeleteInfoView compeleteInfoView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.compeleteInfoView = compeleteInfoView;
        this.unauthorizedView = unauthorizedView;
        this.context = context;
        this.disposable = new CompositeDisposable();

    }





    /**
     * Finalizes the basket and sends the app's VERSION_CODE with the given fields. Results arrive
     * through showWait/removeWait and onFailure, shared with getInfo; only the server-failure and
     * success paths use the _final callbacks.
     */
    public void final_bascket(String version, String mac_address, String Id,
                              String token, int offset, int typerecive) {

        compeleteInfoView.showWait();

        // subscribeOn places the network call on the io scheduler wherever it sits in the chain,
        // while observeOn makes every Observer method below run on the Android main thread.
        retrofitApiInterface.final_basket(version, mac_address, Id, token, offset, typerecive, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    // This subscription is added to the disposable, so onDestroy() cancels it.
                    @Override
                    public void onSubscribe(Disposable d) {

                            disposable.add(d);

                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        // Hiding the indicator before branching clears it for every status,
                        // including the logout branch.
                        compeleteInfoView.removeWait();
                        if (response.code()==200)
                        {
                            // Only exactly 200 counts as success; another 2xx such as 201 falls to
                            // the failure branch.
                            compeleteInfoView.Response_final(response.body());
                        }
                        else if (response.code()==203)
                        {
                            // This request treats 203 as the logout signal, while getInfo and
                            // delete_address use 401.
                            unauthorizedView.SetLogOut();
                        }
                        else
                        {
                            // For a non-2xx code Retrofit's body() is null, so a 500, for example,
                            // reaches onServerFailure_final with null.
                            compeleteInfoView.onServerFailure_final(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        compeleteInfoView.removeWait();
                        // getMessage() can be null for exceptions created without a message, so
                        // onFailure may receive null.
                        compeleteInfoView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }




    /**
     * Loads delivery information for an int id with no token. A 200 goes to Get_List, a 401 to
     * SetLogOut and anything else to onServerFailure.
     */
    public void getInfo(String version, String mac_address, int Id){

        compeleteInfoView.showWait();

        retrofitApiInterface.get_delivery_information(version, mac_address, Id, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_delivery_information>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                            disposable.add(d);

                    }

                    @Override
                    public void onNext(Response<Ser_delivery_information> response) {
                        compeleteInfoView.removeWait();
                        if (response.code()==200)
                        {
                            compeleteInfoView.Get_List(response.body());
                        }
                        else if (response.code()==401)
                        {
                            unauthorizedView.SetLogOut();
                        }
                        else
                        {
                            compeleteInfoView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        compeleteInfoView.removeWait();
                        compeleteInfoView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    /**
     * Logout reports through UnauthorizedView's own wait and result callbacks. Only 201 counts as
     * success.
     */
    public void Logout(String uuid, String api_token, String device_id, String mac_address, int device_os) {

        // Uses the logout-specific indicator, so it does not interfere with the screen's own
        // showWait state.
        unauthorizedView.showWait_logout();

        retrofitApiInterface.logout(uuid, api_token, device_id, mac_address, device_os, BuildConfig.VERSION_CODE)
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
                    // 401 and every other non-201 code end in the same onServerFailure_logout
                    // call; no status here triggers SetLogOut.
                    if (response.code()==201)
                    {
                       unauthorizedView.Responce_logout(response.body());
                    }
                    else if (response.code()==401)
                    {
                        unauthorizedView.onServerFailure_logout(response.body());
                    }
                    else
                    {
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



    /**
     * Deletes an address by id with the token. It uses the _delete wait and result callbacks, so
     * its indicator is separate from the one used for loading.
     */
    public void delete_address(String version, String mac_address, String token, int Id) {

        compeleteInfoView.showWait_delete();

        retrofitApiInterface.get_Delete_Address(version, mac_address, token, Id, BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                            disposable.add(d);

                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {

                        compeleteInfoView.removeWait_delete();
                        if (response.code()==200)
                        {
                            compeleteInfoView.Response_delete(response.body());
                        }
                        else if (response.code()==401)
                        {
                            // A 401 skips any _delete result callback; only removeWait_delete has
                            // run before logout is requested.
                            unauthorizedView.SetLogOut();
                        }
                        else
                        {
                            compeleteInfoView.onServerFailure_delete(response.body());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        compeleteInfoView.removeWait_delete();
                        compeleteInfoView.onFailure_delete(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Cancels pending requests so no callback reaches a destroyed view; the presenter cannot issue
     * working requests afterwards.
     */
    public void onDestroy(){
        this.disposable.dispose();

    }

}
