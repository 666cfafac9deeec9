/*
 * Attaches the bottom audio player's views and click handlers of ActBase to a view tree, and later
 * detaches them. The constructor looks up each required view by resource id, stores most of them
 * in the activity's fields and wires click handlers that call the activity's methods. Views used
 * only for clicks are kept in this object's own fields so that unbind can remove their listeners.
 * Call unbind once after construction; it clears the activity's view fields and every listener,
 * and a second call throws.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.CourseNew.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class ActBase_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null marks the bindings as already cleared.
   */
  private ActBase target;

  /**
   * Views held only so unbind can remove their click listeners; the activity keeps no field for
   * most of them.
   */
  private View playPauseView;
  private View singlePlayView;
  private View nextView;
  private View previewView;
  private View backView;
  private View itemClickView;
  private View backwardView;
  private View forwardView;
  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or the required lookups below fail.
   */
  @UiThread
  public ActBase_ViewBinding(ActBase target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActBase_ViewBinding(final ActBase target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the tree or the view is not the
    // expected class; the quoted text names the field in that error.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tvNameFile_bottom, "field 'tv_name'", TextView.class);
    target.tv_coursename = Utils.findRequiredViewAsType(source, R.id.tvNameClass_bottom, "field 'tv_coursename'", TextView.class);
    // The view is looked up once and serves both as the img_playstop field and as the click
    // target, so the description names both uses.
    view = Utils.findRequiredView(source, R.id.ivPlayPause_bottom, "field 'img_playstop' and method 'onClickPlay'");
    target.img_playstop = Utils.castView(view, R.id.ivPlayPause_bottom, "field 'img_playstop'", ImageView.class);
    playPauseView = view;
    // The debouncing listener drops a click that comes too soon after another, so a quick double
    // tap does not call onClickPlay twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPlay(p0);
      }
    });
    target.iv_file = Utils.findRequiredViewAsType(source, R.id.ivFile_bottom, "field 'iv_file'", ImageView.class);
    target.seekbarCircle = Utils.findRequiredViewAsType(source, R.id.progressBar_bottom, "field 'seekbarCircle'", ProgressBar.class);
    target.llBottomPlayer = Utils.findRequiredViewAsType(source, R.id.llBottomPlayer, "field 'llBottomPlayer'", LinearLayout.class);
    target.llCheckStatusHideBottomPlayer = Utils.findRequiredViewAsType(source, R.id.llCheckStatusHideBottomPlayer, "field 'llCheckStatusHideBottomPlayer'", LinearLayout.class);
    target.tv_finaltime = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_finalTime, "field 'tv_finaltime'", TextView.class);
    target.tv_currenttime = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_firstTime, "field 'tv_currenttime'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    // The handler takes no argument, so the clicked view is not passed on.
    view = Utils.findRequiredView(source, R.id.ivSinglePlay, "field 'ivSinglePlay' and method 'tvSinglePlay'");
    target.ivSinglePlay = Utils.castView(view, R.id.ivSinglePlay, "field 'ivSinglePlay'", ImageView.class);
    singlePlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSinglePlay();
      }
    });
    // Only a click target: nothing is stored on the activity, and the view is kept in nextView so
    // its listener can be removed.
    view = Utils.findRequiredView(source, R.id.ivPlayeFile_next_bottom, "method 'onClickNext'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPlayeFile_preview_bottom, "method 'onClickPreview'");
    previewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPreview(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPlayeFile_back, "method 'ivPlayeFile_back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivPlayeFile_back(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llItemClick_bottom, "method 'llItemClick_bottom'");
    itemClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llItemClick_bottom(p0);
      }
    });
    // Like the forward button below, this handler takes no view argument.
    view = Utils.findRequiredView(source, R.id.ivPlayeFile_backward, "method 'ivPlayeFile_backward'");
    backwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivPlayeFile_backward();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPlayeFile_forward, "method 'ivPlayeFile_forward'");
    forwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivPlayeFile_forward();
      }
    });
  }

  /**
   * Subclasses that override unbind must call this version so these fields and listeners are still
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    ActBase target = this.target;
    // A second call finds target already null and fails here rather than touching the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields stops it from reaching views that belong to a discarded
    // layout.
    target.tv_name = null;
    target.tv_coursename = null;
    target.img_playstop = null;
    target.iv_file = null;
    target.seekbarCircle = null;
    target.llBottomPlayer = null;
    target.llCheckStatusHideBottomPlayer = null;
    target.tv_finaltime = null;
    target.tv_currenttime = null;
    target.seekBar = null;
    target.ivSinglePlay = null;

    // Each listener captures the activity, so removing it breaks the link from the view back to
    // the activity.
    playPauseView.setOnClickListener(null);
    playPauseView = null;
    singlePlayView.setOnClickListener(null);
    singlePlayView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    previewView.setOnClickListener(null);
    previewView = null;
    backView.setOnClickListener(null);
    backView = null;
    itemClickView.setOnClickListener(null);
    itemClickView = null;
    backwardView.setOnClickListener(null);
    backwardView = null;
    forwardView.setOnClickListener(null);
    forwardView = null;
  }
}
