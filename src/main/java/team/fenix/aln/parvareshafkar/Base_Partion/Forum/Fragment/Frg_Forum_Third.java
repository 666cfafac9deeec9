/*
 * Shows a paged list of forum discussions fetched through DiscussPresenter and drives the loading,
 * retry, no-network and empty-list panels from the presenter's callbacks. initi_list resets paging
 * to page 1, requests the first page and attaches a scroll listener that asks for later pages;
 * Response merges each page into listinfo and decides from the page size whether more pages exist.
 * current_paging and mHaveMoreDataToLoad are shared between the scroll listener, showWait and
 * Response, so a request must be made before its callbacks arrive. The logout callbacks clear the
 * stored session and restart the app at Splash with a cleared task.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Forum.Fragment;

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

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Adapter.Adapter_Forum_List;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.DiscussPresenter;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.DiscussView;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.EndlessRecyclerOnScrollListener;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class Frg_Forum_Third extends Fragment  implements DiscussView, UnauthorizedView {

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;

    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;

    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;

    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;

    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;

    @BindView(R.id.rlMain)
    public RelativeLayout cl_main;

    @BindView(R.id.rvList)
    public RecyclerView rvmyQuestion;

    @BindView(R.id.tv_add_conversation)
    public TextView tv_add_conversation;


    @Inject
    public RetrofitApiInterface retrofitApi;

    private DiscussPresenter discussPresenter;

    private List<Obj_Message> listinfo;
    private Adapter_Forum_List adapter_forum_list;
    private ClsSharedPreference sharedPreference;
    private String p_uuid;

    private FragmentActivity contInst;
    private LinearLayoutManager mLayoutManager;

    private View view;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Injection runs before the presenter is built because retrofitApi is passed to it, and
        // binding runs before setText and createAdapter because both use bound views.
        View view = inflater.inflate(R.layout.layout_recycler, container, false);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_forum_third(Frg_Forum_Third.this);

        ButterKnife.bind(this, view);
        // contInst must be set before ClsSharedPreference and createAdapter, which both take it as
        // their context.
        contInst = getActivity();

        sharedPreference = new ClsSharedPreference(contInst);

        tv_add_conversation.setText("افزودن سوال");

        discussPresenter = new DiscussPresenter(retrofitApi, this, getActivity(), this);

        createAdapter();
        return view;
    }

    @Override
    public void removeWait() {
        cl_main.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void showWait() {

        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);


        if (current_paging == 1) {
            cl_main.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            cl_main.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }

    }

    @Override
    public void onFailure(String app_errorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);

    }

    @Override
    public void onServerFailure(Ser_Message body) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response(Ser_Message body) {

        sharedPreference.setFrgForumThird(true);

        // Page 1 replaces the list, while later pages append to it, so the adapter always gets the
        // full accumulated list.
        if (current_paging == 1 && !listinfo.isEmpty())
            listinfo.clear();
        listinfo.addAll(body.getData());
        adapter_forum_list.setData(listinfo);

        if (listinfo.size() == 0) {
            tvNotItem.setVisibility(View.VISIBLE);
        } else {
            tvNotItem.setVisibility(View.GONE);
        }

        // Before any full page has arrived the adapter is attached to the RecyclerView, and after
        // that the data is refreshed in place.
        if (!mHaveMoreDataToLoad) {
            rvmyQuestion.setAdapter(adapter_forum_list);
        } else {
            adapter_forum_list.notifyDataSetChanged();
        }

        // a full page means there may be another one to load
        if (body.getData().size() == body.getMeta().getPerPage())
            mHaveMoreDataToLoad = true;
        else
            mHaveMoreDataToLoad = false;


    }


    /**
     * Sets up an empty list and the vertical layout manager, which the scroll listener in
     * initi_list uses to detect the end of the list; the adapter is only attached in Response.
     */
    public void createAdapter() {

        listinfo = new ArrayList<>();

        adapter_forum_list = new Adapter_Forum_List(contInst);
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvmyQuestion.setLayoutManager(mLayoutManager);
        rvmyQuestion.setNestedScrollingEnabled(true);


    }

    /**
     * Both the no-network button and the retry button restart loading from page 1 with no search
     * text.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {

        initi_list("");

    }

    /**
     * Number of the page most recently requested, where 1 means the first page.
     */
    private int current_paging = 1;
    /**
     * Set by Response when the last page was full, for example 10 items with a page size of 10; 7
     * of 10 leaves it false, so onLoadMore requests nothing more.
     */
    private boolean mHaveMoreDataToLoad = false;
    private EndlessRecyclerOnScrollListener scrollListener;


    /**
     * Clears the list and resets paging before the request, so showWait and Response treat the
     * call as page 1.
     */
    public void initi_list(String search) {

        if (Global.NetworkConnection(contInst)) {

            if (!listinfo.isEmpty())
                listinfo.clear();

            current_paging = 1;
            mHaveMoreDataToLoad = false;
            // The fixed arguments 4 and 2 and the empty strings are the same as in the onLoadMore
            // request; only the page number changes.
            discussPresenter.Get_Discuss(sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                    "", search, "", 4, 2, "", 1, Global.DIVICE_OS);

            // Each call replaces the earlier scroll listener, so one scroll fires a single
            // onLoadMore callback.
            if (scrollListener != null)
                rvmyQuestion.removeOnScrollListener(scrollListener);
            // The listener captures search, so every later page uses the same search text as the
            // first one.
            scrollListener = new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {

                    // The page counter advances even when no request follows, so the next full
                    // reload depends on initi_list setting it back to 1.
                    current_paging++;

                    if (mHaveMoreDataToLoad)
                        discussPresenter.Get_Discuss(sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                                "", search, "", 4, 2, "", current_paging, Global.DIVICE_OS);
                }
            };
            rvmyQuestion.addOnScrollListener(scrollListener);

        } else {

            // Without a connection no request is sent and the current list stays as it is.
            rlNoWifi.setVisibility(View.VISIBLE);
        }

    }


    /**
     * The vote, dislike and search callbacks have empty bodies and do nothing on this screen.
     */
    @Override
    public void removeWaitLike() {

    }

    @Override
    public void showWaitLike() {

    }

    @Override
    public void onServerFailureLike(Ser_Vote body) {

    }

    @Override
    public void onFailureLike(String errorMessage) {

    }

    @Override
    public void submit_vote(Ser_Vote body) {

    }

    @Override
    public void removeWait_dislike() {

    }

    @Override
    public void showWait_dislike() {

    }

    @Override
    public void onServerFailure_dislike(Ser_Vote body) {

    }

    @Override
    public void onFailure_dislike(String errorMessage) {

    }

    @Override
    public void submit_dislike(Ser_Vote body) {

    }


    @Override
    public void removeWait_logout() {

    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change body) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_logout(String app_errorMessage) {

        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void removeWaitserch() {

    }

    @Override
    public void showWaitserch() {

    }

    @Override
    public void onServerFailureserch(Ser_Message body) {

    }

    @Override
    public void onFailureserch(String errorMessage) {

    }

    @Override
    public void Responseserch(Ser_Message body) {

    }

    @Override
    public void onResume() {
        super.onResume();

        // The flag is cleared before reloading, so one flag set by another screen causes exactly
        // one refresh from page 1.
        if (sharedPreference.get_like_dislike_third()) {
            sharedPreference.Set_like_dislike_third(false);

            if (!listinfo.isEmpty()) {
                listinfo.clear();
                // The adapter is cleared along with listinfo so no old rows are shown before the
                // reload's first page arrives.
                adapter_forum_list.clear();
                adapter_forum_list.notifyDataSetChanged();
            }
            initi_list("");
        }
    }

    @Override
    public void SetLogOut() {
        // The server logout request is sent, but the local session is cleared and the activity
        // finished right away, without waiting for its callbacks.
        discussPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                Global.getDeviceId(contInst), Global.getMacAddr(), Global.DIVICE_OS);
        sharedPreference.logoutUser();
        Intent intent = new Intent(getActivity(), Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_FROM_BACKGROUND |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        getActivity().finish();
    }
}
