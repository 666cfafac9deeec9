/*
 * Callbacks for a single-order screen. They show and remove a wait indicator, then deliver the
 * order, an error message, or a failed server response.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Single_Order;

import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Single_Order.models.Obj_OrderSingle;

public interface SingleOrderView {
    void showWait();

    void removeWait();

    void onFailure(String message);

    void get_OrderSingle(Obj_OrderSingle order_singleObj);

    void onServerFailure(Obj_OrderSingle responseObj);
}
