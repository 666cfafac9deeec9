/*
 * Connects Dialog_Support_Class_Rate's layout to its fields and click methods for
 * ButterKnife.bind. The constructor looks up each view by id and stores it on the activity. It
 * also attaches click listeners that call tvSubmitScore and tvBack. unbind reverses this once,
 * clearing the fields and detaching both listeners.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.CourseNew.Dialog;

import CustomView.SvgRatingBar;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class Dialog_Support_Class_Rate_ViewBinding implements Unbinder {
  private Dialog_Support_Class_Rate target;

  private View viewSubmitScore;

  private View viewBack;

  @UiThread
  public Dialog_Support_Class_Rate_ViewBinding(Dialog_Support_Class_Rate target) {
    // With only the activity given, views are searched in its window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Support_Class_Rate_ViewBinding(final Dialog_Support_Class_Rate target, View source) {
    this.target = target;

    View view;
    // The findRequiredView variants throw if the id is absent from the layout, naming the field or
    // method in the message.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", SvgRatingBar.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSubmitScore, "field 'tvSubmitScore' and method 'tvSubmitScore'");
    target.tvSubmitScore = Utils.castView(view, R.id.tvSubmitScore, "field 'tvSubmitScore'", TextView.class);
    viewSubmitScore = view;
    // DebouncingOnClickListener drops further clicks until the next frame, so a rapid double tap
    // on submit starts one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSubmitScore();
      }
    });
    target.vLoadingSubmitScore = Utils.findRequiredView(source, R.id.vLoadingSubmitScore, "field 'vLoadingSubmitScore'");
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'tvBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_Support_Class_Rate target = this.target;
    // A second unbind call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratingBar = null;
    target.tvText = null;
    target.tvSubmitScore = null;
    target.vLoadingSubmitScore = null;

    viewSubmitScore.setOnClickListener(null);
    viewSubmitScore = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
