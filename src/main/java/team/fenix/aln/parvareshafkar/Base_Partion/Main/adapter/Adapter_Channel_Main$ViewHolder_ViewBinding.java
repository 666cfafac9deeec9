/*
 * Looks up the four views of a channel row by id and stores them in the holder's fields, then
 * clears them on unbind. Binding happens in the constructor. A second unbind call throws because
 * the target is already null.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class Adapter_Channel_Main$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_Channel_Main.ViewHolder target;

  @UiThread
  public Adapter_Channel_Main$ViewHolder_ViewBinding(Adapter_Channel_Main.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another class. The quoted field name
    // appears in that error.
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.rl_click = Utils.findRequiredViewAsType(source, R.id.rl_click, "field 'rl_click'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Channel_Main.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields are cleared, so calling unbind again fails at the
    // check above.
    this.target = null;

    target.iv_image = null;
    target.tv_name = null;
    target.tv_count = null;
    target.rl_click = null;
  }
}
