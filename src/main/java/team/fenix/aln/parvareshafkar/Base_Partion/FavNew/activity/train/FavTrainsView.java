/*
 * Callbacks through which FavTrainsPresenter reports a training-list page, a failure or a server
 * error, and toggles loading.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.FavNew.activity.train;

import team.fenix.aln.parvareshafkar.Base_Partion.Books.Models.ObjFiles;

public interface FavTrainsView {

    void Response(ObjFiles n);

    void onFailure(final String message);

    void onServerFailure(ObjFiles n);

    void removeWait();

    void showWait();
}
