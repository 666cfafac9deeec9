/*
 * Plays downloaded audio lessons in a foreground service. Files are read through an AES/CTR
 * decrypting data source, or read directly when the file's token contains "/dec/". Intents with
 * action strings drive the service: onStartCommand loads the chosen file row from DbAdapter into
 * item_player_current, then initPlayFile builds a fresh SimpleExoPlayer and toggles it through
 * startPlayStopFile. While it plays, updateSeekBarTime broadcasts a Par_Music snapshot and redraws
 * the notification, and watchTimeRunnable records which seconds were heard. saveTimes stores that
 * record and the resume position before prev, next and init switches, at track end and in
 * onDestroy. Media-session buttons, notification actions, audio focus and the sleep timer all feed
 * back into the same play, pause, next and previous paths.
 */
package team.fenix.aln.parvareshafkar.Service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.EventModel;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_File;
import team.fenix.aln.parvareshafkar.Base_Partion.PlayFile.Act_PlayFile_New;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Model.Obj_ViewFile;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;
import team.fenix.aln.parvareshafkar.Data.Par_Music;
import team.fenix.aln.parvareshafkar.utils.EncryptedFileDataSourceFactory;

public class PlayerService extends Service implements AudioManager.OnAudioFocusChangeListener {

    private static final String TAG = PlayerService.class.getSimpleName();
    /**
     * CTR is a stream mode, so decrypted output has the same length as the stored file and needs
     * no padding; this lets the data source decrypt from any read position.
     */
    public static final String AES_TRANSFORMATION = "AES/CTR/NoPadding";
    public static final String AES_ALGORITHM = "AES";
    // SeekBar
    private double timeElapsed = 0.0, finalTime = 0.0;
    /**
     * Created while the service is constructed on the main thread, so updateSeekBarTime runs on
     * the main looper beside the player callbacks.
     */
    private Handler durationHandler = new Handler();
    /**
     * The last snapshot built by updateSeekBarTime. The updateui action and the player-less branch
     * of updateSeekBarTime re-send it so a reopened screen can redraw without a live player.
     */
    public Par_Music musicProgress;
    // Object for Notification
    private MediaSessionCompat mediaSession;
    /**
     * Handed to the MediaStyle notification so system media controls route their presses to this
     * session's callback.
     */
    private MediaSessionCompat.Token token;
    private PendingIntent pendingIntent;
    private Notification notification;
    /**
     * Previous, next and close are built once in initNotificationCompat. playPauseAction is
     * rebuilt on each notification refresh to match the player state.
     */
    private NotificationCompat.Action previousAction, nextAction, playPauseAction, closeAction;
    /**
     * A PlaybackStateCompat state code written into the session by initMediaMetadataCompat.
     * handleMediaButton and initCheckPlayerNotificationCompat set it.
     */
    private int stateAction;
    // other
    private Obj_File item_player_current;
    /**
     * Holds the row last read by getArrayFromDb. saveTimes checks it to choose between updating
     * that row and inserting a new one.
     */
    public Obj_ViewFile viewFile = null;
    public Handler watchTimeHandler = new Handler();
    /**
     * type_player non-null means favourites mode, where next, previous and track end reload a
     * favourite by id instead of walking the course order. class_id_intent is the course id used
     * for course-order lookups.
     */
    private String class_id_intent, id_file, type_player, course_img, train_img;
    /**
     * timeFile is a start offset in milliseconds. startPlayStopFile applies it once, and only
     * while firstPlay is true.
     */
    public String currentFileId, timeFile;
    private int countdown;
    private ClsSharedPreference sharedPreference;
    private DbAdapter dbInst;
    /**
     * Assigned only for encrypted files. For a plain file the field keeps whatever cipher the last
     * encrypted file created.
     */
    private Cipher mCipher;
    /**
     * For audio focus handling, wasPlaying false means this service paused playback because focus
     * was lost, so a later transient gain should resume it.
     */
    public boolean wasPlaying = true, firstPlay = true;
    private AudioManager mAudioManager;
    /**
     * Stream volume saved before ducking and restored when focus returns after a duck.
     */
    private int media_current_volume;
    /**
     * Remembers which transient loss happened last, so AUDIOFOCUS_GAIN knows whether to resume
     * playback or restore the volume.
     */
    private int onAudioFocusChange = 0;
    /**
     * The listener currently registered with TelephonyManager, kept so it can be unregistered
     * before a replacement is added and again in onDestroy.
     */
    private PhoneStateListener callStateListener;
    /**
     * 0 means no timer, -1 means stop after the current file, and any other value is the
     * milliseconds left on the sleep timer. The value is sent with every progress broadcast.
     */
    public long countdownMillis = 0;
    /**
     * The intent from the last start command. doPrevAction and doNextAction re-read course, mode
     * and file id from its extras.
     */
    private Intent intent;
    public CountDownTimer countDownTimer;
    /**
     * Artwork for the notification and the session. initPic sets it to the app logo, and a
     * finished Glide load replaces it.
     */
    private Bitmap bitmap;
    /**
     * Null between tracks, because every switch stops and releases the old player before
     * initPlayFile creates a new one.
     */
    public SimpleExoPlayer mPlayer;
    /**
     * getTime sets it to true when tracking starts, and saveTimes sets it back to false.
     */
    private static boolean isDestroy = false;
    /**
     * 1 means "stop after the current file", taken from the countdown intent and checked when a
     * track ends.
     */
    private int last;
    /**
     * Static, so the flag set when a ringing call pauses playback is shared with every call
     * listener through the static accessors.
     */
    private static boolean isWasPlaying;
    /**
     * Playback speed multiplier, loaded from preferences on start and changed by the speed action.
     * It also sets the cadence of both repeating runnables.
     */
    private float speed = 1;
    /**
     * Used for both the channel and the notification builder; the two must match or the
     * notification will not post on Android O and later.
     */
    private final String channelId = "4";

    private String start_date = "", end_date = "";

    /**
     * Each run redraws the notification first. If a player exists, it builds a fresh Par_Music
     * from the player position and the current file row, broadcasts it with the countdown, and
     * reschedules itself. If the player is null, it re-sends the last snapshot once and does not
     * reschedule, which ends the loop.
     */
    private Runnable updateSeekBarTime = new Runnable() {
        public void run() {
            showNotification();
            if (mPlayer != null) {
                // Both values are in milliseconds. getDuration can still be C.TIME_UNSET while the
                // source is preparing.
                timeElapsed = mPlayer.getCurrentPosition();
                finalTime = mPlayer.getDuration();

                musicProgress = new Par_Music();
                musicProgress.setProgress((int) timeElapsed);
                musicProgress.setTotalTime(finalTime);
                musicProgress.setCurrentTime(timeElapsed);
                musicProgress.setFile_id(item_player_current.getId());
                musicProgress.setId_current_file(item_player_current.getId());
                musicProgress.setFile_name(item_player_current.getName());
                musicProgress.setFile_img(item_player_current.getImg());
                musicProgress.setFile_course(item_player_current.getName_course());
                musicProgress.setSort(item_player_current.getSort());
                musicProgress.setToken_file(item_player_current.getToken());
                musicProgress.setName_train(item_player_current.getName_train());
                musicProgress.setTrain_img(train_img);
                musicProgress.setCourse_img(course_img);

                sendIntent(musicProgress, countdownMillis);
                // The delay shrinks with speed so progress keeps pace with faster playback. At
                // speed 1 the delay is 1000 - 40 = 960 ms; at speed 2 it is 500 - 40 = 460 ms.
                durationHandler.postDelayed(this, (long) (1000.0f / getSpeed() - 40));
            } else {
                showLog("updateSeekBarTime: else wasPlaying=" + wasPlaying);
                if (musicProgress != null) {
                    sendIntent(musicProgress, countdownMillis);
                }
            }
        }

    };

    /**
     * Low importance keeps the channel silent. Creating a channel whose id already exists leaves
     * its user settings unchanged, so showNotification can call this on every refresh.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createNotificationChannel() {

        NotificationChannel notificationChannel = new NotificationChannel(
                channelId, "my_chanelacme.companyapp.parvareshafkar", NotificationManager.IMPORTANCE_LOW);
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationChannel.enableLights(true);
        notificationChannel.setLightColor(Color.RED);

        if (mNotificationManager != null)
            mNotificationManager.createNotificationChannel(notificationChannel);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound, so there is no binder to return.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        sharedPreference = new ClsSharedPreference(this);
        // Starting from null lets the track-end and next paths fall back to the course id stored
        // in preferences.
        class_id_intent = null;
        initNotificationCompat();
        initMediaSessionCompat(this);

        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Focus changes for the music stream are delivered to onAudioFocusChange on this same
        // instance.
        mAudioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        if (mPlayer != null) {
            PhoneStateListener phoneStateListener = new PhoneStateListener() {
                @Override
                public void onCallStateChanged(int state, String incomingNumber) {
                    if (state == TelephonyManager.CALL_STATE_RINGING) {
                        if (mPlayer.isPlaying()) {
                            Log.e("RINGING isWasPlaying", String.valueOf(isWasPlaying));
                            setIsWasPlaying(true);
                            mPlayer.setPlayWhenReady(false);
                        }
                    } else if (state == TelephonyManager.CALL_STATE_IDLE) {
                        mPlayer.setPlayWhenReady(false);
                    } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                        if (isWasPlaying()) {
                            long playingTime = mPlayer.getCurrentPosition();
                        } else {
                            if (mPlayer != null) {
                                Log.e("idle isWasPlaying", String.valueOf(mPlayer));
                                mPlayer.setPlayWhenReady(false);
                            }
                        }
                    }
                    super.onCallStateChanged(state, incomingNumber);
                }
            };
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
            }
        }
    }

    /**
     * Creates the active media session with a media-button PendingIntent. Its callback either
     * forwards play, pause, seek and stop to the player or runs the same previous and next paths
     * as the notification. The play, pause, seek and stop callbacks call mPlayer directly and
     * assume a player already exists.
     */
    private void initMediaSessionCompat(Context context) {

        Intent mediaButtonIntent = new Intent(Intent.ACTION_MEDIA_BUTTON);
        PendingIntent mediaPendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 0,
                mediaButtonIntent, PendingIntent.FLAG_IMMUTABLE);

        mediaSession = new MediaSessionCompat(getApplicationContext(), "session tag", null, mediaPendingIntent);
        mediaSession.setActive(true);
        token = mediaSession.getSessionToken();

        mediaSession.setCallback(new MediaSessionCompat.Callback() {
            @Override
            public boolean onMediaButtonEvent(Intent mediaButtonEvent) {
                // Returning true marks the key event as consumed, so the base callback does not
                // also dispatch it to onPlay or onPause and toggle playback a second time.
                handleMediaButton(context, mediaButtonEvent);
                return true;
            }

            @Override
            public void onPause() {
                super.onPause();
                mPlayer.setPlayWhenReady(false);
            }

            @Override
            public void onPlay() {
                super.onPlay();
                mPlayer.setPlayWhenReady(true);
            }

            @Override
            public void onSeekTo(long pos) {
                super.onSeekTo(pos);
                mPlayer.seekTo(pos);
            }

            @Override
            public void onSkipToNext() {
                super.onSkipToNext();
                doNextAction(context);
            }

            @Override
            public void onSkipToPrevious() {
                super.onSkipToPrevious();
                doPrevAction(context);
            }

            @Override
            public void onStop() {
                super.onStop();
                mPlayer.setPlayWhenReady(false);
            }

        });

    }

    /**
     * Handles key-down events only, so one press acts once. Pause, play and play/pause keys only
     * choose stateAction for the session; startPlayStopFile then toggles the player based on
     * whether it is playing. Previous and next keys switch tracks directly, and other keys are
     * ignored.
     */
    private void handleMediaButton(Context context, Intent intent) {
        try {
            KeyEvent keyEvent = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
            // An intent without a key event throws here and is dropped by the catch below.
            Objects.requireNonNull(keyEvent);

            if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                return;
            }

            if (intent.getAction().equals(Intent.ACTION_MEDIA_BUTTON)) {
                if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PAUSE) {
                    stateAction = PlaybackStateCompat.STATE_PAUSED;
                } else if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PLAY) {
                    stateAction = PlaybackStateCompat.STATE_PLAYING;
                } else if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE || keyEvent.getKeyCode() == KeyEvent.KEYCODE_HEADSETHOOK) {
                    if (mPlayer.isPlaying()) {
                        stateAction = PlaybackStateCompat.STATE_PAUSED;
                    } else {
                        stateAction = PlaybackStateCompat.STATE_PLAYING;
                    }
                } else if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PREVIOUS) {
                    doPrevAction(context);
                    return;
                } else if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_MEDIA_NEXT) {
                    doNextAction(context);
                    return;
                } else {
                    return;
                }
                // Only the three play/pause key branches reach this point; the others return
                // above.
                startPlayStopFile(context);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Each action is a PendingIntent aimed back at this service. onStartCommand handles its action
     * string, and the close action maps to the service-stop branch.
     */
    private void initNotificationCompat() {

        previousAction = new NotificationCompat.Action(R.drawable.ic_circular_previous_gray_42dp, "Previous", retrievePlaybackAction("vesam.company.training.component.action.prev"));
        nextAction = new NotificationCompat.Action(R.drawable.ic_next_bar, "Next", retrievePlaybackAction("vesam.company.training.component.action.next"));
        closeAction = new NotificationCompat.Action(R.drawable.ic_close_gray_18dp, "Close", retrievePlaybackAction("vesam.company.training.component.action.stopservicep"));

    }

    /**
     * Publishes title, course name, artwork and duration to the session. The second setState
     * replaces the first, recording stateAction, the current position, speed 1 and an
     * elapsedRealtime timestamp so controllers can extrapolate progress. showNotification calls
     * this only on Android O and later.
     */
    private void initMediaMetadataCompat() {
        if (mPlayer != null) {
            MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();
            builder.putText(MediaMetadataCompat.METADATA_KEY_TITLE, item_player_current.getName());
            builder.putText(MediaMetadataCompat.METADATA_KEY_ARTIST, item_player_current.getName_course());
            builder.putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, bitmap);
            builder.putBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON, bitmap);
            builder.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, mPlayer.getDuration());

            PlaybackStateCompat.Builder playbackState = new PlaybackStateCompat.Builder()
                    .setState(PlaybackStateCompat.STATE_PLAYING, 1, 1.0f)
                    .setBufferedPosition(mPlayer.getDuration())
                    .setActions(PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_SKIP_TO_NEXT |
                            PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS | PlaybackStateCompat.ACTION_SEEK_TO | PlaybackStateCompat.ACTION_PLAY_PAUSE
                    )

                    .setState(stateAction, mPlayer.getCurrentPosition(), 1, SystemClock.elapsedRealtime());
            mediaSession.setMetadata(builder.build());
            mediaSession.setPlaybackState(playbackState.build());
        }

    }

    /**
     * Picks the pause or play icon and stateAction from isPlaying. When there is no player, both
     * keep their previous values.
     */
    private void initCheckPlayerNotificationCompat() {
        if (mPlayer != null) {
            if (mPlayer.isPlaying()) {
                stateAction = PlaybackStateCompat.STATE_PLAYING;
                playPauseAction = new NotificationCompat.Action(R.drawable.ic_pause_bar, "Pause", retrievePlaybackAction("vesam.company.training.component.action.pause"));
            } else {
                stateAction = PlaybackStateCompat.STATE_PAUSED;
                playPauseAction = new NotificationCompat.Action(R.drawable.ic_play_bar, "Play", retrievePlaybackAction("vesam.company.training.component.action.play"));
            }
        }
    }

    /**
     * The explicit component limits delivery to this service. All actions share request code 0 but
     * remain distinct PendingIntents because their intent actions differ.
     */
    private PendingIntent retrievePlaybackAction(String actionString) {
        ComponentName serviceName = new ComponentName(this, PlayerService.class);
        Intent intent = new Intent(actionString);
        intent.setComponent(serviceName);
        return PendingIntent.getService(this, 0, intent, Global.getFlag());
    }

    /**
     * The "player_string" broadcast carries the snapshot, the countdown milliseconds and, only
     * when a player exists, "isPlaying". Receivers must therefore cope with that extra being
     * missing.
     */
    private void sendIntent(Par_Music musicProgress_ser, long millisUntilFinished) {
        Intent intent = new Intent("player_string");
        intent.putExtra("musicpl", musicProgress_ser);

        if (mPlayer != null) {
            intent.putExtra("isPlaying", mPlayer.isPlaying());
        }

        intent.putExtra("milliscountdown", millisUntilFinished);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Tells listening screens to show the paused state; it carries no extras.
     */
    private void sendPauseIntent() {
        Intent intent = new Intent("pause_string");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        showLog("sendPauseIntent:");
    }

    /**
     * Answers the statusid action with a snapshot of the current file, so the UI can learn what is
     * loaded without waiting for a progress tick.
     */
    private void sendStatusIntent(Par_Music music_download) {
        Intent intent = new Intent("state_string");
        intent.putExtra("musicpl", music_download);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        showLog("sendStatusIntent: download:" + music_download.toString());
    }

    /**
     * Tells listeners that the sleep timer or the stop-after-current mode has run out.
     */
    private void sendcountdown_finish() {
        Intent intent = new Intent("countdownfinish_string");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        showLog("sendcountdown_finish:");
    }

    /**
     * Sent on every timer tick with the remaining milliseconds, or once with -1 for
     * stop-after-current mode.
     */
    private void sendcountdown_start(long millisUntilFinished) {
        Intent intent = new Intent("countdown_string");
        intent.putExtra("millisUntilFinished", millisUntilFinished);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        showLog("sendStatusIntent: millisUntilFinished:" + millisUntilFinished);
    }

    /**
     * Tells the bottom player bar which course and mode are active; classid may be null.
     */
    private void sendDataToBottomPlayerActBase(String classid) {
        showLog("sendDataToBottomPlayerActBase: " + classid);
        Intent intent = new Intent("player_get_data");
        intent.putExtra("course_uuid", classid);
        intent.putExtra("type_player", type_player);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Posts the event that finishes Act_PlayFile_New, drops the foreground notification, asks the
     * service to stop, and sends the user to the home screen. stopSelf only requests the stop and
     * onDestroy runs later, so the activity start after it still happens.
     */
    private void sendCloseAllAppIntent() {
        EventBus.getDefault().
                post(new EventModel(EventModel.TYPE_MODEL.finish_Act_PlayFile_New, null));
        stopForeground(true);
        stopSelf();

        Intent home_intent = new Intent(Intent.ACTION_MAIN);
        home_intent.addCategory(Intent.CATEGORY_HOME);
        home_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(home_intent);
    }

    /**
     * Rebuilds the whole notification each time; updateSeekBarTime calls it on every tick.
     * startForeground with the fixed id 101 posts the notification the first time and replaces it
     * afterwards. The compact view indices 0 to 3 follow the addAction order: previous,
     * play/pause, next, close.
     */
    private void showNotification() {
        initPendingIntent();
        initCheckPlayerNotificationCompat();

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_logo)
                .setLargeIcon(bitmap)
                .setContentIntent(pendingIntent)
                .setContentTitle(initLtrText(item_player_current.getName()))
                .setContentText(initLtrText(item_player_current.getName_course()))
                .setOngoing(false)
                .setShowWhen(false)
                .addAction(previousAction)
                .addAction(playPauseAction)
                .addAction(nextAction)
                .addAction(closeAction)
                ;


        int SDK_INT = Build.VERSION.SDK_INT;

        notificationBuilder.setStyle(new androidx.media.app.NotificationCompat.MediaStyle()
                .setMediaSession(token)
                .setShowActionsInCompactView(0, 1, 2, 3)
        );
        notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        notificationBuilder.setColor(Color.TRANSPARENT);

        // Channels exist only from Android O on, so the channel is created there before build, and
        // session metadata is published on the same versions only.
        if (SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel();
            initMediaMetadataCompat();
        }

        notification = notificationBuilder.build();
        startForeground(101, notification);

    }

    private String initLtrText(String txt) {

        txt = "\u200E" + txt + "\u200E";

        return txt;
    }

    /**
     * A tap on the notification opens Act_PlayFile_New in a cleared task. In favourites mode it
     * also passes id_file, the field set by doPrevAction and doNextAction, with fixed favourite
     * extras.
     */
    private void initPendingIntent() {
        Intent intent = new Intent(PlayerService.this, Act_PlayFile_New.class);
        if (type_player != null) {
            intent.putExtra("id_file_fav", id_file);
            intent.putExtra("type_player", "favfile");
            intent.putExtra("type_play_img", "all");
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        pendingIntent = PendingIntent.getActivity(this, 0, intent, Global.getFlag());

    }

    /**
     * The logo is assigned at once as the artwork. The network load runs on an io thread, and if
     * it delivers, bitmap is replaced so the next notification refresh shows the real image. The
     * catch only covers errors raised while the chain is being subscribed.
     */
    private void initPic() {
        try {
            Observable
                    .fromCallable(() -> {
                        getImageFromLink(
                                sharedPreference.get_file_url() + item_player_current.getImg()
                        );
                        return true;
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe();

        } catch (Exception e) {
            e.printStackTrace();
        }
        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_logo);
    }

    /**
     * DiskCacheStrategy.ALL keeps both the original and the decoded image on disk, so replaying a
     * file reuses the cached artwork.
     */
    private void getImageFromLink(String url) {
        Glide.with(this)
                .asBitmap()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NotNull Bitmap resource, Transition<? super Bitmap> transition) {
                        bitmap = resource;
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });

    }

    /**
     * Plays the file in item_player_current. If the local copy exists, it builds the player,
     * starts the artwork load, attaches the end-of-track listener, starts watch-time tracking,
     * posts the notification and starts playback. If the copy is missing, the download row is
     * deleted. If no file is selected, the service shows a toast, clears the session and stops.
     */
    private void initPlayFile(Context context) {
        if (item_player_current != null && item_player_current.getToken() != null) {
            // Finds the local copy from the file's token.
            File filetoread = Global.getProviderFindFile(context).getFileByType(Global.namefileEncrtput(item_player_current.getToken()), 2);

            if (filetoread != null && filetoread.exists()) {
                showLog("initPlayFile: " + filetoread.getPath());
                playVideoWithDecrypteOffline(context, filetoread);
                initPic();

                // A new listener is attached to each new player, because every track switch
                // releases the old one.
                mPlayer.addListener(new Player.EventListener() {
                    @Override
                    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                        showLog("addListener: playWhenReady+" + playWhenReady + "-playbackState:" + playbackState);

                        if (playWhenReady && playbackState == Player.STATE_READY) {
                            // media actually playing
                            mPlayer.setPlayWhenReady(true);
                        } else if (playbackState == Player.STATE_ENDED) {

                            // Must run before release, because saveTimes reads the final position
                            // from mPlayer.
                            saveTimes();

                            if (mPlayer != null) {
                                mPlayer.stop();
                                mPlayer.release();
                                mPlayer = null;
                            }

                            // The end-of-track next lookup needs a course id, so the id saved in
                            // preferences stands in when no intent supplied one.
                            if (class_id_intent == null) {
                                class_id_intent = sharedPreference.getIdClassCurrent();
                            }
                            // 3: stop playback and close the player screen
                            if (sharedPreference.get_repeat_check() == 3) {
                                sharedPreference.set_repeat_check(3);
                                mediaSession.setPlaybackState(new PlaybackStateCompat
                                        .Builder()
                                        .build()
                                );
                                durationHandler.removeCallbacks(updateSeekBarTime);
                                stopForeground(true);
                                stopSelf();
                                sendPauseIntent();
                                EventBus.getDefault().
                                        post(new EventModel(EventModel.TYPE_MODEL.finish_Act_PlayFile_New, null));
                            } else {
                                // 1: move on to the next file
                                if (sharedPreference.get_repeat_check() == 1) {
                                    // Repeat setting 1 advances to the next course file unless
                                    // stop-after-current is set. In favourites mode it reloads the
                                    // same favourite file.
                                    if (type_player == null) {
                                        if (last != 1) {
                                            getNextFile();
                                        } else {
                                            sendcountdown_finish();
                                        }
                                    } else {
                                        getDoPlayeFilefav(item_player_current.getId());
                                    }
                                }
                                // 2: play the current file again
                                else if (sharedPreference.get_repeat_check() == 2) {
                                    // Repeat setting 2 reloads the current row so the same file
                                    // plays again.
                                    if (type_player == null) {
                                        getCurrentFile();
                                    } else {
                                        getDoPlayeFilefav(item_player_current.getId());
                                    }
                                }

                                // For any repeat value other than 3, playback continues with
                                // whatever item_player_current now holds; with a value other than
                                // 1 or 2 that is the unchanged file. In stop-after-current mode it
                                // instead resets the flag and timer, broadcasts pause and closes
                                // the app.
                                if (last != 1) {
                                    initPlayFile(context);
                                } else {
                                    last = 0;
                                    countdownMillis = 0;

                                    durationHandler.removeCallbacks(updateSeekBarTime);
                                    sendPauseIntent();
                                    sendCloseAllAppIntent();
                                    if (mPlayer != null) showNotification();
                                }
                            }
                        }


                    }


                });

                // Read right after prepare, before the player is ready, so the duration may still
                // be unknown at this point.
                finalTime = mPlayer.getDuration();
                timeElapsed = mPlayer.getCurrentPosition();

                // Loads the stored listening record for this file and restarts the per-second
                // tracker.
                getTime();
                showNotification();
                // The new player is not playing yet, so this call takes the play branch and
                // applies the speed, start offset and progress loop.
                startPlayStopFile(context);

            } else {

                // The row points to a file that no longer exists. Removing it and broadcasting
                // "delete_string" lets lists drop the entry.
                dbInst.open();
                dbInst.DELETE_BYID_DOWNLOAD(item_player_current.getId());
                dbInst.close();
                Intent deleteIntent = new Intent("delete_string");
                LocalBroadcastManager.getInstance(PlayerService.this).sendBroadcast(deleteIntent);
            }
        } else {

            Toast.makeText(PlayerService.this, "ابتدا فایلی را انتخاب نمایید", Toast.LENGTH_SHORT).show();
            mediaSession.setPlaybackState(new PlaybackStateCompat
                    .Builder()
                    .build()
            );
            durationHandler.removeCallbacks(updateSeekBarTime);
            sendPauseIntent();
            stopForeground(true);
            stopSelf();
        }
    }

    private void getCurrentFile() {
        dbInst.open();
        // Re-reads the same file's download row so repeat mode 2 replays it with fresh data.
        item_player_current = dbInst.SELECT_ITEM_DOWNLOAD(item_player_current.getId());
        dbInst.close();
        showLog("getPlayeFile: item_player_current:" + item_player_current);
    }

    /**
     * Removing before posting guarantees that only one copy of watchTimeRunnable loops, even when
     * getTime runs once per track.
     */
    private void getTime() {
        checkIsExistItem();
        isDestroy = true;
        watchTimeHandler.removeCallbacks(watchTimeRunnable);
        watchTimeHandler.postDelayed(watchTimeRunnable, 0);
    }

    /**
     * arrayTime holds the distinct whole seconds heard since the last save or completed listen,
     * and counter counts completed listens. time_voice is the saved position in milliseconds, and
     * time_voice_position is the resume point.
     */
    private List<Integer> arrayTime = new ArrayList<>();
    private int counter = 0, time_voice, time_voice_position;

    // collects every played second; a full set counts as one complete listen
    public Runnable watchTimeRunnable = new Runnable() {
        @Override
        public void run() {
            // While playing, each tick adds the current second if it is new. Once the count
            // exceeds 98% of the duration in seconds, it counts a listen and clears the list. For
            // example, a 300,000 ms file gives a threshold of 294, so the 295th distinct second
            // raises counter.
            if (mPlayer != null && mPlayer.isPlaying()) {
                if (mPlayer.isPlaying()) {
                    if (!arrayTime.contains((int) (mPlayer.getCurrentPosition() / 1000))) {
                        arrayTime.add((int) (mPlayer.getCurrentPosition() / 1000));
                    }
                    if (mPlayer.getDuration() > 0) {
                        if (arrayTime.size() > (mPlayer.getDuration() * 0.98 / 1000)) {
                            // 0.98 - it mean 98 percent of file is watched
                            counter = counter + 1;
                            arrayTime.clear();
                        }
                    }
                }
            }

            // Reschedules even while paused, at the same speed-scaled cadence as the seek updates.
            // At 1.5x the delay is 1000 / 1.5 - 40, which is about 626 ms.
            watchTimeHandler.postDelayed(this, (long) (1000 / getSpeed() - 40));

        }

    };

    /**
     * Parses the "[1, 2, 5]" form produced by List.toString, merging into arrayTime and skipping
     * duplicates. A non-numeric entry throws and stops parsing there, while entries already added
     * stay. The method returns the shared field, not a new list.
     */
    private List<Integer> strConvToList(String arraytime) {

        try {

            if (arraytime.length() > 0) {
                String str = arraytime;
                str = str.replace("[", "");
                str = str.replace("]", "");
                str = str.replace(" ", "");
                String[] items = str.split(",");


                for (String index : items) {

                    if (!arrayTime.contains(Integer.parseInt(index))) {
                        arrayTime.add(Integer.parseInt(index));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return arrayTime;
    }

    /**
     * Sets currentFileId first, because getArrayFromDb looks up by it. Each getArrayFromDb call
     * opens the database and replaces viewFile.
     */
    private void checkIsExistItem() {
        currentFileId = item_player_current.getId();

        if (getArrayFromDb() != null) {
            if (getArrayFromDb().getArrayWatchTime() != null) {

                // An empty array string and "[]" are both skipped, so the list keeps its current
                // contents.
                if (!getArrayFromDb().getArrayWatchTime().equals("") && !getArrayFromDb().getArrayWatchTime().equals("[]")) {
                    strConvToList(getArrayFromDb().getArrayWatchTime());
                }
                if (getArrayFromDb().getCount_complete() != null) {
                    // The stored count and time must be numeric text, or parseInt throws
                    // NumberFormatException out of this method.
                    counter = Integer.parseInt(getArrayFromDb().getCount_complete());
                }
                if (getArrayFromDb().getTime() != null && !getArrayFromDb().getTime().equals("")) {
                    time_voice = Integer.parseInt(getArrayFromDb().getTime());
                } else {
                    time_voice = 0;
                }

            } else {
                // A row without a stored array seeds second 0 and starts the completion count and
                // the saved time at zero.
                arrayTime.add(0);
                counter = Integer.parseInt("0");
                time_voice = 0;
            }

        }
    }

    /**
     * Looks up the listening row by user uuid and currentFileId and caches the result in viewFile,
     * which saveTimes later uses to choose update or insert.
     */
    private Obj_ViewFile getArrayFromDb() {
        dbInst.open();
        viewFile = dbInst.SELECT_ViewFile(sharedPreference.get_uuid(), currentFileId);
        dbInst.close();
        return viewFile;

    }

    /**
     * Percent of the file heard, using integer division on whole seconds. For example, 120
     * distinct seconds of a 300,000 ms file gives 120 * 100 / 300 = 40, returned as "40".
     */
    private String calcPercentView() {
        int finaltimeInt = (int) (finalTime / 1000);
        int result = (arrayTime.size() * 100) / finaltimeInt;
        return String.valueOf(result);
    }

    /**
     * Saves the resume position first, then updates the existing listening row or inserts a new
     * one marked offline voice with one view. It then clears arrayTime so the next file starts
     * empty. Without a player it returns early and leaves arrayTime untouched.
     */
    private void saveTimes() {

        saveLastPosition();
        isDestroy = false;

        if (mPlayer == null) {
            Log.i("playerService", "run: saveTimes is null mPlayer ");
            return;
        }

        // The position in milliseconds at the moment of saving.
        time_voice = (int) mPlayer.getCurrentPosition();
        Log.i("playerService", "run: saveTimes -> " + time_voice);
        // viewFile is the row from the last getArrayFromDb call. It must have a stored array for
        // the update path to be used.
        if (viewFile != null && viewFile.getArrayWatchTime() != null) {

            dbInst.open();

            dbInst.UPDATE_ViewFile_final(sharedPreference.get_uuid(), item_player_current.getId(), calcPercentView(), arrayTime.toString(), String.valueOf(counter), "0", time_voice, "offline");

        } else {
            dbInst.open();

            Obj_ViewFile viewFile = new Obj_ViewFile();
            // The end date is stamped only when a new row is inserted.
            end_date = getCurrentTimeUsingCalendar();

            viewFile.setId_file(item_player_current.getId());
            viewFile.setCount_view(1);
            viewFile.setId_user(sharedPreference.get_uuid());
            viewFile.setSource("offline");
            viewFile.setTime(String.valueOf(time_voice));
            viewFile.setType_file("voice");
            viewFile.setStart_date(start_date);
            viewFile.setEnd_date(end_date);

            viewFile.setCount_complete(String.valueOf(counter));
            viewFile.setPercent_watch(calcPercentView());
            viewFile.setArrayWatchTime(arrayTime.toString());
            viewFile.setIsSend("0");

            dbInst.INSERT_ViewFile(viewFile);

        }


        dbInst.close();
        // Cleared only after the write, because both the update and the insert serialise the list.
        arrayTime.clear();

    }

    /**
     * Stores the current position under the file's token. A position within the last second is
     * stored as 0 so the file restarts next time. For example, with a duration of 180,000 and a
     * position of 179,400, 180,400 is at least 180,000, so 0 is stored.
     * playVideoWithDecrypteOffline reads this back when auto play is on.
     */
    private void saveLastPosition() {
        if (mPlayer == null) {
            Log.i("saveLastPosition", "run: saveTimes is null mPlayer ");
            return;
        }
        time_voice_position = (int) mPlayer.getCurrentPosition();

        // within the last second: start from the beginning next time
        if (mPlayer.getCurrentPosition() + 1000 >= mPlayer.getDuration()) {
            time_voice_position = 0;
        }

        // The finally block closes the database even when the update throws.
        try {
            dbInst.open();
            dbInst.UPDATE_Final_Time_by_id(item_player_current.getToken(), String.valueOf(time_voice_position));
            Log.i("saveLastPosition", "saved file:" + item_player_current.getId() + " time:" + time_voice_position);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            dbInst.close();
        }

    }

    public String getCurrentTimeUsingCalendar() {
        Calendar cal = Calendar.getInstance();
        Date date = cal.getTime();
        // Locale.US keeps Western digits and a fixed format whatever the device language, so
        // stored dates stay parseable.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        String formattedDate = dateFormat.format(date);
        return formattedDate;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // A null intent is what START_STICKY delivers when the system restarts a killed service.
        // With no file context the service stops itself and asks not to be restarted again.
        if (intent == null) {
            mediaSession.setPlaybackState(new PlaybackStateCompat.Builder().build());
            durationHandler.removeCallbacks(updateSeekBarTime);
            stopForeground(true);
            stopSelf();
            return START_NOT_STICKY;
        }

        showLog("onStartCommand: " + intent.getAction());
        this.intent = intent;
        // A new adapter is created for every command, before any branch uses the database.
        dbInst = new DbAdapter(this);
        // Starts playback of a new selection: it reads extras, loads the stored speed, informs the
        // bottom bar and chooses the row. It then falls through to initPlayFile at the end.
        if (intent.getAction().equals("vesam.company.training.component.action.startservicep")) {
            String id_file = intent.getStringExtra("idfile");
            class_id_intent = intent.getStringExtra("course_uuid");
            course_img = intent.getStringExtra("course_img");
            train_img = intent.getStringExtra("train_img");
            type_player = intent.getStringExtra("type_player");
            firstPlay = intent.getBooleanExtra("first_play", false);
            timeFile = intent.getStringExtra("time_file");
            class_id_intent = intent.getStringExtra("course_uuid");
            try {
                // If reading the stored speed fails, it is reset to 1.0 and read again below.
                speed = sharedPreference.get_play_speed_x();
            } catch (Exception e) {
                sharedPreference.set_play_speed_x(1.0f);
                e.printStackTrace();
            }
            sendDataToBottomPlayerActBase(class_id_intent);
            speed = sharedPreference.get_play_speed_x();
            // Favourites mode wins, then an explicit file id, and otherwise the course's file from
            // getPlayeFile.
            if (type_player != null) {
                getDoPlayeFilefav(id_file);
            } else if (id_file != null) {
                getDoPlayeFile(id_file);
            } else {
                getPlayeFile();
            }
        } else if (intent.getAction().equals("vesam.company.training.component.action.init")) {
            // Saves the outgoing file's times while its player still exists, then loads the new
            // row and releases the old player so initPlayFile can build a fresh one.
            saveTimes();
            String id_file = intent.getStringExtra("idfile");
            class_id_intent = intent.getStringExtra("course_uuid");
            type_player = intent.getStringExtra("type_player");
            timeFile = intent.getStringExtra("time_file");
            firstPlay = intent.getBooleanExtra("first_play", false);
            sendDataToBottomPlayerActBase(class_id_intent);
            if (type_player != null) {
                getDoPlayeFilefav(id_file);
                if (mPlayer != null) {
                    mPlayer.stop();
                    mPlayer.release();
                    mPlayer = null;
                }

            } else {
                if (id_file != null) {
                    getDoPlayeFile(id_file);
                    if (mPlayer != null) {
                        mPlayer.stop();
                        mPlayer.release();
                        mPlayer = null;
                    }
                } else {
                    // With no file id outside favourites mode, the current playback is left as it
                    // is.
                    return START_STICKY;
                }
            }
        } else {
            // The remaining actions are control commands that return at once and never reach
            // initPlayFile.
            if (intent.getAction().equals("vesam.company.training.component.action.prev")) {
                doPrevAction(this);
                return START_STICKY;
            } else if (intent.getAction().equals("vesam.company.training.component.action.play") || intent.getAction().equals("vesam.company.training.component.action.pause")
            ) {
                startPlayStopFile(this);
                return START_STICKY;
            } else if (intent.getAction().equals("vesam.company.training.component.action.countdown")) {
                // countdown is in minutes; last selects stop-after-current mode instead of a
                // timer.
                countdown = intent.getIntExtra("countdown", 0);
                last = intent.getIntExtra("last", 0);
                // last == 1: stop after the current file instead of running a timer
                if (last == 1) {
                    countdownMillis = -1;
                    sendcountdown_start(countdownMillis);
                } else {
                    // Cancelling first keeps only one sleep timer running.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    // The total is minutes times 60,000 ms, with a tick every second. For example,
                    // a countdown of 15 runs for 900,000 ms.
                    countDownTimer = new CountDownTimer(countdown * 60000, 1000) {
                        public void onTick(long millisUntilFinished) {
                            countdownMillis = millisUntilFinished;
                            sendcountdown_start(countdownMillis);
                        }

                        // Pauses and closes the app only if audio is playing when time runs out.
                        // In every case it then resets the timer state and broadcasts the finish.
                        public void onFinish() {

                            if (mPlayer != null) {
                                if (mPlayer.isPlaying()) {

                                    Global.isplaying = false;

                                    mPlayer.setPlayWhenReady(false);

                                    durationHandler.removeCallbacks(updateSeekBarTime);
                                    sendPauseIntent();
                                    showNotification();

                                    sendCloseAllAppIntent();

                                }
                            }

                            countdownMillis = 0;
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                                countDownTimer = null;
                            }

                            sendcountdown_finish();

                        }
                    };
                    countDownTimer.start();
                }

                return START_STICKY;
            } else if (intent.getAction().equals("vesam.company.training.component.action.countdownOFF")) {
                // Cancels the sleep timer.
                countdownMillis = 0;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                countDownTimer = null;
                return START_STICKY;
            } else if (intent.getAction().equals("vesam.company.training.component.action.updateui")) {
                // Re-sends the last snapshot so a newly opened screen can redraw.
                if (musicProgress != null) {
                    sendIntent(musicProgress, countdownMillis);
                }
                return START_STICKY;
            } else if (intent.getAction().equals("vesam.company.training.component.action.pause_channel")) {
                // Pauses only when something is playing; a second pause request changes nothing.
                if (mPlayer != null && mPlayer.isPlaying()) {

                    Global.isplaying = false;
                    mPlayer.setPlayWhenReady(false);

                    durationHandler.removeCallbacks(updateSeekBarTime);
                    sendPauseIntent();
                    showNotification();
                }
                return START_STICKY;
            } else if (intent.getAction().equals("vesam.company.training.component.action.next")) {
                doNextAction(this);
                return START_STICKY;
            } else if (intent.getAction().equals("vesam.company.training.component.action.checkplay")) {

                String courseid = intent.getStringExtra("course_uuid");
                String idfile = intent.getStringExtra("idfile");
                class_id_intent = courseid;
                sendDataToBottomPlayerActBase(courseid);

                if (idfile != null) {
                    // If the requested file is the one loaded, the service clears its controls and
                    // stops.
                    if (idfile.equals(item_player_current.getId())) {

                        mediaSession.setPlaybackState(new PlaybackStateCompat
                                .Builder()
                                .build()
                        );
                        durationHandler.removeCallbacks(updateSeekBarTime);
                        stopForeground(true);
                        stopSelf();
                    }
                }
                return START_STICKY;
            } else if (intent.getAction().equals("vesam.company.training.component.action.seek")) {

                if (mPlayer != null) {
                    // The target position comes in milliseconds in the "seekchane" extra.
                    mPlayer.seekTo(intent.getIntExtra("seekchane", 0));
                }
                return START_STICKY;
            } else if (intent.getAction().equals("vesam.company.training.component.action.speed")) {

                // The new speed is always stored. It is applied at once only while playing;
                // otherwise startPlayStopFile applies the stored speed on the next play.
                speed = intent.getFloatExtra("speed", 1);

                if (mPlayer != null) {

                    if (mPlayer.isPlaying()) {
                        changeplayerSpeed(speed);
                    }
                } else {
                    changeplayerSpeed(1);
                }

                return START_STICKY;
            } else if (intent.getAction().equals("vesam.company.training.component.action.statusid")) {

                sendStatusIntent(getDetailforSerMusic());
                return START_STICKY;
            } else if (intent.getAction().equals("vesam.company.training.component.action.stopservicep")) {

                // Clears controls, stops the progress loop and the service, closes the player
                // screen, and tells the bottom bar the course id.
                mediaSession.setPlaybackState(new PlaybackStateCompat
                        .Builder()
                        .build()
                );
                durationHandler.removeCallbacks(updateSeekBarTime);
                sendPauseIntent();
                stopForeground(true);
                stopSelf();
                EventBus.getDefault().
                        post(new EventModel(EventModel.TYPE_MODEL.finish_Act_PlayFile_New, null));
                sendDataToBottomPlayerActBase(class_id_intent);

                return START_STICKY;
            }
            return START_STICKY;
        }

        // Only the start and init actions get here, and both have just chosen item_player_current.
        initPlayFile(this);
        return START_STICKY;
    }

    /**
     * Builds the same fields as updateSeekBarTime. The times are refreshed only when a player
     * exists; otherwise the last cached values are used.
     */
    private Par_Music getDetailforSerMusic() {
        if (mPlayer != null) {
            timeElapsed = mPlayer.getCurrentPosition();
            finalTime = mPlayer.getDuration();
        }
        Par_Music music = new Par_Music();
        music.setProgress((int) timeElapsed);
        music.setTotalTime(finalTime);
        music.setCurrentTime(timeElapsed);
        music.setFile_id(item_player_current.getId());
        music.setId_current_file(item_player_current.getId());
        music.setFile_name(item_player_current.getName());
        music.setFile_img(item_player_current.getImg());
        music.setFile_course(item_player_current.getName_course());
        music.setSort(item_player_current.getSort());
        music.setName_train(item_player_current.getName_train());
        music.setTrain_img(train_img);
        music.setCourse_img(course_img);
        music.setToken_file(item_player_current.getToken());
        return music;
    }

    private void getPlayeFile() {
        dbInst.open();
        // Picks the course's file through Select_Item_Play_File using the current course id.
        item_player_current = dbInst.Select_Item_Play_File(class_id_intent);
        dbInst.close();
        showLog("getPlayeFile: item_player_current:" + item_player_current);
    }

    private void getDoPlayeFile(String fileId) {

        dbInst.open();
        item_player_current = dbInst.SELECT_ITEM_DOWNLOAD(fileId);
        dbInst.close();
        showLog("getDoPlayeFile: idfile:" + fileId + "-item_player_current" + item_player_current);

    }

    /**
     * Moves to the file before the current one by sort order within its course. When there is
     * none, it falls back to the row from Select_Item_Play_File_ASC for that course. Without a
     * current file or id it changes nothing.
     */
    private void getPreviewFile() {
        if (item_player_current != null) {
            if (item_player_current.getId() != null) {

                dbInst.open();
                String previousFileId = dbInst.Player_BeforeFile(item_player_current.getId(), item_player_current.getSort(), item_player_current.getId_course());
                if (previousFileId != null) {
                    item_player_current = dbInst.SELECT_ITEM_DOWNLOAD(previousFileId);
                } else {
                    item_player_current = dbInst.Select_Item_Play_File_ASC(item_player_current.getId_course());
                }
                dbInst.close();
                showLog("getPreviewFile: item_player_current:" + item_player_current);
            }
        }
    }

    /**
     * Moves to the next file by sort order. When there is none, it falls back to the course file
     * from Select_Item_Play_File, so playback continues from there.
     */
    private void getNextFile() {
        if (item_player_current != null) {
            if (item_player_current.getId() != null) {

                dbInst.open();
                String nextFileId = dbInst.Player_NextFile(item_player_current.getId(), item_player_current.getSort(), item_player_current.getId_course());
                if (nextFileId != null) {
                    item_player_current = dbInst.SELECT_ITEM_DOWNLOAD(nextFileId);
                } else {
                    item_player_current = dbInst.Select_Item_Play_File(class_id_intent);
                }
                dbInst.close();
                showLog("getNextFile: item_player_current:" + item_player_current);
            }
        }
    }

    private void getDoPlayeFilefav(String fileId) {
        dbInst.open();
        // Favourites are looked up per user uuid, so the same file id can be a favourite for one
        // account and not for another.
        item_player_current = dbInst.SELECT_FavFile(sharedPreference.get_uuid(), fileId);
        dbInst.close();
        showLog("getDoPlayeFilefav: item_player_current:" + item_player_current);

    }

    /**
     * Saves the outgoing file, re-reads course, mode and file id from the last start intent, and
     * picks the previous row. It then releases the old player before initPlayFile builds the new
     * one. In favourites mode it reloads the favourite named in that intent.
     */
    private void doPrevAction(Context context) {
        saveTimes();
        class_id_intent = intent.getStringExtra("course_uuid");
        type_player = intent.getStringExtra("type_player");
        id_file = intent.getStringExtra("idfile");
        sendDataToBottomPlayerActBase(class_id_intent);
        if (type_player != null) {
            getDoPlayeFilefav(id_file);
        } else {
            getPreviewFile();
        }

        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
        initPlayFile(context);
    }

    /**
     * Same sequence as doPrevAction, but it picks the next row. The stored course id stands in
     * when the intent has none, though the bottom bar was already told the intent's value.
     */
    private void doNextAction(Context context) {
        saveTimes();
        class_id_intent = intent.getStringExtra("course_uuid");
        type_player = intent.getStringExtra("type_player");
        id_file = intent.getStringExtra("idfile");
        sendDataToBottomPlayerActBase(class_id_intent);
        if (class_id_intent == null) {
            class_id_intent = sharedPreference.getIdClassCurrent();
        }

        if (type_player != null) {
            getDoPlayeFilefav(id_file);
        } else {
            getNextFile();
        }

        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }

        initPlayFile(context);
    }

    /**
     * Toggles playback of the loaded file. When playing, it pauses, ends the progress loop,
     * broadcasts pause, refreshes the notification, re-requests focus and swaps the call listener.
     * When not playing, it either builds the player through initPlayFile or resumes the existing
     * one.
     */
    private void startPlayStopFile(Context context) {
        if (item_player_current != null && item_player_current.getToken() != null) {

            File filetoread = Global.getProviderFindFile(context).getFileByType(Global.namefileEncrtput(item_player_current.getToken()), 2);

            if (filetoread != null && filetoread.exists()) {
                showLog("startPlayStopFile: " + filetoread.getPath());

                // Applying the stored speed before either branch keeps the player in step with the
                // latest speed setting.
                changeplayerSpeed(speed);

                if (mPlayer != null && mPlayer.isPlaying()) {

                    Global.isplaying = false;
                    mPlayer.setPlayWhenReady(false);

                    durationHandler.removeCallbacks(updateSeekBarTime);
                    sendPauseIntent();
                    showNotification();

                    mAudioManager.requestAudioFocus(PlayerService.this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
                    if (mPlayer != null) {
                        PhoneStateListener phoneStateListener = new PhoneStateListener() {
                            @Override
                            public void onCallStateChanged(int state, String incomingNumber) {
                                if (state == TelephonyManager.CALL_STATE_RINGING) {
                                    if (mPlayer.isPlaying()) {
                                        Log.e("RINGING isWasPlaying", String.valueOf(isWasPlaying()));
                                        setIsWasPlaying(true);
                                        mPlayer.setPlayWhenReady(false);
                                    }
                                } else if (state == TelephonyManager.CALL_STATE_IDLE) {
                                    mPlayer.setPlayWhenReady(false);
                                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                                    if (isWasPlaying()) {
                                        long playingTime = mPlayer.getCurrentPosition();
                                        mPlayer.setPlayWhenReady(false);
                                    } else {
                                        if (mPlayer != null) {
                                            Log.e("idle isWasPlaying", String.valueOf(mPlayer));
                                            mPlayer.setPlayWhenReady(false);
                                        }
                                    }
                                }
                                super.onCallStateChanged(state, incomingNumber);
                            }
                        };
                        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                        if (telephonyManager != null) {
                            try {
                                // The previous listener is unregistered before the new one is
                                // added, so only one call listener stays active.
                                if (callStateListener != null) {
                                    telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_NONE);
                                }
                                callStateListener = phoneStateListener;
                                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                } else {

                    Global.isplaying = true;
                    if (mPlayer == null) {
                        Intent myIntent = new Intent(this, PlayerService.class);
                        myIntent.setAction("vesam.company.training.component.action.startservicep");
                        PendingIntent pendingIntent = PendingIntent.getService(this, 0, myIntent, Global.getFlag());
                        // initPlayFile ends by calling this method again. By then a player exists,
                        // so that call takes the resume branch below.
                        initPlayFile(context);
                    } else {

                        Global.isplaying = true;

                        // timeFile must be numeric milliseconds; a non-numeric value throws
                        // NumberFormatException here. Clearing firstPlay keeps later resumes from
                        // jumping back to that offset.
                        if (timeFile != null && firstPlay) {
                            mPlayer.seekTo(Integer.parseInt(timeFile));
                            firstPlay = false;
                        }

                        mPlayer.setPlayWhenReady(true);

                        changeplayerSpeed(speed);

                        sendIntent(getDetailforSerMusic(), countdownMillis);

                        // Removing before posting keeps a single progress loop when play is
                        // pressed repeatedly.
                        durationHandler.removeCallbacks(updateSeekBarTime);
                        durationHandler.postDelayed(updateSeekBarTime, 0);
                        showNotification();

                    }
                }
            } else {
                // Same cleanup as in initPlayFile: a download row whose file is gone is deleted
                // and the lists are told.
                dbInst.open();
                dbInst.DELETE_BYID_DOWNLOAD(item_player_current.getId());
                dbInst.close();
                Intent deleteIntent = new Intent("delete_string");
                LocalBroadcastManager.getInstance(PlayerService.this).sendBroadcast(deleteIntent);
            }
        } else {
            Toast.makeText(PlayerService.this, "ابتدا فایلی را انتخاب نمایید", Toast.LENGTH_SHORT).show();
            mediaSession.setPlaybackState(new PlaybackStateCompat
                    .Builder()
                    .build()
            );
            durationHandler.removeCallbacks(updateSeekBarTime);
            sendPauseIntent();
            stopForeground(true);
            stopSelf();
        }
    }

    private void changeplayerSpeed(float s) {
        showLog("changeplayerSpeed: speed:" + s);

        if (mPlayer != null) {
            // Below API 23 the speed is left unchanged.
            if (Build.VERSION.SDK_INT < 23) {
                return;
            }
            // This constructor sets only the speed and leaves the pitch at its default.
            final PlaybackParameters playbackParameters = new PlaybackParameters(s);
            mPlayer.setPlaybackParameters(playbackParameters);
        } else {
            if (Build.VERSION.SDK_INT < 23 || mPlayer == null) {
                return;
            }
            final PlaybackParameters playbackParameters = new PlaybackParameters(s);
            mPlayer.setPlaybackParameters(playbackParameters);
        }
    }

    /**
     * Guards the delays computed as 1000 / speed: a stored speed of 0 is treated as 1.
     */
    private float getSpeed() {
        if (speed != 0) {
            return speed;
        } else {
            return 1;
        }
    }

    @Override
    public void onDestroy() {
        // Cancels the timer first, then saves while the player still exists. After that it stops
        // both loops, releases the player and session, gives up audio focus and unregisters the
        // call listener.
        super.onDestroy();
        countdownMillis = 0;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = null;

        saveTimes();

        showLog("onDestroy:");

        if (durationHandler != null) {
            durationHandler.removeCallbacks(updateSeekBarTime);
        }
        watchTimeHandler.removeCallbacks(watchTimeRunnable);
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
        }
        mediaSession.release();
        mAudioManager.abandonAudioFocus(this);
        if (callStateListener != null) {
            ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(callStateListener, PhoneStateListener.LISTEN_NONE);
        }
    }

    private void showLog(String log) {
        // Logged at error level so these traces show in a filtered log.
        Log.e(TAG, log);
    }

    /**
     * A duck-capable loss, from API 25 on, lowers the stream one step and saves the old volume. A
     * transient loss pauses and records that this service paused. A permanent loss gives up focus
     * and pauses. Gain after a transient loss resumes only if this service paused; gain after a
     * duck restores the saved volume.
     */
    @Override
    public void onAudioFocusChange(int focusChange) {
        try {
            Log.i("playerService", "onAudioFocusChange: " + focusChange);
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {

                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                    onAudioFocusChange = focusChange;
                    media_current_volume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, 0);

                    mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    mPlayer.setVolume(3);
                }

            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {

                onAudioFocusChange = focusChange;

                if (mPlayer != null && mPlayer.isPlaying()) {
                    mPlayer.setPlayWhenReady(false);

                    // false here marks that focus loss paused the audio, which is what allows a
                    // later gain to resume it.
                    wasPlaying = false;
                    sendPauseIntent();
                    showNotification();

                } else {
                    // Audio was already stopped, so a later gain will not start it.
                    wasPlaying = true;
                }

            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                mAudioManager.abandonAudioFocus(this);
                if (mPlayer != null) {
                    if (mPlayer.isPlaying()) {
                        mPlayer.setPlayWhenReady(false);
                        sendPauseIntent();
                        wasPlaying = false;
                        showNotification();
                    }
                }

            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN && onAudioFocusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                onAudioFocusChange = AudioManager.AUDIOFOCUS_NONE;

                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                    mPlayer.setVolume(5);
                }
                if (mPlayer != null) {
                    if (!mPlayer.isPlaying()) {
                        // Resumes only audio that the transient loss paused, never audio the user
                        // had stopped.
                        if (!wasPlaying) {
                            mPlayer.setPlayWhenReady(true);
                            wasPlaying = true;
                            sendIntent(getDetailforSerMusic(), countdownMillis);

                            durationHandler.postDelayed(updateSeekBarTime, 0);
                            showNotification();
                        }
                    }
                }

            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN && onAudioFocusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                onAudioFocusChange = AudioManager.AUDIOFOCUS_NONE;
                // Restores the exact volume saved when ducking started, not just one step up.
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, media_current_volume, 0);
            }

        } catch (Exception e) {
            Log.i(TAG, "onAudioFocusChange: ");
            e.printStackTrace();
        }

    }

    public static boolean isWasPlaying() {
        return isWasPlaying;
    }

    /**
     * Returns the value it was given, after storing it in the static flag.
     */
    public static boolean setIsWasPlaying(boolean isWasPlaying) {
        PlayerService.isWasPlaying = isWasPlaying;
        return isWasPlaying;
    }

    /**
     * A token containing "/dec/" marks a plain file. Otherwise an AES/CTR cipher is built from
     * Global.getkf(0) and a fixed IV and handed, with the key and IV, to
     * EncryptedFileDataSourceFactory. Any old player is released before the new one is built and
     * prepared. When auto play is on, it seeks to the stored resume position.
     */
    public void playVideoWithDecrypteOffline(Context context, File file) {
        // files stored unencrypted ("/dec/", read below) need no key
        boolean plain = item_player_current.getToken().contains("/dec/");
        String iv = "0000000000000000";

        byte[] strbyte = iv.getBytes();
        // Plain files get no key, and the cipher setup below is skipped for them.
        SecretKeySpec secretKeySpec = plain ? null : new SecretKeySpec(Global.getkf(0).getBytes(), AES_ALGORITHM);
        IvParameterSpec ivParameterSpec = new IvParameterSpec(strbyte);
        try {
            if (!plain) {
                mCipher = Cipher.getInstance(AES_TRANSFORMATION);
                mCipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        if (mPlayer != null) mPlayer.release();
        mPlayer = new SimpleExoPlayer.Builder(context).build();
        DataSource.Factory mediaDataSourceFactory = new EncryptedFileDataSourceFactory(mCipher, secretKeySpec, ivParameterSpec, bandwidthMeter);
        ExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        MediaSource audioSource;
        try {

            // The encrypted source is built first and is replaced right below for plain files,
            // which use an ordinary file data source.
            audioSource = new ExtractorMediaSource(Uri.fromFile(file), mediaDataSourceFactory, extractorsFactory, null, null);

            // files stored unencrypted are read directly
            if (plain) {

                final DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "Exo"));
                final ExtractorsFactory extractorsFactoryOff = new DefaultExtractorsFactory();

                audioSource = new ExtractorMediaSource(Uri.fromFile(file),
                        dataSourceFactory, extractorsFactoryOff, null, null);
            }

            mPlayer.prepare(audioSource);

            if (sharedPreference.get_auto_play()) {
                long position = 0;
                try {
                    dbInst.open();

                    // A missing or non-numeric stored position throws inside this try, so position
                    // stays 0 and playback starts from the beginning.
                    position = Long.parseLong(dbInst.Select_Pos_By_Id(item_player_current.getToken()));

                } catch (Exception ignore) {

                } finally {
                    dbInst.close();
                }
                mPlayer.seekTo(position);
            }
            // Holds a local wake lock while playing, so the CPU keeps decoding with the screen
            // off.
            mPlayer.setWakeMode(C.WAKE_MODE_LOCAL);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
