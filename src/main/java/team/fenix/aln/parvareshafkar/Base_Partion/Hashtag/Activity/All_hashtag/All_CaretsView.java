/*
 * Callbacks the presenter uses to drive the list screen: wait state around each page request, then
 * success, network failure or server failure.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Hashtag.Activity.All_hashtag;

import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Ser_Carets;

public interface All_CaretsView {
    void showWait();
    void removeWait();
    void Response(Ser_Carets data);
    void onFailure(String appErrorMessage);
    void onServerFailure(Ser_Carets data);
}
