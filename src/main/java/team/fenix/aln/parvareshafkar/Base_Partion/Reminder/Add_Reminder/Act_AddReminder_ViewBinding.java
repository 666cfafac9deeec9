/*
 * Connects Act_AddReminder to its layout. The constructor finds the title, content, time and day
 * views and attaches debounced click listeners for time, submit and back. It keeps those three
 * views so unbind can remove the listeners and clear every field it set. The one-argument form
 * searches from the window's decor view, so the content view must be set first.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Reminder.Add_Reminder;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import team.fenix.aln.R;

public class Act_AddReminder_ViewBinding implements Unbinder {
  private Act_AddReminder target;

  private View view_tv_time;

  private View view_tv_submit;

  private View view_iv_back;

  @UiThread
  public Act_AddReminder_ViewBinding(Act_AddReminder target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_AddReminder_ViewBinding(final Act_AddReminder target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    // tv_time is both a bound field and a click target, so it is found once, cast with castView
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'tv_time'");
    target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
    view_tv_time = view;
    // Each listener calls straight into the activity method of the same name.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_time();
      }
    });
    target.sp_day = Utils.findRequiredViewAsType(source, R.id.sp_day, "field 'sp_day'", Spinner.class);
    // Submit and back are needed only for their clicks, so no activity field is set for them.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'tv_submit'");
    view_tv_submit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    view_iv_back = view;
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
    Act_AddReminder target = this.target;
    // Bindings can be cleared only once; calling unbind again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.et_title = null;
    target.et_content = null;
    target.tv_time = null;
    target.sp_day = null;

    view_tv_time.setOnClickListener(null);
    view_tv_time = null;
    view_tv_submit.setOnClickListener(null);
    view_tv_submit = null;
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
  }
}
