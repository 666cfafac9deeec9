/*
 * Binds the title text and two RelativeLayout fields of Item_List_MainMenu.ItemViewHolder to views
 * found by id under the item's root view, and clears them in unbind. The binding holds the holder
 * only until unbind, which throws if it is called a second time.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class Item_List_MainMenu$ItemViewHolder_ViewBinding implements Unbinder {
  private Item_List_MainMenu.ItemViewHolder target;

  @UiThread
  public Item_List_MainMenu$ItemViewHolder_ViewBinding(Item_List_MainMenu.ItemViewHolder target,
      View source) {
    this.target = target;

    target.rl_item = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rl_item'", RelativeLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    // The nameNews field is taken from the tvItemMainMenu_title id.
    target.nameNews = Utils.findRequiredViewAsType(source, R.id.tvItemMainMenu_title, "field 'nameNews'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Item_List_MainMenu.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_item = null;
    target.rl_back = null;
    target.nameNews = null;
  }
}
