package team.fenix.aln.parvareshafkar.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import team.fenix.aln.parvareshafkar.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Activity.ForumSingle.Act_ForumSingle;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Activity.LinkIntentProvider;

/** Job 4: a forum link opens the thread with its text and answers from the server. */
@RunWith(AppTestRunner.class)
public class ForumTest {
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
    public void forumLinkShowsTheThreadAndItsAnswers() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new LinkIntentProvider(host).link_intent("forum", "q-1");
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(Act_ForumSingle.class.getName(), open.getComponent().getClassName());
        Act_ForumSingle forum = Robolectric.buildActivity(Act_ForumSingle.class, open).setup().get();
        assertTrue(SocialSession.waitUntil(() -> "سوال درباره جلسه اول".equals(forum.tv_title_single.getText().toString())));
        assertEquals("چطور شروع کنیم؟", forum.tv_dec.getText().toString());
        assertEquals(1, forum.rv_list.getAdapter().getItemCount());
    }
}
