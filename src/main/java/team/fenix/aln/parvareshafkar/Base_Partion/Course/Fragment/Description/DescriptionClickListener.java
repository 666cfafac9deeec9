/*
 * Turns a View click into a call to one of two static Frg_Description handlers, passing the
 * fragment and the clicked view through unchanged.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Course.Fragment.Description;

import android.view.View;

// Routes a click to one of two fragment handlers, chosen by id.
public final class DescriptionClickListener implements View.OnClickListener {
    public final int id;
    public final Frg_Description fragment;

    public DescriptionClickListener(Frg_Description fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only id 0 reaches the login handler; every other value, negatives included, falls to the
        // cancel handler.
        switch (id) {
            case 0:
                Frg_Description.onLoginDialogClicked(fragment, view);
                return;
            default:
                Frg_Description.onCancelDialogClicked(fragment, view);
                return;
        }
    }
}
