/*
 * Binds Act_Offline_Train's list, empty-state text, title and back-button click, in addition to
 * the views ActBase_ViewBinding binds. The one-argument constructor searches from the window's
 * decor view. Each lookup throws if the id is missing or the view has another type. unbind clears
 * this class's fields and the click listener, then calls the parent's unbind.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Offline;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.CourseNew.Activity.ActBase_ViewBinding;

public class Act_Offline_Train_ViewBinding extends ActBase_ViewBinding {
  private Act_Offline_Train target;

  /**
   * Kept so that unbind can remove the click listener from the back button.
   */
  private View view7f0a0298;

  @UiThread
  public Act_Offline_Train_ViewBinding(Act_Offline_Train target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Offline_Train_ViewBinding(final Act_Offline_Train target, View source) {
    super(target, source);

    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    view7f0a0298 = view;
    // The debouncing listener drops repeated taps that arrive together and forwards the others to
    // onClickBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Act_Offline_Train target = this.target;
    // A second unbind throws because the target was cleared by the first one.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rvList = null;
    target.tvNoitem = null;
    target.tv_title = null;

    view7f0a0298.setOnClickListener(null);
    view7f0a0298 = null;

    super.unbind();
  }
}
