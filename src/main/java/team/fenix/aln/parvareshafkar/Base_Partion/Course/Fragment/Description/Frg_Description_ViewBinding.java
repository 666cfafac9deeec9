/*
 * ButterKnife binding that, when constructed, looks up each view of a Frg_Description layout,
 * stores it in the fragment's fields and wires five click targets to fragment methods. Views that
 * carry a listener are also kept in their own fields so that unbind can detach them. unbind
 * reverses all of this once: it nulls the fragment's view fields and removes the listeners, and a
 * second call throws.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Course.Fragment.Description;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Component.RichText;

public class Frg_Description_ViewBinding implements Unbinder {
  private Frg_Description target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View view7f0a02b5;

  private View view7f0a074b;

  private View view7f0a06b8;

  private View view7f0a0620;

  private View view7f0a0685;

  @UiThread
  public Frg_Description_ViewBinding(final Frg_Description target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent from source or the
    // view has another type, so a layout missing any of these ids fails here.
    target.rl_fav = Utils.findRequiredViewAsType(source, R.id.rl_fav, "field 'rl_fav'", RelativeLayout.class);
    target.rl_Discuss = Utils.findRequiredViewAsType(source, R.id.rl_Discuss, "field 'rl_Discuss'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // iv_fav is both a field and a click target, so it is found untyped first and then cast, and
    // the same view receives the listener.
    view = Utils.findRequiredView(source, R.id.iv_fav, "field 'iv_fav' and method 'iv_fav'");
    target.iv_fav = Utils.castView(view, R.id.iv_fav, "field 'iv_fav'", ImageView.class);
    view7f0a02b5 = view;
    // DebouncingOnClickListener ignores a click that arrives while a previous one is still
    // pending, so a rapid double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_fav();
      }
    });
    target.pb_fav = Utils.findRequiredViewAsType(source, R.id.pb_fav, "field 'pb_fav'", AVLoadingIndicatorView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    // Field rl_payment is bound to the layout id cl_payment, so renaming one does not rename the
    // other.
    target.rl_payment = Utils.findRequiredViewAsType(source, R.id.cl_payment, "field 'rl_payment'", RelativeLayout.class);
    target.rt_desc = Utils.findRequiredViewAsType(source, R.id.rt_desc, "field 'rt_desc'", RichText.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_payment, "field 'tv_payment' and method 'tv_payment'");
    target.tv_payment = Utils.castView(view, R.id.tv_payment, "field 'tv_payment'", TextView.class);
    view7f0a074b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_payment();
      }
    });
    // tv_Discuss has no field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.tv_Discuss, "method 'tv_Discuss'");
    view7f0a06b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_Discuss();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    view7f0a0620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    // tvRetry and tvAll_tryconnection both run clicktvAll_tryconnection, so the two retry buttons
    // share one handler.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    view7f0a0685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_Description target = this.target;
    // target also serves as the bound flag: null means unbind already ran, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views after its layout is gone; code
    // that touches them after unbind gets null.
    target.rl_fav = null;
    target.rl_Discuss = null;
    target.tv_title = null;
    target.iv_fav = null;
    target.pb_fav = null;
    target.tv_price = null;
    target.rl_payment = null;
    target.rt_desc = null;
    target.rlNoWifi = null;
    target.llMain = null;
    target.rlLoading = null;
    target.rlRetry = null;
    target.tv_payment = null;

    // Removing the listeners drops the anonymous classes that capture target.
    view7f0a02b5.setOnClickListener(null);
    view7f0a02b5 = null;
    view7f0a074b.setOnClickListener(null);
    view7f0a074b = null;
    view7f0a06b8.setOnClickListener(null);
    view7f0a06b8 = null;
    view7f0a0620.setOnClickListener(null);
    view7f0a0620 = null;
    view7f0a0685.setOnClickListener(null);
    view7f0a0685 = null;
  }
}
