package team.fenix.aln.parvareshafkar.Base_Partion.Channel.Activity.ChannelSingle;

import team.fenix.aln.parvareshafkar.Base_Partion.Practice.All_Practice.Act_All_Practice;

/**
 * Shared dialog click listener that forwards to one of several handlers, chosen by {@code kind}.
 */
public final class ChannelDialogClickListener implements android.content.DialogInterface.OnClickListener {

    /** Selects the handler; see the switch in {@link #onClick(android.content.DialogInterface, int)}. */
    private final int kind;
    /** Captured value passed to the handler. */
    private final Object target;

    /**
     * The target type must match the kind. Kinds 0 and 1 need a Frg_ChannelSingle; any other kind
     * needs an Act_All_Practice.
     */
    public ChannelDialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(android.content.DialogInterface dialog, int which) {
        // Any kind other than 0 or 1 goes to Act_All_Practice.onPermissionDialogOk.
        switch (kind) {
            case 0:
                Frg_ChannelSingle.onRecordPermissionRetry((Frg_ChannelSingle) target, dialog, which);
                break;
            case 1:
                Frg_ChannelSingle.onSettingsDialogClick((Frg_ChannelSingle) target, dialog, which);
                break;
            default:
                Act_All_Practice.onPermissionDialogOk((Act_All_Practice) target, dialog, which);
                break;
        }
    }
}
