/*
 * Binds Dialog_vote_product's views and clicks. The constructor finds tvSubmit, rateBar,
 * AVLoading, edtContent and ivBack in the source view, assigns the fields, and routes clicks on
 * tvSubmit and ivBack to the activity's tvSubmit() and back(View). unbind nulls those fields,
 * removes both listeners, and throws if called a second time.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.SingleProduct.Dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import team.fenix.aln.R;

public class Dialog_vote_product_ViewBinding implements Unbinder {
  private Dialog_vote_product target;

  private View submitView;
  private View backView;

  @UiThread
  public Dialog_vote_product_ViewBinding(Dialog_vote_product target) {
    // With no explicit source, the window's decor view is searched; it contains the layout set by
    // setContentView.
    this(target, target.getWindow().getDecorView());

  }

  @UiThread
  public Dialog_vote_product_ViewBinding(final Dialog_vote_product target, View source) {
    this.target = target;

    View view;
    // tvSubmit is both a field and a click target, so it is found once and then cast, and the same
    // view is kept in submitView for unbind.
    submitView = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'tvSubmit'");
    target.tvSubmit = Utils.castView(submitView, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    // DebouncingOnClickListener ignores further clicks until the main thread has reset it, which
    // stops a fast double tap from calling tvSubmit twice.
    submitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSubmit();
      }
    });
    target.rateBar = Utils.findRequiredViewAsType(source, R.id.rateBar, "field 'rateBar'", RatingBar.class);
    target.AVLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading'", AVLoadingIndicatorView.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'edtContent'", EditText.class);
    // ivBack has only a click method and no field, so it is kept only in backView, where unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_vote_product target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubmit = null;
    target.rateBar = null;
    target.AVLoading = null;
    target.edtContent = null;

    // Removing the listeners releases their references to the activity held by the inner click
    // classes.
    submitView.setOnClickListener(null);
    submitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
