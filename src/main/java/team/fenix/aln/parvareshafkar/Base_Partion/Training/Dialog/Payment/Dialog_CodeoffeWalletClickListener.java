/*
 * Routes a click to one of two static handlers on Dialog_Codeoffe_wallet, chosen by the action
 * code given to the constructor: 0 calls onEditProfileClick, and any other value calls
 * onDialogDismissClick.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Training.Dialog.Payment;

import android.view.View;

public final /* synthetic */ class Dialog_CodeoffeWalletClickListener implements View.OnClickListener {
    public final /* synthetic */ int action;

    public final /* synthetic */ Dialog_Codeoffe_wallet dialog;

    public /* synthetic */ Dialog_CodeoffeWalletClickListener(Dialog_Codeoffe_wallet dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                Dialog_Codeoffe_wallet.onEditProfileClick(dialog, view);
                return;
            // Every action other than 0, negative values included, lands here.
            default:
                Dialog_Codeoffe_wallet.onDialogDismissClick(dialog, view);
        }
    }
}
