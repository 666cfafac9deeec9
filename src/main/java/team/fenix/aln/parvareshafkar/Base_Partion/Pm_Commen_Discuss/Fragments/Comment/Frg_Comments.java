/*
 * Shows the paged comments of one product through CommentsPresenter, which answers on the
 * CommentsView callbacks, and lets the user like a comment. The host calls set_product_uuid and
 * then initi_list, and later pages are requested from the scroll listener. current_paging is the
 * shared switch: at 1, showWait hides the content behind the full-screen loader and
 * Get_List_Comments clears listinfo and attaches the adapter again; above 1, only a bottom spinner
 * shows and the page is appended. Likes run one at a time: OnclickLike keeps the row's views and
 * position, and the like callbacks then use them.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Fragments.Comment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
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

/**
 * Comments tab of a training: the paged comments of product_uuid (set by the host before
 * initi_list) with likes. New comments are added through the host's Act_SelectType.
 */
public class Frg_Comments extends Fragment implements CommentsView, Adapter_Comment.OnclickListener, UnauthorizedView {

    /**
     * Public because Frg_Comments_MembersInjector writes it directly; it has to be set before the
     * presenter is built, since the presenter takes it as an argument.
     */
    @Inject
    public RetrofitApiInterface retrofitInterface;
    private Context contInst;
    private ClsSharedPreference sharedPreference;
    private CommentsPresenter commentsPresenter;
    private Adapter_Comment adapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Every loaded page in order; page 1 clears it and later pages append to it.
     */
    private List<Obj_Message> listinfo = new ArrayList<>();
    private String product_uuid;
    /**
     * 1-based page number sent with each list request.
     */
    private int current_paging = 1;
    /**
     * True only when the last page came back full (see Get_List_Comments); the scroll listener
     * sends a request only while it is true.
     */
    private boolean mHaveMoreDataToLoad = false;
    private RecyclerView rvList;
    private View rlNoWifi, rlLoading, rlRetry, rl_Main, pv_loadingbt;
    private TextView tvNoitem;
    /**
     * Views and position of the row whose like is pending, kept from OnclickLike for the like
     * callbacks.
     */
    private TextView iv_like;
    private AVLoadingIndicatorView pb_like;
    private int position;
    /**
     * Blocks further like taps until removeWaitLike or onDestroyView clears it.
     */
    private boolean likeInProgress = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_comments, container, false);
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_list_comments(this);
        // Needs retrofitInterface from the injection call just above, so these two lines must keep
        // their order.
        commentsPresenter = new CommentsPresenter(retrofitInterface, this, contInst, this);
        rvList = view.findViewById(R.id.rvList);
        rlNoWifi = view.findViewById(R.id.rlNoWifi);
        rlLoading = view.findViewById(R.id.rlLoading);
        rlRetry = view.findViewById(R.id.rlRetry);
        rl_Main = view.findViewById(R.id.rl_Main);
        pv_loadingbt = view.findViewById(R.id.pv_loadingbt);
        tvNoitem = view.findViewById(R.id.tvNoitem);
        // Both retry buttons start over from page 1 through initi_list.
        view.findViewById(R.id.tvAll_tryconnection).setOnClickListener(v -> initi_list());
        view.findViewById(R.id.tvRetry).setOnClickListener(v -> initi_list());
        adapter = new Adapter_Comment(contInst);
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // The listener's current_page argument is not used; the fragment's own counter is
                // advanced on each call.
                current_paging++;
                if (mHaveMoreDataToLoad)
                    commentsPresenter.Get_comments_list(sharedPreference.get_uuid(), sharedPreference.get_api_token(), product_uuid, "", "", 1, 0, "", current_paging, Global.DIVICE_OS);
            }
        });
        return view;
    }

    public void set_product_uuid(String product_uuid) {
        this.product_uuid = product_uuid;
    }

    @Override
    public void onDestroyView() {
        commentsPresenter.onDestroy();
        // Clearing the flag here means a vote cut off with the view does not block likes once the
        // view is created again.
        likeInProgress = false;
        super.onDestroyView();
    }

    /**
     * Resets to page 1 with mHaveMoreDataToLoad cleared, so the next Get_List_Comments replaces
     * the list. Offline, it only shows the no-network panel and leaves the data as it is.
     */
    public void initi_list() {
        if (Global.NetworkConnection(contInst)) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            commentsPresenter.Get_comments_list(sharedPreference.get_uuid(), sharedPreference.get_api_token(), product_uuid, "", "", 1, 0, "", current_paging, Global.DIVICE_OS);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Page 1 swaps the whole content for the full-screen loader; a later page keeps the list
        // visible and shows only the bottom spinner.
        if (current_paging == 1) {
            rl_Main.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
        } else {
            pv_loadingbt.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void removeWait() {
        // Hides both loaders whatever the page, so it undoes either form of showWait.
        rlLoading.setVisibility(View.GONE);
        rl_Main.setVisibility(View.VISIBLE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Message serverResponse) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Get_List_Comments(Ser_Message resultResponse) {
        // Saves the max upload size that the server sends with each page in shared preferences.
        sharedPreference.set_max_size_upload(resultResponse.getMax_upload_size());
        if (current_paging == 1)
            listinfo.clear();
        listinfo.addAll(resultResponse.getData());
        adapter.setData(listinfo);
        adapter.setListener(this);
        if (listinfo.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
            tvNoitem.setText(R.string.no_comment);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }
        // Page 1 attaches the adapter, and later pages only redraw it.
        if (current_paging == 1)
            rvList.setAdapter(adapter);
        else
            adapter.notifyDataSetChanged();
        // A full page means more may follow. With perPage 10, a page of 10 items sets true and the
        // next scroll loads page 2; a page of 7 sets false and paging stops.
        mHaveMoreDataToLoad = resultResponse.getData().size() == resultResponse.getMeta().getPerPage();
    }

    @Override
    public void OnclickLike(int position, List<Obj_Message> listinfo, TextView iv_like, AVLoadingIndicatorView pb_like) {
        if (likeInProgress)
            return;
        this.iv_like = iv_like;
        this.pb_like = pb_like;
        this.position = position;
        if (Global.NetworkConnection(contInst)) {
            likeInProgress = true;
            // The uuid is taken from the list the adapter passes in, at the tapped position. The
            // flag is set only when a request is actually sent.
            commentsPresenter.submit_vote(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 2, listinfo.get(position).getUuid(), 1, 0);
        } else
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWaitLike() {
        iv_like.setVisibility(View.INVISIBLE);
        pb_like.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWaitLike() {
        likeInProgress = false;
        iv_like.setVisibility(View.VISIBLE);
        pb_like.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onFailureLike(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailureLike(Ser_Vote serverResponse) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void submit_vote(Ser_Vote serverResponse) {
        // Writes the server's vote state and like count into the row at the stored position of
        // this fragment's listinfo, then redraws the whole list.
        listinfo.get(position).setVote_status(serverResponse.getVote());
        listinfo.get(position).setLikes_count(serverResponse.getLikes_count());
        adapter.notifyDataSetChanged();
    }

    /**
     * Clears the stored user and restarts at Splash in a new task, with the old task cleared.
     */
    private void logout() {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        // Sends the logout request but logs out locally at once, without waiting for it. The three
        // logout result callbacks below call logout again when the answer comes.
        commentsPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), Global.DIVICE_OS);
        logout();
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
        logout();
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        logout();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        logout();
    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }
}
