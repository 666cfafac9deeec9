/*
 * Connects Act_List_Post to its layout. The constructor looks up each required view by id, casts
 * it where a type is needed, stores it in the activity's public fields, and attaches click
 * listeners that forward to the activity's tab, back and new-post handlers. It keeps its own
 * references to the four clickable views so unbind can detach their listeners and then null both
 * those references and the activity's fields.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Add_Edit_Post_Channel;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Component.NonSwipeableViewPager;

public class Act_List_Post_ViewBinding implements Unbinder {
  private Act_List_Post target;

  private View rlEditView;
  private View rlPublishView;
  private View ivBackView;
  private View rlNewView;

  @UiThread
  public Act_List_Post_ViewBinding(Act_List_Post target) {
    // Without an explicit source, views are searched from the window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_List_Post_ViewBinding(final Act_List_Post target, View source) {
    this.target = target;

    View view;
    // The findRequiredView methods throw if the id is missing from the layout, and the quoted
    // description names the field or method in the error message.
    target.pager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'pager'", NonSwipeableViewPager.class);
    view = Utils.findRequiredView(source, R.id.rlEdit, "field 'rlEdit' and method 'onClickBrand'");
    target.rlEdit = Utils.castView(view, R.id.rlEdit, "field 'rlEdit'", RelativeLayout.class);
    rlEditView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a fast
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBrand(p0);
      }
    });
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tvEdit, "field 'tvEdit'", TextView.class);
    target.vEdit = Utils.findRequiredView(source, R.id.vEdit, "field 'vEdit'");
    view = Utils.findRequiredView(source, R.id.rlPublish, "field 'rlPublish' and method 'rlPublish'");
    target.rlPublish = Utils.castView(view, R.id.rlPublish, "field 'rlPublish'", RelativeLayout.class);
    rlPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlPublish(p0);
      }
    });
    target.tvPublish = Utils.findRequiredViewAsType(source, R.id.tvPublish, "field 'tvPublish'", TextView.class);
    target.vPublish = Utils.findRequiredView(source, R.id.vPublish, "field 'vPublish'");
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // iv_back has no field, only a handler, so only the listener reference is kept.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivback'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivback(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlNew, "method 'rlNew'");
    rlNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlNew(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_List_Post target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.rlEdit = null;
    target.tvEdit = null;
    target.vEdit = null;
    target.rlPublish = null;
    target.tvPublish = null;
    target.vPublish = null;
    target.tv_title = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // handlers that point back to the activity.
    rlEditView.setOnClickListener(null);
    rlEditView = null;
    rlPublishView.setOnClickListener(null);
    rlPublishView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlNewView.setOnClickListener(null);
    rlNewView = null;
  }
}
