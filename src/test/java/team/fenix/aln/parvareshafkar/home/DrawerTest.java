/*
 * Signs in against a local ApiServer, reaches Act_Main through the splash, and works its
 * navigation drawer with real touch events. Each screen the drawer or its listener opens is
 * followed far enough to see it load data from that server. There are three ways in: openDrawer
 * for a swipe, clickRow for a swipe plus a row click, and openTitle for a direct call of
 * OnclickListener with a title. Tests that need server state post to the bookmark and favourite
 * endpoints first. They then poll with AppSession.waitUntil, because the lists fill after
 * asynchronous calls.
 */
package team.fenix.aln.parvareshafkar.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import apiserver.ApiServer;
import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.AppTestRunner;
import team.fenix.aln.parvareshafkar.AppSession;
import team.fenix.aln.parvareshafkar.Base_Partion.Act_Setting;
import team.fenix.aln.parvareshafkar.Base_Partion.Blog.BlogSingle.Act_BlogSingle;
import team.fenix.aln.parvareshafkar.Base_Partion.Blog.Fav_Blog.Act_FavBlog;
import team.fenix.aln.parvareshafkar.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import team.fenix.aln.parvareshafkar.Base_Partion.FavNew.activity.Act_Fav_New;
import team.fenix.aln.parvareshafkar.Base_Partion.FavNew.activity.book.FrgFavBooks;
import team.fenix.aln.parvareshafkar.Base_Partion.FavNew.activity.train.FrgFavTrains;
import team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Gift.Act_Gift_Add;
import team.fenix.aln.parvareshafkar.Base_Partion.Learning_Application.Activity.Act_Learning_App;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Activity.Act_Main;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Base_Partion.Teachers.Activity.Teacher.Act_MoreTeacher;
import team.fenix.aln.parvareshafkar.Base_Partion.Teachers.Activity.TeachersSingle.Act_Teachers_Single;
import team.fenix.aln.parvareshafkar.Base_Partion.User_Favorite.Activity.Act_User_Favorite;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;

/**
 * Act_Main's drawer, opened by the edge swipe: the four rows it builds (favourites, gift, settings,
 * sign out), clicked as a user does. Then titles its listener handles but the drawer never builds
 * (teachers, the older favourites screen, app tutorials, bookmarked posts): those screens are started
 * here with the intent that listener builds, since nothing in the running app reaches them.
 */
@RunWith(AppTestRunner.class)
public class DrawerTest {
    private ApiServer server;
    private Context app;
    /**
     * This is the Act_Main reached from the splash in setUp, and every helper below starts from
     * it.
     */
    private Act_Main main;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        app = RuntimeEnvironment.getApplication();
        AppSession.pointAt(app, server);
        AppSession.login(app, server);
        // Starting from a Splash intent reaches Act_Main the same way the app does, rather than
        // building it directly.
        main = AppSession.mainFromSplash(new Intent(app, Splash.class));
    }

    @After
    public void tearDown() {
        AppSession.reset(server);
    }

    /** Swipes in from the left edge as a user does; the drawer must then be open. */
    private RecyclerView openDrawer() throws Exception {
        // The touch events go to the DrawerLayout that holds the main layout, not to the activity.
        DrawerLayout drawer = (DrawerLayout) main.layout_main.getParent();
        long t = SystemClock.uptimeMillis();
        // The gesture starts at x=1, halfway down, inside the drawer's left edge zone. It then
        // moves in 20-pixel steps up to half the width, reusing x as the millisecond offset. For
        // example, a 480-pixel width gives 12 moves, from x=20 to x=240.
        float y = drawer.getHeight() / 2f;
        drawer.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, y, 0));
        for (int x = 20; x <= drawer.getWidth() / 2; x += 20)
            drawer.dispatchTouchEvent(MotionEvent.obtain(t, t + x, MotionEvent.ACTION_MOVE, x, y, 0));
        // The up event at half the width releases the drag, and the drawer then has to settle open
        // by itself.
        drawer.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, drawer.getWidth() / 2f, y, 0));
        // the drawer settles in computeScroll, which each drawn frame runs (Robolectric draws none)
        assertTrue(AppSession.waitUntil(() -> {
            drawer.computeScroll();
            return drawer.isDrawerOpen(GravityCompat.START);
        }));
        return main.rv_navigation_drawer;
    }

    private Intent clickRow(int position) throws Exception {
        RecyclerView rows = openDrawer();
        // Rows are bound only after layout, so the test waits for the holder at that position
        // before clicking its rl_main_item.
        AppSession.waitUntil(() -> rows.findViewHolderForAdapterPosition(position) != null);
        rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rl_main_item).performClick();
        return AppSession.nextStarted(main);
    }

    /**
     * Tab 0 holds books and tab 1 trainings, as the casts to FrgFavBooks and FrgFavTrains below
     * show. The list is the rvList inside the fragment's view.
     */
    private static RecyclerView list(Act_Fav_New favourites, int tab) {
        ViewPager pager = favourites.findViewById(R.id.view_pager);
        return ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.rvList);
    }

    @Test
    public void favouritesRowShowsBookmarkedBooksAndTrainingsUntilUnbookmarked() throws Exception {
        // One training bookmark and one book favourite are posted first, so each tab should list
        // exactly one item.
        AppSession.post(server, "v1/action/bookmark/store", "product_uuid=f-1");
        AppSession.post(server, "v2/book/favourite-toggle", "book_uuid=k-1");
        // The drawer builds four rows, which the tests click by position: favourites at 0, gift at
        // 1, settings at 2 and sign out at 3.
        assertEquals(4, main.rv_navigation_drawer.getAdapter().getItemCount());

        Intent next = clickRow(0);
        assertEquals(Act_Fav_New.class.getName(), next.getComponent().getClassName());
        Act_Fav_New favourites = Robolectric.buildActivity(Act_Fav_New.class, next).setup().get();
        RecyclerView books = list(favourites, 0), trainings = list(favourites, 1);
        assertTrue(AppSession.waitUntil(() -> books.getAdapter().getItemCount() == 1
                && trainings.getAdapter().getItemCount() == 1));

        AppSession.waitUntil(() -> trainings.findViewHolderForAdapterPosition(0) != null);
        // Tapping the training's cl_item opens its course page, and the intent carries
        // is_fav_files set to true.
        trainings.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_item).performClick();
        Intent course = AppSession.nextStarted(favourites);
        assertEquals(Act_Course_Single_New.class.getName(), course.getComponent().getClassName());
        assertEquals("t-1", course.getStringExtra("product_uuid"));
        assertTrue(course.getBooleanExtra("is_fav_files", false));

        // Posting the same store call again takes the bookmark away. The trainings tab then shows
        // its empty message with no rows, while the book favourite still lists one.
        AppSession.post(server, "v1/action/bookmark/store", "product_uuid=f-1");
        // A fresh Act_Fav_New is opened through the drawer, so both lists are fetched again
        // instead of being read from the first screen.
        Act_Fav_New again = Robolectric.buildActivity(Act_Fav_New.class, clickRow(0)).setup().get();
        FrgFavTrains trains = (FrgFavTrains) ((androidx.fragment.app.FragmentPagerAdapter)
                ((ViewPager) again.findViewById(R.id.view_pager)).getAdapter()).getItem(1);
        assertTrue(AppSession.waitUntil(() -> trains.tvNoitem.getVisibility() == View.VISIBLE));
        assertEquals(0, trains.rvList.getAdapter().getItemCount());
        FrgFavBooks bookTab = (FrgFavBooks) ((androidx.fragment.app.FragmentPagerAdapter)
                ((ViewPager) again.findViewById(R.id.view_pager)).getAdapter()).getItem(0);
        assertTrue(AppSession.waitUntil(() -> bookTab.rvList.getAdapter().getItemCount() == 1));
    }

    @Test
    public void giftRowOpensGiftToAFriend() throws Exception {
        assertEquals(Act_Gift_Add.class.getName(), clickRow(1).getComponent().getClassName());
    }

    @Test
    public void settingsRowOpensSettingsWhoseSwitchesStore() throws Exception {
        Intent next = clickRow(2);
        assertEquals(Act_Setting.class.getName(), next.getComponent().getClassName());
        Act_Setting settings = Robolectric.buildActivity(Act_Setting.class, next).setup().get();
        ClsSharedPreference sp = new ClsSharedPreference(app);
        boolean autoplay = sp.get_auto_play();
        // Each switch writes its preference straight away: autoplay flips its stored value, and
        // the crash-report value follows the switch's checked state.
        settings.swType_autoplay.performClick();
        assertEquals(!autoplay, sp.get_auto_play());
        settings.scCrash.performClick();
        assertEquals(settings.scCrash.isChecked(), sp.getCheckCrashReport());

        ShadowLooper.idleMainLooper(); // ButterKnife takes the next tap once the looper has run
        settings.findViewById(R.id.tv_large).performClick();
        // The looper is idled again before submit for the same reason. Submit stores Large as the
        // font size and finishes the screen.
        ShadowLooper.idleMainLooper();
        settings.findViewById(R.id.tv_submit).performClick();
        assertEquals("Large", sp.get_font_size());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void signOutRowAsksThenLogsOutToSplash() throws Exception {
        RecyclerView rows = openDrawer();
        // Sign out is row 3. Its click only opens a confirmation dialog, and the logout happens on
        // the dialog's ok button.
        AppSession.waitUntil(() -> rows.findViewHolderForAdapterPosition(3) != null);
        rows.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.rl_main_item).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok_dialog).performClick();

        Intent next = AppSession.nextStarted(main);
        assertEquals(Splash.class.getName(), next.getComponent().getClassName());
        assertFalse(new ClsSharedPreference(app).isLoggedIn());
    }

    // ---- titles the listener handles that the drawer doesn't build

    private Intent openTitle(String title) throws Exception {
        // Calls the drawer's listener directly with a title, since the drawer builds no row with
        // these titles.
        main.OnclickListener(title);
        return AppSession.nextStarted(main);
    }

    @Test
    public void teachersListLeadsToOneTeacherWithCourses() throws Exception {
        Intent next = openTitle("لیست مدرسین");
        assertEquals(Act_MoreTeacher.class.getName(), next.getComponent().getClassName());
        Act_MoreTeacher teachers = Robolectric.buildActivity(Act_MoreTeacher.class, next).setup().get();
        // The server lists two teachers, and the first one opens as th-1, whose page then lists
        // one course.
        assertTrue(AppSession.waitUntil(() -> teachers.rvList.findViewHolderForAdapterPosition(0) != null));
        assertEquals(2, teachers.rvList.getAdapter().getItemCount());

        teachers.rvList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_root).performClick();
        Intent single = AppSession.nextStarted(teachers);
        assertEquals("th-1", single.getStringExtra("m_uuid"));
        Act_Teachers_Single teacher = Robolectric.buildActivity(Act_Teachers_Single.class, single).setup().get();
        assertTrue(AppSession.waitUntil(() -> teacher.rv_list.getAdapter() != null
                && teacher.rv_list.getAdapter().getItemCount() == 1));
    }

    @Test
    public void olderFavouritesShowOneTabATypeWithTheBookmarks() throws Exception {
        // Only t-1 is bookmarked. The pager shows two tabs with the trainings tab first, and that
        // tab lists the one bookmark.
        AppSession.post(server, "v1/action/bookmark/store", "product_uuid=t-1");
        Act_User_Favorite favourites = Robolectric.buildActivity(Act_User_Favorite.class, openTitle("علاقه مندی ها")).setup().get();
        assertTrue(AppSession.waitUntil(() -> favourites.viewPager.getAdapter() != null));
        assertEquals(2, favourites.viewPager.getAdapter().getCount());
        assertEquals("دوره‌ها", favourites.viewPager.getAdapter().getPageTitle(0).toString());

        RecyclerView trainings = ((androidx.fragment.app.FragmentPagerAdapter) favourites.viewPager.getAdapter())
                .getItem(0).getView().findViewById(R.id.rvList);
        assertTrue(AppSession.waitUntil(() -> trainings.getAdapter().getItemCount() == 1));
    }

    @Test
    public void learningTheAppListsTheTutorials() throws Exception {
        Act_Learning_App learning = Robolectric.buildActivity(Act_Learning_App.class, openTitle("آموزش اپلیکیشن")).setup().get();
        // The tutorials list fills asynchronously, and the server returns two entries for it.
        assertTrue(AppSession.waitUntil(() -> learning.rvList.getAdapter() != null
                && learning.rvList.getAdapter().getItemCount() == 2));
    }

    @Test
    public void bookmarkedPostOpensAndIsUnbookmarkedAndBookmarkedAgain() throws Exception {
        // b-1 is bookmarked first, so the bookmarked posts list has one row to open.
        AppSession.post(server, "v1/action/bookmark/store", "product_uuid=b-1");
        Act_FavBlog posts = Robolectric.buildActivity(Act_FavBlog.class, openTitle("مقالات برگزیده")).setup().get();
        assertTrue(AppSession.waitUntil(() -> posts.rvList.findViewHolderForAdapterPosition(0) != null));
        posts.rvList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_main).performClick();

        Intent next = AppSession.nextStarted(posts);
        assertEquals("b-1", next.getStringExtra("product_uuid"));
        Act_BlogSingle post = Robolectric.buildActivity(Act_BlogSingle.class, next).setup().get();
        // Waiting for the title makes sure the post has loaded before the bookmark icon is tapped.
        assertTrue(AppSession.waitUntil(() -> "بازی و یادگیری".contentEquals(post.tv_title_blog.getText())));
        ClsSharedPreference sp = new ClsSharedPreference(app);
        // Each tap on iv_fav toggles the bookmark, and the stored favourite flag follows it: on
        // after the first tap, off after the second.
        post.iv_fav.performClick();
        assertTrue(AppSession.waitUntil(sp::getFavBlog));
        post.iv_fav.performClick();
        assertTrue(AppSession.waitUntil(() -> !sp.getFavBlog()));
    }
}
