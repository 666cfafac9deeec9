/*
 * Shows a paged list of forum messages in a RecyclerView and lets the user go on to another screen
 * to add a new one. onCreateView injects the API interface, binds the views and builds a
 * DiscussPresenter with this fragment as both its DiscussView and UnauthorizedView. initi_list
 * then asks the presenter for page 1 and installs an endless-scroll listener that requests later
 * pages. The presenter reports back through showWait/removeWait, Response and the failure
 * callbacks, which share current_paging, mHaveMoreDataToLoad and listinfo to decide between
 * replacing and appending rows, and between a full-screen and a bottom spinner. Each logout path
 * ends on the Splash screen, and loggedOutLocally keeps the callbacks from repeating a logout
 * already done by SetLogOut.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Forum.Fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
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
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.Act_SelectType;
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

public class Frg_Forum_First extends Fragment implements DiscussView, UnauthorizedView{

    @BindView(R.id.rvList)
    public RecyclerView rvmyQuestion;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rlMain)
    public RelativeLayout cl_main;
    @BindView(R.id.cl_add_conversation)
    public ConstraintLayout cl_add_conversation;
    @BindView(R.id.tv_add_conversation)
    public TextView tv_add_conversation;

    /**
     * Host activity, captured in onCreateView and used as the context for the adapter,
     * preferences, toasts and started activities, so it is null until that method runs.
     */
    private FragmentActivity contInst;
    private DiscussPresenter discussPresenter;
    private Adapter_Forum_List adapter_forum_list;
    /**
     * Rows gathered across pages: created in createAdapter, emptied when page 1 is requested or
     * arrives, and appended to by Response.
     */
    private List<Obj_Message> listinfo;
    private LinearLayoutManager mLayoutManager;
    /**
     * Page last requested. initi_list resets it to 1 and each onLoadMore raises it by one;
     * showWait and Response read it, so 1 means a fresh load and anything higher an appended page.
     */
    private int current_paging = 1;
    /**
     * Stays empty in this class; it is only passed along to Act_SelectType.
     */
    private String p_uuid = "";

    private ClsSharedPreference sharedPreference;
    /**
     * True when the last page came back full. It lets onLoadMore request more, and it tells
     * Response to refresh the attached adapter instead of attaching it again.
     */
    private boolean mHaveMoreDataToLoad = false;
    /**
     * Set by SetLogOut before it calls the presenter's Logout, so the logout success and failure
     * callbacks that follow return early instead of clearing preferences and opening Splash a
     * second time.
     */
    private boolean loggedOutLocally = false;
    private View view;

    /**
     * Filled through the component call in onCreateView, which must happen before the
     * DiscussPresenter is built there.
     */
    @Inject
    public
    RetrofitApiInterface retrofitApiInterface;


    /**
     * Creates the empty list, the adapter and a vertical layout manager; the adapter is attached
     * to the RecyclerView only in the first Response. Must run before initi_list, which uses
     * listinfo and mLayoutManager.
     */
    @SuppressLint("WrongConstant")
    public void createAdapter() {
        listinfo = new ArrayList<>();
        adapter_forum_list = new Adapter_Forum_List(contInst);
        mLayoutManager = new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false);
        rvmyQuestion.setLayoutManager(mLayoutManager);
        rvmyQuestion.setNestedScrollingEnabled(true);
    }

    /**
     * Starts a fresh load for the given category. Without a network connection it only shows the
     * no-Wi-Fi panel; otherwise it clears the rows, resets paging, requests page 1 and installs
     * the scroll listener. Any exception is printed and swallowed.
     */
    public void initi_list(final String category) {
        try {
            if (Global.NetworkConnection(contInst)) {

                if (!listinfo.isEmpty()) {
                    listinfo.clear();
                }
                current_paging = 1;
                // With the flag false, the coming page-1 Response calls setAdapter, and onLoadMore
                // requests nothing until that response arrives.
                mHaveMoreDataToLoad = false;


                discussPresenter.Get_Discuss(sharedPreference.get_uuid(), sharedPreference.get_api_token(), ""
                        , category, "", 4, 0, "", 1, Global.DIVICE_OS);


                // Earlier scroll listeners are removed before a new one is added, so after retries
                // or a resume refresh one scroll fires a single onLoadMore callback.
                rvmyQuestion.clearOnScrollListeners();
                // The listener's page argument is not used; the fragment's own counter is advanced
                // instead. Example: after a full page 1, scrolling to the end raises
                // current_paging to 2 and requests page 2; after a short last page the counter
                // still rises but no request is made.
                rvmyQuestion.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                    @Override
                    public void onLoadMore(final int page) {
                        current_paging++;
                        if (mHaveMoreDataToLoad) {
                            discussPresenter.Get_Discuss(sharedPreference.get_uuid(), sharedPreference.get_api_token(), ""
                                    , category, "",
                                    4, 0, "", current_paging, Global.DIVICE_OS);
                        }
                    }
                });

            } else {

                rlNoWifi.setVisibility(View.VISIBLE);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Both the no-connection and retry buttons reload from page 1 with an empty category.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        initi_list("");
    }

    @OnClick(R.id.tv_add_conversation)
    public void tv_add_conversation() {
        // Opens Act_SelectType with the empty p_uuid and a type_product of 4 as extras.
        Intent i = new Intent(contInst, Act_SelectType.class);
        i.putExtra("p_uuid", p_uuid);
        i.putExtra("type_product", 4);
        contInst.startActivity(i);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_recycler, container, false);

        ((Global) getActivity().getApplication()).getGitHubComponent().inject_forum_first(this);
        // The injection just above must come before the presenter is built, and binding must come
        // before createAdapter and initi_list, which touch the bound RecyclerView and status
        // panels.
        ButterKnife.bind(this, view);


        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        tv_add_conversation.setText("افزودن سوال");
        // The fragment is passed as both the view and the unauthorized-view listener, so the
        // presenter's callbacks below land here.
        discussPresenter = new DiscussPresenter(retrofitApiInterface, this, getActivity(), this);
        createAdapter();
        initi_list("");

        return view;
    }

    @Override
    public void submit_vote(Ser_Vote item) {

    }

    @Override
    public void submit_dislike(Ser_Vote item) {

    }

    /**
     * Handles one page of messages: rows are replaced when current_paging is 1 and appended
     * otherwise, and the whole list is then handed to the adapter. The more-data flag is set last,
     * after it has chosen between setAdapter and notifyDataSetChanged. A page counts as full only
     * when its size equals the meta per-page count: with 10 per page, 10 rows set the flag and 7
     * clear it.
     */
    @Override
    public void Response(Ser_Message item) {
        try {
            // Records a flag in preferences on every successful response.
            sharedPreference.setFrgForumFirst(true);

            if (current_paging == 1) {
                if (!listinfo.isEmpty()) {
                    listinfo.clear();
                }
            }
            listinfo.addAll(item.getData());
            adapter_forum_list.setData(listinfo);

            // The empty-state text follows the gathered list, not this page, so an empty later
            // page leaves it hidden.
            if (listinfo.size() == 0) {
                tvNotItem.setVisibility(View.VISIBLE);
            } else {
                tvNotItem.setVisibility(View.GONE);
            }

            if (!mHaveMoreDataToLoad) {
                rvmyQuestion.setAdapter(adapter_forum_list);
            } else {
                adapter_forum_list.notifyDataSetChanged();
            }
            if (item.getData().size() == item.getMeta().getPerPage()) {
                mHaveMoreDataToLoad = true;
            } else {
                mHaveMoreDataToLoad = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void Responseserch(Ser_Message item) {

    }

    @Override
    public void Responce_logout(Ser_Status_Change item) {
        // Skips the work when SetLogOut has already cleared the session and left for Splash.
        if (loggedOutLocally) return;
        try {
            sharedPreference.logoutUser();
            Intent i = new Intent(contInst, Splash.class);
            // Together these flags start Splash in a new task and clear the existing one, so Back
            // cannot return to this screen.
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                    Intent.FLAG_ACTIVITY_NEW_TASK);
            contInst.startActivity(i);
            Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onServerFailure(Ser_Message itemResponse) {
        // A server failure on a list request shows the retry panel, whose button restarts from
        // page 1.
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailureLike(Ser_Vote item) {

    }

    @Override
    public void onServerFailure_dislike(Ser_Vote item) {

    }

    @Override
    public void onServerFailureserch(Ser_Message itemResponse) {

    }

    /**
     * Same exit as Responce_logout: a failed logout request still clears the local session and
     * opens Splash.
     */
    @Override
    public void onServerFailure_logout(Ser_Status_Change item) {
        if (loggedOutLocally) return;
        sharedPreference.logoutUser();
        Intent i = new Intent(contInst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        contInst.startActivity(i);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailureLike(String appErrorMessage) {

    }

    @Override
    public void onFailure_dislike(String appErrorMessage) {

    }

    @Override
    public void onFailureserch(String appErrorMessage) {

    }

    /**
     * Same exit again, for a request that failed without a server response.
     */
    @Override
    public void onFailure_logout(String appErrorMessage) {
        if (loggedOutLocally) return;
        sharedPreference.logoutUser();
        Intent i = new Intent(contInst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        contInst.startActivity(i);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }


    /**
     * Hides the error panels. For page 1 it hides the list behind the full-screen loader; for
     * later pages it keeps the list visible and shows only the bottom spinner.
     */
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

    /**
     * Restores the list and hides every loading and error panel, whatever page was loading.
     */
    @Override
    public void removeWait() {
        cl_main.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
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
    public void showWaitserch() {

    }

    @Override
    public void removeWaitserch() {

    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    /**
     * Reloads from page 1 only when the like/dislike flag in preferences is set, and clears the
     * flag first so that one setting causes a single reload.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            if (sharedPreference.get_like_dislike_all()) {
                sharedPreference.Set_like_dislike_all(false);
                if (!listinfo.isEmpty()) {
                    listinfo.clear();
                    // The adapter is cleared and notified separately so the old rows disappear at
                    // once, before the new request returns.
                    adapter_forum_list.clear();
                    adapter_forum_list.notifyDataSetChanged();
                }

                initi_list("");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * UnauthorizedView callback: it sends a logout request, clears the local session without
     * waiting for the result, and opens Splash in a fresh task before finishing the host activity.
     */
    @Override
    public void SetLogOut() {
        // Set before the Logout request so that its callbacks return early.
        loggedOutLocally = true;
        discussPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                Global.getDeviceId(contInst), Global.getMacAddr(), Global.DIVICE_OS);
        sharedPreference.logoutUser();
        Intent intent = new Intent(getActivity(), Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        getActivity().finish();
    }


}
