/*
 * Connects Act_Login's view fields and click handlers to its layout. The constructor finds each id
 * under a root view, casts it and assigns it to the matching field. It attaches
 * DebouncingOnClickListener instances that call tv_submit, setIvEye and tvSupport, and keeps those
 * three views in their own fields so unbind can detach their listeners. unbind clears all fields
 * and listeners and may run only once.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Login;

import CustomView.ShadowContainer;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import team.fenix.aln.R;

public class Act_Login_ViewBinding implements Unbinder {
  private Act_Login target;

  private View view7f0a078b;

  private View view7f0a02ee;

  private View view7f0a06a0;

  @UiThread
  public Act_Login_ViewBinding(Act_Login target) {
    // With no root given, lookups start at the window's decor view, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Login_ViewBinding(final Act_Login target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException when the id is absent or the view has
    // another type. The quoted field description is used in the error message.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.countrySelector, "field 'spinner'", Spinner.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
    target.ed_phone = Utils.findRequiredViewAsType(source, R.id.edtMobileNum, "field 'ed_phone'", EditText.class);
    target.ed_phone98 = Utils.findRequiredViewAsType(source, R.id.edtMobileNum98, "field 'ed_phone98'", EditText.class);
    // The view is found and cast in two steps because it is also stored in a field and given a
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'tv_submit'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    view7f0a078b = view;
    // The debouncing listener drops clicks that arrive before its re-enable callback runs on the
    // main thread, so a fast double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit();
      }
    });
    target.pb_submit = Utils.findRequiredViewAsType(source, R.id.pb_submit, "field 'pb_submit'", AVLoadingIndicatorView.class);
    target.edtPass = Utils.findRequiredViewAsType(source, R.id.edtPass, "field 'edtPass'", EditText.class);
    target.txt_rules = Utils.findRequiredViewAsType(source, R.id.txt_rules, "field 'txt_rules'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_visibility, "field 'iv_visibility' and method 'setIvEye'");
    target.iv_visibility = Utils.castView(view, R.id.iv_visibility, "field 'iv_visibility'", ImageView.class);
    view7f0a02ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setIvEye(p0);
      }
    });
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvSupport, "field 'tvSupport' and method 'tvSupport'");
    target.tvSupport = Utils.castView(view, R.id.tvSupport, "field 'tvSupport'", TextView.class);
    view7f0a06a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSupport();
      }
    });
    target.scNavbar = Utils.findRequiredViewAsType(source, R.id.scNavbar, "field 'scNavbar'", ShadowContainer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Login target = this.target;
    // A second call throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinner = null;
    target.tvCode = null;
    target.ed_phone = null;
    target.ed_phone98 = null;
    target.tv_submit = null;
    target.pb_submit = null;
    target.edtPass = null;
    target.txt_rules = null;
    target.tv_title = null;
    target.iv_visibility = null;
    target.iv_back = null;
    target.tvSupport = null;
    target.scNavbar = null;

    // Removing the listeners drops their references to target, so the views no longer keep the
    // activity reachable through them.
    view7f0a078b.setOnClickListener(null);
    view7f0a078b = null;
    view7f0a02ee.setOnClickListener(null);
    view7f0a02ee = null;
    view7f0a06a0.setOnClickListener(null);
    view7f0a06a0 = null;
  }
}
