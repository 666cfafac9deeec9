/*
 * Routes a click to one of two static handlers on Dialog_Codeoff, chosen by the action code set at
 * construction: 0 calls onEditProfileClick, and any other value calls onDismissClick.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Training.Dialog.Payment;

import android.view.View;

public final /* synthetic */ class Dialog_CodeoffClickListener implements View.OnClickListener {
    public final /* synthetic */ int action;

    public final /* synthetic */ Dialog_Codeoff dialog;

    public /* synthetic */ Dialog_CodeoffClickListener(Dialog_Codeoff dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                Dialog_Codeoff.onEditProfileClick(dialog, view);
                return;
            // Every nonzero action, negative values included, ends here.
            default:
                Dialog_Codeoff.onDismissClick(dialog, view);
        }
    }
}
