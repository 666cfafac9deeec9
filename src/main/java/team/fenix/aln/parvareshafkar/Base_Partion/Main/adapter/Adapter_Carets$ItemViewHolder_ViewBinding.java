/*
 * Looks up the three views of a caret row by id and stores them in the holder's public fields,
 * then clears those fields on unbind. Binding happens in the constructor, so the holder is usable
 * once this object exists. unbind may be called only once: a second call finds the target already
 * null and throws.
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

public class Adapter_Carets$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Carets.ItemViewHolder target;

  @UiThread
  public Adapter_Carets$ItemViewHolder_ViewBinding(Adapter_Carets.ItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different class. The quoted field name appears in that error message.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.cl_Recruitment_click = Utils.findRequiredViewAsType(source, R.id.cl_Recruitment_click, "field 'cl_Recruitment_click'", RelativeLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Carets.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call hits the exception above.
    this.target = null;

    target.tv_name = null;
    target.cl_Recruitment_click = null;
    target.root = null;
  }
}
