/*
 * Binds Frg_ChannelInfo's description text, view pager and tab layout by id from the inflated
 * view, failing if any one is missing; unbind sets all three fields back to null.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Channel.Fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Component.RtlViewPager.RtlViewPager;

public class Frg_ChannelInfo_ViewBinding implements Unbinder {
  private Frg_ChannelInfo target;

  @UiThread
  public Frg_ChannelInfo_ViewBinding(Frg_ChannelInfo target, View source) {
    this.target = target;

    target.tvBioDescription = Utils.findRequiredViewAsType(source, R.id.tv_bio_description, "field 'tvBioDescription'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", RtlViewPager.class);
    target.recyclerTabLayout = Utils.findRequiredViewAsType(source, R.id.recycler_tab_layout, "field 'recyclerTabLayout'", RecyclerTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_ChannelInfo target = this.target;
    // Nulling target first makes a repeated unbind throw rather than run twice. After unbind, the
    // fragment's view fields stay null until the views are bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBioDescription = null;
    target.viewPager = null;
    target.recyclerTabLayout = null;
  }
}
