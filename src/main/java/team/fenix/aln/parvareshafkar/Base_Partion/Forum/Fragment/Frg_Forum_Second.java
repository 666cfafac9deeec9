/*
 * Shows a paged list of forum messages (Obj_Message) fetched through DiscussPresenter.Get_Discuss,
 * and handles logout. onCreateView must run first: it injects the Retrofit interface, binds the
 * views, builds the presenter and creates the list and adapter. initi_list resets to page 1,
 * requests it, and attaches a scroll listener that asks for later pages. Each Response either
 * replaces the list (page 1) or appends to it, and sets mHaveMoreDataToLoad from whether a full
 * page arrived. The logout callbacks clear the stored session and restart the app at Splash, and
 * onResume reloads when a like/dislike preference flag is set.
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

/**
 * Both interfaces are implemented, but only the list, failure, wait and logout callbacks do work;
 * every vote and search callback is left empty.
 */
public class Frg_Forum_Second extends Fragment implements DiscussView,UnauthorizedView {
    /**
     * Set by Frg_Forum_Second_MembersInjector during the component call in onCreateView, which
     * must happen before the presenter is built there.
     */
    @Inject
   public RetrofitApiInterface retrofitApiInterface;



    //Creating a LayoutManager
    private LinearLayoutManager mLayoutManager;

    //Scroll Listener variables
    private boolean mHaveMoreDataToLoad = false;

    /**
     * Assigned in onCreateView and used as the Context for toasts, intents, network checks and the
     * adapter.
     */
    private FragmentActivity contInst;
    /**
     * Holds every page loaded so far; it is created in createAdapter and handed to the adapter on
     * each response.
     */
    private List<Obj_Message> listinfo;

    @BindView(R.id.rvList)
    public RecyclerView rvmyQuestion;

    @BindView(R.id.tv_add_conversation)
    public TextView tv_add_conversation;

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

    private ClsSharedPreference sharedPreference;
    private DiscussPresenter discussPresenter;
    private Adapter_Forum_List adapter_forum_list;

    //current paging
    private int current_paging = 1;

    /**
     * Sent as an id argument to Get_Discuss; nothing in this class assigns it, so it stays empty.
     */
    private String p_uuid = "";

    private View view;

    @Override
    public void SetLogOut() {
        // Notifies the server, then clears the local session and restarts at Splash at once,
        // without waiting for the logout response; the flags clear the task so Back cannot return
        // here.
        discussPresenter.Logout(sharedPreference.get_uuid(),sharedPreference.get_api_token(), Global.getDeviceId(contInst),Global.getMacAddr(),Global.DIVICE_OS);
        sharedPreference.logoutUser();
        Intent i = new Intent(getActivity(), Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(i);
        getActivity().finish();
    }

    @Override
    public void Responce_logout(Ser_Status_Change ser_status_change) {
        // The server success and both failure paths behave the same way, so the user always ends
        // up logged out locally.
        sharedPreference.logoutUser();
        Intent i = new Intent(contInst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Skips starting Splash if the hosting activity is already finishing.
        if (!contInst.isFinishing())
            contInst.startActivity(i);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_status_change) {
        sharedPreference.logoutUser();
        Intent i = new Intent(contInst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (!contInst.isFinishing())
            contInst.startActivity(i);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_logout(String t) {
        sharedPreference.logoutUser();
        Intent i = new Intent(contInst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (!contInst.isFinishing())
            contInst.startActivity(i);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void submit_vote(Ser_Vote sermessage) {

    }
    @Override
    public void submit_dislike(Ser_Vote sermessage) {

    }

    @Override
    public void onServerFailureLike(Ser_Vote sermessage) {

    }

    @Override
    public void onServerFailure_dislike(Ser_Vote sermessage) {

    }

    @Override
    public void onFailureLike(String t) {

    }

    @Override
    public void onFailure_dislike(String t) {

    }

    @Override
    public void showWaitLike() {

    }

    @Override
    public void removeWaitLike() {

    }

    @Override
    public void showWait_dislike() {

    }

    @Override
    public void removeWait_dislike() {

    }

    @Override
    public void Response(Ser_Message sermessage) {
        // Records in preferences that this list has received data.
        sharedPreference.setFrgForumSecond(true);
        // Page 1 replaces the list and later pages append to it. For example, 10 items on page 1
        // followed by 4 on page 2 gives 14 items.
        if (current_paging == 1){
            if (!listinfo.isEmpty()){
                listinfo.clear();
            }
            }
        listinfo.addAll(sermessage.getData());
        adapter_forum_list.setData(listinfo);
        // The empty message depends on the whole accumulated list, not just on the latest page.
        if (listinfo.size()==0){
            tvNotItem.setVisibility(View.VISIBLE);
        }else{
            tvNotItem.setVisibility(View.GONE);
        }
        // The flag still holds the previous response's verdict. After initi_list it is false, so
        // the first page attaches the adapter; once a full page has arrived, later pages only
        // notify.
        if (mHaveMoreDataToLoad==false) {
            rvmyQuestion.setAdapter(adapter_forum_list);
        }
        else{
            adapter_forum_list.notifyDataSetChanged();
        }

        //a full page means more pages may follow
        if (sermessage.getData().size()==sermessage.getMeta().getPerPage())
            mHaveMoreDataToLoad = true;
        else
            mHaveMoreDataToLoad = false;
    }

    @Override
    public void Responseserch(Ser_Message sermessage) {

    }

    @Override
    public void onFailureserch(String t) {

    }

    @Override
    public void showWaitserch() {

    }

    @Override
    public void removeWaitserch() {

    }

    @Override
    public void onServerFailureserch(Ser_Message sermessage) {

    }

    @Override
    public void onFailure(String t) {
        // The retry panel appears over whatever is already showing, and the list keeps its current
        // data.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Message sermessage) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * On page 1 the content is hidden behind a full-screen loader. On later pages the list stays
     * visible and only the bottom spinner pv_loadingbt shows.
     */
    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        if (current_paging == 1) {
            cl_main.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        }else {
            cl_main.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void removeWait() {
        // Hides every overlay, whatever page was loading.
        cl_main.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    /**
     * Must run after binding and before any load, because Response and initi_list use listinfo and
     * the adapter, and the scroll listener needs mLayoutManager.
     */
    public void createAdapter(){
        //Creating a RecyclerView LayoutManager
        listinfo = new ArrayList<>();
        adapter_forum_list = new Adapter_Forum_List(contInst);
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        //Setting layout manager to RecyclerView
        rvmyQuestion.setLayoutManager(mLayoutManager);

        rvmyQuestion.setNestedScrollingEnabled(true);

    }

    /**
     * Both retry buttons reload from page 1 with an empty search.
     */
    @OnClick({R.id.tvAll_tryconnection,R.id.tvRetry})
    public void tvAll_tryconnection(View v){
        initi_list("");
    }

    public void initi_list(String search){
        // When offline, only the no-wifi panel is shown; the list and paging state are left as
        // they were.
        if (Global.NetworkConnection(contInst)) {
            if (!listinfo.isEmpty()){
                listinfo.clear();
            }
            current_paging = 1;
            mHaveMoreDataToLoad = false;

            // current_paging is 1 here, so this call always fetches the first page.
            discussPresenter.Get_Discuss(sharedPreference.get_uuid(), sharedPreference.get_api_token(), "", search, "",4, 1, p_uuid, current_paging, Global.DIVICE_OS);
            // Every call replaces the previous scroll listener, so one scroll fires at most one load.
            rvmyQuestion.clearOnScrollListeners();
            rvmyQuestion.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {

                    // A request goes out only while the last response was a full page. With 10 per
                    // page, a first page of 10 items leads to a request for page 2.
                    current_paging++;
                    if (mHaveMoreDataToLoad == true) {

                        discussPresenter.Get_Discuss(sharedPreference.get_uuid(), sharedPreference.get_api_token(), "", search, "", 4, 1, p_uuid, current_paging, Global.DIVICE_OS);

                    }

                }
            });
        }else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The local view shadows the field of the same name, and this inflated view is what gets
        // bound and returned.
        View view = inflater.inflate(R.layout.layout_recycler, container, false);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_forum_second(this);
        // Must come before any use of the @BindView fields, such as tv_add_conversation and
        // rvmyQuestion in createAdapter.
        ButterKnife.bind(this, view);

        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);

        tv_add_conversation.setText("افزودن سوال");
        // The fragment is passed as the callback target, so every presenter result arrives at the
        // methods above.
        discussPresenter = new DiscussPresenter(retrofitApiInterface,this,getActivity(),this);

        // Only prepares an empty list; nothing is requested here.
        createAdapter();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Consumes the flag so it triggers one reload; the list and adapter are emptied before
        // page 1 is fetched again.
        if(sharedPreference.get_like_dislike_second()) {
            sharedPreference.Set_like_dislike_second(false);
            if (!listinfo.isEmpty()){
                listinfo.clear();
                adapter_forum_list.clear();
                adapter_forum_list.notifyDataSetChanged();
            }
            initi_list("");
        }


    }

}
