/*
 * A Runnable holding two objects and an int that picks one of three AdsMediaSource callbacks to
 * invoke with those objects, cast per case.
 */
package com.google.android.exoplayer2.source.ads;

import java.io.IOException;

public final class c implements Runnable {
    public final int a;
    public final Object c;
    public final Object b;

    public c(Object obj, Object obj2, int i) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
    }

    /**
     * Fixed to case 2, with the listener stored in c and the playback state in b, which is how the
     * default branch reads them.
     */
    public c(AdsMediaSource.ComponentListener componentListener, AdPlaybackState adPlaybackState) {
        this.a = 2;
        this.c = componentListener;
        this.b = adPlaybackState;
    }

    @Override
    public final void run() {
        // Any value other than 0 or 1 takes the default branch.
        switch (this.a) {
            case 0:
                AdsMediaSource.r((AdsMediaSource) this.b, (AdsMediaSource.ComponentListener) this.c);
                return;
            case 1:
                AdsMediaSource.AdPrepareErrorListener.a((AdsMediaSource.AdPrepareErrorListener) this.b, (IOException) this.c);
                return;
            default:
                AdsMediaSource.ComponentListener.a((AdsMediaSource.ComponentListener) this.c, (AdPlaybackState) this.b);
                return;
        }
    }
}
