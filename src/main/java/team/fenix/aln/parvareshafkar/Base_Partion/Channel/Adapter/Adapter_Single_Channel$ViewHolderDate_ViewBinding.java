/*
 * Finds the three views of a date row in the given item view and stores them on the holder's
 * fields, and unbind sets those fields back to null; the constructor must run first, and unbind
 * works only once per binding.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Channel.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class Adapter_Single_Channel$ViewHolderDate_ViewBinding implements Unbinder {
  private Adapter_Single_Channel.ViewHolderDate target;

  @UiThread
  public Adapter_Single_Channel$ViewHolderDate_ViewBinding(Adapter_Single_Channel.ViewHolderDate target,
      View source) {
    this.target = target;

    target.tvTitleDate = Utils.findRequiredViewAsType(source, R.id.tvTitleDate, "field 'tvTitleDate'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Single_Channel.ViewHolderDate target = this.target;
    // A null target means unbind already ran, so a second call throws here instead of quietly
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the views are cleared, so the guard above trips on any later
    // call while the local copy still reaches the holder.
    this.target = null;

    target.tvTitleDate = null;
    target.rv_list = null;
    target.view = null;
  }
}
