/*
 * Connects each view field of a discussion-list item holder to the matching view in an inflated
 * row, and later cuts those links. The constructor runs once per holder. It looks up every view by
 * resource id under the given root and writes it straight into the holder's public fields. unbind
 * then nulls the same fields and forgets the holder. The holder reference is the only state kept,
 * so unbind must come after construction and run only once.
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

public class Adapter_Discuss$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set by the constructor and cleared by unbind, so null here means unbind
   * has already run.
   */
  private Adapter_Discuss.ItemViewHolder target;

  @UiThread
  public Adapter_Discuss$ItemViewHolder_ViewBinding(Adapter_Discuss.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches under source for the id and casts the view to the given class. The
    // quoted field name only appears in the error raised when the view is missing or has another
    // type, so a layout lacking one of these ids fails here instead of later with a null.
    target.tv_answer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tv_answer'", TextView.class);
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
    // view_user is declared as a plain View, so no cast is needed and findRequiredView is enough.
    target.view_user = Utils.findRequiredView(source, R.id.view_user, "field 'view_user'");
    target.ll_user = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'll_user'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Discuss.ItemViewHolder target = this.target;
    // A second call finds the reference already null and throws, which catches double unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field matched in the constructor lets the holder outlive its views without
    // keeping the row's view tree reachable.
    target.tv_answer = null;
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
  }
}
