/*
 * Binds the views of one main-screen button to its holder. The constructor looks up each required
 * view by ID in the inflated item and stores it in the matching holder field, and a lookup fails
 * if the layout lacks that ID. unbind nulls every field and the holder reference, so calling it
 * twice throws IllegalStateException.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class Adapter_Btn_Main$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_Btn_Main.ViewHolder target;

  @UiThread
  public Adapter_Btn_Main$ViewHolder_ViewBinding(Adapter_Btn_Main.ViewHolder target, View source) {
    this.target = target;

    // The badge field is bound to the view with ID tvCount, not to an ID named after the field.
    target.tvCountBadge = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCountBadge'", TextView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.ivTop, "field 'ivTop'", ImageView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.llItem, "field 'llItem'", LinearLayout.class);
    // Both layouts this holder is used with must contain all six IDs, or the lookup fails.
    target.cvItem = Utils.findRequiredViewAsType(source, R.id.cvItem, "field 'cvItem'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Btn_Main.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCountBadge = null;
    target.ivTop = null;
    target.ivIcon = null;
    target.tvTitle = null;
    target.llItem = null;
    target.cvItem = null;
  }
}
