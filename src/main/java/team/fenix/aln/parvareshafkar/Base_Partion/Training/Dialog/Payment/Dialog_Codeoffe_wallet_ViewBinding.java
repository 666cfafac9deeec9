/*
 * Binds the views of a Dialog_Codeoffe_wallet to its fields and wires four click handlers, then
 * undoes all of it in unbind. The constructor looks each view up by id under a source view and
 * throws if a required view is missing or has the wrong type. Clicks go through ButterKnife
 * debouncing listeners that forward to the dialog's tvNext, tvOkOff, iv_exit and tvClose methods.
 * The clickable views are kept in private fields so unbind can detach their listeners, and unbind
 * may succeed only once per binding.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Training.Dialog.Payment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import team.fenix.aln.R;

public class Dialog_Codeoffe_wallet_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind uses null as its already-cleared
     * marker.
     */
    private Dialog_Codeoffe_wallet target;

    /**
     * These four views are kept only so unbind can remove the listeners set on them; iv_exit and
     * tvClose have no matching field on the dialog.
     */
    private View tvNextClickView;
    private View tvOkOffClickView;
    private View ivExitClickView;

    private View tvCloseClickView;

    @UiThread
    public Dialog_Codeoffe_wallet_ViewBinding(Dialog_Codeoffe_wallet codeoffe_wallet) {
        // Searches the dialog window's decor view, so every id bound below must already be in that
        // window's view tree or the lookup throws.
        this(codeoffe_wallet, codeoffe_wallet.getWindow().getDecorView());
    }

    @UiThread
    public Dialog_Codeoffe_wallet_ViewBinding(final Dialog_Codeoffe_wallet target, View source) {
        this.target = target;

        View view;
        target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        // The description string is used only to build the error message when the id is not found.
        view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'tvNext'");

        // castView throws if the view found for tvNext is not a TextView.
        target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
        tvNextClickView = view;
        // The debouncing listener ignores rapid repeat taps, so a fast double tap does not call
        // target.tvNext twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.tvNext(clickedView);
            }
        });

        target.tvPersentOff = Utils.findRequiredViewAsType(source, R.id.tvPersentOff, "field 'tvPersentOff'", TextView.class);
        target.tv_discount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tv_discount'", TextView.class);
        target.llDiscountAble = Utils.findRequiredView(source, R.id.llDiscountAble, "field 'llDiscountAble'");

        target.tvPriceOff = Utils.findRequiredViewAsType(source, R.id.tvPriceOff, "field 'tvPriceOff'", TextView.class);

        target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);

        target.pb_payment = Utils.findRequiredViewAsType(source, R.id.pb_payment, "field 'pb_payment'", AVLoadingIndicatorView.class);
        target.edtOff = Utils.findRequiredViewAsType(source, R.id.edtOff, "field 'edtOff'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tvOkOff, "field 'tvOkOff' and method 'tvOkOff'");
        target.tvOkOff = Utils.castView(view, R.id.tvOkOff, "field 'tvOkOff'", TextView.class);
        tvOkOffClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.tvOkOff(clickedView);
            }
        });

        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tvGiftText = Utils.findRequiredViewAsType(source, R.id.tvGiftText, "field 'tvGiftText'", TextView.class);
        target.pb_do = Utils.findRequiredViewAsType(source, R.id.pb_do, "field 'pb_do'", AVLoadingIndicatorView.class);
        // iv_exit and tvClose are bound only for their click methods; that is why unbind nulls
        // fourteen fields but clears four listeners.
        view = Utils.findRequiredView(source, R.id.iv_exit, "method 'iv_exit'");

        ivExitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.iv_exit(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvClose, "method 'tvClose'");
        tvCloseClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.tvClose(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        Dialog_Codeoffe_wallet target = this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the other steps means a later unbind fails fast even if a step
        // below throws.
        this.target = null;

        target.root = null;
        target.tvPrice = null;
        target.tvNext = null;
        target.tvPersentOff = null;
        target.tv_discount = null;
        target.llDiscountAble = null;
        target.tvPriceOff = null;
        target.llMain = null;
        target.pb_payment = null;
        target.edtOff = null;
        target.tvOkOff = null;
        target.tv_name = null;
        target.tvGiftText = null;
        target.pb_do = null;

        // Removing the listeners drops their references to the dialog, so these views no longer
        // keep it reachable through them.
        tvNextClickView.setOnClickListener(null);
        tvNextClickView = null;
        tvOkOffClickView.setOnClickListener(null);
        tvOkOffClickView = null;
        ivExitClickView.setOnClickListener(null);
        ivExitClickView = null;

        tvCloseClickView.setOnClickListener(null);
        tvCloseClickView = null;
    }
}
