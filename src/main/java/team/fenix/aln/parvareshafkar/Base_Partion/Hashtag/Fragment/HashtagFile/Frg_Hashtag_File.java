/*
 * Shows a paged list of files found for one hashtag, and reloads that list when asked.
 * onCreateView binds the views, injects the API and builds the presenter. initi_list then asks
 * HashtagFilePresenter for page 1 and attaches a scroll listener that asks for later pages. The
 * presenter calls back into showWait, removeWait, Response or the failure methods, which switch
 * between the loading, list, retry and no-network panels. The scroll listener and Response share
 * current_paging and mHaveMoreDataToLoad, and Response uses the size of each page to decide
 * whether another page exists. The logout callbacks end the session and restart the app at Splash.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Hashtag.Fragment.HashtagFile;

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

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_Data;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Products;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Hashtag.Adapter.Adapter_List_Files_Caret;
import team.fenix.aln.parvareshafkar.Base_Partion.Hashtag.Fragment.HashtagView;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.EndlessRecyclerOnScrollListener;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

/**
 * This one instance serves as all three callback targets the presenter takes, so onCreateView
 * passes it three times.
 */
public class Frg_Hashtag_File extends Fragment implements HashtagView,HashtagView.file, UnauthorizedView {

    @Inject public RetrofitApiInterface retrofitApi;
    public View rootView;
    @BindView(R.id.rlNoWifi) public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain) public RelativeLayout rlMain;
    @BindView(R.id.rlRetry) public RelativeLayout rlRetry;
    @BindView(R.id.rvList) public RecyclerView rvList;
    @BindView(R.id.rlLoading) public RelativeLayout rlLoading;
    @BindView(R.id.pv_loadingbt) public ProgressView pv_loadingbt;
    @BindView(R.id.tvNoitem) public TextView tvNotItem;
    private ClsSharedPreference sharedPreference;
    private FragmentActivity contInst;
    private AlphaInAnimationAdapter alphaAdapter;
    private Adapter_List_Files_Caret adapter;
    private LinearLayoutManager mLayoutManager;
    private List<Obj_Data> listinfo;
    /**
     * True only when the last page that came back was a full page; while it is false the scroll
     * listener sends no request.
     */
    private boolean mHaveMoreDataToLoad = false;
    private String body;
    private HashtagFilePresenter hashtagFilePresenter;
    private String caret;
    /**
     * 1-based number of the page last asked for. A value of 1 also tells Response to replace the
     * list and tells showWait to use the full-screen loader.
     */
    private int current_paging = 1;
    private boolean first_loading = true;
    private String type_param = "all";

    /**
     * Android recreates fragments through a public no-argument constructor, so this one must stay.
     */
    public Frg_Hashtag_File() {
    }

    /**
     * These static getters let the anonymous scroll listener read this fragment's state; each only
     * returns a field or bumps one.
     */
    public static int getCurrentPaging(Frg_Hashtag_File frg_edittag) {
        return frg_edittag.current_paging;
    }

    /**
     * Returns the old page number and then increments the field, so a caller that wants the new
     * page must read it again.
     */
    public static int getAndIncrementCurrentPaging(Frg_Hashtag_File frg_edittag) {
        return frg_edittag.current_paging++;
    }

    public static boolean hasMoreDataToLoad(Frg_Hashtag_File frg_edittag) {
        return frg_edittag.mHaveMoreDataToLoad;
    }
    public static ClsSharedPreference getSharedPreference(Frg_Hashtag_File frg_edittag) {
        return frg_edittag.sharedPreference;
    }
    public static String getCaret(Frg_Hashtag_File frg_edittag) {
        return frg_edittag.caret;
    }

    public static HashtagFilePresenter getHashtagFilePresenter(Frg_Hashtag_File frg_edittag) {
        return frg_edittag.hashtagFilePresenter;
    }


    /**
     * Builds the adapter, an empty backing list and a vertical layout manager. It must run before
     * initi_list, whose scroll listener needs mLayoutManager, and before any Response, which fills
     * listinfo.
     */
    private void create_adapter() {
        adapter = new Adapter_List_Files_Caret(contInst);
        listinfo = new ArrayList<>();
        alphaAdapter = new AlphaInAnimationAdapter(adapter);
        alphaAdapter.setDuration(500);
        mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
    }

    /**
     * Stores the hashtag text sent as the search body. It must be called before onCreateView,
     * because initi_list sends caret as it stands then, which is null if it was never set.
     */
    public void get_caret(String caret) {
        this.caret = caret;
    }

    public void initi_list() {
        body = body;
        // Without a connection nothing is requested and only the no-network panel is shown; its
        // button calls this method again.
        if (Global.NetworkConnection(contInst)) {
            // Resets paging so a reload starts from the top: page 1, with no further page assumed
            // until Response sees a full page.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            hashtagFilePresenter.SearchHashtag(sharedPreference.get_uuid(),
                    sharedPreference.get_api_token(), caret, 2, 1, Global.DIVICE_OS);
            // Earlier scroll listeners are removed before a new one is added, so only one
            // listener moves current_paging forward.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // The page moves forward before the request, so the call uses the new value:
                    // after page 1, the first trigger bumps current_paging to 2 and asks for page
                    // 2.
                    getAndIncrementCurrentPaging(Frg_Hashtag_File.this);
                    // No request is sent when the last page came back short, which marks the end
                    // of the results.
                    if (hasMoreDataToLoad(Frg_Hashtag_File.this)) {
                        getHashtagFilePresenter(Frg_Hashtag_File.this).SearchHashtag(
                                getSharedPreference(Frg_Hashtag_File.this).get_uuid(),
                                getSharedPreference(Frg_Hashtag_File.this).get_api_token(),
                                getCaret(Frg_Hashtag_File.this),
                                2,
                                getCurrentPaging(Frg_Hashtag_File.this),
                                Global.DIVICE_OS);
                    }
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_recycler, container, false);
        // Views must be bound before anything below touches rvList or the panels.
        ButterKnife.bind(this, rootView);
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_frg_hashtag_file(this);
        hashtagFilePresenter = new HashtagFilePresenter(retrofitApi, this,this,this);
        create_adapter();
        initi_list();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // When this preference flag is set, the list is emptied and reloaded from page 1 on every
        // return to the screen.
        if (sharedPreference.getStatus_change_all()) {
            if (!listinfo.isEmpty()) {
                listinfo.clear();
                adapter.notifyDataSetChanged();
            }
            initi_list();
        }
    }

    /**
     * Both the no-network button and the retry button restart the whole load from page 1.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        initi_list();
    }

    @Override
    public void Response(Ser_Products ser_products) {
        // Records in preferences that a hashtag file search has returned.
        sharedPreference.setStatus_hashtag_file(true);
        // Page 1 replaces the list, so a reload after onResume or a retry keeps no old items;
        // later pages append.
        if (current_paging == 1) {
            if (!listinfo.isEmpty())
                listinfo.clear();
        }

        listinfo.addAll(ser_products.getData());
        adapter.setData(listinfo);
        tvNotItem.setText("فایلی یافت نشد");
        if (listinfo.size() == 0) tvNotItem.setVisibility(View.VISIBLE);
        else tvNotItem.setVisibility(View.GONE);
        // While no further page was expected (the first page or a reload), the adapter is attached
        // afresh; otherwise the attached adapter only redraws.
        if (!mHaveMoreDataToLoad) {
            rvList.setAdapter(adapter);
        }else adapter.notifyDataSetChanged();
        // A full page means more may follow. With perPage 10, receiving 10 items sets the flag;
        // receiving 7 clears it, which stops the scroll listener.
        if (ser_products.getData().size() == ser_products.getMeta().getPerPage())
            mHaveMoreDataToLoad = true;
        else mHaveMoreDataToLoad = false;
    }
    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    /**
     * All three logout results end the same way: the stored session is cleared, and Splash starts
     * as the root of a new, cleared task, so Back cannot return here.
     */
    @Override
    public void onFailure_logout(String msg) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change body) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        hashtagFilePresenter.Logout(sharedPreference.get_uuid(),
                sharedPreference.get_api_token(),
                Global.getDeviceId(contInst),
                Global.getMacAddr(),Global.DIVICE_OS);
        sharedPreference.logoutUser();
        Intent intent = new Intent(getActivity(), Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Page 1 hides the list behind the full-screen loader; later pages keep the list visible
        // and show only the small bottom progress view.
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
        // The presenter calls this before every result or failure, so the failure methods below
        // can show the retry panel after this hides it.
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String msg) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(String msg) {
        Toast.makeText(contInst,R.string.error_server_Failure,Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }


}
