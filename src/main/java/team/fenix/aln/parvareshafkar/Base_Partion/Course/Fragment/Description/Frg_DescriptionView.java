/*
 * Callbacks the presenter invokes on the main thread, in two separate groups: course loading and
 * favorite updating, each with its own wait indicator, success callback and two failure callbacks.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Course.Fragment.Description;

import team.fenix.aln.parvareshafkar.BaseModel.Ser_Products_Single;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Model.Ser_Favorite_Store;

public interface Frg_DescriptionView {

    void showWait();

    void removeWait();

    /**
     * Receives a Throwable's message, which may be null.
     */
    void onFailure(String appErrorMessage);

    /*get_course*/
    void GetCourse(Ser_Products_Single productsSingle);

    void onServerFailure(Ser_Products_Single body);

    /*get_favorite*/
    void showWaitFav();

    void removeWaitFav();

    void onFailureFav(String appErrorMessage);

    void SetFavorite(Ser_Favorite_Store productsSingle);

    void onServerFailureFav(Ser_Favorite_Store body);
}
