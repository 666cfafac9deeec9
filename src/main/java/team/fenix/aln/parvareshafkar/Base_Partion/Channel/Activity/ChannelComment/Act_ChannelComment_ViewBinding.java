/*
 * Connects Act_ChannelComment's annotated fields and click methods to the views of its layout, and
 * disconnects them again. The constructor looks up each required view and stores it in the
 * activity's public fields. It also attaches debounced click listeners that call fabsubmit, Back
 * or tvAll_tryconnection. Views that carry a listener are kept here so that unbind can remove the
 * listeners later. unbind clears those listeners and every bound field, and it may run only once
 * per binding.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Channel.Activity.ChannelComment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnykov.fab.FloatingActionButton;
import com.rey.material.widget.ProgressView;

import team.fenix.aln.R;

public class Act_ChannelComment_ViewBinding implements Unbinder {
  private Act_ChannelComment target;

  /**
   * Kept only so that unbind can detach this view's click listener.
   */
  private View fabsubmitView;

  private View ivBackView;

  private View tryConnectionView;

  private View retryView;

  @UiThread
  public Act_ChannelComment_ViewBinding(Act_ChannelComment target) {
    // With no source view given, lookups run against the activity window's decor view, which holds
    // the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_ChannelComment_ViewBinding(final Act_ChannelComment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has the wrong
    // type, so the layout must contain all of these ids.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // fabsubmit is both a bound field and a click target, so the view is found once and then cast
    // into the field.
    view = Utils.findRequiredView(source, R.id.fabsubmit, "field 'fabsubmit' and method 'fabsubmit'");
    target.fabsubmit = Utils.castView(view, R.id.fabsubmit, "field 'fabsubmit'", FloatingActionButton.class);
    fabsubmitView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, which keeps a double tap from opening two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabsubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    tryConnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
    // tvRetry and tvAll_tryconnection both lead to the same reload method, but each needs its own
    // listener and stored reference.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_ChannelComment target = this.target;
    // A second unbind call fails here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoWifi = null;
    target.rlMain = null;
    target.rvList = null;
    target.rlLoading = null;
    target.pv_loadingbt = null;
    target.tvNoitem = null;
    target.rlRetry = null;
    target.tv_title = null;
    target.fabsubmit = null;

    fabsubmitView.setOnClickListener(null);
    fabsubmitView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tryConnectionView.setOnClickListener(null);
    tryConnectionView = null;
    retryView.setOnClickListener(null);
    retryView = null;
  }
}
