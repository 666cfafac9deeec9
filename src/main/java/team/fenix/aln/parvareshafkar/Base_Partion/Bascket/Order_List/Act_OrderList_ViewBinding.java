/*
 * Looks up each bound view of Act_OrderList by id and stores it in the matching public field, then
 * attaches click listeners. iv_back calls iv_back(), and both tvAll_tryconnection and tvRetry call
 * clicktvAll_tryconnection(). The views given listeners are kept, so unbind can remove those
 * listeners and null every field.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Order_List;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import team.fenix.aln.R;

public class Act_OrderList_ViewBinding implements Unbinder {
  private Act_OrderList target;

  private View view7f0a0298;

  private View view7f0a0620;

  private View view7f0a0685;

  @UiThread
  public Act_OrderList_ViewBinding(Act_OrderList target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_OrderList_ViewBinding(final Act_OrderList target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing from the layout or the view has another
    // type, and the quoted field text appears in that error.
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'iv_back'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // Kept only so that unbind can detach this listener later.
    view7f0a0298 = view;
    // The debouncing listener ignores clicks that arrive before its posted re-enable runs, so a
    // quick double tap calls the target method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    view7f0a0620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    view7f0a0685 = view;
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
    Act_OrderList target = this.target;
    // A second unbind throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLoading = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.rvList = null;
    target.tv_title = null;
    target.rlMain = null;
    target.tvNoitem = null;
    target.pv_loadingbt = null;
    target.iv_back = null;

    // Removing the listeners drops their hold on the activity through target.
    view7f0a0298.setOnClickListener(null);
    view7f0a0298 = null;
    view7f0a0620.setOnClickListener(null);
    view7f0a0620 = null;
    view7f0a0685.setOnClickListener(null);
    view7f0a0685 = null;
  }
}
