/*
 * Runs two network requests for the packet-list screen: a packet check and a logout. Each request
 * shows a wait indicator, runs on an IO thread and delivers its result on the Android main thread.
 * The result is then routed by HTTP status either to the screen's Act_List_Buy_PacketView or to
 * the shared UnauthorizedView. Both subscriptions go into one CompositeDisposable, so onDestroy
 * must be called when the screen goes away.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Bascket.List_Buy_Packet.Activity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.List_Buy_Packet.Model.Ser_Check_BascketList;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class Act_List_Buy_PacketPresenter {
    /**
     * Shared by both requests. Once it has been disposed, RxJava disposes anything added to it
     * later. A presenter is therefore not reusable after onDestroy.
     */
    private CompositeDisposable disposable;
    private RetrofitApiInterface retrofitApiInterface;
    private Act_List_Buy_PacketView listBuyPacketView;

    private UnauthorizedView unauthorizedView;

    public Act_List_Buy_PacketPresenter(RetrofitApiInterface retrofitApiInterface, Act_List_Buy_PacketView listBuyPacketView,UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.listBuyPacketView = listBuyPacketView;
        disposable = new CompositeDisposable();
        this.unauthorizedView=unauthorizedView;
    }

    /**
     * Forwards the caller's headers and version_code together with the app's
     * BuildConfig.VERSION_CODE. Every outcome, success or error, removes the wait indicator before
     * it reports a result.
     */
    public void Check_Packet_List(String Authorization, String Accept, String Content_Type, int version_code){
        listBuyPacketView.showWait();
        // subscribeOn puts the request on the IO scheduler wherever it sits in the chain.
        // observeOn moves only the callbacks below it to the main thread.
        retrofitApiInterface.check_packet(Authorization,Accept,Content_Type,version_code,BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Check_BascketList>>() {
                    // This subscription is added to the disposable, so onDestroy cancels it and
                    // callbacks no longer reach the view afterwards.
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);

                    }

                    @Override
                    public void onNext(Response<Ser_Check_BascketList> response) {
                        listBuyPacketView.removeWait();
                        // A 200 passes the body to the screen. A 203 is treated as a lost session
                        // and triggers SetLogOut instead of an error. Any other code, such as 404
                        // or 500, goes to onCheckPacketServerFailure, where Retrofit's body() is
                        // null for non-2xx responses.
                        if (response.code() == 200) {
                            listBuyPacketView.Get_CheckPacket_Response(response.body());
                        } else if (response.code() == 203) {
                            unauthorizedView.SetLogOut();
                        } else {
                            listBuyPacketView.onCheckPacketServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        listBuyPacketView.removeWait();
                        // Covers transport and parsing failures, for example no network.
                        // getMessage() may be null, so the view must accept a null message.
                        listBuyPacketView.onFailure(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Uses the logout-specific wait and result callbacks on unauthorizedView, not the packet-list
     * view. The app's build version code is appended after the device fields.
     */
    public void Logout(String uuid,String api_token,String device_id,String mac_address,int device_os){
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid,api_token,device_id,mac_address,device_os,BuildConfig.VERSION_CODE)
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
                        // Logout success is 201, unlike the 200 used for the packet check.
                        if (response.code() == 201) {
                            unauthorizedView.Responce_logout(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.onServerFailure_logout(response.body());
                        } else {
                            unauthorizedView.onServerFailure_logout(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        unauthorizedView.removeWait_logout();
                        unauthorizedView.onFailure_logout(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Call this from the host's teardown. Skipping it leaves an in-flight request able to call
     * back into a destroyed screen.
     */
    public void onDestroy(){
        disposable.dispose();
    }
}
