/*
 * Callbacks the presenter uses for loading state, a fetched channel page, and two kinds of
 * failure.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Channel.Activity.ChannelList;

import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Ser_Channel;

public interface All_ChannelView {
    void showWait();
    void removeWait();
    void onFailure(String appErrorMessage);
    void Response(Ser_Channel list_channels);
    void onServerFailure(Ser_Channel body);
}
