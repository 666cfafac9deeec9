/*
 * Fetches pages of history records through MyPaymentsPresenter and shows them in a RecyclerView,
 * switching between loading, retry, no-connection, empty and list panels. onCreate binds views,
 * injects the API interface and builds the presenter and adapter. InitList then requests page 1
 * and installs a scroll listener that asks for later pages. The presenter calls back through
 * MyPaymentsView for results and UnauthorizedView for session handling. current_paging and
 * mHaveMoreDataToLoad decide which loader shows and whether another page is fetched, and every
 * logout outcome clears the stored session and restarts at Splash.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Adapter.Adapter_History_Payment;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Model.Obj_Configs;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Base_Partion.Wallet_Payment.Model.Obj_History_Wallet;
import team.fenix.aln.parvareshafkar.Base_Partion.Wallet_Payment.Model.Ser_History_Wallet;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.EndlessRecyclerOnScrollListener;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class Act_MyPayments extends AppCompatActivity implements MyPaymentsView, UnauthorizedView {
    private Context context;
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    /**
     * Public and static, so the list read by setConfigs is shared by every instance; if reading
     * fails it keeps its previous value, which is null at first.
     */
    public static List<Obj_Configs> configs;
    private MyPaymentsPresenter myPaymentsPresenter;
    private ClsSharedPreference sharedPreference;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rl_list)
    public RelativeLayout rl_list;


    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    /**
     * Number of the last requested page, counted from 1; showWait reads it to choose the
     * full-screen loader for page 1 or the bottom progress bar for later pages.
     */
    private int current_paging;

    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;

    @BindView(R.id.ll_title_table)
    public LinearLayout ll_title_table;
    @BindView(R.id.rv_mypayment)
    public RecyclerView rv_mypayment;
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;
    /**
     * True only after a response whose item count equalled the server's per-page size; it gates
     * the scroll-triggered request and decides whether GetPayments attaches the adapter or only
     * notifies it.
     */
    private boolean mHaveMoreDataToLoad = false;
    private Adapter_History_Payment adapter_history_payment;
    private List<Obj_History_Wallet> listInfo;
    private LinearLayoutManager linearLayoutManager;
    private boolean first_loading = true;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frg_mypayments);
        ButterKnife.bind(this);
        ((Global) getApplication()).getGitHubComponent().inject_myPayments(this);
        context = this;
        // Injection on the line above must run first, since the presenter needs
        // retrofitApiInterface; CreateAdapter must also precede InitList, which uses listInfo and
        // linearLayoutManager.
        myPaymentsPresenter = new MyPaymentsPresenter(retrofitApiInterface, this, this);
        sharedPreference = new ClsSharedPreference(context);

        tv_title.setText(R.string.mypayment);

        CreateAdapter();
        setConfigs();


        InitList();

    }

    private void setConfigs() {
        try {
            configs = new ClsSharedPreference(context).getListConfigs();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void CreateAdapter() {
        adapter_history_payment = new Adapter_History_Payment(context);
        listInfo = new ArrayList<>();
        linearLayoutManager = new LinearLayoutManager(context);
        rv_mypayment.setLayoutManager(linearLayoutManager);
        rv_mypayment.setHasFixedSize(true);
    }


    @Override
    public void GetPayments(Ser_History_Wallet ser) {
        sharedPreference.set_frg_mypayment(true);
        if (current_paging == 1 && !listInfo.isEmpty()) {
            listInfo.clear();
        }
        listInfo.addAll(ser.getData());
        adapter_history_payment.setData(listInfo);

        // The presenter calls removeWait before this method, which has already shown the table
        // header, so an empty result hides it again here and leaves only tvNotItem.
        if (listInfo.size() == 0) {
            tvNotItem.setVisibility(View.VISIBLE);
            ll_title_table.setVisibility(View.GONE);
        } else {
            tvNotItem.setVisibility(View.GONE);
        }
        // The first response after InitList finds the flag false and attaches the adapter; after a
        // full page has been seen, responses only notify the attached adapter.
        if (!mHaveMoreDataToLoad) {
            rv_mypayment.setAdapter(adapter_history_payment);
        } else {

            adapter_history_payment.notifyDataSetChanged();
        }

        // A full page means the server may have more items
        if (ser.getData().size() == ser.getMeta().getPerPage())
            mHaveMoreDataToLoad = true;
        else
            mHaveMoreDataToLoad = false;


    }

    public void InitList() {
        // A request is made only when Global.isOfflineMode() returns true; any other result shows
        // the no-connection panel and sends nothing.
        if (Global.isOfflineMode()) {
            if (!listInfo.isEmpty())
                listInfo.clear();

            // Resetting to page 1 makes showWait use the full-screen loader, and clearing the flag
            // makes GetPayments attach the adapter again.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            myPaymentsPresenter.GetMyPayments(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 1, Global.DIVICE_OS);

            // Requests the next page when the list is scrolled to its end
            rv_mypayment.clearOnScrollListeners();
            rv_mypayment.addOnScrollListener(new EndlessRecyclerOnScrollListener(linearLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // The counter advances on each end-of-list event, but a request goes out only
                    // after a full page; with 10 per page, a 10-item page 1 lets scrolling fetch
                    // page 2, while a 7-item page sends nothing more.
                    current_paging++;
                    if (mHaveMoreDataToLoad)
                        myPaymentsPresenter.GetMyPayments(sharedPreference.get_api_token(), sharedPreference.get_uuid(), current_paging, Global.DIVICE_OS);
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Runs when the server accepts logout with status 201; the session is cleared and Splash opens
     * in a fresh task, so Back cannot return here. Both logout failure handlers below do the same.
     */
    @Override
    public void Responce_logout(Ser_Status_Change ser) {
        sharedPreference.logoutUser();
        Intent goto_Splash = new Intent(context, Splash.class);
        goto_Splash.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(goto_Splash);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * The presenter calls this on any 401. It sends the logout request, then clears the session,
     * opens Splash in a cleared task and finishes without waiting for the reply.
     */
    @Override
    public void SetLogOut() {
        myPaymentsPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                Global.getDeviceId(context), Global.getMacAddr(), Global.DIVICE_OS);

        sharedPreference.logoutUser();
        Intent goto_Login = new Intent(context, Splash.class);
        goto_Login.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_FROM_BACKGROUND);
        startActivity(goto_Login);
        finish();

    }

    @OnClick(R.id.iv_back)
    public void ivBack() {
        finish();
    }

    @Override
    public void onFailure_logout(String failure) {
        sharedPreference.logoutUser();
        Intent goto_Splash = new Intent(context, Splash.class);
        goto_Splash.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(goto_Splash);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change Ser) {
        sharedPreference.logoutUser();
        Intent goto_Splash = new Intent(context, Splash.class);
        goto_Splash.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(goto_Splash);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * A payments request errored before any reply arrived; the retry panel's button reruns
     * InitList from page 1.
     */
    @Override
    public void onFailure(String failure) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_History_Wallet sers) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Always hides the no-connection and retry panels. Page 1 hides the header and list behind the
     * full-screen loader, while later pages keep the list visible and show the bottom progress
     * bar.
     */
    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        if (current_paging == 1) {
            ll_title_table.setVisibility(View.GONE);
            rl_list.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            ll_title_table.setVisibility(View.VISIBLE);
            rl_list.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);

        }

    }

    /**
     * Runs before every result is dispatched and restores the plain list state; GetPayments and
     * the failure handlers then adjust the panels from there.
     */
    @Override
    public void removeWait() {
        ll_title_table.setVisibility(View.VISIBLE);
        rl_list.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);

    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }

    /**
     * Both the no-connection button and the retry button restart loading from page 1.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        InitList();
    }
}
