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

    static void pointAt(Context context, ApiServer server) throws Exception {
        // ButterKnife drops clicks until its static flag is set again from the main looper, which a test
        // that ended right after a click leaves off for the next one.
        java.lang.reflect.Field clicks = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.setBoolean(null, true);
        System.setProperty("api.url", server.baseUrl());
        Global.applicationComponent = null;
        new ClsSharedPreference(context).setApiUrl(server.baseUrl());
    }

    private static String token = "";

    /** Signs the seed user in through the API and keeps the session as Act_EnterPass does. */
    static void login(Context context, ApiServer server) throws Exception {
        login(context, server, SEED_MOBILE);
    }

    /** The same for another seed user (9120000002 owns the training t-1). */
    static void login(Context context, ApiServer server, String mobile) throws Exception {
        JsonObject j = call(server, "POST", "v1/user/login", "mobile=" + mobile + "&password=123456");
        token = j.get("api_token").getAsString();
        ClsSharedPreference sp = new ClsSharedPreference(context);
        sp.set_uuid(j.get("uuid").getAsString());
        sp.set_api_token(j.get("api_token").getAsString());
        sp.updateUser(j.get("first_name").getAsString(), j.get("last_name").getAsString(), "");
    }

    /** A request to the stand-in as the signed-in user (form in the query for GET); its JSON answer. */
    static JsonObject call(ApiServer server, String method, String path, String form) throws Exception {
        form = form + "&api_token=" + token;
        boolean get = method.equals("GET");
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path + (get ? "?" + form : "")).openConnection();
        c.setRequestMethod(method);
        if (!get) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        java.io.InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The laid-out row of a list at position. */
    static androidx.recyclerview.widget.RecyclerView.ViewHolder holder(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        androidx.recyclerview.widget.RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        if (h != null)
            return h;
        androidx.recyclerview.widget.RecyclerView.Adapter a = list.getAdapter();
        h = a.createViewHolder(list, a.getItemViewType(position));
        a.bindViewHolder(h, position);
        return h;
    }

    /** Starts the app at its splash and follows it to Act_Main. */
    static team.fenix.aln.parvareshafkar.Base_Partion.Main.Activity.Act_Main mainFromSplash(Context context) throws InterruptedException {
        if (com.google.firebase.FirebaseApp.getApps(context).isEmpty())
            com.google.firebase.FirebaseApp.initializeApp(context, new com.google.firebase.FirebaseOptions.Builder().setApplicationId("1:1:android:1")
                    .setApiKey("A00000000000000000000000000000000000000").setProjectId("none").build());
        Activity splash = org.robolectric.Robolectric.buildActivity(team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash.class,
                new Intent(context, team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash.class)).setup().get();
        // The splash opens Act_Main SPLASH_TIME_OUT (2 s) after the sort config: the clock moves on while waiting, else
        // that start stays queued and shows up as the next start of a later screen.
        Intent main = null;
        for (int i = 0; i < 60 && (main = shadowOf(splash).getNextStartedActivity()) == null; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        if (main == null || !team.fenix.aln.parvareshafkar.Base_Partion.Main.Activity.Act_Main.class.getName().equals(main.getComponent().getClassName()))
            throw new AssertionError("splash started " + main + ", not Act_Main");
        return org.robolectric.Robolectric.buildActivity(team.fenix.aln.parvareshafkar.Base_Partion.Main.Activity.Act_Main.class, main).setup().get();
    }

    /** The answer of a gateway URL the app opened (the stand-in's gateway: 402, unpaid). */
    static int gatewayCode(Intent browser) throws Exception {
        return ((HttpURLConnection) new URL(browser.getDataString()).openConnection()).getResponseCode();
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
