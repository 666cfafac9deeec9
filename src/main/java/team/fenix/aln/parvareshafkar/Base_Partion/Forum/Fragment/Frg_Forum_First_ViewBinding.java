/*
 * Binds the fragment's view fields and click handlers to an inflated layout, and releases them
 * later. The constructor looks up each required view by id, assigns eight of them directly, and
 * casts the add button before storing it. It wires three debounced click listeners: the add button
 * calls tv_add_conversation, and the try-connection and retry buttons both call
 * tvAll_tryconnection. unbind clears the same fields and listeners and drops the target, so the
 * views no longer refer to the fragment.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Forum.Fragment;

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

public class Frg_Forum_First_ViewBinding implements Unbinder {
  private Frg_Forum_First target;

  /**
   * Views that hold listeners are kept so that unbind can detach them.
   */
  private View tvAddConversationClick;
  private View tvTryConnectionClick;
  private View tvRetryClick;

  @UiThread
  public Frg_Forum_First_ViewBinding(final Frg_Forum_First target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes ButterKnife throw here, naming the field in the
    // message.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNotItem'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.cl_main = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'cl_main'", RelativeLayout.class);
    target.rvmyQuestion = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvmyQuestion'", RecyclerView.class);
    target.cl_add_conversation = Utils.findRequiredViewAsType(source, R.id.cl_add_conversation, "field 'cl_add_conversation'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_conversation, "field 'tv_add_conversation' and method 'tv_add_conversation'");
    target.tv_add_conversation = Utils.castView(view, R.id.tv_add_conversation, "field 'tv_add_conversation'", TextView.class);
    tvAddConversationClick = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap starts
    // only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_add_conversation();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    tvTryConnectionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAll_tryconnection(v);
      }
    });
    // Wired to the same handler as the try-connection button, so retry and reconnect behave the
    // same.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    tvRetryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAll_tryconnection(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_Forum_First target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoWifi = null;
    target.rlLoading = null;
    target.tvNotItem = null;
    target.rlRetry = null;
    target.pv_loadingbt = null;
    target.cl_main = null;
    target.rvmyQuestion = null;
    target.cl_add_conversation = null;
    target.tv_add_conversation = null;

    // Each listener holds the fragment through the target captured in the constructor, so
    // detaching it lets the fragment be released even while the views live on.
    tvAddConversationClick.setOnClickListener(null);
    tvAddConversationClick = null;
    tvTryConnectionClick.setOnClickListener(null);
    tvTryConnectionClick = null;
    tvRetryClick.setOnClickListener(null);
    tvRetryClick = null;
  }
}
