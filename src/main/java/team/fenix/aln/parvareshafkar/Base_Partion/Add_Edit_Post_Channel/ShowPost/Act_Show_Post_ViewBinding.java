/*
 * Wires the views of an Act_Show_Post screen to the activity's fields and click handlers, and
 * later undoes that wiring. The constructor looks up each view by id in the source view and casts
 * it into the matching activity field. For clickable views it attaches a debouncing listener that
 * forwards to an activity method. Views that carry listeners are also kept in this object's own
 * fields so unbind can detach them. unbind runs once after construction and clears the activity's
 * view fields and listeners, so the views no longer point back into the activity.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Add_Edit_Post_Channel.ShowPost;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class Act_Show_Post_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null here means the bindings were already
   * released.
   */
  private Act_Show_Post target;

  /**
   * Each of these fields keeps a view that got a click listener, including views with no activity
   * field, so unbind can remove the listener.
   */
  private View view7f0a02d3;

  private View view7f0a0500;

  private View view7f0a06dc;

  private View view7f0a0709;

  private View view7f0a0620;

  private View view7f0a0685;

  private View view7f0a02f1;

  /**
   * Binds against the window's decor view, so every id is looked up in the whole activity layout;
   * the content view must already be set, or the required lookups fail.
   */
  @UiThread
  public Act_Show_Post_ViewBinding(Act_Show_Post target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Show_Post_ViewBinding(final Act_Show_Post target, View source) {
    this.target = target;

    // Reused for each clickable view: looked up once, cast into the activity field if there is
    // one, stored for unbind, then given its listener.
    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field if the id is absent
    // or the view has another type, so a layout change fails here at bind time.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_pic, "field 'iv_pic' and method 'onClick'");
    target.iv_pic = Utils.castView(view, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    view7f0a02d3 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has processed the
    // first, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvChannel = Utils.findRequiredViewAsType(source, R.id.tvChannel, "field 'tvChannel'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvcomment = Utils.findRequiredViewAsType(source, R.id.tvcomment, "field 'tvcomment'", TextView.class);
    target.tvshow = Utils.findRequiredViewAsType(source, R.id.tvshow, "field 'tvshow'", TextView.class);
    target.tvpush = Utils.findRequiredViewAsType(source, R.id.tvpush, "field 'tvpush'", TextView.class);
    target.tv_type_post = Utils.findRequiredViewAsType(source, R.id.tv_type_post, "field 'tv_type_post'", TextView.class);
    target.rl_post = Utils.findRequiredViewAsType(source, R.id.rl_post, "field 'rl_post'", RelativeLayout.class);
    target.rl_comment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rl_comment'", RelativeLayout.class);
    target.rl_photo = Utils.findRequiredViewAsType(source, R.id.rl_photo, "field 'rl_photo'", RelativeLayout.class);
    target.rl_video = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rl_video'", RelativeLayout.class);
    target.tvWait = Utils.findRequiredViewAsType(source, R.id.tvWait, "field 'tvWait'", TextView.class);
    target.rl_voice = Utils.findRequiredViewAsType(source, R.id.rl_voice, "field 'rl_voice'", RelativeLayout.class);
    // The field is named waveView but the layout id is wave; renaming either side without the
    // other breaks this lookup.
    target.waveView = Utils.findRequiredViewAsType(source, R.id.wave, "field 'waveView'", AudioWaveView.class);
    target.AVLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading'", AVLoadingIndicatorView.class);
    target.tv_play = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tv_play'", TextView.class);
    // This handler takes no view argument, unlike onClick or tv_comment.
    view = Utils.findRequiredView(source, R.id.rl_paly, "field 'rl_paly' and method 'rl_paly'");
    target.rl_paly = Utils.castView(view, R.id.rl_paly, "field 'rl_paly'", RelativeLayout.class);
    view7f0a0500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_paly();
      }
    });
    target.tvPlayeFile_firstTime = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_firstTime, "field 'tvPlayeFile_firstTime'", TextView.class);
    target.tvPlayeFile_finalTime = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_finalTime, "field 'tvPlayeFile_finalTime'", TextView.class);
    // tv_comment, tv_edit, tvAll_tryconnection, tvRetry and ivback only get listeners; the
    // activity holds no field for them.
    view = Utils.findRequiredView(source, R.id.tv_comment, "method 'tv_comment'");
    view7f0a06dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_comment(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'tv_edit'");
    view7f0a0709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_edit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    view7f0a0620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    // tvRetry shares the handler of tvAll_tryconnection, so both controls run the same activity
    // method.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    view7f0a0685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivback, "method 'ivback'");
    view7f0a02f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivback(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Show_Post target = this.target;
    // A second unbind throws instead of silently doing nothing, because the first call nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoWifi = null;
    target.llMain = null;
    target.rlLoading = null;
    target.rlRetry = null;
    target.iv_pic = null;
    target.tvChannel = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvcomment = null;
    target.tvshow = null;
    target.tvpush = null;
    target.tv_type_post = null;
    target.rl_post = null;
    target.rl_comment = null;
    target.rl_photo = null;
    target.rl_video = null;
    target.tvWait = null;
    target.rl_voice = null;
    target.waveView = null;
    target.AVLoading = null;
    target.tv_play = null;
    target.rl_paly = null;
    target.tvPlayeFile_firstTime = null;
    target.tvPlayeFile_finalTime = null;

    // Listeners are removed before the view references are dropped; otherwise each view would keep
    // a listener that captures the activity.
    view7f0a02d3.setOnClickListener(null);
    view7f0a02d3 = null;
    view7f0a0500.setOnClickListener(null);
    view7f0a0500 = null;
    view7f0a06dc.setOnClickListener(null);
    view7f0a06dc = null;
    view7f0a0709.setOnClickListener(null);
    view7f0a0709 = null;
    view7f0a0620.setOnClickListener(null);
    view7f0a0620 = null;
    view7f0a0685.setOnClickListener(null);
    view7f0a0685 = null;
    view7f0a02f1.setOnClickListener(null);
    view7f0a02f1 = null;
  }
}
