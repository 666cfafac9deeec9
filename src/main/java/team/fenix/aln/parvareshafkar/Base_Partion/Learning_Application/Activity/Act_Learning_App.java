/*
 * Shows a paged list of learning items in a RecyclerView, fetched through All_LearningPresenter,
 * which calls back into this activity's All_LearningView and UnauthorizedView methods. onCreate
 * binds views, injects the Retrofit interface and builds the presenter, then initi_list requests
 * page 1 and installs an endless-scroll listener that requests later pages. Response appends each
 * page to listinfo and uses mHaveMoreDataToLoad both to choose between attaching and refreshing
 * the adapter and to allow the next page request. current_paging decides which loading indicator
 * showWait shows, and a 401 from the server leads to SetLogOut, which clears the stored session
 * and restarts at Splash.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Learning_Application.Activity;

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
import team.fenix.aln.parvareshafkar.BaseModel.Obj_Data;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Products;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Learning_Application.Adapter.Adapter_Learn_App;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.EndlessRecyclerOnScrollListener;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class Act_Learning_App extends AppCompatActivity implements All_LearningView , UnauthorizedView {


    /**
     * Filled by ButterKnife.bind in onCreate; they stay public so the binding class can assign
     * them directly.
     */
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


    private LinearLayoutManager mLayoutManager;
    private Adapter_Learn_App adapter;
    private List<Obj_Data> listinfo;


    /**
     * 1-based number of the latest requested page; showWait reads it to choose the full-screen
     * loader for page 1 or the small progress view for later pages.
     */
    private int current_paging = 1;
    /**
     * True only when the last page came back full, which gates further page requests and tells
     * Response to refresh rather than attach the adapter.
     */
    private boolean mHaveMoreDataToLoad = false;

    private boolean first_loading = true;



    private All_LearningPresenter learning;
    /**
     * Assigned by the Dagger component's inject_learning_app call in onCreate and null until then.
     */
    @Inject
    public RetrofitApiInterface retrofitApiInterface;




    private Context continst;

    private ClsSharedPreference sharedPreference;





    //************************************************************* Activity Methods{{********************************


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        continst = this;
        // Binding must come after setContentView, because it looks the annotated views up in the
        // inflated layout.
        ButterKnife.bind(this);

        sharedPreference= new ClsSharedPreference(continst);


        tv_title.setText(R.string.learning);

        ((Global) getApplication()).getGitHubComponent().inject_learning_app(this);
        // Must follow the injection line above, since the presenter captures retrofitApiInterface
        // when it is built.
        learning = new All_LearningPresenter(retrofitApiInterface , this , this);



        // The adapter is created here but attached to rvList only when the first page arrives in
        // Response.
        create_adapter();

        initi_list();


    }



    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the context with ViewPump so every view this activity inflates passes through the
        // configured ViewPump interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    //************************************************************* Activity Methods}}********************************


    //************************************************************* Main Methods{{********************************


    private void create_adapter() {
        adapter = new Adapter_Learn_App(continst, Global.getSizeScreen(continst));
        listinfo = new ArrayList<>();

        mLayoutManager = new LinearLayoutManager(continst, RecyclerView.VERTICAL, false);

        // Tells RecyclerView that content changes do not resize the list view itself, so it can
        // skip a full relayout.
        rvList.setHasFixedSize(true);


        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);
    }

    /**
     * Loads from page 1 when a network connection is present, otherwise shows the no-Wi-Fi panel;
     * the retry buttons call it again.
     */
    private void initi_list() {
        if (Global.NetworkConnection(continst)) {
            first_loading=true;
            current_paging = 1;
            listinfo.clear();
            // Reset so the first Response attaches the adapter with setAdapter instead of
            // notifying one that is not attached yet.
            mHaveMoreDataToLoad = false;
            learning.Get_Education_List(current_paging , Global.DIVICE_OS);

            // On each onLoadMore the page counter moves forward, and a request is sent only if the
            // previous page was full; after a full page 1, for example, page 2 is requested.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int currentPage) {
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        learning.Get_Education_List(current_paging , Global.DIVICE_OS);
                    }
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }


    //************************************************************* Main Methods}}********************************


    //************************************************************* OnClick Methofd{{********************************


    @OnClick(R.id.iv_back)
    public void Back(){
        finish();
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection() {
        initi_list();
    }



    //************************************************************* OnClick Methofd}}********************************



    //************************************************************* Training Interface{{********************************

    @Override
    public void showWait() {

        // Page 1 hides the list and shows the full-screen rlLoading panel; any later page keeps
        // the list visible and shows only pv_loadingbt, so with current_paging 3 the rows already
        // loaded stay on screen.
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);

        if (current_paging == 1) {
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        }else {
            rlMain.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }

    }

    @Override
    public void removeWait() {
        // The presenter calls this before handling any result, so every loading and error panel is
        // reset and the list is shown.
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response(Ser_Products response) {

        // Items are appended rather than replaced, so the list grows page by page.
        listinfo.addAll(response.getData());

        adapter.setData(listinfo);

        if (listinfo.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
            tvNoitem.setText("آموزشی یافت نشد");
        } else
            tvNoitem.setVisibility(View.GONE);

        // mHaveMoreDataToLoad is still false on the first page, because initi_list reset it, and
        // true on any later page, because later pages are requested only when it is true; so the
        // first response attaches the adapter and the rest only refresh it.
        if (!mHaveMoreDataToLoad) {
            rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        // A page counts as full when its item count equals the per-page size in the meta; with a
        // per-page of 10, a page of 10 items enables the next request and a page of 7 stops
        // paging.
        if ((response.getData().size() == response.getMeta().getPerPage()))
            mHaveMoreDataToLoad = true;
        else
            mHaveMoreDataToLoad = false;


    }

    @Override
    public void onServerFailure(Ser_Products response) {
        // Reached for HTTP codes other than 200 and 401.
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    //************************************************************* Training Interface}}********************************

    //************************************************************* Unauthrz Interface{{********************************

    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {

    }

    /**
     * Each logout outcome ends the same way: the session is cleared and Splash starts with
     * CLEAR_TASK and NEW_TASK, which removes every activity in the current task, this one
     * included.
     */
    @Override
    public void onFailure_logout(String appErrorMessage) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response_logout) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        // Sends the logout request, then clears the session and restarts at Splash at once without
        // waiting for the result; the logout callbacks above repeat the clearing and the restart
        // when the result arrives.
        learning.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(continst), Global.getMacAddr() , Global.DIVICE_OS);
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    //************************************************************* Unauthrz Interface}}********************************





}
