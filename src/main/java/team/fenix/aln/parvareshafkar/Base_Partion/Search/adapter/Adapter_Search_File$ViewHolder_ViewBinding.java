/*
 * Binds the six views of a file search row (image, title, size text, category, show button and
 * clickable container) to Adapter_Search_File.ViewHolder, looking up each one by id and checking
 * its class. unbind nulls them all and works only once: after target is cleared, a repeat call
 * throws IllegalStateException.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Search.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class Adapter_Search_File$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_Search_File.ViewHolder target;

  @UiThread
  public Adapter_Search_File$ViewHolder_ViewBinding(Adapter_Search_File.ViewHolder target,
      View source) {
    this.target = target;

    // Ids such as tv_title are generic names, so each lookup is limited to the source row passed
    // in.
    target.iv_file = Utils.findRequiredViewAsType(source, R.id.iv_file, "field 'iv_file'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    target.tv_show = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tv_show'", TextView.class);
    target.click_item = Utils.findRequiredViewAsType(source, R.id.click_item, "field 'click_item'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Search_File.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_file = null;
    target.tv_title = null;
    target.tv_time = null;
    target.tv_category = null;
    target.tv_show = null;
    target.click_item = null;
  }
}
