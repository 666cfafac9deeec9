/*
 * Shows a paged list of comments for the product whose uuid arrives in the launching intent, and
 * lets the user like a comment, open the add-comment screen or retry after a failure. One
 * CommentsPresenter calls back into this activity in three roles: CommentsView, UnauthorizedView
 * and the adapter's click listener. Its callbacks cover page waits and results, vote results, and
 * signing out. initi_list loads page 1 and installs an endless-scroll listener that asks for the
 * next page while the last page came back full.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Comment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnykov.fab.FloatingActionButton;
import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.EventModel;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.CreateComment.Act_AddComment;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Comment;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Fragments.Comment.CommentsPresenter;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Fragments.Comment.CommentsView;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Component.BaseActivity;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.EndlessRecyclerOnScrollListener;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class Act_CommentProduct extends BaseActivity implements CommentsView,UnauthorizedView, Adapter_Comment.OnclickListener {
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;
    @BindView(R.id.fabsubmit)
    public FloatingActionButton fabsubmit;
    private ClsSharedPreference sharedPreference;
    private Context continst;
    private LinearLayoutManager mLayoutManager;
    /**
     * Number of the page most recently requested. When it is 1, showWait uses the full-screen
     * loader and Get_List_Comments replaces the list instead of appending.
     */
    private int current_paging = 1;
    /**
     * True when the last page held exactly perPage items. It decides whether a scroll loads
     * another page, and in Get_List_Comments whether the adapter is attached or only refreshed.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    private Adapter_Comment adapter;
    /**
     * Comments shown so far. OnclickLike replaces this reference with the list the adapter passes
     * in.
     */
    private List<Obj_Message> listinfo;
    /**
     * Like label, progress view and row position of the comment last tapped, kept so the vote
     * callbacks can update that row.
     */
    private TextView iv_like;
    private AVLoadingIndicatorView pb_like;
    private int position;
    private String product_uuid;
    private CommentsPresenter commentsPresenter;
    private EndlessRecyclerOnScrollListener scrollListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        continst=this;
        // Binding must happen before tv_title and fabsubmit are used below.
        ButterKnife.bind(this);
        sharedPreference=new ClsSharedPreference(continst);
        tv_title.setText(R.string.cooments);
        product_uuid=getIntent().getStringExtra("product_uuid");
        ((Global)getApplication()).getGitHubComponent().inject_commentproduct(Act_CommentProduct.this);
        // retrofitApiInterface is filled by the injection call just above, so the presenter must
        // be built after it; this activity is passed for all three listener roles.
        commentsPresenter=new CommentsPresenter(retrofitApiInterface,Act_CommentProduct.this,Act_CommentProduct.this,Act_CommentProduct.this);
        fabsubmit.setVisibility(View.VISIBLE);
        fabsubmit.setImageResource(R.drawable.ic_add_white_24dp);
        fabsubmit.attachToRecyclerView(rvList);
        // create_adapter must run before initi_list, because the scroll listener and the result
        // callback use mLayoutManager, listinfo and adapter.
        create_adapter();
        initi_list();
    }


    /**
     * iv_like and pb_like are set by OnclickLike before it requests the vote, so the like wait
     * methods work only after a like tap.
     */
    @Override
    public void showWaitLike() {
        iv_like.setVisibility(View.INVISIBLE);
        pb_like.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWaitLike() {
        iv_like.setVisibility(View.VISIBLE);
        pb_like.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onFailureLike(String app_errors) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailureLike(Ser_Vote ser_update) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    /**
     * Writes the server's vote state and like count into the remembered row, then redraws the
     * whole list.
     */
    @Override
    public void submit_vote(Ser_Vote ser_update) {
        listinfo.get(position).setVote_status(ser_update.getVote());
        listinfo.get(position).setLikes_count(ser_update.getLikes_count());
        adapter.notifyDataSetChanged();
    }

    /**
     * Wraps the base context so ViewPump can intercept view inflation for this activity.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    /**
     * Builds the adapter, an empty list and a vertical layout manager. The adapter is attached to
     * rvList only when the first page arrives.
     */
    public void create_adapter()
    {
        adapter = new Adapter_Comment(continst);
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(continst, LinearLayoutManager.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);
    }

    /**
     * Restarts from page 1 by resetting the paging state and the flag, then requesting the first
     * page. The retry buttons also call it, so a retry after a failed later page reloads from the
     * top. Without a connection only the no-network panel is shown and nothing is requested.
     */
    public void initi_list()
    {
        if (Global.NetworkConnection(continst)) {
            current_paging=1;
            mHaveMoreDataToLoad=false;
            first_loading=true;
            commentsPresenter.Get_comments_list(
                    sharedPreference.get_uuid(),
                    sharedPreference.get_api_token(),
                    "",
                    "",
                    "",
                    1,
                    0,
                    product_uuid,
                    1,
                    Global.DIVICE_OS);
            // The previous scroll listener is replaced on every successful call, including each
            // retry, so one onLoadMore callback fires per scroll.
            if (scrollListener != null)
                rvList.removeOnScrollListener(scrollListener);
            scrollListener = new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // The counter advances on every callback, even when no request follows because
                    // the last page was short.
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        // The page counter is passed in this call, so each load-more asks for the
                        // next page.
                        commentsPresenter.Get_comments_list(
                                sharedPreference.get_uuid(),
                                sharedPreference.get_api_token(),
                                "",
                                "",
                                "",
                                1,
                                0,
                                product_uuid,
                                current_paging,
                                Global.DIVICE_OS);
                    }
                }
            };
            rvList.addOnScrollListener(scrollListener);
        }else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores the tapped row's views, position and list for the vote callbacks, then, if online,
     * sends a vote for that comment's uuid.
     */
    @Override
    public void OnclickLike(int position, List<Obj_Message> listinfo, TextView iv_like, AVLoadingIndicatorView pb_like) {
        this.iv_like=iv_like;
        this.pb_like=pb_like;
        this.position=position;
        this.listinfo=listinfo;
        if (Global.NetworkConnection(continst)) {
            commentsPresenter.submit_vote(
                    sharedPreference.get_api_token(),
                    sharedPreference.get_uuid(),
                    2,
                    listinfo.get(position).getUuid(),
                    1,
                    0
            );
        }else {
            Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void Get_List_Comments(Ser_Message ser_list_cmnt_discuss) {
        // A page-1 result, from the first load or a retry, replaces the existing items instead of
        // being appended to them.
        if (current_paging == 1 && listinfo.size() > 0) {
            listinfo.clear();
        }
        listinfo.addAll(ser_list_cmnt_discuss.getData());
        adapter.setData(listinfo);
        adapter.setListener(this);
        // The no-items text depends on the merged list, so it appears only when nothing at all has
        // been loaded.
        if (listinfo.size() == 0) {
            tvNotItem.setVisibility(View.VISIBLE);
            tvNotItem.setText("نظری یافت نشد");
        }else
            tvNotItem.setVisibility(View.GONE);
        // At this point the flag still holds the previous page's outcome. It is false for the
        // first page, so the adapter is attached; it is true for later pages, so the attached
        // adapter is only refreshed.
        if (!mHaveMoreDataToLoad) {
            rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // Example with perPage 10: page 1 returns 10 items, the flag becomes true, and the next
        // scroll asks for page 2. Page 2 returns 4 items, the flag turns false, and no further
        // page is requested.
        if (ser_list_cmnt_discuss.getData().size() == ser_list_cmnt_discuss.getMeta().getPerPage())
            mHaveMoreDataToLoad = true;
        else
            mHaveMoreDataToLoad = false;
    }

    /**
     * Hides every loading, no-network and retry panel and shows the list, whichever page was
     * loaded.
     */
    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    /**
     * For page 1 the list is hidden behind the full-screen loader; for later pages the list stays
     * visible and only the bottom progress bar appears.
     */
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
     * Both failure callbacks show a toast and the retry panel, whose buttons call initi_list.
     */
    @Override
    public void onFailure(String app_errors) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Message ser_comment_discuss) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * super runs first so the base activity still handles its own events. isFinishing stops a
     * second finish if the event arrives while the screen is already closing.
     */
    @Override
    public void onMessageEvent(Object event) {
        super.onMessageEvent(event);
        if(event instanceof EventModel){
            if(((EventModel)event).getType().equals(EventModel.TYPE_MODEL.finish_Act_CommentProduct)){
                if(!isFinishing())
                    finish();
            }
        }
    }

    //خروج از حساب کاربری
    @Override
    public void SetLogOut() {
        // The uuid and token are read as arguments before logoutUser clears them below, so the
        // request still carries them. The local sign-out then goes ahead without waiting for the
        // server's reply.
        commentsPresenter.Logout(
                sharedPreference.get_uuid(),
                sharedPreference.get_api_token(),
                Global.getDeviceId(continst),
                Global.getMacAddr(),
                Global.DIVICE_OS);
        //پاک کردن تمام اطلاعات برنامه
        sharedPreference.logoutUser();
        //رفتن به صفحه اسپلش
        Intent intent = new Intent(Act_CommentProduct.this, Splash.class);
        // NEW_TASK together with CLEAR_TASK empties the task's back stack, so Back cannot return
        // to screens of the signed-out user.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    /**
     * No progress is shown for the logout request.
     */
    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }

    /**
     * All three logout outcomes perform the same local sign-out: clear stored data, restart at
     * Splash in a cleared task, and show a signed-out toast. The CLEAR_TASK flag, not a finish
     * call, removes this screen.
     */
    @Override
    public void onFailure_logout(String app_errors) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_comment_discuss) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change ser_comment_discuss) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }



    @OnClick(R.id.fabsubmit)
    public void fabsubmit() {
        // Passes product_uuid on, so the add-comment screen works on the same product as this
        // list.
        Intent intent=new Intent(continst,Act_AddComment.class);
        intent.putExtra("product_uuid",product_uuid);
        startActivity(intent);
    }


    /**
     * Both retry controls restart the list from page 1 through initi_list.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvTryConnection})
    public void clicktvAll_tryconnection() {
        initi_list();
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        finish();
        // Called after finish, so the given animations apply to this screen's exit.
        overridePendingTransition(R.anim.anim_scale_in,R.anim.anim_scale_out);
    }

    @Override
    protected void onDestroy() {
        commentsPresenter.onDestroy();
        super.onDestroy();
    }
}
