/*
 * Routes a dialog button click to one of two static handlers on Frg_TicketFani, chosen by the
 * action code fixed at construction: 0 goes to lambdaOpenAlertRetry and any other value goes to
 * lambdaOpenAlertSettings.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.TicketSingle;

import android.content.DialogInterface;

public final class FaniDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Frg_TicketFani fragment;

    public FaniDialogClickListener(Frg_TicketFani fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    public final void onClick(DialogInterface dialog, int which) {
        switch (this.action) {
            default:
                Frg_TicketFani.lambdaOpenAlertSettings(this.fragment, dialog, which);
                return;
            case 0:
                // Case 0 leaves the switch so the retry call below runs.
                break;
        }
        Frg_TicketFani.lambdaOpenAlertRetry(this.fragment, dialog, which);
    }
}
