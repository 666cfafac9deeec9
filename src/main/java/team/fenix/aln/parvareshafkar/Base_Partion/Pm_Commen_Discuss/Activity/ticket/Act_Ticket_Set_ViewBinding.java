/*
 * Wires the ticket-creation screen's views to fields of Act_Ticket_Set and routes clicks on the
 * two retry labels, the submit label and the back icon to its handler methods. The constructor
 * finds every view under one root, casts it to the field's type and stores it straight into the
 * activity. unbind later clears those same fields and detaches the listeners. Views that carry a
 * click handler are also kept in private fields here, because the activity holds no reference to
 * the back icon, yet its listener must still be removed. Binding must run after the layout is set,
 * and unbind may run only once.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.ticket;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import team.fenix.aln.R;

public class Act_Ticket_Set_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private Act_Ticket_Set target;

  /**
   * Kept so unbind can remove the listener; the activity also holds this view as tv_retryCat.
   */
  private View tvRetryCatView;

  private View tvRetryMonthView;

  private View tvSubmitView;

  private View ivBackView;

  @UiThread
  public Act_Ticket_Set_ViewBinding(Act_Ticket_Set target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // content; the content view must already be set or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Ticket_Set_ViewBinding(final Act_Ticket_Set target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the field from the quoted
    // description, if the id is missing or the view has another type. A layout without one of
    // these ids therefore fails at bind time rather than later with a null.
    target.sp_cat = Utils.findRequiredViewAsType(source, R.id.sp_cat, "field 'sp_cat'", Spinner.class);
    target.pb_cat = Utils.findRequiredViewAsType(source, R.id.pb_cat, "field 'pb_cat'", AVLoadingIndicatorView.class);
    // This view feeds both a field and a click handler, so it is found once without a type, then
    // cast, and also stored for unbind.
    view = Utils.findRequiredView(source, R.id.tv_retryCat, "field 'tv_retryCat' and method 'tv_retryCat'");
    target.tv_retryCat = Utils.castView(view, R.id.tv_retryCat, "field 'tv_retryCat'", TextView.class);
    tvRetryCatView = view;
    // The debouncing listener drops repeated taps that arrive before it is re-enabled on the main
    // thread, so a double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_retryCat(v);
      }
    });
    target.spMonth = Utils.findRequiredViewAsType(source, R.id.spMonth, "field 'spMonth'", Spinner.class);
    target.pbMonth = Utils.findRequiredViewAsType(source, R.id.pbMonth, "field 'pbMonth'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.tvRetryMonth, "field 'tvRetryMonth' and method 'tvRetryMonth'");
    target.tvRetryMonth = Utils.castView(view, R.id.tvRetryMonth, "field 'tvRetryMonth'", TextView.class);
    tvRetryMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvRetryMonth(v);
      }
    });
    target.edtDes = Utils.findRequiredViewAsType(source, R.id.edtDes, "field 'edtDes'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'tvSubmit'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvSubmit(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.pb_submit = Utils.findRequiredViewAsType(source, R.id.pb_fav, "field 'pb_submit'", AVLoadingIndicatorView.class);
    // Found without a cast, so these fields get the plain View type.
    target.scTitleTechnical = Utils.findRequiredView(source, R.id.scTitleTechnical, "field 'scTitleTechnical'");
    target.edtTitleTechnical = Utils.findRequiredViewAsType(source, R.id.edtTitleTechnical, "field 'edtTitleTechnical'", EditText.class);
    target.tvTitleTechnical = Utils.findRequiredViewAsType(source, R.id.tvTitleTechnical, "field 'tvTitleTechnical'", TextView.class);
    target.tvCategory = Utils.findRequiredView(source, R.id.tvCategory, "field 'tvCategory'");
    target.scCategory = Utils.findRequiredView(source, R.id.scCategory, "field 'scCategory'");
    target.tvProduct = Utils.findRequiredView(source, R.id.tvProduct, "field 'tvProduct'");
    target.scProduct = Utils.findRequiredView(source, R.id.scProduct, "field 'scProduct'");
    // The back icon has a handler but no activity field, so only the copy stored here keeps a
    // reference for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivback'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivback();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Ticket_Set target = this.target;
    // Bindings are one-shot: a second call finds target null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sp_cat = null;
    target.pb_cat = null;
    target.tv_retryCat = null;
    target.spMonth = null;
    target.pbMonth = null;
    target.tvRetryMonth = null;
    target.edtDes = null;
    target.tvSubmit = null;
    target.tv_title = null;
    target.pb_submit = null;
    target.scTitleTechnical = null;
    target.edtTitleTechnical = null;
    target.tvTitleTechnical = null;
    target.tvCategory = null;
    target.scCategory = null;
    target.tvProduct = null;
    target.scProduct = null;

    // Each listener captures the activity as target, so removing it lets the activity be released.
    tvRetryCatView.setOnClickListener(null);
    tvRetryCatView = null;
    tvRetryMonthView.setOnClickListener(null);
    tvRetryMonthView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
