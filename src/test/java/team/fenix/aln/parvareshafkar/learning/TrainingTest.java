/*
 * Follows trainings under Robolectric against a local ApiServer. The path runs from the main
 * screen's trainings tab to a training page, its favourite toggle, a course page, and the
 * guarantee and support-rating dialogs a course asks for. trainingFromTab goes from the splash to
 * Act_Main, optionally turning on the percent flag in between, and returns the intent the clicked
 * row starts. row is the shared wait-and-scroll helper that PracticeTest also uses. Course pages
 * are opened through openCourse, which expects their setup to fail for want of the native getkt
 * method, so tests only check what is bound before that failure. tearDown clears the percent flag
 * because it is kept in preferences beyond the test.
 */
package team.fenix.aln.parvareshafkar.learning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;
import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.AppTestRunner;
import team.fenix.aln.parvareshafkar.AppSession;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import team.fenix.aln.parvareshafkar.Base_Partion.CourseNew.Dialog.Dialog_Support_Class_Rate;
import team.fenix.aln.parvareshafkar.Base_Partion.FavNew.activity.Act_Fav_New;
import team.fenix.aln.parvareshafkar.Base_Partion.FavNew.activity.train.FrgFavTrains;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Activity.Act_Main;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.fragment.Frg_Main_Train;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Activity.Train_Single_Percent.Act_Training_Single_Percent;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Dialog.Dialog_Garanti;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;

/** Trainings tab → training page (its heart → favourites) → course page with its files (a course's guarantee and support rating asked until answered); buying a locked file. */
@RunWith(AppTestRunner.class)
public class TrainingTest {
    private ApiServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        context = RuntimeEnvironment.getApplication();
        AppSession.pointAt(context, server);
        AppSession.login(context, server);
    }

    @After
    public void tearDown() {
        AppSession.reset(server);
        new ClsSharedPreference(context).set_Percent_Active(false);
    }

    /** Splash → Act_Main (trainings tab) → click the row at position: the training page it starts. */
    private Intent trainingFromTab(int position, boolean percentConfig) throws Exception {
        Intent mainIntent = AppSession.mainIntentFromSplash(new Intent(context, Splash.class));
        // What the splash stores when application/config has type 25 on.
        if (percentConfig) new ClsSharedPreference(context).set_Percent_Active(true);
        Act_Main main = Robolectric.buildActivity(Act_Main.class, mainIntent).setup().get();
        Frg_Main_Train tab = AppSession.fragment(main, Frg_Main_Train.class);
        RecyclerView list = tab.recyclerTrains;
        // The server's tab holds two trainings: t-1 at position 0 and t-2 at position 1.
        assertTrue(AppSession.waitUntil(() -> list.getAdapter().getItemCount() == 2));
        row(list, position).itemView.findViewById(R.id.cl_item).performClick();
        return AppSession.nextStarted(main);
    }

    /** The row at position once the list has it, scrolled into view. */
    static RecyclerView.ViewHolder row(RecyclerView list, int position) throws InterruptedException {
        // This first wait is not asserted; if it times out, the asserted wait below fails instead.
        AppSession.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        // The list is scrolled first, because a RecyclerView only has view holders for rows it has
        // laid out.
        list.scrollToPosition(position);
        assertTrue(AppSession.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null));
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Opens the course page; laying its files out decrypts their links, which needs the hidden key getkt. */
    static ActivityController<Act_Course_Single_New> openCourse(Intent course) {
        ActivityController<Act_Course_Single_New> c = Robolectric.buildActivity(Act_Course_Single_New.class, course);
        // setup and a wait on a condition that is never true share one lambda. That way the
        // UnsatisfiedLinkError is caught whether it is thrown during setup or later while waiting.
        UnsatisfiedLinkError e = assertThrows(UnsatisfiedLinkError.class, () -> {
            c.setup();
            AppSession.waitUntil(() -> false);
        });
        // Checking that the message names getkt tells this failure apart from any other missing
        // native method.
        assertTrue(e.getMessage().contains("getkt"));
        // The controller is returned after the failure; callers still read its adapter's item
        // count.
        return c;
    }

    @Test
    public void trainingPageListsCoursesAndCoursePageListsFiles() throws Exception {
        Intent training = trainingFromTab(0, false);
        assertEquals(Act_Training_Single.class.getName(), training.getComponent().getClassName());
        Act_Training_Single page = Robolectric.buildActivity(Act_Training_Single.class, training).setup().get();
        // The test waits for the course list, so the page has loaded before the heart is clicked.
        row(page.trainingFragment.rv_list_course, 0);
        page.trainingFragment.iv_fav.performClick();
        assertTrue(AppSession.waitUntil(() -> "به لیست علاقه مندی ها اضافه شد".equals(ShadowToast.getTextOfLatestToast())));
        // The heart's training is in the favourites' trainings tab (as the drawer opens it).
        Act_Fav_New favourites = Robolectric.buildActivity(Act_Fav_New.class, new Intent(context, Act_Fav_New.class)).setup().get();
        // Item 1 of the favourites pager is its trainings tab, taken from the pager's adapter
        // directly.
        FrgFavTrains trainings = (FrgFavTrains) ((FragmentPagerAdapter) ((ViewPager) favourites.findViewById(R.id.view_pager)).getAdapter()).getItem(1);
        assertTrue(AppSession.waitUntil(() -> trainings.rvList.getAdapter().getItemCount() == 1));
        row(page.trainingFragment.rv_list_course, 0).itemView.findViewById(R.id.cvItem).performClick();

        Intent course = AppSession.nextStarted(page);
        assertEquals(Act_Course_Single_New.class.getName(), course.getComponent().getClassName());
        assertEquals("c-1", course.getStringExtra("product_uuid"));
        // c-1's two files are counted from the adapter, even though laying them out failed.
        assertEquals(2, openCourse(course).get().rvList.getAdapter().getItemCount());
    }

    @Test
    public void percentConfigOpensThePercentTrainingPage() throws Exception {
        Intent training = trainingFromTab(1, true);
        // With the flag on, t-2 opens the percent training page instead of Act_Training_Single.
        assertEquals(Act_Training_Single_Percent.class.getName(), training.getComponent().getClassName());
        assertEquals("t-2", training.getStringExtra("product_uuid"));
        Act_Training_Single_Percent page = Robolectric.buildActivity(Act_Training_Single_Percent.class, training).setup().get();
        assertTrue(AppSession.waitUntil(() -> "دوره رایگان ارتباط موثر".contentEquals(page.trainingFragment.tv_title.getText())));
    }

    /** c-2 (in t-2) asks its guarantee, then on its course page a rating of t-1's support; once answered, neither comes back. */
    @Test
    public void guaranteeAndSupportRatingAskUntilAnswered() throws Exception {
        Intent training = trainingFromTab(1, false);
        Act_Training_Single page = Robolectric.buildActivity(Act_Training_Single.class, training).setup().get();
        row(page.trainingFragment.rv_list_course, 0).itemView.findViewById(R.id.cvItem).performClick();
        Intent asked = AppSession.nextStarted(page);
        Dialog_Garanti guarantee = AppSession.open(Dialog_Garanti.class, asked);
        guarantee.tvSubmit.performClick();
        assertTrue(AppSession.waitUntil(guarantee::isFinishing));
        // The guarantee dialog's result is handed back to the page by hand with receiveResult;
        // only then does the page start the course.
        shadowOf(page).receiveResult(asked, shadowOf(guarantee).getResultCode(), shadowOf(guarantee).getResultIntent());
        Intent course = AppSession.nextStarted(page);
        assertEquals("c-2", course.getStringExtra("product_uuid"));

        ActivityController<Act_Course_Single_New> coursePage = openCourse(course);
        // The rating dialog is started by the course page itself while it is set up.
        Intent rateAsked = shadowOf(coursePage.get()).getNextStartedActivity();
        coursePage.destroy(); // left behind the dialog: its rows would need getkt at every layout
        Dialog_Support_Class_Rate rate = AppSession.open(Dialog_Support_Class_Rate.class, rateAsked);
        assertEquals("به پشتیبانی دوره قبل امتیاز دهید", rate.tvText.getText().toString());
        // A rating of 4 is submitted; the test only checks that the dialog then finishes.
        rate.ratingBar.setRating(4);
        rate.tvSubmitScore.performClick();
        assertTrue(AppSession.waitUntil(rate::isFinishing));

        // The training page opened again: its c-2 row goes straight to the course page, which asks nothing.
        Act_Training_Single again = Robolectric.buildActivity(Act_Training_Single.class, training).setup().get();
        row(again.trainingFragment.rv_list_course, 0).itemView.findViewById(R.id.cvItem).performClick();
        Intent direct = AppSession.nextStarted(again);
        assertEquals(Act_Course_Single_New.class.getName(), direct.getComponent().getClassName());
        // null here means the course page starts no rating dialog this time.
        assertNull(shadowOf(openCourse(direct).get()).getNextStartedActivity());
    }
}
