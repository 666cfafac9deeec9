/*
 * Binds Adapter_Edit_Delete_Push.ItemViewHolder to a row layout. The constructor looks up each row
 * view by id inside source and stores it in the holder's public fields. unbind sets those fields
 * back to null.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Practice.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class Adapter_Edit_Delete_Push$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Edit_Delete_Push.ItemViewHolder target;

  @UiThread
  public Adapter_Edit_Delete_Push$ItemViewHolder_ViewBinding(Adapter_Edit_Delete_Push.ItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is not found under source or
    // the view has another type; the quoted field name goes into that message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDisable = Utils.findRequiredViewAsType(source, R.id.tvDisable, "field 'tvDisable'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", TextView.class);
    // llItem is stored as a plain View, so only its presence is checked, not its type.
    target.llItem = Utils.findRequiredView(source, R.id.llItem, "field 'llItem'");
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.ivEdit, "field 'ivEdit'", ImageView.class);
    target.swStatus = Utils.findRequiredViewAsType(source, R.id.swStatus, "field 'swStatus'", SwitchCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Edit_Delete_Push.ItemViewHolder target = this.target;
    // target is cleared before the fields are, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDisable = null;
    target.tvDay = null;
    target.llItem = null;
    target.ivDelete = null;
    target.ivEdit = null;
    target.swStatus = null;
  }
}
