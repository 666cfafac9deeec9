/*
 * Shows a paged list of training items under an auto-advancing image slider, driven by
 * All_TrainPresenter. onCreateView binds views, injects retrofitApiInterface, builds the presenter
 * and the list adapter, then loads page 1 once. The presenter answers through the All_TrainView
 * callbacks, where Get_List_Files appends items, sets up the slider and decides whether another
 * page exists. Scrolling the NestedScrollView to its bottom requests the next page. A Handler
 * reposts a Runnable to move the slider, pausing while the user drags it. Logout callbacks restart
 * at Splash, and category callbacks are delegated to AllTrainViewUpdater.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_Data;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_Slider;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Model.Ser_Category;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Activity.Act_Main;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Activity.AllTrain.AllTrainViewUpdater;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Activity.AllTrain.All_TrainPresenter;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Activity.AllTrain.All_TrainView;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Adapter.Adapter_TrainsProduct_All;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Model.Ser_AllTrainsProducts_Model;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Slider.ImageSlideAdapter;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class Frg_Main_Train extends Fragment implements All_TrainView , UnauthorizedView {

    /**
     * Milliseconds between automatic slider moves. After the user lets go of the slider, the first
     * move waits ANIM_VIEWPAGER_DELAY_USER_VIEW, 10000 ms, instead.
     */
    private final long ANIM_VIEWPAGER_DELAY = 5000;
    private final long ANIM_VIEWPAGER_DELAY_USER_VIEW = 10000;
    /**
     * Static, so each create_adapter call replaces the one adapter seen through the class.
     */
    public static Adapter_TrainsProduct_All adapterTrains;
    private Context context;
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    @BindView(R.id.recycler_Train_Product)
    public RecyclerView recyclerTrains;
    @BindView(R.id.view_pager_slider)
    public ViewPager mViewPager;
    @BindView(R.id.indicator)
    public CircleIndicator indicator;
    @BindView(R.id.rlLp_slider)
    public View rlLp_slider;
    @BindView(R.id.ll_main)
    public LinearLayout ll_main;
    @BindView(R.id.tvNoitemTrains)
    public TextView tvNoitemTrains;
    @BindView(R.id.nestedScrollView)
    public NestedScrollView nestedScrollView;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    private LinearLayoutManager mLayoutManager,layoutManagerTrains;
    /**
     * current_paging is the page last requested from the presenter, starting at 1.
     * current_pagingTrains is not read; showWait checks current_paging to decide whether the full
     * loading panel appears.
     */
    private int current_pagingTrains = 1,current_paging = 1;
    /**
     * mHaveMoreDataToLoad becomes true only when a full page arrives, and it is cleared as soon as
     * the next request is sent; it gates the scroll-triggered load.
     */
    private boolean mHaveMoreDataToLoad = false,first_loading=true;
    private All_TrainPresenter all_trainPresenter;
    private Handler handler;
    /**
     * stopSliding is true while the user drags the slider, and advanceSliderPosition stops
     * rescheduling itself while it is set.
     */
    private boolean stopSliding = false;
    private Runnable animateViewPager;
    private ClsSharedPreference sharedPreference;
    private List<Obj_Data> trains;
    private List<Obj_Slider> listSlider;
    /**
     * Guards openFragmentOnce so initi_list runs only for the first view created by this instance.
     */
    private boolean _hasLoadedOnce = false;

    //<editor-fold desc="action">
    public static Frg_Main_Train newInstance() {
        Bundle args = new Bundle();
        Frg_Main_Train frg = new Frg_Main_Train();
        frg.setArguments(args);
        return frg;
    }
    //</editor-fold>

    //<editor-fold desc="primary method">
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstance) {
        View view = layoutInflater.inflate(R.layout.fragment_main_train, viewGroup, false);
        // Binding comes first because create_adapter and initi_list touch the bound views.
        ButterKnife.bind(this, view);
        context = getActivity();
        sharedPreference = new ClsSharedPreference(getActivity());
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_frg_main_train(this);
        // The presenter is built after injection so it receives the injected retrofitApiInterface
        // rather than null. The fragment serves as both its view and its UnauthorizedView.
        all_trainPresenter = new All_TrainPresenter(retrofitApiInterface, this, context,this);

        create_adapter();
        openFragmentOnce() ;
        return view;
    }
    /**
     * Only the first call on this instance loads data; later calls, such as from a recreated view,
     * return at once.
     */
    public void openFragmentOnce() {
        if (_hasLoadedOnce) {
            return;
        } else {
            _hasLoadedOnce = true;
        }
        initi_list();
    }
    /**
     * Starts with an empty trains list that the adapter shares, so Get_List_Files can append to it
     * and just notify the adapter.
     */
    private void create_adapter() {
        trains = new ArrayList<>();
        adapterTrains = new Adapter_TrainsProduct_All(context,"train");
        adapterTrains.setData(trains);
        mLayoutManager = new Global.RtlGridLayoutManager(context, 1,0,false);
        layoutManagerTrains = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerTrains.setHasFixedSize(true);
        recyclerTrains.setNestedScrollingEnabled(true);
        recyclerTrains.setLayoutManager(layoutManagerTrains);
        recyclerTrains.setAdapter(adapterTrains);
    }
    //</editor-fold>

    //<editor-fold desc="List Train and slider">
    private void initi_list() {
        // The request is sent only when Global.isOfflineMode() returns true. Otherwise only the
        // no-connection panel is shown and nothing is fetched.
        if (Global.isOfflineMode()) {
            // Restarts paging at page 1 and blocks scroll-triggered loads until the first page
            // reports whether more exist.
            current_paging = 1;
            trains.clear();
            adapterTrains.notifyDataSetChanged();
            mHaveMoreDataToLoad = false;
            try {
                // Page 1 is requested first. The scroll listener installed next loads more only
                // once a full page has set mHaveMoreDataToLoad.
                all_trainPresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(),"", 0, current_paging, Global.DIVICE_OS);
                //listen scroll and check end list and loaded paging
                nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) ->
                        handleNestedScroll(v, scrollX, scrollY, oldScrollX, oldScrollY));
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception while requesting or installing the listener resets the app through
                // Global.resetApp.
                Global.resetApp(context);
            }
        }else
            rlNoWifi.setVisibility(View.VISIBLE);
    }
    @Override
    public void Get_List_Files(Ser_AllTrainsProducts_Model model) {
        //initi slider
        listSlider = new ArrayList<>();
        // On page 1 the slider panel is hidden when the response carries no slides; otherwise
        // initSlider sizes and starts it.
        listSlider = model.getSlider();
        if (current_paging == 1) {
            if (listSlider.isEmpty()) {
                rlLp_slider.setVisibility(View.GONE);
            } else {
                rlLp_slider.setVisibility(View.VISIBLE);
                initSlider(listSlider);
            }
        }

        //reload list file
        ll_main.setVisibility(View.VISIBLE);
        // Items are appended, so page 2 extends page 1. The empty message shows only when the
        // whole accumulated list is empty.
        trains.addAll(model.getData());
        adapterTrains.setData(trains);
        if (trains.size() == 0) tvNoitemTrains.setVisibility(View.VISIBLE);
        else tvNoitemTrains.setVisibility(View.GONE);
        adapterTrains.notifyDataSetChanged();

        // A page as long as the page size means more may follow. With 10 per page, 10 items allow
        // another request and 7 end paging.
        if (model.getData().size() == model.getMeta().getPerPage()) mHaveMoreDataToLoad = true;
        else mHaveMoreDataToLoad = false;
    }
    //</editor-fold>

    //<editor-fold desc="logic listener">
    private void handleNestedScroll(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        //load paging
        if (scrollY > oldScrollY)  Log.i("nested_sync", "Scroll DOWN");
        if (scrollY < oldScrollY)  Log.i("nested_sync", "Scroll UP");
        if (scrollY == 0) Log.i("nested_sync", "TOP SCROLL");
        // The bottom is reached when scrollY equals content height minus viewport height. For
        // example, a 3000 px child in a 1000 px view hits it at scrollY 2000.
        if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
            Log.i("nested_sync", "BOTTOM SCROLL");
            if (mHaveMoreDataToLoad) {
                // The flag is cleared before requesting, so repeated bottom events during one
                // request send only one request. Get_List_Files sets it again if the new page is
                // full.
                mHaveMoreDataToLoad = false;
                current_paging++;
                all_trainPresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(),"", 0, current_paging, Global.DIVICE_OS);
            }
        }
    }
    /**
     * Both retry views repeat the whole initial load through initi_list.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection() {
        initi_list();
    }
    //</editor-fold>

    //<editor-fold desc="slider panel">
    private void initSlider(List<Obj_Slider> data) {
        try {
            //slider
            ViewGroup.LayoutParams lp = rlLp_slider.getLayoutParams();
            // The height is half of Global.getSizeScreen minus twice the _14mdp dimension. For
            // 1080 and 20 px that gives 540 - 40 = 500.
            lp.height = (int) ((Global.getSizeScreen(context) / 2) - (getResources().getDimension(R.dimen._14mdp)*2));
            rlLp_slider.setLayoutParams(lp);
            ImageSlideAdapter adapter = new ImageSlideAdapter(context, data);
            adapter.registerDataSetObserver(indicator.getDataSetObserver());
            mViewPager.setOnPageChangeListener(new PageChangeListener());
            // Pause auto-sliding while the user drags the pager
            mViewPager.setOnTouchListener((v, event) -> {
                // Stops the parent from taking over the horizontal drag.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction()) {
                    // On release, a non-empty slider clears stopSliding, builds a fresh Handler
                    // and Runnable, and resumes after the longer 10000 ms delay.
                    case MotionEvent.ACTION_UP:
                        if (data != null && data.size() != 0) {
                            stopSliding = false;
                            runnable(data.size());
                            handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY_USER_VIEW);
                        }
                        break;
                    // The first move of a drag sets stopSliding and cancels the pending slide.
                    // Later moves skip this because the flag is already set.
                    case MotionEvent.ACTION_MOVE:
                        if (handler != null && !stopSliding) {
                            stopSliding = true;
                            handler.removeCallbacks(animateViewPager);
                        }
                        break;
                }
                // Returning false leaves the event to the ViewPager, so dragging still works.
                return false;
            });
            mViewPager.setAdapter(new ImageSlideAdapter(context, data));
            indicator.setViewPager(mViewPager);
            // runnable must run before postDelayed, since it creates the handler and the
            // animateViewPager used there.
            runnable(data.size());
            //Start the auto-slide callback
            handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        private PageChangeListener() {
        }
        @Override
        public void onPageScrolled(final int currentPage, float positionOffset, int positionOffsetPixels) {
        }
        @Override
        public void onPageSelected(int position) {
        }
        @Override
        public void onPageScrollStateChanged(int pageState) {
        }
    }
    /**
     * Creates a new Handler on the calling thread's looper and a Runnable bound to size; callers
     * post the Runnable themselves.
     */
    public void runnable(final int size) {
        if (handler != null) handler.removeCallbacks(animateViewPager);
        handler = new Handler();
        animateViewPager = () -> {
            advanceSliderPosition(size);
        };
    }
    private void advanceSliderPosition(final int size) {
        if (!stopSliding) {
            // At the last page it jumps back to page 0 without animation; otherwise it moves one
            // page with smooth scrolling. With 3 slides the order is 0, 1, 2, 0.
            if (mViewPager.getCurrentItem() == size - 1) mViewPager.setCurrentItem(0);
            else mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
            // Reposting itself keeps the cycle going every 5000 ms until stopSliding is set.
            handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
        }
    }
    //</editor-fold>

    //<editor-fold desc="Fragment life cycle & multi-fragment">
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.i("TAG", "onDestroyView: Frg_Main_Train");
        if (handler != null) handler.removeCallbacks(animateViewPager);
        }
    //</editor-fold>

    //<editor-fold desc="interfaces">
    @Override
    public void SetLogOut() {
        // The logout request is sent and Splash is started right away, without waiting for a
        // response. The cast below requires the hosting activity to be Act_Main.
        all_trainPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(context), Global.getMacAddr(), Global.DIVICE_OS);
        Intent intent = new Intent(context, Splash.class);
        // These flags clear the existing task so the back stack holds only Splash.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        ((Act_Main) context).finishAffinity();
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void onFailure_logout(String t) {
        // All three logout outcomes clear the stored session, restart at Splash in a cleared task
        // and show the same short message.
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "\u062e\u0627\u0631\u062c \u0634\u062f\u06cc\u062f", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change responseBody) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "\u062e\u0627\u0631\u062c \u0634\u062f\u06cc\u062f", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change body) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "\u062e\u0627\u0631\u062c \u0634\u062f\u06cc\u062f", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responsecategory(Ser_Category body) {
        // Category callbacks are forwarded to AllTrainViewUpdater together with this fragment.
        AllTrainViewUpdater.renderCategories(this, body);
    }

    @Override
    public void onFailurecategory(String t) {
        AllTrainViewUpdater.showFailure(this, t);
    }

    @Override
    public void onServerFailurecategory(Ser_Category body) {
        AllTrainViewUpdater.renderServerFailureCategory(this, body);
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // The full loading panel appears only while current_paging is 1.
        rlLoading.setVisibility(current_paging == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showWaitcategory() {
        AllTrainViewUpdater.showWaitCategory(this);
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        ll_main.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWaitcategory() {
        AllTrainViewUpdater.removeWaitCategory(this);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        // Failures show a toast and the retry panel, whose click reloads through
        // tvAll_tryconnection.
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_AllTrainsProducts_Model responseBody) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }
    //</editor-fold>
}
