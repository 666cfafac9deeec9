/*
 * Binds the five views of a search-result row to the public fields of Adapter_Search.ViewHolder,
 * and later clears them. The constructor looks up each view by id inside the given source view and
 * checks it against its expected class. unbind nulls the fields and works only once per binding:
 * after the first call the target is cleared, so a second call throws IllegalStateException.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Search.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class Adapter_Search$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_Search.ViewHolder target;

  @UiThread
  public Adapter_Search$ViewHolder_ViewBinding(Adapter_Search.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from source or the view has another
    // class, and the quoted text names the field in that error.
    target.iv_train = Utils.findRequiredViewAsType(source, R.id.iv_item_trains_AllTrains, "field 'iv_train'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title_item_trains_allTrains, "field 'tv_title'", TextView.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_parentTitle_item_trains_allTrains, "field 'tv_category'", TextView.class);
    target.tv_price_item_trains_allTrains = Utils.findRequiredViewAsType(source, R.id.tv_price_item_trains_allTrains, "field 'tv_price_item_trains_allTrains'", TextView.class);
    target.click_item = Utils.findRequiredViewAsType(source, R.id.click_item, "field 'click_item'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Search.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_train = null;
    target.tv_title = null;
    target.tv_category = null;
    target.tv_price_item_trains_allTrains = null;
    target.click_item = null;
  }
}
