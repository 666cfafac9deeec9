/*
 * Routes a view click to one of four static handlers on Act_BookDetails, chosen by the action code
 * fixed at construction: 0 calls openLoginActivity, 1 calls dismissLoginDialog, 2 calls
 * confirmPlayVoice, and any other value calls dismissPlayDialog. Each handler receives the stored
 * activity and the clicked view.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Books.Details.Activity;

import android.view.View;

public final class ClickDispatchListener implements View.OnClickListener {
    public final int action;
    public final Act_BookDetails target;

    public ClickDispatchListener(Act_BookDetails target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                Act_BookDetails.openLoginActivity(target, v);
                break;
            case 1:
                Act_BookDetails.dismissLoginDialog(target, v);
                break;
            case 2:
                Act_BookDetails.confirmPlayVoice(target, v);
                break;
            default:
                Act_BookDetails.dismissPlayDialog(target, v);
                break;
        }
    }
}
