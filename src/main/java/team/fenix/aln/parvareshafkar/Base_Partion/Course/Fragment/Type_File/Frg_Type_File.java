/*
 * Shows one product's paged list of files in a RecyclerView and handles what happens when the user
 * plays, downloads, bookmarks or buys one of them. Frg_Type_FilePresenter makes the network calls
 * and reports back through the view callbacks in this class. Each list response is merged with the
 * rows stored through DbAdapter: a row matches an item when the item's AES-decrypted file path
 * contains the row's token, and the match gives the item its local download status. A free item is
 * then either played (PlayerService, the host activity's video player or a PDF chooser) or written
 * to the download table before Act_ListDownload opens. Local broadcasts from the player and the
 * downloader are received only between onResume and onPause, and they keep the playing item and
 * the clicked item's status current. set_uuid_typefile must run before any list is loaded, and the
 * play and click paths reach the host only when it is an Act_Course_Single_New.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Course.Fragment.Type_File;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.EventModel;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_Data;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_File;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Products_Single;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Act_VideoPlayer;
import team.fenix.aln.parvareshafkar.Base_Partion.Course.Adapter.Adapter_List_File1;
import team.fenix.aln.parvareshafkar.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import team.fenix.aln.parvareshafkar.Base_Partion.Course.Model.Obj_Model;
import team.fenix.aln.parvareshafkar.Base_Partion.Course.Model.Ser_all_file;
import team.fenix.aln.parvareshafkar.Base_Partion.Download.Activity.Act_ListDownload;
import team.fenix.aln.parvareshafkar.Base_Partion.Pdfact;
import team.fenix.aln.parvareshafkar.Base_Partion.PlayFile.Act_PlayFile;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import team.fenix.aln.parvareshafkar.Base_Partion.Shared.Act_Shared;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Model.Obj_Configs;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Model.Ser_Favorite_Store;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Dialog_Custom;
import team.fenix.aln.parvareshafkar.Component.EndlessRecyclerOnScrollListener;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;
import team.fenix.aln.parvareshafkar.Data.Par_Music;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Service.DlResumService;
import team.fenix.aln.parvareshafkar.Service.PlayerService;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

/**
 * The fragment is the presenter's view for the list, favourite, download-all and logout calls, the
 * unauthorized-session handler, and the adapter's click listener, so every row tap and every
 * server reply arrives through the methods below.
 */
public class Frg_Type_File extends Fragment implements Frg_Type_FileView,
        UnauthorizedView, Adapter_List_File1.OnclickListener {
    /**
     * Static, so every instance of this fragment shares it. A value of 1 lets the next
     * finish_download broadcast be checked. The receiver sets it to 2 once the clicked file is
     * confirmed complete, and later broadcasts are then ignored until onResume sets it back to 1.
     */
    public static int finishDownloadGate =1;
    /**
     * Filled by the Dagger component call in onCreateView, which runs before the presenter is
     * built with it.
     */
    @Inject
    public RetrofitApiInterface retrofitApi;
    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView AVLoading;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rl_click_download_all)
    public RelativeLayout rl_click_download_all;
    @BindView(R.id.tv_download)
    public TextView tv_download;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rvList)
    public RecyclerView rvListFiles;
    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;
    @BindView(R.id.rl_download_all)
    public RelativeLayout rl_download_all;
    /**
     * Id of the file the player last reported in a broadcast. It is handed to the adapter so the
     * row for that file can be drawn as playing.
     */
    public String currentPlayFileId;
    /**
     * Decrypted path of the PDF the user picked. Both options of the PDF bottom sheet read it when
     * they are tapped, not when the sheet is built.
     */
    public String selectedFileToken;
    private LinearLayoutManager mLayoutManager;
    private FragmentActivity context;
    private boolean checkexisted = false;
    /**
     * Page requested from the server. A value of 1 means a fresh load: showWait uses it to pick
     * the full-screen loader, and Get_List_Files uses it to clear the list. The scroll listener
     * increments it for every further page.
     */
    private int current_paging = 1;
    /**
     * True when the last response filled a whole page. Get_List_Files reads the old value before
     * it overwrites it, so this field picks between setAdapter and notifyDataSetChanged for the
     * next page.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    private Frg_Type_FilePresenter listFilesPresenter;
    private BottomSheetDialog mBottomSheetDialog;
    private ClsSharedPreference sharedPreference;
    /**
     * Allocated in createAdapter and handed to the adapter through setData, so the fragment and
     * the adapter share the same items and statuses. set_clicked_fav replaces it with the list the
     * adapter passes in.
     */
    private List<Obj_Data> list_files;
    private List<Obj_Configs> configs;
    /**
     * 1 when the course price is "-2" and 0 otherwise. The value is only passed on to the adapter.
     */
    private int payment_status = 0;
    /**
     * Uuid of the product whose files are listed. It is set by set_uuid_typefile and sent with
     * every list request and every DbAdapter query.
     */
    private String product_uuid;
    private int type_file;
    private DbAdapter dbInst;
    /**
     * Download rows that DbAdapter holds for product_uuid. It is reloaded before each merge; each
     * row's token is compared against the decrypted file paths and its status is copied onto the
     * matching item.
     */
    private List<Obj_File> lst_media_mob_by_status;
    /**
     * Rebuilt from every list response. model_train holds the parent's title, uuid and image, and
     * model_course holds the product's title, uuid, price and image. Both are copied into each
     * download row and each player intent.
     */
    private Obj_Model model_train;
    private Obj_Model model_course;
    private Obj_Data obj_data;
    private Dialog_Custom Dialog_CustomeInst;
    /**
     * Holds the full file list from the download-all request. It is kept apart from list_files so
     * the paged list on screen is not replaced.
     */
    private List<Obj_Data> list_allfiles = new ArrayList<>();
    /**
     * Course price string from the last list response. Payment and the download-all button compare
     * it with codes such as "-3" and "-4".
     */
    private String price;
    private Adapter_List_File1 adapter;
    /**
     * Index of the row last passed to set_clicked. The finish_download branch and Payment look up
     * list_files by this index, so it must still point into that list.
     */
    public int clickedIndex;
    /**
     * Both flags start true and only setConfig turns them off. createAdapter passes them to the
     * adapter's constructor, so setConfig has to run first.
     */
    private boolean active_price = true;
    /**
     * Row index of the bookmark request in flight. iv_fav and pb_fav are that row's views, and the
     * favourite callbacks update them.
     */
    private int position;
    private ImageView iv_fav;
    private AVLoadingIndicatorView pb_fav;
    private boolean active_favFile = true;
    /**
     * False when DbAdapter already held download rows for this product at the time of the
     * download-all response. insertFileForAllDownload then also updates the existing row's status.
     */
    private boolean list_downloaded_file_is_null = true;
    private ProgressDialog mProgressDialog;
    /**
     * Handles the four actions registered in alnregisterReceiver. Any exception, including a null
     * action or extra, is caught by the outer try and only printed.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // A player update records the current file id on the adapter without a redraw, so
                // the highlight changes at the adapter's next notify.
                if (intent.getAction().equals("player_string")) {
                    Par_Music mu = intent.getParcelableExtra("musicpl");
                    currentPlayFileId = mu.getId_current_file();
                    adapter.setId_current_play_file(currentPlayFileId);
                }
                else if(intent.getAction().equals("pause_string"))
                {
                    adapter.setId_current_play_file("");
                    adapter.notifyDataSetChanged();
                }
                // A state reply from the player sets the playing id and redraws right away.
                // onResume asks the running service for this state.
                if(intent.getAction().equals("state_string"))
                {
                    Par_Music mu = intent.getParcelableExtra("musicpl");
                    currentPlayFileId = mu.getId_current_file();
                    adapter.setId_current_play_file(currentPlayFileId);
                    adapter.notifyDataSetChanged();
                }
                if (intent.getAction().equals("finish_download"))
                {
                    // The broadcast is checked against the clicked row only, and only while the
                    // gate is 1. clickedIndex stays 0 until a row is tapped.
                    if (finishDownloadGate == 1 && list_files.size()>0) {
                        String link = "";
                        try {
                            // If decryption fails, link stays empty and the exception is only
                            // printed, so the file lookup below runs on that empty name.
                            link = decrypte_link(list_files.get(clickedIndex).getFile().getPath());
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (NoSuchPaddingException e) {
                            e.printStackTrace();
                        } catch (NoSuchAlgorithmException e) {
                            e.printStackTrace();
                        } catch (InvalidAlgorithmParameterException e) {
                            e.printStackTrace();
                        } catch (InvalidKeyException e) {
                            e.printStackTrace();
                        } catch (BadPaddingException e) {
                            e.printStackTrace();
                        } catch (IllegalBlockSizeException e) {
                            e.printStackTrace();
                        }
                        // The downloaded file is looked up under the encoded form of the decrypted
                        // path, in the folder for the item's type.
                        File mFile = Global.getProviderFindFile(context).getFileByType(Global.namefileEncrtput(link), list_files.get(clickedIndex).getFile().getType());
                        if (mFile != null && mFile.exists()) {
                            // A download counts as complete only when the byte length equals the
                            // size the server reported. For example, a size of "1048576" and a
                            // file of 1048576 bytes gives true, while a partial file of 500000
                            // bytes tells the host it is not downloaded. A size that is not
                            // numeric throws and lands in the outer catch.
                            if (mFile.length() == Integer.valueOf(list_files.get(clickedIndex).getFile().getSize())) {
                                try {
                                    ((Act_Course_Single_New) context).show_downloaded_ornot(true,
                                            list_files.get(clickedIndex).getFile().getType());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Status 2 marks the item as fully on disk. Setting the gate to 2
                                // keeps repeated finish_download broadcasts from checking it
                                // again.
                                list_files.get(clickedIndex).setStatus(2);
                                finishDownloadGate = 2;
                            } else {
                                try {
                                    ((Act_Course_Single_New) context).show_downloaded_ornot(false,
                                            list_files.get(clickedIndex).getFile().getType());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            try {
                                ((Act_Course_Single_New) context).show_downloaded_ornot(false,
                                        list_files.get(clickedIndex).getFile().getType());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // The redraw runs after every handled finish_download, whether or not the
                        // file turned out complete.
                        adapter.notifyDataSetChanged();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * The receiver is registered with LocalBroadcastManager, so only broadcasts sent inside this
     * app reach it. onResume calls this method and onPause unregisters it, and the two calls must
     * stay paired.
     */
    private void alnregisterReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("player_string");
        filter.addAction("pause_string");
        filter.addAction("state_string");
        filter.addAction("finish_download");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(broadcastReceiver, filter);
    }

    private void delete(String pathfile) {
        File file = new File(pathfile);
        if (file.exists()) {
            file.delete();
        }
    }


    /**
     * Removes a fixed-name PDF ("namePdfFile.pdf", type 3) from the provider's folder. It runs on
     * every onResume and in onDestroy, so the copy never outlives the screen.
     */
    private void deleteTempPdf() {
        File mFile = Global.getProviderFindFile(context).getFileByType("namePdfFile.pdf", 3);
        if (mFile != null && mFile.exists()) {
            mFile.delete();
        }
    }

    /**
     * Asks the user to confirm before a video or PDF is opened while the player service is
     * running. On OK it sends the stop action to PlayerService if that service is still running,
     * then opens the chosen path.
     */
    private void dialog_stopservice(int id, int type, String Url_play) {
        try {
        Dialog_CustomeInst = new Dialog_Custom(context,
                view ->
                {
                    Dialog_CustomeInst.dismiss();
                    if (isMyServiceRunning(PlayerService.class)) {
                        Intent intent = new Intent(context, PlayerService.class);
                        intent.setAction("vesam.company.training.component.action.stopservicep");
                        context.startService(intent);
                    }

                    // The branch is picked from the fragment's type_file, the list type set by
                    // set_uuid_typefile. Value 1 goes to the host's video player and 3 to the PDF
                    // chooser; any other value only stops the service.
                    switch (type_file) {
                        case 1:
                            // A ClassCastException from a host that is not Act_Course_Single_New
                            // is swallowed here without a trace, so nothing plays.
                            try {
                                ((Act_Course_Single_New) context).playVideoPlayer(Url_play);
                            } catch (Exception e) {
                            }
                            break;

                        case 3:

                            show_pdffile(Url_play);
                            break;
                    }


                }, view -> {
                   // Cancel only closes the dialog, so playback continues and the file is not
                   // opened.
                   Dialog_CustomeInst.dismiss();
        });
        Dialog_CustomeInst.setTitle("توقف پخش");
        Dialog_CustomeInst.setMessag("پخش فایل صوتی متوقف شود؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("نه،ادامه بده");
        Dialog_CustomeInst.show();
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Scans the running services and compares class names. Since API 26 the platform returns only
     * the caller's own services, and that covers PlayerService and DlResumService, which are the
     * only services checked here.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    private boolean isPackageInstalled(String packagename) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Chooses the player by the item's file type. Type 2 starts PlayerService with the start
     * action and the file, course and image extras, then opens Act_PlayFile. Type 1 goes to the
     * host's video player, and type 3 goes to the PDF chooser with the decrypted path.
     */
    private void play_file(int id, String Url_play) {
        try {
        if (list_files.get(id).getFile().getType() == 2) {
            Intent serviceIntent = new Intent(context, PlayerService.class);
            serviceIntent.setAction("vesam.company.training.component.action.startservicep");
            serviceIntent.putExtra("idfile", list_files.get(id).getUuid());
            serviceIntent.putExtra("course_id", model_course.get_uuid());
            serviceIntent.putExtra("course_img", model_course.get_image_path());
            serviceIntent.putExtra("train_img", model_train.get_image_path());
            // Stores the course uuid as the current class in shared preferences before the service
            // starts.
            sharedPreference.setIdClassCurrent(model_course.get_uuid());
            context.startService(serviceIntent);
            Intent intent = new Intent(context, Act_PlayFile.class);
            context.startActivity(intent);
        }  else if (list_files.get(id).getFile().getType() == 1) {
            try {
                ((Act_Course_Single_New) context).playVideoPlayer(Url_play);
            } catch (Exception e) {
            }
        }

            else if (list_files.get(id).getFile().getType() == 3) {
                show_pdffile(Url_play);
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
}

    /**
     * Used while PlayerService is already running. A type 2 item is sent with the init action so
     * the running service switches to the new file. Any other type goes through
     * dialog_stopservice, so the user first decides whether to stop the audio.
     */
    private void play_file_whenservicerun(int id, String Url_play) {
        try {
            if (list_files.get(id).getFile().getType() == 2) {
                Intent serviceIntent = new Intent(context, PlayerService.class);
                serviceIntent.setAction("vesam.company.training.component.action.init");
                serviceIntent.putExtra("idfile", list_files.get(id).getUuid());
                serviceIntent.putExtra("course_uuid", model_course.get_uuid());
                serviceIntent.putExtra("course_img", model_course.get_image_path());
                serviceIntent.putExtra("train_img", model_train.get_image_path());
                sharedPreference.setIdClassCurrent(model_course.get_uuid());
                context.startService(serviceIntent);
                Intent intent = new Intent(context, Act_PlayFile.class);
                context.startActivity(intent);
            } else {
                dialog_stopservice(id, list_files.get(id).getFile().getType(), Url_play);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the cached server configs by position. Entry 2 with type 3 and status 0 hides prices,
     * and entry 3 with type 4 and status 0 turns off bookmarks. If the list is shorter or missing,
     * the exception is printed and both flags stay true.
     */
    private void setConfig()
    {
        try {
            configs = new ArrayList<>();
            configs = new ClsSharedPreference(context).getListConfigs();
            if (configs.get(2).getType() == 3 &&
                    configs.get(2).getStatus() == 0)
            {
                active_price=false;
            }
            if (configs.get(3).getType() == 4 &&
                    configs.get(3).getStatus() == 0)
            {
                active_favFile=false;
            }
        }catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Builds a bottom sheet with two choices for the PDF in selectedFileToken: an external reader,
     * or the in-app Pdfact viewer.
     */
    private void showDialogPdfReader() {
        View view = getLayoutInflater().inflate(R.layout.bottomsheet_pdfreader, null);
        view.findViewById(R.id.tvExternal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The external reader receives the active PDF folder plus the encoded file name,
                // along with the "encrypte" flag that Global reads.
                Global.openWithExternalPdfReaderVesam(Global.getProviderFindFile(context).getActiveDirFilePdf() +
                                "/" + Global.namefileEncrtput(selectedFileToken),
                        "encrypte", context);
            }
        });
        view.findViewById(R.id.tvLocal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The in-app viewer receives the decrypted path as "token" and resolves the file
                // itself.
                Intent intent = new Intent(context, Pdfact.class);
                intent.putExtra("token", selectedFileToken);
                context.startActivity(intent);
            }
        });
        mBottomSheetDialog = new BottomSheetDialog(context);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.show();
    }

    /**
     * Stores the path before the sheet is shown, because the sheet's click handlers read the field
     * later.
     */
    private void show_pdffile(String path) {
        selectedFileToken = path;
        showDialogPdfReader();
    }

    /**
     * OK calls Payment with active_price. When prices are shown, the purchase therefore targets
     * the clicked file; when they are hidden, it targets the whole course.
     */
    private void showdialogBuy() {
        Dialog_CustomeInst = new Dialog_Custom(context, v -> {
            Dialog_CustomeInst.dismiss();
            Payment(active_price);
        }, v -> {
            Dialog_CustomeInst.dismiss();
        });
        Dialog_CustomeInst.setTitle("خرید");
        Dialog_CustomeInst.setMessag("برای استفاده از درس ها ابتدا باید خریداری کنید");
        Dialog_CustomeInst.setOkText("مایل به خریدم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }


    /**
     * Confirmation that sends the user to Act_Login. It is used by Payment and by the download-all
     * button when no one is logged in.
     */
    private void showdialogin() {

        Dialog_CustomeInst = new Dialog_Custom(context,
                view -> {

                    Dialog_CustomeInst.dismiss();
                    startActivity(new Intent(context, Act_Login.class));

                }, view -> {
            Dialog_CustomeInst.dismiss();
        });

        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * Queues every item whose price is "-2" or "0" and whose status is not 2, using
     * insertFileForAllDownload. If at least one item was queued it opens Act_ListDownload;
     * otherwise it only shows a toast.
     */
    private void start_alldownload(List<Obj_Data> list) {
        boolean allFileExisted = true;
        try {
            for (int w = 0; w < list.size(); w++) {
                // Example: the prices "0", "-2" and "5" with statuses -1, 2 and -1 queue only the
                // first item. The second is already on disk and the third is not free.
                if (!list.get(w).getPrice().equals("-1") && !list.get(w).getPrice().equals("-3") &&
                        (list.get(w).getPrice().equals("-2") || list.get(w).getPrice().equals("0")) &&
                        list.get(w).getStatus() != 2) {
                    allFileExisted = false;
                    insertFileForAllDownload(list, w);
                }
            }
            // The finish_Act_ListDownload event is posted on EventBus before the new
            // Act_ListDownload is started, whether or not anything was queued.
            EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.finish_Act_ListDownload, null));
            if (!allFileExisted) {
                Intent intent = new Intent(context, Act_ListDownload.class);
                context.startActivity(intent);
                context.overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
            } else {
                Toast.makeText(context, "فایلی برای دانلود وجود ندارد!", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callback for one page of the list. It records the course price, rebuilds the two models,
     * appends the page, copies local download statuses onto the items and then shows the list.
     */
    @Override
    public void Get_List_Files(Ser_Products_Single model) {
        try {
            adapter.setListener(this);

            price = model.getData().getInformation().getPrice();
            // Only the exact string "-2" sets payment_status to 1. A null price throws here, and
            // the outer catch leaves the list untouched.
            if (model.getData().getInformation().getPrice().equals("-2"))
                payment_status = 1;
            else
                payment_status = 0;

            // Page 1 means a fresh load, so earlier items are dropped. Later pages are appended.
            if (current_paging == 1 && !list_files.isEmpty())
                list_files.clear();

            model_train = new Obj_Model();
            model_course = new Obj_Model();

            // Concatenating with "" turns a null title or uuid into the text "null" instead of
            // leaving the field null.
            model_train.set_title(model.getData().getParent().getTitle() + "");
            model_train.set_uuid(model.getData().getParent().getUuid() + "");
            model_train.set_image_path(model.getData().getParent().getImagePath());
            model_course.set_title(model.getData().getInformation().getTitle() + "");
            model_course.set_uuid(model.getData().getInformation().getUuid() + "");
            model_course.setPrice(model.getData().getInformation().getPrice() + "");
            model_course.set_image_path(model.getData().getInformation().getImage());

            list_files.addAll(model.getData().getList());
            tvNotItem.setText("فایلی یافت نشد");
            if (list_files.size() == 0)
                tvNotItem.setVisibility(View.VISIBLE);
            else
                tvNotItem.setVisibility(View.GONE);

            // The database is opened only for the duration of this query and closed again before
            // the loop.
            dbInst.open();
            lst_media_mob_by_status = dbInst.SELECT_LISTMEDIA(product_uuid, false);
            dbInst.close();
            // For each stored row, the first item whose decrypted path contains the row's token
            // takes the row's status. For example, a row with token "abc" and status 1 matches an
            // item whose path decrypts to ".../abc.mp4", and that item gets status 1. Each row
            // decrypts paths again, so the work grows with rows times items.
            for (int w = 0; w < lst_media_mob_by_status.size(); w++) {
                checkexisted = false;
                for (int k = 0; k < list_files.size(); k++) {
                    String link = "";
                    try {
                        link = decrypte_link(list_files.get(k).getFile().getPath());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    } catch (NoSuchPaddingException e) {
                        e.printStackTrace();
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                    } catch (InvalidAlgorithmParameterException e) {
                        e.printStackTrace();
                    } catch (InvalidKeyException e) {
                        e.printStackTrace();
                    } catch (BadPaddingException e) {
                        e.printStackTrace();
                    } catch (IllegalBlockSizeException e) {
                        e.printStackTrace();
                    }
                    if (link.contains(lst_media_mob_by_status.get(w).getToken())) {
                        list_files.get(k).setStatus(lst_media_mob_by_status.get(w).getStatus());
                        checkexisted = true;
                        break;
                    }
                }
            }
            // The adapter receives the same list_files object, so later status changes in this
            // fragment show up after a notify.
            adapter.setData(list_files, payment_status, product_uuid,
                    model_train, model_course);
            // mHaveMoreDataToLoad still holds the previous response's value here. initi_fileList
            // sets it to false, so page 1 always gets setAdapter and later pages get only a
            // notify.
            if (!mHaveMoreDataToLoad)
                rvListFiles.setAdapter(adapter);
            else
                adapter.notifyDataSetChanged();

            // The server's page size tells whether more pages exist. With 10 per page, 10 items
            // returned means another page is requested on scroll; 7 items means loading stops.
            if (model.getData().getList().size() == model.getData().getMeta().getPerPage()) {
                mHaveMoreDataToLoad = true;
            } else
                mHaveMoreDataToLoad = false;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Callback for the download-all request. It replaces list_allfiles, merges the stored download
     * statuses into it the same way Get_List_Files does, and then passes it to start_alldownload.
     */
    @Override
    public void Get_List_File_all_filess(Ser_all_file model) {
        try {
            list_downloaded_file_is_null = true;
            if (!list_allfiles.isEmpty()) {
                list_allfiles.clear();
            }
            if (!lst_media_mob_by_status.isEmpty()) {
                lst_media_mob_by_status.clear();
            }
            list_allfiles.addAll(model.getData());
                dbInst.open();
                lst_media_mob_by_status = dbInst.SELECT_LISTMEDIA(product_uuid, false);
                dbInst.close();
                // Existing rows for this product make insertFileForAllDownload also call
                // UPDATE_STATUS_DOWNLOAD for each file it writes.
                if (lst_media_mob_by_status.size() > 0)
                    list_downloaded_file_is_null = false;
                for (int w = 0; w < lst_media_mob_by_status.size(); w++) {
                    checkexisted = false;
                    for (int k = 0; k < list_allfiles.size(); k++) {
                        String link = "";
                        try {
                            link = decrypte_link(list_allfiles.get(k).getFile().getPath());
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (NoSuchPaddingException e) {
                            e.printStackTrace();
                        } catch (NoSuchAlgorithmException e) {
                            e.printStackTrace();
                        } catch (InvalidAlgorithmParameterException e) {
                            e.printStackTrace();
                        } catch (InvalidKeyException e) {
                            e.printStackTrace();
                        } catch (BadPaddingException e) {
                            e.printStackTrace();
                        } catch (IllegalBlockSizeException e) {
                            e.printStackTrace();
                        }
                        if (link.contains(lst_media_mob_by_status.get(w).getToken())) {
                            list_allfiles.get(k).setStatus(lst_media_mob_by_status.get(w).getStatus());
                            checkexisted = true;
                            break;
                        }
                    }
                }
                start_alldownload(list_allfiles);
        } catch (Exception ex) {

            ex.printStackTrace();
        }
    }

    /**
     * Applies a successful bookmark toggle to the item at position and to the row's icon. The
     * bookmark value in the reply decides between added (1) and removed (anything else).
     */
    @Override
    public void Favorite_Store(Ser_Favorite_Store model) {
        try {
            if (model.isStatus()) {
                // A flag is saved in shared preferences whenever the server confirms a toggle.
                sharedPreference.setfav_file(true);
                if (model.getBookmark() == 1) {
                    list_files.get(position).setBookmark(1);
                    iv_fav.setImageResource(R.drawable.ic_baseline_bookmark_red_24);
                    Toast.makeText(context, "به لیست علاقه مندی ها اضافه شد", Toast.LENGTH_SHORT).show();
                } else {
                    list_files.get(position).setBookmark(0);
                    iv_fav.setImageResource(R.drawable.ic_baseline_bookmark_24);
                    Toast.makeText(context, "از لیست علاقه مندی ها حذف شد", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The list and bookmark failures both show the retry panel. Its click runs initi_fileList
     * again from page 1.
     */
    @Override
    public void onServerFailure(Ser_Products_Single model) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailureFav(Ser_Favorite_Store model) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * The download-all failures show no retry panel; they only make the download-all button
     * clickable again.
     */
    @Override
    public void onServerFailure_all_files(Ser_all_file model) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rl_click_download_all.setClickable(true);
    }

    /**
     * Even when the logout request fails, the local session is cleared and Splash is started as a
     * new task, so the user always ends up logged out.
     */
    @Override
    public void onServerFailure_logout(Ser_Status_Change change) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change change) {
        try {
            sharedPreference.logoutUser();
            Intent intent = new Intent(context, Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
            Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the logout request and clears the session right away, without waiting for the reply.
     * It then restarts at Splash in a cleared task and finishes the host activity.
     */
    @Override
    public void SetLogOut() {
        try {
            listFilesPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                    Global.getDeviceId(context), Global.getMacAddr(), Global.DIVICE_OS);
            sharedPreference.logoutUser();
            Intent intent = new Intent(getActivity(), Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_FROM_BACKGROUND);
            startActivity(intent);
            getActivity().finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String error) {

        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);

    }

    @Override
    public void onFailureFav(String error) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure_all_files(String error) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rl_click_download_all.setClickable(true);
    }

    @Override
    public void onFailure_logout(String error) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * For page 1 the whole list is hidden behind the full-screen loader. For later pages the list
     * stays visible and a small progress view shows below it.
     */
    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        if (current_paging == 1) {
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            rlMain.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Swaps the tapped row's bookmark icon for its spinner until removeWaitFav swaps them back.
     */
    @Override
    public void showWaitFav() {
        pb_fav.setVisibility(View.VISIBLE);
        iv_fav.setVisibility(View.INVISIBLE);
    }

    /**
     * Hides the download-all label behind a spinner while the full file list is fetched.
     */
    @Override
    public void showWait_all_files() {
        AVLoading.setVisibility(View.VISIBLE);
        tv_download.setVisibility(View.INVISIBLE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void showWait_logout() {
    }

    /**
     * Ends both kinds of list loading: the full-screen loader and the bottom progress view.
     */
    @Override
    public void removeWait() {

        //when loading of component finished
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void removeWaitFav() {
        pb_fav.setVisibility(View.GONE);
        iv_fav.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait_all_files() {
        AVLoading.setVisibility(View.INVISIBLE);
        tv_download.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait_logout() {
    }

    /**
     * Turns an encrypted path from the server into plain text. The input is Base64 text; the key
     * bytes come from Global.getkt(0), and a fixed IV is built from the salt string. The result is
     * decrypted with AES/CBC/PKCS5Padding and read as UTF-8. A key that is not 16, 24 or 32 bytes
     * long, or bad input, throws one of the declared exceptions, and every caller catches them and
     * continues with an empty link.
     */
    public String decrypte_link(String file_name) throws UnsupportedEncodingException,
            InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {

        // The default charset is fine here because Base64 text is plain ASCII.
        byte[] bb_url = file_name.getBytes();

        byte[] t1 = Global.getkt(0).getBytes();

        String salt = "0000000000000000";
        byte[] t2 = salt.getBytes();
        IvParameterSpec iv = new IvParameterSpec(t2);
        SecretKeySpec sk = new SecretKeySpec(t1, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, sk, iv);
        byte[] encryptedData = Base64.decode(bb_url, Base64.DEFAULT);
        byte[] meniru_decrypt = cipher.doFinal(encryptedData);

        // cut off as many bytes from the end as there are zero bytes in the result
        if (meniru_decrypt.length > 0) {

            int l = 0;
            // Zero bytes are counted over the whole buffer, not only at its end. For example, the
            // bytes a, b, 0, 0 give l = 2 and leave a, b. A zero in the middle would also shorten
            // the end by one byte.
            for (int i = meniru_decrypt.length - 1; i >= 0; i--) {
                if (meniru_decrypt[i] == 0) {
                    l += 1;
                }
            }

            if (l > 0) {
                byte[] ss = new byte[meniru_decrypt.length - l];
                System.arraycopy(meniru_decrypt, 0, ss, 0, meniru_decrypt.length - l);
                meniru_decrypt = ss;
            }
        }
        return new String(meniru_decrypt, "UTF-8");
    }

    /**
     * Starts a fresh load from page 1 and installs the paging listener. Without a network
     * connection it shows only the no-wifi panel and sends no request. product_uuid and type_file
     * must already be set.
     */
    public void initi_fileList() {

        try {

            if (Global.NetworkConnection(context)) {
                current_paging = 1;
                mHaveMoreDataToLoad = false;
                listFilesPresenter.Get_List(sharedPreference.get_api_token(),
                        sharedPreference.get_uuid(), product_uuid, type_file, current_paging, Global.DIVICE_OS);
                // Old listeners are removed first, so repeated retries do not stack listeners that
                // would each request pages.
                rvListFiles.clearOnScrollListeners();
                rvListFiles.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                    @Override
                    public void onLoadMore(int current_page) {
                        // The page number goes up on every load-more event. A request is sent only
                        // while the last response was a full page.
                        current_paging++;
                        if (mHaveMoreDataToLoad) {
                            listFilesPresenter.Get_List(sharedPreference.get_api_token(),
                                    sharedPreference.get_uuid(), product_uuid, type_file, current_paging, Global.DIVICE_OS);
                        }
                    }
                });
            } else
                rlNoWifi.setVisibility(View.VISIBLE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds the adapter with the config flags and an empty list_files. It must run after
     * setConfig and before any list callback, since those callbacks use both.
     */
    @SuppressLint("WrongConstant")
    public void createAdapter() {
        adapter = new Adapter_List_File1(context, active_price, active_favFile);
        list_files = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rvListFiles.setNestedScrollingEnabled(true);
        rvListFiles.setLayoutManager(mLayoutManager);
        // Views of view type 1 are never kept in the recycled pool, so such rows are always
        // created anew instead of being reused.
        rvListFiles.getRecycledViewPool().setMaxRecycledViews(1, 0);
    }

    /**
     * The retry panel and the try-again text both reload the list from page 1.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.rlRetry})
    public void clicktvAll_tryconnection() {
        initi_fileList();
    }

    /**
     * Records the tapped row in clickedIndex for the download receiver and Payment. It then passes
     * the file's type, path, uuid, title, image and price, together with the course and parent
     * data, to the host's change_view. If the host is not Act_Course_Single_New, the error is only
     * printed.
     */
    @Override
    public void set_clicked(boolean clicked, int id, List<Obj_Data> list, String uuid_train, String titletrain) {
        clickedIndex = id;
        try {
            ((Act_Course_Single_New) context).change_view
                    (
                            clicked,
                            id,
                            list.get(id).getFile().getType(),
                            model_course.get_image_path(),
                            model_train.get_image_path(),
                            model_course.get_uuid(),
                            model_train.get_uuid(),
                            model_course.get_title(),
                            model_train.get_title(),
                            list_files.get(clickedIndex).getFile().getPath(),
                            list_files.get(clickedIndex).getUuid(),
                            list_files.get(clickedIndex).getTitle(),
                            list_files.get(id).getImagePath(),
                            list_files.get(id).getPrice(),
                            active_price,
                            model_course.getPrice(),
                            titletrain
                    );
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Keeps the row's icon views and position for the favourite callbacks and adopts the adapter's
     * list as list_files. It then sends a bookmark request for that item when the network is
     * available, and shows a toast otherwise.
     */
    @Override
    public void set_clicked_fav(int pos, List<Obj_Data> list, ImageView iv_fav, AVLoadingIndicatorView pb_fav) {
        this.iv_fav = iv_fav;
        this.pb_fav = pb_fav;
        position = pos;
        list_files = list;
        if (Global.NetworkConnection(context))
            listFilesPresenter.set_favotite(sharedPreference.get_api_token(),
                    sharedPreference.get_uuid(),
                    list_files.get(position).getUuid(),
                    1, Global.DIVICE_OS);
        else
            Toast.makeText(getActivity(), R.string.check_net, Toast.LENGTH_SHORT).show();
    }

    /**
     * Decrypts the item's online path, prefixes it with the stored file URL and opens
     * Act_VideoPlayer with type 1. If decryption fails, only the URL prefix is sent.
     */
    @Override
    public void setOnClickListenerPlayFile(int id, List<Obj_Data> list) {
        String link = "";
        try {
            link = decrypte_link(list.get(id).getFile().getOnline_path());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(getActivity(), Act_VideoPlayer.class);
        intent.putExtra("file_name", sharedPreference.get_file_url() + link);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    /**
     * A null list falls back to list_files. Free items ("-2" or "0") send their online path, still
     * encrypted, to the host's video player; any other price opens the buy dialog. Any exception,
     * including a bad index or another host class, is swallowed without output.
     */
    public void play_online(List<Obj_Data> list, int id) {
        try {
            if (list == null) {
                list = list_files;
            }
            if (list.get(id).getPrice().equals("-2") || list.get(id).getPrice().equals("0")) {
                ((Act_Course_Single_New) context).playVideoPlayer(list.get(id).getFile().getOnline_path());

            } else {
                showdialogBuy();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Requires a login and otherwise asks the user to sign in. isportraite picks the target: true
     * buys the clicked file with its own uuid and price, and false buys the course with
     * product_uuid and the course price.
     */
    @Override
    public void Payment(boolean isportraite) {
        try {
            if (sharedPreference.isLoggedIn()) {
                // A course price of "-4" skips payment and opens Act_Shared for the clicked file.
                if (price.equals("-4")) {
                    Intent intent = new Intent(context, Act_Shared.class);
                    intent.putExtra("product_uuid", list_files.get(clickedIndex).getUuid());
                    intent.putExtra("price", list_files.get(clickedIndex).getPrice());
                    intent.putExtra("type_param", "file");
                    startActivity(intent);
                } else {
                    // With the wallet turned off in Global, the online payment screen opens
                    // directly. Otherwise a bottom sheet offers the wallet or online payment.
                    if (Global.disableBagWallet) {
                        Intent intent = new Intent();

                        if (isportraite) {
                            intent = new Intent(context, Dialog_Codeoff.class);
                            intent.putExtra("uuid_value", list_files.get(clickedIndex).getUuid());
                            intent.putExtra("price", list_files.get(clickedIndex).getPrice());
                            intent.putExtra("type_param", "file");
                            intent.putExtra("product_uuid", product_uuid);
                            intent.putExtra("name", list_files.get(clickedIndex).getTitle());
                        } else {
                            intent = new Intent(context, Dialog_Codeoff.class);
                            intent.putExtra("uuid_value", product_uuid);
                            intent.putExtra("price", model_course.getPrice());
                            intent.putExtra("type_param", "file");
                            intent.putExtra("product_uuid", product_uuid);
                            intent.putExtra("name", list_files.get(clickedIndex).getTitle());

                        }
                        startActivity(intent);
                    } else {
                        View v = getLayoutInflater().inflate(R.layout.bottomsheetpayment, null);
                        v.findViewById(R.id.tv_pay_bag).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent();
                                if (isportraite) {
                                    // The wallet screen takes the same extras as the online one,
                                    // but the course purchase here sends type_param "course" where
                                    // the online path sends "file".
                                    intent = new Intent(context, Dialog_Codeoffe_wallet.class);
                                    intent.putExtra("uuid_value", list_files.get(clickedIndex).getUuid());
                                    intent.putExtra("price", list_files.get(clickedIndex).getPrice());
                                    intent.putExtra("type_param", "file");
                                    intent.putExtra("product_uuid", product_uuid);
                                    intent.putExtra("name", list_files.get(clickedIndex).getTitle());

                                } else {
                                    intent = new Intent(context, Dialog_Codeoffe_wallet.class);
                                    intent.putExtra("uuid_value", product_uuid);
                                    intent.putExtra("price", model_course.getPrice());
                                    intent.putExtra("type_param", "course");
                                    intent.putExtra("product_uuid", product_uuid);
                                    intent.putExtra("name", list_files.get(clickedIndex).getTitle());

                                }
                                startActivity(intent);
                            }
                        });

                        v.findViewById(R.id.tv_pay_online).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                Intent intent = new Intent();

                                if (isportraite) {
                                    intent = new Intent(context, Dialog_Codeoff.class);
                                    intent.putExtra("uuid_value", list_files.get(clickedIndex).getUuid());
                                    intent.putExtra("price", list_files.get(clickedIndex).getPrice());
                                    intent.putExtra("type_param", "file");
                                    intent.putExtra("product_uuid", product_uuid);
                                    intent.putExtra("name", list_files.get(clickedIndex).getTitle());
                                } else {
                                    intent = new Intent(context, Dialog_Codeoff.class);
                                    intent.putExtra("uuid_value", product_uuid);
                                    intent.putExtra("price", model_course.getPrice());
                                    intent.putExtra("type_param", "file");
                                    intent.putExtra("product_uuid", product_uuid);
                                    intent.putExtra("name", list_files.get(clickedIndex).getTitle());

                                }
                                startActivity(intent);
                            }
                        });

                        mBottomSheetDialog = new BottomSheetDialog(context);
                        mBottomSheetDialog.setContentView(v);
                        mBottomSheetDialog.show();
                    }
                }
            } else {
                showdialogin();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Main tap action for downloading or opening a file. A null list falls back to list_files.
     * Only free items ("-2" or "0") go further. A complete file on disk is recorded if needed and
     * played; anything else is queued and Act_ListDownload opens on that file.
     */
    public void insertFile(List<Obj_Data> list, int id) {
        try {
            if (list == null) {
                list = list_files;
            }
            if (list.get(id).getPrice().equals("-2") || list.get(id).getPrice().equals("0")) {
                String link = "";
                try {
                    link = decrypte_link(list.get(id).getFile().getPath());
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (NoSuchPaddingException e) {
                    e.printStackTrace();
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                } catch (InvalidAlgorithmParameterException e) {
                    e.printStackTrace();
                } catch (InvalidKeyException e) {
                    e.printStackTrace();
                } catch (BadPaddingException e) {
                    e.printStackTrace();
                } catch (IllegalBlockSizeException e) {
                    e.printStackTrace();
                }
                File mFile = Global.getProviderFindFile(context).getFileByType(Global.namefileEncrtput(link), list.get(id).getFile().getType());
                // The file must exist and match the reported size byte for byte. A smaller partial
                // file falls through to the queueing branch.
                if (mFile != null && mFile.exists()
                        && mFile.length() == Integer.valueOf(list.get(id).getFile().getSize())) {
                        dbInst.open();
                        // A result of 0 is taken to mean the link has no row yet. A row with
                        // status 2 is then inserted so the download list also shows the file as
                        // finished.
                        int status = dbInst.getIdFileMediaByLink(link);
                        dbInst.close();
                        if (status == 0) {
                            dbInst.open();
                            Obj_File m = new Obj_File();
                            m.setName(list.get(id).getTitle());
                            m.setStatus(2);
                            m.setToken(link);
                            m.setName_course(model_course.get_title());
                            m.setName_train(model_train.get_title());
                            m.setId_course(model_course.get_uuid());
                            m.setSize(list.get(id).getFile().getSize());
                            m.setTime(list.get(id).getFile().getTime());
                            m.setType(list.get(id).getFile().getType());
                            m.setId(list.get(id).getUuid());
                            m.setSort(list.get(id).getSort());
                            m.setId_train(model_train.get_uuid());
                            m.setImg_train(model_train.get_image_path());
                            m.setCourse_img(model_course.get_image_path());
                            m.setImg(list.get(id).getImagePath());

                            m.setUser_id(sharedPreference.get_uuid());
                            // The price string is stored as is_free, so at this point it is always
                            // -2 or 0.
                            m.setIs_free(Integer.parseInt(list.get(id).getPrice()));
                            dbInst.INSERT_Files(m);
                            dbInst.close();
                            list.get(id).setStatus(2);
                            adapter.notifyDataSetChanged();
                        }

                        // The player path depends on whether PlayerService is already running.
                        if (isMyServiceRunning(PlayerService.class)) {
                            play_file_whenservicerun(id, link);
                        } else {
                            play_file(id, link);
                        }
                    } else {
                        // Status -1 (no stored row, as set in onResume) inserts a new row with
                        // status 0.
                        if (list.get(id).getStatus() == -1) {

                            dbInst.open();
                            Obj_File m = new Obj_File();
                            m.setName(list.get(id).getTitle());
                            m.setStatus(0);
                            m.setToken(link);
                            m.setName_course(model_course.get_title());
                            m.setName_train(model_train.get_title());
                            m.setId_course(model_course.get_uuid());
                            m.setSize(list.get(id).getFile().getSize());
                            m.setTime(list.get(id).getFile().getTime());
                            m.setType(list.get(id).getFile().getType());
                            m.setId(list.get(id).getUuid());
                            m.setSort(list.get(id).getSort());
                            m.setId_train(model_train.get_uuid());
                            m.setImg_train(model_train.get_image_path());
                            m.setCourse_img(model_course.get_image_path());
                            m.setImg(list.get(id).getImagePath());

                            m.setUser_id(sharedPreference.get_uuid());
                            m.setIs_free(Integer.parseInt(list.get(id).getPrice()));
                            dbInst.INSERT_Files(m);
                            dbInst.close();
                            list.get(id).setStatus(0);
                        } else if (list.get(id).getStatus() == 1) {

                            dbInst.open();
                            dbInst.UPDATE_STATUS_DOWNLOAD(link, 0);
                            dbInst.close();
                            list.get(id).setStatus(0);
                        } else if (list.get(id).getStatus() == 2) {

                            dbInst.open();
                            dbInst.DELETE_BYID_File(list.get(id).getUuid());

                            Obj_File m = new Obj_File();
                            m.setName(list.get(id).getTitle());
                            m.setStatus(0);
                            m.setToken(link);
                            m.setName_course(model_course.get_title());
                            m.setName_train(model_train.get_title());
                            m.setId_course(model_course.get_uuid());
                            m.setSize(list.get(id).getFile().getSize());
                            m.setTime(list.get(id).getFile().getTime());
                            m.setType(list.get(id).getFile().getType());
                            m.setId(list.get(id).getUuid());
                            m.setId_train(model_train.get_uuid());
                            m.setSort(list.get(id).getSort());
                            m.setImg_train(model_train.get_image_path());
                            m.setCourse_img(model_course.get_image_path());
                            m.setImg(list.get(id).getImagePath());

                            m.setUser_id(sharedPreference.get_uuid());
                            m.setIs_free(Integer.parseInt(list.get(id).getPrice()));
                            dbInst.INSERT_Files(m);
                            dbInst.close();
                            list.get(id).setStatus(0);
                        }
                        adapter.notifyDataSetChanged();
                        // Act_ListDownload opens with this file's uuid after any of the three
                        // status branches, and also when the status matched none of them.
                        Intent intent = new Intent(context, Act_ListDownload.class);
                        intent.putExtra("id_file", list.get(id).getUuid());
                        context.startActivity(intent);
                        context.overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
                    }
            } else if (list.get(id).getPrice().equals("-3")) {
                Toast.makeText(context, "این کلاس قابل خرید نیست", Toast.LENGTH_SHORT).show();
            } else {
                showdialogBuy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Download-all version of insertFile. It writes the same rows, but it never plays a file,
     * never opens Act_ListDownload and ignores items that are not free. When rows already existed
     * for the product, it also sets the stored status through UPDATE_STATUS_DOWNLOAD.
     */
    public void insertFileForAllDownload(List<Obj_Data> list, int id) {
        try {
            if (list == null) {
                list = list_files;
            }
            if (list.get(id).getPrice().equals("-2") || list.get(id).getPrice().equals("0")) {
                String link = "";
                try {
                    link = decrypte_link(list.get(id).getFile().getPath());
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (NoSuchPaddingException e) {
                    e.printStackTrace();
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                } catch (InvalidAlgorithmParameterException e) {
                    e.printStackTrace();
                } catch (InvalidKeyException e) {
                    e.printStackTrace();
                } catch (BadPaddingException e) {
                    e.printStackTrace();
                } catch (IllegalBlockSizeException e) {
                    e.printStackTrace();
                }
                File mFile = Global.getProviderFindFile(context).getFileByType(Global.namefileEncrtput(link), list.get(id).getFile().getType());
                // A complete file that is already in the table changes nothing here, since only a
                // 0 lookup writes a row.
                if (mFile != null && mFile.exists()
                        && mFile.length() == Integer.valueOf(list.get(id).getFile().getSize())) {
                        dbInst.open();
                        int status = dbInst.getIdFileMediaByLink(link);
                        dbInst.close();
                        if (status == 0) {
                            dbInst.open();
                            Obj_File m = new Obj_File();
                            m.setName(list.get(id).getTitle());
                            m.setStatus(2);
                            m.setToken(link);
                            m.setName_course(model_course.get_title());
                            m.setName_train(model_train.get_title());
                            m.setId_course(model_course.get_uuid());
                            m.setSize(list.get(id).getFile().getSize());
                            m.setTime(list.get(id).getFile().getTime());
                            m.setType(list.get(id).getFile().getType());
                            m.setId(list.get(id).getUuid());
                            m.setSort(list.get(id).getSort());
                            m.setId_train(model_train.get_uuid());
                            m.setImg_train(model_train.get_image_path());
                            m.setCourse_img(model_course.get_image_path());
                            m.setImg(list.get(id).getImagePath());
                            m.setUser_id(sharedPreference.get_uuid());
                            m.setIs_free(Integer.parseInt(list.get(id).getPrice()));
                            // The status update runs before the insert, so it affects only a row
                            // that already existed for the link.
                            if (!list_downloaded_file_is_null) {
                                dbInst.UPDATE_STATUS_DOWNLOAD(link, 2);
                            }
                            dbInst.INSERT_Files(m);
                            dbInst.close();
                            list.get(id).setStatus(2);
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // Unlike the complete-file branch, the status update here runs after the
                        // insert.
                        if (list.get(id).getStatus() == -1) {

                            dbInst.open();
                            Obj_File m = new Obj_File();
                            m.setName(list.get(id).getTitle());
                            m.setStatus(0);
                            m.setToken(link);
                            m.setName_course(model_course.get_title());
                            m.setName_train(model_train.get_title());
                            m.setId_course(model_course.get_uuid());
                            m.setSize(list.get(id).getFile().getSize());
                            m.setTime(list.get(id).getFile().getTime());
                            m.setType(list.get(id).getFile().getType());
                            m.setId(list.get(id).getUuid());
                            m.setSort(list.get(id).getSort());
                            m.setId_train(model_train.get_uuid());
                            m.setImg_train(model_train.get_image_path());
                            m.setCourse_img(model_course.get_image_path());
                            m.setImg(list.get(id).getImagePath());
                            m.setUser_id(sharedPreference.get_uuid());
                            m.setIs_free(Integer.parseInt(list.get(id).getPrice()));
                            dbInst.INSERT_Files(m);
                            if (!list_downloaded_file_is_null) {
                                dbInst.UPDATE_STATUS_DOWNLOAD(link, 0);
                            }
                            dbInst.close();
                            list.get(id).setStatus(0);
                        } else if (list.get(id).getStatus() == 1) {
                            dbInst.open();
                            dbInst.UPDATE_STATUS_DOWNLOAD(link, 0);
                            dbInst.close();
                            list.get(id).setStatus(0);
                        } else if (list.get(id).getStatus() == 2) {
                            dbInst.open();
                            dbInst.DELETE_BYID_File(list.get(id).getUuid());
                            Obj_File m = new Obj_File();
                            m.setName(list.get(id).getTitle());
                            m.setStatus(0);
                            m.setToken(link);
                            m.setName_course(model_course.get_title());
                            m.setName_train(model_train.get_title());
                            m.setId_course(model_course.get_uuid());
                            m.setSize(list.get(id).getFile().getSize());
                            m.setTime(list.get(id).getFile().getTime());
                            m.setType(list.get(id).getFile().getType());
                            m.setId(list.get(id).getUuid());
                            m.setId_train(model_train.get_uuid());
                            m.setSort(list.get(id).getSort());
                            m.setImg_train(model_train.get_image_path());
                            m.setCourse_img(model_course.get_image_path());
                            m.setImg(list.get(id).getImagePath());
                            m.setUser_id(sharedPreference.get_uuid());
                            m.setIs_free(Integer.parseInt(list.get(id).getPrice()));
                            if (!list_downloaded_file_is_null) {
                                dbInst.UPDATE_STATUS_DOWNLOAD(link, 0);
                            }
                            dbInst.INSERT_Files(m);
                            dbInst.close();
                            list.get(id).setStatus(0);
                        }
                        // The redraw uses the adapter's own list, which start_alldownload fills
                        // from list_allfiles rather than from the list passed in here.
                        adapter.notifyDataSetChanged();
                    }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Setup order matters: bind the views, keep the activity as context, open the preference and
     * database helpers, inject retrofitApi, build the presenter, read the configs, and only then
     * create the adapter.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.frg_type_file, container, false);

        ButterKnife.bind(this, view);
        context = getActivity();
        sharedPreference = new ClsSharedPreference(context);
        dbInst = new DbAdapter(context);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_video_file(this);
        listFilesPresenter = new Frg_Type_FilePresenter(retrofitApi, this, getActivity(), this);

        rlMain.setBackgroundColor(context.getResources().getColor(R.color.white));
        rlNoWifi.setBackgroundColor(context.getResources().getColor(R.color.white));
        rlRetry.setBackgroundColor(context.getResources().getColor(R.color.white));
        rlLoading.setBackgroundColor(context.getResources().getColor(R.color.white));

        // setConfig fills active_price and active_favFile, which createAdapter passes to the
        // adapter's constructor.
        setConfig();
        createAdapter();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The fixed-name PDF copy is deleted when the fragment is destroyed.
        deleteTempPdf();
    }

    @Override
    public void onPause() {
        // Unregistering here matches the registration in onResume, so no broadcast reaches a
        // paused fragment.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(broadcastReceiver);
        super.onPause();
    }

    /**
     * Reopens the download gate and registers the receiver. It asks a running PlayerService for
     * its status, or clears the playing mark when no service runs. For a logged-in user with a
     * connection it then reapplies the stored download statuses to the visible list.
     */
    @Override
    public void onResume() {
        try {
            finishDownloadGate = 1;
            alnregisterReceiver();
            if (isMyServiceRunning(PlayerService.class)) {
                Intent intent = new Intent(context, PlayerService.class);
                // The statusid action asks the running service for its current state. The receiver
                // registered just above is already listening for any broadcast it sends.
                intent.setAction("vesam.company.training.component.action.statusid");
                getActivity().startService(intent);
            } else {
                adapter.setId_current_play_file("");
                adapter.notifyDataSetChanged();
            }
            super.onResume();
            if (sharedPreference.isLoggedIn()) {
                if (Global.NetworkConnection(context)) {
                    dbInst.open();
                    lst_media_mob_by_status = dbInst.SELECT_LISTMEDIA(product_uuid, false);
                    dbInst.close();
                    // Every item is reset to -1 first, so files whose rows were removed while the
                    // screen was away lose their old status.
                    for (int w = 0; w < list_files.size(); w++) {
                        list_files.get(w).setStatus(-1);
                    }
                    // Same token match as in Get_List_Files, run against the rows freshly read
                    // above.
                    for (int w = 0; w < lst_media_mob_by_status.size(); w++) {
                        checkexisted = false;
                        for (int k = 0; k < list_files.size(); k++) {
                            String link = "";
                            try {
                                link = decrypte_link(list_files.get(k).getFile().getPath());
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            } catch (NoSuchPaddingException e) {
                                e.printStackTrace();
                            } catch (NoSuchAlgorithmException e) {
                                e.printStackTrace();
                            } catch (InvalidAlgorithmParameterException e) {
                                e.printStackTrace();
                            } catch (InvalidKeyException e) {
                                e.printStackTrace();
                            } catch (BadPaddingException e) {
                                e.printStackTrace();
                            } catch (IllegalBlockSizeException e) {
                                e.printStackTrace();
                            }
                            if (link.contains(lst_media_mob_by_status.get(w).getToken())) {
                                list_files.get(k).setStatus(lst_media_mob_by_status.get(w).getStatus());
                                checkexisted = true;
                                break;
                            }
                        }
                    }
                    adapter.setData(list_files, payment_status, product_uuid,
                            model_train, model_course);
                    adapter.notifyDataSetChanged();
                }
            }
            // Runs on every resume, so a PDF copy left from the last viewing is removed.
            deleteTempPdf();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must be called before the list is loaded, since the list requests, the database queries and
     * dialog_stopservice all read these two fields.
     */
    public void set_uuid_typefile(String uuid, int type, Activity act) {
        product_uuid = uuid;
        type_file = type;
    }

    /**
     * Download-all is refused while DlResumService is running and requires a login. If the course
     * price is "-3" it shows a message; otherwise it requests the full file list, and
     * Get_List_File_all_filess continues the flow.
     */
    @OnClick(R.id.rl_click_download_all)
    public void rl_click_download_all() {
        try{
        Toast mToastTemp;
        if (!isMyServiceRunning(DlResumService.class)) {
            if (sharedPreference.isLoggedIn()) {
                if (!price.equals("-3")) {
                    listFilesPresenter.Get_all_file(
                            sharedPreference.get_api_token(),
                            sharedPreference.get_uuid(),
                            product_uuid,
                            type_file,
                            Global.DIVICE_OS);
                } else {
                    mToastTemp = Toast.makeText(context, "بعد از خرید کلاس قادر به دانلود فایل ها هستید", Toast.LENGTH_SHORT);
                    mToastTemp.show();
                }
            } else {
                showdialogin();
            }
        } else {
            Toast.makeText(context, "بعد از اتمام دانلود فعلی این قابلیت فعال می شود", Toast.LENGTH_SHORT).show();
        }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
