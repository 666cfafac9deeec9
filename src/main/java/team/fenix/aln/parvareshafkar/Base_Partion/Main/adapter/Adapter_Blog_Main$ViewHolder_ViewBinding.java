/*
 * Binds the views of one blog list row to its holder: the constructor looks up each required view
 * by ID in the inflated row and stores it in the matching field of the holder. unbind clears the
 * same fields and drops the holder reference, so it can run only once; a second call throws
 * IllegalStateException.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class Adapter_Blog_Main$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_Blog_Main.ViewHolder target;

  @UiThread
  public Adapter_Blog_Main$ViewHolder_ViewBinding(Adapter_Blog_Main.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    target.cl_Item = Utils.findRequiredViewAsType(source, R.id.cl_Item, "field 'cl_Item'", ConstraintLayout.class);
    // The cl_click field takes the view with ID layout_clickable, not an ID that matches its own
    // name, so both must change together.
    target.cl_click = Utils.findRequiredViewAsType(source, R.id.layout_clickable, "field 'cl_click'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Blog_Main.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
    target.tv_title = null;
    target.tv_category = null;
    target.cl_Item = null;
    target.cl_click = null;
  }
}
