/*
 * ButterKnife binding for Act_Introduce_List: the constructor looks up each annotated view under
 * the given root and assigns it to the activity's fields. It also installs debounced click
 * listeners that call fab_add, clicktvAll_tryconnection (from two separate views) and back. The
 * clickable views are kept so unbind can detach their listeners and clear every field, after which
 * the binding cannot be used again.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Activity;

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

import team.fenix.aln.R;

public class Act_Introduce_List_ViewBinding implements Unbinder {
  private Act_Introduce_List target;

  private View viewFabSubmit;

  private View viewTryConnection;

  private View viewRetry;

  private View viewBack;

  @UiThread
  public Act_Introduce_List_ViewBinding(Act_Introduce_List target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Introduce_List_ViewBinding(final Act_Introduce_List target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so layout mismatches fail here at bind time.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rv_list'", RecyclerView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNotItem'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.fabsubmit, "field 'fab_add' and method 'fab_add'");
    target.fab_add = Utils.castView(view, R.id.fabsubmit, "field 'fab_add'", FloatingActionButton.class);
    viewFabSubmit = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so rapid taps do not
    // start the dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fab_add(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    viewTryConnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    // tvRetry and tvAll_tryconnection share one handler, but each view gets its own listener and
    // field so that both can be detached.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    viewRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Introduce_List target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoWifi = null;
    target.rlMain = null;
    target.rv_list = null;
    target.rlLoading = null;
    target.tvNotItem = null;
    target.rlRetry = null;
    target.fab_add = null;
    target.tv_title = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // activity through them.
    viewFabSubmit.setOnClickListener(null);
    viewFabSubmit = null;
    viewTryConnection.setOnClickListener(null);
    viewTryConnection = null;
    viewRetry.setOnClickListener(null);
    viewRetry = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
