/*
 * Shows a paged list of channel comments for the message title whose uuid arrives in the launching
 * intent, and lets a logged-in user add one. onCreate binds views, injects the Retrofit interface,
 * builds the MessagePreseter and starts the first load; the presenter then calls back through
 * showWait, removeWait, Response and the failure methods. Pages build up in listinfo, and
 * current_paging and mHaveMoreDataToLoad are shared between the scroll listener and Response to
 * decide whether another page is fetched. Every logout callback ends the local session and
 * restarts the app at Splash.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Channel.Activity.ChannelComment;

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

import com.melnykov.fab.FloatingActionButton;
import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Adapter.Adapter_Comment_Channel;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Activity.ForumCreate.Act_Forum_Create;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.Message.MessagePreseter;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.Message.MessageView;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Dialog_Custom;
import team.fenix.aln.parvareshafkar.Component.EndlessRecyclerOnScrollListener;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class Act_ChannelComment extends AppCompatActivity implements MessageView, UnauthorizedView {
    /**
     * Every page received so far, appended in order; the adapter is handed this same list on each
     * response.
     */
    private List<Obj_Message> listinfo;
    private LinearLayoutManager mLayoutManager;
    /**
     * 1-based page number sent with each request; showWait also reads it to choose between the
     * full-screen loader and the bottom progress view.
     */
    private int current_paging = 1;
    /**
     * Set by Response from the size of the last page; it gates both further page requests and
     * whether Response attaches the adapter or only refreshes it.
     */
    private boolean mHaveMoreDataToLoad = false;
    private ClsSharedPreference sharedPreference;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.fabsubmit)
    public FloatingActionButton fabsubmit;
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
    private MessagePreseter messagePreseter;
    private boolean first_loading = true;
    private String messageTitle_uuid;
    private Context continst;
    private Adapter_Comment_Channel adapter;
    private Dialog_Custom Dialog_CustomeInst;
    @Inject
    public RetrofitApiInterface retrofitInterface;

    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }

    /**
     * The retry button and the try-connection button both restart loading from page 1.
     */
    @OnClick({R.id.tvRetry, R.id.tvAll_tryconnection})
    public void tvAll_tryconnection() {
        initi_list();
    }

    /**
     * Signed-in users open Act_Forum_Create with this title's uuid and the "channel" type; anyone
     * else gets the login prompt instead.
     */
    @OnClick(R.id.fabsubmit)
    public void fabsubmit() {
        if (sharedPreference.isLoggedIn()) {
            Intent intent = new Intent(this, Act_Forum_Create.class);
            intent.putExtra("messageTitle_uuid", messageTitle_uuid);
            intent.putExtra("type", "channel");
            startActivity(intent);
        } else {
            showdialogin();
        }
    }

    /**
     * Wrapping the base context with ViewPump lets its inflation interceptors act on every view
     * this activity inflates.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        continst = this;
        // Binding has to happen before tv_title and fabsubmit are used just below.
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(continst);
        tv_title.setText(R.string.channels_comment);
        fabsubmit.setVisibility(View.VISIBLE);
        messageTitle_uuid = getIntent().getStringExtra("messageTitle_uuid");
        ((Global) getApplication()).getGitHubComponent().inject_channel_comment(this);
        messagePreseter = new MessagePreseter(retrofitInterface, this, this);
        // The adapter and layout manager must exist before initi_list, because the scroll listener
        // it registers is built around mLayoutManager.
        create_adapter();
        initi_list();
    }

    private void create_adapter() {
        adapter = new Adapter_Comment_Channel(continst);
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(continst, LinearLayoutManager.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);
    }

    /**
     * Resets paging to page 1 and requests it, or shows the no-network panel when there is no
     * connection. Each call replaces the scroll listener on rvList.
     */
    private void initi_list() {
        if (Global.NetworkConnection(continst)) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            listinfo.clear();
            // Only the session credentials, messageTitle_uuid and current_paging vary here; the
            // remaining arguments are fixed for every request from this screen.
            messagePreseter.GetList(sharedPreference.get_uuid(), sharedPreference.get_api_token(), "", "", messageTitle_uuid, 1, 0, "", current_paging, 0);
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int page) {
                    // The page counter moves forward on every load-more event, and a request goes
                    // out only when the last page came back full.
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        messagePreseter.GetList(sharedPreference.get_uuid(), sharedPreference.get_api_token(), "", "", messageTitle_uuid, 1, 0, "", current_paging, 0);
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
        // Page 1 hides the list behind the full-screen loader; later pages keep the list visible
        // and show only the small progress view below it.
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

    /**
     * Appends the new page, shows the empty-list text when nothing has arrived at all, then
     * decides whether paging continues.
     */
    @Override
    public void Response(Ser_Message response) {
        listinfo.addAll(response.getData());
        adapter.setData(listinfo);
        if (listinfo.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
            tvNoitem.setText(R.string.no_comment);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }
        // Still false here only for the first page (or after a short page), so this is when the
        // adapter is attached to rvList; later pages just notify it.
        if (!mHaveMoreDataToLoad) {
            rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // A full page means more may follow. With perPage 10, a page of 10 items sets the flag and
        // the next scroll fetches page 2; a page of 7 clears it and paging stops.
        if (response.getData().size() != response.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = false;
        } else {
            mHaveMoreDataToLoad = true;
        }
    }

    /**
     * Transport errors and server-side failures both show a toast and the retry panel, leaving the
     * list as it was.
     */
    @Override
    public void onFailure(String msg) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Message response) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    /**
     * The success and both failure callbacks of the logout request act the same way: clear the
     * stored session and restart at Splash in a fresh task.
     */
    @Override
    public void Responce_logout(Ser_Status_Change response) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_logout(String Messages) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends the logout request and then, without waiting for its result, clears the session
     * locally and restarts at Splash, finishing this screen.
     */
    @Override
    public void SetLogOut() {
        messagePreseter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(continst), Global.getMacAddr(), Global.DIVICE_OS);
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    /**
     * Builds a two-button dialog; OK dismisses it and opens Act_Login, cancel only dismisses it.
     */
    private void showdialogin() {
        Dialog_CustomeInst = new Dialog_Custom(continst,
                view -> onLoginDialogOkClick(view),
                view -> onLoginDialogCancelClick(view));
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    private void onLoginDialogOkClick(View view) {
        Dialog_CustomeInst.dismiss();
        startActivity(new Intent(continst, Act_Login.class));
    }

    private void onLoginDialogCancelClick(View view) {
        Dialog_CustomeInst.dismiss();
    }
}
