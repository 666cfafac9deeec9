/*
 * Fills the three view fields of Adapter_Tab.ViewHolder from one tab item view and clears them on
 * unbind; the ButterKnife.bind call in that holder's constructor creates this binder. Each lookup
 * throws IllegalStateException if the id is absent or the view has the wrong class.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Channel.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class Adapter_Tab$ViewHolder_ViewBinding implements Unbinder {
    private Adapter_Tab.ViewHolder target;

    @UiThread
    public Adapter_Tab$ViewHolder_ViewBinding(Adapter_Tab.ViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        target.cl_item = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'cl_item'", ConstraintLayout.class);
        target.view_comment = Utils.findRequiredView(source, R.id.view_comment, "field 'view_comment'");
    }

    @Override
    @CallSuper
    public void unbind() {
        Adapter_Tab.ViewHolder target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.cl_item = null;
        target.view_comment = null;
    }
}
