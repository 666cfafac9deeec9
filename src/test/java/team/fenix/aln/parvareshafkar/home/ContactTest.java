/*
 * Starts a server only to get an address and stops it, so that calls to that address fail. It then
 * opens the about-us screen and waits for the retry panel to show while the main layout is hidden.
 */
package team.fenix.aln.parvareshafkar.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import team.fenix.aln.parvareshafkar.AppTestRunner;
import team.fenix.aln.parvareshafkar.AppSession;

import apiserver.ApiServer;
import team.fenix.aln.parvareshafkar.Base_Partion.Contact.ContactUS.Act_contact;

/**
 * Error path of the about-us screen: when the server can't be reached, the retry panel replaces
 * the content.
 */
@RunWith(AppTestRunner.class)
public class ContactTest {

    @Test
    public void unreachableServerShowsRetry() throws Exception {
        ApiServer server = ApiServer.start(0);
        AppSession.pointAt(RuntimeEnvironment.getApplication(), server);
        // Stopping the server after pointAt leaves the app aimed at a port where nothing answers.
        server.stop();

        Act_contact contact = Robolectric.buildActivity(Act_contact.class).setup().get();
        // The failure arrives asynchronously, so the test polls for the panel instead of checking
        // once.
        assertTrue(AppSession.waitUntil(() -> contact.rlRetry.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, contact.cl_main.getVisibility());
        AppSession.reset(server);
    }
}
