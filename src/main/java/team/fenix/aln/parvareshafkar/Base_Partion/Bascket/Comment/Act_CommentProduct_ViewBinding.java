/*
 * Connects an Act_CommentProduct to its layout: it looks up each required view, stores it in the
 * activity's fields and attaches click listeners that call the activity's handler methods. The
 * clickable views are also kept here so unbind can detach their listeners. unbind clears both the
 * activity's fields and these references, and it may run only once per binding.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Comment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnykov.fab.FloatingActionButton;
import com.rey.material.widget.ProgressView;

import team.fenix.aln.R;

public class Act_CommentProduct_ViewBinding implements Unbinder {
  private Act_CommentProduct target;

  /**
   * References to the clickable views, held only so unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View viewFabsubmit;

  private View viewTryConnection;

  private View viewRetry;

  private View viewBack;

  @UiThread
  public Act_CommentProduct_ViewBinding(Act_CommentProduct target) {
    // Binding against the decor view lets every id in the activity's whole window be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_CommentProduct_ViewBinding(final Act_CommentProduct target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view is not of the stated
    // type. Binding therefore fails at construction rather than later when a field is used.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNotItem'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    // fabsubmit is both stored as a field and given a click handler, so the same view is looked up
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.fabsubmit, "field 'fabsubmit' and method 'fabsubmit'");
    target.fabsubmit = Utils.castView(view, R.id.fabsubmit, "field 'fabsubmit'", FloatingActionButton.class);
    viewFabsubmit = view;
    // The debouncing listener drops further clicks that arrive before the current one has been
    // handled, so fabsubmit is not triggered twice by a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fabsubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    viewTryConnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicktvAll_tryconnection();
      }
    });
    // The retry view is wired to the same handler as the try-connection view, so both panels start
    // the same reload.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    viewRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicktvAll_tryconnection();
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

  @Override
  @CallSuper
  public void unbind() {
    Act_CommentProduct target = this.target;
    // A null target means unbind already ran, and calling it a second time throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.rlNoWifi = null;
    target.rlMain = null;
    target.rlLoading = null;
    target.tvNotItem = null;
    target.tv_title = null;
    target.pv_loadingbt = null;
    target.rlRetry = null;
    target.fabsubmit = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // anonymous classes that point back to the activity.
    viewFabsubmit.setOnClickListener(null);
    viewFabsubmit = null;
    viewTryConnection.setOnClickListener(null);
    viewTryConnection = null;
    viewRetry.setOnClickListener(null);
    viewRetry = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
