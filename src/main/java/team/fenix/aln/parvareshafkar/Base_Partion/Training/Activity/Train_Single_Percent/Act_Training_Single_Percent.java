/*
 * Shows one product's training screen. It has an image slider header and a two-page pager: a
 * training fragment at index 0 and a comments fragment at index 1. onCreate reads the product uuid
 * from the intent, passes it to both fragments, shows the loading panel and hides the header.
 * get_slider_comment later hides the loading panel, fills the slider if there are items, and
 * decides whether the comments tab is offered. The tabs swap the pager page and highlight. Opening
 * comments or adding a conversation requires a login. The slider autoplays through a Handler, and
 * touch pauses it and then resumes it more slowly.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Training.Activity.Train_Single_Percent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_Slider;
import team.fenix.aln.parvareshafkar.Base_Partion.Books.Dashboard.ActivityTouchListener;
import team.fenix.aln.parvareshafkar.Base_Partion.Offline.Adapter.Item_ViewPager_File;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.Act_SelectType;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Fragments.Comment.Frg_Comments;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Model.Obj_Configs;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Fragment.Train_Percent.Frg_Training_Percent;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Dialog_Custom;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Component.NonSwipeableViewPager;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;
import team.fenix.aln.parvareshafkar.Slider.ImageSlideAdapter;

public class Act_Training_Single_Percent extends AppCompatActivity {
    @BindView(R.id.view_train)
    public View view_train;
    @BindView(R.id.tv_train)
    public TextView tv_train;
    @BindView(R.id.tv_train_all)
    public TextView tv_train_all;
    @BindView(R.id.view_comment)
    public View view_comment;
    @BindView(R.id.tv_comment)
    public TextView tv_comment;
    @BindView(R.id.rlLp_slider)
    public RelativeLayout rlLp_slider;
    @BindView(R.id.view_pager_slider)
    public ViewPager mViewPager;
    /**
     * Read from the "product_uuid" intent extra in onCreate. The same value is passed to both
     * fragments, to Act_SelectType, and to the restart intent in onResume.
     */
    public String productUuid;

    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rl_train)
    public RelativeLayout rl_train;
    @BindView(R.id.rl_descreption)
    public RelativeLayout rl_descreption;
    @BindView(R.id.rl_train_all)
    public RelativeLayout rl_train_all;
    @BindView(R.id.rl_comments)
    public RelativeLayout rl_comments;
    @BindView(R.id.toolbar_layout)
    public CollapsingToolbarLayout toolbar_layout;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.indicator)
    public CircleIndicator indicator;
    @BindView(R.id.viewpager)
    public NonSwipeableViewPager pager;
    @BindView(R.id.cl_add_conversation)
    public ConstraintLayout cl_add_conversation;
    /**
     * Replaced from shared preferences on every setConfig() call. The empty list made in onCreate
     * is only a starting value.
     */
    private List<Obj_Configs> configs;
    @BindView(R.id.rl_comment_c)
    public RelativeLayout rl_comment_c;

    /**
     * Both fragments are created with the activity. The same instances go into the pager adapter
     * and receive direct calls such as initi and initi_list.
     */
    public Frg_Training_Percent trainingFragment = new Frg_Training_Percent();
    public Frg_Comments commentsFragment = new Frg_Comments();


    /**
     * The autoplay runnable and its Handler. runnable() replaces both together, so removeCallbacks
     * and postDelayed always use the current pair.
     */
    private Runnable animateViewPager;
    private Handler handler;
    /**
     * Delays are in milliseconds: 5000 between automatic slides and 10000 before the first slide
     * after the user lets go.
     */
    private final long ANIM_VIEWPAGER_DELAY = 5000; // for defualt animate(autoplay)
    private final long ANIM_VIEWPAGER_DELAY_USER_VIEW = 10000; // for animate if user touch(slowplay to next slide)
    /**
     * Set while the user is dragging the slider. While it is true, slideToNext stops re-posting
     * itself, which ends the autoplay chain.
     */
    private boolean stopSliding = false;
    public Context context;
    private Dialog_Custom Dialog_CustomeInst;
    public ClsSharedPreference prefs;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    private DbAdapter dbAdapter;


    /**
     * Wraps the base context with ViewPump so that layout inflation for this activity goes through
     * its interceptors.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    /**
     * Both the no-network and the retry button end up here. The reload is handed to the training
     * fragment.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        trainingFragment.initi(2);
    }
    @OnClick(2131362394)
    public void back() {
        finish();
    }


    /**
     * The content view must be set before ButterKnife.bind, and bind must run before any view
     * field is used. The comment-status flag is reset to false so that the first tap on the
     * comments tab loads the list. The header stays hidden until slider data arrives.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_training_single);
        ButterKnife.bind(this);
        context = this;
        dbAdapter = new DbAdapter(this);
        prefs = new ClsSharedPreference(context);
        prefs.SetStatusComments(false);
        productUuid = getIntent().getStringExtra("product_uuid");
        configs = new ArrayList<>();
        show_wait();
        toolbar_layout.setVisibility(View.GONE);
        initiFragments();
    }
    /**
     * Every callback is empty, so setting this listener has no effect on paging.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {

        private PageChangeListener() {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int pos) {
        }
    }
    /**
     * The fragments are added in a fixed order, training then comments. This order matches
     * pager.setCurrentItem(0) in tv_train and setCurrentItem(1) in tv_comment. An offscreen limit
     * of 1 keeps both pages alive, since there are only two. Any exception is only printed.
     */
    public void initiFragments() {
        try {
            Item_ViewPager_File adapter = new Item_ViewPager_File(getSupportFragmentManager());
            adapter.addFragments(trainingFragment);
            trainingFragment.set_product_uuid(productUuid);
            adapter.addFragments(commentsFragment);
            commentsFragment.set_product_uuid(productUuid);
            pager.setAdapter(adapter);
            pager.setCurrentItem(0,false);
            pager.setOffscreenPageLimit(1);

            ChangeBtn(tv_train);
        } catch (Exception e) {

            e.printStackTrace();
        }
    }
    /**
     * Example: an empty list hides the header. count == 1 shows the comments tab. Any other count,
     * including 0, hides it and shows rl_train_all in place of rl_train. setConfig() runs last and
     * can hide the comments tab even when count is 1.
     */
    public void get_slider_comment(List<Obj_Slider> list,int count){
        try {
            rlLoading.setVisibility(View.GONE);
            if (list.size() == 0)
                toolbar_layout.setVisibility(View.GONE);
            else {
                toolbar_layout.setVisibility(View.VISIBLE);
                initSlider(list);
            }

            if (count == 1)
                rl_comment_c.setVisibility(View.VISIBLE);
            else {
                rl_comment_c.setVisibility(View.GONE);
                rl_train_all.setVisibility(View.VISIBLE);
                rl_train.setVisibility(View.GONE);
            }
            setConfig();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Makes the slider container half of what Global.getSizeScreen returns. It registers the
     * indicator's observer before attaching the adapter so the dots track the page count. The
     * first automatic slide is scheduled after ANIM_VIEWPAGER_DELAY.
     */
    private void initSlider(List<Obj_Slider> slider_arrayList) {
        try {
            ViewGroup.LayoutParams params = rlLp_slider.getLayoutParams();
            params.height = Global.getSizeScreen(context) / 2;
            rlLp_slider.setLayoutParams(params);

            ImageSlideAdapter adapterView = new ImageSlideAdapter(context, slider_arrayList);
            adapterView.registerDataSetObserver(indicator.getDataSetObserver());

            mViewPager.setOnPageChangeListener(new PageChangeListener());

            mViewPager.setOnTouchListener(new ActivityTouchListener(this, slider_arrayList, 6));

            mViewPager.setAdapter(adapterView);
            indicator.setViewPager(mViewPager);
            runnable(slider_arrayList.size());
            handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
        } catch (Exception e) {

            e.printStackTrace();
        }
    }
    /**
     * These static forwarders let code outside this class drive the private touch and slide
     * methods of a given activity instance.
     */
    public static boolean onSliderTouch(Act_Training_Single_Percent activity, List list, View v, MotionEvent event) {
        return activity.handleSliderTouch(list, v, event);
    }
    public static void advanceSlider(Act_Training_Single_Percent activity, int count) {
        activity.slideToNext(count);

    }
    /**
     * Keeps the parent from intercepting the gesture. A move stops autoplay, but only on the first
     * move while sliding is active. Up or cancel with a non-empty list rebuilds the runnable and
     * resumes after the longer delay. With an empty list stopSliding stays true. Returning false
     * lets the ViewPager still handle the swipe.
     */
    private boolean handleSliderTouch(List list, View view, MotionEvent event) {
        view.getParent().requestDisallowInterceptTouchEvent(true);
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // disable auto animation
                if (handler != null && !stopSliding) {
                    stopSliding = true;
                    handler.removeCallbacks(animateViewPager);
                }
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (list == null || list.size() == 0)
                    break;

                // restart auto animation with a longer delay
                stopSliding = false;
                if (handler != null)
                    handler.removeCallbacks(animateViewPager);
                runnable(list.size());
                handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY_USER_VIEW);
                break;
        }
        return false;
    }

    /**
     * Each call creates a new Handler on the calling thread and a new SliderTick for the given
     * size. Both fields are overwritten.
     */
    public void runnable(final int size) {
        handler = new Handler();
        animateViewPager = new SliderTick(this, size, 8);
    }

    /**
     * Advances one page and wraps at the end. For example, with size 3 and current item 2 it jumps
     * to 0, and otherwise it smooth-scrolls to current + 1. It then re-posts itself after 5000 ms,
     * so autoplay continues only while stopSliding is false.
     */
    private void slideToNext(int size) {
        if (!stopSliding) {
            if (mViewPager.getCurrentItem() == size - 1) {
                mViewPager.setCurrentItem(0);
            } else {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
            }
            handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
        }
    }
    /**
     * Hides the comments tab and shows rl_train_all when config entry 21 has type 22 and status 0.
     * If the stored list has fewer than 22 entries, get(21) throws, the catch prints it, and
     * visibility stays as get_slider_comment left it.
     */
    private void setConfig() {
        try {
            configs = new ClsSharedPreference(context).getListConfigs();
            if (configs.get(21).getType() == 22) {
                if (configs.get(21).getStatus() == 0) {
                    rl_comment_c.setVisibility(View.GONE);
                    rl_train.setVisibility(View.GONE);
                    rl_train_all.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }



    /**
     * Compares by reference against the two tab views. Any other TextView leaves every view
     * unchanged.
     */
    public void ChangeBtn(TextView tv) {

        try {
            if (tv == tv_train) {
                tv_train.setTextColor(getResources().getColor(R.color.colorPrimary));
                tv_comment.setTextColor(getResources().getColor(R.color.gray_aaaaaa));
                rl_comments.setVisibility(View.GONE);
                rl_descreption.setVisibility(View.VISIBLE);
                view_train.setVisibility(View.VISIBLE);
                view_comment.setVisibility(View.GONE);

            } else if (tv == tv_comment) {
                tv_train.setTextColor(getResources().getColor(R.color.gray_aaaaaa));
                tv_comment.setTextColor(getResources().getColor(R.color.colorPrimary));
                view_train.setVisibility(View.GONE);
                rl_descreption.setVisibility(View.GONE);
                rl_comments.setVisibility(View.VISIBLE);
                view_comment.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows only the loading panel and does not hide the retry or no-network panels.
     */
    public void show_wait() {
            rlLoading.setVisibility(View.VISIBLE);



    }

    /**
     * Picks which error panel to show based on current connectivity. It does not hide the loading
     * panel.
     */
    public void try_again() {
        if (!Global.NetworkConnection(context)) {
            rlNoWifi.setVisibility(View.VISIBLE);
        } else {
            rlRetry.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides all three status panels at once.
     */
    public void remove_wait() {
        rlLoading.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
    }
    /**
     * Users who are not logged in get the login dialog and nothing else. Otherwise it opens
     * Act_SelectType with this product's uuid and type_product 1.
     */
    @OnClick(R.id.tv_add_conversation)
    public void tv_add_conversation() {
        if (!prefs.isLoggedIn()) {
            showdialogin();
            return;
        }
        Intent intent = new Intent(context, Act_SelectType.class);
        intent.putExtra("product_uuid", productUuid);
        intent.putExtra("type_product", 1);
        startActivity(intent);
    }
    /**
     * Switches to the training page at index 0 and hides the add-conversation bar, which only
     * belongs to comments.
     */
    @OnClick(R.id.tv_train)
    public void tv_train(View view) {
        ChangeBtn(tv_train);
        cl_add_conversation.setVisibility(View.GONE);
        pager.setCurrentItem(0);
    }

    /**
     * Requires a login before switching. The comments list is loaded only on the first tap after
     * onCreate reset the preference flag. Later taps just change the page.
     */
    @OnClick(R.id.tv_comment)
    public void tv_comment(View view) {
        if (!prefs.isLoggedIn()) {
            showdialogin();
            return;
        }
        ChangeBtn(tv_comment);
        cl_add_conversation.setVisibility(View.VISIBLE);
        pager.setCurrentItem(1);
        if (!prefs.getSetStatusComments()) {
            prefs.SetStatusComments(true);
            commentsFragment.initi_list();
        }

    }

    /**
     * The dialog is kept in a field so both button listeners can dismiss it. OK also opens
     * Act_Login, while cancel only closes the dialog.
     */
    private void showdialogin() {
        Dialog_CustomeInst = new Dialog_Custom(context, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
                Intent intent = new Intent(context, Act_Login.class);
                startActivity(intent);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * When the buy flag is set, it is cleared first so the new instance does not restart again. A
     * fresh copy of this activity is then opened with the same uuid, and this one finishes.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (prefs.getBuycourse()) {
            prefs.setBuycourse(false);
            Intent intent = new Intent(context, Act_Training_Single_Percent.class);
            intent.putExtra("product_uuid", productUuid);
            startActivity(intent);
            finish();
        }
    }

    /**
     * handler stays null if the slider was never set up. Otherwise the pending slide is removed so
     * it cannot run against a destroyed activity.
     */
    @Override
    public void onDestroy() {
        if (handler != null)
            handler.removeCallbacks(animateViewPager);
        super.onDestroy();
    }
}
