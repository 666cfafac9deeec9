/*
 * Binds Act_BookDashboard's view fields to the views in its layout and attaches debounced click
 * handlers that call the activity's methods. The constructor looks up each view in the given root
 * and throws if one is missing or has the wrong type. It keeps the four clickable views so unbind
 * can detach their listeners. unbind clears every field it set and may run only once per binding;
 * a second call throws IllegalStateException.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Books.Dashboard;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.relex.circleindicator.CircleIndicator;

import team.fenix.aln.R;

public class Act_BookDashboard_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how unbind detects a repeated call.
     */
    private Act_BookDashboard target;

    /**
     * These clickable views are kept only so unbind can remove their listeners; the activity has
     * no fields for tvMoreTrain, tvMoreTrain2 or ivSearch.
     */
    private View tvRevivalShareView;
    private View tvMoreTrainView;
    private View tvMoreTrain2View;
    private View ivSearchView;

    @UiThread
    public Act_BookDashboard_ViewBinding(Act_BookDashboard target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Act_BookDashboard_ViewBinding(final Act_BookDashboard target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field if the id is absent from
        // source or the view is not of the given class; the quoted text is used only in that
        // message. Several fields map to ids with other names, for example viewPager_Slider to
        // viewpagerTop and rv_book_popular to rv_train.
        target.layout_main = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layout_main'", RelativeLayout.class);
        target.ll_base = Utils.findRequiredViewAsType(source, R.id.ll_base, "field 'll_base'", LinearLayout.class);
        target.viewPager_Slider = Utils.findRequiredViewAsType(source, R.id.viewpagerTop, "field 'viewPager_Slider'", ViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
        target.rv_book_popular = Utils.findRequiredViewAsType(source, R.id.rv_train, "field 'rv_book_popular'", RecyclerView.class);
        target.rv_book_new = Utils.findRequiredViewAsType(source, R.id.rv_train2, "field 'rv_book_new'", RecyclerView.class);
        target.fl_slider = Utils.findRequiredViewAsType(source, R.id.fl_slider, "field 'fl_slider'", FrameLayout.class);
        target.rv_category = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rv_category'", RecyclerView.class);
        target.ll_category = Utils.findRequiredViewAsType(source, R.id.ll_category, "field 'll_category'", LinearLayout.class);
        target.ll_training = Utils.findRequiredViewAsType(source, R.id.ll_training, "field 'll_training'", LinearLayout.class);
        target.ll_training2 = Utils.findRequiredViewAsType(source, R.id.ll_training2, "field 'll_training2'", LinearLayout.class);
        target.tv_trains2 = Utils.findRequiredViewAsType(source, R.id.tv_trains2, "field 'tv_trains2'", TextView.class);
        target.tv_trains = Utils.findRequiredViewAsType(source, R.id.tv_trains, "field 'tv_trains'", TextView.class);
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
        // rlLoading, cvShare and layout_slider are bound as plain View, so no type check applies
        // to them.
        target.rlLoading = Utils.findRequiredView(source, R.id.rlLoading, "field 'rlLoading'");
        target.tvShareSub = Utils.findRequiredViewAsType(source, R.id.tvShareSub, "field 'tvShareSub'", TextView.class);
        View view;
        // One lookup serves both the field and the click handler, and the description names both
        // uses if the view is missing.
        view = Utils.findRequiredView(source, R.id.tvRevivalShare, "field 'tvRevivalShare' and method 'tvRevivalShare'");
        target.tvRevivalShare = Utils.castView(view, R.id.tvRevivalShare, "field 'tvRevivalShare'", TextView.class);
        tvRevivalShareView = view;
        // The debouncing listener ignores clicks that follow too closely after an accepted one, so
        // rapid taps call the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Passes the clicked view on, unlike the other three handlers, which take no
                // arguments.
                target.tvRevivalShare(clickedView);
            }
        });
        target.ivShareSub = Utils.findRequiredViewAsType(source, R.id.ivShareSub, "field 'ivShareSub'", ImageView.class);
        target.cvShare = Utils.findRequiredView(source, R.id.cvShare, "field 'cvShare'");
        target.layout_slider = Utils.findRequiredView(source, R.id.layout_slider, "field 'layout_slider'");
        // Bound only for its click; the activity has no field for this view.
        view = Utils.findRequiredView(source, R.id.tv_more_train, "method 'tv_more_train'");
        tvMoreTrainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.tv_more_train();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_more_train2, "method 'tv_more_train2'");
        tvMoreTrain2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.tv_more_train2();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivSearch, "method 'ivSearch'");
        ivSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.ivSearch();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Act_BookDashboard target = this.target;
        // Guards against a second unbind, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the activity's references to the views.
        target.layout_main = null;
        target.ll_base = null;
        target.viewPager_Slider = null;
        target.indicator = null;
        target.rv_book_popular = null;
        target.rv_book_new = null;
        target.fl_slider = null;
        target.rv_category = null;
        target.ll_category = null;
        target.ll_training = null;
        target.ll_training2 = null;
        target.tv_trains2 = null;
        target.tv_trains = null;
        target.edtSearch = null;
        target.rlLoading = null;
        target.tvShareSub = null;
        target.tvRevivalShare = null;
        target.ivShareSub = null;
        target.cvShare = null;
        target.layout_slider = null;

        // Detaching the listeners releases the anonymous classes' hold on target, which would
        // otherwise keep the activity reachable through the views.
        tvRevivalShareView.setOnClickListener(null);
        tvRevivalShareView = null;
        tvMoreTrainView.setOnClickListener(null);
        tvMoreTrainView = null;
        tvMoreTrain2View.setOnClickListener(null);
        tvMoreTrain2View = null;
        ivSearchView.setOnClickListener(null);
        ivSearchView = null;
    }
}
