/*
 * Fills Act_VideoPlayer's view fields from a root view and routes two clicks back to the activity
 * through debounced listeners: tv_favfile to tv_favfile(), and ivRotate to screen_rotate(). The
 * two clickable views are kept in private fields so unbind() can remove their listeners. unbind()
 * also nulls the six activity fields and can run only once.
 */
package team.fenix.aln.parvareshafkar.Base_Partion;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import team.fenix.aln.R;

/** Binds the views and click handlers of Act_VideoPlayer onto its fields; unbind() undoes them. */
public class Act_VideoPlayer_ViewBinding implements Unbinder {
  private Act_VideoPlayer target;

  private View ivRotateView;

  private View tvFavfileView;

  @UiThread
  public Act_VideoPlayer_ViewBinding(Act_VideoPlayer target) {
    // Uses the window's decor view as root, so the activity's content must already be set, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_VideoPlayer_ViewBinding(final Act_VideoPlayer target, View source) {
    this.target = target;

    View view;
    target.rl_favfile = Utils.findRequiredViewAsType(source, R.id.rl_favfile, "field 'rl_favfile'", RelativeLayout.class);
    // One lookup serves as both the activity field, after the TextView cast, and the click source.
    view = Utils.findRequiredView(source, R.id.tv_favfile, "field 'tv_favfile' and method 'tv_favfile'");
    target.tv_favfile = Utils.castView(view, R.id.tv_favfile, "field 'tv_favfile'", TextView.class);
    tvFavfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_favfile();
      }
    });
    // The player's layout id is exo_player_view while its field is videoplay, so renaming either
    // side needs this line updated.
    target.videoplay = Utils.findRequiredViewAsType(source, R.id.exo_player_view, "field 'videoplay'", SimpleExoPlayerView.class);
    target.pb_loading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pb_loading'", ProgressBar.class);
    target.rlSizeWaterMark = Utils.findRequiredViewAsType(source, R.id.rlSizeWaterMark, "field 'rlSizeWaterMark'", RelativeLayout.class);
    target.tvWait = Utils.findRequiredViewAsType(source, R.id.tvWait, "field 'tvWait'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivRotate, "method 'screen_rotate'");
    ivRotateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.screen_rotate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_VideoPlayer target = this.target;
    // A repeated unbind() throws IllegalStateException because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_favfile = null;
    target.tv_favfile = null;
    target.videoplay = null;
    target.pb_loading = null;
    target.rlSizeWaterMark = null;
    target.tvWait = null;

    ivRotateView.setOnClickListener(null);
    ivRotateView = null;
    tvFavfileView.setOnClickListener(null);
    tvFavfileView = null;
  }
}
