/*
 * Connects an Act_Welcome activity's views to its fields and click methods, and undoes those links
 * in unbind. The one-argument constructor searches the activity's whole window, and the
 * two-argument constructor does the work. It stores two looked-up views into the activity's fields
 * and puts debounced click listeners on two more views. Those listeners call the activity's
 * tv_submit and tvCompeleteAccount methods. unbind nulls the fields and listeners and may run only
 * once.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Login;

import CustomView.ShadowContainer;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class Act_Welcome_ViewBinding implements Unbinder {
  private Act_Welcome target;

  private View tvSubmitView;

  private View tvCompeleteAccountView;

  @UiThread
  public Act_Welcome_ViewBinding(Act_Welcome target) {
    // The window's decor view is the root of everything the activity shows, so every id below is
    // searched across the full layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Welcome_ViewBinding(final Act_Welcome target, View source) {
    this.target = target;

    View view;
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.scNavbar = Utils.findRequiredViewAsType(source, R.id.scNavbar, "field 'scNavbar'", ShadowContainer.class);
    // The quoted text only labels the view in the error raised when a required id is absent from
    // the layout.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'tv_submit'");
    // The view is kept so that unbind can later remove the listener set on it.
    tvSubmitView = view;
    // Each listener captures target, so the activity stays reachable from the view until unbind
    // clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCompeleteAccount, "method 'tvCompeleteAccount'");
    tvCompeleteAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvCompeleteAccount();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Welcome target = this.target;
    // target is nulled just below, so a second unbind call always ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.scNavbar = null;

    // Removing the listeners drops the anonymous classes that hold the activity, which was
    // captured as the final target.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvCompeleteAccountView.setOnClickListener(null);
    tvCompeleteAccountView = null;
  }
}
