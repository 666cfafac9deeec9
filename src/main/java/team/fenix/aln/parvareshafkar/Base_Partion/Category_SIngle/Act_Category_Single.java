/*
 * Sets up the screen in onCreate: the component injects retrofitApiInterface, then the presenter,
 * the adapter over the trains list and an endless-scroll listener are created, and initi_list asks
 * for page 1. The presenter answers through the All_TrainView callbacks. showWait and removeWait
 * switch panels, Get_List_Files appends a page and decides whether scrolling may fetch the next
 * one, and the failure callbacks show the retry panel. The scroll listener, initi_list and these
 * callbacks share current_paging and mHaveMoreDataToLoad. SetLogOut sends a logout request, and
 * each of its three outcome callbacks ends in restartApp.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Category_SIngle;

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

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_Data;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Model.Ser_Category;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Activity.AllTrain.All_TrainPresenter;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Activity.AllTrain.All_TrainView;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Adapter.Adapter_TrainsProduct_All;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Model.Ser_AllTrainsProducts_Model;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.EndlessRecyclerOnScrollListener;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

/**
 * Trainings of one category, page by page; the category uuid comes in the extra "product_uuid"
 * and goes to the training list request as its product_uuid.
 */
public class Act_Category_Single extends AppCompatActivity implements All_TrainView, UnauthorizedView {

    /**
     * The component call in onCreate fills this field, so it must run before the presenter is
     * built from it.
     */
    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    private Context context;
    private ClsSharedPreference sharedPreference;
    private All_TrainPresenter all_trainPresenter;
    private Adapter_TrainsProduct_All adapter;
    /**
     * The rows on screen. They grow by one page per response and are emptied only when initi_list
     * starts again from page 1.
     */
    private List<Obj_Data> trains = new ArrayList<>();
    private String category_uuid;
    /**
     * The page number that is sent. A value of 1 also tells showWait to use the full-screen loader
     * instead of the small spinner at the bottom.
     */
    private int current_paging = 1;
    /**
     * This becomes true only when a response fills a whole page. It is set back to false before
     * each further request, so scroll events during loading do not ask for the same page twice.
     */
    private boolean mHaveMoreDataToLoad = false;

    private RelativeLayout rlNoWifi, rlLoading, rlRetry, rlMain;
    private TextView tvNoitem;
    private View pv_loadingbt;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context so that ViewPump can intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        context = this;
        ((Global) getApplication()).getGitHubComponent().inject_Trainlist(this);
        sharedPreference = new ClsSharedPreference(context);
        // Built after the injection line, so it receives the injected interface rather than null.
        all_trainPresenter = new All_TrainPresenter(retrofitApiInterface, this, context, this);
        // If the extra is missing this is null, and it is passed on unchanged as the product_uuid
        // of every request.
        category_uuid = getIntent().getStringExtra("product_uuid");

        ((TextView) findViewById(R.id.tv_title)).setText(R.string.training);
        rlNoWifi = findViewById(R.id.rlNoWifi);
        rlLoading = findViewById(R.id.rlLoading);
        rlRetry = findViewById(R.id.rlRetry);
        rlMain = findViewById(R.id.rlMain);
        tvNoitem = findViewById(R.id.tvNoitem);
        pv_loadingbt = findViewById(R.id.pv_loadingbt);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // Both retry buttons start over from page 1 and drop any rows already loaded.
        findViewById(R.id.tvRetry).setOnClickListener(v -> initi_list());
        findViewById(R.id.tvAll_tryconnection).setOnClickListener(v -> initi_list());

        RecyclerView rvList = findViewById(R.id.rvList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        adapter = new Adapter_TrainsProduct_All(context, "train");
        adapter.setData(trains);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(adapter);
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // Get_List_Files sets the flag again only after a full page arrives. A short page
                // or a failed request leaves scrolling inert until initi_list runs.
                if (mHaveMoreDataToLoad) {
                    mHaveMoreDataToLoad = false;
                    current_paging++;
                    // Uses the same arguments as initi_list; only the incremented page number
                    // differs.
                    all_trainPresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), category_uuid, 0, current_paging, Global.DIVICE_OS);
                }
            }
        });
        initi_list();
    }

    private void initi_list() {
        if (Global.NetworkConnection(context)) {
            // Resets the paging state before the request. The emptied list reaches the adapter
            // when the first page arrives and notifyDataSetChanged runs.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            trains.clear();
            all_trainPresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), category_uuid, 0, current_paging, Global.DIVICE_OS);
        } else {
            // When offline, only the no-connection panel is shown. Its try-again button calls
            // initi_list again.
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void Get_List_Files(Ser_AllTrainsProducts_Model model) {
        // Appends to the list. After the clear in initi_list, page 1 replaces the old rows and
        // later pages add below them.
        trains.addAll(model.getData());
        adapter.notifyDataSetChanged();
        if (trains.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
            tvNoitem.setText(R.string.no_train);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }
        // With a perPage of 10, a page of 10 rows allows another request and a page of 7 stops
        // paging. If the last page is exactly full, one more request is made, and it brings back
        // no rows.
        mHaveMoreDataToLoad = model.getData().size() == model.getMeta().getPerPage();
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Page 1 hides the whole list behind the loader. Later pages keep the list visible and
        // show only the bottom spinner.
        if (current_paging == 1) {
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
        } else {
            pv_loadingbt.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // If a later page fails, current_paging has already been incremented, but the retry button
        // restarts from page 1 through initi_list.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_AllTrainsProducts_Model object) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Responsecategory(Ser_Category allProducts_model) {
    }

    @Override
    public void onServerFailurecategory(Ser_Category object) {
    }

    @Override
    public void onFailurecategory(String appErrorMessage) {
    }

    @Override
    public void showWaitcategory() {
    }

    @Override
    public void removeWaitcategory() {
    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }

    /**
     * A failed logout, a server error and a successful logout all end the same way: the local
     * session is cleared and the app restarts.
     */
    @Override
    public void onFailure_logout(String appErrorMessage) {
        restartApp();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_status_change) {
        restartApp();
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
        restartApp();
    }

    @Override
    public void SetLogOut() {
        // Sends only the request. The restart happens when one of the three logout callbacks runs.
        all_trainPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(context), Global.getMacAddr(), Global.DIVICE_OS);
    }

    private void restartApp() {
        // Clears the stored session before Splash starts, so Splash finds no logged-in user.
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so Back cannot
        // return to this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
