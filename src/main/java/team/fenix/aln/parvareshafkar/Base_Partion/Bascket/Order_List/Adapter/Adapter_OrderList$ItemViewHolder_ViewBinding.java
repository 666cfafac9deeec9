/*
 * Binds each view field of an order-list row holder to its view in the inflated row, matched by
 * resource id, and later releases those references. The constructor fills all eight fields from
 * source. unbind() detaches the holder and nulls the same fields, and it can succeed only once.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Order_List.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class Adapter_OrderList$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_OrderList.ItemViewHolder target;

  @UiThread
  public Adapter_OrderList$ItemViewHolder_ViewBinding(Adapter_OrderList.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if source lacks the id or the view is not of the given
    // class, so the row layout must contain every id used here.
    target.ordercode = Utils.findRequiredViewAsType(source, R.id.ordercode, "field 'ordercode'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_status_my_order_item = Utils.findRequiredViewAsType(source, R.id.tv_status_my_order_item, "field 'tv_status_my_order_item'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.cl_item = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'cl_item'", ConstraintLayout.class);
    // A plain lookup suffices because this field is typed View, so no class check is needed.
    target.v_side_status_my_order = Utils.findRequiredView(source, R.id.v_side_status_my_order, "field 'v_side_status_my_order'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_OrderList.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes the check above reject a second unbind call.
    this.target = null;

    target.ordercode = null;
    target.tv_price = null;
    target.tv_date = null;
    target.tv_address = null;
    target.tv_status_my_order_item = null;
    target.iv_back = null;
    target.cl_item = null;
    target.v_side_status_my_order = null;
  }
}
