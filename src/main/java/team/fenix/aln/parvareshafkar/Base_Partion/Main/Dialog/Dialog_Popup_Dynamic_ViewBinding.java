/*
 * Binds the popup activity's views for ButterKnife. ButterKnife.bind(this) in Dialog_Popup_Dynamic
 * uses this class to find each annotated view by id, store it in the target's public fields and
 * attach the close icon's click handler. unbind reverses that and may run only once.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.Dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class Dialog_Popup_Dynamic_ViewBinding implements Unbinder {
    private Dialog_Popup_Dynamic target;

    private View ivCloseView;

    @UiThread
    public Dialog_Popup_Dynamic_ViewBinding(Dialog_Popup_Dynamic target) {
        // The single-argument form searches the activity's whole window, starting from its decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Dialog_Popup_Dynamic_ViewBinding(final Dialog_Popup_Dynamic target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent from the layout or the view has another type, so
        // a layout change shows up at bind time.
        target.imgThumbnail = Utils.findRequiredViewAsType(source, R.id.imgThumbnail, "field 'imgThumbnail'", ImageView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
        target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tvAgree, "field 'tvAgree'", TextView.class);
        target.tvDisagree = Utils.findRequiredViewAsType(source, R.id.tvDisagree, "field 'tvDisagree'", TextView.class);
        target.cv_image = Utils.findRequiredView(source, R.id.cv_image, "field 'cv_image'");
        view = Utils.findRequiredView(source, R.id.ivClose, "method 'ivClose'");
        ivCloseView = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so the close action runs once per tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ivClose();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Dialog_Popup_Dynamic target = this.target;
        // A second call throws rather than passing silently, because target is cleared on the
        // first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imgThumbnail = null;
        target.txtTitle = null;
        target.txtDescription = null;
        target.tvAgree = null;
        target.tvDisagree = null;
        target.cv_image = null;

        // Only the close listener is detached here; the agree and disagree listeners are set by
        // the activity itself.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
