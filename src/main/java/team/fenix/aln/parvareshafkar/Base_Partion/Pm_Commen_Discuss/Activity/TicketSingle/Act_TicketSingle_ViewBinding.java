/*
 * Looks up every view that Act_TicketSingle needs, stores the views in the activity's fields and
 * attaches click handlers that call the activity's methods; unbind undoes all of this.
 * Construction must happen after the layout is set, because every lookup is required and fails on
 * a missing id or a wrong type. The clickable views are kept in this object's own fields, because
 * some, such as iv_back, have no activity field, yet their listeners still have to be cleared.
 * Calling unbind a second time throws.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.TicketSingle;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import team.fenix.aln.R;

public class Act_TicketSingle_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private Act_TicketSingle target;

  /**
   * These views had listeners set, and are kept only so unbind can remove those listeners.
   */
  private View tvContinueView;
  private View tvEndView;
  private View ivBackView;
  private View ivSendView;
  private View tvAllTryconnectionView;
  private View tvRetryView;
  private View cvSendEditView;

  @UiThread
  public Act_TicketSingle_ViewBinding(Act_TicketSingle target) {
    // Without an explicit root, the lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_TicketSingle_ViewBinding(final Act_TicketSingle target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is absent or the view is not of the named
    // class; the quoted text names the field in that message.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.rl_Main = Utils.findRequiredViewAsType(source, R.id.rl_Main, "field 'rl_Main'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_message = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'et_message'", EditText.class);
    target.vs_message = Utils.findRequiredViewAsType(source, R.id.vs_message, "field 'vs_message'", ViewSwitcher.class);
    target.llButton = Utils.findRequiredViewAsType(source, R.id.llButton, "field 'llButton'", LinearLayout.class);
    target.ll_send_message = Utils.findRequiredViewAsType(source, R.id.ll_send_message, "field 'll_send_message'", LinearLayout.class);
    // A view that is both a field and a click target is found once, then cast to the field's type
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.tvContinue, "field 'tvContinue' and method 'tvContinue'");
    target.tvContinue = Utils.castView(view, R.id.tvContinue, "field 'tvContinue'", TextView.class);
    tvContinueView = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until the main thread
    // finishes its current pass, so a quick double tap runs tvContinue only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvContinue();
      }
    });
    target.vLoadingContinue = Utils.findRequiredView(source, R.id.vLoadingContinue, "field 'vLoadingContinue'");
    view = Utils.findRequiredView(source, R.id.tvEnd, "field 'tvEnd' and method 'tvEnd'");
    // The assignment has no castView, so the activity's field takes the view as a plain View.
    target.tvEnd = view;
    tvEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvEnd();
      }
    });
    target.editTextEdit = Utils.findRequiredViewAsType(source, R.id.editTextEdit, "field 'editTextEdit'", EditText.class);
    target.llEditSection = Utils.findRequiredView(source, R.id.llEditSection, "field 'llEditSection'");
    target.tvEditOldMessage = Utils.findRequiredViewAsType(source, R.id.tvEditOldMessage, "field 'tvEditOldMessage'", TextView.class);
    target.ivCloseEditMessage = Utils.findRequiredViewAsType(source, R.id.ivCloseEditMessage, "field 'ivCloseEditMessage'", ImageView.class);
    target.rlLoadingTransparent = Utils.findRequiredView(source, R.id.rlLoadingTransparent, "field 'rlLoadingTransparent'");
    target.rlOtherEditSection = Utils.findRequiredView(source, R.id.rlOtherEditSection, "field 'rlOtherEditSection'");
    // iv_back, iv_send and cvSendEdit only get listeners; none of them is written into an activity
    // field here.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_send, "method 'iv_send'");
    ivSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_send();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    tvAllTryconnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // tvAll_tryconnection and tvRetry both call the same handler and pass the clicked view, so
        // the handler can tell which one was pressed.
        target.tvAll_tryconnection(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    tvRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvSendEdit, "method 'cvSendEdit'");
    cvSendEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cvSendEdit(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target and then nulling it before anything else makes a second unbind hit the
    // exception instead of clearing twice.
    Act_TicketSingle target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the views, so the views can be
    // released even while the activity object lives on.
    target.rlNoWifi = null;
    target.rlLoading = null;
    target.tvNoitem = null;
    target.rlRetry = null;
    target.pv_loadingbt = null;
    target.rvList = null;
    target.rl_Main = null;
    target.tv_title = null;
    target.et_message = null;
    target.vs_message = null;
    target.llButton = null;
    target.ll_send_message = null;
    target.tvContinue = null;
    target.vLoadingContinue = null;
    target.tvEnd = null;
    target.editTextEdit = null;
    target.llEditSection = null;
    target.tvEditOldMessage = null;
    target.ivCloseEditMessage = null;
    target.rlLoadingTransparent = null;
    target.rlOtherEditSection = null;

    // Removing the listeners breaks the link from each view back to the activity, since the
    // anonymous listener classes capture target.
    tvContinueView.setOnClickListener(null);
    tvContinueView = null;
    tvEndView.setOnClickListener(null);
    tvEndView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivSendView.setOnClickListener(null);
    ivSendView = null;
    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
    cvSendEditView.setOnClickListener(null);
    cvSendEditView = null;
  }
}
