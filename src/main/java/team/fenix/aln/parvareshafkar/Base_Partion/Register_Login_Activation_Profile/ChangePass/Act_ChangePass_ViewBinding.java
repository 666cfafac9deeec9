/*
 * Binds Act_ChangePass to its layout. The constructor looks up each view by id, stores it in the
 * activity's public fields and attaches click listeners that call the activity's handler methods;
 * unbind reverses all of it. Views that carry listeners are also kept in private fields here, so
 * unbind can still detach their listeners after it has nulled the activity's fields. The
 * one-argument constructor searches the window's decor view, so it must run after setContentView.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.ChangePass;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import team.fenix.aln.R;

public class Act_ChangePass_ViewBinding implements Unbinder {
  private Act_ChangePass target;

  private View viewTvSubmit;

  private View viewIvVisibility;

  private View viewIvVisibilityOld;

  private View viewIvBack;

  @UiThread
  public Act_ChangePass_ViewBinding(Act_ChangePass target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_ChangePass_ViewBinding(final Act_ChangePass target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field when the id is missing from the layout or the view
    // has a different type.
    target.cl_oldpass = Utils.findRequiredViewAsType(source, R.id.cl_oldpass, "field 'cl_oldpass'", ConstraintLayout.class);
    target.edtOldPass = Utils.findRequiredViewAsType(source, R.id.edtOldPass, "field 'edtOldPass'", EditText.class);
    target.edtPass = Utils.findRequiredViewAsType(source, R.id.edtPass, "field 'edtPass'", EditText.class);
    target.edtRepeatPass = Utils.findRequiredViewAsType(source, R.id.edtRepeatPass, "field 'edtRepeatPass'", EditText.class);
    target.pb_submit = Utils.findRequiredViewAsType(source, R.id.pb_submit, "field 'pb_submit'", AVLoadingIndicatorView.class);
    // The lookup and the cast are separate steps so the same view can both fill the field and
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'tv_submit'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    viewTvSubmit = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so rapid repeat taps on submit are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_visibility, "field 'iv_visibility' and method 'setIvEye'");
    target.iv_visibility = Utils.castView(view, R.id.iv_visibility, "field 'iv_visibility'", ImageView.class);
    viewIvVisibility = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setIvEye(p0);
      }
    });
    target.iv_visibility2 = Utils.findRequiredViewAsType(source, R.id.iv_visibility2, "field 'iv_visibility2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_visibilityOld, "field 'iv_visibilityOld' and method 'iv_visibilityOld'");
    target.iv_visibilityOld = Utils.castView(view, R.id.iv_visibilityOld, "field 'iv_visibilityOld'", ImageView.class);
    viewIvVisibilityOld = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_visibilityOld(p0);
      }
    });
    // The back icon has no field in the activity, only a handler, so its view is kept only here
    // for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_ChangePass target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_oldpass = null;
    target.edtOldPass = null;
    target.edtPass = null;
    target.edtRepeatPass = null;
    target.pb_submit = null;
    target.tv_submit = null;
    target.tv_title = null;
    target.iv_visibility = null;
    target.iv_visibility2 = null;
    target.iv_visibilityOld = null;

    // Each listener captures target, so removing them stops the views from keeping the activity
    // reachable.
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewIvVisibility.setOnClickListener(null);
    viewIvVisibility = null;
    viewIvVisibilityOld.setOnClickListener(null);
    viewIvVisibilityOld = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
