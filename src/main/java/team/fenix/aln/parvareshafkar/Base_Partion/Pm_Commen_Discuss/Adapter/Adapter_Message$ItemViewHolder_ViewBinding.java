/*
 * Wires the message row holder's six view fields to views found by id in the row's root view, and
 * clears them again on unbind. Unbind works only once: it nulls the stored holder first, so a
 * second call throws instead of clearing again.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.cachapa.expandablelayout.ExpandableLayout;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Component.RichText;

public class Adapter_Message$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Message.ItemViewHolder target;

  /**
   * Each lookup throws an exception naming the field if the id is absent from the row layout or
   * the view has another type, so the layout must hold all six ids.
   */
  @UiThread
  public Adapter_Message$ItemViewHolder_ViewBinding(Adapter_Message.ItemViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", RichText.class);
    target.tvCountProduct = Utils.findRequiredViewAsType(source, R.id.tvCountProduct, "field 'tvCountProduct'", TextView.class);
    target.llAnsewer = Utils.findRequiredViewAsType(source, R.id.llAnsewer, "field 'llAnsewer'", ExpandableLayout.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    // llContent is looked up as a plain View with no type check, so any view type carrying this id
    // is accepted.
    target.llContent = Utils.findRequiredView(source, R.id.llContent, "field 'llContent'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Message.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_content = null;
    target.tvCountProduct = null;
    target.llAnsewer = null;
    target.ivArrow = null;
    target.llContent = null;
  }
}
