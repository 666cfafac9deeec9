/*
 * Base activity that drives a bottom mini-player for PlayerService and hands media-button presses
 * to that service. Commands go to the service as Intents whose action string names the command,
 * always after checking that the service is running. State comes back as local broadcasts, which
 * the receiver turns into track name, image, times, progress bars and the play/pause icon. The
 * receiver is registered in onResume and unregistered in onPause, so views change only while the
 * activity is in front. onCreate must run first, because the receiver and every handler rely on
 * contInst, dbInst and sharedPreference.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.CourseNew.Activity;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.media.session.MediaSession;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.concurrent.TimeUnit;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.PlayFile.Act_PlayFile_New;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import team.fenix.aln.parvareshafkar.Component.BaseActivity;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;
import team.fenix.aln.parvareshafkar.Data.Par_Music;
import team.fenix.aln.parvareshafkar.Service.PlayerService;

public class ActBase extends BaseActivity {

    /**
     * Event time of the last play/pause key press, taken from KeyEvent.getEventTime. It is static,
     * so all ActBase instances share it when spotting multi-clicks.
     */
    private static long mLastClickTime;
    /**
     * One partial wake lock shared by all instances. It is made lazily in
     * acquireWakeLockAndSendMessage and dropped in releaseWakeLockIfHandlerIdle.
     */
    private static PowerManager.WakeLock mWakeLock;
    /**
     * Number of presses in the current multi-click run. It counts 1, 2, 3 and resets to 0 on the
     * third press.
     */
    private static int mClickCounter;
    /**
     * Presses of the headset button closer together than this many ms count as one multi-click.
     */
    private static final int DOUBLE_CLICK = 400;
    /**
     * This activity, set in onCreate. It is the context for service intents, drawables and the
     * media session.
     */
    private Context contInst;
    /**
     * File id of the track last drawn. It is compared with each player_string broadcast to decide
     * whether the name, course and image are redrawn.
     */
    private String file_id_current;
    /**
     * Only one session per activity is kept, because initMediaSession releases the old one before
     * making a new one.
     */
    private MediaSession mMediaSession;
    @BindView(R.id.llCheckStatusHideBottomPlayer)
    public LinearLayout llCheckStatusHideBottomPlayer;
    // DB Class to perform DB related operations
    private DbAdapter dbInst;
    /**
     * Supplies the current class id, the file URL prefix, the repeat mode, the login state and the
     * hide-bottom-player flag.
     */
    private ClsSharedPreference sharedPreference;
    public FrameLayout frameLayoutBase;
    @BindView(R.id.ivPlayPause_bottom)
    public ImageView img_playstop;
    @BindView(R.id.ivFile_bottom)
    public ImageView iv_file;
    @BindView(R.id.tvNameClass_bottom)
    public TextView tv_coursename;
    @BindView(R.id.tvNameFile_bottom)
    public TextView tv_name;
    @BindView(R.id.progressBar_bottom)
    public ProgressBar seekbarCircle;
    // music player seekbar
    @BindView(R.id.seekBar)
    public SeekBar seekBar;
    @BindView(R.id.ivSinglePlay)
    public ImageView ivSinglePlay;
    // music player progress time
    // current play music time
    @BindView(R.id.tvPlayeFile_firstTime)
    public TextView tv_currenttime;
    // music player final progress time
    @BindView(R.id.tvPlayeFile_finalTime)
    public TextView tv_finaltime;
    @BindView(R.id.llBottomPlayer)
    public LinearLayout llBottomPlayer;
    /**
     * False at creation and after each pause broadcast. While it is false, the next player_string
     * broadcast redraws the track views.
     */
    private boolean play_file_status_static = false;
    /**
     * Playback position in ms from the last player_string broadcast. The backward and forward
     * buttons build their seek target from it.
     */
    private int current_pos = 0;
    /**
     * Track length in ms from the last player_string broadcast. It is the upper bound for the
     * forward button.
     */
    private int tota_pos = 0;
    /**
     * Course id sent with the start, next and prev commands. It comes from the launch intent, the
     * saved preference, or a database lookup by file id.
     */
    private String idClass = null;
    public View screenViewBase;
    private final String TAG = ActBase.class.getSimpleName();
    /**
     * Step in ms (10 s) used by both the backward and forward buttons.
     */
    private int seekForwardTime = 10000;

    /**
     * Handles every player broadcast. If the service is no longer running, the bottom player is
     * hidden before the action is checked.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!isMyServiceRunning(PlayerService.class)) {
                llBottomPlayer.setVisibility(View.GONE);
            }
            // Takes the course id from the launching intent and falls back to the saved one. It
            // writes the result back so other activities read the same course.
            if (intent.getAction().equals("player_get_data")) {
                if (!isMyServiceRunning(PlayerService.class)) {
                    llBottomPlayer.setVisibility(View.GONE);
                }
                idClass = getIntent().getStringExtra("course_uuid");
                if (idClass == null) {
                    idClass = sharedPreference.getIdClassCurrent();
                }
                sharedPreference.setIdClassCurrent(idClass);
            }
            else if (intent.getAction().equals("player_string")) {
                // The isPlaying extra defaults to true when it is missing. Both positions are cut
                // to int ms.
                final Par_Music music = intent.getParcelableExtra("musicpl");
                boolean isplaying = intent.getBooleanExtra("isPlaying", true);
                tota_pos = (int) music.getTotalTime();
                current_pos = (int) music.getCurrentTime();
                // The track views and idClass are refreshed only in this branch. Setting
                // play_file_status_static to true stops later updates from entering it again,
                // unless the file id check fails or a pause broadcast comes first.
                if (file_id_current != music.getFile_id() || play_file_status_static == false) {
                    tv_name.setText(music.getFile_name());
                    tv_coursename.setText(music.getName_course());
                    // The image URL is the stored file URL prefix with the track's image name
                    // appended.
                    Glide.with(context)
                            .load(sharedPreference.get_file_url() + music.getFile_img())
                            .placeholder(R.drawable.ic_placeholder_voice)
                            .circleCrop()
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(iv_file);
                    file_id_current = music.getFile_id();
                    // The database is opened just for this lookup and closed right after. The
                    // course of the playing file replaces idClass, so next and prev send that
                    // course.
                    dbInst.open();
                    idClass = dbInst.Select_Id_Course(file_id_current);
                    dbInst.close();
                    ChangeiconPlayPause(isplaying);
                    play_file_status_static = true;
                }
                ChangeiconPlayPause(isplaying);
                // Shows minutes and leftover seconds with no zero padding. For example, 125000 ms
                // gives 2 minutes and 125 − 120 = 5 seconds, so the label reads "2 : 5".
                tv_currenttime.setText(String.format("%d : %d", TimeUnit.MILLISECONDS.toMinutes((long) music.getCurrentTime()), TimeUnit.MILLISECONDS.toSeconds((long) music.getCurrentTime()) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) music.getCurrentTime()))));
                // The final time label is written only when the length is known (above 0);
                // otherwise the previous label stays.
                if (music.getTotalTime() > 0) {
                    tv_finaltime.setText(String.format("%d : %d", TimeUnit.MILLISECONDS.toMinutes((long) music.getTotalTime()), TimeUnit.MILLISECONDS.toSeconds((long) music.getTotalTime()) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) music.getTotalTime()))));
                }
                // Progress is shown as a percentage of the length. For example, 30000 of 120000 ms
                // sets 25 on both the circle and the seek bar.
                seekbarCircle.setProgress((int) (music.getProgress() * 100 / music.getTotalTime()));
                seekBar.setProgress((int) (music.getProgress() * 100 / music.getTotalTime()));
                // The listener is replaced on every broadcast, so it always holds the latest
                // track's length.
                seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // Only drags by the user send a seek. Calls to setProgress above also fire
                        // this callback but are ignored here.
                        if (fromUser) {
                            double currenttimefloat = music.getTotalTime();
                            // Turns the percentage back into ms. For example, 25 on a 120000 ms
                            // track gives 30000, which is sent as the seekchane extra.
                            int currenttime = (int) (progress * currenttimefloat / 100);
                            Intent i = new Intent(contInst, PlayerService.class);
                            i.setAction("vesam.company.training.component.action.seek");
                            i.putExtra("seekchane", currenttime);
                            startService(i);
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                });

            } else if (intent.getAction().equals("pause_string")) {
                // Clearing the flag makes the next player_string broadcast redraw the track views,
                // and the icon switches to play.
                play_file_status_static = false;
                ChangeiconPlayPause(false);
            } else if (intent.getAction().equals("delete_string")) {
                // A delete broadcast only shows a toast; the views are left unchanged.
                Toast.makeText(context, "فایل خراب است ، مجددا دریافت کنید", Toast.LENGTH_SHORT).show();
            } else if (intent.getAction().equals("countdown_string")) {

            } else if (intent.getAction().equals("countdownfinish_string")) {
                // When the countdown finishes, the icon shows play.
                ChangeiconPlayPause(false);
            }
        }
    };


    /**
     * Shows the pause icon while playing and the play icon otherwise.
     */
    private void ChangeiconPlayPause(boolean isplaying) {
        if (isplaying) {
            img_playstop.setImageResource(R.drawable.ic_pause_bottombar);
        } else {
            img_playstop.setImageResource(R.drawable.ic_play_bottombar);
        }
    }

    /**
     * The lock is made once and is not reference-counted, so one release frees it however many
     * times it was acquired. Each call acquires it with a 10 s timeout, after which the system
     * lets it go by itself.
     */
    @SuppressLint("InvalidWakeLockTag")
    private static void acquireWakeLockAndSendMessage(Context context, long delay) {
        if (mWakeLock == null) {
            Context appContext = context.getApplicationContext();
            PowerManager powerManager = (PowerManager) appContext.getSystemService(Context.POWER_SERVICE);
            mWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "Phonograph headset button");
            mWakeLock.setReferenceCounted(false);
        }
        mWakeLock.acquire(10000);
    }

    /**
     * Registers through LocalBroadcastManager, so only broadcasts sent inside this app's process
     * arrive. It is called on every resume and must be paired with unregisterReceiveraln in
     * onPause to avoid double registration.
     */
    private void alnregisterReceiver() {

        LocalBroadcastManager bcManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("player_get_data");
        intentFilter.addAction("player_string");
        intentFilter.addAction("pause_string");
        intentFilter.addAction("delete_string");
        intentFilter.addAction("countdown_string");
        intentFilter.addAction("countdownfinish_string");
        intentFilter.addAction("vesam.company.training.component.action.countdownOFF");
        intentFilter.addAction("vesam.company.training.component.action.speed");
        bcManager.registerReceiver(broadcastReceiver, intentFilter);
    }

    /**
     * Sets up the player controls only when PlayerService is running.
     */
    private void bottomPlayer() {
        if (isMyServiceRunning(PlayerService.class)) {
            initiPlayer();
        } else {
            showLog("bottomPlayer:not running service");
        }
    }

    /**
     * Takes over media buttons (such as headset and Bluetooth keys) and forwards them to
     * PlayerService. A new session is made on each call, which happens on every resume while the
     * service runs; the previous session of this activity is released first.
     */
    @SuppressLint({"NewApi", "WrongConstant"})
    private void initMediaSession() {
        try {
            if (mMediaSession != null) {
                mMediaSession.release();
            }
            mMediaSession = new MediaSession(contInst, getResources().getString(R.string.app_name));
            mMediaSession.setActive(true);
            mMediaSession.setCallback(new MediaSession.Callback() {
                @Override
                public boolean onMediaButtonEvent(Intent mediaButtonEvent) {
                    // Returning false for an event with no key event lets the system route it
                    // elsewhere.
                    KeyEvent event = mediaButtonEvent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
                    if (event == null) {
                        return false;
                    }
                    final int keycode = event.getKeyCode();
                    final int action = event.getAction();
                    final long eventtime = event.getEventTime();
                    String command = null;
                    // Maps each media key to a service action. Headset hook and play/pause share
                    // the toggle command, and unmapped keys leave command null.
                    switch (keycode) {
                        case KeyEvent.KEYCODE_HEADSETHOOK:
                        case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                            command = "vesam.company.training.component.action.play";
                            break;
                        case KeyEvent.KEYCODE_MEDIA_PLAY:
                            command = "vesam.company.training.component.action.startservicep";
                            break;
                        case KeyEvent.KEYCODE_MEDIA_PAUSE:
                            command = "vesam.company.training.component.action.pause";
                            break;
                        case KeyEvent.KEYCODE_MEDIA_STOP:
                            command = "vesam.company.training.component.action.stopservicep";
                            break;
                        case KeyEvent.KEYCODE_MEDIA_NEXT:
                            command = "vesam.company.training.component.action.next";
                            break;
                        case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                            command = "vesam.company.training.component.action.prev";
                            break;
                        default:
                            break;
                    }
                    if (command != null) {
                        // Acts only on the first key-down, so key-ups and auto-repeat from a held
                        // key send nothing. Every event that has a key event is still reported as
                        // handled.
                        if (action == KeyEvent.ACTION_DOWN) {
                            if (event.getRepeatCount() == 0) {
                                if (keycode == KeyEvent.KEYCODE_HEADSETHOOK || keycode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
                                    // Tracks multi-clicks. Presses 300 ms apart run: first press
                                    // resets the count (gap ≥ 400) and counts 1, delay 400; second
                                    // counts 2, delay 400; third counts 3, delay 0, and the count
                                    // resets. Each press still sends the same command.
                                    if (eventtime - mLastClickTime >= DOUBLE_CLICK) {
                                        mClickCounter = 0;
                                    }
                                    mClickCounter++;
                                    long delay = (mClickCounter < 3) ? DOUBLE_CLICK : 0;
                                    if (mClickCounter >= 3) {
                                        mClickCounter = 0;
                                    }

                                    mLastClickTime = eventtime;
                                    acquireWakeLockAndSendMessage(contInst, delay);
                                }
                                startService(contInst, command);
                            }
                        }
                    }
                    return true;
                }
            });
            // Declares that the session handles both media buttons and transport controls.
            mMediaSession.setFlags(MediaSession.FLAG_HANDLES_MEDIA_BUTTONS | MediaSession.FLAG_HANDLES_TRANSPORT_CONTROLS);
            if (!mMediaSession.isActive()) {
                mMediaSession.setActive(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the repeat icon for modes 1 to 3; any other value leaves the icon as it is. It then
     * takes over media buttons. If no user is logged in, it opens the login screen and finishes
     * this activity.
     */
    private void initiPlayer() {
        showLog("initiPlayer");
        if (sharedPreference.get_repeat_check() == 1) {
            ivSinglePlay.setImageDrawable(AppCompatResources.getDrawable(contInst, R.drawable.ic_repeat_all_full));
        } else if (sharedPreference.get_repeat_check() == 2) {
            ivSinglePlay.setImageDrawable(AppCompatResources.getDrawable(contInst, R.drawable.ic_repeat_player_full));
        } else if (sharedPreference.get_repeat_check() == 3) {
            ivSinglePlay.setImageDrawable(AppCompatResources.getDrawable(contInst, R.drawable.ic_pause_repeat_full));
        }
        initMediaSession();
        if (!sharedPreference.isLoggedIn()) {
            showLog("finish for isLoggedIn");
            startActivity(new Intent(contInst, Act_Login.class));
            finish();
        }
    }

    /**
     * Stops playback by sending stopservicep to the service.
     */
    @OnClick(R.id.ivPlayeFile_back)
    public void ivPlayeFile_back(View v) {
        if (isMyServiceRunning(PlayerService.class)) {
            Intent i = new Intent(contInst, PlayerService.class);
            i.setAction("vesam.company.training.component.action.stopservicep");
            startService(i);

        }
    }

    /**
     * Steps back 10 s, clamped at 0. For example, a position of 4000 ms gives −6000, so 0 is sent.
     */
    @OnClick(R.id.ivPlayeFile_backward)
    public void ivPlayeFile_backward() {
        if (isMyServiceRunning(PlayerService.class)) {

            Intent i = new Intent(contInst, PlayerService.class);
            i.setAction("vesam.company.training.component.action.seek");
            if (current_pos - seekForwardTime >= 0) {
                i.putExtra("seekchane", current_pos - seekForwardTime);
            } else {
                i.putExtra("seekchane", 0);
            }
            startService(i);
        }
    }

    /**
     * Steps ahead 10 s, clamped at the length. For example, 115000 ms on a 120000 ms track gives
     * 125000, so 120000 is sent.
     */
    @OnClick(R.id.ivPlayeFile_forward)
    public void ivPlayeFile_forward() {
        if (isMyServiceRunning(PlayerService.class)) {
            Intent i = new Intent(contInst, PlayerService.class);
            i.setAction("vesam.company.training.component.action.seek");
            if (current_pos + seekForwardTime <= tota_pos) {
                i.putExtra("seekchane", current_pos + seekForwardTime);
            } else {
                i.putExtra("seekchane", tota_pos);
            }
            startService(i);
        }
    }

    /**
     * Cycles the repeat mode 1 → 2 → 3 → 1. It saves the mode, swaps the icon and shows a toast.
     * Values outside 1 to 3 do nothing.
     */
    @OnClick(R.id.ivSinglePlay)
    public void tvSinglePlay() {
        if (sharedPreference.get_repeat_check() == 1) {
            sharedPreference.set_repeat_check(2);
            ivSinglePlay.setImageDrawable(AppCompatResources.getDrawable(contInst, R.drawable.ic_repeat_player_full));
            Toast.makeText(contInst, "تکرار پخش تکی فایل فعال شد", Toast.LENGTH_SHORT).show();
        } else if (sharedPreference.get_repeat_check() == 2) {
            sharedPreference.set_repeat_check(3);
            ivSinglePlay.setImageDrawable(AppCompatResources.getDrawable(contInst, R.drawable.ic_pause_repeat_full));
            Toast.makeText(contInst, "پخش تکی فعال شد", Toast.LENGTH_SHORT).show();
        } else if (sharedPreference.get_repeat_check() == 3) {
            sharedPreference.set_repeat_check(1);
            ivSinglePlay.setImageDrawable(AppCompatResources.getDrawable(contInst, R.drawable.ic_repeat_all_full));
            Toast.makeText(contInst, "پخش همه فعال شد", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Checks whether a service with this class name is in ActivityManager's list of running
     * services. Nearly every command is gated on this check.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Opens the full player while the service runs; otherwise it hides the stale bottom bar.
     */
    @OnClick(R.id.llItemClick_bottom)
    public void llItemClick_bottom(View v){
        if (isMyServiceRunning(PlayerService.class)) {
            startActivity(new Intent(contInst, Act_PlayFile_New.class));
        } else {
            llBottomPlayer.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates base_activity with no parent and exposes its flMain container as frameLayoutBase.
     * It also sets up the context, database adapter and preferences that all later code needs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        screenViewBase = inflater.inflate(R.layout.base_activity, null);
        frameLayoutBase = screenViewBase.findViewById(R.id.flMain);
        contInst = this;
        dbInst = new DbAdapter(this);
        sharedPreference = new ClsSharedPreference(contInst);
    }


    /**
     * The receiver is dropped before the activity pauses, so no broadcast touches views while it
     * is in the background.
     */
    @Override
    public void onPause() {
        unregisterReceiveraln();
        super.onPause();
    }

    /**
     * Releases the media session so it stops taking media buttons once the activity is gone.
     */
    @Override
    public void onDestroy() {
        if (mMediaSession != null) {
            mMediaSession.release();
            mMediaSession = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        onResumePlayer();
    }

    /**
     * Registers the receiver before sending updateui, so the service's reply is caught. It then
     * shows the bottom bar and sets up the player, or hides the bar if the service is not running.
     * The hide-bottom-player preference sets the visibility of the outer container each time.
     */
    public void onResumePlayer() {
        alnregisterReceiver();
        if (isMyServiceRunning(PlayerService.class)) {
            Intent i = new Intent(contInst, PlayerService.class);
            i.setAction("vesam.company.training.component.action.updateui");
            startService(i);
            llBottomPlayer.setVisibility(View.VISIBLE);
            bottomPlayer();
        } else {
            showLog("onResume: service not running");
            llBottomPlayer.setVisibility(View.GONE);
        }
        if(sharedPreference.hideBottomPlayer()){
            llCheckStatusHideBottomPlayer.setVisibility(View.GONE);
        }else {
            llCheckStatusHideBottomPlayer.setVisibility(View.VISIBLE);
        }

    }

    /**
     * With no service running, this starts one with an empty file id for the current course.
     * Otherwise it sends the pause action to the running service.
     */
    @OnClick(R.id.ivPlayPause_bottom)
    public void onClickPlay(View v) {
        Intent i;
        if (!isMyServiceRunning(PlayerService.class)) {
            i = new Intent(contInst, PlayerService.class);
            i.setAction("vesam.company.training.component.action.startservicep");
            i.putExtra("idfile", "");
            i.putExtra("course_id", idClass);
        } else {
            i = new Intent(contInst, PlayerService.class);
            i.setAction("vesam.company.training.component.action.pause");
        }
        startService(i);


    }

    /**
     * Sends next with the current course id, only while the service runs.
     */
    @OnClick(R.id.ivNext_bottom)
    public void onClickNext(View v) {
        if (isMyServiceRunning(PlayerService.class)) {
            Intent next = new Intent(contInst, PlayerService.class);
            next.setAction("vesam.company.training.component.action.next");
            next.putExtra("course_id", idClass);
            startService(next);
        }
    }

    /**
     * Sends prev with the current course id, only while the service runs.
     */
    @OnClick(R.id.ivPrev_bottom)
    public void onClickPreview(View v) {
        if (isMyServiceRunning(PlayerService.class)) {
            Intent prev = new Intent(contInst, PlayerService.class);
            prev.setAction("vesam.company.training.component.action.prev");
            prev.putExtra("course_id", idClass);
            startService(prev);
        }
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // Below API 25, clearing the bits leaves night mode undefined (0), so the night theme is
        // not applied.
        if (Build.VERSION.SDK_INT < 25) { //25 is API 25 7.1.1 NUGAT_MR1
            // clear the night mode bits
            overrideConfiguration.uiMode &= ~Configuration.UI_MODE_NIGHT_MASK;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    private void showLog(String msg) {
        // Logs at error level so the messages show under default log filters.
        Log.e(TAG, msg);
    }

    /**
     * Undoes the registration made in alnregisterReceiver; it runs on every pause.
     */
    private void unregisterReceiveraln() {
        if (broadcastReceiver != null) {
            LocalBroadcastManager bcManager = LocalBroadcastManager.getInstance(contInst);
            bcManager.unregisterReceiver(broadcastReceiver);
        }
    }

    /**
     * Releases the shared lock and clears the field, so the next acquire makes a new lock.
     */
    private static void releaseWakeLockIfHandlerIdle() {
        if (mWakeLock != null) {
            mWakeLock.release();
            mWakeLock = null;
        }
    }

    /**
     * Sends a media-button command to the running service. On Android O and later,
     * startForegroundService is used, which requires the service to enter the foreground soon
     * after. If the service is not running, only the wake lock taken for the click is released.
     */
    private void startService(Context context, String command) {
        if (isMyServiceRunning(PlayerService.class)) {
            Intent intent = new Intent(context, PlayerService.class);
            intent.setAction(command);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        } else {
            releaseWakeLockIfHandlerIdle();
        }
    }
}
