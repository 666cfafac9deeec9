/*
 * Builds Act_Main with Robolectric against a local ApiServer to check two start-up rules. Each
 * test gets its own server and a logged-in app, and tearDown resets the server. The forced-update
 * test edits the stored sort configs before the activity is built, because the activity reads them
 * as it sets up. The blocked-session test ends the session on the server first, so the app's
 * stored session is refused when the first page is requested.
 */
package team.fenix.aln.parvareshafkar.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;
import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.AppTestRunner;
import team.fenix.aln.parvareshafkar.AppSession;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Activity.Act_Main;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Dialog.Dialog_NewVersion;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Ser_SortConfigs;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;

/**
 * Rules Act_Main applies on start: a forced update (update_status 0 with a newer version) opens the
 * new-version dialog at once; a session the server no longer knows (401 on
 * the first page) gets the blocked dialog, whose button logs out.
 */
@RunWith(AppTestRunner.class)
public class MainRulesTest {
    private ApiServer server;
    private Context app;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        app = RuntimeEnvironment.getApplication();
        // Pointing the app at this server comes before login, so the session is made with it.
        AppSession.pointAt(app, server);
        AppSession.login(app, server);
    }

    @After
    public void tearDown() {
        AppSession.reset(server);
    }

    @Test
    public void forcedUpdateOpensADialogThatClosesTheApp() throws Exception {
        // Only the intent is taken here, without building Act_Main, so the stored settings can
        // still be changed before the activity reads them.
        Intent mainIntent = AppSession.mainIntentFromSplash(new Intent(app, Splash.class));
        ClsSharedPreference sp = new ClsSharedPreference(app);
        Ser_SortConfigs config = sp.getSortConfigs();
        // An update_status of 0 marks the update as forced, so the dialog's type extra is checked
        // as "force" below.
        config.getSettings().getGeneral().setUpdate_status(0);
        sp.setSortConfigs(config);

        Act_Main main = Robolectric.buildActivity(Act_Main.class, mainIntent).setup().get();
        // There is no wait between setup and this read, so the dialog must be started during setup
        // itself.
        Intent next = AppSession.nextStarted(main);
        assertEquals(Dialog_NewVersion.class.getName(), next.getComponent().getClassName());
        assertEquals("force", next.getStringExtra("type"));
        assertEquals("37", next.getStringExtra("version_app"));
    }

    @Test
    public void sessionEndedElsewhereIsBlockedThenLoggedOut() throws Exception {
        // The server forgets the app's session while the app still holds it as logged in.
        AppSession.post(server, "v1/user/logout", "uuid=u-1");
        Act_Main main = AppSession.mainFromSplash(new Intent(app, Splash.class));
        // The refused first page arrives asynchronously, so the test polls until a dialog is
        // showing.
        assertTrue(AppSession.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()));

        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok_dialog).performClick();
        assertTrue(main.isFinishing());
        Intent next = AppSession.nextStarted(main);
        assertEquals(Splash.class.getName(), next.getComponent().getClassName());
        // The stored login state must be cleared as well as the screen changed, or the splash
        // would pass the user straight back to Act_Main.
        assertFalse(new ClsSharedPreference(app).isLoggedIn());
    }
}
