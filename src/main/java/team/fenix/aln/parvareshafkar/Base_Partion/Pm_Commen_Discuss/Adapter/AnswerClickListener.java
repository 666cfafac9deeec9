/*
 * Holds an answer adapter, a row position and a mode, and on click passes the position and the
 * clicked view to one static handler of Adapter_Answer.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.view.View;

// Routes a click to one of the answer adapter's handlers, chosen by mode.
public final class AnswerClickListener implements View.OnClickListener {
  public final int mode;
  public final Adapter_Answer answer;
  public final int position;

  public AnswerClickListener(final Adapter_Answer answer, final int position, final int mode) {
    this.mode = mode;
    this.answer = answer;
    this.position = position;
  }

  @Override
  public final void onClick(View v) {
    // Modes 0 and 1 select fixed handlers; any other value, e.g. 2 or -1, falls to the option
    // handler.
    switch (mode) {
      case 0:
        Adapter_Answer.onAnswerClick(this.answer, this.position, v);
        return;
      case 1:
        Adapter_Answer.onAnswerActionClick(this.answer, this.position, v);
        return;
      default:
        Adapter_Answer.onAnswerOptionClick(this.answer, this.position, v);
        return;
    }
  }
}
