/*
 * Shows search results as a paged list and reacts to the presenter's callbacks. InitList starts a
 * new query at page 1 and adds a scroll listener that asks for later pages while
 * mHaveMoreDataToLoad is set. ShowWait, RemoveWait, Response and the failure callbacks then switch
 * between the loading, list, retry and no-network panels. current_paging, mHaveMoreDataToLoad and
 * listinfo are shared by these calls and decide whether a reply replaces or extends the list. The
 * logout callbacks clear the stored session and restart at Splash whatever the server answered.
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

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Course.Model.Obj_Model;
import team.fenix.aln.parvareshafkar.Base_Partion.Search.SearchList.SearchPresenter;
import team.fenix.aln.parvareshafkar.Base_Partion.Search.SearchList.SearchView;
import team.fenix.aln.parvareshafkar.Base_Partion.Search.adapter.Adapter_Search_File;
import team.fenix.aln.parvareshafkar.Base_Partion.Search.model.Obj_Search;
import team.fenix.aln.parvareshafkar.Base_Partion.Search.model.Ser_Search;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.EndlessRecyclerOnScrollListener;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class Frg_File extends Fragment implements SearchView, UnauthorizedView {
    @Inject
    public RetrofitApiInterface retrofitApi;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    private FragmentActivity contInst;
    private View view;
    private ClsSharedPreference sharedPreference;
    private SearchPresenter searchPresenter;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    private Obj_Model model_course;
    private List<Obj_Search> listinfo;
    private Adapter_Search_File adapter_search;
    private LinearLayoutManager mLayoutManager;
    /**
     * The page of the current request. A value of 1 means a new search, which ShowWait and
     * Response handle differently from later pages.
     */
    private int current_paging = 1;
    private String p_uuid = "";
    private String last_query = "";
    /**
     * True when the last reply filled a whole page, so more rows may exist. While it is false, the
     * next Response attaches the adapter instead of only refreshing it.
     */
    private boolean mHaveMoreDataToLoad = false;

    /**
     * The arguments bundle stays empty; the query arrives later through InitList.
     */
    public static Frg_File newInstance() {
        Bundle args = new Bundle();
        Frg_File fragment = new Frg_File();
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("WrongConstant")
    public void createAdapter() {
        // The adapter is only created here; rvList receives it in Response, on the first page of a
        // search.
        listinfo = new ArrayList<>();
        adapter_search = new Adapter_Search_File(contInst);
        mLayoutManager = new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setNestedScrollingEnabled(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_recycler, container, false);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_frg_file(this);
        // Views must be bound before createAdapter uses rvList.
        ButterKnife.bind(this, view);
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        // retrofitApi is non-null here only because the injection call above has already run.
        searchPresenter = new SearchPresenter(retrofitApi, this, getActivity(), this);
        createAdapter();
        return view;
    }

    /**
     * Must run after onCreateView, since it uses listinfo, the presenter and rvList. With a
     * connection, it empties the list, resets paging and requests page 1 for s. Without one, it
     * only shows the no-network panel and sends nothing. Any exception is printed and swallowed.
     */
    public void InitList(final String s) {
        last_query = s;
        try {
            if (Global.NetworkConnection(contInst)) {
                if (!listinfo.isEmpty()) {
                    listinfo.clear();
                    adapter_search.notifyDataSetChanged();
                }
                current_paging = 1;
                // Cleared so that the first reply for this query takes the setAdapter branch in
                // Response.
                mHaveMoreDataToLoad = false;
                searchPresenter.GetSearchList(sharedPreference.get_uuid(), sharedPreference.get_api_token(), s, 3, current_paging, Global.DIVICE_OS);
                // Listeners from earlier searches are removed so only the current query pages.
                rvList.clearOnScrollListeners();
                rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                    @Override
                    public void onLoadMore(int current_page) {
                        // current_paging is raised before the request so that ShowWait shows the
                        // small bottom spinner instead of the full-screen loader.
                        current_paging++;
                        // Nothing is requested when the previous reply was shorter than a full
                        // page.
                        if (mHaveMoreDataToLoad) {
                            searchPresenter.GetSearchList(sharedPreference.get_uuid(), sharedPreference.get_api_token(), s, 3, current_page, Global.DIVICE_OS);
                        }
                    }
                });

            } else {
                rlNoWifi.setVisibility(View.VISIBLE);
                rlMain.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The buttons in both the no-network panel and the retry panel lead here.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        // Retrying searches again with the last query the user typed.
        InitList(last_query);
    }

    @Override
    public void ShowWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // On page 1 the whole list is hidden behind the loader. On later pages the list stays
        // visible and only pv_loadingbt appears.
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
    public void RemoveWait() {
        rlMain.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void OnFailure(String throwable) {
        // The retry panel appears over the current screen, and its button reruns last_query from
        // page 1.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void OnServerFailur(Ser_Search response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response(Ser_Search response) {
        try {
            // A page-1 reply replaces the list, so a new search never shows rows left from the
            // previous query.
            if (current_paging == 1) {
                if (!listinfo.isEmpty()) {
                    listinfo.clear();
                }
            }
            // If getData() returns null, the exception is caught below and the list is not
            // updated.
            listinfo.addAll(response.getData());
            adapter_search.setData(listinfo, model_course);
            // The empty-result message is set on every reply but shown only when the combined list
            // is empty.
            tvNotItem.setText("فایلی یافت نشد");
            if (listinfo.size() == 0) {
                tvNotItem.setVisibility(View.VISIBLE);
            } else {
                tvNotItem.setVisibility(View.GONE);
            }
            // After a new search the flag is false, so the adapter is attached now. On later pages
            // it is already attached and only needs a refresh.
            if (!mHaveMoreDataToLoad) {
                rvList.setAdapter(adapter_search);
            } else {
                adapter_search.notifyDataSetChanged();
            }
            // A full page means more rows may follow. With perPage 10, a reply of 10 rows keeps
            // loading on scroll, while a reply of 7 rows stops it.
            if (response.getData().size() == response.getMeta().getPerPage()) {
                mHaveMoreDataToLoad = true;
            } else {
                mHaveMoreDataToLoad = false;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The logout call's three outcomes (success, failure or server error) all do the same thing:
     * drop the stored session, start Splash in a new task that clears the old one, and show a
     * toast.
     */
    @Override
    public void Responce_logout(Ser_Status_Change response) {
        try {
            sharedPreference.logoutUser();
            Intent i = new Intent(contInst, Splash.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            contInst.startActivity(i);
            Toast.makeText(contInst, "خارج شدید" , Toast.LENGTH_SHORT
            ).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure_logout(String throwable) {
        sharedPreference.logoutUser();
        Intent i = new Intent(contInst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(i);
        Toast.makeText(contInst, "خارج شدید" , Toast.LENGTH_SHORT
        ).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        sharedPreference.logoutUser();
        Intent i = new Intent(contInst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(i);
        Toast.makeText(contInst, "خارج شدید" , Toast.LENGTH_SHORT
        ).show();
    }

    /**
     * The logout flow shows no progress indicator, so both wait hooks do nothing.
     */
    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    /**
     * Local logout does not wait for the server. Logout is sent, then the session is cleared and
     * Splash is started at once, and the hosting activity is finished.
     */
    @Override
    public void SetLogOut() {
        try {
            searchPresenter.Logout(sharedPreference.get_uuid(),sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(),Global.DIVICE_OS);
            sharedPreference.logoutUser();
            Intent i = new Intent(getActivity(), Splash.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
            startActivity(i);
            getActivity().finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
