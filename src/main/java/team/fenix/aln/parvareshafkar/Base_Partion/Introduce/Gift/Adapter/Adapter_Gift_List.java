/*
 * Shows a list of gift records in a RecyclerView. The caller hands in the records with setData,
 * and onCreateViewHolder inflates one row layout per holder. ItemViewHolder binds that row's four
 * text views through ButterKnife, and onBindViewHolder fills them from the record at the given
 * position.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Gift.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Model.Ser_Gift_List;

public class Adapter_Gift_List extends RecyclerView.Adapter<Adapter_Gift_List.ItemViewHolder> {
    private Context context;
    private List<Ser_Gift_List.Datum> listinfo;


    public Adapter_Gift_List(Context context) {
        this.context = context;

    }

    public List<Ser_Gift_List.Datum> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        // setData must run before the RecyclerView asks for the count, because listinfo starts
        // unset and its size is read directly.
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        // The date cell joins two fields with a space. String concatenation turns a null field
        // into the text null, and the amount line appends a fixed currency word.
        holder.tvDate.setText(listinfo.get(position).getCreatedAt()+" "+listinfo.get(position).getTime());
        holder.tvName.setText(""+listinfo.get(position).getUser());
        holder.tvAmount.setText(listinfo.get(position).getAmount()+" تومان");
        holder.tvProduct.setText(""+listinfo.get(position).getProduct());

    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_gift, parent, false);
        return new ItemViewHolder(view);
    }


    /**
     * Keeps the given list reference as it is and does not notify the RecyclerView, so callers
     * refresh the view after calling it.
     */
    public void setData(List<Ser_Gift_List.Datum> listinfo) {
        this.listinfo = listinfo;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvDate)
        public TextView tvDate;

        @BindView(R.id.tvName)
        public TextView tvName;

        @BindView(R.id.tvAmount)
        public TextView tvAmount;


        @BindView(R.id.tvProduct)
        public TextView tvProduct;


        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
