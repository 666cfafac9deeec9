/*
 * Shows wallet history entries in a RecyclerView, one row per Obj_History_Wallet. Each row holds a
 * 1-based row number, the payment-type name, the money-formatted amount and the creation date.
 * Rows are inflated from item_table_history_wallet, and ItemViewHolder gets its TextViews through
 * ButterKnife. setData swaps in a new list without notifying the adapter, so the caller must
 * trigger a refresh afterwards. getData returns the live list, and changes to it show up after the
 * next refresh.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Wallet_Payment.Adapter;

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

public class Adapter_History_Wallet extends RecyclerView.Adapter<Adapter_History_Wallet.ItemViewHolder> {

    private List<Obj_History_Wallet> listinfo;

    private Context continst;

    private Number_Formater_Aln number_formater_aln;


    public Adapter_History_Wallet(Context context) {

        this.continst = context;
        // Starting with an empty list keeps getItemCount at 0 until setData is called.
        this.listinfo = new ArrayList<>();

        number_formater_aln=new Number_Formater_Aln();
    }

    public List<Obj_History_Wallet> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(Adapter_History_Wallet.ItemViewHolder holder, final int position) {

        holder.tv_date.setText(listinfo.get(position).getDate());
        // The amount arrives as a String from the JSON "amount" key and is formatted for display
        // here.
        holder.tv_price_table.setText(number_formater_aln.GetMoneyFormat(listinfo.get(position).getPrice()));
        // The row number comes from the position, not from the data: position 0 shows "1" and
        // position 4 shows "5".
        holder.tv_row_table.setText("" + (position + 1));

        holder.tv_type_payment.setText(listinfo.get(position).getName_value());
    }

    @Override
    public Adapter_History_Wallet.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(continst).inflate(R.layout.item_table_history_wallet,parent,false);
        return new Adapter_History_Wallet.ItemViewHolder(view);
    }

    /**
     * The reference is stored as is, so a null list would make getItemCount throw.
     */
    public void setData(List<Obj_History_Wallet> listinfo) {
        this.listinfo=listinfo;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_row_table) public TextView tv_row_table;
        @BindView(R.id.tv_type_payment) public TextView tv_type_payment;
        @BindView(R.id.tv_price) public TextView tv_price_table;
        @BindView(R.id.tv_date) public TextView tv_date;

        public ItemViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);

        }
    }

}
