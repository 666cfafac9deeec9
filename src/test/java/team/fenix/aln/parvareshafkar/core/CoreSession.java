package team.fenix.aln.parvareshafkar.core;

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
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;

/** The app pointed at the API stand-in, a signed-in seed user, and waiting on the app's work. */
final class CoreSession {
    private CoreSession() {
    }

    static void pointAt(ApiServer server) {
        System.setProperty("api.url", server.baseUrl());
        Global.applicationComponent = null;
        // The platform creates the manifest's providers at process start; Robolectric does not.
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            Robolectric.setupContentProvider(FirebaseInitProvider.class, "vesam.companyapp.parvareshafkar.firebaseinitprovider");
        }
    }

    /** Stops the stand-in and leaves no setting behind for the next test. */
    static void reset(ApiServer server) {
        server.stop();
        System.clearProperty("api.url");
        Global.applicationComponent = null;
    }

    /** Signs the seed user in through the API and keeps the session as the login screen does. */
    static void login(Context context, ApiServer server) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "v1/user/login").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write("mobile=9120000001&password=123456&device_os=0&version=36".getBytes(StandardCharsets.UTF_8));
        }
        JsonObject j = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
        ClsSharedPreference sp = new ClsSharedPreference(context);
        sp.setApiUrl(server.baseUrl());
        sp.set_uuid(j.get("uuid").getAsString());
        sp.set_api_token(j.get("api_token").getAsString());
    }

    /** Runs the main looper (its clock moving on) until done, for up to about ten seconds. */
    static boolean waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    static Intent nextStarted(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
}
