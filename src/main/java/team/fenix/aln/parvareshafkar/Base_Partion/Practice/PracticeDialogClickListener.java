/*
 * Sends a Dialog_ShowPractice view click through that class's static dispatch methods; the target
 * dialog and the mode are final and fixed when the listener is built.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Practice;

import android.view.View;

// Routes a click to one of two Dialog_ShowPractice handlers, chosen by mode.
public final class PracticeDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final Dialog_ShowPractice practice;

    public PracticeDialogClickListener(Dialog_ShowPractice practice, int mode) {
        this.mode = mode;
        this.practice = practice;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only mode 0 reaches dispatchPrimaryClick; every other value, including negative ones,
        // goes to dispatchSecondaryClick.
        switch (this.mode) {
            case 0: {
                Dialog_ShowPractice.dispatchPrimaryClick(this.practice, view);
                return;
            }
            default: {
                Dialog_ShowPractice.dispatchSecondaryClick(this.practice, view);
                return;
            }
        }
    }
}
