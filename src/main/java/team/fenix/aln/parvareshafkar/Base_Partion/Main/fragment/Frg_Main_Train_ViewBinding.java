/*
 * Connects a Frg_Main_Train to the views of an already inflated layout and later releases them.
 * The constructor looks up ten views under the given root and stores them in the fragment's
 * fields. It then attaches debounced click listeners to two views, and both listeners call the
 * fragment's tvAll_tryconnection. unbind reverses all of this exactly once: it clears the
 * fragment's fields and the two listeners, and a second call throws.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.relex.circleindicator.CircleIndicator;

import team.fenix.aln.R;

public class Frg_Main_Train_ViewBinding implements Unbinder {
  private Frg_Main_Train target;

  /**
   * Kept only so unbind can detach the listener set in the constructor; viewRetry is held for the
   * same reason.
   */
  private View viewTryConnection;

  private View viewRetry;

  @UiThread
  public Frg_Main_Train_ViewBinding(final Frg_Main_Train target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is missing under source
    // or the view is not of the given class, so a layout change fails here rather than as a null
    // later.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.recyclerTrains = Utils.findRequiredViewAsType(source, R.id.recycler_Train_Product, "field 'recyclerTrains'", RecyclerView.class);
    target.tvNoitemTrains = Utils.findRequiredViewAsType(source, R.id.tvNoitemTrains, "field 'tvNoitemTrains'", TextView.class);
    // Bound without a class check, so any View with this id is accepted.
    target.rlLp_slider = Utils.findRequiredView(source, R.id.rlLp_slider, "field 'rlLp_slider'");
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_slider, "field 'mViewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    viewTryConnection = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAll_tryconnection();
      }
    });
    // A second view wired to the same handler, so both buttons start the same reconnect.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    viewRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAll_tryconnection();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_Main_Train target = this.target;
    // Clearing target first makes a repeat call fail fast instead of nulling the fields twice, and
    // removing the listeners drops their references to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoWifi = null;
    target.rlLoading = null;
    target.ll_main = null;
    target.rlRetry = null;
    target.recyclerTrains = null;
    target.tvNoitemTrains = null;
    target.rlLp_slider = null;
    target.mViewPager = null;
    target.indicator = null;
    target.nestedScrollView = null;

    viewTryConnection.setOnClickListener(null);
    viewTryConnection = null;
    viewRetry.setOnClickListener(null);
    viewRetry = null;
  }
}
