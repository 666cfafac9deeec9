/*
 * Binds the two views of a practice-month row holder: the constructor looks each one up by id in
 * the row and stores it in the holder, and unbind clears both fields. Each binding object serves
 * one holder, and it can be unbound once.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class Adapter_Month_Practice$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_Month_Practice.ViewHolder target;

  @UiThread
  public Adapter_Month_Practice$ViewHolder_ViewBinding(Adapter_Month_Practice.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_click = Utils.findRequiredViewAsType(source, R.id.ll_click, "field 'll_click'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Month_Practice.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so a given binding must be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.ll_click = null;
  }
}
