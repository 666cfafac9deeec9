/*
 * Finds Act_Ticket_Rules' bound views under a root view, assigns them to its public fields and
 * sends tv_submit clicks to the activity's tv_submit method. unbind reverses this, clearing the
 * fields and the click listener.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.ticket;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class Act_Ticket_Rules_ViewBinding implements Unbinder {
  private Act_Ticket_Rules target;

  private View viewTvSubmit;

  @UiThread
  public Act_Ticket_Rules_ViewBinding(Act_Ticket_Rules target) {
    // Uses the window's decor view as the root, so it must run after setContentView or the
    // required lookups will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Ticket_Rules_ViewBinding(final Act_Ticket_Rules target, View source) {
    this.target = target;

    View view;
    target.llWebViewContainer = Utils.findRequiredViewAsType(source, R.id.llWebViewContainer, "field 'llWebViewContainer'", LinearLayout.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.llLoading, "field 'llLoading'", LinearLayout.class);
    target.cbAcceptRules = Utils.findRequiredViewAsType(source, R.id.cbAcceptRules, "field 'cbAcceptRules'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'tv_submit'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    viewTvSubmit = view;
    // A debouncing listener, so a fast double tap calls tv_submit only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Ticket_Rules target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llWebViewContainer = null;
    target.llLoading = null;
    target.cbAcceptRules = null;
    target.tv_submit = null;

    // Removing the listener stops the view from keeping the activity reachable after unbind.
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
