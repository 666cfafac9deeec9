/*
 * Shows the user's favourite books in a two-column right-to-left grid that loads one page at a
 * time. onCreateView binds views, injects the API interface, builds the presenter with this
 * fragment as both list view and unauthorized view, then sets up the adapter and starts the first
 * fetch. Pages append to one shared list; the page counter and the more-data flag decide whether
 * scrolling asks for the next page and whether loading is shown full-screen or as a bottom
 * spinner. A 401 sends a logout request and restarts the app at Splash with a cleared task stack.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.FavNew.activity.book;

import CustomView.RtlGridLayoutManager;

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
import team.fenix.aln.parvareshafkar.BaseModel.Obj_Data;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Books.List.Adapter.Adapter_Book;
import team.fenix.aln.parvareshafkar.Base_Partion.Books.Models.ObjFiles;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Component.BaseFragment;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.EndlessRecyclerOnScrollListener;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class FrgFavBooks extends BaseFragment implements FavBooksView, UnauthorizedView {
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    private Context context;
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    private FavBooksPresenter myTrainsPresenter;
    private ClsSharedPreference sharedPreference;
    private LinearLayoutManager mLayoutManager;
    private Adapter_Book adapter;
    /**
     * Passed to the adapter by setData and appended to by Response; initi_list swaps in a fresh
     * list, which the adapter only receives at the next Response's setData call.
     */
    private List<Obj_Data> listinfo;
    /**
     * 1-based page counter; while it is 1, showWait hides the list behind the full-screen loader.
     */
    private int current_paging = 1;
    /**
     * True only after a page came back full; cleared before each next-page request, so one scroll
     * triggers at most one fetch until that page arrives.
     */
    private boolean mHaveMoreDataToLoad = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View v = inflater.inflate(R.layout.layout_recycler, container, false);
        ButterKnife.bind(this, v);
        context = getActivity();
        sharedPreference = new ClsSharedPreference(getActivity());
        ((Global) getActivity().getApplication()).getGitHubComponent().inject(this);
        myTrainsPresenter = new FavBooksPresenter(retrofitApiInterface, this, this);
        // The adapter and mLayoutManager must exist before initi_list, which hands mLayoutManager
        // to the scroll listener.
        create_adapter();
        initi_list();
        return v;
    }

    private void create_adapter() {
        adapter = new Adapter_Book(context,1);
        listinfo = new ArrayList<>();
        // The cast holds because listinfo was just created as an ArrayList.
        adapter.setData((ArrayList<Obj_Data>) listinfo);
        adapter.setActionFav();
        // Two columns, vertical scrolling, not reversed; the same manager drives the
        // endless-scroll listener.
        mLayoutManager = new RtlGridLayoutManager(context, 2, RtlGridLayoutManager.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setAdapter(adapter);
    }

    public void initi_list() {
        // A fetch starts only when Global.isOfflineMode() returns true; otherwise just the no-wifi
        // panel is shown.
        if (Global.isOfflineMode()) {
            // Resetting to page 1 makes showWait use the full-screen loader and keeps paging off
            // until the first page reports it was full.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            listinfo = new ArrayList<>();
            myTrainsPresenter.fetchList(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 1, Global.DIVICE_OS);
            // Every call adds another listener, so a retry leaves several attached; since they run
            // one after another on the main thread, the first clears the flag and the rest see
            // false, so only one fetch starts.
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    if (mHaveMoreDataToLoad) {
                        mHaveMoreDataToLoad = false;
                        // Example: page 1 returns 20 items with perPage 20, so the flag is true;
                        // scrolling to the end clears it, moves to page 2 and fetches it.
                        current_paging++;
                        myTrainsPresenter.fetchList(sharedPreference.get_api_token(), sharedPreference.get_uuid(), current_paging, Global.DIVICE_OS);
                    }
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both the no-wifi and retry controls restart loading from page 1.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        initi_list();
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // First page: hide the list and show the full-screen loader. Later pages: keep the list
        // visible and show the bottom spinner instead.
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
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void Response(ObjFiles object_it) {
        listinfo.addAll(object_it.getItems());
        adapter.setData((ArrayList<Obj_Data>) listinfo);
        // The list can only be empty when nothing has loaded yet and the first page had no items,
        // in which case the empty message is shown.
        if (listinfo.isEmpty()) {
            tvNoitem.setVisibility(View.VISIBLE);
            tvNoitem.setText(R.string.no_train);
        } else
            tvNoitem.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
        // A full page means more may follow: with perPage 20, 20 items sets true and 13 sets
        // false, which stops further scroll loads.
        mHaveMoreDataToLoad = object_it.getItems().size() == object_it.getMeta().getPerPage();
    }

    @Override
    public void onFailure(String appErrorMessage) {
        // A fixed message is shown and the retry panel stays visible until the user retries.
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(ObjFiles response) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Responce_logout(Ser_Status_Change object_it) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void SetLogOut() {
        // Logout takes uuid before token, the reverse of fetchList. Splash is started right away
        // without waiting; when the logout reply arrives, one of the handlers above clears
        // preferences and starts Splash again, unless the presenter has been disposed by then.
        myTrainsPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                Global.getDeviceId(context), Global.getMacAddr(), Global.DIVICE_OS);
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_FROM_BACKGROUND);
        // Starts Splash through the fragment instead of context, with FLAG_FROM_BACKGROUND added
        // to the task-clearing flags.
        startActivity(intent);
    }
}
