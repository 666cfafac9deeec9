/*
 * Callbacks a training screen implements for the presenter, one group per request: show and remove
 * a wait indicator, a transport failure with a message, success with the parsed body, and a server
 * failure carrying the same body type.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Training.Fragment.Train;

import team.fenix.aln.parvareshafkar.BaseModel.Ser_Products_Single;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Model.Ser_Favorite_Store;

public interface Frg_TrainingView {
    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void Response(Ser_Products_Single ser_products_singles);

    /**
     * Called for any status other than 200 and 401.
     */
    void onServerFailure(Ser_Products_Single SingleSer_products);

    void showWaitFav();

    void removeWaitFav();

    void onFailureFav(String appErrorMessage);

    void Favorite_Store(Ser_Favorite_Store ser_favorite_store);

    void onServerFailureFav(Ser_Favorite_Store SingleSer_Favorite_Store);

    void showWait_setwatch();

    void removeWait_setwatch();

    void onFailure_setwatch(String appErrorMessage);

    void Response_setwatch(Ser_Status_Change ser_SetWatch);

    void onServerFailure_setwatch(Ser_Status_Change SingleSer_SetWatch);
}
