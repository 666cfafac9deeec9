/*
 * Connects the downloaded-file view holder of Adapter_BookFiles to its row layout using the
 * ButterKnife Unbinder pattern. The constructor looks up twenty-two views by id in the given row
 * view, including favourite and delete controls with their loading indicators, and writes each one
 * into the holder. unbind clears the same twenty-two fields and the holder reference. Binding must
 * happen before unbinding, and each binding can be unbound only once, because a repeat call throws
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

import com.wang.avi.AVLoadingIndicatorView;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Component.CustomTextView;

public class Adapter_BookFiles$ViewHolderDownloaded_ViewBinding implements Unbinder {
  /**
   * Holder being bound. A null value here means unbind has already run.
   */
  private Adapter_BookFiles.ViewHolderDownloaded target;

  /**
   * Runs on the UI thread. Each id must exist in source and hold a view of the stated class, or
   * ButterKnife throws IllegalStateException naming the field from the description string. A
   * layout change that removes or retypes one of these views therefore breaks binding immediately.
   */
  @UiThread
  public Adapter_BookFiles$ViewHolderDownloaded_ViewBinding(
      Adapter_BookFiles.ViewHolderDownloaded target, View source) {
    this.target = target;

    target.ivFile = Utils.findRequiredViewAsType(source, R.id.iv_file, "field 'ivFile'", ImageView.class);
    target.ivFav = Utils.findRequiredViewAsType(source, R.id.iv_fav, "field 'ivFav'", ImageView.class);
    // The favourite loading indicator is an AVLoadingIndicatorView from the com.wang.avi library,
    // so the layout must declare that class at pb_fav.
    target.pbFav = Utils.findRequiredViewAsType(source, R.id.pb_fav, "field 'pbFav'", AVLoadingIndicatorView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.pbDelete = Utils.findRequiredViewAsType(source, R.id.pb_delete, "field 'pbDelete'", AVLoadingIndicatorView.class);
    target.rlDelete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'rlDelete'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tv_time_file = Utils.findRequiredViewAsType(source, R.id.tv_time_file, "field 'tv_time_file'", TextView.class);
    target.llText = Utils.findRequiredViewAsType(source, R.id.ll_text, "field 'llText'", LinearLayout.class);
    // The plain lookup does no cast, so view_middle may be any View.
    target.viewMiddle = Utils.findRequiredView(source, R.id.view_middle, "field 'viewMiddle'");
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.tv_type_file = Utils.findRequiredViewAsType(source, R.id.tv_type_file, "field 'tv_type_file'", TextView.class);
    target.rl_online = Utils.findRequiredViewAsType(source, R.id.rl_online, "field 'rl_online'", RelativeLayout.class);
    target.tv_online = Utils.findRequiredViewAsType(source, R.id.tv_online, "field 'tv_online'", TextView.class);
    // tv_download is looked up as an ImageView, so the layout must place an ImageView at that id
    // whatever the field's prefix suggests.
    target.tv_download = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tv_download'", ImageView.class);
    target.ll_present = Utils.findRequiredViewAsType(source, R.id.ll_present, "field 'll_present'", LinearLayout.class);
    // tv_present must be the project's CustomTextView, not just any TextView, or the typed lookup
    // fails.
    target.tv_present = Utils.findRequiredViewAsType(source, R.id.tv_present, "field 'tv_present'", CustomTextView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_BookFiles.ViewHolderDownloaded target = this.target;
    // This catches a repeat unbind: the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field releases the row's view tree from the holder, so it can be collected
    // even while the holder object lives on.
    target.ivFile = null;
    target.ivFav = null;
    target.pbFav = null;
    target.ivDelete = null;
    target.pbDelete = null;
    target.rlDelete = null;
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
