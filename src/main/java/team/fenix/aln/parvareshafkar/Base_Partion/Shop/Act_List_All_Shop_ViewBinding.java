/*
 * ButterKnife binding for Act_List_All_Shop. The constructor looks up each bound view under a root
 * view and assigns it to the activity's public fields, then wires five clickable views to Back or
 * tvAll_tryconnection through debouncing listeners. ButterKnife.bind(this) in onCreate reaches it
 * after setContentView, so the ids already exist in the window. unbind reverses the work, nulling
 * the fields and detaching every listener, and may run only once.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Shop;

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

public class Act_List_All_Shop_ViewBinding implements Unbinder
{
/**
 * Set to null by unbind; that null marks the bindings as cleared.
 */
private Act_List_All_Shop target;
/**
 * Kept only so unbind can remove their click listeners.
 */
private View viewBack;
private View viewTryConnection;
private View viewRetry;
private View viewTryConnectionMain;
private View viewRetryMain;

/**
 * Searches the whole window through the decor view.
 */
@UiThread
public Act_List_All_Shop_ViewBinding(Act_List_All_Shop target) {
        this(target, target.getWindow().getDecorView());
}

@UiThread
public Act_List_All_Shop_ViewBinding(Act_List_All_Shop target, View source) {
        this.target = target;
        // Each lookup throws IllegalStateException naming the field when the id is missing or the
        // view has another type, so a layout change fails here at bind time.
        target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
        target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
        target.rlNoWif_main = Utils.findRequiredViewAsType(source, R.id.rlNoWif_main, "field 'rlNoWif_main'", RelativeLayout.class);
        target.rlLoading_main = Utils.findRequiredViewAsType(source, R.id.rlLoading_main, "field 'rlLoading_main'", RelativeLayout.class);
        target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
        target.rlRetry_main = Utils.findRequiredViewAsType(source, R.id.rlRetry_main, "field 'rlRetry_main'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.recyclerCategories = Utils.findRequiredViewAsType(source, R.id.recycler_categories, "field 'recyclerCategories'", RecyclerView.class);
        target.tvNoitemCategories = Utils.findRequiredViewAsType(source, R.id.tvNoitemCategories, "field 'tvNoitemCategories'", TextView.class);
        target.recyclerProduct = Utils.findRequiredViewAsType(source, R.id.recycler_Train_Product, "field 'recyclerProduct'", RecyclerView.class);
        target.tvNoitemTrains = Utils.findRequiredViewAsType(source, R.id.tvNoitemTrains, "field 'tvNoitemTrains'", TextView.class);
        target.tv_subCategory = Utils.findRequiredViewAsType(source, R.id.tv_subCategory, "field 'tv_subCategory'", TextView.class);
    View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
        viewBack = view;
        // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
        // quick double tap calls Back once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
@Override
public void doClick(View clicked) {
        target.Back();
        }
        });
        // Four views share tvAll_tryconnection, so each retry or try-connection tap restarts
        // loading the same way.
        view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
        viewTryConnection = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
@Override
public void doClick(View clicked) {
        target.tvAll_tryconnection();
        }
        });
        view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
        viewRetry = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
@Override
public void doClick(View clicked) {
        target.tvAll_tryconnection();
        }
        });
        view = Utils.findRequiredView(source, R.id.tvAll_tryconnection_main, "method 'tvAll_tryconnection'");
        viewTryConnectionMain = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
@Override
public void doClick(View clicked) {
        target.tvAll_tryconnection();
        }
        });
        view = Utils.findRequiredView(source, R.id.tvRetry_main, "method 'tvAll_tryconnection'");
        viewRetryMain = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
@Override
public void doClick(View clicked) {
        target.tvAll_tryconnection();
        }
        });
        }

@Override
@CallSuper
public void unbind() {
        Act_List_All_Shop target = this.target;
        if (target == null) {
        // A second unbind lands here because the target was cleared on the first.
        throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields releases the views held by the activity.
        target.rlNoWifi = null;
        target.rlLoading = null;
        target.rlNoWif_main = null;
        target.rlLoading_main = null;
        target.ll_main = null;
        target.rlRetry = null;
        target.rlRetry_main = null;
        target.tv_title = null;
        target.recyclerCategories = null;
        target.tvNoitemCategories = null;
        target.recyclerProduct = null;
        target.tvNoitemTrains = null;
        target.tv_subCategory = null;

        // Removing listeners drops the anonymous listeners' references to the target.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewTryConnection.setOnClickListener(null);
        viewTryConnection = null;
        viewRetry.setOnClickListener(null);
        viewRetry = null;
        viewTryConnectionMain.setOnClickListener(null);
        viewTryConnectionMain = null;
        viewRetryMain.setOnClickListener(null);
        viewRetryMain = null;
        }
        }
