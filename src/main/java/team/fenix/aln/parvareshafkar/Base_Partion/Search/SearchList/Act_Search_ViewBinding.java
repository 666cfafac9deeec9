/*
 * Finds Act_Search's pager, tab strip and search field in its layout, assigns them to the
 * activity's fields, and routes taps on the back view to back(). unbind reverses all of this,
 * once.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Search.SearchList;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Component.RtlViewPager.RtlViewPager;

public class Act_Search_ViewBinding implements Unbinder {
  private Act_Search target;

  private View viewBack;

  /**
   * The one-argument form searches the window's decor view, so it works only after setContentView
   * has placed the layout there.
   */
  @UiThread
  public Act_Search_ViewBinding(Act_Search target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Search_ViewBinding(final Act_Search target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", RtlViewPager.class);
    target.recyclerTabLayout = Utils.findRequiredViewAsType(source, R.id.recycler_tab_layout, "field 'recyclerTabLayout'", RecyclerTabLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Search target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.recyclerTabLayout = null;
    target.etSearch = null;

    // Detaching the listener releases the anonymous object that holds the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
