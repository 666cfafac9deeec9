/*
 * Serves two click roles with one class. Kind 0 hands a voice item's wave view to
 * onVoiceWaveClick, and any other kind hands a message image to onMessageImageClick.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Channel.Adapter;

import android.view.View;
import android.widget.ImageView;

import rm.com.audiowave.AudioWaveView;

import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;

public final class VoiceWaveClickListener implements View.OnClickListener {

    public final int kind;

    public final Adapter_Single_Channel channel;

    public final Obj_Message message;

    /**
     * Typed as Object because its real type depends on kind: a ViewHolderVoice for 0, an ImageView
     * otherwise. A mismatch throws ClassCastException only when the view is clicked.
     */
    public final Object data;

    /**
     * Also depends on kind: it must be an AudioWaveView for 0, and any View otherwise.
     */
    public final Object view;

    public VoiceWaveClickListener(Adapter_Single_Channel channel, Obj_Message message, Object data, View view, int kind) {
        this.kind = kind;
        this.channel = channel;
        this.message = message;
        this.data = data;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // this.view is the stored view, while the bare view is the one that was clicked.
                Adapter_Single_Channel.onVoiceWaveClick(this.channel, this.message, (Adapter_Single_Channel.ViewHolderVoice) this.data, (AudioWaveView) this.view, view);
                break;
            default:
                Adapter_Single_Channel.onMessageImageClick(this.channel, this.message, (ImageView) this.data, (View) this.view, view);
                break;
        }
    }
}
