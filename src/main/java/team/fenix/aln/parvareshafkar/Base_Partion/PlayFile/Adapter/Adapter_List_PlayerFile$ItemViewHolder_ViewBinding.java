/*
 * Looks up the eight views of one player list row by id and stores each into the matching public
 * field of an ItemViewHolder; unbind sets them all back to null so the holder stops referencing
 * them.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.PlayFile.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class Adapter_List_PlayerFile$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_List_PlayerFile.ItemViewHolder target;

  @UiThread
  public Adapter_List_PlayerFile$ItemViewHolder_ViewBinding(Adapter_List_PlayerFile.ItemViewHolder target,
      View source) {
    // findRequiredView throws when the id is absent, quoting the field name in the message; the
    // AsType variant also casts the view to TextView or ImageView.
    this.target = target;

    target.vBg = Utils.findRequiredView(source, R.id.vBg, "field 'vBg'");
    target.rl_item = Utils.findRequiredView(source, R.id.rl_item, "field 'rl_item'");
    target.ll_Item = Utils.findRequiredView(source, R.id.ll_Item, "field 'll_Item'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvtrain_name = Utils.findRequiredViewAsType(source, R.id.tvtrain_name, "field 'tvtrain_name'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_List_PlayerFile.ItemViewHolder target = this.target;
    // A second unbind call fails here, because target is set to null before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vBg = null;
    target.rl_item = null;
    target.ll_Item = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvtrain_name = null;
    target.iv_img = null;
    target.ivPlay = null;
  }
}
