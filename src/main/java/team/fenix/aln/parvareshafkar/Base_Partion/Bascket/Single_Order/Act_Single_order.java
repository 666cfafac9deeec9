/*
 * Shows a single order. onCreate reads the order's uuid from the "uuid" extra and calls getOrder.
 * getOrder checks the network, shows the loading panel and requests the order with the saved token
 * and user uuid. A 200 reply fills the header texts and the item list, and 401 logs the user out
 * to the splash screen; any other code or a transport error shows the retry panel, whose button
 * calls getOrder again. Every subscription goes into one CompositeDisposable, which onDestroy
 * disposes so late replies do not touch a finished activity.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Single_Order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Single_Order.Adapter.Adapter_OrderSingle;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Single_Order.models.Obj_OrderSingle;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

/**
 * One order ("uuid" extra from Adapter_OrderList): factor number, date, address, totals and the
 * bought items, from order/single.
 */
public class Act_Single_order extends AppCompatActivity implements SingleOrderView {

    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_factor_number)
    public TextView tv_factor_number;
    @BindView(R.id.tv_date)
    public TextView tv_date;
    @BindView(R.id.tv_address)
    public TextView tv_address;
    @BindView(R.id.tv_price)
    public TextView tv_price;
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;

    /**
     * The Dagger component sets this in onCreate, before getOrder first runs.
     */
    @Inject
    public RetrofitApiInterface retrofitInterface;

    private Context contInst;
    private ClsSharedPreference sharedPreference;
    private Adapter_OrderSingle adapter;
    private String order_uuid;
    /**
     * Collects each request's subscription, including repeats from the retry buttons, so onDestroy
     * can cancel all pending ones.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to this
        // activity's layouts.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_order);
        ((Global) getApplication()).getGitHubComponent().inject_Order_list(this);
        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        tv_title.setText("جزئیات سفارش");
        order_uuid = getIntent().getStringExtra("uuid");
        adapter = new Adapter_OrderSingle(contInst);
        rv_list.setLayoutManager(new LinearLayoutManager(contInst));
        getOrder();
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void getOrder() {
        // Without a connection only the no-network panel is shown and no request starts; its
        // try-again view calls back here.
        if (!Global.NetworkConnection(contInst)) {
            rlNoWifi.setVisibility(View.VISIBLE);
            return;
        }
        showWait();
        // subscribeOn runs the request on the io scheduler wherever it sits in the chain.
        // observeOn delivers onNext and onError on the main thread, where the views may be
        // touched.
        retrofitInterface.get_orderSingle(sharedPreference.get_api_token(), sharedPreference.get_uuid(), order_uuid, 1, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Obj_OrderSingle>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Obj_OrderSingle> response) {
                        // The loading panel is hidden before the code is checked, so every outcome
                        // leaves the main panel visible.
                        removeWait();
                        // Only 200 fills the screen; 401 ends the session, and any other code,
                        // e.g. 404, shows the retry panel.
                        if (response.code() == 200)
                            get_OrderSingle(response.body());
                        else if (response.code() == 401)
                            logout();
                        else
                            onServerFailure(response.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        removeWait();
                        // The message is passed on, but onFailure shows a fixed error text.
                        onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void logout() {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        // NEW_TASK with CLEAR_TASK drops every activity of the task, so back from the splash
        // screen cannot return to this order.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        finish();
    }

    @Override
    protected void onDestroy() {
        disposable.dispose();
        super.onDestroy();
    }

    @Override
    public void showWait() {
        // Hides every other panel first, so a retry from the no-network or retry panel starts from
        // the loading view alone.
        rlMain.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void get_OrderSingle(Obj_OrderSingle order_singleObj) {
        tv_factor_number.setText(order_singleObj.getData().getFactorNumber());
        // Time and created_at are joined by a comma, e.g. T and C give "T,C".
        tv_date.setText(order_singleObj.getData().getTime() + "," + order_singleObj.getData().getCreatedAt());
        // A null address leaves tv_address with the text it already had.
        if (order_singleObj.getData().getAddress() != null)
            tv_address.setText(order_singleObj.getData().getAddress().getAddress());
        tv_price.setText(order_singleObj.getData().getTotal() + " تومان");
        // The adapter reads its list in getItemCount, so it is attached once the list is set.
        adapter.setListInfo(order_singleObj.getData().getBaskets());
        rv_list.setAdapter(adapter);
    }

    @Override
    public void onServerFailure(Obj_OrderSingle responseObj) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }
}
