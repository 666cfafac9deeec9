/*
 * Binds the @BindView fields and click handlers of Act_EnterPass to views found under a root view,
 * and releases them in unbind. Five views get debounced click listeners, and four of them also
 * fill fields. pb_submit, edtPass and tv_title are only assigned, and tvForget is only clicked.
 * unbind may be called at most once, after which the activity's view fields are null.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import team.fenix.aln.R;

public class Act_EnterPass_ViewBinding implements Unbinder {
    private Act_EnterPass target;

    private View tvSmsView;
    private View tvSubmitView;
    private View ivVisibilityView;
    private View ivBackView;
    private View tvForgetView;

    /**
     * Uses the window's decor view as root, so it works only after setContentView has inflated the
     * layout.
     */
    @UiThread
    public Act_EnterPass_ViewBinding(Act_EnterPass target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Act_EnterPass_ViewBinding(Act_EnterPass target, View source) {
        this.target = target;
        // findRequiredView throws with the quoted description if the id is absent, and castView
        // throws if the view is not a TextView, so a layout mismatch fails at bind time.
        View view = Utils.findRequiredView(source, R.id.tvSms, "field 'tvSms' and method 'tvSms'");
        target.tvSms = Utils.castView(view, R.id.tvSms, "field 'tvSms'", TextView.class);
        tvSmsView = view;
        // DebouncingOnClickListener ignores further clicks on debounced views until the current
        // click has been handled, so a rapid double tap does not send two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View param1View) {
                target.tvSms();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'tv_submit'");
        target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View param1View) {
                target.tv_submit();
            }
        });
        target.pb_submit = Utils.findRequiredViewAsType(source, R.id.pb_submit, "field 'pb_submit'", AVLoadingIndicatorView.class);
        target.edtPass = Utils.findRequiredViewAsType(source, R.id.edtPass, "field 'edtPass'", EditText.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_visibility, "field 'iv_visibility' and method 'setIvEye'");
        target.iv_visibility = Utils.castView(view, R.id.iv_visibility, "field 'iv_visibility'", ImageView.class);
        ivVisibilityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view through to match the View parameter of setIvEye.
                target.setIvEye(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'iv_back'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_back();
            }
        });
        // No field is bound for tvForget, so unbind only detaches its listener.
        view = Utils.findRequiredView(source, R.id.tvForget, "method 'onClickRegister'");
        tvForgetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View param1View) {
                target.onClickRegister();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the activity's fields can still be cleared after the binding's own
        // reference is nulled.
        Act_EnterPass target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvSms = null;
        target.tv_submit = null;
        target.pb_submit = null;
        target.edtPass = null;
        target.tv_title = null;
        target.iv_visibility = null;
        target.iv_back = null;
        // The listeners hold the activity through the constructor's target parameter, so they must
        // be removed before the activity can be released.
        tvSmsView.setOnClickListener(null);
        tvSmsView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        ivVisibilityView.setOnClickListener(null);
        ivVisibilityView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvForgetView.setOnClickListener(null);
        tvForgetView = null;
    }
}
