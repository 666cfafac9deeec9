/*
 * Callbacks the list presenter drives: a wait state around the request, then the data,
 * server-failure or transport-failure result.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Activity;

import team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Model.Ser_Introduce_List;

public interface ListIntroduceView {
    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);


    void  Get_Introduce_list(Ser_Introduce_List ser_invitation_accept);

    void onServerFailure(Ser_Introduce_List ser_invitation_accept);

}
