/*
 * Shows the user's trainings as a paged vertical list. onCreate wires the layout, the injected API
 * and the presenter, builds the adapter with a permission flag read from stored configs, and
 * starts loading page 1. Later pages load when scrolling reaches the end. The MyTrainsView
 * callbacks append each page, decide whether more pages exist and toggle the loading, retry and
 * no-connection panels. The UnauthorizedView callbacks clear the stored user and restart at
 * Splash. current_paging, mHaveMoreDataToLoad and listinfo are shared by the scroll listener and
 * these callbacks.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Training.Activity.MyTrians;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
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

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_Data;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Products;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.CourseNew.Activity.ActBase;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Model.Obj_Configs;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Adapter.Adapter_My_Train;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.EndlessRecyclerOnScrollListener;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class Act_MyTrains extends ActBase implements MyTrainsView, UnauthorizedView {
    @Inject
    public RetrofitApiInterface retrofitApi;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tvTitleMain)
    public TextView tvTitleMain;
    /**
     * Page most recently requested. showWait reads it to choose between the full-screen loader and
     * the inline one.
     */
    private int current_paging = 1;
    private List<Obj_Data> listinfo;
    private Adapter_My_Train adapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * True only when the last page came back full. It gates loading the next page and decides
     * whether Response attaches the adapter or only refreshes it.
     */
    private boolean mHaveMoreDataToLoad = false;
    private ClsSharedPreference sharedPreference;
    private MyTrainsPresenter myTrainsPresenter;
    private Context context;
    private boolean first_loading = true;
    private DbAdapter dbAdapter;
    private List<Obj_Configs> configs;

    @OnClick(R.id.iv_back)
    public void back() {

        finish();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_list,
                null);
        // frameLayoutBase and screenViewBase come from ActBase. The list layout goes inside the
        // base frame and the whole base screen becomes the content, so ButterKnife.bind must run
        // after this to find the views.
        frameLayoutBase.addView(contentView);
        setContentView(screenViewBase);

        ButterKnife.bind(this);

        context = this;
        configs = new ArrayList<>();
        dbAdapter = new DbAdapter(context);
        // Configs are copied from shared preferences into the local list because create_adapter
        // reads them for the permission check.
        configs.addAll(new ClsSharedPreference(context).getListConfigs());

        sharedPreference = new ClsSharedPreference(context);
        ((Global) getApplication()).getGitHubComponent().inject_mytrains_list(this);
        myTrainsPresenter = new MyTrainsPresenter(retrofitApi, this, this);

        tv_title.setText(R.string.my_train);
        tvTitleMain.setText(R.string.my_train);
        tvTitleMain.setVisibility(View.VISIBLE);

        // create_adapter must run first, because initi_list's scroll listener needs mLayoutManager
        // and Response needs adapter and listinfo.
        create_adapter();
        initi_list();

    }

    private void create_adapter() {

        // status_perm starts true and becomes false as soon as any config has type 12 with status
        // 0. For example, configs (type 12, status 1) and (type 12, status 0) give false, and an
        // empty config list gives true.
        boolean status_perm = true;

        for (int i = 0; i < configs.size(); i++) {
            if ((configs.get(i).getType() == 12) && configs.get(i).getStatus() == 0) {
                status_perm = false;
                break;
            }
        }


        // The adapter is not attached to the RecyclerView here; Response attaches it once the
        // first page arrives.
        adapter = new Adapter_My_Train(context, status_perm);
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL,
                false);

        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);
    }

    private void initi_list() {

        // Loading only runs when Global.isOfflineMode() returns true. Otherwise the no-connection
        // panel is shown and nothing is requested.
        if (Global.isOfflineMode()) {
            // State is reset so a retry starts over from page 1 with the full-screen loader.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            listinfo.clear();
            myTrainsPresenter.Get_mytrains_list(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 1,
                    Global.DIVICE_OS);

            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // The page is tracked by current_paging, not the listener's current_page. It
                    // is incremented before the check, so it advances even when
                    // mHaveMoreDataToLoad is false.
                    current_paging++;
                    if (mHaveMoreDataToLoad)
                        myTrainsPresenter.Get_mytrains_list(sharedPreference.get_api_token(),
                                sharedPreference.get_uuid(), current_paging,
                                Global.DIVICE_OS);
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void Response(Ser_Products products) {

        listinfo.addAll(products.getData());
        adapter.setData(listinfo);

        // The empty message depends on the whole list, so an empty later page does not show it
        // when earlier pages had items.
        if (listinfo.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
            tvNoitem.setText(R.string.no_train);
        } else
            tvNoitem.setVisibility(View.GONE);

        // mHaveMoreDataToLoad still holds the previous page's result here. False after the reset
        // means this is the first page, so the adapter is attached. True means a later page, so
        // the attached adapter is only refreshed.
        if (!mHaveMoreDataToLoad) {
            rvList.setAdapter(adapter);

        } else
            adapter.notifyDataSetChanged();

        // A full page means more may follow. With a meta per page of 10, 10 items set the flag
        // true, while 7 items set it false and stop further loads.
        if (products.getData().size() == products.getMeta().getPerPage()) {

            mHaveMoreDataToLoad = true;
        } else
            mHaveMoreDataToLoad = false;
    }

    @Override
    public void Responce_logout(Ser_Status_Change status) {

        // Clears the stored user before restarting at Splash. NEW_TASK with CLEAR_TASK removes
        // this activity along with the rest of the back stack.
        sharedPreference.logoutUser();

        Intent intent = new Intent(context, Splash.class);

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void SetLogOut() {
        // Starts the logout request, then opens Splash and finishes this activity at once, without
        // waiting for the reply.
        myTrainsPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                Global.getDeviceId(context), Global.getMacAddr(), Global.DIVICE_OS);
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    @Override
    public void onFailure(String appErrorMessage) {
        // appErrorMessage is not shown; a fixed server error text and the retry panel are used
        // instead.
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);

    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        // A failed logout request still clears the stored user and returns to Splash, the same as
        // success.
        sharedPreference.logoutUser();

        Intent intent = new Intent(context, Splash.class);

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(Ser_Products object) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change object) {
        sharedPreference.logoutUser();

        Intent intent = new Intent(context, Splash.class);

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);

        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait() {

        // Both the no-connection and retry panels are hidden while a request runs.
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Page 1 hides the list behind the full-screen loader. Later pages keep the list visible
        // and show the small progress view.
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

    /**
     * Logout on this screen shows no wait state, so this callback and removeWait_logout are empty.
     */
    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void removeWait_logout() {

    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        initi_list();
    }
}
