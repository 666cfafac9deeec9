package team.fenix.aln.parvareshafkar.shop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

import apiserver.ApiServer;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;

/** The app pointed at the API stand-in as the splash leaves it, the seed user, and waiting. */
final class ShopSession {
    static final String SEED_MOBILE = "9120000001";

    private ShopSession() {
    }

    static void pointAt(Context context, ApiServer server) {
        System.setProperty("api.url", server.baseUrl());
        Global.applicationComponent = null;
        new ClsSharedPreference(context).setApiUrl(server.baseUrl());
    }

    /** Signs the seed user in through the API and keeps the session as Act_EnterPass does. */
    static void login(Context context, ApiServer server) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "v1/user/login").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("mobile=" + SEED_MOBILE + "&password=123456").getBytes(StandardCharsets.UTF_8));
        }
        JsonObject j = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
        ClsSharedPreference sp = new ClsSharedPreference(context);
        sp.set_uuid(j.get("uuid").getAsString());
        sp.set_api_token(j.get("api_token").getAsString());
        sp.updateUser(j.get("first_name").getAsString(), j.get("last_name").getAsString(), "");
    }

    static boolean waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 60; i++) {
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
