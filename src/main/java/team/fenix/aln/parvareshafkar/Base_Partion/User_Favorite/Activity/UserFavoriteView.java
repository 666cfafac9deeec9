package team.fenix.aln.parvareshafkar.Base_Partion.User_Favorite.Activity;

import java.util.List;

import team.fenix.aln.parvareshafkar.BaseModel.Ser_Products;
import team.fenix.aln.parvareshafkar.Base_Partion.User_Favorite.Model.UserFavoriteViewPagerModel;

/**
 * Callbacks of UserFavoritePresenter: the favourite types (Response), then the tabs built from
 * them (OnCreateFrags).
 */
public interface UserFavoriteView {
    void OnCreateFrags(List<UserFavoriteViewPagerModel> userFavoriteViewPagerModels);

    void Response(Ser_Products dataList);

    void showWait();

    void removeWait();
}
