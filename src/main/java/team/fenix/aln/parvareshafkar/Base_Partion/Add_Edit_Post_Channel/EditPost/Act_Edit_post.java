/*
 * Edits one existing channel post. It fetches the post by the id passed in the intent, fills the
 * form from the server reply, and lets the user replace its media and submit the edited fields. On
 * create, getPost asks SendPostPresenter for the post, and the presenter hands it back to
 * Response, which sets postType, fileName and picName. Nearly every click handler and validate
 * branch on postType, so they expect Response to have run first. Audio preview is lazy: rl_paly
 * creates a MediaPlayer, Asynccreate prepares it off the UI thread, and durationHandler then
 * reposts updateSeekBarTime to keep the wave and time labels moving. The static uploadingFile flag
 * blocks the pickers and turns back navigation into a cancel-upload dialog.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Add_Edit_Post_Channel.EditPost;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.snackbar.Snackbar;
import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import retrofit2.Call;

import rm.com.audiowave.AudioWaveView;
import rm.com.audiowave.OnProgressListener;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Add_Edit_Post_Channel.Model.Ser_Single_Post;
import team.fenix.aln.parvareshafkar.Base_Partion.Add_Edit_Post_Channel.SendPost.SendPostPresenter;
import team.fenix.aln.parvareshafkar.Base_Partion.Add_Edit_Post_Channel.SendPost.SendPostView;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Upload_File;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Dialog.BottomSheet_Import_Loader;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Dialog_Custom;
import team.fenix.aln.parvareshafkar.Component.FileUtils;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Component.ProgressRequestBody;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

/**
 * Acts as the upload-progress listener for ProgressRequestBody, as the view the SendPostPresenter
 * reports to, and as an UnauthorizedView, so presenter results come back as the callbacks near the
 * end of the class.
 */
public class Act_Edit_post extends AppCompatActivity implements ProgressRequestBody.UploadCallbacks, SendPostView, UnauthorizedView {

    /**
     * Request code for the system file chooser opened by showFileChooser; onActivityResult routes
     * results with this code to the audio/video type and size checks.
     */
    private final static int FILE_SELECT_CODE = 0;
    /**
     * Request code for the WAKE_LOCK permission prompt; onRequestPermissionsResult matches it to
     * pick the toast text.
     */
    private static final int PERMISSION_REQUEST_PARTIAL_WAKE_LOCK = 3;
    /**
     * Static, so one value is shared by every instance of this activity and outlives a single
     * screen. The picker handlers and back navigation read it, and cancelUpload resets it to
     * false.
     */
    public static boolean uploadingFile = false;
    public static final int DIALOG_DOWNLOAD_PROGRESS = 0;
    /**
     * onActivityResult treats a result with this code as a picked image or file whose Uri is in
     * data.getData().
     */
    private static final int UPLOAD_PICTURE_INFO = 7;
    /**
     * Filled by the application's dependency component in onCreate; it must be set before the
     * presenter is built there, because the presenter receives it.
     */
    @Inject
    public
    RetrofitApiInterface apiInterface;
    /**
     * Set only in Response from the server's post type. The values compared against it are
     * "photo", "video", "audio" and "text", and it selects the preview, the accepted file type and
     * the validate rules.
     */
    public String postType;
    /**
     * Read from the "id_post" intent extra; used both to fetch the post and to submit the edit.
     */
    public String postId;
    /**
     * Null means there is no prepared player. rl_paly creates one on demand, and the completion
     * listener, stopmusic and onDestroy release it and set it back to null.
     */
    public MediaPlayer mPlayer;
    /**
     * Whole-megabyte limits used only in size messages; the byte limits themselves are read from
     * preferences wherever a file is checked.
     */
    public int maxAudioSizeMb;
    public int maxVideoSizeMb;
    /**
     * The running prepare task, kept so stopmusic and onDestroy can cancel it.
     */
    public Asynccreate loadTask;
    private Context contInst;
    /**
     * Created on the thread that builds the activity, so the posted update runnable runs on the UI
     * thread and may touch views.
     */
    private Handler durationHandler = new Handler();
    public ClsSharedPreference preference;
    private Dialog_Custom Dialog_CustomeInst;
    private SendPostPresenter sendPostPresenter;
    /**
     * Byte size of the most recently picked or recorded file.
     */
    private long sizeFile = 0;
    private Animation animationGoTop, animationGoBottom;
    /**
     * Uri of the file chosen for upload; cleared at the start of each file-chooser result so a
     * rejected file leaves none set.
     */
    private Uri uriFile = null;
    private Call<Ser_Single_Post> call;

    @BindView(R.id.nsMain)
    public
    NestedScrollView nsMain;

    @BindView(R.id.rlNoWifi)
    public
    RelativeLayout rlNoWifi;

    @BindView(R.id.tv_title)
    public
    TextView tv_title;

    @BindView(R.id.rlLoading)
    public
    RelativeLayout rlLoading;

    @BindView(R.id.rlRetry)
    public
    RelativeLayout rlRetry;

    @BindView(R.id.iv_pic)
    public
    ImageView iv_pic;

    @BindView(R.id.iv_video)
    public
    ImageView iv_video;

    @BindView(R.id.llpic)
    public
    LinearLayout llpic;

    @BindView(R.id.lllPic)
    public
    LinearLayout lllPic;

    @BindView(R.id.rlFile)
    public
    RelativeLayout rlFile;

    @BindView(R.id.rl_upload)
    public
    RelativeLayout rl_upload;

    @BindView(R.id.rl_paly)
    public
    RelativeLayout rl_paly;

    @BindView(R.id.rl_change)
    public
    RelativeLayout rl_change;

    @BindView(R.id.llfile)
    public
    LinearLayout llfile;

    @BindView(R.id.llPush)
    public
    LinearLayout llPush;

    @BindView(R.id.llVoice)
    public
    LinearLayout llVoice;

    @BindView(R.id.rl_comment)
    public
    RelativeLayout rl_comment;

    @BindView(R.id.rllike)
    public
    RelativeLayout rllike;

    @BindView(R.id.rlshow)
    public
    RelativeLayout rlshow;

    @BindView(R.id.spinnerlike)
    public
    Spinner spinnerlike;

    @BindView(R.id.spinnercomment)
    public
    Spinner spinnercomment;

    @BindView(R.id.spinnershow)
    public
    Spinner spinnershow;

    @BindView(R.id.llplay_voice)
    public
    LinearLayout llplay_voice;

    @BindView(R.id.tv_send)
    public
    TextView tv_send;

    @BindView(R.id.swType_push)
    public
    SwitchCompat swType_push;

    @BindView(R.id.swType_voice)
    public
    SwitchCompat swType_voice;

    @BindView(R.id.tvType)
    public
    TextView tvType;

    @BindView(R.id.tv_play)
    public
    TextView tv_play;

    @BindView(R.id.tv_progress_percentage)
    public
    TextView tv_progress_percentage;

    @BindView(R.id.pv_uploadImage)
    public
    ProgressView pv_uploadImage;

    @BindView(R.id.tvPlayeFile_firstTime)
    public
    TextView tvPlayeFile_firstTime;

    @BindView(R.id.tvPlayeFile_finalTime)
    public
    TextView tvPlayeFile_finalTime;

    @BindView(R.id.rlBgUpload)
    public
    RelativeLayout rlBgUpload;

    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView AVLoading_play;

    @BindView(R.id.wave)
    public AudioWaveView waveView;

    @BindView(R.id.indicator)
    public AVLoadingIndicatorView AVLoading;

    @BindView(R.id.edtComment)
    public EditText edtComment;

    @BindView(R.id.edtTitle)
    public EditText edtTitle;

    /**
     * Current position and duration in milliseconds, copied from the player for the time labels.
     */
    private long timeElapsed = 0, finalTime = 0;
    /**
     * Becomes true only after prepare() returns without an exception; onPostExecute uses it to
     * decide between starting playback and discarding the player.
     */
    private boolean playerPrepared = false;
    private boolean play_file_status_static = false;

    private final int PERMISSION_WRITE_REQUEST_CODE = 1;
    private final int PERMISSION_READ_REQUEST_CODE = 2;
    private final int PERMISSION_CAMERA = 4;
    /**
     * Request code for a recorded voice result; onActivityResult reads the "size_voice", "size"
     * and "myUriImage" extras for it.
     */
    private static final int FILE_voice = 5;

    // updates the wave progress and the elapsed / total time labels every 100 ms
    private Runnable updateSeekBarTime = new Runnable() {
        // Reposts itself, so it keeps running until removeCallbacks is called, which
        // startPlayStopFile does on pause and the completion listener does at the end.
        public void run() {
            if (mPlayer != null) {
                timeElapsed = mPlayer.getCurrentPosition();
                finalTime = mPlayer.getDuration();
            } else {
                timeElapsed = 0;
                finalTime = 0;
            }
            waveView.setProgress((float) (mPlayer.getCurrentPosition() * 100) / mPlayer.getDuration());
            // Splits milliseconds into whole minutes and leftover seconds without zero padding:
            // 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, shown as "2 : 5".
            tvPlayeFile_firstTime.setText(String.format("%d : %d",
                    TimeUnit.MILLISECONDS.toMinutes(timeElapsed),
                    TimeUnit.MILLISECONDS.toSeconds(timeElapsed)
                            - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeElapsed))));
            tvPlayeFile_finalTime.setText(String.format("%d : %d",
                    TimeUnit.MILLISECONDS.toMinutes(finalTime),
                    TimeUnit.MILLISECONDS.toSeconds(finalTime)
                            - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(finalTime))));
            // The 100 ms repost is what makes the labels refresh roughly ten times a second while
            // playing.
            durationHandler.postDelayed(this, 100);
        }
    };

    /**
     * Sizes the previews from the screen width in pixels. Integer division runs before
     * multiplication: for a width of 1000, 1000 / 3 = 333, times 2 = 666 wide by 333 high.
     */
    public void setSize() {
        ViewGroup.LayoutParams videoParams = iv_video.getLayoutParams();
        videoParams.width = getSizeScreen() / 3 * 2;
        videoParams.height = getSizeScreen() / 3;
        iv_video.setLayoutParams(videoParams);

        ViewGroup.LayoutParams picParams = iv_pic.getLayoutParams();
        picParams.width = getSizeScreen() / 3 * 2;
        picParams.height = getSizeScreen() / 3;
        iv_pic.setLayoutParams(picParams);


        ViewGroup.LayoutParams commentParams = rl_comment.getLayoutParams();
        // The three option rows each get three fifths of the width: 1080 / 5 = 216, times 3 = 648
        // px.
        commentParams.width = getSizeScreen() / 5 * 3;
        rl_comment.setLayoutParams(commentParams);

        ViewGroup.LayoutParams likeParams = rllike.getLayoutParams();
        likeParams.width = getSizeScreen() / 5 * 3;
        rllike.setLayoutParams(likeParams);

        ViewGroup.LayoutParams showParams = rlshow.getLayoutParams();
        showParams.width = getSizeScreen() / 5 * 3;
        rlshow.setLayoutParams(showParams);

    }

    /**
     * Asks for read access; the answer arrives in onRequestPermissionsResult under
     * PERMISSION_READ_REQUEST_CODE.
     */
    private void requestPermissionReadEx() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_READ_REQUEST_CODE);
    }

    /**
     * True only when the permission is granted now; nothing here caches the result.
     */
    private boolean checkPermissionReadEx() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for write access; the reply is handled under PERMISSION_WRITE_REQUEST_CODE.
     */
    private void requestPermissionWriteEx() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_WRITE_REQUEST_CODE);
    }

    private boolean checkPermissionWriteEx() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for WAKE_LOCK, the first permission showFileChooser checks.
     */
    private void requestPermissionWakeLock() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WAKE_LOCK}, PERMISSION_REQUEST_PARTIAL_WAKE_LOCK);
    }

    /**
     * True only if WAKE_LOCK is granted; showFileChooser checks it before the storage permissions.
     */
    private boolean checkPermissionWakeLock() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.WAKE_LOCK);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Runs on the background thread of Asynccreate because prepare() blocks until the stream is
     * ready. The URL is the stored base file URL followed by fileName, which Response sets.
     */
    private void initPlayFile() {
        String fileUrl = preference.get_file_url() + fileName;
        // Cleared first so a failed prepare leaves it false for onPostExecute to see.
        playerPrepared = false;
        try {
            mPlayer.setDataSource(contInst, Uri.parse(fileUrl));
            mPlayer.prepare();
            playerPrepared = true;
            // Asks the player to hold a partial wake lock while playing, so the CPU keeps running
            // during playback; this needs the WAKE_LOCK permission.
            mPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
            waveView.setOnProgressListener(new OnProgressListener() {
                @Override
                public void onProgressChanged(float progress, boolean b) {
                    // The boolean is true only for user drags, so the wave updates made by
                    // updateSeekBarTime do not cause seeks. Progress is a percentage: a 25 on a
                    // 200000 ms track seeks to 50000 ms.
                    if (b) {
                        mPlayer.seekTo((int) (mPlayer.getDuration() * progress / 100f));
                    }
                }

                @Override
                public void onStartTracking(float progress) {

                }

                @Override
                public void onStopTracking(float progress) {

                }
            });
        } catch (IOException e) {
            // On an IOException playerPrepared stays false, and onPostExecute then releases the
            // player.
            e.printStackTrace();
        }
    }

    /**
     * Toggles playback. Pausing stops the label loop. Starting posts it with no delay, so the
     * labels update at once. The button then shows the opposite action.
     */
    private void startPlayStopFile() {
        boolean isplay = false;
        if (mPlayer.isPlaying()) {
            mPlayer.pause();
            isplay = false;
            if (durationHandler != null) {
                durationHandler.removeCallbacks(updateSeekBarTime);
            }
        } else {
            mPlayer.start();
            isplay = true;
            if (durationHandler != null) {
                durationHandler.postDelayed(updateSeekBarTime, 0);
            }
        }

        ChangeiconPlayPause(isplay);
    }

    /**
     * True shows the pause text and icon, false the play text and icon; both keep a 4 px gap
     * between text and icon.
     */
    private void ChangeiconPlayPause(boolean isplay) {
        if (isplay) {
            tv_play.setText("توقف فایل");
            tv_play.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_pause_white_18dp, 0);
            tv_play.setCompoundDrawablePadding(4);
        } else {
            tv_play.setText("پخش فایل");
            tv_play.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_play_white_18dp, 0);
            tv_play.setCompoundDrawablePadding(4);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, otherwise the bound view fields would
        // find nothing.
        setContentView(R.layout.activity_edit_post);
        ButterKnife.bind(this);
        // contInst and preference are set before the injection and the presenter below, which both
        // depend on them.
        contInst = this;
        preference = new ClsSharedPreference(contInst);

        // Slides a view up from 120 px below its place over 500 ms; animationGoBottom is the
        // reverse and cancelUpload uses it to move the upload panel down.
        animationGoTop = new TranslateAnimation(0, 0, 120, 0);
        animationGoTop.setDuration(500);

        animationGoBottom = new TranslateAnimation(0, 0, 0, 120);
        animationGoBottom.setDuration(500);

        ((Global) this.getApplication()).getGitHubComponent().inject_edit_post(this);
        // The application component injects apiInterface on the line above, and that has to happen
        // before this presenter is built, since the presenter takes apiInterface.
        sendPostPresenter = new SendPostPresenter(apiInterface, this, contInst, this);

        // getStringExtra gives null when the extra is absent, and that null would then be sent in
        // both the fetch and the submit.
        postId = getIntent().getStringExtra("id_post");

        // A fixed set of bar heights handed to the wave view, so the wave has a shape before any
        // audio has been loaded.
        byte array[] = new byte[]{96, 0, 15, 91, 49, 77, 1, 1, 122, 96, 10, 38, 121, 14, 37, 29, 92, 18, 24, 21, 64, 6, 61, 25, 10, 95, 25, 21, 19, 19, 89, 113, 14, 34, 92, 105, 65, 49, 22, 120, 3, 18, 124, 2, 45, 23, 90, 32, 0, 122, 1, 14, 13, 99, 36, 21, 123, 18, 32, 60, 87, 98, 78, 31, 13, 72, 38, 5, 76, 18, 65, 67, 12, 20, 15, 15, 105, 51, 91, 8, 54, 78, 105, 62, 63, 50, 16, 78, 9, 56, 66, 25, 51, 95, 55, 5, 67, 65, 99, 57, 126, 113, 71, 37, 28, 71, 101, 37, 20, 67, 9, 11, 117, 15, 108, 33, 10, 5, 99, 60, 102, 68, 49, 117, 25, 24, 34, 60, 112, 126, 93, 7, 30, 65, 18, 124, 2, 45, 23, 90, 32, 0, 122, 1, 14, 13, 99, 36, 21, 123, 18, 32, 60, 87, 98, 78, 31, 13, 72, 38, 5, 76, 18, 65, 67};
        waveView.setScaledData(array);

        // The cast applies before the division, and integer division truncates: a limit of
        // 15500000 bytes shows as 15 MB.
        maxAudioSizeMb = (int) preference.get_max_size_channel_post_audio() / 1000000;
        maxVideoSizeMb = (int) preference.get_max_size_channel_post_video() / 1000000;

        // Needs the bound views, so it runs after ButterKnife.bind.
        setSize();
        initCustomSpinnerOff();

        // Runs last so that the views, preferences and presenter are all ready when the post
        // starts loading.
        getPost();
    }

    /**
     * Text for the three option spinners. The positions carry meaning: tv_send turns them into
     * server values and Response turns server values back into them.
     */
    private ArrayList<String> list_like, list_comment, list_show;

    /**
     * Builds each spinner on position 0. Response later moves the selections to match the loaded
     * post.
     */
    private void initCustomSpinnerOff() {

        // Double-brace initialisation creates an anonymous ArrayList subclass; adding at indexes
        // 0, 1, 2 in order just appends.
        list_like = new ArrayList<String>() {{
            add(0, "علاقه مندی");
            add(1, "پسندیدم،نپسندیدم");
            add(2, "غیر فعال");
        }};

        list_comment = new ArrayList<String>() {{
            add(0, "فعال");
            add(1, "غیر فعال");
        }};

        list_show = new ArrayList<String>() {{
            add(0, "فعال");
            add(1, "غیر فعال");
        }};

        CustomSpinnerAdapterOff conditionsList_status_change = new CustomSpinnerAdapterOff(contInst, list_like);
        spinnerlike.setAdapter(conditionsList_status_change);
        spinnerlike.setSelection(0);

        CustomSpinnerAdapterOff conditionsList_comment = new CustomSpinnerAdapterOff(contInst, list_comment);
        spinnercomment.setAdapter(conditionsList_comment);
        spinnercomment.setSelection(0);

        CustomSpinnerAdapterOff conditionsList_show = new CustomSpinnerAdapterOff(contInst, list_show);
        spinnershow.setAdapter(conditionsList_show);
        spinnershow.setSelection(0);
    }

    /**
     * Inner (non-static) adapter, so it can reach the activity's getResources for row colours. The
     * closed spinner and the drop-down list use different layouts.
     */
    public class CustomSpinnerAdapterOff extends BaseAdapter {
        private final Context activity;
        private ArrayList<String> items;

        public CustomSpinnerAdapterOff(Context activity, ArrayList<String> items) {
            this.items = items;
            this.activity = activity;
        }

        public int getCount() {
            return items.size();
        }

        public Object getItem(int i) {
            return items.get(i);
        }

        /**
         * The item id is the position itself.
         */
        public long getItemId(int i) {
            return i;
        }

        // this is what is shown in the spinner
        public View getView(int i, View view, ViewGroup viewgroup) {
            // Inflates a new row on every call and ignores the recycled view passed in.
            View row = LayoutInflater.from(viewgroup.getContext()).inflate(R.layout.spinner_post, viewgroup, false);
            final TextView label = row.findViewById(R.id.tvItemSpineer_txt_selected);
            LinearLayout container = row.findViewById(R.id.llItemSpineer_txt_selected);
            label.setText(items.get(i));
            return row;
        }

        // this is what is shown in the drop down list
        public View getDropDownView(int i, View view, ViewGroup viewgroup) {
            // ViewHolder pattern: inflate and look up the subviews once, keep them in the view's
            // tag, and read them back when the list recycles the view.
            ViewHolder vHolder;
            if (view == null) {
                vHolder = new ViewHolder();
                view = LayoutInflater.from(viewgroup.getContext()).inflate(R.layout.item_spinner_orders, viewgroup, false);
                vHolder.label = view.findViewById(R.id.tvItemSpineer_txt);
                vHolder.container = view.findViewById(R.id.rlItemSpineer);
                view.setTag(vHolder);
            } else {
                vHolder = (ViewHolder) view.getTag();
            }

            // Alternates row colours by position: 0 and 2 get the gray background, 1 gets white.
            if (i % 2 == 1)
                vHolder.container.setBackgroundColor(getResources().getColor(R.color.white));
            else
                vHolder.container.setBackgroundColor(getResources().getColor(R.color.gray_eeeeee));

            for (int position = 0; position <= items.size(); position++)
                vHolder.label.setText(items.get(i));

            return view;
        }

        /**
         * Holds the label and container found once per inflated drop-down row.
         */
        public class ViewHolder {
            public TextView label;
            public RelativeLayout container;
        }

    }

    /**
     * Server file names for the post's media: fileName is the main file and picName the video
     * cover image. validate and SubmitPost read them; stopmusic and cancelUpload reset fileName to
     * empty.
     */
    public String fileName = "", picName = "";

    /**
     * Without a connection it only shows the no-wifi panel and sends nothing. Otherwise the
     * presenter's reply arrives in Response.
     */
    public void getPost() {
        if (Global.NetworkConnection(contInst))
            sendPostPresenter.get_single(preference.get_api_token(), preference.get_uuid(), postId, Global.DIVICE_OS);
        else
            rlNoWifi.setVisibility(View.VISIBLE);
    }

    /**
     * The retry controls on both the no-connection and retry panels just rerun getPost.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvAll_retry})
    public void clicktvAll_tryconnection() {
        getPost();
    }

    /**
     * Prepares the player in doInBackground, away from the UI thread, then in onPostExecute, on
     * the UI thread, either discards the player or starts playback.
     */
    public class Asynccreate extends AsyncTask<Void, int[], Void> {

        @Override
        protected Void doInBackground(Void... params) {
            initPlayFile();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // rl_paly disabled the button before starting this task, so it is re-enabled here
            // whatever the outcome.
            rl_paly.setClickable(true);
            AVLoading_play.setVisibility(View.GONE);
            tv_play.setVisibility(View.VISIBLE);
            // After a failed prepare the player is released and set to null, so the next tap on
            // rl_paly starts again from a new player.
            if (!playerPrepared) {
                mPlayer.release();
                mPlayer = null;
                return;
            }
            // When playback ends, the player is released and set to null, so the next tap on
            // rl_paly builds and prepares a fresh player. The wave is then reset.
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    if (mPlayer != null) {
                        mPlayer.stop();
                        mPlayer.release();
                        mPlayer = null;
                        tv_play.setText("پخش فایل");
                        tv_play.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_play_white_18dp, 0);
                        tv_play.setCompoundDrawablePadding(4);
                    }
                    if (durationHandler != null) {
                        durationHandler.removeCallbacks(updateSeekBarTime);
                    }
                    waveView.setProgress(0);
                }
            });
            // Takes the position and duration from the just-prepared player before playback
            // starts.
            finalTime = mPlayer.getDuration();
            timeElapsed = mPlayer.getCurrentPosition();
            // A freshly prepared player is not playing, so this call takes the start branch: it
            // begins playback and starts the label loop.
            startPlayStopFile();
        }
    }


    /**
     * Looks up the MediaStore DATA column for the Uri and returns its value from the first row.
     * The finally block closes the cursor on both success and exception.
     */
    public String getRealPathFromURI(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Checks in this order: wake lock, read, write, then network. Each failed check requests only
     * the first missing permission and goes no further, and onRequestPermissionsResult only shows
     * a toast, so the user has to tap again. When Global.checkNotNeedPermissionStorage is true,
     * all three permission checks are skipped.
     */
    private void showFileChooser() {
        if (Global.checkNotNeedPermissionStorage() || checkPermissionWakeLock()) {
            if (Global.checkNotNeedPermissionStorage() || checkPermissionReadEx()) {
                if (Global.checkNotNeedPermissionStorage() || checkPermissionWriteEx()) {
                    if (Global.NetworkConnection(contInst)) {
                        // Accepts any openable file type here; the MIME type and size are only
                        // checked when the result comes back in onActivityResult.
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.setType("*/*");
                        intent.addCategory(Intent.CATEGORY_OPENABLE);

                        try {
                            startActivityForResult(
                                    Intent.createChooser(intent, "فایلی را انتخاب کنید"),
                                    FILE_SELECT_CODE);
                        } catch (ActivityNotFoundException ex) {
                            Snackbar.make(findViewById(R.id.root), "لطفا یک نرم افزار مدیریت فایل نصب کنید.", Snackbar.LENGTH_SHORT).show();
                        }
                    } else
                        Snackbar.make(findViewById(R.id.root), getString(R.string.check_net), Snackbar.LENGTH_SHORT).show();
                } else
                    requestPermissionWriteEx();
            } else
                requestPermissionReadEx();
        } else
            requestPermissionWakeLock();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that are not RESULT_OK, such as a cancelled picker, are ignored for every
        // request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Takes the size text, the byte size and the Uri from the recorder's extras and
                // shows the size. Above the stored limit it only adds a snackbar. For example,
                // 12000000 bytes against a 10000000 limit shows the 10 MB message.
                case FILE_voice:
                    rl_change.setVisibility(View.VISIBLE);
                    llfile.setClickable(false);
                    size_voice = data.getStringExtra("size_voice");
                    sizeFile = data.getLongExtra("size", 0);
                    uriFile = Uri.parse(data.getStringExtra("myUriImage"));
                    tvType.setText("حجم فایل ایجاد شده :" + size_voice);
                    if (sizeFile <= preference.get_max_size_channel_post_audio()) {
                        tvType.setText("حجم فایل ایجاد شده :" + size_voice);
                    } else {
                        Snackbar.make(findViewById(R.id.root),
                                "حداکثر مجاز حجم فایل" + maxAudioSizeMb +
                                        " مگابایت می باشد", Snackbar.LENGTH_SHORT).show();
                    }
                    break;
                case FILE_SELECT_CODE:
                    ContentResolver contentResolver = getContentResolver();
                    if (data != null && data.getData() != null) {
                        uriFile = null;
                        Uri selectedUri = data.getData();
                        // A Uri whose provider reports no MIME type ends the handling silently,
                        // with no message.
                        String type = contentResolver.getType(selectedUri);
                        if (type == null)
                            return;
                        File file = new File("" + FileUtils.getPath(contInst, selectedUri));
                        sizeFile = file.length();
                        long newsizefile = file.length();
                        // Each post type accepts one type only: audio posts take audio/mpeg and
                        // video posts take video/mp4. Any other postType, photo or text included,
                        // gets the format error.
                        if (postType.equals("audio")) {
                            // The current audio preview is reset before the new file is checked,
                            // so it stops even if the file is then rejected.
                            stopmusic();
                            if (type.equals("audio/mpeg")) {

                                // Compares bytes against the stored byte limit; only a file within
                                // it is kept in uriFile and handed to the presenter for upload.
                                if (newsizefile <= preference.get_max_size_channel_post_audio()) {
                                    uriFile = selectedUri;
                                    sendPostPresenter.uploadFile(preference.get_api_token(),
                                            preference.get_uuid(), uriFile, "video", "message", 0);
                                } else {
                                    Snackbar.make(findViewById(R.id.root), "حداکثر مجاز حجم فایل" + maxAudioSizeMb + " مگابایت می باشد", Snackbar.LENGTH_SHORT).show();
                                }
                            } else {
                                Snackbar.make(findViewById(R.id.root), "نوع فایل انتخاب شده مجاز نمی باشد", Snackbar.LENGTH_SHORT).show();
                            }
                        } else if (postType.equals("video")) {
                            stopvideo();
                            if (type.equals("video/mp4")) {
                                if (newsizefile <= preference.get_max_size_channel_post_video()) {
                                    uriFile = selectedUri;
                                    sendPostPresenter.uploadFile(preference.get_api_token(),
                                            preference.get_uuid(), uriFile, "video", "message", 0);
                                } else {
                                    Snackbar.make(findViewById(R.id.root),
                                            "حداکثر مجاز حجم فایل" + maxVideoSizeMb +
                                                    " مگابایت می باشد", Snackbar.LENGTH_SHORT).show();
                                }
                            } else {
                                Snackbar.make(findViewById(R.id.root), "نوع فایل انتخاب شده مجاز نمی باشد", Snackbar.LENGTH_SHORT).show();
                            }
                        } else {
                            Snackbar.make(findViewById(R.id.root), getResources().getString(R.string.error_format), Snackbar.LENGTH_SHORT).show();
                        }
                    } else
                        Snackbar.make(findViewById(R.id.root), getResources().getString(R.string.pick_error), Snackbar.LENGTH_SHORT).show();
                    break;
                // Both branches do the same thing: upload the Uri from the result, or show a toast
                // when the result has no Uri.
                case UPLOAD_PICTURE_INFO:
                    if (postType.equals("photo")) {
                        uriFile = data.getData();
                        if (uriFile != null) {
                            sendPostPresenter.uploadFile(preference.get_api_token(), preference.get_uuid(), uriFile, "video", "message", 0);
                        } else
                            Toast.makeText(contInst, "روش دیگری را برای انتخاب عکس انتخاب نمایید.", Toast.LENGTH_SHORT).show();
                    } else {
                        uriFile = data.getData();
                        if (uriFile != null)
                            sendPostPresenter.uploadFile(preference.get_api_token(), preference.get_uuid(), uriFile, "video", "message", 0);
                        else {
                            Toast.makeText(contInst, "روش دیگری را برای انتخاب عکس انتخاب نمایید.", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Resets the audio preview: zeroes the times and the wave, clears fileName, hides the play row
     * and releases any player. With fileName empty, validate rejects an audio post.
     */
    public void stopmusic() {
        timeElapsed = 0;
        finalTime = 0;
        waveView.setProgress(0);
        tvPlayeFile_finalTime.setText("00:00");
        tvPlayeFile_firstTime.setText("00:00");
        fileName = "";
        tv_play.setText("پخش فایل");
        tv_play.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_play_white_18dp, 0);
        tv_play.setCompoundDrawablePadding(4);
        llplay_voice.setVisibility(View.GONE);

        // The player is stopped if it is playing, then released.
        if (mPlayer != null) {
            if (mPlayer.isPlaying())
                mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
            durationHandler.removeCallbacks(updateSeekBarTime);
        }
        // cancel(true) interrupts doInBackground if it is still running. AsyncTask then skips
        // onPostExecute, so a cancelled task never starts playback.
        if (loadTask != null) {
            loadTask.cancel(true);
            loadTask.isCancelled();
        }
    }

    /**
     * Makes the media placeholder image visible again.
     */
    public void stopvideo() {
        iv_video.setVisibility(View.VISIBLE);
    }

    /**
     * The picture row opens the same image picker used for photo posts.
     */
    @OnClick(R.id.llpic)
    public void llpic() {
        getImageforUpload();
    }

    /**
     * Picks an action by post type: photos go to the image loader, video and audio go to the file
     * chooser unless an upload is in progress. Any other type does nothing.
     */
    @OnClick(R.id.tv_change)
    public void tv_change() {
        if (postType.equals("photo")) {
            getImageforUpload();
        } else if (postType.equals("video")) {
            if (!uploadingFile)
                showFileChooser();
            else
                Toast.makeText(contInst, "در حال آپلود . منتظر بمانید", Toast.LENGTH_SHORT).show();
        } else if (postType.equals("audio")) {
            if (!uploadingFile)
                showFileChooser();
            else
                Toast.makeText(contInst, "در حال آپلود . منتظر بمانید", Toast.LENGTH_SHORT).show();
        }
    }

    private String size_voice;

    /**
     * Unlike tv_change, every type other than photo, text included, goes to the file chooser.
     */
    @OnClick(R.id.tvAddVideo)
    public void tvAddVideo() {
        if (postType.equals("photo")) {
            getImageforUpload();
        } else {
            if (!uploadingFile)
                showFileChooser();
            else
                Toast.makeText(contInst, "در حال آپلود . منتظر بمانید", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Checks in this order: upload in progress, read, write, camera, and then shows the import
     * bottom sheet. The camera request is made only on API 23 and above, since requestPermissions
     * exists only there; below that, a missing camera grant does nothing.
     */
    public void getImageforUpload() {
        if (!uploadingFile) {
            if (Global.checkNotNeedPermissionStorage() || checkPermissionReadEx()) {
                if (Global.checkNotNeedPermissionStorage() || checkPermissionWriteEx()) {
                    int currentapiVersion = Build.VERSION.SDK_INT;
                    if (ContextCompat.checkSelfPermission(contInst, Manifest.permission.CAMERA) !=
                            PackageManager.PERMISSION_GRANTED) {
                        if (currentapiVersion >= Build.VERSION_CODES.M) {
                            requestPermissions(new String[]{Manifest.permission.CAMERA}, PERMISSION_CAMERA);
                        }
                    } else {
                        BottomSheet_Import_Loader loader = new BottomSheet_Import_Loader();
                        loader.show(getSupportFragmentManager(), loader.getTag());
                    }
                } else
                    requestPermissionWriteEx();
            } else
                requestPermissionReadEx();
        } else
            Toast.makeText(contInst, "در حال آپلود . منتظر بمانید", Toast.LENGTH_SHORT).show();
    }


    /**
     * While uploadingFile is set, back asks for confirmation instead of leaving. Otherwise the
     * screen closes with the scale animation.
     */
    @Override
    public void onBackPressed() {
        if (uploadingFile)
            showdialog();
        else {
            finish();
            overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        }
    }

    @OnClick(R.id.ivBack_nav)
    public void onClickBack() {
        if (uploadingFile)
            showdialog();
        else {
            finish();
            overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        }
    }

    /**
     * The cancel icon does something only while uploadingFile is set.
     */
    @OnClick(R.id.iv_cancelUpload)
    public void onClickIvCancel_upload(View v) {
        if (uploadingFile)
            showdialog();
    }
        
        /**
         * The confirm button closes the dialog and calls cancelUpload; the other button only
         * closes it.
         */
        private void showdialog() {
        Dialog_CustomeInst = new Dialog_Custom(contInst,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Dialog_CustomeInst.dismiss();
                        cancelUpload();
                        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
                    }
                }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setMessag("آیا مایل به لغو آپلود هستید ؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("لغو آپلود");
        Dialog_CustomeInst.setCancelText("نه ادامه میدهم");
        Dialog_CustomeInst.show();

    }
        
        /**
         * Puts the upload area back to its "add" state for the post type, clears fileName,
         * re-enables llfile, resets uploadingFile and slides the upload panel down.
         */
        private void cancelUpload() {
        if (postType.equals("photo"))
            tvType.setText("افزودن عکس");
        else if (postType.equals("video"))
            tvType.setText("افزودن ویدئو");
        else if (postType.equals("audio")) {
            tvType.setText("افزودن صدا");
            llplay_voice.setVisibility(View.GONE);
        }
        iv_video.setVisibility(View.VISIBLE);
        rl_change.setVisibility(View.GONE);
        llfile.setClickable(true);
        fileName = "";

        uploadingFile = false;
        rlBgUpload.setVisibility(View.GONE);
        rl_upload.startAnimation(animationGoBottom);
    }

    /**
     * The voice option row is visible only while the push switch is on.
     */
    @OnClick(R.id.swType_push)
    public void swType_push() {
        if (swType_push.isChecked()) {
            llVoice.setVisibility(View.VISIBLE);
        } else {
            llVoice.setVisibility(View.GONE);
        }

    }

    /**
     * The first tap, with no player, creates one, shows the loader and disables the button so a
     * second tap cannot start a second prepare task. Later taps only toggle play and pause.
     */
    @OnClick(R.id.rl_paly)
    public void rl_paly() {
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
            AVLoading_play.setVisibility(View.VISIBLE);
            tv_play.setVisibility(View.INVISIBLE);
            rl_paly.setClickable(false);
            loadTask = new Asynccreate();
            loadTask.execute();
        } else
            startPlayStopFile();
    }
        
        @OnClick(R.id.tv_send)
        public void tv_send() {
        // Nothing is sent unless validate passes; when offline, a toast is shown and nothing is
        // sent.
        if (validate()) {
            if (!Global.NetworkConnection(contInst))
                Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
            else
                sendPostPresenter.SubmitPost(preference.get_api_token(), preference.get_uuid(), postId, "", postType,
                        spinnercomment.getSelectedItemPosition() == 0 ? 1 : 0, swType_push.isChecked() ? 1 : 0, swType_voice.isChecked() ? 1 : 0,
                        edtTitle.getText().toString(), edtComment.getText().toString(), fileName, "", 0, picName,
                        new String[]{"vote", "like_dislike", ""}[spinnerlike.getSelectedItemPosition()], spinnershow.getSelectedItemPosition() == 0 ? 1 : 0, 0);
        }
    }

    /**
     * Title and description each need at least 4 characters; only the first failure of the two
     * gets a toast. The media check runs on its own, so one tap can show two toasts. Video needs
     * both fileName and picName, photo and audio need fileName, and text has no media check.
     */
    public boolean validate() {
        boolean valid = true;

        int show = spinnershow.getSelectedItemPosition();
        int like = spinnerlike.getSelectedItemPosition();
        int comment = spinnercomment.getSelectedItemPosition();
        boolean checkAdvertisement = swType_push.isChecked();
        boolean checkVoice = swType_voice.isChecked();
        boolean checkDefaultPostImgAudVid = checkVoice || checkAdvertisement;

        // The length check alone already covers the empty case: "abc" fails on length, "abcd"
        // passes.
        if (edtTitle.getText().toString().equals("") || edtTitle.getText().toString().length() < 4) {
            Toast.makeText(contInst, "عنوان را بررسی نمایید", Toast.LENGTH_SHORT).show();
            valid = false;
        } else if (edtComment.getText().toString().equals("") || edtComment.getText().toString().length() < 4) {
            Toast.makeText(contInst, "توضیحات را بررسی نمایید", Toast.LENGTH_SHORT).show();
            valid = false;
        }

        if (postType.equals("video")) {
            if (fileName.equals("")) {
                Toast.makeText(contInst, "ویدئو نباید خالی باشد", Toast.LENGTH_SHORT).show();
                valid = false;
            } else if (picName.equals("")) {
                Toast.makeText(contInst, "عکس نباید خالی باشد", Toast.LENGTH_SHORT).show();
                valid = false;
            }
        } else if (postType.equals("photo")) {
            if (fileName.equals("")) {
                Toast.makeText(contInst, "عکس نباید خالی باشد", Toast.LENGTH_SHORT).show();
                valid = false;
            }
        } else if (postType.equals("audio")) {
            if (fileName.equals("")) {
                Toast.makeText(contInst, "صوت  نباید خالی باشد", Toast.LENGTH_SHORT).show();
                valid = false;
            }
        }
        return valid;
    }


    private ProgressDialog mProgressDialog;

    /**
     * The percentage arrives as 0 to 100, but the progress view takes a fraction, so 45 becomes
     * 0.45 and the label reads "45%".
     */
    @Override
    public void onProgressUpdate(int percentage) {
        pv_uploadImage.setProgress(percentage / 100f);

        tv_progress_percentage.setText(percentage + "%");
    }

    @Override
    public void onError() {
    }

    @Override
    public void onFinish() {
        pv_uploadImage.setProgress(100f);
    }

    /**
     * Only shows a toast and does not resume the action that asked. An empty grantResults is
     * treated as a denial. The camera code has no case of its own and falls to default with no
     * message.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_WRITE_REQUEST_CODE:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(contInst, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(contInst, "دسترسی به نوشتن بر روی کارت حافظه برای برنامه نیاز است", Toast.LENGTH_SHORT).show();
                break;

            case PERMISSION_READ_REQUEST_CODE:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(contInst, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(contInst, "دسترسی به خواندن محتوا از کارت حافظه برای برنامه نیاز است", Toast.LENGTH_SHORT).show();
                break;

            case PERMISSION_REQUEST_PARTIAL_WAKE_LOCK:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(contInst, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(contInst, "دسترسی WAKE_LOCK برای برنامه نیاز است", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    /**
     * Width in pixels of the default display; setSize derives all its dimensions from it.
     */
    public int getSizeScreen() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * Cancels pending preparation, stops playback and releases the player so audio does not
     * continue after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        if (loadTask != null) {
            loadTask.cancel(true);
            loadTask.isCancelled();
        }

        if (mPlayer != null) {
            if (mPlayer.isPlaying()) {
                mPlayer.stop();
            }
            mPlayer.release();
            mPlayer = null;
        }
        // Runs whether or not a player existed, so no queued label update can fire after the views
        // are destroyed.
        durationHandler.removeCallbacks(updateSeekBarTime);
        super.onDestroy();
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so ViewPump interceptors apply to every view this activity
        // inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void showWait() {

    }

    @Override
    public void removeWait() {

    }

    @Override
    public void onFailure(String appErrorMessage) {

    }

    @Override
    public void showWaitSubmit() {

    }

    @Override
    public void removeWaitSubmit() {

    }

    @Override
    public void onFailureSubmit(String appErrorMessage) {

    }

    @Override
    public void showWait_upload() {

    }

    @Override
    public void showWait_percent(int percent) {

    }

    @Override
    public void removeWait_upload() {

    }

    @Override
    public void onFailure_upload(String appErrorMessage) {

    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void onFailure_logout(String appErrorMessage) {

    }

    @Override
    public void onServerFailure(Ser_Single_Post body) {

    }

    @Override
    public void onServerFailureSubmit(Ser_Status_Change body) {

    }

    @Override
    public void onServerFailure_upload(Ser_Upload_File body) {

    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
    }

    @Override
    public void ResponseSubmit(Ser_Status_Change data) {

    }

    @Override
    public void Upload_Message(Ser_Upload_File data) {

    }

    @Override
    public void Responce_logout(Ser_Status_Change body) {

    }

    /**
     * Fills the form from the fetched post and sets postType, fileName and picName, which the rest
     * of the activity relies on.
     */
    @Override
    public void Response(Ser_Single_Post body) {
        String id = String.valueOf(body.getSinglePost().getId());

        // Shows the form and hides the no-wifi, loading and retry panels.
        nsMain.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlLoading.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);

        // File selection is turned off because the post already has media; the change button is
        // the way to replace it.
        llfile.setClickable(false);
        tvType.setText("");
        String id_channel = String.valueOf(body.getSinglePost().getId_channel());
        postType = body.getSinglePost().getType();

        edtTitle.setText(body.getSinglePost().getText());
        edtComment.setText(body.getSinglePost().getDescription());

        // Status 1 is shown as spinner position 0 with the push row hidden; any other status
        // selects position 1 and shows the push row.
        if (body.getSinglePost().getStatus() == 1) {
            spinnershow.setSelection(0);
            llPush.setVisibility(View.GONE);
        } else {
            llPush.setVisibility(View.VISIBLE);
            spinnershow.setSelection(1);
        }

        if (body.getSinglePost().getStatus_comment() == 1)
            spinnercomment.setSelection(0);
        else
            spinnercomment.setSelection(1);

        // The inverse of the mapping in tv_send: "vote" selects 0, "like_dislike" selects 1, and
        // any other value selects 2.
        if (body.getSinglePost().getType_like().equals("vote"))
            spinnerlike.setSelection(0);
        else if (body.getSinglePost().getType_like().equals("like_dislike"))
            spinnerlike.setSelection(1);
        else
            spinnerlike.setSelection(2);

        if (body.getSinglePost().getPush_status() == 1)
            swType_push.setChecked(true);
        else
            swType_push.setChecked(false);

        // Loads the photo into the main preview with both disk and memory caching off, so every
        // load fetches from the URL again.
        if (postType.equals("photo")) {
            iv_video.setImageResource(R.drawable.ic_add_pic);
            rl_change.setVisibility(View.VISIBLE);
            Glide.with(contInst).load(preference.get_file_url() + body.getSinglePost().getFile())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .placeholder(R.mipmap.ic_launcher)
                    .dontAnimate()
                    .into(iv_video);
            // Integer.parseInt throws NumberFormatException if the size text is not a whole
            // number.
            long filesize = Integer.parseInt(body.getSinglePost().getSize_file());
            fileName = body.getSinglePost().getFile();
        } else if (postType.equals("video")) {
            iv_video.setImageResource(R.drawable.ic_add_video);
            rl_change.setVisibility(View.VISIBLE);
            long filesize = Integer.parseInt(body.getSinglePost().getSize_file());
            fileName = body.getSinglePost().getFile();
            lllPic.setVisibility(View.VISIBLE);
            Glide.with(contInst).load(preference.get_file_url() + body.getSinglePost().getExtra())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .placeholder(R.mipmap.ic_launcher)
                    .dontAnimate()
                    .into(iv_pic);
            picName = body.getSinglePost().getExtra();
            // The early return skips the line that hides lllPic, so the cover row stays visible
            // only for video posts.
            return;
        } else if (postType.equals("audio")) {
            iv_video.setImageResource(R.drawable.ic_add_voice);
            rl_change.setVisibility(View.VISIBLE);
            llplay_voice.setVisibility(View.VISIBLE);
            iv_video.setVisibility(View.GONE);
            long filesize = Integer.parseInt(body.getSinglePost().getSize_file());
            fileName = body.getSinglePost().getFile();
        } else if (postType.equals("text"))
            llfile.setVisibility(View.GONE);
        else
            return;

        // Reached for photo, audio and text posts, none of which have a cover picture.
        lllPic.setVisibility(View.GONE);
    }

    @Override
    public void SetLogOut() {

    }

}
