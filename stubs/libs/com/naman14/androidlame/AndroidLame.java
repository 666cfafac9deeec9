// Stand-in for com.github.naman14:TAndroidLame (AndroidLame): the native LAME MP3 encoder can't run here, so encode() writes the samples it gets as 16-bit little-endian PCM (mono: left channel; stereo: interleaved).
package com.naman14.androidlame;

public class AndroidLame {
    private final int outChannels;

    AndroidLame(LameBuilder builder) {
        outChannels = builder.outChannels;
    }

    /** Writes the first samples of each channel into mp3buf and returns the number of bytes written (-1: buffer too small). */
    public int encode(short[] buffer_l, short[] buffer_r, int samples, byte[] mp3buf) {
        int channels = outChannels == 1 ? 1 : 2;
        if (samples * channels * 2 > mp3buf.length) return -1;
        int n = 0;
        for (int i = 0; i < samples; i++) {
            for (int ch = 0; ch < channels; ch++) {
                short s = ch == 0 ? buffer_l[i] : buffer_r[i];
                mp3buf[n++] = (byte) s;
                mp3buf[n++] = (byte) (s >> 8);
            }
        }
        return n;
    }

    /** PCM keeps no samples back, so there is nothing left to write: returns 0. */
    public int flush(byte[] mp3buf) {
        return 0;
    }

    /** Nothing native to release. */
    public void close() {
    }
}
