/*
 * Connects a Dialog_Codeoff to the views of its layout and sends clicks on four of those views to
 * its handler methods. unbind undoes all of this. The constructor looks up each view by id under
 * the given root. Utils throws at once if a required view is missing. The four clickable views are
 * also kept in this object's own fields, so unbind can detach their listeners later. unbind may
 * run only once: it clears the target reference first, so a second call throws
 * IllegalStateException.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Training.Dialog.Payment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import team.fenix.aln.R;

public class Dialog_Codeoff_ViewBinding implements Unbinder {
  private Dialog_Codeoff target;

  private View tvNextView;

  private View tvOkOffView;

  private View tvCloseView;

  private View ivExitView;

  @UiThread
  public Dialog_Codeoff_ViewBinding(Dialog_Codeoff target) {
    // Uses the dialog window's decor view as the lookup root. The layout must already be set on
    // the window, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Codeoff_ViewBinding(final Dialog_Codeoff target, View source) {
    this.target = target;

    View view;
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    // tvNext is both a field and a click target. It is found as a plain View, cast to TextView,
    // and kept in tvNextView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'tvNext'");
    target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
    tvNextView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvNext(p0);
      }
    });
    target.tvPersentOff = Utils.findRequiredViewAsType(source, R.id.tvPersentOff, "field 'tvPersentOff'", TextView.class);
    target.tv_discount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tv_discount'", TextView.class);
    target.llDiscountAble = Utils.findRequiredView(source, R.id.llDiscountAble, "field 'llDiscountAble'");
    target.tvPriceOff = Utils.findRequiredViewAsType(source, R.id.tvPriceOff, "field 'tvPriceOff'", TextView.class);
    target.pb_payment = Utils.findRequiredViewAsType(source, R.id.pb_payment, "field 'pb_payment'", AVLoadingIndicatorView.class);
    target.edtOff = Utils.findRequiredViewAsType(source, R.id.edtOff, "field 'edtOff'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvOkOff, "field 'tvOkOff' and method 'tvOkOff'");
    target.tvOkOff = Utils.castView(view, R.id.tvOkOff, "field 'tvOkOff'", TextView.class);
    tvOkOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvOkOff(p0);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tvGiftText = Utils.findRequiredViewAsType(source, R.id.tvGiftText, "field 'tvGiftText'", TextView.class);
    target.pb_do = Utils.findRequiredViewAsType(source, R.id.pb_do, "field 'pb_do'", AVLoadingIndicatorView.class);
    // tvClose and iv_exit are click targets only, with no field on the target. Only their views
    // are kept here, for unbind.
    view = Utils.findRequiredView(source, R.id.tvClose, "method 'tvClose'");
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvClose(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_exit, "method 'iv_exit'");
    ivExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_exit(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_Codeoff target = this.target;
    // target is cleared before anything else, so a repeated unbind fails here instead of working
    // on released references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.tvPrice = null;
    target.tvNext = null;
    target.tvPersentOff = null;
    target.tv_discount = null;
    target.llDiscountAble = null;
    target.tvPriceOff = null;
    target.pb_payment = null;
    target.edtOff = null;
    target.tvOkOff = null;
    target.tv_name = null;
    target.tvGiftText = null;
    target.pb_do = null;

    // Removing the listeners drops the anonymous listeners' hold on the dialog before the view
    // references themselves are released.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvOkOffView.setOnClickListener(null);
    tvOkOffView = null;
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
    ivExitView.setOnClickListener(null);
    ivExitView = null;
  }
}
