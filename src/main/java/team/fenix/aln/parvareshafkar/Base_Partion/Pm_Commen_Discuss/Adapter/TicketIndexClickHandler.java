/*
 * Dispatches a click on an item of Adapter_Ticket_Single, with the stored position, to one of four
 * static handlers on that adapter chosen by mode.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.view.View;

public final class TicketIndexClickHandler implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // This adapter has a third named branch, so 0, 1 and 2 are distinct, and only values of 3
        // or more, or below 0, reach the default handler.
        switch (mode) {
            case 0: {
                Adapter_Ticket_Single.onItemPrimaryClick(adapter, position, view);
                break;
            }
            case 1: {
                Adapter_Ticket_Single.onItemSecondaryClick(adapter, position, view);
                break;
            }
            case 2: {
                Adapter_Ticket_Single.onItemTertiaryClick(adapter, position, view);
                break;
            }
            default: {
                Adapter_Ticket_Single.onItemDefaultClick(adapter, position, view);
                break;
            }
        }
    }

    public final int mode;
    public final Adapter_Ticket_Single adapter;
    public final int position;

    public TicketIndexClickHandler(Adapter_Ticket_Single adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }
}
