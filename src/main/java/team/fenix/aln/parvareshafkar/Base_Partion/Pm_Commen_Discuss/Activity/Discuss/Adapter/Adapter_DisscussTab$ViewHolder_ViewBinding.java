/*
 * Binds a tab cell's title text, container layout and marker view by id onto the ViewHolder's
 * public fields, and clears them again on unbind, which may run only once.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.Discuss.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class Adapter_DisscussTab$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_DisscussTab.ViewHolder target;

  @UiThread
  public Adapter_DisscussTab$ViewHolder_ViewBinding(Adapter_DisscussTab.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.cl_item = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'cl_item'", ConstraintLayout.class);
    // view_comment is looked up as a plain View, so any view type under that id is accepted; only
    // its presence is required.
    view = Utils.findRequiredView(source, R.id.view_comment, "field 'view_comment'");
    target.view_comment = view;
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_DisscussTab.ViewHolder target = this.target;
    // A repeated unbind is rejected with an exception instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.cl_item = null;
    target.view_comment = null;
  }
}
