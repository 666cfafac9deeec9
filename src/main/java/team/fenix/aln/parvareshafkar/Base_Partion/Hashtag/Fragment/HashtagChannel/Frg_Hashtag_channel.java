/*
 * Shows hashtag search results from the last opened channel as a paged, scrollable list of
 * messages. onCreateView must run first because it binds the views, injects retrofitApiInterface
 * and builds the presenter and adapter that initi_list uses. initi_list resets paging and asks the
 * presenter for page 1. The presenter brackets each request with showWait and removeWait and then
 * calls Response, onFailure or onServerFailure. Response adds each page to listinfo and uses the
 * page size to decide whether scrolling may fetch another page. A 401 reply leads to SetLogOut,
 * which sends a logout request, clears the stored session and restarts at Splash.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Hashtag.Fragment.HashtagChannel;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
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

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Activity.ChannelSingle.Act_ChannelSingle;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Adapter.Adapter_Single_Channel;
import team.fenix.aln.parvareshafkar.Base_Partion.Hashtag.Fragment.HashtagView;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.EndlessRecyclerOnScrollListener;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

/**
 * Acts as all three callback interfaces the presenter takes, so onCreateView passes this fragment
 * three times.
 */
public class Frg_Hashtag_channel extends Fragment implements HashtagView, HashtagView.channel, UnauthorizedView {

    public View rootView;
    /**
     * Filled by the Dagger injector called in onCreateView, and null before that; the presenter
     * keeps the value it is given, so it must be built after injection.
     */
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    /**
     * The hosting activity, set in onCreateView; it is the Context for toasts, preferences,
     * network checks and activity starts.
     */
    private FragmentActivity contInst;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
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
    private LinearLayoutManager mLayoutManager;
    private Adapter_Single_Channel adapter;
    private AlphaInAnimationAdapter alphaAdapter;
    private List<Obj_Message> listinfo;
    private String type_param = "all";
    /**
     * One-based page number; 1 marks a fresh search, which makes Response replace the list and
     * showWait cover the screen instead of showing the bottom progress view.
     */
    private int current_paging = 1;
    /**
     * body keeps the last hashtag passed to initi_list so the retry buttons can repeat that
     * search.
     */
    private String body, caret;
    private HashtagChannelPresenter hashtagChannelPresenter;
    private ClsSharedPreference sharedPreference;

    /**
     * True when the last page came back full; it gates load-more requests and tells Response
     * whether to re-attach the adapter or only notify it.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    private EndlessRecyclerOnScrollListener scrollListener;

    /**
     * Needs rvList bound, and must run before initi_list because the scroll listener is built on
     * mLayoutManager; listinfo starts empty here.
     */
    private void create_adapter() {

        adapter = new Adapter_Single_Channel(contInst, Act_ChannelSingle.TYPE_PAGE_CHANNEL.channel);
        listinfo = new ArrayList<>();
        alphaAdapter = new AlphaInAnimationAdapter(adapter);
        alphaAdapter.setDuration(500);
        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);

    }

    /**
     * On a successful logout reply, clears the stored session and starts Splash in a new task with
     * the old task cleared, so Back cannot return to this screen.
     */
    @Override
    public void Responce_logout(Ser_Status_Change body) {
        sharedPreference.logoutUser();
        contInst.startActivity(new Intent(contInst, Splash.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Response(Ser_Message body) {
        sharedPreference.setStatus_hashtag_channel(true);
        // Only a page-1 result replaces the list; later pages append. For example, a full first
        // page of 10 and then a second page of 10 leave 20 items.
        if (current_paging == 1 && !listinfo.isEmpty()) {
            listinfo.clear();
        }
        listinfo.addAll(body.getData());
        adapter.setData(listinfo, Global.getSizeScreen(contInst), "", "", "");

        tvNotItem.setText("پستی یافت نشد");
        if (listinfo.size() == 0) {
            tvNotItem.setVisibility(View.VISIBLE);
        } else {
            tvNotItem.setVisibility(View.GONE);
        }
        // mHaveMoreDataToLoad still holds the previous page's verdict here: it is false after
        // initi_list or a short page, so the adapter is attached again; otherwise a notify
        // refreshes the rows in place.
        if (!mHaveMoreDataToLoad) {
            rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // With perPage 10, a page of 10 items allows the next scroll to fetch more, and a page of
        // 7 stops paging. An exactly full last page leads to one more request that returns no
        // items.
        if (body.getData().size() == body.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }
    }

    /**
     * Called by the presenter when a search gets 401. It starts the logout request, then clears
     * preferences, restarts Splash and finishes the activity without waiting for the reply.
     */
    @Override
    public void SetLogOut() {
        hashtagChannelPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), Global.DIVICE_OS);
        sharedPreference.logoutUser();
        Intent intent = new Intent(getActivity(), Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        getActivity().finish();
    }

    public void get_caret(String caret) {
        this.caret = caret;
    }

    /**
     * Entry point for each search; it resets paging state, reloads preferences, requests page 1
     * with type 0 in the last channel, and installs a fresh scroll listener.
     */
    public void initi_list(final String hashtag) {
        // Saved before the network check so that a retry from the no-network panel repeats this
        // hashtag.
        body = hashtag;
        if (Global.NetworkConnection(contInst)) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            sharedPreference = new ClsSharedPreference(contInst);
            hashtagChannelPresenter.SearchHashtag(sharedPreference.get_uuid(), sharedPreference.get_api_token(), hashtag, sharedPreference.getLastChannelUuid(), 0, 1, Global.DIVICE_OS);
            // Each call replaces the earlier scroll listener, so one scroll raises current_paging
            // only once.
            if (scrollListener != null) {
                rvList.removeOnScrollListener(scrollListener);
            }
            // Each load-more trigger raises current_paging and requests that page only while the
            // last page was full; after a full page 1, the next trigger asks for page 2.
            scrollListener = new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        hashtagChannelPresenter.SearchHashtag(sharedPreference.get_uuid(), sharedPreference.get_api_token(), hashtag, sharedPreference.getLastChannelUuid(), 0, current_paging, Global.DIVICE_OS);
                    }

                }
            };
            rvList.addOnScrollListener(scrollListener);
        } else {
            // Without a connection only the no-network panel is shown, and paging state and the
            // scroll listener stay as they were.
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_recycler, container, false);
        // Binding must come before create_adapter, which calls rvList.setLayoutManager.
        ButterKnife.bind(this, rootView);
        this.contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_frg_hashtag_channel(this);
        hashtagChannelPresenter = new HashtagChannelPresenter(retrofitApiInterface, this, this, this);
        create_adapter();
        return rootView;
    }

    /**
     * Both the no-network panel's button and the retry panel's button repeat the saved search from
     * page 1.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(final View view) {
        initi_list(body);
    }

    /**
     * Transport error from the search. The presenter calls removeWait before this, so the retry
     * panel shown here stays visible.
     */
    @Override
    public void onFailure(String msg) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure_logout(String msg) {
        sharedPreference.logoutUser();
        contInst.startActivity(new Intent(contInst, Splash.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * Redraws the rows when the screen comes back into view; adapter already exists because
     * onCreateView runs before onResume.
     */
    @Override
    public void onResume() {
        super.onResume();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onServerFailure(String message) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        sharedPreference.logoutUser();
        contInst.startActivity(new Intent(contInst, Splash.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * Called before every search result or error; it shows the main content and hides both loaders
     * and the no-network and retry panels.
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
     * Logout runs without any progress UI on this screen.
     */
    @Override
    public void removeWait_logout() {

    }

    @Override
    public void showWait_logout() {

    }

    /**
     * Page 1 hides the list behind a full-screen loader. Later pages keep the list visible and
     * show only the bottom progress view.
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
}
