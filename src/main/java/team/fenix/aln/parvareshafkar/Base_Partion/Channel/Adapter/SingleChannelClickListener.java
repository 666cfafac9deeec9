/*
 * Dispatches a click that concerns the channel as a whole, not a single item, to one of three
 * static handlers on Adapter_Single_Channel. The kind fixed at construction picks the handler,
 * which receives the adapter and the clicked view.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Channel.Adapter;

import android.view.View;

public final class SingleChannelClickListener implements View.OnClickListener {

    /**
     * 0 selects onChannelFirstClick and 1 selects onChannelSecondClick; any other value goes to
     * onChannelThirdClick.
     */
    public final int kind;

    public final Adapter_Single_Channel channel ;

    public SingleChannelClickListener(Adapter_Single_Channel channel, int kind) {
        this.kind = kind;
        this.channel = channel;
    }

    @Override
    public final void onClick(View view) {
        switch (kind){
            case 1:
                Adapter_Single_Channel.onChannelSecondClick(this.channel, view);
                break;
            case 0:
                Adapter_Single_Channel.onChannelFirstClick(this.channel, view);
                break;
            default:
                Adapter_Single_Channel.onChannelThirdClick(this.channel, view);
        }
    }
}
