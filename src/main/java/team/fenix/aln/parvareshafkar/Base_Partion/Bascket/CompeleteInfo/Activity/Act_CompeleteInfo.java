/*
 * Runs the checkout step where the user picks a delivery address and a shipping method before the
 * order is finalized. On creation it binds views, injects the Retrofit interface, builds a
 * CompeleteInfoPresenter and loads the address and delivery-way lists through it. The presenter
 * then calls back into the view methods here for loading, success and failure. Address deletion
 * and order finalization follow the same pattern. A successful finalization empties the local
 * basket, posts an event and opens the factor screen with the returned order id. The logout
 * callbacks all send the user back to Splash with a cleared task.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Bascket.CompeleteInfo.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.EventModel;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Add_new_address.Activity.Act_add_new_address;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.CompeleteInfo.Adapters.Adapter_Address_List;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.CompeleteInfo.Adapters.Adapter_SendType;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.CompeleteInfo.Models.Obj_Address;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.CompeleteInfo.Models.Obj_DeliveryWay;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.CompeleteInfo.Models.Ser_delivery_information;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.CreateFactor.Activity.Act_CreateFactor;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Dialog_Custom;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class Act_CompeleteInfo extends AppCompatActivity implements CompeleteInfoView, UnauthorizedView {

    @Inject
    public RetrofitApiInterface retrofitInterface;
    /**
     * Both lists are created once in CreateAdapter and then cleared and refilled in place, so the
     * adapters keep pointing at the same list objects.
     */
    public List<Obj_Address> addressList;
    public List<Obj_DeliveryWay> deliveryWayList;
    public AVLoadingIndicatorView deleteLoading;
    public ImageView deleteIcon;
    /**
     * These three fields are set by delete and read later by the delete callbacks. A delete
     * callback that arrives before delete has run would find them null or stale.
     */
    public int deletePosition;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public ConstraintLayout rlMain;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.loading)
    public AVLoadingIndicatorView loading;
    @BindView(R.id.tv_payment)
    public TextView tv_payment;
    @BindView(R.id.rl_address)
    public RelativeLayout rl_address;
    @BindView(R.id.tv_title)
    public TextView tv_title_toolbar;
    @BindView(R.id.rv_adress)
    public RecyclerView rv_adress;
    @BindView(R.id.rv_sendtype)
    public RecyclerView rv_sendtype;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tv_add_address)
    public TextView tv_add_address;
    private LinearLayoutManager linearLayoutManager;
    private LinearLayoutManager layoutManager;
    private Context contInst;
    private ClsSharedPreference sharedPreference;
    private CompeleteInfoPresenter compeleteInfoPresenter;
    private String data;
    private Act_CompeleteInfo act_compeleteInfo;
    private Dialog_Custom Dialog_CustomeInst;
    private DbAdapter dbAdapter;
    private String communication_uuid = " ";
    private Adapter_Address_List adapter_address_list;
    private Adapter_SendType adapter_sendType;

    /**
     * This must run before any presenter callback, because Get_List and Response_delete use the
     * adapters and lists it creates. onCreate calls it before the first getInfo.
     */
    public void CreateAdapter() {
        adapter_address_list = new Adapter_Address_List(contInst);
        adapter_sendType = new Adapter_SendType(contInst);
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rv_adress.setLayoutManager(layoutManager);
        rv_adress.setNestedScrollingEnabled(false);
        rv_sendtype.setLayoutManager(linearLayoutManager);
        rv_sendtype.setNestedScrollingEnabled(false);
        addressList = new ArrayList<>();
        deliveryWayList = new ArrayList<>();
    }

    @Override
    public void Get_List(Ser_delivery_information info) {
        sharedPreference.set_address(false);
        if (!addressList.isEmpty())
            addressList.clear();
        if (!deliveryWayList.isEmpty())
            deliveryWayList.clear();

        // Each response replaces both lists completely, and the adapters are attached again so the
        // RecyclerViews show the new contents.
        addressList.addAll(info.getCommunications());
        adapter_address_list.setData(addressList);
        rv_adress.setAdapter(adapter_address_list);

        deliveryWayList.addAll(info.getDeliveryWays());
        adapter_sendType.setData(deliveryWayList);
        rv_sendtype.setAdapter(adapter_sendType);

    }

    @Override
    public void onServerFailure(Ser_delivery_information ser_delivery_information) {
        Toast.makeText(Act_CompeleteInfo.this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String t) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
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

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        // When offline it only shows the no-wifi panel and makes no request.
        if (Global.NetworkConnection(contInst)) {
            compeleteInfoPresenter.getInfo(sharedPreference.get_api_token(), sharedPreference.get_uuid(), Global.DIVICE_OS);
        } else
            rlNoWifi.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response_delete(Ser_Status_Change ser) {
        if (ser.isStatus()) {
            addressList.remove(deletePosition);
            adapter_address_list.notifyDataSetChanged();
            Toast.makeText(contInst, "آدرس با موفقیت حذف شد", Toast.LENGTH_SHORT).show();
        } else
            Toast.makeText(contInst, "حذف آدرس با مشکل مواجه شد", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_delete(String t) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_delete(Ser_Status_Change ser) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_delete() {
        deleteLoading.setVisibility(View.VISIBLE);
        deleteIcon.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWait_delete() {
        deleteLoading.setVisibility(View.INVISIBLE);
        deleteIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait_final() {
        loading.setVisibility(View.VISIBLE);
        tv_payment.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWait_final() {
        loading.setVisibility(View.INVISIBLE);
        tv_payment.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response_final(Ser_Status_Change ser) {
        if (ser.isStatus()) {
            dbAdapter.open();
            // The local basket rows and the stored package count are cleared before leaving, so
            // the basket reads as empty after the order is placed.
            dbAdapter.DELETE_ALL_BASCKETLIST();
            sharedPreference.setcount_paket(0);
            // Posts an event so the purchase-list screen can finish itself, then this screen opens
            // Act_CreateFactor with the server's order id and closes.
            EventBus.getDefault().post(new EventModel (EventModel.TYPE_MODEL.finish_Act_List_Buy_Packet, null));
            Intent intent = new Intent(contInst, Act_CreateFactor.class);
            intent.putExtra("order_uuid", ser.getOrder_uuid());
            startActivity(intent);
            finish();
        } else {
            Toast.makeText(contInst, "مجدا تلاش کنید", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure_final(String t) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_final(Ser_Status_Change ser) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when the stored address flag is true. onCreate and Get_List both set it to
        // false, so a reload here needs that flag to be set to true from somewhere else.
        if (sharedPreference.get_address()) {
            if (Global.NetworkConnection(contInst)) {
                compeleteInfoPresenter.getInfo(sharedPreference.get_api_token(), sharedPreference.get_uuid(), Global.DIVICE_OS);
            } else
                rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        compeleteInfoPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compelete_info);
        // Views must be bound before tv_title_toolbar and the RecyclerViews are used just below.
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        tv_title_toolbar.setText("تکمیل اطلاعات");
        data = getIntent().getStringExtra("packetList_data");

        ((Global) getApplication()).getGitHubComponent().inject_compelete_info(this);
        // Injection on the line above has to come first; otherwise retrofitInterface would still
        // be null when it is handed to the presenter.
        compeleteInfoPresenter = new CompeleteInfoPresenter(this, retrofitInterface, this, this);
        sharedPreference.set_address(false);
        dbAdapter = new DbAdapter(contInst);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // finally change the color
        window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        // The adapters and lists are created before the first getInfo, so Get_List always finds
        // them non-null.
        CreateAdapter();
        if (Global.NetworkConnection(contInst)) {
            compeleteInfoPresenter.getInfo(sharedPreference.get_api_token(), sharedPreference.get_uuid(), Global.DIVICE_OS);
        } else
            rlNoWifi.setVisibility(View.VISIBLE);
    }

    @Override
    public void Responce_logout(Ser_Status_Change ser) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_logout(String t) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        contInst.startActivity(intent);

        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change ser) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }

    @Override
    public void SetLogOut() {
        // The logout request is started, but the session is cleared and this activity finishes
        // right away, without waiting for the presenter's result.
        compeleteInfoPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), Global.DIVICE_OS);
        sharedPreference.logoutUser();
        Intent intent = new Intent(Act_CompeleteInfo.this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.tv_add_address)
    public void tv_add_address() {
        Intent intent = new Intent(contInst, Act_add_new_address.class);
        intent.putExtra("type", "create");
        startActivity(intent);
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        finish();
    }

    /**
     * Saves the row's position and its icon and spinner so that the delete callbacks can update
     * that row and remove the right list entry. When offline it still saves them but sends no
     * request.
     */
    public void delete(int deletePosition, String address_uuid, ImageView iv_delete, AVLoadingIndicatorView deleteLoading) {
        this.deletePosition = deletePosition;
        deleteIcon = iv_delete;
        this.deleteLoading = deleteLoading;
        if (Global.NetworkConnection(contInst)) {
            compeleteInfoPresenter.delete_address(sharedPreference.get_api_token(), sharedPreference.get_uuid(), address_uuid, Global.DIVICE_OS);
        } else {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.tv_payment)
    public void tv_payment() {
        // The adapters report the current selections; an empty or null address id and a send type
        // of 0 or -1 are both treated as nothing selected.
        String address_id = adapter_address_list.return_address_uuid();
        int sendtype_id = adapter_sendType.return_address_id();
        // The address is checked first, so with neither chosen only the address toast appears. The
        // package data from the launching intent is sent along with both selections.
        if (address_id == null || address_id.equals(""))
            Toast.makeText(contInst, "آدرس را انتخاب نمایید", Toast.LENGTH_SHORT).show();
        else if (sendtype_id == 0 || sendtype_id == -1) {
            Toast.makeText(contInst, "نحوه ارسال را انتخاب نمایید", Toast.LENGTH_SHORT).show();
        } else {
            // A network check runs before the final request; when offline only a toast is shown
            // and nothing is sent.
            if (Global.NetworkConnection(contInst))
                compeleteInfoPresenter.final_bascket(sharedPreference.get_api_token(), sharedPreference.get_uuid(), data, address_id, sendtype_id, Global.DIVICE_OS);
            else
                Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

}
