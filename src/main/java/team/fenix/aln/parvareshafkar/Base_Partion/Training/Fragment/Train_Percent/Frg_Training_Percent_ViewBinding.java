/*
 * Binds the training-percent fragment's fields to views in an inflated layout and connects click
 * views to fragment methods, all through ButterKnife's Unbinder contract. The constructor does
 * every lookup and listener attachment up front, and unbind reverses it. Views that carry a click
 * handler are also kept in this class's own fields, so unbind can remove their listeners after the
 * fragment's references are cleared. Layout ids, fragment field names and handler method names
 * must stay in step, or binding fails when the view is created.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Training.Fragment.Train_Percent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nshmura.recyclertablayout.RecyclerTabLayout;
import com.wang.avi.AVLoadingIndicatorView;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Component.RichText;
import team.fenix.aln.parvareshafkar.Component.RtlViewPager.RtlViewPager;

public class Frg_Training_Percent_ViewBinding implements Unbinder {
    private Frg_Training_Percent target;
    /**
     * Held only so unbind can detach their listeners; views bound purely as fields need no
     * reference here.
     */
    private View ivReminderView;
    private View ivFavView;
    private View tvPaymentView;
    private View tvAllTryConnectionView;
    private View tvRetryView;
    private View tvAddView;

    @UiThread
    public Frg_Training_Percent_ViewBinding(final Frg_Training_Percent target2, View source) {
        this.target = target2;
        target2.rl_fav = Utils.findRequiredViewAsType(source, R.id.rl_fav, "field 'rl_fav'", RelativeLayout.class);
        // iv_reminder is both a field and a click target, so it is looked up once as a View, cast
        // for the field, and then given the listener.
        View view = Utils.findRequiredView(source, R.id.iv_reminder, "field 'iv_reminder' and method 'iv_reminder'");
        target2.iv_reminder = Utils.castView(view, R.id.iv_reminder, "field 'iv_reminder'", ImageView.class);
        this.ivReminderView = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
        // pending, so a double tap runs iv_reminder once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target2.iv_reminder();
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.iv_fav, "field 'iv_fav' and method 'iv_fav'");
        target2.iv_fav = Utils.castView(view2, R.id.iv_fav, "field 'iv_fav'", ImageView.class);
        this.ivFavView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target2.iv_fav();
            }
        });
        // From here to tv_payment these views are bound as fields only, with no click handling.
        target2.pb_fav = Utils.findRequiredViewAsType(source, R.id.pb_fav, "field 'pb_fav'", AVLoadingIndicatorView.class);
        target2.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target2.rl_payment = Utils.findRequiredViewAsType(source, R.id.rl_payment, "field 'rl_payment'", RelativeLayout.class);
        target2.rl_add = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rl_add'", RelativeLayout.class);
        target2.tv_user_access_count = Utils.findRequiredViewAsType(source, R.id.tv_user_access_count, "field 'tv_user_access_count'", TextView.class);
        target2.tv_bg_tab1 = Utils.findRequiredViewAsType(source, R.id.tv_bg_tab1, "field 'tv_bg_tab1'", TextView.class);
        target2.tv_bg_tab2 = Utils.findRequiredViewAsType(source, R.id.tv_bg_tab2, "field 'tv_bg_tab2'", TextView.class);
        target2.tv_bg_tab3 = Utils.findRequiredViewAsType(source, R.id.tv_bg_tab3, "field 'tv_bg_tab3'", TextView.class);
        target2.rt_desc = Utils.findRequiredViewAsType(source, R.id.rt_desc, "field 'rt_desc'", RichText.class);
        target2.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
        View view3 = Utils.findRequiredView(source, R.id.tv_payment, "field 'tv_payment' and method 'tv_payment'");
        target2.tv_payment = Utils.castView(view3, R.id.tv_payment, "field 'tv_payment'", TextView.class);
        this.tvPaymentView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target2.tv_payment();
            }
        });
        target2.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", NestedScrollView.class);
        target2.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
        target2.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
        // These field names differ from their ids: tvbutton_toggle comes from tvexpandview,
        // button_toggle from llbutton_toggle, and rlMain (above) from rl_main.
        target2.tvbutton_toggle = Utils.findRequiredViewAsType(source, R.id.tvexpandview, "field 'tvbutton_toggle'", TextView.class);
        target2.button_toggle = Utils.findRequiredViewAsType(source, R.id.llbutton_toggle, "field 'button_toggle'", LinearLayout.class);
        target2.ll_desc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'll_desc'", LinearLayout.class);
        target2.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target2.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_frg_train_percent, "field 'tabLayout'", RecyclerTabLayout.class);
        target2.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager_frg_train_percent, "field 'viewPager'", RtlViewPager.class);
        // tvAll_tryconnection and tvRetry get no fields; both route to clicktvAll_tryconnection,
        // so either view runs the same handler.
        View view4 = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
        this.tvAllTryConnectionView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target2.clicktvAll_tryconnection();
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
        this.tvRetryView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target2.clicktvAll_tryconnection();
            }
        });
        // tv_add is wired as a click target only; the fragment holds no field for it.
        View view6 = Utils.findRequiredView(source, R.id.tv_add, "method 'tv_add'");
        this.tvAddView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target2.tv_add();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Frg_Training_Percent target2 = this.target;
        if (target2 != null) {
            this.target = null;
            target2.rl_fav = null;
            target2.iv_reminder = null;
            target2.iv_fav = null;
            target2.pb_fav = null;
            target2.tv_price = null;
            target2.rl_payment = null;
            target2.rl_add = null;
            target2.tv_user_access_count = null;
            target2.tv_bg_tab1 = null;
            target2.tv_bg_tab2 = null;
            target2.tv_bg_tab3 = null;
            target2.rt_desc = null;
            target2.rlNoWifi = null;
            target2.tv_payment = null;
            target2.rlMain = null;
            target2.rlLoading = null;
            target2.rlRetry = null;
            target2.tvbutton_toggle = null;
            target2.button_toggle = null;
            target2.ll_desc = null;
            target2.tv_title = null;
            target2.tabLayout = null;
            target2.viewPager = null;
            this.ivReminderView.setOnClickListener(null);
            this.ivReminderView = null;
            this.ivFavView.setOnClickListener(null);
            this.ivFavView = null;
            this.tvPaymentView.setOnClickListener(null);
            this.tvPaymentView = null;
            this.tvAllTryConnectionView.setOnClickListener(null);
            this.tvAllTryConnectionView = null;
            this.tvRetryView.setOnClickListener(null);
            this.tvRetryView = null;
            this.tvAddView.setOnClickListener(null);
            this.tvAddView = null;
            return;
        }
        // Reached on a second unbind, because the first one set target to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
