/*
 * Binds a Frg_Main_Home view tree to the fragment. The constructor resolves twelve required views
 * by id into the fragment's fields and hooks click handlers for cvAddPostChannel, tvRevivalShare
 * and tvEditProfile, each through a debouncing listener. The clickable views are also remembered
 * in private fields so unbind can detach them. unbind clears every field and may run only once.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class Frg_Main_Home_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, which treats null as already unbound.
   */
  private Frg_Main_Home target;

  private View view7f0a0149;

  private View view7f0a0693;

  private View view7f0a0645;

  @UiThread
  public Frg_Main_Home_ViewBinding(final Frg_Main_Home target, View source) {
    this.target = target;

    View view;
    target.rvBtn = Utils.findRequiredViewAsType(source, R.id.rvBtn, "field 'rvBtn'", RecyclerView.class);
    // The field tvTitle is read from the view with id tvTitleName, so renaming either side must
    // keep this pairing.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitleName, "field 'tvTitle'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);
    // cvAddPostChannel is both stored as a plain View and used as a click target, so one lookup
    // serves both.
    view = Utils.findRequiredView(source, R.id.cvAddPostChannel, "field 'cvAddPostChannel' and method 'cvAddPostChannel'");
    target.cvAddPostChannel = view;
    view7f0a0149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cvAddPostChannel();
      }
    });
    target.iv_banner_footer = Utils.findRequiredViewAsType(source, R.id.iv_banner_footer, "field 'iv_banner_footer'", ImageView.class);
    target.iv_banner_top = Utils.findRequiredViewAsType(source, R.id.iv_banner_top, "field 'iv_banner_top'", ImageView.class);
    // scBannerTop, scBannerBottom and cvShare are kept as plain View, so no type check is made on
    // them.
    target.scBannerTop = Utils.findRequiredView(source, R.id.scBannerTop, "field 'scBannerTop'");
    target.scBannerBottom = Utils.findRequiredView(source, R.id.scBannerBottom, "field 'scBannerBottom'");
    target.tvShareSub = Utils.findRequiredViewAsType(source, R.id.tvShareSub, "field 'tvShareSub'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRevivalShare, "field 'tvRevivalShare' and method 'tvRevivalShare'");
    // castView checks that the view already found is a TextView before assigning it, and the click
    // handler receives the clicked view p0.
    target.tvRevivalShare = Utils.castView(view, R.id.tvRevivalShare, "field 'tvRevivalShare'", TextView.class);
    view7f0a0693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvRevivalShare(p0);
      }
    });
    target.ivShareSub = Utils.findRequiredViewAsType(source, R.id.ivShareSub, "field 'ivShareSub'", ImageView.class);
    target.cvShare = Utils.findRequiredView(source, R.id.cvShare, "field 'cvShare'");
    // tvEditProfile is bound only for its click, so the fragment gets no field for it.
    view = Utils.findRequiredView(source, R.id.tvEditProfile, "method 'tvEditProfile'");
    view7f0a0645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvEditProfile();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_Main_Home target = this.target;
    // A second unbind throws, because target is cleared before any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBtn = null;
    target.tvTitle = null;
    target.tvMobile = null;
    target.cvAddPostChannel = null;
    target.iv_banner_footer = null;
    target.iv_banner_top = null;
    target.scBannerTop = null;
    target.scBannerBottom = null;
    target.tvShareSub = null;
    target.tvRevivalShare = null;
    target.ivShareSub = null;
    target.cvShare = null;

    // Detaching the listeners frees the views from the anonymous handlers that hold the fragment.
    view7f0a0149.setOnClickListener(null);
    view7f0a0149 = null;
    view7f0a0693.setOnClickListener(null);
    view7f0a0693 = null;
    view7f0a0645.setOnClickListener(null);
    view7f0a0645 = null;
  }
}
