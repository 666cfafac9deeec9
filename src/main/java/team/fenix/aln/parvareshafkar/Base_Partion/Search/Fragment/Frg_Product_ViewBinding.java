/*
 * Connects a Frg_Product to its inflated layout. The constructor looks up seven views by id and
 * stores them in the fragment's bound fields. It also sets tvAll_tryconnection as the click
 * handler of both the tvAll_tryconnection and tvRetry views. unbind reverses this by nulling the
 * fields and detaching both listeners, and only the first call succeeds.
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

public class Frg_Product_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind is detected.
   */
  private Frg_Product target;

  /**
   * Kept so that unbind can remove the click listener from the tvAll_tryconnection view.
   */
  private View view2131363360;

  /**
   * Kept so that unbind can remove the click listener from the tvRetry view.
   */
  private View view2131363461;

  /**
   * Each required lookup throws if the layout lacks the id or the view has another type, so the
   * layout must contain all nine views used here.
   */
  @UiThread
  public Frg_Product_ViewBinding(final Frg_Product target, View source) {
    this.target = target;

    View view;
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNotItem'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    view2131363360 = view;
    // The debouncing listener drops rapid repeated taps, so one burst of taps does not restart the
    // search several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    view2131363461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
  }

  /**
   * Clears the fields first and then the listeners; a second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    Frg_Product target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoWifi = null;
    target.rlLoading = null;
    target.tvNotItem = null;
    target.rlRetry = null;
    target.pv_loadingbt = null;
    target.rlMain = null;
    target.rvList = null;

    view2131363360.setOnClickListener(null);
    view2131363360 = null;
    view2131363461.setOnClickListener(null);
    view2131363461 = null;
  }
}
