/*
 * Connects a group-header holder to its views: the constructor finds the title text and the nested
 * RecyclerView in the row and stores them on the holder, throwing if either required view is
 * missing or mistyped. unbind nulls both fields and the stored target.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Setting_Push.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class Adapter_push$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_push.ItemViewHolder target;

  @UiThread
  public Adapter_push$ItemViewHolder_ViewBinding(Adapter_push.ItemViewHolder target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_push.ItemViewHolder target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rv_list = null;
  }
}
