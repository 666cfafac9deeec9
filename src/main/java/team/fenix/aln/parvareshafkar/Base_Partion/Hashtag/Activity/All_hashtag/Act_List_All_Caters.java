/*
 * Screen that loads a paged list of items from the server and shows it in a three-column grid.
 * onCreate binds the views, gets the injected API interface and builds the presenter with this
 * activity as both its list view and its unauthorized view. It then loads page 1. The scroll
 * listener and Response share current_paging and mHaveMoreDataToLoad: Response sets the flag from
 * the page size, and the listener reads it before asking for the next page. A 401 reply from the
 * presenter lands in SetLogOut, which clears the session and restarts the app at Splash.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Hashtag.Activity.All_hashtag;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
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
import team.fenix.aln.parvareshafkar.Base_Partion.Hashtag.Adapter.Adapter_Hashtags_All;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Obj_Carets;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Ser_Carets;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.EndlessRecyclerOnScrollListener;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Component.GridSpacingItemDecoration;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class Act_List_All_Caters extends AppCompatActivity implements All_CaretsView, UnauthorizedView {

    /**
     * Must be set before the presenter is built in onCreate; it is public so the injector can
     * assign it directly.
     */
    @Inject public RetrofitApiInterface retrofitApiInterface;
    /**
     * Bound fields stay null until ButterKnife.bind runs in onCreate and are public so the binding
     * class can assign them.
     */
    @BindView(R.id.rlNoWifi) public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain) public RelativeLayout rlMain;
    @BindView(R.id.rvList) public RecyclerView rvList;
    @BindView(R.id.rlLoading) public RelativeLayout rlLoading;
    @BindView(R.id.pv_loadingbt) public ProgressView pv_loadingbt;
    @BindView(R.id.tvNoitem) public TextView tvNoitem;
    @BindView(R.id.rlRetry) public RelativeLayout rlRetry;
    @BindView(R.id.tv_title) public TextView tv_title;
    @BindView(R.id.tvAll_tryconnection) public TextView tvAll_tryconnection;

    private Adapter_Hashtags_All adapter;
    private List<Obj_Carets> listinfo;
    private Global.RtlGridLayoutManager gLayoutManager;
    /**
     * Page most recently requested, starting at 1; showWait reads it to choose between the
     * full-screen loader and the bottom spinner.
     */
    private int current_paging = 1;
    /**
     * True only after the last response held a full page; it decides whether a scroll triggers a
     * new request and whether Response attaches or refreshes the adapter.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    private All_CaretsPresenter all_caretsPresenter;
    private ClsSharedPreference sharedPreference;
    /**
     * Holds this activity and is used as the context for views, preferences and intents.
     */
    private Context continst;

    /**
     * Wrapping the base context routes this screen's layout inflation through ViewPump.
     */
    @Override public void attachBaseContext(Context newBase) { super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase)); }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        continst =this;
        // Binding has to come before any use of the bound views, such as tv_title just below.
        ButterKnife.bind(this);
        sharedPreference =new ClsSharedPreference(continst);
        tv_title.setText(R.string.Carets);
        ((Global) getApplication()).getGitHubComponent().inject_allcarets_list(this);
        all_caretsPresenter =new All_CaretsPresenter(retrofitApiInterface,this,this);
        // create_adapter must run first because initi_list clears listinfo, notifies the adapter
        // and hands gLayoutManager to the scroll listener.
        create_adapter();
        initi_list();
    }
    private void create_adapter() {
        adapter = new Adapter_Hashtags_All(continst);
        listinfo =new ArrayList<>();
        gLayoutManager = new Global.RtlGridLayoutManager(continst, 3);
        // The decoration is added once here; initi_list runs again on retry but never adds it a
        // second time.
        rvList.addItemDecoration(new GridSpacingItemDecoration(2, 2, true));
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(gLayoutManager);
    }
    /**
     * Runs again on every retry tap, so each call resets paging, clears the list and replaces the
     * scroll listener with a fresh one.
     */
    private void initi_list() {
        // With no connection only the no-Wi-Fi panel is shown and nothing is requested; the retry
        // button runs this method again.
        if(Global.NetworkConnection(continst)){
            current_paging =1;
            mHaveMoreDataToLoad = false;
            first_loading =true;
            listinfo.clear();
            adapter.notifyDataSetChanged();
            all_caretsPresenter.Get_List(sharedPreference.get_api_token(),sharedPreference.get_uuid(),1,Global.DIVICE_OS);
            // Clearing first keeps a single listener attached no matter how many retries happen.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(gLayoutManager) {
                @Override public void onLoadMore(int current_page) {
                    // The page number comes from the activity's own counter, not from the
                    // listener's current_page argument.
                    current_paging++;
                    // For example, if page 1 returned fewer items than perPage, the flag is false
                    // and a scroll sends no request.
                    if (mHaveMoreDataToLoad) all_caretsPresenter.Get_List(sharedPreference.get_api_token(),sharedPreference.get_uuid(),current_paging,Global.DIVICE_OS);
                }
            });
        }else rlNoWifi.setVisibility(View.VISIBLE);
    }

    /**
     * Both the no-connection button and the retry button restart loading from page 1.
     */
    @OnClick({R.id.tvAll_tryconnection,R.id.tvRetry})public void tvAll_tryconnection(){ initi_list(); }
    @OnClick(R.id.iv_back) public void Back() { finish(); }

    @Override public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Page 1 hides the list behind the full-screen loader, while later pages keep the list
        // visible and show only the bottom spinner; for example, a scroll to page 2 shows rlMain
        // and pv_loadingbt.
        if (current_paging == 1){
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        }
        else {
            rlMain.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }
    /**
     * Restores the list view and hides every loader and panel, whatever the response turns out to
     * be.
     */
    @Override public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }
    /**
     * New items are appended, never replaced; a retry clears listinfo before page 1 is loaded
     * again.
     */
    @Override public void Response(Ser_Carets data) {
        listinfo.addAll(data.getData());
        adapter.setData(listinfo);
        // The empty message depends on the whole accumulated list, so it appears only when page 1
        // itself comes back empty.
        if(listinfo.size()==0){
            tvNoitem.setVisibility(View.VISIBLE);
            tvNoitem.setText(R.string.no_caret);
        }else tvNoitem.setVisibility(View.GONE);
        // While the flag is still false (page 1), the adapter is attached to the list; after a
        // full page it is only notified. With perPage 20, page 1 returns 20 items and attaches the
        // adapter, page 2 returns 5 items and only notifies, and paging then stops.
        if(!mHaveMoreDataToLoad) rvList.setAdapter(adapter);
        else adapter.notifyDataSetChanged();
        // Only a page exactly perPage long marks more data as available; a short or empty page
        // ends paging.
        if(data.getData().size() == data.getMeta().getPerPage())mHaveMoreDataToLoad=true;
        else mHaveMoreDataToLoad=false;
    }
    /**
     * Network or parsing error: a toast and the retry panel, and the list already loaded stays in
     * place.
     */
    @Override public void onFailure(String appErrorMessage) {
        Toast.makeText(continst, R.string.errorserver,Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }
    /**
     * Reached for any status other than 200 and 401; the data argument is not used.
     */
    @Override public void onServerFailure(Ser_Carets data) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Logout shows no progress indicator, so both wait callbacks do nothing.
     */
    @Override public void showWait_logout() {

    }

    @Override public void removeWait_logout() {

    }

    /**
     * Each of the three logout outcomes clears the stored session and starts Splash in a new,
     * cleared task, so the user is signed out whatever the server answers.
     */
    @Override public void Responce_logout(Ser_Status_Change data) {
        sharedPreference.logoutUser();
        Intent i = new Intent(continst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(i);
        // Shows the same short toast that the other logout outcome handlers show.
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override public void onFailure_logout(String appErrorMessage) {
        sharedPreference.logoutUser();
        Intent i = new Intent(continst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(i);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override public void onServerFailure_logout(Ser_Status_Change data) {
        sharedPreference.logoutUser();
        Intent i = new Intent(continst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(i);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }
    /**
     * Called by the presenter on a 401. It sends the logout request, then clears the session,
     * restarts at Splash and finishes without waiting for the reply; the request's own callbacks
     * later repeat the clearing and restart.
     */
    @Override public void SetLogOut() {
        // Logout takes uuid before the token, the reverse of Get_List's argument order.
        all_caretsPresenter.Logout(sharedPreference.get_uuid(),sharedPreference.get_api_token(), Global.getDeviceId(continst), Global.getMacAddr(),Global.DIVICE_OS);
        sharedPreference.logoutUser();
        Intent i = new Intent(this, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(i);
        finish();
    }
}
