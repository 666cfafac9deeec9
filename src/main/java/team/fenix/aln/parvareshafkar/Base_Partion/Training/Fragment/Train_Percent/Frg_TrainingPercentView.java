/*
 * Callbacks the presenter invokes on the main thread: the course request, the favorite request and
 * the tab list each have result methods, and the plain and Fav wait pairs bracket the course and
 * favorite requests separately.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Training.Fragment.Train_Percent;

import java.util.List;

import team.fenix.aln.parvareshafkar.BaseModel.Ser_Products_Single;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Model.ForumViewPagerModel;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Model.Ser_Favorite_Store;

public interface Frg_TrainingPercentView {
    void Favorite_Store(Ser_Favorite_Store ser_favorite_store);

    void OnCreateFrags(List<ForumViewPagerModel> list);

    void Response(Ser_Products_Single ser_products_single);

    void onFailure(String str);

    void onFailureFav(String str);

    void onServerFailure(Ser_Products_Single ser_products_single);

    void onServerFailureFav(Ser_Favorite_Store ser_favorite_store);

    void removeWait();

    void removeWaitFav();

    void showWait();

    void showWaitFav();
}
