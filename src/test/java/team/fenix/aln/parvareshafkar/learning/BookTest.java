package team.fenix.aln.parvareshafkar.learning;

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
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Base_Partion.Books.Dashboard.Act_BookDashboard;
import team.fenix.aln.parvareshafkar.Base_Partion.Books.Details.Activity.Act_BookDetails;
import team.fenix.aln.parvareshafkar.Base_Partion.Books.List.Act_BookList;

/** Job 9: the books dashboard (home banner, action 77) → a category's list → a book with its files and bookmark. */
@RunWith(AppTestRunner.class)
public class BookTest {
    private ApiServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        context = RuntimeEnvironment.getApplication();
        AppSession.pointAt(context, server);
        AppSession.login(context, server);
        AppSession.mainIntentFromSplash(new Intent(context, Splash.class));
    }

    @After
    public void tearDown() throws Exception {
        AppSession.reset(server);
    }

    @Test
    public void dashboardCategoryListsBooksAndABookTogglesItsBookmark() throws Exception {
        // The intent Global's banner action 77 starts. The paid book: its file row is to buy; free and
        // owned rows decrypt their path with the hidden key getkt as they are laid out.
        Act_BookDashboard dashboard = Robolectric.buildActivity(Act_BookDashboard.class, new Intent(context, Act_BookDashboard.class)).setup().get();
        TrainingTest.row(dashboard.rv_category, 1).itemView.findViewById(R.id.cv_parent_category_allTrains).performClick();
        Intent listIntent = AppSession.nextStarted(dashboard);
        assertEquals("bc-2", listIntent.getStringExtra("uuid"));

        Act_BookList list = Robolectric.buildActivity(Act_BookList.class, listIntent).setup().get();
        TrainingTest.row(list.rvList, 0).itemView.findViewById(R.id.cv_parent_category_allTrains).performClick();
        Intent bookIntent = AppSession.nextStarted(list);
        assertEquals("k-2", bookIntent.getStringExtra("product_uuid"));

        Act_BookDetails book = Robolectric.buildActivity(Act_BookDetails.class, bookIntent).setup().get();
        assertTrue(AppSession.waitUntil(() -> book.rvList.getAdapter() != null && book.rvList.getAdapter().getItemCount() == 1));
        book.iv_favorite.performClick();
        assertTrue(AppSession.waitUntil(() -> "به علاقه مندی ها اضافه شد".equals(ShadowToast.getTextOfLatestToast())));
        book.iv_favorite.performClick();
        assertTrue(AppSession.waitUntil(() -> "از علاقه مندی ها حذف شد".equals(ShadowToast.getTextOfLatestToast())));
    }
}
