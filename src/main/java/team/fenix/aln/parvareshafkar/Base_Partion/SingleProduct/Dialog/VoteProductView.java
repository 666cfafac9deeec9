/*
 * Callbacks a vote presenter uses to report progress and the three outcomes of a product vote:
 * success, a reply that is not a success, or a failed request.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.SingleProduct.Dialog;

import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;

public interface VoteProductView {
    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void onServerFailure(Ser_Status_Change response);

    void Responce(Ser_Status_Change response);
}
