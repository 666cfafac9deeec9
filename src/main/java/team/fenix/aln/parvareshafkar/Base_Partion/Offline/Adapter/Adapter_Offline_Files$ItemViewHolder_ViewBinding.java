/*
 * Connects each of ItemViewHolder's nine view fields to the child view with the matching id inside
 * one inflated row, and sets them back to null on unbind.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Offline.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import team.fenix.aln.R;

/**
 * Keeps the holder it filled so that unbind can clear that same holder once.
 */
public class Adapter_Offline_Files$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Offline_Files.ItemViewHolder target;

  @UiThread
  public Adapter_Offline_Files$ItemViewHolder_ViewBinding(Adapter_Offline_Files.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup uses the given id and expects the given widget class, and the quoted field name
    // appears in the error when the view is missing or has another type.
    target.rl_item = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rl_item'", RelativeLayout.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.iv_file = Utils.findRequiredViewAsType(source, R.id.iv_file, "field 'iv_file'", ImageView.class);
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
    target.rl_play = Utils.findRequiredViewAsType(source, R.id.rl_play, "field 'rl_play'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_free = Utils.findRequiredViewAsType(source, R.id.tv_free, "field 'tv_free'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_play = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tv_play'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Offline_Files.ItemViewHolder target = this.target;
    // A second call to unbind throws instead of silently doing nothing, because target was already
    // set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_item = null;
    target.iv_delete = null;
    target.iv_file = null;
    target.iv_play = null;
    target.rl_play = null;
    target.tv_title = null;
    target.tv_free = null;
    target.tv_time = null;
    target.tv_play = null;
  }
}
