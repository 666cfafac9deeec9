/*
 * Connects an Act_Show_Practice instance to its layout. The constructor looks up seven required
 * views by id, stores each in a field of the activity, and sends clicks on the back icon to
 * target.onBack through a debounced listener. unbind undoes this by nulling each field and
 * detaching the listener. unbind can run only once, because the first call clears target and a
 * second call throws.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Practice;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Component.RichText;

public class Act_Show_Practice_ViewBinding implements Unbinder {
  private Act_Show_Practice target;

  private View ivBackView;

  @UiThread
  public Act_Show_Practice_ViewBinding(Act_Show_Practice target) {
    // Searching from the window's decor view lets any id in the activity's whole window be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Show_Practice_ViewBinding(final Act_Show_Practice target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", RichText.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tvClose, "field 'tvClose'", TextView.class);
    target.cbDisable = Utils.findRequiredViewAsType(source, R.id.cbDisable, "field 'cbDisable'", CheckBox.class);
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
    Act_Show_Practice target = this.target;
    // Clearing target before the fields are nulled makes a second unbind fail at once instead of
    // touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvDay = null;
    target.tvTime = null;
    target.tv_title = null;
    target.tvClose = null;
    target.cbDisable = null;

    // Detaching the listener drops the anonymous class, which holds the captured activity through
    // target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
