/*
 * Routes a view click to one of three static handlers on Frg_TicketFani, chosen by the action code
 * fixed at construction: 0 calls lambdaDeleteMessageDismiss, 1 calls lambdaCreateViewFirst, and
 * any other value calls lambdaCreateViewSecond.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.TicketSingle;

import android.view.View;

public final class FaniViewClickListener implements View.OnClickListener {
    public final int action;
    public final Frg_TicketFani fragment;

    public FaniViewClickListener(Frg_TicketFani fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        switch (this.action) {
            default:
                Frg_TicketFani.lambdaCreateViewSecond(this.fragment, view);
                return;
            case 1:
                Frg_TicketFani.lambdaCreateViewFirst(this.fragment, view);
                return;
            case 0:
                // Case 0 leaves the switch so the delete-dismiss call below runs.
                break;
        }
        Frg_TicketFani.lambdaDeleteMessageDismiss(this.fragment, view);
    }
}
