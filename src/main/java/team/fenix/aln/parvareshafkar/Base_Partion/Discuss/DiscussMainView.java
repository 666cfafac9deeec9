/*
 * Callbacks the presenter invokes on the main thread, in four groups of five: list, search,
 * dislike and like. Each group has show and remove indicator methods, a failure callback taking an
 * exception message, a success callback taking the parsed body, and a server-failure callback
 * taking the body of a non-200 response, which may be null.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Discuss;

import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;

public interface DiscussMainView {
    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void Response(Ser_Message response);

    void onServerFailure(Ser_Message response);

    void showWaitserch();

    void removeWaitserch();

    void onFailureserch(String appErrorMessage);

    void Responseserch(Ser_Message response);

    void onServerFailureserch(Ser_Message response);

    void showWait_dislike();

    void removeWait_dislike();

    void onFailure_dislike(String appErrorMessage);

    void submit_dislike(Ser_Vote response);

    void onServerFailure_dislike(Ser_Vote response);

    void showWaitLike();

    void removeWaitLike();

    void onFailureLike(String appErrorMessage);

    void submit_vote(Ser_Vote response);

    void onServerFailureLike(Ser_Vote response);

}
