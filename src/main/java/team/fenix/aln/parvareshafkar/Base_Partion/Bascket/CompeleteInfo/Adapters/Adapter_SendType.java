/*
 * Lists delivery options from setData, each with a title, a price and an info icon, and lets the
 * user pick one. Each Obj_DeliveryWay carries its own checked flag, while lastChecked,
 * lastCheckedPos and selectedPosition track the chosen row across bindings. return_address_id
 * gives the chosen option's id. A tap anywhere on a row only checks its radio, and the radio's
 * change listener does all the selection bookkeeping.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Bascket.CompeleteInfo.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.CompeleteInfo.Models.Obj_DeliveryWay;
import team.fenix.aln.parvareshafkar.Component.Dialog_Custom;
import team.fenix.aln.parvareshafkar.Component.Number_Formater_Aln;

public class Adapter_SendType extends RecyclerView.Adapter<Adapter_SendType.ItemViewHolder> {

    private List<Obj_DeliveryWay> listinfo;
    private int address_id;
    private int row_index;
    private Context continst;
    public int selectedPosition = -1;
    private RadioButton lastChecked = null;
    private int lastCheckedPos = 0;
    private Number_Formater_Aln number_aln;
    private Dialog_Custom Dialog_CustomeInst;


    public Adapter_SendType(Context continst) {
        this.continst = continst;
        number_aln = new Number_Formater_Aln();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        final int i = position;
        holder.tv_title.setText(listinfo.get(i).getTitle());
        // Only the exact string "0" shows the fixed free label. Any other price string, such as
        // "0.0", is formatted by Number_Formater_Aln and followed by a fixed suffix.
        if (listinfo.get(i).getPrice().equals("0")) {
            holder.tv_price.setText("رایگان");
        } else {
            holder.tv_price.setText(number_aln.GetMoneyFormat(listinfo.get(i).getPrice()) + " تومان");
        }
        holder.itemView.setOnClickListener(view -> onRadioClick(holder, view));
        // This runs before the new listener is set, so the listener from the holder's earlier
        // binding is cleared first and can't update state for the old index.
        holder.rb_check.setOnCheckedChangeListener(null);
        holder.rb_check.setChecked(listinfo.get(position).isChecked());
        holder.rb_check.setTag(new Integer(position));

        // As in the address list, row 0 is the only row that seeds lastChecked at bind time.
        if (i == 0 && listinfo.get(0).isChecked())
            if (holder.rb_check.isChecked())
            {
                lastChecked = holder.rb_check;
                lastCheckedPos = 0;
            }
        // When a new radio turns on, this unchecks the previous one. That setChecked(false)
        // reenters this listener for the old row, which clears lastChecked and that row's flag
        // before the outer call records the new row. For example, with row 1 checked and row 3
        // tapped, the result is lastCheckedPos 3 and selectedPosition 3.
        holder.rb_check.setOnCheckedChangeListener((rb , Ischecked) ->{

            RadioButton checked_rb = ((RadioButton) rb);
            int clickedPos = ((int) checked_rb.getTag());
            address_id = listinfo.get(i).getId();
            if (checked_rb.isChecked()) {
                if (lastChecked != null) {
                    lastChecked.setChecked(false);
                    listinfo.get(lastCheckedPos).setChecked(false);
                }
                lastChecked = checked_rb;
                lastCheckedPos = clickedPos;

            } else
                lastChecked = null;

            selectedPosition = i;
            listinfo.get(clickedPos).setChecked(checked_rb.isChecked());
        });
        // The info icon shows the option's description, under its title, in a one-button dialog.
        holder.iv_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showdialogSingle(listinfo.get(i).getTitle() , listinfo.get(i).getDescription());
            }
        });

    }


    /**
     * Builds a new Dialog_Custom on each call, with a single OK listener that dismisses it, and
     * turns off cancelling before showing it.
     */
    private void showdialogSingle( String title ,String msg) {
        Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
            }
        } , 2);
        Dialog_CustomeInst.setMessag(msg);
        Dialog_CustomeInst.setOkText("باشه");
        Dialog_CustomeInst.setTitle(title);
        Dialog_CustomeInst.setCancelable(false);
        Dialog_CustomeInst.show();

    }



    /**
     * Returns the id at selectedPosition, or -1 when no radio has changed yet.
     */
    public int return_address_id() {
        if (selectedPosition == -1)
            return -1;
        else
            return listinfo.get(selectedPosition).getId();


    }

    /**
     * This only ever checks a radio and never unchecks one, so tapping a row that is already
     * chosen leaves the selection as it is.
     */
    private static void onRadioClick(ItemViewHolder holder , View view) {
        if (!holder.rb_check.isChecked())
            holder.rb_check.setChecked(true);
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rb_check)
        public RadioButton rb_check;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_price)
        public TextView tv_price;
        @BindView(R.id.iv_info)
        public ImageView iv_info;


        public ItemViewHolder(View itemView) {
            super(itemView);
            // A binding failure is only printed, so any field left unbound stays null until it is
            // used.
            try {
                ButterKnife.bind(this, itemView);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    @Override
    public int getItemCount() {
        // Requires setData to have run, because listinfo is null before that.
        return (listinfo).size();
    }

    public void setData(List<Obj_DeliveryWay> data) {
        listinfo = data;
    }

    public List<Obj_DeliveryWay> getData() {
        return listinfo;
    }

    public void clear() {
        (listinfo).clear();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_send_type, viewGroup, false);

        return new ItemViewHolder(v);
    }
}
