/*
 * Wires the ticket row holder's eight view fields to views found by id in the row's root view, and
 * clears them on unbind. Unbind works once: it nulls the stored holder before clearing, so a
 * second call throws instead of clearing again.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class Adapter_Ticket$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Ticket.ItemViewHolder target;

  /**
   * Each lookup throws, naming the field, if the id is missing or the found view is not of the
   * stated type, so any layout used with this holder must contain all eight ids with these types.
   */
  @UiThread
  public Adapter_Ticket$ItemViewHolder_ViewBinding(Adapter_Ticket.ItemViewHolder target,
      View source) {
    this.target = target;

    target.llClick = Utils.findRequiredViewAsType(source, R.id.llClick, "field 'llClick'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tvProduct, "field 'tvProduct'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.iv_item_trains_AllTrainsOnline = Utils.findRequiredViewAsType(source, R.id.iv_item_trains_AllTrainsOnline, "field 'iv_item_trains_AllTrainsOnline'", ImageView.class);
    target.iv_item_trains_AllTrains = Utils.findRequiredViewAsType(source, R.id.iv_item_trains_AllTrains, "field 'iv_item_trains_AllTrains'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is read into a local before the field is nulled, so its view references can still
    // be cleared after the guard.
    Adapter_Ticket.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llClick = null;
    target.tvTitle = null;
    target.tvProduct = null;
    target.tvDate = null;
    target.tvStatus = null;
    target.tvCount = null;
    target.iv_item_trains_AllTrainsOnline = null;
    target.iv_item_trains_AllTrains = null;
  }
}
