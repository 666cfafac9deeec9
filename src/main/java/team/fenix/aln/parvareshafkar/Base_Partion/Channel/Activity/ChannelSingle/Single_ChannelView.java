/*
 * Declares the callbacks the channel presenter drives. Each request kind has a show/remove wait
 * pair, a success method and two failure methods: one takes a transport error message, the other a
 * server reply.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Channel.Activity.ChannelSingle;

import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Model.Ser_Single_Channel;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Set_Fav;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Upload_File;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;

public interface Single_ChannelView {
    void showWait();

    void removeWait();

    void onFailure(String message);

    /**
     * Also receives comment lists from Get_comments_list, converted into a Ser_Single_Channel.
     */
    void Response(Ser_Single_Channel body);

    /**
     * Gets the reply body, which is null for a non-2xx code, or an empty object from the comments
     * path.
     */
    void onServerFailure(Ser_Single_Channel ser_question);

    // like dislike

    void showWait_like_dislike();

    void removeWait_like_dislike();

    void onFailure_like_dislike(String message);

    void submit_like_dislike(Ser_Vote body);

    void onServerFailure_like_dislike(Ser_Vote body);


    // upload file
    void showWait_upload();

    /**
     * Receives the percentage passed in through the presenter's onProgressUpdate.
     */
    void showWait_percent(int s);


    void removeWait_upload();

    void onFailure_upload(String message);

    void Upload_File(Ser_Upload_File body);

    void onServerFailure_upload(Ser_Upload_File body);

    void onFinish();


    void showWaitCreateMessage();

    void removeWaitCreateMessage();

    void Create_Message(Ser_Message_Store body);

    void onFailureCreateMessage(String message);

    void onServerFailureCreateMessage(Ser_Message_Store body);

    /**
     * Names which favorite request the wait belongs to; removeWaitFav gets the same value.
     */
    void showWaitFav(String tagUuid);

    void removeWaitFav(String tagUuid);

    void onResponseFav(Ser_Set_Fav body);

    void onFailureFav(String message);

    void onServerFailureFav(Ser_Set_Fav body);
}
