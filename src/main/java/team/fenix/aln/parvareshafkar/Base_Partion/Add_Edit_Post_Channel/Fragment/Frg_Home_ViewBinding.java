/*
 * Connects a Frg_Home fragment to the views of its inflated layout and wires two clicks to its
 * retry handler. The constructor looks up each view by id in source and stores it on the fragment.
 * unbind later clears those fields and detaches the listeners, and it may run only once per
 * binding.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Add_Edit_Post_Channel.Fragment;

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

public class Frg_Home_ViewBinding implements Unbinder {
    private Frg_Home target;

    private View viewTvAllTryconnection;

    private View viewTvRetry;

    @UiThread
    public Frg_Home_ViewBinding(final Frg_Home target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing from source or the view is of another
        // class, and the quoted text names the field in that error.
        target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
        target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
        target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
        target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
        target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNotItem'", TextView.class);
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
        // The try-connection text and the retry text both call clicktvAll_tryconnection, so either
        // one starts the same action. The debouncing listener drops a further click that arrives
        // before the main thread has run the post that re-enables clicks.
        viewTvAllTryconnection = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
        viewTvAllTryconnection.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clicktvAll_tryconnection();
            }
        });
        viewTvRetry = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
        viewTvRetry.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clicktvAll_tryconnection();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Frg_Home target = this.target;
        // Clearing target before anything else makes a second unbind fail here rather than run
        // again on a fragment whose fields are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlNoWifi = null;
        target.rlMain = null;
        target.rvList = null;
        target.rlLoading = null;
        target.pv_loadingbt = null;
        target.tvNotItem = null;
        target.rlRetry = null;

        // Removing the listeners stops the views from holding the fragment through the anonymous
        // click classes.
        viewTvAllTryconnection.setOnClickListener(null);
        viewTvAllTryconnection = null;
        viewTvRetry.setOnClickListener(null);
        viewTvRetry = null;
    }
}
