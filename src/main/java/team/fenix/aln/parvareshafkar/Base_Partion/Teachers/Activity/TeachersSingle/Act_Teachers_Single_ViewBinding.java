/*
 * ButterKnife binding for Act_Teachers_Single. The constructor finds each bound view by id under
 * the given root, stores it in the activity's fields, and wires the click handlers for tvRetry,
 * iv_back and tvAll_tryconnection; unbind reverses all of this. ButterKnife.bind in onCreate leads
 * here, so every id must exist in the inflated layout with the expected type, or binding fails
 * when the screen starts. The three clickable views are kept in fields only so that unbind can
 * detach their listeners.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Teachers.Activity.TeachersSingle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Component.RichText;

public class Act_Teachers_Single_ViewBinding implements Unbinder {
  private Act_Teachers_Single target;

  private View viewRetry;

  private View viewBack;

  private View viewTryConnection;

  @UiThread
  public Act_Teachers_Single_ViewBinding(Act_Teachers_Single target) {
    // Uses the window's decor view as the root, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Teachers_Single_ViewBinding(final Act_Teachers_Single target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has a different type.
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.pb_submit = Utils.findRequiredViewAsType(source, R.id.pb_submit, "field 'pb_submit'", AVLoadingIndicatorView.class);
    target.tvLoading_text = Utils.findRequiredViewAsType(source, R.id.tvLoading_text, "field 'tvLoading_text'", TextView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    // tvRetry is both a field and a click target, so the view is found once, cast for the field,
    // and kept for its listener.
    view = Utils.findRequiredView(source, R.id.tvRetry, "field 'tvRetry' and method 'tvAll_tryconnection'");
    target.tvRetry = Utils.castView(view, R.id.tvRetry, "field 'tvRetry'", TextView.class);
    viewRetry = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap sends
    // a single retry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tvAll_tryconnection(clicked);
      }
    });
    target.cl_main = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'cl_main'", ConstraintLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_teacher_img = Utils.findRequiredViewAsType(source, R.id.iv_teacher_img, "field 'iv_teacher_img'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_count_course = Utils.findRequiredViewAsType(source, R.id.tv_count_course, "field 'tv_count_course'", TextView.class);
    target.rt_desc = Utils.findRequiredViewAsType(source, R.id.rt_desc, "field 'rt_desc'", RichText.class);
    target.llbutton_toggle = Utils.findRequiredViewAsType(source, R.id.llbutton_toggle, "field 'llbutton_toggle'", LinearLayout.class);
    target.ll_desc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'll_desc'", LinearLayout.class);
    target.tvexpandview = Utils.findRequiredViewAsType(source, R.id.tvexpandview, "field 'tvexpandview'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    // iv_back has no field of its own, only the ivback handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivback'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ivback();
      }
    });
    // tvAll_tryconnection shares its handler with tvRetry, and both rerun initi_list.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    viewTryConnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tvAll_tryconnection(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Teachers_Single target = this.target;
    // A second unbind throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields and detaching the listeners drops the references between the views
    // and the activity.
    target.rlLoading = null;
    target.pb_submit = null;
    target.tvLoading_text = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.tvRetry = null;
    target.cl_main = null;
    target.tv_title = null;
    target.iv_teacher_img = null;
    target.tv_name = null;
    target.tv_count_course = null;
    target.rt_desc = null;
    target.llbutton_toggle = null;
    target.ll_desc = null;
    target.tvexpandview = null;
    target.rv_list = null;
    target.tvNoitem = null;
    target.pv_loadingbt = null;

    viewRetry.setOnClickListener(null);
    viewRetry = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTryConnection.setOnClickListener(null);
    viewTryConnection = null;
  }
}
