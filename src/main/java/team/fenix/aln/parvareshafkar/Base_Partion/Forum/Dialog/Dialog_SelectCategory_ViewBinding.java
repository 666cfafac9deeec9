/*
 * Connects Dialog_SelectCategory's three @BindView fields to views found under the activity's
 * decor view, and routes clicks on rl_close to iv_close. Construction fails if any of the required
 * ids is missing from the inflated layout. unbind nulls the fields and removes the click listener,
 * and it can run only once per binding.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Forum.Dialog;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import team.fenix.aln.R;

public class Dialog_SelectCategory_ViewBinding implements Unbinder {
  private Dialog_SelectCategory target;

  private View rlCloseView;

  @UiThread
  public Dialog_SelectCategory_ViewBinding(Dialog_SelectCategory target) {
    // Using the decor view as the source makes the lookups search the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_SelectCategory_ViewBinding(final Dialog_SelectCategory target, View source) {
    this.target = target;

    View view;
    target.rv_category = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rv_category'", RecyclerView.class);
    target.pb_list = Utils.findRequiredViewAsType(source, R.id.pb_list, "field 'pb_list'", AVLoadingIndicatorView.class);
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_close, "method 'iv_close'");
    rlCloseView = view;
    // The debouncing listener ignores taps that arrive in quick succession, so repeated taps on
    // close call iv_close once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_SelectCategory target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_category = null;
    target.pb_list = null;
    target.rl_main = null;

    rlCloseView.setOnClickListener(null);
    rlCloseView = null;
  }
}
