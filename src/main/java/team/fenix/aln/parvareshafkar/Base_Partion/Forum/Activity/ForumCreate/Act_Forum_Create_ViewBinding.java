/*
 * Connects Act_Forum_Create to its layout. The constructor looks up each required view under the
 * given root, checks its type, stores it in the activity's public fields and attaches debounced
 * click listeners that call tv_category(), tv_submit() and back(). The views holding listeners are
 * kept so that unbind can detach them later. unbind clears the activity's view fields and those
 * listeners, and may be called only once.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Forum.Activity.ForumCreate;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import team.fenix.aln.R;

public class Act_Forum_Create_ViewBinding implements Unbinder {
  private Act_Forum_Create target;

  private View tvCategoryView;

  private View tvSubmitView;

  private View ivBackView;

  @UiThread
  public Act_Forum_Create_ViewBinding(Act_Forum_Create target) {
    // Uses the window's decor view as the root, so setContentView must already have run, or every
    // lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Forum_Create_ViewBinding(final Act_Forum_Create target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the message names the field so the
    // failure can be traced.
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    target.et_description = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'et_description'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_category, "field 'tv_category' and method 'tv_category'");
    target.tv_category = Utils.castView(view, R.id.tv_category, "field 'tv_category'", TextView.class);
    tvCategoryView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before it re-enables
    // itself, so rapid double taps call the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_category();
      }
    });
    target.rv_hashtag = Utils.findRequiredViewAsType(source, R.id.rv_hashtag, "field 'rv_hashtag'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.pb_submit = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'pb_submit'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'tv_submit'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit();
      }
    });
    target.tv_hashtag = Utils.findRequiredViewAsType(source, R.id.tv_hashtag, "field 'tv_hashtag'", TextView.class);
    // Back has only a click handler and no field, so the view is kept solely to detach the
    // listener in unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Forum_Create target = this.target;
    // A second unbind throws instead of failing silently on the already cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_title = null;
    target.et_description = null;
    target.tv_category = null;
    target.rv_hashtag = null;
    target.tv_title = null;
    target.pb_submit = null;
    target.tv_submit = null;
    target.tv_hashtag = null;

    // Removing listeners drops the anonymous classes' reference to the activity, so the views no
    // longer keep it reachable.
    tvCategoryView.setOnClickListener(null);
    tvCategoryView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
