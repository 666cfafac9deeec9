/*
 * Connects Act_WalletCharge's public view fields and click handlers to the views of its layout,
 * and unbind undoes this. The constructor finds each required view by id under the source view,
 * casts it to the field's type, and attaches debouncing click listeners that call tv_submit, Back
 * and tvAll_tryconnection. tvAll_tryconnection is wired to both the tryconnection view and the
 * retry view. Each clicked view is kept in a private field so unbind can remove its listener
 * later.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Wallet_Payment.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import team.fenix.aln.R;

public class Act_WalletCharge_ViewBinding implements Unbinder {
  private Act_WalletCharge target;

  private View tvSubmitView;

  private View ivBackView;

  private View tryConnectionView;

  private View retryView;

  @UiThread
  public Act_WalletCharge_ViewBinding(Act_WalletCharge target) {
    // Searches from the window's decor view, so the content view must already be set; the activity
    // calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_WalletCharge_ViewBinding(final Act_WalletCharge target, View source) {
    this.target = target;

    View view;
    // Fails instead of returning null when the id is missing or has another type, and uses the
    // quoted text to name the field in the error.
    target.tvValueBag = Utils.findRequiredViewAsType(source, R.id.tvValueBag, "field 'tvValueBag'", TextView.class);
    target.edt_price = Utils.findRequiredViewAsType(source, R.id.edt_price, "field 'edt_price'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'tv_submit'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
    // DebouncingOnClickListener ignores a quick repeat click until it re-enables itself on the
    // main thread, so a double tap does not call tv_submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit();
      }
    });
    target.AVLLoading = Utils.findRequiredViewAsType(source, R.id.AVLLoading, "field 'AVLLoading'", AVLoadingIndicatorView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_min_wallet = Utils.findRequiredViewAsType(source, R.id.tv_min_wallet, "field 'tv_min_wallet'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.sv_main = Utils.findRequiredViewAsType(source, R.id.sv_main, "field 'sv_main'", NestedScrollView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    tryConnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    // Routes a second view to the same handler, so both retry controls call initialList.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_WalletCharge target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvValueBag = null;
    target.edt_price = null;
    target.tv_submit = null;
    target.AVLLoading = null;
    target.tv_title = null;
    target.tv_min_wallet = null;
    target.rv_list = null;
    target.rlNoWifi = null;
    target.sv_main = null;
    target.rlRetry = null;
    target.tvNotItem = null;
    target.rlLoading = null;
    target.pv_loadingbt = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tryConnectionView.setOnClickListener(null);
    tryConnectionView = null;
    retryView.setOnClickListener(null);
    retryView = null;
  }
}
