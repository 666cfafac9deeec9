/*
 * Binds the order-row holder's five view fields to views found by resource id in an inflated row,
 * then clears them on unbind. Each lookup fails with the quoted field description if the view is
 * missing or has the wrong type. unbind may run only once per binding.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Single_Order.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class Adapter_OrderSingle$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_OrderSingle.ViewHolder target;

  @UiThread
  public Adapter_OrderSingle$ViewHolder_ViewBinding(Adapter_OrderSingle.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTotalPriceOrderSingle = Utils.findRequiredViewAsType(source, R.id.tv_total_price_orderSingle, "field 'tvTotalPriceOrderSingle'", TextView.class);
    target.tvPriceOrderSingle = Utils.findRequiredViewAsType(source, R.id.tv_price_orderSingle, "field 'tvPriceOrderSingle'", TextView.class);
    target.tvCountOrderSingle = Utils.findRequiredViewAsType(source, R.id.tv_count_orderSingle, "field 'tvCountOrderSingle'", TextView.class);
    target.tvProductNameOrderSingle = Utils.findRequiredViewAsType(source, R.id.tv_productName_orderSingle, "field 'tvProductNameOrderSingle'", TextView.class);
    // The divider is looked up without a type check because the field is a plain View.
    target.vHorizentalLine = Utils.findRequiredView(source, R.id.v_horizentalLine, "field 'vHorizentalLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_OrderSingle.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind call hits the null check and throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalPriceOrderSingle = null;
    target.tvPriceOrderSingle = null;
    target.tvCountOrderSingle = null;
    target.tvProductNameOrderSingle = null;
    target.vHorizentalLine = null;
  }
}
