/*
 * Fills an Adapter_Forum_List.ItemViewHolder's view fields from its row view by id, and later
 * clears them. The constructor looks each field up once against the row, and unbind sets them all
 * back to null, so each binding can be released only once.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Forum.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class Adapter_Forum_List$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Forum_List.ItemViewHolder target;

  @UiThread
  public Adapter_Forum_List$ItemViewHolder_ViewBinding(Adapter_Forum_List.ItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from source or the view is not of the
    // given class. The quoted field name is used in that error message.
    target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_count_like = Utils.findRequiredViewAsType(source, R.id.tv_count_like, "field 'tv_count_like'", TextView.class);
    target.tv_count_dislike = Utils.findRequiredViewAsType(source, R.id.tv_count_dislike, "field 'tv_count_dislike'", TextView.class);
    target.tv_created_time = Utils.findRequiredViewAsType(source, R.id.tv_created_time, "field 'tv_created_time'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_count_view = Utils.findRequiredViewAsType(source, R.id.tv_count_view, "field 'tv_count_view'", TextView.class);
    target.tv_count_reply = Utils.findRequiredViewAsType(source, R.id.tv_count_reply, "field 'tv_count_reply'", TextView.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    // v_list stays a plain View, so only its presence is checked, not its type.
    target.v_list = Utils.findRequiredView(source, R.id.v_list, "field 'v_list'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Forum_List.ItemViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind call hits this null check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the holder's references to every row view bound above.
    target.iv_user = null;
    target.rv_list = null;
    target.tv_name = null;
    target.tv_count_like = null;
    target.tv_count_dislike = null;
    target.tv_created_time = null;
    target.tv_title = null;
    target.tv_desc = null;
    target.tv_count_view = null;
    target.tv_count_reply = null;
    target.tv_category = null;
    target.v_list = null;
  }
}
