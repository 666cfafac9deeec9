/*
 * Connects an Act_PlayFile activity to the views of a layout tree, then later disconnects it. The
 * constructor finds each required view by id, casts it to the expected widget type, and stores it
 * in the matching activity field. Views that take clicks are also kept in this object's own
 * fields, with a listener that forwards each click to an activity method. unbind reverses both
 * steps: it clears the activity fields and detaches every listener. It may be called only once
 * after the views are no longer needed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class Act_PlayFile_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is null once unbind has run, which is how a second unbind is
   * detected.
   */
  private Act_PlayFile target;

  /**
   * Each *BoundView field keeps a clickable view so unbind can detach its listener. The next,
   * preview, backward, forward and fav-list views have no activity field, so these fields are
   * their only reference.
   */
  private View closeBoundView;
  private View backBoundView;
  private View playStopBoundView;
  private View playStop1BoundView;
  private View ivbackBoundView;
  private View pauseRepeatBoundView;
  private View singlePlayBoundView;
  private View allPlayBoundView;
  private View nextBoundView;
  private View next1BoundView;
  private View previewBoundView;
  private View preview1BoundView;
  private View backwardBoundView;
  private View forwardBoundView;
  private View favListBoundView;

  /**
   * Searches the whole window's decor view. The activity's content must already be set, or every
   * required lookup fails.
   */
  @UiThread
  public Act_PlayFile_ViewBinding(Act_PlayFile target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every listed id must exist under source with the expected type. Otherwise the lookup or cast
   * throws, and the description string names the field or method that could not be bound.
   */
  @UiThread
  public Act_PlayFile_ViewBinding(final Act_PlayFile target, View source) {
    this.target = target;

    // Scratch holder reused for each view that gets both a field and a click handler.
    View view;
    target.rv_media = Utils.findRequiredViewAsType(source, R.id.rvPlayeFile_media, "field 'rv_media'", RecyclerView.class);
    target.rl_fav_list = Utils.findRequiredViewAsType(source, R.id.rl_fav_list, "field 'rl_fav_list'", RelativeLayout.class);
    target.tv_name1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tv_name1'", TextView.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    // The view is found once, then cast for the field and reused as the click target. Both roles
    // therefore share one instance.
    view = Utils.findRequiredView(source, R.id.tvPlayeFile_close, "field 'tv_close' and method 'closetv'");
    target.tv_close = Utils.castView(view, R.id.tvPlayeFile_close, "field 'tv_close'", TextView.class);
    closeBoundView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls closetv
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closetv(p0);
      }
    });
    target.tv_finaltime = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_finalTime, "field 'tv_finaltime'", TextView.class);
    target.tv_finaltime1 = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_finalTime1, "field 'tv_finaltime1'", TextView.class);
    target.tv_currenttime = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_firstTime, "field 'tv_currenttime'", TextView.class);
    target.tv_currenttime1 = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_firstTime1, "field 'tv_currenttime1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivPlayeFile_back, "field 'img_close' and method 'close'");
    target.img_close = Utils.castView(view, R.id.ivPlayeFile_back, "field 'img_close'", ImageView.class);
    backBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close(p0);
      }
    });
    // Both play/stop buttons route to onClickPlay and pass the clicked view. This lets the handler
    // tell img_playstop from img_playstop1.
    view = Utils.findRequiredView(source, R.id.img_playstop, "field 'img_playstop' and method 'onClickPlay'");
    target.img_playstop = Utils.castView(view, R.id.img_playstop, "field 'img_playstop'", ImageView.class);
    playStopBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPlay(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_playstop1, "field 'img_playstop1' and method 'onClickPlay'");
    target.img_playstop1 = Utils.castView(view, R.id.img_playstop1, "field 'img_playstop1'", ImageView.class);
    playStop1BoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPlay(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivback, "field 'ivback' and method 'back'");
    target.ivback = Utils.castView(view, R.id.ivback, "field 'ivback'", ImageView.class);
    ivbackBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    // The pause-repeat, single-play and all-play handlers take no argument, so the clicked view is
    // not passed on.
    view = Utils.findRequiredView(source, R.id.tvPauseRepeat, "field 'tvPauseRepeat' and method 'tvPauseRepeat'");
    target.tvPauseRepeat = Utils.castView(view, R.id.tvPauseRepeat, "field 'tvPauseRepeat'", TextView.class);
    pauseRepeatBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvPauseRepeat();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSinglePlay, "field 'tvSinglePlay' and method 'tvSinglePlay'");
    target.tvSinglePlay = Utils.castView(view, R.id.tvSinglePlay, "field 'tvSinglePlay'", TextView.class);
    singlePlayBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSinglePlay();
      }
    });
    target.rl_bottomSheet = Utils.findRequiredViewAsType(source, R.id.rl_bottomSheet, "field 'rl_bottomSheet'", RelativeLayout.class);
    target.ll_bottomSheet = Utils.findRequiredViewAsType(source, R.id.ll_bottomSheet, "field 'll_bottomSheet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvAllPlay, "field 'tvAllPlay' and method 'tvAllPlay'");
    target.tvAllPlay = Utils.castView(view, R.id.tvAllPlay, "field 'tvAllPlay'", TextView.class);
    allPlayBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAllPlay();
      }
    });
    target.viewpagerTop = Utils.findRequiredViewAsType(source, R.id.viewpagerTop, "field 'viewpagerTop'", ViewPager.class);
    target.tv_show_list = Utils.findRequiredViewAsType(source, R.id.tv_show_list, "field 'tv_show_list'", TextView.class);
    // bottomSheet is stored as a plain View without a cast, so any widget type with this id is
    // accepted.
    target.bottomSheet = Utils.findRequiredView(source, R.id.bottom_sheet, "field 'bottomSheet'");
    target.rlHorizontal = Utils.findRequiredViewAsType(source, R.id.rlHorizontal, "field 'rlHorizontal'", RelativeLayout.class);
    target.seek_all = Utils.findRequiredViewAsType(source, R.id.sbPlayeFile_media, "field 'seek_all'", SeekBar.class);
    target.seek_all1 = Utils.findRequiredViewAsType(source, R.id.sbPlayeFile_media1, "field 'seek_all1'", SeekBar.class);
    target.iv_file_img = Utils.findRequiredViewAsType(source, R.id.iv_file_img, "field 'iv_file_img'", ImageView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // This view only triggers a handler and is not kept on the activity. Its description therefore
    // mentions only the method.
    view = Utils.findRequiredView(source, R.id.ivPlayeFile_next, "method 'onClickNext'");
    nextBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext(p0);
      }
    });
    // A second next button with the same handler. Both look the same to onClickNext except through
    // p0.
    view = Utils.findRequiredView(source, R.id.ivPlayeFile_next1, "method 'onClickNext'");
    next1BoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPlayeFile_preview, "method 'onClickPreview'");
    previewBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPreview(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPlayeFile_preview1, "method 'onClickPreview'");
    preview1BoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPreview(p0);
      }
    });
    // Backward and forward are bound only for their no-argument handlers.
    view = Utils.findRequiredView(source, R.id.ivPlayeFile_backward, "method 'ivPlayeFile_backward'");
    backwardBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivPlayeFile_backward();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPlayeFile_forward, "method 'ivPlayeFile_forward'");
    forwardBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivPlayeFile_forward();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fav_list, "method 'tv_fav_list'");
    favListBoundView = view;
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
    Act_PlayFile target = this.target;
    // A repeated call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the views are released, so any later call hits the check above even
    // though the local copy is still used below.
    this.target = null;

    // Nulling the activity's fields lets it drop its references to the views of the torn-down
    // layout.
    target.rv_media = null;
    target.rl_fav_list = null;
    target.tv_name1 = null;
    target.ll_top = null;
    target.tv_close = null;
    target.tv_finaltime = null;
    target.tv_finaltime1 = null;
    target.tv_currenttime = null;
    target.tv_currenttime1 = null;
    target.img_close = null;
    target.img_playstop = null;
    target.img_playstop1 = null;
    target.ivback = null;
    target.tvPauseRepeat = null;
    target.tvSinglePlay = null;
    target.rl_bottomSheet = null;
    target.ll_bottomSheet = null;
    target.tvAllPlay = null;
    target.viewpagerTop = null;
    target.tv_show_list = null;
    target.bottomSheet = null;
    target.rlHorizontal = null;
    target.seek_all = null;
    target.seek_all1 = null;
    target.iv_file_img = null;
    target.tv_time = null;

    // Each anonymous listener captures target. Removing the listeners stops the views from keeping
    // the activity reachable after unbind.
    closeBoundView.setOnClickListener(null);
    closeBoundView = null;
    backBoundView.setOnClickListener(null);
    backBoundView = null;
    playStopBoundView.setOnClickListener(null);
    playStopBoundView = null;
    playStop1BoundView.setOnClickListener(null);
    playStop1BoundView = null;
    ivbackBoundView.setOnClickListener(null);
    ivbackBoundView = null;
    pauseRepeatBoundView.setOnClickListener(null);
    pauseRepeatBoundView = null;
    singlePlayBoundView.setOnClickListener(null);
    singlePlayBoundView = null;
    allPlayBoundView.setOnClickListener(null);
    allPlayBoundView = null;
    nextBoundView.setOnClickListener(null);
    nextBoundView = null;
    next1BoundView.setOnClickListener(null);
    next1BoundView = null;
    previewBoundView.setOnClickListener(null);
    previewBoundView = null;
    preview1BoundView.setOnClickListener(null);
    preview1BoundView = null;
    backwardBoundView.setOnClickListener(null);
    backwardBoundView = null;
    forwardBoundView.setOnClickListener(null);
    forwardBoundView = null;
    favListBoundView.setOnClickListener(null);
    favListBoundView = null;
  }
}
