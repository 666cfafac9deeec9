/*
 * Binds the offer card's views: the constructor finds the image and the card by id in the row and
 * stores them in the holder, and unbind clears both fields. Both lookups are required, so a
 * missing id or a view of another type throws when the holder is bound.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class Adapter_RecyclerOffers$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_RecyclerOffers.ViewHolder target;

  @UiThread
  public Adapter_RecyclerOffers$ViewHolder_ViewBinding(Adapter_RecyclerOffers.ViewHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_recycler_offer, "field 'imageView'", ImageView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.cv_parent_offers, "field 'parent'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_RecyclerOffers.ViewHolder target = this.target;
    // unbind works once per binding; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.parent = null;
  }
}
