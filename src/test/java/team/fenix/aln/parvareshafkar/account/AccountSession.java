package team.fenix.aln.parvareshafkar.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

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
import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;

/** The app pointed at the API stand-in as the splash leaves it, the seed user, and waiting. */
final class AccountSession {
    static final String SEED_MOBILE = "9120000001";

    private AccountSession() {
    }

    static void pointAt(Context context, ApiServer server) {
        System.setProperty("api.url", server.baseUrl());
        Global.applicationComponent = null;
        new ClsSharedPreference(context).setApiUrl(server.baseUrl());
    }

    /** Signs the seed user in through the API and keeps the session as Act_EnterPass does. */
    static void login(Context context, ApiServer server) throws Exception {
        JsonObject j = call(server, "POST", "v1/user/login", "mobile=" + SEED_MOBILE + "&password=123456");
        ClsSharedPreference sp = new ClsSharedPreference(context);
        sp.set_uuid(j.get("uuid").getAsString());
        sp.set_api_token(j.get("api_token").getAsString());
        sp.updateUser(j.get("first_name").getAsString(), j.get("last_name").getAsString(), "");
    }

    /** A request to the stand-in (form in the query for GET, in the body for POST); its JSON answer. */
    static JsonObject call(ApiServer server, String method, String path, String form) throws Exception {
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

    /** The user the stand-in holds for the stored session (user/show). */
    static JsonObject shownUser(Context context, ApiServer server) throws Exception {
        return call(server, "GET", "v1/user/show", "api_token=" + new ClsSharedPreference(context).get_api_token())
                .getAsJsonObject("data");
    }

    /** Types the number into Act_Login's visible field, submits, and returns what it started. */
    static Intent submitNumber(String mobile) throws InterruptedException {
        Act_Login login = Robolectric.buildActivity(Act_Login.class).setup().get();
        EditText phone = login.ed_phone98.getVisibility() == android.view.View.VISIBLE ? login.ed_phone98 : login.ed_phone;
        phone.setText(mobile);
        login.findViewById(R.id.tv_submit).performClick();
        return nextStarted(login);
    }

    /** Starts the app at its splash and follows it to Act_Main. */
    static team.fenix.aln.parvareshafkar.Base_Partion.Main.Activity.Act_Main mainFromSplash(Context context) throws InterruptedException {
        if (com.google.firebase.FirebaseApp.getApps(context).isEmpty())
            com.google.firebase.FirebaseApp.initializeApp(context, new com.google.firebase.FirebaseOptions.Builder().setApplicationId("1:1:android:1")
                    .setApiKey("A00000000000000000000000000000000000000").setProjectId("none").build());
        team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash splash = Robolectric.buildActivity(
                team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash.class, new Intent(context,
                        team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash.class)).setup().get();
        return Robolectric.buildActivity(team.fenix.aln.parvareshafkar.Base_Partion.Main.Activity.Act_Main.class,
                nextStarted(splash)).setup().get();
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
