/*
 * Looks up each view of a video-post row by resource ID inside a given root view and stores it in
 * the matching field of an Adapter_Single_Channel.ViewHolderVideo. unbind later nulls every one of
 * those fields. This row has the same comment, vote, user, admin-reply, media and favourite views
 * as the text row, plus a thumbnail, shadow, duration, size, play, download and delete controls.
 * The constructor fills all fields in one pass or throws at the first missing or mistyped view.
 * unbind works at most once per instance.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Channel.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Component.RichText;

public class Adapter_Single_Channel$ViewHolderVideo_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is kept so unbind can clear the same fields, and it is set to null
   * once unbind has run.
   */
  private Adapter_Single_Channel.ViewHolderVideo target;

  /**
   * Must be called on the UI thread, with source being the inflated row whose layout holds every
   * ID below.
   */
  @UiThread
  public Adapter_Single_Channel$ViewHolderVideo_ViewBinding(Adapter_Single_Channel.ViewHolderVideo target,
      View source) {
    this.target = target;

    // Each call finds the ID under source and casts the view to the class given. It throws
    // IllegalStateException quoting the field name if the view is not found or has another type.
    target.tvTitleDate = Utils.findRequiredViewAsType(source, R.id.tvTitleDate, "field 'tvTitleDate'", TextView.class);
    // cl_shadow must be a ConstraintLayout and rlImg a RelativeLayout in the row layout, since
    // both are cast-checked.
    target.cl_shadow = Utils.findRequiredViewAsType(source, R.id.cl_shadow, "field 'cl_shadow'", ConstraintLayout.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.rlImg = Utils.findRequiredViewAsType(source, R.id.rlImg, "field 'rlImg'", RelativeLayout.class);
    // tvTime_File and tvSize are separate views from tv_time_file further down; the IDs differ
    // only in case and underscores, so each must exist on its own.
    target.tvTime_File = Utils.findRequiredViewAsType(source, R.id.tvTime_File, "field 'tvTime_File'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", RichText.class);
    target.tvView = Utils.findRequiredViewAsType(source, R.id.tvView, "field 'tvView'", TextView.class);
    // rl_show_comment is typed TextView here, so the layout must declare this ID on a TextView.
    target.rl_show_comment = Utils.findRequiredViewAsType(source, R.id.rl_show_comment, "field 'rl_show_comment'", TextView.class);
    // rl_comment is filled from the ID cl_show_comment. Since findRequiredView does no cast, any
    // view type is accepted.
    target.rl_comment = Utils.findRequiredView(source, R.id.cl_show_comment, "field 'rl_comment'");
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tv_like = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tv_like'", TextView.class);
    target.iv_like = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'iv_like'", ImageView.class);
    // iv_play and iv_download are cast to RelativeLayout, so these IDs must sit on RelativeLayout
    // containers, not image views.
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", RelativeLayout.class);
    target.iv_download = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'iv_download'", RelativeLayout.class);
    target.iv_like_green = Utils.findRequiredViewAsType(source, R.id.iv_like_green, "field 'iv_like_green'", ImageView.class);
    target.rl_like = Utils.findRequiredViewAsType(source, R.id.rl_like, "field 'rl_like'", RelativeLayout.class);
    target.progress_like = Utils.findRequiredViewAsType(source, R.id.progress_like, "field 'progress_like'", AVLoadingIndicatorView.class);
    target.tv_dislike = Utils.findRequiredViewAsType(source, R.id.tv_dislike, "field 'tv_dislike'", TextView.class);
    target.iv_dislike = Utils.findRequiredViewAsType(source, R.id.iv_dislike, "field 'iv_dislike'", ImageView.class);
    target.iv_dislike_red = Utils.findRequiredViewAsType(source, R.id.iv_dislike_red, "field 'iv_dislike_red'", ImageView.class);
    target.rl_dislike = Utils.findRequiredViewAsType(source, R.id.rl_dislike, "field 'rl_dislike'", RelativeLayout.class);
    target.progress_dislike = Utils.findRequiredViewAsType(source, R.id.progress_dislike, "field 'progress_dislike'", AVLoadingIndicatorView.class);
    target.llvote = Utils.findRequiredViewAsType(source, R.id.llvote, "field 'llvote'", ConstraintLayout.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    // rlDelete is kept as a plain View; only its presence is checked, not its type.
    target.rlDelete = Utils.findRequiredView(source, R.id.rlDelete, "field 'rlDelete'");
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvTitleImage = Utils.findRequiredViewAsType(source, R.id.tvTitleImage, "field 'tvTitleImage'", TextView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", ImageView.class);
    target.clImageUser = Utils.findRequiredView(source, R.id.clImageUser, "field 'clImageUser'");
    target.tv_contentAdmin = Utils.findRequiredViewAsType(source, R.id.tv_contentAdmin, "field 'tv_contentAdmin'", TextView.class);
    target.tv_date_admin = Utils.findRequiredViewAsType(source, R.id.tv_date_admin, "field 'tv_date_admin'", TextView.class);
    target.llReplay = Utils.findRequiredView(source, R.id.llReplay, "field 'llReplay'");
    target.cl_Play_video = Utils.findRequiredView(source, R.id.cl_Play_video, "field 'cl_Play_video'");
    target.cl_Play_voice = Utils.findRequiredView(source, R.id.cl_Play_voice, "field 'cl_Play_voice'");
    target.iv_video = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'iv_video'", ImageView.class);
    target.tv_title_file = Utils.findRequiredViewAsType(source, R.id.tv_title_file, "field 'tv_title_file'", TextView.class);
    target.tv_time_file = Utils.findRequiredViewAsType(source, R.id.tv_time_file, "field 'tv_time_file'", TextView.class);
    target.tv_play_video = Utils.findRequiredViewAsType(source, R.id.tv_play_video, "field 'tv_play_video'", TextView.class);
    target.tv_Play_voice = Utils.findRequiredViewAsType(source, R.id.tv_Play_voice, "field 'tv_Play_voice'", TextView.class);
    target.ll_time = Utils.findRequiredView(source, R.id.ll_time, "field 'll_time'");
    target.ivFav = Utils.findRequiredViewAsType(source, R.id.ivFav, "field 'ivFav'", ImageView.class);
    // progressFav is stored as a plain View, so its indicator methods need a cast by the caller.
    target.progressFav = Utils.findRequiredView(source, R.id.progressFav, "field 'progressFav'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Takes the holder into a local first so the field can be nulled before the views are
    // released.
    Adapter_Single_Channel.ViewHolderVideo target = this.target;
    // If target is already null, unbind has run before, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the loop of nulls so that any repeat call is caught by the check above.
    this.target = null;

    // Nulls every field bound in the constructor, in the same order, so the holder stops
    // referencing views of the unbound row. A binding added above needs its own null here.
    target.tvTitleDate = null;
    target.cl_shadow = null;
    target.ivImg = null;
    target.rlImg = null;
    target.tvTime_File = null;
    target.tvSize = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvView = null;
    target.rl_show_comment = null;
    target.rl_comment = null;
    target.tvTime = null;
    target.tv_like = null;
    target.iv_like = null;
    target.iv_play = null;
    target.iv_download = null;
    target.iv_like_green = null;
    target.rl_like = null;
    target.progress_like = null;
    target.tv_dislike = null;
    target.iv_dislike = null;
    target.iv_dislike_red = null;
    target.rl_dislike = null;
    target.progress_dislike = null;
    target.llvote = null;
    target.view = null;
    target.rv_list = null;
    target.rlDelete = null;
    target.tvUserName = null;
    target.tvTitleImage = null;
    target.ivBg = null;
    target.ivUser = null;
    target.clImageUser = null;
    target.tv_contentAdmin = null;
    target.tv_date_admin = null;
    target.llReplay = null;
    target.cl_Play_video = null;
    target.cl_Play_voice = null;
    target.iv_video = null;
    target.tv_title_file = null;
    target.tv_time_file = null;
    target.tv_play_video = null;
    target.tv_Play_voice = null;
    target.ll_time = null;
    target.ivFav = null;
    target.progressFav = null;
  }
}
