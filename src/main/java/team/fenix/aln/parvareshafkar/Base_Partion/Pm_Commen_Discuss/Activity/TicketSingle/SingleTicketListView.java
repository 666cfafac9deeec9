/*
 * Callbacks that TicketSinglePresenter drives for the single-ticket screen: loading a ticket page,
 * uploading a file and sending a reply. Each group has a result callback, a server-failure
 * callback and a transport-failure callback, plus a wait pair the presenter calls around the
 * request.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.TicketSingle;

import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.TicketSingle.model.Ser_AddMessageTicket;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.TicketSingle.model.Ser_TicketSingle;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Upload_File;

public interface SingleTicketListView {
    void Response(Ser_TicketSingle list);
    void onServerFailure(Ser_TicketSingle failure);
    void onFailure(String message);

    void showWait();
    void removeWait();
    void onFinish();



    void Upload_File(Ser_Upload_File file);
    void onServerFailure_upload(Ser_Upload_File failure);
    void onFailure_upload(String message);
    void showWait_upload();
    void removeWait_upload();
    /**
     * Gets each percentage the presenter receives in onProgressUpdate while a file upload is
     * running.
     */
    void showWait_percent(int percent);

    void ResponseSendMessage(Ser_AddMessageTicket file);
    void onServerFailureSendMessage(Ser_AddMessageTicket failure);
    void onFailureSendMessage(String message);
    void showWaitSendMessage();
    void removeWaitSendMessage();
}
