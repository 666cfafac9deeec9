/*
 * Dispatches a view click to a static Act_Main handler chosen by the int fixed at construction: 0
 * calls confirmLogout, and any other value calls dismissDialog, each with the activity and the
 * clicked view.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.Activity;

import android.view.View;

// Shared click listener for Act_Main; the action index picks the handler.
public final class MainClickListener implements View.OnClickListener {
    public MainClickListener(Act_Main act_main, int id) {
        this.action = id;
        this.mainActivity = act_main;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Act_Main.confirmLogout(this.mainActivity, view);
                break;
            default:
                Act_Main.dismissDialog(this.mainActivity, view);
        }
    }

    private final int action;
    private final Act_Main mainActivity;
}
