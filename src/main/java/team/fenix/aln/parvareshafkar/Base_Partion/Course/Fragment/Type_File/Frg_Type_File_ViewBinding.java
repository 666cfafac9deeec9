/*
 * Binds the fragment's views with ButterKnife. The constructor finds each required view in source
 * by id, casts it and stores it in a fragment field, and wires three clickable views to fragment
 * methods through debouncing listeners. unbind reverses this once: it nulls the fields and removes
 * the listeners.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Course.Fragment.Type_File;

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
import com.wang.avi.AVLoadingIndicatorView;

import team.fenix.aln.R;

public class Frg_Type_File_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, and its state tells whether the bindings have already been cleared.
   */
  private Frg_Type_File target;

  private View rlClickDownloadAllView;

  private View tvAllTryConnectionView;

  private View tvRetryView;

  @UiThread
  public Frg_Type_File_ViewBinding(final Frg_Type_File target, View source) {
    this.target = target;

    View view;
    // Required lookups throw an exception naming the field when the layout lacks the id or the
    // view has another type. The field rvListFiles is bound to the id rvList, not rvListFiles.
    target.rvListFiles = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvListFiles'", RecyclerView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNotItem'", TextView.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rl_download_all = Utils.findRequiredViewAsType(source, R.id.rl_download_all, "field 'rl_download_all'", RelativeLayout.class);
    // A single lookup serves both the field and its click method, which is why the description
    // names both.
    view = Utils.findRequiredView(source, R.id.rl_click_download_all, "field 'rl_click_download_all' and method 'rl_click_download_all'");
    target.rl_click_download_all = Utils.castView(view, R.id.rl_click_download_all, "field 'rl_click_download_all'", RelativeLayout.class);
    // Kept so unbind can remove the listener.
    rlClickDownloadAllView = view;
    // The debouncing listener ignores a click that arrives while an earlier debounced click is
    // still pending, so a quick double tap runs rl_click_download_all once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_click_download_all();
      }
    });
    target.AVLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading'", AVLoadingIndicatorView.class);
    target.tv_download = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tv_download'", TextView.class);
    // This view has no field. Only the view reference is kept, so its listener can be removed
    // later.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    tvAllTryConnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    // tvRetry and tvAll_tryconnection both trigger clicktvAll_tryconnection, so each retry control
    // follows the same path.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    tvRetryView = view;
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
    Frg_Type_File target = this.target;
    // A second unbind throws here instead of clearing already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind fails at the check above.
    this.target = null;

    target.rvListFiles = null;
    target.rlNoWifi = null;
    target.rlMain = null;
    target.rlLoading = null;
    target.tvNotItem = null;
    target.pv_loadingbt = null;
    target.rlRetry = null;
    target.rl_download_all = null;
    target.rl_click_download_all = null;
    target.AVLoading = null;
    target.tv_download = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer hold the fragment.
    rlClickDownloadAllView.setOnClickListener(null);
    rlClickDownloadAllView = null;
    tvAllTryConnectionView.setOnClickListener(null);
    tvAllTryConnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
  }
}
