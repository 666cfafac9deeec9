/*
 * Walks a supporter through channel posting against the local API server. The path goes from the
 * home screen to the channel list, into a channel's posts, through the type picker to the send
 * screen, and then to showing and editing the new post. A second test opens the send screen
 * directly for a photo post and checks the title and missing-picture refusals. Each screen is
 * opened from the intent the previous one started.
 */
package team.fenix.aln.parvareshafkar.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import team.fenix.aln.parvareshafkar.Base_Partion.Add_Edit_Post_Channel.Act_List_Post;
import team.fenix.aln.parvareshafkar.Base_Partion.Add_Edit_Post_Channel.Act_Select_Post;
import team.fenix.aln.parvareshafkar.Base_Partion.Add_Edit_Post_Channel.EditPost.Act_Edit_post;
import team.fenix.aln.parvareshafkar.Base_Partion.Add_Edit_Post_Channel.SendPost.Act_Send_Post;
import team.fenix.aln.parvareshafkar.Base_Partion.Add_Edit_Post_Channel.ShowPost.Act_Show_Post;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Activity.ChannelList.Act_List_All_Channel;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Activity.Act_Main;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.fragment.Frg_Main_Home;

/** A supporter's channel posts: list, pick a type, send, show, edit. */
@RunWith(AppTestRunner.class)
public class PostTest {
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
    public void supporterSendsATextPostThenShowsAndEditsIt() throws Exception {
        AppSession.login(app, server, "9120000002"); // u-2, the seeded supporter of ch-1
        Act_Main main = AppSession.mainFromSplash(app);
        // Selects the home tab, whose fragment holds the add-post card.
        main.findViewById(R.id.llBgHome).performClick();
        Frg_Main_Home home = AppSession.fragment(main, Frg_Main_Home.class);
        // The card is polled until shown before it is tapped.
        assertTrue(AppSession.waitUntil(home.cvAddPostChannel::isShown));
        home.cvAddPostChannel.performClick();
        Act_List_All_Channel channels = AppSession.open(Act_List_All_Channel.class, AppSession.nextStarted(main));
        // The first of the two listed channels opens its post list.
        AppSession.row(channels.rvList, 2, 0).findViewById(R.id.clItem).performClick();
        Act_List_Post posts = AppSession.open(Act_List_Post.class, AppSession.nextStarted(channels));
        // The list is checked at five rows before the new post and at six after it.
        AppSession.row(posts.homeFragment.rvList, 5, 0);

        posts.findViewById(R.id.rlNew).performClick();
        Act_Select_Post select = AppSession.open(Act_Select_Post.class, AppSession.nextStarted(posts));
        // The text type is sent below with only a title and a body, unlike the photo type in the
        // second test.
        select.findViewById(R.id.cvText).performClick();
        Act_Send_Post send = AppSession.open(Act_Send_Post.class, AppSession.nextStarted(select));
        send.edtTitle.setText("پست تازه");
        send.edtComment.setText("متن پست تازه");
        send.findViewById(R.id.tv_send).performClick();
        // The send screen finishing and the success toast together confirm the server accepted the
        // post.
        assertTrue(AppSession.waitUntil(send::isFinishing));
        assertEquals("پست شما با موفقیت ثبت شد", ShadowToast.getTextOfLatestToast());

        // The list is reloaded by hand before counting rows again.
        posts.homeFragment.initiList();
        AppSession.row(posts.homeFragment.rvList, 6, 0);
        int mine = 0;
        // The new post's position among the six rows is not fixed, so rows are scanned by title
        // until it is found.
        while (!"پست تازه".equals(((android.widget.TextView) AppSession.row(posts.homeFragment.rvList, 6, mine).findViewById(R.id.tvTitle)).getText().toString()))
            mine++;
        AppSession.row(posts.homeFragment.rvList, 6, mine).findViewById(R.id.rlItem_click).performClick();
        Act_Show_Post show = AppSession.open(Act_Show_Post.class, AppSession.nextStarted(posts));
        assertTrue(AppSession.waitUntil(() -> "پست تازه".equals(show.tvContent.getText().toString())));
        // The type label reads text because the text card was picked.
        assertEquals("text", show.tv_type_post.getText().toString());

        show.findViewById(R.id.tv_edit).performClick();
        Act_Edit_post edit = AppSession.open(Act_Edit_post.class, AppSession.nextStarted(show));
        assertTrue(AppSession.waitUntil(() -> "پست تازه".equals(edit.edtTitle.getText().toString())));
        edit.edtTitle.setText("پست ویرایش شده");
        edit.findViewById(R.id.tv_send).performClick();
        // A new show screen built from a copy of the first intent loads the post again, so the
        // edited title has to come from the server.
        Act_Show_Post again = AppSession.open(Act_Show_Post.class, new Intent(show.getIntent()));
        assertTrue(AppSession.waitUntil(() -> "پست ویرایش شده".equals(again.tvContent.getText().toString())));
    }

    @Test
    public void aPostNeedsATitleAndAPictureItsFile() throws Exception {
        // Opened directly with the photo type and channel ch-1, skipping the first test's
        // navigation.
        Act_Send_Post send = Robolectric.buildActivity(Act_Send_Post.class, new Intent(app, Act_Send_Post.class)
                .putExtra("type_post", "photo").putExtra("uuid_channel", "ch-1")).setup().get();
        // A two-letter title is refused.
        send.edtTitle.setText("ab");
        send.findViewById(R.id.tv_send).performClick();
        assertTrue(ShadowToast.showedToast("عنوان را بررسی نمایید"));
        send.edtTitle.setText("عکس تازه");
        send.edtComment.setText("توضیح عکس");
        // With a valid title and text but no picture attached, the refusal comes from the picture
        // check.
        send.findViewById(R.id.tv_send).performClick();
        assertEquals("عکس نباید خالی باشد", ShadowToast.getTextOfLatestToast());
        // The screen stays open after both refusals.
        assertTrue(!send.isFinishing());
    }
}
