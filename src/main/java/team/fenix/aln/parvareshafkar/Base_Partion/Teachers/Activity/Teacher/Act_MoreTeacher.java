/*
 * Shows a paged, vertically scrolling list of teachers from the server, with loading, no-network,
 * retry and empty-list panels. onCreate binds the views and injects the API interface. It then
 * builds a MoreTeacherPresenter that uses this activity as both its list view and its unauthorized
 * view. initi_view requests page 1 and attaches an endless-scroll listener for later pages. The
 * presenter answers through showWait, removeWait, Responce and the failure callbacks.
 * current_paging and mHaveMoreDataToLoad are shared by those callbacks and the scroll listener. A
 * 401 answer leads to SetLogOut, which calls the logout endpoint and restarts at Splash.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Teachers.Activity.Teacher;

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
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Obj_Teacher;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Ser_Teacher;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Base_Partion.Teachers.Adapters.Adapter_Teachers_list;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.EndlessRecyclerOnScrollListener;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Component.Number_Formater_Aln;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class Act_MoreTeacher extends AppCompatActivity implements MoreTeacherView, UnauthorizedView {

    /**
     * Set to this activity in onCreate and used as the Context for the adapter, toasts and
     * intents, including in logout callbacks that can arrive after finish().
     */
    private Context contInst;
    /**
     * Filled by the injection call in onCreate, which must run before the presenter is built
     * because the presenter keeps this reference.
     */
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    private MoreTeacherPresenter moreTeacherPresenter;
    private ClsSharedPreference sharedPreference;
    /**
     * The adapter's backing list. Each page is appended here, and it is cleared only when page 1
     * arrives again.
     */
    private List<Obj_Teacher> listinfo;
    private LinearLayoutManager mLayoutManager;
    private EndlessRecyclerOnScrollListener scrollListener;
    private Adapter_Teachers_list adapter_teachers_list;


    // paging state
    private int current_paging = 1;
    /**
     * True when the last page received was full, so another page may exist. Responce reads it
     * before updating it, to choose between attaching the adapter and only notifying it.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    private Number_Formater_Aln number_aln = new Number_Formater_Aln();

    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.tv_title)
    public TextView tv_title;


    // region List Define & Adapter
    @SuppressLint("WrongConstant")
    private void create_adapter() {
        // The adapter is not attached to rvList here but on the first Responce. mLayoutManager
        // must exist before initi_view hands it to the scroll listener.
        adapter_teachers_list = new Adapter_Teachers_list(contInst);
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);
    }
    // endregion

    // region EndLess Recycler
    private int getCurrentPaging() {
        return current_paging;
    }

    private void getAndIncrementPaging() {
        // Advances the page before any request is sent, so the page after 1 is 2, then 3. It is
        // advanced on every onLoadMore, whether or not a request follows.
        current_paging += 1;
    }
    // endregion

    // region Tell view when to show and remove wait view
    @Override
    public void showWait() {
        // Clears the network and retry panels first, so a retried load never shows them together
        // with a spinner.
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);

        // On page 1 the full-screen loader replaces the content. On later pages the list stays
        // visible and only the small bottom spinner shows. For example, after the first scroll to
        // the end current_paging is 2, so rlMain stays visible.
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
        // Resets every panel so only the content shows. The presenter calls this before
        // dispatching the result, so the failure callbacks can show rlRetry again afterwards.
        rlLoading.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void removeWait_logout() {

    }
    // endregion

    // region Response Return
    @Override
    public void Responce(Ser_Teacher response) {
        try {
            // When page 1 is loaded again, through a retry or a second initi_view, the old rows
            // are dropped so they are not duplicated.
            if (current_paging == 1) {
                if (!listinfo.isEmpty()) {
                    listinfo.clear();
                    adapter_teachers_list.notifyDataSetChanged();
                }
            }
            // If getData() returns null, the exception is caught below and only printed, and the
            // list and panels keep their current state.
            listinfo.addAll(response.getData());
            adapter_teachers_list.setData(listinfo);
            // The empty text depends on the whole accumulated list, not on the latest page.
            if (listinfo.size() == 0) {
                tvNoitem.setVisibility(View.VISIBLE);
            } else {
                tvNoitem.setVisibility(View.GONE);
            }

            // Here the flag still holds the previous response's value, because it is updated
            // below. On the first page, or after a short page, the adapter is attached; after a
            // full page the adapter is only notified of the new rows.
            if (!mHaveMoreDataToLoad) {
                rvList.setAdapter(adapter_teachers_list);
            } else {
                adapter_teachers_list.notifyDataSetChanged();
            }

            // a full page means more pages may follow
            if (response.getData().size() == response.getMeta().getPerPage()) {
                // For example, with a per-page value of 10, a page of 10 rows allows the next
                // scroll request, while a page of 7 stops further requests.
                mHaveMoreDataToLoad = true;
            } else {
                mHaveMoreDataToLoad = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
        try {
            // Clears the stored login, then starts Splash with NEW_TASK and CLEAR_TASK, so the
            // back button cannot return to this screen.
            sharedPreference.logoutUser();
            final Intent intent = new Intent(contInst, Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            contInst.startActivity(intent);
            Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // endregion

    // region failed in calling the server
    @Override
    public void onFailure(String appErrorMessage) {
        // Transport errors ignore the message, show a generic toast and offer the retry panel.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        try {
            // Even when the logout request fails, the user is logged out locally and sent to
            // Splash.
            sharedPreference.logoutUser();
            final Intent intent = new Intent(contInst, Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            contInst.startActivity(intent);
            Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onServerFailure(Ser_Teacher response) {

        // Reached for any status other than 200 or 401.
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);

    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        try {
            // Any other logout status is handled like success: local logout, then a restart at
            // Splash.
            sharedPreference.logoutUser();
            final Intent intent = new Intent(contInst, Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            contInst.startActivity(intent);
            Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    // endregion

    // region SetLogOut
    @Override
    public void SetLogOut() {
        try {
            // The server logout runs asynchronously with the stored uuid and token, the device id,
            // the MAC address and version 0. Navigation and finish() happen at once without
            // waiting, so the logout callbacks arrive after this activity has finished.
            moreTeacherPresenter.Logout(sharedPreference.get_uuid(),
                    sharedPreference.get_api_token(),
                    Global.getDeviceId(contInst),
                    Global.getMacAddr(),
                    Global.DIVICE_OS);
            Intent intent = new Intent(this, Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_FROM_BACKGROUND);
            startActivity(intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    // endregion

    // wrap the context with ViewPump
    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump's interceptors act on every view this activity
        // inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content must be set before ButterKnife.bind, because binding looks up the views in
        // the window's decor view.
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        ((Global) getApplication()).getGitHubComponent().inject_MoreTeacher(this);
        // Depends on the injection on the previous line; without it the presenter would hold a
        // null API interface.
        moreTeacherPresenter = new MoreTeacherPresenter(retrofitApiInterface, this, this);
        // Must run before initi_view, which passes mLayoutManager to the scroll listener.
        create_adapter();
        initi_view();
        tv_title.setText(R.string.modaress);
    }

    @SuppressLint("WrongConstant")
    public void initi_view() {
        try {

            // Without a connection only the no-wifi panel shows and nothing is requested. Its
            // try-again button calls this method again.
            if (Global.NetworkConnection(contInst)) {
                // Resets paging so every call reloads from page 1, which makes Responce clear the
                // old rows.
                current_paging = 1;
                mHaveMoreDataToLoad = false;
                first_loading = true;
                moreTeacherPresenter.Get_Teacher(1, Global.DIVICE_OS);
                // Each call replaces the scroll listener, so only one counts pages.
                if (scrollListener != null) rvList.removeOnScrollListener(scrollListener);
                scrollListener = new EndlessRecyclerOnScrollListener(mLayoutManager) {
                    @SuppressLint("WrongConstant")
                    @Override
                    public void onLoadMore(int page) {
                        // The page argument is ignored; current_paging is the only page counter
                        // used for requests.
                        getAndIncrementPaging();
                        if (hasMoreDataToLoad()) {
                            moreTeacherPresenter.Get_Teacher(getCurrentPaging(), Global.DIVICE_OS);
                        }
                    }
                };
                rvList.addOnScrollListener(scrollListener);

            } else {
                rlNoWifi.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // region Button Click
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        // Both the no-wifi and the retry buttons restart from page 1 through initi_view.
        initi_view();
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        finish();
    }


    // endregion


    private boolean hasMoreDataToLoad() {
        return mHaveMoreDataToLoad;
    }


}
