/*
 * Read-only list of name and mobile rows: setData swaps in the list from the server reply, and
 * onBindViewHolder copies both strings into each row; rows have no click handling.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Model.Ser_Introduce_List;

/**
 * Rows of the friends given access to a product: name and mobile.
 */
public class Adapter_List_Introduce extends RecyclerView.Adapter<Adapter_List_Introduce.ItemViewHolder> {
    private final Context continst;
    /**
     * Starts empty rather than null, so getItemCount returns 0 before setData is called; passing
     * null to setData removes that guard.
     */
    private List<Ser_Introduce_List.obj_introduce_list> listinfo = new ArrayList<>();

    public Adapter_List_Introduce(Context continst) {
        this.continst = continst;
    }

    /**
     * Replaces the reference without notifying; call notifyDataSetChanged afterwards to redraw.
     */
    public void setData(List<Ser_Introduce_List.obj_introduce_list> listinfo) {
        this.listinfo = listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(continst).inflate(R.layout.item_introduce, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.tvName.setText(listinfo.get(position).getName());
        holder.tvPhone.setText(listinfo.get(position).getMobile());
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName;
        public TextView tvPhone;

        public ItemViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvPhone = itemView.findViewById(R.id.tvPhone);
        }
    }
}
