/*
 * Looks up Splash's views by id and stores them in its fields, including a video player, a loading
 * indicator and an offline-retry area. It routes tvAll_tryconnection and tvRetry to
 * clicktvAll_tryconnection and tv_btn_retry_offline to the method of that name. unbind clears
 * every field and listener this set, and it may run once per binding. A required view missing from
 * the layout throws instead of leaving a null field.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Splash;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import team.fenix.aln.R;

public class Splash_ViewBinding implements Unbinder {
  private Splash target;

  private View tvAllTryconnection;

  private View tvRetry;

  private View tvBtnRetryOffline;

  @UiThread
  public Splash_ViewBinding(Splash target) {
    // Uses the window decor view as the search root, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Splash_ViewBinding(final Splash target, View source) {
    this.target = target;

    View view;
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.clmain = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'clmain'", LinearLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.ic_splash = Utils.findRequiredViewAsType(source, R.id.iv_ic_splash, "field 'ic_splash'", ImageView.class);
    target.video_player = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'video_player'", VideoView.class);
    // Fetched as a plain View with no cast, so any widget type with this id is accepted.
    target.clPicture = Utils.findRequiredView(source, R.id.clPicture, "field 'clPicture'");
    target.pb_submit = Utils.findRequiredViewAsType(source, R.id.pb_submit, "field 'pb_submit'", AVLoadingIndicatorView.class);
    // The offline-retry container is stored as a plain View, while its button below gets its own
    // click handler.
    target.ll_btn_retry_offline = Utils.findRequiredView(source, R.id.ll_btn_retry_offline, "field 'll_btn_retry_offline'");
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    tvAllTryconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicktvAll_tryconnection();
      }
    });
    // Shares the handler with tvAll_tryconnection, so both controls trigger the same retry path.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    tvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicktvAll_tryconnection();
      }
    });
    // Kept in a field only so unbind can detach this listener later.
    view = Utils.findRequiredView(source, R.id.tv_btn_retry_offline, "method 'tv_btn_retry_offline'");
    tvBtnRetryOffline = view;
    // Debouncing drops a second click until the first has been handled, which stops a double tap
    // from starting two offline retries.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_btn_retry_offline();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Splash target = this.target;
    // A null target means unbind already ran, so a repeat call throws instead of clearing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoWifi = null;
    target.clmain = null;
    target.rlRetry = null;
    target.rlLoading = null;
    target.tv_version = null;
    target.ic_splash = null;
    target.video_player = null;
    target.clPicture = null;
    target.pb_submit = null;
    target.ll_btn_retry_offline = null;

    // The listeners are detached because each one captures target; leaving them attached would
    // keep the activity reachable from these views after unbind.
    tvAllTryconnection.setOnClickListener(null);
    tvAllTryconnection = null;
    tvRetry.setOnClickListener(null);
    tvRetry = null;
    tvBtnRetryOffline.setOnClickListener(null);
    tvBtnRetryOffline = null;
  }
}
