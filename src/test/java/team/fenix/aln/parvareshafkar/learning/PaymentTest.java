/*
 * Drives the training-purchase dialog under Robolectric against a local ApiServer. Before each
 * test the app session is pointed at that server and logged in, and after each test it is reset.
 * Each test opens Dialog_Codeoff through open(), types a code into edtOff and clicks tvOkOff. One
 * test then clicks tvNext and follows the started ACTION_VIEW link with a plain HttpURLConnection,
 * expecting HTTP 402. The other test checks that an unknown code leaves the discounted price
 * hidden.
 */
package team.fenix.aln.parvareshafkar.learning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import team.fenix.aln.parvareshafkar.AppTestRunner;
import team.fenix.aln.parvareshafkar.AppSession;

import apiserver.ApiServer;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;

/** Buying a training: a discount code lowers the price, the gateway answers unpaid. */
@RunWith(AppTestRunner.class)
public class PaymentTest {
    private ApiServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        // Started before pointAt and login, since both of them take the running server.
        server = ApiServer.start(0);
        context = RuntimeEnvironment.getApplication();
        AppSession.pointAt(context, server);
        AppSession.login(context, server);
    }

    @After
    public void tearDown() {
        AppSession.reset(server);
    }

    private Dialog_Codeoff open() {
        // The extras open the dialog for product t-1, with discount flag 1, price 250000 and type
        // file.
        Intent intent = new Intent(context, Dialog_Codeoff.class)
                .putExtra("uuid_value", "t-1").putExtra("product_uuid", "t-1").putExtra("discount_able", 1)
                .putExtra("price", "250000").putExtra("type_param", "file").putExtra("name", "دوره فرزندپروری");
        // setup() runs create, start and resume, so the dialog's views are bound before the test
        // touches them.
        return Robolectric.buildActivity(Dialog_Codeoff.class, intent).setup().get();
    }

    @Test
    public void discountCodeThenGatewayWhichAnswersUnpaid() throws Exception {
        Dialog_Codeoff dialog = open();
        dialog.edtOff.setText("OFF10");
        dialog.tvOkOff.performClick();
        // The discount check answers asynchronously, so the test waits for it; a visible
        // tvPriceOff is the sign that the code was accepted.
        assertTrue(AppSession.waitUntil(() -> dialog.tvPriceOff.getVisibility() == View.VISIBLE));
        dialog.tvNext.performClick();
        Intent gateway = AppSession.nextStarted(dialog);
        assertEquals(Intent.ACTION_VIEW, gateway.getAction());
        // The gateway link is opened directly, outside the app, to check what the server answers
        // for a purchase that was not paid.
        HttpURLConnection c = (HttpURLConnection) new URL(gateway.getDataString()).openConnection();
        assertEquals(402, c.getResponseCode());
    }

    @Test
    public void unknownCodeLeavesThePrice() throws Exception {
        Dialog_Codeoff dialog = open();
        dialog.edtOff.setText("NOPE");
        dialog.tvOkOff.performClick();
        // The visible apply button and the enabled tvNext mark the rejected check as finished;
        // only after that is the hidden price checked.
        assertTrue(AppSession.waitUntil(() -> dialog.tvOkOff.getVisibility() == View.VISIBLE && dialog.tvNext.isEnabled()));
        assertTrue(dialog.tvPriceOff.getVisibility() != View.VISIBLE);
    }
}
