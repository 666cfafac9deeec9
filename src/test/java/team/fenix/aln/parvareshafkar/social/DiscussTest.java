/*
 * Tests a training's comments and a course's discussion screens against a local ApiServer;
 * AppSession.start runs before each test and AppSession.reset after it. tab polls an Act_Discuss
 * until the wanted ViewPager fragment is attached. likeTheFirstTwoRows checks that two votes
 * tapped close together each update only their own row. Two tests close a screen before its reply
 * arrives and check that the late answer never changes it. The training test also follows a
 * notification link through the splash and Act_Main to the comment list.
 */
package team.fenix.aln.parvareshafkar.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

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
import team.fenix.aln.parvareshafkar.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.Act_SelectType;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.Discuss.Act_Discuss;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Activity.LinkIntentProvider;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle.Act_DiscussSingle;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingleList.Act_DiscussSingleList;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage.Act_UploadMessage;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Ok;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Fragments.Comment.Act_Comments;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_AllDiscuss;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Activity.Act_Main;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import androidx.recyclerview.widget.RecyclerView;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_MyDiscuss;

/** A training's comments, from its tab and from a link: list (with a support reply and its voice) and add.
 *  A course's discussions (all and mine), one discussion's messages, a vote, a new question; a question with its answer from a link. */
@RunWith(AppTestRunner.class)
public class DiscussTest {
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

    /**
     * Polls the activity's fragment list until a fragment of the given class is attached. The
     * one-slot array carries the match out of the lambda, which can only capture effectively final
     * locals. If none appears in time, Class.cast(null) returns null.
     */
    private static <T extends Fragment> T tab(Act_Discuss discuss, Class<T> type) throws InterruptedException {
        Object[] found = new Object[1];
        AppSession.waitUntil(() -> {
            for (Fragment f : discuss.getSupportFragmentManager().getFragments())
                if (type.isInstance(f)) found[0] = f;
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    @Test
    public void courseDiscussionsTakeVotesOpenAndTakeANewQuestion() throws Exception {
        // Builds the course page with create and start only, then taps its discussions entry.
        Act_Course_Single_New course = Robolectric.buildActivity(Act_Course_Single_New.class,
                new Intent(app, Act_Course_Single_New.class).putExtra("product_uuid", "c-1")).create().start().get();
        course.findViewById(R.id.tv_Discuss).performClick();
        Act_Discuss discuss = AppSession.open(Act_Discuss.class, AppSession.nextStarted(course));
        Frg_AllDiscuss all = tab(discuss, Frg_AllDiscuss.class);
        TextView like = AppSession.row(all.rvList, 1, 0).findViewById(R.id.tv_like);
        like.performClick();
        // The like text contains 1 once the vote's reply has been applied.
        assertTrue(AppSession.waitUntil(() -> like.getText().toString().contains("1")));

        AppSession.row(all.rvList, 1, 0).findViewById(R.id.cl_item).performClick();
        Act_DiscussSingleList thread = AppSession.open(Act_DiscussSingleList.class, AppSession.nextStarted(discuss));
        // Opening the first discussion shows its thread of two messages.
        AppSession.row(thread.rvList, 2, 1);
        assertEquals(2, thread.rvList.getAdapter().getItemCount());

        // Page 0 of the pager holds the user's own discussions. Selecting it attaches
        // Frg_MyDiscuss, which must show one row.
        discuss.viewPager.setCurrentItem(0);
        Frg_MyDiscuss mine = tab(discuss, Frg_MyDiscuss.class);
        AppSession.row(mine.rvList, 1, 0);

        // Lets the earlier taps' pending work settle first, so the toast and intent checks below
        // read this tap's result.
        AppSession.waitUntil(() -> true);
        all.getView().findViewById(R.id.tv_add_conversation).performClick();
        Act_SelectType select = AppSession.open(Act_SelectType.class, AppSession.nextStarted(discuss));
        select.findViewById(R.id.tv_text).performClick();
        Act_UploadMessage ask = AppSession.open(Act_UploadMessage.class, AppSession.nextStarted(select));
        // An empty question is refused with a toast before anything is sent.
        ask.tv_submit.performClick();
        assertEquals("لطفا متن پیام خود را وارد نمایید", ShadowToast.getTextOfLatestToast());
        AppSession.waitUntil(() -> true);
        ask.et_description.setText("تمرین ها چند روز است؟");
        ask.tv_submit.performClick();
        // A question with text is accepted and the confirmation dialog activity opens.
        Intent ok = AppSession.nextStarted(ask);
        assertEquals(Dialog_Ok.class.getName(), ok.getComponent().getClassName());
        // Reloads the all-discussions list by hand; it must now reach two rows, the old discussion
        // and the new question.
        all.initi_list();
        AppSession.row(all.rvList, 2, 1);
    }

    @Test
    public void aSecondVoteTappedBeforeTheFirstIsAnsweredLeavesTheFirstMessagesCount() throws Exception {
        // q-3's thread holds at least two messages for the vote race.
        Act_DiscussSingleList thread = AppSession.open(Act_DiscussSingleList.class,
                new Intent(app, Act_DiscussSingleList.class).putExtra("message_uuid", "q-3"));
        likeTheFirstTwoRows(thread.rvList);
    }

    @Test
    public void aSecondVoteTappedBeforeTheFirstIsAnsweredLeavesTheFirstDiscussionsCount() throws Exception {
        // A second account posts a discussion on c-1, then the default account signs back in. The
        // list then holds two discussions that the current user can vote on.
        AppSession.login(app, server, "9120000002");
        AppSession.post(server, "v1/messageTitle/set", "product_uuid=c-1&type=2&title=t&description=d");
        AppSession.login(app, server);
        Frg_AllDiscuss all = tab(AppSession.open(Act_Discuss.class, new Intent(app, Act_Discuss.class).putExtra("product_uuid", "c-1")), Frg_AllDiscuss.class);
        likeTheFirstTwoRows(all.rvList);
    }

    /** Taps like on the first two rows before either reply is shown: the first row's count takes the first reply, the second stays. */
    private static void likeTheFirstTwoRows(RecyclerView list) throws Exception {
        TextView first = AppSession.row(list, 2, 0).findViewById(R.id.tv_like);
        TextView second = AppSession.row(list, 2, 1).findViewById(R.id.tv_like);
        first.performClick();
        second.performClick();
        // Both rows start at 0. The first must become "1" while the second still reads "0", so the
        // first reply did not land on the wrong row.
        assertTrue(AppSession.waitUntil(() -> "1".equals(first.getText().toString())));
        assertEquals("0", second.getText().toString());
    }

    @Test
    public void aSearchAnsweredAfterTheDiscussionsClosedDoesNotReachThem() throws Exception {
        org.robolectric.android.controller.ActivityController<Act_Discuss> screen = Robolectric.buildActivity(Act_Discuss.class,
                new Intent(app, Act_Discuss.class).putExtra("product_uuid", "c-1")).setup();
        Frg_AllDiscuss all = tab(screen.get(), Frg_AllDiscuss.class);
        AppSession.row(all.rvList, 1, 0);
        // Typing a search term sends a search. The screen is then destroyed before the reply
        // arrives.
        all.etSearch.setText("تمرین");
        screen.pause().stop().destroy();
        // assertFalse holds only if waitUntil times out, which means the loading panel stayed
        // visible the whole time and the late reply never reached the closed screen.
        assertFalse(AppSession.waitUntil(() -> all.rlLoading.getVisibility() != android.view.View.VISIBLE));
    }

    @Test
    public void aThreadClosedBeforeItsMessagesArriveDoesNotTakeThem() throws Exception {
        org.robolectric.android.controller.ActivityController<Act_DiscussSingleList> screen = Robolectric.buildActivity(Act_DiscussSingleList.class,
                new Intent(app, Act_DiscussSingleList.class).putExtra("message_uuid", "q-3")).create();
        // Only create has run, which sends the request for q-3's messages. Destroying at once and
        // finding the loading panel still visible after the wait shows the reply was dropped.
        screen.destroy();
        assertFalse(AppSession.waitUntil(() -> screen.get().rlLoading.getVisibility() != android.view.View.VISIBLE));
    }

    @Test
    public void discussLinkShowsTheQuestionAndItsAnswerAndTakesAVote() throws Exception {
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // A discuss link for q-4 opens the single question. Its support answer shows with the
        // support name, and a like makes the count contain 1.
        new LinkIntentProvider(host).link_intent("discuss", "q-4");
        Act_DiscussSingle one = AppSession.open(Act_DiscussSingle.class, org.robolectric.Shadows.shadowOf(host).getNextStartedActivity());
        assertTrue(AppSession.waitUntil(() -> "از همان سال اول.".equals(one.tv_content.getText().toString())));
        assertEquals("پشتیبان", one.tv_name.getText().toString());
        one.tv_like.performClick();
        assertTrue(AppSession.waitUntil(() -> one.tv_like.getText().toString().contains("1")));
    }

    @Test
    public void trainingCommentsListAndTakeANewOneAndOpenFromALink() throws Exception {
        Act_Training_Single training = AppSession.open(Act_Training_Single.class,
                new Intent(app, Act_Training_Single.class).putExtra("product_uuid", "t-1"));
        training.findViewById(R.id.tv_comment).performClick();
        // The comment tab shows commentsFragment, so the list is read from that fragment's view.
        RecyclerView comments = training.commentsFragment.getView().findViewById(R.id.rvList);
        android.view.View first = AppSession.row(comments, 1, 0);
        assertEquals(1, comments.getAdapter().getItemCount());
        // q-1's support reply shows under it, and its "play voice" opens the voice player on the reply's file.
        TextView reply = first.findViewById(R.id.tv_contentAdmin);
        // The first comment is q-1, and its support reply text is visible under it.
        assertTrue(reply.isShown());
        assertEquals("پاسخ صوتی پشتیبان را گوش کنید.", reply.getText().toString());
        first.findViewById(R.id.tv_Play_voice).performClick();
        assertEquals(Dialog_Play_Voice.class.getName(), AppSession.nextStarted(training).getComponent().getClassName());
        ClsSharedPreference pref = new ClsSharedPreference(app);
        // Playing the reply's voice stores its link in preferences as the file base URL followed
        // by the file name.
        assertEquals(pref.get_file_url() + "m2.mp3", pref.getLinkVoiceComment());

        AppSession.waitUntil(() -> true);
        // Adds a text comment through the type picker and the upload screen. The upload screen
        // finishes once the server has accepted the comment.
        training.findViewById(R.id.tv_add_conversation).performClick();
        Act_SelectType select = AppSession.open(Act_SelectType.class, AppSession.nextStarted(training));
        select.findViewById(R.id.tv_text).performClick();
        Act_UploadMessage add = AppSession.open(Act_UploadMessage.class, AppSession.nextStarted(select));
        add.et_description.setText("دوره خیلی خوبی بود");
        add.tv_submit.performClick();
        assertTrue(AppSession.waitUntil(add::isFinishing));

        // A notification's "comment" link: the splash hands it to Act_Main, which opens the comments.
        if (com.google.firebase.FirebaseApp.getApps(app).isEmpty())
            Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider.class, "vesam.companyapp.parvareshafkar.firebaseinitprovider");
        Splash splash = Robolectric.buildActivity(Splash.class, new Intent(app, Splash.class)
                .putExtra("type_link", "comment").putExtra("value_link", "t-1")).setup().get();
        Act_Main main = AppSession.open(Act_Main.class, AppSession.nextStarted(splash));
        Act_Comments list = AppSession.open(Act_Comments.class, AppSession.nextStarted(main));
        // The list now holds two comments, and the new one is at position 1.
        android.view.View added = AppSession.row(list.rv_comments, 2, 1);
        assertEquals(2, list.rv_comments.getAdapter().getItemCount());
        // The new comment has no reply: none of the reply's views show.
        assertEquals("دوره خیلی خوبی بود", ((TextView) added.findViewById(R.id.tv_content)).getText().toString());
        assertTrue(added.findViewById(R.id.tv_content).isShown());
        for (int id : new int[]{R.id.llReplay, R.id.tv_contentAdmin, R.id.tv_Play_voice, R.id.tv_play_video, R.id.tv_title_file})
            assertFalse(added.findViewById(id).isShown());
    }
}
