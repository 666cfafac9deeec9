package team.fenix.aln.parvareshafkar.learning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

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
import team.fenix.aln.parvareshafkar.Base_Partion.FavNew.activity.Act_Fav_New;
import team.fenix.aln.parvareshafkar.Base_Partion.FavNew.activity.book.FrgFavBooks;

/** The books dashboard (home banner, action 77) → a category's list → a book with its files and bookmark → favourites. */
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
        assertTrue(AppSession.waitUntil(() -> book.rvList.getAdapter() != null && book.rvList.getAdapter().getItemCount() == 1
                && book.tvAuther.getText().length() > 0));
        assertEquals("نویسنده دوم", book.tvAuther.getText().toString());
        assertEquals("کتاب الکترونیکی", book.tvCategory.getText().toString());
        assertEquals("90 دقیقه", book.tvTime.getText().toString());
        book.iv_favorite.performClick();
        assertTrue(AppSession.waitUntil(() -> "به علاقه مندی ها اضافه شد".equals(ShadowToast.getTextOfLatestToast())));

        // With a file of the book bookmarked too: the favourites' book tab lists the book, its page the file.
        AppSession.post(server, "v1/action/bookmark/store", "product_uuid=kf-2");
        Act_Fav_New favourites = Robolectric.buildActivity(Act_Fav_New.class, new Intent(context, Act_Fav_New.class)).setup().get();
        FrgFavBooks books = (FrgFavBooks) ((FragmentPagerAdapter) ((ViewPager) favourites.findViewById(R.id.view_pager)).getAdapter()).getItem(0);
        assertTrue(AppSession.waitUntil(() -> books.rvList.getAdapter().getItemCount() == 1));
        TrainingTest.row(books.rvList, 0).itemView.findViewById(R.id.cv_parent_category_allTrains).performClick();
        Act_BookDetails files = Robolectric.buildActivity(Act_BookDetails.class, AppSession.nextStarted(favourites)).setup().get();
        assertTrue(AppSession.waitUntil(() -> files.rvList.getAdapter() != null));
        assertEquals(1, files.rvList.getAdapter().getItemCount());

        book.iv_favorite.performClick();
        assertTrue(AppSession.waitUntil(() -> "از علاقه مندی ها حذف شد".equals(ShadowToast.getTextOfLatestToast())));
    }

    /** A second search sent before the first one's answer is shown: that late answer is not added to the new results. */
    @Test
    public void searchSentWhileTheLastOneIsPendingShowsOnlyItsOwnResults() throws Exception {
        Intent intent = new Intent(context, Act_BookList.class).putExtra("uuid", "bc-2").putExtra("search", "");
        Act_BookList list = Robolectric.buildActivity(Act_BookList.class, intent).setup().get();
        assertTrue(AppSession.waitUntil(() -> list.rvList.getAdapter().getItemCount() == 1));
        list.edtSearch.setText("والدین");
        list.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Thread.sleep(1000); // its answer (one book) comes in, not yet shown, as the next search is sent
        list.edtSearch.setText("کتابی نیست");
        list.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        assertTrue(AppSession.waitUntil(() -> list.rlLoading.getVisibility() == View.GONE));
        assertEquals(0, list.rvList.getAdapter().getItemCount());
    }
}
