/*
 * Wires Dialog_FavFile's two edit fields and its time label from the layout, and sends taps on the
 * submit and cancel views to tv_submit and tv_cancel. unbind detaches both listeners and clears
 * the fields. Views are found under the given source view, which is the window's decor view by
 * default, and any missing id throws at bind time.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Fav_File.Dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import team.fenix.aln.R;

public class Dialog_FavFile_ViewBinding implements Unbinder {
  private Dialog_FavFile target;

  private View view_tv_submit;

  private View view_tv_cancel;

  @UiThread
  public Dialog_FavFile_ViewBinding(Dialog_FavFile target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_FavFile_ViewBinding(final Dialog_FavFile target, View source) {
    this.target = target;

    View view;
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'tv_submit'");
    view_tv_submit = view;
    // Taps that land before the main thread has handled the previous one are dropped, so a double
    // tap inside that window inserts only one bookmark.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit();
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
    Dialog_FavFile target = this.target;
    // Calling unbind twice throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_title = null;
    target.et_content = null;
    target.tv_time = null;

    view_tv_submit.setOnClickListener(null);
    view_tv_submit = null;
    view_tv_cancel.setOnClickListener(null);
    view_tv_cancel = null;
  }
}
