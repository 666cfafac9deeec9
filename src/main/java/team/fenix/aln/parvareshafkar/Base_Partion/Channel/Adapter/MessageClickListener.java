/*
 * Routes a click on a message view to one of three static handlers on Adapter_Single_Channel. The
 * kind fixed at construction picks the handler, which receives the stored adapter and message plus
 * the view that was clicked.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Channel.Adapter;

import android.view.View;

import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;

public final class MessageClickListener implements View.OnClickListener {

    /**
     * Selects the handler: 0 goes to onMessageFirstClick and 1 to onMessageSecondClick. Every
     * other value, such as 2 or -1, falls through to onMessageThirdClick.
     */
    public final int kind;

    public final Adapter_Single_Channel channel;

    public final Obj_Message message;

    public MessageClickListener(Adapter_Single_Channel channel, Obj_Message message, int kind) {
        this.kind = kind;
        this.channel = channel;
        this.message = message;
    }

    @Override
    public final void onClick(View view) {
        switch (kind){
            case 1:
                Adapter_Single_Channel.onMessageSecondClick(this.channel, this.message, view);
                break;
            case 0:
                Adapter_Single_Channel.onMessageFirstClick(this.channel, this.message, view);
                break;
            default:
                Adapter_Single_Channel.onMessageThirdClick(this.channel, this.message, view);
        }
    }
}
