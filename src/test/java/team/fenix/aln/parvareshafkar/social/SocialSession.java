package team.fenix.aln.parvareshafkar.social;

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
import team.fenix.aln.parvareshafkar.Data.DbAdapter;

/** The app pointed at the API stand-in with the seed user logged in, and waiting for its requests. */
final class SocialSession {
    private SocialSession() {
    }

    /** Points the app at the server and copies the database as the splash does, and logs the seed user in as Act_EnterPass does. */
    static void start(Context context, ApiServer server) throws Exception {
        // ButterKnife drops every click until its static flag is set again from the main looper; a test that ended
        // right after a click (its looper cleared by Robolectric) would leave the flag off for the next tests.
        java.lang.reflect.Field clicks = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.setBoolean(null, true);
        System.setProperty("api.url", server.baseUrl());
        Global.applicationComponent = null;
        new DbAdapter(context).createDatabase();
        ClsSharedPreference sp = new ClsSharedPreference(context);
        sp.setApiUrl(server.baseUrl());
        JsonObject j = post(server, "v1/user/login", "mobile=9120000001&password=123456&device_os=0&version=36");
        sp.set_uuid(j.get("uuid").getAsString());
        sp.set_api_token(j.get("api_token").getAsString());
        sp.updateUser(j.get("first_name").getAsString(), j.get("last_name").getAsString(), "");
        // The server's feature switches, stored as the splash stores them.
        JsonObject config = JsonParser.parseReader(new InputStreamReader(new URL(server.baseUrl() + "application/config").openStream(),
                StandardCharsets.UTF_8)).getAsJsonObject();
        sp.setListConfigs(new com.google.gson.Gson().fromJson(config.get("configs"),
                new com.google.gson.reflect.TypeToken<java.util.List<team.fenix.aln.parvareshafkar.Base_Partion.Splash.Model.Obj_Configs>>() { }.getType()));
        // The files' base, stored by Act_Main from v1/sort-config.
        JsonObject sort = JsonParser.parseReader(new InputStreamReader(new URL(server.baseUrl() + "v1/sort-config").openStream(),
                StandardCharsets.UTF_8)).getAsJsonObject();
        sp.set_file_url(sort.getAsJsonObject("settings").getAsJsonObject("general").get("file_url").getAsString());
    }

    /** A form POST to the server, as the app's calls send them. */
    static JsonObject post(ApiServer server, String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    static boolean waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            // The clock moves on too, so delayed work (the splash's wait) runs.
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            if (done.getAsBoolean())
                return true;
            Thread.sleep(50);
        }
        return false;
    }

    /** Waits until the list shows at least n rows, lays it out and gives the row's view at position. */
    static android.view.View row(androidx.recyclerview.widget.RecyclerView rv, int n, int position) throws InterruptedException {
        if (!waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= n))
            throw new AssertionError("list has fewer than " + n + " rows");
        for (int i = 0; i < 2 && rv.findViewHolderForAdapterPosition(position) == null; i++) {
            if (i > 0)
                rv.scrollToPosition(position);
            rv.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 1920);
        }
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Starts the activity named by the intent the way the app started it. */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName()))
            throw new AssertionError("expected " + type.getSimpleName() + " but was " + intent);
        return org.robolectric.Robolectric.buildActivity(type, intent).setup().get();
    }

    static Intent nextStarted(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
}
