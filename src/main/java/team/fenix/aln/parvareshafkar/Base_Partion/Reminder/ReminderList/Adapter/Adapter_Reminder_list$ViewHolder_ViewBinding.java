/*
 * Wires the six row views of a reminder list holder into that holder's public fields and later
 * clears them. The constructor looks up each view by id inside the given row view and casts it to
 * the field's type, failing at once if any id is missing; unbind nulls the same fields so the
 * holder stops referencing the views.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Reminder.ReminderList.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class Adapter_Reminder_list$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_Reminder_list.ViewHolder target;

  @UiThread
  public Adapter_Reminder_list$ViewHolder_ViewBinding(Adapter_Reminder_list.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_dec = Utils.findRequiredViewAsType(source, R.id.tv_dec, "field 'tv_dec'", TextView.class);
    target.tv_time_reminder = Utils.findRequiredViewAsType(source, R.id.tv_time_reminder, "field 'tv_time_reminder'", TextView.class);
    target.tv_day_reminder = Utils.findRequiredViewAsType(source, R.id.tv_day_reminder, "field 'tv_day_reminder'", TextView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.iv_edit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Reminder_list.ViewHolder target = this.target;
    // A binding can be cleared only once: target is nulled just below, so a second unbind call
    // lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_dec = null;
    target.tv_time_reminder = null;
    target.tv_day_reminder = null;
    target.iv_delete = null;
    target.iv_edit = null;
  }
}
