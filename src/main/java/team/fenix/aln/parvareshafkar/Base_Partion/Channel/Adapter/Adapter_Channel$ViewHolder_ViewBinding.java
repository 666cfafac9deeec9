/*
 * Connects each Adapter_Channel.ViewHolder field to its view inside an inflated channel row, and
 * later releases those references. The constructor looks up every required id in the source view
 * through ButterKnife's Utils. A lookup fails if the id is missing or the view has the wrong type.
 * unbind then nulls the same fields and drops the stored target.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Channel.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class Adapter_Channel$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_Channel.ViewHolder target;

  @UiThread
  public Adapter_Channel$ViewHolder_ViewBinding(Adapter_Channel.ViewHolder target, View source) {
    this.target = target;

    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_count2 = Utils.findRequiredViewAsType(source, R.id.tv_count2, "field 'tv_count2'", TextView.class);
    target.tv_dec = Utils.findRequiredViewAsType(source, R.id.tv_dec, "field 'tv_dec'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.clItem = Utils.findRequiredViewAsType(source, R.id.clItem, "field 'clItem'", ConstraintLayout.class);
    // ivMute is declared as a plain View, so it is looked up without a type check.
    target.ivMute = Utils.findRequiredView(source, R.id.ivMute, "field 'ivMute'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Channel.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
    target.tv_name = null;
    target.tv_count = null;
    target.tv_count2 = null;
    target.tv_dec = null;
    target.tv_time = null;
    target.clItem = null;
    target.ivMute = null;
  }
}
