/*
 * Looks up the four text views of one gift list row by id inside the row view and stores them in
 * the holder's public fields, then clears them again on unbind so the holder no longer references
 * the views. The holder kept in target records whether the bindings are still live.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Gift.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class Adapter_Gift_List$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Gift_List.ItemViewHolder target;

  @UiThread
  public Adapter_Gift_List$ItemViewHolder_ViewBinding(Adapter_Gift_List.ItemViewHolder target,
      View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tvProduct, "field 'tvProduct'", TextView.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Gift_List.ItemViewHolder target = this.target;
    // A second unbind finds target already null and throws, so unbind may be called only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvName = null;
    target.tvAmount = null;
    target.tvProduct = null;
  }
}
