/*
 * Defines the callbacks CompeleteInfoPresenter uses to report three requests to the screen:
 * loading delivery information, deleting an address and finalizing the basket. Each group has
 * transport-failure, server-failure, success and wait show/hide methods.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Bascket.CompeleteInfo.Activity;

import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.CompeleteInfo.Models.Ser_delivery_information;

public interface CompeleteInfoView {


    void onFailure(String message);
    void onServerFailure(Ser_delivery_information ser_delivery_information);
    void Get_List(Ser_delivery_information ser_delivery_information);
    void showWait();
    void removeWait();

    void onFailure_delete(String message);
    void onServerFailure_delete(Ser_Status_Change ser_status_change);
    void Response_delete(Ser_Status_Change ser_status_change);
    void showWait_delete();
    void removeWait_delete();

    void onFailure_final(String message);
    void onServerFailure_final(Ser_Status_Change ser_status_change);
    void Response_final(Ser_Status_Change ser_status_change);
    /**
     * CompeleteInfoPresenter's final_bascket does not call these two; it uses showWait and
     * removeWait.
     */
    void showWait_final();
    void removeWait_final();



}
