/*
 * Declares the callbacks that DiscussPresenter drives for message loading, search, dislike and
 * like. Each group has a show and remove wait pair, a success method, and two failure methods: one
 * takes an error text and the other takes the server response.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss;

import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;

public interface DiscussView {

    ////////////////////// get show data ///////////////////////////////////////////////
    void showWait();
    void removeWait();
    void Response(Ser_Message ser_message);
    void onFailure(String appErrorMessage);
    /**
     * Called for any non-200 status except 401; the argument is null when the status is not 2xx.
     */
    void onServerFailure(Ser_Message response);
    ////////////////////// for serch ///////////////////////////////////////////////
    void showWaitserch();
    void removeWaitserch();
    void Responseserch(Ser_Message ser_message);
    void onFailureserch(String appErrorMessage);
    void onServerFailureserch(Ser_Message response);
    ////////////////////// deslike ///////////////////////////////////////////////
    void showWait_dislike();
    void removeWait_dislike();
    void onFailure_dislike(String appErrorMessage);
    void onServerFailure_dislike(Ser_Vote response);
    /**
     * Receives the body of a 200 vote response to a dislike request.
     */
    void submit_dislike(Ser_Vote response);
    ////////////////////// like ///////////////////////////////////////////////
    void showWaitLike();
    void removeWaitLike();
    void onFailureLike(String appErrorMessage);
    void onServerFailureLike(Ser_Vote response);
    void submit_vote(Ser_Vote response);
}
