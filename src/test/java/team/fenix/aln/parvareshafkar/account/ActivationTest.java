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
import org.robolectric.Robolectric;
import team.fenix.aln.parvareshafkar.AppTestRunner;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;
import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Activation.Act_Activation;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Login.Act_Welcome;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;

/**
 * Jobs 2 and 3 of the account area: a new number gets its code (server log), the activation screen
 * checks it through user/verification and hands a new user on to the welcome/register step; a wrong
 * code is refused.
 */
@RunWith(AppTestRunner.class)
public class ActivationTest {
    private static final String MOBILE = "9121234567";
    private ApiServer server;
    private Context app;

    @Before
    public void setUp() {
        server = ApiServer.start(0);
        app = RuntimeEnvironment.getApplication();
        AccountSession.pointAt(app, server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Intent typeCode(boolean right) throws Exception {
        Intent toActivation = AccountSession.submitNumber(MOBILE);
        Act_Activation activation = Robolectric.buildActivity(Act_Activation.class, toActivation).setup().get();
        String code = server.lastVerificationCode(MOBILE);
        activation.edtCode.setText(right ? code : code.startsWith("0") ? "11111" : "00000");
        return AccountSession.nextStarted(activation);
    }

    @Test
    public void rightCodeRegistersTheNewNumber() throws Exception {
        Intent next = typeCode(true);

        assertEquals(Act_Welcome.class.getName(), next.getComponent().getClassName());
        assertTrue(new ClsSharedPreference(app).isLoggedIn());
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        assertNull(typeCode(false));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
