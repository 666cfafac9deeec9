/*
 * Looks up each view of a text-post row inside a given root view by its resource ID and stores it
 * in the matching field of an Adapter_Single_Channel.ViewHolderText. unbind later clears those
 * same fields. The constructor does every lookup in one pass, and the first missing or wrongly
 * typed view throws, so the constructor either fills all the holder's fields or throws. unbind may
 * run only once per binding, because it clears its stored holder reference before clearing the
 * views.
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

public class Adapter_Single_Channel$ViewHolderText_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled. unbind keeps this reference to clear the same object, and
   * once it is null it shows that the bindings are already gone.
   */
  private Adapter_Single_Channel.ViewHolderText target;

  /**
   * Must be called on the UI thread. source is the row's root view, and its layout must contain
   * every ID looked up below.
   */
  @UiThread
  public Adapter_Single_Channel$ViewHolderText_ViewBinding(Adapter_Single_Channel.ViewHolderText target,
      View source) {
    this.target = target;

    // findRequiredViewAsType searches source for the ID and casts the result to the given class.
    // It throws IllegalStateException naming the quoted field if the view is absent or of another
    // type; the quoted text is used only in that message.
    target.tvTitleDate = Utils.findRequiredViewAsType(source, R.id.tvTitleDate, "field 'tvTitleDate'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", RichText.class);
    target.tvView = Utils.findRequiredViewAsType(source, R.id.tvView, "field 'tvView'", TextView.class);
    // rl_show_comment is bound as a TextView, so the view with this ID in the layout must be a
    // TextView.
    target.rl_show_comment = Utils.findRequiredViewAsType(source, R.id.rl_show_comment, "field 'rl_show_comment'", TextView.class);
    // The field rl_comment takes the view whose ID is cl_show_comment. findRequiredView returns a
    // plain View without a cast, so any view type passes here.
    target.rl_comment = Utils.findRequiredView(source, R.id.cl_show_comment, "field 'rl_comment'");
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tv_like = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tv_like'", TextView.class);
    target.iv_like = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'iv_like'", ImageView.class);
    target.iv_like_green = Utils.findRequiredViewAsType(source, R.id.iv_like_green, "field 'iv_like_green'", ImageView.class);
    target.rl_like = Utils.findRequiredViewAsType(source, R.id.rl_like, "field 'rl_like'", RelativeLayout.class);
    target.progress_like = Utils.findRequiredViewAsType(source, R.id.progress_like, "field 'progress_like'", AVLoadingIndicatorView.class);
    target.tv_dislike = Utils.findRequiredViewAsType(source, R.id.tv_dislike, "field 'tv_dislike'", TextView.class);
    target.iv_dislike = Utils.findRequiredViewAsType(source, R.id.iv_dislike, "field 'iv_dislike'", ImageView.class);
    target.iv_dislike_red = Utils.findRequiredViewAsType(source, R.id.iv_dislike_red, "field 'iv_dislike_red'", ImageView.class);
    target.rl_dislike = Utils.findRequiredViewAsType(source, R.id.rl_dislike, "field 'rl_dislike'", RelativeLayout.class);
    target.progress_dislike = Utils.findRequiredViewAsType(source, R.id.progress_dislike, "field 'progress_dislike'", AVLoadingIndicatorView.class);
    // llvote must be a ConstraintLayout in the layout, or the cast check throws.
    target.llvote = Utils.findRequiredViewAsType(source, R.id.llvote, "field 'llvote'", ConstraintLayout.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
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
    // progressFav is held as a plain View, so callers that need indicator-specific methods have to
    // cast it themselves.
    target.progressFav = Utils.findRequiredView(source, R.id.progressFav, "field 'progressFav'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the holder into a local so the field can be cleared before the views are released.
    Adapter_Single_Channel.ViewHolderText target = this.target;
    // A null target means unbind already ran, so a repeated call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this before the views makes any later unbind call hit the check above.
    this.target = null;

    // Each field the constructor set is nulled so the holder stops referencing the row's views. A
    // field added to the constructor needs a matching line here.
    target.tvTitleDate = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvView = null;
    target.rl_show_comment = null;
    target.rl_comment = null;
    target.tvTime = null;
    target.tv_like = null;
    target.iv_like = null;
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
