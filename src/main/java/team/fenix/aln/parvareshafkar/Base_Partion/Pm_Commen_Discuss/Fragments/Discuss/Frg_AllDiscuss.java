/*
 * Shows a product's discussion messages in a paged list, with text search, like and dislike voting
 * per row, and logout handling. onCreateView builds the presenter, adapter and layout manager,
 * then initi_list asks for page 1. Response and Responseserch merge each page into listinfo, and a
 * scroll listener asks for the next page only while the last page came back full. A vote click
 * stores the row position and its views, so the presenter's wait, result and failure callbacks
 * update that same row. SetLogOut asks the server to log out, clears the local login and restarts
 * at Splash; the three logout callbacks repeat the local steps.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * One instance is the presenter's list view, its unauthorized view and the adapter's click
 * listener, so it receives the result of every request it starts.
 */
public class Frg_AllDiscuss extends Fragment implements DiscussView, UnauthorizedView, Adapter_Discuss.OnclickListener {
    @BindView(R.id.rl_Main)
    public RelativeLayout rl_Main;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlSearch)
    public RelativeLayout rlSearch;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    /**
     * Filled by the injection call in onCreateView, which runs before the presenter is built with
     * this value.
     */
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    private AVLoadingIndicatorView pb_like_adapter;
    /**
     * The position, list and views of the last vote click are kept here so the presenter's later
     * callbacks update that same row. A vote click while another vote is being sent is ignored.
     */
    private int position;
    private List<Obj_Message> listinfo;
    /**
     * Page number for the next list or search request. A value of 1 makes the response replace the
     * rows, and higher values append. initi and initi_list reset it, and each onLoadMore raises
     * it.
     */
    private int current_paging = 1;
    /**
     * True only when the last page held exactly perPage items. Response and Responseserch also
     * read it to choose between attaching the adapter again and just notifying it.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    /**
     * Read from the activity intent in onCreateView; set_uuid_typefile can replace it. It is sent
     * with every list and search request and with the add-conversation screen.
     */
    private String product_uuid;
    private ClsSharedPreference sharedPreference;
    private DiscussPresenter discussPresenter;
    private FragmentActivity contInst;
    private LinearLayoutManager mLayoutManager;
    private TextView tv_like_adapter;
    private TextView tv_dislike_adapter;
    private AVLoadingIndicatorView pb_dislike_adapter;
    private int like_status;
    private View view;
    /**
     * Search text. It is updated on each keystroke and on the search click, and every search page
     * request sends it.
     */
    private String value;
    private Adapter_Discuss adapter_discuss;
    private EndlessRecyclerOnScrollListener scrollListener;
    /**
     * Set only by SetLogOut, so logout callbacks that arrive later do not start a second Splash.
     */
    private boolean splash_started = false;
    /**
     * One guard shared by like and dislike. It is set just before a vote request, and
     * removeWaitLike, removeWait_dislike or onDestroyView clear it.
     */
    private boolean likeInProgress = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_discuss, container, false);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_question(this);
        ButterKnife.bind(this, view);
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        // This fragment is passed twice, as the list view and as the unauthorized view.
        discussPresenter = new DiscussPresenter(retrofitApiInterface, this, getActivity(), this);
        product_uuid = getActivity().getIntent().getStringExtra("product_uuid");
        // createAdapter must come first: initi_list reads listinfo and needs the layout manager
        // made there to attach its scroll listener.
        createAdapter();
        initi_list();

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke starts a new search from page 1, even when the field is emptied.
                // The two-character minimum applies only to the search button.
                value = s.toString();
                initi();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Response clears this flag, so each time it is set elsewhere this screen refetches once
        // on return.
        if (sharedPreference.getReload()) {
            initi_list();
        }
        // Resets the flag and empties the shown rows without sending a new request.
        if (sharedPreference.get_like_dislike_my()){
            sharedPreference.Set_like_dislike_my(false);
            if (!listinfo.isEmpty()) {
                listinfo.clear();
                adapter_discuss.clear();
                adapter_discuss.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Stops the presenter before the views go. likeInProgress is reset so a pending vote
        // cannot block clicks on the next view.
        discussPresenter.onDestroy();
        likeInProgress = false;
        super.onDestroyView();
    }

    @Override
    public void OnclickLike(int position, List<Obj_Message> listinfo, TextView tv_like_adapter, TextView tv_dislike_adapter, AVLoadingIndicatorView pb_like_adapter) {
        // A click during any pending vote is dropped, whether that vote is a like or a dislike.
        if (likeInProgress)
            return;
        this.tv_like_adapter = tv_like_adapter;
        this.tv_dislike_adapter = tv_dislike_adapter;
        this.pb_like_adapter = pb_like_adapter;
        like_status = listinfo.get(position).getVote_status();
        this.position = position;
        // The adapter's list replaces the field, so later callbacks index the list the adapter
        // shows.
        this.listinfo = listinfo;
        // With no connection nothing is sent, and likeInProgress stays false so the user can click
        // again.
        if (Global.NetworkConnection(contInst)) {
            likeInProgress = true;
            discussPresenter.submit_vote(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 2, listinfo.get(position).getUuid(), 1, 0);
        } else
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Onclickdislike(int position, List<Obj_Message> listinfo, TextView tv_like_adapter, TextView tv_dislike_adapter, AVLoadingIndicatorView pb_dislike_adapter) {
        // Same single guard as OnclickLike, so a dislike waits for a pending like too.
        if (likeInProgress)
            return;
        this.tv_dislike_adapter = tv_dislike_adapter;
        this.tv_like_adapter = tv_like_adapter;
        this.pb_dislike_adapter = pb_dislike_adapter;
        like_status = listinfo.get(position).getVote_status();
        this.listinfo = listinfo;
        this.position = position;
        if (Global.NetworkConnection(contInst)) {
            likeInProgress = true;
            discussPresenter.submit_dislike(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 2, listinfo.get(position).getUuid(), -1, Global.DIVICE_OS);
        } else
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change m) {
        // All three logout outcomes log the user out locally and restart at Splash in a new,
        // cleared task unless SetLogOut already did, whether the server call succeeded or not.
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (!splash_started)
            contInst.startActivity(intent);
        Toast.makeText(contInst, "\u062e\u0627\u0631\u062c \u0634\u062f\u06cc\u062f", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_logout(String error) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (!splash_started)
            contInst.startActivity(intent);
        Toast.makeText(contInst, "\u062e\u0627\u0631\u062c \u0634\u062f\u06cc\u062f", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change m) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (!splash_started)
            contInst.startActivity(intent);
        Toast.makeText(contInst, "\u062e\u0627\u0631\u062c \u0634\u062f\u06cc\u062f", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Response(Ser_Message m) {
        // With the flag cleared, onResume will not refetch until something sets it again.
        sharedPreference.setReload(false);
        sharedPreference.set_max_size_upload(m.getMax_upload_size());
        // Page 1 is a fresh load, so the old rows are removed. Later pages keep them, and the new
        // data is appended below.
        if (current_paging == 1) { // refresh
            if (!listinfo.isEmpty()) {
                listinfo.clear();
            }
        }
        // The click listener is set again on every response, so vote clicks reach this fragment
        // once rows exist.
        adapter_discuss.setListener(this);
        sharedPreference.Set_like_dislike_all(false);
        sharedPreference.set_frg_alldiscuss(true);
        listinfo.addAll(m.getData());
        adapter_discuss.setData(listinfo);
        // If the merged list is empty, the no-item text shows and the search bar hides. If it has
        // any rows, the search bar shows.
        if (listinfo.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
            rlSearch.setVisibility(View.GONE);
        } else {
            tvNoitem.setVisibility(View.GONE);
            rlSearch.setVisibility(View.VISIBLE);
        }
        // After a reset, mHaveMoreDataToLoad is false, so page 1 attaches the adapter to rvList.
        // When the previous page was full, the new rows were appended and a notify is enough.
        if (!mHaveMoreDataToLoad)
            rvList.setAdapter(adapter_discuss);
        else
            adapter_discuss.notifyDataSetChanged();

        // With perPage 10: 10 rows sets true and the next scroll fetches page 2. 7 rows sets
        // false, and later scrolls send nothing. A total that is an exact multiple, such as 20,
        // costs one more request.
        if (m.getData().size() == m.getMeta().getPerPage())
            mHaveMoreDataToLoad = true;
        else
            mHaveMoreDataToLoad = false;
    }

    @Override
    public void onFailure(String errorType) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // Shows the retry panel; its button runs initi_list again.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Message m) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void SetLogOut() {
        // The server logout is only requested here. The local logout and the move to Splash follow
        // at once, without waiting for its result.
        discussPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), Global.DIVICE_OS);
        sharedPreference.logoutUser();
        Intent intent = new Intent(getActivity(), Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        // Set before Splash starts so the logout callbacks that arrive later skip their own
        // startActivity.
        splash_started = true;
        startActivity(intent);
        getActivity().finish();
    }

    /**
     * Makes a new listinfo and an adapter over it, plus the vertical layout manager the scroll
     * listeners need. Only Response or Responseserch attach the adapter to rvList.
     */
    public void createAdapter() {
        listinfo = new ArrayList<>();
        adapter_discuss = new Adapter_Discuss(contInst, listinfo, 0, 1);
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setNestedScrollingEnabled(true);
    }

    @Override
    public void removeWait() {
        rl_Main.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    /**
     * For page 1 the list hides behind the full loading panel. For later pages the list stays
     * visible and only the small bottom progress shows.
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
     * Searches for value from page 1 and swaps in a scroll listener that also searches. Unlike
     * initi_list it leaves listinfo alone; Responseserch clears it when page 1 arrives.
     */
    public void initi() {
        if (Global.NetworkConnection(contInst)) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            discussPresenter.Get_Search_list(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, value, 1, Global.DIVICE_OS);
            // Each call replaces the earlier scroll listener, so one scroll advances
            // current_paging once.
            if (scrollListener != null)
                rvList.removeOnScrollListener(scrollListener);
            rvList.addOnScrollListener(scrollListener = new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // Raised on every trigger, also when no request goes out because the last page
                    // was short.
                    current_paging++;
                    if (mHaveMoreDataToLoad)
                        discussPresenter.Get_Search_list(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, value, current_paging, Global.DIVICE_OS);
                }
            });
        } else
            rlNoWifi.setVisibility(View.VISIBLE);
    }

    /**
     * Both buttons reload the unfiltered list, not the current search.
     */
    @OnClick({R.id.tvNoWifi, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        initi_list();
    }

    @Override
    public void onFailureLike(String error) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailureLike(Ser_Vote m) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void showWaitLike() {
        // Uses the views stored by the last OnclickLike, which must run before the presenter calls
        // this.
        pb_like_adapter.setVisibility(View.VISIBLE);
        tv_like_adapter.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWaitLike() {
        // Clearing the guard here lets the next vote click through once the like request ends.
        likeInProgress = false;
        pb_like_adapter.setVisibility(View.INVISIBLE);
        tv_like_adapter.setVisibility(View.VISIBLE);
    }

    @Override
    public void submit_vote(Ser_Vote m) {
        // The reply's vote state and both counts overwrite the stored row, not just the like
        // count, and the adapter redraws it.
        listinfo.get(position).setVote_status(m.getVote());
        listinfo.get(position).setLikes_count(m.getLikes_count());
        listinfo.get(position).setDisLikes_count(m.getDisLikes_count());
        adapter_discuss.notifyDataSetChanged();
    }


    @Override
    public void onFailure_dislike(String error) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_dislike(Ser_Vote m) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void submit_dislike(Ser_Vote m) {
        // Mirrors submit_vote for the stored row: the vote state and both counts come from the
        // reply.
        listinfo.get(position).setVote_status(m.getVote());
        listinfo.get(position).setDisLikes_count(m.getDisLikes_count());
        listinfo.get(position).setLikes_count(m.getLikes_count());
        adapter_discuss.notifyDataSetChanged();
    }

    @Override
    public void showWait_dislike() {
        // Uses the views stored by the last Onclickdislike.
        pb_dislike_adapter.setVisibility(View.VISIBLE);
        tv_dislike_adapter.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWait_dislike() {
        // Clears the shared vote guard once the dislike request ends.
        likeInProgress = false;
        pb_dislike_adapter.setVisibility(View.INVISIBLE);
        tv_dislike_adapter.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the type picker with this product's uuid and type_product 2.
     */
    @OnClick(R.id.tv_add_conversation)
    public void tv_add_conversation() {
        Intent intent = new Intent(contInst, Act_SelectType.class);
        intent.putExtra("product_uuid", product_uuid);
        intent.putExtra("type_product", 2);
        contInst.startActivity(intent);
    }

    /**
     * Loads the unfiltered list from page 1. It empties the rows and resets paging before the
     * request, then installs a scroll listener that fetches the next pages the same way.
     */
    public void initi_list() {
        if (Global.NetworkConnection(contInst)) {
            if (!listinfo.isEmpty()) {
                listinfo.clear();
            }
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            discussPresenter.Get_Discuss(sharedPreference.get_uuid(), sharedPreference.get_api_token(), product_uuid, "", "", 2, 0, "", 1, Global.DIVICE_OS);
            // The old listener is removed first, so only one listener raises current_paging per
            // scroll.
            if (scrollListener != null)
                rvList.removeOnScrollListener(scrollListener);
            rvList.addOnScrollListener(scrollListener = new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    current_paging++;
                    if (mHaveMoreDataToLoad)
                        discussPresenter.Get_Discuss(sharedPreference.get_uuid(), sharedPreference.get_api_token(), product_uuid, "", "", 2, 0, " ", current_paging, Global.DIVICE_OS);
                }
            });
        } else
            rlNoWifi.setVisibility(View.VISIBLE);
    }

    /**
     * Only changes the uuid sent by later requests and does not reload the list.
     */
    public void set_uuid_typefile(String uuid) {
        product_uuid = uuid;
    }

    @OnClick(R.id.rlSearch)
    public void iv_Search() {
        etSearch.clearFocus();
        value = etSearch.getText().toString();
        // A search is sent only when the field holds two or more characters. Otherwise a toast
        // shows and nothing is requested.
        if (etSearch.length() >= 2) {
            initi();
        } else
            Toast.makeText(contInst, "\u062d\u062f\u0627\u0642\u0644 \u062f\u0648 \u062d\u0631\u0641 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u064a\u064a\u062f", Toast.LENGTH_SHORT).show();
    }


    /**
     * Same panel logic as showWait, used for search requests.
     */
    @Override
    public void showWaitserch() {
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

    @Override
    public void removeWaitserch() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rl_Main.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void onFailureserch(String error) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onServerFailureserch(Ser_Message m) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();

    }

    /**
     * Unlike Response, this keeps the search bar visible on an empty result. It sets no click
     * listener and leaves the preferences unchanged.
     */
    @Override
    public void Responseserch(Ser_Message m) {
        // Search results replace the whole list on page 1. Later pages are appended.
        if (current_paging == 1 && !listinfo.isEmpty()) {
            listinfo.clear();
        }
        listinfo.addAll(m.getData());
        adapter_discuss.setData(listinfo);
        if (listinfo.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }
        // Same rule as Response: attach the adapter after a reset, and otherwise notify it about
        // the appended rows.
        if (!mHaveMoreDataToLoad)
            rvList.setAdapter(adapter_discuss);
        else
            adapter_discuss.notifyDataSetChanged();

        // Same full-page test as Response, so a short page stops further search requests.
        if (m.getData().size() == m.getMeta().getPerPage())
            mHaveMoreDataToLoad = true;
        else
            mHaveMoreDataToLoad = false;

    }
}
