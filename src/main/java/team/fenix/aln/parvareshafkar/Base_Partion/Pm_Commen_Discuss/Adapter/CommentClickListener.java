/*
 * Holds a comment adapter and a mode; on click it passes only the clicked view, with no position,
 * to one static handler of Adapter_Comment.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.view.View;

// Routes a click to one of the comment adapter's handlers, chosen by mode.
public final class CommentClickListener implements View.OnClickListener {
  public final int mode;
  public final Adapter_Comment comment;

  public CommentClickListener(final Adapter_Comment comment, final int mode) {
    this.mode = mode;
    this.comment = comment;
  }

  @Override
  public final void onClick(View v) {
    // Any mode other than 0 or 1, e.g. 5, reaches the option handler.
    switch (mode) {
      case 0:
        Adapter_Comment.onLoginClick(this.comment, v);
        return;
      case 1:
        Adapter_Comment.onCommentClick(this.comment, v);
        return;
      default:
        Adapter_Comment.onCommentOptionClick(this.comment, v);
        return;
    }
  }
}
