/*
 * Click listener for an address row's title and check icon that turns the row's radio on if it is
 * off. The setChecked(true) call then fires the adapter's radio listener, which does the selection
 * bookkeeping.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Bascket.CompeleteInfo.Adapters;

import android.view.View;

public final class HolderClickListener implements View.OnClickListener {
    public final int clickType;
    public final Adapter_Address_List.ItemViewHolder holder;

    public HolderClickListener(Adapter_Address_List.ItemViewHolder holder, int i) {
        this.clickType = i;
        this.holder = holder;
    }

    @Override 
    public final void onClick(View view) {
        // Every clickType, 0 or any other, takes the same action, and a radio that is already
        // checked is left as it is.
        switch (clickType) {
            case 0:
                if (!holder.rb_check.isChecked())
                    holder.rb_check.setChecked(true);
                return;
            default:
                if (!holder.rb_check.isChecked())
                    holder.rb_check.setChecked(true);
                return;
        }

    }
}
