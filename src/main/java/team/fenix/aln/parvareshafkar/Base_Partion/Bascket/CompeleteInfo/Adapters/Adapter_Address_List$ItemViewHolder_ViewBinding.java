/*
 * Looks up each of the seven views an address row needs in the inflated row layout by id and
 * stores it in the matching public field of Adapter_Address_List.ItemViewHolder. The constructor
 * binds them once per holder, and unbind sets every field back to null.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Bascket.CompeleteInfo.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import team.fenix.aln.R;

public class Adapter_Address_List$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Address_List.ItemViewHolder target;

  @UiThread
  public Adapter_Address_List$ItemViewHolder_ViewBinding(Adapter_Address_List.ItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws instead of storing null when an id is absent or its view has
    // another type, and the quoted field name goes into that message.
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
    target.iv_edit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.hLine = Utils.findRequiredViewAsType(source, R.id.horizentalLine, "field 'hLine'", TextView.class);
    target.rb_check = Utils.findRequiredViewAsType(source, R.id.rb_check, "field 'rb_check'", RadioButton.class);
    target.progress_delete = Utils.findRequiredViewAsType(source, R.id.progress_delete, "field 'progress_delete'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Address_List.ItemViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_check = null;
    target.iv_edit = null;
    target.iv_delete = null;
    target.tv_title = null;
    target.hLine = null;
    target.rb_check = null;
    target.progress_delete = null;
  }
}
