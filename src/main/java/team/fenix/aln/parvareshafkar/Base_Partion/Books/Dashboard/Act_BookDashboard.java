/*
 * Shows the books home screen and fills it from one server response. onCreate binds views, gets
 * retrofitApiInterface injected, builds an Act_BookDashboardPresenter around it, and calls initi,
 * which requests the home data only when Global.isOfflineMode() returns true. It then sets up
 * layout managers for three horizontal lists. The presenter answers through the
 * Act_BookDashboardView methods, and Responce fills the image slider, categories, popular books,
 * newest books and the subscription card, hiding each section whose list is empty. The slider
 * auto-advances through a self-reposting Runnable on handler, which touches pause and resume,
 * while the search field, the search icon and the two "more" links open Act_BookList with extras.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Books.Dashboard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ocnyang.pagetransformerhelp.cardtransformer.AlphaPageTransformer;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

import org.json.JSONArray;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_Data;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_Slider;
import team.fenix.aln.parvareshafkar.Base_Partion.Books.Dashboard.Adapter.Adapter_Book_Category;
import team.fenix.aln.parvareshafkar.Base_Partion.Books.List.Act_BookList;
import team.fenix.aln.parvareshafkar.Base_Partion.Books.List.Adapter.Adapter_Book;
import team.fenix.aln.parvareshafkar.Base_Partion.Books.Models.SerBookHome;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Model.Obj_Category;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.adapter.AdapterPager_Slider;
import team.fenix.aln.parvareshafkar.Base_Partion.Shared.Act_Shared;
import team.fenix.aln.parvareshafkar.Component.BaseActivity;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Dialog_Custom;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Component.Global.RtlGridLayoutManager;
import team.fenix.aln.parvareshafkar.Component.GridSpacingItemDecoration;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Slider.ImageSlideAdapter_round;

public class Act_BookDashboard extends BaseActivity implements Act_BookDashboardView {

    @BindView(R.id.viewpagerTop)
    public ViewPager viewPager_Slider;

    @BindView(R.id.indicator)
    public CircleIndicator indicator;

    @BindView(R.id.tv_trains)
    public TextView tv_trains;

    @BindView(R.id.tv_trains2)
    public TextView tv_trains2;

    @BindView(R.id.rv_train)
    public RecyclerView rv_book_popular;

    @BindView(R.id.ll_training)
    public LinearLayout ll_training;

    @BindView(R.id.rv_train2)
    public RecyclerView rv_book_new;

    @BindView(R.id.ll_training2)
    public LinearLayout ll_training2;

    @BindView(R.id.rlLoading)
    public View rlLoading;

    @BindView(R.id.ll_base)
    public LinearLayout ll_base;

    @BindView(R.id.rv_category)
    public RecyclerView rv_category;

    @BindView(R.id.ll_category)
    public LinearLayout ll_category;

    @BindView(R.id.layout_slider)
    public View layout_slider;

    @BindView(R.id.layout_main)
    public RelativeLayout layout_main;
    @BindView(R.id.edtSearch)
    public EditText edtSearch;


    @BindView(R.id.cvShare)
    public View cvShare;

    @BindView(R.id.tvRevivalShare)
    public TextView tvRevivalShare;

    @BindView(R.id.ivShareSub)
    public ImageView ivShareSub;

    @BindView(R.id.tvShareSub)
    public TextView tvShareSub;

    @BindView(R.id.fl_slider)
    public FrameLayout fl_slider;

    /**
     * gLayoutManager serves rv_category; mLayoutManager is reassigned in create_adapter, so
     * afterwards only rv_book_new's manager is held here, though each list keeps its own instance.
     */
    private RtlGridLayoutManager gLayoutManager;
    private RtlGridLayoutManager mLayoutManager;
    private ClsSharedPreference sharedPreference;
    private Act_BookDashboardPresenter mainPresenter;
    private Context contInst;
    private Dialog_Custom Dialog_CustomeInst;
    private DbAdapter dbAdapter;
    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    private List<Obj_Data> listBookPopular;
    private Adapter_Book adapter_book_popular;

    private List<Obj_Data> listBookNew;
    private Adapter_Book adapter_book_new;

    private List<Obj_Category> list_category;
    private Adapter_Book_Category adapter_category;

    /**
     * Both are filled from the response's user subscription in Responce and then read by
     * initSubscriptionSection.
     */
    private String subscription_message;
    private boolean subscription_status;

    /**
     * Sets up the slider pager and the layout managers of the three lists; the adapters are
     * attached only in Responce, once data arrives.
     */
    private void create_adapter() {
        adapterPager_slider = new AdapterPager_Slider(contInst, "");

        //slider
        viewPager_Slider.setClipChildren(false);
        // setClipChildren(false) lets neighbouring slides draw outside the pager's bounds, the
        // page margin spaces them, up to three pages on each side stay built, and
        // AlphaPageTransformer fades pages as they scroll.
        viewPager_Slider.setPageMargin(getResources().getDimensionPixelOffset(R.dimen._11mdp));
        viewPager_Slider.setOffscreenPageLimit(3);
        viewPager_Slider.setPageTransformer(true, new AlphaPageTransformer());


        //popular
        listBookPopular = new ArrayList<>();
        adapter_book_popular = new Adapter_Book(contInst, 0);
        // One span with HORIZONTAL orientation gives a single row that scrolls sideways; the other
        // two lists are set up the same way.
        mLayoutManager = new RtlGridLayoutManager(contInst, 1, RecyclerView.HORIZONTAL, false);
        rv_book_popular.setLayoutManager(mLayoutManager);
        rv_book_popular.setHasFixedSize(true);
        rv_book_popular.setNestedScrollingEnabled(true);

        //new Books
        listBookNew = new ArrayList<>();
        adapter_book_new = new Adapter_Book(contInst, 0);
        // A new manager instance is required because a LayoutManager can be attached to only one
        // RecyclerView at a time.
        mLayoutManager = new RtlGridLayoutManager(contInst, 1, RecyclerView.HORIZONTAL, false);
        rv_book_new.setLayoutManager(mLayoutManager);
        rv_book_new.setHasFixedSize(true);
        rv_book_new.setNestedScrollingEnabled(true);

        //forum_category
        list_category = new ArrayList<>();
        adapter_category = new Adapter_Book_Category(contInst, "main");
        gLayoutManager = new RtlGridLayoutManager(contInst, 1, RecyclerView.HORIZONTAL, false);
        // Item decorations accumulate, so create_adapter must run only once per view, or the
        // spacing is added again.
        rv_category.addItemDecoration(new GridSpacingItemDecoration(2, 2, true));
        rv_category.setHasFixedSize(true);
        // Unlike the two book rows, the category row has nested scrolling turned off.
        rv_category.setNestedScrollingEnabled(false);
        rv_category.setLayoutManager(gLayoutManager);


    }

    /**
     * Keeps selectedViewPager in step with the page that the user or the timer lands on; only the
     * activity itself can construct it.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        private PageChangeListener() {
        }

        @Override
        public void onPageScrolled(int i, float v, int i1) {
        }

        @Override
        public void onPageSelected(int i) {
            selectedViewPager = i;
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }

    }

    /**
     * Milliseconds between automatic slide advances.
     */
    private final long ANIM_VIEWPAGER_DELAY = 5000;
    /**
     * Milliseconds to wait before automatic sliding resumes after the user lifts a finger, twice
     * the normal pause.
     */
    private final long ANIM_VIEWPAGER_DELAY_USER_VIEW = 10000;
    private AdapterPager_Slider adapterPager_slider;
    private Handler handler;
    /**
     * Rebuilt together with handler by runnable(), so both always belong to the same slider size.
     */
    private Runnable animateViewPager;
    /**
     * True while a drag is in progress; when it is set, the Runnable neither moves the page nor
     * reposts itself.
     */
    private boolean stopSliding = false;
    private int selectedViewPager = 0;

    /**
     * Binds the slider list to the pager and starts the auto-advance timer; an empty list hides
     * the slider section, but the rest of the setup still runs.
     */
    private void initSlider(final List<Obj_Slider> listSlider) {
        try {
            if (listSlider.isEmpty()) {
                layout_slider.setVisibility(View.GONE);
            } else {
                layout_slider.setVisibility(View.VISIBLE);

            }

            ViewGroup.LayoutParams parms = viewPager_Slider.getLayoutParams();
            // The height is half of what remains of Global.getSizeScreen after two _10mdp margins;
            // for example, 1080 and 30 px give (1080 - 60) / 2 = 510 px.
            parms.height = (int) (((Global.getSizeScreen(contInst) - (getResources().getDimension(R.dimen._10mdp) * 2)) / 2));
            viewPager_Slider.setLayoutParams(parms);
            ImageSlideAdapter_round adap = new ImageSlideAdapter_round(contInst, listSlider, "");
            adap.registerDataSetObserver(indicator.getDataSetObserver());
            // The touch listener passes listSlider so that a release on an empty slider does not
            // restart the timer.
            viewPager_Slider.setOnPageChangeListener(new PageChangeListener());
            viewPager_Slider.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {

                    return handleSliderTouch(listSlider, view, motionEvent);
                }
            });
            viewPager_Slider.setAdapter(new ImageSlideAdapter_round(contInst, listSlider, ""));
            indicator.setViewPager(viewPager_Slider);
            // runnable() must come before postDelayed because it creates handler and
            // animateViewPager; the first automatic advance happens 5 seconds later.
            runnable(listSlider.size());
            handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
            // With more than two slides the pager starts on the middle one; for example, 5 slides
            // give 5 / 2 = 2, the third slide. With one or two slides it stays on the first.
            if (listSlider.size() > 2) {
                int a = listSlider.size() / 2;
                viewPager_Slider.setCurrentItem(a);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the subscription card. A null message hides the whole card, and the status picks the
     * button label and icon: true chooses ic_note_share and false chooses ic_close_share.
     */
    private void initSubscriptionSection() {
        if (subscription_message == null) {
            cvShare.setVisibility(View.GONE);
        }
        if (subscription_status) {
            tvRevivalShare.setText("تمدید اشتراک");
            ivShareSub.setImageDrawable(getResources().getDrawable(R.drawable.ic_note_share));
        } else {
            tvRevivalShare.setText("خرید اشتراک");
            ivShareSub.setImageDrawable(getResources().getDrawable(R.drawable.ic_close_share));
        }
        // Appending "" turns a null message into the literal text "null"; in that case the card
        // has already been hidden above.
        tvShareSub.setText(subscription_message+"");
    }

    /**
     * Static entry point that forwards to the private instance handler of the given activity,
     * passing the raw List through unchecked.
     */
    public static boolean handleSliderTouch(Act_BookDashboard activity, List list, View view, MotionEvent motionEvent) {
        return activity.handleSliderTouch(list, view, motionEvent);
    }

    // pauses auto-sliding while the user drags the slider and resumes it after release
    private boolean handleSliderTouch(List<Obj_Slider> listSlider, View view, MotionEvent motionEvent) {
        // Stops parent scrolling containers from intercepting the rest of this gesture, so
        // horizontal drags reach the pager instead of being taken by a vertical scroll.
        view.getParent().requestDisallowInterceptTouchEvent(true);
        switch (motionEvent.getAction()) {
            // On release, the pending advance is removed before runnable() replaces handler and
            // animateViewPager. Afterwards the old post could no longer be cancelled through these
            // fields, and two timers would run. Sliding restarts after 10 seconds. An empty or
            // null list returns early and leaves sliding as it was.
            case MotionEvent.ACTION_UP:

                if (listSlider == null || listSlider.size() == 0) {
                    return false;
                }
                if (handler != null) {
                    handler.removeCallbacks(animateViewPager);
                }
                stopSliding = false;
                runnable(listSlider.size());
                handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY_USER_VIEW);
                break;

            // Only the first move event of a drag acts, because stopSliding stays true until the
            // release.
            case MotionEvent.ACTION_MOVE:
                if (handler != null && !stopSliding) {
                    stopSliding = true;
                    handler.removeCallbacks(animateViewPager);
                }
                break;
        }

        // Always false, so the ViewPager still receives the event and handles the swipe itself.
        return false;

    }


    /**
     * Fills every section from one response in a fixed order: slider, categories, popular, newest,
     * then subscription. Each section is made visible first and hidden only if its list is empty,
     * so a later response can bring back a section that an earlier one hid.
     */
    @Override
    public void Responce(SerBookHome main) {
        initSlider(main.getSliders());
//init forum Category
        ll_category.setVisibility(View.VISIBLE);
        list_category = main.getCategories();
        if (list_category.isEmpty()) {
            ll_category.setVisibility(View.GONE);
        } else {
            // The category adapter is attached only when there is data, while the two book
            // adapters are attached even for empty lists.
            adapter_category.setData(list_category);
            rv_category.setAdapter(adapter_category);
        }

//init training popular
        ll_training.setVisibility(View.VISIBLE);
        listBookPopular = main.getPopularBooks();
        adapter_book_popular.setData(listBookPopular);
        rv_book_popular.setAdapter(adapter_book_popular);
        if (listBookPopular.isEmpty()) {
            ll_training.setVisibility(View.GONE);
        }

//init training new
        ll_training2.setVisibility(View.VISIBLE);
        listBookNew = main.getNewBooks();
        adapter_book_new.setData(listBookNew);
        rv_book_new.setAdapter(adapter_book_new);
        if (listBookNew.isEmpty()) {
            ll_training2.setVisibility(View.GONE);
        }

        // getUserSubscription() is read twice and must not be null, or this throws before the card
        // is updated.
        subscription_status = main.getUserSubscription().isStatus();
        subscription_message = main.getUserSubscription().getMessage();
        initSubscriptionSection();

    }

    /**
     * Wraps the base context so that layout inflation for this activity goes through ViewPump.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Starts the home request only when Global.isOfflineMode() is true, passing the stored uuid,
     * the api token and 0 as device_os; any exception is printed.
     */
    public void initi() {
        try {

            if (Global.isOfflineMode()) {
                mainPresenter.getDataHome(sharedPreference.get_uuid(), sharedPreference.get_api_token(), 0);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Opens Act_BookList with the current search text, which may be empty, under the "search"
     * extra, then hides the keyboard; the editor listener in onCreate does the same.
     */
    @OnClick(R.id.ivSearch)
    public void ivSearch() {
        Intent intent = new Intent(contInst, Act_BookList.class);
        intent.putExtra("search", edtSearch.getText().toString());
        contInst.startActivity(intent);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(edtSearch.getWindowToken(), 0);
    }

    /**
     * Order matters here. Views are bound before anything touches them, and injection runs before
     * the presenter is built, because the presenter keeps the retrofitApiInterface value it
     * receives at construction.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_dashboard);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        ((Global) getApplication()).getGitHubComponent().inject_book_dashboard(this);
        mainPresenter = new Act_BookDashboardPresenter(retrofitApiInterface, this);
        dbAdapter = new DbAdapter(contInst);
        // initi runs before create_adapter. This works because the presenter delivers results
        // through the main thread, so Responce cannot run until onCreate has returned and the
        // managers exist.
        initi();
        create_adapter();

        tv_trains.setText("پرطرفدارترین کتاب‌ها");
        tv_trains2.setText("جدیدترین کتاب‌ها");

        edtSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        edtSearch.setInputType(InputType.TYPE_CLASS_TEXT);
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Both the keyboard's search action and a hardware Enter key-down trigger the
                // search. Returning true consumes the event; returning false leaves other actions
                // to default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH ||
                        (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER
                                && keyEvent.getAction() == KeyEvent.ACTION_DOWN)) {
                    Intent intent = new Intent(contInst, Act_BookList.class);
                    intent.putExtra("search", edtSearch.getText().toString());
                    contInst.startActivity(intent);
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(edtSearch.getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void showWait() {
        rlLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
    }

    /**
     * The error text from the presenter is ignored, and a fixed string resource is shown instead.
     */
    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    /**
     * The response body is not used; only a fixed message is shown.
     */
    @Override
    public void onServerFailure(SerBookHome main) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    /**
     * Removing the pending Runnable stops the slider timer from touching the pager after the
     * activity is gone.
     */
    @Override
    protected void onDestroy() {
        if (handler != null) {
            handler.removeCallbacks(animateViewPager);
        }
        super.onDestroy();
    }

    /**
     * Replaces handler and animateViewPager with a timer for size slides. Each run moves one page
     * forward with animation, or from the last page (size - 1) back to 0, then posts itself again
     * after 5 seconds unless stopSliding is set. For example, with 4 slides the pages go 0, 1, 2,
     * 3, 0. The new Handler is bound to the calling thread's looper, which here is the main
     * thread.
     */
    public void runnable(final int size) {
        handler = new Handler();
        animateViewPager = () -> {
            if (!stopSliding) {
                if (viewPager_Slider.getCurrentItem() == size - 1) {
                    viewPager_Slider.setCurrentItem(0);
                } else {
                    viewPager_Slider.setCurrentItem(viewPager_Slider.getCurrentItem() + 1, true);
                }
                handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
            }
        };
    }

    private JSONArray jsonArray_update = new JSONArray();


    /**
     * Opens Act_Shared for a fixed product id, with an empty price and type_param "file".
     */
    @OnClick(R.id.tvRevivalShare)
    public void tvRevivalShare(View view) {
        Intent intent = new Intent(contInst, Act_Shared.class);
        intent.putExtra("product_uuid", "51090301-3569-4d58-aed3-1ff8ae7fb51c");
        intent.putExtra("price", "");
        intent.putExtra("type_param", "file");
        startActivity(intent);

    }

    /**
     * Opens the full book list sorted as "popular"; tv_more_train2 does the same with "latest".
     */
    @OnClick(R.id.tv_more_train)
    public void tv_more_train() {

        Intent intent = new Intent(contInst, Act_BookList.class);
        intent.putExtra("sort_type", "popular");
        startActivity(intent);

    }

    @OnClick(R.id.tv_more_train2)
    public void tv_more_train2() {

        Intent intent = new Intent(contInst, Act_BookList.class);
        intent.putExtra("sort_type", "latest");
        startActivity(intent);

    }


}
