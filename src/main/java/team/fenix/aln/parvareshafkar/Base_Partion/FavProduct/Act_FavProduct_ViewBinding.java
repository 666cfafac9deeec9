/*
 * Stores the seven views that Act_FavProduct declares with @BindView in its public fields and
 * wires three clicks. The no-network and retry buttons both call getList, and the back arrow calls
 * iv_back. The binding keeps references to the three clicked views so unbind can remove their
 * listeners before clearing the activity's fields. A binding serves one activity and can be
 * unbound only once.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.FavProduct;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import javax.inject.Inject;
import retrofit2.Response;
import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.FavProduct.models.Ser_Favorite_Product;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Adapter.Adapter_TrainsProduct_All;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import team.fenix.aln.R;

/**
 * ButterKnife binding that looks up the views for Act_FavProduct and wires its click handlers.
 */
public class Act_FavProduct_ViewBinding implements Unbinder {
  private Act_FavProduct target;

  private View view_tvAll_tryconnection;

  private View view_tvRetry;

  private View view_iv_back;

  @UiThread
  public Act_FavProduct_ViewBinding(Act_FavProduct target) {
    // Searches from the window's decor view, so setContentView must come first; onCreate calls
    // ButterKnife.bind right after it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_FavProduct_ViewBinding(final Act_FavProduct target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the quoted field, if the id is missing or
    // the view has another type. A layout mismatch therefore shows up at bind time, not later as a
    // null view.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    // tvAll_tryconnection and tvRetry share getList. The debouncing listener ignores a tap that
    // arrives before the main thread has finished handling the previous click.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'getList'");
    view_tvAll_tryconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getList();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'getList'");
    view_tvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getList();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    view_iv_back = view;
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
    Act_FavProduct target = this.target;
    // Calling unbind twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled and listeners removed, so neither the views nor the anonymous listeners
    // keep the activity reachable.
    target.tv_title = null;
    target.rvList = null;
    target.tvNoitem = null;
    target.rlMain = null;
    target.rlLoading = null;
    target.rlRetry = null;
    target.rlNoWifi = null;

    view_tvAll_tryconnection.setOnClickListener(null);
    view_tvAll_tryconnection = null;
    view_tvRetry.setOnClickListener(null);
    view_tvRetry = null;
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
  }
}
