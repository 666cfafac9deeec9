/*
 * Shows the rows of the local basket in a RecyclerView and edits them in place. The plus and minus
 * buttons change a row's count and write it to the database. Delete removes the row from the
 * database, from the list and from the shared item count. The caller hands over the list with
 * setData and this adapter mutates it, so getData returns the edited list.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Bascket.List_Buy_Packet.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.List_Buy_Packet.Activity.Act_List_Buy_Packet;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Model.Obj_BascketList_Offline;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;

/**
 * Rows of the local basket (table bascket_list): count up/down and delete write the table back; a
 * row the server check refused (status 0) says it is not available. Deleting the last row shows
 * the screen's empty text and hides its pay bar.
 */
public class Adapter_Basket_list1 extends RecyclerView.Adapter<Adapter_Basket_list1.ItemViewHolder> {
    private final Context continst;
    /**
     * setData must be called before the adapter is attached, since getItemCount reads the list's
     * size directly.
     */
    private List<Obj_BascketList_Offline> listinfo;

    public Adapter_Basket_list1(Context continst) {
        this.continst = continst;
    }

    public List<Obj_BascketList_Offline> getData() {
        return listinfo;
    }

    public void setData(List<Obj_BascketList_Offline> listinfo) {
        this.listinfo = listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(continst).inflate(R.layout.item_basket_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        Obj_BascketList_Offline item = listinfo.get(position);
        holder.tv_title.setText(item.getTitle());
        holder.tv_price.setText(item.getPrice() + " تومان");
        holder.tv_count.setText(String.valueOf(item.getCount()));
        // Status 0 shows the unavailable notice and any other value hides it, which also resets a
        // recycled row.
        holder.tv_status.setVisibility(item.getStatus() == 0 ? View.VISIBLE : View.GONE);
        // Positions are read at click time through getAdapterPosition, because the bound position
        // goes stale once a delete shifts the rows.
        holder.iv_plus.setOnClickListener(v -> setCount(holder.getAdapterPosition(), 1));
        holder.iv_minus.setOnClickListener(v -> setCount(holder.getAdapterPosition(), -1));
        holder.iv_delete.setOnClickListener(v -> delete(holder.getAdapterPosition()));
    }

    private void setCount(int position, int step) {
        Obj_BascketList_Offline item = listinfo.get(position);
        // A count never drops below 1. At count 1 a minus step would give 0, so it returns without
        // a write; a row leaves the basket only through delete.
        if (item.getCount() + step < 1)
            return;
        item.setCount(item.getCount() + step);
        // The database is opened for each change and closed at once, so no connection is held
        // between clicks.
        DbAdapter dbAdapter = new DbAdapter(continst);
        dbAdapter.open();
        dbAdapter.UPDATE_BascketList(item.getItem_uuid(), item.getCount());
        dbAdapter.close();
        notifyItemChanged(position);
    }

    private void delete(int position) {
        // NO_POSITION arrives when the row is already gone or is mid-layout, and the click is then
        // ignored.
        if (position == RecyclerView.NO_POSITION)
            return;
        DbAdapter dbAdapter = new DbAdapter(continst);
        dbAdapter.open();
        // The row is deleted by its item_uuid before it leaves the list, because the uuid is read
        // from that list entry.
        dbAdapter.DELETE_BYPRODUCT_UUID_BASCKETLIST(listinfo.get(position).getItem_uuid());
        dbAdapter.close();
        listinfo.remove(position);
        notifyDataSetChanged();
        // Stores the new row count for other screens, e.g. 3 rows and one delete save 2.
        new ClsSharedPreference(continst).setcount_paket(listinfo.size());
        if (listinfo.isEmpty()) {
            // Writes the list screen's static views directly, so that screen must have set them
            // before a last-row delete.
            Act_List_Buy_Packet.tvNotItem.setVisibility(View.VISIBLE);
            Act_List_Buy_Packet.tvNotItem.setText("سبد خرید شما خالیست");
            Act_List_Buy_Packet.ll_tv_pay.setVisibility(View.GONE);
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_title;
        public TextView tv_price;
        public TextView tv_count;
        public TextView tv_status;
        public ImageView iv_plus;
        public ImageView iv_minus;
        public ImageView iv_delete;

        public ItemViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_count = itemView.findViewById(R.id.tv_count);
            tv_status = itemView.findViewById(R.id.tv_status);
            iv_plus = itemView.findViewById(R.id.iv_plus);
            iv_minus = itemView.findViewById(R.id.iv_minus);
            iv_delete = itemView.findViewById(R.id.iv_delete);
        }
    }
}
