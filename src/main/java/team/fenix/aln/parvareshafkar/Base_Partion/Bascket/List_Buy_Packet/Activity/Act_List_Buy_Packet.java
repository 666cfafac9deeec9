/*
 * Basket screen that lists the basket rows stored locally through DbAdapter and sends them to the
 * server for checking before checkout. checkList marks every row, turns the rows into a JSON array
 * and hands it to Act_List_Buy_PacketPresenter; the presenter reports back through
 * Get_CheckPacket_Response, the failure callbacks and showWait and removeWait. If the server
 * rejects no item, the same JSON is passed on to Act_CompeleteInfo; rejected items are removed
 * from the database instead. The UnauthorizedView callbacks end the session and restart the app at
 * Splash.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Bascket.List_Buy_Packet.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.EventModel;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.CompeleteInfo.Activity.Act_CompeleteInfo;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.List_Buy_Packet.Adapter.Adapter_Basket_list1;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.List_Buy_Packet.Model.Ser_Check_BascketList;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Model.Obj_BascketList_Offline;
import team.fenix.aln.parvareshafkar.Base_Partion.Shop.Act_List_All_Shop;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Component.BaseActivity;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Component.Number_Formater_Aln;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class Act_List_Buy_Packet extends BaseActivity implements Act_List_Buy_PacketView, UnauthorizedView {

    /**
     * Filled by inject_packet_list in onCreate, which must run before the presenter is built from
     * it.
     */
    @Inject public RetrofitApiInterface retrofitApi;
    @BindView(R.id.tv_title)            public TextView tv_title_toolbar;
    /**
     * Static, so it is shared by every instance of this screen and can be reached from other
     * classes; onCreate sets it with findViewById instead of ButterKnife.
     */
    public static TextView tvNotItem;
    public static LinearLayout ll_tv_pay;
    @BindView(R.id.tv_price)            public TextView tv_price;
    @BindView(R.id.tv_pay)              public TextView tv_pay;
    @BindView(R.id.loading_finalbasket)             public AVLoadingIndicatorView loading_finalbasket;
    @BindView(R.id.rvList)              public RecyclerView rvList;
    @BindView(R.id.ll_bottom)              public LinearLayout ll_bottom;
    @BindView(R.id.pv_loadingbt)                 public ProgressView pv_loadingbt;
    @BindView(R.id.rlLoading)       public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)         public RelativeLayout rlRetry;
    @BindView(R.id.rlNoWifi)        public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)          public RelativeLayout rlMain;
    private Adapter_Basket_list1 adapter;
    private LinearLayoutManager lManager;
    private ClsSharedPreference sharedPreference;
    private DbAdapter dbAdapter;
    /**
     * The same list instance that the adapter shows, so the indices in the check reply line up
     * with the adapter rows.
     */
    private List<Obj_BascketList_Offline> listinfo;
    private Act_List_Buy_PacketPresenter act_list_buy_packetPresenter;
    private Context contInst;
    /**
     * Read by showWait: on page 1 the whole screen is replaced by the loading panel, and on later
     * pages only the bottom progress view appears.
     */
    private int current_paging = 1;
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    private Number_Formater_Aln number_aln = new Number_Formater_Aln();
    /**
     * Built by checkList and read again by Get_CheckPacket_Response, so a check reply only makes
     * sense after checkList has run.
     */
    private JSONArray attrData;
    private LinearLayoutManager mLayoutManager;
    /**
     * Set again at the start of each check reply, so a retry that succeeds clears an earlier
     * failure.
     */
    private boolean checkListError = false;

    //--------------------------------------------------- set item in Adpter-----------------------------------------
    public void CreateAdapter(){
        // The adapter is created here without data; onCreate attaches it to rvList only after
        // setData, so getItemCount never runs on a null list.
        adapter = new Adapter_Basket_list1(contInst);
        lManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(lManager);
        rvList.setNestedScrollingEnabled(false);
    }

    //--------------------------------------------------- attach Base Context-----------------------------------------
    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context so ViewPump can intercept view inflation for this screen.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    //--------------------------------------------------- Check List-----------------------------------------
    public void checkList(){
        // Every row is marked status 1 before sending; the check reply sets rejected rows back to
        // 0.
        for (int i = 0; i < adapter.getData().size(); i++) adapter.getData().get(i).setStatus(1);
        attrData = Act_List_Buy_Packet.this.makeJsonArrayCheck(adapter.getData());
        // Without a connection no request is sent and only the no-network panel is shown.
        if (Global.NetworkConnection(contInst))
            act_list_buy_packetPresenter.Check_Packet_List(sharedPreference.get_api_token(),
                    sharedPreference.get_uuid(),attrData.toString(),Global.DIVICE_OS);
        else rlNoWifi.setVisibility(View.VISIBLE);
    }

    //--------------------------------------------------- Make Arrayjson for uuid product-----------------------------------------
    private JSONArray makeJsonArrayCheck(List<Obj_BascketList_Offline> data) {
        JSONArray myJsonObject = new JSONArray();
        for (int i =0;i<data.size();i++){
            JSONObject jsonObject = new JSONObject();
            // A JSONException drops just that row, since put into the array is the last step
            // inside the try; the other rows are still sent.
            try {
                jsonObject.put("shopProduct_uuid" ,data.get(i).getUuid());
                ArrayList<String> atr = new ArrayList<>();
                // getAttributes must hold a JSON array of objects that each have an
                // "attribute_uuid" key, or parsing fails and the row is skipped.
                JSONArray attributesArray = new JSONArray(data.get(i).getAttributes());
                for (int m = 0; m<attributesArray.length(); m++){
                    atr.add(attributesArray.getJSONObject(m).getString("attribute_uuid"));
                }
                jsonObject.put("attributes_uuid", new JSONArray(atr));
                jsonObject.put("count" ,data.get(i).getCount());
                myJsonObject.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        return myJsonObject;
    }

    //--------------------------------------------------- Check List itemAdapter go to complete info-----------------------------------------
    @Override
    public void Get_CheckPacket_Response(Ser_Check_BascketList response) {
        checkListError = false;
        int rejected = 0;
        for (int i =0;i<response.getData().size();i++){
            if(response.getData().get(i).getStatus() == 0){
                // The rejected row stays in listinfo with status 0, so it remains on screen and
                // the adapter can render it differently.
                listinfo.get(i).setStatus(0);
                adapter.notifyDataSetChanged();
                dbAdapter.open();
                // Only the stored row is deleted, matched by its item uuid; listinfo does not
                // shrink.
                dbAdapter.DELETE_BYPRODUCT_UUID_BASCKETLIST(listinfo.get(i).getItem_uuid());
                dbAdapter.close();
                // The stored count is the list size minus the number of rows rejected so far; for
                // example, 3 rows with one rejected row store 2.
                sharedPreference.setcount_paket(listinfo.size() - ++rejected);
                checkListError = true;
            }
        }
        // Checkout opens only when no entry came back with status 0, and it receives the exact
        // JSON that was checked.
        if(!checkListError){
            Intent intent = new Intent(contInst, Act_CompeleteInfo.class);
            intent.putExtra("packetList_data", attrData.toString());
            startActivity(intent);
        }
    }

    //--------------------------------------------------- Server Failure Item Check List -----------------------------------------
    @Override
    public void onCheckPacketServerFailure(Ser_Check_BascketList response) {
        Toast.makeText(Act_List_Buy_Packet.this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        // The retry panel gives the user a way to run checkList again.
        rlRetry.setVisibility(View.VISIBLE);

    }

    //--------------------------------------------------- onFailure Item Check List -----------------------------------------
    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    //--------------------------------------------------- show loading -----------------------------------------
    @Override
    public void showWait() {
        if (current_paging == 1) {
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            rlMain.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }

    //--------------------------------------------------- Remove loading -------------------------- --------
    @Override
    public void removeWait() {
        // Clears every overlay, including no-network and retry, so a finished request always
        // returns to the main content.
        rlLoading.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    //---------------------------------------------------- logout (UnauthorizedView) ----------------------------
    @Override
    public void SetLogOut() {
        // The uuid and token are read and sent before logoutUser runs, and this method does not
        // wait for the server reply before it leaves the screen.
        act_list_buy_packetPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                Global.getDeviceId(contInst), Global.getMacAddr(), Global.DIVICE_OS);
        sharedPreference.logoutUser();
        Intent intent = new Intent(Act_List_Buy_Packet.this, Splash.class);
        // Clearing the task keeps Back from returning to this screen once the user is logged out.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }
    //---------------------------------------------------- logout success ----------------------------
    @Override public void Responce_logout(Ser_Status_Change data) {
        // The success path and both failure paths below all log out locally and restart at Splash,
        // so the session ends whatever the server answers.
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();

    }
    //---------------------------------------------------- logout showload ----------------------------
    @Override public void showWait_logout() {

    }
    //---------------------------------------------------- logout removeload ----------------------------
    @Override public void removeWait_logout() {

    }
    //---------------------------------------------------- logout onfailure ----------------------------
    @Override
    public void onFailure_logout(String appErrorMessage) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();

    }
    //---------------------------------------------------- logout Server Failure ----------------------------
    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    //---------------------------------------------------- back to shop list----------------------------
    @OnClick(R.id.tv_add) public void tv_add(View view){
        // Closes the single-product and shop-list screens through EventBus before opening a fresh
        // shop list, so only one copy of each remains.
        EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.finish_Act_ShopProductSingle, null));
        EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.finish_Act_List_All_Shop, null));
        Intent intent = new Intent(contInst, Act_List_All_Shop.class); //for all shop
        startActivity(intent);
        finish();
    }
    //---------------------------------------------------- back----------------------------

    @OnClick(R.id.iv_back) public void iv_back(){
        finish();
    }

    @Override
    public void onMessageEvent(Object event) {
        super.onMessageEvent(event);
        if(event instanceof EventModel){
            EventModel e = (EventModel)event;
            //----------------------------------------------- finish Act_ListBuyPacket----------------------------
            if(e.getType().equals(EventModel.TYPE_MODEL.finish_Act_List_Buy_Packet) && !isFinishing()){
                finish();
            }
        }
    }

    /**
     * Both bound views rerun checkList, which resends the whole basket.
     */
    @OnClick({2131363360, 2131363461})
    public void clicktvAll_tryconnection(){
        checkList();
    }
    //---------------------------------------------------- onCreate----------------------------
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_buy_packet);
        contInst = this;
        // Views must be bound before tv_title_toolbar and rvList are used below.
        ButterKnife.bind(this);
        tvNotItem = findViewById(R.id.tvNoitem);
        ll_tv_pay = findViewById(R.id.ll_tv_pay);
        tv_title_toolbar.setText("سبد خرید");
        // Needs contInst and the bound rvList, so it must come after the two lines above.
        CreateAdapter();
        tvNotItem.setVisibility(View.GONE);
        this.dbAdapter = new DbAdapter(contInst);
        sharedPreference = new ClsSharedPreference(contInst);
        ((Global) getApplication()).getGitHubComponent().inject_packet_list(this);
        act_list_buy_packetPresenter = new Act_List_Buy_PacketPresenter(retrofitApi, this, this);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        dbAdapter.open();
        // A new list is filled from the database and shared with the adapter, so the adapter and
        // listinfo always point at the same rows.
        listinfo = new ArrayList<>();
        listinfo.addAll(dbAdapter.SELECT_ITEM_BASCKETLIST());
        dbAdapter.close();
        adapter.setData(listinfo);
        if(adapter.getData().size() == 0){
            tvNotItem.setVisibility(View.VISIBLE);
            tvNotItem.setText("سبد خرید شما خالیست");
        }
        // The stored basket count is reset to the number of stored rows each time the screen is
        // created.
        sharedPreference.setcount_paket(listinfo.size());
        rvList.setAdapter(adapter);
        // An empty basket also hides the pay bar, so checkout cannot start with nothing in it.
        if(listinfo.size() == 0) {
            tvNotItem.setVisibility(View.VISIBLE);
            ll_tv_pay.setVisibility(View.GONE);
            tvNotItem.setText("سبد خرید شما خالیست");
        }
    }

    @OnClick(R.id.tv_add_bascket)
    public void  tv_add_bascket(){
        // The pay button runs the server check first; checkout only opens from the reply.
        checkList();
    }

    @Override
    public void onDestroy() {
        if (tvNotItem != null && tvNotItem == findViewById(R.id.tvNoitem)) tvNotItem = null;
        if (ll_tv_pay != null && ll_tv_pay == findViewById(R.id.ll_tv_pay)) ll_tv_pay = null;
        act_list_buy_packetPresenter.onDestroy();
        super.onDestroy();
    }

}
