/*
 * Callbacks the presenter uses for the list request: loading on and off, failure without a
 * response, a successful page, and an unsuccessful status.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Learning_Application.Activity;

import team.fenix.aln.parvareshafkar.BaseModel.Ser_Products;

public interface All_LearningView {

    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void Response(Ser_Products response);

    void onServerFailure(Ser_Products response);
}
