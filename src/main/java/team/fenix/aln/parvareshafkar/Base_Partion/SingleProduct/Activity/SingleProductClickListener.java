/*
 * A click handler whose index picks the dialog action. Index 0 calls
 * Act_ShopProductSingle.dismissDialogToLogin and any other value calls dismissDialog, both with
 * the activity and the clicked view.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.SingleProduct.Activity;

import android.view.View;

public final class SingleProductClickListener implements View.OnClickListener {

    public final int index;
    public final Act_ShopProductSingle activity;

    public SingleProductClickListener(Act_ShopProductSingle activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is special. For example, index 1 or 5 both reach the default branch.
        switch (index) {
            case 0:
                Act_ShopProductSingle.dismissDialogToLogin(activity, view);
                break;
            default:
                Act_ShopProductSingle.dismissDialog(activity, view);
                break;
        }
    }
}
