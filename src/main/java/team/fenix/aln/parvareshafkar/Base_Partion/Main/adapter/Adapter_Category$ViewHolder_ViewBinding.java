/*
 * Looks up the four views of a category card by id and stores them in the holder's fields, then
 * clears them on unbind. Binding happens in the constructor. A second unbind call throws because
 * the target is already null.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class Adapter_Category$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_Category.ViewHolder target;

  @UiThread
  public Adapter_Category$ViewHolder_ViewBinding(Adapter_Category.ViewHolder target, View source) {
    this.target = target;

    target.iv_image_background = Utils.findRequiredViewAsType(source, R.id.iv_image_background, "field 'iv_image_background'", ImageView.class);
    // The shadow field is bound to the view with id iv_shadow; the field name and the id differ.
    target.shadow = Utils.findRequiredViewAsType(source, R.id.iv_shadow, "field 'shadow'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Each lookup throws if the id is absent or the view is not of the given class, naming the
    // field in the message.
    target.cl_item = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'cl_item'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Category.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before its fields, so calling unbind again fails at the check above.
    this.target = null;

    target.iv_image_background = null;
    target.shadow = null;
    target.tv_title = null;
    target.cl_item = null;
  }
}
