/*
 * Connects Act_User_Favorite to its layout: the constructor looks up each required view by id,
 * stores it in the activity's fields, and attaches click listeners that forward to the activity's
 * back and retry methods. unbind undoes this once, clearing the fields and listeners so the views
 * stop referencing the activity.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.User_Favorite.Activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Component.RtlViewPager.RtlViewPager;

public class Act_User_Favorite_ViewBinding implements Unbinder {
  private Act_User_Favorite target;

  private View ivBackView;

  private View tryConnectionView;

  private View retryView;

  @UiThread
  public Act_User_Favorite_ViewBinding(Act_User_Favorite target) {
    // Uses the window's decor view as the search root, so the content must already be set, as
    // onCreate does with setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_User_Favorite_ViewBinding(final Act_User_Favorite target, View source) {
    this.target = target;

    // A missing id or a view of another type throws an exception whose message includes the quoted
    // field description.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", RtlViewPager.class);
    target.recyclerTabLayout = Utils.findRequiredViewAsType(source, R.id.recycler_tab_layout, "field 'recyclerTabLayout'", RecyclerTabLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    // Kept so unbind can detach this listener later.
    ivBackView = view;
    // The debouncing listener drops a click that arrives before clicks are re-enabled on the main
    // thread after the previous one, so a double tap calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    tryConnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    // tvRetry routes to the same method as tvAll_tryconnection, so both panels retry the tab
    // request.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_User_Favorite target = this.target;
    // A second unbind fails here, since the first one cleared target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoWifi = null;
    target.ll_main = null;
    target.rlLoading = null;
    target.rlRetry = null;
    target.tv_title = null;
    target.viewPager = null;
    target.recyclerTabLayout = null;

    // The anonymous listeners capture the activity, so removing them drops those references.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tryConnectionView.setOnClickListener(null);
    tryConnectionView = null;
    retryView.setOnClickListener(null);
    retryView = null;
  }
}
