/*
 * Connects `Act_Add_Practice` to its layout. The constructor looks up each required view by id,
 * casts it, and assigns it to the matching activity field. It attaches debouncing click listeners
 * to four views (time, save, default and back) that forward to the activity's handler methods.
 * `unbind` nulls every bound field, detaches the listeners and clears the target, so a second
 * `unbind` throws.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Practice;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class Act_Add_Practice_ViewBinding implements Unbinder {
  private Act_Add_Practice target;

  private View tvTimeView;
  private View tvSabtView;
  private View tvDefaultView;
  private View ivBackView;

  @UiThread
  public Act_Add_Practice_ViewBinding(Act_Add_Practice target) {
    // Uses the window's decor view as the search root. This must therefore run after
    // `setContentView`, or the required views are not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Add_Practice_ViewBinding(final Act_Add_Practice target, View source) {
    this.target = target;

    // `view` is reused for each view that both fills a field and takes a click. Each of those
    // views is looked up only once, and its reference is kept so `unbind` can remove the listener.
    View view;
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.tvTime, "field 'tvTime' and method 'onClickTime'");
    target.tvTime = Utils.castView(view, R.id.tvTime, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    // `DebouncingOnClickListener` filters rapid repeated clicks before calling `doClick`, which
    // forwards to the activity handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTime(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSabt, "field 'tvSabt' and method 'onClicktvSabt'");
    target.tvSabt = Utils.castView(view, R.id.tvSabt, "field 'tvSabt'", TextView.class);
    tvSabtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicktvSabt(p0);
      }
    });
    target.rbSOff = Utils.findRequiredViewAsType(source, R.id.rbSOff, "field 'rbSOff'", RadioButton.class);
    target.rbSOn = Utils.findRequiredViewAsType(source, R.id.rbSOn, "field 'rbSOn'", RadioButton.class);
    target.edt_subject = Utils.findRequiredViewAsType(source, R.id.edt_subject, "field 'edt_subject'", EditText.class);
    target.edt_content = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edt_content'", EditText.class);
    target.activity_add_train = Utils.findRequiredViewAsType(source, R.id.activity_add_train, "field 'activity_add_train'", LinearLayout.class);
    target.radioSound = Utils.findRequiredViewAsType(source, R.id.radioSound, "field 'radioSound'", RadioGroup.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.llDay = Utils.findRequiredView(source, R.id.llDay, "field 'llDay'");
    target.scDefault = Utils.findRequiredView(source, R.id.scDefault, "field 'scDefault'");
    // `tvDefault` and `iv_back` are found only to attach click handlers. The activity has no
    // fields for them.
    view = Utils.findRequiredView(source, R.id.tvDefault, "method 'defaultPractice'");
    tvDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.defaultPractice();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Add_Practice target = this.target;
    // Clearing `target` first makes a repeated `unbind` fail with `IllegalStateException` instead
    // of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinner = null;
    target.tvTime = null;
    target.tvSabt = null;
    target.rbSOff = null;
    target.rbSOn = null;
    target.edt_subject = null;
    target.edt_content = null;
    target.activity_add_train = null;
    target.radioSound = null;
    target.tv_title = null;
    target.tvTitle = null;
    target.llDay = null;
    target.scDefault = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which still
    // reference the activity.
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvSabtView.setOnClickListener(null);
    tvSabtView = null;
    tvDefaultView.setOnClickListener(null);
    tvDefaultView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
