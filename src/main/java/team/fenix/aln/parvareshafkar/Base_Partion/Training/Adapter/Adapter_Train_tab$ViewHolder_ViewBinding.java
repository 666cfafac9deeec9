/*
 * Fills the title, cl_item and view_comment fields of an Adapter_Train_tab.ViewHolder from the
 * views with matching ids under the source view, and unbind sets them back to null. Each lookup
 * passes its field's name, so a missing or wrongly typed view fails with that name in the message.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Training.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class Adapter_Train_tab$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_Train_tab.ViewHolder target;

  @UiThread
  public Adapter_Train_tab$ViewHolder_ViewBinding(Adapter_Train_tab.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.cl_item = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'cl_item'", ConstraintLayout.class);
    target.view_comment = Utils.findRequiredView(source, R.id.view_comment, "field 'view_comment'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Train_tab.ViewHolder target = this.target;
    // Unbinding works once: target is nulled first, so a second call finds null and throws rather
    // than touching a holder it has already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.cl_item = null;
    target.view_comment = null;
  }
}
