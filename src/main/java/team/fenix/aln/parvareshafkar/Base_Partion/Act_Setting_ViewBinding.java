/*
 * Looks up the settings screen's views under a given root and stores them in Act_Setting's fields,
 * then gives each tappable view a debounced click listener that calls the matching Act_Setting
 * method. The one-argument constructor uses the activity's window decor view as that root. Each
 * clickable view is also kept in a private field so unbind() can detach its listener. unbind()
 * clears the activity's fields and these references, and it may run only once per binding.
 */
package team.fenix.aln.parvareshafkar.Base_Partion;

import android.view.View;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import team.fenix.aln.R;

/**
 * ButterKnife binding that looks up the views for Act_Setting and wires its click handlers.
 */
public class Act_Setting_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(); a null here marks a binding that has already
   * been cleared.
   */
  private Act_Setting target;

  /**
   * The view_ fields hold only the views that get click listeners, so unbind() can remove those
   * listeners later; tv_backup and swType_autoplay are also stored on the activity.
   */
  private View view_tv_all_cache;

  private View view_rl_delete_all;

  private View view_rl_delete_video;

  private View view_rl_delete_voice;

  private View view_rl_delete_pdf;

  private View view_rl_delete_channel;

  private View view_tv_submit;

  private View view_tv_small;

  private View view_tv_medium;

  private View view_tv_large;

  private View view_tv_backup;

  private View view_swType_autoplay;

  private View view_img_back;

  @UiThread
  public Act_Setting_ViewBinding(Act_Setting target) {
    // Searching from the decor view covers the whole window, so setContentView must already have
    // run, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source must contain every id looked up below. findRequiredView and findRequiredViewAsType
   * throw IllegalStateException naming the field or method when an id is missing, and the typed
   * lookup also throws when the view has a different class.
   */
  @UiThread
  public Act_Setting_ViewBinding(final Act_Setting target, View source) {
    this.target = target;

    View view;
    // Field-only bindings: each view is found and cast to the declared type of its activity field,
    // so changing a field's type in Act_Setting needs the same change to the class literal here.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rb_large = Utils.findRequiredViewAsType(source, R.id.rb_large, "field 'rb_large'", RadioButton.class);
    target.rb_medium = Utils.findRequiredViewAsType(source, R.id.rb_medium, "field 'rb_medium'", RadioButton.class);
    target.rb_small = Utils.findRequiredViewAsType(source, R.id.rb_small, "field 'rb_small'", RadioButton.class);
    target.cl_chanal = Utils.findRequiredViewAsType(source, R.id.cl_chanal, "field 'cl_chanal'", ConstraintLayout.class);
    target.clSdStorage = Utils.findRequiredViewAsType(source, R.id.clSdStorage, "field 'clSdStorage'", View.class);
    target.scSdStorage = Utils.findRequiredViewAsType(source, R.id.scSdStorage, "field 'scSdStorage'", SwitchMaterial.class);
    target.cl_date = Utils.findRequiredViewAsType(source, R.id.cl_date, "field 'cl_date'", ConstraintLayout.class);
    target.scCrash = Utils.findRequiredViewAsType(source, R.id.scCrash, "field 'scCrash'", Switch.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    // Method-only bindings follow. Each found view is remembered in its view_ field and given a
    // DebouncingOnClickListener that collapses rapid repeated taps. Its doClick forwards to the
    // named no-argument method on the activity and ignores which view was clicked.
    view = Utils.findRequiredView(source, R.id.tv_all_cache, "method 'tv_all_cache'");
    view_tv_all_cache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_all_cache();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_delete_all, "method 'rl_delete_all'");
    view_rl_delete_all = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_delete_all();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_delete_video, "method 'rl_delete_video'");
    view_rl_delete_video = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_delete_video();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_delete_voice, "method 'rl_delete_voice'");
    view_rl_delete_voice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_delete_voice();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_delete_pdf, "method 'rl_delete_pdf'");
    view_rl_delete_pdf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_delete_pdf();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_delete_channel, "method 'rl_delete_channel'");
    view_rl_delete_channel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_delete_channel();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'tv_submit'");
    view_tv_submit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_small, "method 'tv_small'");
    view_tv_small = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_small();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_medium, "method 'tv_medium'");
    view_tv_medium = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_medium();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_large, "method 'tv_large'");
    view_tv_large = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_large();
      }
    });
    // tv_backup is both a field and a click target, so one lookup serves both: the view is cast
    // into the field and the same view receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_backup, "field 'tv_backup' and method 'tv_backup'");
    target.tv_backup = Utils.castView(view, R.id.tv_backup, "field 'tv_backup'", TextView.class);
    view_tv_backup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_backup();
      }
    });
    // The switch's click goes to click(), not to a method named after it; since a CompoundButton
    // toggles before it calls its click listener, click() sees the new checked state.
    view = Utils.findRequiredView(source, R.id.swType_autoplay, "field 'swType_autoplay' and method 'click'");
    target.swType_autoplay = Utils.castView(view, R.id.swType_autoplay, "field 'swType_autoplay'", SwitchMaterial.class);
    view_swType_autoplay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'Back'");
    view_img_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
      }
    });
  }

  /**
   * Leaves every bound activity field null, so code that touches those views afterwards gets a
   * NullPointerException.
   */
  @Override
  @CallSuper
  public void unbind() {
    Act_Setting target = this.target;
    // A second call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding drops its reference to the activity before the rest of the
    // teardown.
    this.target = null;

    target.tv_title = null;
    target.swType_autoplay = null;
    target.rb_large = null;
    target.rb_medium = null;
    target.rb_small = null;
    target.cl_chanal = null;
    target.clSdStorage = null;
    target.scSdStorage = null;
    target.cl_date = null;
    target.scCrash = null;
    target.tv_time = null;
    target.tv_date = null;
    target.tv_backup = null;

    // Each anonymous listener captured the final target parameter, so detaching it stops these
    // views from holding the activity.
    view_tv_all_cache.setOnClickListener(null);
    view_tv_all_cache = null;
    view_rl_delete_all.setOnClickListener(null);
    view_rl_delete_all = null;
    view_rl_delete_video.setOnClickListener(null);
    view_rl_delete_video = null;
    view_rl_delete_voice.setOnClickListener(null);
    view_rl_delete_voice = null;
    view_rl_delete_pdf.setOnClickListener(null);
    view_rl_delete_pdf = null;
    view_rl_delete_channel.setOnClickListener(null);
    view_rl_delete_channel = null;
    view_tv_submit.setOnClickListener(null);
    view_tv_submit = null;
    view_tv_small.setOnClickListener(null);
    view_tv_small = null;
    view_tv_medium.setOnClickListener(null);
    view_tv_medium = null;
    view_tv_large.setOnClickListener(null);
    view_tv_large = null;
    view_tv_backup.setOnClickListener(null);
    view_tv_backup = null;
    view_swType_autoplay.setOnClickListener(null);
    view_swType_autoplay = null;
    view_img_back.setOnClickListener(null);
    view_img_back = null;
  }
}
