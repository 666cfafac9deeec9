/*
 * Connects a Frg_Fasl instance to its inflated layout. The constructor finds seven views in source
 * and stores them in the target's fields. It then wires the tvAll_tryconnection and tvRetry views
 * so that a click on either one calls target.tvAll_tryconnection. unbind undoes this by nulling
 * those fields and removing both click listeners. It can run only once per binding, because a
 * second call finds target already null and throws.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Search.Fragment;

import android.view.View;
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

public class Frg_Fasl_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that is how a second unbind call is detected.
   */
  private Frg_Fasl target;

  /**
   * Holds the tvRetry view so that unbind can later detach its click listener.
   */
  private View view2131363461;

  /**
   * Holds the tvAll_tryconnection view for the same reason, so its listener can be removed in
   * unbind.
   */
  private View view2131363360;

  @UiThread
  public Frg_Fasl_ViewBinding(final Frg_Fasl target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error that names the quoted field if the id is missing from source
    // or the view is of another class. The layout must therefore contain all seven of these ids.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNotItem'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    view2131363360 = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so fast repeated
    // taps start only one retry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    view2131363461 = view;
    // The retry button reuses the same handler, so both buttons behave identically.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_Fasl target = this.target;
    // This guard makes a second unbind fail loudly instead of touching fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoWifi = null;
    target.rlLoading = null;
    target.tvNotItem = null;
    target.rlRetry = null;
    target.pv_loadingbt = null;
    target.rlMain = null;
    target.rvList = null;

    // The listeners capture target, so they are removed here; otherwise a later click would still
    // reach the detached fragment.
    view2131363360.setOnClickListener(null);
    view2131363360 = null;
    view2131363461.setOnClickListener(null);
    view2131363461 = null;
  }
}
