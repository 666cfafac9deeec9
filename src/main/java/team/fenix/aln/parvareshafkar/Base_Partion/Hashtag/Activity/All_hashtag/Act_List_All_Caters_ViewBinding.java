/*
 * Binds the list activity's layout views and click handlers to its fields and methods, and clears
 * them again on unbind. The constructor looks up each required view by id and assigns it to the
 * matching public field. It then wires three clickable views, two of which call the same retry
 * method. unbind nulls the fields and detaches the listeners, and it may run only once.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Hashtag.Activity.All_hashtag;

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

public class Act_List_All_Caters_ViewBinding implements Unbinder {
  private Act_List_All_Caters target;

  private View viewBack;

  private View viewTryConnection;

  private View viewRetry;

  @UiThread
  public Act_List_All_Caters_ViewBinding(Act_List_All_Caters target) {
    // The window's decor view is used as the root, so every id below is searched in the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_List_All_Caters_ViewBinding(final Act_List_All_Caters target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view has another type, so a layout
    // change that drops one of these ids fails here at bind time.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // A single lookup serves both the field and the click handler; the description string names
    // both for the error message.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "field 'tvAll_tryconnection' and method 'tvAll_tryconnection'");
    target.tvAll_tryconnection = Utils.castView(view, R.id.tvAll_tryconnection, "field 'tvAll_tryconnection'", TextView.class);
    viewTryConnection = view;
    // The debouncing listener ignores a click that arrives while a previous click is still being
    // handled, so a double tap starts only one retry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
      }
    });
    // tvRetry has no field and only routes its click to the same retry method as
    // tvAll_tryconnection.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    viewRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_List_All_Caters target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoWifi = null;
    target.rlMain = null;
    target.rvList = null;
    target.rlLoading = null;
    target.pv_loadingbt = null;
    target.tvNoitem = null;
    target.rlRetry = null;
    target.tv_title = null;
    target.tvAll_tryconnection = null;

    // Removing the listeners drops their references to the activity along with the stored views.
    viewTryConnection.setOnClickListener(null);
    viewTryConnection = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRetry.setOnClickListener(null);
    viewRetry = null;
  }
}
