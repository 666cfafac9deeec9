/*
 * Connects the Dialog_SendPhone dialog's fields to views in its layout and routes clicks on four
 * views to the dialog's handler methods. unbind undoes both. The one-argument constructor uses the
 * dialog window's decor view as the root and hands it to the two-argument constructor, which does
 * every lookup. Each lookup through Utils throws if its id is absent, so the layout must contain
 * every listed id. The four clicked views are kept here only so unbind can detach their listeners,
 * and unbind works once per binding.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import team.fenix.aln.R;

public class Dialog_SendPhone_ViewBinding implements Unbinder {
    private Dialog_SendPhone target;

    /**
     * Held only so unbind can remove its click listener; the submit view both fills a dialog field
     * and receives clicks.
     */
    private View viewSubmit;

    private View viewTryConnection;

    private View viewCancel;

    private View viewAdd;

    @UiThread
    public Dialog_SendPhone_ViewBinding(Dialog_SendPhone target) {
        // The decor view is the root searched for every id below, so the dialog's content must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Dialog_SendPhone_ViewBinding(final Dialog_SendPhone target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing; the AsType variants also throw if the
        // view is not of the given class, and the quoted text names the member in that error.
        target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
        target.llInformation = Utils.findRequiredViewAsType(source, R.id.llInformation, "field 'llInformation'", LinearLayout.class);
        target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
        // tv_submit is fetched untyped first so the same View can be cast into the field and also
        // kept for its listener.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'tv_submit'");
        target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
        viewSubmit = view;
        // The debouncing listener suppresses rapid repeat clicks, so a quick double tap calls
        // tv_submit once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_submit(p0);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
        target.AVLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading'", AVLoadingIndicatorView.class);
        // Field names and ids differ here: spinner is bound to countrySelector, and edtPhone below
        // to edtMobileNum.
        target.spinner = Utils.findRequiredViewAsType(source, R.id.countrySelector, "field 'spinner'", Spinner.class);
        target.edtCode = Utils.findRequiredViewAsType(source, R.id.edtCode, "field 'edtCode'", EditText.class);
        target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edtMobileNum, "field 'edtPhone'", EditText.class);
        // The try-connection, cancel and add views get no field on the dialog; only their clicks
        // are bound.
        view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
        viewTryConnection = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvAll_tryconnection(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCancle, "method 'tvCancle'");
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // tvCancle and tvadd take no view argument, unlike the other two handlers.
                target.tvCancle();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvAdd, "method 'tvadd'");
        viewAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvadd();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Dialog_SendPhone target = this.target;
        // target is cleared on the first call, so a second unbind throws here instead of
        // dereferencing views that are already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rlNoWifi = null;
        target.llInformation = null;
        target.rl_main = null;
        target.tv_submit = null;
        target.tvName = null;
        target.tvPhone = null;
        target.AVLoading = null;
        target.spinner = null;
        target.edtCode = null;
        target.edtPhone = null;

        // Detaching listeners releases the anonymous classes, which capture the dialog as target;
        // nulling the fields then drops this object's hold on the views.
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewTryConnection.setOnClickListener(null);
        viewTryConnection = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewAdd.setOnClickListener(null);
        viewAdd = null;
    }
}
