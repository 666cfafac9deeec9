/*
 * Wires Act_Training_Single_Percent to its layout. The constructor looks up each view by id,
 * writes it into the activity's fields, and attaches click listeners that call the activity's
 * handler methods. Views that carry a listener are also kept in this object's own fields so unbind
 * can detach them later. The binding has to be created after the activity's content view is set,
 * and unbind is a one-way teardown that clears both the activity's fields and the listeners.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Training.Activity.Train_Single_Percent;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import me.relex.circleindicator.CircleIndicator;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Component.NonSwipeableViewPager;

/**
 * Binds the views and click handlers of Act_Training_Single_Percent onto its fields; it shares the
 * layout activity_training_single with Act_Training_Single. back() is bound to iv_back, the back
 * button of that layout (the class names it by its raw id).
 */
public class Act_Training_Single_Percent_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which uses the null as its sign that the bindings
   * were already cleared.
   */
  private Act_Training_Single_Percent target;

  /**
   * Kept only so unbind can remove the listener; the activity's own field for this view is
   * separate.
   */
  private View tvTrainView;

  private View tvCommentView;

  private View tvAllTryConnectionView;

  private View tvRetryView;

  private View ivBackView;

  private View tvAddConversationView;

  /**
   * Uses the window's decor view as the search root, so every id below has to be present in the
   * activity's current content view.
   */
  @UiThread
  public Act_Training_Single_Percent_ViewBinding(Act_Training_Single_Percent target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Training_Single_Percent_ViewBinding(final Act_Training_Single_Percent target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the quoted description, if the
    // id is missing or the view has the wrong class. A layout change that drops or retypes an id
    // therefore fails here, when the binding is created.
    target.toolbar_layout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbar_layout'", CollapsingToolbarLayout.class);
    target.view_train = Utils.findRequiredView(source, R.id.view_train, "field 'view_train'");
    view = Utils.findRequiredView(source, R.id.tv_train, "field 'tv_train' and method 'tv_train'");
    target.tv_train = Utils.castView(view, R.id.tv_train, "field 'tv_train'", TextView.class);
    tvTrainView = view;
    // The debouncing listener ignores a further click that arrives before the main thread has run
    // its posted re-enable, so a fast double tap reaches tv_train only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_train(p0);
      }
    });
    target.tv_train_all = Utils.findRequiredViewAsType(source, R.id.tv_train_all, "field 'tv_train_all'", TextView.class);
    target.view_comment = Utils.findRequiredView(source, R.id.view_comment, "field 'view_comment'");
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tv_comment' and method 'tv_comment'");
    target.tv_comment = Utils.castView(view, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_comment(p0);
      }
    });
    target.rlLp_slider = Utils.findRequiredViewAsType(source, R.id.rlLp_slider, "field 'rlLp_slider'", RelativeLayout.class);
    // The slider pager (view_pager_slider) and the content pager (viewpager) are different views:
    // mViewPager is the plain ViewPager and pager is the non-swipeable one.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_slider, "field 'mViewPager'", ViewPager.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rl_train = Utils.findRequiredViewAsType(source, R.id.rl_train, "field 'rl_train'", RelativeLayout.class);
    target.rl_descreption = Utils.findRequiredViewAsType(source, R.id.rl_descreption, "field 'rl_descreption'", RelativeLayout.class);
    target.rl_train_all = Utils.findRequiredViewAsType(source, R.id.rl_train_all, "field 'rl_train_all'", RelativeLayout.class);
    target.rl_comments = Utils.findRequiredViewAsType(source, R.id.rl_comments, "field 'rl_comments'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'pager'", NonSwipeableViewPager.class);
    target.cl_add_conversation = Utils.findRequiredViewAsType(source, R.id.cl_add_conversation, "field 'cl_add_conversation'", ConstraintLayout.class);
    target.rl_comment_c = Utils.findRequiredViewAsType(source, R.id.rl_comment_c, "field 'rl_comment_c'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // No field is written for this view; it only carries the retry click handler.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    tvAllTryConnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    // tvAll_tryconnection and tvRetry both call clicktvAll_tryconnection, so the two retry buttons
    // behave the same.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    tvRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_conversation, "method 'tv_add_conversation'");
    tvAddConversationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_add_conversation();
      }
    });
  }

  /**
   * CallSuper means a subclass that overrides unbind has to call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    Act_Training_Single_Percent target = this.target;
    // A second call finds target already null and throws, so unbind works once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field writes, so the binding drops its own reference to the activity even
    // as it tears down.
    this.target = null;

    target.toolbar_layout = null;
    target.view_train = null;
    target.tv_train = null;
    target.tv_train_all = null;
    target.view_comment = null;
    target.tv_comment = null;
    target.rlLp_slider = null;
    target.mViewPager = null;
    target.rlLoading = null;
    target.rl_train = null;
    target.rl_descreption = null;
    target.rl_train_all = null;
    target.rl_comments = null;
    target.rlRetry = null;
    target.rlNoWifi = null;
    target.indicator = null;
    target.pager = null;
    target.cl_add_conversation = null;
    target.rl_comment_c = null;
    target.tv_title = null;

    // The anonymous listeners capture target, so removing them stops any view that outlives the
    // activity from keeping it reachable.
    tvTrainView.setOnClickListener(null);
    tvTrainView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    tvAllTryConnectionView.setOnClickListener(null);
    tvAllTryConnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAddConversationView.setOnClickListener(null);
    tvAddConversationView = null;
  }
}
