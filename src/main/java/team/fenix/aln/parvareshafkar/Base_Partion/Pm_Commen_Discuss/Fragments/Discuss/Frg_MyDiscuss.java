/*
 * Shows a product's discussion messages as a paged list, fetched with the stored user uuid and
 * token, and reacts to the results of DiscussPresenter. onCreateView injects the API, binds the
 * views and builds the presenter and adapter. initi_list requests page 1 and registers a scroll
 * listener that asks for later pages, and Response merges each page into listinfo and uses the
 * page size to decide whether more pages exist. current_paging and mHaveMoreDataToLoad are shared
 * by the scroll listener, showWait and Response. Shared-preference flags decide in onResume
 * whether to reload or empty the list.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss;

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
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.Act_SelectType;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Discuss;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.EndlessRecyclerOnScrollListener;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class Frg_MyDiscuss extends Fragment implements DiscussView, UnauthorizedView {

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.tv_add_conversation)
    public TextView tv_add_conversation;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rl_Main)
    public RelativeLayout rl_Main;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlSearch)
    public RelativeLayout rlSearch;
    @BindView(R.id.cl_add_conversation)
    public ConstraintLayout cl_add_conversation;
    private Adapter_Discuss adapter_discuss;
    private LinearLayoutManager mLayoutManager;
    /**
     * One-based page number sent to Get_Discuss; the value 1 selects the full-screen loader in
     * showWait and a list reset in Response.
     */
    private int current_paging = 1;
    /**
     * True when the last page came back full; the scroll listener reads it before requesting
     * another page, and Response reads it to choose between replacing and appending.
     */
    private boolean mHaveMoreDataToLoad = false;
    /**
     * List handed to the adapter and filled by Response.
     */
    private List<Obj_Message> listinfo;
    private boolean first_loading = true;
    private ClsSharedPreference sharedPreference;
    private DiscussPresenter discussPresenter;
    private AVLoadingIndicatorView pb_like, pb_dislike;
    private TextView iv_like, iv_dislike;
    private int position;
    private FragmentActivity contInst;
    private View view;
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    private String product_uuid;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_discuss, container, false);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_Myquestion(this);
        // Binding must come before createAdapter, which configures rvList; the presenter is built
        // only after injection because it takes retrofitApiInterface.
        ButterKnife.bind(this, view);
        contInst = getActivity();
        // product_uuid is read from the host activity's intent here, so it replaces any value
        // given earlier through set_uuid_typefile.
        product_uuid = getActivity().getIntent().getStringExtra("product_uuid");
        sharedPreference = new ClsSharedPreference(contInst);
        discussPresenter = new DiscussPresenter(retrofitApiInterface, this, getActivity(), this);
        createAdapter();
        // On this screen the add-conversation button is shown and the search bar is hidden.
        tv_add_conversation.setVisibility(View.VISIBLE);
        rlSearch.setVisibility(View.GONE);
        return view;

    }

    /**
     * Only prepares the list and the layout manager; Response attaches the adapter to rvList when
     * the first page arrives.
     */
    public void createAdapter() {
        listinfo = new ArrayList<>();
        adapter_discuss = new Adapter_Discuss(contInst, listinfo, 1, 1);
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setNestedScrollingEnabled(true);
    }

    /**
     * Restarts loading from page 1 when online; otherwise it shows the no-connection panel and
     * requests nothing.
     */
    public void initi_list() {
        listinfo = new ArrayList<>();
        if (Global.NetworkConnection(contInst)) {

            // Paging state is reset before the request so that showWait and Response treat this
            // load as the first page.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            discussPresenter.Get_Discuss(sharedPreference.get_uuid(), sharedPreference.get_api_token(), product_uuid, "", "", 3, 0, "", current_paging
                    , Global.DIVICE_OS);
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    current_paging++;
                    if (mHaveMoreDataToLoad)
                        discussPresenter.Get_Discuss(sharedPreference.get_uuid(), sharedPreference.get_api_token(), product_uuid, "", "", 3, 0, "", current_paging
                                , Global.DIVICE_OS);

                }

            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both retry controls reload from page 1.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        initi_list();
    }

    @OnClick(R.id.tv_add_conversation)
    public void tv_add_conversation() {
        // Opens Act_SelectType for the same product with type_product 2.
        Intent intent = new Intent(contInst, Act_SelectType.class);
        intent.putExtra("product_uuid", product_uuid);
        intent.putExtra("type_product", 2);

        contInst.startActivity(intent);
    }

    /**
     * Sets the product used by later Get_Discuss calls and by tv_add_conversation.
     */
    public void set_uuid_typefile(String product_uuid) {
        this.product_uuid = product_uuid;

    }

    /**
     * Hides the whole add-conversation area.
     */
    public void isAllMessage() {
        cl_add_conversation.setVisibility(View.GONE);
    }


    /**
     * For page 1 the list is replaced by the full loading panel; for later pages the list stays
     * visible with the small bottom progress view.
     */
    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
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

    /**
     * Returns to the list, whichever loader showWait chose.
     */
    @Override
    public void removeWait() {
        rl_Main.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);

    }

    /**
     * Both failure paths only show the retry panel and leave the list and the paging state
     * untouched; retry then reloads from page 1.
     */
    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Message status) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }


    @Override
    public void Response(Ser_Message user) {
        // Clearing the reload and like/dislike flags records that the list is current, so onResume
        // will not reload or empty it again.
        sharedPreference.setReload(false);
        sharedPreference.set_max_size_upload(user.getMax_upload_size());
        sharedPreference.set_frg_mydiscuss(true);
        sharedPreference.Set_like_dislike_my(false);

        // A first page, or a page that arrives when no further page was expected, replaces the
        // list; any other page is appended. Example with perPage 10: page 1 returns 10 items and
        // the list holds 10; page 2 returns 4 and the list grows to 14.
        if ((current_paging == 1 || !mHaveMoreDataToLoad) && !listinfo.isEmpty())
            listinfo.clear();
        listinfo.addAll(user.getData());
        adapter_discuss.setData(listinfo);

        // tvNoitem reflects the merged list, so it appears only when the whole list is empty, not
        // when a later page comes back empty.
        if (listinfo.size() == 0)
            tvNoitem.setVisibility(View.VISIBLE);
        else
            tvNoitem.setVisibility(View.GONE);


        // At this point mHaveMoreDataToLoad still holds the previous page's verdict: after a first
        // or short page the adapter is attached again, and after a full page only a refresh is
        // signalled.
        if (!mHaveMoreDataToLoad) {

            rvList.setAdapter(adapter_discuss);

        } else {
            adapter_discuss.notifyDataSetChanged();
        }

        // A page exactly perPage long means another may follow. With perPage 10, a 10-item page
        // enables loading and a 4-item page stops it. A final page of exactly 10 items leads to
        // one more request, which returns fewer.
        if (user.getData().size() == user.getMeta().getPerPage())
            mHaveMoreDataToLoad = true;
        else
            mHaveMoreDataToLoad = false;
    }

    /**
     * The like, dislike and search callbacks of DiscussView do nothing on this screen.
     */
    @Override
    public void showWaitLike() {

    }

    @Override
    public void removeWaitLike() {

    }

    @Override
    public void onFailureLike(String appErrorMessage) {
    }

    @Override
    public void onServerFailureLike(Ser_Vote status) {

    }

    @Override
    public void submit_vote(Ser_Vote user) {

    }

    @Override
    public void showWait_dislike() {

    }

    @Override
    public void removeWait_dislike() {

    }

    @Override
    public void onFailure_dislike(String appErrorMessage) {

    }

    @Override
    public void onServerFailure_dislike(Ser_Vote status) {

    }

    @Override
    public void submit_dislike(Ser_Vote user) {

    }

    @Override
    public void showWaitserch() {

    }

    @Override
    public void removeWaitserch() {

    }

    @Override
    public void onFailureserch(String appErrorMessage) {

    }

    @Override
    public void onServerFailureserch(Ser_Message status) {

    }

    @Override
    public void Responseserch(Ser_Message user) {

    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    /**
     * Every logout outcome, success or failure, ends the session the same way: the stored login is
     * cleared and Splash starts as a new task that replaces the current one.
     */
    @Override
    public void onFailure_logout(String appErrorMessage) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change appErrorMessage) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change appErrorMessage) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    /**
     * Sends the logout request and then, without waiting for its callbacks, clears the stored
     * login, starts Splash and finishes the host activity.
     */
    @Override
    public void SetLogOut() {
        discussPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), Global.DIVICE_OS);
        sharedPreference.logoutUser();
        Intent intent = new Intent(getActivity(), Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        getActivity().finish();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads when the reload flag is set; Response clears the flag again.
        if (sharedPreference.getReload())
            initi_list();
        // When the like/dislike flag is set, the shown items are dropped; the flag stays set until
        // the next Response clears it.
        if (sharedPreference.get_like_dislike_my()) {
            if (!listinfo.isEmpty()) {
                listinfo.clear();
                adapter_discuss.clear();
                adapter_discuss.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroyView() {
        discussPresenter.onDestroy();
        super.onDestroyView();
    }
}
