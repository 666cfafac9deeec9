/*
 * ButterKnife binding for Dialog_Send_PassWord. The constructor finds the password field, loading
 * indicator and submit text by id and writes them into the activity's public fields. It also wires
 * submit and close clicks to tv_submit and ivClose. unbind reverses all of this and can succeed
 * only once.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Channel.Send_Password;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import team.fenix.aln.R;

public class Dialog_Send_PassWord_ViewBinding implements Unbinder {
  private Dialog_Send_PassWord target;

  private View tvSubmitView;

  private View ivCloseView;

  @UiThread
  public Dialog_Send_PassWord_ViewBinding(Dialog_Send_PassWord target) {
    // The one-argument form searches the window's decor view, so setContentView must run before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Send_PassWord_ViewBinding(final Dialog_Send_PassWord target, View source) {
    this.target = target;

    target.edt_password = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edt_password'", EditText.class);
    target.pb_submit = Utils.findRequiredViewAsType(source, R.id.pb_submit, "field 'pb_submit'", AVLoadingIndicatorView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'tv_submit'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
    // DebouncingOnClickListener ignores further clicks until its reset runs on the main thread, so
    // a rapid double tap calls tv_submit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'ivClose'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_Send_PassWord target = this.target;
    // A second unbind throws IllegalStateException, because the first call clears target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_password = null;
    target.pb_submit = null;
    target.tv_submit = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
