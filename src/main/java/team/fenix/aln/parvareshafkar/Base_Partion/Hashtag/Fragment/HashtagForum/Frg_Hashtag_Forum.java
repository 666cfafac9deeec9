/*
 * Shows the forum messages that match a hashtag as a paged list and acts as the view for
 * HashtagForumPresenter. initi_list stores the search text, resets paging and asks the presenter
 * for page 1. The presenter calls showWait and removeWait around each request, then calls Response
 * with the page, onFailure or onServerFailure on errors, or SetLogOut on a 401. Response merges
 * each page into listinfo and uses the page size to decide whether the scroll listener may fetch
 * the next page. current_paging and mHaveMoreDataToLoad are shared by the loading views, Response
 * and the scroll listener, so initi_list resets both before each new search.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Hashtag.Fragment.HashtagForum;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Adapter.Adapter_Forum_List;
import team.fenix.aln.parvareshafkar.Base_Partion.Hashtag.Fragment.HashtagView;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.EndlessRecyclerOnScrollListener;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class Frg_Hashtag_Forum extends Fragment implements HashtagView, HashtagView.forum, UnauthorizedView {
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    public View rootView;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;

    /**
     * Host activity captured in onCreateView; it is the context for toasts, intents, preferences
     * and the adapter.
     */
    private FragmentActivity contInst;
    private LinearLayoutManager mLayoutManager;
    private EndlessRecyclerOnScrollListener scrollListener;

    private HashtagForumPresenter hashtagForumPresenter;
    private String body, caret;
    /**
     * One-based number of the last page requested; showWait and Response treat page 1 as a fresh
     * list.
     */
    private int current_paging = 1;
    /**
     * mHaveMoreDataToLoad is true only after a response that returned a full page; it gates the
     * scroll listener and tells Response whether the adapter is already attached.
     */
    private boolean mHaveMoreDataToLoad = false, first_loading = true;
    private List<Obj_Message> listinfo;
    private Adapter_Forum_List adapter;
    private AlphaInAnimationAdapter alphaAdapter;
    private String type_param = "all";
    private ClsSharedPreference sharedPreference;

    /**
     * Needs rvList to be bound, so it runs after ButterKnife.bind. It creates the empty listinfo
     * that onResume and Response depend on; the adapter is attached to rvList only later, in
     * Response.
     */
    private void create_adapter() {
        adapter = new Adapter_Forum_List(contInst);
        listinfo = new ArrayList<>();
        alphaAdapter = new AlphaInAnimationAdapter(adapter);
        alphaAdapter.setDuration(500);
        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
    }

    @Override
    public void SetLogOut() {
        // Sends the logout request, then clears the local login and restarts at Splash at once
        // without waiting for the reply; the new-task and clear-task flags drop the current back
        // stack.
        hashtagForumPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), Global.DIVICE_OS);

        sharedPreference.logoutUser();
        Intent intent = new Intent(getActivity(), Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        getActivity().finish();
    }

    /**
     * The success, server-error and network-failure replies to logout all end the same way: clear
     * the local login, restart Splash in a cleared task and show a short toast.
     */
    @Override
    public void Responce_logout(Ser_Status_Change ser_status_change) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_logout(String body) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Page 1 replaces the whole screen with the full loading view; later pages keep the list
        // visible and show only the small bottom spinner.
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
        // The presenter calls this before handling any result, so the list area comes back even
        // when an error follows; onFailure then makes the retry view visible again.
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(String message) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup
            container, @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.layout_recycler, container, false);

        ButterKnife.bind(this, rootView);

        contInst = getActivity();

        sharedPreference = new ClsSharedPreference(contInst);

        ((Global) getActivity().getApplication()).getGitHubComponent().inject_frg_hashtag_forum(this);

        // retrofitApiInterface is only set by the injection just above, so the presenter must be
        // built after it; the fragment serves as all three callback views.
        hashtagForumPresenter = new HashtagForumPresenter(retrofitApiInterface, this, this, this);

        create_adapter();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the stored change flag is set, drops the shown items and reruns the search with the
        // last stored body; listinfo exists here because onCreateView runs before onResume.
        if (sharedPreference.getStatus_change_all()) {
            if (!listinfo.isEmpty()) {
                listinfo.clear();
                adapter.notifyDataSetChanged();
            }
            initi_list(body);
        }
    }

    @Override
    public void onDestroyView() {
        // Disposes pending requests so that no callback reaches views that are being torn down.
        hashtagForumPresenter.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void Response(Ser_Message forum_list) {
        sharedPreference.setStatus_hashtag_Bahoosh(true);
        // Only page 1 clears earlier items; later pages are appended, so the list grows page by
        // page.
        if (current_paging == 1)
            if (!listinfo.isEmpty())
                listinfo.clear();

        listinfo.addAll(forum_list.getData());
        adapter.setData(listinfo);
        tvNotItem.setText("موردی یافت نشد");
        if (listinfo.size() == 0)
            tvNotItem.setVisibility(View.VISIBLE);
        else
            tvNotItem.setVisibility(View.GONE);
        // At this point mHaveMoreDataToLoad still holds the value from the previous page: false
        // means this is the first page of a search, so the adapter is attached; otherwise the
        // adapter is already attached and is only refreshed.
        if (!mHaveMoreDataToLoad)
            rvList.setAdapter(adapter);
        else
            adapter.notifyDataSetChanged();
        // A full page means more may follow: with perPage 10, a page of 10 items allows another
        // request, and a page of 7 stops further loading.
        if (forum_list.getData().size() == forum_list.getMeta().getPerPage())
            mHaveMoreDataToLoad = true;
        else
            mHaveMoreDataToLoad = false;

    }

    public void get_caret(String caret) {
        this.caret = caret;
    }

    public void initi_list(String body) {
        // body is kept so the retry clicks and onResume can repeat the same search.
        this.body = body;

        // Without a connection nothing is requested and only the no-network view is shown.
        if (Global.NetworkConnection(contInst)) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;

            first_loading = true;
            hashtagForumPresenter.SearchHashtag(sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                    body, 1, 1, Global.DIVICE_OS);
            // Each call replaces the earlier scroll listener with a new one.
            rvList.removeOnScrollListener(scrollListener);
            rvList.addOnScrollListener(scrollListener = new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // The page counter advances on every load-more event, but a request is sent
                    // only when the previous response was a full page.
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        hashtagForumPresenter.SearchHashtag(sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                                body, 1, current_paging, Global.DIVICE_OS);

                    }
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both the connection retry and the error retry rerun the last search from page 1.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        initi_list(body);
    }
}
