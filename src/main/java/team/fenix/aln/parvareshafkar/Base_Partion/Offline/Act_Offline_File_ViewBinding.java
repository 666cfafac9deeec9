/*
 * Connects Act_Offline_File to its layout. After the base binding runs, it stores the tab layout,
 * pager and title views in the activity and routes debounced back-icon clicks to onClickBack.
 * unbind releases these only once and then calls the base unbind; a second call throws
 * IllegalStateException.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Offline;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.CourseNew.Activity.ActBase_ViewBinding;

public class Act_Offline_File_ViewBinding extends ActBase_ViewBinding {
  private Act_Offline_File target;

  private View viewBack;

  @UiThread
  public Act_Offline_File_ViewBinding(Act_Offline_File target) {
    // The decor view is the root for lookups, so the search covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Offline_File_ViewBinding(final Act_Offline_File target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing id or a view of another class throws here, naming the field, before the activity
    // reaches initiTab.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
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
    Act_Offline_File target = this.target;
    // Clearing target before the fields makes a repeat call fail fast and stops this binding from
    // keeping the activity reachable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;
    target.tv_title = null;

    viewBack.setOnClickListener(null);
    viewBack = null;

    super.unbind();
  }
}
