/*
 * Finds the four row views of an item layout under source and assigns them to the holder's fields.
 * Each one must exist, or construction throws. unbind nulls those fields and may run only once.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Shared.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class AdapterShared$ItemViewHolder_ViewBinding implements Unbinder {
  private AdapterShared.ItemViewHolder target;

  @UiThread
  public AdapterShared$ItemViewHolder_ViewBinding(AdapterShared.ItemViewHolder target,
      View source) {
    this.target = target;

    target.radioItem = Utils.findRequiredViewAsType(source, R.id.radioItem, "field 'radioItem'", RadioButton.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tvDes, "field 'tvDes'", TextView.class);
    target.tv_display_price = Utils.findRequiredViewAsType(source, R.id.tv_display_price, "field 'tv_display_price'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterShared.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw IllegalStateException instead of
    // nulling the fields again.
    this.target = null;

    target.radioItem = null;
    target.tvDes = null;
    target.tv_display_price = null;
    target.tvPrice = null;
  }
}
