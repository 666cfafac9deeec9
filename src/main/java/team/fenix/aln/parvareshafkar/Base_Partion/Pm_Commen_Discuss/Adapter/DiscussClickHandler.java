/*
 * Routes a view click to one of three static Adapter_Discuss handlers. The handler is chosen by
 * the mode fixed at construction, and the adapter and item position captured with it are passed
 * along.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.view.View;

public final class DiscussClickHandler implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // Modes 0 and 1 each have their own handler; any other value, negative ones included,
        // falls to the default handler.
        switch (mode) {
            case 0: {
                Adapter_Discuss.onItemPrimaryClick(adapter, position, view);
                break;
            }
            case 1: {
                Adapter_Discuss.onItemSecondaryClick(adapter, position, view);
                break;
            }
            default: {
                Adapter_Discuss.onItemDefaultClick(adapter, position, view);
                break;
            }
        }
    }

    public final int mode;
    public final Adapter_Discuss adapter;
    public final int position;

    public DiscussClickHandler(Adapter_Discuss adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }
}
