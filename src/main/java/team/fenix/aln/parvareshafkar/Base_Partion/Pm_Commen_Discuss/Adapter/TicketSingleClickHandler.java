/*
 * Same four-way dispatch as TicketIndexClickHandler but without a position: each click hands only
 * the captured Adapter_Ticket_Single and the view to the chosen static handler.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.view.View;

public final class TicketSingleClickHandler implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // Mode 0 is primary, 1 secondary, 2 tertiary; any other value, for example 7, goes to
        // onDefaultClick.
        switch (mode) {
            case 0: {
                Adapter_Ticket_Single.onPrimaryClick(adapter, view);
                break;
            }
            case 1: {
                Adapter_Ticket_Single.onSecondaryClick(adapter, view);
                break;
            }
            case 2: {
                Adapter_Ticket_Single.onTertiaryClick(adapter, view);
                break;
            }
            default: {
                Adapter_Ticket_Single.onDefaultClick(adapter, view);
                break;
            }
        }
    }

    public final int mode;
    public final Adapter_Ticket_Single adapter;

    public TicketSingleClickHandler(Adapter_Ticket_Single adapter, int mode) {
        this.mode = mode;
        this.adapter = adapter;
    }
}
