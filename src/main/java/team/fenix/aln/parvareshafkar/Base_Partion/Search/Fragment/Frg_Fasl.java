/*
 * Shows paged search results in a vertical list and drives a SearchPresenter whose callbacks
 * update the screen. InitList starts a new query at page one and installs a scroll listener that
 * requests later pages; Response appends each page to listinfo and decides from the page size
 * whether more pages exist. ShowWait and RemoveWait switch between the full-screen loading layout
 * for the first page and a small bottom spinner for later ones, based on current_paging. Failures
 * show a retry layout that reruns the last query, and the logout callbacks clear the stored
 * session and restart at Splash in a new task.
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

public class Frg_Fasl extends Fragment implements SearchView , UnauthorizedView {


    private FragmentActivity contInst;
    private View view;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rvList)
    public RecyclerView rvList;

    private LinearLayoutManager mLayoutManager;
    private List<Obj_Search> listinfo;
    private Adapter_Search adapter_train;
    /**
     * Page counter shared by InitList, the scroll listener and the callbacks: 1 means the next
     * response replaces the list and ShowWait uses the full-screen loader.
     */
    private int current_paging = 1;
    private ClsSharedPreference sharedPreference;
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    private SearchPresenter searchPresenter;
    private String p_uuid = "";
    /**
     * The most recent query, kept so retry can repeat it.
     */
    private String last_query = "";
    /**
     * Set by Response when a page came back full; InitList resets it, and the scroll listener only
     * requests another page while it is true.
     */
    private boolean mHaveMoreDataToLoad = false;

    @SuppressLint("WrongConstant")
    private void create_adapter() {
        // The adapter starts empty and is not attached here; Response gives it listinfo and
        // attaches it on the first page.
        adapter_train = new Adapter_Search(contInst,2);
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
    }

    public Frg_Fasl() {
    }

    public static Frg_Fasl newInstance() {
        Bundle args = new Bundle();
        Frg_Fasl fragment = new Frg_Fasl();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.layout_recycler, container, false);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_frg_fasl(this);
        ButterKnife.bind(this, view);
        contInst = getActivity();
        sharedPreference=new ClsSharedPreference(contInst);
        // Uses retrofitApiInterface, so it must come after the injection above; this fragment is
        // passed twice, as it implements both callback interfaces.
        searchPresenter=new SearchPresenter(retrofitApiInterface,this,getActivity(),this);
        // InitList depends on listinfo, the layout manager, contInst and sharedPreference set
        // here, so it may only be called after onCreateView.
        create_adapter();
        return view;
    }

    @OnClick({R.id.rlRetry, R.id.tvAll_tryconnection})
    public void tvAll_tryconnection(View view) {
        InitList(last_query);
    }


    public void InitList(String query) {
        last_query = query;
        try {
            if (Global.NetworkConnection(contInst)) {
                // Clears old results at once so the previous query's rows are not shown while the
                // new page loads.
                if (!listinfo.isEmpty()) {
                    listinfo.clear();
                    adapter_train.notifyDataSetChanged();
                }
                current_paging = 1;
                mHaveMoreDataToLoad = false;
                String memberId,ApiToken;
                memberId =sharedPreference.get_uuid() ;
                ApiToken=(sharedPreference.get_api_token()) ;

                searchPresenter.GetSearchList(memberId,ApiToken,query,2,1,Global.DIVICE_OS);

                // A new scroll listener is added on every call and earlier ones are removed, so
                // only the current search loads more pages.
                rvList.clearOnScrollListeners();
                rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                    @Override
                    public void onLoadMore(int current_page) {
                        // current_paging moves on even when no request follows, but the request
                        // itself uses the listener's current_page.
                        current_paging++;
                        if (mHaveMoreDataToLoad) {

                            String memberId,ApiToken;
                            memberId =sharedPreference.get_uuid() ;
                            ApiToken=(sharedPreference.get_api_token()) ;
                            searchPresenter.GetSearchList(memberId,ApiToken,query,2,current_page,Global.DIVICE_OS);

                        }
                    }
                });

            }else {
                // Without a connection nothing is requested and the list stays hidden behind the
                // no-network layout.
                rlNoWifi.setVisibility(View.VISIBLE);
                rlMain.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void Responce_logout(Ser_Status_Change ser_status) {
        try {
            sharedPreference.logoutUser();
            // Each logout callback, success or failure, ends the same way: session cleared and
            // Splash opened with the back stack cleared.
            Intent intent = new Intent(contInst, Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            contInst.startActivity(intent);
            Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure_logout(String throwable) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change error) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Response(Ser_Search response) {
        try {
            sharedPreference.setFrgForumFirst(true);
            // Page 1 replaces previous results; later pages append to them.
            if (current_paging == 1) {
                if (!listinfo.isEmpty()) {
                    listinfo.clear();
                }
            }
            listinfo.addAll(response.getData());
            adapter_train.setData(listinfo);
            tvNotItem.setText("فصلی یافت نشد");
            if (listinfo.size() == 0) {
                tvNotItem.setVisibility(View.VISIBLE);
            } else {
                tvNotItem.setVisibility(View.GONE);
            }
            // mHaveMoreDataToLoad is still false for the first page, since InitList resets it, so
            // that response attaches the adapter; later pages only refresh it.
            if (mHaveMoreDataToLoad == false) {
                rvList.setAdapter(adapter_train);
            } else {
                adapter_train.notifyDataSetChanged();
            }

            // A full page means more may follow: with perPage 10, a page of 10 items enables
            // loading the next page and a page of 7 stops it.
            if (response.getData().size()==response.getMeta().getPerPage()){
                mHaveMoreDataToLoad = true;
            }else {
                mHaveMoreDataToLoad = false;
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void ShowWait() {

        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);

        // current_paging is 1 for a new query, so the whole list is hidden behind the loading
        // layout; for later pages the list stays visible with a bottom spinner.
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
    public void OnFailure(String throwable) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // Shows the retry layout; tapping it calls InitList with last_query, starting again from
        // page 1.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void OnServerFailur(Ser_Search error) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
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
    public void SetLogOut() {
        // Asks the server to log out, then clears the local session and restarts at Splash right
        // away without waiting for the logout callbacks.
        searchPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), Global.DIVICE_OS);
        sharedPreference.logoutUser();
        Intent intent = new Intent(getActivity(), Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        getActivity().finish();
    }
}
