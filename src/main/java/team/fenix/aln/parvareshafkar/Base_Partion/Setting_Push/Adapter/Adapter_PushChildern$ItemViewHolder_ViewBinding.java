/*
 * Connects a push-setting row holder to its views: the constructor finds the title text and the
 * switch inside the given row view and stores them on the holder. Butter Knife's required lookup
 * throws if either id is absent or has another view type.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Setting_Push.Adapter;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class Adapter_PushChildern$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_PushChildern.ItemViewHolder target;

  @UiThread
  public Adapter_PushChildern$ItemViewHolder_ViewBinding(Adapter_PushChildern.ItemViewHolder target,
      View source) {
    this.target = target;

    target.tv_titlepush = Utils.findRequiredViewAsType(source, R.id.tv_titlepush, "field 'tv_titlepush'", TextView.class);
    target.s_switch = Utils.findRequiredViewAsType(source, R.id.s_switch, "field 's_switch'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_PushChildern.ItemViewHolder target = this.target;
    // The first unbind nulled target, so a second call fails here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_titlepush = null;
    target.s_switch = null;
  }
}
