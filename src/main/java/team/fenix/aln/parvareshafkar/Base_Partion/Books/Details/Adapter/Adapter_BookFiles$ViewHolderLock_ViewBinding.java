/*
 * Connects the locked-file view holder of Adapter_BookFiles to its row layout using the
 * ButterKnife Unbinder contract. The constructor resolves seventeen views by id inside the row
 * view and assigns them to the holder. unbind nulls those seventeen fields and the holder
 * reference. Its field set matches the paid-or-free binding except that it has rl_download where
 * that one has rl_online and tv_online. The order is bind once, then unbind at most once; a second
 * unbind throws IllegalStateException.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Books.Details.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Component.CustomTextView;

public class Adapter_BookFiles$ViewHolderLock_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It stays non-null until the first unbind, which uses null as its
   * already-cleared marker.
   */
  private Adapter_BookFiles.ViewHolderLock target;

  /**
   * Must be called on the UI thread. If any listed id is absent from source, or holds a view of
   * another class, ButterKnife throws IllegalStateException quoting the field description, so the
   * layout and these ids must change together.
   */
  @UiThread
  public Adapter_BookFiles$ViewHolderLock_ViewBinding(Adapter_BookFiles.ViewHolderLock target,
      View source) {
    this.target = target;

    target.ivFile = Utils.findRequiredViewAsType(source, R.id.iv_file, "field 'ivFile'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tv_time_file = Utils.findRequiredViewAsType(source, R.id.tv_time_file, "field 'tv_time_file'", TextView.class);
    target.llText = Utils.findRequiredViewAsType(source, R.id.ll_text, "field 'llText'", LinearLayout.class);
    // This is an untyped lookup, so any View subclass at view_middle satisfies it.
    target.viewMiddle = Utils.findRequiredView(source, R.id.view_middle, "field 'viewMiddle'");
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.tv_type_file = Utils.findRequiredViewAsType(source, R.id.tv_type_file, "field 'tv_type_file'", TextView.class);
    // rl_download must be a RelativeLayout in this row's layout for the typed lookup to succeed.
    target.rl_download = Utils.findRequiredViewAsType(source, R.id.rl_download, "field 'rl_download'", RelativeLayout.class);
    // The layout must hold an ImageView at tv_download, since the lookup casts to ImageView.
    target.tv_download = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tv_download'", ImageView.class);
    target.ll_present = Utils.findRequiredViewAsType(source, R.id.ll_present, "field 'll_present'", LinearLayout.class);
    // The lookup requires the project's CustomTextView at tv_present.
    target.tv_present = Utils.findRequiredViewAsType(source, R.id.tv_present, "field 'tv_present'", CustomTextView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_BookFiles.ViewHolderLock target = this.target;
    // This rejects a second unbind, since the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field keeps the holder from keeping the detached row's views reachable.
    target.ivFile = null;
    target.tvPrice = null;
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
    target.rl_download = null;
    target.tv_download = null;
    target.ll_present = null;
    target.tv_present = null;
    target.progressbar = null;
  }
}
