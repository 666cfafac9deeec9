/*
 * Binds the six view fields of an Adapter_Book.ViewHolder by resource id and releases them again.
 * The constructor looks each view up under the source view and stores it on the target holder.
 * unbind may run only once after that, because it drops the stored target and throws on any later
 * call.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Books.List.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class Adapter_Book$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_Book.ViewHolder target;

  @UiThread
  public Adapter_Book$ViewHolder_ViewBinding(Adapter_Book.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: if the inflated layout lacks one of these ids, ButterKnife throws
    // here rather than leaving the field null.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tv_category_title_trains = Utils.findRequiredViewAsType(source, R.id.tv_category_title_trains, "field 'tv_category_title_trains'", TextView.class);
    target.tvAuther = Utils.findRequiredViewAsType(source, R.id.tvAuther, "field 'tvAuther'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.ivCategory = Utils.findRequiredViewAsType(source, R.id.ivCategory, "field 'ivCategory'", ImageView.class);
    // The card root is stored as a plain View with no cast, since the adapter only resizes it and
    // attaches a click listener.
    target.cv_parent_category_allTrains = Utils.findRequiredView(source, R.id.cv_parent_category_allTrains, "field 'cv_parent_category_allTrains'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Book.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a repeated unbind always fails the
    // check above.
    this.target = null;

    target.ivImage = null;
    target.tv_category_title_trains = null;
    target.tvAuther = null;
    target.tvCategory = null;
    target.ivCategory = null;
    target.cv_parent_category_allTrains = null;
  }
}
