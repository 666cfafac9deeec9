/*
 * Connects the six view fields of Adapter_All_Train.ViewHolder to views found by id in a row
 * layout, and clears them again on unbind. The constructor looks up each id under source and casts
 * it to the field's type. A missing view or a wrong type throws, and the error message carries the
 * quoted field name. unbind drops the holder reference before clearing the fields, so it can run
 * only once.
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

public class Adapter_All_Train$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_All_Train.ViewHolder target;

  @UiThread
  public Adapter_All_Train$ViewHolder_ViewBinding(Adapter_All_Train.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_train = Utils.findRequiredViewAsType(source, R.id.iv_train, "field 'iv_train'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    target.cl_Item = Utils.findRequiredViewAsType(source, R.id.cl_Item, "field 'cl_Item'", ConstraintLayout.class);
    // The field name cl_click differs from the view id layout_clickable.
    target.cl_click = Utils.findRequiredViewAsType(source, R.id.layout_clickable, "field 'cl_click'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_All_Train.ViewHolder target = this.target;
    // A second unbind finds the reference already cleared and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_train = null;
    target.tv_title = null;
    target.tv_price = null;
    target.tv_category = null;
    target.cl_Item = null;
    target.cl_click = null;
  }
}
