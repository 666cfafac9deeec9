/*
 * Connects the Act_BookDetails fields to views in its layout and wires five click handlers, using
 * Butterknife's helpers. The constructor first lets ActBase_ViewBinding bind the inherited views,
 * then looks up each view by id, throwing if one is missing or of the wrong type. Views that carry
 * listeners are also kept in private fields so unbind can detach them. unbind clears every field
 * the constructor set, removes the listeners, then calls the superclass, and may run only once.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Books.Details.Activity;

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

import com.google.android.material.tabs.TabLayout;
import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import me.relex.circleindicator.CircleIndicator;

import net.cachapa.expandablelayout.ExpandableLayout;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.CourseNew.Activity.ActBase_ViewBinding;

public class Act_BookDetails_ViewBinding extends ActBase_ViewBinding {
  private Act_BookDetails target;

  /**
   * These five view fields exist only so unbind can remove the click listeners set on them.
   */
  private View viewIvFav;

  private View viewRlSummeryVoice;

  private View viewIvBack;

  private View viewTvAllTryconnection;

  private View viewTvRetry;

  @UiThread
  public Act_BookDetails_ViewBinding(Act_BookDetails target) {
    // With no root given, the lookups search the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_BookDetails_ViewBinding(final Act_BookDetails target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", NestedScrollView.class);
    // cl_payment, llMain, viewFiles, viewDesc, viewAuther and rlSummeryVoice are bound as plain
    // View with no cast, so no type check applies to them.
    target.cl_payment = Utils.findRequiredView(source, R.id.cl_payment, "field 'cl_payment'");
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.rlLp_slider = Utils.findRequiredViewAsType(source, R.id.rlLp_slider, "field 'rlLp_slider'", RelativeLayout.class);
    // The field name and view id differ here, as they do for tvNotItem, tvbutton_toggle and
    // button_toggle; a rename on either side must keep this mapping.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_slider, "field 'mViewPager'", ViewPager.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNotItem'", TextView.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.rl_fav = Utils.findRequiredViewAsType(source, R.id.rl_fav, "field 'rl_fav'", RelativeLayout.class);
    // One lookup serves both the iv_favorite field and the iv_fav handler; the description names
    // both, so a missing-view error points at each.
    view = Utils.findRequiredView(source, R.id.iv_fav, "field 'iv_favorite' and method 'iv_fav'");
    target.iv_favorite = Utils.castView(view, R.id.iv_fav, "field 'iv_favorite'", ImageView.class);
    viewIvFav = view;
    // Debouncing drops a click that arrives before the previous one has been handled, so a quick
    // double tap calls iv_fav once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_fav();
      }
    });
    target.pb_favorite = Utils.findRequiredViewAsType(source, R.id.pb_fav, "field 'pb_favorite'", AVLoadingIndicatorView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.llMain = Utils.findRequiredView(source, R.id.llMain, "field 'llMain'");
    target.llWebViewContainer = Utils.findRequiredViewAsType(source, R.id.llWebViewContainer, "field 'llWebViewContainer'", LinearLayout.class);
    target.llWebViewContainerAuther = Utils.findRequiredViewAsType(source, R.id.llWebViewContainerAuther, "field 'llWebViewContainerAuther'", LinearLayout.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.llLoading, "field 'llLoading'", LinearLayout.class);
    target.tvbutton_toggle = Utils.findRequiredViewAsType(source, R.id.tvexpandview, "field 'tvbutton_toggle'", TextView.class);
    target.button_toggle = Utils.findRequiredViewAsType(source, R.id.llbutton_toggle, "field 'button_toggle'", LinearLayout.class);
    target.elDes = Utils.findRequiredViewAsType(source, R.id.elDes, "field 'elDes'", ExpandableLayout.class);
    target.tvAuther = Utils.findRequiredViewAsType(source, R.id.tvAuther, "field 'tvAuther'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.ivCategory = Utils.findRequiredViewAsType(source, R.id.ivCategory, "field 'ivCategory'", ImageView.class);
    target.viewFiles = Utils.findRequiredView(source, R.id.rlFiles, "field 'viewFiles'");
    target.viewDesc = Utils.findRequiredView(source, R.id.llDesc, "field 'viewDesc'");
    target.viewAuther = Utils.findRequiredView(source, R.id.llAuther, "field 'viewAuther'");
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.rlSummeryVoice, "field 'rlSummeryVoice' and method 'rlSummeryVoice'");
    target.rlSummeryVoice = view;
    viewRlSummeryVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlSummeryVoice();
      }
    });
    target.tv_title2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tv_title2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
      }
    });
    // tvAll_tryconnection and tvRetry both call clicktvAll_tryconnection, so either view runs the
    // same handler.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    viewTvAllTryconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    viewTvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
  }

  @Override
  public void unbind() {
    Act_BookDetails target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field keeps the activity from holding views after unbind.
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
    target.rl_fav = null;
    target.iv_favorite = null;
    target.pb_favorite = null;
    target.tv_title = null;
    target.llMain = null;
    target.llWebViewContainer = null;
    target.llWebViewContainerAuther = null;
    target.llLoading = null;
    target.tvbutton_toggle = null;
    target.button_toggle = null;
    target.elDes = null;
    target.tvAuther = null;
    target.tvTime = null;
    target.tvCategory = null;
    target.ivCategory = null;
    target.viewFiles = null;
    target.viewDesc = null;
    target.viewAuther = null;
    target.tablayout = null;
    target.rlSummeryVoice = null;
    target.tv_title2 = null;

    // Removing the listeners drops their references back to the activity, which the retained views
    // would otherwise keep.
    viewIvFav.setOnClickListener(null);
    viewIvFav = null;
    viewRlSummeryVoice.setOnClickListener(null);
    viewRlSummeryVoice = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvAllTryconnection.setOnClickListener(null);
    viewTvAllTryconnection = null;
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;

    // The superclass unbind runs last, after this class's own fields are cleared.
    super.unbind();
  }
}
