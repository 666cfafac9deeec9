/*
 * Fragment that shows a paged course list filtered by statusType and courseType, which set_type
 * must store before onCreateView runs. initi_list requests page 1 and attaches an endless-scroll
 * listener that asks for further pages while the last page came back full. Response merges each
 * page into listinfo and hands it to Adapter_Courses. The loading, retry, no-network and list
 * layouts are switched by the wait and failure callbacks. A 401, and every outcome of the logout
 * request, clears the stored session and restarts the app at Splash with the task cleared.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Training.Fragment.Type_Trains;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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

import org.json.JSONArray;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_Data;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Products_Single;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Adapter.Adapter_Courses;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Model.Obj_ViewFile;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Dialog_Custom;
import team.fenix.aln.parvareshafkar.Component.EndlessRecyclerOnScrollListener;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class Frg_Training_Type extends Fragment implements Frg_TrainingTypeView, UnauthorizedView {
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rvList)
    public RecyclerView rv_list_course;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    public FragmentActivity activity;
    private Dialog_Custom Dialog_CustomeInst;

    private Frg_TrainingTypePresenter frg_trainingTypePresenter;
    public ClsSharedPreference sharedPreference;
    /**
     * Sent to the server as the productUuid argument of the list request.
     */
    public String courseType;
    private List<Obj_Data> listinfo;
    private LinearLayoutManager mLayoutManager;
    private EndlessRecyclerOnScrollListener scrollListener;

    /**
     * Page most recently requested, where 1 means the first page. showWait uses it to choose
     * between the full-screen loader and the footer spinner.
     */
    private int current_paging = 1;
    /**
     * Becomes true when a page comes back exactly perPage long. It gates onLoadMore, and it
     * decides whether Response attaches the adapter or only notifies it.
     */
    private boolean mHaveMoreDataToLoad = false;

    private String title;
    /**
     * Sent as the filter argument. Its values 0, 1 and 2 choose which preference flag Response
     * sets, and the value 2 also makes onCreateView load at once.
     */
    public int statusType;
    private Adapter_Courses adapter_courses;
    /**
     * Set from set_type's page argument and passed only to the adapter. It is not a paging value.
     */
    public int adapterMode;
    private DbAdapter dbInst;
    private JSONArray jsonArray = new JSONArray();
    private String favorite_file;
    private List<Obj_ViewFile> listinfo_watched = new ArrayList<>();
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_recycler, container, false);
        // Binding must happen before create_adapter, because create_adapter configures
        // rv_list_course.
        ButterKnife.bind(this, rootView);
        activity = getActivity();
        sharedPreference=new ClsSharedPreference(getActivity());
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_training_type(this);
        frg_trainingTypePresenter = new Frg_TrainingTypePresenter(retrofitApiInterface,this,getActivity(),this);
        dbInst=new DbAdapter(activity);
        // Must run before any load, because Response and the scroll listener use listinfo and
        // mLayoutManager.
        create_adapter();
        // Only statusType 2 loads immediately. Other types show data only after initi_list is
        // called, for example from the retry buttons.
        if(statusType==2) initi_list();
        return rootView;
    }
    @Override
    public void onFailure_logout(String appErrorMessage) {
        // The session is cleared even when the logout request failed in transport, so the user
        // leaves in every case.
        sharedPreference.logoutUser();
        Intent i = new Intent(activity, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(i);
        Toast.makeText(activity, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change cls_information_Ser) {
        sharedPreference.logoutUser();
        Intent i = new Intent(activity, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(i);
        Toast.makeText(activity, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * Same path as success and transport failure: the server's answer does not change what the
     * user sees.
     */
    @Override
    public void onServerFailure_logout(Ser_Status_Change cls_information_Ser) {
        sharedPreference.logoutUser();
        Intent i = new Intent(activity, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(i);
        Toast.makeText(activity, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void removeWait() {
        // Besides revealing the list, this also hides the no-network and retry panels left by an
        // earlier failure.
        rlMain.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Page 1 replaces the list with the full-screen loader. Later pages keep the list visible
        // and show only pv_loadingbt.
        if (current_paging == 1) {
            rlLoading.setVisibility(View.VISIBLE);
            rlMain.setVisibility(View.GONE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            rlMain.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void Response(Ser_Products_Single cls_course_Ser) {
        // Records that this status type has loaded once. Values other than 0, 1 or 2 set no flag.
        if (statusType == 1) {
            sharedPreference.SetStatuscomplete(true);
        } else if (statusType == 0) {
            sharedPreference.SetStatustraining(true);
        } else if (statusType == 2) {
            sharedPreference.SetStatusAllType(true);
        }
        // Example: initi_list sets current_paging to 1 and mHaveMoreDataToLoad to false, so old
        // items are dropped. Page 2 after a full page 1 has current_paging 2 and the flag true, so
        // its items are appended.
        if ((current_paging == 1 || !mHaveMoreDataToLoad) && !listinfo.isEmpty()) {
            listinfo.clear();
        }
        // The list title comes from the response on every page and is handed to the adapter with
        // the items.
        title=cls_course_Ser.getData().getInformation().getTitle();
        rlMain.setVisibility(View.VISIBLE);
        listinfo.addAll(cls_course_Ser.getData().getList());
        adapter_courses.setData(listinfo,adapterMode,title);
        tvNotItem.setText("کلاسی یافت نشد");
        if (listinfo.size() == 0) {
            tvNotItem.setVisibility(View.VISIBLE);
        } else {
            tvNotItem.setVisibility(View.GONE);
        }
        // When the flag is false, as on a fresh first page, the adapter is attached. Later pages
        // only notify the adapter that is already attached.
        if (!mHaveMoreDataToLoad) {
            rv_list_course.setAdapter(adapter_courses);
        } else {
            adapter_courses.notifyDataSetChanged();
        }
        // Example: with perPage 10, a page of 10 items sets the flag, so the next scroll event
        // requests another page. A page of 7 clears it, and scrolling then stops requesting.
        if (cls_course_Ser.getData().getList().size() == cls_course_Ser.getData().getMeta().getPerPage())  mHaveMoreDataToLoad = true;
        else mHaveMoreDataToLoad = false;
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(activity, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // The presenter has already called removeWait, so the retry panel appears over the list.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Products_Single cls_course_Ser) {
        Toast.makeText(activity, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * When the status is true, the view_file table is emptied only if listinfo holds 50 items or
     * fewer. The database is opened and closed around this check.
     */
    @Override
    public void Response_setwatch(Ser_Status_Change cls_information_Ser) {
        if(cls_information_Ser.isStatus()) {
            dbInst.open();
            if(listinfo.size()>50){
                for (int i = 0; i < 50; i++) {
                }
            }else{
                dbInst.DELETE_ALL_DATA_TABLE("view_file");
            }
            dbInst.close();
        }
    }
    @Override
    public void showWait_setwatch() {

    }

    @Override
    public void removeWait_setwatch() {

    }

    @Override
    public void onServerFailure_setwatch(Ser_Status_Change cls_information_Ser) {

    }

    @Override
    public void onFailure_setwatch(String appErrorMessage) {

    }
    /**
     * Both the no-network button and the retry button restart loading from page 1.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        initi_list();
    }
    /**
     * Sends the logout request, then clears the session and restarts at Splash at once, without
     * waiting for the presenter's logout callbacks.
     */
    @Override
    public void SetLogOut(){
        frg_trainingTypePresenter.Logout(sharedPreference.get_uuid(),sharedPreference.get_api_token(), Global.getDeviceId(activity), Global.getMacAddr(), Global.DIVICE_OS);
        sharedPreference.logoutUser();
        Intent i = new Intent(getActivity(), Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(i);
        getActivity().finish();
    }
    /**
     * Must be called before the fragment's view is created, because onCreateView reads statusType.
     */
    public void set_type(int status, int page,String courseType) {
        statusType = status;
        adapterMode = page;
        this.courseType=courseType;
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    /**
     * Each call creates a new empty listinfo and a new adapter. The layout manager created here is
     * the one the scroll listener tracks.
     */
    public void create_adapter() {
        adapter_courses=new Adapter_Courses(activity);
        listinfo= new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rv_list_course.setHasFixedSize(false);
        rv_list_course.setNestedScrollingEnabled(true);
        rv_list_course.setLayoutManager(mLayoutManager);
    }
    /**
     * Resets paging to page 1 and replaces the scroll listener on every call, so only one listener
     * is attached.
     */
    public void initi_list() {
        // Without a network nothing is requested, the scroll listener already attached stays, and
        // rlNoWifi is shown.
        if (Global.NetworkConnection(activity)) {
            current_paging = 1;
            mHaveMoreDataToLoad=false;
            frg_trainingTypePresenter.get_list_course(sharedPreference.get_api_token(),sharedPreference.get_uuid(), courseType, 1, statusType, Global.DIVICE_OS);
            if (scrollListener != null) rv_list_course.removeOnScrollListener(scrollListener);
            scrollListener = new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int currentPage) {
                    // The counter advances on every load-more event even when no request follows.
                    // initi_list resets it to 1.
                    current_paging++;
                    // Requests the next page only when the last page came back full. See Response.
                    if(mHaveMoreDataToLoad){
                        frg_trainingTypePresenter.get_list_course(sharedPreference.get_api_token(),sharedPreference.get_uuid(), courseType, current_paging, statusType, Global.DIVICE_OS);
                    }
                }
            };
            rv_list_course.addOnScrollListener(scrollListener);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }
}
