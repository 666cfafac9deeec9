/*
 * Binds and unbinds the five views of a teacher list row: the constructor looks up each id in the
 * row view and stores it, cast to its expected type, in the holder's public fields, and unbind
 * sets them back to null.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Teachers.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Component.RichText;

public class Adapter_Teachers_list$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Teachers_list.ItemViewHolder target;

  @UiThread
  public Adapter_Teachers_list$ItemViewHolder_ViewBinding(Adapter_Teachers_list.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type, so
    // the row layout must contain all five ids.
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_count_course = Utils.findRequiredViewAsType(source, R.id.tv_count_course, "field 'tv_count_course'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", RichText.class);
    target.cl_root = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'cl_root'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Teachers_list.ItemViewHolder target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
    target.tv_name = null;
    target.tv_count_course = null;
    target.tv_desc = null;
    target.cl_root = null;
  }
}
