/*
 * Holds a comment adapter, a row position fixed when the listener is built, and a mode, and
 * forwards that position and the clicked view to one static handler of Adapter_Comment.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.view.View;

// Routes a click on a list item to one of the comment adapter's handlers, chosen by mode.
public final class CommentPositionClickListener implements View.OnClickListener {
  public final int mode;
  public final Adapter_Comment comment;
  public final int position;

  public CommentPositionClickListener(final Adapter_Comment comment, final int position, final int mode) {
    this.mode = mode;
    this.comment = comment;
    this.position = position;
  }

  @Override
  public final void onClick(View v) {
    // Mode 0 calls onVideoPlayClick and 1 calls onCommentItemClick; any other value, e.g. 3, goes
    // to onCommentItemOptionClick.
    switch (mode) {
      case 0:
        Adapter_Comment.onVideoPlayClick(this.comment, this.position, v);
        return;
      case 1:
        Adapter_Comment.onCommentItemClick(this.comment, this.position, v);
        return;
      default:
        Adapter_Comment.onCommentItemOptionClick(this.comment, this.position, v);
        return;
    }
  }
}
