/*
 * A single Runnable that stands for one of eight deferred actions: the int given at construction
 * picks which static helper receives the stored object, cast to the type that case expects.
 * Callers build it with a target and a case number, then post or run it. Both values are final, so
 * each instance always performs the same call.
 */
package com.google.android.exoplayer2.source.ads;

import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

import team.fenix.aln.parvareshafkar.Base_Partion.Act_VideoPlayer;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Adapter.Adapter_Add_Hashtag;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.fragment.Frg_Main_Channel;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import team.fenix.aln.parvareshafkar.Base_Partion.Practice.All_Practice.Act_All_Practice;

public final class b implements Runnable {
    public final int a;
    public final Object b;

    public b(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void run() {
        // Any number outside 0 to 6 falls to the default branch and runs the Act_All_Practice
        // helper. A target whose runtime type does not match its case fails with
        // ClassCastException.
        switch (this.a) {
            case 0:
                ((AdsLoader) this.b).stop();
                return;
            case 1:
                SsMediaSource.h((SsMediaSource) this.b);
                return;
            case 2:
                DefaultTimeBar.a((DefaultTimeBar) this.b);
                return;
            case 3:
                Act_VideoPlayer.addWaterMarkView((Act_VideoPlayer) this.b);
                return;
            case 4:
                Adapter_Add_Hashtag.focusPhoneField((Adapter_Add_Hashtag.ItemViewHolder) this.b);
                return;
            case 5:
                Frg_Main_Channel.refreshIfEmpty((Frg_Main_Channel) this.b);
                return;
            case 6:
                Dialog_Play_Voice.Asynccreate.runDeferred((Dialog_Play_Voice.Asynccreate) this.b);
                return;
            default:
                Act_All_Practice.showPermissionDialogDeferred((Act_All_Practice) this.b);
                return;
        }
    }
}
