/*
 * Binds the six views of a navigation-drawer row holder: the constructor finds each view by id in
 * the row, checks it against its field's type and stores it, and unbind clears every field and the
 * target. Each lookup is required, so a layout that lacks any of these ids, or has the wrong view
 * type, throws at bind time with a message naming the field rather than leaving the field null.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.cachapa.expandablelayout.ExpandableLayout;

import team.fenix.aln.R;

public class Adapter_Navigation_Drawer$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_Navigation_Drawer.ViewHolder target;

  @UiThread
  public Adapter_Navigation_Drawer$ViewHolder_ViewBinding(Adapter_Navigation_Drawer.ViewHolder target,
      View source) {
    this.target = target;

    target.ivIcone = Utils.findRequiredViewAsType(source, R.id.iv_icone, "field 'ivIcone'", ImageView.class);
    target.iv_expand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'iv_expand'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rlMainItem = Utils.findRequiredViewAsType(source, R.id.rl_main_item, "field 'rlMainItem'", RelativeLayout.class);
    target.rvNavigationDrawerSubItem = Utils.findRequiredViewAsType(source, R.id.rv_navigation_drawer_subItem, "field 'rvNavigationDrawerSubItem'", RecyclerView.class);
    target.expandable_layout = Utils.findRequiredViewAsType(source, R.id.expandable_layout, "field 'expandable_layout'", ExpandableLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Navigation_Drawer.ViewHolder target = this.target;
    // unbind may run only once per binding; the second call sees a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views.
    target.ivIcone = null;
    target.iv_expand = null;
    target.tvTitle = null;
    target.rlMainItem = null;
    target.rvNavigationDrawerSubItem = null;
    target.expandable_layout = null;
  }
}
