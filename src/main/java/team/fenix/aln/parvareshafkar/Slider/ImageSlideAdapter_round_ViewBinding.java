/*
 * Fills the three public view fields of an ImageSlideAdapter_round from a page's view by id,
 * failing if a view is missing or has the wrong type, and clears them again on unbind.
 */
package team.fenix.aln.parvareshafkar.Slider;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class ImageSlideAdapter_round_ViewBinding implements Unbinder {
  private ImageSlideAdapter_round target;

  @UiThread
  public ImageSlideAdapter_round_ViewBinding(ImageSlideAdapter_round target, View source) {
    // Keeping the target lets unbind later null the fields of this same adapter.
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_display_sa, "field 'mImageView'", ImageView.class);
    target.rlVideoView = Utils.findRequiredViewAsType(source, R.id.rlVideoView, "field 'rlVideoView'", RelativeLayout.class);
    target.rlClick = Utils.findRequiredViewAsType(source, R.id.rlClick, "field 'rlClick'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageSlideAdapter_round target = this.target;
    // Each binding can be unbound only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.rlVideoView = null;
    target.rlClick = null;
  }
}
