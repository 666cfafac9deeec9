/*
 * Connects Frg_Hashtag_Forum to its inflated layout. The constructor looks up each bound view by
 * id, assigns it to the matching field, and wires the two retry views to tvAll_tryconnection.
 * unbind reverses this, clearing the fields and listeners so that the fragment no longer holds the
 * views.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Hashtag.Fragment.HashtagForum;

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

public class Frg_Hashtag_Forum_ViewBinding implements Unbinder {
  private Frg_Hashtag_Forum target;

  private View viewTryConnection;

  private View viewRetry;

  @UiThread
  public Frg_Hashtag_Forum_ViewBinding(final Frg_Hashtag_Forum frgHashtagForum, View source) {
    this.target = frgHashtagForum;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
    // names the field in that error.
    frgHashtagForum.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    frgHashtagForum.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    frgHashtagForum.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    frgHashtagForum.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    frgHashtagForum.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    frgHashtagForum.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    frgHashtagForum.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNotItem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    viewTryConnection = view;
    // The debouncing listener ignores rapid repeated taps, so a quick double tap starts only one
    // reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        frgHashtagForum.tvAll_tryconnection(clicked);
      }
    });
    // The retry view goes to the same method, so both buttons behave identically.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    viewRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        frgHashtagForum.tvAll_tryconnection(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_Hashtag_Forum target = this.target;
    // A second call to unbind fails here, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoWifi = null;
    target.rlMain = null;
    target.rlRetry = null;
    target.rvList = null;
    target.rlLoading = null;
    target.pv_loadingbt = null;
    target.tvNotItem = null;

    // The listeners are detached as well, so the views stop referencing the fragment.
    viewTryConnection.setOnClickListener(null);
    viewTryConnection = null;
    viewRetry.setOnClickListener(null);
    viewRetry = null;
  }
}
