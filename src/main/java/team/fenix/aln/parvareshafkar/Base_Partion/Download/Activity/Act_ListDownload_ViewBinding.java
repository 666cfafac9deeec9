/*
 * Connects an Act_ListDownload activity to its layout. The constructor looks up each required view
 * by id, casts it to the type the activity field expects and assigns it. It also attaches
 * debouncing click listeners that forward taps on the cancel button, the minimize button and the
 * back icon to cancellDialog, stopDownloadDialog and onClickBackMain. Those three clickable views
 * are kept in this object's own fields so unbind can detach their listeners. Binding must happen
 * after the layout is in place, and unbind reverses everything exactly once by clearing the
 * activity's view fields.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Download.Activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class Act_ListDownload_ViewBinding implements Unbinder {

  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private Act_ListDownload target;

  /**
   * Kept only so unbind can remove this view's click listener. The two fields below serve the same
   * purpose for their views.
   */
  private View viewBtnCancell;

  private View viewBtnMinimize;

  private View viewBack;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * every required lookup fails.
   */
  @UiThread
  public Act_ListDownload_ViewBinding(Act_ListDownload target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_ListDownload_ViewBinding(final Act_ListDownload target, View source) {
    this.target = target;

    View view;
    // Each findRequiredView throws if the id is absent from source, and the quoted description
    // names the field in that error. rl_main is stored without a cast, as a plain View.
    view = Utils.findRequiredView(source, R.id.rlListDownload_main, "field 'rl_main'");
    target.rl_main = view;
    view = Utils.findRequiredView(source, R.id.rvListDownload_list, "field 'rv_download'");
    // castView throws if the found view is not of the requested class, for example if a TextView
    // sits where a RecyclerView is expected.
    target.rv_download = Utils.castView(view, R.id.rvListDownload_list, "field 'rv_download'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.pbListDownload_percntage, "field 'pb_download'");
    target.pb_download = Utils.castView(view, R.id.pbListDownload_percntage, "field 'pb_download'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tvListDownload_percenteagepb, "field 'tv_perncetage'");
    target.tv_perncetage = Utils.castView(view, R.id.tvListDownload_percenteagepb, "field 'tv_perncetage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvListDownload_sizepb, "field 'tv_sizepb'");
    target.tv_sizepb = Utils.castView(view, R.id.tvListDownload_sizepb, "field 'tv_sizepb'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvListDownload_name, "field 'tv_namefile'");
    target.tv_namefile = Utils.castView(view, R.id.tvListDownload_name, "field 'tv_namefile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvListDownload_clsstrain, "field 'tv_trainclass'");
    target.tv_trainclass = Utils.castView(view, R.id.tvListDownload_clsstrain, "field 'tv_trainclass'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlListDownload_showPercentage, "field 'rl_percentage'");
    target.rl_percentage = Utils.castView(view, R.id.rlListDownload_showPercentage, "field 'rl_percentage'", RelativeLayout.class);
    // This view backs both a field and a click handler, so it is cast, kept in viewBtnCancell and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.rlListDownload_btncancell, "field 'rl_btncancell' and method 'cancellDialog'");
      target.rl_btncancell = Utils.castView(view, R.id.rlListDownload_btncancell, "field 'rl_btncancell'", RelativeLayout.class);
    viewBtnCancell = view;
    // Debouncing listener: further taps that arrive before the first one has been handled are
    // ignored, so a quick double tap calls cancellDialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancellDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlListDownload_btnminimize, "field 'rl_btnminimize' and method 'stopDownloadDialog'");
      target.rl_btnminimize = Utils.castView(view, R.id.rlListDownload_btnminimize, "field 'rl_btnminimize'", RelativeLayout.class);
    viewBtnMinimize = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.stopDownloadDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvListDownload_btncancell, "field 'tv_btnCancell'");
    target.tv_btnCancell = Utils.castView(view, R.id.tvListDownload_btncancell, "field 'tv_btnCancell'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvListDownload_btnminimize, "field 'tv_btnMini'");
    target.tv_btnMini = Utils.castView(view, R.id.tvListDownload_btnminimize, "field 'tv_btnMini'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvListDownload_nodataboxdl, "field 'tv_boxdlnodata'");
    target.tv_boxdlnodata = Utils.castView(view, R.id.tvListDownload_nodataboxdl, "field 'tv_boxdlnodata'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvListDownload_nomore, "field 'tv_noitem'");
    target.tv_noitem = Utils.castView(view, R.id.tvListDownload_nomore, "field 'tv_noitem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llListDownload_boxdl, "field 'll_boxdl'");
    target.ll_boxdl = Utils.castView(view, R.id.llListDownload_boxdl, "field 'll_boxdl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llListDownload_boxbuttondl, "field 'll_boxbtndl'");
    target.ll_boxbtndl = Utils.castView(view, R.id.llListDownload_boxbuttondl, "field 'll_boxbtndl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvListDownload_complete, "field 'tv_Download_complete'");
    target.tv_Download_complete = Utils.castView(view, R.id.tvListDownload_complete, "field 'tv_Download_complete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = Utils.castView(view, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The back icon is bound only for its click handler. No activity field receives it, and the
    // handler is passed the clicked view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBackMain'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBackMain(v);
      }
    });
  }

  /**
   * Clears target first, so a repeat call throws IllegalStateException instead of working on
   * fields that are already null. It then nulls every view field on the activity and detaches the
   * three listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    Act_ListDownload target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_main = null;
    target.rv_download = null;
    target.pb_download = null;
    target.tv_perncetage = null;
    target.tv_sizepb = null;
    target.tv_namefile = null;
    target.tv_trainclass = null;
    target.rl_percentage = null;
    target.rl_btncancell = null;
    target.rl_btnminimize = null;
    target.tv_btnCancell = null;
    target.tv_btnMini = null;
    target.tv_boxdlnodata = null;
    target.tv_noitem = null;
    target.ll_boxdl = null;
    target.ll_boxbtndl = null;
    target.tv_Download_complete = null;
    target.tv_title = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    viewBtnCancell.setOnClickListener(null);
    viewBtnCancell = null;
    viewBtnMinimize.setOnClickListener(null);
    viewBtnMinimize = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
