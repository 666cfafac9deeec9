/*
 * onCreate binds the views, injects the interface, builds the presenter and adapter, and asks for
 * page 1 through initi_list. Scrolling asks for the next page while mHaveMoreDataToLoad is true,
 * and the search icon replaces the list with one page of matches. Both paths feed show, which
 * either replaces or appends rows and decides whether paging continues. SetLogOut and the three
 * logout callbacks all go through logout, and the loggedOut flag makes its steps run only once.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Discuss;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Discuss_Main;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.EndlessRecyclerOnScrollListener;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

/**
 * Frequently asked questions (message type 5), paged, with a search box; each answer expands in
 * its row.
 */
public class Act_Discuss_Main extends AppCompatActivity implements DiscussMainView, UnauthorizedView {
    /**
     * Message type of the frequently asked questions in the messageTitle list.
     */
    private static final int TYPE_FAQ = 5;
    public RelativeLayout rlNoWifi;
    public RelativeLayout rlLoading;
    public TextView tvNoitem;
    public RelativeLayout rlRetry;
    public ProgressView pv_loadingbt;
    public RecyclerView rvList;
    public EditText etSearch;
    public RelativeLayout rlSearch;
    public RelativeLayout rl_Main;
    public TextView tv_title;
    /**
     * Filled by the component call in onCreate before the presenter is created from it.
     */
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    private Context contInst;
    private ClsSharedPreference sharedPreference;
    private DiscussMainPresenter presenter;
    private Adapter_Discuss_Main adapter;
    /**
     * Handed to the adapter in its constructor and always changed in place, never reassigned,
     * before notifyDataSetChanged.
     */
    private List<Obj_Message> listinfo = new ArrayList<>();
    private int current_paging = 1;
    /**
     * show sets this only when a response fills a page. A search result sets it back to false,
     * which stops paging over search results.
     */
    private boolean mHaveMoreDataToLoad = false;
    /**
     * Set on the first logout so that SetLogOut and any later logout callback do not clear the
     * session and start Splash twice.
     */
    private boolean loggedOut = false;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discuss_main);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        ((Global) getApplication()).getGitHubComponent().inject_discuss(this);
        // Built after injection, so it receives the injected interface rather than null.
        presenter = new DiscussMainPresenter(retrofitApiInterface, this, contInst, this);
        tv_title.setText("سوالات متداول");
        adapter = new Adapter_Discuss_Main(contInst, listinfo);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setAdapter(adapter);
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                if (mHaveMoreDataToLoad) {
                    // Each scroll callback made while the flag is true adds one to current_paging
                    // before the request is sent.
                    current_paging++;
                    // This is the same request as initi_list; only the page number differs.
                    presenter.Get_Discuss(sharedPreference.get_uuid(), sharedPreference.get_api_token(), "", "", "", TYPE_FAQ, 0, "", current_paging, Global.DIVICE_OS);
                }
            }
        });
        initi_list();
    }

    public void initi_list() {
        if (Global.NetworkConnection(contInst)) {
            // Resetting to 1 makes Response replace the list rather than append to it, and makes
            // showWait use the full-screen loader.
            current_paging = 1;
            presenter.Get_Discuss(sharedPreference.get_uuid(), sharedPreference.get_api_token(), "", "", "", TYPE_FAQ, 0, "", current_paging, Global.DIVICE_OS);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        finish();
    }

    @OnClick(R.id.iv_Search)
    public void iv_Search() {
        // The search text is trimmed, so a box holding only spaces counts as empty and reloads the
        // full list.
        String key = etSearch.getText().toString().trim();
        if (key.isEmpty())
            initi_list();
        else if (Global.NetworkConnection(contInst))
            presenter.Get_Search_list(sharedPreference.get_api_token(), sharedPreference.get_uuid(), "", key, 1, Global.DIVICE_OS);
        else
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
    }

    public void tvAll_tryconnection(View view) {
        initi_list();
    }

    private void show(Ser_Message response, boolean append) {
        // With append false the old rows are dropped first, so a search or a fresh page 1 replaces
        // everything on screen.
        if (!append)
            listinfo.clear();
        listinfo.addAll(response.getData());
        adapter.notifyDataSetChanged();
        tvNoitem.setVisibility(listinfo.isEmpty() ? View.VISIBLE : View.GONE);
        // A missing meta stops paging. With a perPage of 10, a page of 10 rows keeps paging on and
        // a page of 4 turns it off.
        mHaveMoreDataToLoad = response.getMeta() != null && response.getData().size() == response.getMeta().getPerPage();
    }

    @Override
    public void Response(Ser_Message response) {
        // A page number above 1 means a scroll load, so its rows are appended; page 1 replaces the
        // list.
        show(response, current_paging > 1);
    }

    @Override
    public void Responseserch(Ser_Message response) {
        show(response, false);
        mHaveMoreDataToLoad = false;
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Page 1 hides the list behind the full loader, while later pages show only the bottom
        // spinner.
        if (current_paging == 1) {
            rlLoading.setVisibility(View.VISIBLE);
            rl_Main.setVisibility(View.GONE);
        } else {
            pv_loadingbt.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
        rl_Main.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWaitserch() {
        // A search always hides the whole list behind the loader, whatever page was showing
        // before.
        rlLoading.setVisibility(View.VISIBLE);
        rl_Main.setVisibility(View.GONE);
    }

    @Override
    public void removeWaitserch() {
        // Both kinds of loading end the same way, so every loader is hidden and the list is shown.
        removeWait();
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Message response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailureserch(String appErrorMessage) {
        // Search failures show the same toast and retry panel as list failures, and retrying
        // reloads the full FAQ list instead of repeating the search.
        onFailure(appErrorMessage);
    }

    @Override
    public void onServerFailureserch(Ser_Message response) {
        onServerFailure(response);
    }

    @Override
    public void showWait_dislike() {
    }

    @Override
    public void removeWait_dislike() {
    }

    @Override
    public void onFailure_dislike(String appErrorMessage) {
    }

    @Override
    public void submit_dislike(Ser_Vote response) {
    }

    @Override
    public void onServerFailure_dislike(Ser_Vote response) {
    }

    @Override
    public void showWaitLike() {
    }

    @Override
    public void removeWaitLike() {
    }

    @Override
    public void onFailureLike(String appErrorMessage) {
    }

    @Override
    public void submit_vote(Ser_Vote response) {
    }

    @Override
    public void onServerFailureLike(Ser_Vote response) {
    }

    private void logout() {
        // A second call, for example the logout response that follows SetLogOut, returns here
        // without doing anything.
        if (loggedOut)
            return;
        loggedOut = true;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        // The logout request is built from the stored uuid and token before logout() clears them,
        // so the call has to come first.
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), Global.DIVICE_OS);
        logout();
        // Closes this screen after Splash has been started with a cleared task.
        finish();
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
        // On its own, without an earlier SetLogOut, this clears the session and opens Splash, but
        // it does not call finish.
        logout();
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        logout();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        logout();
    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }
}
