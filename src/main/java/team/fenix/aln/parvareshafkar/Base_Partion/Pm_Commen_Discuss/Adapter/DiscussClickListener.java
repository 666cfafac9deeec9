/*
 * Holds a discussion adapter and a mode, and on click passes the clicked view alone to one static
 * handler of Adapter_Discuss.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.view.View;

// Routes a click to one of the discussion adapter's handlers, chosen by mode.
public final class DiscussClickListener implements View.OnClickListener {
  public final int mode;
  public final Adapter_Discuss discuss;

  public DiscussClickListener(final Adapter_Discuss discuss, final int mode) {
    this.mode = mode;
    this.discuss = discuss;
  }

  @Override
  public final void onClick(View v) {
    // Only 0 and 1 pick named handlers; every other mode value goes to the option handler.
    switch (mode) {
      case 0:
        Adapter_Discuss.onDiscussClick(this.discuss, v);
        return;
      case 1:
        Adapter_Discuss.onDiscussActionClick(this.discuss, v);
        return;
      default:
        Adapter_Discuss.onDiscussOptionClick(this.discuss, v);
        return;
    }
  }
}
