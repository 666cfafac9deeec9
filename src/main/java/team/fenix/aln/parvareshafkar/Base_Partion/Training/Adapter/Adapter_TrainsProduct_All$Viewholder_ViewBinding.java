/*
 * Links the eleven view fields of an Adapter_TrainsProduct_All.Viewholder to the views with
 * matching ids inside a row view, and unbind clears all eleven. Lookups for fields typed as
 * widgets also check the view's class. cl_item and linearLayout2 are fetched as plain Views, since
 * they are only used for visibility and click listeners. A missing view fails when the binding is
 * built, with the field's name in the message.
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

public class Adapter_TrainsProduct_All$Viewholder_ViewBinding implements Unbinder {
  private Adapter_TrainsProduct_All.Viewholder target;

  @UiThread
  public Adapter_TrainsProduct_All$Viewholder_ViewBinding(Adapter_TrainsProduct_All.Viewholder target,
      View source) {
    this.target = target;

    target.ivItemTrainsAllTrains = Utils.findRequiredViewAsType(source, R.id.iv_item_trains_AllTrains, "field 'ivItemTrainsAllTrains'", ImageView.class);
    target.tvTitleItemTrainsAllTrains = Utils.findRequiredViewAsType(source, R.id.tv_title_item_trains_allTrains, "field 'tvTitleItemTrainsAllTrains'", TextView.class);
    target.tvTeacher = Utils.findRequiredViewAsType(source, R.id.tvTeacher, "field 'tvTeacher'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvTypeItemTrainsAllTrains = Utils.findRequiredViewAsType(source, R.id.tv_parentTitle_item_trains_allTrains, "field 'tvTypeItemTrainsAllTrains'", TextView.class);
    target.tvPriceItemTrainsAllTrains = Utils.findRequiredViewAsType(source, R.id.tv_price_item_trains_allTrains, "field 'tvPriceItemTrainsAllTrains'", TextView.class);
    // The field named tv_display_price is bound to the discount-price id. The adapter writes
    // getEx_price into it.
    target.tv_display_price = Utils.findRequiredViewAsType(source, R.id.tv_discountPrice_item_trains_allTrains, "field 'tv_display_price'", TextView.class);
    target.cl_item = Utils.findRequiredView(source, R.id.cl_item, "field 'cl_item'");
    target.linearLayout2 = Utils.findRequiredView(source, R.id.linearLayout2, "field 'linearLayout2'");
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tvBuy, "field 'tvBuy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_TrainsProduct_All.Viewholder target = this.target;
    // A second call throws because the first call nulled target, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to this row's views once unbind returns.
    target.ivItemTrainsAllTrains = null;
    target.tvTitleItemTrainsAllTrains = null;
    target.tvTeacher = null;
    target.tvCount = null;
    target.tvTime = null;
    target.tvTypeItemTrainsAllTrains = null;
    target.tvPriceItemTrainsAllTrains = null;
    target.tv_display_price = null;
    target.cl_item = null;
    target.linearLayout2 = null;
    target.tvBuy = null;
  }
}
