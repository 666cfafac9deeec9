/*
 * Connects the Frg_MyDiscuss fragment to its inflated layout with ButterKnife. The constructor
 * looks up each required view by id, stores it in the fragment's fields and attaches click
 * listeners that call the fragment's handlers. The three clickable views are also held here so
 * that unbind can detach their listeners. The constructor must run on the UI thread after
 * inflation, and unbind must be called only once, because a second call finds target null and
 * throws.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import team.fenix.aln.R;

public class Frg_MyDiscuss_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind sets it to null to detect a repeated call.
   */
  private Frg_MyDiscuss target;

  /**
   * Held only so unbind can remove its click listener.
   */
  private View tvAddConversationView;

  private View tvAllTryConnectionView;

  private View tvRetryView;

  @UiThread
  public Frg_MyDiscuss_ViewBinding(final Frg_MyDiscuss target, View source) {
    this.target = target;

    View view;
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    // This view is both a bound field and a click target, so it is looked up once and then cast.
    // castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_add_conversation, "field 'tv_add_conversation' and method 'tv_add_conversation'");
    target.tv_add_conversation = Utils.castView(view, R.id.tv_add_conversation, "field 'tv_add_conversation'", TextView.class);
    tvAddConversationView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has finished
    // the previous one, so a double tap opens only one Act_SelectType.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tv_add_conversation();
      }
    });
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.rl_Main = Utils.findRequiredViewAsType(source, R.id.rl_Main, "field 'rl_Main'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rlSearch, "field 'rlSearch'", RelativeLayout.class);
    // findRequiredViewAsType throws when the id is absent or of another class, so every layout
    // using this fragment must contain all these views, including cl_add_conversation.
    target.cl_add_conversation = Utils.findRequiredViewAsType(source, R.id.cl_add_conversation, "field 'cl_add_conversation'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    tvAllTryConnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tvAll_tryconnection(clicked);
      }
    });
    // The retry button and the try-connection text both reach tvAll_tryconnection, so both reload
    // from the first page.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    tvRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tvAll_tryconnection(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_MyDiscuss target = this.target;
    // Copying target into a local before clearing the field allows the fields below to be nulled
    // while any later call is still rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoWifi = null;
    target.rlLoading = null;
    target.tvNoitem = null;
    target.tv_add_conversation = null;
    target.rlRetry = null;
    target.pv_loadingbt = null;
    target.rl_Main = null;
    target.rvList = null;
    target.rlSearch = null;
    target.cl_add_conversation = null;

    // Listeners are cleared before the references are dropped, so these views no longer hold a
    // handler that points back at the fragment.
    tvAddConversationView.setOnClickListener(null);
    tvAddConversationView = null;
    tvAllTryConnectionView.setOnClickListener(null);
    tvAllTryConnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
  }
}
