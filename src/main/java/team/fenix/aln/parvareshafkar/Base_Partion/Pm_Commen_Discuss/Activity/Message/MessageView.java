/*
 * Callbacks for MessagePreseter.GetList: a wait pair, then Response on 200, onServerFailure on
 * other non-401 codes, or onFailure with an error message.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.Message;

import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;

/**
 * Callbacks of a paged message list.
 */
public interface MessageView {
    void showWait();

    void removeWait();

    void Response(Ser_Message response);

    void onFailure(String msg);

    void onServerFailure(Ser_Message response);
}
