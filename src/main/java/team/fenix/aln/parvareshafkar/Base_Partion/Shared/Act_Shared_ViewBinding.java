/*
 * Binds the views of an Act_Shared screen to its fields, wires four click handlers, and undoes all
 * of it in unbind. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches under source. Each required id is found or construction fails, and the
 * view is assigned to the target. The debounced clicks forward to the target's retry, back and two
 * payment methods. The click views are also kept here, so unbind can still detach their listeners
 * after the target's fields are cleared. Unbinding is allowed once only.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Shared;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class Act_Shared_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind. A null value marks the bindings as cleared, so a second unbind throws.
   */
  private Act_Shared target;

  /**
   * These view fields exist so unbind can remove the click listeners. iv_back and the two pay
   * views are not stored on the target, so these are the only references to them.
   */
  private View viewTvRetry;

  private View viewIvBack;

  private View viewTvPayOnline;

  private View viewTvPayWallet;

  @UiThread
  public Act_Shared_ViewBinding(Act_Shared target) {
    // Searches the whole window, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Shared_ViewBinding(final Act_Shared target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and the quoted text names the
    // field or method in that error.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.pb_list = Utils.findRequiredView(source, R.id.pb_list, "field 'pb_list'");
    // tvRetry is both a target field and a click source, so it is stored in two places.
    view = Utils.findRequiredView(source, R.id.tvRetry, "field 'tvRetry' and method 'tvRetry'");
    target.tvRetry = view;
    viewTvRetry = view;
    // The debouncing listener drops a rapid repeat click, so one tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvRetry();
      }
    });
    target.tvShareSub = Utils.findRequiredViewAsType(source, R.id.tvShareSub, "field 'tvShareSub'", TextView.class);
    target.tvRevivalShare = Utils.findRequiredViewAsType(source, R.id.tvRevivalShare, "field 'tvRevivalShare'", TextView.class);
    target.ivShareSub = Utils.findRequiredViewAsType(source, R.id.ivShareSub, "field 'ivShareSub'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.llPayWallet = Utils.findRequiredView(source, R.id.llPayWallet, "field 'llPayWallet'");
    // Only a click handler is wired for back, and the same goes for the two pay views below. None
    // of them is assigned to the target.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_online, "method 'tv_pay_online'");
    viewTvPayOnline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_pay_online();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_wallet, "method 'tv_pay_wallet'");
    viewTvPayWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_pay_wallet();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Shared target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.pb_list = null;
    target.tvRetry = null;
    target.tvShareSub = null;
    target.tvRevivalShare = null;
    target.ivShareSub = null;
    target.tv_title = null;
    target.llPayWallet = null;

    // The target's fields are already null here, but this object's own references still allow the
    // listeners to be removed.
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvPayOnline.setOnClickListener(null);
    viewTvPayOnline = null;
    viewTvPayWallet.setOnClickListener(null);
    viewTvPayWallet = null;
  }
}
