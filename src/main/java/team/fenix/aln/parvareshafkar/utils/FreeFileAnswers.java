package team.fenix.aln.parvareshafkar.utils;

import android.util.Log;

/**
 * The free-file answer callbacks of Adapter_BookFiles, for a file played online and a file
 * downloaded: both only log that the answer came back.
 */
public final class FreeFileAnswers {

    public static final ProviderSetFreeFile.SetFreeFileInterface ONLINE = (tag, response) -> Log.i("reqSetFreeFile", "رسپانس برگشت");

    public static final ProviderSetFreeFile.SetFreeFileInterface DOWNLOAD = (tag, response) -> Log.i("reqSetFreeFile", "رسپانس برگشت");
}
