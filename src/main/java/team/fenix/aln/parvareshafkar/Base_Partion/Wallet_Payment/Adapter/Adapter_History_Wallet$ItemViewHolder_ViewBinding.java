/*
 * ButterKnife binding for Adapter_History_Wallet.ItemViewHolder. The constructor finds four
 * TextViews in the row view by id and stores them in the holder's public fields, and unbind clears
 * them. Every lookup is required, so a row layout missing one of the ids fails with an exception
 * when the holder is created.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Wallet_Payment.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class Adapter_History_Wallet$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_History_Wallet.ItemViewHolder target;

  @UiThread
  public Adapter_History_Wallet$ItemViewHolder_ViewBinding(Adapter_History_Wallet.ItemViewHolder target,
      View source) {
    this.target = target;

    target.tv_row_table = Utils.findRequiredViewAsType(source, R.id.tv_row_table, "field 'tv_row_table'", TextView.class);
    target.tv_type_payment = Utils.findRequiredViewAsType(source, R.id.tv_type_payment, "field 'tv_type_payment'", TextView.class);
    // The field name and the view id differ here: tv_price_table is filled from R.id.tv_price.
    target.tv_price_table = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price_table'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_History_Wallet.ItemViewHolder target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind call throws instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_row_table = null;
    target.tv_type_payment = null;
    target.tv_price_table = null;
    target.tv_date = null;
  }
}
