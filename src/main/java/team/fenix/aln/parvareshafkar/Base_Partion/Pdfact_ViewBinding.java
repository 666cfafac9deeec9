/*
 * Binds a Pdfact activity's page counter, previous and next buttons, title and PDF pager to its
 * fields. It also sends clicks on the previous, next and back views to the matching activity
 * methods. The previous and next views serve as both field and click target, so each is looked up
 * once and then cast. The back icon only gets a listener. unbind clears the fields, detaches all
 * three listeners, and throws if called a second time.
 */
package team.fenix.aln.parvareshafkar.Base_Partion;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.voghdev.pdfviewpager.library.PDFViewPager;

import team.fenix.aln.R;

public class Pdfact_ViewBinding implements Unbinder {
  private Pdfact target;

  /**
   * These references are kept so unbind can remove each click listener after the target's fields
   * are cleared.
   */
  private View preViewRef;
  private View nextViewRef;
  private View backViewRef;

  @UiThread
  public Pdfact_ViewBinding(Pdfact target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Pdfact_ViewBinding(final Pdfact target, View source) {
    this.target = target;

    View view;
    target.tv_count_page = Utils.findRequiredViewAsType(source, R.id.tv_count_page, "field 'tv_count_page'", TextView.class);
    // findRequiredView throws with this description if the id is missing, and castView then checks
    // that the same view is a TextView.
    preViewRef = view = Utils.findRequiredView(source, R.id.tv_pre_page, "field 'tv_pre_page' and method 'tv_pre_page'");
    target.tv_pre_page = Utils.castView(view, R.id.tv_pre_page, "field 'tv_pre_page'", TextView.class);
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // pending, so a rapid double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tv_pre_page(clickedView);
      }
    });
    nextViewRef = view = Utils.findRequiredView(source, R.id.tv_next_page, "field 'tv_next_page' and method 'tv_next_page'");
    target.tv_next_page = Utils.castView(view, R.id.tv_next_page, "field 'tv_next_page'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tv_next_page(clickedView);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.pdfViewPager = Utils.findRequiredViewAsType(source, R.id.pdfViewPager, "field 'pdfViewPager'", PDFViewPager.class);
    backViewRef = view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickBack(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Pdfact target = this.target;
    // The check runs before anything is cleared, so a second unbind fails at once instead of
    // calling setOnClickListener on nulled references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_count_page = null;
    target.tv_pre_page = null;
    target.tv_next_page = null;
    target.tv_title = null;
    target.pdfViewPager = null;

    preViewRef.setOnClickListener(null);
    preViewRef = null;
    nextViewRef.setOnClickListener(null);
    nextViewRef = null;
    backViewRef.setOnClickListener(null);
    backViewRef = null;
  }
}
