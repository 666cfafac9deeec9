/*
 * Binds Act_BlogSingle's annotated fields to views in its layout and routes clicks on the
 * favorite, back, no-network and retry views to the activity's handler methods. The constructor
 * looks everything up in a source view, by default the window's decor view, so setContentView must
 * have run first. unbind reverses every field assignment and listener.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Blog.BlogSingle;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.wang.avi.AVLoadingIndicatorView;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Component.RichText;

public class Act_BlogSingle_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind finds it null and throws.
     */
    private Act_BlogSingle target;

    /**
     * Each of these fields keeps a clickable view so unbind can detach its listener. This one
     * holds the favorite view assigned below.
     */
    private View view7f0a02b5;

    private View view7f0a025a;

    private View view7f0a0620;

    private View view7f0a0685;

    @UiThread
    public Act_BlogSingle_ViewBinding(Act_BlogSingle target) {
        // Uses the decor view as the root, so every id must be present in the content set by
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Act_BlogSingle_ViewBinding(final Act_BlogSingle target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws when the id is missing or its view has another type, and
        // names the field in the message.
        target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
        target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
        target.tv_title_blog = Utils.findRequiredViewAsType(source, R.id.tv_title_blog, "field 'tv_title_blog'", TextView.class);
        target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", RichText.class);
        // iv_fav is both a bound field and a click target, so it is looked up once and then cast.
        view = Utils.findRequiredView(source, R.id.iv_fav, "field 'iv_fav' and method 'iv_fav'");
        target.iv_fav = Utils.castView(view, R.id.iv_fav, "field 'iv_fav'", ImageView.class);
        view7f0a02b5 = view;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // first one, so rapid taps send one favorite request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.iv_fav();
            }
        });
        target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
        target.iv_shadowvoice = Utils.findRequiredViewAsType(source, R.id.iv_shadowvoice, "field 'iv_shadowvoice'", ImageView.class);
        target.pb_fav = Utils.findRequiredViewAsType(source, R.id.pb_fav, "field 'pb_fav'", AVLoadingIndicatorView.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.nsvmain = Utils.findRequiredViewAsType(source, R.id.nsvmain, "field 'nsvmain'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBack'");
        view7f0a025a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ivBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
        view7f0a0620 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tvAll_tryconnection();
            }
        });
        // tvRetry reuses the same handler, so both buttons reload the blog.
        view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
        view7f0a0685 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tvAll_tryconnection();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Act_BlogSingle target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlNoWifi = null;
        target.rlLoading = null;
        target.rlRetry = null;
        target.tv_title_blog = null;
        target.desc = null;
        target.iv_fav = null;
        target.iv_image = null;
        target.iv_shadowvoice = null;
        target.pb_fav = null;
        target.appbar = null;
        target.nsvmain = null;

        view7f0a02b5.setOnClickListener(null);
        view7f0a02b5 = null;
        view7f0a025a.setOnClickListener(null);
        view7f0a025a = null;
        view7f0a0620.setOnClickListener(null);
        view7f0a0620 = null;
        view7f0a0685.setOnClickListener(null);
        view7f0a0685 = null;
    }
}
