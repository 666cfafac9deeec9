/*
 * Callbacks the training list presenter uses to show file and category results, server errors and
 * transport failures. Each of the two loads has its own wait-state pair, so they report
 * separately.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Training.Activity.AllTrain;

import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Model.Ser_Category;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Model.Ser_AllTrainsProducts_Model;

public interface All_TrainView {
    void Get_List_Files(Ser_AllTrainsProducts_Model allProducts_model);

    void onServerFailure(Ser_AllTrainsProducts_Model object);

    void onFailure(String appErrorMessage);

    void Responsecategory(Ser_Category allProducts_model);

    void onServerFailurecategory(Ser_Category object);

    void onFailurecategory(String appErrorMessage);

    void showWaitcategory();

    void removeWaitcategory();

    void showWait();

    void removeWait();
}
