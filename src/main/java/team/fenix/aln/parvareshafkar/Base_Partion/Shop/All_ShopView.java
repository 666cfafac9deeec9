/*
 * Callbacks a shop screen implements to receive All_ShopPresenter results. The plain group serves
 * Get_List and the category-suffixed group serves Get_Listcategory; each group has wait,
 * transport-failure, success and server-failure methods.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Shop;

import team.fenix.aln.parvareshafkar.Base_Partion.Training.Model.Ser_AllTrainsProducts_Model;

public interface All_ShopView {
    void showWait();
    void removeWait();
    void onFailure(String appErrorMessage);
    void Get_List_Files(Ser_AllTrainsProducts_Model response);
    void onServerFailure(Ser_AllTrainsProducts_Model response);

    void showWaitcategory();
    void removeWaitcategory();
    void onFailurecategory(String appErrorMessagecategory);
    void Responsecategory(Ser_AllTrainsProducts_Model response);
    void onServerFailurecategory(Ser_AllTrainsProducts_Model response);
}
