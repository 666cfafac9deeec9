/*
 * Binds the six view fields of an Adapter_Push_Setting row holder by id and later clears them
 * again. The constructor looks up each view in the source view and throws if one is missing or has
 * the wrong type. unbind then nulls every field, and it may run only once per binding.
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

public class Adapter_Push_Setting$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Push_Setting.ItemViewHolder target;

  @UiThread
  public Adapter_Push_Setting$ItemViewHolder_ViewBinding(Adapter_Push_Setting.ItemViewHolder target,
      View source) {
    this.target = target;

    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.ivEdit, "field 'ivEdit'", ImageView.class);
    target.tvDisable = Utils.findRequiredViewAsType(source, R.id.tvDisable, "field 'tvDisable'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", TextView.class);
    target.swStatus = Utils.findRequiredViewAsType(source, R.id.swStatus, "field 'swStatus'", SwitchCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Push_Setting.ItemViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first marks the binding as used before the holder's fields are reset.
    this.target = null;

    target.ivDelete = null;
    target.ivEdit = null;
    target.tvDisable = null;
    target.tvTitle = null;
    target.tvDay = null;
    target.swStatus = null;
  }
}
