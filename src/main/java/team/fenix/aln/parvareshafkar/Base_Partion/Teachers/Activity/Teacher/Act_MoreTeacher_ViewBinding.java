/*
 * Connects Act_MoreTeacher's @BindView fields and click methods to views in the activity's layout,
 * and undoes this in unbind. The constructor looks up each required view. If one is missing or has
 * the wrong type, it throws an exception that names the field or method. Each click handler is
 * wrapped in a DebouncingOnClickListener. Both tvAll_tryconnection and tvRetry lead to the same
 * reload method.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Teachers.Activity.Teacher;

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

public class Act_MoreTeacher_ViewBinding implements Unbinder {
  private Act_MoreTeacher target;

  private View iv_backView;

  private View tvAll_tryconnectionView;

  private View tvRetryView;

  @UiThread
  public Act_MoreTeacher_ViewBinding(Act_MoreTeacher target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_MoreTeacher_ViewBinding(final Act_MoreTeacher target, View source) {
    this.target = target;

    View view;
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Click views are kept in fields only so that unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    iv_backView = view;
    // Debouncing suppresses rapid repeat clicks, so a double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    tvAll_tryconnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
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
    Act_MoreTeacher target = this.target;
    // target is nulled on the first call, so a second unbind throws here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, and the activity must not use them.
    target.rlLoading = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.rlMain = null;
    target.pv_loadingbt = null;
    target.rvList = null;
    target.tvNoitem = null;
    target.tv_title = null;

    // Detaching the listeners drops their references to the activity through the captured target.
    iv_backView.setOnClickListener(null);
    iv_backView = null;
    tvAll_tryconnectionView.setOnClickListener(null);
    tvAll_tryconnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
  }
}
