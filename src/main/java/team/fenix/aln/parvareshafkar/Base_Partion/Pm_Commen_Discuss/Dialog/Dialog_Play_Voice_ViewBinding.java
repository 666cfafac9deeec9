/*
 * Binds the voice-playback dialog's views to its fields and sends taps on the play, speed and
 * close controls to the dialog's rl_paly, rl_speed and close methods. The constructor looks up
 * every view once under the given root and fails if a required id is absent or has the wrong type.
 * It also keeps the three clickable views in its own fields. unbind reverses all of this: it
 * clears the dialog's view fields and removes the listeners, and it may run only once per binding.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import rm.com.audiowave.AudioWaveView;

import team.fenix.aln.R;

public class Dialog_Play_Voice_ViewBinding implements Unbinder {
  private Dialog_Play_Voice target;

  private View rlPlayView;

  private View rlSpeedView;

  private View ivCloseView;

  @UiThread
  public Dialog_Play_Voice_ViewBinding(Dialog_Play_Voice target) {
    // The dialog's window decor view is the lookup root, so the dialog's layout must already be in
    // its window when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Play_Voice_ViewBinding(final Dialog_Play_Voice target, View source) {
    this.target = target;

    target.waveView = Utils.findRequiredViewAsType(source, R.id.wave, "field 'waveView'", AudioWaveView.class);
    target.tvPlayeFile_finalTime = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_finalTime, "field 'tvPlayeFile_finalTime'", TextView.class);
    target.tvPlayeFile_firstTime = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_firstTime, "field 'tvPlayeFile_firstTime'", TextView.class);
    View view;
    // The play control is both a dialog field and a click target, so it is looked up once and then
    // cast, rather than found twice.
    view = Utils.findRequiredView(source, R.id.rl_paly, "field 'rl_paly' and method 'rl_paly'");
    target.rl_paly = Utils.castView(view, R.id.rl_paly, "field 'rl_paly'", RelativeLayout.class);
    rlPlayView = view;
    // A debouncing listener ignores taps that arrive while an earlier one is still being handled,
    // so rapid repeated taps don't each run rl_paly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_paly();
      }
    });
    target.tv_play = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tv_play'", TextView.class);
    target.AVLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading'", AVLoadingIndicatorView.class);
    target.rl_bg_speed = Utils.findRequiredView(source, R.id.rl_bg_speed, "field 'rl_bg_speed'");
    view = Utils.findRequiredView(source, R.id.rl_speed, "field 'rl_speed' and method 'rl_speed'");
    target.rl_speed = view;
    rlSpeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_speed();
      }
    });
    // The close icon has no dialog field. It is kept here only so unbind can remove its listener,
    // and the tapped view is passed through to close.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'close'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_Play_Voice target = this.target;
    // After the first unbind, target is null, so a second call throws here instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.waveView = null;
    target.tvPlayeFile_finalTime = null;
    target.tvPlayeFile_firstTime = null;
    target.rl_paly = null;
    target.tv_play = null;
    target.AVLoading = null;
    target.rl_bg_speed = null;
    target.rl_speed = null;

    // The anonymous handlers hold the dialog. Removing them stops the views from keeping it
    // reachable after unbind.
    rlPlayView.setOnClickListener(null);
    rlPlayView = null;
    rlSpeedView.setOnClickListener(null);
    rlSpeedView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
