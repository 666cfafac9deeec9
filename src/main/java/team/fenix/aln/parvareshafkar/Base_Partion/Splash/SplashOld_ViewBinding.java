/*
 * Looks up SplashOld's splash views by id, stores them in its fields, and routes the two retry
 * controls to clicktvAll_tryconnection; unbind reverses all of this. A required view missing from
 * the layout throws instead of leaving a null field.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Splash;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class SplashOld_ViewBinding implements Unbinder {
  private SplashOld target;

  private View tvAllTryconnection;

  private View tvRetry;

  @UiThread
  public SplashOld_ViewBinding(SplashOld target) {
    // Searches the activity's window decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashOld_ViewBinding(final SplashOld target, View source) {
    this.target = target;

    View view;
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.ic_splash = Utils.findRequiredViewAsType(source, R.id.iv_ic_splash, "field 'ic_splash'", ImageView.class);
    // Both tvAll_tryconnection and tvRetry call the same handler; the views are kept in fields
    // only so unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    tvAllTryconnection = view;
    // The debouncing listener ignores a repeat click until the earlier one has been handled, so a
    // quick double tap starts only one retry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    tvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicktvAll_tryconnection();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashOld target = this.target;
    // target doubles as the bound flag: a second unbind throws rather than clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoWifi = null;
    target.rlRetry = null;
    target.rlLoading = null;
    target.tv_version = null;
    target.ic_splash = null;

    // Removing the listeners matters because each anonymous listener holds target, which would
    // otherwise stay reachable through these views.
    tvAllTryconnection.setOnClickListener(null);
    tvAllTryconnection = null;
    tvRetry.setOnClickListener(null);
    tvRetry = null;
  }
}
