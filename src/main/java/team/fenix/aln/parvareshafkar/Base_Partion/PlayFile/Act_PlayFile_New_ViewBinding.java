/*
 * Connects the player activity's layout to its fields and click handlers, and undoes that wiring
 * in unbind. The constructor finds each view by id in the root, stores it on the activity, and
 * gives every clickable view a debouncing listener that forwards to an activity method. Several
 * views share one handler, so speed, timer, driving and single-play each have more than one tap
 * target. Each clickable view is also kept in a private field, so unbind can detach its listener
 * after the activity's fields are nulled. unbind may run once per binding.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.PlayFile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.tankery.lib.circularseekbar.CircularSeekBar;

import team.fenix.aln.R;

public class Act_PlayFile_New_ViewBinding implements Unbinder {
  private Act_PlayFile_New target;

  /**
   * One reference per listener-bearing view, 19 in all, kept apart from the activity's fields;
   * unbind uses these to remove the listeners.
   */
  private View tvCloseClick;
  private View ivBackClick;
  private View imgPlayStopClick;
  private View ivBackTopClick;
  private View tvSinglePlayClick;
  private View tvSpdClick;
  private View tvSpeedClick;
  private View tvTimerClick;
  private View tvSleepClick;
  private View ivTimerClick;
  private View ivSpeedClick;
  private View ivDrivingClick;
  private View tvDrivingClick;
  private View ivSinglePlayClick;
  private View ivPlayeFileBackwardClick;
  private View ivPlayeFileForwardClick;
  private View ivPlayeFilePreviewClick;
  private View ivPlayeFileNextClick;
  private View tvFavListClick;

  @UiThread
  public Act_PlayFile_New_ViewBinding(Act_PlayFile_New target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_PlayFile_New_ViewBinding(final Act_PlayFile_New target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found untyped first so the same reference can be cast
    // for the activity field and saved for unbind.
    View view;
    // A missing id or a view of the wrong type makes the lookup throw IllegalStateException, and
    // the quoted text names the field in that message.
    target.rv_media = Utils.findRequiredViewAsType(source, R.id.rvPlayeFile_media, "field 'rv_media'", RecyclerView.class);
    target.rl_fav_list = Utils.findRequiredViewAsType(source, R.id.rl_fav_list, "field 'rl_fav_list'", RelativeLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_coursename = Utils.findRequiredViewAsType(source, R.id.tv_coursename, "field 'tv_coursename'", TextView.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    // Layout ids and field names differ here (tvPlayeFile_close is stored in tv_close), so
    // renaming either side needs the matching change in this line.
    view = Utils.findRequiredView(source, R.id.tvPlayeFile_close, "field 'tv_close' and method 'closetv'");
    target.tv_close = Utils.castView(view, R.id.tvPlayeFile_close, "field 'tv_close'", TextView.class);
    tvCloseClick = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs, so a
    // quick double tap reaches closetv once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closetv(p0);
      }
    });
    target.tv_finaltime = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_finalTime, "field 'tv_finaltime'", TextView.class);
    target.tv_currenttime = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_firstTime, "field 'tv_currenttime'", TextView.class);
    // The back arrow in the player area calls close, while ivback further down calls back; the two
    // ids lead to different handlers.
    view = Utils.findRequiredView(source, R.id.ivPlayeFile_back, "field 'img_close' and method 'close'");
    target.img_close = Utils.castView(view, R.id.ivPlayeFile_back, "field 'img_close'", ImageView.class);
    ivBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close(p0);
      }
    });
    // The play/stop button forwards the tapped view to onClickPlay.
    view = Utils.findRequiredView(source, R.id.img_playstop, "field 'img_playstop' and method 'onClickPlay'");
    target.img_playstop = Utils.castView(view, R.id.img_playstop, "field 'img_playstop'", ImageView.class);
    imgPlayStopClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPlay(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivback, "field 'ivback' and method 'back'");
    target.ivback = Utils.castView(view, R.id.ivback, "field 'ivback'", ImageView.class);
    ivBackTopClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    target.tvPauseRepeat = Utils.findRequiredViewAsType(source, R.id.tvPauseRepeat, "field 'tvPauseRepeat'", TextView.class);
    // The handler takes no view, so tvSinglePlay and ivSinglePlay below both reach it the same
    // way, and it cannot tell which one was tapped.
    view = Utils.findRequiredView(source, R.id.tvSinglePlay, "field 'tvSinglePlay' and method 'tvSinglePlay'");
    target.tvSinglePlay = Utils.castView(view, R.id.tvSinglePlay, "field 'tvSinglePlay'", TextView.class);
    tvSinglePlayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSinglePlay();
      }
    });
    // tv_spd, tvSpeed and iv_speed all call tvSpeed(p0); p0 is the tapped view if the handler
    // needs to tell them apart.
    view = Utils.findRequiredView(source, R.id.tv_spd, "field 'tv_spd' and method 'tvSpeed'");
    target.tv_spd = Utils.castView(view, R.id.tv_spd, "field 'tv_spd'", TextView.class);
    tvSpdClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSpeed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSpeed, "field 'tvSpeed' and method 'tvSpeed'");
    target.tvSpeed = Utils.castView(view, R.id.tvSpeed, "field 'tvSpeed'", TextView.class);
    tvSpeedClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSpeed(p0);
      }
    });
    // tv_timer, tv_sleep and iv_timer all route to tv_timer(p0), so the sleep label and icon open
    // the same timer handling.
    view = Utils.findRequiredView(source, R.id.tv_timer, "field 'tv_timer' and method 'tv_timer'");
    target.tv_timer = Utils.castView(view, R.id.tv_timer, "field 'tv_timer'", TextView.class);
    tvTimerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_timer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sleep, "field 'tv_sleep' and method 'tv_timer'");
    target.tv_sleep = Utils.castView(view, R.id.tv_sleep, "field 'tv_sleep'", TextView.class);
    tvSleepClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_timer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_timer, "field 'iv_timer' and method 'tv_timer'");
    target.iv_timer = Utils.castView(view, R.id.iv_timer, "field 'iv_timer'", ImageView.class);
    ivTimerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_timer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_speed, "field 'iv_speed' and method 'tvSpeed'");
    target.iv_speed = Utils.castView(view, R.id.iv_speed, "field 'iv_speed'", ImageView.class);
    ivSpeedClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSpeed(p0);
      }
    });
    // Both driving views call tv_drivingClick with no argument, so tapping the icon or the label
    // has the same effect.
    view = Utils.findRequiredView(source, R.id.iv_driving, "field 'iv_driving' and method 'tv_drivingClick'");
    target.iv_driving = Utils.castView(view, R.id.iv_driving, "field 'iv_driving'", ImageView.class);
    ivDrivingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_drivingClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_driving, "field 'tv_driving' and method 'tv_drivingClick'");
    target.tv_driving = Utils.castView(view, R.id.tv_driving, "field 'tv_driving'", TextView.class);
    tvDrivingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_drivingClick();
      }
    });
    // Layout containers are bound only as fields; they get no listener, so unbind does not track
    // them.
    target.llDriving = Utils.findRequiredViewAsType(source, R.id.llDriving, "field 'llDriving'", LinearLayout.class);
    target.cl_progress = Utils.findRequiredViewAsType(source, R.id.cl_progress, "field 'cl_progress'", ConstraintLayout.class);
    target.llIcon = Utils.findRequiredViewAsType(source, R.id.llIcon, "field 'llIcon'", LinearLayout.class);
    // Second tap target for tvSinglePlay(), next to the text view bound above.
    view = Utils.findRequiredView(source, R.id.ivSinglePlay, "field 'ivSinglePlay' and method 'tvSinglePlay'");
    target.ivSinglePlay = Utils.castView(view, R.id.ivSinglePlay, "field 'ivSinglePlay'", ImageView.class);
    ivSinglePlayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSinglePlay();
      }
    });
    target.iv_file = Utils.findRequiredViewAsType(source, R.id.iv_file, "field 'iv_file'", ImageView.class);
    target.seekbarCircle = Utils.findRequiredViewAsType(source, R.id.seekbarCircle, "field 'seekbarCircle'", CircularSeekBar.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    // Stored as a plain View without a cast, so any view type in the layout fits this field.
    target.vSizePlayIcon = Utils.findRequiredView(source, R.id.vSizePlayIcon, "field 'vSizePlayIcon'");
    // The four transport controls are also stored as plain View, not cast, so their layout type
    // can change without editing this class.
    view = Utils.findRequiredView(source, R.id.ivPlayeFile_backward, "field 'ivPlayeFile_backward' and method 'ivPlayeFile_backward'");
    target.ivPlayeFile_backward = view;
    ivPlayeFileBackwardClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Skip backward takes no view argument, unlike preview and next below, which receive the
        // tapped view.
        target.ivPlayeFile_backward();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPlayeFile_forward, "field 'ivPlayeFile_forward' and method 'ivPlayeFile_forward'");
    target.ivPlayeFile_forward = view;
    ivPlayeFileForwardClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivPlayeFile_forward();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPlayeFile_preview, "field 'ivPlayeFile_preview' and method 'onClickPreview'");
    target.ivPlayeFile_preview = view;
    ivPlayeFilePreviewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPreview(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPlayeFile_next, "field 'ivPlayeFile_next' and method 'onClickNext'");
    target.ivPlayeFile_next = view;
    ivPlayeFileNextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext(p0);
      }
    });
    // llTimer and llSpeed are plain View fields with no listener.
    target.llTimer = Utils.findRequiredView(source, R.id.llTimer, "field 'llTimer'");
    target.llSpeed = Utils.findRequiredView(source, R.id.llSpeed, "field 'llSpeed'");
    // Only a listener is installed; the activity has no field for this view, so tvFavListClick is
    // the only reference unbind has to detach it.
    view = Utils.findRequiredView(source, R.id.tv_fav_list, "method 'tv_fav_list'");
    tvFavListClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_fav_list();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_PlayFile_New target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call; the local copy is
    // used for the field clearing below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 35 view fields so the activity stops referencing the layout's views once unbound.
    target.rv_media = null;
    target.rl_fav_list = null;
    target.tv_name = null;
    target.tv_coursename = null;
    target.ll_top = null;
    target.tv_close = null;
    target.tv_finaltime = null;
    target.tv_currenttime = null;
    target.img_close = null;
    target.img_playstop = null;
    target.ivback = null;
    target.tvPauseRepeat = null;
    target.tvSinglePlay = null;
    target.tv_spd = null;
    target.tvSpeed = null;
    target.tv_timer = null;
    target.tv_sleep = null;
    target.iv_timer = null;
    target.iv_speed = null;
    target.iv_driving = null;
    target.tv_driving = null;
    target.llDriving = null;
    target.cl_progress = null;
    target.llIcon = null;
    target.ivSinglePlay = null;
    target.iv_file = null;
    target.seekbarCircle = null;
    target.seekBar = null;
    target.vSizePlayIcon = null;
    target.ivPlayeFile_backward = null;
    target.ivPlayeFile_forward = null;
    target.ivPlayeFile_preview = null;
    target.ivPlayeFile_next = null;
    target.llTimer = null;
    target.llSpeed = null;

    // Listeners are removed through the saved references, since the activity's fields are already
    // null here; each removed listener held a reference to target.
    tvCloseClick.setOnClickListener(null);
    tvCloseClick = null;
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    imgPlayStopClick.setOnClickListener(null);
    imgPlayStopClick = null;
    ivBackTopClick.setOnClickListener(null);
    ivBackTopClick = null;
    tvSinglePlayClick.setOnClickListener(null);
    tvSinglePlayClick = null;
    tvSpdClick.setOnClickListener(null);
    tvSpdClick = null;
    tvSpeedClick.setOnClickListener(null);
    tvSpeedClick = null;
    tvTimerClick.setOnClickListener(null);
    tvTimerClick = null;
    tvSleepClick.setOnClickListener(null);
    tvSleepClick = null;
    ivTimerClick.setOnClickListener(null);
    ivTimerClick = null;
    ivSpeedClick.setOnClickListener(null);
    ivSpeedClick = null;
    ivDrivingClick.setOnClickListener(null);
    ivDrivingClick = null;
    tvDrivingClick.setOnClickListener(null);
    tvDrivingClick = null;
    ivSinglePlayClick.setOnClickListener(null);
    ivSinglePlayClick = null;
    ivPlayeFileBackwardClick.setOnClickListener(null);
    ivPlayeFileBackwardClick = null;
    ivPlayeFileForwardClick.setOnClickListener(null);
    ivPlayeFileForwardClick = null;
    ivPlayeFilePreviewClick.setOnClickListener(null);
    ivPlayeFilePreviewClick = null;
    ivPlayeFileNextClick.setOnClickListener(null);
    ivPlayeFileNextClick = null;
    tvFavListClick.setOnClickListener(null);
    tvFavListClick = null;
  }
}
