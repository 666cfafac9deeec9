/*
 * Plays one voice clip whose address is read from ClsSharedPreference. onCreate creates the
 * MediaPlayer and queues Asynccreate, which prepares the player off the main thread and, on
 * success, marks it prepared and starts playback. Until then, play taps do nothing and speed taps
 * only store a new rate. While prepared, the progress runnable reposts itself every 500 ms on the
 * main looper to update both time labels and the wave. onDestroy stops the runnable and releases
 * the player, and the null player it leaves tells a late Asynccreate result to skip the UI.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Dialog;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import rm.com.audiowave.AudioWaveView;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Adapter.Adapter_Single_Channel;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;

/**
 * Plays the voice at the link stored by ClsSharedPreference.setLinkVoiceComment, with its wave,
 * times, play/pause and speed.
 */
public class Dialog_Play_Voice extends AppCompatActivity {
    public AudioWaveView waveView;
    public TextView tvPlayeFile_finalTime;
    public TextView tvPlayeFile_firstTime;
    public RelativeLayout rl_paly;
    public TextView tv_play;
    public AVLoadingIndicatorView AVLoading;
    public View rl_bg_speed;
    public View rl_speed;
    private MediaPlayer mPlayer;
    /**
     * True only after prepare has succeeded; it guards every player call that needs a prepared
     * MediaPlayer.
     */
    private boolean prepared = false;
    /**
     * Current playback rate, kept while paused so the next start applies it.
     */
    private float speed = 1f;
    /**
     * Bound to the main looper so progress updates views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            // Keeps reposting while the player exists and is prepared, whether playing or paused;
            // it stops only when onDestroy removes it or nulls the player.
            if (mPlayer != null && prepared) {
                int total = mPlayer.getDuration();
                int current = mPlayer.getCurrentPosition();
                tvPlayeFile_firstTime.setText(Adapter_Single_Channel.convertMillisecondsToTimeFormated(current));
                tvPlayeFile_finalTime.setText(Adapter_Single_Channel.convertMillisecondsToTimeFormated(total));
                // Percent of the clip played: 30000 ms of a 120000 ms clip gives 30000 * 100 /
                // 120000 = 25. A zero or unknown total is skipped because the division would not
                // give a finite value.
                if (total > 0)
                    waveView.setProgress(current * 100f / total);
                handler.postDelayed(this, 500);
            }
        }
    };

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_play_voice);
        ButterKnife.bind(this);
        mPlayer = new MediaPlayer();
        // On a natural end only the icon flips back to play; the player stays prepared, so the
        // next tap starts the clip again from the beginning.
        mPlayer.setOnCompletionListener(mp -> tv_play.setBackgroundResource(R.drawable.ic_play_white_18dp));
        // Posted to the view's queue so preparation starts after onCreate has returned and the
        // layout is in place.
        rl_paly.post(() -> new Asynccreate(this).execute());
    }

    public void rl_paly() {
        // Ignored until Asynccreate has prepared the player.
        if (!prepared)
            return;
        if (mPlayer.isPlaying()) {
            mPlayer.pause();
            tv_play.setBackgroundResource(R.drawable.ic_play_white_18dp);
        } else {
            mPlayer.start();
            // Speed is set after start and only on API 23 and up, where PlaybackParams exists;
            // older devices always play at normal rate.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                mPlayer.setPlaybackParams(new PlaybackParams().setSpeed(speed));
            tv_play.setBackgroundResource(R.drawable.ic_pause_white_18dp);
            // Restarts the progress updates so they show the new position.
            handler.post(progress);
        }
    }

    /**
     * Steps the speed 1x, 1.5x, 2x and back to 1x; the speed background shows while it is not 1x.
     */
    public void rl_speed() {
        speed = speed >= 2f ? 1f : speed + 0.5f;
        rl_bg_speed.setVisibility(speed == 1f ? View.INVISIBLE : View.VISIBLE);
        // While paused the new speed is only stored; rl_paly applies it on the next start.
        if (prepared && mPlayer.isPlaying() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            mPlayer.setPlaybackParams(mPlayer.getPlaybackParams().setSpeed(speed));
    }

    public void close(View view) {
        finish();
    }

    @Override
    public void onDestroy() {
        // The runnable is removed before release so it cannot call into a released player, and
        // mPlayer is nulled so onPostExecute can tell the screen is gone.
        handler.removeCallbacks(progress);
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * Prepares the player on a background thread, then starts playing.
     */
    public static class Asynccreate extends AsyncTask<Void, Void, Boolean> {
        private final Dialog_Play_Voice dialog;

        public Asynccreate(Dialog_Play_Voice dialog) {
            this.dialog = dialog;
        }

        @Override
        protected void onPreExecute() {
            dialog.AVLoading.setVisibility(View.VISIBLE);
            dialog.tv_play.setVisibility(View.INVISIBLE);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // prepare blocks until the stream is ready, which is why it runs here off the main
            // thread; any exception, including a bad link, is reported as false.
            try {
                dialog.mPlayer.setDataSource(new ClsSharedPreference(dialog).getLinkVoiceComment());
                dialog.mPlayer.prepare();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean ok) {
            // A null player means onDestroy already ran during preparation, so no view or toast is
            // touched.
            if (dialog.mPlayer == null)
                return;
            dialog.AVLoading.setVisibility(View.GONE);
            dialog.tv_play.setVisibility(View.VISIBLE);
            if (ok) {
                // prepared must be set before rl_paly, which otherwise returns at once; the player
                // is not yet playing, so that call starts it.
                dialog.prepared = true;
                dialog.rl_paly();
            } else {
                Toast.makeText(dialog, R.string.errorserver, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
