/*
 * Connects an Act_Training_Single screen to its layout and tears that link down again. The
 * constructor looks up each required view by id in the source view and stores it in the matching
 * field of the activity. It also attaches click listeners that forward taps to the activity's
 * handler methods, and keeps those clickable views in its own fields. unbind() reverses this: it
 * nulls every activity field, removes the listeners and then lets the base binding do the same for
 * its views. The constructor runs once and unbind() at most once. A second unbind() throws.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Training.Activity.Train_Single;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import me.relex.circleindicator.CircleIndicator;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.CourseNew.Activity.ActBase_ViewBinding;
import team.fenix.aln.parvareshafkar.Component.NonSwipeableViewPager;

public class Act_Training_Single_ViewBinding extends ActBase_ViewBinding {
  /**
   * The activity being bound. It is set in the constructor and cleared by unbind(), so a null
   * value means the bindings are already gone.
   */
  private Act_Training_Single target;

  /**
   * Each of these six view fields holds a view whose click listener this binding set. unbind()
   * needs them to detach the listeners, and four of them are not stored on the activity at all.
   */
  private View tvTrainView;

  private View tvCommentView;

  private View tvAllTryConnectionView;

  private View tvRetryView;

  private View ivBackView;

  private View tvAddConversationView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this is called.
   */
  @UiThread
  public Act_Training_Single_ViewBinding(Act_Training_Single target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Training_Single_ViewBinding(final Act_Training_Single target, View source) {
    // The base binding resolves its own fields first. The views below are looked up in the same
    // source hierarchy.
    super(target, source);

    this.target = target;

    View view;
    target.toolbar_layout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbar_layout'", CollapsingToolbarLayout.class);
    target.view_train = Utils.findRequiredView(source, R.id.view_train, "field 'view_train'");
    // A view needed both as a field and as a click target is looked up once, then cast and stored.
    // If the id is missing from the layout, ButterKnife's Utils fails with an exception that names
    // the field and method in the description string.
    view = Utils.findRequiredView(source, R.id.tv_train, "field 'tv_train' and method 'tv_train'");
    target.tv_train = Utils.castView(view, R.id.tv_train, "field 'tv_train'", TextView.class);
    tvTrainView = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so the activity handler runs once
    // per burst rather than once per tap.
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
    target.rl_iv_item_trains_AllTrains = Utils.findRequiredView(source, R.id.rl_iv_item_trains_AllTrains, "field 'rl_iv_item_trains_AllTrains'");
    // The field name differs from the id here: view_pager_slider is stored in mViewPager. The same
    // happens for viewpager into pager and rl_comment_c into rl_comment.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_slider, "field 'mViewPager'", ViewPager.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rl_train = Utils.findRequiredViewAsType(source, R.id.rl_train, "field 'rl_train'", RelativeLayout.class);
    target.rl_descreption = Utils.findRequiredViewAsType(source, R.id.rl_descreption, "field 'rl_descreption'", RelativeLayout.class);
    target.rl_comments = Utils.findRequiredViewAsType(source, R.id.rl_comments, "field 'rl_comments'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'pager'", NonSwipeableViewPager.class);
    target.cl_add_conversation = Utils.findRequiredViewAsType(source, R.id.cl_add_conversation, "field 'cl_add_conversation'", ConstraintLayout.class);
    target.ivItemTrainsAllTrains = Utils.findRequiredViewAsType(source, R.id.iv_item_trains_AllTrains, "field 'ivItemTrainsAllTrains'", ImageView.class);
    target.rl_comment = Utils.findRequiredViewAsType(source, R.id.rl_comment_c, "field 'rl_comment'", RelativeLayout.class);
    target.rl_train_all = Utils.findRequiredViewAsType(source, R.id.rl_train_all, "field 'rl_train_all'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // This view is not stored on the activity. Only its listener is set, so the binding keeps the
    // reference itself for unbind().
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    tvAllTryConnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    // The retry button and the try-connection button both call the same activity method,
    // clicktvAll_tryconnection().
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
   * Takes the target into a local variable and nulls the field before anything else. Once that is
   * done, any later call hits the IllegalStateException check instead of clearing the views twice.
   */
  @Override
  public void unbind() {
    Act_Training_Single target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_layout = null;
    target.view_train = null;
    target.tv_train = null;
    target.tv_train_all = null;
    target.view_comment = null;
    target.tv_comment = null;
    target.rlLp_slider = null;
    target.rl_iv_item_trains_AllTrains = null;
    target.mViewPager = null;
    target.rlLoading = null;
    target.rl_train = null;
    target.rl_descreption = null;
    target.rl_comments = null;
    target.rlRetry = null;
    target.rlNoWifi = null;
    target.indicator = null;
    target.pager = null;
    target.cl_add_conversation = null;
    target.ivItemTrainsAllTrains = null;
    target.rl_comment = null;
    target.rl_train_all = null;
    target.tv_title = null;

    // Removing each listener drops the anonymous listener's hold on the activity before the stored
    // view reference is released.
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

    // The base binding is cleared last, after this class has released everything it set.
    super.unbind();
  }
}
