/*
 * Drives a full-screen audio player whose playback runs in PlayerService: each control sends the
 * service an Intent whose action string names the command, and the screen redraws itself from
 * local broadcasts the service sends back. The broadcast receiver is registered in onResume and
 * removed in onPause (unless receiverEnabled was cleared), so UI updates arrive only while the
 * screen is in front. The playlist is read from DbAdapter, either for the current course or for a
 * favourite-file selection when type_player is set, then filtered to files still on storage and
 * handed to both the recycler adapter and the pager adapter. Repeat mode, speed, driving mode and
 * the current course are kept in ClsSharedPreference so they outlast the activity. A MediaSession
 * turns headset and media-key presses into the same service action strings.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.PlayFile;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.media.session.MediaSession;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.PopupMenu;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import me.tankery.lib.circularseekbar.CircularSeekBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.EventModel;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_File;
import team.fenix.aln.parvareshafkar.Base_Partion.Fav_File.Dialog.Dialog_FavFile;
import team.fenix.aln.parvareshafkar.Base_Partion.Offline.Act_Offline_File;
import team.fenix.aln.parvareshafkar.Base_Partion.PlayFile.Adapter.Adapter_List_PlayerFile;
import team.fenix.aln.parvareshafkar.Base_Partion.PlayFile.Adapter.MyPagerAdapter;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Model.Obj_Configs;
import team.fenix.aln.parvareshafkar.Component.BaseActivity;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Dialog_Custom;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;
import team.fenix.aln.parvareshafkar.Data.Par_Music;
import team.fenix.aln.parvareshafkar.Service.PlayerService;

public class Act_PlayFile_New extends BaseActivity implements PopupMenu.OnMenuItemClickListener {
    /**
     * Layout mode passed to MyPagerAdapter when init builds it.
     */
    public static final int ADAPTER_TYPE_TOP = 1;
    /**
     * Window in milliseconds within which headset presses count as one series; it also becomes the
     * long-press timeout handed to the wake-lock helper.
     */
    private static final int DOUBLE_CLICK = 400;
    /**
     * Static, so the press time and press count below survive across instances of this screen.
     */
    private static long mLastClickTime;
    private static int mClickCounter;
    /**
     * Created lazily and shared by every instance; released and nulled when a media key arrives
     * while the service is not running.
     */
    private static PowerManager.WakeLock mWakeLock;
    @BindView(R.id.ivPlayeFile_back)
    public ImageView img_close;
    @BindView(R.id.img_playstop)
    public ImageView img_playstop;
    @BindView(R.id.rvPlayeFile_media)
    public RecyclerView rv_media;
    @BindView(R.id.tvPlayeFile_firstTime)
    public TextView tv_currenttime;
    @BindView(R.id.tvPlayeFile_finalTime)
    public TextView tv_finaltime;
    @BindView(R.id.tvPlayeFile_close)
    public TextView tv_close;
    @BindView(R.id.ivPlayeFile_backward)
    public View ivPlayeFile_backward;
    @BindView(R.id.ivPlayeFile_forward)
    public View ivPlayeFile_forward;
    @BindView(R.id.ivPlayeFile_preview)
    public View ivPlayeFile_preview;
    @BindView(R.id.ivPlayeFile_next)
    public View ivPlayeFile_next;
    @BindView(R.id.seekbarCircle)
    public CircularSeekBar seekbarCircle;
    @BindView(R.id.ll_top)
    public LinearLayout ll_top;
    @BindView(R.id.cl_progress)
    public ConstraintLayout cl_progress;
    @BindView(R.id.seekBar)
    public SeekBar seekBar;
    @BindView(R.id.ivback)
    public ImageView ivback;
    @BindView(R.id.iv_file)
    public ImageView iv_file;
    @BindView(R.id.tv_coursename)
    public TextView tv_coursename;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    /**
     * onPause unregisters the receiver only while this is true; it is cleared before opening the
     * favourite dialog so broadcasts keep arriving, and set back to true whenever the play icon is
     * switched to the not-playing state.
     */
    public boolean receiverEnabled = true;
    /**
     * Set by the pause broadcast and cleared by each player broadcast; while true,
     * resumListDownload marks no row as playing.
     */
    public boolean paused;
    /**
     * Last snapshot from the service; both seek listeners read its total time to turn a percentage
     * into a position.
     */
    public Par_Music currentMusic;
    public float playSpeed;
    @BindView(R.id.llIcon)
    public LinearLayout llIcon;
    @BindView(R.id.ivSinglePlay)
    public ImageView ivSinglePlay;
    @BindView(R.id.tvSinglePlay)
    public TextView tvSinglePlay;
    @BindView(R.id.tvPauseRepeat)
    public TextView tvPauseRepeat;
    @BindView(R.id.llSpeed)
    public View llSpeed;
    @BindView(R.id.tvSpeed)
    public TextView tvSpeed;
    @BindView(R.id.llTimer)
    public View llTimer;
    @BindView(R.id.vSizePlayIcon)
    public View vSizePlayIcon;
    @BindView(R.id.rl_fav_list)
    public RelativeLayout rl_fav_list;
    @BindView(R.id.tv_timer)
    public TextView tv_timer;
    @BindView(R.id.tv_sleep)
    public TextView tv_sleep;
    @BindView(R.id.iv_timer)
    public ImageView iv_timer;
    @BindView(R.id.tv_spd)
    public TextView tv_spd;
    @BindView(R.id.iv_speed)
    public ImageView iv_speed;
    @BindView(R.id.tv_driving)
    public TextView tv_driving;
    @BindView(R.id.llDriving)
    public LinearLayout llDriving;
    @BindView(R.id.iv_driving)
    public ImageView iv_driving;
    private MyPagerAdapter adapter;
    private List<Obj_File> lst_medias;
    /**
     * These three come from the launching Intent and are the query arguments for the
     * favourite-file list.
     */
    private String id_file_fav = null;
    private String id_train = null;
    private String time_favfile;
    /**
     * False means the next player broadcast must redraw title and image and reload the list even
     * if the file is unchanged; the pause broadcast resets it.
     */
    private boolean play_file_status_static = false;
    /**
     * Any non-null value switches resumListDownload to the favourite-file query instead of the
     * course playlist.
     */
    private String type_player;
    private LinearLayoutManager lm_rvlist;
    private Adapter_List_PlayerFile adapter_medias;
    private Context contInst;
    private DbAdapter dbInst;
    private int idPlayFile = 0;
    private ClsSharedPreference sharedPreference;
    /**
     * Course uuid taken from the Intent or, when absent, from preferences; it is replaced by the
     * course the database reports for the playing file.
     */
    private String idClass;
    private String file_time;
    /**
     * Both positions are in the same unit as the service's current and total time and are
     * refreshed by each player broadcast; the skip buttons and the favourite dialog read them.
     */
    private int current_pos = 0;
    private int tota_pos = 0;
    /**
     * Skip step of 10,000 ms used by both the forward and backward buttons.
     */
    private int seekForwardTime = 10 * 1000;
    /**
     * Set to an empty string in onCreate so the first player broadcast never matches it.
     */
    private String file_id_current;
    private Dialog_Custom Dialog_CustomeInst;
    private List<Obj_Configs> configs;
    private String train_img;
    private String course_img;
    /**
     * Image names from the launching Intent, used as fallbacks when the playing file supplies
     * none.
     */
    private String train_img_off;
    private String course_img_off;
    public String fileImg;
    private String img_file;
    private String link_file;
    private String name_file;
    private String name_course;
    private String name_train;
    private String file_size;
    /**
     * Index of the playing file in lst_medias; stays at its last value when no entry matches.
     */
    public int currentFileIndex = -1;

    public boolean firstLoad = true;
    private MediaSession mediaSession;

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
     * Nulling the field after release makes the next acquire build a fresh lock; does nothing when
     * none exists.
     */
    private static void releaseWakeLockIfHandlerIdle() {
        if (mWakeLock != null) {
            mWakeLock.release();
            mWakeLock = null;
        }
    }

    /**
     * One receiver serves every registered action and dispatches on the action string.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {


            // A player broadcast carries a full Par_Music snapshot plus the playing flag and the
            // sleep-timer state.
            if (intent.getAction().equals("player_string")) {
                paused = false;
                Par_Music pmusic = intent.getParcelableExtra("musicpl");
                //--소리를 켰는지 떼였는지를 말하는 용도
                boolean isPlaying = intent.getBooleanExtra("isPlaying", true);
                fileImg = pmusic.getFile_img();
                tota_pos = ((int) pmusic.getTotalTime());
                current_pos = ((int) pmusic.getCurrentTime());


                // Sleep-timer state: -1 means stop at the end of the file, 0 means no timer, any
                // other value is the remaining time in ms.
                long time = intent.getLongExtra("milliscountdown", 0);


                if (time == -1) {
                    setSleepActive();
                    tv_timer.setText("پایان فایل");

                } else if (time != 0) {

                    // Example: 125,000 ms gives 2 minutes mod 60 = 2 and 125 seconds mod 60 = 5,
                    // shown as " 02: 05".
                    String txt = String.format(Locale.getDefault(), " %02d: %02d",


                            TimeUnit.MILLISECONDS.toMinutes(time) % 60,
                            TimeUnit.MILLISECONDS.toSeconds(time) % 60);


                    // Removes the icon so the field shows only the countdown text.
                    tv_timer.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);


                    tv_timer.setText(txt);
                    setSleepActive();

                } else {
                    setSleepDefult();
                }


                // No break, so if several entries share the id the last one wins; with no match
                // currentFileIndex keeps its old value.
                for (int x = 0; x < lst_medias.size(); x++) {

                    if (lst_medias.get(x).getId().equals(pmusic.getFile_id())) {
                        currentFileIndex = x;
                    }
                }


                if (currentFileIndex != 0 && firstLoad) {
                    firstLoad = false;
                }
                // The costly redraw (title, image, database lookup, list reload) runs only when
                // the file changed or after a pause or first load.
                if (!Objects.equals(file_id_current, pmusic.getFile_id()) || play_file_status_static == false) {


                    tv_name.setText(pmusic.getFile_name());
                    tv_coursename.setText(pmusic.getName_course());
                    // A null or empty image name falls back to the bundled placeholder, cropped to
                    // a circle like remote images.
                    if (pmusic.getFile_img() != null && pmusic.getFile_img().length() > 0) {
                        Glide.with(context)
                                .load(sharedPreference.get_file_url() + pmusic.getFile_img()).apply(RequestOptions.bitmapTransform(new CircleCrop())).circleCrop()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(iv_file);

                    } else {
                        Glide.with(context)
                                .load(R.drawable.ic_placeholder_voice).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                .circleCrop()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(iv_file);
                    }

                    name_file = pmusic.getFile_name();
                    name_course = pmusic.getName_course();
                    name_train = pmusic.getName_train();
                    link_file = pmusic.getToken_file();
                    train_img = pmusic.getTrain_img();
                    course_img = pmusic.getCourse_img();
                    file_id_current = pmusic.getFile_id();

                    // Looks up the course owning the playing file so next, previous and favourite
                    // actions send the right course id.
                    dbInst.open();
                    idClass = dbInst.Select_Id_Course(file_id_current);
                    dbInst.close();
                    ChangeiconPlayPause(isPlaying);
                    // Refreshes the list in place so the playing row gets its highlighted status.
                    resumListDownload(false);
                    play_file_status_static = true;
                }
                ChangeiconPlayPause(isPlaying);
                // Minutes plus leftover seconds without zero padding; e.g. 125,000 ms gives 2 and
                // 125 - 120 = 5, shown as "2 : 5".
                tv_currenttime.setText(String.format("%d : %d",

                        TimeUnit.MILLISECONDS.toMinutes((long) pmusic.getCurrentTime()),

                        TimeUnit.MILLISECONDS.toSeconds((long) pmusic.getCurrentTime()) -

                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) pmusic.getCurrentTime()))));

                // Skipped when the total is not positive, so an unknown duration keeps the
                // previous text.
                if (pmusic.getTotalTime() > 0)


                    tv_finaltime.setText(String.format("%d : %d",

                            TimeUnit.MILLISECONDS.toMinutes((long) pmusic.getTotalTime()),

                            TimeUnit.MILLISECONDS.toSeconds((long) pmusic.getTotalTime()) -

                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) pmusic.getTotalTime()))));

                currentMusic = pmusic;
                // Progress as a percentage of the total; e.g. 30,000 of 120,000 gives 25.
                seekbarCircle.setProgress((float) ((pmusic.getProgress() * 100) / pmusic.getTotalTime()));

                seekBar.setProgress((int) ((pmusic.getProgress() * 100) / pmusic.getTotalTime()));

                // Listeners are replaced on every player broadcast; only the newest one is active.
                seekbarCircle.setOnSeekBarChangeListener(new CircularSeekBar.OnCircularSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(CircularSeekBar circularSeekBar, float progress, boolean fromUser) {
                        // Only user drags send a seek, so the setProgress calls above do not echo
                        // a seek back to the service.
                        if (fromUser) {
                            if (progress >= 0) {
                                // Percentage back to a position in the unit of the total time;
                                // e.g. total 120,000 at 25 gives 30,000.
                                int seconds = (int) (((currentMusic.getTotalTime()) * progress) / 100);
                                Intent intent = new Intent(Act_PlayFile_New.this, PlayerService.class);
                                intent.setAction("vesam.company.training.component.action.seek");
                                intent.putExtra("seekchane", seconds);
                                startService(intent);
                            } else {
                                // A negative progress is snapped back to zero and no seek is sent.
                                seekbarCircle.setProgress(0);
                            }

                        }
                    }

                    @Override
                    public void onStartTrackingTouch(CircularSeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(CircularSeekBar seekBar) {


                    }
                });
                seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        if (fromUser) {

                            int seconds = (int) (((currentMusic.getTotalTime()) * progress) / 100);
                            Intent intent = new Intent(Act_PlayFile_New.this, PlayerService.class);
                            intent.setAction("vesam.company.training.component.action.seek");
                            intent.putExtra("seekchane", seconds);
                            startService(intent);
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
                // Pause clears the redraw flag so the next player broadcast redraws the header and
                // list.
                paused = true;
                play_file_status_static = false;
                ChangeiconPlayPause(false);
                resumListDownload(false);
            } else if (intent.getAction().equals("delete_string")) {
                // The list reload drops entries whose files are gone from storage, then the user
                // is told to fetch the file again.
                resumListDownload(false);
                Toast.makeText(context, "فایل خراب است ، مجددا دریافت کنید", Toast.LENGTH_SHORT).show();

            } else if (intent.getAction().equals("countdown_string")) {


                // Periodic tick of the sleep timer; -1 means the timer is set to end with the
                // file.
                long time = intent.getLongExtra("millisUntilFinished", 0);
                if (time != -1) {

                    String txt = String.format(Locale.getDefault(), " %02d: %02d",


                            TimeUnit.MILLISECONDS.toMinutes(time) % 60,
                            TimeUnit.MILLISECONDS.toSeconds(time) % 60);

                    tv_timer.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                    tv_timer.setText(txt);
                } else {


                    tv_timer.setText("پایان فایل");
                }

            } else if (intent.getAction().equals("countdownfinish_string")) {
                // Timer ran out: reset the timer control and show the play icon.
                setSleepDefult();
                ChangeiconPlayPause(false);
            }
            // Any received broadcast ends the first-load phase.
            firstLoad = false;

        }

    };

    private int lastPosition = 0;

    /**
     * Also records the pager's current position; switching to the play icon re-enables
     * unregistering in onPause.
     */
    private void ChangeiconPlayPause(boolean isPlaying) {
        idPlayFile = adapter.getCurrent_position();


        if (isPlaying) {


            img_playstop.setImageResource(R.drawable.ic_new_pause);

        } else {

            img_playstop.setImageResource(R.drawable.ic_new_play);
            receiverEnabled = true;
        }


    }

    /**
     * Wraps the base context so ViewPump can intercept view inflation for this screen.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    @OnClick(R.id.ivback)
    public void back(View view) {
        onBackPressed();
    }


    /**
     * Stops the service only if it is running, then closes the screen either way.
     */
    @OnClick(R.id.ivPlayeFile_back)
    public void close(View view) {
        if (isMyServiceRunning(PlayerService.class)) {
            Intent intent = new Intent(this, PlayerService.class);
            intent.setAction("vesam.company.training.component.action.stopservicep");
            startService(intent);
        }
        finish();
    }


    /**
     * Same behaviour as the back icon: stop the running service, then finish.
     */
    @OnClick(R.id.tvPlayeFile_close)
    public void closetv(View view) {
        if (isMyServiceRunning(PlayerService.class)) {
            Intent intent = new Intent(this, PlayerService.class);
            intent.setAction("vesam.company.training.component.action.stopservicep");
            startService(intent);
        }


        finish();
    }

    /**
     * Seeks back one step, clamped at 0: from 25,000 it seeks to 15,000, from 4,000 it seeks to 0.
     * Does nothing when the service is not running.
     */
    @OnClick(R.id.ivPlayeFile_backward)
    public void ivPlayeFile_backward() {
        if (isMyServiceRunning(PlayerService.class)) {
            // check if seekBackward time is greater than 0 sec
            Intent intent = new Intent(this, PlayerService.class);
            intent.setAction("vesam.company.training.component.action.seek");

            if (current_pos - seekForwardTime >= 0) {

                // backward song
                intent.putExtra("seekchane", current_pos - seekForwardTime);
            } else {

                // backward to starting position
                intent.putExtra("seekchane", 0);
            }
            startService(intent);

        }
    }

    /**
     * Seeks forward one step, clamped at the total: at 115,000 of 120,000 the target 125,000 is
     * replaced by 120,000.
     */
    @OnClick(R.id.ivPlayeFile_forward)
    public void ivPlayeFile_forward() {
        if (isMyServiceRunning(PlayerService.class)) {
            // check if seekForward time is lesser than song duration
            Intent intent = new Intent(this, PlayerService.class);
            intent.setAction("vesam.company.training.component.action.seek");

            if (current_pos + seekForwardTime <= tota_pos) {
                // forward song
                intent.putExtra("seekchane", current_pos + seekForwardTime);
            } else {
                // forward to end position

                intent.putExtra("seekchane", tota_pos);
            }
            startService(intent);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Sends the course id with the next command; ignored when the service is not running.
     */
    @OnClick(R.id.ivPlayeFile_next)
    public void onClickNext(View view) {
        if (isMyServiceRunning(PlayerService.class)) {
            Intent intent = new Intent(this, PlayerService.class);
            intent.setAction("vesam.company.training.component.action.next");
            intent.putExtra("course_id", idClass);
            startService(intent);
        }
    }

    /**
     * With no running service this starts it for the current course with an empty file id;
     * otherwise it sends the pause action.
     */
    @OnClick(R.id.img_playstop)
    public void onClickPlay(View view) {
        Intent intent;
        if (!isMyServiceRunning(PlayerService.class)) {
            intent = new Intent(this, PlayerService.class);
            intent.setAction("vesam.company.training.component.action.startservicep");
            intent.putExtra("idfile", "");
            intent.putExtra("course_uuid", idClass);
        } else {
            intent = new Intent(this, PlayerService.class);
            intent.setAction("vesam.company.training.component.action.pause");
        }
        startService(intent);
    }

    /**
     * Previous-track request carries the course uuid; ignored when the service is not running.
     */
    @OnClick(R.id.ivPlayeFile_preview)
    public void onClickPreview(View view) {
        if (isMyServiceRunning(PlayerService.class)) {
            Intent intent = new Intent(this, PlayerService.class);
            intent.setAction("vesam.company.training.component.action.prev");
            intent.putExtra("course_uuid", idClass);
            startService(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Views must be bound before setConfig and the later setup touch them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_file_new);
        ButterKnife.bind(this);
        contInst = Act_PlayFile_New.this;
        dbInst = new DbAdapter(contInst);
        sharedPreference = new ClsSharedPreference(contInst);

        initMediaSession();


        train_img_off = getIntent().getStringExtra("train_img");
        course_img_off = getIntent().getStringExtra("course_img");
        setConfig();
        // finish does not return, so the rest of onCreate still runs after the login screen is
        // opened.
        if (!sharedPreference.isLoggedIn()) {

            Intent main_intent = new Intent(contInst, Act_Login.class);
            startActivity(main_intent);
            // close current activity
            finish();
        }


        file_id_current = "";
        idClass = getIntent().getStringExtra("course_uuid");
        id_file_fav = getIntent().getStringExtra("id_file_fav");
        time_favfile = getIntent().getStringExtra("time_file");
        type_player = getIntent().getStringExtra("type_player");
        img_file = getIntent().getStringExtra("img_file");
        // Falls back to the last stored course, then stores the result so a later launch without
        // the extra resumes the same course.
        if (idClass == null) {
            idClass = sharedPreference.getIdClassCurrent();
        }
        sharedPreference.setIdClassCurrent(idClass);


        lm_rvlist = new LinearLayoutManager(this);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        adapter_medias = new Adapter_List_PlayerFile(contInst);
        lst_medias = new ArrayList<>();
        rv_media.setHasFixedSize(true);
        rv_media.setNestedScrollingEnabled(false);
        rv_media.setLayoutManager(llm);

        //--Load Bottom Repeat
        if (sharedPreference.get_repeat_check() == 1) {
            ivSinglePlay.setImageDrawable(AppCompatResources.getDrawable(contInst, R.drawable.ic_repeat_all));
            tvSinglePlay.setText(this.getResources().getString(R.string.all_repeat));
        } else if (sharedPreference.get_repeat_check() == 2) {

            ivSinglePlay.setImageDrawable(AppCompatResources.getDrawable(contInst, R.drawable.ic_repeat_player));
            tvSinglePlay.setText(this.getResources().getString(R.string.repeat_one));
        } else if (sharedPreference.get_repeat_check() == 3) {
            ivSinglePlay.setImageDrawable(AppCompatResources.getDrawable(contInst, R.drawable.ic_pause_repeat));

            tvSinglePlay.setText(this.getResources().getString(R.string.pause_repeat));
        }
        // The pager adapter must exist before onResume, because resumListDownload and
        // ChangeiconPlayPause use it.
        init();
        setSize();
        initiDriving();
        // Tells another listener which list this screen is playing.
        sendDataToBottomPlayerActBase();
        ignoreBatteryOptimization();

    }

    /**
     * On API 23 and above, asks the user to exempt the app from battery optimisation unless it
     * already is; any failure is only logged.
     */
    private void ignoreBatteryOptimization() {
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                String packageName = getPackageName();
                PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
                if (!powerManager.isIgnoringBatteryOptimizations(packageName)) {
                    showdialogIgnoreBatteryOptimization();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The confirm button opens the system request screen for this package; only the cancel button
     * dismisses the dialog.
     */
    private void showdialogIgnoreBatteryOptimization() {
        Dialog_CustomeInst = new Dialog_Custom(contInst, view -> {
            String packageName = getPackageName();
            Intent intent = new Intent();
            intent.setAction("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
            intent.setData(Uri.parse("package:" + packageName));
            startActivity(intent);
        }, view -> Dialog_CustomeInst.dismiss());

        Dialog_CustomeInst.setTitle("جلوگیری از توقف در هنگام پخش");
        Dialog_CustomeInst.setMessag("برای جلوگیری از عدم توقف برنامه در هنگام پخش نیاز به دسترسی No restrictions ضروری میباشد. مطابق تصویر زیر دسترسی رو اعمال کنید");
        Dialog_CustomeInst.setOkText("دسترسی برای عدم توقف پخش");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.setImage(contInst.getDrawable(R.drawable.img_battery_permission));
        Dialog_CustomeInst.show();
    }

    @SuppressLint("NewApi")
    private void initMediaSession() {
        // The session is released in onDestroy.
        mediaSession = new MediaSession(contInst, getResources().getString(R.string.app_name));
        mediaSession.setActive(true);
        mediaSession.setCallback(
                new MediaSession.Callback() {
                    @Override
                    public boolean onMediaButtonEvent(Intent mediaButtonEvent) {
                        KeyEvent event = mediaButtonEvent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
                        // Returning false for an event without a key lets the system handle it
                        // elsewhere.
                        if (event == null) return false;
                        String command = null;
                        // Keys with no case leave command null and are ignored.
                        switch (event.getKeyCode()) {
                            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                            case KeyEvent.KEYCODE_HEADSETHOOK:
                                command = "vesam.company.training.component.action.play";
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
                            case KeyEvent.KEYCODE_MEDIA_PLAY:
                                command = "vesam.company.training.component.action.startservicep";
                                break;
                            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                                command = "vesam.company.training.component.action.pause";
                                break;
                        }

                        if (command != null) {
                            final int action = event.getAction();
                            // Only the first key-down is acted on; key-ups and auto-repeats are
                            // swallowed.
                            if (action == KeyEvent.ACTION_DOWN) {
                                if (event.getRepeatCount() == 0) {
                                    // Handle key press.
                                    long eventtime = event.getEventTime();

                                    if (event.getKeyCode() == KeyEvent.KEYCODE_HEADSETHOOK || event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {

                                        // Presses closer than 400 ms count as one series; e.g.
                                        // presses at 0, 300 and 600 ms give counts 1, 2, then 3,
                                        // which resets to 0. Counts 1 and 2 set the timeout to
                                        // 400.
                                        long longpress_timeout = 0;
                                        if (eventtime - mLastClickTime >= DOUBLE_CLICK) {
                                            mClickCounter = 0;
                                        }

                                        mClickCounter++;

                                        if (mClickCounter < 3) longpress_timeout = DOUBLE_CLICK;
                                        if (mClickCounter >= 3) mClickCounter = 0;
                                        mLastClickTime = eventtime;

                                        acquireWakeLockAndSendMessage(contInst, longpress_timeout);
                                    }


                                    startService(contInst, command);
                                }
                            }
                        }
                        // Reports the event as handled whenever it carried a key, mapped or not.
                        return true;
                    }
                });
        mediaSession.setFlags(MediaSession.FLAG_HANDLES_MEDIA_BUTTONS | MediaSession.FLAG_HANDLES_TRANSPORT_CONTROLS);
        if (!mediaSession.isActive()) {
            mediaSession.setActive(true);
        }
    }

    /**
     * Forwards a media-key command only to a running service, using startForegroundService from
     * API 26; if the service is not running the wake lock is released instead.
     */
    private void startService(Context context, String command) {
        if (isMyServiceRunning(PlayerService.class)) {
            Intent intent = new Intent(context, PlayerService.class);
            intent.setAction(command);
            if (Build.VERSION.SDK_INT >= 26) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        } else {
            releaseWakeLockIfHandlerIdle();
        }
    }

    /**
     * Applies the stored driving-mode flag to the layout.
     */
    private void initiDriving() {
        if (sharedPreference.get_driving()) {

            openDriveingMode();
        } else {

            closeDriveingMode();
        }
    }


    /**
     * Normal layout: progress area shown, play icon 80 and skip icons 36 in dimension units,
     * previous and next visible.
     */
    private void closeDriveingMode() {
        tv_driving.setTextColor(getResources().getColor(R.color.gray_454545));
        llDriving.setBackground(getResources().getDrawable(R.drawable.bg_item_btn_player));
        iv_driving.clearColorFilter();

        cl_progress.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams1 = vSizePlayIcon.getLayoutParams();
        layoutParams1.height = (int) contInst.getResources().getDimension(R.dimen._80mdp);
        layoutParams1.width = (int) contInst.getResources().getDimension(R.dimen._80mdp);
        vSizePlayIcon.setLayoutParams(layoutParams1);
        ViewGroup.LayoutParams layoutParams2 = ivPlayeFile_backward.getLayoutParams();
        layoutParams2.height = (int) contInst.getResources().getDimension(R.dimen._36mdp);
        layoutParams2.width = (int) contInst.getResources().getDimension(R.dimen._36mdp);
        ivPlayeFile_backward.setLayoutParams(layoutParams2);
        ViewGroup.LayoutParams layoutParams3 = ivPlayeFile_forward.getLayoutParams();
        layoutParams3.height = (int) contInst.getResources().getDimension(R.dimen._36mdp);
        layoutParams3.width = (int) contInst.getResources().getDimension(R.dimen._36mdp);
        ivPlayeFile_forward.setLayoutParams(layoutParams3);
        ivPlayeFile_preview.setVisibility(View.VISIBLE);
        ivPlayeFile_next.setVisibility(View.VISIBLE);
    }

    /**
     * Driving layout enlarges play and skip icons (110 and 46) and hides the progress area and the
     * previous and next buttons.
     */
    private void openDriveingMode() {
        tv_driving.setTextColor(getResources().getColor(R.color.white));
        llDriving.setBackground(getResources().getDrawable(R.drawable.bg_btn_gradiant_vertical));
        iv_driving.setColorFilter(Color.WHITE);
        cl_progress.setVisibility(View.GONE);

        ViewGroup.LayoutParams layoutParams1 = vSizePlayIcon.getLayoutParams();
        layoutParams1.height = (int) contInst.getResources().getDimension(R.dimen._110mdp);
        layoutParams1.width = (int) contInst.getResources().getDimension(R.dimen._110mdp);
        vSizePlayIcon.setLayoutParams(layoutParams1);
        ViewGroup.LayoutParams layoutParams2 = ivPlayeFile_backward.getLayoutParams();
        layoutParams2.height = (int) contInst.getResources().getDimension(R.dimen._46mdp);
        layoutParams2.width = (int) contInst.getResources().getDimension(R.dimen._46mdp);
        ivPlayeFile_backward.setLayoutParams(layoutParams2);
        ViewGroup.LayoutParams layoutParams3 = ivPlayeFile_forward.getLayoutParams();
        layoutParams3.height = (int) contInst.getResources().getDimension(R.dimen._46mdp);
        layoutParams3.width = (int) contInst.getResources().getDimension(R.dimen._46mdp);
        ivPlayeFile_forward.setLayoutParams(layoutParams3);


        ivPlayeFile_preview.setVisibility(View.GONE);
        ivPlayeFile_next.setVisibility(View.GONE);

    }

    /**
     * Hides the favourite-list button when config entry 19 has type 20 and status 0; a missing
     * entry throws, is logged, and leaves the button visible.
     */
    private void setConfig() {
        try {
            configs = new ClsSharedPreference(contInst).getListConfigs();
            if (configs.get(19).getType() == 20) {
                if (configs.get(19).getStatus() == 0) {
                    //block
                    rl_fav_list.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Pager adapter shares lst_medias and is re-fed by resumListDownload.
     */
    private void init() {
        adapter = new MyPagerAdapter(Act_PlayFile_New.this, lst_medias, ADAPTER_TYPE_TOP);
    }

    /**
     * Handles both the sleep menu and the speed menu, since both popups use this listener.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        switch (item.getItemId()) {
            case R.id.item_one: {

                // The first three sleep items send countdown values 15, 30 and 60 and show the
                // timer control at once.
                setSleepActive();
                Intent intent = new Intent(this, PlayerService.class);
                intent.setAction("vesam.company.training.component.action.countdown");
                intent.putExtra("countdown", 15);
                startService(intent);
                return true;
            }

            case R.id.item_two: {

                setSleepActive();
                Intent intent = new Intent(this, PlayerService.class);
                intent.setAction("vesam.company.training.component.action.countdown");
                intent.putExtra("countdown", 30);
                startService(intent);
                return true;
            }

            case R.id.item_three: {

                setSleepActive();
                Intent intent = new Intent(this, PlayerService.class);
                intent.setAction("vesam.company.training.component.action.countdown");
                intent.putExtra("countdown", 60);
                startService(intent);
                return true;
            }

            case R.id.item_four: {


                // End-of-file sleep sends the "last" flag instead of a countdown value.
                setSleepActive();

                tv_timer.setText("پایان فایل");
                Intent intent = new Intent(this, PlayerService.class);
                intent.setAction("vesam.company.training.component.action.countdown");
                intent.putExtra("last", 1);
                startService(intent);


                return true;
            }

            // Each speed item stores the rate in preferences, sends it to the service only if it
            // is running, and updates the badge; the flag is set true for any rate other than 1x.
            case R.id.item_0_5x:
                playSpeed = 0.5f;
                sharedPreference.set_play_speed_x(0.5f);
                if (isMyServiceRunning(PlayerService.class)) {
                    sharedPreference.set_play_speed(true);
                    Intent intent = new Intent(this, PlayerService.class);
                    intent.setAction("vesam.company.training.component.action.speed");
                    intent.putExtra("speed", playSpeed);
                    startService(intent);

                }
                tv_spd.setText("0.5x");

                setSpeedActive();
                return true;
            // 1x clears the flag and hides the speed badge.
            case R.id.item_onex:
                playSpeed = 1f;
                sharedPreference.set_play_speed_x(1f);
                if (isMyServiceRunning(PlayerService.class)) {
                    sharedPreference.set_play_speed(false);

                    Intent intent = new Intent(this, PlayerService.class);
                    intent.setAction("vesam.company.training.component.action.speed");
                    intent.putExtra("speed", playSpeed);
                    startService(intent);
                }
                setSpeedDefult();
                return true;
            case R.id.item_1_2x:
                playSpeed = 1.2f;
                sharedPreference.set_play_speed_x(1.2f);
                if (isMyServiceRunning(PlayerService.class)) {
                    sharedPreference.set_play_speed(true);
                    Intent intent = new Intent(this, PlayerService.class);
                    intent.setAction("vesam.company.training.component.action.speed");
                    intent.putExtra("speed", playSpeed);
                    startService(intent);

                }
                tv_spd.setText("1.2x");
                setSpeedActive();

                return true;
            case R.id.item_1_4x:
                playSpeed = 1.4f;
                sharedPreference.set_play_speed_x(1.4f);
                if (isMyServiceRunning(PlayerService.class)) {
                    sharedPreference.set_play_speed(true);
                    Intent intent = new Intent(this, PlayerService.class);
                    intent.setAction("vesam.company.training.component.action.speed");
                    intent.putExtra("speed", playSpeed);
                    startService(intent);

                }
                tv_spd.setText("1.4x");
                setSpeedActive();
                return true;
            case R.id.item_1_6x:
                playSpeed = 1.6f;
                sharedPreference.set_play_speed_x(1.6f);
                if (isMyServiceRunning(PlayerService.class)) {
                    sharedPreference.set_play_speed(true);
                    Intent intent = new Intent(this, PlayerService.class);
                    intent.setAction("vesam.company.training.component.action.speed");
                    intent.putExtra("speed", playSpeed);
                    startService(intent);

                }
                tv_spd.setText("1.6x");
                setSpeedActive();
                return true;
            case R.id.item_1_8x:
                playSpeed = 1.8f;
                sharedPreference.set_play_speed_x(1.8f);
                if (isMyServiceRunning(PlayerService.class)) {
                    sharedPreference.set_play_speed(true);
                    Intent intent = new Intent(this, PlayerService.class);
                    intent.setAction("vesam.company.training.component.action.speed");
                    intent.putExtra("speed", playSpeed);
                    startService(intent);

                }
                tv_spd.setText("1.8x");
                setSpeedActive();
                return true;


            case R.id.item_twox:
                playSpeed = 2f;
                sharedPreference.set_play_speed_x(2f);
                if (isMyServiceRunning(PlayerService.class)) {
                    sharedPreference.set_play_speed(true);
                    Intent intent = new Intent(this, PlayerService.class);
                    intent.setAction("vesam.company.training.component.action.speed");
                    intent.putExtra("speed", playSpeed);
                    startService(intent);

                }
                tv_spd.setText("2x");
                setSpeedActive();
                return true;


            default:
                return false;
        }
    }


    /**
     * EventBus delivers on the main thread; a finish_Act_PlayFile_New event closes this screen.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object object) {
        if (object instanceof EventModel) {

            if (((EventModel) object).getType().equals(EventModel.TYPE_MODEL.finish_Act_PlayFile_New)) {
                try {

                    finish();


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks a running service to rebroadcast its state so the screen fills in right after it
        // resumes.
        if (isMyServiceRunning(PlayerService.class)) {
            Intent intent = new Intent(contInst, PlayerService.class);
            intent.setAction("vesam.company.training.component.action.updateui");
            startService(intent);
        }
        alnregisterReceiver();
        // Passing true attaches the recycler adapter instead of only notifying it.
        resumListDownload(true);
        if (sharedPreference.getStatusFavFile()) {
            sharedPreference.SetStatusFavFile(false);
        }

        setUIForTopView();

    }

    /**
     * Exact float comparisons work because the menu writes these same literals; an unmatched value
     * keeps the old text but still shows the badge.
     */
    private void setUIForTopView() {
        float speed = sharedPreference.get_play_speed_x();
        if (speed == 1.0f) {
            tv_spd.setText("1x");
        } else if (speed == 2.0f) {

            tv_spd.setText("2x");
        } else if (speed == 3.0f) {

            tv_spd.setText("3x");
        } else if (speed == 0.5f) {

            tv_spd.setText("0.5x");
        } else if (speed == 1.2f) {

            tv_spd.setText("1.2x");
        } else if (speed == 1.4f) {

            tv_spd.setText("1.4x");
        } else if (speed == 1.6f) {

            tv_spd.setText("1.6x");
        } else if (speed == 1.8f) {

            tv_spd.setText("1.8x");
        }
        if (speed == 1f) {
            setSpeedDefult();
        } else {
            setSpeedActive();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the session created in onCreate.
        mediaSession.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {

        // Skipped while the favourite dialog is open, so the receiver stays registered.
        if (receiverEnabled)
            unregisterReceiveraln();

        super.onPause();
    }

    /**
     * Rebuilds lst_medias from the database on every call, then drops entries whose files are not
     * on storage.
     */
    private void resumListDownload(boolean isResume) {

        dbInst.open();

        if (type_player != null) {
            lst_medias = dbInst.Select_Player_Listfavfile(sharedPreference.get_uuid(), id_file_fav, time_favfile);
        } else {
            lst_medias = dbInst.Select_Player_List(idClass);
        }

        dbInst.close();

        lst_medias = Act_Offline_File.checkAndRemoveNotExistFileInStorage(contInst, lst_medias);

        if (lst_medias.size() > 0) {

            rv_media.setVisibility(View.VISIBLE);
            ll_top.setVisibility(View.VISIBLE);

            img_playstop.setVisibility(View.VISIBLE);
            // Every row gets status 4 first; only the playing row is then changed.
            for (int i = 0; i < lst_medias.size(); i++) {
                lst_medias.get(i).setStatus(4);//حالت وضعیت دانلود برای همه موارد بجز موردی که بعدا انتخاب میشود
            }

            //حالت وضعیت پخش با توجه به وضعیت پخش بروز میشود
            if (!paused) {
                for (int i = 0; i < lst_medias.size(); i++) {
                    if (lst_medias.get(i).getId().equals(file_id_current)) {

                        lst_medias.get(i).setStatus(-2);

                        if (!paused) {
                            lst_medias.get(i).setStatusPlay(1);
                        } else {
                            lst_medias.get(i).setStatusPlay(0);
                        }
                        break;
                    }
                }
            }

            rv_media.setVisibility(View.VISIBLE);

            adapter_medias.setData(lst_medias);
            adapter.setData(lst_medias, type_player);

            // The first call from onResume attaches the adapter; later calls only notify both
            // adapters.
            if (isResume) {
                rv_media.setAdapter(adapter_medias);
            } else {

                adapter_medias.notifyDataSetChanged();
                adapter.notifyDataSetChanged();
            }


        } else {
            // An empty list closes the screen, shows a toast and hides the controls.
            finish();
            Toast.makeText(contInst, "فایلی وجود ندارد", Toast.LENGTH_SHORT).show();
            ivback.setVisibility(View.VISIBLE);
            rv_media.setVisibility(View.GONE);
            ll_top.setVisibility(View.GONE);
            tv_close.setVisibility(View.GONE);
            img_close.setVisibility(View.GONE);

            img_playstop.setVisibility(View.GONE);

        }
    }

    /**
     * Each call adds one more filter for the same receiver; the single unregister call removes all
     * of them.
     */
    private void alnregisterReceiver() {
        LocalBroadcastManager.getInstance(this).registerReceiver((broadcastReceiver),
                new IntentFilter("player_string")
        );
        LocalBroadcastManager.getInstance(this).registerReceiver((broadcastReceiver),
                new IntentFilter("pause_string")
        );
        LocalBroadcastManager.getInstance(this).registerReceiver((broadcastReceiver),
                new IntentFilter("delete_string")
        );

        LocalBroadcastManager.getInstance(this).registerReceiver((broadcastReceiver),
                new IntentFilter("countdown_string")
        );

        LocalBroadcastManager.getInstance(this).registerReceiver((broadcastReceiver),
                new IntentFilter("countdownfinish_string")
        );
        LocalBroadcastManager.getInstance(this).registerReceiver((broadcastReceiver),
                new IntentFilter("vesam.company.training.component.action.countdownOFF")
        );

        LocalBroadcastManager.getInstance(this).registerReceiver((broadcastReceiver),
                new IntentFilter("vesam.company.training.component.action.speed")
        );

    }

    private void unregisterReceiveraln() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
    }


    /**
     * Scans running services for one whose class name matches the given class.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }


    /**
     * Makes the cover image a square half the size Global.getSizeScreen returns.
     */
    public void setSize() {
        ViewGroup.LayoutParams layoutParams;
        layoutParams = iv_file.getLayoutParams();
        layoutParams.height = Global.getSizeScreen(contInst) / 2;
        layoutParams.width = Global.getSizeScreen(contInst) / 2;
        iv_file.setLayoutParams(layoutParams);

    }


    /**
     * Cycles repeat mode 1 to 2 to 3 and back to 1, updating icon, label and a toast; any other
     * stored value returns with no change.
     */
    @OnClick({R.id.tvSinglePlay, R.id.ivSinglePlay})
    public void tvSinglePlay() {
        String message;
        if (sharedPreference.get_repeat_check() == 1) {
            sharedPreference.set_repeat_check(2);
            ivSinglePlay.setImageDrawable(AppCompatResources.getDrawable(contInst, R.drawable.ic_repeat_player));

            tvSinglePlay.setText(this.getResources().getString(R.string.repeat_one));
            message="تکرار پخش تکی فایل فعال شد";
        } else if (sharedPreference.get_repeat_check() == 2) {
            sharedPreference.set_repeat_check(3);
            ivSinglePlay.setImageDrawable(AppCompatResources.getDrawable(contInst, R.drawable.ic_pause_repeat));
            tvSinglePlay.setText(this.getResources().getString(R.string.pause_repeat));
            message="پخش تکی فعال شد";

        } else if (sharedPreference.get_repeat_check() == 3) {

            sharedPreference.set_repeat_check(1);
            ivSinglePlay.setImageDrawable(AppCompatResources.getDrawable(contInst, R.drawable.ic_repeat_all));
            tvSinglePlay.setText(this.getResources().getString(R.string.all_repeat));
            message="پخش همه فعال شد";

        }else {

            return;
        }

        Toast.makeText(contInst,message,Toast.LENGTH_SHORT).show();
    }

    /**
     * The speed popup is shown only on API 23 and above; older devices get a toast.
     */
    @OnClick({R.id.tvSpeed, R.id.tv_spd, R.id.iv_speed})
    public void tvSpeed(View view) {
        if (Build.VERSION.SDK_INT >= 23) {
            ContextThemeWrapper wrapper = new ContextThemeWrapper(this, R.style.YOURSTYLE);
            final PopupMenu popup = new PopupMenu(wrapper, view);

            //Inflating the Popup using xml file

            popup.setOnMenuItemClickListener(this);
            popup.inflate(R.menu.speed_menu);

            popup.show();
        } else {
            Toast.makeText(contInst, "این قابلیت برای گوشی شما فعال نمی باشد", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * A visible timer means a sleep timer is running, so tapping offers to cancel it; otherwise
     * the sleep menu opens.
     */
    @OnClick({R.id.tv_timer, R.id.tv_sleep, R.id.iv_timer})
    public void tv_timer(View view) {

        if (tv_timer.getVisibility() == View.GONE) {
            ContextThemeWrapper wrapper = new ContextThemeWrapper(this, R.style.YOURSTYLE);
            final PopupMenu popup = new PopupMenu(wrapper, view);

            //Inflating the Popup using xml file

            popup.setOnMenuItemClickListener(this);
            popup.inflate(R.menu.sleep_menu);

            popup.show();
        } else {
            showdialog();
        }
    }

    /**
     * Confirming sends countdownOFF to the service and resets the timer control.
     */
    private void showdialog() {
        Dialog_CustomeInst = new Dialog_Custom(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
                Intent intent = new Intent(Act_PlayFile_New.this, PlayerService.class);
                intent.setAction("vesam.company.training.component.action.countdownOFF");
                startService(intent);
                setSleepDefult();
            }
        }, new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                Dialog_CustomeInst.dismiss();
            }
        });

        Dialog_CustomeInst.setTitle("زمان خواب");
        Dialog_CustomeInst.setMessag("زمان خواب را خاموش می کنید");
        Dialog_CustomeInst.setOkText("بله");
        Dialog_CustomeInst.setCancelText("بیخیال");


        Dialog_CustomeInst.show();
    }

    /**
     * Flips the stored driving flag, then redraws the layout from it.
     */
    @OnClick({R.id.tv_driving, R.id.iv_driving})
    public void tv_drivingClick() {

        if (sharedPreference.get_driving()) {

            sharedPreference.set_driving(false);
        } else {
            sharedPreference.set_driving(true);
        }

        initiDriving();


    }

    /**
     * Highlighted timer control with the countdown text shown.
     */
    private void setSleepActive() {
        tv_timer.setVisibility(View.VISIBLE);
        llTimer.setBackground(getResources().getDrawable(R.drawable.bg_btn_gradiant_vertical));
        iv_timer.setColorFilter(Color.WHITE);
        tv_sleep.setTextColor(Color.WHITE);
    }

    /**
     * Plain timer control with the countdown text hidden.
     */
    private void setSleepDefult() {
        tv_timer.setVisibility(View.GONE);
        llTimer.setBackground(getResources().getDrawable(R.drawable.bg_item_btn_player));
        iv_timer.clearColorFilter();
        tv_sleep.setTextColor(getResources().getColor(R.color.gray_454545));
    }

    /**
     * Highlighted speed control with the badge shown.
     */
    private void setSpeedActive() {
        tv_spd.setVisibility(View.VISIBLE);
        llSpeed.setBackground(getResources().getDrawable(R.drawable.bg_btn_gradiant_vertical));
        iv_speed.setColorFilter(Color.WHITE);
        tvSpeed.setTextColor(Color.WHITE);

    }

    /**
     * Plain speed control with the badge hidden.
     */
    private void setSpeedDefult() {
        tv_spd.setVisibility(View.GONE);
        llSpeed.setBackground(getResources().getDrawable(R.drawable.bg_item_btn_player));
        iv_speed.clearColorFilter();
        tvSpeed.setTextColor(getResources().getColor(R.color.gray_454545));
    }

    /**
     * Local broadcast carrying the same list-selection extras this screen received.
     */
    private void sendDataToBottomPlayerActBase() {
        Intent intent = new Intent("player_get_data");
        // You can also include some extra data.
        intent.putExtra("course_uuid", idClass);
        intent.putExtra("id_file_fav", id_file_fav);
        intent.putExtra("time_file", time_favfile);
        intent.putExtra("type_player", type_player);

        LocalBroadcastManager.getInstance(contInst).sendBroadcast(intent);

    }

    /**
     * Works only once playback has moved from position 0; it pauses the service channel, looks up
     * the trainer id and opens the favourite dialog with the current and total positions as
     * strings.
     */
    @OnClick({R.id.tv_fav_list})
    public void tv_fav_list() {

        if (current_pos != 0) {
            Intent intent = new Intent(this, PlayerService.class);
            intent.setAction("vesam.company.training.component.action.pause_channel");
            startService(intent);
            dbInst.open();

            id_train = dbInst.Select_Id_Train(idClass);
            dbInst.close();
            String time_file = String.valueOf(current_pos);
            String final_time = String.valueOf(tota_pos);
            // Keeps the receiver registered while the dialog covers this screen.
            receiverEnabled = false;
            Intent intent1 = new Intent(contInst, Dialog_FavFile.class);
            intent1.putExtra("time_file", time_file);
            intent1.putExtra("final_time_file", final_time);
            intent1.putExtra("link_file", link_file);
            intent1.putExtra("name_file", name_file);

            intent1.putExtra("id_file", file_id_current);


            intent1.putExtra("course_name", name_course);
            intent1.putExtra("id_course", idClass);
            intent1.putExtra("train_name", name_train);
            intent1.putExtra("id_train", id_train);
            // Prefers images from the playing file and falls back to those from the launching
            // Intent.
            intent1.putExtra("train_img", train_img != null ? train_img : train_img_off);
            intent1.putExtra("course_img", course_img != null ? course_img : course_img_off);

            intent1.putExtra("img_file", fileImg);
            intent1.putExtra("type_file", 2);
            startActivity(intent1);
        }

    }

}
