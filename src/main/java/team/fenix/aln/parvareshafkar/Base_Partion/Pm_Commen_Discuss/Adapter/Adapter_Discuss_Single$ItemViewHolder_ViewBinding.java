/*
 * Binds each view of a discussion row to a field of Adapter_Discuss_Single.ItemViewHolder by
 * looking it up by resource id in the inflated row, and clears those fields again on unbind. The
 * constructor does every lookup at once, so the holder's fields are usable as soon as it returns.
 * unbind may run once per binding, since it drops its reference to the holder and throws on a
 * second call.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Component.RichText;

public class Adapter_Discuss_Single$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private Adapter_Discuss_Single.ItemViewHolder target;

  /**
   * Each lookup is required: ButterKnife's Utils throws IllegalStateException naming the field
   * when the id is absent from source or the view is not of the given class. A layout change that
   * drops or retypes one of these views therefore fails here, when the holder is created, rather
   * than later when a row is bound.
   */
  @UiThread
  public Adapter_Discuss_Single$ItemViewHolder_ViewBinding(Adapter_Discuss_Single.ItemViewHolder target, View source) {
    this.target = target;

    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", RichText.class);
    target.tv_Play_voice = Utils.findRequiredViewAsType(source, R.id.tv_Play_voice, "field 'tv_Play_voice'", TextView.class);
    target.tv_play_video = Utils.findRequiredViewAsType(source, R.id.tv_play_video, "field 'tv_play_video'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
    target.cl_item = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'cl_item'", LinearLayout.class);
    target.cl_Play_video = Utils.findRequiredViewAsType(source, R.id.cl_Play_video, "field 'cl_Play_video'", ConstraintLayout.class);
    target.cl_Play_voice = Utils.findRequiredViewAsType(source, R.id.cl_Play_voice, "field 'cl_Play_voice'", ConstraintLayout.class);
    target.tv_like = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tv_like'", TextView.class);
    target.rl_status = Utils.findRequiredViewAsType(source, R.id.rl_status, "field 'rl_status'", RelativeLayout.class);
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    target.iv_video = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'iv_video'", ImageView.class);
    target.tv_dislike = Utils.findRequiredViewAsType(source, R.id.tv_dislike, "field 'tv_dislike'", TextView.class);
    target.tv_title_file = Utils.findRequiredViewAsType(source, R.id.tv_title_file, "field 'tv_title_file'", TextView.class);
    target.tv_time_file = Utils.findRequiredViewAsType(source, R.id.tv_time_file, "field 'tv_time_file'", TextView.class);
    target.progress_like = Utils.findRequiredViewAsType(source, R.id.progress_like, "field 'progress_like'", AVLoadingIndicatorView.class);
    target.progress_dislike = Utils.findRequiredViewAsType(source, R.id.progress_dislike, "field 'progress_dislike'", AVLoadingIndicatorView.class);
    // view_user is fetched as a plain View, so only its presence is checked and no type check is
    // made.
    target.view_user = Utils.findRequiredView(source, R.id.view_user, "field 'view_user'");
    target.ll_user = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'll_user'", LinearLayout.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
  }

  /**
   * Clears every field this constructor set, so the row views are no longer reachable through the
   * holder. The target is copied to a local and the field nulled before clearing, so a repeated
   * call throws instead of silently doing nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    Adapter_Discuss_Single.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_date = null;
    target.tv_content = null;
    target.tv_Play_voice = null;
    target.tv_play_video = null;
    target.tv_name = null;
    target.tv_status = null;
    target.iv_user = null;
    target.cl_item = null;
    target.cl_Play_video = null;
    target.cl_Play_voice = null;
    target.tv_like = null;
    target.rl_status = null;
    target.ll_time = null;
    target.iv_video = null;
    target.tv_dislike = null;
    target.tv_title_file = null;
    target.tv_time_file = null;
    target.progress_like = null;
    target.progress_dislike = null;
    target.view_user = null;
    target.ll_user = null;
    target.ll_root = null;
  }
}
