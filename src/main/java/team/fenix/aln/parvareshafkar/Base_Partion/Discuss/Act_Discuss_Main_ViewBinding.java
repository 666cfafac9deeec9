/*
 * Connects an Act_Discuss_Main screen to its layout. The constructor looks up ten required views
 * by id into the target's fields and attaches click handlers to four more. It keeps those four
 * views in fields so that unbind can detach their listeners. The one-argument constructor searches
 * the activity window's decor view. unbind clears every bound field and listener and works only
 * once per binding object.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Discuss;

import android.view.View;
import android.widget.EditText;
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

public class Act_Discuss_Main_ViewBinding implements Unbinder {
  private Act_Discuss_Main target;

  private View viewTryConnection;

  private View viewRetry;

  private View viewSearch;

  private View viewBack;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set when this
   * runs, or the required lookups below fail.
   */
  @UiThread
  public Act_Discuss_Main_ViewBinding(Act_Discuss_Main target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Discuss_Main_ViewBinding(final Act_Discuss_Main target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has a different type. The quoted text is
    // used only to name the field in that error.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rlSearch, "field 'rlSearch'", RelativeLayout.class);
    target.rl_Main = Utils.findRequiredViewAsType(source, R.id.rl_Main, "field 'rl_Main'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The connection button here and the retry button below both call tvAll_tryconnection, so one
    // activity method serves both. ButterKnife's debouncing listener ignores a repeat click that
    // arrives before the previous one has been handled.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    viewTryConnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAll_tryconnection(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    viewRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAll_tryconnection(v);
      }
    });
    // iv_Search and iv_back call handlers that take no View argument, unlike the two retry buttons
    // above.
    view = Utils.findRequiredView(source, R.id.iv_Search, "method 'iv_Search'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_Search();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_back();
      }
    });
  }

  /**
   * Nulling target before clearing fields makes a second unbind throw IllegalStateException rather
   * than run again on views that are already cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    Act_Discuss_Main target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoWifi = null;
    target.rlLoading = null;
    target.tvNoitem = null;
    target.rlRetry = null;
    target.pv_loadingbt = null;
    target.rvList = null;
    target.etSearch = null;
    target.rlSearch = null;
    target.rl_Main = null;
    target.tv_title = null;

    // The anonymous listeners hold a reference to target. Removing them stops the views from
    // keeping the activity reachable after unbind.
    viewTryConnection.setOnClickListener(null);
    viewTryConnection = null;
    viewRetry.setOnClickListener(null);
    viewRetry = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
