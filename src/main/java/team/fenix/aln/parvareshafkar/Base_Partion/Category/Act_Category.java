/*
 * Shows a two-column grid of categories loaded page by page from the server. onCreate injects the
 * API, builds a CategoryPresenter with this activity as both the list view and the sign-out view,
 * and initi_list requests page 1. The presenter calls showWait, then removeWait and Response or a
 * failure method, on the main thread. Response appends each page to listinfo and uses the page
 * size to decide whether the scroll listener may request the next page. A 401 reply reaches
 * SetLogOut, which clears the stored session and restarts at Splash.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Category;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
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
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Model.Obj_Category;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Model.Ser_Category;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.adapter.Adapter_Category;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.EndlessRecyclerOnScrollListener;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class Act_Category extends AppCompatActivity implements CategoryView , UnauthorizedView {

    /**
     * Set by the injection in onCreate; it must be assigned before the presenter is built, because
     * the presenter keeps the reference it is given.
     */
    @Inject
    public
    RetrofitApiInterface retrofitApiInterface;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    private Adapter_Category adapter;
    private List<Obj_Category> listinfo;
    private EndlessRecyclerOnScrollListener scrollListener;
    /**
     * Page number of the latest request. Value 1 means a first load, which showWait uses to choose
     * the full-screen loader over the footer spinner.
     */
    private int current_paging = 1;
    /**
     * True only when the last page came back full. It gates scroll requests and decides whether
     * Response attaches the adapter or only refreshes it.
     */
    private boolean mHaveMoreDataToLoad = false;
    private Context continst;
    private CategoryPresenter categoryPresenter;
    private Global.RtlGridLayoutManager mLayoutManager;
    private ClsSharedPreference sharedPreference;
    private boolean first_loading = true;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity, so
        // it has to happen before any layout is inflated.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        continst = this;
        // Binding must follow setContentView, because views are looked up in the inflated layout.
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(continst);
        tv_title.setText(R.string.handle);
        ((Global) getApplication()).getGitHubComponent().inject_category(this);
        categoryPresenter = new CategoryPresenter(retrofitApiInterface, this, this);
        create_adapter();
        initi_list();
    }

    private void create_adapter() {
        adapter = new Adapter_Category(continst, "category");
        listinfo = new ArrayList<>();
        mLayoutManager = new Global.RtlGridLayoutManager(continst, 2, GridLayoutManager.VERTICAL, false);
        // The adapter is not attached here; Response attaches it once the first page arrives.
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);
    }

    /**
     * Starts loading from page 1. Each call replaces the scroll listener, so only one listener
     * counts pages.
     */
    private void initi_list() {
        if (Global.NetworkConnection(continst)) {
            // Resets paging state for retry and starts a new list, so page 1 is not appended
            // again after the items of an earlier load.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            listinfo = new ArrayList<>();
            // The request is sent while current_paging is 1, so showWait shows the full-screen
            // loader rather than the footer spinner.
            categoryPresenter.Get_List(current_paging, Global.DIVICE_OS);
            if (scrollListener != null) rvList.removeOnScrollListener(scrollListener);
            scrollListener = new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int page) {
                    // The counter advances on every load-more event, but a request is sent only
                    // after a full page. For example, after a full page 1 of 10 items, page 2 is
                    // requested; if it holds 4 items, later events still advance the counter but
                    // send nothing.
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        categoryPresenter.Get_List(current_paging, Global.DIVICE_OS);
                    }
                }
            };
            rvList.addOnScrollListener(scrollListener);
        } else {
            // Without a connection, no request is sent and no listener is set up; the panel's try
            // button calls initi_list again.
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection() {
        initi_list();
    }

    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Page 1 hides the list behind the full-screen loader; later pages keep the list visible
        // and show only the footer spinner.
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

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        // appErrorMessage is not shown. The user sees a fixed message and the retry panel, whose
        // button reloads from page 1.
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Category body) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response(Ser_Category body) {
        // Appends the new page to the items already shown; adapter.setData receives the same list
        // until a retry starts a new one.
        listinfo.addAll(body.getData());
        adapter.setData(listinfo);
        // The check covers the whole list, so it is zero only when nothing has loaded since the
        // last reset, e.g. an empty first page; the title is then replaced as well.
        if (listinfo.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
            tv_title.setText(R.string.no_channel);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }
        // The flag still holds the previous page's result here. It is false after a reset, so the
        // first page attaches the adapter; it is true for later pages, which only need a refresh.
        if (!mHaveMoreDataToLoad) {
            rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // The page is compared with the server's page size. With perPage 10, a page of 10 items
        // sets the flag and a page of 7 clears it, so a short page ends paging.
        if (body.getData().size() == body.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }
    }

    @Override
    public void SetLogOut() {
        // The logout request carries the stored credentials before they are cleared here. Its
        // reply handlers clear them again and reopen Splash.
        categoryPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(continst), Global.getMacAddr(), Global.DIVICE_OS);
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        // Clearing the task drops this and earlier screens from the back stack, so back cannot
        // return to signed-in content.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void Responce_logout(Ser_Status_Change body) {
        // The three logout reply handlers do the same local sign-out, so the server's answer does
        // not change what the user sees.
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

}
