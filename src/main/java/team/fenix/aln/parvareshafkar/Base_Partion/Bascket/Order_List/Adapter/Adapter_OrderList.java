/*
 * Shows orders in a RecyclerView, one row per Obj_DatumOrderList, and opens another screen when a
 * row is tapped. The caller supplies the list through setData before the view asks for rows.
 * onCreateViewHolder inflates item_order_list and ItemViewHolder binds its views. onBindViewHolder
 * then fills those views from the item at the given position. The list reference is shared with
 * the caller: setData stores it, getData returns it, and clear empties it in place. A tap starts
 * Act_CreateFactor or Act_Single_order with the order uuid as an extra, using the context passed
 * to the constructor.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Order_List.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.CreateFactor.Activity.Act_CreateFactor;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Order_List.models.Obj_DatumOrderList;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Single_Order.Act_Single_order;

public class Adapter_OrderList extends RecyclerView.Adapter<Adapter_OrderList.ItemViewHolder> {

    /**
     * Held by reference, not copied; getItemCount and onBindViewHolder both read it, so setData
     * must run before the adapter is attached.
     */
    private List<Obj_DatumOrderList> listinfo;
    /**
     * Used both to load the status drawables and to start the screens a tap opens.
     */
    private Context continst;

    public Adapter_OrderList(Context context) {
        this.continst = context;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_order_list, viewGroup, false);
        return new ItemViewHolder(view);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ordercode)
        public TextView ordercode;
        @BindView(R.id.tv_price)
        public TextView tv_price;
        @BindView(R.id.tv_date)
        public TextView tv_date;
        @BindView(R.id.tv_address)
        public TextView tv_address;
        @BindView(R.id.tv_status_my_order_item)
        public TextView tv_status_my_order_item;
        @BindView(R.id.iv_back)
        public ImageView iv_back;
        @BindView(R.id.cl_item)
        public ConstraintLayout cl_item;
        @BindView(R.id.v_side_status_my_order)
        public View v_side_status_my_order;

        public ItemViewHolder(View itemView) {
            super(itemView);
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {

        Obj_DatumOrderList item = listinfo.get(position);
        // status is unboxed here, so it must be non-null. Codes outside -2 to 2 match no case and
        // leave the label and side background as the recycled row last showed them.
        switch (item.getStatus()) {
            case -2:
                holder.tv_status_my_order_item.setText("پرداخت نشده");
                holder.v_side_status_my_order.setBackground(continst.getResources().getDrawable(R.drawable.bg_btn_orange_order));

                break;
            case -1:
                holder.tv_status_my_order_item.setText("رد شده");
                holder.v_side_status_my_order.setBackground(continst.getResources().getDrawable(R.drawable.bg_btn_purple_order));
                break;
            case 0:
                holder.tv_status_my_order_item.setText("در حال بررسی");
                holder.v_side_status_my_order.setBackground(continst.getResources().getDrawable(R.drawable.bg_btn_orange_order));

                break;
            case 1:
                holder.tv_status_my_order_item.setText("تایید شده");
                holder.v_side_status_my_order.setBackground(continst.getResources().getDrawable(R.drawable.bg_btn_green_order));

                break;
            case 2:
                holder.tv_status_my_order_item.setText("در حال ارسال");
                holder.v_side_status_my_order.setBackground(continst.getResources().getDrawable(R.drawable.bg_btn_green_order));
                break;
        }

        // Joins time and created_at with a comma and no space, so time T and created_at C show as
        // "T,C".
        holder.tv_date.setText(item.getTime() + "," + item.getCreatedAt());
        holder.tv_address.setText(item.getAddress().getAddress());
        // total is a server string shown unchanged with a space and a currency word appended, so
        // "1500" shows as 1500 followed by that word.
        holder.tv_price.setText(item.getTotal() + " تومان");
        holder.ordercode.setText(item.getFactorNumber());
        // unpaid orders go to the factor screen, all others to the order details
        View.OnClickListener obj = item.getStatus() == -2 ? v -> openCreateFactor(position, v)
                : v -> openSingleOrder(position, v);
        holder.cl_item.setOnClickListener(obj);

    }

    private void openCreateFactor(int position, View view) {
        Intent intent = new Intent(continst, Act_CreateFactor.class);
        // The factor screen reads the uuid under order_uuid, and lastpage_type tells it the order
        // list started it.
        intent.putExtra("order_uuid", listinfo.get(position).getUuid());
        intent.putExtra("lastpage_type", "order_list");

        continst.startActivity(intent);
    }

    private void openSingleOrder(int position, View view) {
        Intent intent = new Intent(continst, Act_Single_order.class);
        // The details screen reads the same uuid under the key uuid instead.
        intent.putExtra("uuid", listinfo.get(position).getUuid());
        continst.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    /**
     * Empties the shared list in place without notifying the RecyclerView, so the caller must
     * refresh the adapter afterwards.
     */
    public void clear() {
        listinfo.clear();
    }

    public void setData(List<Obj_DatumOrderList> listinfo) {
        this.listinfo = listinfo;
    }

    public List<Obj_DatumOrderList> getData() {
        return listinfo;
    }
}
