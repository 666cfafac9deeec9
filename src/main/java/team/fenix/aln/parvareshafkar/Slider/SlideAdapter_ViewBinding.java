/*
 * Fills the zoomable image and loading indicator fields of a SlideAdapter from a page's view by
 * id, throwing if either is missing or of the wrong type, and nulls both on unbind.
 */
package team.fenix.aln.parvareshafkar.Slider;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Component.TouchImageView;

public class SlideAdapter_ViewBinding implements Unbinder {
  private SlideAdapter target;

  @UiThread
  public SlideAdapter_ViewBinding(SlideAdapter target, View source) {
    this.target = target;

    target.imgHelp = Utils.findRequiredViewAsType(source, R.id.image_complete, "field 'imgHelp'", TouchImageView.class);
    target.pvLoading_view = Utils.findRequiredViewAsType(source, R.id.pvLoading_view, "field 'pvLoading_view'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SlideAdapter target = this.target;
    // A second unbind finds target already cleared and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHelp = null;
    target.pvLoading_view = null;
  }
}
