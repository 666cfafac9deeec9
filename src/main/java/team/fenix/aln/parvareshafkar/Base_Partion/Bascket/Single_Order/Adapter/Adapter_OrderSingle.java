/*
 * Fills RecyclerView rows for the items of one basket order, showing count, product title, unit
 * price and line total. The caller sets the list with setListInfo, and RecyclerView then calls
 * getItemCount and onBindViewHolder against it. For each row the unit price is the discount price
 * when the product has a nonzero discount percent, and the list price otherwise. Both prices are
 * formatted through one shared Number_Formater_Aln.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Single_Order.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.List_Buy_Packet.Model.Obj_Basket_List;
import team.fenix.aln.parvareshafkar.Component.Number_Formater_Aln;

public class Adapter_OrderSingle extends RecyclerView.Adapter<Adapter_OrderSingle.ViewHolder> {

    /**
     * setListInfo must run before the adapter is shown, because getItemCount reads this list's
     * size directly.
     */
    private List<Obj_Basket_List> listInfo;
    private Context context;
    private Number_Formater_Aln number_formater_aln;

    public Adapter_OrderSingle(Context context) {
        this.context = context;
        number_formater_aln = new Number_Formater_Aln();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_single, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Obj_Basket_List model_result = getListInfo().get(position);
        Integer count = model_result.getCount();
        holder.tvCountOrderSingle.setText("" + model_result.getCount());
        holder.tvProductNameOrderSingle.setText(model_result.getShopProduct().getTitle());
        // Only the last row hides its divider. Rows are recycled, so the other branch must set it
        // visible again.
        if (position == getListInfo().size() - 1) {
            holder.vHorizentalLine.setVisibility(View.GONE);
        } else {
            holder.vHorizentalLine.setVisibility(View.VISIBLE);
        }
        Integer total_price = null;
        // A nonzero discount percent selects the discount price as the unit price. That same
        // choice feeds both the price column and total_price.
        if (model_result.getShopProduct().getDiscountPercent() != 0) {
            total_price = Integer.valueOf(model_result.getShopProduct().getDiscountPrice());
            holder.tvPriceOrderSingle.setText(number_formater_aln.GetMoneyFormat(model_result.getShopProduct().getDiscountPrice()) + "");
        } else {
            total_price = Integer.valueOf(model_result.getShopProduct().getPrice());
            holder.tvPriceOrderSingle.setText(number_formater_aln.GetMoneyFormat(model_result.getShopProduct().getPrice()) + "");
        }
        // Line total is unit price times count, for example 12000 × 3 = 36000. The product is
        // formatted from its decimal string.
        total_price = total_price * count;
        // With count above 1 the multiplied total is shown. Otherwise the total column repeats the
        // unit price, formatted straight from the product's price value.
        if (count > 1)
            holder.tvTotalPriceOrderSingle.setText(number_formater_aln.GetMoneyFormat("" + total_price));
        else {
            if (model_result.getShopProduct().getDiscountPercent() != 0) {
                holder.tvTotalPriceOrderSingle.setText(number_formater_aln.GetMoneyFormat(model_result.getShopProduct().getDiscountPrice()) + "");
            } else {
                holder.tvTotalPriceOrderSingle.setText(number_formater_aln.GetMoneyFormat(model_result.getShopProduct().getPrice()) + "");
            }
        }

    }


    @Override
    public int getItemCount() {
        return listInfo.size();
    }

    public List<Obj_Basket_List> getListInfo() {
        return listInfo;
    }

    public void setListInfo(List<Obj_Basket_List> listInfo) {
        this.listInfo = listInfo;
    }

    //ViewHolder
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_total_price_orderSingle)
        public TextView tvTotalPriceOrderSingle;
        @BindView(R.id.tv_price_orderSingle)
        public TextView tvPriceOrderSingle;
        @BindView(R.id.tv_count_orderSingle)
        public TextView tvCountOrderSingle;
        @BindView(R.id.tv_productName_orderSingle)
        public TextView tvProductNameOrderSingle;
        @BindView(R.id.v_horizentalLine)
        public View vHorizentalLine;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

    }
}
