/*
 * Binds a Frg_Training's views from an inflated layout, wires its click handlers, and undoes both
 * in unbind. The constructor finds each view by resource id, checks its type and writes it into
 * the fragment's fields. For views with click handlers it also keeps the view in a field here, so
 * unbind can detach the listener. Clicks go through debouncing listeners that call the fragment's
 * handler methods. Each instance binds one fragment once: unbind clears the fragment's fields and
 * this object's references, and a second unbind throws.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Training.Fragment.Train;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import net.cachapa.expandablelayout.ExpandableLayout;

import team.fenix.aln.R;

public class Frg_Training_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already cleared.
     */
    private Frg_Training target;

    /**
     * Views with click handlers, kept only so unbind can remove their listeners. Each anonymous
     * listener captures the fragment, so a listener left attached keeps the fragment reachable
     * from its view.
     */
    private View viewIvFav;
    private View viewIvReminder;
    private View viewTvPayment;
    private View viewTvAllTryconnection;
    private View viewTvRetry;
    private View viewTvAdd;

    /**
     * Must run on the main thread. Every lookup is required, so a layout that lacks any of these
     * ids, or has a different view type at one, throws here instead of leaving a null field.
     */
    @UiThread
    public Frg_Training_ViewBinding(final Frg_Training target, View source) {
        this.target = target;

        View view;
        // The quoted text only names the field or method in the exception message thrown when the
        // view is absent.
        target.rl_fav = Utils.findRequiredViewAsType(source, R.id.rl_fav, "field 'rl_fav'", RelativeLayout.class);
        // The field name and layout id differ here (rv_list_course from rvList), so renaming
        // either side means changing this line. The same holds for tvNotItem, tvbutton_toggle and
        // button_toggle below.
        target.rv_list_course = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rv_list_course'", RecyclerView.class);
        // A view with a click handler is found as a plain View and then cast, so one reference
        // serves the field, the holder field and the listener.
        view = Utils.findRequiredView(source, R.id.iv_fav, "field 'iv_fav' and method 'iv_fav'");
        target.iv_fav = Utils.castView(view, R.id.iv_fav, "field 'iv_fav'", ImageView.class);
        viewIvFav = view;
        // The debouncing listener drops a click that follows another before the main thread has
        // re-enabled clicks, so a double tap calls iv_fav once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_fav();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_reminder, "field 'iv_reminder' and method 'iv_reminder'");
        target.iv_reminder = Utils.castView(view, R.id.iv_reminder, "field 'iv_reminder'", ImageView.class);
        viewIvReminder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.iv_reminder();
            }
        });
        target.pb_fav = Utils.findRequiredViewAsType(source, R.id.pb_fav, "field 'pb_fav'", AVLoadingIndicatorView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.rl_payment = Utils.findRequiredViewAsType(source, R.id.rl_payment, "field 'rl_payment'", RelativeLayout.class);
        target.rl_add = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rl_add'", RelativeLayout.class);
        target.tv_user_access_count = Utils.findRequiredViewAsType(source, R.id.tv_user_access_count, "field 'tv_user_access_count'", TextView.class);
        target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
        target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
        target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNotItem'", TextView.class);
        target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
        target.ll_desc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'll_desc'", LinearLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_payment, "field 'tv_payment' and method 'tv_payment'");
        target.tv_payment = Utils.castView(view, R.id.tv_payment, "field 'tv_payment'", TextView.class);
        viewTvPayment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_payment();
            }
        });
        target.rvBtn = Utils.findRequiredViewAsType(source, R.id.rvBtn, "field 'rvBtn'", RecyclerView.class);
        target.llWebViewContainer = Utils.findRequiredViewAsType(source, R.id.llWebViewContainer, "field 'llWebViewContainer'", LinearLayout.class);
        target.llLoading = Utils.findRequiredViewAsType(source, R.id.llLoading, "field 'llLoading'", LinearLayout.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
        target.tvTeacher = Utils.findRequiredViewAsType(source, R.id.tvTeacher, "field 'tvTeacher'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvbutton_toggle = Utils.findRequiredViewAsType(source, R.id.tvexpandview, "field 'tvbutton_toggle'", TextView.class);
        target.button_toggle = Utils.findRequiredViewAsType(source, R.id.llbutton_toggle, "field 'button_toggle'", LinearLayout.class);
        target.elDes = Utils.findRequiredViewAsType(source, R.id.elDes, "field 'elDes'", ExpandableLayout.class);
        target.nsvmain = Utils.findRequiredViewAsType(source, R.id.nsvmain, "field 'nsvmain'", NestedScrollView.class);
        target.tv_display_price = Utils.findRequiredViewAsType(source, R.id.tv_display_price, "field 'tv_display_price'", TextView.class);
        // Bound with no type check, so the field takes whatever view the layout has at this id.
        target.cvTrainingChannel = Utils.findRequiredView(source, R.id.cvTrainingChannel, "field 'cvTrainingChannel'");
        target.tvTitleTrainingChannel = Utils.findRequiredViewAsType(source, R.id.tvTitleTrainingChannel, "field 'tvTitleTrainingChannel'", TextView.class);
        target.tv_user_subscribtion = Utils.findRequiredViewAsType(source, R.id.tv_user_subscribtion, "field 'tv_user_subscribtion'", TextView.class);
        // This view and tvRetry below are not stored on the fragment; both only route clicks to
        // the same clicktvAll_tryconnection handler, so either one retries in the same way.
        view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
        viewTvAllTryconnection = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicktvAll_tryconnection();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
        viewTvRetry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicktvAll_tryconnection();
            }
        });
        // tv_add gets only a listener; the fragment reaches the surrounding rl_add through its own
        // field.
        view = Utils.findRequiredView(source, R.id.tv_add, "method 'tv_add'");
        viewTvAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_add();
            }
        });
    }

    /**
     * A subclass that overrides this must call it, because this is where the bound views and
     * listeners are released.
     */
    @CallSuper
    @Override
    public void unbind() {
        Frg_Training target = this.target;
        // The target is read into a local and then nulled before anything else, so a second call
        // fails here and the binding counts as cleared even if a later step throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view reference lets the view tree be collected while the fragment object
        // itself lives on.
        target.rl_fav = null;
        target.rv_list_course = null;
        target.iv_fav = null;
        target.iv_reminder = null;
        target.pb_fav = null;
        target.tv_price = null;
        target.rl_payment = null;
        target.rl_add = null;
        target.tv_user_access_count = null;
        target.rlNoWifi = null;
        target.llMain = null;
        target.rlLoading = null;
        target.tvNotItem = null;
        target.pv_loadingbt = null;
        target.rlRetry = null;
        target.ll_desc = null;
        target.tv_title = null;
        target.tv_payment = null;
        target.rvBtn = null;
        target.llWebViewContainer = null;
        target.llLoading = null;
        target.ivImage = null;
        target.tvTeacher = null;
        target.tvCount = null;
        target.tvTime = null;
        target.tvbutton_toggle = null;
        target.button_toggle = null;
        target.elDes = null;
        target.nsvmain = null;
        target.tv_display_price = null;
        target.cvTrainingChannel = null;
        target.tvTitleTrainingChannel = null;
        target.tv_user_subscribtion = null;

        // Removing each listener releases the fragment it captured; the holder field is then
        // nulled so this binding keeps no views.
        viewIvFav.setOnClickListener(null);
        viewIvFav = null;
        viewIvReminder.setOnClickListener(null);
        viewIvReminder = null;
        viewTvPayment.setOnClickListener(null);
        viewTvPayment = null;
        viewTvAllTryconnection.setOnClickListener(null);
        viewTvAllTryconnection = null;
        viewTvRetry.setOnClickListener(null);
        viewTvRetry = null;
        viewTvAdd.setOnClickListener(null);
        viewTvAdd = null;
    }
}
