/*
 * Holds an Act_PlayFile_New activity and an action code fixed at construction, and handles a click
 * by passing that activity and the clicked view to one of two static methods of Act_PlayFile_New.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.PlayFile;

import android.view.View;

public final class PlayFileClickListener
  implements View.OnClickListener
{
  public PlayFileClickListener(Act_PlayFile_New activity, int action)
  {
    this.action = action;
    this.activity = activity;
  }
  @Override
  public final void onClick(View view)
  {
    // action 0 opens the settings, any other value dismisses the dialog
    switch (action)
    {
    case 0:
      Act_PlayFile_New.openBatterySettings(activity, view);
      return;
    default:
      Act_PlayFile_New.dismissBatteryDialog(activity, view);
      return;
    }
  }

  public final int action;
  public final Act_PlayFile_New activity;
}
