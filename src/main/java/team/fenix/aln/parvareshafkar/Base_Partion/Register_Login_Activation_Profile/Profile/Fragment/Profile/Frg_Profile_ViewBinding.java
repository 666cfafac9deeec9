/*
 * Connects a profile fragment to its inflated layout. The constructor looks up each view by
 * resource id, stores it in the fragment's fields, and attaches click listeners that call the
 * fragment's handler methods; unbind later reverses all of it. Views that only take clicks are
 * kept in this object's own view fields, because the fragment has no field for them and unbind
 * must still reach them to remove their listeners. The constructor must run once the layout
 * exists, and unbind may run at most once after that.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.lzyzsd.circleprogress.CircleProgress;
import com.rey.material.widget.ProgressView;

import team.fenix.aln.R;

public class Frg_Profile_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the bindings as already
   * released.
   */
  private Frg_Profile target;

  /**
   * Each of these twelve fields holds a clicked view only so that unbind can detach its listener;
   * they are set in the constructor and nulled in unbind.
   */
  private View viewIvUser;

  private View viewIvDeletePic;

  private View viewIvInsertPic;

  private View viewTvAllTryconnection;

  private View viewTvRetry;

  private View viewIvCancelUpload;

  private View viewTvreagent;

  private View viewTvEdit;

  private View viewTvChangePass;

  private View viewClMyPayment;

  private View viewClMyDownload;

  private View viewClMyTrain;

  @UiThread
  public Frg_Profile_ViewBinding(final Frg_Profile target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class; the quoted text only names the field in that error message.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    // The field name and the id differ here: the view with id rl_main is stored in cl_main and
    // must be a LinearLayout.
    target.cl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'cl_main'", LinearLayout.class);
    target.tv_reagent_code = Utils.findRequiredViewAsType(source, R.id.tv_reagent_code, "field 'tv_reagent_code'", TextView.class);
    // A view that is both a field and a click target is found once with findRequiredView and then
    // cast, so one lookup serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_user, "field 'ivProfile' and method 'photo_profile'");
    target.ivProfile = Utils.castView(view, R.id.iv_user, "field 'ivProfile'", ImageView.class);
    viewIvUser = view;
    // The debouncing listener ignores clicks that arrive before the main thread has re-enabled it,
    // so a fast double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.photo_profile(v);
      }
    });
    target.cp_progress = Utils.findRequiredViewAsType(source, R.id.cp_progress, "field 'cp_progress'", CircleProgress.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_pic, "field 'iv_delete_pic' and method 'iv_delete_pic'");
    target.iv_delete_pic = Utils.castView(view, R.id.iv_delete_pic, "field 'iv_delete_pic'", ImageView.class);
    viewIvDeletePic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_delete_pic();
      }
    });
    // The add-photo icon shares the photo_profile handler with the profile image, and the handler
    // gets the clicked view as its argument.
    view = Utils.findRequiredView(source, R.id.iv_insert_pic, "field 'iv_insert_pic' and method 'photo_profile'");
    target.iv_insert_pic = Utils.castView(view, R.id.iv_insert_pic, "field 'iv_insert_pic'", ImageView.class);
    viewIvInsertPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.photo_profile(v);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_nationalCode = Utils.findRequiredViewAsType(source, R.id.tv_nationalCode, "field 'tv_nationalCode'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.rlBgUpload = Utils.findRequiredViewAsType(source, R.id.rlBgUpload, "field 'rlBgUpload'", RelativeLayout.class);
    target.rl_upload = Utils.findRequiredViewAsType(source, R.id.rl_upload, "field 'rl_upload'", RelativeLayout.class);
    target.pv_uploadImage = Utils.findRequiredViewAsType(source, R.id.pv_uploadImage, "field 'pv_uploadImage'", ProgressView.class);
    target.tv_progress_percentage = Utils.findRequiredViewAsType(source, R.id.tv_progress_percentage, "field 'tv_progress_percentage'", TextView.class);
    // No fragment field is set for click-only views; the reference kept in viewTvAllTryconnection
    // is what unbind uses. Both this view and tvRetry call tvAll_tryconnection.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    viewTvAllTryconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAll_tryconnection(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    viewTvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAll_tryconnection(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCancel_upload, "method 'onClickIvCancel_upload'");
    viewIvCancelUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickIvCancel_upload(v);
      }
    });
    // The view with id tvreagent calls onClickNumberPay; this handler and the ones below take no
    // view argument.
    view = Utils.findRequiredView(source, R.id.tvreagent, "method 'onClickNumberPay'");
    viewTvreagent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNumberPay();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'tv_edit'");
    viewTvEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_edit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_pass, "method 'tv_change_pass'");
    viewTvChangePass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_change_pass();
      }
    });
    view = Utils.findRequiredView(source, R.id.clMyPayment, "method 'paymentClick'");
    viewClMyPayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.paymentClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.clMyDownload, "method 'downloadClick'");
    viewClMyDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.downloadClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.clMyTrain, "method 'cl_my_course'");
    viewClMyTrain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cl_my_course();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field before clearing makes any second unbind call
    // throw instead of touching views again.
    Frg_Profile target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields leaves the fragment holding no reference to views from this layout
    // after unbind.
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.rlLoading = null;
    target.cl_main = null;
    target.tv_reagent_code = null;
    target.ivProfile = null;
    target.cp_progress = null;
    target.iv_delete_pic = null;
    target.iv_insert_pic = null;
    target.tv_name = null;
    target.tv_nationalCode = null;
    target.tv_phone = null;
    target.rlBgUpload = null;
    target.rl_upload = null;
    target.pv_uploadImage = null;
    target.tv_progress_percentage = null;

    // Each listener is removed before its view reference is dropped, because the listeners capture
    // the fragment and would otherwise keep it reachable from the views.
    viewIvUser.setOnClickListener(null);
    viewIvUser = null;
    viewIvDeletePic.setOnClickListener(null);
    viewIvDeletePic = null;
    viewIvInsertPic.setOnClickListener(null);
    viewIvInsertPic = null;
    viewTvAllTryconnection.setOnClickListener(null);
    viewTvAllTryconnection = null;
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;
    viewIvCancelUpload.setOnClickListener(null);
    viewIvCancelUpload = null;
    viewTvreagent.setOnClickListener(null);
    viewTvreagent = null;
    viewTvEdit.setOnClickListener(null);
    viewTvEdit = null;
    viewTvChangePass.setOnClickListener(null);
    viewTvChangePass = null;
    viewClMyPayment.setOnClickListener(null);
    viewClMyPayment = null;
    viewClMyDownload.setOnClickListener(null);
    viewClMyDownload = null;
    viewClMyTrain.setOnClickListener(null);
    viewClMyTrain = null;
  }
}
