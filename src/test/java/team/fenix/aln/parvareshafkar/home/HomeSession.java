package team.fenix.aln.parvareshafkar.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;


import org.robolectric.Robolectric;

import apiserver.ApiServer;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Activity.Act_Main;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;

/**
 * What the home tests share: the app pointed at the API stand-in, a logged-in seed user, and
 * waiting for the app's background requests.
 */
final class HomeSession {
    private HomeSession() {
    }

    /**
     * Points the app at the server as the splash does, with a fresh Dagger graph, and creates the
     * manifest's Firebase provider as the platform does at process start (Robolectric doesn't).
     */
    static void pointAt(Context context, ApiServer server) throws Exception {
        // ButterKnife drops clicks until its static flag is set again from the main looper; a test
        // that ended right after a click leaves it off for the next one.
        java.lang.reflect.Field clicks = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.setBoolean(null, true);
        if (FirebaseApp.getApps(context).isEmpty())
            Robolectric.setupContentProvider(FirebaseInitProvider.class, "vesam.companyapp.parvareshafkar.firebaseinitprovider");
        System.setProperty("api.url", server.baseUrl());
        Global.applicationComponent = null;
        new ClsSharedPreference(context).setApiUrl(server.baseUrl());
    }

    /** Logs the seed user in through the API and stores the session as Act_EnterPass does. */
    static void login(Context context, ApiServer server) throws Exception {
        JsonObject j = post(server, "v1/user/login", "mobile=9120000001&password=123456&device_os=0&version=36");
        ClsSharedPreference sp = new ClsSharedPreference(context);
        sp.updateUser(j.get("first_name").getAsString(), j.get("last_name").getAsString(), j.get("national_code").getAsString());
        sp.SetPhotoProfile(j.get("image").getAsString());
        sp.set_api_token(j.get("api_token").getAsString());
        sp.set_uuid(j.get("uuid").getAsString());
        sp.setWallet(j.get("wallet").getAsString());
        token = j.get("api_token").getAsString();
    }

    private static String token = "";

    /** A form POST to the server as the logged-in user. */
    static JsonObject post(ApiServer server, String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write((form + "&api_token=" + token).getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Runs the main looper (its clock moving on) until done, for up to about ten seconds. */
    static boolean waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean())
                return true;
            Thread.sleep(50);
        }
        return false;
    }

    static Intent nextStarted(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Starts the app at its splash with the given intent and follows it to Act_Main. */
    static Act_Main mainFromSplash(Intent splashIntent) throws InterruptedException {
        return Robolectric.buildActivity(Act_Main.class, mainIntentFromSplash(splashIntent)).setup().get();
    }

    /** The intent the splash builds for Act_Main, once it has stored the server's configs. */
    static Intent mainIntentFromSplash(Intent splashIntent) throws InterruptedException {
        Splash splash = Robolectric.buildActivity(Splash.class, splashIntent).setup().get();
        Intent main = nextStarted(splash);
        if (main == null || !Act_Main.class.getName().equals(main.getComponent().getClassName()))
            throw new AssertionError("splash started " + main + ", not Act_Main");
        return main;
    }

    /** Stops the server and clears the static state a test set (Robolectric resets the preferences). */
    static void reset(ApiServer server) {
        server.stop();
        System.clearProperty("api.url");
        Global.applicationComponent = null;
    }
}
