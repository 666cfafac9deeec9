/*
 * Looks up the views of an Act_CompeleteInfo layout, stores them in the activity's fields and
 * attaches its click handlers, then releases all of this again. The constructor finds each
 * required view by resource id, casts it to the expected widget type and assigns it to the target.
 * Five clickable views get listeners that forward to target methods. Those views are also kept
 * here so that unbind can detach their listeners. unbind nulls every field it set and works once
 * only: a second call throws.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Bascket.CompeleteInfo.Activity;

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

import com.wang.avi.AVLoadingIndicatorView;

import team.fenix.aln.R;

public class Act_CompeleteInfo_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs; after that, null marks the bindings as cleared, which is how a repeated
   * unbind is detected.
   */
  private Act_CompeleteInfo target;

  /**
   * This field and the four view fields below exist only so unbind can remove the click listeners
   * later.
   */
  private View addAddressView;

  private View paymentView;

  private View tvAllTryconnectionView;

  private View tvRetryView;

  private View ivBackView;

  @UiThread
  public Act_CompeleteInfo_ViewBinding(Act_CompeleteInfo target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required-view lookups cannot find their ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_CompeleteInfo_ViewBinding(final Act_CompeleteInfo target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is of another class, and its
    // description string becomes part of that error message.
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rl_address = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rl_address'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", ConstraintLayout.class);
    target.rv_adress = Utils.findRequiredViewAsType(source, R.id.rv_adress, "field 'rv_adress'", RecyclerView.class);
    target.rv_sendtype = Utils.findRequiredViewAsType(source, R.id.rv_sendtype, "field 'rv_sendtype'", RecyclerView.class);
    // The lookup and the cast are split so the same View can both fill the field and receive the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_add_address, "field 'tv_add_address' and method 'tv_add_address'");
    target.tv_add_address = Utils.castView(view, R.id.tv_add_address, "field 'tv_add_address'", TextView.class);
    addAddressView = view;
    // Butter Knife's debouncing listener ignores clicks that arrive before the current one has
    // finished being posted, so a fast double tap calls tv_add_address once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_add_address();
      }
    });
    // The field name tv_title_toolbar differs from the layout id tv_title that fills it.
    target.tv_title_toolbar = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title_toolbar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_payment, "field 'tv_payment' and method 'tv_payment'");
    target.tv_payment = Utils.castView(view, R.id.tv_payment, "field 'tv_payment'", TextView.class);
    paymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_payment();
      }
    });
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", AVLoadingIndicatorView.class);
    // No field is bound for this view, only its click handler.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    tvAllTryconnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    // Both retry views forward to the same clicktvAll_tryconnection method.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    tvRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    ivBackView = view;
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
    Act_CompeleteInfo target = this.target;
    // A second unbind fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLoading = null;
    target.rl_address = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.rlMain = null;
    target.rv_adress = null;
    target.rv_sendtype = null;
    target.tv_add_address = null;
    target.tv_title_toolbar = null;
    target.tv_payment = null;
    target.loading = null;

    // Each listener captures target, so clearing listeners drops the views' indirect references to
    // the activity.
    addAddressView.setOnClickListener(null);
    addAddressView = null;
    paymentView.setOnClickListener(null);
    paymentView = null;
    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
