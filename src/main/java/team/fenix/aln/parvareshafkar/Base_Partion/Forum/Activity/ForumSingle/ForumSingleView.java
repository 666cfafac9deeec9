/*
 * Callbacks the presenter invokes on the main thread, in three groups: the message detail load, a
 * dislike vote and a like vote. Each group has a show and a remove wait hook around a success, a
 * server-failure and a transport-failure callback.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Forum.Activity.ForumSingle;

import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Detail;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;

public interface ForumSingleView {
    void Responce_forum(Ser_Message_Detail response);
    void onServerFailure(Ser_Message_Detail response);
    void onFailure(String appErrorMessage);
    void removeWait();
    void showWait();

    void onServerFailure_dislike(Ser_Vote response);
    void submit_dislike(Ser_Vote body);
    void onFailure_dislike(String appErrorMessage);
    void removeWait_dislike();
    void showWait_dislike();

    void onServerFailure_like(Ser_Vote response);
    void submit_like(Ser_Vote body);
    void onFailure_like(String appErrorMessage);
    void removeWait_like();
    void showWait_like();
}
