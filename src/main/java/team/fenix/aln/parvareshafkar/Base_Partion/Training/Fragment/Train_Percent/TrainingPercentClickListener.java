/*
 * Routes a view click to one of two static fragment methods, chosen by an action code fixed at
 * construction, so one class serves both dialog buttons.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Training.Fragment.Train_Percent;

import android.view.View;

public final class TrainingPercentClickListener implements View.OnClickListener {
    // 0 forwards the click to the login action, any other value to dismissal.
    public final int action;
    public final Frg_Training_Percent fragment;

    public TrainingPercentClickListener(Frg_Training_Percent fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Frg_Training_Percent.callLoginFromDialog(this.fragment, view);
                return;
            default:
                Frg_Training_Percent.callDismissDialog(this.fragment, view);
                return;
        }
    }
}
