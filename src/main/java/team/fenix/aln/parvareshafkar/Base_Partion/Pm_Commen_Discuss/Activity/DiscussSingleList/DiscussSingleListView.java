/*
 * Declares the callbacks a presenter uses to drive one discussion thread screen through four
 * operations: loading the thread, liking, disliking and sending a message. Each operation has its
 * own show and remove wait pair, a failure callback that gets only a text, a success callback, and
 * a server-failure callback. The server-failure callback gets the same model type as the success
 * one, so the screen can read the server's reply in either case.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingleList;

import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Deatil_Disscuss_Single_List;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;

/**
 * Callbacks of the discussion list screen: load, like, dislike and send, each with its own wait
 * pair.
 */
public interface DiscussSingleListView {
    void showWait();

    void removeWait();

    void onFailure(String t);

    void Response(Ser_Message_Deatil_Disscuss_Single_List data);

    void onServerFailure(Ser_Message_Deatil_Disscuss_Single_List data);

    void showWaitLike();

    void removeWaitLike();

    void onFailureLike(String t);

    void submit_vote(Ser_Vote ser_vote);

    void onServerFailureLike(Ser_Vote ser_vote);

    void showWait_dislike();

    void removeWait_dislike();

    void onFailure_dislike(String t);

    /**
     * Dislike reports through the same Ser_Vote model as like, so the two differ only in which
     * callback fires.
     */
    void submit_dislike(Ser_Vote ser_vote);

    void onServerFailure_dislike(Ser_Vote ser_vote);

    void showWaitSendMessage();

    void removeWaitSendMessage();

    void onFailureSendMessage(String t);

    void ResponseSendMessage(Ser_Message_Store ser_message_store);

    void onServerFailureSendMessage(Ser_Message_Store ser_message_store);
}
