/*
 * Binds the title text, container and indicator view of a search tab to
 * Adapter_SearchTab.ViewHolder by id, and clears them on unbind, which throws if called a second
 * time.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Search.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class Adapter_SearchTab$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_SearchTab.ViewHolder target;

  @UiThread
  public Adapter_SearchTab$ViewHolder_ViewBinding(Adapter_SearchTab.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.cl_item = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'cl_item'", ConstraintLayout.class);
    // view_comment uses the untyped lookup, so any View class is accepted for it.
    target.view_comment = Utils.findRequiredView(source, R.id.view_comment, "field 'view_comment'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_SearchTab.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the null check above.
    this.target = null;

    target.title = null;
    target.cl_item = null;
    target.view_comment = null;
  }
}
