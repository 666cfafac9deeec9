/*
 * Shows a list of ObjShared plans as single-choice radio rows with formatted prices, and lets
 * callers read the chosen plan. Checking a row clears every item's selected flag, sets the tapped
 * one and redraws all rows, so at most one item stays selected. The getters scan for the first
 * selected item. The adapter keeps the caller's list itself, so setData, clear and getData all act
 * on that same list. getItemCount reads it without a null check, so setData must come first.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Shared.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Shared.model.ObjShared;
import team.fenix.aln.parvareshafkar.Component.Number_Formater_Aln;

public class  AdapterShared extends RecyclerView.Adapter<AdapterShared.ItemViewHolder> {


    private Context continst;
    /**
     * Turns a price string into display text via GetMoneyFormat and then replaceEngToArb.
     */
    private Number_Formater_Aln number_formater_aln;
    private List<ObjShared> listinfo;

    public AdapterShared(Context con) {
        continst = con;
        number_formater_aln=new Number_Formater_Aln();
    }
//------------------------------------------ ItemViewHolder -----------------------------------------------//

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.radioItem)
        public RadioButton radioItem;
        @BindView(R.id.tvPrice)
        public TextView tvPrice;
        @BindView(R.id.tvDes)
        public TextView tvDes;
        @BindView(R.id.tv_display_price)
        public TextView tv_display_price;
        public ItemViewHolder(View itemView) {
            super(itemView);
            try {
                // A binding exception is only printed, and the holder is still returned with
                // whatever fields were set.
                ButterKnife.bind(this, itemView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

//-------------------------------------------- Inıt data --------------------------------------------------------------//
    public void setData(List<ObjShared> _listinfo) {
        // Keeps the reference without notifying, so the caller must refresh the adapter after
        // replacing data.
        listinfo = _listinfo;

    }

//---------------------------------------------onCreateViewHolder-------------------------------------------------//

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shared, parent, false);
        return new ItemViewHolder(itemView);

    }
//-------------------------------------------------onBindViewHolder---------------------------------------------------//

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {

        // The old listener belongs to whatever position this recycled holder showed before.
        // Detaching it first keeps setChecked from rewriting that row's selection.
        holder.radioItem.setOnCheckedChangeListener(null);
        holder.radioItem.setChecked(listinfo.get(position).isSelected());
        // The listener captures the position at bind time. Any check change triggers a full
        // rebind, so these positions are refreshed.
        holder.radioItem.setOnCheckedChangeListener(setCheckListener(position));
        holder.radioItem.setText(listinfo.get(position).getTitle());
        holder.tvDes.setText(listinfo.get(position).getDescription());
        holder.tvPrice.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getPrice())) + " تومان");
        // The old price appears only when non-null and longer than one character. For example, "5"
        // stays hidden while "50000" is shown struck through.
        if (listinfo.get(position).getEx_price()!=null&&listinfo.get(position).getEx_price().length()>1){
            holder.tv_display_price.setVisibility(View.VISIBLE);
            holder.tv_display_price.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tv_display_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getEx_price())) + " تومان");

        }else {
            // GONE is set explicitly so a recycled holder does not keep the previous row's visible
            // old price.
            holder.tv_display_price.setVisibility(View.GONE);
        }

    }

//-------------------------------------------setCheckListener------------------------------------------------------------//

    private CompoundButton.OnCheckedChangeListener setCheckListener(final int i) {
        return new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Tapping the second of three rows leaves the flags as false, true, false.
                // Unchecking leaves all of them false.
                for (int j = 0; j < listinfo.size(); j++) {
                    listinfo.get(j).setSelected(false);
                }
                listinfo.get(i).setSelected(isChecked);
                // A full refresh redraws the other rows' radios as unchecked.
                notifyDataSetChanged();

            }
        };
    }


//-----------------------------------------------------getItemCount-----------------------------------------------------------//

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

//-----------------------------------------------clear-------------------------------------------------------------//

    public void clear() {
        // Empties the caller's own list and does not notify the view.
        listinfo.clear();
    }

//-----------------------------------------------getData-------------------------------------------------------------------//

    public List<ObjShared> getData() {
        // Returns the live list, not a copy.
        return listinfo;
    }

//-----------------------------------------------getNameSelected-------------------------------------------------------------//

    public String getNameSelected() {

        for (int i = 0; i < listinfo.size(); i++) {
            if (listinfo.get(i).isSelected()) {
                return listinfo.get(i).getTitle();
            }

        }
        // An empty string means nothing is selected.
        return "";
    }

//-----------------------------------------------getPriceSelected-------------------------------------------------------------//

    public String getPriceSelected() {

        for (int i = 0; i < listinfo.size(); i++) {
            if (listinfo.get(i).isSelected()) {
                return listinfo.get(i).getPrice();
            }

        }
        // An empty string means no plan is chosen, and the same result comes from an item whose
        // price is empty.
        return "";
    }

//----------------------------------------------getUuidSelected--------------------------------------------------------------//

    public int getUuidSelected() {

        for (int i = 0; i < listinfo.size(); i++) {
            if (listinfo.get(i).isSelected()) {
                return listinfo.get(i).getId();
            }

        }
        // Returns 0 when nothing is selected, so a real id of 0 cannot be told apart from no
        // choice.
        return 0;
    }

}
