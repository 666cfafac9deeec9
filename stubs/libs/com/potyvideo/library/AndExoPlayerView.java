// Stand-in for com.github.HamidrezaAmz:AndExoPlayer (AndExoPlayerView): a frame holding an ExoPlayer 2.14.2 PlayerView that plays a URL or local file.
package com.potyvideo.library;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import java.io.File;

public class AndExoPlayerView extends FrameLayout {
    private final PlayerView playerView;
    private SimpleExoPlayer player;

    public AndExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        playerView = new PlayerView(context);
        addView(playerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Plays source (http(s) URL or file path). The key is for the app's encrypted files: no decoder
     * stands in for it here, so the source is read as it is.
     */
    public void setSource(String source, boolean playWhenReady, String key) {
        stopPlayer();
        Context context = getContext();
        player = new SimpleExoPlayer.Builder(context).build();
        playerView.setPlayer(player);
        Uri uri = source.startsWith("/") ? Uri.fromFile(new File(source)) : Uri.parse(source);
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, "AndExoPlayer"));
        player.setMediaSource(new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri)));
        player.setPlayWhenReady(playWhenReady);
        player.prepare();
    }

    public void stopPlayer() {
        if (player == null) return;
        player.stop();
        player.release();
        playerView.setPlayer(null);
        player = null;
    }

    public void exitFullScreen() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity))
            context = ((ContextWrapper) context).getBaseContext();
        if (context instanceof Activity)
            ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
