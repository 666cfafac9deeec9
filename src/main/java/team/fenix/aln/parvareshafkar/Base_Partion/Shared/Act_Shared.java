/*
 * Screen for picking a subscription plan and paying for it online or from the wallet. onCreate
 * binds views, injects the API client, builds the presenter and an empty adapter, then asks the
 * presenter for plans. The presenter reports back through the SharedView callbacks, which fill the
 * list, show the current subscription state, or reveal the retry view on failure. Choosing a
 * payment route opens the matching dialog activity with the selected plan and the product values
 * from the launching intent. Unauthorized responses lead to a logout that wipes local session data
 * and restarts at the splash screen.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Shared;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Shared.adapter.AdapterShared;
import team.fenix.aln.parvareshafkar.Base_Partion.Shared.model.ObjShared;
import team.fenix.aln.parvareshafkar.Base_Partion.Shared.model.SerShared;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class Act_Shared extends AppCompatActivity implements SharedView, UnauthorizedView {
    private Context continst;
    private ClsSharedPreference sharedPreference;
    private LinearLayoutManager mLayoutManager;
    private List<ObjShared> listinfo;
    private AdapterShared adapterShared;
    private SharedPresenter sharedPresenter;
    /**
     * Both come from the launching intent and are only passed on to the payment screens; either
     * may be null if the caller left it out.
     */
    private String product_uuid, type_param;
    /**
     * Defaults to the not-subscribed state until the first reply arrives.
     */
    private boolean subscription_status = false;
    private String subscription_message = "";
    @BindView(R.id.tvRetry)
    public View tvRetry;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.pb_list)
    public View pb_list;
    @BindView(R.id.tvRevivalShare)
    public TextView tvRevivalShare;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tvShareSub)
    public TextView tvShareSub;
    @BindView(R.id.ivShareSub)
    public ImageView ivShareSub;
    @BindView(R.id.llPayWallet)
    public View llPayWallet;
    @Inject
    public RetrofitApiInterface retrofitApi;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context routes view inflation for this activity through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.imgBackIconBarFa)
    public void Back() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shared);
        // Binding must come first, since later steps in onCreate touch tv_title, rvList and
        // llPayWallet.
        ButterKnife.bind(this);
        this.continst = this;
        type_param = getIntent().getStringExtra("type_param");
        product_uuid = getIntent().getStringExtra("product_uuid");
        sharedPreference = new ClsSharedPreference(continst);
        ((Global) getApplication()).getGitHubComponent().inject_dialog_shared(this);
        // The presenter receives retrofitApi, so the injection on the previous line has to run
        // before it.
        sharedPresenter = new SharedPresenter(retrofitApi, Act_Shared.this, this);
        tv_title.setText("اشتراک ویژه");
        // CreateAdapter runs before InitList because Responce writes into listinfo and
        // adapterShared, which it creates.
        CreateAdapter();
        InitList();

        // The wallet payment option is hidden entirely when the app-wide disableBagWallet flag is
        // set.
        llPayWallet.setVisibility(Global.disableBagWallet
                ? View.GONE
                : View.VISIBLE);

    }

    /**
     * Picks the label and icon from subscription_status. The message is concatenated with an empty
     * string, so a null message prints as the text null rather than throwing.
     */
    private void initSubscriptionSection() {
        if (subscription_status) {
            tvRevivalShare.setText("تمدید اشتراک");
            ivShareSub.setImageDrawable(getResources().getDrawable(R.drawable.ic_note_share));
        } else {
            tvRevivalShare.setText("خرید اشتراک");
            ivShareSub.setImageDrawable(getResources().getDrawable(R.drawable.ic_close_share));
        }
        tvShareSub.setText("" + subscription_message);
    }

    public void CreateAdapter() {
        listinfo = new ArrayList<>();
        adapterShared = new AdapterShared(Act_Shared.this);
        mLayoutManager = new LinearLayoutManager(Act_Shared.this, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setNestedScrollingEnabled(true);
        adapterShared.setData(listinfo);
        rvList.setAdapter(adapterShared);
    }

    @Override
    public void SetLogOut() {
        // Uuid and token are read before logoutUser below wipes them. The server logout request is
        // sent, but the local session is cleared and the splash screen started without waiting for
        // its reply.
        sharedPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                Global.getDeviceId(Act_Shared.this), Global.getMacAddr(), Global.DIVICE_OS);
        sharedPreference.logoutUser();
        Intent intent = new Intent(Act_Shared.this, Splash.class);
        // NEW_TASK with CLEAR_TASK drops the whole current task, so back from the splash screen
        // does not lead back here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        this.finish();
    }

    public void InitList() {
        // When offline no request is made; the retry view is shown so the user can call InitList
        // again.
        if (Global.NetworkConnection(Act_Shared.this)) {
            sharedPresenter.getSharedPlan(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.DIVICE_OS);
        } else {
            Toast.makeText(Act_Shared.this, R.string.check_net, Toast.LENGTH_SHORT).show();
            tvRetry.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void Responce(SerShared serShared) {
        // The list is cleared and refilled in place rather than replaced, then handed to the
        // adapter again and redrawn.
        if (!listinfo.isEmpty()) {
            listinfo.clear();
        }
        subscription_message = serShared.getSubscription_message();
        subscription_status = serShared.isSubscription_status();
        initSubscriptionSection();
        listinfo.addAll(serShared.getData());
        adapterShared.setData(listinfo);
        adapterShared.notifyDataSetChanged();
    }

    @Override
    public void Responce_logout(Ser_Status_Change serStatus_change) {
        // This cleanup also runs on server failure and on network failure of the logout call, so
        // the user is signed out locally whatever the outcome.
        sharedPreference.logoutUser();
        Intent intent = new Intent(Act_Shared.this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Act_Shared.this.startActivity(intent);
        Toast.makeText(Act_Shared.this, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(SerShared object) {
        Toast.makeText(Act_Shared.this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        tvRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_status_change) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(Act_Shared.this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Act_Shared.this.startActivity(intent);
        Toast.makeText(Act_Shared.this, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(String t) {
        Toast.makeText(Act_Shared.this, R.string.errorserver, Toast.LENGTH_SHORT).show();
        tvRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure_logout(String t) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(Act_Shared.this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Act_Shared.this.startActivity(intent);
        Toast.makeText(Act_Shared.this, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait() {
        // Showing the spinner hides the retry view. removeWait hides only the spinner, which
        // leaves the failure callbacks to show retry again.
        pb_list.setVisibility(View.VISIBLE);
        tvRetry.setVisibility(View.GONE);
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait() {
        pb_list.setVisibility(View.GONE);
    }

    @Override
    public void removeWait_logout() {

    }

    @OnClick(R.id.tvRetry)
    public void tvRetry() {
        InitList();
    }

    @OnClick(R.id.tv_pay_online)
    public void tv_pay_online() {
        doIntent(Dialog_Codeoff.class);
    }

    @OnClick(R.id.tv_pay_wallet)
    public void tv_pay_wallet() {
        doIntent(Dialog_Codeoffe_wallet.class);
    }

    public void doIntent(Class<?> aClass) {
        // A selected uuid of 0 means no plan is chosen yet, so the user gets a toast and nothing
        // opens.
        if (adapterShared.getUuidSelected() == 0) {
            Toast.makeText(continst, "ابتدا اشتراک مورد نظر را انتخاب نمایید", Toast.LENGTH_SHORT).show();
        } else {
            // Example: with plan id 5 chosen, tapping pay wallet opens Dialog_Codeoffe_wallet. It
            // carries subscription_id 5, the plan name and price, the intent's product_uuid and
            // type_param, discount_able 0 and typeAction submit.
            Intent intent = new Intent(continst, aClass);
            intent.putExtra("name", adapterShared.getNameSelected());
            intent.putExtra("subscription_id", adapterShared.getUuidSelected());
            intent.putExtra("price", adapterShared.getPriceSelected());
            intent.putExtra("uuid_value", product_uuid);
            intent.putExtra("type_param", type_param);
            intent.putExtra("discount_able", 0);
            intent.putExtra("typeAction", "submit");
            startActivity(intent);
        }
    }
}
