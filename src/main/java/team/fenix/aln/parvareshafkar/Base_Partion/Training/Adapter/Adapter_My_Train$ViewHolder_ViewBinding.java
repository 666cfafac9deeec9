/*
 * Connects the fields of Adapter_My_Train.ViewHolder to the views of one list item. The
 * constructor finds each view by its ID in the given item view and casts it to the field's type.
 * unbind later sets every one of those fields back to null. The target reference lives only
 * between these two calls.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Training.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class Adapter_My_Train$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the view holder from construction until unbind; null afterwards is what marks the
   * bindings as cleared.
   */
  private Adapter_My_Train.ViewHolder target;

  @UiThread
  public Adapter_My_Train$ViewHolder_ViewBinding(Adapter_My_Train.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the ID is missing from the item layout or has a different
    // view type, so every ID listed here must exist in item_trains_alltrains with a matching type.
    target.ivItemTrainsAllTrains = Utils.findRequiredViewAsType(source, R.id.iv_item_trains_AllTrains, "field 'ivItemTrainsAllTrains'", ImageView.class);
    target.tvTitleItemTrainsAllTrains = Utils.findRequiredViewAsType(source, R.id.tv_title_item_trains_allTrains, "field 'tvTitleItemTrainsAllTrains'", TextView.class);
    target.tvTeacher = Utils.findRequiredViewAsType(source, R.id.tvTeacher, "field 'tvTeacher'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvTypeItemTrainsAllTrains = Utils.findRequiredViewAsType(source, R.id.tv_parentTitle_item_trains_allTrains, "field 'tvTypeItemTrainsAllTrains'", TextView.class);
    target.tvPriceItemTrainsAllTrains = Utils.findRequiredViewAsType(source, R.id.tv_price_item_trains_allTrains, "field 'tvPriceItemTrainsAllTrains'", TextView.class);
    target.tv_discountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discountPrice_item_trains_allTrains, "field 'tv_discountPrice'", TextView.class);
    // These three are fetched with no cast, as plain View, because the adapter only changes their
    // visibility or attaches a click listener to them.
    target.cl_item = Utils.findRequiredView(source, R.id.cl_item, "field 'cl_item'");
    target.linearLayout2 = Utils.findRequiredView(source, R.id.linearLayout2, "field 'linearLayout2'");
    target.tvBuy = Utils.findRequiredView(source, R.id.tvBuy, "field 'tvBuy'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_My_Train.ViewHolder target = this.target;
    // The first call nulls target before clearing the fields, so a second unbind on the same
    // instance is caught here and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemTrainsAllTrains = null;
    target.tvTitleItemTrainsAllTrains = null;
    target.tvTeacher = null;
    target.tvCount = null;
    target.tvTime = null;
    target.tvTypeItemTrainsAllTrains = null;
    target.tvPriceItemTrainsAllTrains = null;
    target.tv_discountPrice = null;
    target.cl_item = null;
    target.linearLayout2 = null;
    target.tvBuy = null;
  }
}
