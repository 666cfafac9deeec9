/*
 * Binds a download-row holder to its row layout: the constructor finds six required views in
 * source, casts each to TextView or RelativeLayout and stores it on the holder, and unbind nulls
 * them again. No click listeners are attached here, so unbind only has fields to clear.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Download.Adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class Adapter_List_Download$ItemViewHolder_ViewBinding implements Unbinder {

  /**
   * Holder being bound. It is null after unbind.
   */
  private Adapter_List_Download.ItemViewHolder target;

  @UiThread
  public Adapter_List_Download$ItemViewHolder_ViewBinding(Adapter_List_Download.ItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Throws if an id is missing from source or the view has the wrong class. status_ll below is
    // cast to RelativeLayout, so the llItemDl_status view must be one.
    view = Utils.findRequiredView(source, R.id.rl_view_media, "field 'rl_view_media'");
    target.rl_view_media = Utils.castView(view, R.id.rl_view_media, "field 'rl_view_media'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvItemDl_name, "field 'nameNews'");
    target.nameNews = Utils.castView(view, R.id.tvItemDl_name, "field 'nameNews'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvItemDl_desc, "field 'descNews'");
    target.descNews = Utils.castView(view, R.id.tvItemDl_desc, "field 'descNews'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvItemDl_size, "field 'sizeNews'");
    target.sizeNews = Utils.castView(view, R.id.tvItemDl_size, "field 'sizeNews'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvItemDl_status, "field 'statusDl'");
    target.statusDl = Utils.castView(view, R.id.tvItemDl_status, "field 'statusDl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llItemDl_status, "field 'status_ll'");
    target.status_ll = Utils.castView(view, R.id.llItemDl_status, "field 'status_ll'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target before clearing the fields makes a repeat call throw IllegalStateException
    // rather than run twice.
    Adapter_List_Download.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_view_media = null;
    target.nameNews = null;
    target.descNews = null;
    target.sizeNews = null;
    target.statusDl = null;
    target.status_ll = null;
  }
}
