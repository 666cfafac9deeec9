/*
 * Connects the activity's layout views to its fields and click handlers, and undoes this on
 * unbind. The constructor looks up every id inside the source view, failing if a required view is
 * missing or has the wrong type. It keeps the clickable views and gives each one a debouncing
 * listener that forwards to an activity method. unbind nulls the fields, removes the listeners,
 * and refuses to run twice.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Profile_New;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import team.fenix.aln.R;

public class ActProfile_Parvaresh_ViewBinding implements Unbinder {

    /**
     * Non-null between construction and unbind; it serves as the marker that the bindings are
     * still live.
     */
    private ActProfile_Parvaresh target;

    /**
     * The clicked views are kept here because unbind must detach their listeners, and the activity
     * has no fields for most of them.
     */
    private View tvSubmitView;

    private View tvAllTryconnectionView;

    private View tvRetryView;

    private View ivBackView;

    private View tvChangePassView;

    @UiThread
    public ActProfile_Parvaresh_ViewBinding(ActProfile_Parvaresh target) {
        // Uses the window's decor view as the root, so any id anywhere in the activity's window
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActProfile_Parvaresh_ViewBinding(final ActProfile_Parvaresh target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        target.et_family = Utils.findRequiredViewAsType(source, R.id.et_family, "field 'et_family'", EditText.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        // tv_submit is both a bound field and a click target, so it is looked up once, then cast
        // and stored for both uses.
        View view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'tv_submit'");
        target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
        tvSubmitView = view;
        // The debouncing listener ignores further clicks until the current one has been handled,
        // so a quick double tap sends one edit request rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_submit();
            }
        });
        target.pb_submit = Utils.findRequiredViewAsType(source, R.id.pb_submit, "field 'pb_submit'", AVLoadingIndicatorView.class);
        target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
        target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
        target.clMain = Utils.findRequiredViewAsType(source, R.id.clMain, "field 'clMain'", ConstraintLayout.class);
        // tvAll_tryconnection and tvRetry get separate listeners that both call the same activity
        // method.
        view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
        tvAllTryconnectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvAll_tryconnection(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
        tvRetryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvAll_tryconnection(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ivBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_change_pass, "method 'tv_change_pass'");
        tvChangePassView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_change_pass(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ActProfile_Parvaresh target = this.target;
        // A second unbind throws instead of silently doing nothing, because target was nulled on
        // the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.et_name = null;
        target.et_family = null;
        target.et_phone = null;
        target.tv_submit = null;
        target.pb_submit = null;
        target.rlNoWifi = null;
        target.rlRetry = null;
        target.rlLoading = null;
        target.clMain = null;

        // Each listener is detached before its reference is dropped, so the views no longer hold
        // the anonymous listeners that point back to the activity.
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        tvAllTryconnectionView.setOnClickListener(null);
        tvAllTryconnectionView = null;
        tvRetryView.setOnClickListener(null);
        tvRetryView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvChangePassView.setOnClickListener(null);
        tvChangePassView = null;
    }
}
