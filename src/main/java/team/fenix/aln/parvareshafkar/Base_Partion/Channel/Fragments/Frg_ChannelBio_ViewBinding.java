/*
 * Binds and releases Frg_ChannelBio's description TextView: the constructor finds it by id in the
 * inflated layout and fails if it is absent, and unbind clears the field.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Channel.Fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class Frg_ChannelBio_ViewBinding implements Unbinder {
  private Frg_ChannelBio target;

  @UiThread
  public Frg_ChannelBio_ViewBinding(Frg_ChannelBio target, View source) {
    this.target = target;

    target.tvBioDescription = Utils.findRequiredViewAsType(source, R.id.tv_bio_description, "field 'tvBioDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_ChannelBio target = this.target;
    // Clearing target first makes a second unbind call throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBioDescription = null;
  }
}
