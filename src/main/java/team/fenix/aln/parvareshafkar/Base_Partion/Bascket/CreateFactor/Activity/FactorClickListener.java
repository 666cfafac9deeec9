/*
 * Handles taps for the create-factor screen's dialogs by passing the screen and the tapped view to
 * one of two static Act_CreateFactor helpers, chosen by the mode fixed at construction.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Bascket.CreateFactor.Activity;

import android.view.View;

public final class FactorClickListener implements View.OnClickListener {

    public final int mode;
    public final Act_CreateFactor factor;

    public FactorClickListener(Act_CreateFactor factor, int mode) {
        this.mode = mode;
        this.factor = factor;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 dismisses the dialog and opens profile editing; every other value, not just 1,
        // only dismisses the dialog.
        switch (mode) {
            case 0:
                Act_CreateFactor.dismissDialogAndEditProfile(factor, view);
                return;
            default:
                Act_CreateFactor.dismissDialog(factor, view);
                return;
        }
    }
}
