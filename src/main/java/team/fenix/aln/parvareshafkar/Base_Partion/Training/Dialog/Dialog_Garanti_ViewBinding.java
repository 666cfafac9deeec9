/*
 * Connects Dialog_Garanti to its layout. The constructor looks up each view by id under the given
 * root and assigns tvSubmit, llLoading, llWebViewContainer and rlClose. It also attaches debounced
 * click listeners that call tvSubmit and tvClose. The two clickable views are kept here so unbind
 * can detach their listeners. unbind nulls the target's fields and those listeners, and a second
 * call throws.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Training.Dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Component.CustomTextView;

public class Dialog_Garanti_ViewBinding implements Unbinder {
  private Dialog_Garanti target;

  private View tvSubmitView;

  private View tvCloseView;

  @UiThread
  public Dialog_Garanti_ViewBinding(Dialog_Garanti target) {
    // Uses the window's decor view as root, so the content view must already be set when binding
    // happens.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Garanti_ViewBinding(final Dialog_Garanti target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, so a layout without tvSubmit
    // fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'tvSubmit'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", CustomTextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSubmit(p0);
      }
    });
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.llLoading, "field 'llLoading'", LinearLayout.class);
    target.llWebViewContainer = Utils.findRequiredViewAsType(source, R.id.llWebViewContainer, "field 'llWebViewContainer'", LinearLayout.class);
    target.rlClose = Utils.findRequiredViewAsType(source, R.id.rlClose, "field 'rlClose'", RelativeLayout.class);
    // tvClose is bound only for its click method; the target gets no field for it.
    view = Utils.findRequiredView(source, R.id.tvClose, "method 'tvClose'");
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvClose(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_Garanti target = this.target;
    // The target is cleared right after this check, which limits unbind to one successful call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubmit = null;
    target.llLoading = null;
    target.llWebViewContainer = null;
    target.rlClose = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
  }
}
