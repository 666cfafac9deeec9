/*
 * Shows a paged list of posts of one type (postType, 1 by default) for the id held in uuid, and
 * handles the logout outcomes of the same screen. initiList resets paging and asks
 * PostListPresenter for page 1. The presenter answers through showWait, removeWait, Response and
 * the failure callbacks, and Response appends each page to listinfo and records whether another
 * page may exist. A scroll listener asks for the next page only while that flag is set. The first
 * load does not start in onCreateView: it runs from onResume when the shared reload flag is set,
 * or from the retry buttons.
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

public class Frg_Category extends Fragment implements PostListView, UnauthorizedView {

    /**
     * Host activity, stored in onCreateView and used as the context for the adapter, toasts and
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
     * Page number of the latest request, where 1 is the first page that showWait and Response
     * treat specially. onLoadMore raises it before checking mHaveMoreDataToLoad, so it keeps
     * counting on scrolls even when nothing is requested.
     */
    private int current_paging = 1;
    /**
     * True when the last page received was full, so another page may exist. It also tells Response
     * whether to attach the adapter (false) or only refresh it (true).
     */
    private boolean mHaveMoreDataToLoad = false;

    private boolean first_loading = true;

    private View view;
    private List<Obj_Message> listinfo;
    private Adapter_list_post adapter;
    private LinearLayoutManager mLayoutManager;

    public String uuid;

    /**
     * Post type sent with every list request from this screen; Frg_Home sends 0 instead.
     */
    public int postType = 1;
    /**
     * Filled by the component call in onCreateView, which must run before the presenter is built
     * from this field.
     */
    @Inject
    public RetrofitApiInterface retrofitApi;

    private PostListPresenter postListPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        view = inflater.inflate(R.layout.layout_recycler, container, false);
        ButterKnife.bind(this, view);
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_list_category_post(this);
        // The fragment is passed twice; it implements both PostListView and UnauthorizedView.
        postListPresenter = new PostListPresenter(retrofitApi, this, getActivity(), this);
        return view;
    }

    /**
     * Both the no-connection button and the retry button rebuild the list from page 1.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        initiList();
    }


    /**
     * Each call makes a new adapter, list and layout manager, then requests page 1 and attaches a
     * scroll listener bound to the new layout manager.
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
        // Starting false makes the first Response attach the adapter with setAdapter instead of
        // calling notifyDataSetChanged.
        mHaveMoreDataToLoad = false;
        first_loading = true;

        // Sends the stored token and user id, the target uuid, the post type and page 1; the last
        // argument is always 0 from this screen.
        postListPresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(),
                uuid, postType, 1, Global.DIVICE_OS);

        rvList.clearOnScrollListeners();
        // The current_page argument of onLoadMore is not used; the fragment's own current_paging
        // decides which page to ask for.
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // Example with perPage 10: page 1 returned 10 items, so the flag is true and this
                // scroll fetches page 2. If page 2 returns 4 items, the flag turns false and later
                // scrolls send nothing.
                current_paging++;
                if (mHaveMoreDataToLoad)
                    postListPresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(),
                            uuid, postType, current_paging, Global.DIVICE_OS);

            }
        });
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // For page 1 the whole list is hidden behind the full-screen loader. For later pages the
        // list stays visible and only the small bottom progress view shows.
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
        // Returns to showing the list, whichever loader showWait turned on.
        rlMain.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // The retry panel stays visible until the next showWait hides it.
        rlRetry.setVisibility(View.VISIBLE);

    }

    @Override
    public void Response(Ser_Single_Channel restRepo) {
        try {
            // A page-1 response replaces the contents, while later pages are appended to what is
            // already shown.
            if (!listinfo.isEmpty() && current_paging == 1)
                listinfo.clear();

            // Clearing the reload flag stops onResume from fetching again until something sets the
            // flag once more.
            sharedPreference.setStatusCategory(true);
            sharedPreference.setReload(false);
            listinfo.addAll(restRepo.getPosts());

            // The adapter gets the same listinfo instance, so later pages added to it show up
            // after notifyDataSetChanged.
            adapter.setData(listinfo, restRepo.getTitle());
            tvNotItem.setText(R.string.no_item);
            if (listinfo.size() == 0)
                tvNotItem.setVisibility(View.VISIBLE);
            else
                tvNotItem.setVisibility(View.GONE);

            if (!mHaveMoreDataToLoad)
                rvList.setAdapter(adapter);
            else
                adapter.notifyDataSetChanged();

            // A page shorter than perPage, including an empty one, marks the end of the list.
            if (restRepo.getPosts().size() == restRepo.getMeta().getPerPage())
                mHaveMoreDataToLoad = true;
            else
                mHaveMoreDataToLoad = false;

        } catch (Exception e) {
            // Any exception raised while handling the page is only printed; the list and the flags
            // keep whatever state they had reached.
            e.printStackTrace();
        }

    }

    @Override
    public void onServerFailure(Ser_Single_Channel restRepo) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        // Same handling as onFailure; only the message differs.
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * uuid is read at every request, so set it before the first initiList call.
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public void Responce_logout(Ser_Status_Change restRepo) {
        // Every logout outcome, success or failure, clears the stored session and restarts at
        // Splash with the back stack cleared.
        sharedPreference.logoutUser();
        Intent main = new Intent(contInst, Splash.class);
        main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(main);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        // The local session is dropped even when the server call failed.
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

            // Only starts the server logout. The local logout and the move to Splash happen at
            // once without waiting for its callbacks, and the host activity is then finished. If
            // the fragment is detached, getActivity() is null and the resulting exception is only
            // printed.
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
     * Returns the default display width in pixels. The host must be Act_List_Post, otherwise the
     * cast throws ClassCastException.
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
        // Reloads from page 1 whenever the shared reload flag is set; on this screen that is also
        // how the first load starts.
        if (sharedPreference.getReload())
            initiList();
    }
}
