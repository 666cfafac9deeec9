/*
 * Butter Knife binding for Act_Reg_Register. The constructor finds each annotated view in the
 * source view, casts it to its field type, and attaches debounced click listeners that forward
 * submit, support and back taps to the activity's methods. unbind reverses this by nulling the
 * activity's view fields and detaching the three listeners, and it may run only once.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Reg_Register;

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

public class Act_Reg_Register_ViewBinding implements Unbinder {
  private Act_Reg_Register target;

  private View viewSubmit;

  private View viewSupport;

  private View viewBack;

  @UiThread
  public Act_Reg_Register_ViewBinding(Act_Reg_Register target) {
    // Binds against the window's decor view, so the content view must already be set, as onCreate
    // does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Reg_Register_ViewBinding(final Act_Reg_Register target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the id is missing from the
    // layout or has another type.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.countrySelector, "field 'spinner'", Spinner.class);
    target.ed_phone = Utils.findRequiredViewAsType(source, R.id.edtMobileNum, "field 'ed_phone'", EditText.class);
    target.ed_phone98 = Utils.findRequiredViewAsType(source, R.id.edtMobileNum98, "field 'ed_phone98'", EditText.class);
    // The view is kept in viewSubmit only so that unbind can remove its listener; the debouncing
    // listener ignores repeated taps in quick succession, which limits duplicate submit calls.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'tv_submit'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tv_submit();
      }
    });
    target.pb_submit = Utils.findRequiredViewAsType(source, R.id.pb_submit, "field 'pb_submit'", AVLoadingIndicatorView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSupport, "field 'tvSupport' and method 'tvSupport'");
    target.tvSupport = Utils.castView(view, R.id.tvSupport, "field 'tvSupport'", TextView.class);
    viewSupport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tvSupport();
      }
    });
    // The back view has no field and only a click handler, so only its reference is kept for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.iv_back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Reg_Register target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of touching null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinner = null;
    target.ed_phone = null;
    target.ed_phone98 = null;
    target.tv_submit = null;
    target.pb_submit = null;
    target.tv_title = null;
    target.tv_message = null;
    target.tvSupport = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewSupport.setOnClickListener(null);
    viewSupport = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
