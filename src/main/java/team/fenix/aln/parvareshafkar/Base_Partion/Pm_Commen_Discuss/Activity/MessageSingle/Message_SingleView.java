/*
 * Holds the callbacks the message presenter drives: wait on and off, then exactly one of success,
 * transport failure or server failure.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.MessageSingle;

import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Detail;

public interface Message_SingleView {
    void showWait();

    void removeWait();

    void Response(Ser_Message_Detail result);

    void onFailure(String appErrorMessage);

    void onServerFailure(Ser_Message_Detail result);

}
