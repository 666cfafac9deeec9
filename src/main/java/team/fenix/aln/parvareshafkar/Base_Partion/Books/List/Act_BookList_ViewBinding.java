/*
 * Connects Act_BookList's annotated fields and click handlers to views in its layout. The
 * constructor looks up each id and assigns it to the matching field. It attaches debouncing click
 * listeners to four targets, and three of them (tvAll_tryconnection, tvRetry, ivSearch) route to
 * the same reload method. The clickable views are kept in fields so that unbind can detach their
 * listeners and null every field. unbind may run only once.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Books.List;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import team.fenix.aln.R;

public class Act_BookList_ViewBinding implements Unbinder {
  private Act_BookList target;

  private View view7f0a0298;

  private View view7f0a0620;

  private View view7f0a0685;

  private View view7f0a0287;

  @UiThread
  public Act_BookList_ViewBinding(Act_BookList target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_BookList_ViewBinding(final Act_BookList target, View source) {
    this.target = target;

    View view;
    // Throws, naming the quoted field or method, if an id is missing or has another type, so a
    // broken layout fails at bind time.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'rvList'", RecyclerView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.llSearch = Utils.findRequiredView(source, R.id.llSearch, "field 'llSearch'");
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
    view7f0a0298 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before the activity method runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    view7f0a0620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    view7f0a0685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSearch, "method 'tvAll_tryconnection'");
    view7f0a0287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_BookList target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoWifi = null;
    target.rlMain = null;
    target.rvList = null;
    target.rlLoading = null;
    target.pv_loadingbt = null;
    target.tvNoitem = null;
    target.rlRetry = null;
    target.tv_title = null;
    target.llSearch = null;
    target.edtSearch = null;

    // Removing the listeners drops their references to the activity along with the view fields.
    view7f0a0298.setOnClickListener(null);
    view7f0a0298 = null;
    view7f0a0620.setOnClickListener(null);
    view7f0a0620 = null;
    view7f0a0685.setOnClickListener(null);
    view7f0a0685 = null;
    view7f0a0287.setOnClickListener(null);
    view7f0a0287 = null;
  }
}
