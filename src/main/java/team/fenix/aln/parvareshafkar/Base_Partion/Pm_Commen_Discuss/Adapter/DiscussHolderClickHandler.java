/*
 * Click listener that carries an Adapter_Discuss, a position and an ItemViewHolder, and forwards
 * each click with all three to one of two static Adapter_Discuss holder handlers.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.view.View;

public final class DiscussHolderClickHandler implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // Only mode 0 reaches the primary handler; 1 and every other value go to the default one,
        // so there is no separate secondary case here.
        switch (mode) {
            case 0: {
                Adapter_Discuss.onHolderPrimaryClick(adapter, position, holder, view);
                break;
            }
            default: {
                Adapter_Discuss.onHolderDefaultClick(adapter, position, holder, view);
                break;
            }
        }
    }

    public final int mode;
    public final Adapter_Discuss adapter;
    public final int position;
    public final Adapter_Discuss.ItemViewHolder holder;

    public DiscussHolderClickHandler(Adapter_Discuss adapter, int position, Adapter_Discuss.ItemViewHolder itemViewHolder, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
        this.holder = itemViewHolder;
    }
}
