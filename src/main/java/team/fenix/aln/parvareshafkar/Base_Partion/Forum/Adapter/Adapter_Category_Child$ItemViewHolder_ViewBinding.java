/*
 * Fills the two view fields of Adapter_Category_Child.ItemViewHolder from a row view, and clears
 * them again on unbind. Each view is looked up by id with a type check. unbind releases the holder
 * reference and may be called only once.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Forum.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class Adapter_Category_Child$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Category_Child.ItemViewHolder target;

  @UiThread
  public Adapter_Category_Child$ItemViewHolder_ViewBinding(Adapter_Category_Child.ItemViewHolder target,
      View source) {
    this.target = target;

    // Throws at bind time if tv_title is absent from the row layout or is not a TextView.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Category_Child.ItemViewHolder target = this.target;
    // A second unbind throws here, so every binding must be released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.root = null;
  }
}
