/*
 * Looks up each view of a course list row by id in the row's inflated layout and stores it in the
 * matching public field of the row holder, and unbind detaches those fields again. The constructor
 * must run before any field is used. Unbind may run only once per instance, because the holder
 * reference is dropped on the first call and a second call throws.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Training.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class Adapter_Courses$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. Set in the constructor and nulled by unbind, which is how a repeated
   * unbind is detected.
   */
  private Adapter_Courses.ItemViewHolder target;

  /**
   * Each lookup searches source by id and throws if the view is absent or, for the typed lookups,
   * cannot be cast to the field's type. A layout missing any of these ids therefore fails when the
   * row is created, not when it is bound.
   */
  @UiThread
  public Adapter_Courses$ItemViewHolder_ViewBinding(Adapter_Courses.ItemViewHolder target,
      View source) {
    this.target = target;

    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_count_file = Utils.findRequiredViewAsType(source, R.id.tv_count_file, "field 'tv_count_file'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_display_price = Utils.findRequiredViewAsType(source, R.id.tv_display_price, "field 'tv_display_price'", TextView.class);
    target.cvItem = Utils.findRequiredViewAsType(source, R.id.cvItem, "field 'cvItem'", CardView.class);
    target.ll_attach_down = Utils.findRequiredViewAsType(source, R.id.ll_attach_down, "field 'll_attach_down'", LinearLayout.class);
    target.ll_attach_up = Utils.findRequiredViewAsType(source, R.id.ll_attach_up, "field 'll_attach_up'", LinearLayout.class);
    target.ll_present = Utils.findRequiredViewAsType(source, R.id.ll_present, "field 'll_present'", LinearLayout.class);
    target.tv_present = Utils.findRequiredViewAsType(source, R.id.tv_present, "field 'tv_present'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tvBuy, "field 'tvBuy'", TextView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    // No type argument here because the field is declared as a plain View.
    target.viewMiddle = Utils.findRequiredView(source, R.id.viewMiddle, "field 'viewMiddle'");
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Courses.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
    target.tv_title = null;
    target.tv_count_file = null;
    target.tv_price = null;
    target.tv_display_price = null;
    target.cvItem = null;
    target.ll_attach_down = null;
    target.ll_attach_up = null;
    target.ll_present = null;
    target.tv_present = null;
    target.tvBuy = null;
    target.progressbar = null;
    target.viewMiddle = null;
    target.tvNumber = null;
  }
}
