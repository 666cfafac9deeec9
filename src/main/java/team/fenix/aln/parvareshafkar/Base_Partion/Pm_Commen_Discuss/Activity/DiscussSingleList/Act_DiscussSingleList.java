/*
 * Shows one discussion thread as a paged list of messages and lets the user like or dislike each
 * message. onCreate binds the views, receives the injected retrofitApi, builds the presenter, then
 * runs createAdapter and initi_list; initi_list asks for page 1 and adds an endless-scroll
 * listener that asks for later pages. The presenter reports back through showWait/removeWait,
 * Response and the failure callbacks. A like or dislike click stores the row's position, list and
 * widgets in fields, so the later wait and result callbacks update the clicked row; a vote click
 * while another vote is still being sent is ignored.
 * All logout paths clear the stored user and restart at Splash in a new task.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingleList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Discuss_Single;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Deatil_Disscuss_Single_List;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.EndlessRecyclerOnScrollListener;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class Act_DiscussSingleList extends AppCompatActivity implements DiscussSingleListView, UnauthorizedView, Adapter_Discuss_Single.OnclickListener {

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rl_Main)
    public RelativeLayout rl_Main;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @Inject
    public RetrofitApiInterface retrofitApi;
    private FragmentActivity contInst;
    /**
     * Page of the last request. 1 means the first page, which tells showWait to use the
     * full-screen loader and tells Response to replace the list rather than append to it.
     */
    private int current_paging = 1;
    private ClsSharedPreference sharedPreference;
    /**
     * True when the last page came back full. onLoadMore sends a request only while it is true.
     * Response also reads its previous value to choose between setAdapter and
     * notifyDataSetChanged.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    private Adapter_Discuss_Single adapter_discuss_single;
    private LinearLayoutManager mLayoutManager;
    private EndlessRecyclerOnScrollListener scrollListener;
    private List<Obj_Message> listinfo;
    private DiscussSingleListPresenter presenter;
    private String product_uuid;
    private String messageTitle_uuid;
    private String value;
    /**
     * The row widgets and position below are overwritten on every vote click that is not ignored
     * while another vote is being sent. The wait and result callbacks read them, so they act on
     * the row whose vote is in flight.
     */
    private TextView tv_like_adapter, tv_dislike_adapter;
    private AVLoadingIndicatorView pb_like_adapter, pb_dislike_adapter;
    private int position;
    private int like_status;
    private int img_color;
    private int typevalue;
    private View view;
    private boolean likeInProgress = false;
    @Override
    public void OnclickLike(int position, List<Obj_Message> listinfo, TextView tv_like_adapter, TextView tv_dislike_adapter, AVLoadingIndicatorView pb_like_adapter) {
        if (likeInProgress)
            return;
        this.tv_like_adapter = tv_like_adapter;
        this.tv_dislike_adapter = tv_dislike_adapter;
        this.pb_like_adapter = pb_like_adapter;
        like_status = listinfo.get(position).getVote_status();
        this.position = position;
        this.listinfo = listinfo;
        // Offline, only a toast is shown and no request goes out, but the fields above have
        // already been replaced.
        if (Global.NetworkConnection(contInst)) {
            likeInProgress = true;
            presenter.submit_vote(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 2, listinfo.get(position).getUuid(),
                    1, 0);
        } else {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void Onclickdislike(int position, List<Obj_Message> listinfo, TextView tv_like_adapter, TextView tv_dislike_adapter, AVLoadingIndicatorView pb_like_adapter) {
        if (likeInProgress)
            return;
        this.tv_dislike_adapter = tv_dislike_adapter;
        this.tv_like_adapter = tv_like_adapter;
        this.pb_dislike_adapter = pb_like_adapter;
        like_status = listinfo.get(position).getVote_status();
        this.listinfo = listinfo;
        this.position = position;
        if (Global.NetworkConnection(contInst)) {
            likeInProgress = true;
            presenter.submit_dislike(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 2, listinfo.get(position).getUuid(),
                    -1, Global.DIVICE_OS);
        } else {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    /*----------------------------------------------------logout-----------------------------------------------------------------------------*/
    @Override
    public void Responce_logout(Ser_Status_Change ser_status_change) {
        // Clears the stored user, then starts Splash with NEW_TASK and CLEAR_TASK, so the back
        // stack holding this screen is dropped.
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        //clears the old activities and starts the splash in a new task
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Response(Ser_Message_Deatil_Disscuss_Single_List ser_message_deatil_disscuss_single_list) {
        // Handles one page of messages. On page 1 the list is emptied first, so a reload replaces
        // earlier rows instead of appending duplicates to them.
        sharedPreference.setReload(false);
        if (current_paging == 1 && !listinfo.isEmpty()) {
            listinfo.clear();
        }
        adapter_discuss_single.setListener(this);
        sharedPreference.Set_like_dislike_all(false);
        sharedPreference.set_frg_alldiscuss(true);
        // Pages accumulate in the same listinfo instance that createAdapter gave to the adapter.
        listinfo.addAll(ser_message_deatil_disscuss_single_list.getData());
        adapter_discuss_single.setData(listinfo);
        // The empty-list label shows only when no rows exist after the merge, not when just a
        // later page is empty.
        if (listinfo.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }
        // The flag still holds the previous page's value here. It is false only for the first
        // reply after initi_list resets it, so the adapter is attached once. Later pages are only
        // requested while it is true, so they just refresh the adapter.
        if (!mHaveMoreDataToLoad) {
            rvList.setAdapter(adapter_discuss_single);
        } else {
            adapter_discuss_single.notifyDataSetChanged();
        }
        // If the server returns as many items as its per-page size, more pages may follow. For
        // example, perPage 10 with 10 items sets the flag true, while 7 items sets it false and
        // stops further requests.
        if (ser_message_deatil_disscuss_single_list.getData().size() == ser_message_deatil_disscuss_single_list.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }

    }

    @Override
    public void ResponseSendMessage(Ser_Message_Store ser_message_store) {
    }

    @Override
    public void SetLogOut() {
        // Sends the logout request, then logs out locally and leaves at once without waiting for
        // the reply. The logout reply callbacks run the same local logout again.
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), Global.DIVICE_OS);

        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        //clears the old activities and starts the splash in a new task
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }


    @Override
    public void attachBaseContext(Context base) {
        // Wraps the base context so layouts inflated in this activity pass through ViewPump's
        // inflation interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }


    /**
     * Must run before initi_list, because initi_list uses listinfo and mLayoutManager. The adapter
     * shares the listinfo instance that Response fills.
     */
    public void createAdapter() {
        listinfo = new ArrayList<>();
        adapter_discuss_single = new Adapter_Discuss_Single(contInst, listinfo, 0, typevalue);
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setNestedScrollingEnabled(true);
    }

    /**
     * Resets the paging state and requests page 1 for messageTitle_uuid. Without a network it only
     * shows the no-wifi panel. It runs from onCreate and from both retry buttons.
     */
    public void initi_list() {
        if (Global.NetworkConnection(contInst)) {
            if (!listinfo.isEmpty()) {
                listinfo.clear();
            }
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            presenter.GetSingleData(sharedPreference.get_uuid(), sharedPreference.get_api_token(), messageTitle_uuid, 1, Global.DIVICE_OS);
            // The listener's page argument is ignored. current_paging is raised on every
            // onLoadMore call, but a request goes out only while the previous page was full.
            if (scrollListener != null) rvList.removeOnScrollListener(scrollListener);
            scrollListener = new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int page) {
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        presenter.GetSingleData(sharedPreference.get_uuid(), sharedPreference.get_api_token(), messageTitle_uuid, current_paging, Global.DIVICE_OS);
                    }
                }
            };
            rvList.addOnScrollListener(scrollListener);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }


    @OnClick(R.id.iv_back)
    public void iv_back() {
        onBackPressed();
    }
    /**
     * Both the retry button and the try-connection button restart loading from page 1.
     */
    @OnClick({R.id.tvRetry,R.id.tvAll_tryconnection})
    public void tvAll_tryconnection(View t) {
        initi_list();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The order matters. The layout must be set before binding. Injection must finish before
        // the presenter is built with retrofitApi. contInst and sharedPreference must be set
        // before createAdapter and initi_list use them.
        setContentView(R.layout.activity_discuss_single_list);
        ButterKnife.bind(this);
        ((Global) getApplication()).getGitHubComponent().inject_single_question_list(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        // The thread is identified by the "message_uuid" extra. typevalue defaults to 0 and is
        // passed to the adapter.
        messageTitle_uuid = getIntent().getStringExtra("message_uuid");
        typevalue = getIntent().getIntExtra("typevalue",0);
        presenter = new DiscussSingleListPresenter(retrofitApi, this, this);
        tv_title.setText("نمایش سوال");
        img_color = getIntent().getIntExtra("img_color", 0);
        createAdapter();
        initi_list();
    }

    @Override
    public void onFailure(String t) {
        // A failed list request shows a toast and the retry panel, which calls initi_list again.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailureLike(String t) {
        // A failed vote only shows a toast and leaves the row's counts unchanged.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailureSendMessage(String t) {
    }

    @Override
    public void onFailure_dislike(String t) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_logout(String t) {
        // The user is logged out locally even when the logout request fails.
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        //clears the old activities and starts the splash in a new task
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(Ser_Message_Deatil_Disscuss_Single_List ser_message_deatil_disscuss_single_list) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailureLike(Ser_Vote ser_vote) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailureSendMessage(Ser_Message_Store ser_message_store) {
    }

    @Override
    public void onServerFailure_dislike(Ser_Vote ser_vote) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_status_change) {
        // A server-side logout failure is handled exactly like a successful logout.
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        //clears the old activities and starts the splash in a new task
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void removeWait() {
        // Ends any list loading state by showing the content and hiding the loader, no-wifi, retry
        // and bottom progress views.
        rl_Main.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);

    }

    @Override
    public void removeWaitLike() {
        // Relies on OnclickLike having stored the row widgets first. It swaps the spinner back for
        // the like count.
        likeInProgress = false;
        pb_like_adapter.setVisibility(View.INVISIBLE);
        tv_like_adapter.setVisibility(View.VISIBLE);

    }

    @Override
    public void removeWaitSendMessage() {
    }

    @Override
    public void removeWait_dislike() {
        likeInProgress = false;
        pb_dislike_adapter.setVisibility(View.INVISIBLE);
        tv_dislike_adapter.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // The first page hides the content behind the full-screen loader. Later pages keep the
        // list visible and show only the bottom progress view.
        if (current_paging == 1) {
            rl_Main.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            rl_Main.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }

    }

    @Override
    public void showWaitLike() {
        // Hides the like count behind the spinner while the vote request is running.
        pb_like_adapter.setVisibility(View.VISIBLE);
        tv_like_adapter.setVisibility(View.INVISIBLE);

    }

    @Override
    public void showWaitSendMessage() {
    }

    @Override
    public void showWait_dislike() {
        // Same swap as showWaitLike, using the widgets stored by Onclickdislike.
        pb_dislike_adapter.setVisibility(View.VISIBLE);
        tv_dislike_adapter.setVisibility(View.INVISIBLE);

    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void submit_dislike(Ser_Vote ser_vote) {
        // Copies the server's vote status and both counts into the row at the stored position,
        // then redraws the whole list.
        listinfo.get(position).setVote_status(ser_vote.getVote());
        listinfo.get(position).setDisLikes_count(ser_vote.getDisLikes_count());
        listinfo.get(position).setLikes_count(ser_vote.getLikes_count());
        adapter_discuss_single.notifyDataSetChanged();

    }

    @Override
    public void submit_vote(Ser_Vote ser_vote) {
        // Same as submit_dislike. Both counts are taken from the server, because a vote can also
        // cancel the opposite vote.
        listinfo.get(position).setVote_status(ser_vote.getVote());
        listinfo.get(position).setLikes_count(ser_vote.getLikes_count());
        listinfo.get(position).setDisLikes_count(ser_vote.getDisLikes_count());
        adapter_discuss_single.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }
}
