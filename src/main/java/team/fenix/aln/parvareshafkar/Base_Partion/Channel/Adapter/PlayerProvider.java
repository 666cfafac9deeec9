/*
 * Plays a media file from local storage and reports its state over EventBus as PlayerEvent
 * objects. startPlaying creates a MediaPlayer and prepares it in AsyncCreatePlayer off the main
 * thread; on success, onPostExecute starts playback and a Timer that posts the position every 900
 * ms. A repeat call with the same link toggles pause and play, while a different link stops the
 * player and starts again. mPlayer is read by the UI thread and the timer thread, and stopPlayer
 * releases everything.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Channel.Adapter;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.PowerManager;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Model.PlayerEvent;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;

public class PlayerProvider {

    //=================================< Method & Property >=================================
    private Context contInst;
    /**
     * Null whenever nothing is loaded; startPlaying treats null as the signal to build a new
     * player, and stopPlayer resets it.
     */
    private MediaPlayer mPlayer;
    private Timer timer;
    /**
     * Link of the loaded item; checkStop, seekToPlayer and startPlaying compare against it, so
     * calls for other items are ignored or cause a switch.
     */
    private String urlLink = "";
    private String userName = "";
    private String messageId = "";
    private float speed = 1;
    private long totalTime = 0;
    private long currentTime = 0;
    private AsyncCreatePlayer async;
    private ClsSharedPreference sharedPreference;


    public PlayerProvider(Context context) {
        this.contInst = context;
        this.sharedPreference = new ClsSharedPreference(contInst);
    }

    private void emptyTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * True when no preparation task exists or it has finished. Stop and the play/pause toggle are
     * skipped while prepare() may still be running, before the player has reached a prepared
     * state.
     */
    private boolean isPlayerPrepared() {
        return async == null || async.getStatus() == AsyncTask.Status.FINISHED;
    }

    private void showIconPlayOrPause(boolean isPlaying) {
        PlayerEvent event = new PlayerEvent();
        event.setType("player_status_icon");
        event.setIcon(isPlaying ? "icon_pause" : "icon_play");
        EventBus.getDefault().post(event);
    }

    /**
     * Branches on the player's own state. Pausing also cancels the timer, so no progress events go
     * out while paused, and starting schedules a fresh timer; the icon event is posted either way.
     */
    private void startPlayStopFile() {
        boolean isPlaying;
        if (mPlayer.isPlaying()) {
            mPlayer.pause();
            emptyTimer();
            isPlaying = false;
        } else {
            mPlayer.start();
            intiTimer();
            isPlaying = true;
        }
        showIconPlayOrPause(isPlaying);
    }

    /**
     * A new Timer is needed after each cancel, because a cancelled Timer cannot schedule again;
     * emptyTimer nulls the field so this check creates one.
     */
    private void intiTimer() {
        if (timer == null) {
            timer = new Timer();
        }
        timer.schedule(
                new TimerTask() {
                    @Override
                    public void run() {
                        try {
                            if (mPlayer != null) {
                                if (mPlayer.isPlaying()) {
                                    // setPlaybackParams exists only from API 23, so below that the
                                    // speed setting has no effect. Reapplying it on each tick puts
                                    // a changed speed into force while playing.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        mPlayer.setPlaybackParams(mPlayer.getPlaybackParams().setSpeed(speed));
                                    }
                                    if (mPlayer != null) {
                                        currentTime = mPlayer.getCurrentPosition();
                                        Log.d("POSITION", String.valueOf(currentTime));
                                        totalTime = mPlayer.getDuration();
                                        boolean isPlaying = mPlayer.isPlaying();
                                        if (isPlaying) {
                                            showIconPlayOrPause(true);
                                        } else {
                                            showIconPlayOrPause(false);
                                        }
                                    } else {
                                        currentTime = 0;
                                        totalTime = 0;
                                    }
                                    PlayerEvent event = new PlayerEvent();
                                    event.setType("player_info");
                                    event.setUserName(userName);
                                    event.setCurrentTime(currentTime);
                                    event.setTotalTime(totalTime);
                                    EventBus.getDefault().post(event);
                                }
                            } else {
                                // Once stopPlayer has nulled the player, the next tick cancels its
                                // own timer.
                                emptyTimer();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                },
                0,
                900L
        );

    }

    /**
     * Posts a one-off player_info snapshot like a timer tick would, and returns true only if a
     * player exists, whether paused or playing.
     */
    public boolean checkPlayerIsPause(){
        boolean isOkay = false;
        if (mPlayer!= null){
            currentTime = mPlayer.getCurrentPosition();
            totalTime = mPlayer.getDuration();
            PlayerEvent event = new PlayerEvent();
            event.setType("player_info");
            event.setUserName(userName);
            event.setCurrentTime(currentTime);
            event.setTotalTime(totalTime);
            EventBus.getDefault().post(event);
            isOkay = true;
        }
        return isOkay;
    }

    public void checkStop(String link) {
        if (link.equals(urlLink)){
            stopPlayer();
        }
    }




    public String getMessageId() {
        return messageId;
    }

    public float getSpeed() {
        return speed;
    }

    public void seekToPlayer(float seekValue, String link) {
        if (urlLink.equals(link)){
            if (mPlayer != null){
                // seekValue is a percentage of the duration: for a 200000 ms track, a seekValue of
                // 25 seeks to 50000 ms.
                double duration = mPlayer.getDuration()*seekValue/100;
                mPlayer.seekTo((int) duration);
            }
        }
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }



    /**
     * Cycles 1 to 1.5 to 2 and back to 1. Since 1.5 is exact as a float, the comparison with the
     * double 1.5 matches. Any other value resets the speed to 1.
     */
    public void setSpeed() {
        if (speed == 1) {
            speed = (float) 1.5;
        } else if (speed == 1.5) {
            speed = 2;
        } else {
            speed = 1;
        }
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void startPlaying(String link) {
        // Without storage access the call only requests permission, and that branch requires the
        // context to be an Activity for the cast.
        if (Global.checkNotNeedPermissionStorage() || Global.checkPermissionStorage(contInst)) {
            if (mPlayer == null) {
                // The background task locates the file through sharedPreference.getLinkName(), not
                // through this link.
                urlLink = link;
                sharedPreference.setLinkVoiceComment(link);
                mPlayer = new MediaPlayer();
                if (async != null) {
                    async.cancel(true);
                    async.isCancelled();
                }
                if (async != null) {
                    async.cancel(true);
                }
                // Must come after mPlayer is assigned, because the task copies mPlayer into its
                // own field when it is constructed.
                async = new AsyncCreatePlayer();
                async.execute();

            } else {
                if (urlLink.equals(link)) {
                    // While preparation is still running, a repeat tap on the same link does
                    // nothing.
                    if (isPlayerPrepared()) {
                        startPlayStopFile();
                    }
                } else {
                    // stopPlayer nulls mPlayer, so the recursive call takes the creation branch
                    // with the new link.
                    stopPlayer();
                    startPlaying(link);
                }
            }
            // mPlayer is non-null here on each of the three paths above, and reaching the end of
            // the file releases the player through stopPlayer.
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stopPlayer();
                }
            });
        }else {
            Global.getPermissionStorage((Activity) contInst);
        }
    }


    /**
     * Prepares the player synchronously on a background thread. It returns an empty string on
     * success or one of two fixed messages on failure, and onPostExecute treats any non-empty
     * result as a failure.
     */
    public class AsyncCreatePlayer extends AsyncTask<Void, Void, String> {

        /**
         * Captured at construction, so the task works on the player that existed when it was
         * created.
         */
        private final MediaPlayer player = mPlayer;

        private AsyncCreatePlayer() {
        }

        @Override
        protected String doInBackground(Void... params) {
            PlayerEvent event = new PlayerEvent();
            event.setType("player_prepare");
            event.setPrepareLoading(true);
            EventBus.getDefault().post(event);
            try {
                File file;
                if (sharedPreference.getLinkName() == null) {
                  return "\u062e\u0637\u0627 \u062f\u0631 \u0645\u062d\u062a\u0648\u0627\u06cc \u0641\u0627\u06cc\u0644";
                } else {
                    file = Global.getProviderFindFile(contInst).getFileByType(sharedPreference.getLinkName(), -1);

                }

                // A lookup that returns null and a path that does not exist both produce the same
                // not-found message.
                if (file == null || !file.exists()) {
                    return "\u0641\u0627\u06cc\u0644 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f";
                }
                player.setDataSource(file.getPath()); //for read
                player.prepare();
                player.setWakeMode(contInst, PowerManager.PARTIAL_WAKE_LOCK);
            } catch (IOException | IllegalStateException e) {
                e.printStackTrace();
                return "\u062e\u0637\u0627 \u062f\u0631 \u0645\u062d\u062a\u0648\u0627\u06cc \u0641\u0627\u06cc\u0644";
            }
            return "";
        }

        protected void onPostExecute(String notReady) {
            super.onPostExecute(notReady);
            // Only these two returned messages are shown; an IOException returns one of them.
            if (notReady.equalsIgnoreCase("\u0641\u0627\u06cc\u0644 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f") || notReady.equalsIgnoreCase("\u062e\u0637\u0627 \u062f\u0631 \u0645\u062d\u062a\u0648\u0627\u06cc \u0641\u0627\u06cc\u0644")) {
                Toast.makeText(contInst, notReady, Toast.LENGTH_SHORT).show();
            }
            PlayerEvent event = new PlayerEvent();
            event.setType("player_prepare");
            event.setPrepareLoading(false);
            EventBus.getDefault().post(event);
            // Any failure releases the player through stopPlayer, after the loading indicator has
            // been cleared.
            if (!notReady.isEmpty()) {
                stopPlayer();
                return;
            }
            totalTime = mPlayer.getDuration();
            currentTime = mPlayer.getCurrentPosition();
            // The freshly prepared player is not playing yet, so this call starts it along with
            // the timer.
            startPlayStopFile();
        }
    }

    /**
     * Tears down in order: stop if prepared, release, clear the timer, show the play icon, cancel
     * any preparation task, then post player_stoped. With no player it still posts both events.
     */
    public void stopPlayer() {
        if (mPlayer != null) {
            if (isPlayerPrepared()) {
                mPlayer.stop();
            }
            mPlayer.release();
            mPlayer = null;
        }
        emptyTimer();
        showIconPlayOrPause(false);
        if (async != null) {
            async.cancel(true);
            async.isCancelled();
        }
        PlayerEvent event = new PlayerEvent();
        event.setType("player_stoped");
        EventBus.getDefault().post(event);
    }


}
