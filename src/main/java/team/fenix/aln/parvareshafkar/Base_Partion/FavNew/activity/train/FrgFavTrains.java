/*
 * Shows the user's saved training items in a paged vertical RecyclerView, loading them through
 * FavTrainsPresenter and reacting to its callbacks. onCreateView binds the views, injects the
 * Retrofit interface, builds the presenter and adapter, then requests page 1. Scrolling near the
 * end asks for the next page only while the last page came back full. As the UnauthorizedView, a
 * 401 triggers a logout call and a restart at Splash, and each logout callback clears the stored
 * session and does the same.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.FavNew.activity.train;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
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
import team.fenix.aln.parvareshafkar.BaseModel.Obj_Data;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Books.Models.ObjFiles;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Adapter.Adapter_My_Train;
import team.fenix.aln.parvareshafkar.Component.BaseFragment;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.EndlessRecyclerOnScrollListener;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class FrgFavTrains extends BaseFragment implements FavTrainsView, UnauthorizedView {

    private Context context;
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    private FavTrainsPresenter myTrainsPresenter;
    @BindView(R.id.rvList)
    public
    RecyclerView rvList;
    @BindView(R.id.rlNoWifi)
    public
    RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public
    RelativeLayout rlMain;
    @BindView(R.id.rlLoading)
    public
    RelativeLayout rlLoading;
    @BindView(R.id.tvNoitem)
    public
    TextView tvNoitem;
    @BindView(R.id.pv_loadingbt)
    public
    ProgressView pv_loadingbt;
    @BindView(R.id.rlRetry)
    public
    RelativeLayout rlRetry;

    /**
     * Backing list handed to the adapter; pages are appended to it, and initi_list replaces it
     * with an empty one when restarting from page 1.
     */
    private List<Obj_Data> listinfo;
    private  Adapter_My_Train adapter;
    private LinearLayoutManager mLayoutManager;

    private ClsSharedPreference sharedPreference;

    /**
     * 1-based page counter; showWait reads it to choose between the full-screen loader and the
     * bottom progress view.
     */
    private int current_paging =1;
    /**
     * Set by Response when a page arrives full and cleared before each next-page request, so one
     * scroll burst cannot fire two loads for the same page.
     */
    private boolean mHaveMoreDataToLoad = false;

    /**
     * Must run after ButterKnife binding, since it configures rvList, and before initi_list, which
     * needs mLayoutManager for the scroll listener.
     */
    private void create_adapter() {

        boolean isEditable = false;
        adapter = new Adapter_My_Train(context, isEditable);
        listinfo = new ArrayList<>();
        adapter.setData(listinfo);
        adapter.setActionFav();
        mLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setAdapter(adapter);
    }

    public void initi_list() {
        // The list loads only when Global.isOfflineMode() returns true; otherwise just the
        // no-connection layout is shown.
        if (Global.isOfflineMode()) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            // The adapter keeps the old list until Response passes this new one through setData.
            listinfo = new ArrayList<>();
            myTrainsPresenter.Get_mytrains_list(sharedPreference.get_api_token(), sharedPreference.get_uuid(), current_paging, Global.DIVICE_OS);

            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // Example: after a full page 1 the flag is true, so the counter moves to 2 and
                    // the flag drops to false until Response re-evaluates it.
                    if (mHaveMoreDataToLoad) {
                        mHaveMoreDataToLoad = false;
                        current_paging++;
                        myTrainsPresenter.Get_mytrains_list(sharedPreference.get_api_token(), sharedPreference.get_uuid(), current_paging, Global.DIVICE_OS);
                    }
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both the reconnect and retry views restart from page 1 rather than retrying the page that
     * failed.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view)
    {
        initi_list();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflate, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflate.inflate(R.layout.layout_recycler, container, false);
        ButterKnife.bind(this, view);
        context = getActivity();
        this.sharedPreference = new ClsSharedPreference(getActivity());
        ((Global) getActivity().getApplication()).getGitHubComponent().inject(this);
        this.myTrainsPresenter = new FavTrainsPresenter(retrofitApiInterface, this, this);
        create_adapter();
        initi_list();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Disposing the presenter's subscriptions here stops callbacks from touching views that
        // are being released.
        myTrainsPresenter.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onFailure(String message) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Each logout outcome ends the local session the same way: the stored user is cleared and
     * Splash starts as a fresh task with the back stack removed.
     */
    @Override
    public void Responce_logout(Ser_Status_Change data) {
        sharedPreference.logoutUser();

        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onFailure_logout(String message) {
        sharedPreference.logoutUser();

        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onServerFailure(ObjFiles data) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change data) {
        sharedPreference.logoutUser();

        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    /**
     * Clears every loading and error layout after any list response; onFailure and onServerFailure
     * then re-show rlRetry themselves.
     */
    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Page 1 hides the content behind the full-screen loader; later pages keep the list
        // visible and show only the small progress view, e.g. paging 3 shows pv_loadingbt.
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
    public void showWait_logout() {

    }

    @Override
    public void Response(ObjFiles list) {
        // Items are appended, so the empty message appears only when the accumulated list is still
        // empty, not merely when a later page brings nothing.
        listinfo.addAll(list.getItems());
        adapter.setData(listinfo);
        if (listinfo.isEmpty()) {
            tvNoitem.setVisibility(View.VISIBLE);
            tvNoitem.setText(R.string.no_train);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
        // A full page means more may remain: with perPage 10, a page of 10 items keeps paging on
        // while 7 stops it; an exact multiple leads to one more request.
        mHaveMoreDataToLoad = list.getItems().size() == list.getMeta().getPerPage();
    }

    @Override
    public void SetLogOut() {

        // Splash is started right after the logout request is sent, without waiting for its reply.
        myTrainsPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(context), Global.getMacAddr(), Global.DIVICE_OS);

        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
    }

}
