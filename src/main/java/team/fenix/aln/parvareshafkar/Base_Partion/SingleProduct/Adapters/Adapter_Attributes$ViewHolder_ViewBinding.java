/*
 * Binds the attribute row's views. It finds R.id.tvTitle and R.id.rv_attribute in the item view
 * and assigns them to the holder's public fields. unbind later clears those fields.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.SingleProduct.Adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class Adapter_Attributes$ViewHolder_ViewBinding implements Unbinder {

  private Adapter_Attributes.ViewHolder target;

  @UiThread
  public Adapter_Attributes$ViewHolder_ViewBinding(Adapter_Attributes.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type. The quoted
    // field name appears in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rvAttribute = Utils.findRequiredViewAsType(source, R.id.rv_attribute, "field 'rvAttribute'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Attributes.ViewHolder target = this.target;
    // Binding is one-shot: a second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvAttribute = null;
  }
}
