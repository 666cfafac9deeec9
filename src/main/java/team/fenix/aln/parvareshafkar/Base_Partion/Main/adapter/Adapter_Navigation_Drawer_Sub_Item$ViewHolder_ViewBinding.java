/*
 * Binds the four views of a drawer sub-item holder: the constructor finds each by id in the row
 * and stores it in the holder, and unbind clears them. The divider h_line is looked up as a
 * TextView, so the layout's h_line view must be a TextView or the type check throws.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class Adapter_Navigation_Drawer_Sub_Item$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_Navigation_Drawer_Sub_Item.ViewHolder target;

  @UiThread
  public Adapter_Navigation_Drawer_Sub_Item$ViewHolder_ViewBinding(
      Adapter_Navigation_Drawer_Sub_Item.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.h_line = Utils.findRequiredViewAsType(source, R.id.h_line, "field 'h_line'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_Content, "field 'tvContent'", TextView.class);
    target.cl_parent = Utils.findRequiredViewAsType(source, R.id.cl_parent, "field 'cl_parent'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Navigation_Drawer_Sub_Item.ViewHolder target = this.target;
    // A second unbind on the same binding throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.h_line = null;
    target.tvContent = null;
    target.cl_parent = null;
  }
}
