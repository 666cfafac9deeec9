/*
 * Forwards each click with the captured Adapter_Discuss_Single and item position to one of its
 * static onItem handlers, picked by mode.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.view.View;

public final class SingleIndexClickHandler implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // 0 maps to primary and 1 to secondary; values such as 2 or -1 land in onItemDefaultClick.
        switch (mode) {
            case 0: {
                Adapter_Discuss_Single.onItemPrimaryClick(adapter, position, view);
                break;
            }
            case 1: {
                Adapter_Discuss_Single.onItemSecondaryClick(adapter, position, view);
                break;
            }
            default: {
                Adapter_Discuss_Single.onItemDefaultClick(adapter, position, view);
                break;
            }
        }
    }

    public final int mode;
    public final Adapter_Discuss_Single adapter;
    /**
     * Fixed when the listener is built, so it is the position at that moment, not one looked up at
     * click time.
     */
    public final int position;

    public SingleIndexClickHandler(Adapter_Discuss_Single adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }
}
