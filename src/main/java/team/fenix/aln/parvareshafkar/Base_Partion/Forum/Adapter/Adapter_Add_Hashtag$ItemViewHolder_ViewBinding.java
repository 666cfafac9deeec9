/*
 * Fills the three view fields of Adapter_Add_Hashtag.ItemViewHolder from a row view, and clears
 * them again. The constructor looks up each view by id and type and stores it on the holder.
 * unbind drops the holder and nulls the same three fields, and it may run only once for each
 * binding.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Forum.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class Adapter_Add_Hashtag$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Add_Hashtag.ItemViewHolder target;

  @UiThread
  public Adapter_Add_Hashtag$ItemViewHolder_ViewBinding(Adapter_Add_Hashtag.ItemViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws at bind time if the id is missing or the view has
    // another type, so the row layout must hold these ids with these view classes.
    target.edt_phone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edt_phone'", TextView.class);
    target.iv_del = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'iv_del'", ImageView.class);
    target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Add_Hashtag.ItemViewHolder target = this.target;
    // A second unbind throws here instead of doing nothing, so each binding must be released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_phone = null;
    target.iv_del = null;
    target.iv_add = null;
  }
}
