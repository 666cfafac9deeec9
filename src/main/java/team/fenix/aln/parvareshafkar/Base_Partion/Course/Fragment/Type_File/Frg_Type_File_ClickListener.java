/*
 * One click listener serves three dialog buttons. The action code fixed at construction picks
 * which static fragment method receives the fragment and the clicked view.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Course.Fragment.Type_File;

import android.view.View;

public final class Frg_Type_File_ClickListener implements View.OnClickListener {
    public Frg_Type_File_ClickListener(Frg_Type_File fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    public final int action;
    public final Frg_Type_File fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (action) {
            case 0:
                Frg_Type_File.onLoginDialogConfirm(fragment, view);
                break;
            case 1:
                Frg_Type_File.dismissLoginDialog(fragment, view);
                break;
            // Every action other than 0 and 1, negatives included, dismisses the stop-service
            // dialog.
            default:
                Frg_Type_File.dismissStopServiceDialog(fragment, view);
                break;
        }
    }
}
