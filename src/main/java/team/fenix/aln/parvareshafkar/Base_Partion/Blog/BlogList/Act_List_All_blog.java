/*
 * Lists blog posts page by page. On create it binds its views, receives its API client by
 * injection, builds a presenter that reports back through both BlogView and UnauthorizedView, and
 * requests page 1. Each reply reaches Response, which appends the page to listinfo and uses the
 * page size to decide whether scrolling may fetch another page. showWait and removeWait switch
 * between a full-screen loader for page 1 and a small progress bar for later pages. Failures show
 * a retry panel, and a 401 or any logout reply clears the stored session and restarts the app at
 * Splash in a fresh task.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Blog.BlogList;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Blog.Adapter.Adapter_blog;
import team.fenix.aln.parvareshafkar.Base_Partion.Blog.Model.Ser_blog;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Obj_blog;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.EndlessRecyclerOnScrollListener;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class Act_List_All_blog extends AppCompatActivity implements BlogView, UnauthorizedView {
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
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
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    /**
     * The adapter and list are created once in create_adapter, but the adapter is attached to
     * rvList only when the first page answers.
     */
    private Adapter_blog adapter;
    private LinearLayoutManager mLayoutManager;
    private Context continst;
    private List<Obj_blog> listinfo;
    /**
     * Reset to 1 by initi_list and raised by the scroll listener; showWait treats 1 as the first
     * load and picks the full-screen loader.
     */
    private int current_paging = 1;
    /**
     * True only when the latest page held exactly perPage items; it gates further page requests
     * and tells Response whether the adapter is already on rvList.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    private blogPresenter _blogPresenter;
    private ClsSharedPreference sharedPreference;


    @SuppressLint("WrongConstant")
    private void create_adapter() {
        adapter = new Adapter_blog(continst);
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(continst, LinearLayoutManager.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);
    }

    /**
     * Resets paging, empties the list and asks for page 1. Each call replaces the scroll listener,
     * so only one listener bumps current_paging.
     */
    private void initi_list() {
        if (Global.NetworkConnection(continst)) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            listinfo.clear();
            adapter.notifyDataSetChanged();
            _blogPresenter.Get_List(current_paging, Global.DIVICE_OS);
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {

                @Override
                public void onLoadMore(int current_page) {
                    current_paging++;
                    // The next page is requested only while the previous one came back full, as
                    // decided at the end of Response.
                    if (mHaveMoreDataToLoad) {
                        _blogPresenter.Get_List(current_paging, Global.DIVICE_OS);
                    }
                }
            });
        } else {
            // Offline, no request is sent; the panel stays until its retry button calls initi_list
            // again.
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        continst = this;
        // Binding must come before any use of the @BindView fields below.
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(continst);
        Global application = (Global) getApplication();
        // Injection fills retrofitApiInterface, which the presenter built next keeps as its
        // client, so this step has to come first.
        application.getGitHubComponent().inject_blog_list(this);
        // This activity is passed as both views, so list results and logout results all come back
        // here.
        _blogPresenter = new blogPresenter(retrofitApiInterface, this, this);
        tv_title.setText(R.string.blog);
        create_adapter();
        initi_list();
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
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

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onServerFailure(Ser_blog errorMessage) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change errorMessage) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }

    /**
     * With perPage 10, page 1 brings 10 items, so the adapter is attached and the flag becomes
     * true; page 2 brings 4, so the adapter is only notified and the flag turns false, which stops
     * further requests.
     */
    @Override
    public void Response(Ser_blog ser) {
        // Pages append to one list; initi_list clears it, so a retry starts again from page 1.
        listinfo.addAll(ser.getData());
        adapter.setData(listinfo);
        // The check is on the whole list, so the empty message appears only when page 1 is empty.
        if (listinfo.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
            tvNoitem.setText(R.string.no_blog);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }
        // The flag still holds the previous page's outcome here: false means this is page 1 and
        // the adapter is not yet on rvList.
        if (mHaveMoreDataToLoad) {
            adapter.notifyDataSetChanged();
        } else {
            rvList.setAdapter(adapter);
        }
        // The flag is set after the adapter step, so the scroll listener and the next reply see
        // this page's result.
        if (ser.getData().size() == ser.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection() {
        initi_list();
    }

    @Override
    public void SetLogOut() {
        _blogPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                Global.getDeviceId(continst), Global.getMacAddr(), Global.DIVICE_OS);
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    @Override
    public void Responce_logout(Ser_Status_Change ser_status_change) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }
}
