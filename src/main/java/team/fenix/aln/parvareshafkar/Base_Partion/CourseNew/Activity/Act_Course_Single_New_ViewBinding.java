/*
 * Connects an Act_Course_Single_New screen to its layout and then releases it. The constructor
 * looks up each view by resource id with ButterKnife's Utils helpers and stores it in an activity
 * field. It attaches debouncing click listeners that call the activity's handler methods, and
 * keeps each clicked view in a private field. unbind() reverses this: it clears the activity
 * fields, detaches the listeners and then defers to the parent binding. A binding may be unbound
 * only once, because the cleared target marks it as already released.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.CourseNew.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.potyvideo.library.AndExoPlayerView;
import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import me.relex.circleindicator.CircleIndicator;

import net.cachapa.expandablelayout.ExpandableLayout;

import team.fenix.aln.R;

public class Act_Course_Single_New_ViewBinding extends ActBase_ViewBinding {
  /**
   * Set in the constructor and nulled at the start of unbind(), so a null here means the binding
   * has been released.
   */
  private Act_Course_Single_New target;

  /**
   * Each private View field holds a view that received a click listener, so unbind() can detach
   * that listener without searching the hierarchy again.
   */
  private View viewFrameAdd;

  private View viewIvFav;

  private View viewIvBack;

  private View viewTvDiscuss;

  private View viewTvAllTryconnection;

  private View viewTvRetry;

  @UiThread
  public Act_Course_Single_New_ViewBinding(Act_Course_Single_New target) {
    // Binds against the activity window's decor view, so the search covers the whole window
    // hierarchy, not just one subtree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Course_Single_New_ViewBinding(final Act_Course_Single_New target, View source) {
    // The parent binding runs first on the same source view and binds whatever fields
    // ActBase_ViewBinding handles before this class fills in its own.
    super(target, source);

    this.target = target;

    // Scratch reference reused for every view that needs both a field and a listener: it is looked
    // up once, cast into the field and then given the click listener.
    View view;
    // findRequiredViewAsType fails with an exception when the id is absent from the source or the
    // view is not of the requested class, so a layout change that drops or retypes one of these
    // ids breaks binding at construction rather than later.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", NestedScrollView.class);
    target.cl_payment = Utils.findRequiredViewAsType(source, R.id.cl_payment, "field 'cl_payment'", RelativeLayout.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.rlLp_slider = Utils.findRequiredViewAsType(source, R.id.rlLp_slider, "field 'rlLp_slider'", RelativeLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_slider, "field 'mViewPager'", ViewPager.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNotItem'", TextView.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.ll_desc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'll_desc'", LinearLayout.class);
    // The description names both the field and the method, so an error for a missing tv_Discuss
    // reports both uses of the id.
    view = Utils.findRequiredView(source, R.id.tv_Discuss, "field 'tv_Discuss' and method 'tv_Discuss'");
    target.tv_Discuss = Utils.castView(view, R.id.tv_Discuss, "field 'tv_Discuss'", TextView.class);
    viewTvDiscuss = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled on
    // the main thread, so a quick double tap calls tv_Discuss() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_Discuss();
      }
    });
    target.rl_Discuss = Utils.findRequiredViewAsType(source, R.id.rl_Discuss, "field 'rl_Discuss'", RelativeLayout.class);
    target.rl_fav = Utils.findRequiredViewAsType(source, R.id.rl_fav, "field 'rl_fav'", RelativeLayout.class);
    // The layout id iv_fav is bound to the field iv_favorite and to the method iv_fav(), so the
    // field and id names differ here.
    view = Utils.findRequiredView(source, R.id.iv_fav, "field 'iv_favorite' and method 'iv_fav'");
    target.iv_favorite = Utils.castView(view, R.id.iv_fav, "field 'iv_favorite'", ImageView.class);
    viewIvFav = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_fav();
      }
    });
    target.pb_favorite = Utils.findRequiredViewAsType(source, R.id.pb_fav, "field 'pb_favorite'", AVLoadingIndicatorView.class);
    target.tv_payment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tv_payment'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_display_price = Utils.findRequiredViewAsType(source, R.id.tv_display_price, "field 'tv_display_price'", TextView.class);
    target.tv_title_train = Utils.findRequiredViewAsType(source, R.id.tv_title_train, "field 'tv_title_train'", TextView.class);
    target.rl_download_all = Utils.findRequiredViewAsType(source, R.id.rl_download_all, "field 'rl_download_all'", RelativeLayout.class);
    target.rl_click_download_all = Utils.findRequiredViewAsType(source, R.id.rl_click_download_all, "field 'rl_click_download_all'", RelativeLayout.class);
    target.AVLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading'", AVLoadingIndicatorView.class);
    target.tv_download = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tv_download'", TextView.class);
    target.rl_add = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rl_add'", RelativeLayout.class);
    target.tv_number_file = Utils.findRequiredViewAsType(source, R.id.tv_number_file, "field 'tv_number_file'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.andExoPlayerView = Utils.findRequiredViewAsType(source, R.id.andExoPlayerView, "field 'andExoPlayerView'", AndExoPlayerView.class);
    // These five are bound as plain View with no cast, so the layout may use any view type for
    // these ids.
    target.layout_toolbar = Utils.findRequiredView(source, R.id.layout_toolbar, "field 'layout_toolbar'");
    target.llOtherVideo = Utils.findRequiredView(source, R.id.llOtherVideo, "field 'llOtherVideo'");
    target.llMain = Utils.findRequiredView(source, R.id.llMain, "field 'llMain'");
    target.scDetailsCourse = Utils.findRequiredView(source, R.id.scDetailsCourse, "field 'scDetailsCourse'");
    target.rlDetailsCourse = Utils.findRequiredView(source, R.id.rlDetailsCourse, "field 'rlDetailsCourse'");
    target.llWebViewContainer = Utils.findRequiredViewAsType(source, R.id.llWebViewContainer, "field 'llWebViewContainer'", LinearLayout.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.llLoading, "field 'llLoading'", LinearLayout.class);
    target.tvbutton_toggle = Utils.findRequiredViewAsType(source, R.id.tvexpandview, "field 'tvbutton_toggle'", TextView.class);
    target.button_toggle = Utils.findRequiredViewAsType(source, R.id.llbutton_toggle, "field 'button_toggle'", LinearLayout.class);
    target.elDes = Utils.findRequiredViewAsType(source, R.id.elDes, "field 'elDes'", ExpandableLayout.class);
    // iv_back has only a method binding: no activity field is set, and the view is kept only so
    // unbind() can remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    viewTvAllTryconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    // tvRetry and tvAll_tryconnection call the same clicktvAll_tryconnection() handler, so either
    // view starts the same action.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    viewTvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    // frame_add triggers tv_add(), while the rl_add field comes from a different id.
    view = Utils.findRequiredView(source, R.id.frame_add, "method 'tv_add'");
    viewFrameAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_add();
      }
    });
  }

  @Override
  public void unbind() {
    Act_Course_Single_New target = this.target;
    // A second unbind() finds the target already null and throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views, so view access after
    // unbind() hits null.
    target.rvList = null;
    target.rlNoWifi = null;
    target.rlLoading = null;
    target.rlRetry = null;
    target.rlMain = null;
    target.cl_payment = null;
    target.indicator = null;
    target.rlLp_slider = null;
    target.mViewPager = null;
    target.tvNotItem = null;
    target.pv_loadingbt = null;
    target.ll_desc = null;
    target.tv_Discuss = null;
    target.rl_Discuss = null;
    target.rl_fav = null;
    target.iv_favorite = null;
    target.pb_favorite = null;
    target.tv_payment = null;
    target.tv_price = null;
    target.tv_display_price = null;
    target.tv_title_train = null;
    target.rl_download_all = null;
    target.rl_click_download_all = null;
    target.AVLoading = null;
    target.tv_download = null;
    target.rl_add = null;
    target.tv_number_file = null;
    target.tv_title = null;
    target.andExoPlayerView = null;
    target.layout_toolbar = null;
    target.llOtherVideo = null;
    target.llMain = null;
    target.scDetailsCourse = null;
    target.rlDetailsCourse = null;
    target.llWebViewContainer = null;
    target.llLoading = null;
    target.tvbutton_toggle = null;
    target.button_toggle = null;
    target.elDes = null;

    // Removing each listener breaks the link from the view to its anonymous listener, which holds
    // the final target parameter. A click arriving after unbind() therefore cannot reach the
    // activity.
    viewTvDiscuss.setOnClickListener(null);
    viewTvDiscuss = null;
    viewIvFav.setOnClickListener(null);
    viewIvFav = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvAllTryconnection.setOnClickListener(null);
    viewTvAllTryconnection = null;
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;
    viewFrameAdd.setOnClickListener(null);
    viewFrameAdd = null;

    // The parent cleanup runs last, the reverse of the constructor, where the parent bound first.
    super.unbind();
  }
}
