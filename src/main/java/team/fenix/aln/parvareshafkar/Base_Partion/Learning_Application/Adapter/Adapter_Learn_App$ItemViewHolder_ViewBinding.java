/*
 * Looks up the five views of one learning-list row in the inflated row view and stores them in the
 * holder's fields, and unbind later nulls those fields so the holder lets them go. The constructor
 * runs once per holder, and a second unbind call throws because the first one clears the target
 * reference.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Learning_Application.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Component.RichText;

public class Adapter_Learn_App$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Learn_App.ItemViewHolder target;

  @UiThread
  public Adapter_Learn_App$ItemViewHolder_ViewBinding(Adapter_Learn_App.ItemViewHolder target,
      View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tvtitle, "field 'tvtitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", RichText.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rlItem, "field 'rlItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Learn_App.ItemViewHolder target = this.target;
    // The cleared target also serves as the already-unbound flag, so unbind can succeed only once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.ivPlay = null;
    target.tvtitle = null;
    target.tvContent = null;
    target.rlItem = null;
  }
}
