/*
 * Connects an Act_Send_Post screen's layout to the activity. The constructor looks up each widget
 * by id, stores it in the activity's matching field, and attaches click listeners that call the
 * activity's handler methods. Views that get a listener are also kept in this object's own fields
 * so that unbind can detach them later. unbind undoes construction: it clears every widget field
 * on the activity and every listener, and it may run only once per binding. The constructor must
 * run after the activity's layout is set, or the required lookups fail.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Add_Edit_Post_Channel.SendPost;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import rm.com.audiowave.AudioWaveView;

import team.fenix.aln.R;

/**
 * target is non-null from construction until unbind; once it is null, the binding counts as
 * cleared.
 */
public class Act_Send_Post_ViewBinding implements Unbinder {
  private Act_Send_Post target;

  /**
   * This field and the seven View fields after it each hold a widget that has a click listener,
   * kept only so unbind can remove that listener.
   */
  private View swType_pushSwitch;

  private View llfileView;

  private View llpicView;

  private View tv_sendTextView;

  private View rl_palyRelative;

  private View iv_backImageView;

  private View tv_changeTextView;

  private View ivCancel_uploadImageView;

  @UiThread
  public Act_Send_Post_ViewBinding(Act_Send_Post target) {
    // Uses the window's decor view as the search root, so each id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Send_Post_ViewBinding(final Act_Send_Post target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException if the id is missing from the layout,
    // and the typed variants also throw if the view is of another class; the quoted string only
    // feeds that error message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.llplay_voice = Utils.findRequiredViewAsType(source, R.id.llplay_voice, "field 'llplay_voice'", LinearLayout.class);
    target.lllPic = Utils.findRequiredViewAsType(source, R.id.lllPic, "field 'lllPic'", LinearLayout.class);
    target.rlBgUpload = Utils.findRequiredViewAsType(source, R.id.rlBgUpload, "field 'rlBgUpload'", RelativeLayout.class);
    target.edtComment = Utils.findRequiredViewAsType(source, R.id.edtComment, "field 'edtComment'", EditText.class);
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edtTitle, "field 'edtTitle'", EditText.class);
    target.spinnerlike = Utils.findRequiredViewAsType(source, R.id.spinnerlike, "field 'spinnerlike'", Spinner.class);
    target.spinnershow = Utils.findRequiredViewAsType(source, R.id.spinnershow, "field 'spinnershow'", Spinner.class);
    target.spinnercomment = Utils.findRequiredViewAsType(source, R.id.spinnercomment, "field 'spinnercomment'", Spinner.class);
    target.swType_voice = Utils.findRequiredViewAsType(source, R.id.swType_voice, "field 'swType_voice'", SwitchCompat.class);
    // A view with both a field and a handler is fetched once untyped, cast for the field, and its
    // raw reference saved for unbind.
    view = Utils.findRequiredView(source, R.id.swType_push, "field 'swType_push' and method 'swType_push'");
    target.swType_push = Utils.castView(view, R.id.swType_push, "field 'swType_push'", SwitchCompat.class);
    swType_pushSwitch = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // by posting to the main thread. A second tap on any bound view before that post runs is
    // dropped, so a fast double tap on send calls tv_send once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.swType_push();
      }
    });
    target.rlshow = Utils.findRequiredViewAsType(source, R.id.rlshow, "field 'rlshow'", RelativeLayout.class);
    target.rllike = Utils.findRequiredViewAsType(source, R.id.rllike, "field 'rllike'", RelativeLayout.class);
    target.rl_comment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rl_comment'", RelativeLayout.class);
    target.rlFile = Utils.findRequiredViewAsType(source, R.id.rlFile, "field 'rlFile'", RelativeLayout.class);
    // The llfile container's click goes to tvAddVideo, not to a method named after the view.
    view = Utils.findRequiredView(source, R.id.llfile, "field 'llfile' and method 'tvAddVideo'");
    target.llfile = Utils.castView(view, R.id.llfile, "field 'llfile'", LinearLayout.class);
    llfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAddVideo();
      }
    });
    view = Utils.findRequiredView(source, R.id.llpic, "field 'llpic' and method 'llpic'");
    target.llpic = Utils.castView(view, R.id.llpic, "field 'llpic'", LinearLayout.class);
    llpicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.llpic();
      }
    });
    target.llVoice = Utils.findRequiredViewAsType(source, R.id.llVoice, "field 'llVoice'", LinearLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.iv_video = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'iv_video'", ImageView.class);
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'tv_send'");
    target.tv_send = Utils.castView(view, R.id.tv_send, "field 'tv_send'", TextView.class);
    tv_sendTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_send();
      }
    });
    // The AVLoading field is bound to the indicator id, while the AVLoading id feeds
    // AVLoading_play on the next line; layout edits must keep these pairings straight.
    target.AVLoading = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'AVLoading'", AVLoadingIndicatorView.class);
    target.AVLoading_play = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading_play'", AVLoadingIndicatorView.class);
    target.pv_uploadImage = Utils.findRequiredViewAsType(source, R.id.pv_uploadImage, "field 'pv_uploadImage'", ProgressView.class);
    target.rl_upload = Utils.findRequiredViewAsType(source, R.id.rl_upload, "field 'rl_upload'", RelativeLayout.class);
    // The waveView field is bound to the wave id.
    target.waveView = Utils.findRequiredViewAsType(source, R.id.wave, "field 'waveView'", AudioWaveView.class);
    target.tv_progress_percentage = Utils.findRequiredViewAsType(source, R.id.tv_progress_percentage, "field 'tv_progress_percentage'", TextView.class);
    // rl_paly is spelled this way in the id, the field and the handler, and all three must match.
    view = Utils.findRequiredView(source, R.id.rl_paly, "field 'rl_paly' and method 'rl_paly'");
    target.rl_paly = Utils.castView(view, R.id.rl_paly, "field 'rl_paly'", RelativeLayout.class);
    rl_palyRelative = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rl_paly();
      }
    });
    target.tv_play = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tv_play'", TextView.class);
    target.rl_change = Utils.findRequiredViewAsType(source, R.id.rl_change, "field 'rl_change'", RelativeLayout.class);
    target.tvPlayeFile_finalTime = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_finalTime, "field 'tvPlayeFile_finalTime'", TextView.class);
    target.tvPlayeFile_firstTime = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_firstTime, "field 'tvPlayeFile_firstTime'", TextView.class);
    // The back, change and cancel-upload views are looked up only to attach handlers; the activity
    // has no fields for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    iv_backImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change, "method 'tv_change'");
    tv_changeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_change();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCancel_upload, "method 'onClickIvCancel_upload'");
    ivCancel_uploadImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This is the one handler that receives the clicked view as an argument.
        target.onClickIvCancel_upload(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local so the field can be nulled before the widgets are cleared; a
    // second unbind then hits the exception on the next line.
    Act_Send_Post target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's widget fields are null, so activity code that touches them
    // after unbind throws a NullPointerException.
    target.tvName = null;
    target.tv_title = null;
    target.llplay_voice = null;
    target.lllPic = null;
    target.rlBgUpload = null;
    target.edtComment = null;
    target.edtTitle = null;
    target.spinnerlike = null;
    target.spinnershow = null;
    target.spinnercomment = null;
    target.swType_voice = null;
    target.swType_push = null;
    target.rlshow = null;
    target.rllike = null;
    target.rl_comment = null;
    target.rlFile = null;
    target.llfile = null;
    target.llpic = null;
    target.llVoice = null;
    target.tvType = null;
    target.iv_video = null;
    target.iv_pic = null;
    target.tv_send = null;
    target.AVLoading = null;
    target.AVLoading_play = null;
    target.pv_uploadImage = null;
    target.rl_upload = null;
    target.waveView = null;
    target.tv_progress_percentage = null;
    target.rl_paly = null;
    target.tv_play = null;
    target.rl_change = null;
    target.tvPlayeFile_finalTime = null;
    target.tvPlayeFile_firstTime = null;

    // Removing each listener drops the anonymous listener's reference to the activity, so a view
    // that outlives the binding no longer keeps the activity reachable through it.
    swType_pushSwitch.setOnClickListener(null);
    swType_pushSwitch = null;
    llfileView.setOnClickListener(null);
    llfileView = null;
    llpicView.setOnClickListener(null);
    llpicView = null;
    tv_sendTextView.setOnClickListener(null);
    tv_sendTextView = null;
    rl_palyRelative.setOnClickListener(null);
    rl_palyRelative = null;
    iv_backImageView.setOnClickListener(null);
    iv_backImageView = null;
    tv_changeTextView.setOnClickListener(null);
    tv_changeTextView = null;
    ivCancel_uploadImageView.setOnClickListener(null);
    ivCancel_uploadImageView = null;
  }
}
