/*
 * Connects Act_Gift to its layout. It assigns the activity's llMain_Conversation and tv_title
 * fields and routes debounced clicks on llMain_Practice and iv_back to the methods of the same
 * names. The two clicked views are kept so unbind can remove their listeners after it nulls the
 * activity's fields. A second unbind throws IllegalStateException.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Gift;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class Act_Gift_ViewBinding implements Unbinder {
  private Act_Gift target;

  private View view7f0a033d;

  private View view7f0a0298;

  @UiThread
  public Act_Gift_ViewBinding(Act_Gift target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Gift_ViewBinding(final Act_Gift target, View source) {
    this.target = target;

    View view;
    target.llMain_Conversation = Utils.findRequiredViewAsType(source, R.id.llMain_Conversation, "field 'llMain_Conversation'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // llMain_Practice is only a click target, not a field, so it is looked up without a type
    // check.
    view = Utils.findRequiredView(source, R.id.llMain_Practice, "method 'llMain_Practice'");
    view7f0a033d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llMain_Practice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
    view7f0a0298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Gift target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMain_Conversation = null;
    target.tv_title = null;

    view7f0a033d.setOnClickListener(null);
    view7f0a033d = null;
    view7f0a0298.setOnClickListener(null);
    view7f0a0298 = null;
  }
}
