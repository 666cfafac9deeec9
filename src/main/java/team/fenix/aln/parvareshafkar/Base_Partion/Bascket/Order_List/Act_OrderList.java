/*
 * Shows the user's orders as a paged list. initiList resets paging and asks OrderListPresenter for
 * page 1, and the presenter switches between the loading and main panels through showWait and
 * removeWait. Get_OrderList_List appends each page and decides from its size whether more pages
 * exist; while they do, a scroll listener requests the next one. A 401 reply reaches SetLogOut,
 * and every logout path ends by clearing the stored session and restarting at Splash.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Order_List;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.EventModel;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Order_List.Adapter.Adapter_OrderList;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Order_List.models.Obj_DatumOrderList;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Order_List.models.Ser_AllOrderList;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Component.BaseActivity;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.EndlessRecyclerOnScrollListener;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class Act_OrderList extends BaseActivity implements OrderListView, UnauthorizedView {

    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @Inject
    public RetrofitApiInterface retrofitApi;
    private Adapter_OrderList adapter_orderList;
    private Context contInst;
    private ClsSharedPreference sharedPreference;
    private OrderListPresenter orderListPresenter;
    private List<Obj_DatumOrderList> listinfo;
    private LinearLayoutManager mLayoutManager;
    /**
     * Number of the last page requested; page 1 is asked for directly, and each onLoadMore raises
     * this before asking again.
     */
    private int current_paging = 1;
    /**
     * True when the last page received was full, meaning its size equalled meta's per-page value;
     * it gates onLoadMore requests and the adapter choice in Get_OrderList_List.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so that layout inflation in this activity passes
        // through ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // Binding has to follow setContentView, because the views are looked up in the inflated
        // layout, and has to come before tv_title is used below.
        ButterKnife.bind(this);
        contInst = this;

        tv_title.setText(R.string.order);

        sharedPreference = new ClsSharedPreference(contInst);
        ((Global) getApplication()).getGitHubComponent().inject_Order_list(this);
        orderListPresenter = new OrderListPresenter(this, retrofitApi, this, this);

        createadapter();
        initiList();
    }

    private void createadapter() {
        listinfo = new ArrayList<>();
        adapter_orderList = new Adapter_OrderList(contInst);
        mLayoutManager = new LinearLayoutManager(contInst);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setNestedScrollingEnabled(true);
    }


    @Override
    public void showWait() {
        rlMain.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void Get_OrderList_List(Ser_AllOrderList ser_allProduct) {
        listinfo.addAll(ser_allProduct.getData());
        adapter_orderList.setData(listinfo);

        // The empty message depends on the whole accumulated list, not the page: an empty second
        // page after a full first one keeps it hidden.
        if (listinfo.size() == 0)
            tvNoitem.setVisibility(View.VISIBLE);
        else
            tvNoitem.setVisibility(View.GONE);

        // This reads the flag left by the previous page, before it is updated below. Page 1 always
        // arrives with the flag false and attaches the adapter. A later page is only requested
        // while the flag is true, so it just refreshes the adapter already attached.
        if (!mHaveMoreDataToLoad)
            rvList.setAdapter(adapter_orderList);
        else
            adapter_orderList.notifyDataSetChanged();
        
        // A full page means more may follow: with a per-page value of 10, a page of 10 items sets
        // the flag, and a page of 7 clears it, which stops further requests.
        if (ser_allProduct.getData().size() == ser_allProduct.getMeta().getPerPage())
            mHaveMoreDataToLoad = true;
        else
            mHaveMoreDataToLoad = false;
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_AllOrderList urls) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        initiList();
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        finish();
    }

    /**
     * Resets paging and state and asks for page 1. Each call replaces the previous scroll
     * listener, so only one listener fires per scroll.
     */
    public void initiList() {
        if (Global.NetworkConnection(contInst)) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            listinfo = new ArrayList<>();
            adapter_orderList = new Adapter_OrderList(contInst);
            mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
            rvList.setHasFixedSize(true);
            rvList.setNestedScrollingEnabled(false);
            rvList.setLayoutManager(mLayoutManager);

            orderListPresenter.getInfo(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 1, 0);

            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {

                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        orderListPresenter.getInfo(sharedPreference.get_api_token(), sharedPreference.get_uuid(), current_paging, 0);
                    }
                }
            });
        } else {
            // Without a network only the no-network panel is shown; no request is made, and the
            // paging state and current list stay as they were.
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A stored flag asks for a reload; it is reset right after, so each setting of the flag
        // causes one reload.
        if(sharedPreference.is_order_expire()){
            initiList();
            sharedPreference.set_order_expire(false);
        }
    }

    @Override
    public void SetLogOut() {
        orderListPresenter.Logout(
                sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                Global.getDeviceId(contInst), Global.getMacAddr(), Global.DIVICE_OS);

        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    @Override
    public void Responce_logout(Ser_Status_Change ser_status_change) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "\u062e\u0627\u0631\u062c \u0634\u062f\u06cc\u062f", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_status_change) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "\u062e\u0627\u0631\u062c \u0634\u062f\u06cc\u062f", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "\u062e\u0627\u0631\u062c \u0634\u062f\u06cc\u062f", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void onMessageEvent(Object event) {
        super.onMessageEvent(event);

        if (event instanceof EventModel) {
            EventModel eventModel = (EventModel) event;
            if (eventModel.getType().equals(EventModel.TYPE_MODEL.finish_Act_OrderList))
                if (!isFinishing())
                    finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy, so pending presenter requests are dropped while the
        // activity is still intact.
        orderListPresenter.onDestroy();
        super.onDestroy();
    }
}
