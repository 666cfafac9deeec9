/*
 * Binds the submit label, loading layout and web-view container of Dialog_Alert_Score and routes
 * submit taps to its tvSubmit method. unbind nulls those fields, detaches the listener and throws
 * if it is called a second time.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.ticket;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Component.CustomTextView;

public class Dialog_Alert_Score_ViewBinding implements Unbinder {
  private Dialog_Alert_Score target;

  private View tvSubmitView;

  @UiThread
  public Dialog_Alert_Score_ViewBinding(Dialog_Alert_Score target) {
    // The decor view as root requires the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Alert_Score_ViewBinding(final Dialog_Alert_Score target, View source) {
    this.target = target;

    View view;
    // Required lookup: a missing or non-CustomTextView tvSubmit throws IllegalStateException at
    // bind time.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'tvSubmit'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", CustomTextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvSubmit(v);
      }
    });
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.llLoading, "field 'llLoading'", LinearLayout.class);
    target.llWebViewContainer = Utils.findRequiredViewAsType(source, R.id.llWebViewContainer, "field 'llWebViewContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_Alert_Score target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubmit = null;
    target.llLoading = null;
    target.llWebViewContainer = null;

    // Removing the listener drops its captured reference to the dialog activity.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
