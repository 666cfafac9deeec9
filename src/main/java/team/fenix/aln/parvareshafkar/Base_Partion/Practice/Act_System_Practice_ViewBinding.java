/*
 * Connects an Act_System_Practice to its layout. The constructor finds five required views by id
 * and assigns them to the activity's public fields; it fails if any view is missing or has the
 * wrong type. Clicks on the back icon go to onBack. unbind nulls those fields and removes the
 * listener, and it uses target as a guard so a second call throws.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Practice;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class Act_System_Practice_ViewBinding implements Unbinder {
  private Act_System_Practice target;

  private View ivBackView;

  @UiThread
  public Act_System_Practice_ViewBinding(Act_System_Practice target) {
    // Searching from the decor view covers every view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_System_Practice_ViewBinding(final Act_System_Practice target, View source) {
    this.target = target;

    View view;
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.rvItem = Utils.findRequiredViewAsType(source, R.id.rvItem, "field 'rvItem'", RecyclerView.class);
    target.tv_noitem = Utils.findRequiredViewAsType(source, R.id.tv_noitem, "field 'tv_noitem'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
    ivBackView = view;
    // ButterKnife's debouncing drops a click that arrives before the previous one has been
    // handled, so a quick double tap calls onBack, which finishes the activity, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_System_Practice target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMain = null;
    target.spinner = null;
    target.rvItem = null;
    target.tv_noitem = null;
    target.tv_title = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
