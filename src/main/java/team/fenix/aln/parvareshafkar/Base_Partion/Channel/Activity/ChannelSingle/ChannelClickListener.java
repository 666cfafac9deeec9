/*
 * Routes one View click to a static handler in another class, picking it by the integer kind and
 * passing the two captured objects plus the clicked view. Kind, target and argument are final, so
 * each instance stays bound to one handler for its whole life.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Channel.Activity.ChannelSingle;

import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Adapter.Adapter_Add_Hashtag;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.adapter.Adapter_Btn_Main;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.TicketSingle.Act_TicketSingle;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.TicketSingle.Frg_TicketFani;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Ticket_Single;
import team.fenix.aln.parvareshafkar.Component.Dialog_Custom;
import team.fenix.aln.parvareshafkar.Component.Global;

/**
 * Shared click listener that forwards to one of several handlers, chosen by {@code kind}.
 */
public final class ChannelClickListener implements android.view.View.OnClickListener {

    /** Selects the handler; see the switch in {@link #onClick(android.view.View)}. */
    private final int kind;
    /** First captured value passed to the handler. */
    private final Object target;
    /** Second captured value passed to the handler. */
    private final Object argument;

    /**
     * The caller must pair kind with matching types. For kind 1, target must be an
     * Adapter_Add_Hashtag and argument its ItemViewHolder, or the cast in onClick throws
     * ClassCastException on the first click rather than here.
     */
    public ChannelClickListener(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Kinds 0 to 6 each name one handler. Every other value, negative ones included, reaches
        // the default, which casts target to Dialog_Custom and calls Global.onLoginDialogOk; for
        // example, kind 7 and kind -1 both land there.
        switch (kind) {
            case 0:
                Act_ChannelSingle.onFavoriteClick((Act_ChannelSingle) target, (String) argument, view);
                break;
            case 1:
                Adapter_Add_Hashtag.onAddClicked((Adapter_Add_Hashtag) target, (Adapter_Add_Hashtag.ItemViewHolder) argument, view);
                break;
            case 2:
                Adapter_Btn_Main.onLoginDialogAction((Adapter_Btn_Main) target, (android.content.Context) argument, view);
                break;
            case 3:
                Act_TicketSingle.handleEditMessageClick((Act_TicketSingle) target, (String) argument, view);
                break;
            case 4:
                Frg_TicketFani.lambdaEditMessageCancel((Frg_TicketFani) target, (String) argument, view);
                break;
            case 5:
                Adapter_Ticket_Single.copyContent((Adapter_Ticket_Single) target, (Adapter_Ticket_Single.ItemViewHolder) argument, view);
                break;
            case 6:
                Global.onVoicePlayClick((Global) target, (String) argument, view);
                break;
            default:
                Global.onLoginDialogOk((Dialog_Custom) target, (android.content.Context) argument, view);
                break;
        }
    }
}
