/*
 * Wires the edit-profile activity's views to its fields and click handlers, and undoes that wiring
 * when unbind is called. The constructor looks up each view by id under the given root, casts it
 * where the field needs a specific type, and stores it on the target. For clickable views it
 * attaches a debouncing listener that forwards the click to a method of the target, and it keeps
 * each such view in a field here so unbind can detach the listener later. unbind clears the
 * target's fields and listeners and may run only once.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.ProfileEdit;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import team.fenix.aln.R;

public class Activity_EditProfile_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what makes a second unbind call fail.
   */
  private Activity_EditProfile target;

  private View viewTvSubmit;

  private View viewTvCancel;

  private View viewRadioWoman;

  private View viewRadioMan;

  private View viewIvBack;

  private View viewTvChangePass;

  private View viewTvAllTryconnection;

  private View viewTvRetry;

  @UiThread
  public Activity_EditProfile_ViewBinding(Activity_EditProfile target) {
    // With no root given, the search covers the whole window, starting from the activity's decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_EditProfile_ViewBinding(final Activity_EditProfile target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source; the quoted string names the
    // member in that error message.
    target.rlNoWifi = Utils.findRequiredView(source, R.id.rlNoWifi, "field 'rlNoWifi'");
    target.cl_main = Utils.findRequiredView(source, R.id.cl_main, "field 'cl_main'");
    target.rlLoading = Utils.findRequiredView(source, R.id.rlLoading, "field 'rlLoading'");
    target.rlRetry = Utils.findRequiredView(source, R.id.rlRetry, "field 'rlRetry'");
    target.cl_root = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'cl_root'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_family = Utils.findRequiredViewAsType(source, R.id.et_family, "field 'et_family'", EditText.class);
    target.etNationalCode = Utils.findRequiredViewAsType(source, R.id.etNationalCode, "field 'etNationalCode'", EditText.class);
    // This view is both a field and a click target, so it is looked up once, cast for the field
    // and also kept in viewTvSubmit so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'tv_submit'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    viewTvSubmit = view;
    // The debouncing listener ignores clicks that land too close together, so a double tap cannot
    // call tv_submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'tv_cancel'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_cancel();
      }
    });
    // The radio_woman click calls iv_female, and the radio_man click calls iv_male_clicked.
    view = Utils.findRequiredView(source, R.id.radio_woman, "field 'radio_woman' and method 'iv_female'");
    target.radio_woman = Utils.castView(view, R.id.radio_woman, "field 'radio_woman'", RadioButton.class);
    viewRadioWoman = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_female();
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_man, "field 'radio_man' and method 'iv_male_clicked'");
    target.radio_man = Utils.castView(view, R.id.radio_man, "field 'radio_man'", RadioButton.class);
    viewRadioMan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_male_clicked();
      }
    });
    target.pb_fav = Utils.findRequiredViewAsType(source, R.id.pb_fav, "field 'pb_fav'", AVLoadingIndicatorView.class);
    // iv_back, tvChangePass and the two retry views get no field on the target; only their click
    // listener is set, and the view is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvChangePass, "method 'tvChangePass'");
    viewTvChangePass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvChangePass();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    viewTvAllTryconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    // tvRetry and tvAll_tryconnection both call tvAll_tryconnection, each passing the view that
    // was clicked as the argument.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    viewTvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and cleared before anything else, so a repeated call hits
    // the null check and throws instead of clearing twice.
    Activity_EditProfile target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.rlNoWifi = null;
    target.cl_main = null;
    target.rlLoading = null;
    target.rlRetry = null;
    target.cl_root = null;
    target.tv_title = null;
    target.et_name = null;
    target.et_family = null;
    target.etNationalCode = null;
    target.tv_submit = null;
    target.tv_cancel = null;
    target.radio_woman = null;
    target.radio_man = null;
    target.pb_fav = null;

    // Each anonymous listener captures target, so removing the listeners keeps the views from
    // holding the activity after unbind.
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewRadioWoman.setOnClickListener(null);
    viewRadioWoman = null;
    viewRadioMan.setOnClickListener(null);
    viewRadioMan = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvChangePass.setOnClickListener(null);
    viewTvChangePass = null;
    viewTvAllTryconnection.setOnClickListener(null);
    viewTvAllTryconnection = null;
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;
  }
}
