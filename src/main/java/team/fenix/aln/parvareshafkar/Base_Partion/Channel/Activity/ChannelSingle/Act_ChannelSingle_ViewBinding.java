/*
 * Fills Act_ChannelSingle's view fields and attaches its click handlers for one view tree, and
 * unbind undoes both. Each required lookup fails with the quoted field or method description when
 * the id is missing, and typed lookups also check the view's class. Clicks pass through
 * DebouncingOnClickListener, which drops rapid repeat clicks, before reaching the activity's
 * methods. Views that carry listeners are kept in private fields so unbind can detach them.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Channel.Activity.ChannelSingle;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class Act_ChannelSingle_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; a second unbind then throws.
   */
  private Act_ChannelSingle target;

  private View ivSearchClickView;

  private View backClickView;

  private View ivSearchActionClickView;

  private View clBioClickableClickView;

  private View ivSettingClickView;

  @UiThread
  public Act_ChannelSingle_ViewBinding(Act_ChannelSingle target) {
    // The decor view is the root, so lookups search the whole window content, including views
    // inside fragments.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_ChannelSingle_ViewBinding(final Act_ChannelSingle target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_count_member = Utils.findRequiredViewAsType(source, R.id.tv_count_member, "field 'tv_count_member'", TextView.class);
    target.iv_channel_picture = Utils.findRequiredViewAsType(source, R.id.iv_channel_picture, "field 'iv_channel_picture'", ImageView.class);
    target.rlSetting = Utils.findRequiredView(source, R.id.rlSetting, "field 'rlSetting'");
    target.llToolbar = Utils.findRequiredView(source, R.id.llToolbar, "field 'llToolbar'");
    target.rlSearchSection = Utils.findRequiredView(source, R.id.rlSearchSection, "field 'rlSearchSection'");
    // ivSearch is both a field and a click target, so one lookup fills the field and gets the
    // listener.
    view = Utils.findRequiredView(source, R.id.ivSearch, "field 'ivSearch' and method 'ivSearch'");
    target.ivSearch = view;
    ivSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivSearch();
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.ivFav = Utils.findRequiredView(source, R.id.ivFav, "field 'ivFav'");
    // iv_back has no field on the activity; the view is kept here only so unbind can remove its
    // listener. ivSearchAction, cl_bio_clickable and ivSetting below follow the same pattern.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSearchAction, "method 'ivSearchAction'");
    ivSearchActionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivSearchAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_bio_clickable, "method 'cl_bio_clickable'");
    clBioClickableClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cl_bio_clickable();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSetting, "method 'ivSetting'");
    ivSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivSetting();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_ChannelSingle target = this.target;
    // Guards against unbinding twice; target is cleared before the fields so the binding no longer
    // holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_count_member = null;
    target.iv_channel_picture = null;
    target.rlSetting = null;
    target.llToolbar = null;
    target.rlSearchSection = null;
    target.ivSearch = null;
    target.etSearch = null;
    target.ivFav = null;

    // Removing each listener drops the reference from that view back to this binding and through
    // it to the activity.
    ivSearchClickView.setOnClickListener(null);
    ivSearchClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    ivSearchActionClickView.setOnClickListener(null);
    ivSearchActionClickView = null;
    clBioClickableClickView.setOnClickListener(null);
    clBioClickableClickView = null;
    ivSettingClickView.setOnClickListener(null);
    ivSettingClickView = null;
  }
}
