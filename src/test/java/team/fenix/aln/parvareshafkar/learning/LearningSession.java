package team.fenix.aln.parvareshafkar.learning;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import apiserver.ApiServer;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;

/**
 * What the learning tests share: the app pointed at the API stand-in, a logged-in seed user, and
 * waiting for the app's background requests.
 */
final class LearningSession {
    private LearningSession() {
    }

    /**
     * Points the app at the server as the splash does, with a fresh Dagger graph and the database the
     * splash creates; Firebase gets the options a google-services config would give.
     */
    static void pointAt(Context context, ApiServer server) {
        if (FirebaseApp.getApps(context).isEmpty())
            FirebaseApp.initializeApp(context, new FirebaseOptions.Builder().setApplicationId("1:1:android:1")
                    .setApiKey("A00000000000000000000000000000000000000").setProjectId("none").build());
        new DbAdapter(context).createDatabase();
        System.setProperty("api.url", server.baseUrl());
        Global.applicationComponent = null;
        new ClsSharedPreference(context).setApiUrl(server.baseUrl());
    }

    /** Logs the seed user in through the API and stores the session as Act_EnterPass does. */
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
        sp.set_uuid(j.get("uuid").getAsString());
        sp.set_api_token(j.get("api_token").getAsString());
        sp.updateUser(j.get("first_name").getAsString(), j.get("last_name").getAsString(), j.get("national_code").getAsString());
        sp.SetPhotoProfile(j.get("image").getAsString());
        sp.setWallet(j.get("wallet").getAsString());
    }

    /** Runs the splash (it stores the server's configs) and gives the Act_Main intent it starts. */
    static Intent splash(Context context) throws InterruptedException {
        Splash splash = Robolectric.buildActivity(Splash.class, new Intent(context, Splash.class)).setup().get();
        return nextStarted(splash);
    }

    /**
     * Act_BookDetails (and other screens) register local receivers in onResume and never unregister
     * them; LocalBroadcastManager is one static instance, so a test drops it to leave none behind.
     */
    static void resetBroadcasts() throws ReflectiveOperationException {
        java.lang.reflect.Field instance = androidx.localbroadcastmanager.content.LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    static boolean waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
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
}
