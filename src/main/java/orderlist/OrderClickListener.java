/*
 * Click handler bound to one order row: it stores the adapter, the row position and a kind, then
 * forwards the click to one of two Adapter_OrderList static methods.
 */
package orderlist;

import android.view.View;

import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Order_List.Adapter.Adapter_OrderList;

public final class OrderClickListener implements View.OnClickListener {
    public final int kind;
    public final Adapter_OrderList adapter;
    public final int position;

    /**
     * The first int is the position and the second the kind, the reverse of field order. Kind 0
     * opens the factor screen; any other value opens the single order.
     */
    public OrderClickListener(Adapter_OrderList adapter_OrderList, int i ,int i2) {
        this.kind = i2;
        this.adapter = adapter_OrderList;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Adapter_OrderList.openCreateFactor(this.adapter, this.position, view);
                return;
            default:
                Adapter_OrderList.openSingleOrder(this.adapter, this.position, view);
                return;
        }
    }
}
