/*
 * Shows saved addresses as selectable rows and lets the user pick one with a radio button, edit it
 * in Act_add_new_address, or delete it after confirming in a dialog. The list comes from setData
 * and is read and changed in place. Each Obj_Address carries its own checked flag, while
 * lastChecked, lastCheckedPos and selectedPosition record the chosen row across bindings. Clicks
 * on the title or check icon go through HolderClickListener, which only checks the radio, so every
 * selection change ends in onRadioCheckedChanged. The host screen reads the result through
 * return_address_uuid.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Bascket.CompeleteInfo.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Add_new_address.Activity.Act_add_new_address;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.CompeleteInfo.Activity.Act_CompeleteInfo;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.CompeleteInfo.Models.Obj_Address;
import team.fenix.aln.parvareshafkar.Component.Dialog_Custom;
import team.fenix.aln.parvareshafkar.Component.Global;

public class Adapter_Address_List extends RecyclerView.Adapter<Adapter_Address_List.ItemViewHolder> {

    private List<Obj_Address> listinfo;
    private Context continst;
    private String address_id;
    /**
     * Index of the last row whose radio changed, or -1 before any change; return_address_uuid
     * reads it.
     */
    public int selectedPosition = -1;
    /**
     * Radio of the row currently checked, kept so it can be unchecked when another row is picked;
     * null when no row is checked.
     */
    private RadioButton lastChecked = null;
    private int lastCheckedPos = 0;
    private Dialog_Custom Dialog_CustomeInst;

    public Adapter_Address_List(Context continst) {
        this.continst = continst;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        final int i = position;

        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm listener dismisses the dialog and passes the row index, the address
                // uuid, and the row's delete icon and progress view to the host's delete. continst
                // must therefore be an Act_CompeleteInfo, or the cast throws ClassCastException.
                Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Dialog_CustomeInst.dismiss();
                        ((Act_CompeleteInfo) continst).delete(i, listinfo.get(i).getUuid(), holder.iv_delete, holder.progress_delete);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Dialog_CustomeInst.dismiss();
                    }
                });
                Dialog_CustomeInst.setTitle("حذف آدرس");
                Dialog_CustomeInst.setMessag("آیا از حذف آدرس مطمئن هستید؟");
                Dialog_CustomeInst.setOkText("بلی");
                Dialog_CustomeInst.setCancelText("خیر");
                Dialog_CustomeInst.show();
            }
        });

        // Only the last row hides its separator line.
        if (i == (listinfo).size() - 1)
            holder.hLine.setVisibility(View.GONE);
        holder.tv_title.setText(listinfo.get(i).getAddress());
        holder.tv_title.setOnClickListener(new HolderClickListener(holder, 0));
        holder.iv_check.setOnClickListener(new HolderClickListener(holder, 1));
        holder.iv_edit.setOnClickListener(view -> onEditClick(i, view));
        // The listener left from the holder's previous binding is cleared before the check state
        // is set, so it can't fire here with the old index.
        holder.rb_check.setOnCheckedChangeListener(null);
        holder.rb_check.setChecked(listinfo.get(position).isChecked());
        // The position stored as the tag lets onRadioCheckedChanged find which list entry this
        // radio belongs to.
        holder.rb_check.setTag(new Integer(i));

        // Row 0 is the only row that seeds lastChecked during binding, and only when its saved
        // flag is set; a checked flag on any other row is shown but not recorded until that radio
        // changes.
        if (i == 0 && listinfo.get(0).isChecked())
            if (holder.rb_check.isChecked()) {
                lastChecked = holder.rb_check;
                lastCheckedPos = 0;
            }
        holder.rb_check.setOnCheckedChangeListener((button, isChecked) -> onRadioCheckedChanged(i, holder, button, isChecked));
    }

    /**
     * Returns the uuid at selectedPosition, or an empty string when no radio has changed yet.
     */
    public String return_address_uuid() {
        if (selectedPosition == -1)
            return "";
        else {
            return listinfo.get(selectedPosition).getUuid();
        }


    }

    /**
     * Keeps a single row checked. When a radio turns on, its row gets a filled icon and red text,
     * and the previous lastChecked radio is unchecked. That uncheck runs this same method for the
     * old row, which sets an empty icon and gray text, clears lastChecked and sets that row's flag
     * to false. For example, with row 0 checked and row 2 tapped, the nested call for row 0 sets
     * selectedPosition to 0. The outer call then sets lastChecked to row 2's radio, lastCheckedPos
     * to 2 and selectedPosition to 2.
     */
    private void onRadioCheckedChanged(int i, ItemViewHolder itemViewHolder, CompoundButton buttonView, boolean isChecked) {

        RadioButton checked_rb = ((RadioButton) buttonView);
        int clickedPos = ((int) checked_rb.getTag());
        address_id = listinfo.get(i).getUuid();
        if (checked_rb.isChecked()) {
            itemViewHolder.iv_check.setImageResource(R.drawable.ic_fill_selected);
            itemViewHolder.tv_title.setTextColor(ContextCompat.getColor(continst, R.color.red_fd5759));
            if (lastChecked != null) {
                lastChecked.setChecked(false);
                listinfo.get(lastCheckedPos).setChecked(false);
            }
            lastChecked = checked_rb;
            lastCheckedPos = clickedPos;

        } else {
            itemViewHolder.iv_check.setImageResource(R.drawable.ic_empty_selected);
            itemViewHolder.tv_title.setTextColor(ContextCompat.getColor(continst, R.color.gray_c6c6c6));
            lastChecked = null;
        }
        // selectedPosition is set whether the radio was checked or unchecked.
        selectedPosition = i;
        listinfo.get(clickedPos).setChecked(checked_rb.isChecked());
    }


    /**
     * Opens Act_add_new_address in edit mode and hands it the row's postal code, address text,
     * city and province ids, and uuid as extras.
     */
    private void onEditClick(int i, View v) {
        Intent intent = new Intent(continst, Act_add_new_address.class);
        intent.putExtra("type", "edit");
        intent.putExtra("postal_code", listinfo.get(i).getPostalCode());
        intent.putExtra("address", listinfo.get(i).getAddress());
        intent.putExtra("city_id", listinfo.get(i).getCityId());
        intent.putExtra("provinceId", listinfo.get(i).getProvinceId());
        intent.putExtra("communication_uuid", listinfo.get(i).getUuid());


        continst.startActivity(intent);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_check)
        public ImageView iv_check;
        @BindView(R.id.iv_edit)
        public ImageView iv_edit;
        @BindView(R.id.iv_delete)
        public ImageView iv_delete;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.horizentalLine)
        public TextView hLine;
        @BindView(R.id.rb_check)
        public RadioButton rb_check;
        @BindView(R.id.progress_delete)
        public AVLoadingIndicatorView progress_delete;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // A binding failure is only printed, so the holder is still created and any field left
            // unbound stays null until it is used in onBindViewHolder.
            try {
                ButterKnife.bind(this, itemView);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    @Override
    public int getItemCount() {
        // listinfo stays null until setData, so setData must run before the RecyclerView asks for
        // the count.
        return (listinfo).size();
    }

    /**
     * Stores the caller's list itself, so later check-flag changes and clear() act on that same
     * list.
     */
    public void setData(List<Obj_Address> data) {
        listinfo = data;
    }

    public List<Obj_Address> getData() {
        return listinfo;
    }

    public void clear() {
        (listinfo).clear();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_select_address, viewGroup, false);
        return new ItemViewHolder(v);
    }

    /**
     * Makes the row square, with each side one ninth of the value Global.getSizeScreen returns;
     * for 1080 that is 120. The holder's itemView must already have layout params.
     */
    public void setsize(Adapter_Address_List.ItemViewHolder holder) {

        ViewGroup.LayoutParams linearParams = holder.itemView.getLayoutParams();
        linearParams.width = (Global.getSizeScreen(continst) / 9);
        linearParams.height = (Global.getSizeScreen(continst) / 9);
        holder.itemView.setLayoutParams(linearParams);
    }
}
