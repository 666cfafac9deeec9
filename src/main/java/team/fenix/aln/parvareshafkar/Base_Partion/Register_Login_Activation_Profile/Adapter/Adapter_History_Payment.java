/*
 * Shows wallet history entries as numbered table rows, each with date, product, authority,
 * formatted price and a 1-based row number. setData swaps the backing list and getData returns it
 * as held. Neither method notifies the RecyclerView, so callers must trigger a refresh after
 * changing the data. Rows are inflated from one layout, and ButterKnife fills their TextViews when
 * each holder is created.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Wallet_Payment.Model.Obj_History_Wallet;
import team.fenix.aln.parvareshafkar.Component.Number_Formater_Aln;

public class Adapter_History_Payment extends RecyclerView.Adapter<Adapter_History_Payment.ItemViewHolder> {
    private List<Obj_History_Wallet> listinfo;
    /**
     * Used only to get a LayoutInflater for new rows.
     */
    private Context continst;
    private Number_Formater_Aln number_formater_aln;

    public Adapter_History_Payment(Context continst) {
        this.continst = continst;
        listinfo = new ArrayList<>();
        number_formater_aln =new Number_Formater_Aln();
    }

    public List<Obj_History_Wallet> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }
    /**
     * Stores the given list itself, not a copy, so later changes to it show on the next bind.
     */
    public void  setData(List<Obj_History_Wallet> listinfo){
        this.listinfo=listinfo;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.tv_time_item.setText(listinfo.get(position).getDate());
        holder.tv_title_item.setText(listinfo.get(position).getProduct());
        // Concatenating with "" turns the authority value into a String, whatever its type, before
        // setText.
        holder.tv_trackingcode_item.setText(listinfo.get(position).getAuthority()+"");
        holder.tv_price_item.setText(number_formater_aln.GetMoneyFormat(listinfo.get(position).getPrice()));
        // The row number is position + 1, so position 0 is passed to replaceEngToArb as "1".
        holder.tv_row_item.setText(number_formater_aln.replaceEngToArb((position + 1) + ""));

    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; passing
        // parent still lets the layout's parameters apply.
        View itemView = LayoutInflater.from(continst).inflate(R.layout.item_table_mypayment, parent, false);
        return new ItemViewHolder(itemView);
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_row_item)
        public TextView tv_row_item;

        @BindView(R.id.tv_title_item)
        public TextView tv_title_item;

        @BindView(R.id.tv_trackingcode_item)
        public TextView tv_trackingcode_item;

        @BindView(R.id.tv_price_item)
        public TextView tv_price_item;

        @BindView(R.id.tv_time_item)
        public TextView tv_time_item;



        public ItemViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated binding class; without this call
            // they stay null and onBindViewHolder throws.
            ButterKnife.bind(this, itemView);

        }
    }
}
