/*
 * Links the five fields of Adapter_Discuss_Main.ItemViewHolder to the views with matching ids in
 * one discussion row, casting each view to its declared type. unbind releases them once. Two
 * lookups expect the project's RichText view and one expects ExpandableLayout, so the layout must
 * use those classes for those ids.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.cachapa.expandablelayout.ExpandableLayout;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Component.RichText;

public class Adapter_Discuss_Main$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind call throws.
   */
  private Adapter_Discuss_Main.ItemViewHolder target;

  @UiThread
  public Adapter_Discuss_Main$ItemViewHolder_ViewBinding(Adapter_Discuss_Main.ItemViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, aborts binding with an exception naming the field.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", RichText.class);
    target.tv_answer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tv_answer'", RichText.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.llAnsewer = Utils.findRequiredViewAsType(source, R.id.llAnsewer, "field 'llAnsewer'", ExpandableLayout.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Discuss_Main.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
    target.tv_answer = null;
    target.llContent = null;
    target.llAnsewer = null;
    target.ivArrow = null;
  }
}
