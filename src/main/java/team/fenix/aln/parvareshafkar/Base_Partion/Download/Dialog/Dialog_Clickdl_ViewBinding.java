/*
 * Looks up the Dialog_Clickdl views by id, stores three of them in the activity's public fields,
 * and routes taps on the start, status, delete and cancel views to the activity's methods of the
 * same name. The binding keeps its own reference to each of the four clicked views so that unbind
 * can detach their listeners. Unbind then drops the target, so a binding can be cleared only once.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Download.Dialog;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import team.fenix.aln.R;

public class Dialog_Clickdl_ViewBinding implements Unbinder {
  private Dialog_Clickdl target;

  private View view_tv_start;

  private View view_tv_status;

  private View view_tv_delete;

  private View view_tv_cancel;

  @UiThread
  public Dialog_Clickdl_ViewBinding(Dialog_Clickdl target) {
    // Searches from the window's decor view, so the content view must already be set; onCreate
    // calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Clickdl_ViewBinding(final Dialog_Clickdl target, View source) {
    this.target = target;

    View view;
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tv_start' and method 'tv_start'");
    target.tv_start = Utils.castView(view, R.id.tv_start, "field 'tv_start'", TextView.class);
    view_tv_start = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_start();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_status, "field 'tv_status' and method 'tv_status'");
    target.tv_status = Utils.castView(view, R.id.tv_status, "field 'tv_status'", TextView.class);
    view_tv_status = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_status();
      }
    });
    // tv_delete and tv_cancel get only a click handler, because the activity keeps no field for
    // them.
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'tv_delete'");
    view_tv_delete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_delete();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'tv_cancel'");
    view_tv_cancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_Clickdl target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_start = null;
    target.tv_status = null;

    // Listeners are removed as well as the fields, since each anonymous listener holds the
    // activity.
    view_tv_start.setOnClickListener(null);
    view_tv_start = null;
    view_tv_status.setOnClickListener(null);
    view_tv_status = null;
    view_tv_delete.setOnClickListener(null);
    view_tv_delete = null;
    view_tv_cancel.setOnClickListener(null);
    view_tv_cancel = null;
  }
}
