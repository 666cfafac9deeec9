/*
 * Callbacks that ShowPostPresenter.Get_Data drives: showWait first, removeWait before any result,
 * then at most one of Response, onServerFailure or onFailure.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Add_Edit_Post_Channel.ShowPost;

import team.fenix.aln.parvareshafkar.Base_Partion.Add_Edit_Post_Channel.Model.Ser_Single_Post;

public interface ShowPostView {
    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void Response(Ser_Single_Post msg);

    void onServerFailure(Ser_Single_Post response);
}
