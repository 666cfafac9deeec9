/*
 * Connects the views of one item_post_admin row to the ItemViewHolder fields, and clears them
 * again. The constructor looks up seven views by id in source and throws if any is missing or has
 * the wrong type. unbind nulls the same seven fields and may run only once per binding.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Add_Edit_Post_Channel.Adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class Adapter_list_post$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder whose fields are filled. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private Adapter_list_post.ItemViewHolder target;

  @UiThread
  public Adapter_list_post$ItemViewHolder_ViewBinding(Adapter_list_post.ItemViewHolder target,
      View source) {
    this.target = target;

    target.tvChannel = Utils.findRequiredViewAsType(source, R.id.tvChannel, "field 'tvChannel'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvtype = Utils.findRequiredViewAsType(source, R.id.tvtype, "field 'tvtype'", TextView.class);
    target.tv_show = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tv_show'", TextView.class);
    target.rlItem_click = Utils.findRequiredViewAsType(source, R.id.rlItem_click, "field 'rlItem_click'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_list_post.ItemViewHolder target = this.target;
    // A repeated unbind fails loudly here instead of nulling fields that may already belong to a
    // new binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChannel = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvStatus = null;
    target.tvtype = null;
    target.tv_show = null;
    target.rlItem_click = null;
  }
}
