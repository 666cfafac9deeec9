/*
 * Binds the color row's views. It finds the swatch image, the title text and two RelativeLayouts,
 * R.id.rooot and R.id.root, and assigns them to the holder's public fields. unbind clears them
 * again.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.SingleProduct.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class Adapter_Product_Colors$ItemViewHolder_ViewBinding implements Unbinder {

  private Adapter_Product_Colors.ItemViewHolder target;

  @UiThread
  public Adapter_Product_Colors$ItemViewHolder_ViewBinding(Adapter_Product_Colors.ItemViewHolder target,
      View source) {
    this.target = target;

    target.iv_color = Utils.findRequiredViewAsType(source, R.id.iv_color, "field 'iv_color'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // rooot and root are separate views. The adapter toggles selection on rooot and attaches the
    // click handler to root.
    target.rooot = Utils.findRequiredViewAsType(source, R.id.rooot, "field 'rooot'", RelativeLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Product_Colors.ItemViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_color = null;
    target.tv_title = null;
    target.rooot = null;
    target.root = null;
  }
}
