/*
 * Connects Act_Activation's annotated fields and click methods to views in the activity's layout.
 * The constructor looks up each required view by id, failing if one is missing or has the wrong
 * type, and stores it in the target's field. It also attaches debouncing click listeners that call
 * submit, onBack and iv_back. The three clickable views are kept so unbind can detach their
 * listeners; unbind then clears every field and may run only once.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Activation;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import team.fenix.aln.R;

public class Act_Activation_ViewBinding implements Unbinder {
  private Act_Activation target;

  private View view7f0a078b;

  private View view7f0a0628;

  private View view7f0a0298;

  @UiThread
  public Act_Activation_ViewBinding(Act_Activation target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Activation_ViewBinding(final Act_Activation target, View source) {
    this.target = target;

    View view;
    target.tv_user_mobile = Utils.findRequiredViewAsType(source, R.id.tv_user_mobile_activation, "field 'tv_user_mobile'", TextView.class);
    target.tv_timer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tv_timer'", TextView.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edtCode, "field 'edtCode'", EditText.class);
    target.pb_submit = Utils.findRequiredViewAsType(source, R.id.pb_submit, "field 'pb_submit'", AVLoadingIndicatorView.class);
    // tv_submit is both a field and a click target, so it is found once, cast for the field, and
    // kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'submit'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    view7f0a078b = view;
    // DebouncingOnClickListener ignores a click that arrives while another is still being handled
    // in the same frame, so one tap can't call submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.rlChangeNumber = Utils.findRequiredViewAsType(source, R.id.rlChangeNumber, "field 'rlChangeNumber'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvChangeNumber, "field 'tvChangeNumber' and method 'onBack'");
    target.tvChangeNumber = Utils.castView(view, R.id.tvChangeNumber, "field 'tvChangeNumber'", TextView.class);
    view7f0a0628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.cl_submit = Utils.findRequiredView(source, R.id.cl_submit, "field 'cl_submit'");
    // iv_back has no field; its view is kept only so unbind can clear the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    view7f0a0298 = view;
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
    Act_Activation target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_user_mobile = null;
    target.tv_timer = null;
    target.edtCode = null;
    target.pb_submit = null;
    target.tv_submit = null;
    target.rlChangeNumber = null;
    target.tvChangeNumber = null;
    target.tv_title = null;
    target.cl_submit = null;

    view7f0a078b.setOnClickListener(null);
    view7f0a078b = null;
    view7f0a0628.setOnClickListener(null);
    view7f0a0628 = null;
    view7f0a0298.setOnClickListener(null);
    view7f0a0298 = null;
  }
}
