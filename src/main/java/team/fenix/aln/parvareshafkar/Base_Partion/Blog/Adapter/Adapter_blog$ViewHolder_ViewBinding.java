/*
 * Binds the blog-row holder's image, title, description and container fields to views found by id
 * in an inflated row, then clears them on unbind. Each lookup fails with the quoted field
 * description if the view is missing or has the wrong type.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Blog.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class Adapter_blog$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_blog.ViewHolder target;

  @UiThread
  public Adapter_blog$ViewHolder_ViewBinding(Adapter_blog.ViewHolder target, View source) {
    this.target = target;

    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    // cl_main is the view that Adapter_blog gives the click listener, so binding it here is what
    // makes a row clickable.
    target.cl_main = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'cl_main'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_blog.ViewHolder target = this.target;
    // target is nulled first, so calling unbind twice throws rather than clearing an
    // already-released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
    target.tv_title = null;
    target.tv_desc = null;
    target.cl_main = null;
  }
}
