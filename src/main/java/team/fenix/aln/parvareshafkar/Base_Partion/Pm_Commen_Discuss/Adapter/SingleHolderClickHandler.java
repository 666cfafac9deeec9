/*
 * Click listener for Adapter_Discuss_Single that stores the adapter, a position and an
 * ItemViewHolder, and passes all three with the clicked view to a static holder handler picked by
 * mode.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.view.View;

public final class SingleHolderClickHandler implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // Two branches only: mode 0 goes to onHolderPrimaryClick, every other value to
        // onHolderDefaultClick.
        switch (mode) {
            case 0: {
                Adapter_Discuss_Single.onHolderPrimaryClick(adapter, position, holder, view);
                break;
            }
            default: {
                Adapter_Discuss_Single.onHolderDefaultClick(adapter, position, holder, view);
                break;
            }
        }
    }

    public final int mode;
    public final Adapter_Discuss_Single adapter;
    public final int position;
    public final Adapter_Discuss_Single.ItemViewHolder holder;

    public SingleHolderClickHandler(Adapter_Discuss_Single adapter, int position, Adapter_Discuss_Single.ItemViewHolder itemViewHolder, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
        this.holder = itemViewHolder;
    }
}
