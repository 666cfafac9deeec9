package com.google.android.exoplayer2.drm;

import android.util.Log;

import team.fenix.aln.parvareshafkar.utils.ProviderSetFreeFile;

/**
 * The app's free-file answer callbacks (kept under the name Adapter_BookFiles uses): both only log
 * that the answer came back.
 */
public final class b {

    public static final ProviderSetFreeFile.SetFreeFileInterface z = (tag, response) -> Log.i("reqSetFreeFile", "رسپانس برگشت");

    public static final ProviderSetFreeFile.SetFreeFileInterface A = (tag, response) -> Log.i("reqSetFreeFile", "رسپانس برگشت");
}
