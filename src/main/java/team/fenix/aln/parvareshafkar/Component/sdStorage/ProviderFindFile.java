/*
 * Resolves download folders and file paths under a files folder, either in internal storage or on
 * the secondary external storage. activeRoot uses the SD root only when the stored SD setting is
 * on and a card is present. Each folder getter creates its folder before returning the path.
 * getFileByType looks in the active root first and falls back to the internal root.
 */
package team.fenix.aln.parvareshafkar.Component.sdStorage;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;

/**
 * Where downloaded files live: one folder per kind (video, voice, pdf, image, channel) in the
 * app's own storage, or on the SD card when the user turned SD storage on in the settings.
 * File types: 1 video, 2 voice, 0 image, others pdf; -1 looks in every folder.
 */
public class ProviderFindFile {

    private static final String[] KINDS = {"video", "voice", "pdf", "image", "channel"};
    private final Context context;

    public ProviderFindFile(Context context) {
        this.context = context.getApplicationContext();
    }

    private File localRoot() {
        return new File(context.getFilesDir(), "files");
    }

    private File sdRoot() {
        File[] dirs = context.getExternalFilesDirs(null);
        // Entry 0 of getExternalFilesDirs is the primary storage. Only a second, non-null entry
        // counts as an SD card; otherwise the result is null.
        return dirs != null && dirs.length > 1 && dirs[1] != null ? new File(dirs[1], "files") : null;
    }

    private File activeRoot() {
        File sd = sdRoot();
        return new ClsSharedPreference(context).getSdAccess() && sd != null ? sd : localRoot();
    }

    private static String dir(File root, String kind) {
        File dir = kind == null ? root : new File(root, kind);
        // mkdirs runs as a side effect, so each getter makes sure its folder exists; the result of
        // mkdirs isn't checked.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    private String sd(String kind) {
        File sd = sdRoot();
        // Without a card, the SD getters return the internal folders.
        return dir(sd != null ? sd : localRoot(), kind);
    }

    private static String kindOfType(int type) {
        switch (type) {
            case 1:
                return "video";
            case 2:
                return "voice";
            case 0:
                return "image";
            default:
                return "pdf";
        }
    }

    public File getFileByType(String name, int type) {
        if (type != -1) {
            // For a known type, the active folder wins, then the internal one. If neither holds
            // the file, the active path is returned as the place to save it. Any type outside 0–2,
            // such as 3, maps to pdf.
            File active = new File(dir(activeRoot(), kindOfType(type)), name);
            if (active.exists()) {
                return active;
            }
            File local = new File(dir(localRoot(), kindOfType(type)), name);
            return local.exists() ? local : active;
        }
        // For -1, each root is searched in every kind folder and then directly in the root, and a
        // missing card is skipped. The active root can equal one of the others, which only repeats
        // a lookup. No folder is created here.
        for (File root : new File[]{activeRoot(), localRoot(), sdRoot()}) {
            if (root == null) {
                continue;
            }
            for (String kind : KINDS) {
                File file = new File(new File(root, kind), name);
                if (file.exists()) {
                    return file;
                }
            }
            File file = new File(root, name);
            if (file.exists()) {
                return file;
            }
        }
        // A file found nowhere gets a path in the internal files root.
        return new File(getLocalDirFiles(), name);
    }

    public String getActiveDirFileVideo() { return dir(activeRoot(), "video"); }
    public String getActiveDirFileVoice() { return dir(activeRoot(), "voice"); }
    public String getActiveDirFilePdf() { return dir(activeRoot(), "pdf"); }
    public String getActiveDirFileImage() { return dir(activeRoot(), "image"); }
    public String getActiveDirFileChannel() { return dir(activeRoot(), "channel"); }

    public String getLocalDirFiles() { return dir(localRoot(), null); }
    public String getLocalDirFileVideo() { return dir(localRoot(), "video"); }
    public String getLocalDirFileVoice() { return dir(localRoot(), "voice"); }
    public String getLocalDirFilePdf() { return dir(localRoot(), "pdf"); }
    public String getLocalDirFileChannel() { return dir(localRoot(), "channel"); }

    public String getSdDirFiles() { return sd(null); }
    public String getSdDirFileVideo() { return sd("video"); }
    public String getSdDirFileVoice() { return sd("voice"); }
    public String getSdDirFilePdf() { return sd("pdf"); }
    public String getSdDirFileChannel() { return sd("channel"); }

    // True when an SD card can take the files.
    public boolean setSdAccess(Context context) {
        File sd = sdRoot();
        // True when the card's files folder exists or could be created.
        return sd != null && (sd.exists() || sd.mkdirs());
    }

    public File getPathEnviroment(Context context) {
        return Environment.getExternalStorageDirectory();
    }

    // The hidden backup folder (.parvareshafkar) on the shared storage; true once it exists.
    public boolean checkEnvoirmentHide() {
        File hidden = new File(getPathEnviroment(context), ".parvareshafkar");
        return hidden.exists() || hidden.mkdirs();
    }
}
