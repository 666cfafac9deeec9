/*
 * Runs Act_Main from the splash, with Robolectric and a local ApiServer, and checks where each of
 * its controls leads. Most tests click a control, read the next started intent with
 * AppSession.nextStarted, and check its target class and extras. Some also build that next
 * activity, to check that it starts and loads its data from the server. AppSession.waitUntil polls
 * while server answers arrive asynchronously. Two tests change the server or the local database
 * part-way through a start: one stops and restarts the server, and one edits stored watch progress
 * between the activity's create and start steps.
 */
package team.fenix.aln.parvareshafkar.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import team.fenix.aln.parvareshafkar.AppTestRunner;
import team.fenix.aln.parvareshafkar.AppSession;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;
import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Act_Setting;
import team.fenix.aln.parvareshafkar.Base_Partion.Books.Dashboard.Act_BookDashboard;
import team.fenix.aln.parvareshafkar.Base_Partion.Contact.Act_WebView;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Dialog.Dialog_NewVersion;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.fragment.Frg_Main_Train;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import team.fenix.aln.parvareshafkar.Base_Partion.Category_SIngle.Act_Category_Single;
import team.fenix.aln.parvareshafkar.Base_Partion.Contact.ContactUS.Act_contact;
import team.fenix.aln.parvareshafkar.Base_Partion.FavNew.activity.Act_Fav_New;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Activity.Act_Main;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Activity.LinkIntentProvider;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.fragment.Frg_Main_Channel;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.fragment.Frg_Main_Home;
import team.fenix.aln.parvareshafkar.Base_Partion.Shared.Act_Shared;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Model.Obj_ViewFile;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;

/**
 * The splash hands a logged-in user to Act_Main, which opens on the
 * trainings tab; its channel tab, home buttons, toolbar spinner and deep links lead on.
 */
@RunWith(AppTestRunner.class)
public class MainScreenTest {
    private ApiServer server;
    private Context app;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        app = RuntimeEnvironment.getApplication();
        AppSession.pointAt(app, server);
        // Every test here starts from a logged-in session, so the splash hands the user on to
        // Act_Main.
        AppSession.login(app, server);
    }

    @After
    public void tearDown() {
        AppSession.reset(server);
    }

    @Test
    public void opensOnTrainingsAndChannelTabListsChannels() throws Exception {
        Act_Main main = AppSession.mainFromSplash(new Intent(app, Splash.class));
        // The pager shows the trainings page at index 1, and the channel page is index 0.
        assertEquals(1, main.viewPager2.getCurrentItem());

        main.findViewById(R.id.llBgChannel).performClick();
        assertEquals(0, main.viewPager2.getCurrentItem());
        Frg_Main_Channel channels = AppSession.fragment(main, Frg_Main_Channel.class);
        // The server's channel list has two entries, and the adapter exists only once the answer
        // has been handled.
        assertTrue(AppSession.waitUntil(() -> channels.rvList.getAdapter() != null
                && channels.rvList.getAdapter().getItemCount() == 2));
    }

    /** Clicks the home tab's button at the given position and returns what it started. */
    private static Intent clickHomeButton(Act_Main main, int position) throws Exception {
        // The home tab must be selected so that Frg_Main_Home's button list is laid out and its
        // view holders exist.
        main.findViewById(R.id.llBgHome).performClick();
        RecyclerView buttons = AppSession.fragment(main, Frg_Main_Home.class).rvBtn;
        // The wait's result is ignored. If the holder never appears, the next line throws a
        // NullPointerException and the test fails there.
        AppSession.waitUntil(() -> buttons.findViewHolderForAdapterPosition(position) != null);
        buttons.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cvItem).performClick();
        return AppSession.nextStarted(main);
    }

    @Test
    public void settingsButtonOpensSettings() throws Exception {
        Act_Main main = AppSession.mainFromSplash(new Intent(app, Splash.class));
        // The settings entry is the second button, at adapter position 1.
        Intent next = clickHomeButton(main, 1);
        assertEquals(Act_Setting.class.getName(), next.getComponent().getClassName());
        // Building the started activity from the intent checks that Act_Setting can start with
        // what Act_Main passed it.
        Robolectric.buildActivity(Act_Setting.class, next).setup();
    }

    @Test
    public void subscriptionCardOpensPlansFromServer() throws Exception {
        Act_Main main = AppSession.mainFromSplash(new Intent(app, Splash.class));
        Frg_Main_Home home = AppSession.fragment(main, Frg_Main_Home.class);
        // The label changes to this text only after the server's answer is handled. Clicking
        // earlier would not lead to the plans screen.
        AppSession.waitUntil(() -> "خرید اشتراک".contentEquals(home.tvRevivalShare.getText()));
        home.tvRevivalShare.performClick();

        Intent next = AppSession.nextStarted(main);
        assertEquals(Act_Shared.class.getName(), next.getComponent().getClassName());
        Act_Shared shared = Robolectric.buildActivity(Act_Shared.class, next).setup().get();
        // The server offers two plans.
        assertTrue(AppSession.waitUntil(() -> shared.rvList.getAdapter().getItemCount() == 2));
    }

    @Test
    public void aboutUsButtonOpensContactWithServerData() throws Exception {
        Act_Main main = AppSession.mainFromSplash(new Intent(app, Splash.class));
        // The about-us entry is at adapter position 5.
        Intent next = clickHomeButton(main, 5);
        assertEquals(Act_contact.class.getName(), next.getComponent().getClassName());
        Act_contact contact = Robolectric.buildActivity(Act_contact.class, next).setup().get();
        // The address comes from the server's contact data.
        assertTrue(AppSession.waitUntil(() -> "تهران".contentEquals(contact.tvAddress.getText())));
    }

    @Test
    public void toolbarFavouritesOpensFavouritesForLoggedInUser() throws Exception {
        Act_Main main = AppSession.mainFromSplash(new Intent(app, Splash.class));
        // Drains pending main-thread work, so that start-up is done before the selection changes.
        ShadowLooper.idleMainLooper();
        main.spToolbar.setSelection(1);

        Intent next = AppSession.nextStarted(main);
        assertEquals(Act_Fav_New.class.getName(), next.getComponent().getClassName());
        // After starting favourites, the spinner is reset to its first entry so it can be picked
        // again.
        assertEquals(0, main.spToolbar.getSelectedItemPosition());
    }

    @Test
    public void secureSiteLinkOpensItsAddressUnchanged() throws Exception {
        Act_Main main = AppSession.mainFromSplash(new Intent(app, Splash.class));
        // A link of type "linksite" must open the address as given, with ACTION_VIEW, and must not
        // rewrite it.
        new LinkIntentProvider(main).link_intent("linksite", "https://example.com/page");

        Intent next = AppSession.nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("https://example.com/page", next.getDataString());
    }

    @Test
    public void categoryLinkOpensTrainingsOfThatCategory() throws Exception {
        // The link extras go into the splash intent and must survive the hand-off to Act_Main,
        // which then acts on them.
        Intent link = new Intent(app, Splash.class).putExtra("type_link", "category").putExtra("value_link", "cat-1");
        Act_Main main = AppSession.mainFromSplash(link);

        Intent next = AppSession.nextStarted(main);
        assertEquals(Act_Category_Single.class.getName(), next.getComponent().getClassName());
        // The category link's value is passed on under the extra name product_uuid.
        assertEquals("cat-1", next.getStringExtra("product_uuid"));
        Act_Category_Single category = Robolectric.buildActivity(Act_Category_Single.class, next).setup().get();
        RecyclerView list = category.findViewById(R.id.rvList);
        // The server lists one training in category cat-1.
        assertTrue(AppSession.waitUntil(() -> list.getAdapter().getItemCount() == 1));
    }

    @Test
    public void homeBannerOpensItsScreen() throws Exception {
        Act_Main main = AppSession.mainFromSplash(new Intent(app, Splash.class));
        main.findViewById(R.id.llBgHome).performClick();
        Frg_Main_Home home = AppSession.fragment(main, Frg_Main_Home.class);
        // The banner gets its click listener only once the home data has arrived.
        assertTrue(AppSession.waitUntil(() -> home.iv_banner_top.hasOnClickListeners()));
        home.iv_banner_top.performClick();
        assertEquals(Act_BookDashboard.class.getName(), AppSession.nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void trainingsSliderOpensItsTraining() throws Exception {
        Act_Main main = AppSession.mainFromSplash(new Intent(app, Splash.class));
        Frg_Main_Train trainings = AppSession.fragment(main, Frg_Main_Train.class);
        // Slider pages are inflated only after the trainings list loads.
        assertTrue(AppSession.waitUntil(() -> trainings.mViewPager.findViewById(R.id.rlClick) != null));
        trainings.mViewPager.findViewById(R.id.rlClick).performClick();

        Intent next = AppSession.nextStarted(main);
        assertEquals(Act_Training_Single.class.getName(), next.getComponent().getClassName());
        // Training ids served by the test server start with "t-".
        assertTrue(next.getStringExtra("product_uuid").startsWith("t-"));
    }

    @Test
    public void chatButtonLoadsTheChatPage() throws Exception {
        Act_Main main = AppSession.mainFromSplash(new Intent(app, Splash.class));
        main.rl_reyChat.performClick();
        Intent next = AppSession.nextStarted(main);
        assertEquals(Act_WebView.class.getName(), next.getComponent().getClassName());
        Act_WebView chat = Robolectric.buildActivity(Act_WebView.class, next).setup().get();
        WebView page = chat.findViewById(R.id.web_view);
        // The chat page is loaded from the test server's base URL, so the address must be built
        // from the configured server.
        assertEquals(server.baseUrl() + "files/chat.html", shadowOf(page).getLastLoadedUrl());
    }

    /**
     * A first page that fails leaves its request pending, so the retry bar shows; its button must ask for the first
     * page again.
     */
    @Test
    public void failedFirstPageIsAskedAgainFromTheRetryBar() throws Exception {
        // The intent and the port are taken while the server is still up. The server is then
        // stopped, so the first page request fails.
        Intent mainIntent = AppSession.mainIntentFromSplash(new Intent(app, Splash.class));
        int port = java.net.URI.create(server.baseUrl()).getPort();
        server.stop();
        Act_Main main = Robolectric.buildActivity(Act_Main.class, mainIntent).setup().get();
        assertTrue(AppSession.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null));
        // Without a first-page answer there is no version information, so the banner stays hidden.
        assertEquals(View.GONE, main.rl_new_verion.getVisibility());

        // The server is restarted on the same port, so the base URL the app already holds reaches
        // it again.
        server = ApiServer.start(port);
        // Logs in again against the restarted server, so the retried request is accepted.
        AppSession.login(app, server);
        assertTrue(AppSession.waitUntil(() -> main.findViewById(R.id.tv_retry) != null && main.findViewById(R.id.tv_retry).isShown()));
        main.findViewById(R.id.tv_retry).performClick();
        // The banner appears only when a first-page answer arrives, which shows the retry really
        // asked for it again.
        assertTrue(AppSession.waitUntil(() -> main.rl_new_verion.getVisibility() == View.VISIBLE));
    }

    @Test
    public void newerOptionalVersionShowsBannerThatOpensTheDialog() throws Exception {
        Act_Main main = AppSession.mainFromSplash(new Intent(app, Splash.class));
        // The test server reports a newer version without forcing it, so Act_Main shows the banner
        // instead of opening the dialog.
        assertTrue(AppSession.waitUntil(() -> main.rl_new_verion.getVisibility() == View.VISIBLE));
        main.findViewById(R.id.tv_newverion).performClick();

        Intent next = AppSession.nextStarted(main);
        assertEquals(Dialog_NewVersion.class.getName(), next.getComponent().getClassName());
        assertEquals("37", next.getStringExtra("version_app"));
        // An empty type marks the optional case, as against "force" in MainRulesTest.
        assertEquals("", next.getStringExtra("type"));
        Robolectric.buildActivity(Dialog_NewVersion.class, next).setup();
    }

    /** Act_Main sends the stored watch progress; progress the player stores before the answer must stay to be sent. */
    @Test
    public void progressStoredWhileTheStartSendsTheOldOneIsKeptToBeSent() throws Exception {
        String user = new ClsSharedPreference(app).get_uuid();
        DbAdapter db = new DbAdapter(app);
        db.open();
        // Both rows start at 10 percent and unsent, the state Act_Main collects to send.
        for (String file : new String[]{"f-1", "f-3"}) { // watched, not sent yet, as the player stores it
            Obj_ViewFile v = new Obj_ViewFile();
            v.setId_file(file);
            v.setId_user(user);
            v.setCount_complete("0");
            v.setPercent_watch("10");
            v.setIsSend("0");
            db.INSERT_ViewFile(v);
        }
        db.close();
        // Only create runs here. The remaining lifecycle steps run after f-3's row is changed, so
        // that change lands while Act_Main is sending the old values.
        ActivityController<Act_Main> main = Robolectric.buildActivity(Act_Main.class,
                AppSession.mainIntentFromSplash(new Intent(app, Splash.class))).create();
        db.open(); // the player stores f-3's newer progress, as Act_VideoPlayer does when it closes
        // f-3's progress becomes 60 and is still marked unsent.
        db.UPDATE_ViewFile_final(user, "f-3", "60", "[]", "0", "0", 0, "online");
        db.close();
        main.start().postCreate(null).resume().visible();

        // f-1 was not changed, so once its send is acknowledged it must be marked sent ("1").
        assertTrue(AppSession.waitUntil(() -> "1".equals(viewOf(db, "f-1").getIsSend())));
        assertEquals("60", viewOf(db, "f-3").getPercent_watch());
        // f-3 changed after the old value was read, so the acknowledgement must neither overwrite
        // its 60 nor mark it sent.
        assertEquals("0", viewOf(db, "f-3").getIsSend());
    }

    /**
     * Opens and closes the database around each read, so each poll in waitUntil sees the rows as
     * they stand.
     */
    private static Obj_ViewFile viewOf(DbAdapter db, String file) {
        db.open();
        Obj_ViewFile v = db.SELECT_ViewFile("", file);
        db.close();
        return v;
    }
}
