/*
 * Connects a ViewHolderBuy to the views of its item layout, and later disconnects it. The
 * constructor looks up sixteen ids under the given root view and stores each in the matching
 * holder field. unbind nulls those same sixteen fields and clears the target, so the holder's
 * fields are filled only between construction and unbind.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.CourseNew.Adapter;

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

public class Adapter_List_File_New$ViewHolderBuy_ViewBinding implements Unbinder {
  /**
   * The bound holder. It is set to null by unbind, and that null is how a repeated unbind is
   * detected.
   */
  private Adapter_List_File_New.ViewHolderBuy target;

  /**
   * findRequiredViewAsType throws with a message naming the field if an id is missing under source
   * or the view has the wrong class. The buy item layout must therefore contain every id below
   * with a matching type.
   */
  @UiThread
  public Adapter_List_File_New$ViewHolderBuy_ViewBinding(Adapter_List_File_New.ViewHolderBuy target,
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
    // Fetched without a type check because viewMiddle is declared only as a View.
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
    Adapter_List_File_New.ViewHolderBuy target = this.target;
    // A second call fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The same sixteen fields set in the constructor are cleared, so the holder no longer
    // references any item view.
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
