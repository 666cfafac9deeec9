/*
 * Binds and releases the RecyclerView and the empty-message TextView of Frg_File_Video_Offline,
 * found by id in its inflated view; each lookup throws if its view is missing or is not of the
 * expected class.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Offline.Fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class Frg_File_Video_Offline_ViewBinding implements Unbinder {
  private Frg_File_Video_Offline target;

  @UiThread
  public Frg_File_Video_Offline_ViewBinding(Frg_File_Video_Offline target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_File_Video_Offline target = this.target;
    // Clearing target before the fields makes any second unbind throw instead of clearing them
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvNoitem = null;
  }
}
