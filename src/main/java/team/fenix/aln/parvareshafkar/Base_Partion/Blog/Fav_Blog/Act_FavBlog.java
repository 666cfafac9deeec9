/*
 * Shows the user's favorite blog items in a paged list. onCreate injects the Retrofit interface
 * and builds a FavoriteBlogPresenter with this activity as both its list view and its unauthorized
 * view. It then calls initiList, which requests page 1 and attaches an endless-scroll listener for
 * later pages. Each page arrives in Get_favorite_list, which replaces or extends listinfo and uses
 * the page size to decide whether more pages exist. current_paging and mHaveMoreDataToLoad are the
 * paging state that showWait and Get_favorite_list share. Every logout path clears the stored
 * session and restarts at Splash in a cleared task.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Blog.Fav_Blog;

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
import team.fenix.aln.parvareshafkar.Base_Partion.Blog.Model.Ser_FavBlog;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Obj_blog;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.EndlessRecyclerOnScrollListener;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class Act_FavBlog extends AppCompatActivity implements FavoriteBlogView, UnauthorizedView {

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    /**
     * Page counter. A value of 1 means a fresh load: showWait then shows a full-screen loading
     * state, and Get_favorite_list clears the old items first.
     */
    private int current_paging = 1;
    /**
     * True when the last page came back full, so more may exist. Get_favorite_list also reads it
     * to choose between attaching the adapter and notifying it.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;

    private LinearLayoutManager mLayoutManager;

    private List<Obj_blog> listinfo;
    private Adapter_blog adapter;
    private Context contInst;
    private ClsSharedPreference sharedPreference;

    private FavoriteBlogPresenter favoriteBlogPresenter;

    /**
     * Filled by the injector during inject_fav_blog in onCreate, and must be set before the
     * presenter is built.
     */
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);

        contInst = this;
        ((Global)getApplication())
                .getGitHubComponent().inject_fav_blog(Act_FavBlog.this);
        sharedPreference = new ClsSharedPreference(contInst);

        // Built after injection so it receives a non-null retrofitApiInterface.
        favoriteBlogPresenter = new FavoriteBlogPresenter(retrofitApiInterface, this, this);

        sharedPreference.setfav_product(false);

        create_adapter();

        tv_title.setText(R.string.favorites_blogs);

        initiList();
    }

    /**
     * Creates the adapter and an empty list but does not attach the adapter. Get_favorite_list
     * attaches it when the first page arrives.
     */
    private void create_adapter() {
        adapter = new Adapter_blog(contInst);
        listinfo = new ArrayList<>();

        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);

        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(false);
        rvList.setLayoutManager(mLayoutManager);
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        initiList();
    }

    @OnClick({R.id.iv_back})
    public void back(View view) {
        finish();
    }

    /**
     * Restarts loading from page 1. Without a connection, only the no-network panel is shown and
     * no request is made.
     */
    public void initiList() {
        if (Global.NetworkConnection(contInst)) {
            // The no-items label shows at once while the list is empty, for example on first open.
            // It is hidden again once a non-empty page arrives.
            if(listinfo.size()==0){tvNoitem.setVisibility(View.VISIBLE);}else{tvNoitem.setVisibility(View.GONE);}
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;

            favoriteBlogPresenter.Get_favorite_list(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 1);

            // onLoadMore counts pages in current_paging but requests the page number the scroll
            // listener supplies. It only sends the request while the previous page was full.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    current_paging++;

                    if (mHaveMoreDataToLoad) {
                        favoriteBlogPresenter.Get_favorite_list(sharedPreference.get_api_token(), sharedPreference.get_uuid(), current_page);
                    }
                }
            });

        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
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
    /**
     * Logout shows no progress indicator on this screen.
     */
    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {

        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(Ser_FavBlog responseError) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change responseError) {

        sharedPreference.logoutUser();

        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        favoriteBlogPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr() ,Global.DIVICE_OS);

        sharedPreference.logoutUser();

        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    @Override
    public void Get_favorite_list(Ser_FavBlog responce) {
        // Clears the flag that onResume checks, so the list reloads on resume only if something
        // sets the flag again.
        sharedPreference.setFavBlog(false);

        if (current_paging == 1) {
            if(!listinfo.isEmpty()){
                listinfo.clear();
                adapter.notifyDataSetChanged();
            }
        }

        listinfo.addAll(responce.getData());
        adapter.setData(listinfo);

        tvNoitem.setText(R.string.no_blog);
        if(listinfo.size()==0){tvNoitem.setVisibility(View.VISIBLE);}else{tvNoitem.setVisibility(View.GONE);}

        // mHaveMoreDataToLoad still holds the previous page's result here. It is false for the
        // first page, so the adapter is attached, and true for a later page, so the adapter is
        // only notified.
        if (!mHaveMoreDataToLoad) {
            rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        // A full page means more may follow. With perPage 10, a page of 10 items allows the next
        // request, while a page of 7 stops paging.
        if (responce.getData().size() == responce.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }
    }


    @Override
    public void Responce_logout(Ser_Status_Change responce) {
        sharedPreference.logoutUser();

        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 only when the stored favorite-blog flag is set.
        if (sharedPreference.getFavBlog()) {
            initiList();
        }
    }
}
