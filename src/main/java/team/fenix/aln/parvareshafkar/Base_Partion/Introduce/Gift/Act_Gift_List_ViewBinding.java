/*
 * Connects Act_Gift_List to its layout. The constructor looks up each required view under the
 * source view, assigns the activity's public fields and attaches debounced click listeners. These
 * call fab_add, back, and clicktvAll_tryconnection from both retry texts. The clicked views are
 * kept in fields so unbind can remove their listeners. unbind then clears the activity's fields
 * and may run only once.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Gift;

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

public class Act_Gift_List_ViewBinding implements Unbinder {
  private Act_Gift_List target;

  private View view7f0a01d8;

  private View view7f0a0620;

  private View view7f0a0685;

  private View view7f0a0298;

  @UiThread
  public Act_Gift_List_ViewBinding(Act_Gift_List target) {
    // Uses the window's decor view as the root, so every bound id is searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Gift_List_ViewBinding(final Act_Gift_List target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type. A layout change therefore fails at bind time, not later with a null.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rv_list'", RecyclerView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNotItem'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    // fabsubmit is both a field and a click target, so it is looked up once, cast for the field
    // and stored for unbind.
    view = Utils.findRequiredView(source, R.id.fabsubmit, "field 'fab_add' and method 'fab_add'");
    target.fab_add = Utils.castView(view, R.id.fabsubmit, "field 'fab_add'", FloatingActionButton.class);
    view7f0a01d8 = view;
    // The debouncing listener ignores a second tap that arrives while one click is still being
    // handled. This keeps rapid taps from starting Act_Gift_Add twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fab_add(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // tvAll_tryconnection and tvRetry call the same no-argument method, so either one reloads the
    // list.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    view7f0a0620 = view;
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
        target.back(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Gift_List target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of silently clearing
    // again.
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

    // Removing the listeners stops the retained views from holding the activity through the
    // anonymous click listeners.
    view7f0a01d8.setOnClickListener(null);
    view7f0a01d8 = null;
    view7f0a0620.setOnClickListener(null);
    view7f0a0620 = null;
    view7f0a0685.setOnClickListener(null);
    view7f0a0685 = null;
    view7f0a0298.setOnClickListener(null);
    view7f0a0298 = null;
  }
}
