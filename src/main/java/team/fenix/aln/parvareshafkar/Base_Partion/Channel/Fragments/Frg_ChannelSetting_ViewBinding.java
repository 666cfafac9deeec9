/*
 * Binds Frg_ChannelSetting's notification switch by id and sends clicks on the tvDelete view to
 * the fragment's tvDelete method; unbind releases both.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Channel.Fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.switchmaterial.SwitchMaterial;

import team.fenix.aln.R;

public class Frg_ChannelSetting_ViewBinding implements Unbinder {
  private Frg_ChannelSetting target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View tvDeleteView;

  @UiThread
  public Frg_ChannelSetting_ViewBinding(final Frg_ChannelSetting target, View source) {
    this.target = target;

    View view;
    target.scDisableNotif = Utils.findRequiredViewAsType(source, R.id.scDisableNotif, "field 'scDisableNotif'", SwitchMaterial.class);
    view = Utils.findRequiredView(source, R.id.tvDelete, "method 'tvDelete'");
    tvDeleteView = view;
    // DebouncingOnClickListener drops extra clicks that come in quick succession, so a fast double
    // tap opens only one confirmation dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvDelete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_ChannelSetting target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scDisableNotif = null;

    // Removing the listener stops a late click from calling tvDelete on a fragment whose bindings
    // are gone.
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
