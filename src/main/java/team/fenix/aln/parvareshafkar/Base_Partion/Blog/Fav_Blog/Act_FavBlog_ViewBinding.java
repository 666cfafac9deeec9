/*
 * Binds Act_FavBlog's annotated view fields and click handlers to the views of a layout, and
 * unbind undoes that binding. The one-argument constructor looks views up in the activity's window
 * decor view, so setContentView must have run first. Each lookup throws an exception naming the
 * field or method if the id is missing or the view has the wrong type. The clicked views are kept
 * in view7f0a0620, view7f0a0685 and view7f0a0298 so unbind can remove their listeners.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Blog.Fav_Blog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import team.fenix.aln.R;

public class Act_FavBlog_ViewBinding implements Unbinder {
  private Act_FavBlog target;

  private View view7f0a0620;

  private View view7f0a0685;

  private View view7f0a0298;

  @UiThread
  public Act_FavBlog_ViewBinding(Act_FavBlog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_FavBlog_ViewBinding(final Act_FavBlog target, View source) {
    this.target = target;

    View view;
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    // tvAll_tryconnection and tvRetry both call the same reload method.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    view7f0a0620 = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so fast
    // taps do not start duplicate reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    view7f0a0685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view7f0a0298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // back receives the clicked view, while the other handler takes no argument.
        target.back(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_FavBlog target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoWifi = null;
    target.rlRetry = null;
    target.rlLoading = null;
    target.rlMain = null;
    target.pv_loadingbt = null;
    target.tvNoitem = null;
    target.tv_title = null;
    target.rvList = null;

    // Removing the listeners stops these views from holding the activity through their click
    // callbacks.
    view7f0a0620.setOnClickListener(null);
    view7f0a0620 = null;
    view7f0a0685.setOnClickListener(null);
    view7f0a0685 = null;
    view7f0a0298.setOnClickListener(null);
    view7f0a0298 = null;
  }
}
