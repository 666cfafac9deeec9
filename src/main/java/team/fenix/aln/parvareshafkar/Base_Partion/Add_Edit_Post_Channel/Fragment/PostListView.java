/*
 * Callbacks PostListPresenter calls on the main thread: wait state, transport failure text, and
 * the parsed body on success or server error.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Add_Edit_Post_Channel.Fragment;

import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Model.Ser_Single_Channel;

public interface PostListView {
    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void Response(Ser_Single_Channel ser_single_channel);

    void onServerFailure(Ser_Single_Channel ser_single_channel);
}
