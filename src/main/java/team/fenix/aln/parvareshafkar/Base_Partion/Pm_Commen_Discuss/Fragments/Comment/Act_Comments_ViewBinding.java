/*
 * Connects the comments screen's layout to Act_Comments. The constructor finds each required view
 * under the root and assigns it to the matching public field. It routes taps on add, the two retry
 * buttons and back to tvAdd, clicktvAll_tryconnection and iv_back. Clickable views are also kept
 * here so unbind can remove their listeners after clearing the activity's fields. A missing or
 * wrongly typed view makes construction fail, and unbinding twice throws.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Fragments.Comment;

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

public class Act_Comments_ViewBinding implements Unbinder {
  private Act_Comments target;

  private View tvAddView;

  private View tryConnectionView;

  private View retryView;

  private View backView;

  @UiThread
  public Act_Comments_ViewBinding(Act_Comments target) {
    // The window decor view is the root, so setContentView must have run first, as it does in
    // Act_Comments.onCreate before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Comments_ViewBinding(final Act_Comments target, View source) {
    this.target = target;

    target.rv_comments = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rv_comments'", RecyclerView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNotItem'", TextView.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    // rlAdd is stored as a plain View, so no type check is made for it.
    target.rlAdd = Utils.findRequiredView(source, R.id.rlAdd, "field 'rlAdd'");
    View view;
    // tvAdd is both a field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.tvAdd, "field 'tvAdd' and method 'tvAdd'");
    target.tvAdd = Utils.castView(view, R.id.tvAdd, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAdd();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // tvAll_tryconnection and tvRetry both run clicktvAll_tryconnection. Each keeps its own
    // reference so that both listeners can be removed.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    tryConnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    // Back has no field in the activity. The view is held only so its listener can be cleared.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Comments target = this.target;
    // this.target is set to null before the fields are cleared, so a second call fails here rather
    // than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_comments = null;
    target.rlNoWifi = null;
    target.rlMain = null;
    target.rlLoading = null;
    target.tvNotItem = null;
    target.pv_loadingbt = null;
    target.rlRetry = null;
    target.rlAdd = null;
    target.tvAdd = null;
    target.tv_title = null;

    // Removing the listeners drops the anonymous handlers, which reference the activity.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tryConnectionView.setOnClickListener(null);
    tryConnectionView = null;
    retryView.setOnClickListener(null);
    retryView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
