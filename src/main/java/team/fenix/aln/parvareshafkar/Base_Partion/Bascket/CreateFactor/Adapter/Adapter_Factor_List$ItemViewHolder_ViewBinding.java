/*
 * Binds the four text columns and the divider line of Adapter_Factor_List.ItemViewHolder by
 * resource id, and nulls them again on unbind. Binding goes through ButterKnife's Utils helpers,
 * which reject a missing view or one of the wrong type. A binding can be cleared only once,
 * because unbind drops its target on the first call.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Bascket.CreateFactor.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class Adapter_Factor_List$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Factor_List.ItemViewHolder target;

  @UiThread
  public Adapter_Factor_List$ItemViewHolder_ViewBinding(Adapter_Factor_List.ItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType both finds the view and casts it to TextView; the quoted field name
    // is used in the error message when the lookup fails.
    target.tvTotalPriceFactorList = Utils.findRequiredViewAsType(source, R.id.tv_total_price_factorList, "field 'tvTotalPriceFactorList'", TextView.class);
    target.tvPriceFactorList = Utils.findRequiredViewAsType(source, R.id.tv_price_factorList, "field 'tvPriceFactorList'", TextView.class);
    target.tvCountFactorList = Utils.findRequiredViewAsType(source, R.id.tv_count_factorList, "field 'tvCountFactorList'", TextView.class);
    target.tvProductNameFactorList = Utils.findRequiredViewAsType(source, R.id.tv_productName_factorList, "field 'tvProductNameFactorList'", TextView.class);
    // The divider is only looked up as a plain View, so no cast is involved.
    target.vHorizentalLine = Utils.findRequiredView(source, R.id.v_horizentalLine, "field 'vHorizentalLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Factor_List.ItemViewHolder target = this.target;
    // The target is taken and cleared before its fields are nulled, so a second unbind call hits
    // this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalPriceFactorList = null;
    target.tvPriceFactorList = null;
    target.tvCountFactorList = null;
    target.tvProductNameFactorList = null;
    target.vHorizentalLine = null;
  }
}
