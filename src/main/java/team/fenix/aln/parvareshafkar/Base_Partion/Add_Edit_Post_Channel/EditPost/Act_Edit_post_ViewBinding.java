/*
 * Wires the Act_Edit_post screen's views to its fields and click handlers. The constructor finds
 * each view by id in source, throwing if one is missing or has the wrong type, and gives ten views
 * a DebouncingOnClickListener that forwards the click to a method on target. The ten clickable
 * views are also kept in this class's own fields. unbind first nulls target's view fields, then
 * uses these kept references to remove the listeners, and it may run only once.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Add_Edit_Post_Channel.EditPost;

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
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import rm.com.audiowave.AudioWaveView;

import team.fenix.aln.R;

public class Act_Edit_post_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as cleared so a second unbind throws.
   */
  private Act_Edit_post target;

  /**
   * These ten fields hold only the views that got a listener. They include ivback, tv_change,
   * ivCancel_upload, tvAll_tryconnection and tvRetry, which have no field on target, so unbind
   * needs these references to detach the listeners.
   */
  private View viewSwTypePush;

  private View viewLlfile;

  private View viewLlpic;

  private View viewTvSend;

  private View viewRlPaly;

  private View viewIvback;

  private View viewTvChange;

  private View viewIvCancelUpload;

  private View viewTvAllTryconnection;

  private View viewTvRetry;

  @UiThread
  public Act_Edit_post_ViewBinding(Act_Edit_post target) {
    // The decor view is the root of the activity's window, so every id in the content layout is
    // found from it. The content view must already be set, or each required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Edit_post_ViewBinding(final Act_Edit_post target, View source) {
    this.target = target;

    // Reused for each clickable view. It is found as a plain View, then cast for the target field,
    // so the same reference can also be stored for unbind.
    View view;
    target.llplay_voice = Utils.findRequiredViewAsType(source, R.id.llplay_voice, "field 'llplay_voice'", LinearLayout.class);
    target.lllPic = Utils.findRequiredViewAsType(source, R.id.lllPic, "field 'lllPic'", LinearLayout.class);
    target.rlBgUpload = Utils.findRequiredViewAsType(source, R.id.rlBgUpload, "field 'rlBgUpload'", RelativeLayout.class);
    target.edtComment = Utils.findRequiredViewAsType(source, R.id.edtComment, "field 'edtComment'", EditText.class);
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edtTitle, "field 'edtTitle'", EditText.class);
    target.spinnerlike = Utils.findRequiredViewAsType(source, R.id.spinnerlike, "field 'spinnerlike'", Spinner.class);
    target.spinnershow = Utils.findRequiredViewAsType(source, R.id.spinnershow, "field 'spinnershow'", Spinner.class);
    target.spinnercomment = Utils.findRequiredViewAsType(source, R.id.spinnercomment, "field 'spinnercomment'", Spinner.class);
    target.swType_voice = Utils.findRequiredViewAsType(source, R.id.swType_voice, "field 'swType_voice'", SwitchCompat.class);
    // The description string names both the field and the click method, and it appears in the
    // exception message if the id is missing. A click on this switch calls target.swType_push().
    view = Utils.findRequiredView(source, R.id.swType_push, "field 'swType_push' and method 'swType_push'");
    target.swType_push = Utils.castView(view, R.id.swType_push, "field 'swType_push'", SwitchCompat.class);
    viewSwTypePush = view;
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
    // Clicks on llfile go to tvAddVideo, not to a method named after the view.
    view = Utils.findRequiredView(source, R.id.llfile, "field 'llfile' and method 'tvAddVideo'");
    target.llfile = Utils.castView(view, R.id.llfile, "field 'llfile'", LinearLayout.class);
    viewLlfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAddVideo();
      }
    });
    // llpic is both bound as a field and routed to target.llpic() on click.
    view = Utils.findRequiredView(source, R.id.llpic, "field 'llpic' and method 'llpic'");
    target.llpic = Utils.castView(view, R.id.llpic, "field 'llpic'", LinearLayout.class);
    viewLlpic = view;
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
    // tv_send forwards its clicks to target.tv_send(), the same name as the field.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'tv_send'");
    target.tv_send = Utils.castView(view, R.id.tv_send, "field 'tv_send'", TextView.class);
    viewTvSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_send();
      }
    });
    // The field names and ids are crossed here: AVLoading is bound to R.id.indicator, while
    // AVLoading_play is bound to R.id.AVLoading. Renaming layout ids has to keep these pairings.
    target.AVLoading = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'AVLoading'", AVLoadingIndicatorView.class);
    target.AVLoading_play = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading_play'", AVLoadingIndicatorView.class);
    target.pv_uploadImage = Utils.findRequiredViewAsType(source, R.id.pv_uploadImage, "field 'pv_uploadImage'", ProgressView.class);
    target.rl_upload = Utils.findRequiredViewAsType(source, R.id.rl_upload, "field 'rl_upload'", RelativeLayout.class);
    // waveView comes from the id wave, not from an id matching the field name.
    target.waveView = Utils.findRequiredViewAsType(source, R.id.wave, "field 'waveView'", AudioWaveView.class);
    target.tv_progress_percentage = Utils.findRequiredViewAsType(source, R.id.tv_progress_percentage, "field 'tv_progress_percentage'", TextView.class);
    // The id rl_paly is used for both the field and the click method. Clicks call
    // target.rl_paly().
    view = Utils.findRequiredView(source, R.id.rl_paly, "field 'rl_paly' and method 'rl_paly'");
    target.rl_paly = Utils.castView(view, R.id.rl_paly, "field 'rl_paly'", RelativeLayout.class);
    viewRlPaly = view;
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
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.nsMain = Utils.findRequiredViewAsType(source, R.id.nsMain, "field 'nsMain'", NestedScrollView.class);
    target.llPush = Utils.findRequiredViewAsType(source, R.id.llPush, "field 'llPush'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // ivback gets only a click listener, which calls onClickBack. Nothing is assigned to target.
    view = Utils.findRequiredView(source, R.id.ivback, "method 'onClickBack'");
    viewIvback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
    // tv_change, like ivback, is bound only for its click, which calls tv_change().
    view = Utils.findRequiredView(source, R.id.tv_change, "method 'tv_change'");
    viewTvChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_change();
      }
    });
    // onClickIvCancel_upload is the only handler that receives the clicked View as an argument.
    view = Utils.findRequiredView(source, R.id.ivCancel_upload, "method 'onClickIvCancel_upload'");
    viewIvCancelUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickIvCancel_upload(v);
      }
    });
    // tvAll_tryconnection and tvRetry both call clicktvAll_tryconnection, so the two retry buttons
    // act the same. Changing one handler changes both.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    viewTvAllTryconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    viewTvRetry = view;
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
    Act_Edit_post target = this.target;
    // A second unbind throws rather than running the listener removal below on views that were
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means target no longer references this layout's views, and any
    // later access through these fields sees null.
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
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.rlLoading = null;
    target.nsMain = null;
    target.llPush = null;
    target.tv_title = null;

    // Removing each listener also drops the anonymous listener's reference to target. The view
    // reference is then cleared. This relies on the constructor having stored every one of these
    // ten views.
    viewSwTypePush.setOnClickListener(null);
    viewSwTypePush = null;
    viewLlfile.setOnClickListener(null);
    viewLlfile = null;
    viewLlpic.setOnClickListener(null);
    viewLlpic = null;
    viewTvSend.setOnClickListener(null);
    viewTvSend = null;
    viewRlPaly.setOnClickListener(null);
    viewRlPaly = null;
    viewIvback.setOnClickListener(null);
    viewIvback = null;
    viewTvChange.setOnClickListener(null);
    viewTvChange = null;
    viewIvCancelUpload.setOnClickListener(null);
    viewIvCancelUpload = null;
    viewTvAllTryconnection.setOnClickListener(null);
    viewTvAllTryconnection = null;
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;
  }
}
