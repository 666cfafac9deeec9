/*
 * Callbacks the presenter drives for one discussion screen, in three groups: loading the detail,
 * disliking and liking. Each group has a wait pair, a success call, a server-failure call that
 * takes the response body (null for non-2xx codes) and a transport-failure call that takes an
 * error message.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle;

import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Deatil_Disscuss;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;

public interface DiscussSingleView {

    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void Response(Ser_Message_Deatil_Disscuss data);

    void onServerFailure(Ser_Message_Deatil_Disscuss data);


    void showWait_dislike();


    void removeWait_dislike();

    void onFailure_dislike(String appErrorMessage);

    void submit_dislike(Ser_Vote ser_vote);

    void onServerFailure_dislike(Ser_Vote data);


    void showWaitLike();

    void removeWaitLike();

    void onFailureLike(String appErrorMessage);

    void submit_vote(Ser_Vote ser_vote);

    void onServerFailureLike(Ser_Vote data);


}
