/*
 * Shows the download queue and mirrors the progress of DlResumService, the background service that
 * does the downloading. onCreate checks login and permissions and may start the service. onResume
 * loads queued rows from DbAdapter into the RecyclerView, and while the activity is resumed a
 * local broadcast receiver turns MESSAGE_PROGRESS and DESTROYE_DOWNLOAD messages into updates of
 * the progress box and its start/stop button. User actions stop the service, rewrite a row's
 * status in the database and start the service again. status_now, id_file_now and the progress-box
 * flags are shared by the receiver, the click handlers and onActivityResult, and the activity
 * closes itself whenever the reloaded queue comes back empty.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Download.Activity;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.EventModel;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_File;
import team.fenix.aln.parvareshafkar.Base_Partion.Download.Adapter.Adapter_List_Download;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import team.fenix.aln.parvareshafkar.Component.BaseActivity;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Dialog_Custom;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;
import team.fenix.aln.parvareshafkar.Data.Par_DlResum;
import team.fenix.aln.parvareshafkar.Service.DlResumService;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WAKE_LOCK;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class Act_ListDownload extends BaseActivity {
    @BindView(R.id.rvListDownload_list)
    public RecyclerView rv_download;

    @BindView(R.id.pbListDownload_percntage)
    public ProgressBar pb_download;

    @BindView(R.id.rlListDownload_showPercentage)
    public RelativeLayout rl_percentage;

    @BindView(R.id.tvListDownload_nodataboxdl)
    public TextView tv_boxdlnodata;

    @BindView(R.id.llListDownload_boxdl)
    public LinearLayout ll_boxdl;

    @BindView(R.id.llListDownload_boxbuttondl)
    public LinearLayout ll_boxbtndl;

    @BindView(R.id.tvListDownload_btncancell)
    public TextView tv_btnCancell;

    @BindView(R.id.tvListDownload_btnminimize)
    public TextView tv_btnMini;

    @BindView(R.id.rlListDownload_btncancell)
    public RelativeLayout rl_btncancell;

    @BindView(R.id.rlListDownload_btnminimize)
    public RelativeLayout rl_btnminimize;

    @BindView(R.id.tvListDownload_clsstrain)
    public TextView tv_trainclass;

    @BindView(R.id.tvListDownload_name)
    public TextView tv_namefile;

    @BindView(R.id.tvListDownload_sizepb)
    public TextView tv_sizepb;

    @BindView(R.id.tvListDownload_percenteagepb)
    public TextView tv_perncetage;

    @BindView(R.id.tvListDownload_nomore)
    public TextView tv_noitem;

    @BindView(R.id.tv_title)
    public TextView tv_title;

    @BindView(R.id.tvListDownload_complete)
    public TextView tv_Download_complete;

    @BindView(R.id.rlListDownload_main)
    public View rl_main;


    /**
     * Rows last read by resumListDownload; handed to the adapter each time the list is reloaded.
     */
    private List<Obj_File> lst_download;
    private LinearLayoutManager lm_rvlist;
    private Adapter_List_Download adapter_downlaod;
    private DbAdapter dbInst;
    private ClsSharedPreference sharedpref;
    private Context contInst;
    /**
     * id_file_now is the file the service last reported, or the one to start next. It is set from
     * each progress broadcast or from onActivityResult, and cleared after completion, stop or
     * removal. id_file comes from the launching intent and is read only in onCreate.
     */
    private String id_file_now = null, id_file;
    /**
     * Holds one of the STATUS_ values below. The receiver compares it with STATUS_DOWNLOAD so the
     * list refresh and box setup run once per download rather than on every progress message.
     */
    private int status_now = -1;

    /**
     * Download states written to database rows and passed to the list query;
     * submitStopDowloadStatis writes the literal 1, which equals STATUS_STOP.
     */
    public final int STATUS_DOWNLOAD = 0;
    public final int STATUS_STOP = 1;
    public final int STATUS_RESUM = 2;
    public final int STATUS_FINISH = 3;
    /**
     * Request codes that onRequestPermissionsResult uses to pick which toast to show.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;
    private static final int PERMISSION_REQUEST_PARTIAL_WAKE_LOCK = 2;
    private static final int PERMISSION_READ_REQUEST_CODE = 3;

    /**
     * Set when the user stops the service from the button, so the following DESTROYE_DOWNLOAD
     * broadcast leaves the progress box visible.
     */
    private boolean cancel_by_user = false;
    /**
     * Values that may arrive in the canceltype extra; cancell_status keeps the last one received
     * and starts as CANCELL_NONE.
     */
    private final int CANCELL_FULL_END_DOWNLOAD = -1;
    private final int CANCELL_STOP = 1;
    private final int CANCELL_STOP_INTERNET = 2;
    private final int CANCELL_NONE = 0;
    private int cancell_status = CANCELL_NONE;

    private Dialog_Custom Dialog_CustomeInst;
    /**
     * False until the first progress message above zero arrives for the current run. The receiver
     * uses it to switch the bar to determinate and enable the stop button only once; startDownload
     * and completion reset it.
     */
    private boolean status_download_for_pb_indetminate = false;
    /**
     * Action strings registered in registerReceiveraln; a sender must use these exact values for
     * onReceive to match them.
     */
    public final static String MESSAGE_PROGRESS = "message_progress";
    public final static String DESTROYE_DOWNLOAD = "destroy_download";

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so inflated views pass through its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object message) {
        // EventBus delivers this on the main thread. Any message other than an EventModel of type
        // finish_Act_ListDownload is ignored, and a matching one closes the activity.
        if (message instanceof EventModel) {
            EventModel event = (EventModel) message;
            if (event.getType().equals(EventModel.TYPE_MODEL.finish_Act_ListDownload)) {
                try {
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_list_download);
        ButterKnife.bind(this);
        contInst = this;
        sharedpref = new ClsSharedPreference(this);
        tv_title.setText("لیست دانلود");
        // finish() does not end onCreate, so the method returns here for a user who is not
        // logged in.
        if (!sharedpref.isLoggedIn()) {
            startActivity(new Intent(contInst, Act_Login.class));
            finish();
            return;
        }
        dbInst = new DbAdapter(contInst);
        adapter_downlaod = new Adapter_List_Download(contInst);
        lm_rvlist = new LinearLayoutManager(this);

        // Starting in STATUS_STOP makes the first progress broadcast take the setup path in the
        // receiver.
        status_now = STATUS_STOP;
        rv_download.setLayoutManager(lm_rvlist);
        rv_download.setNestedScrollingEnabled(false);
        rv_download.setFocusable(false);
        id_file = getIntent().getStringExtra("id_file");
        // Each permission is requested separately with its own request code, and only when
        // Global.checkNotNeedPermissionStorage() returns false. onCreate does not wait for the
        // answers, so the steps below run whether or not the permissions are granted.
        if (Global.checkNotNeedPermissionStorage() == false && checkPermissionWRITE() == false)
            requestPermission();

        if (Global.checkNotNeedPermissionStorage() == false && checkPermissionWakeLock() == false)
            requestPermissionWakeLock();

        if (Global.checkNotNeedPermissionStorage() == false && checkPermissionReadEx() == false)
            requestPermissionReadEx();


        // Without a network only a toast is shown and the service is left alone.
        if (Global.NetworkConnection(contInst) == true) {
            dbInst.open();
            boolean itemdownload = dbInst.COUNT_ITEM_DOWNLOAD();
            dbInst.close();
            // If queued rows exist and the service is not running, the box is shown and the
            // service is started without an idfile extra.
            if (itemdownload == true && isMyServiceRunning(DlResumService.class) == false) {
                ll_boxdl.setVisibility(View.VISIBLE);
                tv_boxdlnodata.setVisibility(View.GONE);
                startService(new Intent(this, DlResumService.class));
            } else if (isMyServiceRunning(DlResumService.class) == false) {
                dbInst.open();
                dbInst.DELETE_BYID_File(id_file);
                dbInst.close();
                Toast.makeText(contInst, "مجددا برای دانلود تلاش کنید", Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(this, "اتصال به اینترنت را بررسی کنید", Toast.LENGTH_SHORT).show();
        }
        // The button starts in the preparing state, ignoring clicks, until the first positive
        // progress message calls ChangeStatusDownload(true).
        changereadyButton();


    }

    private void startDownload() {

        // Does nothing unless Global.checkEnvoirmentHide(contInst) returns true. The flag is reset
        // so the next positive progress message re-enables the button. The id sent may be null
        // when this is called after a stop or removal.
        if (Global.checkEnvoirmentHide(contInst) == true) {
            status_download_for_pb_indetminate = false;
            Intent service = new Intent(this, DlResumService.class);
            service.putExtra("idfile", id_file_now);
            startService(service);
        }
    }

    private boolean checkPermissionWRITE() {
        int result = ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkPermissionReadEx() {

        int result = ContextCompat.checkSelfPermission(this, READ_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkPermissionWakeLock() {

        int result = ContextCompat.checkSelfPermission(this, WAKE_LOCK);
        return result == PackageManager.PERMISSION_GRANTED;
    }


    private boolean isMyServiceRunning(Class<?> serviceClass) {
        // Scans every running service the ActivityManager reports and matches by fully qualified
        // class name. The click handlers and onActivityResult branch on this check rather than on
        // status_now.
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }


    private void requestPermissionReadEx() {
        ActivityCompat.requestPermissions(this, new String[]{READ_EXTERNAL_STORAGE}, PERMISSION_READ_REQUEST_CODE);
    }

    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
    }

    private void requestPermissionWakeLock() {
        ActivityCompat.requestPermissions(this, new String[]{WAKE_LOCK}, PERMISSION_REQUEST_PARTIAL_WAKE_LOCK);
    }


    @Override
    public void onBackPressed() {
        // The back key and the tv_back view both close with the same scale animation; here the
        // default back handling runs first.
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @OnClick(R.id.tv_back)
    public void onClickBackMain(View view) {
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @Override
    public void onResume() {
        // The receiver is registered only when the network is up. onPause always unregisters it.
        if (Global.NetworkConnection(contInst) == true) {
            registerReceiveraln();
        }
        // Reloads the list and attaches the adapter anew on every resume; if the queue is empty
        // this finishes the activity.
        resumListDownload(true);
        super.onResume();
    }

    @Override
    public void onPause() {
        // Broadcasts sent while paused are not received, so onResume reloads the list from the
        // database instead of relying on them.
        unregisterReceiveraln();
        super.onPause();
    }

    private void registerReceiveraln() {
        LocalBroadcastManager bManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(MESSAGE_PROGRESS);
        intentFilter.addAction(DESTROYE_DOWNLOAD);
        bManager.registerReceiver(broadcastReceiver, intentFilter);
    }

    private void unregisterReceiveraln() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
    }

    // Receives progress and cancel broadcasts from DlResumService
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(MESSAGE_PROGRESS)) {
                // First progress message of a run: refresh the list, put the button in the
                // preparing state and show the box. Later messages skip this because status_now is
                // now STATUS_DOWNLOAD.
                if (status_now != STATUS_DOWNLOAD) {
                    status_now = STATUS_DOWNLOAD;
                    resumListDownload(false);
                    changereadyButton();
                    ll_boxdl.setVisibility(View.VISIBLE);
                    tv_boxdlnodata.setVisibility(View.GONE);
                }
                // The service's Par_DlResum parcel arrives under the download key. Its idfile
                // becomes id_file_now so stop and switch actions know which row to update.
                Par_DlResum downloadFile = intent.getParcelableExtra("download");
                id_file_now = downloadFile.getIdfile();

                // Progress 0 shows an indeterminate bar. The first value above zero, for example
                // 1, switches to a determinate bar, shows the button row and sets the stop label.
                // The flag limits this to once per run.
                if (downloadFile.getProgress() > 0) {
                    if (status_download_for_pb_indetminate == false) {
                        status_download_for_pb_indetminate = true;
                        ChangeStatusDownload(true);
                        ll_boxbtndl.setVisibility(View.VISIBLE);
                        pb_download.setIndeterminate(false);
                    }
                } else {
                    pb_download.setIndeterminate(true);
                }

                // Progress is used directly as the bar value and as the percentage text, so 42
                // shows as "42%". The total size is shown with a megabyte suffix.
                pb_download.setProgress(downloadFile.getProgress());
                tv_perncetage.setText(downloadFile.getProgress() + "%");
                tv_sizepb.setText(downloadFile.getTotalFileSize() + " مگابایت");
                tv_namefile.setText(downloadFile.getNamefile());

                tv_trainclass.setText(downloadFile.getTrainclass());

                // At 100 the run is finished. The list is reloaded, which finishes the activity if
                // nothing else is queued. State is reset so the next run goes through the setup
                // path again, and the completed message replaces the progress box.
                if (downloadFile.getProgress() == 100) {
                    resumListDownload(false);
                    status_now = STATUS_STOP;
                    status_download_for_pb_indetminate = false;
                    id_file_now = null;

                    ll_boxdl.setVisibility(View.GONE);
                    tv_boxdlnodata.setVisibility(View.VISIBLE);
                    tv_Download_complete.setVisibility(View.VISIBLE);
                    tv_noitem.setVisibility(View.GONE);
                    ChangeStatusDownload(false);
                    changereadyButton();
                }


            } else if (intent.getAction().equals(DESTROYE_DOWNLOAD)) {
                // Stored as given, or CANCELL_NONE when the extra is absent.
                cancell_status = intent.getIntExtra("canceltype", CANCELL_NONE);

                // After a user stop the box stays visible with the start label set by
                // ChangeStatusDownload(false). For any other cancel it is hidden and the no-data
                // text is shown. cancel_by_user is not reset here.
                if (cancel_by_user == false) {
                    ll_boxdl.setVisibility(View.INVISIBLE);
                    tv_boxdlnodata.setVisibility(View.VISIBLE);
                    ll_boxbtndl.setVisibility(View.INVISIBLE);
                }
                // The list is reloaded, finishing the activity if it is empty. status_now goes
                // back to STATUS_STOP so the next progress message sets the box up again.
                resumListDownload(false);
                status_now = STATUS_STOP;

            }
        }
    };

    private void changereadyButton() {
        // Preparing state: the cancel area ignores clicks, the minimize area is hidden and the
        // label reads preparing.
        rl_btncancell.setClickable(false);
        rl_btnminimize.setVisibility(View.GONE);
        tv_btnCancell.setText("در حال آماده سازی");
    }

    private void ChangeStatusDownload(boolean downloading) {
        // Clicks are re-enabled in both cases. True shows the stop label with the minimize area;
        // false shows the start label and hides that area.
        rl_btncancell.setClickable(true);
        if (downloading == true) {
            tv_btnCancell.setText("توقف");
            rl_btnminimize.setVisibility(View.VISIBLE);
        } else {
            tv_btnCancell.setText("شروع");
            rl_btnminimize.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.tvListDownload_btncancell)
    public void cancellDialog() {
        // One button toggles the download. While the service runs, it stops the service and marks
        // the stop as the user's; otherwise it starts the service for id_file_now, which may be
        // null.
        if (isMyServiceRunning(DlResumService.class) == true) {
            cancellService();
            cancel_by_user = true;
            ChangeStatusDownload(false);
        } else {
            cancel_by_user = false;
            startDownload();


        }
    }

    @OnClick(R.id.tvListDownload_btnminimize)
    public void stopDownloadDialog() {
        // Marks the current row stopped and moves on through submitStopDowloadStatis; does nothing
        // while the service is not running.
        if (isMyServiceRunning(DlResumService.class) == true) {
            submitStopDowloadStatis(id_file_now);
        }
    }

    private void showdialog() {
        Dialog_CustomeInst = new Dialog_Custom(this, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                submitStopDowloadStatis(id_file_now);
            }
        }, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setMessag("آیا مایلید دانلود را لغو و از صف خارج نمایید ؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.setTitle("لغو دانلود");
        Dialog_CustomeInst.show();
    }

    private void submitStopDowloadStatis(String last_id) {
        // Stops the service and writes status 1 (STATUS_STOP) for last_id when it is non-null and
        // non-empty. It then clears id_file_now and restarts the service if the running check
        // reports it stopped; with the id cleared, startDownload sends a null idfile.
        cancellService();
        if (last_id != null && last_id.equals("") == false) {
            dbInst.open();
            dbInst.UPDATE_STATUS_DOWNLOAD_BY_ID(last_id, 1);
            dbInst.close();
        }
        id_file_now = null;

        if (isMyServiceRunning(DlResumService.class) == false) {
            startDownload();
        }

    }


    private void cancellService() {
        stopService(new Intent(this, DlResumService.class));
    }


    private void resumListDownload(boolean setadapter) {
        // Reads rows from SELECT_LISTDOWNLOAD_NOT_STATUS with STATUS_STOP and STATUS_RESUM. With
        // setadapter true it attaches the adapter, as on resume; with false it only notifies the
        // adapter of the new data. An empty result hides the list and finishes the activity, so
        // every caller can end the screen.
        dbInst.open();
        lst_download = dbInst.SELECT_LISTDOWNLOAD_NOT_STATUS(STATUS_STOP, STATUS_RESUM);
        dbInst.close();
        if (lst_download.size() > 0) {
            tv_noitem.setVisibility(View.GONE);
            tv_Download_complete.setVisibility(View.GONE);

            rv_download.setVisibility(View.VISIBLE);
            adapter_downlaod.setData(lst_download);
            if (setadapter == true)
                rv_download.setAdapter(adapter_downlaod);
            else
                adapter_downlaod.notifyDataSetChanged();
        } else {
            rv_download.setVisibility(View.GONE);

            finish();
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);


        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // Each result only shows a toast, either a grant confirmation or a note that the
                // permission is needed; nothing is requested again.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(contInst, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(contInst, "دسترسی به نوشتن بر روی کارت حافظه برای برنامه نیاز است", Toast.LENGTH_SHORT).show();
                }
                break;
            case PERMISSION_REQUEST_PARTIAL_WAKE_LOCK:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(contInst, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(contInst, "دسترسی  WAKE_LOCK برای برنامه نیاز است", Toast.LENGTH_SHORT).show();
                }
                break;
            case PERMISSION_READ_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(contInst, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(contInst, "دسترسی به خواندن محتوا از کارت حافظه برای برنامه نیاز است", Toast.LENGTH_SHORT).show();
                }
                break;
        }

    }

    @Override
    public void onActivityResult(int request, int response,
                                 Intent data) {
        super.onActivityResult(request, response, data);
        // Only request code 1 with a non-null data intent is handled. type_do picks the action for
        // the file in id_file, and any other type leaves everything unchanged.
        if (request == 1 && data != null) {
            int typedo = data.getIntExtra("type_do", 0);
            String idfile = data.getStringExtra("id_file");

            switch (typedo) {
                case 1:
                    // Switch to another file. If the service runs, it is stopped and the current
                    // file is marked STATUS_STOP. idfile then becomes current and is started,
                    // unless the service still reports running.
                    if (isMyServiceRunning(DlResumService.class) == true) {
                        cancellService();
                        if (id_file_now != null) {
                            dbInst.open();
                            dbInst.UPDATE_STATUS_DOWNLOAD_BY_ID(id_file_now, STATUS_STOP);
                            dbInst.close();
                        }
                    }
                    id_file_now = idfile;
                    if (isMyServiceRunning(DlResumService.class) == true)
                        break;
                    startDownload();
                    break;
                case 2:
                    // The service is stopped and the file's status is set from status_file
                    // (default 0, STATUS_DOWNLOAD), then the current file is cleared. If the
                    // service still reports running, only the box is shown; otherwise the box is
                    // hidden and the service restarts without an id.
                    cancellService();
                    int status = data.getIntExtra("status_file", 0);
                    dbInst.open();
                    dbInst.UPDATE_STATUS_DOWNLOAD_BY_ID(idfile, status);
                    dbInst.close();
                    id_file_now = null;
                    if (isMyServiceRunning(DlResumService.class) == true) {
                        ll_boxdl.setVisibility(View.VISIBLE);
                        tv_boxdlnodata.setVisibility(View.GONE);
                        break;
                    } else {
                        ll_boxdl.setVisibility(View.INVISIBLE);
                        tv_boxdlnodata.setVisibility(View.VISIBLE);
                    }
                    startDownload();
                    break;
                case 3:
                case 4:
                    // Remove the file. The row is read before deletion because its token and type
                    // are needed afterwards to find the stored file; its status is then set to -1
                    // and the row deleted.
                    cancellService();
                    dbInst.open();

                    Obj_File objFileTemp = dbInst.SELECT_ITEM_DOWNLOAD(idfile);
                    dbInst.UPDATE_STATUS_DOWNLOAD_BY_ID(idfile, -1);

                    dbInst.DELETE_BYID_DOWNLOAD(idfile);

                    dbInst.close();
                    // Reloading here can finish the activity when the queue is now empty; the file
                    // deletion below still runs.
                    resumListDownload(false);
                    // The stored file is found through Global's provider by the name from
                    // Global.namefileEncrtput(token) and the file type. It is deleted only if it
                    // exists.
                    File fileOld = Global.getProviderFindFile(contInst).getFileByType(Global.namefileEncrtput(objFileTemp.getToken()), objFileTemp.getType());
                    if (fileOld != null && fileOld.exists()) {
                        fileOld.delete();
                    }
                    id_file_now = null;
                    if (isMyServiceRunning(DlResumService.class) == true)
                        break;
                    startDownload();
                    break;
            }
        }
    }
}
