/*
 * Shows one tab of search results, asking SearchPresenter for search type 4 and listing the
 * replies in a vertical RecyclerView through Adapter_Search. InitList starts a new search for a
 * term from page 1. It also installs an endless-scroll listener that requests further pages while
 * the previous reply filled a whole page. The SearchView callbacks ShowWait, Response, RemoveWait
 * and the two failure methods switch between a full-screen loader, a bottom loader, the list, and
 * the retry or no-network panels. They use current_paging to tell a first page from later ones.
 * Every logout path clears the stored session and restarts the app at Splash.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Search.Fragment;

import android.annotation.SuppressLint;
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
import team.fenix.aln.parvareshafkar.Base_Partion.Search.SearchList.SearchPresenter;
import team.fenix.aln.parvareshafkar.Base_Partion.Search.SearchList.SearchView;
import team.fenix.aln.parvareshafkar.Base_Partion.Search.adapter.Adapter_Search;
import team.fenix.aln.parvareshafkar.Base_Partion.Search.model.Obj_Search;
import team.fenix.aln.parvareshafkar.Base_Partion.Search.model.Ser_Search;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.EndlessRecyclerOnScrollListener;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

/**
 * Passed to SearchPresenter both as SearchView and as UnauthorizedView, so this one object handles
 * search replies and logout handling.
 */
public class Frg_Product extends Fragment implements SearchView, UnauthorizedView {
    /**
     * Filled by injection in onCreateView before the presenter is built, and the presenter
     * receives it.
     */
    @Inject
    public RetrofitApiInterface retrofitApi;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    private View view;
    private LinearLayoutManager mLayoutManager;
    private Adapter_Search adapter_search;
    /**
     * Results of every page loaded for the current search; Response hands this same list to the
     * adapter, and a page-1 reply replaces its contents.
     */
    private List<Obj_Search> listinfo;
    private SearchPresenter searchPresenter;
    /**
     * Only its equality with 1 is read: it chooses the full-screen or the bottom loader in
     * ShowWait, and replace or append in Response. InitList resets it to 1; every onLoadMore call
     * raises it, even when no request follows.
     */
    private int current_paging = 1;
    private String p_uuid = "";
    /**
     * Term of the latest InitList, reused by the retry and no-network buttons.
     */
    private String last_query = "";
    private FragmentActivity contInst;
    private ClsSharedPreference sharedPreference;
    /**
     * True when the last reply filled a whole page; it gates load-more requests and decides in
     * Response whether to attach the adapter or only notify it.
     */
    private boolean mHaveMoreDataToLoad = false;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;

    public Frg_Product() {
    }

    /**
     * The arguments bundle is empty; the search term reaches the fragment only through InitList.
     */
    public static Frg_Product newInstance() {
        Bundle args = new Bundle();
        Frg_Product frg = new Frg_Product();
        frg.setArguments(args);
        return frg;
    }

    /**
     * Must run after onCreateView, since it uses listinfo, the adapter, the presenter and contInst
     * set there. When there is no network it shows the no-network panel and sends no request.
     */
    public void InitList(final String c) {
        last_query = c;
        try {
            if (Global.NetworkConnection(contInst)) {
                // Empties the visible list at once, so old results do not stay on screen while the
                // first page loads.
                if (!listinfo.isEmpty()) {
                    listinfo.clear();
                    adapter_search.notifyDataSetChanged();
                }
                current_paging = 1;
                mHaveMoreDataToLoad = false;

                // Search type 4 and page 1; the 4 matches the type given to the adapter in
                // createAdapter.
                searchPresenter.GetSearchList(sharedPreference.get_uuid(), sharedPreference.get_api_token(), c, 4, 1, Global.DIVICE_OS);

                // Removes the previous listener, whose closure holds the old term c, so scrolling
                // cannot page through an earlier search. This call removes every scroll listener
                // on rvList, not only this fragment's.
                rvList.clearOnScrollListeners();
                rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                    // current_paging rises on every call, so later ShowWait and Response calls
                    // treat replies as extra pages. The page number sent is the listener's
                    // current_page, not current_paging.
                    @Override
                    public void onLoadMore(int current_page) {
                        current_paging++;
                        if (mHaveMoreDataToLoad) {
                            searchPresenter.GetSearchList(sharedPreference.get_uuid(), sharedPreference.get_api_token(), c, 4, current_page, Global.DIVICE_OS);
                        }
                    }
                });
            } else {
                rlNoWifi.setVisibility(View.VISIBLE);
                rlMain.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    /**
     * Network-level failure; the retry panel's button reruns InitList with last_query.
     */
    @Override
    public void OnFailure(String t) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * A reply arrived but reported a failure; it is handled like OnFailure, with a different
     * message.
     */
    @Override
    public void OnServerFailur(Ser_Search object) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Ends either loading mode from ShowWait by hiding every overlay and showing the list.
     */
    @Override
    public void RemoveWait() {
        rlMain.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    /**
     * Whatever obj holds, the local session is cleared and Splash starts in a new task that
     * replaces the existing one, so Back does not return here.
     */
    @Override
    public void Responce_logout(Ser_Status_Change obj) {
        sharedPreference.logoutUser();
        Intent i = new Intent(contInst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(i);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * Order matters here: mHaveMoreDataToLoad is read for the adapter decision before it is
     * updated from this reply.
     */
    @Override
    public void Response(Ser_Search object) {
        try {
            sharedPreference.setFrgForumFirst(true);

            // A page-1 reply replaces the list rather than appending, so a repeated first-page
            // reply cannot duplicate items.
            if (current_paging == 1 && !listinfo.isEmpty()) {
                listinfo.clear();
            }

            listinfo.addAll(object.getData());
            adapter_search.setData(listinfo);
            // The empty-result label is set on every reply but shown only when the combined list
            // has no items.
            tvNotItem.setText("محصولی یافت نشد");
            if (listinfo.size() == 0){
                tvNotItem.setVisibility(View.VISIBLE);
            }else {
                tvNotItem.setVisibility(View.GONE);
            }

            // After a reply that was not a full page, which includes the first reply of a search
            // because InitList clears the flag, the adapter is attached again. After a full page
            // the existing adapter is only told that the data changed.
            if (!mHaveMoreDataToLoad) {
                rvList.setAdapter(adapter_search);
            } else {
                adapter_search.notifyDataSetChanged();
            }

            // Example: with perPage 10, a reply of 10 items sets the flag, so the next scroll end
            // fetches more; a reply of 7 clears it and paging stops.
            if (object.getData().size() == object.getMeta().getPerPage()) {
                mHaveMoreDataToLoad = true;
            } else {
                mHaveMoreDataToLoad = false;
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Sends the logout request, then clears the session and opens Splash without waiting for the
     * reply, finishing the host activity.
     */
    @Override
    public void SetLogOut() {
        try {
            searchPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst),
                    Global.getMacAddr(), Global.DIVICE_OS);

            sharedPreference.logoutUser();


            Intent i = new Intent(getActivity(), Splash.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
            startActivity(i);
            getActivity().finish();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * On page 1 the list is hidden behind the full-screen loader; on later pages the list stays
     * visible and only the bottom loader shows.
     */
    @Override
    public void ShowWait() {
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
     * Builds an empty list, a type-4 adapter and a vertical layout manager, and needs rvList to be
     * bound already. The adapter is attached later, in Response, once results arrive.
     */
    @SuppressLint("WrongConstant")
    public void createAdapter() {

        listinfo = new ArrayList<>();
        adapter_search = new Adapter_Search(contInst, 4);

        // set layout manager
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);

        rvList.setLayoutManager(mLayoutManager);
        rvList.setNestedScrollingEnabled(true);

    }

    /**
     * Injection must come before the presenter is created so that retrofitApi is set, and binding
     * must come before createAdapter so that rvList exists. No search starts here; nothing is
     * requested until InitList is called.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.layout_recycler, container, false);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_frg_product(this);
        ButterKnife.bind(this, view);

        contInst = getActivity();

        sharedPreference = new ClsSharedPreference(contInst);
        searchPresenter = new SearchPresenter(retrofitApi, this, getActivity(), this);
        createAdapter();


        return view;
    }

    /**
     * Even when the logout request fails, the user is logged out locally and sent to Splash.
     */
    @Override
    public void onFailure_logout(String t) {
        sharedPreference.logoutUser();
        Intent i = new Intent(contInst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(i);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change object) {
        sharedPreference.logoutUser();
        Intent i = new Intent(contInst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(i);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * No progress is shown for logout, so this callback and showWait_logout are empty.
     */
    @Override
    public void removeWait_logout() {

    }

    @Override
    public void showWait_logout() {

    }

    /**
     * Both the no-network and the retry buttons restart with the last search term.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View v){
        InitList(last_query);
    }
}
