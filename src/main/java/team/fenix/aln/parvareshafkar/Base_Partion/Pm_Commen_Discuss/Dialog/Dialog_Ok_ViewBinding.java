/*
 * Wires Dialog_Ok to its views: the constructor looks up the message TextView and the return
 * button under the given root and hooks the button to tv_return. unbind releases those references,
 * and it can do so only once.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class Dialog_Ok_ViewBinding implements Unbinder {
  private Dialog_Ok target;

  private View tvReturnView;

  @UiThread
  public Dialog_Ok_ViewBinding(Dialog_Ok target) {
    // Defaults the root to the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Ok_ViewBinding(final Dialog_Ok target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, so a layout without it fails at
    // bind time.
    target.after = Utils.findRequiredViewAsType(source, R.id.after, "field 'after'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_return, "method 'tv_return'");
    tvReturnView = view;
    // A debouncing listener is used, so a burst of taps does not call tv_return repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tv_return(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_Ok target = this.target;
    // A second call throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.after = null;

    tvReturnView.setOnClickListener(null);
    tvReturnView = null;
  }
}
