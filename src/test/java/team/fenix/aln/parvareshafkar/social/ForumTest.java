/*
 * Checks the forum screens against a local ApiServer. Each test starts from a plain host activity
 * calling LinkIntentProvider.link_intent, then builds the activity that the link started. One test
 * opens a thread by uuid and another asks for a uuid the server does not know. A third goes
 * through the forum tabs into a thread, votes, answers, and then checks the first tab's own add
 * button.
 */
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
import team.fenix.aln.parvareshafkar.AppSession;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Activity.ForumCreate.Act_Forum_Create;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Activity.ForumList.Act_Forum;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Activity.ForumSingle.Act_ForumSingle;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Fragment.Frg_Forum_First;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.Act_SelectType;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Ok;
import team.fenix.aln.R;
import org.robolectric.shadows.ShadowToast;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Activity.LinkIntentProvider;

/** The forum's tabs from their link, one thread with its answers and votes, an answer through Act_Forum_Create. */
@RunWith(AppTestRunner.class)
public class ForumTest {
    private ApiServer server;
    private Context app;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        app = RuntimeEnvironment.getApplication();
        AppSession.start(app, server);
    }

    @After
    public void tearDown() {
        AppSession.reset(server);
    }

    @Test
    public void forumLinkShowsTheThreadAndItsAnswers() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // A forum link for q-2 must start Act_ForumSingle. After loading, it shows the thread's
        // title and description and its one answer.
        new LinkIntentProvider(host).link_intent("forum", "q-2");
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(Act_ForumSingle.class.getName(), open.getComponent().getClassName());
        Act_ForumSingle forum = Robolectric.buildActivity(Act_ForumSingle.class, open).setup().get();
        assertTrue(AppSession.waitUntil(() -> "تجربه خواب کودک".equals(forum.tv_title_single.getText().toString())));
        assertEquals("تجربه‌های شما؟", forum.tv_dec.getText().toString());
        assertEquals(1, forum.rv_list.getAdapter().getItemCount());
    }

    @Test
    public void forumTabsOpenAThreadThatTakesVotesAndAnAnswer() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // forum_list opens the forum tabs and takes an empty value.
        new LinkIntentProvider(host).link_intent("forum_list", "");
        Act_Forum forum = AppSession.open(Act_Forum.class, shadowOf(host).getNextStartedActivity());
        // Finds the first tab's fragment among the activity's fragments once it is attached.
        Frg_Forum_First first = null;
        for (androidx.fragment.app.Fragment f : forum.getSupportFragmentManager().getFragments())
            if (f instanceof Frg_Forum_First) first = (Frg_Forum_First) f;
        // Row 1 of that tab's two-row list is the thread q-2, as the title check below shows.
        AppSession.row(first.rvmyQuestion, 2, 1).performClick();
        Act_ForumSingle thread = AppSession.open(Act_ForumSingle.class, AppSession.nextStarted(forum));
        assertTrue(AppSession.waitUntil(() -> "تجربه خواب کودک".equals(thread.tv_title_single.getText().toString())));

        // A like makes the like count 1. A dislike then moves the vote, so the counts become 0 and
        // 1.
        thread.tv_count_like.performClick();
        assertTrue(AppSession.waitUntil(() -> "1".equals(thread.tv_count_like.getText().toString())));
        thread.tv_count_dislike.performClick();
        assertTrue(AppSession.waitUntil(() -> "0".equals(thread.tv_count_like.getText().toString())
                && "1".equals(thread.tv_count_dislike.getText().toString())));
        // Tapping dislike a second time withdraws the vote, so the dislike count drops back to 0.
        thread.tv_count_dislike.performClick();
        assertTrue(AppSession.waitUntil(() -> "0".equals(thread.tv_count_dislike.getText().toString())));

        thread.findViewById(R.id.tv_add_conversation).performClick();
        Act_Forum_Create answer = AppSession.open(Act_Forum_Create.class, AppSession.nextStarted(thread));
        // A two-letter answer is refused with a toast and nothing is sent.
        answer.et_description.setText("ok");
        answer.tv_submit.performClick();
        assertEquals("لطفا متن سوال خود را بررسی کنید", ShadowToast.getTextOfLatestToast());
        AppSession.waitUntil(() -> true);
        answer.et_description.setText("با بازی شروع کنید");
        answer.tv_submit.performClick();
        // A longer answer is accepted and the confirmation dialog opens with type 2 in its intent.
        Intent done = AppSession.nextStarted(answer);
        assertEquals(Dialog_Ok.class.getName(), done.getComponent().getClassName());
        assertEquals(2, done.getIntExtra("type", 0));
        // Reopens the thread from its original intent. It must now list two answers, the earlier
        // one and this one.
        Act_ForumSingle again = AppSession.open(Act_ForumSingle.class, thread.getIntent());
        assertTrue(AppSession.waitUntil(() -> again.rv_list.getAdapter() != null && again.rv_list.getAdapter().getItemCount() == 2));

        // The first tab's add button starts the type picker with type_product 4.
        first.tv_add_conversation.performClick();
        Intent ask = AppSession.nextStarted(forum);
        assertEquals(Act_SelectType.class.getName(), ask.getComponent().getClassName());
        assertEquals(4, ask.getIntExtra("type_product", 0));
    }

    @Test
    public void anUnknownThreadShowsTheRetryPanel() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The server does not know q-none, so the thread screen shows its retry panel together
        // with the server-failure toast.
        new LinkIntentProvider(host).link_intent("forum", "q-none");
        Act_ForumSingle forum = AppSession.open(Act_ForumSingle.class, shadowOf(host).getNextStartedActivity());
        assertTrue(AppSession.waitUntil(() -> forum.rlRetry.getVisibility() == android.view.View.VISIBLE));
        assertEquals(app.getString(R.string.error_server_Failure), ShadowToast.getTextOfLatestToast());
    }
}
