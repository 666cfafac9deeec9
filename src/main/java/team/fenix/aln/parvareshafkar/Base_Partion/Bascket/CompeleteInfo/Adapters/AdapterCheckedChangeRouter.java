package team.fenix.aln.parvareshafkar.Base_Partion.Bascket.CompeleteInfo.Adapters;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import team.fenix.aln.parvareshafkar.Base_Partion.Practice.Adapter.Adapter_Edit_Delete_Push;

/**
 * Adapter_Edit_Delete_Push's status switch (the one route code builds); adapter and holder must be
 * that adapter's, or a cast fails when the button toggles.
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
        Adapter_Edit_Delete_Push.dispatchStatusToggled((Adapter_Edit_Delete_Push) adapter, position, (Adapter_Edit_Delete_Push.ItemViewHolder) holder, buttonView, isChecked);
    }
}
