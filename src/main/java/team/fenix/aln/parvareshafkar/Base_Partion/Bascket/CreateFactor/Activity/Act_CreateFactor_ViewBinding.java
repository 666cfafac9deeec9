/*
 * Connects the create-factor screen's layout to the fields of an Act_CreateFactor and routes taps
 * on the payment, submit-code, back and two retry views to its handler methods. The constructor
 * does all lookups and listener wiring in one pass, and unbind undoes it. Bind once after the
 * layout is in place and unbind once when the screen goes away, because a second unbind throws.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Bascket.CreateFactor.Activity;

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

public class Act_CreateFactor_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; it is cleared first, so a later unbind call can detect that the
   * bindings are already gone.
   */
  private Act_CreateFactor target;

  /**
   * The views that got click listeners are kept here so unbind can detach those listeners later,
   * because the target fields alone do not cover back and the two retry views.
   */
  private View paymentView;

  private View submitCodeView;

  private View backView;

  private View tryConnectionView;

  private View retryView;

  @UiThread
  public Act_CreateFactor_ViewBinding(Act_CreateFactor target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_CreateFactor_ViewBinding(final Act_CreateFactor target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the ID is absent from the layout or the view is not the named
    // class; the quoted text only labels the field in that error.
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_postcode = Utils.findRequiredViewAsType(source, R.id.tv_postcode, "field 'tv_postcode'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.et_offcode = Utils.findRequiredViewAsType(source, R.id.et_offcode, "field 'et_offcode'", EditText.class);
    target.tv_payment_price = Utils.findRequiredViewAsType(source, R.id.tv_payment_price, "field 'tv_payment_price'", TextView.class);
    target.tv_payment_toman = Utils.findRequiredViewAsType(source, R.id.tv_payment_toman, "field 'tv_payment_toman'", TextView.class);
    // Found as a plain View first and then cast, because the same view is both stored in a field
    // and used as the click target for payment().
    view = Utils.findRequiredView(source, R.id.tv_payment, "field 'tv_payment' and method 'payment'");
    target.tv_payment = Utils.castView(view, R.id.tv_payment, "field 'tv_payment'", TextView.class);
    paymentView = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap on the payment
    // button does not start two payment flows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payment();
      }
    });
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.tv_sendprice = Utils.findRequiredViewAsType(source, R.id.tv_sendprice, "field 'tv_sendprice'", TextView.class);
    target.tv_offprice = Utils.findRequiredViewAsType(source, R.id.tv_offprice, "field 'tv_offprice'", TextView.class);
    target.tv_taxprice = Utils.findRequiredViewAsType(source, R.id.tv_taxprice, "field 'tv_taxprice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_code, "field 'tv_submit_code' and method 'tv_submit_code'");
    target.tv_submit_code = Utils.castView(view, R.id.tv_submit_code, "field 'tv_submit_code'", TextView.class);
    submitCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit_code();
      }
    });
    target.progresscode = Utils.findRequiredViewAsType(source, R.id.progresscode, "field 'progresscode'", AVLoadingIndicatorView.class);
    target.progressPayment = Utils.findRequiredViewAsType(source, R.id.progressPayment, "field 'progressPayment'", AVLoadingIndicatorView.class);
    // The field name differs from the layout ID: tv_title_toolbar is filled from R.id.tv_title.
    target.tv_title_toolbar = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title_toolbar'", TextView.class);
    target.rv_list_factor = Utils.findRequiredViewAsType(source, R.id.rv_list_factor, "field 'rv_list_factor'", RecyclerView.class);
    // The back button only gets a click handler; no field on the target receives it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
    backView = view;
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
        target.tvAll_tryconnection();
      }
    });
    // The retry view and the no-connection view both call tvAll_tryconnection, so both error
    // states use the same reload action.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_CreateFactor target = this.target;
    // A second unbind, or unbind after a failed bind, stops here with an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the view tree, so the views can
    // be collected after teardown.
    target.rlLoading = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.pv_loadingbt = null;
    target.nestedScrollView = null;
    target.tvNotItem = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_postcode = null;
    target.tv_address = null;
    target.et_offcode = null;
    target.tv_payment_price = null;
    target.tv_payment_toman = null;
    target.tv_payment = null;
    target.tv_total_price = null;
    target.tv_sendprice = null;
    target.tv_offprice = null;
    target.tv_taxprice = null;
    target.tv_submit_code = null;
    target.progresscode = null;
    target.progressPayment = null;
    target.tv_title_toolbar = null;
    target.rv_list_factor = null;

    // Listeners are removed because each anonymous listener captures the target activity and would
    // otherwise keep it reachable through the views.
    paymentView.setOnClickListener(null);
    paymentView = null;
    submitCodeView.setOnClickListener(null);
    submitCodeView = null;
    backView.setOnClickListener(null);
    backView = null;
    tryConnectionView.setOnClickListener(null);
    tryConnectionView = null;
    retryView.setOnClickListener(null);
    retryView = null;
  }
}
