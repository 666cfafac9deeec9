/*
 * Binds the views of the single-discussion screen to the activity's fields, wires their clicks to
 * its handler methods, and undoes both in unbind. The constructor looks up each id under the given
 * root view, casts it to the field's type and stores it on the target. Clickable views are also
 * kept in this binder's own fields so that unbind can detach their listeners. Every lookup is
 * required, so the layout must already be set when the binder is built, and unbind must be called
 * once when the views go away.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Component.RichText;

public class Act_DiscussSingle_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind, so a second unbind sees null and throws.
   */
  private Act_DiscussSingle target;

  /**
   * Each view field below keeps a clicked view only so unbind can remove its listener; three of
   * them (back and both retry controls) have no matching field on the activity.
   */
  private View viewClPlayVoiceUserclick;

  private View viewClPlayVideoUserclick;

  private View viewTvDislike;

  private View viewTvLike;

  private View viewIvBack;

  private View viewTvAllTryconnection;

  private View viewTvRetry;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  @UiThread
  public Act_DiscussSingle_ViewBinding(Act_DiscussSingle target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_DiscussSingle_ViewBinding(final Act_DiscussSingle target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the id
    // is absent or the view is not of the given class, so a layout change that drops or retypes
    // one of these views fails at bind time rather than later.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.ll_admin_answer = Utils.findRequiredViewAsType(source, R.id.ll_admin_answer, "field 'll_admin_answer'", LinearLayout.class);
    target.iv_admin = Utils.findRequiredViewAsType(source, R.id.iv_admin, "field 'iv_admin'", ImageView.class);
    target.sv_Main = Utils.findRequiredViewAsType(source, R.id.sv_Main, "field 'sv_Main'", ScrollView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rl_item = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rl_item'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.iv_user_image = Utils.findRequiredViewAsType(source, R.id.iv_user_image, "field 'iv_user_image'", ImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_date_question_user = Utils.findRequiredViewAsType(source, R.id.tv_date_question_user, "field 'tv_date_question_user'", TextView.class);
    target.tv_content_question_user = Utils.findRequiredViewAsType(source, R.id.tv_content_question_user, "field 'tv_content_question_user'", RichText.class);
    target.cl_play_video_user = Utils.findRequiredViewAsType(source, R.id.cl_play_video_user, "field 'cl_play_video_user'", ConstraintLayout.class);
    target.cl_play_voice_user = Utils.findRequiredViewAsType(source, R.id.cl_play_voice_user, "field 'cl_play_voice_user'", ConstraintLayout.class);
    target.cl_play_video_admin = Utils.findRequiredViewAsType(source, R.id.cl_play_video_admin, "field 'cl_play_video_admin'", ConstraintLayout.class);
    target.cl_play_voice_admin = Utils.findRequiredViewAsType(source, R.id.cl_play_voice_admin, "field 'cl_play_voice_admin'", ConstraintLayout.class);
    target.cl_play_video_adminclick = Utils.findRequiredViewAsType(source, R.id.cl_play_video_adminclick, "field 'cl_play_video_adminclick'", ConstraintLayout.class);
    target.cl_play_voice_adminclick = Utils.findRequiredViewAsType(source, R.id.cl_play_voice_adminclick, "field 'cl_play_voice_adminclick'", ConstraintLayout.class);
    // For a view that is both a field and a click target, the raw view is found once, then cast
    // for the field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.cl_play_voice_userclick, "field 'cl_play_voice_userclick' and method 'cl_play_voice_userclick'");
    target.cl_play_voice_userclick = Utils.castView(view, R.id.cl_play_voice_userclick, "field 'cl_play_voice_userclick'", ConstraintLayout.class);
    viewClPlayVoiceUserclick = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all such listeners. A
    // second tap on any bound view is therefore dropped until the main thread re-enables the flag,
    // so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cl_play_voice_userclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_play_video_userclick, "field 'cl_play_video_userclick' and method 'cl_play_video_userclick'");
    target.cl_play_video_userclick = Utils.castView(view, R.id.cl_play_video_userclick, "field 'cl_play_video_userclick'", ConstraintLayout.class);
    viewClPlayVideoUserclick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cl_play_video_userclick();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // v_color and view_user are bound as plain View, so no cast is done for them.
    target.v_color = Utils.findRequiredView(source, R.id.v_color, "field 'v_color'");
    target.progress_like = Utils.findRequiredViewAsType(source, R.id.progress_like, "field 'progress_like'", AVLoadingIndicatorView.class);
    target.progress_dislike = Utils.findRequiredViewAsType(source, R.id.progress_dislike, "field 'progress_dislike'", AVLoadingIndicatorView.class);
    // Dislike and like taps go straight to the activity's handlers; the progress indicators above
    // are only assigned here and never changed by this binder.
    view = Utils.findRequiredView(source, R.id.tv_dislike, "field 'tv_dislike' and method 'OnclickDisLike'");
    target.tv_dislike = Utils.castView(view, R.id.tv_dislike, "field 'tv_dislike'", TextView.class);
    viewTvDislike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickDisLike();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_like, "field 'tv_like' and method 'OnclickLike'");
    target.tv_like = Utils.castView(view, R.id.tv_like, "field 'tv_like'", TextView.class);
    viewTvLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickLike();
      }
    });
    target.view_user = Utils.findRequiredView(source, R.id.view_user, "field 'view_user'");
    target.ll_user = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'll_user'", LinearLayout.class);
    // Back has a handler but no field on the activity, so the view is held only in viewIvBack.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back();
      }
    });
    // Both retry controls call the same tvAll_tryconnection and pass in the clicked view, so the
    // handler receives whichever one was tapped.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    viewTvAllTryconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    viewTvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_DiscussSingle target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoWifi = null;
    target.ll_admin_answer = null;
    target.iv_admin = null;
    target.sv_Main = null;
    target.rlRetry = null;
    target.rl_item = null;
    target.rlLoading = null;
    target.iv_user_image = null;
    target.tv_user_name = null;
    target.tv_name = null;
    target.tv_date = null;
    target.tv_content = null;
    target.tv_date_question_user = null;
    target.tv_content_question_user = null;
    target.cl_play_video_user = null;
    target.cl_play_voice_user = null;
    target.cl_play_video_admin = null;
    target.cl_play_voice_admin = null;
    target.cl_play_video_adminclick = null;
    target.cl_play_voice_adminclick = null;
    target.cl_play_voice_userclick = null;
    target.cl_play_video_userclick = null;
    target.tv_title = null;
    target.v_color = null;
    target.progress_like = null;
    target.progress_dislike = null;
    target.tv_dislike = null;
    target.tv_like = null;
    target.view_user = null;
    target.ll_user = null;

    // The anonymous listeners capture the activity, so removing them drops the views' references
    // to it. The view fields are still non-null here because the constructor sets all seven.
    viewClPlayVoiceUserclick.setOnClickListener(null);
    viewClPlayVoiceUserclick = null;
    viewClPlayVideoUserclick.setOnClickListener(null);
    viewClPlayVideoUserclick = null;
    viewTvDislike.setOnClickListener(null);
    viewTvDislike = null;
    viewTvLike.setOnClickListener(null);
    viewTvLike = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvAllTryconnection.setOnClickListener(null);
    viewTvAllTryconnection = null;
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;
  }
}
