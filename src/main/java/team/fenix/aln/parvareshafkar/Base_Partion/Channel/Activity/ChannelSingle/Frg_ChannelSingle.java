/*
 * Drives a channel or product-comment screen: it loads a paged list of messages through
 * Single_ChannelPresenter, shows them with Adapter_Single_Channel, and lets the user send text, a
 * recorded MP3 voice note or a video through an AudioRecordView input bar. Requests go out as
 * presenter calls and come back through the Single_ChannelView callbacks, which update listinfo,
 * the loading layouts and the upload flags. Voice capture runs on a worker thread that reads PCM
 * from AudioRecord and encodes it with AndroidLame into filePath. That thread and stopRecord
 * coordinate through the fragment's monitor and the isRecording flag. A picked or recorded file
 * waits in uriFile until sendMessage uploads it, and Upload_File then turns the returned file_uuid
 * into a message; EventBus events update playback state, search and file picking.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Channel.Activity.ChannelSingle;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WAKE_LOCK;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.naman14.androidlame.AndroidLame;
import com.naman14.androidlame.LameBuilder;
import com.rey.material.widget.FloatingActionButton;
import com.rey.material.widget.ProgressView;
import com.varunjohn1990.audio_record_view.AttachmentOption;
import com.varunjohn1990.audio_record_view.AttachmentOptionsListener;
import com.varunjohn1990.audio_record_view.AudioRecordView;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.EventModel;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Activity.ChannelSingle.Act_ChannelSingle.TYPE_PAGE_CHANNEL;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Adapter.Adapter_Single_Channel;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Fragments.Frg_ChannelInfo;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Fragments.Frg_ChannelSetting;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Model.PlayerEvent;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Model.Ser_Single_Channel;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.TicketSingle.VideoRecordingActivity;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Ok;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Set_Fav;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Upload_File;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Dialog.BottomSheet_Import_Loader_New;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Component.BaseFragment;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Dialog_Custom;
import team.fenix.aln.parvareshafkar.Component.EndlessRecyclerOnScrollListener;
import team.fenix.aln.parvareshafkar.Component.FileUtils;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Service.PlayerService;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

/**
 * The fragment is its own presenter view, adapter click listener and recording listener, so
 * presenter results, list taps and record-bar gestures all arrive on this one object and share its
 * fields. Three fields carry most of the screen state: a non-null uriFile means a file is staged,
 * a true uploadingFile means an upload is in flight, and a true isRecording means a capture thread
 * may be running.
 */
public class Frg_ChannelSingle extends BaseFragment implements Single_ChannelView, UnauthorizedView, Adapter_Single_Channel.onClick, AudioRecordView.RecordingListener, View.OnClickListener, AttachmentOptionsListener {
    /**
     * Request code sent with the CAMERA permission request from the file-only send button;
     * onRequestPermissionsResult switches on it.
     */
    private static final int CAMERA_REQUEST_CODE = 231;
    /**
     * Used for both the RECORD_AUDIO and the WAKE_LOCK requests, and it has the same value as
     * PERMISSION_REQUEST_PARTIAL_WAKE_LOCK, so results for those two requests share one code.
     */
    private final int PERMISSION_RECORD_REQUEST_CODE = 3;
    private static final int PERMISSION_REQUEST_PARTIAL_WAKE_LOCK = 3;
    /**
     * Set by the capture thread inside the synchronized handoff and cleared by stopRecord, so a
     * null value later tells startRecording that recording was stopped before capture began.
     */
    public AudioRecord audioRecord;
    /**
     * Path of the voice note; onRecordingStarted sets it to one fixed file name under the
     * provider's voices directory, so each recording overwrites the previous one, and the preview
     * player reads the same path.
     */
    public String filePath;
    public RelativeLayout noWifiLayout, retryLayout, loadingLayout;
    public View loadingTransparentView;
    public String channelUuid;
    /**
     * Filter sent with every Get_List call; it comes from the file_type argument that newInstance
     * stores.
     */
    public String fileType = "";
    /**
     * Preview player for the recorded voice note; null means no preview is loaded. Delete, send,
     * playback completion and onDestroy each stop, release and null it.
     */
    public MediaPlayer mediaPlayer;
    @BindView(R.id.delete_file)
    public TextView delete_file;
    @BindView(R.id.llFileSection)
    public View llFileSection;
    @BindView(R.id.llVoice)
    public View llVoice;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.ivPlayVoice)
    public ImageView ivPlayVoice;
    @BindView(R.id.tv_size_file)
    public TextView tv_size_file;
    @BindView(R.id.iv_media_question)
    public ImageView iv_media_question;
    @BindView(R.id.progressView_horizontal)
    public ProgressBar progressView_horizontal;
    @BindView(R.id.seekbar)
    public SeekBar seekbar;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.fab)
    public FloatingActionButton fab;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rlVideoSend)
    public View rlVideoSend;
    @BindView(R.id.tvTitleDate)
    public TextView tvTitleDate;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.iv_Search)
    public ImageView iv_Search;
    @BindView(R.id.iv_close)
    public ImageView iv_close;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    private ClsSharedPreference sharedPreference;
    private FragmentActivity continst;
    private Adapter_Single_Channel adapter;
    private RelativeLayout rl_like;
    private AVLoadingIndicatorView pb_like;
    private FragmentManager fragmentManager;
    private Frg_ChannelInfo frg_bio;
    private Frg_ChannelSetting frg_setting;
    private LinearLayoutManager mLayoutManager;
    private String typeFileUploaded;
    private View rootView;
    /**
     * Page most recently requested; page 1 makes showWait use the full-screen loader, while any
     * later page shows only the small bottom spinner.
     */
    private int current_paging = 1;
    /**
     * Set by Response when a full page arrives and cleared by the pager before it asks for the
     * next page, so each full page triggers at most one further request.
     */
    private boolean mHaveMoreDataToLoad = false;
    private Single_ChannelPresenter all_channelPresenter;
    private Dialog_Custom Dialog_CustomeInst;
    private DbAdapter dbAdapter;
    /**
     * Read from the launching intent with a default of 0 and passed unchanged to every Get_List
     * call.
     */
    private int is_favorite;
    /**
     * Set only by the recorded-video branch of onActivityResults, which clears it first; it is
     * passed along with uriFile to uploadFile.
     */
    private File fileInData;
    public int permissionRequestCode = 1;
    private String search = "";
    /**
     * Sort order sent to the server and also used for layout direction and the date header; fab
     * toggles it between desc and asc.
     */
    private String sort = "desc";
    private TYPE_PAGE_CHANNEL typePageChannel;
    private String product_uuid;
    /**
     * Backing list handed to the adapter; presenter callbacks and the EventBus handler change its
     * items in place and then refresh the adapter.
     */
    private List<Obj_Message> listinfo;
    private Uri uriFile = null;
    private AudioRecordView audioRecordView;
    /**
     * Recording start time in whole seconds, used by onRecordingCompleted to discard recordings
     * that are too short.
     */
    private long time;
    private final int PERMISSION_WRITE_REQUEST_CODE = 1;
    private final int PERMISSION_READ_REQUEST_CODE = 2;
    private String file_uuid;
    private String titleChannel;
    /**
     * Index of the message whose vote is pending; submit_like_dislike writes the server result
     * back at this index.
     */
    private int position;
    /**
     * Blocks a second vote request until removeWait_like_dislike clears it.
     */
    private boolean likeInProgress = false;
    /**
     * Written on the UI thread and polled by the capture loop; turning it false is the only way
     * that loop ends.
     */
    public boolean isRecording = false;
    /**
     * Set in showWait_upload and cleared by removeWait_upload and cancelUpload; the send, camera,
     * record and delete controls all check it before acting.
     */
    public boolean uploadingFile = false;
    private Handler durationHandler = new Handler();
    /**
     * Created with only an output path; sound is actually captured through audioRecord, and
     * stopRecord releases this object.
     */
    private MediaRecorder mediaRecorder;
    @Inject
    public RetrofitApiInterface retrofitApi;
    /**
     * Request code for VideoRecordingActivity; onActivityResults matches the same literal value
     * for a recorded video.
     */
    private static int REQUEST_CAPTURE_VIDEO = 13353;

    /**
     * Playback position and length of the preview in milliseconds, as MediaPlayer reports them.
     */
    private long timeElapsed = 0, finalTime = 0;
    /**
     * Ticker for the preview seek bar: it reads position and duration, sets the bar's max and
     * progress, then reposts itself every 100 ms. It stops only when removeCallbacks is called,
     * which pause, completion, delete, send and onDestroy do. With no player it resets the bar to
     * 0.
     */
    private Runnable updateSeekBarTime = new Runnable() {
        public void run() {
            if (mediaPlayer != null) {
                timeElapsed = mediaPlayer.getCurrentPosition();
                finalTime = mediaPlayer.getDuration();
            } else {
                timeElapsed = 0;
                finalTime = 0;
            }
            seekbar.setMax((int) finalTime);
            updateSeekBar((int) timeElapsed);
            durationHandler.postDelayed(this, 100);

        }
    };

    /**
     * Returns false at the first permission not granted. A null context, a null array and an empty
     * array all give true, so the empty list used when storage permissions are not needed skips
     * the request.
     */
    public static boolean hasPermissions(Context context, String... permissions) {

        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * The file_type argument is read back in onCreateView and becomes the list filter fileType.
     */
    public static Frg_ChannelSingle newInstance(String file_type) {
        Bundle args = new Bundle();
        args.putString("file_type", file_type);
        Frg_ChannelSingle fragment = new Frg_ChannelSingle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * true shows the pause icon because playback is running; false shows the play icon.
     */
    private void ChangeiconPlayPause(boolean iconPlay) {
        if (iconPlay)
            ivPlayVoice.setImageDrawable(AppCompatResources.getDrawable(continst, R.drawable.ic_pause));
        else
            ivPlayVoice.setImageDrawable(AppCompatResources.getDrawable(continst, R.drawable.ic_play));
    }

    /**
     * Calls the presenter's onDestroy, then clears the in-flight flag and the staged file so
     * recording and file picking are allowed again.
     */
    private void cancelUpload() {
        all_channelPresenter.onDestroy();
        uploadingFile = false;
        uriFile = null;
        setVisibilitySectionFile(View.GONE);
    }

    /**
     * Each check helper tests one permission against the hosting activity continst, so none of
     * them can run before onCreateView has set it.
     */
    private boolean checkPermissionReadEx() {
        int result = ContextCompat.checkSelfPermission(continst, READ_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkPermissionRecord() {
        int result = ContextCompat.checkSelfPermission(continst, RECORD_AUDIO);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkPermissionWakeLock() {
        int result = ContextCompat.checkSelfPermission(continst, WAKE_LOCK);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkPermissionWriteEx() {
        int result = ContextCompat.checkSelfPermission(continst, WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Must run after continst and typePageChannel are set and before initi_list, which uses both
     * mLayoutManager and adapter. titleChannel is still null here; Response supplies the real
     * title later.
     */
    private void create_adapter() {
        dbAdapter = new DbAdapter(continst);
        adapter = new Adapter_Single_Channel(continst, typePageChannel);
        listinfo = new ArrayList<>();
        adapter.setData(listinfo, Global.getSizeScreen(continst), titleChannel, search, sort);
        mLayoutManager = new LinearLayoutManager(continst, LinearLayoutManager.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(false);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setAdapter(adapter);
    }

    private void debug(String s) {
        Log.d("audioRecordView:", s);
    }

    /**
     * Clears only the staged selection and the preview player; the file on disk stays where it is.
     * Removing the callbacks stops the seek bar ticker, which would otherwise keep reposting
     * itself.
     */
    private void deletefile() {
        progressView_horizontal.setVisibility(View.GONE);
        setVisibilitySectionFile(View.GONE);
        uriFile = null;
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying())
                mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            durationHandler.removeCallbacks(updateSeekBarTime);
        }
    }

    /**
     * On confirm the upload is cancelled and onBackPressed runs again; with uploadingFile now
     * false it passes the upload check and leaves the screen unless a child fragment is visible.
     */
    private void dialogCancelUpload() {
        Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                cancelUpload();
                onBackPressed();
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
     * Confirming runs deletefile; cancelling only closes the dialog and keeps the staged file.
     */
    private void dialog_deleteFile() {
        Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                deletefile();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setMessag("آیا مایل به حذف فایل هستید ؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("حذف فایل");
        Dialog_CustomeInst.setCancelText("خیر");
        Dialog_CustomeInst.show();
    }

    /**
     * Runs on the AsyncTask worker thread. If setDataSource or prepare throws IOException, the
     * player is released and nulled, which onPostExecute treats as nothing to play. setWakeMode
     * keeps the CPU awake while the preview plays.
     */
    private void initPlayFile() {
        if (mediaPlayer == null)
            mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(filePath);
            mediaPlayer.prepare();
            mediaPlayer.setWakeMode(continst, PowerManager.PARTIAL_WAKE_LOCK);


        } catch (IOException e) {
            e.printStackTrace();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Restarts the list from page one with the current search and sort. desc turns on reverse
     * layout, so adapter position 0 sits at the bottom of the screen.
     */
    private void initi_list() {
        if (sort.equals("desc"))
            mLayoutManager.setReverseLayout(true);
        else
            mLayoutManager.setReverseLayout(false);

        if (search.length() > 0) {
            iv_close.setVisibility(View.VISIBLE);
        } else {
            iv_close.setVisibility(View.GONE);
        }

        // The list is reloaded only when Global.isOfflineMode() returns true; otherwise only the
        // no-network layout is shown and nothing is requested.
        if (Global.isOfflineMode()) {
            // Clearing the old listeners first keeps repeated reloads from stacking several pagers
            // that would each request the next page.
            rvList.clearOnScrollListeners();
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            // A fresh list replaces the old one, so the adapter must be given it again; Response
            // then appends each page to it.
            listinfo = new ArrayList<>();
            adapter.setData(listinfo, Global.getSizeScreen(continst), titleChannel, search, sort);
            adapter.notifyDataSetChanged();
            if (typePageChannel == TYPE_PAGE_CHANNEL.comment) {
                all_channelPresenter.Get_comments_list(sharedPreference.get_uuid(), sharedPreference.get_api_token(), product_uuid, "", "", 20, 0, "", 1, Global.DIVICE_OS);
                // onLoadMore fires as the user scrolls. The flag is cleared before the request so
                // further scroll events cannot request the same page twice. Example: page 1
                // returns 20 of 20 items, the flag becomes true, and one scroll raises
                // current_paging to 2 and requests page 2.
                rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                    @Override
                    public void onLoadMore(int current_page) {
                        if (mHaveMoreDataToLoad) {
                            mHaveMoreDataToLoad = false;
                            current_paging++;
                            all_channelPresenter.Get_comments_list(sharedPreference.get_uuid(), sharedPreference.get_api_token(), product_uuid, "", "", 20, 0, "", current_paging, Global.DIVICE_OS);
                        }
                    }
                });
            } else {
                all_channelPresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), channelUuid, is_favorite, fileType, search, sort, 1, Global.DIVICE_OS);
                rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                    @Override
                    public void onLoadMore(int current_page) {
                        if (mHaveMoreDataToLoad) {
                            mHaveMoreDataToLoad = false;
                            current_paging++;
                            all_channelPresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), channelUuid, is_favorite, fileType, search, sort, current_paging, Global.DIVICE_OS);
                        }
                    }
                });
            }

            // In both orders the header shows the date of the item nearest the top of the screen:
            // with reverse layout the highest visible adapter position sits at the top, and
            // without it the lowest one does.
            rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    if (adapter.getData().size() == 0)
                        tvTitleDate.setText("");
                    else {
                        if (sort.equals("desc"))
                            tvTitleDate.setText(adapter.getData().get(mLayoutManager.findLastVisibleItemPosition()).getCreated_at());
                        else
                            tvTitleDate.setText(adapter.getData().get(mLayoutManager.findFirstVisibleItemPosition()).getCreated_at());
                    }
                }
            });

        } else {
            noWifiLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Only sets the output path on a new MediaRecorder; the MP3 itself is written by
     * startRecording.
     */
    private void initializeMediaRecord() {
        mediaRecorder = new MediaRecorder();

        mediaRecorder.setOutputFile(filePath);
    }

    /**
     * Compares the class name with each running service the ActivityManager reports; used to
     * refuse recording while PlayerService is running.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) continst.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Retry calls requestPermissionRecord again; the other button opens the system app-details
     * settings screen for the package named in the URI, where the user can grant the permission by
     * hand.
     */
    private void openAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(continst);
        builder.setMessage("دسترسی به ضبط صدا الزامیست");
        builder.setPositiveButton("تلاش مجدد", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                requestPermissionRecord();
            }
        });
        builder.setNegativeButton("تنظیمات", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + "vesam.companyapp.parvareshafkar"));
                startActivity(intent);

            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();

    }

    private void requestPermissionReadEx() {

        // Requested through the activity, so the grant result goes to the activity and not to this
        // fragment's onRequestPermissionsResult; the same holds for the other request helpers
        // here.
        ActivityCompat.requestPermissions(
                continst,
                new String[]{READ_EXTERNAL_STORAGE},
                PERMISSION_READ_REQUEST_CODE);
    }

    /**
     * Does nothing when the permission is already granted. When the system says a rationale should
     * be shown, the explanation dialog appears instead of a request, and its retry button comes
     * back here.
     */
    private void requestPermissionRecord() {
        if (ContextCompat.checkSelfPermission(continst,
                RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {

            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(continst,
                    RECORD_AUDIO)) {
                openAlertDialog();
            } else {

                ActivityCompat.requestPermissions(continst,
                        new String[]{RECORD_AUDIO},
                        PERMISSION_RECORD_REQUEST_CODE);
            }
        }
    }

    /**
     * Sent with PERMISSION_RECORD_REQUEST_CODE, so its result cannot be told apart from the
     * record-audio result by code alone.
     */
    private void requestPermissionWakeLock() {
        ActivityCompat.requestPermissions(
                continst,
                new String[]{WAKE_LOCK},
                PERMISSION_RECORD_REQUEST_CODE);
    }

    private void requestPermissionWriteEx() {
        ActivityCompat.requestPermissions(
                continst,
                new String[]{WRITE_EXTERNAL_STORAGE},
                PERMISSION_WRITE_REQUEST_CODE);
    }

    /**
     * Stops and releases any preview playback and its ticker before sending anything.
     */
    private void sendMessage() {
        Global.hideKeyboard(continst);
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying())
                mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            durationHandler.removeCallbacks(updateSeekBarTime);
        }

        String message = audioRecordView.getMessageView().getText().toString();
        // A staged file takes priority over text: the typed text is not sent here but is read
        // again in Upload_File and sent together with the uploaded file.
        if (uriFile != null) {
            if (uploadingFile)
                Toast.makeText(continst, "در حال آپلود فایل...\u066c منتظر بمانید", Toast.LENGTH_SHORT).show();
            else {
                if (Global.NetworkConnection(continst)) {
                    progressView_horizontal.setProgress(0);
                    // A staged file with no typeFileUploaded is not uploaded, and no message is
                    // shown.
                    if (typeFileUploaded != null && typeFileUploaded.length() > 0)
                        all_channelPresenter.uploadFile(continst, sharedPreference.get_api_token(), sharedPreference.get_uuid(), uriFile, fileInData, typeFileUploaded, "message", Global.DIVICE_OS);
                } else
                    Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
            }
        } else if (message.length() == 0) {
            Toast.makeText(continst, "لطفا متن پیام خود را وارد نمایید", Toast.LENGTH_SHORT).show();
        } else {
            // A text-only message goes out with an empty file_uuid.
            file_uuid = "";
            if (Global.NetworkConnection(continst))
                all_channelPresenter.Create_Message(sharedPreference.get_uuid(), sharedPreference.get_api_token(), message, "", file_uuid, "", product_uuid, "", "", 1, 20, "", 0);
            else
                Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The camera icon starts the file-chooser flow unless an upload is running, the send icon runs
     * sendMessage, and the emoji icon only hides the attachment panel.
     */
    private void setListener() {

        audioRecordView.getEmojiView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                audioRecordView.hideAttachmentOptionView();
            }
        });
        audioRecordView.getCameraView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                audioRecordView.hideAttachmentOptionView();
                if (!uploadingFile) {
                    showFileChooser();
                } else
                    Toast.makeText(continst, "در حال آپلود فایل...\u066c منتظر بمانید", Toast.LENGTH_SHORT).show();
            }
        });

        audioRecordView.getSendView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendMessage();
            }

        });


    }

    /**
     * Tells the record bar whether a file is selected so its controls match the file section's
     * visibility.
     */
    private void setVisibilitySectionFile(int visibility) {
        llFileSection.setVisibility(visibility);
        if (visibility == View.VISIBLE)
            audioRecordView.fileSelected();
        else
            audioRecordView.fileDeSelected();

    }

    /**
     * Checks wake lock, then read storage, then write storage, skipping all three when
     * Global.checkNotNeedPermissionStorage() is true. It requests only the first one missing, so
     * the user must tap again after granting. When all pass and the network is up, it posts
     * upload_file_comment on EventBus rather than opening a picker itself; the pick returns
     * through onActivityResults with Act_ChannelSingle.FILE_SELECT_CODE.
     */
    private void showFileChooser() {
        if (Global.checkNotNeedPermissionStorage() || checkPermissionWakeLock()) {
            if (Global.checkNotNeedPermissionStorage() || checkPermissionReadEx()) {
                if (Global.checkNotNeedPermissionStorage() || checkPermissionWriteEx()) {
                    if (Global.NetworkConnection(continst)) {
                        EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.upload_file_comment, ""));
                    } else
                        Snackbar.make(rootView, "اینترنت خود را چک کنید!", Snackbar.LENGTH_SHORT).show();

                } else
                    requestPermissionWriteEx();
            } else
                requestPermissionReadEx();
        } else {
            requestPermissionWakeLock();
        }
    }

    private void showToast(String text) {
        Toast toast = Toast.makeText(continst, text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Sends the stop action to PlayerService only if the service is still running when the user
     * confirms.
     */
    private void showdialog_stop() {
        Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                if (isMyServiceRunning(PlayerService.class)) {
                    Intent i = new Intent(continst, PlayerService.class);
                    i.setAction("vesam.company.training.component.action.stopservicep");
                    continst.startService(i);
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setMessag("برای ضبط صوت ابتدا بایستی به صورت کامل پخش کننده فایل را ببندید ، آیا مایل به بستن پخش کننده فایل میباشید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("بستن پخش کننده فایل");
        Dialog_CustomeInst.setCancelText("فعلا نه");
        Dialog_CustomeInst.show();
    }

    /**
     * Confirming opens Act_Login and then runs this fragment's onBackPressed.
     */
    private void showdialogin() {
        Dialog_CustomeInst = new Dialog_Custom(continst,
                v -> {
                    Dialog_CustomeInst.dismiss();
                    startActivity(new Intent(continst, Act_Login.class));
                    onBackPressed();
                },
                v -> Dialog_CustomeInst.dismiss());
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();

    }

    /**
     * Expects a non-null player. Pausing removes the ticker so the bar freezes; starting posts it
     * with no delay so the bar updates at once.
     */
    private void startPlayStopFile() {

        boolean showPause = true;
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            durationHandler.removeCallbacks(updateSeekBarTime);
            showPause = false;

        } else {
            mediaPlayer.start();
            durationHandler.postDelayed(updateSeekBarTime, 0);

        }
        ChangeiconPlayPause(showPause);
    }

    /**
     * Runs on the worker thread started by onRecordingStarted and blocks until isRecording turns
     * false. It captures 16-bit mono PCM at 48000 Hz with a buffer twice the minimum size, encodes
     * each read with AndroidLame at 48000 Hz mono, and writes the MP3 bytes to filePath.
     */
    private void startRecording() {
        int minBufferSize = AudioRecord.getMinBufferSize(48000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord recorder = new AudioRecord(MediaRecorder.AudioSource.DEFAULT, 48000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, minBufferSize * 2);
        // stopRecord may already have run, in which case the recorder is released here.
        synchronized (this) {
            if (!isRecording) {
                recorder.release();
                return;
            }
            audioRecord = recorder;
        }

        // 480000 shorts, which is ten seconds of mono audio at 48000 Hz; each read fills only the
        // first minBufferSize entries.
        short[] buffer = new short[48000 * 10];
        // worst-case MP3 output size for the PCM buffer
        byte[] mp3buffer = new byte[(int) (7200 + (buffer.length * 2 * 1.25))];

        FileOutputStream output = null;
        try {
            // If the file cannot be opened the method returns while the recorder is still stored
            // in audioRecord, and stopRecord releases it later.
            output = new FileOutputStream(new File(filePath));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        }

        AndroidLame androidLame = new LameBuilder()
                .setInSampleRate(48000)
                .setOutChannels(1)
                .setQuality(500)
                .setVbrQuality(9)
                .setOutSampleRate(48000)
                .build();


        // stopRecord may have run while the file and encoder were being set up; it nulls
        // audioRecord, so the encoder and stream are closed here and nothing is captured.
        if (audioRecord == null) {
            androidLame.close();
            closeOutput(output);
            return;
        }

        // AudioRecord.startRecording throws IllegalStateException when the recorder was not
        // initialized; the encoder and file are then closed before returning.
        try {
            recorder.startRecording();
        } catch (Exception e) {
            e.printStackTrace();
            androidLame.close();
            closeOutput(output);
            return;
        }

        // read returns a sample count or a negative error code, and only positive counts are
        // encoded. Mono input passes the same buffer as both left and right channels. A failed
        // write drops that chunk and the loop goes on.
        while (isRecording) {
            int bytesRead = recorder.read(buffer, 0, minBufferSize);

            if (bytesRead > 0) {
                int bytesEncoded = androidLame.encode(buffer, buffer, bytesRead, mp3buffer);
                if (bytesEncoded > 0) {
                    try {
                        output.write(mp3buffer, 0, bytesEncoded);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

        }

        // flush returns the frames LAME still holds after the last input; these are written so the
        // end of the recording is kept.
        int bytesFlushed = androidLame.flush(mp3buffer);
        if (bytesFlushed > 0) {
            try {
                output.write(mp3buffer, 0, bytesFlushed);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        androidLame.close();
        closeOutput(output);
    }

    private void closeOutput(FileOutputStream output) {
        try {
            output.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shares the fragment's monitor with the handoff block in startRecording. Either the thread
     * sees isRecording false and releases its own recorder, or it has already stored the recorder
     * here to be stopped and released. Once both fields are null, further calls only reset the
     * flag.
     */
    private synchronized void stopRecord() {
        isRecording = false;
        if (audioRecord != null) {
            audioRecord.stop();
            audioRecord.release();
            audioRecord = null;
        }
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    private void updateSeekBar(int currentDuration) {
        seekbar.setProgress(currentDuration);
    }

    /**
     * Puts the channel info fragment into fl_channel_single; onBackPressed removes it again.
     */
    public void cl_bio_clickable() {
        fragmentManager.beginTransaction().replace(R.id.fl_channel_single, frg_bio).commit();
    }

    /**
     * Flips the sort order, swaps the icon to match and reloads from page one; the reload also
     * flips the layout direction in initi_list.
     */
    @OnClick(R.id.fab)
    public void fab() {
        if (sort.equals("desc")) {
            sort = "asc";
            fab.setIcon(getResources().getDrawable(R.drawable.ic_arrow_from_top), true);
        } else {
            sort = "desc";
            fab.setIcon(getResources().getDrawable(R.drawable.ic_arrow_to_top), true);
        }
        initi_list();
    }

    @OnClick(R.id.ivPlayVoice)
    public void ivPlayVoice() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            // A placeholder player is created so repeated taps take the toggle branch.
            // initPlayFile then prepares it in the background, and playback starts in
            // onPostExecute.
            new Asynccreate().execute();

        } else {
            // Once a player exists, each tap toggles between pause and resume.
            startPlayStopFile();
        }
    }

    /**
     * Puts the settings fragment into fl_channel_single; onBackPressed removes it again.
     */
    public void ivSetting() {
        fragmentManager.beginTransaction().replace(R.id.fl_channel_single, frg_setting).commit();
    }

    /**
     * Clears the search text and reloads the unfiltered list.
     */
    @OnClick(R.id.iv_close)
    public void iv_close() {
        search = "";
        etSearch.setText("");
        initi_list();

    }

    /**
     * Not the Fragment onActivityResult callback, so it runs only when something calls it
     * explicitly with the result. Results other than RESULT_OK are ignored. Each branch first
     * clears any staged file, so a failed pick leaves nothing staged.
     */
    public void onActivityResults(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case Act_ChannelSingle.FILE_SELECT_CODE: {

                    ContentResolver contentResolver = continst.getContentResolver();

                    setVisibilitySectionFile(View.GONE);

                    uriFile = null;
                    if (data == null || data.getData() == null) {
                        Snackbar.make(rootView, getResources().getString(R.string.pick_error), Snackbar.LENGTH_SHORT).show();
                        return;
                    }
                    Uri contentUri = data.getData();
                    // This local fileType is the MIME type the resolver reports, and it shadows
                    // the list-filter field of the same name.
                    String fileType = contentResolver.getType(contentUri);
                    llVoice.setVisibility(View.GONE);
                    if (fileType == null) {
                        Snackbar.make(rootView, getResources().getString(R.string.error_format), Snackbar.LENGTH_SHORT).show();
                        return;
                    }

                    // The path is resolved only to read the file size; uriFile keeps the content
                    // URI itself.
                    String selectedFilePath = FileUtils.getDocumentFilePath(continst, contentUri);
                    File file = new File(selectedFilePath + "");
                    if (fileType.contains("video")) {
                        // The limit is compared against thousands of bytes. With a stored limit of
                        // 20000, a 15000000-byte file gives 15000 and is accepted, while 25000000
                        // gives 25000 and is refused. The error text shows the limit times 1024 in
                        // readable form.
                        if (sharedPreference.get_max_size_upload() > (file.length() / 1000)) {
                            uriFile = contentUri;
                            typeFileUploaded = "video";
                        } else {
                            Snackbar.make(rootView, getResources().getString(R.string.max_size_error) + "(حداکثر " + FileUtils.getReadableFileSize(sharedPreference.get_max_size_upload() * 1024) + ")", Snackbar.LENGTH_SHORT).show();
                            return;
                        }
                    } else {
                        Snackbar.make(rootView, "نوع فایل انتخاب شده باید ویدئو باشد.", Snackbar.LENGTH_SHORT).show();
                        return;
                    }
                    // When the file-only send button is showing, a valid pick is sent at once;
                    // otherwise it is staged, and the file section shows its size and a video
                    // icon.
                    if (rlVideoSend.getVisibility() == View.VISIBLE) {
                        sendMessage();
                    } else {
                        delete_file.setText("حذف فایل");
                        setVisibilitySectionFile(View.VISIBLE);
                        progressView_horizontal.setVisibility(View.GONE);
                        tv_size_file.setText(" حجم فایل : " + Global.humanReadableByteCount(file.length(), false));
                        if (fileType.contains("video"))
                            iv_media_question.setImageDrawable(AppCompatResources.getDrawable(continst, R.drawable.ic_video_camera_outline_18dp));
                        else
                            iv_media_question.setImageDrawable(AppCompatResources.getDrawable(continst, R.drawable.ic_upload_image_black_48dp));
                    }
                    break;
                }

                // Same literal as REQUEST_CAPTURE_VIDEO. The recording activity returns a
                // file_path extra instead of a content URI, so a file URI is built from it and the
                // File is kept in fileInData for the upload.
                case 13353: {
                    setVisibilitySectionFile(View.GONE);
                    uriFile = null;
                    fileInData = null;
                    String selectedFilePath;
                    if (data == null || data.getStringExtra("file_path") == null) {
                        Toast.makeText(continst, getResources().getString(R.string.pick_error), Toast.LENGTH_SHORT).show();
                        return;
                    } else
                        selectedFilePath = data.getStringExtra("file_path");

                    llVoice.setVisibility(View.GONE);
                    File file = new File(selectedFilePath);
                    Uri contentUri = Uri.fromFile(file);
                    if (sharedPreference.get_max_size_upload() > (file.length() / 1000)) {
                        uriFile = contentUri;
                        fileInData = file;
                        typeFileUploaded = "video_record";
                    } else {
                        Toast.makeText(continst, getResources().getString(R.string.max_size_error) + "(حداکثر " + FileUtils.getReadableFileSize(sharedPreference.get_max_size_upload() * 1024) + ")", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (rlVideoSend.getVisibility() == View.VISIBLE) {
                        sendMessage();
                    } else {
                        delete_file.setText("حذف فایل");
                        setVisibilitySectionFile(View.VISIBLE);
                        progressView_horizontal.setVisibility(View.GONE);
                        tv_size_file.setText(" حجم فایل : " + Global.humanReadableByteCount(file.length(), false));
                        iv_media_question.setImageDrawable(AppCompatResources.getDrawable(continst, R.drawable.ic_video_camera_outline_18dp));
                    }
                    break;
                }
            }
        }
    }

    /**
     * Returns false when it has handled the press and true when the host may leave. Any recording
     * is stopped first. A visible child fragment is removed and the main view is restored through
     * an EventBus event, and an upload in progress asks for confirmation instead of leaving.
     */
    public boolean onBackPressed() {
        stopRecord();
        if (frg_bio.isVisible()) {
            EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.show_frg_channel_main, ""));
            fragmentManager.beginTransaction().remove(frg_bio).commit();
            return false;
        } else if (frg_setting.isVisible()) {
            EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.show_frg_channel_main, ""));
            fragmentManager.beginTransaction().remove(frg_setting).commit();
            return false;
        }
        if (uploadingFile) {
            dialogCancelUpload();
            return false;
        }
        Global.playerProviderRemove();
        return true;
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Each known option id only shows a toast naming that option; other ids do nothing.
     */
    @Override
    public void onClick(AttachmentOption attachmentOption) {
        switch (attachmentOption.getId()) {
            case 101:
                showToast("Document Clicked");
                break;
            case 102:
                showToast("Camera Clicked");
                break;
            case 103:
                showToast("Gallery Clicked");
                break;
            case 104:
                showToast("Audio Clicked");
                break;
            case 105:
                showToast("Location Clicked");
                break;
            case 106:
                showToast("Contact Clicked");
                break;
        }
    }

    /**
     * Needs a network connection and a logged-in user; otherwise a toast or the login dialog
     * appears. The outcome comes back through showWaitFav, onResponseFav and removeWaitFav, each
     * of which finds the message by uuid.
     */
    @Override
    public void onClickFav(Obj_Message messageInfo, View rl_fav, View anim_fav) {
        if (Global.NetworkConnection(continst)) {
            if (sharedPreference.isLoggedIn())
                all_channelPresenter.favItem(sharedPreference.get_api_token(), sharedPreference.get_uuid(), messageInfo.getUuid());
            else
                showdialogin();
        } else
            Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
    }

    /**
     * While an upload runs, the same button offers to cancel the upload instead of deleting the
     * file.
     */
    @OnClick(R.id.delete_file)
    public void onClickdelete_file(View view) {
        if (!uploadingFile)
            dialog_deleteFile();
        else
            dialogCancelUpload();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_channel_single, container, false);
        audioRecordView = new AudioRecordView();
        audioRecordView.initView((ViewGroup) view.findViewById(R.id.layoutMain));
        audioRecordView.showEmojiIcon(false);

        rootView = view.findViewById(R.id.root);

        noWifiLayout = view.findViewById(R.id.rlNoWifi);
        retryLayout = view.findViewById(R.id.rlRetry);
        loadingLayout = view.findViewById(R.id.rlLoading);
        loadingTransparentView = view.findViewById(R.id.rlLoadingTransparent);
        view.findViewById(R.id.tvAll_tryconnection).setOnClickListener(v -> tvAll_tryconnection());
        view.findViewById(R.id.tvRetry).setOnClickListener(v -> tvAll_tryconnection());

        // Binding targets the inflated fragment_channel_single container, not the outer layout, so
        // the bound ids must live in that layout.
        ButterKnife.bind(this, audioRecordView.setContainerView(R.layout.fragment_channel_single));
        audioRecordView.setRecordingListener(this);
        audioRecordView.getMessageView().requestFocus();
        setListener();
        audioRecordView.showAttachmentIcon(false);
        audioRecordView.removeAttachmentOptionAnimation(false);

        continst = requireActivity();
        TYPE_PAGE_CHANNEL current_type_page;

        if (getArguments() != null) {
            fileType = getArguments().getString("file_type");
        }

        String type_page = getActivity().getIntent().getStringExtra("type_page");
        if (type_page == null)
            type_page = "";
        is_favorite = getActivity().getIntent().getIntExtra("is_favorite", 0);
        // comment_param selects comment mode, which loads comments for product_uuid and keeps the
        // input bar; anything else, including a missing extra, gives channel mode.
        if (type_page.equals("comment_param")) {
            product_uuid = getActivity().getIntent().getStringExtra("product_uuid");
            current_type_page = TYPE_PAGE_CHANNEL.comment;
        } else
            current_type_page = TYPE_PAGE_CHANNEL.channel;
        typePageChannel = current_type_page;
        sharedPreference = new ClsSharedPreference(continst);
        fragmentManager = getChildFragmentManager();
        frg_bio = new Frg_ChannelInfo();
        frg_setting = new Frg_ChannelSetting();
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_channel_single(this);
        all_channelPresenter = new Single_ChannelPresenter(retrofitApi, this, this);

        // Channel mode hides the input bar and stores the channel uuid for the settings fragment
        // and in preferences; comment mode hides the sort button instead.
        if (typePageChannel == TYPE_PAGE_CHANNEL.channel) {
            audioRecordView.hideFullView();
            channelUuid = continst.getIntent().getStringExtra("uuid");
            frg_setting.setUuid(channelUuid);
            sharedPreference.setReload(true);
            sharedPreference.setLastChannelUuid(channelUuid);
        } else {
            fab.setVisibility(View.GONE);
        }
        // Asked only when Global.checkEnvoirmentHide returns true; with an empty list
        // hasPermissions returns true and nothing is requested.
        if (Global.checkEnvoirmentHide(continst)) {
            String[] PERMISSIONS;
            if (Global.checkNotNeedPermissionStorage())
                PERMISSIONS = new String[]{};
            else
                PERMISSIONS = new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WAKE_LOCK,
                };
            if (!hasPermissions(continst, PERMISSIONS)) {
                ActivityCompat.requestPermissions(continst, PERMISSIONS, permissionRequestCode);
            }

        }
        create_adapter();
        initi_list();


        // Both the search button and the IME search action ignore empty text, so clearing a search
        // has to go through iv_close.
        iv_Search.setOnClickListener(v -> {
            Global.hideKeyboard(continst);
            if (etSearch.getText().toString().length() > 0) {
                search = etSearch.getText().toString();
                initi_list();
            }
        });

        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Global.hideKeyboard(continst);
                if (etSearch.getText().toString().length() > 0) {
                    search = etSearch.getText().toString();
                    initi_list();
                }
                return true;
            }
            return false;
        });
        return view;
    }

    /**
     * Releases the preview player and stops the ticker so neither outlives the fragment.
     */
    @Override
    public void onDestroy() {
        Global.playerProviderRemove();
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying())
                mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        durationHandler.removeCallbacks(updateSeekBarTime);
        super.onDestroy();
    }

    /**
     * Shows the retry layout, whose button reloads through tvAll_tryconnection.
     */
    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        retryLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailureCreateMessage(String appErrorMessage) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailureFav(String appErrorMessage) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_like_dislike(String appErrorMessage) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    /**
     * A failed logout call still logs out locally, restarts at Splash and closes every activity in
     * the task, just like a successful one.
     */
    @Override
    public void onFailure_logout(String message) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
        continst.finishAffinity();
    }

    @Override
    public void onFailure_upload(String appErrorMessage) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    /**
     * Resets and hides the upload progress bar.
     */
    @Override
    public void onFinish() {
        progressView_horizontal.setProgress(0);
        progressView_horizontal.setVisibility(View.GONE);
    }



    /**
     * Player events carry no message id, so each item is matched by comparing its file path with
     * the getLinkVoiceComment preference. player_info and player_status_icon update only the
     * matching item, refresh through setDataToLastPlayer and return early. player_prepare and
     * player_stoped fall through to a full notifyDataSetChanged, and other player types are
     * ignored.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object obj) {

        if (obj instanceof PlayerEvent) {
            PlayerEvent event = ((PlayerEvent) obj);
            Log.i("PlayerEvent", "onMessageEvent: " + event.getType());
            if (event.getType().equals("player_info")) {
                for (int x = 0; x < listinfo.size(); x++) {

                    if (listinfo.get(x).getFile().getPath() != null)
                        if (listinfo.get(x).getFile().getPath().equals(sharedPreference.getLinkVoiceComment())) {
                            // Current time is stored as an int, and the total time is formatted by
                            // the adapter's helper before being stored.
                            listinfo.get(x).getFile().setCurrentTime(((int) event.getCurrentTime()));
                            listinfo.get(x).getFile().setTime(Adapter_Single_Channel.convertMillisecondsToTimeFormated(event.getTotalTime()));
                            adapter.setData(listinfo, Global.getSizeScreen(continst), titleChannel, search, sort);
                            adapter.setDataToLastPlayer();

                        }

                }
                return;


            } else if (event.getType().equals("player_status_icon")) {
                for (int x = 0; x < listinfo.size(); x++) {

                    if (listinfo.get(x).getFile().getPath() != null)
                        if (listinfo.get(x).getFile().getPath().equals(sharedPreference.getLinkVoiceComment())) {
                            if (event.getIcon().equals("icon_play"))
                                listinfo.get(x).getFile().setShowIconPause(false);
                            else
                                listinfo.get(x).getFile().setShowIconPause(true);
                            adapter.setData(listinfo, Global.getSizeScreen(continst), titleChannel, search, sort);
                            adapter.setDataToLastPlayer();

                        }

                }
                return;


            } else if (event.getType().equals("player_prepare")) {
                // Every other item with a file is reset to idle so only one item shows player
                // state; the matching item shows loading while isPrepareLoading is true.
                for (int x = 0; x < listinfo.size(); x++) {

                    if (listinfo.get(x).getFile().getPath() != null)
                        if (!listinfo.get(x).getFile().getPath().equals(sharedPreference.getLinkVoiceComment())) {
                            listinfo.get(x).getFile().setShowIconPause(false);
                            listinfo.get(x).getFile().setLoadingPlayer(false);
                            listinfo.get(x).getFile().setCurrentTime(0);

                        }
                    if (listinfo.get(x).getFile().getPath() != null)
                        if (listinfo.get(x).getFile().getPath().equals(sharedPreference.getLinkVoiceComment())) {
                            if (event.isPrepareLoading())
                                listinfo.get(x).getFile().setLoadingPlayer(true);
                            else
                                listinfo.get(x).getFile().setLoadingPlayer(false);

                        }
                }
            } else if (event.getType().equals("player_stoped")) {
                for (int x = 0; x < listinfo.size(); x++) {

                    if (listinfo.get(x).getFile().getPath() != null)
                        if (listinfo.get(x).getFile().getPath().equals(sharedPreference.getLinkVoiceComment())) {
                            listinfo.get(x).getFile().setShowIconPause(false);
                            listinfo.get(x).getFile().setLoadingPlayer(false);
                            listinfo.get(x).getFile().setCurrentTime(0);

                        }
                }

            } else
                return;

            adapter.setData(listinfo, Global.getSizeScreen(continst), titleChannel, search, sort);
            adapter.notifyDataSetChanged();

        } else if (obj instanceof EventModel) {
            EventModel eventModel = (EventModel) obj;

            // search_channel replaces the search and reloads from page one; the camera and gallery
            // events come from the file-only send bottom sheet flow.
            if (eventModel.getType().equals(EventModel.TYPE_MODEL.search_channel)) {
                search = (String) eventModel.getObject();

                initi_list();
            } else if (eventModel.getType().equals(EventModel.TYPE_MODEL.select_camera_btn)) {
                // Started from the activity, so the result is delivered to the activity rather
                // than to this fragment.
                Intent intent = new Intent(continst, VideoRecordingActivity.class);
                continst.startActivityForResult(intent, REQUEST_CAPTURE_VIDEO);

            } else if (eventModel.getType().equals(EventModel.TYPE_MODEL.select_gallery_btn)) {
                showFileChooser();
            }

        }

    }

    @Override
    public void onRecordingCanceled() {
        // Stops the capture thread; the partial file stays at filePath and is overwritten by the
        // next recording.
        stopRecord();
        debug("canceled");
    }

    @Override
    public void onRecordingCompleted() {
        debug("completed");
        // Duration in whole seconds. Example: started at 1000 s and released at 1001 s gives 1,
        // which is not above 1, so the recording is discarded and stopRecord runs again now and
        // once more after 300 ms.
        long timeOfRecord = (System.currentTimeMillis() / 1000) - time;
        stopRecord();
        File file = new File(filePath);
        if (!file.exists()) {
            debug("file not exists");
            return;
        }

        long size_mb = (file.length() / 1024) / 1024;


        if (timeOfRecord > 1) {
            if (file.length() > 0) {

                // Uri.parse on a plain path gives a URI with no scheme; it is stored as uriFile
                // for uploadFile.
                Uri uri = Uri.parse(filePath);
                // Same thousands-of-bytes comparison as picked videos; an accepted note is staged
                // with the voice icon and its preview controls.
                if (sharedPreference.get_max_size_upload() > (file.length() / 1000)) {
                    typeFileUploaded = "voice";
                    delete_file.setText("حذف فایل");
                    setVisibilitySectionFile(View.VISIBLE);
                    llVoice.setVisibility(View.VISIBLE);
                    progressView_horizontal.setVisibility(View.GONE);
                    uriFile = uri;
                    tv_size_file.setText(" حجم فایل : " + Global.humanReadableByteCount(file.length(), false));
                    iv_media_question.setImageDrawable(AppCompatResources.getDrawable(continst, R.drawable.ic_voice_on));
                } else {
                    Snackbar.make(rootView, getResources().getString(R.string.max_size_error), Snackbar.LENGTH_SHORT).show();
                }

            }
        } else {
            stopRecord();
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    stopRecord();
                }

            }, 300);

        }
    }

    @Override
    public void onRecordingLocked() {
        debug("locked");
    }

    /**
     * Runs a chain of gates, each cancelling the bar's recording state before it returns: a
     * running PlayerService, an upload in flight, an already staged file,
     * Global.checkEnvoirmentHide returning false (silently), then missing storage and record
     * permissions. Only past every gate is the output path set and the capture thread started.
     */
    @Override
    public void onRecordingStarted() {
        if (isMyServiceRunning(PlayerService.class)) {
            showdialog_stop();
            audioRecordView.cancelRecord();
            return;
        }
        if (!uploadingFile) {
            if (uriFile == null) {
                time = System.currentTimeMillis() / 1000;
                debug("started");
                if (!Global.checkEnvoirmentHide(continst)) {
                    audioRecordView.cancelRecord();
                    return;
                }
                if (!Global.checkNotNeedPermissionStorage() && !checkPermissionWriteEx()) {
                    audioRecordView.cancelRecord();
                    requestPermissionWriteEx();

                    return;
                }
                if (!Global.checkNotNeedPermissionStorage() && !checkPermissionReadEx()) {
                    audioRecordView.cancelRecord();
                    requestPermissionReadEx();

                    return;
                }

                // mkdir creates only the last directory level, so localDir must already exist.
                String localDir = Global.getProviderFindFile(continst).getLocalDirFiles();
                File voicesDir = new File(localDir + File.separator + "voices");
                if (!voicesDir.exists())
                    voicesDir.mkdir();
                filePath = localDir + File.separator + "voices/tiket_voice.mp3";


                if (checkPermissionRecord()) {

                    initializeMediaRecord();

                    if (!isRecording) {
                        if (checkPermissionRecord() && (Global.checkNotNeedPermissionStorage() || (checkPermissionReadEx() && checkPermissionWriteEx()))) {

                            // startRecording loops until isRecording turns false, so it must run
                            // off the UI thread. The flag is set here, before the thread starts.
                            isRecording = true;
                            Thread thread = new Thread() {
                                public void run() {

                                    startRecording();
                                }
                            };
                            thread.start();
                        } else {
                            // All three requests are sent one after another and a toast asks the
                            // user to grant them; recording has to be started again afterwards.
                            audioRecordView.cancelRecord();
                            requestPermissionReadEx();
                            requestPermissionWriteEx();
                            requestPermissionRecord();

                            Toast.makeText(continst, "لطفا دسترسی ها را تایید کنید", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        audioRecordView.cancelRecord();
                        Toast.makeText(continst, "Already recording", Toast.LENGTH_SHORT).show();

                    }


                } else {
                    audioRecordView.cancelRecord();

                    Toast.makeText(continst, "لطفا دسترسی ضبط صدا را تایید کنید", Toast.LENGTH_SHORT).show();
                    requestPermissionRecord();
                }
            } else {
                Toast.makeText(continst, "فایل دیگری انتخاب شده است.", Toast.LENGTH_SHORT).show();
                audioRecordView.cancelRecord();

            }
        } else {
            Toast.makeText(continst, "در حال آپلود فایل...\u066c منتظر بمانید", Toast.LENGTH_SHORT).show();
            audioRecordView.cancelRecord();

        }
    }


    /**
     * Only the camera request code is matched, and both outcomes do nothing further; the user has
     * to tap the send button again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CAMERA_REQUEST_CODE:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                } else {
                }
                break;
        }
    }

    /**
     * Copies the new favourite state onto the message with the matching uuid and stops at the
     * first match.
     */
    @Override
    public void onResponseFav(Ser_Set_Fav ser_fav) {
        for (int x = 0; x < listinfo.size(); x++) {
            if (listinfo.get(x).getUuid().equals(ser_fav.getMessage_uuid())) {
                listinfo.get(x).setIs_favorite(ser_fav.getIs_favorite());
                adapter.setData(listinfo, Global.getSizeScreen(continst), titleChannel, search, sort);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Refreshes the rows, so item changes made while the screen was paused are shown.
     */
    @Override
    public void onResume() {
        super.onResume();
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onServerFailure(Ser_Single_Channel data) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        retryLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailureCreateMessage(Ser_Message_Store ser_messge) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailureFav(Ser_Set_Fav ser_fav) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_like_dislike(Ser_Vote ser_vote) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_statu_Log) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
        continst.finishAffinity();
    }

    @Override
    public void onServerFailure_upload(Ser_Upload_File ser_file) {
        progressView_horizontal.setVisibility(View.GONE);

    }

    /**
     * Hides every loading and error layout and shows the main content.
     */
    @Override
    public void removeWait() {
        loadingLayout.setVisibility(View.GONE);
        noWifiLayout.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        retryLayout.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void removeWaitCreateMessage() {
        loadingTransparentView.setVisibility(View.GONE);
    }

    /**
     * Clears the favourite spinner on the matching message only.
     */
    @Override
    public void removeWaitFav(String message_uuid) {
        for (int x = 0; x < listinfo.size(); x++) {
            if (listinfo.get(x).getUuid().equals(message_uuid)) {
                listinfo.get(x).setLoading_favorite(false);
                adapter.setData(listinfo, Global.getSizeScreen(continst), titleChannel, search, sort);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Clears likeInProgress so the next vote is accepted, and swaps the spinner back for the vote
     * controls captured in OnclickLikeDislike.
     */
    @Override
    public void removeWait_like_dislike() {
        likeInProgress = false;
        pb_like.setVisibility(View.GONE);
        rl_like.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait_logout() {


    }

    /**
     * Ends the upload state set by showWait_upload, so the send, record and delete controls act
     * normally again.
     */
    @Override
    public void removeWait_upload() {
        uploadingFile = false;
        progressView_horizontal.setProgress(0);
        progressView_horizontal.setVisibility(View.GONE);
    }

    /**
     * Page 1 replaces the content with the full-screen loader; later pages keep the list and show
     * the bottom spinner.
     */
    @Override
    public void showWait() {
        noWifiLayout.setVisibility(View.GONE);
        retryLayout.setVisibility(View.GONE);
        if (current_paging == 1) {
            rlMain.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            rlMain.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            loadingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showWaitCreateMessage() {
        loadingTransparentView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWaitFav(String message_uuid) {
        for (int x = 0; x < listinfo.size(); x++) {
            if (listinfo.get(x).getUuid().equals(message_uuid)) {
                listinfo.get(x).setLoading_favorite(true);
                adapter.setData(listinfo, Global.getSizeScreen(continst), titleChannel, search, sort);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void showWait_like_dislike() {
        pb_like.setVisibility(View.VISIBLE);
        rl_like.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showWait_logout() {


    }

    /**
     * The percentage goes straight into the horizontal bar that showWait_upload made visible.
     */
    @Override
    public void showWait_percent(int percent) {
        progressView_horizontal.setProgress(percent);

    }

    /**
     * Sets uploadingFile, which locks the send, camera, record and delete controls until
     * removeWait_upload or cancelUpload clears it.
     */
    @Override
    public void showWait_upload() {
        Toast.makeText(continst, "در انتظار اپلود", Toast.LENGTH_SHORT).show();
        uploadingFile = true;
        progressView_horizontal.setProgress(0);
        progressView_horizontal.setVisibility(View.VISIBLE);
    }

    /**
     * Writes the vote and counts into the item at the position saved by OnclickLikeDislike;
     * listinfo was replaced there by the adapter's list, so this updates the list being shown.
     */
    @Override
    public void submit_like_dislike(Ser_Vote ser_vote) {
        listinfo.get(position).setVote_status(ser_vote.getVote());
        listinfo.get(position).setLikes_count(ser_vote.getLikes_count());
        listinfo.get(position).setDisLikes_count(ser_vote.getDisLikes_count());
        adapter.notifyDataSetChanged();
    }


    public void tvAll_tryconnection() {
        initi_list();
    }


    /**
     * Saves the position, the list and the two views so the later callbacks can update them. The
     * request is sent only with a network connection and a logged-in user, and only while no other
     * vote is pending.
     */
    @Override
    public void OnclickLikeDislike(int position, List<Obj_Message> infoPost, RelativeLayout rl_lik, AVLoadingIndicatorView pb_lik, int vote_status) {
        if (likeInProgress)
            return;
        this.position = position;
        listinfo = infoPost;
        rl_like = rl_lik;
        pb_like = pb_lik;
        if (Global.NetworkConnection(continst)) {
            if (sharedPreference.isLoggedIn()) {
                likeInProgress = true;
                all_channelPresenter.submit_like(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 2, infoPost.get(position).getUuid(), vote_status, Global.DIVICE_OS);
            } else
                showdialogin();
        } else
            Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
    }

    /**
     * On success it clears the text box and the staged file section, shows Dialog_Ok with type 4
     * and reloads from page one so the new message appears; on failure it shows the server's
     * message if there is one.
     */
    @Override
    public void Create_Message(Ser_Message_Store ser_message) {
        if (ser_message.isStatus()) {
            audioRecordView.getMessageView().setText("");
            setVisibilitySectionFile(View.GONE);

            Intent intent = new Intent(continst, Dialog_Ok.class);
            intent.putExtra("type", 4);
            startActivity(intent);
            initi_list();
        } else {
            if (ser_message.getMessage() != null)
                Toast.makeText(continst, "" + ser_message.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void Responce_logout(Ser_Status_Change status) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
        continst.finishAffinity();
    }

    /**
     * Applies the server's send abilities to the input bar, which can only hide parts of it. When
     * files are the only allowed input, the bar is replaced by rlVideoSend, which needs the camera
     * permission on API 23 and up before it opens BottomSheet_Import_Loader_New.
     */
    @Override
    public void Response(Ser_Single_Channel data) {


        if (!data.isComment_able())
            audioRecordView.hideFullView();
        if (!data.isAbility_send_text())
            audioRecordView.hideText();
        if (!data.isAbility_send_file())
            audioRecordView.hideAttachmentButton();
        if (!data.isAbility_send_voice())
            audioRecordView.hideVoiceButton();
        if (!data.isAbility_send_voice() && !data.isAbility_send_text() && data.isAbility_send_file()) {
            audioRecordView.hideFullView();
            rlVideoSend.setVisibility(View.VISIBLE);
            rlVideoSend.setOnClickListener(v -> {
                if (!uploadingFile) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                            && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST_CODE);
                    } else {
                        BottomSheet_Import_Loader_New bottomSheet = new BottomSheet_Import_Loader_New();
                        bottomSheet.show(getFragmentManager(), bottomSheet.getTag());
                    }
                } else
                    Toast.makeText(continst, "در حال آپلود فایل...\u066c منتظر بمانید", Toast.LENGTH_SHORT).show();
            });

        }
        // A max size of zero or less keeps the limit already stored.
        if (data.getMax_upload_size() > 0)
            sharedPreference.set_max_size_upload(data.getMax_upload_size());
        titleChannel = data.getTitle();
        EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.update_channel_single, data));
        // Pages are appended; initi_list resets the list before page one, so the list holds every
        // page loaded since the last reset.
        listinfo.addAll(data.getPosts());
        if (listinfo.size() > 0) {
            tvTitleDate.setText(listinfo.get(0).getCreated_at());
            tvTitleDate.setVisibility(View.VISIBLE);

        } else {
            tvTitleDate.setVisibility(View.GONE);
        }
        adapter.setData(listinfo, Global.getSizeScreen(continst), data.getTitle(), search, sort);
        adapter.setChannel_uuid(data.getUuid());
        frg_bio.setDecription(data.getDescription());
        if (listinfo.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
            tvNoitem.setText(R.string.no_item);

        } else
            tvNoitem.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
        adapter.setListener(this);

        // A full page means more may follow. Example: with perPage 20, a page of 20 posts sets the
        // flag, while a page of 13 clears it and stops further paging.
        if (data.getPosts().size() == data.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }
        // In channel mode the channel is saved in the local database: an existing row gets the
        // last-message time updated, otherwise the whole channel is inserted.
        if (typePageChannel == TYPE_PAGE_CHANNEL.channel) {
            dbAdapter.open();
            boolean exist = dbAdapter.getExistedChannel(data.getUuid());
            if (exist) {
                dbAdapter.UPDATE_Channel(data.getUuid(), data.getLast_update_message());
            } else {
                dbAdapter.INSERT_Channel(data);
            }
            dbAdapter.close();

        }


    }

    /**
     * Sends the logout request, then logs out locally at once without waiting for the reply; the
     * reply callbacks repeat the local logout and restart Splash.
     */
    @Override
    public void SetLogOut() {
        String id = Global.getDeviceId(continst);
        String macId = Global.getMacAddr();

        all_channelPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), id, macId, Global.DIVICE_OS);
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        startActivity(intent);
        continst.finishAffinity();
    }

    /**
     * On success the staged file is cleared and a message is created with the returned file_uuid
     * and the current text; on failure a toast is shown and the file stays staged.
     */
    @Override
    public void Upload_File(Ser_Upload_File ser_file) {
        file_uuid = ser_file.getFile_uuid();
        String message = audioRecordView.getMessageView().getText().toString();
        if (ser_file.isStatus()) {
            delete_file.setText("لغو بارگذاری");
            uriFile = null;
            all_channelPresenter.Create_Message(sharedPreference.get_uuid(), sharedPreference.get_api_token(), message, "", file_uuid, "", product_uuid, "", "", 1, 20, "", 0);
            setVisibilitySectionFile(View.GONE);
        } else {
            Toast.makeText(continst, "خطا در اپلود فایل", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Prepares the preview player off the UI thread and starts playback once preparation is done.
     */
    public class Asynccreate extends AsyncTask<Void, Void, Void> {

        private Asynccreate() {
        }

        @Override
        protected Void doInBackground(Void... voids) {
            initPlayFile();
            return null;
        }

        /**
         * Runs on the UI thread. A null player means preparation failed. The completion listener
         * releases the player and resets the bar and icon, so the next tap goes through
         * ivPlayVoice's create path again. startPlayStopFile then starts playback, because the
         * newly prepared player is not yet playing.
         */
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (mediaPlayer == null)
                return;
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                    if (mediaPlayer != null) {
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        mediaPlayer = null;
                        updateSeekBar(0);
                        ivPlayVoice.setImageDrawable(AppCompatResources.getDrawable(continst, R.drawable.ic_play));
                    }
                    durationHandler.removeCallbacks(updateSeekBarTime);
                }
            });
            finalTime = mediaPlayer.getDuration();
            timeElapsed = mediaPlayer.getCurrentPosition();
            seekbar.setMax((int) finalTime);
            startPlayStopFile();
        }
    }
}
