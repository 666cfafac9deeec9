/*
 * Forwards a button click to Dialog_Popup_Dynamic, choosing the handler by the index fixed at
 * construction: 0 calls onAgreeClicked, and any other value, such as the 1 used for the disagree
 * button, calls onDisagreeClicked.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.Dialog;

import android.view.View;

final class DialogButtonClickListener implements View.OnClickListener {
    private final int buttonIndex;
    private final Dialog_Popup_Dynamic dialog;

    DialogButtonClickListener(Dialog_Popup_Dynamic dialog, int buttonIndex) {
        this.buttonIndex = buttonIndex;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (buttonIndex) {
            case 0:
                Dialog_Popup_Dynamic.onAgreeClicked(dialog, view);
                break;
            default:
                Dialog_Popup_Dynamic.onDisagreeClicked(dialog, view);
                break;
        }
    }
}
