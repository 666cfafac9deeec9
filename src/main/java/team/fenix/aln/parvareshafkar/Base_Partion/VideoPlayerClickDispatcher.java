/*
 * Lets one listener class stand in for three Act_VideoPlayer click handlers. Each click passes the
 * stored activity and the clicked view to a static method picked by kind.
 */
package team.fenix.aln.parvareshafkar.Base_Partion;

import android.view.View;

// Routes clicks to one of three video player handlers, chosen by kind.
public final class VideoPlayerClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Act_VideoPlayer target;

    public VideoPlayerClickDispatcher(Act_VideoPlayer target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 goes to showSpeedMenu and 1 goes to onStopServiceConfirm. Every other value,
        // including negative ones, goes to onSpeedDialogCancel.
        switch (kind) {
            case 0:
                Act_VideoPlayer.showSpeedMenu(target, view);
                break;
            case 1:
                Act_VideoPlayer.onStopServiceConfirm(target, view);
                break;
            default:
                Act_VideoPlayer.onSpeedDialogCancel(target, view);
                break;
        }
    }
}
