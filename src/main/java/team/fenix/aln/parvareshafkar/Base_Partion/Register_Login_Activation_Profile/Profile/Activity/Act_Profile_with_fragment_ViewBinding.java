/*
 * Binds Act_Profile_with_fragment to its views. The constructor looks up tv_title into the
 * activity's field and attaches a click listener to iv_back that calls the activity's iv_back;
 * unbind undoes both. The one-argument constructor searches from the window's decor view, so
 * setContentView must already have run.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Profile.Activity;

import android.view.View;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Download.Activity.Act_ListDownload;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Dialog.BottomSheet_Import_Loader;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments.Act_MyPayments;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Frg_Profile;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.ProfileView;
import team.fenix.aln.parvareshafkar.Component.Global;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import team.fenix.aln.R;

/**
 * ButterKnife binding that looks up the views for Act_Profile_with_fragment and wires its click handlers.
 */
public class Act_Profile_with_fragment_ViewBinding implements Unbinder {
  private Act_Profile_with_fragment target;

  private View view_iv_back;

  @UiThread
  public Act_Profile_with_fragment_ViewBinding(Act_Profile_with_fragment target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Profile_with_fragment_ViewBinding(final Act_Profile_with_fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found or the view is not a TextView, and
    // names the field in the message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    view_iv_back = view;
    // DebouncingOnClickListener ignores further clicks until a task it posts to the main thread
    // re-enables it, so a fast double tap reaches iv_back once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Profile_with_fragment target = this.target;
    // A second unbind throws instead of passing silently; target is nulled first so that this
    // check holds on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;

    // Removing the listener drops the anonymous class that captured target, so the view no longer
    // keeps the activity reachable.
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
  }
}
