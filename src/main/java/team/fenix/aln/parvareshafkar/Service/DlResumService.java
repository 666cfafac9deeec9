/*
 * Downloads queued media files one after another on an IntentService worker thread. Partly
 * downloaded files are resumed with an HTTP Range request, and progress is reported through one
 * notification and local broadcasts. onHandleIntent sets up the channel, database adapter and
 * preferences, then starts either the item named by the idfile extra or a randomly chosen pending
 * item. initDownload runs the request synchronously and hands the body to downloadFile, which
 * writes or appends to a file chosen by type and token. onDownloadComplete then marks the item
 * done and chains doDownloadRandom until none is left. The database status tracks each item: 3
 * while downloading, 2 when finished, and onDestroy turns any leftover 3 back to 0.
 */
package team.fenix.aln.parvareshafkar.Service;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_File;
import team.fenix.aln.parvareshafkar.Base_Partion.Download.Activity.Act_ListDownload;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;
import team.fenix.aln.parvareshafkar.Data.Par_DlResum;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public class DlResumService extends IntentService {

    /**
     * One notification id is reused for every file, so each new download replaces the previous
     * notification.
     */
    private static final int NOTIFICATOIN_ID_DL = 0;
    public ClsSharedPreference preferences;
    private NotificationCompat.Builder notificationBuilder;
    private NotificationManager notificationManager;
    private Context contInst;
    private DbAdapter dbInst;
    private String id_dlParam;
    private String namefileParam;
    /**
     * Expected full size in whole megabytes, truncated; shown as the total in the notification
     * text.
     */
    private int totalFileSize;
    /**
     * Expected full size in bytes: the reply's content length plus any bytes already on disk, or
     * -1 when the server sends no length.
     */
    public long totalBytes;
    private String classtrainParam;
    /**
     * The call of the current download, kept so cancellDownload can abort it.
     */
    private Call<ResponseBody> requestAln;

    /**
     * Built from the app name in onHandleIntent; on Android O and above, notifications posted to
     * the builder need this channel to exist.
     */
    public String channelId;



    private Obj_File ser_item_get_download;
    /**
     * True while the current file is still streaming; downloadFile sets it false once every
     * expected byte has arrived, and onDownloadComplete reads false as success.
     */
    private Boolean status_download_keep = true;
    /**
     * Codes sent as canceltype on destroy_download; cancell_status holds the one cancellDownload
     * reports: 0 until set to -1 when the queue is empty or 1 when a stream ended early.
     */
    private final int CANCELL_FULL_END_DOWNLOAD = -1;
    private final int CANCELL_STOP = 1;
    private final int CANCELL_STOP_INTERNET = 2;
    private int cancell_status = 0;

    public DlResumService() {
        super("Download Service");
    }

    /**
     * Starts the file asked for by id: shows the preparing state, loads the row and marks it
     * status 3. It closes the database before the long network work in initDownload.
     */
    private void doDownload(String fileid) {
        // initialize the notification builder
        redyforDownload();


        // Select File For Download///////////////////////////////
        dbInst.open();
        ser_item_get_download = dbInst.SELECT_ITEM_DOWNLOAD(fileid);
        status_download_keep = true;
        namefileParam = ser_item_get_download.getName();
        classtrainParam = ser_item_get_download.getName_train();
        id_dlParam = ser_item_get_download.getId();
        dbInst.UPDATE_STATUS_DOWNLOAD_BY_ID(id_dlParam, 3);
        dbInst.close();

        // These replace the preparing text that redyforDownload put on the freshly built builder.
        notificationBuilder.setContentTitle("دانلود فایل " + namefileParam);
        notificationBuilder.setContentText(classtrainParam);
        notificationManager.notify(NOTIFICATOIN_ID_DL, notificationBuilder.build());


        initDownload(ser_item_get_download.getToken(), ser_item_get_download.getType());

    }
    /**
     * Downloads the next item once a previous one finishes; when none is left it records
     * CANCELL_FULL_END_DOWNLOAD for onDestroy, which runs once the last queued request is done.
     */
    private void doDownloadRandom() {
        // The database stays open across initDownload here; the nested onDownloadComplete opens
        // and closes it again before this method's close runs.
        dbInst.open();
       if( dbInst.COUNT_ITEM_DOWNLOAD()){
           redyforDownload();
           // Select File For Download///////////////////////////////
           ser_item_get_download = dbInst.SELECT_ITEM_DOWNLOAD_RANDOM();
           status_download_keep = true;
           namefileParam = ser_item_get_download.getName();
           classtrainParam = ser_item_get_download.getName_train();
           id_dlParam = ser_item_get_download.getId();
           dbInst.UPDATE_STATUS_DOWNLOAD_BY_ID(id_dlParam, 3);
           notificationBuilder.setContentTitle("دانلود فایل " + namefileParam);
           notificationBuilder.setContentText(classtrainParam);
           notificationManager.notify(NOTIFICATOIN_ID_DL, notificationBuilder.build());
           // Each finished file re-enters this method from onDownloadComplete, so a queue of N
           // files runs as a chain of N nested calls on the worker thread.
           initDownload(ser_item_get_download.getToken(), ser_item_get_download.getType());
       }else {
           // No pending item is left, so this records the queue-empty code that cancellDownload
           // broadcasts from onDestroy.
           cancell_status = CANCELL_FULL_END_DOWNLOAD;
       }

        dbInst.close();
    }

    private void downloadFile(ResponseBody body, String token_file_get, int type) throws IOException {

        int count;
        byte data[] = new byte[1024 * 4];
        File file;
        long fileSize = 0;
        long lastupdate;
        int update = 1;


        if (body != null) {
            // contentLength is -1 when the reply has no length; for a 206 partial reply it counts
            // only the remaining bytes.
            totalBytes = body.contentLength();
            InputStream bis = new BufferedInputStream(body.byteStream(), 1024 * 8);

            // Type picks the folder: 1 video, 2 voice, 0 image, anything else pdf. initDownload
            // uses the same mapping, and the two must match so the Range offset refers to this
            // same file.
            if (type == 1) {
                file = new File(Global.getProviderFindFile(contInst).getActiveDirFileVideo(), Global.namefileEncrtput(token_file_get));
            } else if (type == 2) {
                file = new File(Global.getProviderFindFile(contInst).getActiveDirFileVoice(), Global.namefileEncrtput(token_file_get));
            } else if (type == 0) {
                file = new File(Global.getProviderFindFile(contInst).getActiveDirFileImage(), Global.namefileEncrtput(token_file_get));
            } else {
                file = new File(Global.getProviderFindFile(contInst).getActiveDirFilePdf(), Global.namefileEncrtput(token_file_get));
            }

            // Runs only for a new file, before the output stream creates it.
            if (!file.exists())
                Global.checkEnvoirmentHide(contInst);


            OutputStream output;
            if (file.exists()) {
                // Opened in append mode so the new bytes go after the part already on disk; this
                // relies on the Range header sent in initDownload, which removes the part on a full reply.
                output = new FileOutputStream(file, true);
                fileSize = file.length();
                // Example: with 3,000,000 bytes on disk and a 206 reply of 7,000,000 bytes,
                // totalBytes becomes 10,000,000 and progress continues from 30%.
                if (totalBytes >= 0) totalBytes += fileSize;
            } else {
                output = new FileOutputStream(file);
            }

            // total starts at the bytes already on disk, so the end check against totalBytes
            // counts the whole file.
            long total = fileSize;
            long startTime = System.currentTimeMillis();
            try {
            // The read runs before the flag is tested, so after the last expected byte one more
            // read happens before the loop ends.
            while ((count = bis.read(data)) != -1 && status_download_keep) {
                total += count;
                // Example: totalBytes 10,485,760 and total 5,242,880 give totalFileSize 10,
                // current 5 and progress 50.
                totalFileSize = (int) (totalBytes / Math.pow(1024, 2));
                double current = Math.round(total / Math.pow(1024, 2));
                int progress = totalBytes > 0 ? (int) ((total * 100) / totalBytes) : 0;
                long currentTime = System.currentTimeMillis() - startTime;
                Par_DlResum download = new Par_DlResum();
                download.setTotalFileSize(totalFileSize);
                download.setNamefile(namefileParam);
                download.setTrainclass(classtrainParam);
                download.setIdfile(id_dlParam);
                // Limits reports to about one per elapsed second, with update counting reports
                // sent. After a stall, for example elapsed 3,500 ms with update at 1, successive
                // chunks fire at update 1, 2 and 3 before it waits for 4,000 ms.
                if (currentTime > 1000 * update) {
                    download.setCurrentFileSize((int) current);
                    download.setProgress(progress);
                    sendNotification(download);
                    update++;
                }
                output.write(data, 0, count);
                // Ends once the count reaches the expected size; a stream that stops short leaves
                // the flag true and is treated as unfinished.
                if (total == totalBytes) {
                    status_download_keep = false;
                }
            }

                // With no known length, reaching the end of the stream is the only sign of
                // success.
                if (totalBytes < 0 && count == -1) {
                    status_download_keep = false;
                }
                output.flush();
            } finally {
                output.close();
                bis.close();
            }

            // Runs after the streams are closed, and on success starts the next download inside
            // this call.
            onDownloadComplete();


        } else {
            // Retrofit gives a null body for a non-2xx reply; this ends with a toast and stops the
            // service.
            Toast.makeText(this, "مشکل در دریافت فایل", Toast.LENGTH_SHORT).show();
            stopSelf();
        }
    }

    /**
     * Builds the request for one file and runs it synchronously on the worker thread, adding
     * resume headers when part of the file already exists.
     */
    private void initDownload(String token_file_get, int type) {
        File file;
        if (type == 1) {
            file = new File(Global.getProviderFindFile(contInst).getActiveDirFileVideo(), Global.namefileEncrtput(token_file_get));
        } else if (type == 2) {
            file = new File(Global.getProviderFindFile(contInst).getActiveDirFileVoice(), Global.namefileEncrtput(token_file_get));
        } else if (type == 0) {
            file = new File(Global.getProviderFindFile(contInst).getActiveDirFileImage(), Global.namefileEncrtput(token_file_get));
        } else {
            file = new File(Global.getProviderFindFile(contInst).getActiveDirFilePdf(), Global.namefileEncrtput(token_file_get));
        }
        final Retrofit.Builder builder;
        // Example: 3,000,000 bytes on disk sends Range: bytes=3000000-, asking only for the rest.
        if (file.exists()){
            final long length = file.length() ;
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            // resume from the bytes already on disk
            httpClient.addInterceptor(new Interceptor() {
                @Override
                public okhttp3.Response intercept(Chain chain) throws IOException {
                Request original=chain.request();
                // Identity encoding keeps the server from compressing the reply, so the Range
                // offset and the appended bytes count the same raw bytes as the file on disk.
                Request.Builder requestBuilder=original.newBuilder()
                        .header("Accept-Encoding", "identity")
                        .header("Range", "bytes=" + length + "-")
                        .method(original.method(),original.body());

                    Request request=requestBuilder.build();
                    return chain.proceed(request);

                }
            });

             OkHttpClient client = httpClient
                    .connectTimeout(20 , TimeUnit.SECONDS)
                    .writeTimeout(20 , TimeUnit.SECONDS)
                    .readTimeout(30 , TimeUnit.SECONDS)
                    .build();
             builder =new Retrofit
                    .Builder()
                    .baseUrl(preferences.get_file_url())
                    .client(client);
        }else {
            // A new file uses Retrofit's default client, without the timeouts set above.
            builder = new Retrofit.Builder()
                    .baseUrl(preferences.get_file_url());
        }

        Retrofit retrofit = builder.build();
        RetrofitApiInterface downloadService = retrofit.create(RetrofitApiInterface.class);

        Call<ResponseBody> call = downloadService.downloadFile(token_file_get);

        // Stored before execute so cancellDownload can abort the blocking call.
        this.requestAln = call;
        try {
            Response<ResponseBody> response = call.execute();
            // A 200 instead of a 206 means the whole file is coming, so the partial copy is
            // deleted and downloadFile writes a new one.
            if (response.code() == 200 && file.exists()) file.delete();
            downloadFile(response.body(), token_file_get, type);
        } catch (IOException ex) {
            // A network failure or cancel broadcasts code 1 without changing cancell_status or the
            // row's status 3, which onDestroy later resets to 0.
            sendIntentCancell(CANCELL_STOP);
            ex.printStackTrace();
            ex.printStackTrace();
        }
    }

    /**
     * Called at the end of each downloadFile; a false flag means the file is complete.
     */
    private void onDownloadComplete() {

        if (!status_download_keep) {
            Par_DlResum dls = new Par_DlResum();
            dls.setProgress(100);
            sendIntent(dls);
            dbInst.open();
            // Status 2 marks the item as finished.
            dbInst.UPDATE_STATUS_DOWNLOAD_BY_ID(id_dlParam, 2);
            dbInst.close();
            // The notification is cancelled and posted again so the finished message shows with
            // the progress bar removed.
            notificationManager.cancel(NOTIFICATOIN_ID_DL);
            notificationBuilder.setProgress(0, 0, false);
            notificationBuilder.setContentText("تکمیل دانلود فایل");
            notificationManager.notify(NOTIFICATOIN_ID_DL, notificationBuilder.build());
            sendStatusIntentFinish();
            // Chains to the next pending file, so this call returns only after the rest of the
            // queue has been handled.
            doDownloadRandom();
        } else {
            // The stream ended before the expected size, so this records code 1 for
            // cancellDownload.
            cancell_status = CANCELL_STOP;
        }

    }

    /**
     * Must run before any notification update, because it creates the builder that doDownload,
     * sendNotification and onDownloadComplete reuse. It also broadcasts a zeroed progress so
     * listeners show a preparing state.
     */
    private void redyforDownload() {
        Par_DlResum dls = new Par_DlResum();
        dls.setTrainclass("لطفا صبر کنید");
        dls.setNamefile("در حال آماده سازی ...");
        dls.setProgress(0);
        dls.setTotalFileSize(0);
        dls.setCurrentFileSize(0);
        sendIntent(dls);
        Intent downloadListIntent = new Intent(this, Act_ListDownload.class);

        // Tapping the notification opens Act_ListDownload, with the PendingIntent flags taken from
        // Global.getFlag.
        PendingIntent contentPendingIntent = PendingIntent.getActivity(this, 0, downloadListIntent, Global.getFlag());

        notificationBuilder = new NotificationCompat.Builder(this,channelId)
                .setSmallIcon(R.drawable.ic_download_circular_white_24dp)
                .setContentTitle("دانلود فایل")
                .setContentText("در حال آماده سازی")
                .setContentIntent(contentPendingIntent)
                .setProgress(100, 0, true)
                .setChannelId(channelId)
                .setAutoCancel(true);
        notificationManager.notify(NOTIFICATOIN_ID_DL, notificationBuilder.build());
    }

    /**
     * Progress goes out as a local broadcast on message_progress, with the Par_DlResum under the
     * key download.
     */
    private void sendIntent(Par_DlResum dls) {
        Intent intent = new Intent("message_progress");
        intent.putExtra("download", dls);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Cancel codes go out on destroy_download under the key canceltype.
     */
    private void sendIntentCancell(int status_cancell) {
        Intent intent = new Intent("destroy_download");
        intent.putExtra("canceltype", status_cancell);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Sends the same data to listeners and to the notification; for example, a bar at 50 with the
     * text showing 5/10 megabytes.
     */
    private void sendNotification(Par_DlResum dls) {

        sendIntent(dls);

        notificationBuilder.setProgress(100, dls.getProgress(), false);
        notificationBuilder.setContentText(String.format("دانلود (%d/%d) مگابایت", dls.getCurrentFileSize(), dls.getTotalFileSize()));
        notificationManager.notify(NOTIFICATOIN_ID_DL, notificationBuilder.build());

    }

    /**
     * Listeners hear finish_download after each completed file, before the next one starts.
     */
    private void sendStatusIntentFinish() {
        Intent intent = new Intent("finish_download");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Sends the current cancell_status to listeners, then clears the notification of a download
     * that did not finish and aborts the network call.
     */
    public void cancellDownload() {
        sendIntentCancell(cancell_status);
        if (status_download_keep) notificationManager.cancel(NOTIFICATOIN_ID_DL);
        if (requestAln!=null){
            requestAln.cancel();
        }

    }

    /**
     * Runs once, when the service stops after its last queued request.
     */
    @Override
    public void onDestroy() {
        // Runs before the cancel broadcast: any row still at status 3, left by an interrupted or
        // failed download, goes back to 0.
        dbInst.open();
        dbInst.UPDATE_STATUS_DOWNLOAD_BY_STATUS(3, 0);
        dbInst.close();
        cancellDownload();
        super.onDestroy();
    }

    @Override
    public final void onHandleIntent(Intent intent) {
        // Setup runs for every queued intent, so each intent rebuilds the adapter, the preferences
        // and the channel. Creating a channel whose id already exists does not add a second
        // channel.
        channelId=" دانلود "+getApplicationContext().getResources().
                getString(R.string.app_name);
        notificationManager = (NotificationManager)this.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = channelId;
            String channelDescription = channelId;
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel mChannel = null;
             mChannel = new NotificationChannel(channelId, channelName, importance);
            mChannel.setDescription(channelDescription);

            mChannel.enableLights(false);

            mChannel.enableVibration(true);
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            notificationManager.createNotificationChannel(mChannel);
        }
        contInst = getApplicationContext();
        dbInst = new DbAdapter(getApplicationContext());
        preferences = new ClsSharedPreference(this);
        String fileid = intent.getStringExtra("idfile");
        // Without idfile this stays null until doDownloadRandom finds an item.
        id_dlParam=fileid;
        if (fileid!=null){
            doDownload(fileid);
        }else {
            doDownloadRandom();
        }

    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Removing the app from recents only clears the notification here; the download itself is
        // not stopped by this method.
        notificationManager.cancel(NOTIFICATOIN_ID_DL);
    }
}
