/*
 * Wires Dialog_Peyment's CvPay and CvWallet views, found by id under the root view, to debounced
 * click listeners that call the methods of the same names. No fields are assigned on the target.
 * The two views are kept only so unbind can remove their listeners, and unbind throws if called
 * twice.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Training.Dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class Dialog_Peyment_ViewBinding implements Unbinder {
  private Dialog_Peyment target;

  private View cvPayView;

  private View cvWalletView;

  @UiThread
  public Dialog_Peyment_ViewBinding(Dialog_Peyment target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Peyment_ViewBinding(final Dialog_Peyment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks CvPay, so a layout change that drops the id fails at bind time.
    view = Utils.findRequiredView(source, R.id.CvPay, "method 'CvPay'");
    cvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.CvPay(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.CvWallet, "method 'CvWallet'");
    cvWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.CvWallet(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_Peyment target = this.target;
    // The target is nulled right after this check, so unbind succeeds only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    cvPayView.setOnClickListener(null);
    cvPayView = null;
    cvWalletView.setOnClickListener(null);
    cvWalletView = null;
  }
}
