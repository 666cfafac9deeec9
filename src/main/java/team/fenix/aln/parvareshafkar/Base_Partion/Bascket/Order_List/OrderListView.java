/*
 * Callbacks a screen implements to receive the order list response, toggle its loading indicator
 * and handle failures.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Order_List;

import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Order_List.models.Ser_AllOrderList;

public interface OrderListView {

    void Get_OrderList_List(Ser_AllOrderList response);

    void onFailure(String msg);

    void showWait();

    void removeWait();

    void onServerFailure(Ser_AllOrderList response);

}
