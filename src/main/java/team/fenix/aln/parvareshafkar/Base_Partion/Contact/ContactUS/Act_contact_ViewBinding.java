/*
 * Connects Act_contact to its inflated layout. The constructor looks up each required view by id,
 * casts it to the field's type and stores it on the activity. For clickable views it installs a
 * DebouncingOnClickListener that calls the matching activity method. Every view given a listener
 * is also kept in a view field so unbind can detach it, and unbind clears the target, every bound
 * field and every listener, and may run only once.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Contact.ContactUS;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Component.RichText;

public class Act_contact_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; unbind sets it to null, which is how a second
   * unbind is detected.
   */
  private Act_contact target;

  /**
   * Each of these fields keeps one view that received a click listener so unbind can remove it;
   * views that are only assigned to activity fields are not kept here.
   */
  private View view7f0a02c3;

  private View view7f0a02e8;

  private View view7f0a02b3;

  private View view7f0a02e4;

  private View view7f0a00e2;

  private View view7f0a00d6;

  private View view7f0a0298;

  private View view7f0a0620;

  private View view7f0a0685;

  @UiThread
  public Act_contact_ViewBinding(Act_contact target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found; it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_contact_ViewBinding(final Act_contact target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not in the layout or the view has another type,
    // and the quoted text names the field in that error.
    target.tv_about = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'tv_about'", TextView.class);
    target.rt_desc = Utils.findRequiredViewAsType(source, R.id.rt_desc, "field 'rt_desc'", RichText.class);
    // Clickable views are found and cast in two steps so the same view object can be stored on the
    // target and also given a listener.
    view = Utils.findRequiredView(source, R.id.iv_insta, "field 'iv_insta' and method 'iv_insta'");
    target.iv_insta = Utils.castView(view, R.id.iv_insta, "field 'iv_insta'", ImageView.class);
    view7f0a02c3 = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread has
    // run, so a fast double tap calls the target method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_insta();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tweiter, "field 'iv_tweiter' and method 'iv_tweiter'");
    target.iv_tweiter = Utils.castView(view, R.id.iv_tweiter, "field 'iv_tweiter'", ImageView.class);
    view7f0a02e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_tweiter();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_facebook, "field 'iv_facebook' and method 'iv_facebook'");
    target.iv_facebook = Utils.castView(view, R.id.iv_facebook, "field 'iv_facebook'", ImageView.class);
    view7f0a02b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_facebook();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_telegram_us, "field 'iv_telegram_us' and method 'iv_telegram_us'");
    target.iv_telegram_us = Utils.castView(view, R.id.iv_telegram_us, "field 'iv_telegram_us'", ImageView.class);
    view7f0a02e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_telegram_us();
      }
    });
    target.rv_phone = Utils.findRequiredViewAsType(source, R.id.rv_phone, "field 'rv_phone'", RecyclerView.class);
    target.tv_telegram = Utils.findRequiredViewAsType(source, R.id.tv_telegram, "field 'tv_telegram'", RichText.class);
    target.tv_mail = Utils.findRequiredViewAsType(source, R.id.tv_mail, "field 'tv_mail'", RichText.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_phoneNumbers = Utils.findRequiredViewAsType(source, R.id.tv_phoneNumbers, "field 'tv_phoneNumbers'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_email, "field 'cl_email' and method 'cl_email'");
    // cl_email is declared as View on the activity, so no cast is needed.
    target.cl_email = view;
    view7f0a00e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cl_email();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_call, "field 'cl_call' and method 'cl_call'");
    target.cl_call = Utils.castView(view, R.id.cl_call, "field 'cl_call'", ConstraintLayout.class);
    view7f0a00d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cl_call();
      }
    });
    target.cl_main = Utils.findRequiredView(source, R.id.cl_main, "field 'cl_main'");
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.v_telegram = Utils.findRequiredView(source, R.id.v_telegram, "field 'v_telegram'");
    target.v_email = Utils.findRequiredView(source, R.id.v_email, "field 'v_email'");
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.view_phone = Utils.findRequiredView(source, R.id.view_phone, "field 'view_phone'");
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    // iv_back, tvAll_tryconnection and tvRetry only carry listeners and have no field on the
    // activity; the two retry ids both call tvAll_tryconnection with the clicked view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view7f0a0298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    view7f0a0620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    view7f0a0685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target and nulling the field first makes a second call throw IllegalStateException
    // instead of clearing the views twice.
    Act_contact target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views after unbind.
    target.tv_about = null;
    target.rt_desc = null;
    target.iv_insta = null;
    target.iv_tweiter = null;
    target.iv_facebook = null;
    target.iv_telegram_us = null;
    target.rv_phone = null;
    target.tv_telegram = null;
    target.tv_mail = null;
    target.tv_title = null;
    target.tv_phoneNumbers = null;
    target.cl_email = null;
    target.cl_call = null;
    target.cl_main = null;
    target.rlNoWifi = null;
    target.rlLoading = null;
    target.rlRetry = null;
    target.v_telegram = null;
    target.v_email = null;
    target.tv_version = null;
    target.view_phone = null;
    target.tvAddress = null;

    // Each listener is an anonymous class holding target, so removing it stops the views from
    // keeping the activity reachable.
    view7f0a02c3.setOnClickListener(null);
    view7f0a02c3 = null;
    view7f0a02e8.setOnClickListener(null);
    view7f0a02e8 = null;
    view7f0a02b3.setOnClickListener(null);
    view7f0a02b3 = null;
    view7f0a02e4.setOnClickListener(null);
    view7f0a02e4 = null;
    view7f0a00e2.setOnClickListener(null);
    view7f0a00e2 = null;
    view7f0a00d6.setOnClickListener(null);
    view7f0a00d6 = null;
    view7f0a0298.setOnClickListener(null);
    view7f0a0298 = null;
    view7f0a0620.setOnClickListener(null);
    view7f0a0620 = null;
    view7f0a0685.setOnClickListener(null);
    view7f0a0685 = null;
  }
}
