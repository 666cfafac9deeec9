package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Fragments.Comment;

import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;

/**
 * Callbacks of a comment list: the list load and the like request, each with its own wait pair.
 */
public interface CommentsView {
    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void Get_List_Comments(Ser_Message resultResponse);

    void onServerFailure(Ser_Message serverResponse);

    void showWaitLike();

    void removeWaitLike();

    void onFailureLike(String appErrorMessage);

    void submit_vote(Ser_Vote serverResponse);

    void onServerFailureLike(Ser_Vote serverResponse);
}
