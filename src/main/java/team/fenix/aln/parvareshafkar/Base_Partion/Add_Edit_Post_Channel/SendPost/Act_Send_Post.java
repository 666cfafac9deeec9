/*
 * Builds and submits one channel post whose kind (photo, text, audio or video) comes from the
 * "type_post" extra and decides which inputs are shown. Media is chosen either through the import
 * bottom sheet or a system file chooser, each behind a chain of permission checks.
 * onActivityResult checks the MIME type and the size limits from shared preferences, then hands
 * the Uri to the presenter for upload. Upload_Message stores the returned file uuid in filePath or
 * imagePath, depending on uploadingCover. tv_send validates the form and sends the text, spinner
 * choices and those uuids through SubmitPost; ResponseSubmit then broadcasts an event and closes
 * the screen. An audio preview prepares a MediaPlayer on an AsyncTask and drives the wave view and
 * time labels from a Handler ticker every 100 ms.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Add_Edit_Post_Channel.SendPost;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.provider.OpenableColumns;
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

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rm.com.audiowave.AudioWaveView;
import rm.com.audiowave.OnProgressListener;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.EventModel;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Add_Edit_Post_Channel.Model.Ser_Single_Post;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Upload_File;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Dialog.BottomSheet_Import_Loader;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Component.BaseActivity;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Dialog_Custom;
import team.fenix.aln.parvareshafkar.Component.FileUtils;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Component.ProgressRequestBody;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class Act_Send_Post extends BaseActivity implements UnauthorizedView, ProgressRequestBody.UploadCallbacks,SendPostView {
/**
 * Created in onCreate only after injection has filled retrofitApiInterface. Every network call
 * goes through it, and its results come back through the SendPostView, UnauthorizedView and
 * upload-callback methods below.
 */
private SendPostPresenter sendPostPresenter;
    public static final int DIALOG_DOWNLOAD_PROGRESS = 0;
    /**
     * Kept in a field so that the dialog's own button listeners can dismiss it.
     */
    private Dialog_Custom Dialog_CustomeInst;
    @BindView(R.id.rlBgUpload)
    public RelativeLayout rlBgUpload;
    @BindView(R.id.rl_upload)
    public RelativeLayout rl_upload;
    /**
     * Both animations move a view vertically by 120 px over 500 ms; only animationGoBottom is
     * started, when an upload is cancelled.
     */
    private Animation animationGoBottom, animationGoTop;
    @BindView(R.id.tv_send)
    public TextView tv_send;
    /**
     * Read from the launching intent and compared with equals throughout, so the intent must
     * supply it. Values other than the four known ones leave the layout at its XML defaults and
     * are refused by the file picker.
     */
    public String postType;
    @BindView(R.id.tvName)
    public TextView tvName;
    @BindView(R.id.spinnershow)
    public Spinner spinnershow;
    @BindView(R.id.spinnerlike)
    public Spinner spinnerlike;
    @BindView(R.id.spinnercomment)
    public Spinner spinnercomment;
    @BindView(R.id.swType_voice)
    public SwitchCompat swType_voice;
    @BindView(R.id.swType_push)
    public SwitchCompat swType_push;
    /**
     * Request codes that onRequestPermissionsResult tells apart; each must stay distinct from the
     * others in that switch.
     */
    private static final int PERMISSION_REQUEST_PARTIAL_WAKE_LOCK = 3;
    private final int PERMISSION_WRITE_REQUEST_CODE = 1;
    private final int PERMISSION_READ_REQUEST_CODE = 2;
    private final int PERMISSION_CAMERA = 4;
    @BindView(R.id.indicator)
    public AVLoadingIndicatorView AVLoading;
    /**
     * Uri of the last accepted media. The upload reads it, and the audio preview uses it as the
     * MediaPlayer data source. It is cleared at the start of each chooser result, so a rejected
     * pick leaves nothing selected.
     */
    private Uri uriFile = null;
    /**
     * 1 when the visibility spinner is on its first entry, else 0. validate recomputes it,
     * SubmitPost sends it, and ResponseSubmit uses it to choose which preference flag to store.
     */
    public int showStatus = 1;
    public ClsSharedPreference sharedPreference;
    @BindView(R.id.wave)
    public AudioWaveView waveView;
    @BindView(R.id.tvPlayeFile_finalTime)
    public TextView tvPlayeFile_finalTime;
    @BindView(R.id.tvPlayeFile_firstTime)
    public TextView tvPlayeFile_firstTime;
    @BindView(R.id.rl_paly)
    public RelativeLayout rl_paly;
    @BindView(R.id.rl_change)
    public RelativeLayout rl_change;
    @BindView(R.id.tv_play)
    public TextView tv_play;
    @BindView(R.id.llVoice)
    public LinearLayout llVoice;
    @BindView(R.id.llplay_voice)
    public LinearLayout llplay_voice;
    @BindView(R.id.rlFile)
    public RelativeLayout rlFile;
    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView AVLoading_play;
    /**
     * Background preparation of the audio preview. It is kept so that onDestroy and stopmusic can
     * cancel it.
     */
    public Asynccreate playerTask;
    @BindView(R.id.edtTitle)
    public EditText edtTitle;
    @BindView(R.id.edtComment)
    public EditText edtComment;
    @BindView(R.id.llfile)
    public LinearLayout llfile;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tvType)
    public TextView tvType;
    @BindView(R.id.lllPic)
    public LinearLayout lllPic;
    /**
     * Both hold the file uuid returned by the server upload, not a device path. An empty value
     * means nothing has been uploaded for that slot, and validate checks exactly that.
     */
    public String filePath = "";
    public String imagePath = "";
    /**
     * Channel the post is submitted to, taken from the "uuid_channel" extra.
     */
    private String channelUuid;
    @BindView(R.id.llpic)
    public LinearLayout llpic;
    @BindView(R.id.iv_video)
    public ImageView iv_video;
    @BindView(R.id.iv_pic)
    public ImageView iv_pic;
    private Context contInst;
    /**
     * Size limits in whole megabytes, used only to build the over-limit messages; the actual
     * checks compare bytes with the preference values.
     */
    private int size_video;
    private int size_music;
    private String size_voice;
    public MediaPlayer mPlayer;
    private ProgressDialog mProgressDialog;
    private ArrayList<String> list_like;
    private ArrayList<String> list_comment;
    private ArrayList<String> list_show;
    @BindView(R.id.rllike)
    public RelativeLayout rllike;
    @BindView(R.id.rlshow)
    public RelativeLayout rlshow;
    @BindView(R.id.rl_comment)
    public RelativeLayout rl_comment;
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    @BindView(R.id.pv_uploadImage)
    public ProgressView pv_uploadImage;
    private int percent;
    @BindView(R.id.tv_progress_percentage)
    public TextView tv_progress_percentage;


    /**
     * Wraps the base context so that views inflated by this activity pass through ViewPump's
     * inflation interceptors.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    /**
     * Request code for the result of the voice recording screen, handled in the FILE_voice branch
     * of onActivityResult.
     */
    private static final int FILE_voice = 5;
    /**
     * Request code passed to the system chooser in showFileChooser.
     */
    private static final int FILE_SELECT_CODE = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must run right after setContentView, because every @BindView field used
        // below is null before it.
        setContentView(R.layout.activity_send_post);
        ButterKnife.bind(this);
        contInst=this;
        sharedPreference = new ClsSharedPreference(this);
        // The cast binds before the division, so the byte limit is narrowed to int and then
        // integer-divided: 15,500,000 bytes gives 15 in the messages.
        size_music= (int) sharedPreference.get_max_size_channel_post_audio()/1000000;
        size_video= (int) sharedPreference.get_max_size_channel_post_video()/1000000;

        animationGoTop = new TranslateAnimation(0, 0, 120, 0);
        animationGoTop.setDuration(500);
        animationGoBottom = new TranslateAnimation(0, 0, 0, 120);
        animationGoBottom.setDuration(500);
        ((Global) getApplication()).getGitHubComponent().inject_send_post(this);
        sendPostPresenter = new SendPostPresenter(retrofitApiInterface, this,this,this);
        tv_title.setText( R.string.sendpost);
        channelUuid = getIntent().getStringExtra("uuid_channel");
        postType = getIntent().getStringExtra("type_post");
        // Each branch sets the header, shows or hides the file area, and picks the add icon. Only
        // video also shows lllPic, because a video post needs a separate cover picture as well as
        // the video file.
        if (postType.equals("photo")) {
            tvName.setText("ارسال عکس");
            rlFile.setVisibility(View.VISIBLE);
            iv_video.setImageResource(R.drawable.ic_add_pic);
            tvType.setText("افزودن عکس");
            lllPic.setVisibility(View.GONE);
        } else if (postType.equals("text")) {
            tvName.setText("ارسال متن");
            lllPic.setVisibility(View.GONE);
            rlFile.setVisibility(View.GONE);
        } else if (postType.equals("audio")) {
            tvName.setText("ارسال صدا");
            rlFile.setVisibility(View.VISIBLE);
            iv_video.setImageResource(R.drawable.ic_add_voice);
            tvType.setText( "افزودن صدا");
            lllPic.setVisibility(View.GONE);
        } else if (postType.equals("video")) {
            tvName.setText("ارسال تصویر");
            rlFile.setVisibility(View.VISIBLE);
            iv_video.setImageResource(R.drawable.ic_add_video);
            tvType.setText( "افزودن ویدئو");
            lllPic.setVisibility(View.VISIBLE);
        }

        // sample waveform shown in the audio preview
        byte[] array = { (byte) 96, (byte) 0, (byte) 15, (byte) 91, (byte) 49, (byte) 77, (byte) 1, (byte) 1, (byte) 122, (byte) 96, (byte) 10, (byte) 38, (byte) 121, (byte) 14, (byte) 37, (byte) 29, (byte) 92, (byte) 18, (byte) 24, (byte) 21, (byte) 64, (byte) 6, (byte) 61, (byte) 25, (byte) 10, (byte) 95, (byte) 25, (byte) 21, (byte) 19, (byte) 19, (byte) 89, (byte) 113, (byte) 14, (byte) 34, (byte) 92, (byte) 105, (byte) 65, (byte) 49, (byte) 22, (byte) 120, (byte) 3, (byte) 18, (byte) 124, (byte) 2, (byte) 45, (byte) 23, (byte) 90, (byte) 32, (byte) 0, (byte) 122, (byte) 1, (byte) 14, (byte) 13, (byte) 99, (byte) 36, (byte) 21, (byte) 123, (byte) 18, (byte) 32, (byte) 60, (byte) 87, (byte) 98, (byte) 78, (byte) 31, (byte) 13, (byte) 72, (byte) 38, (byte) 5, (byte) 76, (byte) 18, (byte) 65, (byte) 67, (byte) 12, (byte) 20, (byte) 15, (byte) 15, (byte) 105, (byte) 51, (byte) 91, (byte) 8, (byte) 54, (byte) 78, (byte) 105, (byte) 62, (byte) 63, (byte) 50, (byte) 16, (byte) 78, (byte) 9, (byte) 56, (byte) 66, (byte) 25, (byte) 51, (byte) 95, (byte) 55, (byte) 5, (byte) 67, (byte) 65, (byte) 99, (byte) 57, (byte) 126, (byte) 113, (byte) 71, (byte) 37, (byte) 28, (byte) 71, (byte) 101, (byte) 37, (byte) 20, (byte) 67, (byte) 9, (byte) 11, (byte) 117, (byte) 15, (byte) 108, (byte) 33, (byte) 10, (byte) 5, (byte) 99, (byte) 60, (byte) 102, (byte) 68, (byte) 49, (byte) 117, (byte) 25, (byte) 24, (byte) 34, (byte) 60, (byte) 112, (byte) 126, (byte) 93, (byte) 7, (byte) 30, (byte) 65, (byte) 18, (byte) 124, (byte) 2, (byte) 45, (byte) 23, (byte) 90, (byte) 32, (byte) 0, (byte) 122, (byte) 1, (byte) 14, (byte) 13, (byte) 99, (byte) 36, (byte) 21, (byte) 123, (byte) 18, (byte) 32, (byte) 60, (byte) 87, (byte) 98, (byte) 78, (byte) 31, (byte) 13, (byte) 72, (byte) 38, (byte) 5, (byte) 76, (byte) 18, (byte) 65, (byte) 67 };
        // The wave view always shows these fixed values, whatever file is chosen; playback only
        // moves its progress marker.
        waveView.setScaledData(array);

        // setSize reads the window width, so it runs after the layout is set and the views are
        // bound.
        setSize();
        initCustomSpinnerOff();
    }


    /**
     * Fills the three spinners, with the first entry selected by default. The positions carry
     * meaning in tv_send and validate: like position 0/1/2 maps to "vote", "like_dislike" or an
     * empty mode; comment position 0 sends 1; show position 0 gives showStatus 1.
     */
    private void initCustomSpinnerOff() {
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
        CustomSpinnerAdapterOff adapter = new CustomSpinnerAdapterOff(contInst, list_like);
        spinnerlike.setAdapter(adapter);
        spinnerlike.setSelection(0);
        CustomSpinnerAdapterOff adapter2 = new CustomSpinnerAdapterOff(contInst, list_comment);
        spinnercomment.setAdapter(adapter2);
        spinnercomment.setSelection(0);
        CustomSpinnerAdapterOff adapter3 = new CustomSpinnerAdapterOff(contInst, list_show);
        spinnershow.setAdapter(adapter3);
        spinnershow.setSelection(0);
    }

    /**
     * Width of the default display in pixels, used by setSize for all its proportional sizes.
     */
    public int getSizeScreen() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        return width;
    }

    @Override
    public void onError() {

    }

    @Override
    public void onDestroy() {
        // Cancelling the task means AsyncTask will call onCancelled instead of onPostExecute, so
        // playback is not started on a destroyed activity.
        if (playerTask!= null)
        {
            playerTask.cancel(true);
            if (playerTask.isCancelled())
            {

            }
        }

        // Only a playing player is stopped here; the player is then released and the ticker removed.
        if (mPlayer!=null)
        {
            if (mPlayer.isPlaying())
            {
                mPlayer.stop();
            }
            mPlayer.release();
            mPlayer = null;
        }
        // Removing the ticker ends its 100 ms self-reposting loop, which would otherwise keep
        // running with this activity after it is destroyed.
        durationHandler.removeCallbacks(updateSeekBarTime);

        super.onDestroy();
    }

    @OnClick(R.id.llpic)
    public void llpic() {
        getImageforUpload();
    }

    /**
     * Nothing opens while an upload is in progress. Otherwise it checks read, then write, then
     * camera permission; the first one missing is requested and the method returns, so the user
     * has to tap again after granting. When Global.checkNotNeedPermissionStorage() is true, both
     * storage checks are skipped.
     */
    public void getImageforUpload() {

        if (!uploadingFile) {
            if (Global.checkNotNeedPermissionStorage() || checkPermissionReadEx()) {
                if (Global.checkNotNeedPermissionStorage() || checkPermissionWriteEx()) {
                    int curapiVersion = Build.VERSION.SDK_INT;
                    if (ContextCompat.checkSelfPermission(contInst, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        // The runtime request is made only on API 23 and higher, where
                        // requestPermissions exists on Activity.
                        if (curapiVersion >= Build.VERSION_CODES.M) {
                            requestPermissions(new String[]{Manifest.permission.CAMERA}, PERMISSION_CAMERA);
                        }
                    } else {
                        // The import sheet opens only once all three permissions are granted.
                        BottomSheet_Import_Loader imageImport = new BottomSheet_Import_Loader();
                        imageImport.show(getSupportFragmentManager(), imageImport.getTag());
                    }
                } else {
                    requestPermissionWriteEx();
                }
            } else {
                requestPermissionReadEx();
            }
        } else {
            Toast.makeText(contInst, "در حال آپلود . منتظر بمانید", Toast.LENGTH_SHORT).show();
        }

    }



    @SuppressLint({"NewApi", "Range"})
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
     * Returns the OpenableColumns.SIZE value of the first row. It returns 0 when the resolver
     * gives no cursor, no row, or a null size, so callers get 0 for "unknown" rather than an
     * exception.
     */
    private long getSizeFromUri(Uri uri) {
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null);
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0))
                return cursor.getLong(0);
            return 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed picks are ignored entirely, so the fields keep their state from the
        // previous choice.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // The recorder result carries display text ("size_voice"), a byte count ("size") and
            // the Uri as a string ("myUriImage"). This branch only records them and does not start
            // an upload. When the size is over the audio limit, only a snackbar is shown and the
            // fields set above stay as they are.
            case FILE_voice:
                rl_change.setVisibility(View.VISIBLE);
                llfile.setClickable(false);
                size_voice = data.getStringExtra("size_voice");
                sizeFile = data.getLongExtra("size", 0);
                uriFile = Uri.parse(data.getStringExtra("myUriImage"));
                tvType.setText("حجم فایل ایجاد شده :" + size_voice);


                if (sizeFile <= sharedPreference.get_max_size_channel_post_audio()) {
                    tvType.setText("حجم فایل ایجاد شده :" + size_voice);
                } else {
                    Snackbar.make(findViewById(R.id.root),  "حداکثر مجاز حجم فایل" + size_music + " مگابایت می باشد", Snackbar.LENGTH_SHORT).show();
                }
                break;

            case FILE_SELECT_CODE:
                ContentResolver contentResolver = this.getContentResolver();
                // A chooser result without a Uri is reported and dropped before any state changes.
                if (data == null || data.getData() == null) {
                    Snackbar.make(findViewById(R.id.root), getResources().getString(R.string.pick_error), Snackbar.LENGTH_SHORT).show();
                    break;
                }
                // uriFile is cleared first, so every later break leaves no file selected.
                this.uriFile = null;
                Uri selectedUri = null;

                tvType.setText("");
                Uri uri = data.getData();
                String type = contentResolver.getType(uri);

                // Without a MIME type neither the audio check nor the video check can run, so the
                // pick is dropped silently.
                if (type == null) {
                    break;
                }
                // Concatenating with "" turns a null path into the text "null", whose File length
                // is 0, so the size is then read from the content resolver.
                String filePath = "" + FileUtils.getPath(contInst, uri);
                File file = new File(filePath);

                // Example: a content Uri with no file path gives length 0, so the size is read
                // from the resolver instead; 8,400,000 bytes against a 10,000,000 byte limit is
                // accepted.
                long length = file.length();
                if (length == 0)
                    length = getSizeFromUri(uri);
                sizeFile = length;
                if (postType.equals("audio")) {
                    // Stops and clears any earlier preview, and also empties filePath, before the
                    // new file is checked.
                    stopmusic();
                    // Audio is accepted only as audio/mpeg within the audio byte limit; any other
                    // type or a larger size breaks out with a message and no upload.
                    if (type.equals("audio/mpeg")) {
                        if (length <= sharedPreference.get_max_size_channel_post_audio())
                            selectedUri = uri;
                        else {

                            Snackbar.make(findViewById(R.id.root), "حداکثر مجاز حجم فایل" + size_music + " مگابایت می باشد", Snackbar.LENGTH_SHORT).show();
                            break;
                        }
                    } else {
                        Snackbar.make(findViewById(R.id.root), "نوع فایل انتخاب شده مجاز نمی باشد", Snackbar.LENGTH_SHORT).show();
                        break;
                    }
                } else if (postType.equals("video")) {
                    stopvideo();
                    // Video is accepted only as video/mp4 within the video byte limit. Example: a
                    // 12,000,000 byte mp4 against a 10,000,000 byte limit shows the message and
                    // leaves uriFile null.
                    if (type.equals("video/mp4"))
                        if (length <= sharedPreference.get_max_size_channel_post_video())
                            selectedUri = uri;
                        else {
                            Snackbar.make(findViewById(R.id.root), "حداکثر مجاز حجم فایل" + size_video + " مگابایت می باشد", Snackbar.LENGTH_SHORT).show();
                            break;
                        }
                    else {
                        Snackbar.make(findViewById(R.id.root), "نوع فایل انتخاب شده مجاز نمی باشد", Snackbar.LENGTH_SHORT).show();
                        break;
                    }
                } else {
                    Snackbar.make(findViewById(R.id.root), getResources().getString(R.string.error_format), Snackbar.LENGTH_SHORT).show();
                    break;
                }

                // uploadingCover is set to false before the call so that Upload_Message writes the
                // returned uuid to filePath, the main media slot.
                this.uriFile = selectedUri;
                uploadingCover = false;
                sendPostPresenter.uploadFile(sharedPreference.get_api_token(), sharedPreference.get_uuid(),uriFile,"video","message",Global.DIVICE_OS);

                break;
            // Both branches store the returned image Uri the same way. What differs is
            // uploadingCover: for a video post the image is the cover and goes to imagePath, while
            // for a photo post it is the main file and goes to filePath.
            case UPLOAD_PICTURE_INFO:
                if (postType.equals("photo")) {
                    uriFile = data.getData();
                    if (uriFile == null) {
                        Toast.makeText(contInst, "روش دیگری را برای انتخاب عکس انتخاب نمایید.", Toast.LENGTH_SHORT).show();
                        break;
                    }
                } else {
                    uriFile = data.getData();
                    if (uriFile == null) {
                        Toast.makeText(contInst, "روش دیگری را برای انتخاب عکس انتخاب نمایید.", Toast.LENGTH_SHORT).show();
                        break;
                    }
                }
                uploadingCover = postType.equals("video");
                sendPostPresenter.uploadFile(sharedPreference.get_api_token(), sharedPreference.get_uuid(),uriFile,"video","message",Global.DIVICE_OS);

                break;
        }
    }

    private static final int UPLOAD_PICTURE_INFO = 7;
    /**
     * Set just before each upload call and read when Upload_Message arrives, so it reflects only
     * the most recent upload's target slot.
     */
    private boolean uploadingCover = false;
    /**
     * Created while the activity is constructed on the main thread, so the ticker runs there and
     * may touch views.
     */
    private Handler durationHandler = new Handler();
    private boolean play_file_status_static = false;

    /**
     * Switches the play button between its playing label with a pause icon and its idle label with
     * a play icon, both drawn on the right with 4 px padding.
     */
    private void ChangeiconPlayPause(boolean playing) {
        if (playing) {
            tv_play.setText("توقف فایل");
            tv_play.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_pause_white_18dp, 0);
            tv_play.setCompoundDrawablePadding(4);

        } else {
            tv_play.setText("پخش فایل");
            tv_play.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_play_white_18dp, 0);
            tv_play.setCompoundDrawablePadding(4);
        }
    }


    /**
     * Runs on the AsyncTask's background thread, because prepare() blocks. playerPrepared becomes
     * true only when prepare returns normally; an IOException leaves it false, and onPostExecute
     * then releases the player.
     */
    private void initPlayFile() {
        playerPrepared = false;
        try {
            mPlayer.setDataSource(contInst, uriFile);
            mPlayer.prepare();
            playerPrepared = true;
            // The partial wake lock keeps the CPU running during playback with the screen off; it
            // relies on the WAKE_LOCK permission that showFileChooser checks.
            mPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
            waveView.setOnProgressListener(new OnProgressListener() {
                @Override
                public void onStartTracking(float v) {

                }

                @Override
                public void onStopTracking(float v) {

                }

                @Override
                public void onProgressChanged(float v, boolean b) {
                    if (b) {
                        // The wave reports progress as 0–100, so it is scaled onto the duration:
                        // with 200,000 ms and v = 25 the player seeks to 50,000 ms. Only
                        // user-driven changes (b true) seek, so the ticker's own setProgress calls
                        // do not feed back.
                        mPlayer.seekTo((int) (mPlayer.getDuration() * v / 100.0F));
                    }
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Milliseconds. The ticker refreshes both, and stopmusic resets them to 0.
     */
    private long timeElapsed = 0, finalTime = 0;
    /**
     * Written on the background thread in initPlayFile and read in onPostExecute, which AsyncTask
     * runs on the main thread after doInBackground has finished.
     */
    private boolean playerPrepared = false;

    public class Asynccreate extends AsyncTask<Void, Void, Void> {

        @Override
        public Void doInBackground(Void... voids) {
            initPlayFile();
            return null;
        }

        /**
         * Runs on the main thread. It re-enables the play button and hides the spinner before
         * checking the result, so the button is usable again even when preparation failed.
         */
        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            rl_paly.setClickable(true);
            AVLoading_play.setVisibility(View.GONE);
            tv_play.setVisibility(View.VISIBLE);
            // A player that failed to prepare is released and nulled, so the next tap on rl_paly
            // creates a fresh player and tries again.
            if (!playerPrepared) {
                mPlayer.release();
                mPlayer = null;
                return;
            }

            // On completion the player is released and nulled, the ticker removed, and the wave
            // reset.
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
                    if (durationHandler != null)
                        durationHandler.removeCallbacks(updateSeekBarTime);
                    waveView.setProgress(0);
                }
            });


            // The player has just been prepared and is not playing, so startPlayStopFile takes its
            // start branch and begins playback on the first tap.
            finalTime = mPlayer.getDuration();
            timeElapsed = mPlayer.getCurrentPosition();

            startPlayStopFile();
        }
    }

    /**
     * Toggles playback on a prepared, non-null player. Starting posts the ticker with no delay;
     * pausing removes it, so the labels freeze at the paused position.
     */
    private void startPlayStopFile() {
        boolean playing;
        if (mPlayer.isPlaying()) {
            mPlayer.pause();
            if (durationHandler != null)
                durationHandler.removeCallbacks(updateSeekBarTime);
            playing = false;
        } else {
            mPlayer.start();
            if (durationHandler != null)

                durationHandler.postDelayed(updateSeekBarTime, 0);
            playing = true;

        }
        ChangeiconPlayPause(playing);
    }

    @OnClick(R.id.rl_paly)
    public void rl_paly() {
        // The first tap creates the player and prepares it in the background, disabling the button
        // until onPostExecute. Later taps just toggle, because mPlayer stays non-null until
        // completion, stopmusic or onDestroy.
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
            AVLoading_play.setVisibility(View.VISIBLE);
            tv_play.setVisibility(View.INVISIBLE);
            rl_paly.setClickable(false);
            playerTask = new Asynccreate();
            playerTask.execute();
        } else startPlayStopFile();
    }

    /**
     * Reposts itself every 100 ms until removed. Times are shown as minutes and the remaining
     * seconds without zero padding: 125,000 ms gives 2 and 125 − 120 = 5, shown as "2 : 5".
     */
    private Runnable updateSeekBarTime = new Runnable() {
        public void run() {
            if (mPlayer != null) {
                //get current position
                timeElapsed = mPlayer.getCurrentPosition();
                finalTime = mPlayer.getDuration();
            } else {
                timeElapsed = 0;
                finalTime = 0;
            }
            //set seekbar progress
            waveView.setProgress((float) (mPlayer.getCurrentPosition() * 100) / mPlayer.getDuration());
            tvPlayeFile_firstTime.setText(String.format("%d : %d", TimeUnit.MILLISECONDS.toMinutes((long) timeElapsed), TimeUnit.MILLISECONDS.toSeconds((long) timeElapsed) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) timeElapsed))));
            tvPlayeFile_finalTime.setText(String.format("%d : %d", TimeUnit.MILLISECONDS.toMinutes((long) finalTime), TimeUnit.MILLISECONDS.toSeconds((long) finalTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));
            durationHandler.postDelayed(this, 100);
        }
    };

    /**
     * Static, so its value is shared by every instance of this activity. While true, pickers
     * refuse with a toast and back or cancel open the cancel dialog; cancelUpload resets it.
     */
    public static boolean uploadingFile = false;
    /**
     * Byte size of the last picked or recorded file, sent with SubmitPost.
     */
    private long sizeFile = 0;

    @OnClick(R.id.tv_change)
    public void tv_change() {

        // Photo posts reuse the image path, which does its own uploading check; audio and video go
        // to the file chooser. A text post does nothing here.
        if (postType.equals("photo")) {
            getImageforUpload();
        }

        else if (postType.equals("audio")) {
            if (!uploadingFile) {
                showFileChooser();
            } else
                Toast.makeText(contInst, "در حال آپلود . منتظر بمانید", Toast.LENGTH_SHORT).show();
        }
        else if (postType.equals("video")) {
            if (!uploadingFile) {
                showFileChooser();
            } else {
                Toast.makeText(contInst, "در حال آپلود . منتظر بمانید", Toast.LENGTH_SHORT).show();
            }
        }

    }

    @OnClick(R.id.tvAddVideo)
    public void tvAddVideo() {
        // Any type other than photo, text included, goes to the file chooser, whose result is then
        // rejected in onActivityResult for unsupported types.
        if (postType.equals("photo")) {
            getImageforUpload();

        } else if (!uploadingFile) {
            showFileChooser();
        } else {
            Toast.makeText(contInst, "در حال آپلود . منتظر بمانید", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.tv_send)
    public void tv_send() {
        // validate runs first, and it also recomputes showStatus, which is sent below. Example:
        // comment spinner at 0, push on, voice off, like spinner at 1 sends comment 1, push 1,
        // voice 0 and like mode "like_dislike".
        if (validate())
            if (!Global.NetworkConnection(contInst)) {
                Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
            } else
                sendPostPresenter.SubmitPost(sharedPreference.get_api_token(), sharedPreference.get_uuid(), "", channelUuid, postType,
                        spinnercomment.getSelectedItemPosition() == 0 ? 1 : 0, swType_push.isChecked() ? 1 : 0, swType_voice.isChecked() ? 1 : 0,
                        edtTitle.getText().toString(), edtComment.getText().toString(), filePath, "", sizeFile, imagePath,
                        new String[]{"vote", "like_dislike", ""}[spinnerlike.getSelectedItemPosition()], showStatus, 0);
    }


    @Override
    public void onFailure(String t) {

    }


    /**
     * Adapter for the three option spinners. The closed view is inflated fresh on each call, while
     * dropdown rows are recycled through a ViewHolder kept in the row's tag.
     */
    public class CustomSpinnerAdapterOff extends BaseAdapter {
        private final Context activity;
        private ArrayList<String> items;

        public CustomSpinnerAdapterOff(Context context, ArrayList<String> items) {
            this.items = items;
            this.activity = context;
        }

        public int getCount() {
            return items.size();
        }

        public Object getItem(int i) {
            return items.get(i);
        }

        public long getItemId(int i) {
            return i;
        }

        /**
         * A recycled convertView already carries its holder from the first inflation, so only the
         * colour and text are reapplied.
         */
        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            View view;
            ViewHolder holder;

            if (convertView == null) {
                holder = new ViewHolder();
                // inflate the layout
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_spinner_orders, parent, false);
                holder.itemText = view.findViewById(R.id.tvItemSpineer_txt);
                holder.itemLayout = view.findViewById(R.id.rlItemSpineer);

                // store the holder with the view.
                view.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
                view = convertView;
            }

            // Stripes the rows: odd positions white, even positions gray, so position 0 is gray.
            if (position % 2 == 1) {
                // Set the background color for alternate items in the dropdown
                holder.itemLayout.setBackgroundColor(getResources().getColor(R.color.white));
            } else {
                // Default color background
                holder.itemLayout.setBackgroundColor(getResources().getColor(R.color.gray_eeeeee));
            }

            for (int i = 0; i <= items.size(); i++) {
                holder.itemText.setText(items.get(position));
            }

            return view;
        }

        /**
         * Builds the view shown in the closed spinner from spinner_post, inflating a new one each
         * time instead of reusing convertView.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.spinner_post, parent, false);
            TextView names = view.findViewById(R.id.tvItemSpineer_txt_selected);
            LinearLayout root_items = view.findViewById(R.id.llItemSpineer_txt_selected);
            names.setText(items.get(position));
            return view;
        }

        public class ViewHolder {
            public TextView itemText;
            public RelativeLayout itemLayout;
        }
    }

    /**
     * Has a side effect: showStatus is recomputed from the show spinner on every call. Title and
     * description must each have at least 4 characters, and only the first failing field shows a
     * toast. The media check runs independently, so one call can show two toasts. Text posts need
     * no media.
     */
    public boolean validate() {


        boolean valid = true;
        if (spinnershow.getSelectedItemPosition() == 0) {
            showStatus = 1;
        } else {
            showStatus = 0;
        }

        int dropdown_like = 0;
        if (spinnerlike.getSelectedItemPosition()!=0)
        {
            dropdown_like = spinnerlike.getSelectedItemPosition()-1;
        }

        int dropdown_comment = spinnercomment.getSelectedItemPosition();
        boolean switch_push = swType_push.isChecked();
        if (swType_voice.isChecked())
        {
            switch_push =swType_push.isChecked();
        }



        // Example: a title of "abc" (3 characters) fails here, and the description is then not
        // checked.
        if (edtTitle.getText().toString().equals("") || edtTitle.getText().toString().length() < 4) {
            Toast.makeText(contInst, "عنوان را بررسی نمایید", Toast.LENGTH_SHORT).show();
            valid = false;
        } else if (edtComment.getText().toString().equals("") || edtComment.getText().toString().length() < 4) {
            Toast.makeText(contInst, "توضیحات را بررسی نمایید", Toast.LENGTH_SHORT).show();
            valid = false;
        }
        // A video post needs both slots filled: filePath from the chooser upload and imagePath
        // from the cover upload.
        if (postType.equals("video")) {
            if (filePath.equals("")) {
                Toast.makeText(contInst, "ویدئو نباید خالی باشد", Toast.LENGTH_SHORT).show();
                valid = false;
            } else if (imagePath.equals("")) {
                Toast.makeText(contInst, "عکس نباید خالی باشد", Toast.LENGTH_SHORT).show();
                valid = false;
            }
        }

        else if(postType.equals("photo")) {
            if (filePath.equals("")) {
                Toast.makeText(contInst, "عکس نباید خالی باشد", Toast.LENGTH_SHORT).show();
                valid = false;
            }
        }

        else if(postType.equals("audio")) {
            if (filePath.equals("")) {
                Toast.makeText(contInst, "صوت  نباید خالی باشد", Toast.LENGTH_SHORT).show();
                valid = false;
            }
        }
        return valid;
    }

    /**
     * Sizes are derived from the screen width with integer division applied left to right. A 1080
     * px width gives 720 × 360 image boxes and 648 px spinner rows; 1000 px gives 666 × 333 and
     * 600.
     */
    public void setSize() {
        ViewGroup.LayoutParams params = iv_video.getLayoutParams();
        params.width = getSizeScreen() / 3 * 2;
        params.height = getSizeScreen() / 3;
        iv_video.setLayoutParams(params);
        ViewGroup.LayoutParams params_img = iv_pic.getLayoutParams();
        params_img.width = getSizeScreen() / 3 * 2;
        params_img.height = getSizeScreen() / 3;
        iv_pic.setLayoutParams(params_img);

        ViewGroup.LayoutParams layoutParams_comment = rl_comment.getLayoutParams();
        layoutParams_comment.width = getSizeScreen() / 5 * 3;
        rl_comment.setLayoutParams(layoutParams_comment);
        ViewGroup.LayoutParams layoutParams_like = rllike.getLayoutParams();
        layoutParams_like.width = getSizeScreen() / 5 * 3;
        rllike.setLayoutParams(layoutParams_like);
        ViewGroup.LayoutParams layoutParams_show = rlshow.getLayoutParams();
        layoutParams_show.width = getSizeScreen() / 5 * 3;
        rlshow.setLayoutParams(layoutParams_show);
    }

    /**
     * Has no effect unless an upload is in progress; then it asks for confirmation first.
     */
    @OnClick(R.id.iv_cancel_upload)
    public void onClickIvCancel_upload(View view) {
        if (uploadingFile)
            showdialog();
    }

    @OnClick(R.id.My_Back)
    public void onClickBack() {

        // While uploading, leaving is replaced by the cancel dialog; confirming it resets the
        // upload UI but does not close the screen.
        if (uploadingFile)
            showdialog();
        else {
            finish();
            overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);

        }

    }

    @Override
    public void onBackPressed() {
        if (uploadingFile)
            showdialog();
        else {
            finish();
            overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);

        }

    }

    /**
     * The voice switch row is visible only while push is on.
     */
    @OnClick(R.id.swType_push)
    public void swType_push() {
        if (swType_push.isChecked())
            llVoice.setVisibility(View.VISIBLE);
        else
            llVoice.setVisibility(View.GONE);
    }

    /**
     * The confirm button dismisses the dialog and cancels the upload state; the other button only
     * dismisses the dialog.
     */
    private void showdialog() {
        Dialog_CustomeInst=new Dialog_Custom(contInst
                , new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                cancelUpload();
                overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);

            }
        },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Dialog_CustomeInst.dismiss();
                    }
                }
        );
        Dialog_CustomeInst.setMessag("آیا مایل به لغو آپلود هستید ؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("لغو آپلود");
        Dialog_CustomeInst.setCancelText("نه ادامه میدهم");
        Dialog_CustomeInst.show();
    }

    /**
     * Resets the add label for the current type and hides the change and upload panels. It clears
     * filePath and uploadingFile but leaves imagePath untouched, so a video post keeps any cover
     * already uploaded.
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
        filePath = "";
        uploadingFile = false;
        rlBgUpload.setVisibility(View.GONE);
        rl_upload.startAnimation(animationGoBottom);
    }
    @Override
    public void showWait() {
    }

    @Override
    public void removeWait() {
    }
    @Override
    public void showWait_percent( int percent) {
        // Stores the value only; the visible progress is driven by onProgressUpdate.
        this.percent = percent;
    }

    @Override
    public void onFinish() {
        pv_uploadImage.setProgress(100);
    }


    @Override
    public void onProgressUpdate(int percentage) {
        // ProgressView takes a fraction, so 45 percent becomes 0.45 for the bar and "45%" for the
        // label.
        pv_uploadImage.setProgress( ((float)percentage)/100);
        tv_progress_percentage.setText(percentage + "%");
    }

    @Override
    public void Response(Ser_Single_Post singleObject) {

    }

    @Override
    public void onServerFailure(Ser_Single_Post singleObject) {

    }

    @Override
    public void ResponseSubmit(Ser_Status_Change change) {
        // The event lets any subscriber waiting for finish_Act_Select_Post close itself, so the
        // post-type selection screen goes away together with this one.
        EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.finish_Act_Select_Post, null));

        // Exactly one of the two preference flags is set, depending on the visibility the post was
        // sent with.
        if (showStatus==1)
        {
            sharedPreference.setStatusShow(true);
        }
        else
        {
            sharedPreference.setStatusdontShow(true);
        }
        Toast.makeText(Act_Send_Post.this, "پست شما با موفقیت ثبت شد", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onFailureSubmit(String err) {

    }

    @Override
    public void onServerFailureSubmit(Ser_Status_Change Server_fail) {

    }

    @Override
    public void showWaitSubmit() {

    }

    @Override
    public void removeWaitSubmit() {

    }

    /**
     * Routes the returned uuid by uploadingCover: the cover of a video post goes to imagePath, any
     * other upload to filePath.
     */
    @Override
    public void Upload_Message(Ser_Upload_File file) {
        if (uploadingCover)
            imagePath = file.getFile_uuid();
        else
            filePath = file.getFile_uuid();
    }

    @Override
    public void removeWait_upload() {

    }

    @Override
    public void onFailure_upload( String err) {

    }

    @Override
    public void onServerFailure_upload( Ser_Upload_File Server_fail) {

    }

    @Override
    public void showWait_upload() {

    }

    @Override
    public void SetLogOut() {
        try {
            // The local session is cleared and Splash is started without waiting for the server's
            // logout reply; that reply's callbacks below repeat the same steps.
            sendPostPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), Global.DIVICE_OS);
            sharedPreference.logoutUser();
            Intent intent = new Intent(this, Splash.class);
            // CLEAR_TASK together with NEW_TASK removes every activity in the task, so back cannot
            // return to this screen after logout.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
            startActivity(intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void Responce_logout( Ser_Status_Change Server_fail) {
        // This callback and the two failure callbacks below do the same thing, so the user is
        // logged out locally whatever the server answers.
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void onFailure_logout( String err) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout( Ser_Status_Change Server_fail) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only reports the outcome in a toast; the action that asked for the permission is not
        // retried, so the user has to tap again. Request codes not listed here are ignored.
        switch (requestCode) {
            case PERMISSION_WRITE_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    Toast.makeText(contInst, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(contInst, "دسترسی به نوشتن بر روی کارت حافظه برای برنامه نیاز است", Toast.LENGTH_SHORT).show();
                break;
            case PERMISSION_READ_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    Toast.makeText(contInst, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(contInst, "دسترسی به خواندن محتوا از کارت حافظه برای برنامه نیاز است", Toast.LENGTH_SHORT).show();
                break;
            case PERMISSION_REQUEST_PARTIAL_WAKE_LOCK:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    Toast.makeText(contInst, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(contInst, "دسترسی WAKE_LOCK برای برنامه نیاز است", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    private void showFileChooser() {
        // Checks wake lock, then read, then write, then network. The first missing permission is
        // requested and the method returns; with no network only a snackbar appears.
        if (Global.checkNotNeedPermissionStorage() || checkPermissionWakeLock()) {
            if (Global.checkNotNeedPermissionStorage() || checkPermissionReadEx()) {
                if (Global.checkNotNeedPermissionStorage() || checkPermissionWriteEx()) {
                    if (Global.NetworkConnection(contInst)) {
                        // Any MIME type is allowed here, and CATEGORY_OPENABLE limits results to
                        // content that can be opened as a stream. Type and size filtering happen
                        // afterwards in onActivityResult.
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
                    }
                    else {
                        Snackbar.make(findViewById(R.id.root), getString(R.string.check_net), Snackbar.LENGTH_SHORT).show();
                    }
                } else {
                    requestPermissionWriteEx();
                }
            } else {
                requestPermissionReadEx();
            }
        } else {
            requestPermissionWakeLock();
        }
    }
    /**
     * Each check returns true only for PERMISSION_GRANTED.
     */
    private boolean checkPermissionWriteEx() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
    private boolean checkPermissionReadEx() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
    private boolean checkPermissionWakeLock() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.WAKE_LOCK) == PackageManager.PERMISSION_GRANTED;
    }
    /**
     * Results arrive in onRequestPermissionsResult under the matching request code.
     */
    private void requestPermissionReadEx() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_READ_REQUEST_CODE);
    }

    private void requestPermissionWriteEx() {

        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_WRITE_REQUEST_CODE);
    }

    private void requestPermissionWakeLock() {

        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WAKE_LOCK}, PERMISSION_REQUEST_PARTIAL_WAKE_LOCK);
    }

    /**
     * Resets the audio preview to its empty state and clears filePath. The player is stopped if it
     * is playing and then released.
     */
    public void stopmusic() {
        timeElapsed = 0;
        finalTime = 0;
        waveView.setProgress(0);
        tvPlayeFile_finalTime.setText("00:00");
        tvPlayeFile_firstTime.setText("00:00");
        filePath = "";
        tv_play.setText("پخش فایل");
        tv_play.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_play_white_18dp, 0);
        tv_play.setCompoundDrawablePadding(4);
        llplay_voice.setVisibility(View.GONE);
        if (mPlayer != null) {
            if (mPlayer.isPlaying()) {

                mPlayer.stop();
            }
            mPlayer.release();
            mPlayer = null;
            durationHandler.removeCallbacks(updateSeekBarTime);
        }
        // A preparation still running is cancelled, so its onPostExecute does not start the file
        // that was just replaced.
        if (playerTask != null)
        {
            playerTask.cancel(true);
            if (playerTask.isCancelled())
            {
            }
        }
    }

    /**
     * Only shows the add icon again and clears the type label; unlike stopmusic it leaves filePath
     * and uriFile as they are.
     */
    public void stopvideo() {
        iv_video.setVisibility(View.VISIBLE);

        tvType.setText("");
    }



}
