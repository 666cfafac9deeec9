package team.fenix.aln.parvareshafkar.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;
import team.fenix.aln.parvareshafkar.AppTestRunner;
import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Learning_Application.Activity.Act_Learning_App;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Activity.Act_Main;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Base_Partion.Teachers.Activity.Teacher.Act_MoreTeacher;
import team.fenix.aln.parvareshafkar.Base_Partion.Teachers.Activity.TeachersSingle.Act_Teachers_Single;
import team.fenix.aln.parvareshafkar.Base_Partion.User_Favorite.Activity.Act_User_Favorite;

/**
 * Drawer items of Act_Main (the titles its drawer adapter hands on): teachers, the user's
 * bookmarks by type, and the app's tutorial videos, each with its data from the API stand-in.
 */
@RunWith(AppTestRunner.class)
public class DrawerTest {
    private ApiServer server;
    private Context app;
    private Act_Main main;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        app = RuntimeEnvironment.getApplication();
        HomeSession.pointAt(app, server);
        HomeSession.login(app, server);
        main = HomeSession.mainFromSplash(new Intent(app, Splash.class));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Intent openItem(String title) throws Exception {
        main.OnclickListener(title);
        return HomeSession.nextStarted(main);
    }

    @Test
    public void teachersListLeadsToOneTeacherWithCourses() throws Exception {
        Intent next = openItem("لیست مدرسین");
        assertEquals(Act_MoreTeacher.class.getName(), next.getComponent().getClassName());
        Act_MoreTeacher teachers = Robolectric.buildActivity(Act_MoreTeacher.class, next).setup().get();
        assertTrue(HomeSession.waitUntil(() -> teachers.rvList.getAdapter() != null
                && teachers.rvList.getAdapter().getItemCount() == 2));

        HomeSession.waitUntil(() -> teachers.rvList.findViewHolderForAdapterPosition(0) != null);
        teachers.rvList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_root).performClick();
        Intent single = HomeSession.nextStarted(teachers);
        assertEquals(Act_Teachers_Single.class.getName(), single.getComponent().getClassName());
        assertEquals("th-1", single.getStringExtra("m_uuid"));
        Act_Teachers_Single teacher = Robolectric.buildActivity(Act_Teachers_Single.class, single).setup().get();
        assertTrue(HomeSession.waitUntil(() -> teacher.rv_list.getAdapter() != null
                && teacher.rv_list.getAdapter().getItemCount() == 1));
    }

    @Test
    public void favouritesShowOneTabATypeWithTheBookmarks() throws Exception {
        HomeSession.post(server, "v1/action/bookmark/store", "product_uuid=t-1");
        Intent next = openItem("علاقه مندی ها");
        assertEquals(Act_User_Favorite.class.getName(), next.getComponent().getClassName());
        Act_User_Favorite favourites = Robolectric.buildActivity(Act_User_Favorite.class, next).setup().get();
        assertTrue(HomeSession.waitUntil(() -> favourites.viewPager.getAdapter() != null));
        assertEquals(2, favourites.viewPager.getAdapter().getCount());
        assertEquals("دوره‌ها", favourites.viewPager.getAdapter().getPageTitle(0).toString());

        RecyclerView trainings = ((androidx.fragment.app.FragmentPagerAdapter) favourites.viewPager.getAdapter())
                .getItem(0).getView().findViewById(R.id.rvList);
        assertTrue(HomeSession.waitUntil(() -> trainings.getAdapter().getItemCount() == 1));
    }

    @Test
    public void learningTheAppListsTheTutorials() throws Exception {
        Intent next = openItem("آموزش اپلیکیشن");
        assertEquals(Act_Learning_App.class.getName(), next.getComponent().getClassName());
        Act_Learning_App learning = Robolectric.buildActivity(Act_Learning_App.class, next).setup().get();
        assertTrue(HomeSession.waitUntil(() -> learning.rvList.getAdapter() != null
                && learning.rvList.getAdapter().getItemCount() == 2));
    }
}
