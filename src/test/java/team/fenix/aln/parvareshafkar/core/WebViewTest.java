/*
 * Checks two web views: the banner page, whose address comes from the action_uuid extra, and the
 * ticket rules page, which shows HTML stored in preferences. Both tests read what Robolectric's
 * WebView shadow recorded (the last URL loaded, or the last data loaded with a base URL) instead
 * of rendering anything. The rules test starts its own server and resets it in finally, so a
 * failed assertion still cleans up.
 */
package team.fenix.aln.parvareshafkar.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;
import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.AppSession;
import team.fenix.aln.parvareshafkar.AppTestRunner;
import team.fenix.aln.parvareshafkar.Base_Partion.Act_WebView_Click;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.ticket.Act_Ticket_Rules;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;

/**
 * A banner whose action is a web page (Global.IntentMain, action 6) opens its address; an address without scheme gets http://.
 * Content shown through ProviderWebView keeps its pictures, and a tapped link that no app opens leaves the page open.
 */
@RunWith(AppTestRunner.class)
public class WebViewTest {

    @Test
    public void bannerPageLoadsItsAddressAndBackCloses() {
        Intent banner = new Intent(RuntimeEnvironment.getApplication(), Act_WebView_Click.class)
                .putExtra("action_uuid", "parvareshafkar.example/page");
        Act_WebView_Click page = Robolectric.buildActivity(Act_WebView_Click.class, banner).setup().get();

        assertEquals("http://parvareshafkar.example/page", shadowOf(page.web_load).getLastLoadedUrl());
        page.findViewById(R.id.iv_back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void ticketRulesKeepARelativePictureAndALinkNoAppOpensDoesNotCrash() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ApiServer server = ApiServer.start(0);
        try {
            AppSession.pointAt(app, server);
            // The img src is relative, and the data handed to the web view must still contain that
            // exact tag. The tg: link is the one tapped below.
            new ClsSharedPreference(app).setTicketRules("<p>قوانین</p><img src='uploads/rules.png'><a href=\"tg://resolve?domain=parvareshafkar\">کانال</a>");
            Act_Ticket_Rules rules = Robolectric.buildActivity(Act_Ticket_Rules.class,
                    new Intent(app, Act_Ticket_Rules.class).putExtra("type", "show_rules")).setup().get();
            WebView page = rules.findViewById(R.id.webView);
            assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("<img src='uploads/rules.png'>"));

            // checkActivities(true) makes startActivity throw when no activity resolves the
            // intent, so the next call tests how the page's client copes with that.
            shadowOf(rules.getApplication()).checkActivities(true); // as on a phone with no app for tg: links
            // True means the web view does not load the tg: address itself, and reaching this
            // assertion at all means the failed start did not crash.
            assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "tg://resolve?domain=parvareshafkar"));
        } finally {
            AppSession.reset(server);
        }
    }
}
