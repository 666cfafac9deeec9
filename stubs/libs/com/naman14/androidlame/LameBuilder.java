// Stand-in for com.github.naman14:TAndroidLame (LameBuilder): collects the encoder settings for AndroidLame.
package com.naman14.androidlame;

public class LameBuilder {
    int inSampleRate = 44100, outSampleRate, outChannels = 2, quality = 5, vbrQuality = 5;

    public LameBuilder setInSampleRate(int inSampleRate) {
        this.inSampleRate = inSampleRate;
        return this;
    }

    public LameBuilder setOutSampleRate(int outSampleRate) {
        this.outSampleRate = outSampleRate;
        return this;
    }

    public LameBuilder setOutChannels(int outChannels) {
        this.outChannels = outChannels;
        return this;
    }

    public LameBuilder setQuality(int quality) {
        this.quality = quality;
        return this;
    }

    public LameBuilder setVbrQuality(int vbrQuality) {
        this.vbrQuality = vbrQuality;
        return this;
    }

    /**
     * This stub's AndroidLame reads only outChannels, while the library hands every setting to
     * native LAME.
     */
    public AndroidLame build() {
        return new AndroidLame(this);
    }
}
