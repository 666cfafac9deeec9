/*
 * Binds the forum detail screen's views to Act_ForumSingle fields and wires its click handlers.
 * The constructor looks up every view by id under a root view, casts it to the declared type and
 * assigns it to the activity. For each clickable view it installs a debouncing listener that calls
 * the matching activity method. unbind later clears those fields and listeners. Each instance
 * binds once. unbind may run only once, and only after the constructor has finished, because it
 * dereferences every saved click view.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Forum.Activity.ForumSingle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import team.fenix.aln.R;

public class Act_ForumSingle_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null so that a second unbind call can be detected
   * and rejected.
   */
  private Act_ForumSingle target;

  /**
   * Click views are kept in their own fields because some of them (back, add conversation, both
   * retry views) have no field on the activity, and unbind needs a reference to detach their
   * listeners.
   */
  private View viewTvCountLike;

  private View viewTvCountDislike;

  private View viewIvBack;

  private View viewTvAddConversation;

  private View viewTvAllTryconnection;

  private View viewTvRetry;

  @UiThread
  public Act_ForumSingle_ViewBinding(Act_ForumSingle target) {
    // Binds against the window's decor view, so lookups cover the whole activity layout. The
    // layout must already be set, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_ForumSingle_ViewBinding(final Act_ForumSingle target, View source) {
    this.target = target;

    // Reused for each clickable view. It holds the raw View so the same instance can be cast into
    // an activity field and also kept for unbind.
    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class. The quoted text only names the field in that error message.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.category = Utils.findRequiredViewAsType(source, R.id.category, "field 'category'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.sv_Main = Utils.findRequiredViewAsType(source, R.id.sv_Main, "field 'sv_Main'", NestedScrollView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_title_single = Utils.findRequiredViewAsType(source, R.id.tv_title_single, "field 'tv_title_single'", TextView.class);
    target.tv_dec = Utils.findRequiredViewAsType(source, R.id.tv_dec, "field 'tv_dec'", TextView.class);
    // The like counter is both a field and a click target. It is looked up once as a plain View,
    // then cast for the field and stored for unbind.
    view = Utils.findRequiredView(source, R.id.tv_count_like, "field 'tv_count_like' and method 'tv_count_like'");
    target.tv_count_like = Utils.castView(view, R.id.tv_count_like, "field 'tv_count_like'", TextView.class);
    viewTvCountLike = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable post runs on the main
    // thread, so a fast double tap calls tv_count_like only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_count_like();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_count_dislike, "field 'tv_count_dislike' and method 'tv_count_dislike'");
    target.tv_count_dislike = Utils.castView(view, R.id.tv_count_dislike, "field 'tv_count_dislike'", TextView.class);
    viewTvCountDislike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_count_dislike();
      }
    });
    target.tv_count_reply = Utils.findRequiredViewAsType(source, R.id.tv_count_reply, "field 'tv_count_reply'", TextView.class);
    target.tv_count_view = Utils.findRequiredViewAsType(source, R.id.tv_count_view, "field 'tv_count_view'", TextView.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.cl_Main = Utils.findRequiredViewAsType(source, R.id.cl_Main, "field 'cl_Main'", LinearLayout.class);
    target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
    target.progress_dislike = Utils.findRequiredViewAsType(source, R.id.progress_dislike, "field 'progress_dislike'", AVLoadingIndicatorView.class);
    target.progress_like = Utils.findRequiredViewAsType(source, R.id.progress_like, "field 'progress_like'", AVLoadingIndicatorView.class);
    // The back button has a handler but no activity field, so only the view reference is kept.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_conversation, "method 'tv_add_conversation'");
    viewTvAddConversation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_add_conversation();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    viewTvAllTryconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAll_tryconnection();
      }
    });
    // The retry view calls the same tvAll_tryconnection handler as the no-connection button, so
    // both error states share one reload path.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    viewTvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAll_tryconnection();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_ForumSingle target = this.target;
    // A second call fails fast here instead of dereferencing views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After clearing, any later access to these fields from the activity sees null rather than a
    // view from the discarded layout.
    target.rlNoWifi = null;
    target.rlLoading = null;
    target.rlRetry = null;
    target.tv_title = null;
    target.tvNoitem = null;
    target.category = null;
    target.rv_list = null;
    target.sv_Main = null;
    target.tv_name = null;
    target.tv_date = null;
    target.tv_title_single = null;
    target.tv_dec = null;
    target.tv_count_like = null;
    target.tv_count_dislike = null;
    target.tv_count_reply = null;
    target.tv_count_view = null;
    target.pv_loadingbt = null;
    target.cl_Main = null;
    target.iv_user = null;
    target.progress_dislike = null;
    target.progress_like = null;

    // Each listener captures target, so the views would keep the activity reachable until the
    // listeners are removed.
    viewTvCountLike.setOnClickListener(null);
    viewTvCountLike = null;
    viewTvCountDislike.setOnClickListener(null);
    viewTvCountDislike = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvAddConversation.setOnClickListener(null);
    viewTvAddConversation = null;
    viewTvAllTryconnection.setOnClickListener(null);
    viewTvAllTryconnection = null;
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;
  }
}
