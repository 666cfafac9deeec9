package team.fenix.aln.parvareshafkar.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import team.fenix.aln.parvareshafkar.AppTestRunner;
import team.fenix.aln.parvareshafkar.AppSession;

import apiserver.ApiServer;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.ticket.Act_Ticket;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;

/**
 * A session the server no longer knows (401) ends on the device and the app starts again at the
 * splash. The screen's API components are built anew from the stored api url, as after a process
 * restart (Global.applicationComponent is null).
 */
@RunWith(AppTestRunner.class)
public class UnauthorizedTest {
    private ApiServer server;

    @After
    public void tearDown() {
        AppSession.reset(server);
    }

    @Test
    public void unknownTokenLogsOutToSplash() throws Exception {
        server = ApiServer.start(0);
        Context app = RuntimeEnvironment.getApplication();
        AppSession.pointAt(server);
        AppSession.login(app, server);
        ClsSharedPreference sp = new ClsSharedPreference(app);
        sp.set_api_token("expired-token");

        Act_Ticket ticket = Robolectric.buildActivity(Act_Ticket.class).setup().get();
        Intent next = AppSession.nextStarted(ticket);

        assertEquals(Splash.class.getName(), next.getComponent().getClassName());
        assertFalse(sp.isLoggedIn());
    }
}
