/*
 * Connects the view holder in Adapter_BookFiles for paid or free files to its row layout through
 * ButterKnife's Unbinder. The constructor finds eighteen views by id in the row view and stores
 * them in the holder. unbind clears those eighteen fields and the stored holder. Compared with the
 * locked-file binding, it adds rl_online and tv_online and has no rl_download. Bind happens once
 * in the constructor, and unbind may run only once afterwards, because a repeat call throws
 * IllegalStateException.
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

public class Adapter_BookFiles$ViewHolderPayedOrFree_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is non-null from construction until the first unbind, which sets it to
   * null to record that cleanup has run.
   */
  private Adapter_BookFiles.ViewHolderPayedOrFree target;

  /**
   * Runs on the UI thread. Each typed lookup needs the id to be present in source and the view to
   * match the given class. Otherwise ButterKnife throws IllegalStateException with the quoted
   * field description, so a renamed id or a swapped widget type fails as soon as the row is bound.
   */
  @UiThread
  public Adapter_BookFiles$ViewHolderPayedOrFree_ViewBinding(
      Adapter_BookFiles.ViewHolderPayedOrFree target, View source) {
    this.target = target;

    target.ivFile = Utils.findRequiredViewAsType(source, R.id.iv_file, "field 'ivFile'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tv_time_file = Utils.findRequiredViewAsType(source, R.id.tv_time_file, "field 'tv_time_file'", TextView.class);
    target.llText = Utils.findRequiredViewAsType(source, R.id.ll_text, "field 'llText'", LinearLayout.class);
    // The untyped lookup accepts any View at view_middle.
    target.viewMiddle = Utils.findRequiredView(source, R.id.view_middle, "field 'viewMiddle'");
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.tv_type_file = Utils.findRequiredViewAsType(source, R.id.tv_type_file, "field 'tv_type_file'", TextView.class);
    // rl_online is bound here but not in the locked-file binding, so this row's layout must define
    // it.
    target.rl_online = Utils.findRequiredViewAsType(source, R.id.rl_online, "field 'rl_online'", RelativeLayout.class);
    target.tv_online = Utils.findRequiredViewAsType(source, R.id.tv_online, "field 'tv_online'", TextView.class);
    // tv_download is cast to ImageView, so an ImageView must sit at that id.
    target.tv_download = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tv_download'", ImageView.class);
    target.ll_present = Utils.findRequiredViewAsType(source, R.id.ll_present, "field 'll_present'", LinearLayout.class);
    // The lookup requires the project's CustomTextView at tv_present; a plain TextView there would
    // fail the cast.
    target.tv_present = Utils.findRequiredViewAsType(source, R.id.tv_present, "field 'tv_present'", CustomTextView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_BookFiles.ViewHolderPayedOrFree target = this.target;
    // A repeat unbind sees the null left by the first call and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the guard above catches any later call.
    this.target = null;

    // Releasing every view reference lets the row's view tree be collected even while the holder
    // object is still held.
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
    target.rl_online = null;
    target.tv_online = null;
    target.tv_download = null;
    target.ll_present = null;
    target.tv_present = null;
    target.progressbar = null;
  }
}
