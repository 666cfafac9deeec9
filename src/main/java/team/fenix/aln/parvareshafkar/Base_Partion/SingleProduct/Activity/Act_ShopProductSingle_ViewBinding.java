/*
 * Binds Act_ShopProductSingle's views and click handlers with ButterKnife. The constructor looks
 * up each view by id in a source view, stores it in a field of the activity, and attaches
 * debounced listeners that call the activity's handler methods. Views that only carry a listener
 * are kept in private fields so that unbind can detach them. unbind clears every activity field
 * and listener and may run only once; after it, the binding holds no reference to the activity.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.SingleProduct.Activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import me.relex.circleindicator.CircleIndicator;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Component.RichText;

public class Act_ShopProductSingle_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind uses null here to detect a second call.
     */
    private Act_ShopProductSingle target;

    /**
     * Each of these holds a view that was given a click listener, kept only so that unbind can
     * remove it. Four of them, for iv_packet, tvAll_tryconnection, tvRetry and iv_back, have no
     * activity field at all.
     */
    private View viewLlFav;
    private View viewLlComment;
    private View viewLlExist;
    private View viewLlVote;
    private View viewTvAddBascket;
    private View viewLlbuttonToggle;
    private View viewIvPacket;
    private View viewTvAllTryconnection;
    private View viewTvRetry;
    private View viewIvBack;

    @UiThread
    public Act_ShopProductSingle_ViewBinding(Act_ShopProductSingle target) {
        // Searches the whole window through the decor view, so it must run after the activity has
        // set its content view; otherwise the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Act_ShopProductSingle_ViewBinding(final Act_ShopProductSingle target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException when the id is missing from source
        // or the view has another type, and the quoted text names the field in that message. Every
        // binding here is required, so the layout must contain all of these ids.
        target.cl_add_basket = Utils.findRequiredViewAsType(source, R.id.cl_add_basket, "field 'cl_add_basket'", ConstraintLayout.class);
        target.rv_attributes = Utils.findRequiredViewAsType(source, R.id.rv_attributes, "field 'rv_attributes'", RecyclerView.class);
        target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
        target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
        target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
        target.tv_fav = Utils.findRequiredViewAsType(source, R.id.tv_fav, "field 'tv_fav'", TextView.class);
        target.tv_exist = Utils.findRequiredViewAsType(source, R.id.tv_exist, "field 'tv_exist'", TextView.class);
        // For a view with both a field and a handler, the view is found once, cast into the field,
        // remembered for unbind, and then given its listener.
        view = Utils.findRequiredView(source, R.id.ll_fav, "field 'll_fav' and method 'll_fav'");
        target.ll_fav = Utils.castView(view, R.id.ll_fav, "field 'll_fav'", LinearLayout.class);
        viewLlFav = view;
        // DebouncingOnClickListener ignores further clicks on any debounced view until a reset
        // posted to the main thread runs, so a fast double tap calls the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_fav();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_comment, "field 'll_comment' and method 'll_comment'");
        target.ll_comment = Utils.castView(view, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
        viewLlComment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_comment();
            }
        });
        target.rlLp_slider = Utils.findRequiredViewAsType(source, R.id.rlLp_slider, "field 'rlLp_slider'", RelativeLayout.class);
        // The field name differs from the id: mViewPager is bound to view_pager_slider.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_slider, "field 'mViewPager'", ViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_parent = Utils.findRequiredViewAsType(source, R.id.tv_parent, "field 'tv_parent'", TextView.class);
        target.rt_desc = Utils.findRequiredViewAsType(source, R.id.rt_desc, "field 'rt_desc'", RichText.class);
        target.loadingIndicator = Utils.findRequiredViewAsType(source, R.id.loadingIndicator, "field 'loadingIndicator'", AVLoadingIndicatorView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_title_offer_product = Utils.findRequiredViewAsType(source, R.id.tv_title_offer_product, "field 'tv_title_offer_product'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
        target.rv_suggested = Utils.findRequiredViewAsType(source, R.id.rv_suggested, "field 'rv_suggested'", RecyclerView.class);
        // A click on llExist calls sw_exist, not a method named after the view.
        view = Utils.findRequiredView(source, R.id.llExist, "field 'llExist' and method 'sw_exist'");
        target.llExist = Utils.castView(view, R.id.llExist, "field 'llExist'", LinearLayout.class);
        viewLlExist = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sw_exist();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_vote, "field 'll_vote' and method 'll_vote'");
        target.ll_vote = Utils.castView(view, R.id.ll_vote, "field 'll_vote'", LinearLayout.class);
        viewLlVote = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_vote();
            }
        });
        target.loading_exist = Utils.findRequiredViewAsType(source, R.id.loading_exist, "field 'loading_exist'", AVLoadingIndicatorView.class);
        // tvbutton_toggle is the view with id tv_more_desc. The clickable llbutton_toggle below is
        // stored in button_toggle and calls Expand.
        target.tvbutton_toggle = Utils.findRequiredViewAsType(source, R.id.tv_more_desc, "field 'tvbutton_toggle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_add_bascket, "field 'tv_add_bascket' and method 'tv_add_bascket'");
        target.tv_add_bascket = Utils.castView(view, R.id.tv_add_bascket, "field 'tv_add_bascket'", TextView.class);
        viewTvAddBascket = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_add_bascket();
            }
        });
        view = Utils.findRequiredView(source, R.id.llbutton_toggle, "field 'button_toggle' and method 'Expand'");
        target.button_toggle = Utils.castView(view, R.id.llbutton_toggle, "field 'button_toggle'", LinearLayout.class);
        viewLlbuttonToggle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Expand();
            }
        });
        target.ll_sizeAndColor = Utils.findRequiredViewAsType(source, R.id.ll_sizeAndColor, "field 'll_sizeAndColor'", LinearLayout.class);
        target.ll_desc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'll_desc'", LinearLayout.class);
        target.loading_addbasket = Utils.findRequiredViewAsType(source, R.id.loading_addbasket, "field 'loading_addbasket'", AVLoadingIndicatorView.class);
        // No field is set for iv_packet. Only the listener is attached, and viewIvPacket keeps the
        // view for unbind.
        view = Utils.findRequiredView(source, R.id.iv_packet, "method 'iv_packet'");
        viewIvPacket = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.iv_packet();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
        viewTvAllTryconnection = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clicktvAll_tryconnection();
            }
        });
        // tvRetry and tvAll_tryconnection both call clicktvAll_tryconnection, so both retry
        // buttons share one handler.
        view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
        viewTvRetry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clicktvAll_tryconnection();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.iv_back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Act_ShopProductSingle target = this.target;
        // A second unbind throws here rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared first so the binding stops referencing the activity; the writes
        // below use the local copy.
        this.target = null;

        // Nulls every activity field the constructor set, so the activity no longer holds any
        // bound view.
        target.cl_add_basket = null;
        target.rv_attributes = null;
        target.rlNoWifi = null;
        target.rlMain = null;
        target.rlLoading = null;
        target.rlRetry = null;
        target.tv_fav = null;
        target.tv_exist = null;
        target.ll_fav = null;
        target.ll_comment = null;
        target.rlLp_slider = null;
        target.mViewPager = null;
        target.indicator = null;
        target.tv_name = null;
        target.tv_parent = null;
        target.rt_desc = null;
        target.loadingIndicator = null;
        target.tv_price = null;
        target.tv_title_offer_product = null;
        target.tvCount = null;
        target.rv_suggested = null;
        target.llExist = null;
        target.ll_vote = null;
        target.loading_exist = null;
        target.tvbutton_toggle = null;
        target.tv_add_bascket = null;
        target.button_toggle = null;
        target.ll_sizeAndColor = null;
        target.ll_desc = null;
        target.loading_addbasket = null;

        // Each anonymous listener captures target, so removing them stops the views from
        // referencing the activity. These fields are non-null here because the constructor assigns
        // all of them.
        viewLlFav.setOnClickListener(null);
        viewLlFav = null;
        viewLlComment.setOnClickListener(null);
        viewLlComment = null;
        viewLlExist.setOnClickListener(null);
        viewLlExist = null;
        viewLlVote.setOnClickListener(null);
        viewLlVote = null;
        viewTvAddBascket.setOnClickListener(null);
        viewTvAddBascket = null;
        viewLlbuttonToggle.setOnClickListener(null);
        viewLlbuttonToggle = null;
        viewIvPacket.setOnClickListener(null);
        viewIvPacket = null;
        viewTvAllTryconnection.setOnClickListener(null);
        viewTvAllTryconnection = null;
        viewTvRetry.setOnClickListener(null);
        viewTvRetry = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
