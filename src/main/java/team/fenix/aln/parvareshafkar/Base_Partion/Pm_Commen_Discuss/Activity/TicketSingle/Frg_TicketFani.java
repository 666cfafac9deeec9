/*
 * Drives a single support-ticket conversation screen where the user reads paged messages, sends
 * text with an optional image, video or recorded voice attachment, edits or deletes their own
 * messages, and logs out on demand. The fragment builds the layout, then asks
 * TicketSinglePresenter for page one. The presenter answers through the SingleTicketListView and
 * UnauthorizedView callbacks, which fill a reversed RecyclerView. Attachments flow from picker
 * results or microphone recording into uriFile. sendMessage then uploads the file first, and
 * Upload_File posts the message with the returned file id. PlayerEvent messages on the EventBus
 * keep each voice message's play state in the list current.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.TicketSingle;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.naman14.androidlame.AndroidLame;
import com.naman14.androidlame.LameBuilder;
import com.rey.material.widget.ProgressView;
import com.varunjohn1990.audio_record_view.AttachmentOption;
import com.varunjohn1990.audio_record_view.AttachmentOptionsListener;
import com.varunjohn1990.audio_record_view.AudioRecordView;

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
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Adapter.Adapter_Single_Channel;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Model.PlayerEvent;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.TView;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.TicketSingle.model.Ser_AddMessageTicket;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.TicketSingle.model.Ser_TicketSingle;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.TicketSingle.model.Ticket_Message_Model;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Ticket_Single;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Upload_File;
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
 * Acts as the view for TicketSinglePresenter, the recording listener for AudioRecordView and the
 * attachment-option listener. Most callbacks here are invoked by those collaborators rather than
 * by this class.
 */
public class Frg_TicketFani extends BaseFragment implements SingleTicketListView, UnauthorizedView, AudioRecordView.RecordingListener, View.OnClickListener, AttachmentOptionsListener {
    private static final int PERMISSION_REQUEST_PARTIAL_WAKE_LOCK = 3;
    /**
     * Request code matched in onActivityResult for the in-app video capture result, which returns
     * the recorded path in a "file_path" extra.
     */
    private static int REQUEST_CAPTURE_VIDEO = 13353;
    /**
     * Field-injected by the Dagger component in onCreateView and handed to the presenter, so it is
     * null until that injection has run.
     */
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    public RelativeLayout noWifiLayout;
    public MediaPlayer player;
    public RelativeLayout retryLayout;
    @BindView(R.id.editTextEdit)
    public EditText editTextEdit;
    public View loadingTransparent;
    public RelativeLayout loadingLayout;
    @BindView(R.id.delete_file)
    public TextView delete_file;
    @BindView(R.id.rl_Main)
    public View rl_Main;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.progressView_horizontal)
    public ProgressBar progressView_horizontal;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.iv_back)
    public View iv_back;
    @BindView(R.id.iv_media_question)
    public ImageView iv_media_question;
    @BindView(R.id.tv_size_file)
    public TextView tv_size_file;
    @BindView(R.id.tvEditOldMessage)
    public TextView tvEditOldMessage;
    @BindView(R.id.ivPlayVoice)
    public ImageView ivPlayVoice;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.seekbar)
    public SeekBar seekbar;
    @BindView(R.id.llEditSection)
    public View llEditSection;
    /**
     * True while the edit bar is open. cvSendEdit uses it to choose between sending the edited
     * text and simply closing the bar.
     */
    public boolean isEditing;
    @BindView(R.id.llFileSection)
    public View llFileSection;
    private View view;
    /**
     * One-based page number of the last requested message page. showWait reads it to pick the
     * full-screen loader for page one and the small bottom loader for later pages.
     */
    private int current_paging = 1;
    /**
     * Set by showWait_upload and cleared by removeWait_upload or cancelUpload. While true,
     * sending, picking another file and starting a recording are refused, and back or delete opens
     * the cancel-upload dialog.
     */
    public boolean uploadingFile;
    @BindView(R.id.llVoice)
    public View llVoice;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.ivCloseEditMessage)
    public ImageView ivCloseEditMessage;
    /**
     * Gate for the endless-scroll loader. It is cleared before each next-page request so repeated
     * scroll callbacks send no duplicate request, and Response sets it again only when a full page
     * arrived.
     */
    private boolean mHaveMoreDataToLoad = false;
    private LinearLayoutManager mLayoutManager;
    private boolean first_loading = true;
    /**
     * Backing list for the adapter, newest message at index 0. createAdapter replaces it with a
     * fresh list, and Response, ResponseSendMessage and onMessageEvent mutate it.
     */
    private List<Ticket_Message_Model> listinfo;
    /**
     * Hosting activity, assigned in onCreateView after the view is inflated. Nearly every toast,
     * dialog, permission check and system service call goes through it.
     */
    private FragmentActivity continst;
    private Adapter_Ticket_Single adapter_ticket_single;
    /**
     * Server id of the uploaded attachment. It is empty for text-only sends and is passed to
     * Answer_Message.
     */
    private String file_uuid;
    /**
     * Kind of pending attachment sent to the upload call: "video" for picked images and videos,
     * "video_record" for in-app capture and "voice" for microphone recordings. An empty value
     * makes sendMessage skip the upload.
     */
    private String typeFileUploaded;
    private int lastHeightRecyclerView = 0;
    /**
     * Fixed department sent with every page request for this screen.
     */
    private String department = "technical";
    private DbAdapter dbAdapter;
    /**
     * Only the captured-video path sets it to the recorded file. The picker path leaves it
     * unchanged and the recording path never touches it.
     */
    private File fileInData;
    private ClsSharedPreference sharedPreference;
    private AudioRecordView audioRecordView;
    private TicketSinglePresenter presenter;
    private int PERMISSION_ALL = 1;
    /**
     * Non-null means an attachment is staged and sendMessage must upload it before posting. It is
     * cleared on delete, cancel, a successful upload or a new pick.
     */
    private Uri uriFile = null;
    private Dialog_Custom Dialog_CustomeInst;
    private String message_uuid;
    /**
     * Uuid of the message currently in edit mode. cvSendEdit sends it and uses it to update the
     * adapter row.
     */
    private String lastEditUuid;
    /**
     * Created when the fragment is constructed, on the constructing thread, and used to repeat
     * updateSeekBarTime and cancel it.
     */
    private Handler durationHandler = new Handler();
    private long timeElapsed = 0;
    private long finalTime = 0;
    private AudioRecord audioRecord;
    /**
     * Both the MP3 target written by startRecording and the source that initPlayFile plays back.
     * Each recording reuses the same file name, so a new recording overwrites the previous one.
     */
    private String voiceStoragePath;
    private MediaRecorder mediaRecorder;
    /**
     * Recording start in whole seconds since the epoch. onRecordingCompleted subtracts it to get
     * the length.
     */
    private long time;
    /**
     * Shared between the UI thread and the recording thread. stopRecord clearing it is what ends
     * the encode loop in startRecording.
     */
    public boolean isRecording = false;
    private final int PERMISSION_RECORD_REQUEST_CODE = 3;
    private static final int CAMERA_REQUEST_CODE = 231;
    private String des;
    private int is_open;
    /**
     * Null until the first successful Response copies the ticket id from the server. Later page
     * loads, sends, edits and deletes reuse it.
     */
    private String ticket_uuid;

    /**
     * Recreates the list and adapter from scratch, so each initi_list call, including retries,
     * drops whatever was shown before.
     */
    public void createAdapter() {
        listinfo = new ArrayList<>();
        adapter_ticket_single = new Adapter_Ticket_Single(continst);
        // reverseLayout is true, so index 0 sits at the bottom. Adding a new message at index 0
        // therefore places it next to the input bar.
        mLayoutManager = new LinearLayoutManager(continst, RecyclerView.VERTICAL, true);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setNestedScrollingEnabled(true);
        adapter_ticket_single.setData(listinfo);
        rvList.setAdapter(adapter_ticket_single);
        adapter_ticket_single.setListener(new Adapter_Ticket_Single.OnclickListener() {
            @Override
            public void deleteItem(String model_uuid, int posotion) {
                dialog_deleteMessage(model_uuid, posotion);
            }

            @Override
            public void editItem(String model_uuid, int posotion) {
                edit_message(model_uuid, posotion);
            }
        });
    }

    /**
     * Storage and wake-lock permissions are checked one per tap, in the order wake lock, read,
     * then write. Only when none is missing, or none is needed on this platform, is the
     * upload-picker event posted.
     */
    private void showFileChooser() {
        if (!Global.checkNotNeedPermissionStorage() && !checkPermissionWakeLock()) {
            requestPermissionWakeLock();
        } else if (!Global.checkNotNeedPermissionStorage() && !checkPermissionReadEx()) {
            requestPermissionReadEx();
        } else if (!Global.checkNotNeedPermissionStorage() && !checkPermissionWriteEx()) {
            requestPermissionWriteEx();
        } else {
            // The picker is requested only by posting an upload_file_comment EventModel on the
            // default EventBus. With no connection a toast is shown instead.
            if (Global.NetworkConnection(continst))
                EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.upload_file_comment, ""));
            else
                Toast.makeText(continst, "اینترنت خود را چک کنید!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reacts only to CAMERA_REQUEST_CODE, and neither the granted nor the denied branch does
     * anything beyond leaving the switch.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CAMERA_REQUEST_CODE: {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                } else {
                    break;
                }
                return;
            }
        }
    }

    /**
     * Confirm dialog shown when recording starts while PlayerService is running. Confirming sends
     * the service an intent carrying a stop action string. Cancelling only dismisses.
     */
    private void showdialog_stop() {
        Dialog_CustomeInst = new Dialog_Custom(continst, view -> {
            Dialog_CustomeInst.dismiss();

            if (isMyServiceRunning(PlayerService.class)) {
                Intent serviceIntent = new Intent(continst, PlayerService.class);
                serviceIntent.setAction("vesam.company.training.component.action.stopservicep");
                continst.startService(serviceIntent);
            }

        }, view -> Dialog_CustomeInst.dismiss());
        Dialog_CustomeInst.setMessag("برای ضبط صوت ابتدا بایستی به صورت کامل پخش کننده فایل را ببندید ، آیا مایل به بستن پخش کننده فایل میباشید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("بستن پخش کننده فایل");
        Dialog_CustomeInst.setCancelText("فعلا نه");
        Dialog_CustomeInst.show();

    }

    /**
     * Matches by fully qualified class name against every service the ActivityManager reports for
     * this process's view of running services.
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
     * Starts a fresh load of the conversation: a new adapter, page one, and an endless-scroll
     * listener for later pages. Each call adds another scroll listener to rvList.
     */
    public void initi_list() {
        createAdapter();
        if (Global.NetworkConnection(continst)) {
            if (!listinfo.isEmpty())
                listinfo.clear();
            // Reset before the request so showWait sees page one and shows the full-screen loader.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            // ticket_uuid may still be null here on the very first load. Response then fills it
            // from the returned ticket.
            presenter.GetSingleData(sharedPreference.get_uuid(), sharedPreference.get_api_token(), ticket_uuid, department, 1, Global.DIVICE_OS);

            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // Clearing the flag first means a second onLoadMore that fires before the
                    // response is ignored. Example: page 2 is in flight, the user keeps scrolling,
                    // and page 3 is not requested until Response has seen a full page 2.
                    if (mHaveMoreDataToLoad) {
                        mHaveMoreDataToLoad = false;
                        current_paging++;
                        presenter.GetSingleData(sharedPreference.get_uuid(), sharedPreference.get_api_token(), ticket_uuid, department, current_paging, Global.DIVICE_OS);

                    }
                }
            });
        } else {

            // With no connection nothing is requested, and only the no-network layout is shown.
            // Its retry text calls initi_list again.
            noWifiLayout.setVisibility(View.VISIBLE);
        }
    }


    @OnClick({R.id.iv_back})
    public void iv_back() {
        continst.finish();
    }

    /**
     * The same control means "cancel upload" while an upload runs and "remove the staged file"
     * otherwise. Upload_File changes its label.
     */
    @OnClick({R.id.delete_file})
    public void onClickdelete_file(View view) {
        if (uploadingFile) {
            dialogCancelUpload();
        } else {
            dialog_deleteFile();
        }
    }


    /**
     * Confirming cancels through cancelUpload and then runs onBackPressed. By then uploadingFile
     * is already false, so that call stops any recording and removes the player provider instead
     * of reopening this dialog.
     */
    private void dialogCancelUpload() {
        Dialog_CustomeInst = new Dialog_Custom(continst, view -> {
            Dialog_CustomeInst.dismiss();
            cancelUpload();
            onBackPressed();
        }, view -> {
            Dialog_CustomeInst.dismiss();
        });
        Dialog_CustomeInst.setMessag("آیا مایل به لغو آپلود هستید ؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("لغو آپلود");
        Dialog_CustomeInst.setCancelText("نه ادامه میدهم");
        Dialog_CustomeInst.show();
    }

    /**
     * Confirming only unstages the attachment through deletefile. No server request is made.
     */
    private void dialog_deleteFile() {
        Dialog_CustomeInst = new Dialog_Custom(continst, view -> {
            Dialog_CustomeInst.dismiss();
            deletefile();
        }, view -> {
            Dialog_CustomeInst.dismiss();
        });
        Dialog_CustomeInst.setMessag("آیا مایل به حذف فایل هستید ؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("حذف فایل");
        Dialog_CustomeInst.setCancelText("خیر");
        Dialog_CustomeInst.show();
    }


    /**
     * Confirming sends a delete request whose callbacks find the row by uuid rather than by
     * position. A list that shifted while the request ran therefore still updates the right
     * message.
     */
    private void dialog_deleteMessage(String model_uuid, int posotion) {
        Dialog_CustomeInst = new Dialog_Custom(continst, view -> {
            Dialog_CustomeInst.dismiss();
            presenter.deleteMessageTicket(sharedPreference.get_uuid(), sharedPreference.get_api_token(), posotion, ticket_uuid, model_uuid, 0, new TView<Ser_Message_Store>() {
                @Override
                public void showWaitDelete(String request_uuid) {
                    // Marks only the first row with the matching uuid as deleting, then redraws
                    // the whole list.
                    for (int i = 0; i < adapter_ticket_single.getData().size(); i++) {
                        if (request_uuid.equals(adapter_ticket_single.getData().get(i).getUuid())) {
                            adapter_ticket_single.getData().get(i).setDeleteing(true);
                            break;
                        }
                    }
                    adapter_ticket_single.notifyDataSetChanged();
                }

                @Override
                public void removeWaitDelete(String request_uuid) {
                    for (int i = 0; i < adapter_ticket_single.getData().size(); i++) {
                        if (request_uuid.equals(adapter_ticket_single.getData().get(i).getUuid())) {
                            adapter_ticket_single.getData().get(i).setDeleteing(false);
                            break;
                        }
                    }
                    adapter_ticket_single.notifyDataSetChanged();
                }


                @Override
                public void ResponseDelete(Ser_Message_Store message_store, String request_uuid) {
                    // A false status leaves the row in place and only shows the server's message.
                    if (!message_store.isStatus()) {
                        Toast.makeText(continst, message_store.getMessage() + "", Toast.LENGTH_SHORT).show();
                    } else {
                        for (int i = 0; i < adapter_ticket_single.getData().size(); i++) {
                            if (request_uuid.equals(adapter_ticket_single.getData().get(i).getUuid())) {

                                // When the message carries a file, its locally downloaded copy is
                                // looked up by the encoded file name. If that copy exists,
                                // playback of that path is stopped first, then the file and its
                                // database row are removed.
                                if (adapter_ticket_single.getData().get(i).getFile().getPath() != null) {
                                    String name = Global.namefileEncrtput(adapter_ticket_single.getData().get(i).getFile().getPath());
                                    File ffile = Global.getProviderFindFile(continst).getFileByType(name, -1);
                                    if (ffile != null) {
                                        if (ffile.exists()) {
                                            Global.getPlayerProvider(continst).checkStop(adapter_ticket_single.getData().get(i).getFile().getPath());
                                            ffile.delete();
                                            dbAdapter.open();
                                            dbAdapter.DELETE_BYID_File(adapter_ticket_single.getData().get(i).getFile().getPath());
                                            dbAdapter.close();

                                        }
                                    }
                                }
                                // Removing inside the loop is followed by break, so the loop index
                                // never runs past the shortened list.
                                adapter_ticket_single.getData().remove(i);

                                break;
                            }
                        }
                        adapter_ticket_single.notifyDataSetChanged();

                    }
                }


                @Override
                public void removeWait() {

                }

                @Override
                public void showWait() {

                }

                @Override
                public void Response(Ser_Message_Store data) {

                }

                @Override
                public void onFailure(String t) {

                }

                @Override
                public void onFailureDelete(String t) {
                    Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onServerFailure(Ser_Message_Store data) {

                }

                @Override
                public void onServerFailureDelete(Ser_Message_Store data) {
                    Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                }


            });
        }, view -> {
            Dialog_CustomeInst.dismiss();
        });
        Dialog_CustomeInst.setMessag("آیا مایل به حذف پیام هستید ؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("حذف پیام");
        Dialog_CustomeInst.setCancelText("خیر");
        Dialog_CustomeInst.show();
    }

    /**
     * The close icon is rebound on every edit so it always closes the uuid that was opened last.
     */
    private void edit_message(String uuid, int position) {
        openEditMode(uuid, position);
        ivCloseEditMessage.setOnClickListener(v -> closeEditMode(uuid));
    }

    /**
     * Asks the presenter to tear down through onDestroy, then clears the upload flag and the
     * staged file so the input returns to text-only mode.
     */
    private void cancelUpload() {
        presenter.onDestroy();
        uploadingFile = false;
        uriFile = null;
        setVisibilitySectionFile(View.GONE);
    }


    /**
     * Unstages the attachment and stops the local voice preview if it is playing. The preview
     * player is not released here.
     */
    private void deletefile() {
        progressView_horizontal.setVisibility(View.GONE);
        setVisibilitySectionFile(View.GONE);
        uriFile = null;
        if (player != null)
            if (player.isPlaying()) {
                player.stop();
            }
    }

    /**
     * With a staged file, the upload goes first and Upload_File posts the text afterwards. Without
     * one, the text must be non-empty and is posted directly with an empty file id.
     */
    private void sendMessage() {
        if (player != null && player.isPlaying()) {
            player.stop();
        }
        String message = audioRecordView.getMessageView().getText().toString();
        // The uploading check comes before the network check, so a second tap during an upload
        // only shows a wait toast.
        if (uriFile != null) {
            if (uploadingFile) {
                Toast.makeText(continst, "در حال آپلود فایل...\u066c منتظر بمانید", Toast.LENGTH_SHORT).show();
                return;
            }
            if (Global.NetworkConnection(continst)) {
                progressView_horizontal.setProgress(0);

                // Upload runs only when the attachment kind is known. A staged file with no kind
                // sends nothing.
                if (typeFileUploaded != null && typeFileUploaded.length() > 0)
                    presenter.uploadFile(continst, sharedPreference.get_api_token(), sharedPreference.get_uuid(), uriFile, fileInData, this.typeFileUploaded, "message", Global.DIVICE_OS);
            } else {
                Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
            }
        } else {
            if (message.length() == 0) {
                Toast.makeText(continst, "لطفا متن پیام خود را وارد نمایید", Toast.LENGTH_SHORT).show();
            } else {
                file_uuid = "";
                if (Global.NetworkConnection(continst)) {
                    presenter.Answer_Message(sharedPreference.get_uuid(), sharedPreference.get_api_token(), ticket_uuid, file_uuid, message, Global.DIVICE_OS);
                } else {
                    Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Returns false after showing the cancel dialog while an upload runs, and true otherwise.
     * Recording is always stopped first, whichever branch is taken.
     */
    public boolean onBackPressed() {
        stopRecord();
        if (uploadingFile) {
            dialogCancelUpload();
            return false;
        } else {
            Global.playerProviderRemove();
        }
        return true;
    }

    /**
     * Second half of a file send. The returned file id is stored even on failure, but the message
     * is posted only when the upload status is true.
     */
    @Override
    public void Upload_File(Ser_Upload_File data) {
        file_uuid = data.getFile_uuid();
        String message = audioRecordView.getMessageView().getText().toString();
        if (data.isStatus()) {
            delete_file.setText("لغو بارگذاری");
            uriFile = null;
            // Reads the message text when the upload finishes, so any text typed during the upload
            // is included.
            presenter.Answer_Message(sharedPreference.get_uuid(), sharedPreference.get_api_token(), ticket_uuid, file_uuid, message, Global.DIVICE_OS);
            setVisibilitySectionFile(View.GONE);
        } else {
            Toast.makeText(continst, "خطا در اپلود فایل", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Whatever the server answer, the local session is cleared and Splash starts in a new task
     * that replaces this one. onServerFailure_logout and onFailure_logout do the same.
     */
    @Override
    public void Responce_logout(Ser_Status_Change ser_status_change) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * Compares with 0, which is View.VISIBLE, so any other value counts as hidden. The recording
     * view is also told whether a file is attached.
     */
    private void setVisibilitySectionFile(int visiblity) {
        llFileSection.setVisibility(visiblity);
        if (visiblity == 0) {
            audioRecordView.fileSelected();
        } else {
            audioRecordView.fileDeSelected();
        }
    }

    /**
     * Prepares the MediaPlayer off the main thread. onPostExecute then sets up the completion
     * listener and seek bar and starts playback. If preparation failed, getDuration there runs on
     * a player that was never prepared. If onDestroy ran meanwhile, it released the player and set
     * it to null, so nothing is played.
     */
    public class Asynccreate extends AsyncTask {
        @Override
        public Object doInBackground(Object[] objects) {
            initPlayFile();
            return null;
        }

        @Override
        public void onPostExecute(Object o) {
            super.onPostExecute(o);
            if (player == null)
                return;
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    if (player != null) {
                        player.stop();
                        player.release();
                        player = null;
                        updateSeekBar(0);
                        ivPlayVoice.setImageDrawable(AppCompatResources.getDrawable(continst, R.drawable.ic_play));
                    }
                    durationHandler.removeCallbacks(updateSeekBarTime);
                }
            });

            finalTime = player.getDuration();
            timeElapsed = player.getCurrentPosition();
            seekbar.setMax((int) finalTime);
            startPlayStopFile();
        }

        private Asynccreate() {
        }
    }

    /**
     * Runs on the AsyncTask background thread. On IOException the error is only logged and player
     * stays assigned but unprepared.
     */
    private void initPlayFile() {
        player = new MediaPlayer();
        try {
            player.setDataSource(voiceStoragePath);
            player.prepare();
            player.setWakeMode(continst, PowerManager.PARTIAL_WAKE_LOCK);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void initializeMediaRecord() {
        mediaRecorder = new MediaRecorder();
        mediaRecorder.setOutputFile(voiceStoragePath);
    }

    /**
     * Toggles playback. Starting posts updateSeekBarTime with no delay so the bar moves at once,
     * and pausing cancels it so polling stops.
     */
    private void startPlayStopFile() {
        boolean isPlaying;
        if (player.isPlaying()) {
            player.pause();
            durationHandler.removeCallbacks(updateSeekBarTime);
            isPlaying = false;
        } else {
            player.start();
            durationHandler.postDelayed(updateSeekBarTime, 0);
            isPlaying = true;
        }
        ChangeiconPlayPause(isPlaying);
    }

    private void ChangeiconPlayPause(boolean playing) {
        if (playing)
            ivPlayVoice.setImageDrawable(AppCompatResources.getDrawable(continst, R.drawable.ic_pause));
        else
            ivPlayVoice.setImageDrawable(AppCompatResources.getDrawable(continst, R.drawable.ic_play));
    }

    /**
     * The first tap prepares the recorded voice file in the background and starts it from
     * onPostExecute. Later taps toggle pause and play on the same player until completion nulls
     * it.
     */
    @OnClick(R.id.ivPlayVoice)
    public void ivPlayVoice() {
        if (player == null) {
            // player is assigned before the task starts, so a tap while preparing takes the toggle
            // branch. initPlayFile then replaces this instance with a new one.
            player = new MediaPlayer();
            new Asynccreate().execute();
        } else {
            startPlayStopFile();
        }
    }

    /**
     * Polls every 100 ms while playing. If the player is null, the seek bar falls back to 0/0. The
     * loop stops only when removeCallbacks is called on pause, completion or onDestroy.
     */
    private Runnable updateSeekBarTime = new Runnable() {
        public void run() {
            //get current position
            if (player != null) {
                timeElapsed = player.getCurrentPosition();
                finalTime = player.getDuration();

            } else {
                timeElapsed = 0;
                finalTime = 0;
            }
            //set seekbar progress
            seekbar.setMax((int) finalTime);
            updateSeekBar((int) timeElapsed);
            //delay thread 100 milisecond
            durationHandler.postDelayed(this, 100);
        }
    };


    private void updateSeekBar(int time) {
        seekbar.setProgress(time);
    }

    /**
     * Two independent checks run in turn: a reload request carried by result code 32123, and
     * picker results when the result is RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A "reload" extra set to true reloads the conversation from page one through initi_list.
        if (resultCode == 32123) {
            if (data != null) {
                if (data.getBooleanExtra("reload", false)) {
                    initi_list();
                }
            }
        }
        if (resultCode == Activity.RESULT_OK) {

            // Gallery or document pick. The previous attachment is cleared first, so any rejection
            // below leaves nothing staged.
            if (requestCode == 1001) {
                ContentResolver mResolver = continst.getContentResolver();
                setVisibilitySectionFile(View.GONE);
                uriFile = null;
                if (data != null && data.getData() != null) {
                    Uri mUri = data.getData();

                    String type = mResolver.getType(mUri);
                    llVoice.setVisibility(View.GONE);
                    // A null MIME type means the format cannot be judged, so the pick is rejected.
                    if (type == null) {
                        Toast.makeText(continst, getResources().getString(R.string.error_format), Toast.LENGTH_SHORT).show();
                        return;


                    } else {
                        String path = FileUtils.getDocumentFilePath(continst, mUri);
                        File file = new File(path + "");
                        if (type.contains("video") || type.contains("image")) {
                            // The limit is compared in thousands of bytes. Example: limit 20000
                            // and a file of 15,000,000 bytes gives 15000, which is accepted. A
                            // file of 25,000,000 bytes gives 25000, which is rejected.
                            if (sharedPreference.get_max_size_upload() > file.length() / 1000) {
                                delete_file.setText("حذف فایل");
                                // Images are also staged with the kind "video". Only the icon
                                // below tells an image from a video.
                                typeFileUploaded = "video";
                                setVisibilitySectionFile(View.VISIBLE);
                                progressView_horizontal.setVisibility(View.GONE);
                                uriFile = mUri;
                                tv_size_file.setText(" حجم فایل : " + Global.humanReadableByteCount(file.length(), false));
                                if (type.contains("video"))
                                    iv_media_question.setImageDrawable(AppCompatResources.getDrawable(continst, R.drawable.ic_video_camera_outline_18dp));
                                else
                                    iv_media_question.setImageDrawable(AppCompatResources.getDrawable(continst, R.drawable.ic_upload_image_black_48dp));

                            } else {
                                Toast.makeText(continst, getResources().getString(R.string.max_size_error) + "(حداکثر " + FileUtils.getReadableFileSize(sharedPreference.get_max_size_upload() * 1024) + ")", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        } else {
                            Toast.makeText(continst, "نوع فایل انتخاب شده باید عکسی یا تصویری باشد.", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                } else {
                    Toast.makeText(continst, getResources().getString(R.string.pick_error), Toast.LENGTH_SHORT).show();
                    return;
                }
            } else if (requestCode == REQUEST_CAPTURE_VIDEO) {
                // In-app video capture. Both the staged URI and fileInData are reset before the
                // new result is checked.
                setVisibilitySectionFile(View.GONE);
                uriFile = null;
                fileInData = null;
                if (data != null && data.getStringExtra("file_path") != null) {
                    String mUri = data.getStringExtra("file_path");
                    llVoice.setVisibility(View.GONE);
                    File file = new File(mUri);
                    // The path is turned into a file URI and the File is kept in fileInData, both
                    // of which are handed to the upload.
                    Uri videoUri = Uri.fromFile(file);
                    if (sharedPreference.get_max_size_upload() > file.length() / 1000) {
                        delete_file.setText("حذف فایل");
                        typeFileUploaded = "video_record";
                        setVisibilitySectionFile(View.VISIBLE);
                        progressView_horizontal.setVisibility(View.GONE);
                        fileInData = file;
                        uriFile = videoUri;
                        tv_size_file.setText(" حجم فایل : " + Global.humanReadableByteCount(file.length(), false));
                        iv_media_question.setImageDrawable(AppCompatResources.getDrawable(continst, R.drawable.ic_video_camera_outline_18dp));

                    } else {
                        Toast.makeText(continst, getResources().getString(R.string.max_size_error) + "(حداکثر " + FileUtils.getReadableFileSize(sharedPreference.get_max_size_upload() * 1024) + ")", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    Toast.makeText(continst, getResources().getString(R.string.pick_error), Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_status_change) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();


    }

    @Override
    public void onFailure_logout(String t) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    /**
     * The logout request is sent, but the local session is cleared and Splash is started right
     * away without waiting for its callbacks.
     */
    @Override
    public void SetLogOut() {
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(continst), Global.getMacAddr(), Global.DIVICE_OS);
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        onBackPressed();

    }

    /**
     * Ends the upload state, which unblocks sending, picking and recording, and hides the progress
     * bar.
     */
    @Override
    public void removeWait_upload() {
        uploadingFile = false;
        progressView_horizontal.setProgress(0);
        progressView_horizontal.setVisibility(View.GONE);
    }


    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }

    @Override
    public void onFailure_upload(String t) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_upload(Ser_Upload_File ser_upload_file) {
        progressView_horizontal.setVisibility(View.GONE);
    }

    @Override
    public void onFinish() {
        progressView_horizontal.setProgress(0);
        progressView_horizontal.setVisibility(View.GONE);
    }

    @Override
    public void showWait_percent(int per) {
        progressView_horizontal.setProgress(per);
    }

    /**
     * Sets the upload state before any progress arrives, so the guards in sendMessage and
     * onRecordingStarted take effect at once.
     */
    @Override
    public void showWait_upload() {
        Toast.makeText(continst, "در انتظار اپلود", Toast.LENGTH_SHORT).show();
        uploadingFile = true;
        progressView_horizontal.setProgress(0);
        progressView_horizontal.setVisibility(View.VISIBLE);
    }

    /**
     * Stops and releases the voice preview and cancels seek-bar polling before the superclass
     * runs. Otherwise the Runnable would keep posting itself after the view is gone.
     */
    @Override
    public void onDestroy() {
        Global.playerProviderRemove();
        if (player != null && player.isPlaying()) {
            player.stop();
        }
        if (player != null) {
            player.release();
            player = null;
        }
        durationHandler.removeCallbacks(updateSeekBarTime);
        super.onDestroy();
    }

    /**
     * Redraws the list on return so play states changed while away are shown.
     */
    @Override
    public void onResume() {
        super.onResume();
        adapter_ticket_single.notifyDataSetChanged();
        Global.hideKeyboard(continst);
    }

    /**
     * The order matters: AudioRecordView wraps the outer layout, and the inner content is inflated
     * into it through setContainerView. ButterKnife binds against that inner view, and the
     * presenter is built only after Dagger injects the API. initi_list runs last because it needs
     * all of these.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_ticket_fani, container, false);
        // The recording bar is built around layoutMain2 before anything else, because
        // setContainerView, getMessageView and setListener all depend on it.
        audioRecordView = new AudioRecordView();
        audioRecordView.initView(view.findViewById(R.id.layoutMain2));
        audioRecordView.showEmojiIcon(false);
        noWifiLayout = view.findViewById(R.id.rlNoWifi);
        retryLayout = view.findViewById(R.id.rlRetry);
        loadingLayout = view.findViewById(R.id.rlLoading);
        loadingTransparent = view.findViewById(R.id.rlLoadingTransparent);
        view.findViewById(R.id.tvAll_tryconnection).setOnClickListener(v -> initi_list());
        view.findViewById(R.id.tvRetry).setOnClickListener(v -> initi_list());
        // Every @BindView field lives in this inner view, not in the outer one returned below, so
        // the bind must target newView.
        View newView = audioRecordView.setContainerView(R.layout.fragment_ticket_fani);
        ButterKnife.bind(this, newView);
        audioRecordView.setRecordingListener(this);
        audioRecordView.getMessageView().requestFocus();
        setListener();
        audioRecordView.showAttachmentIcon(false);
        audioRecordView.removeAttachmentOptionAnimation(false);
        // continst is set after setListener. The listeners only read it when clicked, so that
        // order works.
        continst = requireActivity();
        dbAdapter = new DbAdapter(continst);
        sharedPreference = new ClsSharedPreference(continst);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_single_ticket_fani(this);
        // The presenter receives this fragment twice, once as the list view and once as the
        // unauthorized view.
        presenter = new TicketSinglePresenter(retrofitApiInterface, this, this);
        tv_title.setText("پشتیبانی فنی");
        // When storage permissions are not needed the array is emptied, and hasPermissions on an
        // empty array returns true, so no request is made.
        if (Global.checkEnvoirmentHide(continst)) {
            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WAKE_LOCK};
            if (Global.checkNotNeedPermissionStorage()) {
                permissions = new String[]{};
            }
            if (!hasPermissions(continst, permissions)) {
                ActivityCompat.requestPermissions(continst, permissions, PERMISSION_ALL);
            }

        }


        initi_list();
        return view;
    }


    /**
     * Wires the three controls of the recording bar: emoji hides the attachment panel, camera
     * opens the file chooser unless an upload is running, and send calls sendMessage.
     */
    @SuppressLint("ClickableViewAccessibility")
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
                } else Toast.makeText(continst, "در حال آپلود فایل...\u066c منتظر بمانید", Toast.LENGTH_SHORT).show();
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
     * Returns true for a null context or a null array, and for an empty array, because nothing
     * fails the loop. It returns false at the first permission not granted.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * With the edit bar open, sends the edited text for lastEditUuid. Otherwise the tap only
     * closes the bar.
     */
    @OnClick(R.id.cv_send_edit)
    public void cvSendEdit(View view) {
        if (isEditing) {
            if (Global.NetworkConnection(continst)) {
                // The new text is read into the call's arguments before showWait runs
                // closeEditMode, so clearing editTextEdit there does not empty the request.
                presenter.editMessageTicket(sharedPreference.get_uuid(), sharedPreference.get_api_token(), ticket_uuid, lastEditUuid, editTextEdit.getText().toString(), Global.DIVICE_OS, new TView<Ser_AddMessageTicket>() {
                    @Override
                    public void Response(Ser_AddMessageTicket data) {
                        Global.hideKeyboard(continst);
                        if (data.getStatus()) {
                            adapter_ticket_single.updateDes(lastEditUuid, data.getTicketMessage().getDescription());
                            adapter_ticket_single.notifyDataSetChanged();
                        } else if (data.getMessage() != null) {
                            Toast.makeText(continst, data.getMessage() + "", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(String t) {
                        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onServerFailure(Ser_AddMessageTicket data) {
                        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void removeWait() {
                        loadingTransparent.setVisibility(View.GONE);
                    }

                    @Override
                    public void showWait() {
                        // Edit mode is closed as soon as the request starts. The row then keeps
                        // its old text until Response writes the server's description.
                        closeEditMode(lastEditUuid);
                        loadingTransparent.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
            }
        } else {
            closeEditMode(lastEditUuid);
        }
    }

    /**
     * Restores the full input bar, clears the edit text and unmarks the row. The argument may be
     * null when no edit was ever opened.
     */
    private void closeEditMode(String s) {
        audioRecordView.showFullView();
        isEditing = false;
        llEditSection.setVisibility(View.GONE);
        editTextEdit.setText("");
        adapter_ticket_single.updateEditing(s, false);
    }

    /**
     * Fills both the old-text label and the editable field from the row at the given position,
     * then shows the soft keyboard on the field.
     */
    private void openEditMode(String uuid, int position) {
        audioRecordView.hideFullView();
        lastEditUuid = uuid;
        isEditing = true;
        llEditSection.setVisibility(View.VISIBLE);
        tvEditOldMessage.setText(adapter_ticket_single.getData().get(position).getDescription());

        editTextEdit.setText(adapter_ticket_single.getData().get(position).getDescription());
        editTextEdit.requestFocus();

        // SHOW_IMPLICIT asks for the keyboard without forcing it, since requestFocus alone may not
        // open it.
        InputMethodManager imm = (InputMethodManager) continst.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editTextEdit, InputMethodManager.SHOW_IMPLICIT);
        adapter_ticket_single.getData().get(position).setEditing(true);
    }

    private void debug(String s) {
        Log.d("audioRecordView:", s);
    }

    @Override
    public void removeWait() {
        rl_Main.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.GONE);
        noWifiLayout.setVisibility(View.GONE);
        retryLayout.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);

    }

    @Override
    public void removeWaitSendMessage() {
        loadingTransparent.setVisibility(View.GONE);
    }

    /**
     * Page one hides the content behind the full-screen loader. Later pages keep the list visible
     * and show only the small bottom spinner.
     */
    @Override
    public void showWait() {
        noWifiLayout.setVisibility(View.GONE);
        retryLayout.setVisibility(View.GONE);
        if (current_paging == 1) {
            rl_Main.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            rl_Main.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            loadingLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void showWaitSendMessage() {
        loadingTransparent.setVisibility(View.VISIBLE);

    }

    /**
     * Handles one page of messages. A false status shows the server message and closes the
     * activity, so nothing below runs.
     */
    @Override
    public void Response(Ser_TicketSingle data) {
        if (!data.getStatus()) {
            Toast.makeText(continst, data.getMessage() + "", Toast.LENGTH_SHORT).show();
            continst.finish();
            return;
        }
        // Every successful page overwrites ticket_uuid with the server's id. Later requests use it
        // even when the first request was sent without one.
        ticket_uuid = data.getTicket().getUuid();
        // Clears only on page one, so a reload replaces the list while later pages append to it.
        if (current_paging == 1) {
            if (listinfo.isEmpty() == false) {
                listinfo.clear();
            }
        }
        listinfo.addAll(data.getTicketMessagesList().getList());

        adapter_ticket_single.setData(listinfo);
        adapter_ticket_single.notifyDataSetChanged();
        if (listinfo.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
            tvNoitem.setText("آیتمی یافت نشد");
        } else {
            tvNoitem.setVisibility(View.GONE);
        }
        try {
            // A full page means more may follow. Example: perPage 20 and 20 items sets the flag,
            // while 7 items clears it. If reading the pagination throws, the flag keeps its
            // earlier value, which onLoadMore or initi_list has set to false.
            if (data.getTicketMessagesList().getList().size() == data.getTicketMessagesList().getPagination().getPerPage()) {
                mHaveMoreDataToLoad = true;
            } else mHaveMoreDataToLoad = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A network failure on a page load shows the retry layout. Its retry text calls initi_list.
     */
    @Override
    public void onFailure(String t) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        retryLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailureSendMessage(String t) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(Ser_TicketSingle data) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        retryLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailureSendMessage(Ser_AddMessageTicket data) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    /**
     * A successful send clears the input and the staged-file section, then puts the returned
     * message at index 0. With the reversed layout, that is the bottom of the screen.
     */
    @Override
    public void ResponseSendMessage(Ser_AddMessageTicket data) {
        Global.hideKeyboard(continst);
        if (data.getStatus()) {
            if (data.getMessage() != null && data.getMessage().length() > 0) {
                Toast.makeText(continst, data.getMessage() + "", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(continst, "پیام شما ثبت و به واحد پشتیبانی ارسال شد.\n" + "بزودی پاسخ خود را دریافت خواهید کرد.", Toast.LENGTH_LONG).show();
            }
            audioRecordView.getMessageView().setText("");
            setVisibilitySectionFile(View.GONE);
            // Inserted locally rather than reloaded, so the current paging state is kept.
            listinfo.add(0, data.getTicketMessage());
            adapter_ticket_single.setData(listinfo);
            adapter_ticket_single.notifyDataSetChanged();
            if (listinfo.size() == 0) {
                tvNoitem.setVisibility(View.VISIBLE);
                tvNoitem.setText("آیتمی یافت نشد");
            } else {
                tvNoitem.setVisibility(View.GONE);
            }
        } else {
            if (data.getMessage() != null) {
                Toast.makeText(continst, data.getMessage() + "", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Keeps voice rows in sync with the shared player. The row that is playing is the one whose
     * file path equals the link saved in shared preferences. Objects that are not a PlayerEvent
     * are ignored.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object o) {
        if (o instanceof PlayerEvent) {
            PlayerEvent event = (PlayerEvent) o;
            Log.i("PlayerEvent", "onMessageEvent: " + event.getType());
            // "player_prepare" first resets every other voice row to idle, then sets or clears the
            // loading flag on the active row. The code then falls through to the full refresh at
            // the end.
            if (event.getType().equals("player_prepare")) {
                for (int i = 0; i < listinfo.size(); i++) {
                    if (listinfo.get(i).getFile().getPath() != null) {
                        if (!listinfo.get(i).getFile().getPath().equals(sharedPreference.getLinkVoiceComment())) {
                            listinfo.get(i).getFile().setShowIconPause(false);
                            listinfo.get(i).getFile().setLoadingPlayer(false);
                            listinfo.get(i).getFile().setCurrentTime(0);
                        }
                    }
                }
                for (int i = 0; i < listinfo.size(); i++) {
                    if (listinfo.get(i).getFile().getPath() != null) {
                        if (listinfo.get(i).getFile().getPath().equals(sharedPreference.getLinkVoiceComment())) {
                            if (event.isPrepareLoading()) {
                                listinfo.get(i).getFile().setLoadingPlayer(true);
                            } else {
                                listinfo.get(i).getFile().setLoadingPlayer(false);
                            }
                        }
                    }
                }
            } else if (event.getType().equals("player_info")) {
                // "player_info" arrives repeatedly while playing. Only the active row's position
                // and formatted length are updated.
                for (int i = 0; i < listinfo.size(); i++) {
                    if (listinfo.get(i).getFile().getPath() != null) {
                        if (listinfo.get(i).getFile().getPath().equals(sharedPreference.getLinkVoiceComment())) {
                            listinfo.get(i).getFile().setCurrentTime((int) event.getCurrentTime());
                            listinfo.get(i).getFile().setTime(Adapter_Single_Channel.convertMillisecondsToTimeFormated(event.getTotalTime()));
                            adapter_ticket_single.setData(listinfo);
                            // Refreshes only the last player row instead of the whole list, and
                            // the return below skips the full redraw.
                            adapter_ticket_single.setDataToLastPlayer();
                        }
                    }
                }
                return;
            } else if (event.getType().equals("player_status_icon")) {
                // "player_status_icon" shows pause when the icon name is anything other than
                // "icon_play".
                for (int i = 0; i < listinfo.size(); i++) {
                    if (listinfo.get(i).getFile().getPath() != null) {
                        if (listinfo.get(i).getFile().getPath().equals(sharedPreference.getLinkVoiceComment())) {
                            if (event.getIcon().equals("icon_play")) {
                                listinfo.get(i).getFile().setShowIconPause(false);
                            } else {
                                listinfo.get(i).getFile().setShowIconPause(true);
                            }
                            adapter_ticket_single.setData(listinfo);
                            adapter_ticket_single.setDataToLastPlayer();
                        }
                    }
                }
                return;

            } else if (event.getType().equals("player_stoped")) {
                // "player_stoped" resets the active row to idle and then falls through to the full
                // refresh.
                for (int i = 0; i < listinfo.size(); i++) {
                    if (listinfo.get(i).getFile().getPath() != null) {
                        if (listinfo.get(i).getFile().getPath().equals(sharedPreference.getLinkVoiceComment())) {
                            listinfo.get(i).getFile().setShowIconPause(false);
                            listinfo.get(i).getFile().setLoadingPlayer(false);
                            listinfo.get(i).getFile().setCurrentTime(0);
                        }
                    }
                }
            } else {
                // Unknown event types change nothing, so the refresh below is skipped.
                return;
            }
            adapter_ticket_single.setData(listinfo);
            adapter_ticket_single.notifyDataSetChanged();
        }
    }

    /**
     * Rejects a new recording while PlayerService runs, an upload is in progress, or another file
     * is staged, cancelling the bar's recording UI each time. After that, permissions are checked
     * and encoding starts on its own thread.
     */
    @Override
    public void onRecordingStarted() {
        if (isMyServiceRunning(PlayerService.class)) {
            showdialog_stop();
            audioRecordView.cancelRecord();
            return;
        }
        if (uploadingFile) {
            Toast.makeText(continst, "در حال آپلود فایل...\u066c منتظر بمانید", Toast.LENGTH_SHORT).show();
            audioRecordView.cancelRecord();
            return;

        }
        if (uriFile != null) {
            Toast.makeText(continst, "فایل دیگری انتخاب شده است.", Toast.LENGTH_SHORT).show();
            audioRecordView.cancelRecord();
            return;
        }
        // Stored in whole seconds, so onRecordingCompleted measures length with a one-second
        // resolution.
        time = System.currentTimeMillis() / 1000L;

        debug("started");

        // When checkEnvoirmentHide is false, nothing is recorded and the bar's recording is
        // cancelled.
        if (Global.checkEnvoirmentHide(continst)) {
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
            // Creates a "voices" folder under the provider's local files directory if it is
            // missing. The fixed file name below is reused for every recording.
            voiceStoragePath = Global.getProviderFindFile(continst).getLocalDirFiles();
            File fileComment = new File(voiceStoragePath + File.separator + "voices");
            if (!fileComment.exists()) {
                fileComment.mkdir();
            }

            voiceStoragePath = voiceStoragePath + File.separator + "voices" + "/tiket_voice.mp3";
            if (checkPermissionRecord()) {


                // Builds a MediaRecorder that only gets the output path. Audio is captured through
                // AudioRecord and LAME in startRecording.
                initializeMediaRecord();
                if (!isRecording) {
                    if (checkPermissionRecord() && (Global.checkNotNeedPermissionStorage() || (checkPermissionReadEx() && checkPermissionWriteEx()))) {
                        // Capture and MP3 encoding block in a loop, so they run on a separate
                        // thread and the UI thread stays free. isRecording is set inside that
                        // thread, not before start.
                        Thread thread = new Thread() {
                            @Override
                            public void run() {
                                isRecording = true;
                                startRecording();
                            }
                        };

                        thread.start();

                    } else {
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
            audioRecordView.cancelRecord();
        }


    }

    @Override
    public void onRecordingLocked() {
        debug("locked");


    }

    /**
     * Accepts the recording only if it is longer than one whole second, is non-empty and fits the
     * upload limit. It is then staged as a "voice" attachment with the playback row shown.
     */
    @Override
    public void onRecordingCompleted() {
        debug("completed");

        // Example: started at 100 s and completed at 101 s gives 1, which is too short. Completing
        // at 102 s gives 2, which is accepted.
        int recordTime = (int) (System.currentTimeMillis() / 1000L - time);

        // Clearing isRecording here ends the encode loop. The flush and close in startRecording
        // then run on the recording thread.
        stopRecord();
        File file = new File(voiceStoragePath);
        if (file.exists() == false) {
            debug("file not exists");
            return;
        }
        long sizeInBytes = (file.length() / 1024);
        long sizeInMb = sizeInBytes / 1024;
        if (recordTime > 1) {
            if (file.length() > 0) {
                // Uri.parse of a plain path gives a URI with no scheme. It is what sendMessage
                // hands to the upload as uriFile.
                final Uri u = Uri.parse(voiceStoragePath);
                // The same thousands-of-bytes rule as the picker applies. Example: limit 5000 and
                // a 3,200,000-byte file gives 3200, which is accepted.
                if (sharedPreference.get_max_size_upload() > file.length() / 1000) {

                    typeFileUploaded = "voice";
                    delete_file.setText("حذف فایل");
                    setVisibilitySectionFile(View.VISIBLE);
                    llVoice.setVisibility(View.VISIBLE);

                    progressView_horizontal.setVisibility(View.GONE);
                    uriFile = u;
                    tv_size_file.setText(" حجم فایل : " + Global.humanReadableByteCount(file.length(), false));

                    iv_media_question.setImageDrawable(AppCompatResources.getDrawable(continst, R.drawable.ic_voice_on));

                } else {
                    Toast.makeText(continst, getResources().getString(R.string.max_size_error), Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            // For a too-short recording, stopRecord runs again right away and once more 300 ms
            // later on the main thread.
            stopRecord();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    stopRecord();
                }
            }, 300);
        }
    }

    @Override
    public void onRecordingCanceled() {
        stopRecord();
        debug("canceled");
    }

    /**
     * The flag is cleared before the AudioRecord is stopped and released. The field is set to null
     * so a second call does nothing.
     */
    private void stopRecord() {
        isRecording = false;
        if (audioRecord != null) {
            audioRecord.stop();
            audioRecord.release();
            audioRecord = null;
        }
    }

    private boolean checkPermissionRecord() {
        int result = ContextCompat.checkSelfPermission(continst, Manifest.permission.RECORD_AUDIO);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkPermissionReadEx() {
        int result = ContextCompat.checkSelfPermission(continst, Manifest.permission.READ_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkPermissionWakeLock() {
        int result = ContextCompat.checkSelfPermission(continst, Manifest.permission.WAKE_LOCK);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkPermissionWriteEx() {
        int result = ContextCompat.checkSelfPermission(continst, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Request codes passed to ActivityCompat.requestPermissions. The wake-lock request reuses
     * PERMISSION_RECORD_REQUEST_CODE.
     */
    private final int PERMISSION_WRITE_REQUEST_CODE = 1;
    private final int PERMISSION_READ_REQUEST_CODE = 2;

    private void requestPermissionWriteEx() {
        ActivityCompat.requestPermissions(continst, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_WRITE_REQUEST_CODE);
    }

    /**
     * Requests WAKE_LOCK under code 3, which showFileChooser checks first.
     */
    private void requestPermissionWakeLock() {
        ActivityCompat.requestPermissions(continst, new String[]{Manifest.permission.WAKE_LOCK}, PERMISSION_RECORD_REQUEST_CODE);
    }

    private void requestPermissionReadEx() {
        ActivityCompat.requestPermissions(continst, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_READ_REQUEST_CODE);
    }

    /**
     * Does nothing once RECORD_AUDIO is granted. If the system says a rationale should be shown,
     * the explanation dialog opens instead of the system prompt.
     */
    private void requestPermissionRecord() {
        if (ContextCompat.checkSelfPermission(continst, Manifest.permission.RECORD_AUDIO) !=
                PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(continst, Manifest.permission.RECORD_AUDIO)) {
                openAlertDialog();
            } else {
                ActivityCompat.requestPermissions(continst, new String[]{Manifest.permission.RECORD_AUDIO}, PERMISSION_RECORD_REQUEST_CODE);
            }
        }
    }


    /**
     * Runs on the recording thread. It reads 16-bit mono PCM at 48 kHz and encodes each chunk to
     * MP3 with LAME, appending it to voiceStoragePath until isRecording turns false.
     */
    private void startRecording() {
        int sampleRate = 48000;
        int channelConfig = AudioFormat.CHANNEL_IN_MONO;
        int format = AudioFormat.ENCODING_PCM_16BIT;

        // The AudioRecord buffer is twice the platform minimum, while each read asks for minBuffer
        // samples.
        final int minBuffer = AudioRecord.getMinBufferSize(sampleRate, channelConfig, format);
        AudioRecord recorder = new AudioRecord(MediaRecorder.AudioSource.DEFAULT
                , sampleRate, channelConfig, format, 2 * minBuffer);
        audioRecord = recorder;

        // Room for 10 seconds of samples (48000 × 10 = 480000 shorts), far more than the minBuffer
        // samples any single read fills.
        final short[] audioData = new short[sampleRate * 10];
        // Sized as 7200 + 1.25 × (48000 × 20) = 7200 + 1,200,000 = 1,207,200 bytes, which covers
        // the encoder output for any chunk read here.
        final byte[] mp3buffer = new byte[(int) (7200 + (sampleRate * 20 * 1.25))];

        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(new File(voiceStoragePath));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        }

        // Input and output rates are both 48000, so no resampling occurs. One output channel means
        // mono.
        AndroidLame androidLame = new LameBuilder()
                .setInSampleRate(sampleRate)
                .setOutChannels(1)
                .setQuality(500)
                .setVbrQuality(9)
                .setOutSampleRate(sampleRate)
                .build();
        if (audioRecord == null) {
            return;
        }


        try {
            recorder.startRecording();

        } catch (Exception e) {
            e.printStackTrace();
            return;

        }

        // The loop ends only when stopRecord sets isRecording to false from another thread.
        // After it, the frames still buffered inside LAME are written out and the encoder and
        // the stream are closed.
        while (isRecording) {
            // The return value is the number of shorts read. Zero or negative values, which
            // include error codes, are skipped without writing.
            int readSize = recorder.read(audioData, 0, minBuffer);

            if (readSize > 0) {
                // The same buffer is passed as left and right input because the source is mono.
                final int encodedSize = androidLame.encode(audioData, audioData, readSize, mp3buffer);
                if (encodedSize > 0) {
                    try {
                        outputStream.write(mp3buffer, 0, encodedSize);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

        }

        // Writes the MP3 frames still buffered in LAME after the loop ends.
        int flushedSize = androidLame.flush(mp3buffer);
        if (flushedSize > 0) {
            try {
                outputStream.write(mp3buffer, 0, flushedSize);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        androidLame.close();
        try {
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Maps attachment option ids 101 to 106 to a toast label. Any other id returns without a
     * toast.
     */
    @Override
    public void onClick(AttachmentOption attachmentOption) {
        String msg = "";

        switch (attachmentOption.getId()) {
            case 101:
                msg = "Document Clicked";
                break;
            case 102:
                msg = "Camera Clicked";
                break;
            case 103:
                msg = "Gallery Clicked";
                break;
            case 104:
                msg = "Audio Clicked";
                break;
            case 105:
                msg = "Location Clicked";
                break;
            case 106:
                msg = "Contact Clicked";
                break;
            default:
                return;
        }

        showToast(msg);
    }

    /**
     * Shows a short toast centered on the screen instead of at its default position.
     */
    private void showToast(String s) {
        Toast toast = Toast.makeText(continst, s, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Explains that recording permission is required. Retry runs requestPermissionRecord again,
     * which may reopen this dialog if a rationale is still wanted. Settings opens the application
     * details screen for the package named in the URI.
     */
    private void openAlertDialog() {

        AlertDialog.Builder dialog = new AlertDialog.Builder(continst);
        dialog.setMessage("دسترسی به ضبط صدا الزامیست");
        dialog.setPositiveButton("تلاش مجدد", (dialog12, which) -> {
            requestPermissionRecord();
        });
        // Opens system settings for the app, where the user can grant the permission by hand once
        // the system prompt is no longer shown.
        dialog.setNegativeButton("تنظیمات", (dialog1, which) -> {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("package:vesam.companyapp.parvareshafkar"));
            startActivity(intent);
        });
        dialog.create().show();

    }

}
