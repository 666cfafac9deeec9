package team.fenix.aln.parvareshafkar.Base_Partion.Bascket.CompeleteInfo.Adapters;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import team.fenix.aln.parvareshafkar.Base_Partion.Practice.Adapter.Adapter_Edit_Delete_Push;

/**
 * Route 0 expects an Adapter_Address_List with its ItemViewHolder; any other route is treated as
 * Adapter_Edit_Delete_Push, so adapter and holder must both match the chosen route or a cast fails
 * when the button toggles.
 */
public final class AdapterCheckedChangeRouter implements CompoundButton.OnCheckedChangeListener {

    public final Object adapter;
    public final int position;
    public final Object holder;
    public final int route;
    public AdapterCheckedChangeRouter(RecyclerView.Adapter adapter, int position, RecyclerView.ViewHolder holder, int route) {
        this.route = route;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (route) {
            case 0:
                // The holder is stored as the one captured at construction, so a recycled view
                // keeps the position and holder given when this listener was created.
                Adapter_Address_List.onRadioCheckedChanged((Adapter_Address_List) adapter, position, (Adapter_Address_List.ItemViewHolder) holder, buttonView, isChecked);
                return;
            default:
                Adapter_Edit_Delete_Push.onStatusToggled((Adapter_Edit_Delete_Push) adapter, position, (Adapter_Edit_Delete_Push.ItemViewHolder) holder, buttonView, isChecked);
        }
    }
}
