/*
 * Lists the users introduced for one product and lets the user add another when the server allows
 * it. onCreate injects retrofitApi, creates a ListIntroducePresenter with this activity as both
 * list view and unauthorized view, and starts initi_userlist. The presenter drives the loading,
 * retry and main panels through showWait, removeWait and the failure callbacks. It hands a
 * successful response to Get_Introduce_list, which fills listinfo and sets access. A 401 goes
 * through SetLogOut to a local logout and a restart at Splash.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnykov.fab.FloatingActionButton;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Adapter.Adapter_List_Introduce;
import team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Dialog.Dialog_SendPhone;
import team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Model.Ser_Introduce_List;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class Act_Introduce_List extends AppCompatActivity implements ListIntroduceView, UnauthorizedView {

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;

    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;

    @BindView(R.id.rvList)
    public RecyclerView rv_list;

    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;

    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;


    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;

    @BindView(R.id.fabsubmit)
    public FloatingActionButton fab_add;

    @BindView(R.id.tv_title)
    public TextView tv_title;


    /**
     * Read from the launching intent, and null if that extra is absent; sent with each list
     * request and forwarded to Dialog_SendPhone.
     */
    public String productUuid;

    private Context contInst;
    private ListIntroducePresenter listIntroducePresenter;
    private ClsSharedPreference sharedPreference;
    private List<Ser_Introduce_List.obj_introduce_list> listinfo;
    private Adapter_List_Introduce adapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * False until a successful list response sets it, so the add button refuses before the first
     * load.
     */
    public boolean  access;


    @Inject
    public RetrofitApiInterface retrofitApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        ButterKnife.bind(this);

        ((Global) getApplication()).
                getGitHubComponent().inject_introduce_list(this);

        contInst = this;
        Log.i("value_link", "onCreate: " + getIntent().getStringExtra("value_link"));


        sharedPreference = new ClsSharedPreference(contInst);


        // Must follow the injection above: the presenter keeps retrofitApi, which is null until
        // inject_introduce_list has run.
        listIntroducePresenter = new ListIntroducePresenter(retrofitApi, this, this);


        fab_add.setVisibility(View.VISIBLE);
        fab_add.setImageDrawable(AppCompatResources.getDrawable(contInst, R.drawable.ic_add_white_24dp));
        // Ties the floating button to the list's scroll events.
        fab_add.attachToRecyclerView(rv_list);
        productUuid = getIntent().getStringExtra("product_uuid");
        tv_title.setText(getResources().getString(R.string.numbers));

        // Reset here so the onResume that follows creation does not start a second load alongside
        // initi_userlist.
        Global.add_user = false;
        create_adapter();

        initi_userlist();
    }


    /**
     * The adapter is attached to the RecyclerView only in Get_Introduce_list, once data arrives.
     * This must run before initi_userlist, which reads listinfo and the adapter.
     */
    private void create_adapter() {
        adapter = new Adapter_List_Introduce(contInst);

        listinfo = new ArrayList<>();

        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);

        rv_list.setHasFixedSize(true);
        rv_list.setLayoutManager(mLayoutManager);

    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlMain.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void removeWait_logout() {

    }

    /**
     * All three logout outcomes end the same way: the stored session is cleared and Splash starts
     * in a new task that replaces this one. The user is therefore signed out locally even when the
     * server call fails.
     */
    @Override
    public void onFailure_logout(String appErrorMessage) {
        sharedPreference.logoutUser();
        Intent i = new Intent(contInst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(i);

        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change ser_status_change) {
        sharedPreference.logoutUser();
        Intent i = new Intent(contInst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(i);

        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_status_change) {
        sharedPreference.logoutUser();
        Intent i = new Intent(contInst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(i);

        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        // Arguments are evaluated before logoutUser below, so the request still carries the stored
        // uuid and token; the local session is then cleared without waiting for the reply.
        listIntroducePresenter.Logout(sharedPreference.get_uuid(),
                sharedPreference.get_api_token(), Global.getDeviceId(contInst),
                Global.getMacAddr(), Global.DIVICE_OS);

        sharedPreference.logoutUser();
        Intent i = new Intent(this, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_FROM_BACKGROUND);
        this.startActivity(i);
        this.finish();
    }


    /**
     * The presenter calls removeWait, which hides rlRetry, just before this, so the retry panel
     * shown here stays up.
     */
    @Override
    public void onFailure(String appErrorMessage) {

        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();

        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Introduce_List response) {

        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();

        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Appends to listinfo, which initi_userlist or onResume emptied first, so a reload does not
     * duplicate rows; the empty label shows only when the response held no items.
     */
    @Override
    public void Get_Introduce_list(Ser_Introduce_List response) {
        access=response.getAccess();
        listinfo.addAll(response.getData());
        adapter.setData(listinfo);
        rv_list.setAdapter(adapter);
        tvNotItem.setText("کاربری یافت نشد");
        if (listinfo.size() == 0)
            tvNotItem.setVisibility(View.VISIBLE);
        else
            tvNotItem.setVisibility(View.GONE);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to this
        // activity's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.fabsubmit)
    public void fab_add(View v) {
        // While access is false, for example before the first response arrives, a toast is shown
        // instead of the dialog.
        if (access) {
            Intent p = new Intent(contInst, Dialog_SendPhone.class);
            p.putExtra("product_uuid", productUuid);
            startActivity(p);
        } else
            Toast.makeText(contInst, "تعداد کاربران دسترسی داده بیش از حد مجاز است.", Toast.LENGTH_SHORT).show();
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        initi_userlist();

    }

    /**
     * Without a connection only the no-wifi panel is shown and no request is made.
     */
    public void initi_userlist() {
        if (Global.NetworkConnection(contInst)) {
            if (!listinfo.isEmpty()) {
                listinfo.clear();
                adapter.notifyDataSetChanged();
            }

            // listinfo is always empty at this point, so the label stays visible until
            // Get_Introduce_list decides.
            if (listinfo.size() == 0)
                tvNotItem.setVisibility(View.VISIBLE);
            else
                tvNotItem.setVisibility(View.GONE);


            listIntroducePresenter.Get_Introduce_list(sharedPreference.get_api_token(),
                    sharedPreference.get_uuid(),productUuid, Global.DIVICE_OS);
        } else
            rlNoWifi.setVisibility(View.VISIBLE);

    }

    @OnClick(R.id.iv_back)
    public void back(View v) {
        finish();
    }


    @Override
    public void onResume() {
        super.onResume();
        // While Global.add_user is true, each return to the foreground clears the rows and reloads
        // them from the server.
        if (Global.add_user) {
            listinfo.clear();
            adapter.notifyDataSetChanged();
            initi_userlist();
        }
    }

}
