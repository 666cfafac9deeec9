package team.fenix.aln.parvareshafkar.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;
import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.AppTestRunner;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Activity.LinkIntentProvider;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.Message.Act_Message;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.MessageSingle.Act_Message_Single;

/** Job 7: the inbox from its link; an unread message opens on its own screen. */
@RunWith(AppTestRunner.class)
public class MessageTest {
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
    public void inboxOpensAnUnreadMessage() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new LinkIntentProvider(host).link_intent("message", "");
        Act_Message inbox = SocialSession.open(Act_Message.class, shadowOf(host).getNextStartedActivity());
        android.view.View row = SocialSession.row(inbox.findViewById(R.id.rvList), 1, 0);
        assertEquals("پیام مدیر", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        row.findViewById(R.id.llContent).performClick();
        Act_Message_Single one = SocialSession.open(Act_Message_Single.class, SocialSession.nextStarted(inbox));
        TextView text = one.findViewById(R.id.tv_dec);
        assertTrue(SocialSession.waitUntil(() -> "دوره جدید منتشر شد".equals(text.getText().toString())));
    }
}
