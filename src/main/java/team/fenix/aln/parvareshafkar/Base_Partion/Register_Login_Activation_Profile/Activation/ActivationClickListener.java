/*
 * Routes a view click to one of two static handleClick methods, chosen by the integer given at
 * construction: type 0 casts target to Act_Activation$2, and any other value casts it to
 * Act_Activation.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Activation;

import android.view.View;

public final class ActivationClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ActivationClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The target's class must match type, or the cast throws ClassCastException when the click
        // happens.
        switch (this.type) {
            case 0:
                Act_Activation$2.handleClick((Act_Activation$2) this.target, view);
                return;
            default:
                Act_Activation.handleClick((Act_Activation) this.target, view);
                return;
        }
    }
}
