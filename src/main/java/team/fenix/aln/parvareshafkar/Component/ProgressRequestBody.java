/*
 * Streams a file as an OkHttp request body and reports upload progress through UploadCallbacks.
 * writeTo copies the file to the sink in 2048-byte chunks. After each chunk it posts a percentage
 * to a Handler on the main looper, and at the end it posts onFinish or onError, so the callbacks
 * can update views while the copy runs on OkHttp's thread.
 */
package team.fenix.aln.parvareshafkar.Component;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URLConnection;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * A file upload body that reports its progress (0-100) on the main thread.
 */
public class ProgressRequestBody extends RequestBody {

    private static final int BUFFER_SIZE = 2048;
    private final File file;
    private final UploadCallbacks listener;

    public interface UploadCallbacks {
        void onProgressUpdate(int percentage);

        void onError();

        void onFinish();
    }

    public ProgressRequestBody(File file, UploadCallbacks listener) {
        this.file = file;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        String type = URLConnection.guessContentTypeFromName(file.getName());
        return MediaType.parse(type != null ? type : "application/octet-stream");
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long fileLength = file.length();
        byte[] buffer = new byte[BUFFER_SIZE];
        long uploaded = 0;
        Handler handler = new Handler(Looper.getMainLooper());
        try (FileInputStream in = new FileInputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                uploaded += read;
                sink.write(buffer, 0, read);
                // 100 is multiplied in before dividing, in long arithmetic, so integer division
                // keeps precision: 2048 of 5000 bytes gives 204800 / 5000 = 40. An empty file
                // reports 100 instead of dividing by zero.
                final int percent = fileLength > 0 ? (int) (100 * uploaded / fileLength) : 100;
                handler.post(() -> listener.onProgressUpdate(percent));
            }
            handler.post(listener::onFinish);
        } catch (IOException e) {
            // The error is posted for the UI and the exception is rethrown, so OkHttp still fails
            // the call.
            handler.post(listener::onError);
            throw e;
        }
    }
}
