package team.fenix.aln.parvareshafkar.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import team.fenix.aln.parvareshafkar.AppTestRunner;
import team.fenix.aln.parvareshafkar.AppSession;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;
import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Activation.Act_Activation;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Login.Act_EnterPass;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Login.Act_Welcome;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Register.Act_Register;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;

/**
 * A new number gets its code (server log), the activation
 * screen checks it through user/verification and hands a new user on to the welcome step, whose
 * "complete account" opens the register form (user/update); a known number asks for a new code by
 * SMS from the password step; a wrong code is refused and its dialog leads back to Act_Login; a
 * referral code no user holds is refused and nothing is saved.
 */
@RunWith(AppTestRunner.class)
public class ActivationTest {
    /**
     * This is not a seed user, so Act_Login routes it to activation with type_page "register", as
     * LoginTest also checks.
     */
    private static final String MOBILE = "9121234567";
    private ApiServer server;
    private Context app;

    @Before
    public void setUp() {
        server = ApiServer.start(0);
        app = RuntimeEnvironment.getApplication();
        // The tests start partway into the flow, not at the splash, so the api url and the
        // database the splash would leave behind are set up here.
        AppSession.pointAt(app, server);
    }

    @After
    public void tearDown() {
        AppSession.reset(server);
    }

    private Act_Activation activation;

    private Intent typeCode(Intent toActivation, String mobile, boolean right) throws Exception {
        activation = Robolectric.buildActivity(Act_Activation.class, toActivation).setup().get();
        String code = server.lastVerificationCode(mobile);
        // The wrong code differs from the issued one in its first character, so it can never
        // match. For example, an issued code "04721" gets "11111", and "52910" gets "00000".
        activation.edtCode.setText(right ? code : code.startsWith("0") ? "11111" : "00000");
        return AppSession.nextStarted(activation);
    }

    /** A new number with the right code: Act_Welcome's "complete account" opens the filled-in register form. */
    private Act_Register registerForm() throws Exception {
        Intent next = typeCode(AppSession.submitNumber(MOBILE), MOBILE, true);

        assertEquals(Act_Welcome.class.getName(), next.getComponent().getClassName());
        // The session is already stored once the right code is accepted, before the register form
        // is filled in.
        assertTrue(new ClsSharedPreference(app).isLoggedIn());

        Act_Welcome welcome = Robolectric.buildActivity(Act_Welcome.class, next).setup().get();
        welcome.findViewById(R.id.tvCompeleteAccount).performClick();
        // This is read straight after the click, with no waiting, so the start must already be
        // recorded when performClick returns.
        Intent toRegister = shadowOf(welcome).getNextStartedActivity();
        assertEquals(Act_Register.class.getName(), toRegister.getComponent().getClassName());
        Act_Register register = Robolectric.buildActivity(Act_Register.class, toRegister).setup().get();
        register.et_name.setText("مریم");
        register.et_family.setText("کریمی");
        register.et_nationalCode.setText("0012345679");
        register.et_pass.setText("4321");
        register.et_passrepeate.setText("4321");
        register.findViewById(R.id.radio_woman).performClick();
        // Runs the work the clicks posted to the main looper, so the form's state is settled
        // before a test presses submit.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return register;
    }

    @Test
    public void rightCodeRegistersTheNewNumber() throws Exception {
        Act_Register register = registerForm();
        register.findViewById(R.id.tv_submit).performClick();

        assertEquals(Splash.class.getName(), AppSession.nextStarted(register).getComponent().getClassName());
        JsonObject user = AppSession.shownUser(app, server);
        assertEquals("مریم", user.get("firstName").getAsString());
        assertEquals("1", user.get("gender").getAsString());
        assertEquals("مریم", new ClsSharedPreference(app).getName());
        // Logging in with the password typed into the form shows that user/update stored it on the
        // server.
        assertTrue(AppSession.call(server, "POST", "v1/user/login", "mobile=" + MOBILE + "&password=4321").has("api_token"));
    }

    @Test
    public void wrongReferralCodeIsRefused() throws Exception {
        Act_Register register = registerForm();
        // No seed user holds this referral code.
        register.et_reagent_code.setText("R999");
        register.findViewById(R.id.tv_submit).performClick();

        assertTrue(AppSession.waitUntil(() -> "کد معرف وارد شده صحیح نیست".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(register).getNextStartedActivity());
        // The first name is still empty on the server, so the refused update saved none of the
        // form.
        assertEquals("", AppSession.shownUser(app, server).get("firstName").getAsString());
    }

    @Test
    public void smsLoginSendsACodeThatSignsIn() throws Exception {
        Act_EnterPass pass = Robolectric.buildActivity(Act_EnterPass.class,
                AppSession.submitNumber(AppSession.SEED_MOBILE)).setup().get();
        // A known number reaches the password step, and tvSms there asks the server to send a new
        // code.
        pass.findViewById(R.id.tvSms).performClick();
        Intent toActivation = AppSession.nextStarted(pass);
        // "verify-login" marks a login by code, as opposed to "register", which new numbers get.
        assertEquals("verify-login", toActivation.getStringExtra("type_page"));

        Intent next = typeCode(toActivation, AppSession.SEED_MOBILE, true);
        // A login code leads straight to Splash, not to Act_Welcome as a new number's code does.
        assertEquals(Splash.class.getName(), next.getComponent().getClassName());
        assertEquals(AppSession.SEED_MOBILE, new ClsSharedPreference(app).get_phone());
    }

    @Test
    public void wrongCodeIsRefusedAndLeadsBackToLogin() throws Exception {
        assertNull(typeCode(AppSession.submitNumber(MOBILE), MOBILE, false));
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // An empty token shows that a refused code stores no session.
        assertTrue(new ClsSharedPreference(app).get_api_token().isEmpty());

        dialog.findViewById(R.id.tv_ok_dialog).performClick();
        // The dialog's OK starts the activity, so the intent is read from the activation screen
        // kept by typeCode.
        assertEquals(Act_Login.class.getName(), shadowOf(activation).getNextStartedActivity().getComponent().getClassName());
    }
}
