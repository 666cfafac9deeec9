/*
 * Downloads one file per intent into the active channel directory, resuming a partial file with an
 * HTTP Range request, and reports progress through local broadcasts and notification id 0.
 * onHandleIntent sets up the notification channel, database and preferences and picks the link and
 * name, then doDownload runs redyforDownload, initDownload, downloadFile and onDownloadComplete in
 * that order on the worker thread. Shared fields carry the state between these steps, above all
 * status_download_keep, which tells a finished transfer from an interrupted one. onDestroy reads
 * that flag to decide whether to send the "destroy_download" broadcast and cancel the request.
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
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Dialog.Dialog_Downloading;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Data.Cls_ItemMediaDownload;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;
import team.fenix.aln.parvareshafkar.Data.Par_DlResum;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public class DlResumService_Chat extends IntentService {

    /**
     * Application context, used to resolve the download directory through
     * Global.getProviderFindFile.
     */
    private Context contInst;
    private NotificationManager notificationManager;
    /**
     * Created in redyforDownload; sendNotification and onDownloadComplete use it, so
     * redyforDownload must run before them.
     */
    private NotificationCompat.Builder notificationBuilder;
    public String channelId;

    private String classtrainParam;
    public ClsSharedPreference preferences;
    private DbAdapter dbInst;

    /**
     * The read loop continues only while this is true. It becomes false once every expected byte
     * has arrived, or when the length is unknown and the stream ends, so it stays true after an
     * interrupted transfer.
     */
    private Boolean status_download_keep = true;

    public String fileName;
    public String fileLink;
    /**
     * Full file size in bytes, or negative when the response has no Content-Length. On resume it
     * includes the bytes already on disk.
     */
    public long totalBytes;
    /**
     * Size in whole megabytes, truncated by the int cast.
     */
    private int totalFileSize;
    private final int CANCELL_FULL_END_DOWNLOAD = -1;
    private final int CANCELL_STOP = 1;

    /**
     * cancel type sent with the "destroy_download" broadcast,
     * e.g. {@link #CANCELL_FULL_END_DOWNLOAD} or {@link #CANCELL_STOP}
     */
    private int cancell_status = 0;

    /**
     * Kept in a field so cancellDownload can cancel a call that is still running.
     */
    private Call<ResponseBody> requestAln;
    private Cls_ItemMediaDownload ser_item_get_download;

    public DlResumService_Chat() {
        super("Download Service");
    }


    private void doDownload() {
        redyforDownload();
        status_download_keep = true;

        notificationBuilder.setContentTitle("دانلود فایل ");
        notificationBuilder.setContentText(classtrainParam);
        notificationManager.notify(0, notificationBuilder.build());
        initDownload(fileLink);
    }

    /**
     * @param downloadFile response from server on body
     * @param link         request link file
     */
    private void downloadFile(final ResponseBody downloadFile, final String link) throws IOException {
        int count;
        byte[] data = new byte[1024 * 4];

        if (downloadFile != null) {
            // When resuming, the response covers only the remaining range.
            totalBytes = downloadFile.contentLength();
            BufferedInputStream bufferedInput = new BufferedInputStream(downloadFile.byteStream(), 1024 * 8);
            File outFile = new File(Global.getProviderFindFile(contInst).getActiveDirFileChannel(), fileName);
            OutputStream output;
            long total = 0;

            // Resume branch: appends to the existing file and starts the byte count at its length.
            // Example: 3 MB on disk and a 7 MB response give totalBytes of 10 MB, so progress
            // starts at 30%.
            if (outFile.exists()) {
                output = new FileOutputStream(outFile, true);
                total = outFile.length();
                if (totalBytes >= 0) totalBytes = totalBytes + outFile.length();
            } else {
                output = new FileOutputStream(outFile);
            }

            long startTime = System.currentTimeMillis();
            int timeCount = 1;
            try {

            // read runs before the flag is checked, so a chunk read after the flag turns false is
            // neither counted nor written.
            while ((count = bufferedInput.read(data)) != -1 && status_download_keep) {
                total += count;
                // Example: totalBytes 10,485,760 and total 5,242,880 give totalFileSize 10,
                // current 5 and progress 50. The totalBytes > 0 check avoids dividing by zero when
                // the length is unknown.
                totalFileSize = (int) (totalBytes / Math.pow(1024, 2));
                double current = Math.round(total / Math.pow(1024, 2));
                int progress = totalBytes > 0 ? (int) ((total * 100) / totalBytes) : 0;
                long currentTime = System.currentTimeMillis() - startTime;

                Par_DlResum download = new Par_DlResum();
                download.setTotalFileSize(totalFileSize);
                download.setTrainclass(classtrainParam);

                // Updates go out at most about once per elapsed second. timeCount rises by one per
                // update, so after a long stall the threshold catches up one second per chunk.
                if (currentTime > 1000 * timeCount) {
                    download.setCurrentFileSize((int) current);
                    download.setProgress(progress);
                    sendNotification(download);
                    timeCount++;
                }
                output.write(data, 0, count);

                // Exact equality. A server that sends more or fewer bytes than announced never
                // sets the flag here.
                if (total == totalBytes){
                    status_download_keep=false;
                }

            }

                // With an unknown length, reaching the end of the stream is the only sign of
                // completion.
                if (totalBytes < 0 && count == -1) {
                    status_download_keep = false;
                }
            // Runs before the flush and close in the finally block, so the 100% broadcast can
            // arrive while the file is still open.
            onDownloadComplete();

            output.flush();
            } finally {
            output.close();
            bufferedInput.close();
            }

        } else {
            // A null body also occurs for non-2xx responses, because Retrofit returns no body for
            // them.
            Toast.makeText(this, "فایل مورد نظر خراب است لطفا مجددا برای دانلود اقدام کنید", Toast.LENGTH_SHORT).show();
            stopSelf();
        }

    }

    /**
     * @param link link file
     */
    private void initDownload(String link) {
        OkHttpClient.Builder httpClient;
        Retrofit retrofit;

        File downloadDir = new File(Global.getProviderFindFile(contInst).getActiveDirFileChannel());

        if (!downloadDir.exists()) {
            downloadDir.mkdirs();

            try {
                downloadDir.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // If this file exists, the client below asks only for the bytes after its current length.
        final File outputFile = new File(downloadDir, fileName);

        if (outputFile.exists()) {
            final long partialLength = outputFile.length();
            httpClient = new OkHttpClient.Builder();
            httpClient.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();

                    // identity encoding keeps the transfer uncompressed, so Range offsets and
                    // lengths match raw file bytes. "bytes=N-" asks for everything from offset N
                    // to the end.
                    Request newRequest = request.newBuilder().header("Accept-Encoding", "identity")
                            .header("Range", "bytes=" + partialLength + "-")//Add header with Start Pointer
                            .method(request.method(), request.body()).build();
                    return chain.proceed(newRequest);
                }
            });

            // These timeouts apply only in the resume branch. The fresh-download branch uses the
            // default client.
            OkHttpClient client = httpClient.connectTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS).build();

            retrofit = new Retrofit.Builder().baseUrl(preferences.get_file_url()).client(client).build();
        } else {
            retrofit = new Retrofit.Builder().baseUrl(preferences.get_file_url())
                    .build();
        }

        RetrofitApiInterface downloadService = retrofit.create(RetrofitApiInterface.class);
        requestAln = downloadService.downloadFile(link);

        try {
            // A synchronous call, which is allowed because onHandleIntent runs on the
            // IntentService worker thread.
            retrofit2.Response<ResponseBody> response = requestAln.execute();
            // A 200 instead of 206 means the server sent the whole file despite the Range header.
            // The partial file is deleted so downloadFile takes the fresh-file branch instead of
            // appending duplicate bytes.
            if (response.code() == 200 && outputFile.exists()) outputFile.delete();
            downloadFile(response.body(), link);
        } catch (IOException e) {
            /**
             * status send request {@link #CANCELL_STOP}
             */
            sendIntentCancell(CANCELL_STOP);
            e.printStackTrace();
            e.printStackTrace();
        }

    }

    /**
     * Decides from status_download_keep whether the transfer finished or was cut short.
     */
    private void onDownloadComplete() {
        // still true here means the loop ended before the whole file was received
        if (status_download_keep) {
            // Recorded so a later cancellDownload, for example from onDestroy, broadcasts the stop
            // type.
            cancell_status = CANCELL_STOP;
        } else {
            Par_DlResum download = new Par_DlResum();
            download.setProgress(100);
            sendIntent(download);

            // Replaces the progress notification with one that has no progress bar.
            notificationManager.cancel(0);
            notificationBuilder.setProgress(0, 0, false);
            notificationBuilder.setContentText("تکمیل دانلود فایل");

            notificationManager.notify(0, notificationBuilder.build());
        }
    }

    /**
     * Sends a placeholder item (progress 0, sizes 0) so listeners show a preparing state. It then
     * builds the notification with an indeterminate bar, and tapping it opens Dialog_Downloading.
     */
    private void redyforDownload() {
        Par_DlResum download = new Par_DlResum();
        download.setTrainclass("لطفا صبر کنید");
        download.setNamefile("در حال آماده سازی ...");
        download.setProgress(0);
        download.setTotalFileSize(0);
        download.setCurrentFileSize(0);
        sendIntent(download);

        Intent intent = new Intent(this, Dialog_Downloading.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, Global.getFlag());

        notificationBuilder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_download_circular_white_24dp)
                .setContentTitle("دانلود فایل")
                .setContentText("در حال آماده سازی")
                .setContentIntent(pendingIntent)
                .setProgress(100, 0, true)
                .setChannelId(channelId)
                .setAutoCancel(true);
        // Clears default sound, vibration and lights for these notifications.
        notificationBuilder.setDefaults(0);
        notificationManager.notify(0, notificationBuilder.build());
    }

    /**
     * Receivers registered for "message_progress" read the Par_DlResum item from the "download"
     * extra.
     */
    private void sendIntent(Par_DlResum download) {

        Intent intent = new Intent("message_progress");
        intent.putExtra("download", download);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Receivers of "destroy_download" get the cancel type in the "canceltype" int extra.
     */
    private void sendIntentCancell(int statuseCancell) {
        Intent intent = new Intent("destroy_download");
        intent.putExtra("canceltype", statuseCancell);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Each throttled update goes both to broadcast listeners and to the notification text, shown
     * as current/total megabytes.
     */
    private void sendNotification(Par_DlResum download) {

        sendIntent(download);

        notificationBuilder.setProgress(100, download.getProgress(), false);
        notificationBuilder.setContentText( String.format("دانلود (%d/%d) مگابایت", download.getCurrentFileSize(), download.getTotalFileSize()));
        notificationManager.notify(0, notificationBuilder.build());
    }

    /**
     * Broadcasts the current cancell_status, which is 0 unless onDownloadComplete set
     * CANCELL_STOP, then clears the notification and cancels any request in progress.
     */
    public void cancellDownload() {

        sendIntentCancell(cancell_status);
        notificationManager.cancel(0);

        if (requestAln != null) {
            requestAln.cancel();
        }

    }

    @Override
    public void onDestroy() {

        // This status update runs on every destroy, whether the download finished or not.
        dbInst.open();
        dbInst.UPDATE_STATUS_DOWNLOAD_BY_STATUS(3, 0);
        dbInst.close();

        // Cancels only when the flag shows the transfer did not complete.
        if (status_download_keep) cancellDownload();
        super.onDestroy();
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // IntentService handles intents one at a time, so these fields are reset for each intent
        // before doDownload runs.
        contInst = getApplicationContext();
        channelId = "دانلود " + getApplicationContext() + getResources().getString(R.string.app_name);
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Notification channels exist only from Android O. Recreating an existing channel id does
        // not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            CharSequence channelName = "دانلود " + getResources().getString(R.string.app_name);
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
            notificationChannel.enableVibration(false);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        dbInst = new DbAdapter(getApplicationContext());

        this.fileLink = intent.getStringExtra("link");
        this.fileName = intent.getStringExtra("name_file");

        preferences = new ClsSharedPreference(this);

        // If either extra is missing, both the link and the name come from preferences, so the
        // pair stays consistent.
        if (fileLink == null || fileName == null) {
            this.fileLink = preferences.getLinkFile();
            this.fileName = preferences.getLinkName();
        }

        doDownload();
    }

    /**
     * Only removes the notification; the download itself keeps going.
     */
    @Override
    public void onTaskRemoved(Intent intent) {
        notificationManager.cancel(0);
    }
}
