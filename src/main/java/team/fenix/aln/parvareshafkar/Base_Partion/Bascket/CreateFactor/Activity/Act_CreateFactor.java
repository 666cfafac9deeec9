/*
 * Shows the invoice for one order, named by the "order_uuid" intent extra, and runs the
 * discount-code and payment steps for it. The activity asks CreateFactorPresenter for paged
 * invoice data and gets the results back through the CreateFactorView callbacks. Those callbacks
 * fill the address and price fields, add basket rows to listinfo and sum their prices. Payment
 * runs in a fixed order: any entered discount code is checked first; when the screen was opened
 * from the order list, the basket is then checked for expiry; only after that is the payment
 * request sent and the returned gateway address opened in a browser. The logout and
 * session-failure callbacks clear the stored login and restart the app at the splash screen.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Bascket.CreateFactor.Activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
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

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.EventModel;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Submit_Payment;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.CreateFactor.Adapter.Adapter_Factor_List;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.CreateFactor.Model.Ser_Create_factor;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.List_Buy_Packet.Model.Obj_Basket_List;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.List_Buy_Packet.Model.Ser_Check_BascketList;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Order_List.Act_OrderList;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.ProfileEdit.Activity_EditProfile;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Dialog_Custom;
import team.fenix.aln.parvareshafkar.Component.EndlessRecyclerOnScrollListener;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Component.Number_Formater_Aln;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class Act_CreateFactor extends AppCompatActivity implements CreateFactorView, UnauthorizedView {

    private CreateFactorPresenter createFactorPresenter;
    private Context contInst;
    private ClsSharedPreference clsSharedPreference;
    /**
     * Every basket row loaded so far, across all pages. It is created in CreateAdapter and emptied
     * when loading restarts from page 1.
     */
    private List<Obj_Basket_List> listinfo;
    private Adapter_Factor_List adapter_factor_list;
    /**
     * The order this invoice belongs to, read from the "order_uuid" extra. It is sent with every
     * invoice, code, order-check and payment request.
     */
    private String order_uuid;
    @Inject
    public RetrofitApiInterface retrofitApi;
    @BindView(R.id.tv_title)
    public TextView tv_title_toolbar;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_postcode)
    public TextView tv_postcode;
    @BindView(R.id.tv_address)
    public TextView tv_address;
    @BindView(R.id.tv_phone)
    public TextView tv_phone;
    @BindView(R.id.tv_sendprice)
    public TextView tv_sendprice;
    @BindView(R.id.tv_offprice)
    public TextView tv_offprice;
    @BindView(R.id.tv_taxprice)
    public TextView tv_taxprice;
    @BindView(R.id.tv_payment_price)
    public TextView tv_payment_price;
    @BindView(R.id.tv_payment_toman)
    public TextView tv_payment_toman;
    @BindView(R.id.rv_list_factor)
    public RecyclerView rv_list_factor;
    @BindView(R.id.tv_total_price)
    public TextView tv_total_price;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.et_offcode)
    public EditText et_offcode;
    /**
     * Holds the discount code only after the server has accepted it in Get_Responcecode. Until
     * then it stays "", and sendPaymentRequest sends that value.
     */
    private String code="";
    @BindView(R.id.tv_submit_code)
    public TextView tv_submit_code;
    @BindView(R.id.progresscode)
    public AVLoadingIndicatorView progresscode;
    private Dialog_Custom Dialog_CustomeInst;

    @BindView(R.id.progressPayment)
    public AVLoadingIndicatorView progressPayment;

    private Number_Formater_Aln number_formater_aln;

    @BindView(R.id.tv_payment)
    public TextView tv_payment;

    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;

    /**
     * Get_Responce reads this before updating it. While it is false, the arriving page is treated
     * as the first one and the adapter is attached; it becomes true only when the last page came
     * back full.
     */
    private boolean mHaveMoreDataToLoad = false;
    /**
     * showWait reads this: on 1 it shows the full-screen loader, and on any higher value it shows
     * the small bottom indicator.
     */
    private int current_paging;
    private LinearLayoutManager layoutManager;

    /**
     * Set only when the payment button triggers code validation. It makes Get_Responcecode go on
     * to the order check or payment. The separate submit-code button clears it, so that button
     * only applies the code.
     */
    private boolean isOnNextClicked = false;
    @BindView(R.id.nestedScrollView)
    public NestedScrollView nestedScrollView;

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;

    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;

    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;

    /**
     * When this is "order_list", the basket is checked for expiry before payment. Any other value,
     * or a missing extra, skips that check.
     */
    private String lastPAge_type;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_factor);
        // The views must be bound here, before the TextView calls below and before CreateAdapter
        // touches rv_list_factor.
        ButterKnife.bind(this);
        contInst = Act_CreateFactor.this;
        clsSharedPreference = new ClsSharedPreference(Act_CreateFactor.this);
        tv_title_toolbar.setText("تکمیل اطلاعات");
        ((Global) getApplication()).getGitHubComponent().inject_create_factor(Act_CreateFactor.this);
        // The component's inject call comes first because it fills retrofitApi, and the presenter
        // receives that field here.
        createFactorPresenter = new CreateFactorPresenter(this, retrofitApi,Act_CreateFactor.this,this);
        String order_expire = getIntent().getStringExtra("order_uuid");
        order_uuid=order_expire;

        lastPAge_type = getIntent().getStringExtra("lastpage_type");
        number_formater_aln = new Number_Formater_Aln();
        // This must run before initialList, because it creates listinfo and layoutManager, which
        // initialList uses right away.
        CreateAdapter();

        initialList();



    }
    /**
     * Restarts loading from page 1. This runs on first open and on each retry, and each call
     * replaces the scroll listener on the list.
     */
    private void initialList() {
        if (Global.NetworkConnection(contInst)) {
            // Setting the page back to 1 makes showWait pick the full-screen loader. Clearing the
            // flag makes Get_Responce attach the adapter again instead of only notifying it.
            current_paging=1;
            mHaveMoreDataToLoad=false;
            if (!listinfo.isEmpty()){
                listinfo.clear();
                adapter_factor_list.notifyDataSetChanged();
            }
            createFactorPresenter.getInfo(clsSharedPreference.get_api_token(), clsSharedPreference.get_uuid(), order_uuid, 1);
            rv_list_factor.clearOnScrollListeners();
            rv_list_factor.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // The page counter goes up on every scroll-end event, even when no request
                    // follows. The request itself uses the listener's own current_page.
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        createFactorPresenter.getInfo(clsSharedPreference.get_api_token(), clsSharedPreference.get_uuid(), order_uuid, current_page);
                    }
                }
            });

        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onFailure(String event) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailureCheckOrder(String event) {
        Toast.makeText(contInst,R.string.errorserver,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailurecode(String event) {
        Toast.makeText(contInst,R.string.errorserver,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_logout(String event) {
        clsSharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(Ser_Create_factor baseMessage) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailureCheckOrder(Ser_Check_BascketList baseMessage) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailurePayment(Ser_Submit_Payment baseMessage) {
        Toast.makeText(Act_CreateFactor.this, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change baseMessage) {
        clsSharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailurecode(Ser_Status_Change baseMessage) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void on400(Ser_Submit_Payment baseMessage) {
        // The OK button closes the dialog and opens profile editing. The cancel button only closes
        // the dialog.
        Dialog_CustomeInst = new Dialog_Custom(contInst, view -> dismissDialogAndEditProfile(view), view -> dismissDialog(view));
        Dialog_CustomeInst.setTitle("تکمیل اطلاعات");
        Dialog_CustomeInst.setMessag("ابتدا باید حساب کاربری خود را تکمیل نمایید");
        Dialog_CustomeInst.setOkText("تکمیل اطلاعات");
        Dialog_CustomeInst.setCancelText("بازگشت");
        Dialog_CustomeInst.show();
    }

    @Override
    public void Get_Responce(Ser_Create_factor info) {
        // Each page overwrites these summary fields with the values from its own response.
        tv_name.setText(String.valueOf(info.getData().getUser().getName()) + " " + info.getData().getUser().getFamily());
        tv_postcode.setText(info.getData().getAddress().getPostalCode());
        tv_address.setText(info.getData().getAddress().getAddress());
        tv_phone.setText(info.getData().getUser().getTel());
        tv_sendprice.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(String.valueOf(info.getData().getShippingCost()))));
        tv_offprice.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(info.getData().getDiscount())));
        tv_taxprice.setText(number_formater_aln.replaceEngToArb(number_formater_aln.ChangeArabicNumber(info.getData().getTax())));
        tv_payment_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(info.getData().getTotal())));
        listinfo.addAll(info.getData().getBaskets());
        // The sum covers every row in listinfo, not just the new page. A row with a nonzero
        // discount percent adds its discount price times its count; otherwise it adds its list
        // price times its count. Example: a row priced 10000 with count 2 and no discount, plus a
        // row at 20 percent with discount price 8000 and count 1, gives 20000 + 8000 = 28000.
        int price = 0;
        for (int i = 0; i < listinfo.size(); i++) {
            int pis;
            if (listinfo.get(i).getShopProduct().getDiscountPercent()!=0){
                pis= Integer.valueOf(listinfo.get(i).getShopProduct().getDiscountPrice());
            }else {
                pis= Integer.valueOf(listinfo.get(i).getShopProduct().getPrice());
            }
            price = price + (pis* listinfo.get(i).getCount());
        }
        tv_total_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(String.valueOf(price))));

        adapter_factor_list.setData(listinfo);
        if (listinfo.size()==0){
            tvNotItem.setVisibility(View.VISIBLE);
        }else {
            tvNotItem.setVisibility(View.GONE);
        }

        // On the first page the flag is still false, so the adapter is attached. Later pages only
        // notify it, since setData already holds the grown list.
        if (!mHaveMoreDataToLoad){
            rv_list_factor.setAdapter(adapter_factor_list);
        }else {
            adapter_factor_list.notifyDataSetChanged();
        }

        // A page that comes back exactly full may mean more pages follow. Example: with perPage
        // 10, a page of 10 rows allows another request, while a page of 7 stops loading.
        if (info.getData().getBaskets().size() == info.getData().getBasketsMeta().getPerPage()) {
            // load more
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }
    }

    @Override
    public void Get_Responcecode(Ser_Status_Change info) {
        if (info.isStatus()) {
            Toast.makeText(contInst, R.string.code, Toast.LENGTH_SHORT).show();
            // The code is taken from the field only at this point, so sendPaymentRequest sends it
            // only once the server has accepted it.
            code=et_offcode.getText().toString();
            tv_offprice.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(String.valueOf(info.getSumDiscount()))));

            // The total is compared as a string. Only the exact text "0" shows the free label and
            // hides the currency label.
            if(info.getTotal().equals("0"))
            {tv_payment_price.setText("رایگان");tv_payment_toman.setVisibility(View.INVISIBLE);}
            else
            {
                tv_payment_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(info.getTotal())));
                tv_payment_toman.setVisibility(View.VISIBLE);
            }

            // This branch runs only when the payment button started the validation. It then takes
            // the same route that payment() takes when no code is entered.
            if (isOnNextClicked){
                if (lastPAge_type!=null && lastPAge_type.equals("order_list")){
                    createFactorPresenter.check_order(clsSharedPreference.get_api_token(),clsSharedPreference.get_uuid(),order_uuid,0);
                }else {
                    sendPaymentRequest();
                }
            }

        } else {
            Toast.makeText(contInst,info.getMessage(),Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void Go_Payment(Ser_Submit_Payment event) {
        if (event.isStatus()) {
            String url = event.getUrl();

            if (!url.startsWith("www.") && !url.startsWith("http://") && !url.startsWith("https://")){
                url = "www." + url;
            }

            if (!url.startsWith("http://") && !url.startsWith("https://")){
                url = "https://" + url;
            }

            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
            // The screen closes once the browser is started, so coming back from the gateway does
            // not return to this invoice.
            finish();

        } else {

            Toast.makeText(contInst, event.getMessage(), Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void Go_Payment_code(Ser_Submit_Payment event) {
        if (event.isStatus()) {
            // After a successful payment with a code, the order list opens instead of a gateway.
            startActivity(new Intent(contInst,Act_OrderList.class));
            finish();
        } else {
            Toast.makeText(contInst, event.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void Check_Order(Ser_Check_BascketList event) {
        // If any row's status differs from 1, the basket counts as expired. The loop stops at the
        // first such row, so only one toast is shown. An empty list passes.
        boolean valid = true;
        for (int i=0;i<event.getData().size();i++){
                if (event.getData().get(i).getStatus()!=1){
                    valid = false;
                    Toast.makeText(contInst,"سبد خرید شما منقضی شده است!",Toast.LENGTH_SHORT).show();
                    break;
                }
        }

        if (valid){
            sendPaymentRequest();
        }else {
            finish();
            // The expired flag is saved in preferences for another screen to read after this one
            // closes.
            clsSharedPreference.set_order_expire(true);
        }
    }

    @Override
    public void Responce_logout(Ser_Status_Change event) {
        clsSharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        // The server logout call is only started here. The local session is cleared and the splash
        // screen opened right away, without waiting for its reply.
        createFactorPresenter.Logout(clsSharedPreference.get_uuid(), clsSharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), Global.DIVICE_OS);

        clsSharedPreference.logoutUser();
        Intent intent = new Intent(Act_CreateFactor.this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The base context is wrapped by ViewPump so that inflated views pass through its
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The event asks an open order list to close before a new one is started, so that two
        // copies do not stack. The toolbar back button, by contrast, only closes this screen.
        EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.finish_Act_OrderList,null));
        startActivity(new Intent(contInst, Act_OrderList.class));
        finish();
    }

    @OnClick(R.id.tv_back)
    public void Back() {
        finish();
    }

    public void CreateAdapter() {
        adapter_factor_list = new Adapter_Factor_List(contInst);
        listinfo = new ArrayList<>();
        layoutManager = new LinearLayoutManager(Act_CreateFactor.this, LinearLayoutManager.VERTICAL, false);
        rv_list_factor.setLayoutManager(layoutManager);
        // Nested scrolling is turned off so that the list scrolls together with the surrounding
        // NestedScrollView.
        rv_list_factor.setNestedScrollingEnabled(false);
    }

    @OnClick(R.id.tv_submit_code)
    public void tv_submit_code() {

        // Clearing the flag keeps a plain code check from going on to payment when it succeeds.
        isOnNextClicked = false;
        if (Global.NetworkConnection(contInst)) {
            // An empty code field sends nothing and shows no message.
            if(et_offcode.getText().toString().length()!=0)
            {createFactorPresenter.get_code(clsSharedPreference.get_api_token(),clsSharedPreference.get_uuid(),et_offcode.getText().toString(),order_uuid,Global.DIVICE_OS);}
        } else {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
        }

    }

    @OnClick(R.id.tv_payment)
    public void payment(){
        // Coming from the order list, the basket expiry is checked (directly, or after code
        // validation), and the network is checked here first. On other routes the request goes
        // straight to payment or code validation, and sendPaymentRequest does its own network
        // check.
        if (lastPAge_type!=null && lastPAge_type.equals("order_list")){
            if (Global.NetworkConnection(contInst)) {
                if(et_offcode.getText().toString().equals("")) {
                    createFactorPresenter.check_order(clsSharedPreference.get_api_token(),clsSharedPreference.get_uuid(),order_uuid,0);
                }else {
                    isOnNextClicked = true;
                    createFactorPresenter.get_code(clsSharedPreference.get_api_token(),clsSharedPreference.get_uuid(),et_offcode.getText().toString(),order_uuid,Global.DIVICE_OS);
                }
            }else {
                Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
            }
        }else {
            if(et_offcode.getText().toString().equals("")){
                sendPaymentRequest();
            }else {
                isOnNextClicked = true;
                createFactorPresenter.get_code(clsSharedPreference.get_api_token(),clsSharedPreference.get_uuid(),et_offcode.getText().toString(),order_uuid,Global.DIVICE_OS);
            }
        }
    }

    public void sendPaymentRequest(){
        if (Global.NetworkConnection(contInst)) {
            // The empty strings and the 1 are sent as they are. The discount code comes from the
            // code field, not from the text box, so an unvalidated code is never sent.
            createFactorPresenter.go_payment(clsSharedPreference.get_api_token(), clsSharedPreference.get_uuid(), "", order_uuid, 1, "", code,Global.DIVICE_OS);
        }else {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        if (current_paging==1) {
            nestedScrollView.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        }else {
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void showWaitcode() {
        tv_submit_code.setVisibility(View.INVISIBLE);
        progresscode.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWaitcode() {
        tv_submit_code.setVisibility(View.VISIBLE);
        progresscode.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showWaitCheckOrder() {
        progressPayment.setVisibility(View.VISIBLE);
        tv_payment.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWaitCheckOrder() {
        progressPayment.setVisibility(View.GONE);
        tv_payment.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        // This ends both kinds of loading: it shows the content again and hides the full-screen
        // loader, the bottom indicator and the error panels.
        nestedScrollView.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @OnClick({R.id.tvAll_tryconnection,R.id.tv_refreshLoading})
    public void tvAll_tryconnection() {
        initialList();
    }

    private void dismissDialogAndEditProfile(View view) {
        Dialog_CustomeInst.dismiss();
        Intent i = new Intent(contInst, Activity_EditProfile.class);
        // The stored profile values are passed along so the edit screen opens already filled in.
        i.putExtra("name", clsSharedPreference.getName());
        i.putExtra("family", clsSharedPreference.getFamily());
        i.putExtra("gender", clsSharedPreference.getgender());
        i.putExtra("nationalCode", clsSharedPreference.getNationalCode());

        startActivity(i);
    }

    private void dismissDialog(View view) {
        Dialog_CustomeInst.dismiss();
    }
}
