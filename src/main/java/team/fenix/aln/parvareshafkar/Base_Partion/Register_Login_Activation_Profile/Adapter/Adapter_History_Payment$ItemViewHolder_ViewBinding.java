/*
 * Looks up the five TextViews of a payment history row by resource id and stores them in the
 * holder's public fields; unbind later sets them back to null. The binding holds the holder
 * reference only between construction and unbind.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class Adapter_History_Payment$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_History_Payment.ItemViewHolder target;

  @UiThread
  public Adapter_History_Payment$ItemViewHolder_ViewBinding(
      Adapter_History_Payment.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view is not a TextView.
    // A layout edit that drops or retypes one of these ids therefore fails as soon as the holder
    // is created, not later when the field is used.
    target.tv_row_item = Utils.findRequiredViewAsType(source, R.id.tv_row_item, "field 'tv_row_item'", TextView.class);
    target.tv_title_item = Utils.findRequiredViewAsType(source, R.id.tv_title_item, "field 'tv_title_item'", TextView.class);
    target.tv_trackingcode_item = Utils.findRequiredViewAsType(source, R.id.tv_trackingcode_item, "field 'tv_trackingcode_item'", TextView.class);
    target.tv_price_item = Utils.findRequiredViewAsType(source, R.id.tv_price_item, "field 'tv_price_item'", TextView.class);
    target.tv_time_item = Utils.findRequiredViewAsType(source, R.id.tv_time_item, "field 'tv_time_item'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_History_Payment.ItemViewHolder target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding stops referencing the holder once unbinding starts.
    this.target = null;

    target.tv_row_item = null;
    target.tv_title_item = null;
    target.tv_trackingcode_item = null;
    target.tv_price_item = null;
    target.tv_time_item = null;
  }
}
