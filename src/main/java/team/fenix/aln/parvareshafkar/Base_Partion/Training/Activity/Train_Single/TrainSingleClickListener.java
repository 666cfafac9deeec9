/*
 * Routes a view click to one of two static handlers on Act_Training_Single, chosen by the fixed id
 * given at construction. Id 0 goes to handlePrimaryClick, and every other value goes to
 * handleSecondaryClick.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Training.Activity.Train_Single;

import android.view.View;

public final class TrainSingleClickListener implements View.OnClickListener {
  public final int id;

  public final Act_Training_Single object;

  public TrainSingleClickListener(Act_Training_Single object, int id) {
    this.id = id;
    this.object = object;
  }

  @Override
  public final void onClick(View view) {
    // id selects which of the activity's click handlers runs
    switch (id) {
      case 0: {
        Act_Training_Single.handlePrimaryClick(object, view);
        break;
      }
      default: {
        Act_Training_Single.handleSecondaryClick(object, view);
        break;
      }
    }
  }
}
