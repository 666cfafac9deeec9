/*
 * Binds the three view fields of an Adapter_Book_Category row holder to views inside the row and
 * clears them again on unbind. A lookup throws if its view is missing or has the wrong type, and a
 * second unbind throws IllegalStateException.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Books.Dashboard.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class Adapter_Book_Category$ViewHolder_ViewBinding implements Unbinder {
    private Adapter_Book_Category.ViewHolder target;

    @UiThread
    public Adapter_Book_Category$ViewHolder_ViewBinding(Adapter_Book_Category.ViewHolder target,
            View source) {
        this.target = target;

        target.iv_item_trains_moreTrains = Utils.findRequiredViewAsType(source, R.id.iv_item_trains_moreTrains, "field 'iv_item_trains_moreTrains'", ImageView.class);
        // tv_title is found under the id tv_category_title_trains, a different name from the
        // field.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_category_title_trains, "field 'tv_title'", TextView.class);
        // Bound as plain View, so any view type satisfies it.
        target.cv_parent_category_allTrains = Utils.findRequiredView(source, R.id.cv_parent_category_allTrains, "field 'cv_parent_category_allTrains'");
    }

    @Override
    @CallSuper
    public void unbind() {
        Adapter_Book_Category.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail the null check above.
        this.target = null;

        target.iv_item_trains_moreTrains = null;
        target.tv_title = null;
        target.cv_parent_category_allTrains = null;
    }
}
