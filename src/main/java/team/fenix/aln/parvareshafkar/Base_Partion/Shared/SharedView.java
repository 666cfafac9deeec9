/*
 * Callbacks through which SharedPresenter reports loading state, a parsed plan, a server failure
 * or an error message.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Shared;

import team.fenix.aln.parvareshafkar.Base_Partion.Shared.model.SerShared;

public interface SharedView {
    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void Responce(SerShared serShared);

    void onServerFailure(SerShared serResponseDefault);

}
