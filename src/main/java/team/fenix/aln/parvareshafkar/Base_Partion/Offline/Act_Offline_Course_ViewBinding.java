/*
 * Connects Act_Offline_Course to its layout. After the base binding runs, it stores the list,
 * empty-label and title views in the activity's fields and sends debounced clicks on the back icon
 * to onClickBack. unbind clears those fields and the listener, then lets the base binding release
 * its own views.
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

public class Act_Offline_Course_ViewBinding extends ActBase_ViewBinding {
  private Act_Offline_Course target;

  private View viewBack;

  /**
   * Uses the window's decor view as the root, so every lookup searches the whole activity layout.
   */
  @UiThread
  public Act_Offline_Course_ViewBinding(Act_Offline_Course target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Offline_Course_ViewBinding(final Act_Offline_Course target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack(v);
      }
    });
  }

  @Override
  public void unbind() {
    Act_Offline_Course target = this.target;
    // A second call throws because target was cleared by the first, so bindings cannot be released
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvNoitem = null;
    target.tv_title = null;

    viewBack.setOnClickListener(null);
    viewBack = null;

    // Called last so this binding's fields and listener are released before the base binding
    // clears the views it owns.
    super.unbind();
  }
}
