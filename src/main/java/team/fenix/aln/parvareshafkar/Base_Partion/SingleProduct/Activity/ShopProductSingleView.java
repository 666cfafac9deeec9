/*
 * The callback contract ShopProductSinglePresenter drives for four operations: product detail, add
 * to basket, stock alert and favorite. Each has a show/remove wait pair, a failure carrying an
 * error message, a server failure carrying the response body, and a success callback. The
 * presenter always calls the remove method before the matching result callback.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.SingleProduct.Activity;

import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.SingleProduct.Model.Ser_Single_Shop_Product_Single;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Model.Ser_Favorite_Store;

public interface ShopProductSingleView {

    void showWaitFav();

    void removeWaitFav();

    void onFailureFav(String appErrorMessage);

    void onServerFailureFav(Ser_Favorite_Store body);

    void SetFavorite(Ser_Favorite_Store body);

    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    /**
     * Receives the body of a non-200, non-401 reply, which is null when the status is outside 2xx.
     */
    void onServerFailure(Ser_Single_Shop_Product_Single result);

    void Response(Ser_Single_Shop_Product_Single result);

    void showWaitAdd();

    void removeWaitAdd();

    void onFailureAdd(String appErrorMessage);

    void onServerFailureAdd(Ser_Status_Change result);

    void SetAdd_basket(Ser_Status_Change result);

    void showWait_alert();

    void removeWait_alert();

    void onFailure_alert(String appErrorMessage);

    void onServerFailure_alert(Ser_Status_Change result);

    void Response_alert(Ser_Status_Change result);
}
