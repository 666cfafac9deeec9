/*
 * Fills PermissionDialog's four annotated view fields for ButterKnife by searching by id from the
 * given root, and clears them again in unbind, which may run only once.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.Dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Component.CustomTextView;

public class PermissionDialog_ViewBinding implements Unbinder {
    private PermissionDialog target;

    @UiThread
    public PermissionDialog_ViewBinding(PermissionDialog target) {
        // Without an explicit root, the search starts at the dialog window's decor view, which
        // holds the inflated layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PermissionDialog_ViewBinding(PermissionDialog target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view is not of the named type.
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", CustomTextView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvMessage'", CustomTextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", CustomTextView.class);
        target.ll_complete_permission = Utils.findRequiredViewAsType(source, R.id.ll_complete_permission, "field 'll_complete_permission'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PermissionDialog target = this.target;
        if (target == null) {
            // Calling unbind twice throws, because target is set to null on the first call.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvSubmit = null;
        target.tvMessage = null;
        target.tvTitle = null;
        target.ll_complete_permission = null;
    }
}
