package team.fenix.aln.parvareshafkar.social;

import static org.junit.Assert.assertEquals;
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
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.ticket.Act_Ticket;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.ticket.Act_Ticket_Rules;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.ticket.Act_Ticket_Set;

/** Job 6: tickets: the rules must be accepted, then the list and a new ticket. */
@RunWith(AppTestRunner.class)
public class TicketTest {
    private ApiServer server;
    private Context app;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        app = RuntimeEnvironment.getApplication();
        SocialSession.start(app, server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void acceptedRulesLeadToTheListAndANewTicket() throws Exception {
        Act_Ticket_Rules rules = Robolectric.buildActivity(Act_Ticket_Rules.class,
                new Intent(app, Act_Ticket_Rules.class).putExtra("department", "technical")).setup().get();
        rules.tv_submit.performClick();
        assertEquals("شما قوانین را نپذیرفته اید", ShadowToast.getTextOfLatestToast());
        SocialSession.waitUntil(() -> true);
        rules.cbAcceptRules.setChecked(true);
        rules.tv_submit.performClick();
        Act_Ticket list = SocialSession.open(Act_Ticket.class, SocialSession.nextStarted(rules));
        assertTrue(SocialSession.waitUntil(() -> list.rvList.getAdapter() != null || list.findViewById(R.id.tvAdd).isShown()));

        list.findViewById(R.id.tvAdd).performClick();
        Intent add = SocialSession.nextStarted(list);
        Act_Ticket_Set set = SocialSession.open(Act_Ticket_Set.class, add);
        set.edtTitleTechnical.setText("مشکل پخش");
        set.edtDes.setText("ویدیو پخش نمی شود");
        set.tvSubmit.performClick();
        assertTrue(SocialSession.waitUntil(set::isFinishing));
        assertEquals(32123, shadowOf(set).getResultCode());
    }
}
