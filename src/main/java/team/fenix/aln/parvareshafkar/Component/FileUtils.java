/*
 * Resolves a Uri to a path that can be read. File Uris and Uris with no scheme give their path
 * directly; other Uris are copied byte by byte into the app cache, and the copy's path is
 * returned. getDocumentFilePath and getFile use the same lookup, while getReadableFileSize formats
 * byte counts for display.
 */
package team.fenix.aln.parvareshafkar.Component;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;

/**
 * Turns picked Uris into files the upload code can read.
 */
public class FileUtils {

    // A file Uri gives its own path; a content Uri is copied into the cache under its display name.
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        String name = "file_" + System.currentTimeMillis();
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                // getName keeps only the last path segment, so the copy stays inside the cache
                // directory; if the query fails, the timestamp name is kept.
                name = new File(cursor.getString(0)).getName();
            }
        } catch (Exception ignored) {
        }
        File out = new File(context.getCacheDir(), name);
        // A later pick with the same display name overwrites the earlier copy, because
        // FileOutputStream truncates the file.
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                os.write(buffer, 0, read);
            }
        } catch (Exception e) {
            // Any read or write failure gives null, just as a null Uri does.
            return null;
        }
        return out.getAbsolutePath();
    }

    public static String getDocumentFilePath(Context context, Uri uri) {
        return getPath(context, uri);
    }

    public static File getFile(Context context, Uri uri) {
        String path = getPath(context, uri);
        return path == null ? null : new File(path);
    }

    public static String getReadableFileSize(long size) {
        // Zero or negative sizes return "0" with no unit, which also keeps log10 away from input
        // that is not positive.
        if (size <= 0) {
            return "0";
        }
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // Example: for 1536, log10(1536)/log10(1024) is about 1.06, so group is 1; 1536/1024 =
        // 1.5, giving "1.5 KB".
        int group = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, group)) + " " + units[group];
    }
}
