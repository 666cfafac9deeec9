package team.fenix.aln.parvareshafkar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;
import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Activity.Act_Main;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Model.Obj_Configs;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;

/**
 * What the tests share: the app pointed at the API stand-in, a signed-in seed user, running the splash to Act_Main,
 * waiting on the app's work with the main looper's clock moving on, and leaving no state behind.
 */
public final class AppSession {
    public static final String SEED_MOBILE = "9120000001";

    private AppSession() {
    }

    /**
     * Points the app at the server with a fresh Dagger graph, and creates the manifest's Firebase provider as the
     * platform does at process start (Robolectric does not).
     */
    public static void pointAt(ApiServer server) {
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty())
            Robolectric.setupContentProvider(FirebaseInitProvider.class, "vesam.companyapp.parvareshafkar.firebaseinitprovider");
        System.setProperty("api.url", server.baseUrl());
        Global.applicationComponent = null;
    }

    /** The same, with the api url stored and the database created as the splash leaves them. */
    public static void pointAt(Context context, ApiServer server) {
        pointAt(server);
        new ClsSharedPreference(context).setApiUrl(server.baseUrl());
        new DbAdapter(context).createDatabase();
    }

    /** Signs the seed user in through the API and stores the session as Act_EnterPass does. */
    public static void login(Context context, ApiServer server) throws Exception {
        login(context, server, SEED_MOBILE);
    }

    /** The same for another seed user (9120000002 owns the training t-1). */
    public static void login(Context context, ApiServer server, String mobile) throws Exception {
        JsonObject j = call(server, "POST", "v1/user/login", "mobile=" + mobile + "&password=123456&device_os=0&version=36");
        ClsSharedPreference sp = new ClsSharedPreference(context);
        sp.setApiUrl(server.baseUrl());
        sp.updateUser(j.get("first_name").getAsString(), j.get("last_name").getAsString(), j.get("national_code").getAsString());
        sp.SetPhotoProfile(j.get("image").getAsString());
        sp.set_api_token(j.get("api_token").getAsString());
        sp.set_uuid(j.get("uuid").getAsString());
        sp.setWallet(j.get("wallet").getAsString());
    }

    /**
     * Points the app at the server and creates the database as the splash does, signs the seed user in, and stores
     * the server's feature switches (as the splash does) and the files' base (as Act_Main does from v1/sort-config).
     */
    public static void start(Context context, ApiServer server) throws Exception {
        pointAt(context, server);
        login(context, server);
        ClsSharedPreference sp = new ClsSharedPreference(context);
        JsonObject config = call(server, "GET", "application/config", "");
        sp.setListConfigs(new Gson().fromJson(config.get("configs"), new TypeToken<List<Obj_Configs>>() { }.getType()));
        JsonObject sort = call(server, "GET", "v1/sort-config", "");
        sp.set_file_url(sort.getAsJsonObject("settings").getAsJsonObject("general").get("file_url").getAsString());
    }

    /** A request to the stand-in (form in the query for GET, in the body for POST); its JSON answer. */
    public static JsonObject call(ApiServer server, String method, String path, String form) throws Exception {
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
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** A form POST to the stand-in as the signed-in user (the stored api_token). */
    public static JsonObject post(ApiServer server, String path, String form) throws Exception {
        return call(server, "POST", path, form + "&api_token=" + new ClsSharedPreference(RuntimeEnvironment.getApplication()).get_api_token());
    }

    /** The user the stand-in holds for the stored session (user/show). */
    public static JsonObject shownUser(Context context, ApiServer server) throws Exception {
        return call(server, "GET", "v1/user/show", "api_token=" + new ClsSharedPreference(context).get_api_token())
                .getAsJsonObject("data");
    }

    /** The answer of a gateway URL the app opened (the stand-in's gateway: 402, unpaid). */
    public static int gatewayCode(Intent browser) throws Exception {
        return ((HttpURLConnection) new URL(browser.getDataString()).openConnection()).getResponseCode();
    }

    /** Runs the main looper (its clock moving on) until done, for up to about ten seconds. */
    public static boolean waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean())
                return true;
            Thread.sleep(50);
        }
        return false;
    }

    public static Intent nextStarted(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Types the number into Act_Login's visible field, submits, and returns what it started. */
    public static Intent submitNumber(String mobile) throws InterruptedException {
        Act_Login login = Robolectric.buildActivity(Act_Login.class).setup().get();
        EditText phone = login.ed_phone98.getVisibility() == View.VISIBLE ? login.ed_phone98 : login.ed_phone;
        phone.setText(mobile);
        login.findViewById(R.id.tv_submit).performClick();
        return nextStarted(login);
    }

    /** Starts the app at its splash and follows it to Act_Main. */
    public static Act_Main mainFromSplash(Context context) throws InterruptedException {
        return mainFromSplash(new Intent(context, Splash.class));
    }

    /** Starts the app at its splash with the given intent and follows it to Act_Main. */
    public static Act_Main mainFromSplash(Intent splashIntent) throws InterruptedException {
        return Robolectric.buildActivity(Act_Main.class, mainIntentFromSplash(splashIntent)).setup().get();
    }

    /**
     * The intent the splash builds for Act_Main, once it has stored the server's configs (it opens Act_Main
     * SPLASH_TIME_OUT after the sort config: waitUntil moves the clock on, so that start is not left queued).
     */
    public static Intent mainIntentFromSplash(Intent splashIntent) throws InterruptedException {
        Splash splash = Robolectric.buildActivity(Splash.class, splashIntent).setup().get();
        Intent main = nextStarted(splash);
        if (main == null || !Act_Main.class.getName().equals(main.getComponent().getClassName()))
            throw new AssertionError("splash started " + main + ", not Act_Main");
        return main;
    }

    /** Act_Main's tab fragment of the given type. */
    public static <T extends Fragment> T fragment(Act_Main main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (type.isInstance(f))
                return type.cast(f);
        throw new AssertionError(type.getSimpleName() + " not created");
    }

    /** Starts the activity named by the intent the way the app started it. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName()))
            throw new AssertionError("expected " + type.getSimpleName() + " but was " + intent);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The laid-out row of a list at position. */
    public static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        if (h != null)
            return h;
        RecyclerView.Adapter a = list.getAdapter();
        h = a.createViewHolder(list, a.getItemViewType(position));
        a.bindViewHolder(h, position);
        return h;
    }

    /** Waits until the list shows at least n rows, lays it out and gives the row's view at position. */
    public static View row(RecyclerView rv, int n, int position) throws InterruptedException {
        if (!waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= n))
            throw new AssertionError("list has fewer than " + n + " rows");
        for (int i = 0; i < 2 && rv.findViewHolderForAdapterPosition(position) == null; i++) {
            if (i > 0)
                rv.scrollToPosition(position);
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 1920);
        }
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Act_BookDetails (and other screens) register local receivers in onResume and never unregister them;
     * LocalBroadcastManager is one static instance, so it is dropped to leave none behind.
     */
    public static void resetBroadcasts() {
        try {
            java.lang.reflect.Field instance = androidx.localbroadcastmanager.content.LocalBroadcastManager.class.getDeclaredField("mInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stops the stand-in and clears the static state a test set (Robolectric resets the preferences). */
    public static void reset(ApiServer server) {
        server.stop();
        System.clearProperty("api.url");
        Global.applicationComponent = null;
        resetBroadcasts();
    }
}
