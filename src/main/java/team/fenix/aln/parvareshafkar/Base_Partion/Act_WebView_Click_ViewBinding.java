/*
 * Binds an Act_WebView_Click activity's web view, loading overlay and title view to its fields,
 * and sends back-icon clicks to its ivback method. The one-argument constructor searches the
 * window's decor view. unbind undoes all of it and may run only once, because a second call finds
 * the target already cleared and throws.
 */
package team.fenix.aln.parvareshafkar.Base_Partion;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import im.delight.android.webview.AdvancedWebView;

import team.fenix.aln.R;

public class Act_WebView_Click_ViewBinding implements Unbinder {
    private Act_WebView_Click target;

    /**
     * Kept so unbind can detach the back icon's click listener, since the target has no field for
     * that view.
     */
    private View backViewRef;

    @UiThread
    public Act_WebView_Click_ViewBinding(Act_WebView_Click target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Act_WebView_Click_ViewBinding(final Act_WebView_Click target, View source) {
        this.target = target;

        View view;
        target.web_load = Utils.findRequiredViewAsType(source, R.id.webPayWeb_webview, "field 'web_load'", AdvancedWebView.class);
        target.rl_loading = Utils.findRequiredViewAsType(source, R.id.rlPayWeb_loading, "field 'rl_loading'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Each required lookup throws if the id is missing from the layout, and the quoted text
        // names the field or method in the error message.
        backViewRef = view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivback'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.ivback();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Act_WebView_Click target = this.target;
        // The check runs before anything is cleared, so a second unbind fails at once instead of
        // calling setOnClickListener on a nulled reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.web_load = null;
        target.rl_loading = null;
        target.tvTitle = null;

        backViewRef.setOnClickListener(null);
        backViewRef = null;
    }
}
