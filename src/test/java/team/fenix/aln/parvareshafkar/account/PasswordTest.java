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
import team.fenix.aln.parvareshafkar.AppSession;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;
import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Login.Act_EnterPass;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Reg_Register.Act_Reg_Register;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;

/**
 * The password step (reached from Act_Login with a known number) logs
 * in through user/login and hands on to the splash with the session stored; a wrong or short
 * password is refused.
 */
@RunWith(AppTestRunner.class)
public class PasswordTest {
    private ApiServer server;
    private Context app;

    @Before
    public void setUp() {
        server = ApiServer.start(0);
        app = RuntimeEnvironment.getApplication();
        AppSession.pointAt(app, server);
    }

    @After
    public void tearDown() {
        AppSession.reset(server);
    }

    /**
     * Submits the password on a fresh password screen and returns what it started, or null if
     * nothing was started within waitUntil's time limit.
     */
    private Intent enterPassword(String password) throws Exception {
        Intent toPass = AppSession.submitNumber(AppSession.SEED_MOBILE);
        Act_EnterPass pass = Robolectric.buildActivity(Act_EnterPass.class, toPass).setup().get();
        pass.edtPass.setText(password);
        pass.findViewById(R.id.tv_submit).performClick();
        return AppSession.nextStarted(pass);
    }

    @Test
    public void rightPasswordLogsInAndGoesToSplash() throws Exception {
        // "123456" is the seed user's password, the same one AppSession.login sends.
        Intent next = enterPassword("123456");

        assertEquals(Splash.class.getName(), next.getComponent().getClassName());
        ClsSharedPreference sp = new ClsSharedPreference(app);
        assertTrue(sp.isLoggedIn());
        assertEquals(AppSession.SEED_MOBILE, sp.get_phone());
    }

    @Test
    public void wrongOrShortPasswordIsRefused() throws Exception {
        // This password is long enough but wrong, so the server's refusal message appears as a
        // toast.
        assertNull(enterPassword("654321"));
        assertEquals("رمز عبور اشتباه است", ShadowToast.getTextOfLatestToast());

        // A password this short is refused by the form, so only the start of the message is
        // checked.
        assertNull(enterPassword("12"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("رمز عبور"));
        // After two refusals in a row, no session was stored.
        org.junit.Assert.assertFalse(new ClsSharedPreference(app).isLoggedIn());
    }

    /** A 98 number typed with its leading zero (11 digits, which the form accepts) is kept whole. */
    @Test
    public void forgottenPasswordFormKeepsTheNumberWithItsLeadingZero() throws Exception {
        Act_EnterPass pass = Robolectric.buildActivity(Act_EnterPass.class,
                AppSession.submitNumber(AppSession.SEED_MOBILE)).setup().get();
        pass.findViewById(R.id.tvForget).performClick();
        Act_Reg_Register form = Robolectric.buildActivity(Act_Reg_Register.class, AppSession.nextStarted(pass)).setup().get();
        // Runs the tasks the new form posted while it was being set up, before the number is
        // typed, so they cannot change it afterwards.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        form.ed_phone98.setText("0" + AppSession.SEED_MOBILE);

        // Spaces are removed before comparing, so only the digits and the leading zero are
        // checked.
        assertEquals("0" + AppSession.SEED_MOBILE, form.ed_phone98.getText().toString().replace(" ", ""));
    }
}
