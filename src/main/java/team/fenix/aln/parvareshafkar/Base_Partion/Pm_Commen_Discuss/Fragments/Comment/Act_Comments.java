/*
 * Shows a product's comments as a paged list, lets the user like a comment, and opens the upload
 * screen to add a new one. onCreate reads product_uuid from the launching intent, builds the
 * presenter from the injected Retrofit interface, and asks for page 1. The presenter answers
 * through showWait/removeWait, Get_List_Comments, submit_vote and the failure callbacks.
 * current_paging, mHaveMoreDataToLoad and listinfo form the shared paging state: the scroll
 * listener requests another page only when the last reply was a full page. Every logout response
 * clears the stored session and restarts the app at Splash in a fresh task.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Fragments.Comment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage.Act_UploadMessage;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Comment;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.EndlessRecyclerOnScrollListener;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class Act_Comments extends AppCompatActivity implements CommentsView ,
                                                               Adapter_Comment.OnclickListener, UnauthorizedView {

    /**
     * Page number of the latest request. A value of 1 means a fresh load, which showWait and
     * Get_List_Comments handle differently from later pages.
     */
    private int current_paging = 1;
    private Context contInst;
    private Adapter_Comment adapter;
    @BindView(R.id.rvList)
    public RecyclerView rv_comments;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;
    /**
     * iv_like, pb_like and position describe the comment whose like request is in flight.
     * OnclickLike sets them, and the like wait callbacks and submit_vote read them.
     */
    private TextView iv_like;
    private AVLoadingIndicatorView pb_like;
    private int position;
    private boolean likeInProgress = false;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlAdd)
    public View rlAdd;
    @BindView(R.id.tvAdd)
    public TextView tvAdd;
    private LinearLayoutManager mLayoutManager;
    private RecyclerView.OnScrollListener scrollListener;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    private String product_uuid;
    private CommentsPresenter commentsPresenter;
    private ClsSharedPreference sharedPreference;
    /**
     * True when the last reply was a full page. It gates further page requests, and in
     * Get_List_Comments it decides between attaching the adapter and only refreshing it.
     */
    private boolean mHaveMoreDataToLoad = false;
    @Inject
    public RetrofitApiInterface retrofitInterface;
    /**
     * The comment permission and its refusal text both come from each list response. commnetAble
     * stays false until the first response, so tapping add before then only shows the refusal
     * toast.
     */
    private String commnetAbleText = "";
    private boolean commnetAble;
    private  List<Obj_Message> listinfo;
    private boolean first_loading=true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // Views must be bound before the code below uses them.
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        ((Global) getApplication()).getGitHubComponent().inject_list_comments(this);
        // This is built only after inject_list_comments has filled retrofitInterface. The activity
        // is passed twice, once for each callback interface the presenter reports to.
        commentsPresenter = new CommentsPresenter(retrofitInterface, this, contInst, this);
        // This is null if the launcher left out the extra. set_product_uuid can replace it later,
        // but only requests made after that call use the new value.
        product_uuid = getIntent().getStringExtra("product_uuid");

        tvAdd.setText("افزودن نظر");
        tv_title.setText("نظرات کاربران");

        rlAdd.setVisibility(View.VISIBLE);
        create_adapter();
        initi_list();
    }

    public void set_product_uuid(String product_uuid) {
        this.product_uuid = product_uuid;
    }

    @Override
    protected void onDestroy() {
        commentsPresenter.onDestroy();
        super.onDestroy();
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        onBackPressed();
    }

    @OnClick(R.id.tvAdd)
    public void tvAdd() {
        // The add button opens the upload screen in text mode for this product with type_product
        // 1. When commenting is not allowed, it shows the server-supplied reason instead.
        if (commnetAble) {
            Intent intent = new Intent(contInst, Act_UploadMessage.class);
            intent.putExtra("type", "text");
            intent.putExtra("product_uuid", product_uuid);
            intent.putExtra("type_product", 1);
            startActivity(intent);
        } else {
            Toast.makeText(contInst, commnetAbleText, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Creates the adapter and the list and configures the RecyclerView, but does not attach the
     * adapter. Get_List_Comments attaches it once a first page arrives.
     */
    public void create_adapter() {
        adapter = new Adapter_Comment(contInst);
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rv_comments.setHasFixedSize(true);
        rv_comments.setNestedScrollingEnabled(true);
        rv_comments.setLayoutManager(mLayoutManager);
    }

    public void initi_list() {
        // With no connection, only the no-network panel is shown. The retry buttons call this
        // method again.
        if (Global.NetworkConnection(contInst)) {
            // Resetting the paging state makes the next reply count as page 1, so
            // Get_List_Comments drops the old items and attaches the adapter afresh.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading=true;
            // The fixed arguments (the empty strings, 1 and 0) are the same on every page request.
            // Only current_paging changes between pages.
            commentsPresenter.Get_comments_list(
                    sharedPreference.get_uuid(),
                    sharedPreference.get_api_token(),
                    product_uuid,
                    "",
                    "",
                    1,
                    0,
                    "", current_paging, Global.DIVICE_OS);

            // Fires when the list is scrolled near its end, so later pages load on demand.
            if (scrollListener != null) {
                rv_comments.removeOnScrollListener(scrollListener);
            }
            scrollListener = new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // The counter moves on before the check. For example, after page 1 returns a
                    // full page, the next trigger requests page 2; after a short page, no request
                    // is sent.
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        commentsPresenter.Get_comments_list(
                                sharedPreference.get_uuid(),
                                sharedPreference.get_api_token(),
                                product_uuid,  "", "",
                                1, 0, "", current_paging, Global.DIVICE_OS);

                    }
                }
            };
            rv_comments.addOnScrollListener(scrollListener);

        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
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
    public void removeWaitLike() {
        likeInProgress = false;
        iv_like.setVisibility(View.VISIBLE);
        pb_like.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showWaitLike() {
        iv_like.setVisibility(View.INVISIBLE);
        pb_like.setVisibility(View.VISIBLE);
    }
    @Override
    public void showWait_logout() {
    }
    @Override
    public void removeWait_logout() {
    }
    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Page 1 hides the list behind the full-screen loader. Later pages keep the list visible
        // and show only the small bottom loader.
        if (current_paging  == 1 ) {
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            rlMain.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        initi_list();
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver , Toast.LENGTH_SHORT).show();
        // After a network or client error, the retry panel lets the user rerun initi_list.
        rlRetry.setVisibility(View.VISIBLE);

    }
    @Override
    public void onFailure_logout(String appErrorMessage) {
        // Clears the stored session and restarts at Splash. NEW_TASK together with CLEAR_TASK
        // discards every activity in the current task, this one included.
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onFailureLike(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver , Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(Ser_Message serverResponse) {
        Toast.makeText(contInst, R.string.error_server_Failure , Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);

    }
    @Override
    public void onServerFailure_logout(Ser_Status_Change appErrorMessage) {
        // The server asked for a logout, so this does the same session reset and restart as
        // onFailure_logout.
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailureLike(Ser_Vote serverResponse) {
        Toast.makeText(contInst, R.string.error_server_Failure , Toast.LENGTH_SHORT).show();
    }

    @Override
    public void submit_vote(Ser_Vote serverResponse) {
        // position and listinfo were stored by OnclickLike for the comment whose like was sent.
        // The server's vote state and count overwrite that entry, and then the whole list is
        // redrawn.
        listinfo.get(position).setVote_status(serverResponse.getVote());
        listinfo.get(position).setLikes_count(serverResponse.getLikes_count());
        adapter.notifyDataSetChanged();

    }

    @Override
    public void Responce_logout(Ser_Status_Change serverResponse) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();

    }
    @Override
    public void Get_List_Comments( Ser_Message resultResponse) {
        // The comment permission and the upload size limit are refreshed from every page, not only
        // the first.
        commnetAble = resultResponse.isComment_able();
        commnetAbleText = resultResponse.getComment_able_text();
        sharedPreference.set_max_size_upload(resultResponse.getMax_upload_size());
        // On page 1 the old items are dropped, so a retry or reload doesn't duplicate them; later
        // pages append.
        if (current_paging==1 && listinfo.size()>0 ){
            listinfo.clear();
        }
        listinfo.addAll(resultResponse.getData());
        adapter.setData(listinfo);
        adapter.setListener(this);
        if (listinfo.size() == 0) {
            tvNotItem.setVisibility(View.VISIBLE);
            tvNotItem.setText(R.string.no_comment);
        } else {
            tvNotItem.setVisibility(View.GONE);
        }

        // The adapter is attached only when no further page was expected, as on the first reply
        // after initi_list. Otherwise the already attached adapter is just told to redraw.
        if (!mHaveMoreDataToLoad) {
            rv_comments.setAdapter(adapter);
        }else {
            adapter.notifyDataSetChanged();
        }
        // a full page means more items may follow
        if (resultResponse.getData().size() == resultResponse.getMeta().getPerPage()) {
            // Example: with perPage 10, a reply of 10 items allows the next load and a reply of 7
            // ends paging. A final page of exactly 10 items leads to one more request, which comes
            // back short.
            mHaveMoreDataToLoad = true;

        }else {
            mHaveMoreDataToLoad = false;

        }

    }
    @Override
    public void OnclickLike(int position, List<Obj_Message> listinfo, TextView iv_like, AVLoadingIndicatorView   pb_like) {
        if (likeInProgress)
            return;
        this.iv_like = iv_like;
        this.pb_like =pb_like;
        this.position = position;
        this.listinfo = listinfo;
        if (Global.NetworkConnection(contInst)) {
            // The like request takes the token first and then the user uuid, the reverse of
            // Get_comments_list, together with the tapped comment's uuid and the fixed values 2, 1
            // and 0.
            likeInProgress = true;
            commentsPresenter.submit_vote(
                    sharedPreference.get_api_token(),
                    sharedPreference.get_uuid(),
                    2, listinfo.get(position).getUuid(), 1,0);
        } else {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
        }

    }
    @Override
    public void SetLogOut() {
        // The server logout is requested, but the local session is cleared and Splash started
        // straight away, without waiting for the reply; finish then closes this screen.
        commentsPresenter.Logout(sharedPreference.get_uuid(),sharedPreference.get_api_token(),
                Global.getDeviceId(contInst), Global.getMacAddr(),Global.DIVICE_OS);
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }
}
