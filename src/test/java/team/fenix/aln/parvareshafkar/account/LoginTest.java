package team.fenix.aln.parvareshafkar.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import team.fenix.aln.parvareshafkar.AppTestRunner;
import team.fenix.aln.parvareshafkar.AppSession;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Activation.Act_Activation;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Login.Act_EnterPass;

/**
 * Act_Login (where the splash sends a guest) asks check-mobile; a known
 * number goes to the password step, a new one to activation; an empty or malformed one is refused.
 */
@RunWith(AppTestRunner.class)
public class LoginTest {
    private ApiServer server;

    @Before
    public void setUp() {
        server = ApiServer.start(0);
        AppSession.pointAt(RuntimeEnvironment.getApplication(), server);
    }

    @After
    public void tearDown() {
        AppSession.reset(server);
    }

    @Test
    public void knownNumberGoesToPasswordNewNumberToActivation() throws Exception {
        // Each submitNumber call builds its own Act_Login, so the two numbers in this test share
        // no screen state.
        Intent known = AppSession.submitNumber(AppSession.SEED_MOBILE);
        assertEquals(Act_EnterPass.class.getName(), known.getComponent().getClassName());
        assertEquals(AppSession.SEED_MOBILE, known.getStringExtra("mobile"));

        Intent fresh = AppSession.submitNumber("9121234567");
        assertEquals(Act_Activation.class.getName(), fresh.getComponent().getClassName());
        assertEquals("register", fresh.getStringExtra("type_page"));
        assertTrue(server.lastVerificationCode("9121234567") != null);
    }

    @Test
    public void emptyAndMalformedNumbersAreRefused() throws Exception {
        // An empty number is refused with a toast before any request is made.
        assertNull(AppSession.submitNumber(""));
        assertEquals("شماره موبایل را وارد نمایید", ShadowToast.getTextOfLatestToast());

        // "912" is too short, and it is refused through a dialog rather than a toast.
        assertNull(AppSession.submitNumber("912"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
