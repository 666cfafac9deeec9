/*
 * Callback through which OfflineTrainPresenter passes a successful trainings response to its
 * screen.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Offline;

import team.fenix.aln.parvareshafkar.BaseModel.Ser_Products;

public interface OfflineTrainView {
    void ResponseAllTrains(Ser_Products body);
}
