/*
 * Runs the splash against a local ApiServer on each way out of it. A guest ends at login with the
 * configs stored, and a splash left early starts nothing. A signed-in user's app link is carried
 * through the splash and the main screen to the course it names. A config call to a wrong path
 * shows the retry panel. The tests chain activities by hand, building each one from the intent the
 * previous one started, and setUp and tearDown point the app at a fresh server and reset it.
 */
package team.fenix.aln.parvareshafkar.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import team.fenix.aln.parvareshafkar.AppTestRunner;
import team.fenix.aln.parvareshafkar.AppSession;

import apiserver.ApiServer;
import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Act_Callback_Link;
import team.fenix.aln.parvareshafkar.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Activity.Act_Main;
import team.fenix.aln.parvareshafkar.Base_Partion.Offline.Act_Offline_Train;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;

/**
 * The start: the splash asks the config and the sort config of the API stand-in and hands the
 * user on; a failed config call leaves the retry views, whose click asks again, and a signed-in
 * user may open the downloaded files instead.
 */
@RunWith(AppTestRunner.class)
public class SplashTest {
    private ApiServer server;
    private Context app;

    @Before
    public void setUp() {
        server = ApiServer.start(0);
        app = RuntimeEnvironment.getApplication();
        AppSession.pointAt(server);
    }

    @After
    public void tearDown() {
        AppSession.reset(server);
    }

    @Test
    public void guestReachesLoginWithTheConfigsStored() throws Exception {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();

        Intent next = AppSession.nextStarted(splash);

        assertEquals(Act_Login.class.getName(), next.getComponent().getClassName());
        ClsSharedPreference sp = new ClsSharedPreference(app);
        // The stored api url is the server's own base url, and the 25 configs and the sort
        // settings are what the splash stored from that server.
        assertEquals(server.baseUrl(), sp.getApiUrl());
        assertEquals(25, sp.getListConfigs().size());
        assertTrue(sp.getSortConfigs().getSettings() != null);
    }

    @Test
    public void leavingTheSplashBeforeItsDelayOpensNothing() throws Exception {
        // The controller is kept so the activity can be paused, stopped and destroyed while the
        // splash's delayed hand-off is still pending.
        ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).setup();
        Splash splash = controller.get();
        // Waiting until the sort config is stored means the test leaves during the delay, not
        // during loading.
        assertTrue(AppSession.waitUntil(() -> new ClsSharedPreference(app).getSortConfigs() != null));

        controller.pause().stop().destroy();
        // Advances the main looper's clock by 3 seconds, long enough for a start posted with the
        // splash's delay to have run had the splash not been destroyed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void webLinkGoesThroughSplashAndMainToItsScreenForSignedInUser() throws Exception {
        AppSession.login(app, server);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("parvareshafkar://link?type=course&value=c-1"));
        // Confirms the manifest routes this scheme to Act_Callback_Link, so the test follows the
        // same path a real tap takes.
        assertEquals(Act_Callback_Link.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        Act_Callback_Link callback = Robolectric.buildActivity(Act_Callback_Link.class, link).setup().get();
        Intent toSplash = AppSession.nextStarted(callback);
        assertEquals(Splash.class.getName(), toSplash.getComponent().getClassName());

        // The splash is built from the intent the callback produced, so type_link and value_link
        // reach it exactly as they were handed over.
        Splash splash = Robolectric.buildActivity(Splash.class, toSplash).setup().get();
        Intent main = AppSession.nextStarted(splash);

        assertEquals(Act_Main.class.getName(), main.getComponent().getClassName());
        assertEquals("course", main.getStringExtra("type_link"));
        assertEquals("c-1", main.getStringExtra("value_link"));

        // Act_Main opens the linked screen by itself when it starts, turning value_link c-1 into
        // the course's product_uuid.
        Act_Main home = Robolectric.buildActivity(Act_Main.class, main).setup().get();
        Intent course = AppSession.nextStarted(home);
        assertEquals(Act_Course_Single_New.class.getName(), course.getComponent().getClassName());
        assertEquals("c-1", course.getStringExtra("product_uuid"));
    }

    @Test
    public void failedConfigShowsRetryAndRetryAsksAgainThenOfflineFiles() throws Exception {
        AppSession.login(app, server);
        // Pointing api.url at a path under the server that it does not serve makes the config call
        // fail while the server keeps running.
        System.setProperty("api.url", server.baseUrl() + "missing/");
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        View retry = splash.findViewById(R.id.rlRetry);
        assertTrue(AppSession.waitUntil(() -> retry.getVisibility() == View.VISIBLE));

        // A retry click has to hide the retry panel and show loading straight away, before the new
        // call returns.
        splash.findViewById(R.id.tvRetry).performClick();
        assertEquals(View.GONE, retry.getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.rlLoading).getVisibility());

        // The repeated call fails the same way, so the panel comes back and the splash stays open
        // instead of finishing.
        assertTrue(AppSession.waitUntil(() -> retry.getVisibility() == View.VISIBLE));
        assertFalse(splash.isFinishing());

        // The user was signed in at the start of this test, so the offline button shows, and it
        // opens the offline screen with type train.
        assertEquals(View.VISIBLE, splash.findViewById(R.id.ll_btn_retry_offline).getVisibility());
        splash.findViewById(R.id.tv_btn_retry_offline).performClick();
        Intent offline = AppSession.nextStarted(splash);
        assertEquals(Act_Offline_Train.class.getName(), offline.getComponent().getClassName());
        assertEquals("train", offline.getStringExtra("type"));
    }
}
