/*
 * Connects Act_Discuss to its layout. The constructor looks up the tab strip, pager and title by
 * id, assigns them to the activity's public fields, and routes clicks on the back icon to back().
 * unbind reverses this.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.Discuss;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Component.RtlViewPager.RtlViewPager;

public class Act_Discuss_ViewBinding implements Unbinder {
  private Act_Discuss target;

  private View ivBackView;

  @UiThread
  public Act_Discuss_ViewBinding(Act_Discuss target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Discuss_ViewBinding(final Act_Discuss target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and puts the quoted field name in the message.
    target.recyclerTabLayout = Utils.findRequiredViewAsType(source, R.id.recycler_tab_layout, "field 'recyclerTabLayout'", RecyclerTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", RtlViewPager.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    ivBackView = view;
    // The debouncing listener drops clicks that follow too closely on an accepted one, so rapid
    // taps do not repeat back().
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
    Act_Discuss target = this.target;
    // A second unbind fails fast here instead of clearing an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerTabLayout = null;
    target.viewPager = null;
    target.tv_title = null;

    // The listener is removed so the back icon no longer calls into the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
