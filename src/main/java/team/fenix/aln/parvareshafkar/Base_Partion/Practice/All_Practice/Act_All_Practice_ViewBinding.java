/*
 * Connects the All Practice screen's views to Act_All_Practice through ButterKnife. The
 * constructor assigns seven views to the activity's fields by id. It also gives five clickable
 * views debouncing listeners that call the activity's handler methods with the clicked view.
 * unbind undoes both steps and may run only once; the target field is the only state that shows
 * whether the bindings are still live.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Practice.All_Practice;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class Act_All_Practice_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here is how unbind detects that it was
   * already called.
   */
  private Act_All_Practice target;

  /**
   * This field and the next four keep the clickable views only so that unbind can detach their
   * listeners later.
   */
  private View backView;

  private View removeView;

  private View addPracticeView;

  private View systemPracticeView;

  private View userPracticeView;

  @UiThread
  public Act_All_Practice_ViewBinding(Act_All_Practice target) {
    // Searches the window's decor view, so the activity's content view must already be set, or
    // each required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_All_Practice_ViewBinding(final Act_All_Practice target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type; the quoted text only names the field in that message.
    target.rl_loading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rl_loading'", RelativeLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvNoitemMyPractice = Utils.findRequiredViewAsType(source, R.id.tvNoitemMyPractice, "field 'tvNoitemMyPractice'", TextView.class);
    target.llMyPractice = Utils.findRequiredViewAsType(source, R.id.llMyPractice, "field 'llMyPractice'", LinearLayout.class);
    target.rvTrainPractice = Utils.findRequiredViewAsType(source, R.id.rvTrainPractice, "field 'rvTrainPractice'", RecyclerView.class);
    target.rvMyPractice = Utils.findRequiredViewAsType(source, R.id.rvMyPractice, "field 'rvMyPractice'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
    backView = view;
    // DebouncingOnClickListener drops any click on a debounced view that arrives before the
    // previous click's re-enable post has run on the main thread, so a quick double tap reaches
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRemove, "method 'tvRemove'");
    removeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvRemove(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddPractice, "method 'tvAddPractice'");
    addPracticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAddPractice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_system_practice, "method 'll_system_practice'");
    systemPracticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_system_practice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_practice, "method 'll_user_practice'");
    userPracticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_user_practice(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_All_Practice target = this.target;
    // A second unbind throws here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_loading = null;
    target.llMain = null;
    target.tv_title = null;
    target.tvNoitemMyPractice = null;
    target.llMyPractice = null;
    target.rvTrainPractice = null;
    target.rvMyPractice = null;

    // The anonymous listeners capture target, so each is removed before the reference is dropped;
    // otherwise a surviving view would keep the activity reachable.
    backView.setOnClickListener(null);
    backView = null;
    removeView.setOnClickListener(null);
    removeView = null;
    addPracticeView.setOnClickListener(null);
    addPracticeView = null;
    systemPracticeView.setOnClickListener(null);
    systemPracticeView = null;
    userPracticeView.setOnClickListener(null);
    userPracticeView = null;
  }
}
