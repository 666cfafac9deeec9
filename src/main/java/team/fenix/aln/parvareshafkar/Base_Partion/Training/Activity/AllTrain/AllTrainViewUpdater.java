/*
 * Groups static entry points named after the category, wait and failure callbacks of
 * All_TrainView. None of them calls into the view it is given.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Training.Activity.AllTrain;

import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Model.Ser_Category;

// Static callbacks for All_TrainView; all of them do nothing.
public final class AllTrainViewUpdater {

    public static void renderCategories(All_TrainView view, Ser_Category data) {
    }

    public static void renderServerFailureCategory(All_TrainView view, Ser_Category data) {
    }

    public static void showWaitCategory(All_TrainView view) {
    }

    public static void removeWaitCategory(All_TrainView view) {
    }

    public static void showFailure(All_TrainView view, String message) {
    }
}
