/*
 * Routes a click to one of four static dialog handlers on the profile fragment, chosen by the
 * action number fixed at construction: 0 and 1 confirm or cancel an upload dialog, and 2 confirms
 * a delete dialog.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile;

import android.view.View;

// One listener class shared by several buttons; clickAction selects which fragment handler runs.
public final class ProfileClickDispatcher implements View.OnClickListener {
  public final int clickAction;

  public final Frg_Profile profileFragment;

  public ProfileClickDispatcher(Frg_Profile profile, int i) {
    clickAction = i;
    profileFragment = profile;
  }

  @Override
  public final void onClick(View v) {
    switch (clickAction) {
      case 0: {
        Frg_Profile.onUploadDialogConfirm(profileFragment, v);
        return;
      }
      case 1: {
        Frg_Profile.onUploadDialogCancel(profileFragment, v);
        return;
      }
      case 2: {
        Frg_Profile.onDeleteDialogConfirm(profileFragment, v);
        return;
      }
      // Any value other than 0, 1 or 2, such as 3 or a negative number, cancels the delete dialog.
      default: {
        Frg_Profile.onDeleteDialogCancel(profileFragment, v);
        return;
      }
    }
  }
}
