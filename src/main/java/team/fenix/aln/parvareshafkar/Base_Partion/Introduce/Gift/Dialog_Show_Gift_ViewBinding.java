/*
 * Connects Dialog_Show_Gift to its layout. It looks up tvSubmit once, casts it to CustomTextView
 * for the field and attaches a debounced listener that calls tvSubmit, then assigns the loading
 * and web-view container layouts. unbind nulls these three fields and removes the button's
 * listener. A second unbind throws IllegalStateException.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Gift;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Component.CustomTextView;

public class Dialog_Show_Gift_ViewBinding implements Unbinder {
  private Dialog_Show_Gift target;

  private View view7f0a069d;

  @UiThread
  public Dialog_Show_Gift_ViewBinding(Dialog_Show_Gift target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Show_Gift_ViewBinding(final Dialog_Show_Gift target, View source) {
    this.target = target;

    View view;
    // The button is both a field and a click target, so the lookup is shared and the view is kept
    // for unbind to remove its listener.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'tvSubmit'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", CustomTextView.class);
    view7f0a069d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSubmit(p0);
      }
    });
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.llLoading, "field 'llLoading'", LinearLayout.class);
    target.llWebViewContainer = Utils.findRequiredViewAsType(source, R.id.llWebViewContainer, "field 'llWebViewContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_Show_Gift target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubmit = null;
    target.llLoading = null;
    target.llWebViewContainer = null;

    view7f0a069d.setOnClickListener(null);
    view7f0a069d = null;
  }
}
