/*
 * Binds the five views of one Adapter_Offline_Course row onto its ItemViewHolder fields, and
 * clears them again on unbind. A missing id, or an image or text view of another type, makes the
 * constructor throw. A second unbind throws IllegalStateException because the first one cleared
 * the target.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Offline.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class Adapter_Offline_Course$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Offline_Course.ItemViewHolder target;

  @UiThread
  public Adapter_Offline_Course$ItemViewHolder_ViewBinding(Adapter_Offline_Course.ItemViewHolder target,
      View source) {
    this.target = target;

    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    // rl_Item and linearLayout are bound as plain View, so any view type with these ids is
    // accepted.
    target.rl_Item = Utils.findRequiredView(source, R.id.rl_Item, "field 'rl_Item'");
    target.linearLayout = Utils.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Offline_Course.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind fails at the null check above.
    this.target = null;

    target.iv_image = null;
    target.tv_title = null;
    target.tv_count = null;
    target.rl_Item = null;
    target.linearLayout = null;
  }
}
