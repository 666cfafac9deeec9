/*
 * Tests channel screens against a local ApiServer that serves two channels: ch-1 and ch-2, which
 * asks for a password. Most tests reach ch-1 through openChannelLink and read its post list
 * through feedOf. Others start from Act_List_All_Channel, from a deep link through the splash, or
 * from the hashtag screens. Server replies come back asynchronously, so checks poll with
 * AppSession.waitUntil before reading a list. The one static value involved,
 * Act_List_All_Channel.newPostCount, outlives the activity; one test checks that it survives a
 * reload unchanged.
 */
package team.fenix.aln.parvareshafkar.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import team.fenix.aln.parvareshafkar.AppTestRunner;
import team.fenix.aln.parvareshafkar.AppSession;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;
import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Act_Callback_Link;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Adapter.Adapter_Single_Channel;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Activity.ChannelList.Act_List_All_Channel;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Activity.ChannelSingle.Act_ChannelSingle;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Activity.ChannelSingle.Frg_ChannelSingle;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Activity.ChannelComment.Act_ChannelComment;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Fragments.Frg_ChannelInfo;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Fragments.Frg_ChannelSetting;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Send_Password.Dialog_Send_PassWord;
import team.fenix.aln.parvareshafkar.Base_Partion.Hashtag.Activity.All_hashtag.Act_List_All_Caters;
import team.fenix.aln.parvareshafkar.Base_Partion.Hashtag.Activity.Single_Hashtag.Act_Hashtag_channel;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Activity.LinkIntentProvider;

/** Channels from the list and from a link, posts by type, info, settings, comments; a protected channel opens only with its password.
 *  Posts marked favourite show in the channel's favourites; a comment-mode link shows the product's messages with their dates.
 *  A post's hashtag and the hashtag list open that hashtag's posts. */
@RunWith(AppTestRunner.class)
public class ChannelTest {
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
    public void protectedChannelOpensOnlyWithItsPassword() throws Exception {
        Act_List_All_Channel list = Robolectric.buildActivity(Act_List_All_Channel.class, new Intent(app, Act_List_All_Channel.class)).setup().get();
        // The list must hold both channels. Row 1 is the protected ch-2, as the uuid check further
        // down confirms.
        assertTrue(AppSession.waitUntil(() -> list.rvList.getAdapter() != null && list.rvList.getAdapter().getItemCount() == 2));
        // Lays the RecyclerView out at 1080×1920 so its view holders exist. Without a layout pass,
        // findViewHolderForAdapterPosition would return null.
        list.rvList.measure(0, 0);
        list.rvList.layout(0, 0, 1080, 1920);
        // Tapping a protected channel starts the password dialog instead of the channel itself.
        list.rvList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.clItem).performClick();
        Intent ask = AppSession.nextStarted(list);
        assertEquals(Dialog_Send_PassWord.class.getName(), ask.getComponent().getClassName());

        Dialog_Send_PassWord dialog = Robolectric.buildActivity(Dialog_Send_PassWord.class, ask).setup().get();
        // A wrong password brings back the server's error toast. The dialog stays open and starts
        // nothing, so the user can try again.
        dialog.edt_password.setText("0000");
        dialog.tv_submit.performClick();
        assertTrue(AppSession.waitUntil(() -> "رمز عبور اشتباه است".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(dialog).getNextStartedActivity());
        assertFalse(dialog.isFinishing());

        // The right password opens the channel the dialog was given, ch-2, and the dialog finishes
        // itself.
        dialog.edt_password.setText("1234");
        dialog.tv_submit.performClick();
        Intent open = AppSession.nextStarted(dialog);
        assertEquals(Act_ChannelSingle.class.getName(), open.getComponent().getClassName());
        assertEquals("ch-2", open.getStringExtra("uuid"));
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void emptyPasswordIsRefusedWithoutAsking() throws Exception {
        // Starts the dialog directly with only its channel_uuid extra, skipping the list.
        Intent ask = new Intent(app, Dialog_Send_PassWord.class).putExtra("channel_uuid", "ch-2");
        Dialog_Send_PassWord dialog = Robolectric.buildActivity(Dialog_Send_PassWord.class, ask).setup().get();
        // With an empty field the prompt toast is already there right after the click, before any
        // server reply could arrive.
        dialog.tv_submit.performClick();
        assertEquals("رمز عبور را وارد کنید.", ShadowToast.getTextOfLatestToast());
        // A condition that is never true makes waitUntil wait its full time. Any request sent by
        // mistake therefore has time to start an activity before the next check.
        AppSession.waitUntil(() -> false);
        assertNull(shadowOf(dialog).getNextStartedActivity());
    }

    @Test
    public void channelLinkShowsItsPosts() throws Exception {
        Act_ChannelSingle channel = openChannelLink();
        Frg_ChannelSingle feed = feedOf(channel);
        // At least two posts is enough here; the exact count is checked in other tests.
        assertTrue(AppSession.waitUntil(() -> feed.rvList.getAdapter() != null && feed.rvList.getAdapter().getItemCount() >= 2));
    }

    @Test
    public void channelShowsPostsOfEachTypeItsInfoAndSettings() throws Exception {
        Act_List_All_Channel list = Robolectric.buildActivity(Act_List_All_Channel.class, new Intent(app, Act_List_All_Channel.class)).setup().get();
        // Takes row 0 of the two-row list, which is ch-1, as the mute check at the end of this
        // test confirms.
        AppSession.row(list.rvList, 2, 0).findViewById(R.id.clItem).performClick();
        Act_ChannelSingle channel = AppSession.open(Act_ChannelSingle.class, AppSession.nextStarted(list));
        Frg_ChannelSingle feed = feedOf(channel);
        assertTrue(AppSession.waitUntil(() -> feed.rvList.getAdapter() != null && feed.rvList.getAdapter().getItemCount() >= 5));
        // Gathers the view type of every row, so the check holds whatever order the server sends
        // the posts in.
        java.util.Set<Integer> types = new java.util.HashSet<>();
        for (int i = 0; i < feed.rvList.getAdapter().getItemCount(); i++)
            types.add(feed.rvList.getAdapter().getItemViewType(i));
        assertTrue(types.toString(), types.containsAll(java.util.Arrays.asList(1, 2, 3, 4, 6))); // text, picture, video, voice, pdf

        // Tapping the bio puts Frg_ChannelInfo into the feed's child container. Idling the main
        // looper commits that pending fragment transaction before the lookup, which would
        // otherwise find nothing.
        channel.findViewById(R.id.cl_bio_clickable).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Frg_ChannelInfo info = (Frg_ChannelInfo) feed.getChildFragmentManager().findFragmentById(R.id.fl_channel_single);
        assertEquals("اخبار و نکته‌ها", info.tvBioDescription.getText().toString());

        // The settings fragment replaces the info fragment in the same child container.
        channel.findViewById(R.id.ivSetting).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Frg_ChannelSetting setting = (Frg_ChannelSetting) feed.getChildFragmentManager().findFragmentById(R.id.fl_channel_single);
        // Turning the mute switch on stores ch-1 in the muted-channel list in preferences. The
        // read that follows needs no wait.
        setting.scDisableNotif.setChecked(true);
        assertEquals("ch-1", new ClsSharedPreference(app).getMuteChannels().get(0).getUuid());
    }

    @Test
    public void postCommentsOpenFromTheChannel() throws Exception {
        Act_ChannelSingle channel = openChannelLink();
        Frg_ChannelSingle feed = feedOf(channel);
        assertTrue(AppSession.waitUntil(() -> feed.rvList.getAdapter() != null && feed.rvList.getAdapter().getItemCount() >= 5));
        // Posts come in mixed types, so this scans forward to the first text row (type 1), which
        // carries the comment button.
        int text = 0;
        while (feed.rvList.getAdapter().getItemViewType(text) != 1) text++;
        // Waits for the five posts and takes the text post's row, then taps its comment entry.
        AppSession.row(feed.rvList, 5, text).findViewById(R.id.rl_show_comment).performClick();
        Act_ChannelComment comments = AppSession.open(Act_ChannelComment.class, AppSession.nextStarted(channel));
        // The comments screen must list exactly one comment for that post.
        AppSession.row(comments.rvList, 1, 0);
        assertEquals(1, comments.rvList.getAdapter().getItemCount());
    }

    @Test
    public void aPostsHashtagAndTheHashtagListOpenTheHashtagsPosts() throws Exception {
        Act_ChannelSingle channel = openChannelLink();
        Frg_ChannelSingle feed = feedOf(channel);
        assertTrue(AppSession.waitUntil(() -> feed.rvList.getAdapter() != null && feed.rvList.getAdapter().getItemCount() >= 5));
        int text = 0;
        while (feed.rvList.getAdapter().getItemViewType(text) != 1) text++;
        // A text post holds its hashtags in a nested RecyclerView. Its first chip opens that
        // hashtag's posts in Act_Hashtag_channel.
        androidx.recyclerview.widget.RecyclerView tags = AppSession.row(feed.rvList, 5, text).findViewById(R.id.rv_list);
        AppSession.row(tags, 1, 0).findViewById(R.id.cl_Recruitment_click).performClick();
        Act_Hashtag_channel posts = AppSession.open(Act_Hashtag_channel.class, AppSession.nextStarted(channel));
        // The hashtag page titles itself with the tapped tag and lists one post under it.
        assertEquals("تربیت", posts.tv_caret.getText().toString());
        AppSession.row(posts.rvList, 1, 0);
        assertEquals(1, posts.rvList.getAdapter().getItemCount());

        // The list the chips' "more" cell opens (Adapter_Carets, mode "all"), with the intent it builds.
        Act_List_All_Caters all = AppSession.open(Act_List_All_Caters.class, new Intent(app, Act_List_All_Caters.class));
        // Row 1 of the two-tag list is the second tag. It has no posts, so the empty notice must
        // become visible.
        AppSession.row(all.rvList, 2, 1).performClick();
        Act_Hashtag_channel other = AppSession.open(Act_Hashtag_channel.class, AppSession.nextStarted(all));
        assertEquals("خواب", other.tv_caret.getText().toString());
        assertTrue(AppSession.waitUntil(() -> other.tvNotItem.isShown()));
    }

    @Test
    public void twoFavouritePostsShowInTheChannelsFavourites() throws Exception {
        Act_ChannelSingle channel = openChannelLink();
        Frg_ChannelSingle feed = feedOf(channel);
        java.util.Set<String> faved = new java.util.HashSet<>();
        // Favourites the first two posts one at a time. After each tap it waits for the adapter's
        // own model to show is_favorite 1, then records that post's uuid.
        for (int i = 0; i < 2; i++) {
            AppSession.row(feed.rvList, 5, i).findViewById(R.id.ivFav).performClick();
            java.util.List<Obj_Message> posts = ((Adapter_Single_Channel) feed.rvList.getAdapter()).getData();
            // The lambda may only capture effectively final locals, so it gets a copy of the loop
            // index.
            int n = i;
            assertTrue(AppSession.waitUntil(() -> posts.get(n).getIs_favorite() == 1)); // its heart turns red
            faved.add(posts.get(n).getUuid());
        }

        // The toolbar heart opens a second Act_ChannelSingle showing the channel's favourites.
        channel.ivFav.performClick();
        Act_ChannelSingle favourites = AppSession.open(Act_ChannelSingle.class, AppSession.nextStarted(channel));
        Frg_ChannelSingle favFeed = feedOf(favourites);
        // Waits for two rows. The uuids are then compared as sets, so the favourites list must
        // hold exactly the two posts marked above, in any order.
        AppSession.row(favFeed.rvList, 2, 0);
        java.util.Set<String> shown = new java.util.HashSet<>();
        for (Obj_Message m : ((Adapter_Single_Channel) favFeed.rvList.getAdapter()).getData())
            shown.add(m.getUuid());
        assertEquals(faved, shown);
    }

    @Test
    public void aSecondVoteTappedBeforeTheFirstIsAnsweredLeavesTheFirstPostsCount() throws Exception {
        Frg_ChannelSingle feed = feedOf(openChannelLink());
        View one = AppSession.row(feed.rvList, 5, 0), two = AppSession.row(feed.rvList, 5, 1);
        TextView first = one.findViewById(R.id.tv_like), second = two.findViewById(R.id.tv_like);
        // The expected texts are taken before tapping. For example, if row 0 shows 3 and row 1
        // shows 7, the test expects "4" and "7".
        String liked = "" + (Integer.parseInt(first.getText().toString()) + 1), left = second.getText().toString();
        // Both likes are tapped before either reply comes back. Each reply must update only its
        // own post, so row 1 keeps its count while row 0 takes the first reply.
        one.findViewById(R.id.rl_like).performClick();
        two.findViewById(R.id.rl_like).performClick();
        assertTrue(AppSession.waitUntil(() -> liked.equals(first.getText().toString())));
        assertEquals(left, second.getText().toString());
    }

    @Test
    public void commentModeLinkShowsTheProductsMessagesWithTheirDates() throws Exception {
        // A deep link of type commentNewView for product t-1 goes to Act_Callback_Link, which
        // hands it on to the splash. Act_Main then opens the channel screen showing that product's
        // messages.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("parvareshafkar://link?type=commentNewView&value=t-1"));
        Intent toSplash = AppSession.nextStarted(Robolectric.buildActivity(Act_Callback_Link.class, link).setup().get());
        Act_ChannelSingle channel = AppSession.open(Act_ChannelSingle.class, AppSession.nextStarted(AppSession.mainFromSplash(toSplash)));
        Frg_ChannelSingle feed = feedOf(channel);
        android.view.View row = AppSession.row(feed.rvList, 1, 0);
        // Exactly one message shows, with its title and its date as the row formats it.
        assertEquals(1, feed.rvList.getAdapter().getItemCount());
        assertEquals("سوال درباره جلسه اول", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("1403/01/04", ((TextView) row.findViewById(R.id.tvTitleDate)).getText().toString());
    }

    /** Opens ch-1 the way a channel link does (LinkIntentProvider "singlechannel"). */
    private static Act_ChannelSingle openChannelLink() {
        // link_intent is called from a plain host activity. The intent it starts is then built
        // into the channel screen by AppSession.open.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new LinkIntentProvider(host).link_intent("singlechannel", "ch-1");
        return AppSession.open(Act_ChannelSingle.class, shadowOf(host).getNextStartedActivity());
    }

    private static Frg_ChannelSingle feedOf(Act_ChannelSingle channel) {
        // The post list lives in fl_channel_single of the activity's own fragment manager. Info
        // and settings use the same container id, but under the feed's child manager.
        return (Frg_ChannelSingle) channel.getSupportFragmentManager().findFragmentById(R.id.fl_channel_single);
    }

    @Test
    public void newPostCountIsNotAddedAgainWhenTheListReloadsOnReturn() throws Exception {
        // Keeps the controller so the same list page can later be paused and resumed.
        ActivityController<Act_List_All_Channel> page = Robolectric.buildActivity(Act_List_All_Channel.class, new Intent(app, Act_List_All_Channel.class)).setup();
        Act_List_All_Channel list = page.get();
        AppSession.row(list.rvList, 2, 0).findViewById(R.id.clItem).performClick();
        // newPostCount is a static field, so it outlives the page. A reload that added the counts
        // again would double it.
        assertEquals(160, Act_List_All_Channel.newPostCount); // 120 + 40
        Frg_ChannelSingle feed = feedOf(AppSession.open(Act_ChannelSingle.class, AppSession.nextStarted(list)));
        assertTrue(AppSession.waitUntil(() -> feed.rvList.getAdapter() != null && feed.rvList.getAdapter().getItemCount() >= 5));

        // Pause and resume make the list request its channels again, which shows the loading
        // panel.
        page.pause().resume();
        assertEquals(View.VISIBLE, list.rlLoading.getVisibility()); // the list reloads
        assertTrue(AppSession.waitUntil(() -> list.rlLoading.getVisibility() == View.GONE));
        // Once the reload is done the static count must still be 160. A second addition would make
        // it 320.
        assertEquals(160, Act_List_All_Channel.newPostCount);
    }

    @Test
    public void aHashtagOpenedOfflineOffersRetry() throws Exception {
        // Saves the current network info, then clears it so the connectivity check reports no
        // connection.
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        new ClsSharedPreference(app).setLastChannelUuid("ch-1");
        Act_Hashtag_channel posts = AppSession.open(Act_Hashtag_channel.class, new Intent(app, Act_Hashtag_channel.class).putExtra("caret", "تربیت"));
        // With no network the hashtag page shows its no-wifi panel instead of requesting posts.
        assertEquals(android.view.View.VISIBLE, posts.rlNoWifi.getVisibility());

        // After the network is restored, the retry button loads the one post and the no-wifi panel
        // is no longer shown.
        shadowOf(cm).setActiveNetworkInfo(network);
        posts.findViewById(R.id.tvAll_tryconnection).performClick();
        AppSession.row(posts.rvList, 1, 0);
        assertFalse(posts.rlNoWifi.isShown());
    }
}
