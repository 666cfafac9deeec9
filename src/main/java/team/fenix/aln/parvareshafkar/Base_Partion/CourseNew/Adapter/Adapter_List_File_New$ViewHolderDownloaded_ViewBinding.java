/*
 * Connects a ViewHolderDownloaded to the twenty views of its row layout, and releases them on
 * unbind. Beyond the common row views, this holder also gets favourite and delete controls, each
 * an icon, an AVLoadingIndicatorView and a RelativeLayout, plus online and download views. The
 * constructor fills every field from source, and unbind nulls the same twenty fields once.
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

import com.wang.avi.AVLoadingIndicatorView;

import team.fenix.aln.R;

public class Adapter_List_File_New$ViewHolderDownloaded_ViewBinding implements Unbinder {
  /**
   * Null after unbind. A second unbind checks this value and throws.
   */
  private Adapter_List_File_New.ViewHolderDownloaded target;

  /**
   * Each lookup throws with the field name if the id is absent under source or the view's class
   * does not match. The downloaded row's layout must supply all twenty ids, or the constructor
   * fails on the first missing one.
   */
  @UiThread
  public Adapter_List_File_New$ViewHolderDownloaded_ViewBinding(
      Adapter_List_File_New.ViewHolderDownloaded target, View source) {
    this.target = target;

    target.ivFile = Utils.findRequiredViewAsType(source, R.id.iv_file, "field 'ivFile'", ImageView.class);
    target.ivFav = Utils.findRequiredViewAsType(source, R.id.iv_fav, "field 'ivFav'", ImageView.class);
    // pbFav and pbDelete must be AVLoadingIndicatorView instances in the layout, and the other two
    // views of each trio are RelativeLayout and ImageView.
    target.pbFav = Utils.findRequiredViewAsType(source, R.id.pb_fav, "field 'pbFav'", AVLoadingIndicatorView.class);
    target.rlFav = Utils.findRequiredViewAsType(source, R.id.rl_fav, "field 'rlFav'", RelativeLayout.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.pbDelete = Utils.findRequiredViewAsType(source, R.id.pb_delete, "field 'pbDelete'", AVLoadingIndicatorView.class);
    target.rlDelete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'rlDelete'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tv_time_file = Utils.findRequiredViewAsType(source, R.id.tv_time_file, "field 'tv_time_file'", TextView.class);
    target.llText = Utils.findRequiredViewAsType(source, R.id.ll_text, "field 'llText'", LinearLayout.class);
    // Fetched without a type check because the field is a plain View.
    target.viewMiddle = Utils.findRequiredView(source, R.id.view_middle, "field 'viewMiddle'");
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.tv_type_file = Utils.findRequiredViewAsType(source, R.id.tv_type_file, "field 'tv_type_file'", TextView.class);
    target.rl_online = Utils.findRequiredViewAsType(source, R.id.rl_online, "field 'rl_online'", RelativeLayout.class);
    target.tv_online = Utils.findRequiredViewAsType(source, R.id.tv_online, "field 'tv_online'", TextView.class);
    // Although it is named like a text view, R.id.tv_download is requested as an ImageView, so in
    // this layout that id must be an ImageView or a subclass.
    target.tv_download = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tv_download'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_List_File_New.ViewHolderDownloaded target = this.target;
    // Thrown if unbind already ran for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, and the local copy still reaches the holder for the resets
    // below.
    this.target = null;

    // Mirrors the constructor field for field, so adding a bound view means adding both an
    // assignment above and a reset here.
    target.ivFile = null;
    target.ivFav = null;
    target.pbFav = null;
    target.rlFav = null;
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
  }
}
