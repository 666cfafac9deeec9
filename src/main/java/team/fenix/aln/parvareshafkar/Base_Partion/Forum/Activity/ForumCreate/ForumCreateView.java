package team.fenix.aln.parvareshafkar.Base_Partion.Forum.Activity.ForumCreate;

import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;

/**
 * Screen callbacks for sending a question, an answer or a channel comment.
 */
public interface ForumCreateView {
    void Response(Ser_Message_Store response);

    void onServerFailure(Ser_Message_Store response);

    void onFailure(String appErrorMessage);

    void removeWait();

    void showWait();
}
