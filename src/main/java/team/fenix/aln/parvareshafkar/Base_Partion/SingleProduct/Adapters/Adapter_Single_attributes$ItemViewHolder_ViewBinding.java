/*
 * Binds the row views of Adapter_Single_attributes.ItemViewHolder. The constructor finds tv_title
 * and rooot in the row view and stores them on the holder, and unbind clears them again.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.SingleProduct.Adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class Adapter_Single_attributes$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Single_attributes.ItemViewHolder target;

  @UiThread
  public Adapter_Single_attributes$ItemViewHolder_ViewBinding(
      Adapter_Single_attributes.ItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view has a
    // different type. The error message names the field.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rooot = Utils.findRequiredViewAsType(source, R.id.rooot, "field 'rooot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Single_attributes.ItemViewHolder target = this.target;
    // unbind works only once, because target is nulled on the first call and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rooot = null;
  }
}
