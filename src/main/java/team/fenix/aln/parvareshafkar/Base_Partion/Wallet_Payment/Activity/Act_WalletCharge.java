/*
 * Lets the user ask for a wallet top-up and shows a paged history of past wallet transactions.
 * onCreate binds the views and injects retrofitApi. It then builds a WalletPresenter around this
 * activity, fills the balance and minimum labels from ClsSharedPreference, and runs createAdapter
 * before initialList, because initialList needs mLayoutManager and the adapter to exist. The
 * presenter reports back through the WalletView and UnauthorizedView callbacks here: list waits
 * and pages, charge waits and the payment URL, failures, and logout results, which send the user
 * to Splash. current_paging and mHaveMoreDataToLoad are shared by the scroll listener and the page
 * callback.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Wallet_Payment.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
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

import javax.inject.Inject;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Submit_Payment;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.ProfileEdit.Activity_EditProfile;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Base_Partion.Wallet_Payment.Adapter.Adapter_History_Wallet;
import team.fenix.aln.parvareshafkar.Base_Partion.Wallet_Payment.Model.Obj_History_Wallet;
import team.fenix.aln.parvareshafkar.Base_Partion.Wallet_Payment.Model.Ser_History_Wallet;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Dialog_Custom;
import team.fenix.aln.parvareshafkar.Component.EndlessRecyclerOnScrollListener;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Component.Number_Formater_Aln;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

/**
 * Serves as both the WalletView and the UnauthorizedView that WalletPresenter reports to, so every
 * callback below works on this activity's views.
 */
public class Act_WalletCharge extends AppCompatActivity implements WalletView, UnauthorizedView {

    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    @BindView(R.id.AVLLoading)
    public AVLoadingIndicatorView AVLLoading;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_min_wallet)
    public TextView tv_min_wallet;
    @BindView(R.id.edt_price)
    public EditText edt_price;
    private ClsSharedPreference clsSharedPreference;
    /**
     * The last raw text read from edt_price; it goes to the presenter unchanged, as a string.
     */
    private String price;
    private Number_Formater_Aln number_aln;
    private WalletPresenter walletPresenter;
    private ArrayList<Obj_History_Wallet> listinfo;
    /**
     * RessponseListHistoryWallet sets this to true only when the last page came back full. It
     * controls whether onLoadMore sends a request and whether a page attaches the adapter or only
     * notifies it.
     */
    private boolean mHaveMoreDataToLoad = false;
    @BindView(R.id.tvValueBag)
    public TextView tvValueBag;
    //---------------------------------------------------------------------------------------------List
    private LinearLayoutManager mLayoutManager;
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    private Adapter_History_Wallet adapter_history_wallet;
    /**
     * Raised on every onLoadMore and reset to 1 by initialList. showwaitList uses the value 1 to
     * choose the full-screen loader, and RessponseListHistoryWallet uses it to empty the list
     * before a first page.
     */
    private int current_paging;
    private boolean first_loading = true;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.sv_main)
    public NestedScrollView sv_main;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    /**
     * Kept in a field so the two dialog button handlers can dismiss the dialog that on400 created.
     */
    private Dialog_Custom Dialog_CustomeInst;
    /**
     * This activity itself, used as the Context for toasts, intents and the adapter.
     */
    private Context contInst;
    /**
     * Set by Act_WalletCharge_MembersInjector during inject_walletcharge in onCreate. It is null
     * until then, so the presenter must be built after that call.
     */
    @Inject
    public RetrofitApiInterface retrofitApi;

    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }

    /**
     * Attaches only the vertical layout manager here; the adapter is attached later, by
     * RessponseListHistoryWallet, when a page arrives.
     */
    @SuppressLint("WrongConstant")
    private void createAdapter() {
        adapter_history_wallet = new Adapter_History_Wallet(contInst);
        listinfo = new ArrayList<Obj_History_Wallet>();
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rv_list.setLayoutManager(mLayoutManager);
    }

    /**
     * The no-connection button and the retry button both restart the history from page 1.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        initialList();
    }

    /**
     * Wraps the base context with ViewPump before anything else uses it, so this activity's view
     * inflation passes through ViewPump.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Starts the history over with a fresh empty listinfo. When Global.isOfflineMode() returns
     * true it requests page 1 and adds an endless-scroll listener; otherwise it only shows
     * rlNoWifi.
     */
    private void initialList() {
        listinfo = new ArrayList<Obj_History_Wallet>();
        if (Global.isOfflineMode()) {
            current_paging = 1;
            // Reset so that the first page's response attaches the adapter with setAdapter instead
            // of only notifying it.
            mHaveMoreDataToLoad = false;

            doRemoveItemFromUIAdapter();
            walletPresenter.GetListHistoryWallet(clsSharedPreference.get_api_token(), clsSharedPreference.get_uuid(), 1, Global.DIVICE_OS);
            // onLoadMore raises current_paging on every call but only requests a page while the
            // previous page was full. The page number it sends is the listener's currentPage, not
            // current_paging.
            rv_list.clearOnScrollListeners();
            rv_list.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int currentPage) {
                    current_paging++;
                    if (mHaveMoreDataToLoad)
                        walletPresenter.GetListHistoryWallet(clsSharedPreference.get_api_token(), clsSharedPreference.get_uuid(), currentPage, Global.DIVICE_OS);
                }

            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Clears the list and notifies the adapter only when the list has items, so an empty list
     * causes no redraw.
     */
    private void doRemoveItemFromUIAdapter() {
        if (!listinfo.isEmpty()) {
            listinfo.clear();
            adapter_history_wallet.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        ButterKnife.bind(this);

        contInst = Act_WalletCharge.this;

        clsSharedPreference = new ClsSharedPreference(this);
        number_aln = new Number_Formater_Aln();

        ((Global) getApplication()).getGitHubComponent().inject_walletcharge(this);
        walletPresenter = new WalletPresenter(retrofitApi, Act_WalletCharge.this, this);

        // The stored balance is money-formatted, passed through replaceEngToArb, and followed by
        // the currency label.
        tvValueBag.setText(number_aln.replaceEngToArb(number_aln.GetMoneyFormat(clsSharedPreference.getwallet())) + " تومان  ");
        tv_min_wallet.setText("حداقل مبلغ افزایش شارژ " + number_aln.GetMoneyFormat(clsSharedPreference.getwalletmin()) + " تومان می باشد");

        tv_title.setText(R.string.wallet_charge);

        createAdapter();
        initialList();
    }
    /**
     * Checks the entered amount against the stored minimum and maximum, and the maximum is
     * compared as a float. Example with min 1000 and max 500000: 20000 calls getData, 500 shows
     * the minimum toast, 600000 shows the maximum toast, and an empty field asks for an amount.
     */
    @OnClick(R.id.tv_submit)
    public void tv_submit() {
        price = edt_price.getText().toString();
        if (price.length() != 0)
            if (Integer.parseInt(price) >= Integer.valueOf(clsSharedPreference.getwalletmin()) && Integer.parseInt(price) <= Float.valueOf(clsSharedPreference.getwalletMax()))
                getData(price);
            else {
                // Reached only when the amount is out of range. An amount that is not above the
                // minimum must be below it and gets the minimum message; any other amount was over
                // the maximum.
                if (Integer.parseInt(price) <= Integer.valueOf(clsSharedPreference.getwalletmin()))
                    Toast.makeText(contInst, "\u062d\u062f\u0627\u0642\u0644 \u0645\u0628\u0644\u063a \u0627\u0641\u0632\u0627\u064a\u0634 \u0634\u0627\u0631\u0698 " + number_aln.GetMoneyFormat(clsSharedPreference.getwalletmin()) + " تومان می باشد", Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(contInst, "\u062d\u062f\u0627\u06a9\u062b\u0631 \u0645\u0628\u0644\u063a \u0627\u0641\u0632\u0627\u064a\u0634 \u0634\u0627\u0631\u0698 " + number_aln.GetMoneyFormat(clsSharedPreference.getwalletMax()) + " تومان می باشد", Toast.LENGTH_SHORT).show();
            }
        else
            Toast.makeText(contInst, "لطفا مبلغ را وارد کنید.", Toast.LENGTH_SHORT).show();
    }

    /**
     * Checks the connection before charging. The call passes the literal 2, the amount string, and
     * empty strings and 0 in the remaining positions of WalletPresenter.Charge.
     */
    public void getData(String price) {
        if (Global.NetworkConnection(contInst))
            walletPresenter.Charge(clsSharedPreference.get_api_token(), clsSharedPreference.get_uuid(), "", "", 2, price, "", Global.DIVICE_OS);
        else
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
    }


    /**
     * Swaps the submit button for the loading indicator while a charge is in progress. INVISIBLE
     * keeps the button's space, so the layout does not move.
     */
    @Override
    public void showWait() {
        AVLLoading.setVisibility(View.VISIBLE);
        tv_submit.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWait() {
        AVLLoading.setVisibility(View.GONE);
        tv_submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response(Ser_Submit_Payment body) {
        String url = body.getUrl();

        if (!url.startsWith("www.") && !url.startsWith("http://") && !url.startsWith("https://"))
            url = "www." + url;

        if (!url.startsWith("http://") && !url.startsWith("https://"))
            url = "https://" + url;

        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(browserIntent);
        finish();
    }

    /**
     * Hides the content and both error panels. Page 1 shows the full-screen rlLoading, while later
     * pages show only the small pv_loadingbt spinner.
     */
    @Override
    public void showwaitList() {
        sv_main.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        if (current_paging == 1) {
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            rlLoading.setVisibility(View.GONE);
            pv_loadingbt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows sv_main again and hides both loading indicators and both error panels.
     */
    @Override
    public void RemoveWaitList() {
        sv_main.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    /**
     * Merges one page into listinfo. The list is emptied first for page 1, or when the previous
     * page was not full, so a reload replaces items instead of appending. Example with perPage 10:
     * a first page of 10 sets mHaveMoreDataToLoad to true. A next page of 4 is appended, only
     * notifies the adapter, and sets the flag to false, which stops further loads.
     */
    @Override
    public void RessponseListHistoryWallet(Ser_History_Wallet body) {
        if ((current_paging == 1 || !mHaveMoreDataToLoad) && !listinfo.isEmpty())
        {
            listinfo.clear();

        }

        listinfo.addAll(body.getData());
        adapter_history_wallet.setData(listinfo);

        if (listinfo.size() == 0)
            tvNotItem.setVisibility(View.VISIBLE);
        else
            tvNotItem.setVisibility(View.GONE);

        // While no more pages were expected, the adapter is attached again; otherwise it is
        // already attached and is only notified.
        if (!mHaveMoreDataToLoad)
            rv_list.setAdapter(adapter_history_wallet);
        else
            adapter_history_wallet.notifyDataSetChanged();

        // A page exactly as large as meta perPage counts as "more may follow"; a shorter page ends
        // paging.
        if (body.getData().size() == body.getMeta().getPerPage())
            mHaveMoreDataToLoad = true;
        else
            mHaveMoreDataToLoad = false;
    }

    /**
     * Both list failures show a toast and reveal rlRetry, whose tvRetry click goes back to
     * initialList.
     */
    @Override
    public void OnFailureList(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void OnServerFailureList(Ser_History_Wallet body) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    /**
     * A failed charge request shows the generic server error toast; the message argument is not
     * used.
     */
    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends the user to Splash in a fresh task with a toast, without calling logoutUser.
     */
    @Override
    public void onFailure_logout(String appErrorMessage) {
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(Ser_Submit_Payment body) {
        Toast.makeText(contInst, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
    }

    /**
     * A server rejection of logout is handled like a successful logout: the stored session is
     * cleared, and CLEAR_TASK with NEW_TASK starts Splash as the only activity of a new task.
     */
    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        clsSharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change body) {
        clsSharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends the logout request with uuid, token, device id and MAC address, then restarts at
     * Splash and finishes without waiting for the reply.
     */
    @Override
    public void SetLogOut() {
        walletPresenter.Logout(clsSharedPreference.get_uuid(), clsSharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), Global.DIVICE_OS);
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    /**
     * A charge reply routed to on400 opens a two-button dialog. Both handlers are method
     * references that need Dialog_CustomeInst, which is set here before the dialog is shown.
     */
    @Override
    public void on400(Ser_Submit_Payment body) {
        Dialog_CustomeInst = new Dialog_Custom(contInst,
                this::onEditProfileClicked,
                this::onDismissClicked);
        Dialog_CustomeInst.setTitle("تکمیل اطلاعات");
        Dialog_CustomeInst.setMessag("ابتدا باید حساب کاربری خود را تکمیل نمایید");
        Dialog_CustomeInst.setOkText("تکمیل اطلاعات");
        Dialog_CustomeInst.setCancelText("بازگشت");
        Dialog_CustomeInst.show();
    }

    /**
     * Dismisses the dialog and opens Activity_EditProfile with the stored name, family, gender and
     * national code as extras.
     */
    private void onEditProfileClicked(View v) {
        Dialog_CustomeInst.dismiss();

        Intent intent = new Intent(contInst, Activity_EditProfile.class);
        intent.putExtra("name", clsSharedPreference.getName());
        intent.putExtra("family", clsSharedPreference.getFamily());
        intent.putExtra("gender", clsSharedPreference.getgender());
        intent.putExtra("nationalCode", clsSharedPreference.getNationalCode());
        startActivity(intent);
    }

    private void onDismissClicked(View v) {
        Dialog_CustomeInst.dismiss();
    }

}
