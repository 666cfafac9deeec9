/*
 * Shows the posts found for one hashtag, fetched page by page through HashtagChannelPresenter into
 * a RecyclerView. onCreate reads the hashtag from the "caret" extra and calls initi_list, which
 * requests page 1 and installs an endless-scroll listener for later pages. The presenter answers
 * through showWait, removeWait, Response and the failure callbacks. current_paging,
 * mHaveMoreDataToLoad and listinfo are shared by the scroll listener, the loading UI and Response,
 * so each page request depends on what the previous response set. EventBus PlayerEvent messages
 * update the playback state of the matching item, and each logout callback clears the stored
 * session and restarts Splash in a fresh task.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Hashtag.Activity.Single_Hashtag;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Activity.ChannelSingle.Act_ChannelSingle;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Adapter.Adapter_Single_Channel;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Model.PlayerEvent;
import team.fenix.aln.parvareshafkar.Base_Partion.Hashtag.Fragment.HashtagChannel.HashtagChannelPresenter;
import team.fenix.aln.parvareshafkar.Base_Partion.Hashtag.Fragment.HashtagView;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Component.BaseActivity;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.EndlessRecyclerOnScrollListener;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class Act_Hashtag_channel extends BaseActivity implements HashtagView, HashtagView.channel, UnauthorizedView {


    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;

    @BindView(R.id.rlMain)
    public LinearLayout rlMain;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;


    @BindView(R.id.rvList)
    public RecyclerView rvList;


    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;

    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;

    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;
    @BindView(R.id.tv_caret)
    public TextView tv_caret;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @Inject
    public RetrofitApiInterface retrofitApi;


    private HashtagChannelPresenter hashtagChannelPresenter;
    private ClsSharedPreference sharedPreference;


    private String body;
    private Context contInst;

    private Adapter_Single_Channel adapter;
    /**
     * Holds all posts loaded so far across pages; the adapter is handed this same list, and
     * onMessageEvent edits its items in place before sending it again.
     */
    private List<Obj_Message> listinfo;

    /**
     * One-based number of the most recently requested page; showWait and Response treat the value
     * 1 as a fresh load.
     */
    private int current_paging;
    /**
     * mHaveMoreDataToLoad is true only while the last page came back full; it gates further page
     * requests and decides between attaching and refreshing the adapter.
     */
    private boolean mHaveMoreDataToLoad, first_loading;

    //adapter
    private LinearLayoutManager mLayoutManager;
    private AlphaInAnimationAdapter alphaAdapter;

    private String type_param;


    /**
     * Starts on page 1 with no further pages known, so the first response attaches the adapter.
     */
    public Act_Hashtag_channel() {
        current_paging = 1;
        mHaveMoreDataToLoad = false;
        type_param = "all";
        first_loading = true;
    }

    /**
     * Builds the adapter, the empty backing list and the vertical layout manager. It must run
     * before initi_list, whose scroll listener needs mLayoutManager, and before any Response,
     * which appends to listinfo; the adapter is attached to rvList only by Response.
     */
    private void create_adapter() {

        adapter = new Adapter_Single_Channel(contInst, Act_ChannelSingle.TYPE_PAGE_CHANNEL.channel);

        listinfo = new ArrayList<>();
        //adapter

        alphaAdapter = new AlphaInAnimationAdapter(adapter);
        // Set the duration
        alphaAdapter.setDuration(500);

        //list

        mLayoutManager = new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
    }


    //########  handel life cycle
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hashtag_channel);
// bind
        ButterKnife.bind(this);
        //init
        contInst = this;
        sharedPreference = new ClsSharedPreference(Act_Hashtag_channel.this);
        ((Global) getApplication())
                .getGitHubComponent().inject_act_hashtag_channel(this);

        // The injection just above fills retrofitApi, so it has to come before the presenter is
        // built with it; this activity is passed in all three view roles.
        hashtagChannelPresenter = new HashtagChannelPresenter(retrofitApi, this, this, this);

        //initi
        body = getIntent().getStringExtra("caret");

        tv_caret.setText(body);
        tvTitle.setText(getResources().getString(R.string.hashtag_result));


        create_adapter();

        initi_list(body);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws every row when the screen comes back to the front; the adapter exists by then
        // because onCreate builds it first.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {

        Global.playerProviderRemove();

        super.onDestroy();
    }
//###############

    @OnClick(R.id.iv_back)
    public void back(View view) {
        onBackPressed();
    }


    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        // Both the no-connection and the retry buttons restart from page 1 with the last searched
        // hashtag.
        initi_list(body);
    }

    /**
     * Resets paging to page 1 and requests it again. Each call replaces the previous scroll
     * listener, so one scroll fires at most one page request.
     */
    public void initi_list(final String hashtag) {
        body = hashtag;

        if (Global.NetworkConnection(contInst)) {

            //initi
            current_paging = 1;
            // Resetting the flag makes the page-1 Response attach the adapter with setAdapter
            // rather than only notifying it.
            mHaveMoreDataToLoad = false;
            first_loading = true;

            sharedPreference = new ClsSharedPreference(Act_Hashtag_channel.this);


            // The sixth argument is the page number, here 1; the fifth is passed as 0 on every
            // call.
            hashtagChannelPresenter.SearchHashtag(sharedPreference.get_uuid(),
                    sharedPreference.get_api_token()
                    , hashtag, sharedPreference.getLastChannelUuid(), 0, 1, Global.DIVICE_OS);


            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // Moves current_paging forward first and only then checks whether the last
                    // response was a full page; the new page number goes into the request. For
                    // example, page 1 returns 10 items with 10 per page, so scrolling to the end
                    // moves to page 2 and asks for it.
                    incrementPaging(Act_Hashtag_channel.this);
                    if (hasMoreDataToLoad(Act_Hashtag_channel.this)) {

                        hashtagChannelPresenter.SearchHashtag(sharedPreference.get_uuid(),
                                sharedPreference.get_api_token()
                                , hashtag, sharedPreference.getLastChannelUuid(), 0, getCurrentPaging(Act_Hashtag_channel.this), Global.DIVICE_OS);
                    }
                }
            });


        } else {
            // With no connection the only change is showing rlNoWifi; no request is made and the
            // paging state is left as it was.
            rlNoWifi.setVisibility(View.VISIBLE);

        }
    }


    @Override
    public void showWait() {


        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);


        // Page 1 replaces the list with the full-screen loader; later pages keep the list visible
        // and show pv_loadingbt instead.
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
        // Every loading, no-connection and retry panel is hidden and the list shown, whichever
        // page was loading.
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void onFailure(String appErrorMessage) {
        // Only a toast and the retry panel appear; paging and the list stay as they were, and
        // retry reloads from page 1 through tvAll_tryconnection.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        // The stored session is cleared before Splash starts; NEW_TASK together with CLEAR_TASK
        // removes this activity and the rest of the back stack.
        sharedPreference.logoutUser();
        Intent i = new Intent(contInst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(i);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onServerFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);

    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change model_status) {
        sharedPreference.logoutUser();
        Intent i = new Intent(contInst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(i);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change status_change) {
        sharedPreference.logoutUser();
        Intent i = new Intent(contInst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(i);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Response(Ser_Message ser_message) {
        sharedPreference.setStatus_hashtag_channel(true);//status hashTag channel


        // A page-1 response replaces the list, so a retry or a new initi_list does not append a
        // second copy of the first page.
        if (current_paging == 1) {
            if (!listinfo.isEmpty())
                listinfo.clear();
        }

        listinfo.addAll(ser_message.getData());
        // The whole accumulated list is sent to the adapter each time, not only the new page.
        adapter.setData(listinfo, Global.getSizeScreen(contInst), "", "", "");

        //set not item

        tvNotItem.setText("پستی یافت نشد");
        // The empty message appears only when nothing at all has loaded, not when a later page
        // comes back empty.
        if (listinfo.size() == 0) {
            tvNotItem.setVisibility(View.VISIBLE);
        } else {
            tvNotItem.setVisibility(View.GONE);
        }


        //chek scroll ok-->less
        if (!mHaveMoreDataToLoad) {
            // The flag is still false for the page-1 response after initi_list, so the adapter is
            // attached then; once the flag is true, a later page only triggers a refresh.
            rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        //  Check current page

        if (ser_message.getData().size() == (ser_message.getMeta().getPerPage())) {
            // A page with exactly perPage items means another may follow; with perPage 10, ten
            // items set the flag and seven clear it, so the next scroll sends no request.
            mHaveMoreDataToLoad = true;

        } else
            mHaveMoreDataToLoad = false;


    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {

        // Only PlayerEvent objects are handled. Items are matched to the playing track by
        // comparing the file path with getLinkVoiceComment, and items with a null path are never
        // touched.
        if (event instanceof PlayerEvent) {
            PlayerEvent message = (PlayerEvent) event;
            Log.i("PlayerEvent", "onMessageEvent: " + message.getType());

            if (message.getType().equals("player_prepare")) {

                // Every item that is not playing is reset to stopped at time 0, and only the
                // playing one gets the loading flag from isPrepareLoading; the full refresh at the
                // end follows.
                for (int i = 0; i < listinfo.size(); i++) {
                    if (listinfo.get(i).getFile().getPath() != null && !listinfo.get(i).getFile().getPath().equals(sharedPreference.getLinkVoiceComment())) {
                        listinfo.get(i).getFile().setShowIconPause(false);
                        listinfo.get(i).getFile().setLoadingPlayer(false);
                        listinfo.get(i).getFile().setCurrentTime(0);
                    }

                    if (listinfo.get(i).getFile().getPath() != null && listinfo.get(i).getFile().getPath().equals(sharedPreference.getLinkVoiceComment())) {
                        if (message.isPrepareLoading()) {
                            listinfo.get(i).getFile().setLoadingPlayer(true);
                        } else {
                            listinfo.get(i).getFile().setLoadingPlayer(false);
                        }
                    }
                }


            } else if (message.getType().equals("player_info")) {

                // Progress and total time go only to the matching item; this branch sends the list
                // again and calls setDataToLastPlayer for each match, then returns before the full
                // notifyDataSetChanged below.
                for (int i = 0; i < listinfo.size(); i++) {
                    if (listinfo.get(i).getFile().getPath() != null && listinfo.get(i).getFile().getPath().equals(sharedPreference.getLinkVoiceComment())) {
                        listinfo.get(i).getFile().setCurrentTime((int) message.getCurrentTime());
                        listinfo.get(i).getFile().setTime(Adapter_Single_Channel.convertMillisecondsToTimeFormated(message.getTotalTime()));
                        adapter.setData(listinfo, Global.getSizeScreen(contInst), "", "", "");
                        adapter.setDataToLastPlayer();

                    }
                }
                return;


            } else if (message.getType().equals("player_status_icon")) {
                // Same pattern as player_info: the pause icon is shown unless the icon is
                // "icon_play", then the method returns without the full refresh.
                for (int i = 0; i < listinfo.size(); i++) {
                    if (listinfo.get(i).getFile().getPath() != null && listinfo.get(i).getFile().getPath().equals(sharedPreference.getLinkVoiceComment())) {
                        if (message.getIcon().equals("icon_play")) {
                            listinfo.get(i).getFile().setShowIconPause(false);

                        } else
                            listinfo.get(i).getFile().setShowIconPause(true);
                        adapter.setData(listinfo, Global.getSizeScreen(contInst), "", "", "");
                        adapter.setDataToLastPlayer();

                    }
                }

                return;
            } else if (message.getType().equals("player_stoped")) {
                // A stop resets the playing item to stopped at time 0 and falls through to the
                // full refresh.
                for (int i = 0; i < listinfo.size(); i++) {
                    if (listinfo.get(i).getFile().getPath() != null && listinfo.get(i).getFile().getPath().equals(sharedPreference.getLinkVoiceComment())) {
                        listinfo.get(i).getFile().setShowIconPause(false);
                        listinfo.get(i).getFile().setLoadingPlayer(false);
                        listinfo.get(i).getFile().setCurrentTime(0);
                    }
                }

            } else {
                // Unknown event types leave the list untouched.
                return;
            }


            // Reached only by player_prepare and player_stoped.
            adapter.setData(listinfo, Global.getSizeScreen(contInst), "", "", "");
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void SetLogOut() {
        // Sends the server logout through the presenter, clears the local session in the same
        // call, starts Splash in a cleared task and finishes this activity.
        hashtagChannelPresenter.Logout(sharedPreference.get_uuid()
                , sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), Global.DIVICE_OS);

        sharedPreference.logoutUser();
        Intent i = new Intent(contInst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_FROM_BACKGROUND);
        startActivity(i);
        finish();


    }

    /**
     * These static accessors expose this instance's paging state, preferences and presenter to the
     * anonymous scroll listener and other callers.
     */
    public static int getCurrentPaging(Act_Hashtag_channel hashtag_channel) {
        return hashtag_channel.current_paging;
    }

    public static int incrementPaging(Act_Hashtag_channel hashtag_channel) {
        // Returns the page number from before the increment; the scroll listener ignores it and
        // reads the new value with getCurrentPaging.
        return hashtag_channel.current_paging++;
    }

    public static boolean hasMoreDataToLoad(Act_Hashtag_channel hashtag_channel) {
        return hashtag_channel.mHaveMoreDataToLoad;
    }

    public static ClsSharedPreference getSharedPreference(Act_Hashtag_channel hashtag_channel) {
        return hashtag_channel.sharedPreference;
    }


    public static HashtagChannelPresenter getHashtagChannelPresenter(Act_Hashtag_channel hashtag_channel) {
        return hashtag_channel.hashtagChannelPresenter;
    }

}
