/*
 * Plays one video chosen by the "type" intent extra: type 1 streams file_name through a local HTTP
 * caching proxy, type 2 plays a plain local file, and any other value decrypts a local AES/CTR
 * file while it is read. onCreate runs setConfigs and then checkRunningAudioPlayer, which calls
 * initi at once or after a dialog that first stops PlayerService; initi builds the player,
 * controller buttons, call listener and playback speed. savePosition stores the current position
 * under file_name on pause, back and destroy. On the encrypted path, a background thread records
 * the seconds watched, and onDestroy writes them with a completion count through DbAdapter.
 */
package team.fenix.aln.parvareshafkar.Base_Partion;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.danikula.videocache.HttpProxyCacheServer;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Fav_File.Dialog.Dialog_FavFile;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Model.Obj_Configs;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Model.Obj_ViewFile;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Dialog_Custom;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Component.WaterMarkMovable;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;
import team.fenix.aln.parvareshafkar.Service.PlayerService;
import team.fenix.aln.parvareshafkar.utils.EncryptedFileDataSourceFactory;

/**
 * Implements Player.EventListener so buffering and loading drive the pb_loading spinner.
 * Implements VideoListener so onSurfaceSizeChanged can size the watermark layer to the video
 * surface.
 */
public class Act_VideoPlayer extends AppCompatActivity implements Player.EventListener, com.google.android.exoplayer2.video.VideoListener {
    @BindView(R.id.rl_favfile) public RelativeLayout rl_favfile;
    @BindView(R.id.tv_favfile) public TextView tv_favfile;
    @BindView(R.id.exo_player_view)
    public SimpleExoPlayerView videoplay;
    @BindView(R.id.pb_loading) public ProgressBar pb_loading;
    @BindView(R.id.rlSizeWaterMark) public RelativeLayout rlSizeWaterMark;
    @BindView(R.id.tvWait) public TextView tvWait;
    private ImageView ivRotate, ivResizeMode;
    private ProgressDialog mProgressDialog;
    /**
     * Filled from intent extras in initi and forwarded to Dialog_FavFile; file_name is also the
     * key under which positions are saved and read.
     */
    private String name_train, name_course , id_train , id_course , img_train , img_course , img_file , name_file , file_name , id_file , start_date = "" , end_date = "" ;
    private TextView tvSpeed;
    public DataSource.Factory dataSourceFactory;
    private List<Obj_Configs> configs;
    public MediaSource mediaSource;
    public SimpleExoPlayer player;
    /**
     * Set in onPause; onResume restores the position only when this is true, so the first resume
     * after creation changes nothing.
     */
    private boolean pause_video = false;
    /**
     * type: 1 is remote, 2 is local plain, anything else is encrypted local. hasWaterMark: only 1
     * makes the watermark layer visible; initi reads it from the intent with default 0.
     */
    private int type
            ,hasWaterMark = -1
            ;

    /**
     * Shared handler: passed to the type 1 media source and cleared of pending callbacks in
     * onResume.
     */
    public Handler handler = new Handler();
    /**
     * Playback position in milliseconds that onResume and playVideoWithDecrypteOffline seek to;
     * set by onPause and selectById.
     */
    public long resumePosition = 0;
    private HttpProxyCacheServer proxy;
    private PhoneStateListener phoneStateListener;
    public DefaultBandwidthMeter bandwidthMeter ;
    public TrackSelector trackSelector ;
    public ExoTrackSelection.Factory trackSelectionFactory ;
    private DbAdapter dbAdapter;
    private Context contInst;
    /**
     * CTR is a stream mode, so ciphertext and plaintext have equal length and no padding is
     * needed.
     */
    public static final String
            AES_ALGORITHM = "AES"
            , AES_TRANSFORMATION = "AES/CTR/NoPadding"
            ;
    private ImageView mFullScreenIcon;
    private Cipher mCipher;
    private ClsSharedPreference sharedPreference;
    /**
     * Distinct playback seconds seen in the current pass. It is synchronized because the sampling
     * thread in getTime adds to it while main-thread code reads it. It is cleared each time a
     * completion is counted.
     */
    private List<Integer>     arrayTime    = Collections.synchronizedList(new ArrayList<>());
    /**
     * completeCount counts full passes. time_video is a position in milliseconds, restored from
     * the view-file row and saved back by saveTimes.
     */
    public  int     completeCount=0  , time_video = 0 ;
    private Dialog_Custom Dialog_CustomeInst;
    /**
     * time_file comes from the intent and takes priority in selectById. tv_favfile overwrites it
     * with the current position.
     */
    private String time_file ,  times;
    /**
     * Row loaded by getArrayFromDb; onDestroy calls saveTimes only when this is non-null, which
     * happens only on the encrypted path with an id_file.
     */
    public Obj_ViewFile viewFile = null;
    private static int PAUSE_TIME_OUT = 5000;

    // Create water marks
    public WaterMarkMovable waterMark = null;

    /**
     * Requests sensor portrait from any orientation other than sensor portrait, so from the
     * initial unspecified orientation the first tap gives portrait, not landscape.
     */
    @OnClick(R.id.ivRotate)
    public void screen_rotate(){
        if (this.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
    }
    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE keeps the window out of screenshots and screen recordings.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        setContentView(R.layout.activity_video_player);
        // Binding must come before setConfigs, which hides rl_favfile.
        ButterKnife.bind(this);

        contInst = this;
        dbAdapter = new DbAdapter(this);
        sharedPreference = new ClsSharedPreference(contInst);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // checkRunningAudioPlayer may defer initi until the user answers its dialog, so the player
        // can still be null after onCreate returns.
        setConfigs();
        checkRunningAudioPlayer();
    }
    @Override
    public void onSurfaceSizeChanged(int width, int height) {

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlSizeWaterMark.getLayoutParams();
        params.width = width;
        params.height = height;
        rlSizeWaterMark.setLayoutParams(params);
        if (waterMark != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Uses the stored watermark text when it is non-empty; otherwise it uses the
                    // stored phone number with "98*" replaced by "0".
                    waterMark.setText(sharedPreference.get_wm_text() != null && !sharedPreference.get_wm_text().equals("") ? sharedPreference.get_wm_text() : sharedPreference.get_phone().replace("98*", "0"));
                    waterMark.postInvalidate();
                }
            }, 100);
        }
        initiWaterMark();
    }

    @Override
    public void onRenderedFirstFrame() {
        com.google.android.exoplayer2.video.VideoListener.super.onRenderedFirstFrame();
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        com.google.android.exoplayer2.video.VideoListener.super.onVideoSizeChanged(width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
    }

    /**
     * Maps 1 to 4 to fixed width, fixed height, fill and zoom, and every other value to fit. It
     * stores the chosen AspectRatioFrameLayout constant, not the index, and updates the icon. The
     * click handler passes the stored value plus 1, and ExoPlayer's constants are FIT 0,
     * FIXED_WIDTH 1, FIXED_HEIGHT 2, FILL 3 and ZOOM 4. So zoom (4) plus 1 gives 5, which falls to
     * fit, and the modes cycle fit, width, height, fill, zoom.
     */
    private int getNewResizeMode(int newModeResize) {
        int resizeMode;
        Drawable drawable;
        switch (newModeResize) {
            case 1:
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH;
                drawable = ContextCompat.getDrawable(contInst, R.drawable.ic_resize_fix_width);
                break;
            case 2:
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT;
                drawable = ContextCompat.getDrawable(contInst, R.drawable.ic_resize_fix_height);
                break;
            case 3:
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL;
                drawable = ContextCompat.getDrawable(contInst, R.drawable.ic_resize_fill);
                break;
            case 4:
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM;
                drawable = ContextCompat.getDrawable(contInst, R.drawable.ic_resize_zoom);
                break;
            default:
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT;
                drawable = ContextCompat.getDrawable(contInst, R.drawable.ic_resize_fit);
        }
        sharedPreference.setLastResizeMode(resizeMode);
        ivResizeMode.setImageDrawable(drawable);
        return resizeMode;
    }

    /**
     * Shows or hides the layer from hasWaterMark and removes the old watermark, then adds a fresh
     * one after 100 ms. It runs on every surface size change, so each resize rebuilds the
     * watermark.
     */
    private void initiWaterMark() {
        rlSizeWaterMark.setVisibility(hasWaterMark == 1 ? View.VISIBLE : View.GONE);
        rlSizeWaterMark.removeAllViews();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                addWaterMarkView();
            }
        }, 100);
    }

    /**
     * If PlayerService is running, shows a dialog that cannot be dismissed by touch or back, so
     * only its confirm button (stop the service, then initi) or its cancel button (finish)
     * continues. Otherwise it goes straight to initi.
     */
    private void checkRunningAudioPlayer() {
        if (isMyServiceRunning(PlayerService.class)) {
            Dialog_CustomeInst = new Dialog_Custom(contInst,
                    this::onStopServiceConfirm
                    , this::onSpeedDialogCancel
            );
            Dialog_CustomeInst.setCanceledOnTouchOutside(false);
            Dialog_CustomeInst.setCancelable(false);
            Dialog_CustomeInst.setTitle("توقف پخش");
            Dialog_CustomeInst.setMessag("پخش فایل صوتی متوقف شود؟");
            Dialog_CustomeInst.setOkText("بلی");
            Dialog_CustomeInst.setCancelText("نه،ادامه بده");
            Dialog_CustomeInst.show();
        } else {
            initi();
        }
    }

    /**
     * Matches the service class name against the running-services list. On newer Android versions
     * that list holds only the caller's own services, which is enough for PlayerService.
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
    * Hides the favourite button only when config entry 19 has type 20 and status 0. A null or
    * shorter list throws, the exception is caught, and the button stays visible.
    */
   private void setConfigs() {
        try {
            configs = new ClsSharedPreference(contInst).getListConfigs();
            if (configs.get(19).getType() == 20
                    && configs.get(19).getStatus() == 0)
                rl_favfile.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
   }

    /**
     * Types 1, 2 and 6 are tagged "online" and all others "offline". If the loaded row already has
     * a watch-time string, it is updated in place. Otherwise a new row is inserted with count_view
     * 1.
     */
    private void saveTimes() {

        String source = "offline";
        switch (type) {
            case 1:
            case 2:
            case 6:
                source = "online";
                break;
            default:
                source = "offline";
        }
        if (viewFile.getArrayWatchTime() != null) {

            dbAdapter.open();
            // arrayTime.toString() produces the "[3, 4, 5]" form that strConvToList parses back.
            dbAdapter.UPDATE_ViewFile_final(sharedPreference.get_uuid(), id_file, calcPercentView(), arrayTime.toString(), String.valueOf(completeCount),
                    "0", time_video, source);
        } else {
            dbAdapter.open();
            Obj_ViewFile objViewFile = new Obj_ViewFile();
            objViewFile.setId_file(id_file);
            objViewFile.setCount_view(1);
            objViewFile.setId_user(sharedPreference.get_uuid());
            objViewFile.setSource(source);
            objViewFile.setTime(String.valueOf(time_video));
            objViewFile.setType_file("video");
            objViewFile.setCount_complete(String.valueOf(completeCount));
            objViewFile.setPercent_watch(calcPercentView());
            objViewFile.setArrayWatchTime(arrayTime.toString());
            objViewFile.setIsSend("0");
            dbAdapter.INSERT_ViewFile(objViewFile);
        }
        dbAdapter.close();
    }
    /**
     * Integer percent of distinct watched seconds over the duration in seconds. For example, 120
     * recorded seconds of a 600000 ms video gives 120*100/600 = 20. Because a completion clears
     * arrayTime, this covers only the current pass.
     */
    private String calcPercentView() {
        int duration = (int) (player.getDuration() / 1000);
        return String.valueOf(arrayTime.size() * 100 / duration);
    }
    // Records each watched second and counts a completion once about 98% of the video has been watched
    private void getTime() {
        // Seeks to the time loaded by checkIsExistItem. This runs after
        // playVideoWithDecrypteOffline has already sought to resumePosition, so time_video wins.
        player.seekTo(time_video);
        new Thread() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
            public void run() {
                // Polls until the activity is destroyed; isDestroyed needs API 17, hence the
                // annotation.
                while (!isDestroyed()) {
                    try {
                        // Seconds are recorded only while playWhenReady is true, so time spent
                        // paused adds nothing.
                        if (player.getPlayWhenReady()) {
                            int sec = (int) (player.getCurrentPosition() / 1000);
                            if (!arrayTime.contains(sec)) {
                                arrayTime.add(sec);
                            }
                            // For a 600000 ms video the threshold is 588. On the sample that
                            // brings the list to 589 distinct seconds, completeCount rises by one
                            // and the list restarts for the next pass.
                            if (player.getDuration() > 0 && arrayTime.size() > (player.getDuration() * 0.98) / 1000) {
                                completeCount++;
                                arrayTime.clear();
                            }

                            Log.e("arraytime", String.valueOf(arrayTime));
                        }
                        // Sampling slightly faster than once a second keeps whole seconds from
                        // being skipped at normal speed.
                        sleep(980);
                    } catch (InterruptedException e1) {
                        e1.printStackTrace();
                    }
                }
            }
        }.start();
    }

    /**
     * Builds an AES/CTR decrypt cipher from Global.getkf(0) and a fixed IV, then creates a new
     * player with its own track selector and bandwidth meter. The data source decrypts the file as
     * it is read. Setup errors are printed, not rethrown.
     */
    public void playVideoWithDecrypteOffline(File file) {
        byte[] iv = "0000000000000000".getBytes();
        SecretKeySpec secretKeySpec = new SecretKeySpec(Global.getkf(0).getBytes(), AES_ALGORITHM);
        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
        try {
            mCipher = Cipher.getInstance(AES_TRANSFORMATION);
            mCipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
        } catch (Exception e) {
            e.printStackTrace();
        }

        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        AdaptiveTrackSelection.Factory videoTrackSelectionFactory =
                new AdaptiveTrackSelection.Factory();
        player = ExoPlayerFactory.newSimpleInstance(Act_VideoPlayer.this, new DefaultTrackSelector(videoTrackSelectionFactory), new DefaultLoadControl());
        videoplay.setPlayer(player);
        videoplay.setControllerHideOnTouch(true);
        videoplay.setControllerAutoShow(true);

        // The factory receives the cipher together with its key and IV, so it can use them again
        // after the cipher has been initialised once here.
        DataSource.Factory encryptedFileDataSourceFactory = new EncryptedFileDataSourceFactory(mCipher, secretKeySpec, ivParameterSpec,
                bandwidthMeter);

        ExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();


        try {

            Uri playbackUri = Uri.fromFile(file);
            MediaSource mediaSource = new ExtractorMediaSource(playbackUri,
                    encryptedFileDataSourceFactory, extractorsFactory, null, null);

            player.prepare(mediaSource);
            // resumePosition is 0 unless selectById filled it before this call, which happens when
            // auto play is enabled.
            player.seekTo(resumePosition);

            player.setPlayWhenReady(true);
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Locale.US keeps the digits ASCII whatever the device locale is.
     */
    public String getCurrentTimeUsingCalendar() {
        Date date = Calendar.getInstance().getTime();
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(date);
    }

    /**
     * Creates the caching proxy on first use and reuses it afterwards; maxCacheSize is in bytes,
     * so the cap is 2048.
     */
    public HttpProxyCacheServer getProxy(Context context) {
        return proxy == null ? (proxy = newProxy(context)) : proxy;
    }

    private static HttpProxyCacheServer newProxy(Context context) {
        return new HttpProxyCacheServer.Builder(context)
                .maxCacheSize(2 * 1024)
                .build();
    }

    /**
     * Returns true below Android M, where permissions are granted at install. It also returns true
     * for a null context, a null array or an empty array. It returns false at the first permission
     * that is not granted.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Saves the current position under file_name before the activity closes.
        savePosition();
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    /**
     * Creates the bandwidth meter, track selector and HTTP-capable data source factory used by
     * types 1 and 2, and wires the custom controller buttons. It then reads the intent extras,
     * registers the call listener, picks the playback path and applies the stored speed. Early
     * returns on a missing file or URL skip the speed setup, because no player exists on those
     * paths.
     */
    private void initi() {
        bandwidthMeter = new DefaultBandwidthMeter();
        trackSelectionFactory = new AdaptiveTrackSelection.Factory();
        trackSelector = new DefaultTrackSelector(trackSelectionFactory);

        dataSourceFactory = new DefaultDataSourceFactory(this, bandwidthMeter,
                new DefaultHttpDataSourceFactory(Util.getUserAgent(this, getResources()
                        .getString(R.string.app_name)), bandwidthMeter));

        // The controller layout is a custom one holding the resize, rotate and speed views; the
        // stock fullscreen icon is hidden.
        FrameLayout controllerLayout = (PlayerControlView) videoplay.findViewById(R.id.exo_controller);
        mFullScreenIcon = controllerLayout.findViewById(R.id.exo_fullscreen_icon);
        mFullScreenIcon.setVisibility(View.GONE);

        ivResizeMode = controllerLayout.findViewById(R.id.ivResizeMode);
        ivRotate = controllerLayout.findViewById(R.id.ivRotate);
        ivResizeMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Advances one step through the resize cycle from the stored mode; see
                // getNewResizeMode.
                videoplay.setResizeMode(getNewResizeMode(sharedPreference.getLastResizeMode() + 1));
            }
        });
        ivRotate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int orientation = getRequestedOrientation();
                if (orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                }
            }
        });
        // Restores the last resize mode without advancing it.
        videoplay.setResizeMode(getNewResizeMode(sharedPreference.getLastResizeMode()));
        tvSpeed = controllerLayout.findViewById(R.id.tvSpeed);

        Intent intent_rec = getIntent();
        time_file = intent_rec.getStringExtra("time_file");
        name_file = intent_rec.getStringExtra("name_file");
        name_train = intent_rec.getStringExtra("name_train");
        name_course = intent_rec.getStringExtra("name_course");
        id_file = intent_rec.getStringExtra("id_file");
        id_train = intent_rec.getStringExtra("id_train");
        id_course = intent_rec.getStringExtra("id_course");
        img_file = intent_rec.getStringExtra("img_file");
        img_course = intent_rec.getStringExtra("course_img");
        img_train = intent_rec.getStringExtra("train_img");

        try {
            // Pauses on a ringing or off-hook call but never resumes afterwards. The player field
            // is read only when a call event arrives, after it has been assigned further down.
            phoneStateListener = new PhoneStateListener() {
                @Override
                public void onCallStateChanged(int state, String incomingNumber) {
                    if (state == TelephonyManager.CALL_STATE_RINGING) {
                        //Incoming call: pause playback
                        player.setPlayWhenReady(false);
                    } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                        //A call is dialing, active or on hold
                        player.setPlayWhenReady(false);
                    }
                    super.onCallStateChanged(state, incomingNumber);
                }
            };

            TelephonyManager telephonyManager = ((TelephonyManager) getSystemService(TELEPHONY_SERVICE));

            if (telephonyManager != null) {
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //favfile visibility
        Intent intent = getIntent();
        if (intent.getBooleanExtra("favVisibility",false))
            tv_favfile.setVisibility(View.VISIBLE);
        else tv_favfile.setVisibility(View.GONE);

        //Wait message layout position
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) tvWait.getLayoutParams();
        // Lifts the wait message by one fifth of the value from Global.getSizeScreen.
        marginLayoutParams.setMargins(0,0,0,Global.getSizeScreen(contInst) / 5);
        tvWait.setLayoutParams(marginLayoutParams);

        String[] PERMISSIONS = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.WAKE_LOCK,
        };

        // An empty array makes hasPermissions return true, so nothing is requested.
        if (Global.checkNotNeedPermissionStorage()) {
            PERMISSIONS = new String[0];
        }
        if (!hasPermissions(this, PERMISSIONS)) {
            // The request is asynchronous, and playback setup below continues without waiting for
            // the answer.
            ActivityCompat.requestPermissions(this, PERMISSIONS, 1);
        }

        Intent playIntent = getIntent();
        file_name = playIntent.getStringExtra("file_name");
        // A missing extra gives 0, which selects the encrypted path.
        type = playIntent.getIntExtra("type", 0);
        videoplay.requestFocus();
        hasWaterMark = playIntent.getIntExtra("watermarkable", 0);
        id_file = playIntent.getStringExtra("id_file");
        // The player reads from the proxy's local URL while the proxy fetches and caches
        // file_name. Passing false, false to prepare keeps the current position and state.
        if (type == 1) {
            proxy = getProxy(contInst);
            if (file_name != null) {
                String proxyUrl = proxy.getProxyUrl(file_name);

                mediaSource = new ExtractorMediaSource(Uri.parse(proxyUrl), dataSourceFactory, new DefaultExtractorsFactory(),
                        handler, null);
                player = ExoPlayerFactory.newSimpleInstance(this, trackSelector, new DefaultLoadControl());
                videoplay.setPlayer(player);
                videoplay.setControllerHideOnTouch(true);
                videoplay.setControllerAutoShow(true);
                videoplay.setUseController(true);
                player.addListener(this);
                player.prepare(mediaSource, false, false);
                player.setPlayWhenReady(true);
            } else {
                // A null URL ends the activity with an error toast. The return skips the speed
                // setup, which would need a player.
                finish();
                Toast.makeText(contInst, "خطا در محتوای فایل", Toast.LENGTH_SHORT).show();
                return;
            }
        } else if (type == 2) {
            // Looks the file up with flag -1; a missing file ends the activity.
            File file = Global.getProviderFindFile(contInst).getFileByType(file_name, -1);
            if (file != null)
                mediaSource = buildMediaSource(Uri.fromFile(file));
            else {
                finish();
                return;
            }
            player = ExoPlayerFactory.newSimpleInstance(contInst, trackSelector, new DefaultLoadControl());
            videoplay.setPlayer(player);
            videoplay.setControllerHideOnTouch(true);
            videoplay.setControllerAutoShow(true);
            // Setting playWhenReady before prepare starts playback as soon as the source is ready.
            player.setPlayWhenReady(true);
            player.prepare(mediaSource);
        } else {
            if (!hasPermissions(this, PERMISSIONS)) {
                ActivityCompat.requestPermissions(this, PERMISSIONS, 1);
            }

            // The encrypted name and flag 1 match the lookup onResume repeats.
            File f = Global.getProviderFindFile(contInst).getFileByType(Global.namefileEncrtput(file_name), 1);
            if (f != null && f.exists()) {
                // With auto play on, selectById loads the saved position into resumePosition
                // before the player seeks to it.
                if (sharedPreference.get_auto_play())
                    selectById();
                playVideoWithDecrypteOffline(f);
            } else {
                finish();
                return;
            }


            // Watch statistics are tracked only with an id_file. checkIsExistItem must run first
            // because getTime seeks to the time_video it loads and adds to the seconds it
            // restores.
            if (id_file != null) {
                checkIsExistItem();
                getTime();
            }
            player.addListener(this);
            player.addVideoListener(this);
        }

        tvSpeed.setOnClickListener(this::showSpeedMenu);
        getSpeedExoPlayer(sharedPreference.getLastSpeedVideoPlayer());
    }



    /**
     * Strips brackets and spaces, splits on commas and appends each number not already present to
     * arrayTime. For example, "[3, 4, 4]" adds 3 and 4. It returns arrayTime itself, so the
     * caller's assignment keeps the same synchronized list. Parsing stops at the first bad entry
     * and keeps the entries before it. An empty string adds nothing.
     */
    private List<Integer> strConvToList(String strTime) {
        try {
            if (strTime.length() > 0) {
                strTime = strTime.replace("[", "");
                strTime = strTime.replace("]", "");
                strTime = strTime.replace(" ", "");
                String[] arrayString = strTime.split(",");

                for (String intString : arrayString) {

                    if (!arrayTime.contains(Integer.parseInt(intString))) {
                        arrayTime.add(Integer.parseInt(intString));
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return arrayTime;
    }

    /**
     * Used for type 2; DefaultDataSourceFactory serves file URIs as well as HTTP.
     */
    private MediaSource buildMediaSource(Uri uri) {
        return new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
    }

    /**
     * Copies the position in milliseconds into both resumePosition and time_video, writes it to
     * the database, then pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
        pause_video = true;
        if (player != null) {
            resumePosition = player.getCurrentPosition();
            time_video = (int) player.getCurrentPosition();
            savePosition();
            player.setPlayWhenReady(false);
        }

    }

    /**
     * The lookup is wrapped because it can throw for non-encrypted types. After a pause, the
     * encrypted path ends the activity if the file has gone, releasing the player first if it is
     * playing. Otherwise the position is reloaded when auto play is on. Every type then seeks back
     * and stays paused until the user presses play.
     */
    @Override
    public void onResume() {
        super.onResume();
        File file = null;
        try {
            file = Global.getProviderFindFile(contInst).getFileByType(Global.namefileEncrtput(file_name), 1);
        } catch (Exception ignored) {
        }
        if (pause_video) {

            handler.removeCallbacksAndMessages(null);
            if (type != 1 && type != 2) {
                if (file != null && file.exists()) {
                    if (sharedPreference.get_auto_play())
                        selectById();
                } else {
                    if (player != null) {
                        if (player.getPlayWhenReady()) {
                            player.release();
                        }
                        finish();
                    }
                    return;
                }
            }
            player.seekTo(resumePosition);
            player.setPlayWhenReady(false);
        }
    }

    @Override
    public void onDestroy() {
        // LISTEN_NONE unregisters the call listener. Errors are printed, including those from a
        // player that was never created.
        super.onDestroy();
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (telephonyManager != null && phoneStateListener != null)
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        savePosition();
        try {
            // Stops the player before saving statistics, then releases it and clears the field.
            player.stop();
            if (viewFile != null && !id_file.equals("")) {
                saveTimes();
            }
            player.release();
            player = null;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    /**
     * Writes the position in milliseconds as a string under file_name. Because the update's
     * exceptions are caught, close still runs when it fails.
     */
    private void savePosition() {
        dbAdapter.open();
        try {
            dbAdapter.UPDATE_Final_Time(file_name, String.valueOf(player.getCurrentPosition()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        dbAdapter.close();
    }

    /**
     * Loads the row for this user and id_file into viewFile and returns it; a null result leaves
     * viewFile null, so onDestroy skips saveTimes.
     */
    private Obj_ViewFile getArrayFromDb() {
        dbAdapter.open();
        viewFile = dbAdapter.SELECT_ViewFile(sharedPreference.get_uuid(), id_file);
        dbAdapter.close();
        return viewFile;
    }

    /**
     * Restores watched seconds, completion count and last time from the row. For example, a stored
     * time of "42000" makes getTime seek to 42000 ms; an empty time resets it to 0.
     */
    private void checkIsExistItem() {
        if (getArrayFromDb() != null) {
            if (viewFile.getArrayWatchTime() != null && !viewFile.getArrayWatchTime().equals("")) {
                arrayTime = strConvToList(viewFile.getArrayWatchTime());
            }
            if (viewFile.getCount_complete() != null) {
                completeCount = Integer.parseInt(viewFile.getCount_complete());
            }
            if (viewFile.getTime() != null && !viewFile.getTime().equals("")) {
                time_video = Integer.parseInt(viewFile.getTime());
            } else time_video = 0;

        }
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        Player.EventListener.super.onTimelineChanged(timeline, reason);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object o, int reason) {
    }

    @Override
    public void onIsPlayingChanged(boolean b) {
        Player.EventListener.super.onIsPlayingChanged(b);
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    /**
     * Both this callback and onPlayerStateChanged set the same spinner, so the most recent event
     * decides whether it shows.
     */
    @Override
    public void onLoadingChanged(boolean isLoading) {
        pb_loading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // The spinner shows while idle or buffering and hides once the player is ready or has
        // ended.
        switch (playbackState) {
            case Player.STATE_BUFFERING:
            case Player.STATE_IDLE:
                pb_loading.setVisibility(View.VISIBLE);
                break;
            case Player.STATE_READY:
            case Player.STATE_ENDED:
                pb_loading.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onSeekProcessed() {
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        Player.EventListener.super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason);
    }



    /**
     * Checks again because the service may have stopped while the dialog was open. The stop
     * request is sent as an action through startService, and initi runs either way.
     */
    private void onStopServiceConfirm(View v) {
        Dialog_CustomeInst.dismiss();
        if (isMyServiceRunning(PlayerService.class)) {
            Intent intent = new Intent(contInst, PlayerService.class);
            intent.setAction("vesam.company.training.component.action.stopservicep");
            startService(intent);
        }
        initi();
    }

    /**
     * Declining to stop the audio closes the video player altogether.
     */
    private void onSpeedDialogCancel(View view) {
        Dialog_CustomeInst.dismiss();
        finish();
    }

    private void showSpeedMenu(View view) {
        ContextThemeWrapper ctw = new ContextThemeWrapper(contInst, R.style.menu_driver);
        PopupMenu popupMenu = new PopupMenu(ctw, view);
        popupMenu.setOnMenuItemClickListener(this::onSpeedMenuItemClick);
        popupMenu.inflate(R.menu.speed_video_menu);
        popupMenu.show();
    }

    /**
     * Each menu item stores its speed; an unknown item leaves the stored speed unchanged. The
     * stored speed is then applied again.
     */
    private boolean onSpeedMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.item_onex:
                sharedPreference.setLastSpeedVideoPlayer(1f);
                break;
            case R.id.item_twopastonex:
                sharedPreference.setLastSpeedVideoPlayer(1.2f);
                break;
            case R.id.item_halfpastonex:
                sharedPreference.setLastSpeedVideoPlayer(1.5f);
                break;
            case R.id.item_eightpastonex:
                sharedPreference.setLastSpeedVideoPlayer(1.8f);
                break;
            case R.id.item_twox:
                sharedPreference.setLastSpeedVideoPlayer(2f);
                break;
        }
        getSpeedExoPlayer(sharedPreference.getLastSpeedVideoPlayer());
        return false;
    }

    /**
     * Applies the speed to the player and labels it, for example 1.5f gives "1.5x". Only speeds
     * above 1 are shown in blue; 1.0 stays gray.
     */
    private void getSpeedExoPlayer(float speed) {
        PlaybackParameters playbackParameters = new PlaybackParameters(speed);
        player.setPlaybackParameters(playbackParameters);
        tvSpeed.setText(speed + "x");
        tvSpeed.setTextColor(speed > 1f ? getResources().getColor(R.color.blue_34bedb) : getResources().getColor(R.color.gray_a6a6a6));
    }

    private void addWaterMarkView() {
        // WaterMarkMovable takes an Activity, so contInst (this activity) is cast back.
        waterMark = new WaterMarkMovable((Activity) contInst);
        rlSizeWaterMark.addView(waterMark);
    }

    /**
     * Pauses playback and sends the current position and duration in milliseconds as strings, plus
     * file, course and trainer details, to Dialog_FavFile. It also overwrites time_file, which
     * selectById prefers, so a later auto-play resume uses this position.
     */
    @OnClick(R.id.tv_favfile) public void tv_favfile(){
        player.setPlayWhenReady(false);
        time_file = String.valueOf(player.getCurrentPosition());
        String final_time_file = String.valueOf(player.getDuration());
        Intent intent = new Intent(contInst, Dialog_FavFile.class);
        intent.putExtra("time_file", time_file);
        intent.putExtra("final_time_file", final_time_file);
        intent.putExtra("link_file", file_name);
        intent.putExtra("name_file", name_file);
        intent.putExtra("id_file", id_file);
        intent.putExtra("course_name", name_course);
        intent.putExtra("id_course", id_course);
        intent.putExtra("train_name", name_train);
        intent.putExtra("id_train", id_train);
        intent.putExtra("train_img",img_train);
        intent.putExtra("course_img",img_course);
        intent.putExtra("img_file",img_file);
        intent.putExtra("type_file", 1);
        startActivity(intent);
    }


    /**
     * When the database holds a non-empty position for file_name, resumePosition becomes time_file
     * if set, otherwise the stored value; if nothing is stored, it is 0. For example, time_file
     * "30000" with a stored "90000" gives 30000. A non-numeric value throws from Long.valueOf.
     */
    private void selectById() {
        long timFromDb = 0;

        dbAdapter.open();
        if (dbAdapter.Select_Pos_By_Id(file_name) != null
                && !dbAdapter.Select_Pos_By_Id(file_name).equals("")) {
            timFromDb = Long.valueOf((time_file != null) ? time_file : dbAdapter.Select_Pos_By_Id(file_name));
        }
        resumePosition = timFromDb;
        dbAdapter.close();
    }

}
