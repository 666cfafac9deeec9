// Stand-in for ExoPlayer's ui.SimpleExoPlayerView (removed before 2.14.2): the 2.14.2 PlayerView under its old name.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;

public class SimpleExoPlayerView extends PlayerView {
    public SimpleExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
