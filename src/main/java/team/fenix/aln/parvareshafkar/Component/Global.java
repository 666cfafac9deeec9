/*
 * Serves as the app's Application object and as a shared store of static helpers. onCreate sets
 * the application context, Paper storage, shared preferences, the crash-screen settings and a
 * ViewPump font interceptor. getGitHubComponent later builds the Dagger network and application
 * graphs from the API URL held in preferences. The static helpers cover screen metrics, time and
 * size formatting, Gson conversions, device identity, permissions and decrypting stored files with
 * a key joined from native-library strings. IntentMain maps a content type and action type to a
 * screen or external link, and asks for confirmation before voice playback while PlayerService is
 * running.
 */
package team.fenix.aln.parvareshafkar.Component;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.ButterKnife;

import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import io.paperdb.Paper;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Type;
import java.net.NetworkInterface;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.sql.DriverManager;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Act_ShowPic_adpter;
import team.fenix.aln.parvareshafkar.Base_Partion.Act_VideoPlayer;
import team.fenix.aln.parvareshafkar.Base_Partion.Act_WebView_Click;
import team.fenix.aln.parvareshafkar.Base_Partion.Books.Dashboard.Act_BookDashboard;
import team.fenix.aln.parvareshafkar.Base_Partion.Category_SIngle.Act_Category_Single;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Adapter.PlayerProvider;
import team.fenix.aln.parvareshafkar.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Dialog.Dialog_DownloadPdfReader;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import team.fenix.aln.parvareshafkar.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Activity.Train_Single_Percent.Act_Training_Single_Percent;
import team.fenix.aln.parvareshafkar.Component.sdStorage.ProviderFindFile;
import team.fenix.aln.parvareshafkar.Component.sms_google_api.helper.AppSignatureHelper;
import team.fenix.aln.parvareshafkar.Network.AppModule;
import team.fenix.aln.parvareshafkar.Network.ApplicationComponent;
import team.fenix.aln.parvareshafkar.Network.ApplicationModule;
import team.fenix.aln.parvareshafkar.Network.DaggerApplicationComponent;
import team.fenix.aln.parvareshafkar.Network.DaggerNetComponent;
import team.fenix.aln.parvareshafkar.Network.NetComponent;
import team.fenix.aln.parvareshafkar.Network.NetModule;
import team.fenix.aln.parvareshafkar.Service.PlayerService;

/**
 * Extends MultiDexApplication, and attachBaseContext also installs MultiDex, so classes outside
 * the primary dex can load before onCreate runs.
 */
public class Global extends MultiDexApplication {

    /**
     * Holds the application context from onCreate onward, and is null before that.
     * getGitHubComponent, showdialog and handleVoicePlay read it, so they must run after onCreate.
     */
    public Context context;
    private NetComponent mNetComponent;
    /**
     * Static and overwritten twice: once in onCreate and again each time getGitHubComponent builds
     * a new graph.
     */
    public static AppModule appModule;
    /**
     * Holds the close-player dialog that showdialog creates, so both of its button handlers can
     * dismiss it and then clear this field.
     */
    private Dialog_Custom Dialog_CustomeInst;
    /**
     * Rebuilt in onCreate, in getGitHubComponent and on every IntentMain call. IntentMain uses the
     * context it is given rather than the application context.
     */
    private ClsSharedPreference sharedPreference;
    public static boolean isplaying;
    public static boolean disableBagWallet =true;
    public static final String FINISH_DOWNLOAD = "finish_download";

    //player
    public static final String PLAY_PROGRESS = "player_string";
    public static final String PAUSE_PROGRESS = "pause_string";
    public static final String COUNTDOWN = "countdown_string";
    public static final String COUNTDOWN_FINISH = "countdownfinish_string";
    public static final String STATE_PROGRESS = "state_string";
    public static final String DELETE_PROGRESS = "delete_string";
    public static final String GET_DATA = "player_get_data";

    public static String BASE_URL = "https://api-server.example/api/";
    public static final String BASE_URL_TELEGRAM_CHANNEL = "https://t.me/";
    public final static String BASE_URL_TWITTER = "https://twitter.com/";
    public final static String BASE_URL_FACEBOOK = "https://facebook.com/";
    public final static String BASE_URL_TELEGRAM = "http://telegram.me/";
    public final static String BASE_URL_INSTAGRAM = "http://instagram.com/";
    public static final int DIVICE_OS = 0;
    public static final String INSTAGRAM_PACKAGE = "com.instagram.android";//package name instagram
    public static final String TELEGRAM_PACKAGE = "org.telegram.messenger";
    /**
     * Two lazily created singletons that every caller shares. getPlayerProvider and
     * getProviderFindFile create them on first use.
     */
    private static PlayerProvider playerProvider;
    private static ProviderFindFile findPathFile;


    public static String refreshedToken;

    public static final String AGENT_UUID = "";
    public static boolean add_user;
    public static String BASE_VESAM = "https://payment-site.example/";
    public static String BASE_VESAM_PDF ="http://downloads.example/uploads/application/pdfReader_V4.apk";
    /**
     * The lowest versionCode of the external PDF reader that isPackageInstalledCheckVersion
     * accepts. For example, an installed reader with versionCode 3 fails the check, and the user
     * is sent to the download dialog.
     */
    public static int BASE_VESAM_PDF_VERSION =4;
    public static final String PACKAGE_PDFREADER ="com.mpt.pdfreader";
    public static final String PACKAGE_PDFREADER_TYPEFile ="typeFile";
    /**
     * Caches the last resolved action bar height. It stays 0 until a theme successfully resolves
     * the attribute.
     */
    public static int actionBarHeight ;

    /**
     * Resolves the theme's actionBarSize into pixels for the current display metrics. If the theme
     * lacks the attribute, the previously cached value is returned unchanged, which is 0 the first
     * time.
     */
    public static int getActionBarHeight(Context context) {
        TypedValue tv = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv,true))
        {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
        }
        return actionBarHeight;
    }

    static {
        // Runs once when the class loads and must finish before any native getk* method is called.
        // If the library cannot be found, an UnsatisfiedLinkError makes class initialisation fail.
        System.loadLibrary("datak");

    }

    public static final String RULES_URL = "http://privacy-policy.example/app";

    static {
        // Lets AppCompat inflate vector drawables from resources on older platform versions. It
        // sits in a static block so it takes effect before any view is inflated.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * The context must be an Activity because it is cast to one to reach the window manager. The
     * value is the default display's width in pixels.
     */
    public static int getSizeScreen(Context context) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        return displaymetrics.widthPixels;
    }

    public static int getSizeScreenHeight(Context context) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        return displaymetrics.heightPixels;
    }

    /**
     * Builds an HH:MM:SS string by subtracting whole hours and whole minutes already counted. For
     * example, 3,725,000 ms gives 1 hour, 62−60 = 2 minutes and 3725−3720 = 5 seconds, so
     * "01:02:05". Hours are not wrapped at 24.
     */
    public static String getTimeFileForamated(long millis) {
        return String.format(Locale.US, "%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(millis), TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(millis)),
                TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millis))
        );
    }

    /**
     * Expects fixed positions, as in "HH:MM:SS", and returns only the largest non-zero unit with
     * its Persian label. For example, "00:05:30" gives 5 with the minute label and drops the
     * seconds. Input shorter than 8 characters throws from substring.
     */
    public static String getTimeWithMinSecFromString(String time) {
        int hour = Integer.parseInt(time.substring(0, 2));
        int min = Integer.parseInt(time.substring(3, 5));
        int sec = Integer.parseInt(time.substring(6, 8));
        if (hour == 0) {
            if (min == 0) {
                return sec + " " + "ثانیه" + " ";
            } else {
                return min + " " + "دقیقه" + " ";
            }
        } else {
            return hour + " " + "ساعت" + " ";
        }
    }

    /**
     * Returns the same largest-unit form as the string version, but from milliseconds, and each
     * unit is truncated. For example, 90,000 ms has 0 hours and 1 whole minute, so the result is 1
     * with the minute label. 3,599,999 ms still gives 59 minutes.
     */
    public static String getTimeWithMinSec(long millis) {
        if (TimeUnit.MILLISECONDS.toHours(millis) == 0) {
            if (TimeUnit.MILLISECONDS.toMinutes(millis) == 0) {
                return TimeUnit.MILLISECONDS.toSeconds(millis) + " " + "ثانیه" + " ";
            } else {
                return TimeUnit.MILLISECONDS.toMinutes(millis) + " " + "دقیقه" + " ";
            }
        } else {
            return TimeUnit.MILLISECONDS.toHours(millis) + " " + "ساعت" + " ";
        }
    }

    /**
     * Computes log base 2 through natural logs. For example, n = 1024 gives 10.0, and n = 0 gives
     * negative infinity because Math.log(0) is negative infinity.
     */
    public static double log2(long n) {
        return (Math.log(n) / Math.log(2));
    }

    /**
     * Checks for a hash sign anywhere in the string, not only at the start. "tag" becomes "#tag",
     * but "a#b" is returned unchanged.
     */
    public static String checkExistHashtagInString(String str) {
        return str.contains("#") ? str : "" + "#" + str + "";
    }

    /**
     * Takes the file name after the last slash, strips only its last extension, reverses the
     * remaining characters and appends ".mp4". For example, "/d/abc.enc" gives "cba.mp4", and
     * "a.b.c" gives "b.a.mp4".
     */
    public static String namefileEncrtput_video(String fileAddress) {
        String name = fileAddress.substring(fileAddress.lastIndexOf("/") + 1);
        if (name.contains(".")) {
            name = name.substring(0, name.lastIndexOf('.'));
        }
        StringBuilder stringBuilder = new StringBuilder(name);

        stringBuilder = stringBuilder.reverse();
        name= stringBuilder.toString()+".mp4";
        return name;
    }public static String namefileEncrtput(String fileAddress) {
        if (fileAddress.length() == 0) {
            return "";
        }
        return fileAddress.substring(fileAddress.lastIndexOf("/") + 1);
    }

    /**
     * True from API 30 (Android R) upward; below that, the storage permission helpers apply.
     */
    public static boolean checkNotNeedPermissionStorage() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /**
     * Delegates to the shared ProviderFindFile, creating it with this context if it does not exist
     * yet.
     */
    public static boolean checkEnvoirmentHide(Context context) {
        ProviderFindFile findFile = getProviderFindFile(context);
        return findFile.checkEnvoirmentHide();
    }

    /**
     * The instance keeps the context of whichever caller creates it first. Contexts passed on
     * later calls are ignored until the process restarts.
     */
    public static ProviderFindFile getProviderFindFile(Context context) {
        if (findPathFile == null) {
            findPathFile = new ProviderFindFile(context);
        }
        return findPathFile;
    }

    /**
     * Same lazy pattern as getProviderFindFile. The provider persists across callers until
     * playerProviderRemove clears it.
     */
    public static PlayerProvider getPlayerProvider(Context context) {
        if (playerProvider == null) {
            playerProvider = new PlayerProvider(context);
        }
        return playerProvider;
    }

    /**
     * Stops the player before dropping the reference, so the next getPlayerProvider call builds a
     * fresh provider. When nothing exists, it only assigns null.
     */
    public static void playerProviderRemove() {
        if (playerProvider != null) {
            playerProvider.stopPlayer();
        }
        playerProvider = null;
    }

    /**
     * Maps content types 1, 2 and 3 to video, voice and PDF placeholders. Any other value,
     * including 0, gets the generic placeholder.
     */
    public static int getPlaceHolderWithType(int contentType) {
        switch (contentType) {
            case 1:
                return R.drawable.ic_placeholder_video;
            case 2:
                return R.drawable.ic_placeholder_voice;
            case 3:
                return R.drawable.ic_placeholder_pdf;
            default:
                return R.drawable.ic_placholder;
        }
    }

    /**
     * Matches getPlaceHolderWithType except that type 2 uses the book-specific voice placeholder.
     */
    public static int getPlaceHolderWithTypeBook(int contentType) {
        switch (contentType) {
            case 1:
                return R.drawable.ic_placeholder_video;
            case 2:
                return R.drawable.ic_placeholder_voice_book;
            case 3:
                return R.drawable.ic_placeholder_pdf;
            default:
                return R.drawable.ic_placholder;
        }
    }

    public static String login_msg;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    /**
     * DEVELOPER_MODE feeds ButterKnife's debug logging in onCreate; with false, that logging stays
     * off.
     */
    public static class Config {
        public static final boolean DEVELOPER_MODE = false;
    }

    // Decrypts the file (AES/CBC, key from the native library) and returns its plain bytes.
    public static byte[] createByteArrayOfFile(String path) {
        File file = new File(path);
        byte[] decoded = new byte[0];
        try {
            IvParameterSpec iv = new IvParameterSpec("0000000000000000".getBytes());
            // The key is the platform-default byte encoding of the joined native strings. AES
            // accepts only 16, 24 or 32 key bytes; any other length ends in the
            // InvalidKeyException branch.
            SecretKeySpec skeySpec = new SecretKeySpec(getkf(0).getBytes(), "AES");
            Cipher cipher;
            cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
            FileInputStream fileInputStream = null;

            try {
                fileInputStream = new FileInputStream(file);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            // The whole file is read into one array sized from file.length() cast to int, so the
            // file must fit in an int-sized array in memory.
            int size = (int) file.length();
            byte[] bytes = new byte[size];
            try (BufferedInputStream buf = new BufferedInputStream(fileInputStream)) {
                buf.read(bytes, 0, bytes.length);
            }

            // Decrypts the entire buffer in one call; no streaming or partial decryption happens.
            decoded = cipher.doFinal(bytes);
            return decoded;
        } catch (FileNotFoundException e) {
            DriverManager.println("File not found$e");
        } catch (IOException ioe) {
            DriverManager.println("Exception while reading file $ioe");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }
        return decoded;
    }

    /**
     * Scales by the display density and truncates toward zero. For example, 16 dp at density 2.0
     * gives 32 px, and 16 dp at density 1.5 gives 24 px.
     */
    public static int converDpToPixel(int dp, Context context) {
        Resources r = context.getResources();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
        return (int) px;

    }

    /**
     * These native methods are implemented in the library loaded by the static block. getkt
     * concatenates the results of the three getkt0_* methods in the order 1, 2, 3.
     */
    public static native String getkt0_1();

    public static native String getkt0_2();

    public static native String getkt0_3();

    // The key is assembled from three parts kept in the native library.
    public static String getkt(int mode) {
        return getkt0_1() + getkt0_2() + getkt0_3();
    }

    public static native String getkf0_1();

    public static native String getkf0_2();

    public static native String getkf0_3();

    /**
     * Joins the three getkf0_* native strings in order. The result is the AES key in
     * createByteArrayOfFile and is also sent to the external PDF reader in
     * openWithExternalPdfReaderVesam.
     */
    public static String getkf(int mode) {
        return getkf0_1() + getkf0_2() + getkf0_3();
    }


    /**
     * True only when there is an active network and it reports itself connected. With no active
     * network, the result is false.
     */
    public static boolean NetworkConnection(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
        return isConnected;
    }

    /**
     * Null or empty input gives "". Otherwise only the first character is upper-cased, and a
     * string that already starts upper-case is returned as is.
     */
    private static String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    /**
     * Looks only at the interface named wlan0, compared case-insensitively. Each byte is written
     * as two upper-case hex digits followed by a colon, and the trailing colon is removed.
     * Negative bytes format as unsigned, so -1 gives "FF". The result is "" when wlan0 is absent,
     * has no hardware address, or any exception occurs.
     */
    public static String getMacAddr() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!nif.getName().equalsIgnoreCase("wlan0")) continue;

                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }

                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    res1.append(String.format("%02X:", b));
                }

                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (Exception ex) {
        }
        return "";
    }

    /**
     * The case-sensitive prefix test avoids repeating the maker. For example, maker "acme" with
     * model "acme X1" gives "Acme X1", and model "X1" gives "Acme X1" as well.
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Reads the same ANDROID_ID setting as getDeviceId, so both methods return the same value.
     */
    public static String getDeviceId2(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Creates the app cache directory if it is missing before returning its path.
     */
    public static String getDirectoryCache(Context context) {
        File cacheDir = context.getCacheDir();
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cacheDir.getPath();
    }

    /**
     * Deletes the file at the given path wherever it is. The cache directory is only created if
     * missing and is never compared with the path. Returns false when the file does not exist or
     * deletion fails.
     */
    public static boolean removeFileFromDirectoryCache(Context context, String path) {
        File cacheDir = context.getCacheDir();
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        File file = new File(path);
        if (file.exists()) {
            // the file is deleted right away
            return file.delete();
        }
        return false;
    }

    /**
     * Serialises only element i, treating it as a TreeMap. An index outside the list throws
     * IndexOutOfBoundsException.
     */
    public static <T> String convertTreeMapToString(List<T> contents, int i) {
        Gson gson = new Gson();
        String json = gson.toJson(contents.get(i), TreeMap.class);
        return json;
    }

    /**
     * T is erased at runtime, so the type token carries no element class, and Gson works from the
     * objects it finds in the list.
     */
    public static <T> String convertListObjToString(List<T> contents) {
        Gson gson = new Gson();
        Type type = new TypeToken<List<T>>() {
        }.getType();
        final String json = gson.toJson(contents, type);
        return json;
    }

    /**
     * Builds List<clsOriginal> at runtime, so Gson creates real clsOriginal instances instead of
     * maps. Gson's default List implementation is ArrayList, which the return type relies on. Null
     * or empty JSON yields null.
     */
    public static <T> ArrayList<T> convertStringToList(String json, Class<T> clsOriginal) {
        Gson gson = new Gson();
        Type type = TypeToken.getParameterized(List.class, clsOriginal).getType();
        final ArrayList<T> contents = gson.fromJson(json, type);
        return contents;
    }

    /**
     * Declaring the type as Object lets Gson serialise using the object's runtime class.
     */
    public static String convertObjToString(Object objOriginal) {
        Gson gson = new Gson();
        Type type = new TypeToken<Object>() {
        }.getType();
        final String outputString = gson.toJson(objOriginal, type);
        return outputString;
    }

    public static <T> T convertStringToObj(String inputString, Class<T> clsOriginal) {
        Gson gson = new Gson();
        final T outputObject = gson.fromJson(inputString, (Type) clsOriginal);
        return outputObject;
    }

    /**
     * Pretty printing makes the output multi-line and indented, unlike the other converters, which
     * produce compact JSON.
     */
    public static String convertMapToString(Map<String, String> stringMap) {
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        return gson.toJson(stringMap);
    }

    public static JsonObject convertStringToJsonObj(String strJson) {
        Gson gson = new Gson();
        final JsonObject outputObject = gson.fromJson(strJson, JsonObject.class);
        return outputObject;
    }

    /**
     * Order matters here. context must be set before ClsSharedPreference and AppSignatureHelper
     * use it, and Paper.init must run before anything reads or writes Paper storage.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        Paper.init(this);
        ButterKnife.setDebug(Config.DEVELOPER_MODE);
        sharedPreference = new ClsSharedPreference(context);
        AppSignatureHelper signident = new AppSignatureHelper(context);
        signident.getAppSignatures();
        // Configures the crash-report screen with error details and a restart button, tracks
        // activities, and sets a 3000 ms minimum gap between handled crashes.
        CaocConfig.Builder.create()
                .backgroundMode(1)
                .enabled(true)
                .showErrorDetails(true)
                .showRestartButton(true)
                .logErrorOnRestart(false)
                .trackActivities(true)
                .minTimeBetweenCrashesMs(3000)
                .errorDrawable(R.mipmap.ic_launcher)
                .apply();
        appModule = new AppModule(this);
        // Installs a Calligraphy interceptor in ViewPump, so views inflated through it default to
        // the bundled font and honour the fontPath attribute.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/shabnam.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());


    }

    /**
     * Builds the graph only while the static applicationComponent is null, so the API URL is read
     * from preferences just once. Later URL changes take effect only after the field is reset to
     * null. It relies on the context field and therefore must run after onCreate.
     */
    public ApplicationComponent getGitHubComponent() {
        if (applicationComponent == null) {
            appModule = new AppModule(this);
            sharedPreference = new ClsSharedPreference(context);
            mNetComponent = DaggerNetComponent.builder()
                    .appModule(appModule)
                    .netModule(new NetModule(sharedPreference.getApiUrl()))
                    .build();
            applicationComponent = DaggerApplicationComponent.builder()
                    .netComponent(mNetComponent)
                    .applicationModule(new ApplicationModule())
                    .build();
        }
        return applicationComponent;
    }

    public static ApplicationComponent applicationComponent;

    /**
     * Compares class names against the running services reported by ActivityManager; on current
     * Android versions, that list covers this app's own services.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the confirmation shown when voice playback is requested while PlayerService is
     * running. OK goes to handleVoicePlay with the same url, and cancel goes to handleCloseDialog.
     */
    private void showdialog(String url) {

        Dialog_CustomeInst = new Dialog_Custom(context,
                view -> handleVoicePlay(url, view)
                , view -> handleCloseDialog(view));

        Dialog_CustomeInst.setMessag
                ("برای پخش صوت ابتدا بایستی به صورت کامل پخش کننده فایل را ببندید ، آیا مایل به بستن پخش کننده فایل میباشید؟");


        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("بستن پخش کننده فایل");
        Dialog_CustomeInst.setCancelText("فعلا نه");
        Dialog_CustomeInst.show();

    }

    // contentType: 0 = action (see actionType), 1 = video, 2 = voice
    public void IntentMain(Context context, int contentType, int actionType, String title, String text, String url) {
        sharedPreference = new ClsSharedPreference(context);
        Intent intent = null;
        Log.i("pushTest", "IntentMain: 1");
        switch (contentType) {
            case 1: {
                // The incoming url is relative and is prefixed with the file base URL stored in
                // preferences before being passed as file_name.
                url = sharedPreference.get_file_url() + url;
                intent = new Intent(context, Act_VideoPlayer.class);
                intent.putExtra("file_name", url);
                intent.putExtra("type", 1);
                context.startActivity(intent);
                break;
            }
            case 2: {
                // While PlayerService is running, the user must confirm closing it first.
                // Otherwise, the full voice link is stored in preferences before Dialog_Play_Voice
                // starts.
                if (isMyServiceRunning(PlayerService.class, context)) {
                    showdialog(url);
                } else {
                    intent = new Intent(context, Dialog_Play_Voice.class);
                    sharedPreference.setLinkVoiceComment(sharedPreference.get_file_url() + url);
                    context.startActivity(intent);
                }
                break;
            }
            case 0: {
                Log.i("pushTest", "IntentMain: 2");
                // actionType 0 routes by the title string: category, training or course. Any other
                // title does nothing. text carries the product_uuid in all three cases.
                switch (actionType) {
                    case 0: {
                        Log.i("pushTest", "IntentMain: 3");
                        if (title.equals("category")) {
                            intent = new Intent(context, Act_Category_Single.class);
                            intent.putExtra("product_uuid", text);
                            context.startActivity(intent);
                            Log.i("pushTest", "IntentMain: category");
                        } else if (title.equals("training")) {
                            Log.i("pushTest", "IntentMain: training");
                            // The percent preference decides which of the two training screens
                            // opens; both receive the same uuid extra.
                            if (sharedPreference.get_Percent_Active()) {
                                intent = new Intent(context, Act_Training_Single_Percent.class);
                            } else {
                                intent = new Intent(context, Act_Training_Single.class);
                            }
                            intent.putExtra("product_uuid", text);
                            context.startActivity(intent);
                            Log.i("pushTest", "IntentMain: training 1");
                        }else if (title.equals("course")) {
                            intent = new Intent(context, Act_Course_Single_New.class);
                            intent.putExtra("product_uuid", text);
                            context.startActivity(intent);
                            Log.i("pushTest", "IntentMain: course ");
                        }
                        break;
                    }
                    // First tries the Instagram app with a "_u/" profile URI. If no activity
                    // matches the package, ActivityNotFoundException falls back to the plain web
                    // profile URL. The transition cast requires context to be an Activity.
                    case 2: {
                        text = String.valueOf(text);
                        Uri uri = Uri.parse(Global.BASE_URL_INSTAGRAM + "_u/" + text);
                        Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
                        likeIng.setPackage(Global.INSTAGRAM_PACKAGE);
                        try {
                            context.startActivity(likeIng);
                            ((Activity) context).overridePendingTransition(R.anim.anim_scale_in,
                                    R.anim.anim_scale_out);
                        } catch (ActivityNotFoundException e) {
                            context.startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(Global.BASE_URL_INSTAGRAM + text)));
                            ((Activity) context).overridePendingTransition(R.anim.anim_scale_in,
                                    R.anim.anim_scale_out);
                        }
                        break;
                    }
                    case 1: {
                        text = String.valueOf(text);
                        if (!text.startsWith("www.") && !text.startsWith("http://") && !text.startsWith("https://")) {
                            text = "www." + text;
                        }
                        if (!text.startsWith("http://") && !text.startsWith("https://")) {
                            text = "http://" + text;
                        }
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                        browserIntent.setData(Uri.parse(text));
                        context.startActivity(browserIntent);
                        ((Activity) context).overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
                        break;
                    }
                    // Same app-then-browser fallback as the Instagram case. Both attempts use the
                    // same telegram.me URI; only the package restriction is dropped.
                    case 3: {
                        String nameTelegram = String.valueOf(text);
                        Intent likeIng = new Intent(Intent.ACTION_VIEW);
                        likeIng.setData(Uri.parse(Global.BASE_URL_TELEGRAM + nameTelegram));
                        likeIng.setPackage(Global.TELEGRAM_PACKAGE);
                        try {
                            context.startActivity(likeIng);
                            ((Activity) context).overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
                        } catch (ActivityNotFoundException e) {
                            context.startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(Global.BASE_URL_TELEGRAM + nameTelegram)));
                            ((Activity) context).overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
                        }
                        break;
                    }
                    // Opens the image viewer with a one-item list containing url, so the count and
                    // position extras are both 1.
                    case 4: {
                        ArrayList<String> pickPath = new ArrayList<>();
                        pickPath.add(url);
                        intent = new Intent(context, Act_ShowPic_adpter.class);
                        intent.putExtra("img_count", 1);
                        intent.putExtra("img_position", 1);
                        intent.putStringArrayListExtra("img_url", pickPath);
                        context.startActivity(intent);

                        break;
                    }
                    case 5: {
                        intent = new Intent(context, Act_ShopProductSingle.class);
                        intent.putExtra("product_uuid", text);
                        context.startActivity(intent);

                        break;
                    }
                    case 6: {
                        intent = new Intent(context, Act_WebView_Click.class);
                        intent.putExtra("action_uuid", text);
                        context.startActivity(intent);

                        break;
                    }case 77: {
                        intent = new Intent(context, Act_BookDashboard.class);
                        context.startActivity(intent);

                        break;
                    }
                    // Unknown action types, and unknown content types in the outer switch, are
                    // ignored without opening anything.
                    default: {
                        break;
                    }
                }
                break;
            }
            default: {
                break;
            }
        }
    }





    /**
     * Returns true unconditionally, so every caller takes the offline branch.
     */
    public static boolean isOfflineMode() {
        return true;
    }

    /**
     * Requires three things in turn: the reader package is installed, its version is at least
     * BASE_VESAM_PDF_VERSION, and the file found by name with type code 3 exists. It then sends a
     * FileProvider content URI with a read grant, the type-file extra and the getkf key, addressed
     * only to the reader package. A missing or old reader shows a toast and opens the download
     * dialog.
     */
    public static void openWithExternalPdfReaderVesam(String pdfUrl, String typeFileName, Context context) {
        if (isPackageInstalled(context, PACKAGE_PDFREADER)) {
            if (isPackageInstalledCheckVersion(context, PACKAGE_PDFREADER)) {
                File file = getProviderFindFile(context).getFileByType(namefileEncrtput(pdfUrl), 3);
                if (file.exists()) {
                    // The authority string must match a provider declared in the manifest;
                    // otherwise FileProvider throws IllegalArgumentException.
                    Uri getFile = FileProvider.getUriForFile(context
                            , "vesam.companyapp.parvareshafkar.provider",
                            file);

                    Intent sendIntent;
                    sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("application/pdf");
                    sendIntent.putExtra(Intent.EXTRA_STREAM, getFile);
                    sendIntent.putExtra(PACKAGE_PDFREADER_TYPEFile, typeFileName);
                    sendIntent.putExtra("key", Global.getkf(0));
                    sendIntent.setPackage(PACKAGE_PDFREADER);
                    sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // Starts the activity only if something resolves the intent, which avoids an
                    // ActivityNotFoundException; otherwise it only logs.
                    if (sendIntent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(sendIntent);
                    } else {
                        Log.e("PDF", "No app found to handle PDF intent");
                    }
                } else {
                    Log.e("File Error", "File not found!");
                }

            } else {
                Toast.makeText(context, "ابتدا پی دی اف خوان نسخه آخر را دانلود نمایید", Toast.LENGTH_SHORT).show();
                context.startActivity(new Intent(context, Dialog_DownloadPdfReader.class));
            }
        } else {
            Toast.makeText(context, "ابتدا پی دی اف خوان را دانلود نمایید", Toast.LENGTH_SHORT).show();
            context.startActivity(new Intent(context, Dialog_DownloadPdfReader.class));
        }


    }

    private static boolean isPackageInstalled(Context context, String pdfReaderPackage) {
        try {
            context.getPackageManager().getPackageInfo(pdfReaderPackage, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Reports false both when the package is missing and when its versionCode is below
     * BASE_VESAM_PDF_VERSION; a reader at exactly that version passes.
     */
    private static boolean isPackageInstalledCheckVersion(Context context, String pdfReaderPackage) {
        boolean returnflag = false;
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(pdfReaderPackage, 0);
            if (pInfo.versionCode >= BASE_VESAM_PDF_VERSION) {
                returnflag = true;
            }

        } catch (PackageManager.NameNotFoundException e) {

        }
        return returnflag;
    }

    //if sdk version >= 23
    public static Integer getPermissionStorage(Activity context) {
        Integer MY_PERMISSIONS_REQUEST_EXTERNAL_STORAGE_WRITE = 123;
        if (Build.VERSION.SDK_INT >= 23) {
            context.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_EXTERNAL_STORAGE_WRITE);
        }
        return MY_PERMISSIONS_REQUEST_EXTERNAL_STORAGE_WRITE;
    }

    /**
     * Returns true only when both the read and write storage permissions are granted; either one
     * alone gives false.
     */
    public static boolean checkPermissionStorage(Context context) {
        int result = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        boolean storageRead = result == PackageManager.PERMISSION_GRANTED;

        int resultForWrite = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean storageWrite = resultForWrite == PackageManager.PERMISSION_GRANTED;

        if (storageRead && storageWrite) {
            return true;
        } else return false;
    }

    //if sdk version >= 23
    public static int getFlag() {
        int flag = 0;
        int SPECIAL_FILTERIMMUTABLE =
                PendingIntent.FLAG_IMMUTABLE;
        flag = Build.VERSION.SDK_INT >= 23 ? SPECIAL_FILTERIMMUTABLE : 0;
        return flag;
    }

    /**
     * Uses the same Persian text as the clip label and as the confirmation toast.
     */
    public static void setClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("متن کپی شد", text);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, "متن کپی شد", Toast.LENGTH_SHORT).show();
    }

    /**
     * Keeps the dialog in a local variable passed to both handlers. OK dismisses it and opens
     * Act_Login, and cancel only dismisses it.
     */
    public static void showdialogin(Context context) {
        Dialog_Custom Dialog_CustomeInst = new Dialog_Custom(context);
        Dialog_CustomeInst.setlisntener(view -> handleLoginDialogOk(Dialog_CustomeInst, context, view)
                , view -> handleDialogDismiss(Dialog_CustomeInst, view));
        Dialog_CustomeInst.setTitle
                ("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    public static void resetApp(Context contetx) {

    }

    /**
     * Rejects any length other than 10 and the ten repeated-digit strings, then checks the last
     * digit. d[0] is the rightmost digit, and digits d[9]..d[1] are weighted 10 down to 2. For
     * "1234567891", the weighted sum is 210 and 210 mod 11 = 1; because 1 < 2, the last digit must
     * equal 1, so the code is valid. A remainder of 2 or more requires 11 − remainder. Non-digit
     * input throws NumberFormatException from parseLong.
     */
    public static boolean validationNationalCode(String nationalNumber) {
        //simple validation
        boolean blnReturn = true;
        if (nationalNumber.length() != 10 || nationalNumber.equals("1111111111")
                || nationalNumber.equals("2222222222") || nationalNumber.equals("3333333333")
                || nationalNumber.equals("4444444444") || nationalNumber.equals("5555555555")
                || nationalNumber.equals("6666666666") || nationalNumber.equals("7777777777")
                || nationalNumber.equals("8888888888") || nationalNumber.equals("9999999999")
                || nationalNumber.equals("0000000000")) {
            blnReturn = false;
        } else {
            long n = Long.parseLong(nationalNumber);
            byte[] d = new byte[10];
            long p10 = 10;
            for (int i = 0; i < 10; i++) {
                d[i] = (byte) (n % p10);
                n = n / 10;
            }
            int s = 0;
            for (int i = 9; i > 0; i--) {
                s += (d[i] * (i + 1));
            }
            s = s % 11;
            if (s < 2) {
                if (d[0] != s) {
                    blnReturn = false;
                }
            } else {
                int selectedNumbe = 11 - s;
                if (d[0] != selectedNumbe) {
                    blnReturn = false;
                }
            }

        }
        return blnReturn;
    }

    /**
     * Finds the unit from floor(log2(size)) / 10. For example, 3,000,000 bytes gives log2 ≈ 21.5,
     * then 21 / 10 = 2, so the megabyte label and 3,000,000 / 2^20 ≈ 2.86. Sizes of 2^40 bytes or
     * more get no unit label.
     */
    public static String getFileSize(long size) {
        int digitGroups = (int) ((long) log2(size) / 10);
        String unit;
        switch (digitGroups) {
            case 0:
                unit = " بایت ";
                break;
            case 1:
                unit = " کیلوبایت ";
                break;
            case 2:
                unit = " مگابایت ";
                break;
            case 3:
                unit = " گیگابایت ";
                break;
            default:
                unit = "";
                break;
        }
        return new DecimalFormat("#.##").format(size / Math.pow(2, digitGroups * 10)) + unit;
    }

    /**
     * Picks exp from the logarithm in the chosen base. For example, 1,500,000 bytes in binary
     * gives exp 2 and 1,500,000 / 1,048,576 ≈ 1.43, so "1.4 MB"; in SI it gives "1.5 MB". Values
     * below the base return plain bytes, and the decimal separator follows the default locale.
     */
    public static String humanReadableByteCount(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit) return bytes + " B";
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + "";
        return String.format("%.1f %sB", bytes / Math.pow(unit, exp), pre);
    }

    /**
     * Same calculation as humanReadableByteCount, but drops the "B" and adds "i" in binary mode.
     * For example, 1,500,000 bytes gives "1.4 Mi".
     */
    public static String humanReadableByteCountMg(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit) return bytes + " B";
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        return String.format("%.1f %s", bytes / Math.pow(unit, exp), pre);
    }

    /**
     * online 0 returns the every-day label regardless of at_day. Otherwise at_day 0 to 6 picks a
     * weekday name, 0 being Saturday, and any other value returns "". A null online or at_day
     * throws on unboxing.
     */
    public static String getDayPractice(Integer online, Integer at_day) {
        return online == 0 ? "هرروز" : at_day == 0 ? "شنبه" : at_day == 1 ? "\u064a\u0643 \u0634\u0646\u0628\u0647" : at_day == 2 ? "دوشنبه" :
                at_day == 3 ? "سه\u200cشنبه" : at_day == 4 ? "چهار شنبه" : at_day == 5 ? "پنج\u200cشنبه" : at_day == 6 ? "جمعه"
                        : "";
    }

    /**
     * Returns false at the first permission not granted. A null context, null array or empty array
     * all give true.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {

                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Creates an empty file only if none exists. Missing parent directories make createNewFile
     * throw, and the IOException is only printed.
     */
    private static void createIFNotExistFile(String path) {
        File file = new File(path);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private static void createIFNotExistFolder(String path) {
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * With nothing focused, a fresh View stands in, so getWindowToken is never called on null.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * A GridLayoutManager for `RecyclerView` that always lays its items out right-to-left.
     */
    public static class RtlGridLayoutManager extends GridLayoutManager {

        public RtlGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr,
                                    int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        public RtlGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }

        public RtlGridLayoutManager(Context context, int spanCount, int orientation,
                                    boolean reverseLayout) {
            super(context, spanCount, orientation, reverseLayout);
        }

        /**
         * Forcing RTL makes spans fill from the right even when the layout direction is LTR.
         */
        @Override
        public boolean isLayoutRTL() {
            return true;
        }
    }

    /**
     * Dismisses first so the dialog does not remain over the screen when Act_Login starts.
     */
    private static void handleLoginDialogOk(Dialog_Custom dialog, Context context, View view) {
        dialog.dismiss();
        context.startActivity(new Intent(context, Act_Login.class));
    }

    private static void handleDialogDismiss(Dialog_Custom dialog, View view) {
        dialog.dismiss();
    }


    /**
     * Clearing the field after dismissing lets the next showdialog build a new dialog rather than
     * reuse this one.
     */
    private void handleCloseDialog(View view) {
        Dialog_CustomeInst.dismiss();
        Dialog_CustomeInst = null;
    }

    /**
     * Re-checks that the service is still running. If it stopped while the dialog was open,
     * nothing happens and the dialog stays. Otherwise it sends a stop action to PlayerService,
     * stores the voice link, opens Dialog_Play_Voice, and dismisses and clears the dialog.
     */
    private void handleVoicePlay(String url, View view) {
        if (isMyServiceRunning(PlayerService.class, context)) {
            Intent stopServiceIntent = new Intent(context, PlayerService.class);
            stopServiceIntent.setAction("vesam.company.training.component.action.stopservicep");
            context.startService(stopServiceIntent);
            Intent intent = new Intent(context, Dialog_Play_Voice.class);
            sharedPreference.setLinkVoiceComment(sharedPreference.get_file_url() + url);
            context.startActivity(intent);
            Dialog_CustomeInst.dismiss();
            Dialog_CustomeInst = null;
        }
    }
}
