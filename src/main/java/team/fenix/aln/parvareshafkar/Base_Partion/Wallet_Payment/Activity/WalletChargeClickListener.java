/*
 * Routes a click to one of two static handlers on Act_WalletCharge, passing the stored activity
 * and the clicked view: id 0 calls onEditProfileClicked, and any other id calls onDismissClicked.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Wallet_Payment.Activity;

import android.view.View;

public final class WalletChargeClickListener implements View.OnClickListener {
    public final int id;
    public final Act_WalletCharge activity;


    public WalletChargeClickListener(Act_WalletCharge act_WalletCharge, int i) {
        this.id = i;
        this.activity = act_WalletCharge;
    }

    @Override
    public final void onClick(View view) {
        switch (id) {
            case 0:
                Act_WalletCharge.onEditProfileClicked(activity, view);
                return;
            default:
                Act_WalletCharge.onDismissClicked(activity, view);
                return;
        }
    }
}
