/*
 * Connects Dialog_Ticket_Rate to its layout. The constructor finds each required view by id, casts
 * it to the field's type and stores it in the activity, then attaches debounced click listeners
 * that call the activity's handler methods. Every clickable view is also kept in a private field
 * so unbind can detach its listener. unbind clears every field and listener and may run only once,
 * because a second call throws.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.TicketSingle;

import CustomView.SvgRatingBar;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class Dialog_Ticket_Rate_ViewBinding implements Unbinder {
  private Dialog_Ticket_Rate target;

  private View tvSubmitScoreView;

  private View tvSubmitViolationView;

  private View tvViolationView;

  private View tvAfterView;

  private View tvBackView;

  @UiThread
  public Dialog_Ticket_Rate_ViewBinding(Dialog_Ticket_Rate target) {
    // Uses the window's decor view as the root, so setContentView must have run before this
    // constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Ticket_Rate_ViewBinding(final Dialog_Ticket_Rate target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when an id is missing from the layout, so every id looked up here
    // must exist in dialog_ticket_rate.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", SvgRatingBar.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSubmitScore, "field 'tvSubmitScore' and method 'tvSubmitScore'");
    target.tvSubmitScore = Utils.castView(view, R.id.tvSubmitScore, "field 'tvSubmitScore'", TextView.class);
    tvSubmitScoreView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // runs its re-enable post. This guards the submit buttons against a fast double tap that would
    // send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSubmitScore();
      }
    });
    target.vLoadingSubmitScore = Utils.findRequiredView(source, R.id.vLoadingSubmitScore, "field 'vLoadingSubmitScore'");
    target.edtViolation = Utils.findRequiredViewAsType(source, R.id.edtViolation, "field 'edtViolation'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSubmitViolation, "field 'tvSubmitViolation' and method 'tvSubmitViolation'");
    target.tvSubmitViolation = Utils.castView(view, R.id.tvSubmitViolation, "field 'tvSubmitViolation'", TextView.class);
    tvSubmitViolationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSubmitViolation();
      }
    });
    target.vLoadingSubmitViolation = Utils.findRequiredView(source, R.id.vLoadingSubmitViolation, "field 'vLoadingSubmitViolation'");
    target.llScore = Utils.findRequiredView(source, R.id.llScore, "field 'llScore'");
    target.llViolation = Utils.findRequiredView(source, R.id.llViolation, "field 'llViolation'");
    // tvViolation, tvAfter and tvBack have no activity field. Only their listener is bound, and
    // the view is kept here so unbind can remove it.
    view = Utils.findRequiredView(source, R.id.tvViolation, "method 'tvViolation'");
    tvViolationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvViolation();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAfter, "method 'tvAfter'");
    tvAfterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAfter();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'tvBack'");
    tvBackView = view;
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
    Dialog_Ticket_Rate target = this.target;
    // Clearing target first makes a repeated unbind fail immediately instead of touching views
    // that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratingBar = null;
    target.tvText = null;
    target.tvSubmitScore = null;
    target.vLoadingSubmitScore = null;
    target.edtViolation = null;
    target.tvSubmitViolation = null;
    target.vLoadingSubmitViolation = null;
    target.llScore = null;
    target.llViolation = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    tvSubmitScoreView.setOnClickListener(null);
    tvSubmitScoreView = null;
    tvSubmitViolationView.setOnClickListener(null);
    tvSubmitViolationView = null;
    tvViolationView.setOnClickListener(null);
    tvViolationView = null;
    tvAfterView.setOnClickListener(null);
    tvAfterView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
