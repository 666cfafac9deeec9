/*
 * Connects the purchase row's view holder in Adapter_BookFiles to its layout through the
 * ButterKnife Unbinder contract. The constructor finds sixteen views by resource id inside the row
 * view and stores each one in a field of the holder. Later, unbind sets those sixteen fields back
 * to null and drops the holder reference. Each binding takes exactly one unbind, and a second call
 * throws.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Books.Details.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class Adapter_BookFiles$ViewHolderBuy_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is non-null from construction until the first unbind, which uses null
   * to mark the binding as already cleared.
   */
  private Adapter_BookFiles.ViewHolderBuy target;

  /**
   * Must run on the UI thread. Each lookup searches source by id and casts the result to the named
   * widget class. If an id is missing, or the view there has another type, ButterKnife throws
   * IllegalStateException with the quoted description string, so a layout mismatch fails at bind
   * time.
   */
  @UiThread
  public Adapter_BookFiles$ViewHolderBuy_ViewBinding(Adapter_BookFiles.ViewHolderBuy target,
      View source) {
    this.target = target;

    target.ivFile = Utils.findRequiredViewAsType(source, R.id.iv_file, "field 'ivFile'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tvBuy, "field 'tvBuy'", TextView.class);
    target.rlClickBuy = Utils.findRequiredViewAsType(source, R.id.rl_click_buy, "field 'rlClickBuy'", RelativeLayout.class);
    target.llNotPay = Utils.findRequiredViewAsType(source, R.id.ll_notPay, "field 'llNotPay'", LinearLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tv_time_file = Utils.findRequiredViewAsType(source, R.id.tv_time_file, "field 'tv_time_file'", TextView.class);
    target.llText = Utils.findRequiredViewAsType(source, R.id.ll_text, "field 'llText'", LinearLayout.class);
    // viewMiddle uses the uncast lookup, so any View at view_middle is accepted.
    target.viewMiddle = Utils.findRequiredView(source, R.id.view_middle, "field 'viewMiddle'");
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.tv_type_file = Utils.findRequiredViewAsType(source, R.id.tv_type_file, "field 'tv_type_file'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_BookFiles.ViewHolderBuy target = this.target;
    // A second unbind finds the null target left by the first call and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a later call on this binding hits
    // the guard above.
    this.target = null;

    // Nulling each field stops the holder from keeping the row's views reachable after unbind.
    target.ivFile = null;
    target.tvPrice = null;
    target.tvBuy = null;
    target.rlClickBuy = null;
    target.llNotPay = null;
    target.rl = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tv_time_file = null;
    target.llText = null;
    target.viewMiddle = null;
    target.rlContent = null;
    target.rvList = null;
    target.rlItem = null;
    target.rlRoot = null;
    target.tv_type_file = null;
  }
}
