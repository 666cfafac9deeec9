/*
 * Wires an item view to a picture row holder. The constructor finds each child view by resource id
 * and stores it on a holder field, and unbind later sets every one of those fields to null again.
 * The bound set covers the image and its container, the rich-text content, title and view count,
 * comment links, like and dislike controls with their loading indicators, user and admin reply
 * parts, video and voice play areas and a favourite icon. Each lookup is required, so the layout
 * must hold every id; unbind may run only once per binding.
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

public class Adapter_Single_Channel$ViewHolderPicture_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind sets it to null, and that null is the only flag that
   * the binding has been released.
   */
  private Adapter_Single_Channel.ViewHolderPicture target;

  /**
   * The required-view helpers throw IllegalStateException, quoting the field text given, if an id
   * is missing from source or, in the typed form, if the view found is of another class.
   */
  @UiThread
  public Adapter_Single_Channel$ViewHolderPicture_ViewBinding(Adapter_Single_Channel.ViewHolderPicture target,
      View source) {
    this.target = target;

    target.tvTitleDate = Utils.findRequiredViewAsType(source, R.id.tvTitleDate, "field 'tvTitleDate'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    // rlImg, like several other containers here, is kept as an untyped View, so any widget with
    // that id is accepted.
    target.rlImg = Utils.findRequiredView(source, R.id.rlImg, "field 'rlImg'");
    // The field is named after its id, tvContent, and the view found must be the app's RichText.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", RichText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvView = Utils.findRequiredViewAsType(source, R.id.tvView, "field 'tvView'", TextView.class);
    // The view behind rl_show_comment must be a TextView, whatever its name suggests.
    target.rl_show_comment = Utils.findRequiredViewAsType(source, R.id.rl_show_comment, "field 'rl_show_comment'", TextView.class);
    // rl_comment is filled from the id cl_show_comment, so field and id names do not match here.
    target.rl_comment = Utils.findRequiredView(source, R.id.cl_show_comment, "field 'rl_comment'");
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tv_like = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tv_like'", TextView.class);
    target.iv_like = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'iv_like'", ImageView.class);
    target.iv_like_green = Utils.findRequiredViewAsType(source, R.id.iv_like_green, "field 'iv_like_green'", ImageView.class);
    target.rl_like = Utils.findRequiredViewAsType(source, R.id.rl_like, "field 'rl_like'", RelativeLayout.class);
    // Like and dislike are each built from a counter, a plain and a coloured icon, a
    // RelativeLayout and an AVLoadingIndicatorView, and all of these ids are required.
    target.progress_like = Utils.findRequiredViewAsType(source, R.id.progress_like, "field 'progress_like'", AVLoadingIndicatorView.class);
    target.tv_dislike = Utils.findRequiredViewAsType(source, R.id.tv_dislike, "field 'tv_dislike'", TextView.class);
    target.iv_dislike = Utils.findRequiredViewAsType(source, R.id.iv_dislike, "field 'iv_dislike'", ImageView.class);
    target.iv_dislike_red = Utils.findRequiredViewAsType(source, R.id.iv_dislike_red, "field 'iv_dislike_red'", ImageView.class);
    target.rl_dislike = Utils.findRequiredViewAsType(source, R.id.rl_dislike, "field 'rl_dislike'", RelativeLayout.class);
    target.progress_dislike = Utils.findRequiredViewAsType(source, R.id.progress_dislike, "field 'progress_dislike'", AVLoadingIndicatorView.class);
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
    target.progressFav = Utils.findRequiredView(source, R.id.progressFav, "field 'progressFav'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Single_Channel.ViewHolderPicture target = this.target;
    // Guards against a second unbind: the target is null only once a first call has reached the
    // next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first makes any later call hit the guard, while the local copy still
    // lets the fields below be cleared.
    this.target = null;

    // After this sequence the holder holds no views, and reading these fields before a fresh
    // binding gives null.
    target.tvTitleDate = null;
    target.ivImg = null;
    target.rlImg = null;
    target.tvContent = null;
    target.tvTitle = null;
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
