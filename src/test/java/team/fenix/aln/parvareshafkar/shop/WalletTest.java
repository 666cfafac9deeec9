/*
 * Runs the wallet-charge screen end to end against a local ApiServer. setUp signs in, reaches
 * Act_Main through the splash and waits until the stored wallet maximum is no longer "0". It then
 * taps the menu entry and builds Act_WalletCharge from the intent that tap started. Both tests use
 * that one built screen, and tearDown resets the server through AppSession so no state carries
 * over.
 */
package team.fenix.aln.parvareshafkar.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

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
import team.fenix.aln.parvareshafkar.Base_Partion.Wallet_Payment.Activity.Act_WalletCharge;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;

/**
 * Act_Main's "شارژ کیف پول" opens the wallet with its history and the
 * limits the first page gave (10 000 to 5 000 000); an amount in range goes to the gateway, which
 * answers unpaid; one out of range is refused with its limit.
 */
@RunWith(AppTestRunner.class)
public class WalletTest {
    private ApiServer server;
    private Act_WalletCharge wallet;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        Context app = RuntimeEnvironment.getApplication();
        AppSession.pointAt(app, server);
        AppSession.login(app, server);
        team.fenix.aln.parvareshafkar.Base_Partion.Main.Activity.Act_Main main = AppSession.mainFromSplash(app);
        // Waits until the first page has stored the wallet maximum. While the preference still
        // reads "0", the wallet screen would open without the limits that the range test depends
        // on.
        assertTrue(AppSession.waitUntil(() -> !"0".equals(new ClsSharedPreference(app).getwalletMax())));
        main.OnclickListener("شارژ کیف پول");
        Intent next = AppSession.nextStarted(main);
        assertEquals(Act_WalletCharge.class.getName(), next.getComponent().getClassName());
        // Robolectric's setup() runs create, start and resume, so the screen's views are ready to
        // be tapped and its history request has been sent.
        wallet = Robolectric.buildActivity(Act_WalletCharge.class, next).setup().get();
    }

    @After
    public void tearDown() {
        AppSession.reset(server);
    }

    @Test
    public void historyIsListedAndAChargeGoesToTheGatewayUnpaid() throws Exception {
        // Waits for the history list to hold exactly one entry, the server's single wallet
        // payment, before the test reads row 0.
        assertTrue(AppSession.waitUntil(() -> wallet.rv_list.getAdapter() != null && wallet.rv_list.getAdapter().getItemCount() == 1));
        assertEquals("شارژ کیف پول", ((android.widget.TextView) AppSession.holder(wallet.rv_list, 0).itemView
                .findViewById(R.id.tv_type_payment)).getText().toString());

        wallet.edt_price.setText("20000");
        wallet.tv_submit.performClick();
        // An amount inside 10 000..5 000 000 leaves the app as an ACTION_VIEW intent to the
        // gateway. AppSession.gatewayCode reads the status the gateway answered, and 402 means
        // unpaid.
        Intent gateway = AppSession.nextStarted(wallet);
        assertEquals(Intent.ACTION_VIEW, gateway.getAction());
        assertEquals(402, AppSession.gatewayCode(gateway));
    }

    @Test
    public void amountOutOfRangeIsRefused() throws Exception {
        wallet.edt_price.setText("500");
        wallet.tv_submit.performClick();
        // 500 is below the 10 000 minimum, so a toast refuses it. The test compares only the
        // toast's opening, so the rest of the wording does not matter.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("\u062d\u062f\u0627\u0642\u0644"));
        // Runs pending main-looper work between the two taps, so the next latest-toast check reads
        // the toast raised by the second tap.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // 6 000 000 is above the 5 000 000 maximum, so this amount is refused with the other
        // limit's message.
        wallet.edt_price.setText("6000000");
        wallet.tv_submit.performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("\u062d\u062f\u0627\u06a9\u062b\u0631"));
        // After a refusal the submit button stays visible and no activity is started, so no
        // gateway intent exists.
        assertEquals(android.view.View.VISIBLE, wallet.tv_submit.getVisibility());
        assertNull(shadowOf(wallet).getNextStartedActivity());
    }
}
