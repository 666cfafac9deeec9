/*
 * Binds the four views of one offline-course row to the fields of an
 * Adapter_Offline_Train.ItemViewHolder, and clears them again; ButterKnife.bind in the holder's
 * constructor creates this binding.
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

public class Adapter_Offline_Train$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Offline_Train.ItemViewHolder target;

  @UiThread
  public Adapter_Offline_Train$ItemViewHolder_ViewBinding(Adapter_Offline_Train.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each typed lookup throws if the id is missing from the row layout or the view is not of the
    // given class.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    // rl_Item is looked up as a plain View, so only its presence is checked, not its type.
    target.rl_Item = Utils.findRequiredView(source, R.id.rl_Item, "field 'rl_Item'");
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Offline_Train.ItemViewHolder target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_image = null;
    target.rl_Item = null;
    target.tv_count = null;
  }
}
