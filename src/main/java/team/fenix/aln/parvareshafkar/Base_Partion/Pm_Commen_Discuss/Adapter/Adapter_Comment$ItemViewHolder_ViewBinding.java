/*
 * Connects each field of an Adapter_Comment.ItemViewHolder to the view with the matching id inside
 * one inflated comment row, and later breaks those links. The constructor fills all seventeen
 * fields in one pass. unbind may run once after that, and it nulls the same seventeen fields so
 * the holder no longer references the row's views.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import team.fenix.aln.R;

public class Adapter_Comment$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. The constructor sets it and unbind nulls it, and unbind uses that
   * null to detect a second call.
   */
  private Adapter_Comment.ItemViewHolder target;

  @UiThread
  public Adapter_Comment$ItemViewHolder_ViewBinding(Adapter_Comment.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the result to the given class. A missing
    // view or a view of another type stops construction with an exception that quotes the field
    // description string.
    target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_title_file = Utils.findRequiredViewAsType(source, R.id.tv_title_file, "field 'tv_title_file'", TextView.class);
    target.tv_time_file = Utils.findRequiredViewAsType(source, R.id.tv_time_file, "field 'tv_time_file'", TextView.class);
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    target.iv_video = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'iv_video'", ImageView.class);
    target.tv_play_video = Utils.findRequiredViewAsType(source, R.id.tv_play_video, "field 'tv_play_video'", TextView.class);
    target.tv_Play_voice = Utils.findRequiredViewAsType(source, R.id.tv_Play_voice, "field 'tv_Play_voice'", TextView.class);
    target.tv_name_user = Utils.findRequiredViewAsType(source, R.id.tv_name_user, "field 'tv_name_user'", TextView.class);
    // Field and id names differ here and on the next line: tv_date reads tv_date_comment_item and
    // tvvote reads tv_like. Renaming a layout id therefore means editing the id argument, not the
    // field name.
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date_comment_item, "field 'tv_date'", TextView.class);
    target.tvvote = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvvote'", TextView.class);
    target.AVLLoading = Utils.findRequiredViewAsType(source, R.id.AVLLoading, "field 'AVLLoading'", AVLoadingIndicatorView.class);
    target.cl_Play_voice = Utils.findRequiredViewAsType(source, R.id.cl_Play_voice, "field 'cl_Play_voice'", ConstraintLayout.class);
    target.cl_Play_video = Utils.findRequiredViewAsType(source, R.id.cl_Play_video, "field 'cl_Play_video'", ConstraintLayout.class);
    // llReplay is looked up as a plain View with no cast, which matches its View field type in the
    // holder.
    target.llReplay = Utils.findRequiredView(source, R.id.llReplay, "field 'llReplay'");
    target.tv_date_admin = Utils.findRequiredViewAsType(source, R.id.tv_date_admin, "field 'tv_date_admin'", TextView.class);
    target.tv_contentAdmin = Utils.findRequiredViewAsType(source, R.id.tv_contentAdmin, "field 'tv_contentAdmin'", TextView.class);
  }

  /**
   * CallSuper means any subclass overriding unbind must still call this version, or the fields
   * stay bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    Adapter_Comment.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind call fails at the null check
    // above.
    this.target = null;

    target.iv_user = null;
    target.tv_content = null;
    target.tv_title_file = null;
    target.tv_time_file = null;
    target.ll_time = null;
    target.iv_video = null;
    target.tv_play_video = null;
    target.tv_Play_voice = null;
    target.tv_name_user = null;
    target.tv_date = null;
    target.tvvote = null;
    target.AVLLoading = null;
    target.cl_Play_voice = null;
    target.cl_Play_video = null;
    target.llReplay = null;
    target.tv_date_admin = null;
    target.tv_contentAdmin = null;
  }
}
