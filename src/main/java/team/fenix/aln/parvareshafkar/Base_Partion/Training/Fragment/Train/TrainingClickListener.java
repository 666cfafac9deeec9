/*
 * Click listener that forwards a view click to one of two static Frg_Training methods, chosen by a
 * fixed action code, passing along the fragment and the clicked view.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Training.Fragment.Train;

import android.view.View;

public final class TrainingClickListener implements View.OnClickListener {
    // 0 opens the login from the dialog, anything else dismisses it
    public final int action;
    /**
     * Held so the static handlers know which fragment instance to act on.
     */
    public final Frg_Training fragment;

    public TrainingClickListener(Frg_Training fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                Frg_Training.openLoginFromDialog(this.fragment, view);
                return;
            default:
                Frg_Training.dismissLoginDialog(this.fragment, view);
                return;
        }
    }
}
