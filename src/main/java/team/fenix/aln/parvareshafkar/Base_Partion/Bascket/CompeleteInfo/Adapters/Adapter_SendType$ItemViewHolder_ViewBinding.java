/*
 * Looks up the four views of a delivery-option row (radio, title, price and info icon) by id,
 * stores them in the public fields of Adapter_SendType.ItemViewHolder, and sets them back to null
 * on unbind.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Bascket.CompeleteInfo.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class Adapter_SendType$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_SendType.ItemViewHolder target;

  @UiThread
  public Adapter_SendType$ItemViewHolder_ViewBinding(Adapter_SendType.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or its view has another type, and names the field in
    // the message.
    target.rb_check = Utils.findRequiredViewAsType(source, R.id.rb_check, "field 'rb_check'", RadioButton.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.iv_info = Utils.findRequiredViewAsType(source, R.id.iv_info, "field 'iv_info'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_SendType.ItemViewHolder target = this.target;
    // Calling unbind a second time throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rb_check = null;
    target.tv_title = null;
    target.tv_price = null;
    target.iv_info = null;
  }
}
