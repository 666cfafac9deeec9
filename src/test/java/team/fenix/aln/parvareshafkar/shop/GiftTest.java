/*
 * Tests the two gift flows against a local ApiServer. In the first, the signed-in user reaches
 * Act_Gift_Add from a home-page button, picks a training and course, and a friend's number; a
 * short number is refused with a toast, and a valid one starts Dialog_Codeoff, whose next button
 * opens the payment gateway. In the second, one seed user sends a gift to the other through a
 * direct server post, and after the other signs in, the main screen opens Dialog_Show_Gift, which
 * leads to the gifted training. setUp does not sign in because the second test signs in as two
 * users in turn.
 */
package team.fenix.aln.parvareshafkar.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;
import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.AppTestRunner;
import team.fenix.aln.parvareshafkar.AppSession;
import team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Gift.Act_Gift_Add;
import team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Gift.Dialog_Show_Gift;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Activity.Act_Main;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.fragment.Frg_Main_Home;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;

/**
 * Gifts: the first page's gift button opens Act_Gift_Add, where a training
 * and a friend's number (a too short one is refused) are prepared as a gift (prepare-gift) and
 * paid through the gateway, which answers unpaid; a gift the first page carries is shown and
 * opens its training.
 */
@RunWith(AppTestRunner.class)
public class GiftTest {
    private ApiServer server;
    /**
     * The application context, shared by setUp and the tests for login and building the main
     * screen.
     */
    private Context app;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        app = RuntimeEnvironment.getApplication();
        AppSession.pointAt(app, server);
    }

    @After
    public void tearDown() {
        AppSession.reset(server);
    }

    @Test
    public void giftForAFriendIsPreparedAndPaidUnpaid() throws Exception {
        AppSession.login(app, server);
        // Goes through the splash to reach Act_Main, so the session and home data are ready.
        Act_Main main = AppSession.mainFromSplash(app);
        // Switches to the home tab so Frg_Main_Home and its button list are shown.
        main.findViewById(R.id.llBgHome).performClick();
        RecyclerView buttons = AppSession.fragment(main, Frg_Main_Home.class).rvBtn;
        // Home button 3 is the one that opens the gift screen.
        AppSession.holder(buttons, 3).itemView.findViewById(R.id.cvItem).performClick();
        Intent next = AppSession.nextStarted(main);
        assertEquals(Act_Gift_Add.class.getName(), next.getComponent().getClassName());

        Act_Gift_Add gift = Robolectric.buildActivity(Act_Gift_Add.class, next).setup().get();
        assertTrue(AppSession.waitUntil(() -> gift.spTrain.getAdapter() != null && gift.spTrain.getAdapter().getCount() == 2));
        // Calls the selection listener directly for item 0, so the course list loads without
        // depending on the spinner reporting a change.
        gift.spTrain.getOnItemSelectedListener().onItemSelected(gift.spTrain, null, 0, 0);
        assertTrue(AppSession.waitUntil(() -> gift.spCourse.getAdapter().getCount() == 1));

        gift.edtMobileFriend.setText("12");
        gift.tvSubmit.performClick();
        // A two-digit number fails the check: a toast is shown and no screen is started.
        assertEquals("شماره دوست را بررسی کنید", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(gift).getNextStartedActivity());
        // Runs pending main-thread work so the refused attempt is settled before the second try.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        gift.edtMobileFriend.setText("9120000002");
        gift.tvSubmit.performClick();
        Intent pay = AppSession.nextStarted(gift);
        assertEquals(Dialog_Codeoff.class.getName(), pay.getComponent().getClassName());
        // The payment dialog receives the gift type, the training uuid t-1 and its price 250000 as
        // plain string extras.
        assertEquals("gift", pay.getStringExtra("type_param"));
        assertEquals("t-1", pay.getStringExtra("uuid_value"));
        assertEquals("250000", pay.getStringExtra("price"));

        Dialog_Codeoff dialog = Robolectric.buildActivity(Dialog_Codeoff.class, pay).setup().get();
        dialog.findViewById(R.id.tvNext).performClick();
        Intent gateway = AppSession.nextStarted(dialog);
        assertEquals(Intent.ACTION_VIEW, gateway.getAction());
        // As in the basket flow, the gateway answers 402, which is unpaid.
        assertEquals(402, AppSession.gatewayCode(gateway));
    }

    @Test
    public void giftOnTheFirstPageOpensItsTraining() throws Exception {
        // The second seed user signs in first so the gift is sent from that account.
        AppSession.login(app, server, "9120000002");
        // Sends the gift for training t-1 to the first seed user's number with country code 98.
        AppSession.post(server, "v1/product/introduce/add", "mobile=9120000001&countryCode=98&product_uuid=t-1");
        // Signing in again as the default user makes the main screen pick up the gift meant for
        // that user.
        AppSession.login(app, server);

        // The first screen that main starts is the gift dialog.
        Intent shown = AppSession.nextStarted(AppSession.mainFromSplash(app));
        assertEquals(Dialog_Show_Gift.class.getName(), shown.getComponent().getClassName());
        Dialog_Show_Gift dialog = Robolectric.buildActivity(Dialog_Show_Gift.class, shown).setup().get();
        assertEquals("مشاهده دوره", dialog.tvSubmit.getText().toString());
        dialog.tvSubmit.performClick();
        Intent training = shadowOf(dialog).getNextStartedActivity();
        assertEquals(Act_Training_Single.class.getName(), training.getComponent().getClassName());
        assertEquals("t-1", training.getStringExtra("product_uuid"));
        // Tapping the button opens the training with uuid t-1 and closes the dialog.
        assertTrue(dialog.isFinishing());
    }
}
