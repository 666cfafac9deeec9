/*
 * Looks up the views of Act_List_Buy_Packet's layout, stores them in the activity's fields and
 * attaches click handlers that call the activity's methods. Every lookup is required: a missing id
 * or a wrong view type throws during binding, and the message names the field or method. unbind
 * clears the fields and listeners and can run only once.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Bascket.List_Buy_Packet.Activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import team.fenix.aln.R;

public class Act_List_Buy_Packet_ViewBinding implements Unbinder {
  private Act_List_Buy_Packet target;

  /**
   * The clickable views are kept here so that unbind can detach their listeners even after the
   * target's fields have been cleared.
   */
  private View tvPayView;

  private View ivBackView;

  private View tvAddView;

  private View tvAllTryConnectionView;

  private View tvRetryView;

  @UiThread
  public Act_List_Buy_Packet_ViewBinding(Act_List_Buy_Packet target) {
    // Uses the window's decor view as the lookup root, so the activity's content must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_List_Buy_Packet_ViewBinding(final Act_List_Buy_Packet target, View source) {
    this.target = target;

    View view;
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    // tv_pay is both a field and a click source. It is looked up once and then cast, and its click
    // runs tv_add_bascket.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'tv_add_bascket'");
    target.tv_pay = Utils.castView(view, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    tvPayView = view;
    // The debouncing listener drops taps that arrive before the previous click has been processed
    // on the main thread, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_add_bascket();
      }
    });
    target.loading_finalbasket = Utils.findRequiredViewAsType(source, R.id.loading_finalbasket, "field 'loading_finalbasket'", AVLoadingIndicatorView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    // The field tv_title_toolbar is filled from the id tv_title; the field name and the id name
    // differ.
    target.tv_title_toolbar = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title_toolbar'", TextView.class);
    // iv_back, tv_add and the two retry views have no field in the activity; only their click
    // handlers are bound.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'tv_add'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only tv_add receives the clicked view as an argument; the other handlers take none.
        target.tv_add(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    tvAllTryConnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    // Both tvAll_tryconnection and tvRetry call the same clicktvAll_tryconnection method, so both
    // retry views behave alike.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    tvRetryView = view;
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
    Act_List_Buy_Packet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second call to unbind fails the null check above
    // instead of clearing things twice.
    this.target = null;

    target.rlLoading = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.rlMain = null;
    target.pv_loadingbt = null;
    target.ll_bottom = null;
    target.tv_price = null;
    target.tv_pay = null;
    target.loading_finalbasket = null;
    target.rvList = null;
    target.tv_title_toolbar = null;

    // Removing the listeners drops their references to the activity, which the handlers capture as
    // target.
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvAllTryConnectionView.setOnClickListener(null);
    tvAllTryConnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
  }
}
