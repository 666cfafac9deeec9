package team.fenix.aln.parvareshafkar.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.nio.file.Files;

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
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.ChangePass.Act_ChangePass;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Profile.Activity.Act_Profile_with_fragment;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments.Act_MyPayments;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.ProfileEdit.Activity_EditProfile;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;

/**
 * From the profile screen that Act_Main's drawer item
 * "پروفایل کاربری" opens: the profile from user/show, editing it, changing the password, the
 * picture (bottom sheet pick → upload, delete), my payments; and logging out from the drawer.
 */
@RunWith(AppTestRunner.class)
public class ProfileTest {
    private ApiServer server;
    private Context app;
    private Act_Profile_with_fragment profile;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        app = RuntimeEnvironment.getApplication();
        AppSession.start(app, server);
        profile = Robolectric.buildActivity(Act_Profile_with_fragment.class, new Intent(app, Act_Profile_with_fragment.class)).setup().get();
        // The phone field fills in only after user/show answers, so the tests below wait for it
        // before reading anything on the screen.
        AppSession.waitUntil(() -> ((android.widget.TextView) profile.findViewById(R.id.tv_phone)).getText().length() > 0);
    }

    @After
    public void tearDown() {
        AppSession.reset(server);
    }

    /**
     * Clicks a view on the profile screen and returns the activity it started, or null if nothing
     * was started within about ten seconds.
     */
    private Intent click(int id) throws InterruptedException {
        profile.findViewById(id).performClick();
        return AppSession.nextStarted(profile);
    }

    @Test
    public void profileShowsTheUserAndEditsIt() throws Exception {
        assertEquals(AppSession.SEED_MOBILE, ((android.widget.TextView) profile.findViewById(R.id.tv_phone)).getText().toString());
        assertEquals("خانم سارا احمدی", ((android.widget.TextView) profile.findViewById(R.id.tv_name)).getText().toString());

        Intent toEdit = click(R.id.tv_edit);
        // The edit screen receives the current first name through its intent extras.
        assertEquals("سارا", toEdit.getStringExtra("name"));
        Activity_EditProfile edit = Robolectric.buildActivity(Activity_EditProfile.class, toEdit).setup().get();
        // The edit screen loads the user before it can be edited, and rlLoading is hidden once
        // that load is done.
        assertTrue(AppSession.waitUntil(() -> edit.rlLoading.getVisibility() == View.GONE));
        edit.et_name.setText("سارا جان");
        edit.findViewById(R.id.tv_submit).performClick();
        // The edit screen finishes itself once the server accepts the change, so waiting for
        // isFinishing waits for the request.
        assertTrue(AppSession.waitUntil(edit::isFinishing));
        assertEquals("سارا جان", AppSession.shownUser(app, server).get("firstName").getAsString());
        // The new name is stored both on the server and in the local preferences.
        assertEquals("سارا جان", new ClsSharedPreference(app).getName());
    }

    @Test
    public void changePasswordGoesToSplashAndTheNewOneWorks() throws Exception {
        Act_ChangePass change = Robolectric.buildActivity(Act_ChangePass.class, click(R.id.tv_change_pass)).setup().get();
        change.edtPass.setText("654321");
        change.edtRepeatPass.setText("654321");
        change.findViewById(R.id.tv_submit).performClick();

        assertEquals(Splash.class.getName(), AppSession.nextStarted(change).getComponent().getClassName());
        assertTrue(AppSession.call(server, "POST", "v1/user/login", "mobile=" + AppSession.SEED_MOBILE + "&password=654321").has("api_token"));
    }

    @Test
    public void pictureIsPickedUploadedAndDeleted() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // Permissions are granted up front, so the picture sheet goes straight to the picker
        // instead of asking for them.
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, "android.permission.READ_MEDIA_IMAGES");
        profile.findViewById(R.id.iv_insert_pic).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The picture options open in a bottom sheet, which is the latest dialog once the looper
        // has run.
        View gallery = ((com.google.android.material.bottomsheet.BottomSheetDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.ll_gallery);
        gallery.performClick();
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, pick.getAction());

        File picture = new File(app.getCacheDir(), "picked.png");
        // These are a few bytes to upload; the test checks only that they come back unchanged, not
        // that they form an image.
        byte[] picked = {(byte) 0x89, 'P', 'N', 'G'};
        Files.write(picture.toPath(), picked);
        // Delivers the picked file as the result of the chooser, as the gallery would.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The delete button appears only once the upload has finished.
        assertTrue(AppSession.waitUntil(() -> profile.findViewById(R.id.iv_delete_pic).getVisibility() == View.VISIBLE));
        // The picture the profile shows: file_url + the uploaded path.
        ClsSharedPreference sp = new ClsSharedPreference(app);
        try (java.io.InputStream shown = new java.net.URL(sp.get_file_url() + sp.getPathFile()).openStream()) {
            assertArrayEquals(picked, shown.readAllBytes());
        }

        profile.findViewById(R.id.iv_delete_pic).performClick();
        // Deleting asks for confirmation first, and OK carries the delete out.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok_dialog).performClick();
        assertTrue(AppSession.waitUntil(() -> profile.findViewById(R.id.iv_insert_pic).getVisibility() == View.VISIBLE));
        // The server's image field is empty again after the delete.
        assertEquals("", AppSession.shownUser(app, server).get("image").getAsString());
    }

    @Test
    public void myPaymentsListsTheServersPayments() throws Exception {
        // Preparing a payment for t-1 gives the server one payment to list. The gateway url it
        // returns carries that payment's id.
        String gateway = AppSession.call(server, "POST", "v1/payment/prepare",
                "api_token=" + new ClsSharedPreference(app).get_api_token() + "&product_uuid=t-1&price=250000").get("url").getAsString();
        Intent next = click(R.id.clMyPayment);
        assertEquals(Act_MyPayments.class.getName(), next.getComponent().getClassName());
        Act_MyPayments payments = Robolectric.buildActivity(Act_MyPayments.class, next).setup().get();
        androidx.recyclerview.widget.RecyclerView list = payments.findViewById(R.id.rv_mypayment);
        // Waiting for exactly one row confirms that the list shows only the payment made above.
        assertTrue(AppSession.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
        View row = AppSession.holder(list, 0).itemView;
        assertEquals("دوره فرزندپروری", ((android.widget.TextView) row.findViewById(R.id.tv_title_item)).getText().toString());
        // The tracking code is the part of the url after "payment=", which is 8 characters long.
        // For example, "…?payment=abc" gives "abc".
        assertEquals(gateway.substring(gateway.indexOf("payment=") + 8),
                ((android.widget.TextView) row.findViewById(R.id.tv_trackingcode_item)).getText().toString());
    }

    @Test
    public void logoutFromTheDrawerEndsTheSessionAtSplash() throws Exception {
        String token = new ClsSharedPreference(app).get_api_token();
        Act_Main main = AppSession.mainFromSplash(app);
        // Calls the drawer's handler directly with the item's title, instead of opening the
        // drawer.
        main.OnclickListener("خروج از حساب کاربری");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok_dialog).performClick();

        Intent next = AppSession.nextStarted(main);
        assertEquals(Splash.class.getName(), next.getComponent().getClassName());
        assertFalse(new ClsSharedPreference(app).isLoggedIn());
        // The old token no longer gets user data, so logging out also ended the session on the
        // server.
        assertFalse(AppSession.call(server, "GET", "v1/user/show", "api_token=" + token).has("data"));
    }
}
