/*
 * Forwards a click on a video item to a static handler on Adapter_Single_Channel. It passes along
 * the adapter, the adapter position and the ViewHolderVideo captured at construction, plus the
 * clicked view.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Channel.Adapter;

import android.view.View;

public final class VideoClickListener implements View.OnClickListener {

    /**
     * Only 0 reaches onVideoFirstClick; any other value, not just 1, goes to onVideoSecondClick.
     */
    public final int kind;

    public final Adapter_Single_Channel channel;

    /**
     * Fixed when the listener is built, so it keeps that value even if the item later moves in the
     * list.
     */
    public final int position;

    public final Adapter_Single_Channel.ViewHolderVideo holder;

    public VideoClickListener(Adapter_Single_Channel channel, int position, Adapter_Single_Channel.ViewHolderVideo holder, int kind) {
        this.kind = kind;
        this.channel = channel;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (kind){
            case 0:
                Adapter_Single_Channel.onVideoFirstClick(this.channel, this.position, this.holder, view);
                break;
            default:
                Adapter_Single_Channel.onVideoSecondClick(this.channel, this.position, this.holder, view);
        }
    }
}
