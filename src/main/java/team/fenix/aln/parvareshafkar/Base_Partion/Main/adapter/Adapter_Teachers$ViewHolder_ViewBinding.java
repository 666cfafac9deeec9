/*
 * Binds the five view fields of Adapter_Teachers.ViewHolder to views in an item layout and later
 * clears them. The constructor looks up each field by its resource id under the given root view,
 * and unbind sets the same fields back to null. Unbind works once per instance, because the first
 * call clears the target reference that later calls check.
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

public class Adapter_Teachers$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; it becomes null after unbind has run, which is how a second
   * unbind is detected.
   */
  private Adapter_Teachers.ViewHolder target;

  @UiThread
  public Adapter_Teachers$ViewHolder_ViewBinding(Adapter_Teachers.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has another type, so a layout
    // without these ids cannot be bound; the quoted text is used only in that error message.
    target.tv_count_course = Utils.findRequiredViewAsType(source, R.id.tv_count_course, "field 'tv_count_course'", TextView.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.cl_Item = Utils.findRequiredViewAsType(source, R.id.cl_Item, "field 'cl_Item'", ConstraintLayout.class);
    // The cl_click field is looked up by the layout_clickable id, not by an id matching its own
    // name.
    target.cl_click = Utils.findRequiredViewAsType(source, R.id.layout_clickable, "field 'cl_click'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Teachers.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_count_course = null;
    target.iv_image = null;
    target.tv_title = null;
    target.cl_Item = null;
    target.cl_click = null;
  }
}
