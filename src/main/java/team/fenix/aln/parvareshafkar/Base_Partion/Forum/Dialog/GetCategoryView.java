/*
 * Main-thread callbacks from GetCategoryPresenter's category request: wait toggling, then the 200
 * result, a server failure or a transport error.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Forum.Dialog;

import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Model.Ser_Category;

public interface GetCategoryView {
    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void onServerFailure(Ser_Category responce);

    void Response(Ser_Category responce);


}
