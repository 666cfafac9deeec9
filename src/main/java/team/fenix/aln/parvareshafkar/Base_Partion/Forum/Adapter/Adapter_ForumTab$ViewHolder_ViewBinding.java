/*
 * Fills the three view fields of Adapter_ForumTab.ViewHolder from a tab view, and clears them on
 * unbind. title and cl_item are looked up with a type check; view_comment is looked up only by id.
 * A binding can be released only once.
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

public class Adapter_ForumTab$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_ForumTab.ViewHolder target;

  @UiThread
  public Adapter_ForumTab$ViewHolder_ViewBinding(Adapter_ForumTab.ViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.cl_item = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'cl_item'", ConstraintLayout.class);
    // findRequiredView makes no type check, because view_comment is stored as a plain View.
    target.view_comment = Utils.findRequiredView(source, R.id.view_comment, "field 'view_comment'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_ForumTab.ViewHolder target = this.target;
    // Calling unbind twice throws here, not silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.cl_item = null;
    target.view_comment = null;
  }
}
