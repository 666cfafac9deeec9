/*
 * Connects the ticket list screen's views to Act_Ticket fields and sends clicks on the add label,
 * the more icon, the back icon and two retry controls to its methods. Views are found under a
 * single root and written directly into the activity. The clickable ones are also kept here, so
 * unbind can strip their listeners after nulling the fields. tvAll_tryconnection and tvRetry both
 * call the same activity method, so either control starts one retry path. Binding needs the
 * content view in place, and it can be undone only once.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.ticket;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import team.fenix.aln.R;

public class Act_Ticket_ViewBinding implements Unbinder {
  private Act_Ticket target;

  private View tvAddView;

  private View ivMoreView;

  private View ivBackView;

  private View tvAllTryconnectionView;

  private View tvRetryView;

  @UiThread
  public Act_Ticket_ViewBinding(Act_Ticket target) {
    // The decor view covers the whole window, so this overload works only after setContentView has
    // inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Ticket_ViewBinding(final Act_Ticket target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws IllegalStateException here, with the quoted
    // field name in the message.
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvTitleMain = Utils.findRequiredViewAsType(source, R.id.tvTitleMain, "field 'tvTitleMain'", TextView.class);
    target.tvTitleMain2 = Utils.findRequiredViewAsType(source, R.id.tvTitleMain2, "field 'tvTitleMain2'", TextView.class);
    // Found once as a plain View, then cast for the field while the uncast reference is kept for
    // listener removal.
    view = Utils.findRequiredView(source, R.id.tvAdd, "field 'tvAdd' and method 'tvAdd'");
    target.tvAdd = Utils.castView(view, R.id.tvAdd, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAdd();
      }
    });
    // No cast is applied, so AVLoadingAdd is an untyped View field.
    target.AVLoadingAdd = Utils.findRequiredView(source, R.id.AVLoadingAdd, "field 'AVLoadingAdd'");
    target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rlAdd, "field 'rlAdd'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivMore, "field 'ivMore' and method 'ivMore'");
    // Assigned without castView because the ivMore field is itself a View, unlike tvAdd above.
    target.ivMore = view;
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivMore();
      }
    });
    // Only a handler is bound for iv_back; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivback'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivback();
      }
    });
    // Both this view and tvRetry below pass the clicked view to tvAll_tryconnection, so the
    // handler gets the view that was tapped.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    tvAllTryconnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAll_tryconnection(v);
      }
    });
    // The description names method tvAll_tryconnection because this second view shares that
    // handler, so an error for a missing tvRetry cites that method.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    tvRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAll_tryconnection(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Ticket target = this.target;
    // Throws on a second call, so calling unbind twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlMain = null;
    target.rvList = null;
    target.rlNoWifi = null;
    target.rlLoading = null;
    target.tvNoitem = null;
    target.pv_loadingbt = null;
    target.rlRetry = null;
    target.tv_title = null;
    target.tvTitleMain = null;
    target.tvTitleMain2 = null;
    target.tvAdd = null;
    target.AVLoadingAdd = null;
    target.rlAdd = null;
    target.ivMore = null;

    // Detaching each listener drops its captured reference to the activity before the stored views
    // are cleared.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
  }
}
