/*
 * Connects the four fields of Adapter_ProductTrains_Category.ViewHolder to views in a category
 * item. The constructor looks each one up by ID and casts it, and unbind clears them along with
 * the target reference.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Training.Adapter;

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

public class Adapter_ProductTrains_Category$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private Adapter_ProductTrains_Category.ViewHolder target;

  @UiThread
  public Adapter_ProductTrains_Category$ViewHolder_ViewBinding(Adapter_ProductTrains_Category.ViewHolder target,
      View source) {
    this.target = target;

    target.ivItemTrainsMoreTrains = Utils.findRequiredViewAsType(source, R.id.iv_item_trains_moreTrains, "field 'ivItemTrainsMoreTrains'", ImageView.class);
    target.tvCategoryTitleTrains = Utils.findRequiredViewAsType(source, R.id.tv_category_title_trains, "field 'tvCategoryTitleTrains'", TextView.class);
    // The CardView found by cv_parent_category_allTrains goes into the field named parent; the
    // adapter uses it as the click target.
    target.parent = Utils.findRequiredViewAsType(source, R.id.cv_parent_category_allTrains, "field 'parent'", CardView.class);
    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_ProductTrains_Category.ViewHolder target = this.target;
    // A repeated unbind throws, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemTrainsMoreTrains = null;
    target.tvCategoryTitleTrains = null;
    target.parent = null;
    target.ll_main = null;
  }
}
