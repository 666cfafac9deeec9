/*
 * Dispatches clicks for one Frg_ChannelSingle to one of its static handlers, chosen by the fixed
 * kind, passing the fragment and the clicked view.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Channel.Activity.ChannelSingle;

/**
 * Click listener for Frg_ChannelSingle that forwards to one of its handlers, chosen by {@code kind}.
 */
public final class ChannelFragmentClickListener implements android.view.View.OnClickListener {

    /** Selects the handler; see the switch in {@link #onClick(android.view.View)}. */
    private final int kind;
    /**
     * Held as a strong reference for the listener's life, so the fragment stays reachable while
     * any view keeps this listener.
     */
    private final Frg_ChannelSingle fragment;

    public ChannelFragmentClickListener(Frg_ChannelSingle fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Kinds 0 to 4 map to the login, login-dismiss, import and two retry handlers. Any other
        // value, such as 5 or -1, goes to the search-icon handler.
        switch (kind) {
            case 0:
                Frg_ChannelSingle.onLoginClick(fragment, view);
                break;
            case 1:
                Frg_ChannelSingle.onLoginDismissClick(fragment, view);
                break;
            case 2:
                Frg_ChannelSingle.onImportClick(fragment, view);
                break;
            case 3:
                Frg_ChannelSingle.onRetryClickFirst(fragment, view);
                break;
            case 4:
                Frg_ChannelSingle.onRetryClickSecond(fragment, view);
                break;
            default:
                Frg_ChannelSingle.onSearchIconClick(fragment, view);
                break;
        }
    }
}
