/*
 * Shows each basket line of an invoice as one table row with product title, quantity, unit price
 * and line total, formatting money through Number_Formater_Aln. The owner must call setData before
 * the RecyclerView asks for rows, because listinfo starts null and getItemCount reads it directly.
 * setData keeps the caller's list rather than a copy, so clear empties that same list.
 * onBindViewHolder chooses the discount price when the product's discount percent is nonzero and
 * the regular price otherwise, then multiplies it by the count for the total column.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Bascket.CreateFactor.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import team.fenix.aln.parvareshafkar.utils.AdapterUtils;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.List_Buy_Packet.Model.Obj_Basket_List;
import team.fenix.aln.parvareshafkar.Component.Number_Formater_Aln;

public class Adapter_Factor_List extends RecyclerView.Adapter<Adapter_Factor_List.ItemViewHolder> {

    /**
     * Null until setData is called, and it is the caller's own list, so changes on either side
     * show up in both.
     */
    private List<Obj_Basket_List> listinfo;
    private Context continst;
    private Number_Formater_Aln number_formater_aln;
    public class  ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_total_price_factorList)   public TextView tvTotalPriceFactorList;
        @BindView(R.id.tv_price_factorList)         public TextView tvPriceFactorList;
        @BindView(R.id.tv_count_factorList)         public TextView tvCountFactorList;
        @BindView(R.id.tv_productName_factorList)   public TextView tvProductNameFactorList;
        @BindView(R.id.v_horizentalLine)            public View vHorizentalLine;
        /**
         * A binding exception is only printed, so the constructor still returns a holder even when
         * binding failed.
         */
        public ItemViewHolder(View v){
            super(v);
            try {
                ButterKnife.bind(this, v);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    public Adapter_Factor_List(Context ctx){
        continst = ctx;
        number_formater_aln = new Number_Formater_Aln();
    }

    /**
     * Empties the list passed to setData without notifying the RecyclerView, so the owner must
     * refresh the view itself.
     */
    public void clear(){
        listinfo.clear();
    }

    @Override
    public Adapter_Factor_List.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = AdapterUtils.inflate(parent, R.layout.item_table_factor, parent, false);
        ItemViewHolder mViewHolder = new ItemViewHolder(v);
        return mViewHolder;
    }

    public void setData(List<Obj_Basket_List> items) {
        listinfo = items;
    }

    public List<Obj_Basket_List> getData() { return this.listinfo; }

    @Override
    public int getItemCount() {
        // Returns 0 for an empty list, so no rows are shown.
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.tvProductNameFactorList.setText(listinfo.get(position).getShopProduct().getTitle());
        holder.tvCountFactorList.setText(listinfo.get(position).getCount()+"");
        int count = listinfo.get(position).getCount();
        int price = 0;
        // Any nonzero discount percent selects the discount price, for both the unit column and
        // the total.
        if(listinfo.get(position).getShopProduct().getDiscountPercent() != 0){
            // Price strings are parsed with Integer.valueOf, so text that is not a plain integer
            // throws NumberFormatException while the row is bound.
            price = Integer.valueOf(listinfo.get(position).getShopProduct().getDiscountPrice());
            holder.tvPriceFactorList.setText(number_formater_aln.GetMoneyFormat(listinfo.get(position).getShopProduct().getDiscountPrice())+"");
        }else {
            price = Integer.valueOf(listinfo.get(position).getShopProduct().getPrice());
            holder.tvPriceFactorList.setText(number_formater_aln.GetMoneyFormat(listinfo.get(position).getShopProduct().getPrice())+"");
        }
        // For example, a discount price of "1500" with count 3 gives 4500, which is formatted into
        // the total column; the product is plain int arithmetic.
        price = price * count;
        // With a count of 1 or less, the total column is formatted straight from the same price
        // string as the unit column, not from the computed product.
        if(count > 1)
            holder.tvTotalPriceFactorList.setText(number_formater_aln.GetMoneyFormat(price+""));
        else {
            if(listinfo.get(position).getShopProduct().getDiscountPercent() != 0){
                holder.tvTotalPriceFactorList.setText(
                        number_formater_aln.
                                GetMoneyFormat(listinfo.get(position).getShopProduct().getDiscountPrice())+"");
            }else {
                holder.tvTotalPriceFactorList.setText(
                        number_formater_aln.
                                GetMoneyFormat(listinfo.get(position).getShopProduct().getPrice())+"");
            }
        }
    }
}
