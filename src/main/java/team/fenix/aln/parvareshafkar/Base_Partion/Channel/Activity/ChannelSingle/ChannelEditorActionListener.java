package team.fenix.aln.parvareshafkar.Base_Partion.Channel.Activity.ChannelSingle;

/**
 * Shared editor-action listener that forwards to one of several handlers, chosen by {@code kind}.
 */
public final class ChannelEditorActionListener implements android.widget.TextView.OnEditorActionListener {

    /** Selects the handler; see the switch in {@link #onEditorAction(android.widget.TextView, int, android.view.KeyEvent)}. */
    private final int kind;
    /** Captured value passed to the handler. */
    private final Object target;

    /**
     * The target must be an Act_ChannelSingle when kind is 0, and a Frg_ChannelSingle for any
     * other kind.
     */
    public ChannelEditorActionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(android.widget.TextView textView, int actionId, android.view.KeyEvent event) {
        // The handler's return value is passed back unchanged, and it decides whether the editor
        // action counts as consumed.
        switch (kind) {
            case 0:
                return Act_ChannelSingle.onSearchEditorAction((Act_ChannelSingle) target, textView, actionId, event);
            default:
                return Frg_ChannelSingle.onSearchEditorAction((Frg_ChannelSingle) target, textView, actionId, event);
        }
    }
}
