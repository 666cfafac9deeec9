/*
 * Connects the fields of an Adapter_Comment_Channel.ItemViewHolder to the views of an inflated
 * comment row, and later releases them. Each lookup fails if its id is missing or the view is not
 * the expected type. unbind clears the target and all five fields.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Channel.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class Adapter_Comment_Channel$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Comment_Channel.ItemViewHolder target;

  @UiThread
  public Adapter_Comment_Channel$ItemViewHolder_ViewBinding(Adapter_Comment_Channel.ItemViewHolder target,
      View source) {
    this.target = target;

    // Ids are resolved against source, the row view passed in, not the whole screen.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tvUser, "field 'tvUser'", TextView.class);
    target.tv_answer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tv_answer'", TextView.class);
    target.ll_admin = Utils.findRequiredViewAsType(source, R.id.ll_admin, "field 'll_admin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Comment_Channel.ItemViewHolder target = this.target;
    // Calling unbind twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvDate = null;
    target.tvUser = null;
    target.tv_answer = null;
    target.ll_admin = null;
  }
}
