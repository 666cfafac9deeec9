/*
 * Connects Dialog_ShowPractice to its views: each view is looked up by id and stored in the
 * dialog's fields, and clicks on tvClose and tvDelete go to the dialog methods of the same names.
 * The one-argument constructor searches from the window's decor view, so it must run after the
 * content view is set, or the required lookups throw. unbind clears the fields, removes both click
 * listeners and drops the stored views.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Practice;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Component.RichText;

public class Dialog_ShowPractice_ViewBinding implements Unbinder {
  private Dialog_ShowPractice target;

  /**
   * These views are kept only so unbind can remove their listeners; tvDelete has no field in the
   * dialog, so tvDeleteView is the only reference to it.
   */
  private View tvCloseView;

  private View tvDeleteView;

  @UiThread
  public Dialog_ShowPractice_ViewBinding(Dialog_ShowPractice target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_ShowPractice_ViewBinding(final Dialog_ShowPractice target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", RichText.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", TextView.class);
    target.ivShowStatus = Utils.findRequiredViewAsType(source, R.id.ivShowStatus, "field 'ivShowStatus'", ImageView.class);
    target.ivSoundStatus = Utils.findRequiredViewAsType(source, R.id.ivSoundStatus, "field 'ivSoundStatus'", ImageView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tvEdit, "field 'tvEdit'", TextView.class);
    // The message names both the field and the method because this one view is used for both.
    view = Utils.findRequiredView(source, R.id.tvClose, "field 'tvClose' and method 'tvClose'");
    target.tvClose = Utils.castView(view, R.id.tvClose, "field 'tvClose'", TextView.class);
    tvCloseView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so a double tap does not call tvClose twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvClose(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDelete, "method 'tvDelete'");
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvDelete(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_ShowPractice target = this.target;
    // target is cleared first, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvDay = null;
    target.ivShowStatus = null;
    target.ivSoundStatus = null;
    target.tvEdit = null;
    target.tvClose = null;

    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
