/*
 * Lists posts of type 0 for the id held in uuid, one page at a time, and handles the logout
 * outcomes of the same screen. Unlike Frg_Category, it starts loading in onCreateView right after
 * injection and presenter creation, so setUuid must be called before the view is created.
 * PostListPresenter drives the screen through showWait, removeWait, Response and the failure
 * callbacks. Response appends each page, and a full page sets the flag that lets the scroll
 * listener ask for the next one. onResume repeats the load from page 1 when the shared reload flag
 * is set.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Add_Edit_Post_Channel.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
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
import team.fenix.aln.parvareshafkar.Base_Partion.Add_Edit_Post_Channel.Act_List_Post;
import team.fenix.aln.parvareshafkar.Base_Partion.Add_Edit_Post_Channel.Adapter.Adapter_list_post;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Model.Ser_Single_Channel;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.EndlessRecyclerOnScrollListener;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class Frg_Home extends Fragment implements PostListView, UnauthorizedView {


    /**
     * Host activity saved in onCreateView and used as the context for the adapter, toasts and
     * intents; getSizeScreen casts it to Act_List_Post.
     */
    private Context contInst;
    private ClsSharedPreference sharedPreference;

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;

    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;

    @BindView(R.id.rvList)
    public RecyclerView rvList;

    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;

    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;

    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;

    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;

    /**
     * Page of the most recent request; showWait and Response treat page 1 differently from later
     * pages. It is raised on every onLoadMore, even when no request follows.
     */
    private int current_paging = 1;
    /**
     * Set by Response when a page came back full. While false, the next Response attaches the
     * adapter; while true, it only refreshes it.
     */
    private boolean mHaveMoreDataToLoad = false;

    private boolean first_loading = true;

    private View view;
    private List<Obj_Message> listinfo;
    private Adapter_list_post adapter;
    private LinearLayoutManager mLayoutManager;
    private EndlessRecyclerOnScrollListener scrollListener;

    public String uuid;
    /**
     * Must be filled by the component before the presenter is built two lines later in
     * onCreateView.
     */
    @Inject
    public RetrofitApiInterface retrofitInterface;

    private PostListPresenter postListPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.layout_recycler, container, false);
        ButterKnife.bind(this, view);
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_list_main_post(this);
        postListPresenter = new PostListPresenter(retrofitInterface, this, getActivity(), this);
        // Loads immediately, so uuid must already hold its value at this point.
        initiList();
        return view;
    }

    /**
     * Retry and try-connection buttons both restart from page 1.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        initiList();
    }


    /**
     * Replaces the adapter, list and layout manager with new ones, asks for page 1 and attaches a
     * scroll listener tied to the new layout manager.
     */
    public void initiList() {
        adapter = new Adapter_list_post(contInst);
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);

        //
        // Start again from the first page
        //

        current_paging = 1;
        // With the flag false, the first Response calls setAdapter rather than
        // notifyDataSetChanged.
        mHaveMoreDataToLoad = false;
        first_loading = true;

        // The fourth argument is the post type, fixed at 0 for this screen, and the fifth is the
        // page.
        postListPresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(),
                uuid, 0, 1, Global.DIVICE_OS);

        if (scrollListener != null)
            rvList.removeOnScrollListener(scrollListener);
        scrollListener = new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // Example with perPage 20: a full first page of 20 sets the flag, so this scroll
                // requests page 2. If page 2 brings 7 items, the flag clears and no further page
                // is requested.
                current_paging++;
                if (mHaveMoreDataToLoad)
                    postListPresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(),
                            uuid, 0, current_paging, Global.DIVICE_OS);

            }
        };
        rvList.addOnScrollListener(scrollListener);
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // A first-page load covers the screen with the loader; a later page shows only the bottom
        // progress view under the list.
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
        // Shows the list again, whichever loader showWait turned on.
        rlMain.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // showWait hides the retry panel again when the next request starts.
        rlRetry.setVisibility(View.VISIBLE);

    }

    @Override
    public void Response(Ser_Single_Channel restRepo) {
        try {
            // Clears old items only for a page-1 response, so a reload replaces the list instead
            // of appending to it.
            if (!listinfo.isEmpty() && current_paging == 1)
                listinfo.clear();

            sharedPreference.setStatusCategory(true);
            // Clearing this flag keeps onResume from reloading until something sets it again.
            sharedPreference.setReload(false);
            listinfo.addAll(restRepo.getPosts());

            adapter.setData(listinfo, restRepo.getTitle());
            tvNotItem.setText(R.string.no_item);
            // The empty text appears only when the combined list has no items at all.
            if (listinfo.size() == 0)
                tvNotItem.setVisibility(View.VISIBLE);
            else
                tvNotItem.setVisibility(View.GONE);

            if (!mHaveMoreDataToLoad)
                rvList.setAdapter(adapter);
            else
                adapter.notifyDataSetChanged();

            // A short or empty page means there is nothing more to fetch.
            if (restRepo.getPosts().size() == restRepo.getMeta().getPerPage())
                mHaveMoreDataToLoad = true;
            else
                mHaveMoreDataToLoad = false;
        } catch (Exception e) {
            // Errors while handling the response are only printed; views and flags stay as far as
            // they got.
            e.printStackTrace();
        }

    }

    @Override
    public void onServerFailure(Ser_Single_Channel restRepo) {
        // Behaves like onFailure with a different message.
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Stored for later requests; the first request is sent from onCreateView.
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public void Responce_logout(Ser_Status_Change restRepo) {
        // The session is cleared and Splash opens on a new, cleared task, whether the server
        // logout succeeded or not.
        sharedPreference.logoutUser();
        Intent main = new Intent(contInst, Splash.class);
        main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(main);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        // Failure still logs the user out locally.
        sharedPreference.logoutUser();
        Intent main = new Intent(contInst, Splash.class);
        main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(main);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change restRepo) {
        sharedPreference.logoutUser();
        Intent main = new Intent(contInst, Splash.class);
        main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(main);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }

    @Override
    public void SetLogOut() {
        try {

            // Fires the server logout without waiting for it, then logs out locally and finishes
            // the host activity. Exceptions, such as one from getActivity() returning null after
            // detach, are only printed.
            postListPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(),
                    Global.DIVICE_OS);
            sharedPreference.logoutUser();
            Intent main = new Intent(getActivity(), Splash.class);
            main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
            startActivity(main);
            getActivity().finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Width of the default display in pixels; this works only when the host is Act_List_Post.
     */
    public int getSizeScreen() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Act_List_Post) contInst).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int width = displaymetrics.widthPixels;

        return width;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 when the reload flag is set, for example if it is still set because
        // no page has been handled successfully.
        if (sharedPreference.getReload())
            initiList();
    }
}
