/*
 * Binds Act_Register's views and click handlers. The constructor looks up each view by id, casts
 * it and stores it in the activity's public fields. It also attaches debouncing click listeners
 * that call Submit, the two gender handlers, setIvEye and iv_back. unbind nulls those fields and
 * removes each listener, so the views stop referring back to the activity.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Register;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Component.CustomEditText;

public class Act_Register_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a non-null value means the bindings are still live.
   */
  private Act_Register target;

  /**
   * This and the next four fields keep the five clickable views, so unbind can detach their
   * listeners.
   */
  private View view7f0a078b;

  private View view7f0a0449;

  private View view7f0a044a;

  private View view7f0a02ee;

  private View view7f0a0298;

  @UiThread
  public Act_Register_ViewBinding(Act_Register target) {
    // Uses the window's decor view as the root that every id is searched under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Register_ViewBinding(final Act_Register target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type fails here with an exception instead of leaving the
    // field null.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", CustomEditText.class);
    target.et_family = Utils.findRequiredViewAsType(source, R.id.et_family, "field 'et_family'", CustomEditText.class);
    target.et_nationalCode = Utils.findRequiredViewAsType(source, R.id.et_nationalCode, "field 'et_nationalCode'", CustomEditText.class);
    target.et_reagent_code = Utils.findRequiredViewAsType(source, R.id.et_reagent_code, "field 'et_reagent_code'", CustomEditText.class);
    target.pb_submit = Utils.findRequiredViewAsType(source, R.id.pb_submit, "field 'pb_submit'", AVLoadingIndicatorView.class);
    // A view that is both a field and a click target is found once, then cast and stored in both
    // places.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'Submit'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    view7f0a078b = view;
    // DebouncingOnClickListener ignores a rapid repeat click, which keeps one tap from firing
    // Submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_man, "field 'radio_man' and method 'iv_male_clicked'");
    target.radio_man = Utils.castView(view, R.id.radio_man, "field 'radio_man'", TextView.class);
    view7f0a0449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_male_clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_woman, "field 'radio_woman' and method 'iv_female'");
    target.radio_woman = Utils.castView(view, R.id.radio_woman, "field 'radio_woman'", TextView.class);
    view7f0a044a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_female();
      }
    });
    target.et_pass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'et_pass'", EditText.class);
    target.et_passrepeate = Utils.findRequiredViewAsType(source, R.id.et_passrepeate, "field 'et_passrepeate'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_visibility, "field 'iv_visibility' and method 'setIvEye'");
    target.iv_visibility = Utils.castView(view, R.id.iv_visibility, "field 'iv_visibility'", ImageView.class);
    view7f0a02ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only this handler receives the clicked view, matching setIvEye's View parameter.
        target.setIvEye(p0);
      }
    });
    target.iv_visibility2 = Utils.findRequiredViewAsType(source, R.id.iv_visibility2, "field 'iv_visibility2'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // iv_back has a click listener but no field in the activity.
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
    Act_Register target = this.target;
    // A second unbind call fails here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_name = null;
    target.et_family = null;
    target.et_nationalCode = null;
    target.et_reagent_code = null;
    target.pb_submit = null;
    target.tv_submit = null;
    target.radio_man = null;
    target.radio_woman = null;
    target.et_pass = null;
    target.et_passrepeate = null;
    target.iv_visibility = null;
    target.iv_visibility2 = null;
    target.tv_title = null;

    // Removing each listener drops the listener's reference to the activity.
    view7f0a078b.setOnClickListener(null);
    view7f0a078b = null;
    view7f0a0449.setOnClickListener(null);
    view7f0a0449 = null;
    view7f0a044a.setOnClickListener(null);
    view7f0a044a = null;
    view7f0a02ee.setOnClickListener(null);
    view7f0a02ee = null;
    view7f0a0298.setOnClickListener(null);
    view7f0a0298 = null;
  }
}
