/*
 * Shows one training product screen. Its layout is inflated into the base activity's frame, and a
 * two-page pager that cannot be swiped holds a training fragment and a comments fragment, switched
 * by tab text views. The product uuid comes from the intent and is handed to both fragments. When
 * get_slider_comment supplies slides, an image slider advances on its own through a Handler. The
 * stopSliding flag, which touch handling, the timer tick and onDestroy all share, controls it. The
 * comments tab and the add-conversation button need a logged-in user; otherwise they show a login
 * dialog.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Training.Activity.Train_Single;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.EventModel;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_Slider;
import team.fenix.aln.parvareshafkar.Base_Partion.CourseNew.Activity.ActBase;
import team.fenix.aln.parvareshafkar.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import team.fenix.aln.parvareshafkar.Base_Partion.Offline.Adapter.Item_ViewPager_File;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.Act_SelectType;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Fragments.Comment.Frg_Comments;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Model.Obj_Configs;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Fragment.Train.Frg_Training;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Dialog_Custom;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Component.NonSwipeableViewPager;
import team.fenix.aln.parvareshafkar.Slider.ImageSlideAdapter;

public class Act_Training_Single extends ActBase{

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;

    /**
     * Read from the "product_uuid" intent extra in onCreate, then passed to both fragments and to
     * Act_SelectType.
     */
    public String product_uuid;
    public Context context;

    /**
     * setConfig appends the stored config list to this list each time it runs.
     */
    private List<Obj_Configs> configs;
    private List<Obj_Slider> ListSlider;

    @BindView(R.id.rl_train)
    public RelativeLayout rl_train;
    @BindView(R.id.rl_train_all)
    public RelativeLayout rl_train_all;
    @BindView(R.id.tv_train)
    public TextView tv_train;
    @BindView(R.id.tv_train_all)
    public TextView tv_train_all;
    @BindView(R.id.view_train)
    public View view_train;
    @BindView(R.id.tv_comment)
    public TextView tv_comment;
    @BindView(R.id.view_comment)
    public View view_comment;
    @BindView(R.id.toolbar_layout)
    public CollapsingToolbarLayout toolbar_layout;
    @BindView(R.id.viewpager)
    public NonSwipeableViewPager pager;
    @BindView(R.id.rlLp_slider)
    public RelativeLayout rlLp_slider;
    @BindView(R.id.view_pager_slider)
    public ViewPager mViewPager;
    @BindView(R.id.indicator)
    public CircleIndicator indicator;
    @BindView(R.id.rl_comment_c)
    public RelativeLayout rl_comment;
    @BindView(R.id.rl_descreption)
    public RelativeLayout rl_descreption;
    @BindView(R.id.rl_comments)
    public RelativeLayout rl_comments;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.cl_add_conversation)
    public ConstraintLayout cl_add_conversation;

    /**
     * Built when the activity is constructed, so initiFragments can set their uuid before the
     * pager attaches them.
     */
    public Frg_Training trainingFragment = new Frg_Training();
    public Frg_Comments commentsFragment = new Frg_Comments();
    public ClsSharedPreference clsSharedPreference;

    @BindView(R.id.iv_item_trains_AllTrains)
    public ImageView ivItemTrainsAllTrains;

    @BindView(R.id.rl_iv_item_trains_AllTrains)
    public View rl_iv_item_trains_AllTrains;


    //slider
    private Handler handler;
    /**
     * Both handler and animateViewPager are replaced on every runnable() call. Callers remove the
     * old callback first, so two timers don't run at once.
     */
    private Runnable animateViewPager;
    /**
     * Milliseconds between automatic page advances. After the user lifts a finger, the next
     * advance waits twice this, 10000 ms.
     */
    private final long ANIM_VIEWPAGER_DELAY = 5000;
    private final long ANIM_VIEWPAGER_DELAY_USER_VIEW = ANIM_VIEWPAGER_DELAY * 2;

    /**
     * While true, onAnimateTick neither advances nor reposts, which stops the loop.
     */
    private boolean stopSliding = false;
    private Dialog_Custom Dialog_CustomeInst;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the context so that view inflation goes through ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View v_content = LayoutInflater.from(this).inflate(R.layout.activity_training_single, null);
        frameLayoutBase.addView(v_content);
        setContentView(screenViewBase);
        // Binding must follow setContentView, because the @BindView ids are looked up in the
        // content set just before.
        ButterKnife.bind(this);

        context = this;
        clsSharedPreference = new ClsSharedPreference(this);
        // Resets the flag so that the first opening of the comments tab in this activity loads the
        // comment list.
        clsSharedPreference.SetStatusComments(false);
        product_uuid = getIntent().getStringExtra("product_uuid");
        // The loading overlay stays up until get_slider_comment or remove_wait hides it.
        show_wait();
        configs = new ArrayList<>();
        initiFragments();
    }
    public  void setTitleView(String title){
        tv_title.setText(title);
    }

    /**
     * Sets the slider to half the height from Global.getSizeScreen (for example, 1080 gives 540)
     * and starts the first auto-advance after 5000 ms. If the setup throws, the error is printed
     * and the cover image below still loads. The cover load reads element 0, so the list must not
     * be empty; get_slider_comment only calls this when it has items.
     */
    private void initSlider(List<Obj_Slider> ListSlider) {
        try {
            ViewGroup.LayoutParams layoutParams = rlLp_slider.getLayoutParams();
            layoutParams.height = Global.getSizeScreen(context) / 2;
            rlLp_slider.setLayoutParams(layoutParams);

            ImageSlideAdapter adapter = new ImageSlideAdapter(context, ListSlider);
            adapter.registerDataSetObserver(indicator.getDataSetObserver());


            mViewPager.setOnPageChangeListener(new PageChangeListener());
            mViewPager.setOnTouchListener((v, event) -> onSliderTouch(ListSlider, v, event));
            mViewPager.setAdapter(new ImageSlideAdapter(context, ListSlider));

            indicator.setViewPager(mViewPager);
            runnable(ListSlider.size());
            handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);


        } catch (Exception e) {
            e.printStackTrace();
        }
        ViewGroup.LayoutParams layoutParams = ivItemTrainsAllTrains.getLayoutParams();
        layoutParams.width = Global.getSizeScreen(context);
        layoutParams.height = Global.getSizeScreen(context) / 2;
        ivItemTrainsAllTrains.setLayoutParams(layoutParams);
        Glide.with(context).load(clsSharedPreference.get_file_url() + ListSlider.get(0).getCover())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder).dontAnimate()
                .into(ivItemTrainsAllTrains);

    }

    /**
     * Static entry that forwards to the instance touch handler of the given activity.
     */
    public static boolean onSliderTouch(Act_Training_Single activity, List list, View v, MotionEvent event) {
        return activity.onSliderTouch(list, v, event);
    }

    @SuppressLint("ClickableViewAccessibility")
    private boolean onSliderTouch(List<Obj_Slider> sliderList, View v, MotionEvent event) {
        // Stops parent views from taking over the gesture, so a horizontal swipe stays with the
        // slider.
        v.getParent().requestDisallowInterceptTouchEvent(true);

        switch (event.getAction()) {

            // The first move of a gesture pauses auto-advance and drops the pending tick. The flag
            // check keeps later move events from repeating this.
            case MotionEvent.ACTION_MOVE: {
                if (handler != null && !stopSliding) {
                    stopSliding = true;
                    handler.removeCallbacks(animateViewPager);
                }

                break;
            }
            // When the finger lifts, a fresh timer resumes auto-advance after the longer 10000 ms
            // delay. With an empty or null list nothing resumes, and stopSliding stays true.
            case MotionEvent.ACTION_UP: {

                if (sliderList != null && sliderList.size() != 0) {
                    stopSliding = false;
                    if (handler != null) handler.removeCallbacks(animateViewPager);
                    runnable(sliderList.size());
                    // handler cannot be null here, because runnable() has just created it.
                    handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY_USER_VIEW);

                }
                break;


            }

        }
        // Returning false lets the ViewPager still handle the touch, so manual swiping keeps
        // working.
        return false;
    }

    /**
     * The new Handler binds to the calling thread's looper; the main thread here. The size is
     * captured for the wrap-around check.
     */
    public void runnable(final int size) {
        handler = new Handler();
        animateViewPager = new Runnable() {
            public void run() {
                onAnimateTick(size);
            }
        };
    }

    /**
     * For 3 slides, the pages go 0→1→2→0. The jump back to 0 is not animated, while forward moves
     * are. Each tick reposts itself every 5000 ms until stopSliding is set.
     */
    private void onAnimateTick(int size) {
        if (!stopSliding) {

            if (mViewPager.getCurrentItem() == size - 1) {
                mViewPager.setCurrentItem(0);
            } else {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
            }

            handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
        }
    }

    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        private PageChangeListener() {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
        }

    }

    /**
     * Hides the loading overlay and sets the header. With no slides, the cover image and the
     * collapsing toolbar are hidden; otherwise the slider is built. A Count other than 1 hides the
     * comment tab and shows the all-trainings label instead. setConfig then runs and can force
     * that same layout. A null list throws, and the catch only prints it.
     */
    public void get_slider_comment(List<Obj_Slider> ListSlider, int Count) {

        try {
            rlLoading.setVisibility(View.GONE);

            this.ListSlider = new ArrayList<>();
            this.ListSlider = ListSlider;
            if (ListSlider.size() == 0) {
                rl_iv_item_trains_AllTrains.setVisibility(View.GONE);
                toolbar_layout.setVisibility(View.GONE);
            } else {
                rl_iv_item_trains_AllTrains.setVisibility(View.VISIBLE);
                toolbar_layout.setVisibility(View.VISIBLE);
                initSlider(this.ListSlider);
            }
            if (Count == 1) {
                rl_comment.setVisibility(View.VISIBLE);
            } else {
                rl_comment.setVisibility(View.GONE);
                rl_train_all.setVisibility(View.VISIBLE);
                rl_train.setVisibility(View.GONE);
                tv_train_all.setTextColor(getResources().getColor(R.color.colorPrimary));
            }
            setConfig();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * When the config at index 21 has type 22 and status 0, hides the comment tab and the training
     * tab and shows the all-trainings label. A list shorter than 22 entries throws, which is
     * caught and printed, and the layout stays as it was.
     */
    private void setConfig() {
        try {
            configs.addAll(new ClsSharedPreference(context).getListConfigs());
            if (configs.get(21).getType() == 22 &&
                    configs.get(21).getStatus() == 0)
            {
                rl_comment.setVisibility(View.GONE);
                rl_train.setVisibility(View.GONE);
                rl_train_all.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The order of pages matters: the tab handlers select page 0 for training and page 1 for
     * comments. With two pages, an offscreen limit of 1 keeps both fragments alive.
     */
    public void initiFragments() {
        try {
            Item_ViewPager_File adapter = new Item_ViewPager_File(getSupportFragmentManager());

            adapter.addFragments(trainingFragment);
            trainingFragment.set_product_uuid(product_uuid);
            adapter.addFragments(commentsFragment);
            commentsFragment.set_product_uuid(product_uuid);
            pager.setAdapter(adapter);
            pager.setCurrentItem(0, false);
            pager.setOffscreenPageLimit(1);

            ChangeBtn(tv_train);

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Hides the add-conversation button, which only the comments page shows.
     */
    @OnClick(R.id.tv_train)
    public void tv_train(View view) {
        ChangeBtn(tv_train);
        cl_add_conversation.setVisibility(View.GONE);
        pager.setCurrentItem(0);
    }

    /**
     * The comment list loads only on the first opening after onCreate reset the stored flag; later
     * openings reuse what the fragment already holds. A user who is not logged in gets the login
     * dialog and the tab does not change.
     */
    @OnClick(R.id.tv_comment)
    public void tv_comment(View view) {

        if (clsSharedPreference.isLoggedIn()) {
            ChangeBtn(tv_comment);
            cl_add_conversation.setVisibility(View.VISIBLE);
            pager.setCurrentItem(1);

            if (!clsSharedPreference.getSetStatusComments()) {
                clsSharedPreference.SetStatusComments(true);
                commentsFragment.initi_list();
            }

        } else {
            showdialogin();
        }
    }


    /**
     * Opens Act_SelectType for this product with type_product 1, but only for a logged-in user.
     */
    @OnClick(R.id.tv_add_conversation)
    public void tv_add_conversation() {

        if (clsSharedPreference.isLoggedIn()) {

            Intent intent = new Intent(context, Act_SelectType.class);
            intent.putExtra("product_uuid", product_uuid);
            intent.putExtra("type_product", 1);
            startActivity(intent);
        } else {
            showdialogin();
        }

    }


    /**
     * The dialog is kept in a field so both button handlers can dismiss it. OK opens Act_Login,
     * and cancel only closes the dialog.
     */
    private void showdialogin() {

        Dialog_CustomeInst = new Dialog_Custom(context, v -> onLoginClick(v),
                v -> onCancelClick(v));
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();

    }

    private void onLoginClick(View view)
    {
        Dialog_CustomeInst.dismiss();
        startActivity(new Intent(context, Act_Login.class));
    }
    private void onCancelClick(View view)
    {
        Dialog_CustomeInst.dismiss();
    }

    /**
     * Highlights the chosen tab and shows its matching section and underline. Any TextView other
     * than the two tabs changes nothing.
     */
    public void ChangeBtn(TextView tv) {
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
            rl_descreption.setVisibility(View.GONE);
            rl_comments.setVisibility(View.VISIBLE);
            view_train.setVisibility(View.GONE);
            view_comment.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Hides all three overlays, including retry and no-network, not just loading.
     */
    public void remove_wait() {
        rlLoading.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
    }

    public void show_wait() {
        rlLoading.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the retry overlay when Global reports a connection, and the no-network overlay
     * otherwise.
     */
    public void try_again() {
        if (Global.NetworkConnection(context)) {
            rlRetry.setVisibility(View.VISIBLE);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both retry buttons reload only the training fragment's list. They do not hide the overlays
     * themselves.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tv_tryconnection1})
    public void clicktvAll_tryconnection() {
        trainingFragment.initi_list();
    }

    @OnClick(R.id.img_main_back)
    public void back() {
        finish();
    }

    @Override
    public void onDestroy() {
        // The flag is set before the pending tick is removed, so a tick that runs in between does
        // not repost itself.
        stopSliding = true;
        if (handler != null) handler.removeCallbacks(animateViewPager);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when the result extra equals "ok": it updates that product in the training
        // list, then opens Act_Course_Single_New for the product_uuid that came back. Missing data
        // or a missing result is ignored.
        if (requestCode == 8297) {

            if (data != null) {
                if (data.getStringExtra("result") != null) {

                    if (data.getStringExtra("result").equals("ok")) {
                        trainingFragment.updateGarantiInListTrains(data.getStringExtra("product_uuid"));
                        Intent intent = new Intent(context, Act_Course_Single_New.class);
                        intent.putExtra("product_uuid", data.getStringExtra("product_uuid"));
                        context.startActivity(intent);

                    }
                }
            }

        }

    }

    /**
     * EventBus delivers on the main thread. Only a finish_Act_Training_Single event closes the
     * screen, and any other event is ignored.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {
        if(event instanceof EventModel) {
            if (((EventModel) event).getType().equals(EventModel.TYPE_MODEL.finish_Act_Training_Single)) {
                try
                {
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
