/*
 * Tests the shop product page against a local ApiServer. setUp signs in, opens the shop list, and
 * follows its first product, s-1, to Act_ShopProductSingle, waiting until the name has loaded.
 * Each test then starts from that page. One chooses a size and adds the product to the basket,
 * checked through DbAdapter. The others toggle the bookmark, list and add comments, or send a
 * vote.
 */
package team.fenix.aln.parvareshafkar.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;
import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.AppTestRunner;
import team.fenix.aln.parvareshafkar.AppSession;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Comment.Act_CommentProduct;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.CreateComment.Act_AddComment;
import team.fenix.aln.parvareshafkar.Base_Partion.Shop.Act_List_All_Shop;
import team.fenix.aln.parvareshafkar.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import team.fenix.aln.parvareshafkar.Base_Partion.SingleProduct.Dialog.Dialog_vote_product;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;

/**
 * The shop list (Act_List_Buy_Packet's "add") shows the products
 * of the first category; a product opens its page with its colour and size choices; the page
 * bookmarks, adds to the basket, lists and adds comments and takes a vote.
 */
@RunWith(AppTestRunner.class)
public class ShopTest {
    private ApiServer server;
    private Context app;
    /**
     * The product page opened in setUp; each test uses it and never rebuilds it.
     */
    private Act_ShopProductSingle product;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        app = RuntimeEnvironment.getApplication();
        AppSession.pointAt(app, server);
        AppSession.login(app, server);

        Act_List_All_Shop shop = Robolectric.buildActivity(Act_List_All_Shop.class, new Intent(app, Act_List_All_Shop.class)).setup().get();
        // The first category holds two products, and the list loads from the server, so it is
        // awaited.
        assertTrue(AppSession.waitUntil(() -> shop.recyclerProduct.getAdapter() != null && shop.recyclerProduct.getAdapter().getItemCount() == 2));
        RecyclerView.ViewHolder first = AppSession.holder(shop.recyclerProduct, 0);
        first.itemView.findViewById(R.id.cl_item).performClick();
        Intent toProduct = AppSession.nextStarted(shop);
        // The product page is found only through the product_uuid extra, here s-1.
        assertEquals("s-1", toProduct.getStringExtra("product_uuid"));
        product = Robolectric.buildActivity(Act_ShopProductSingle.class, toProduct).setup().get();
        // A non-empty name means the product has loaded, so tests can use the page at once.
        assertTrue(AppSession.waitUntil(() -> product.tv_name.getText().length() > 0));
    }

    @After
    public void tearDown() {
        AppSession.reset(server);
    }

    @Test
    public void productPageShowsColoursAndSizesAndAddsToTheBasket() throws Exception {
        assertEquals("کارت‌های آموزشی", product.tv_name.getText().toString());
        assertEquals(View.VISIBLE, product.ll_sizeAndColor.getVisibility());
        // Attribute group 1 holds the two sizes; each group has its own inner list.
        RecyclerView sizes = AppSession.holder(product.rv_attributes, 1).itemView.findViewById(R.id.rv_attribute);
        assertEquals(2, sizes.getAdapter().getItemCount());
        // Picks size 1, whose id at-m must appear in the stored basket row.
        AppSession.holder(sizes, 1).itemView.findViewById(R.id.rooot).performClick();

        product.findViewById(R.id.tv_add_bascket).performClick();
        DbAdapter db = new DbAdapter(app);
        // The row is saved after the add click, so the table is polled until it holds one row.
        assertTrue(AppSession.waitUntil(() -> {
            db.open();
            int n = db.SELECT_ITEM_BASCKETLIST().size();
            db.close();
            return n == 1;
        }));
        db.open();
        assertTrue(db.SELECT_ITEM_BASCKETLIST().get(0).getAttributes().contains("at-m"));
        db.close();
    }

    @Test
    public void bookmarkToggles() throws Exception {
        product.findViewById(R.id.ll_fav).performClick();
        // The label switches to remove once the bookmark is saved, and back to add after the
        // second click.
        assertTrue(AppSession.waitUntil(() -> product.tv_fav.getText().toString().equals("حذف از علاقه مندی")));
        product.findViewById(R.id.ll_fav).performClick();
        assertTrue(AppSession.waitUntil(() -> product.tv_fav.getText().toString().equals("افزودن به علاقه مندی")));
    }

    @Test
    public void commentsAreListedAndAdded() throws Exception {
        product.findViewById(R.id.ll_comment).performClick();
        Intent toComments = AppSession.nextStarted(product);
        Act_CommentProduct comments = Robolectric.buildActivity(Act_CommentProduct.class, toComments).setup().get();
        // The product starts with no comments, so the empty message is shown.
        assertTrue(AppSession.waitUntil(() -> comments.tvNotItem.getVisibility() == View.VISIBLE));

        comments.findViewById(R.id.fabsubmit).performClick();
        Act_AddComment add = Robolectric.buildActivity(Act_AddComment.class, AppSession.nextStarted(comments)).setup().get();
        add.et_description_upload_question.setText("کارت‌ها عالی بودند");
        add.findViewById(R.id.tv_submit).performClick();
        // The add screen closes only after the comment is sent.
        assertTrue(AppSession.waitUntil(add::isFinishing));

        // A new comments screen is built from the same Intent so it fetches again and lists the
        // one new comment.
        Act_CommentProduct again = Robolectric.buildActivity(Act_CommentProduct.class, toComments).setup().get();
        assertTrue(AppSession.waitUntil(() -> again.rvList.getAdapter() != null && again.rvList.getAdapter().getItemCount() == 1));
    }

    @Test
    public void voteIsSent() throws Exception {
        product.findViewById(R.id.ll_vote).performClick();
        Dialog_vote_product vote = Robolectric.buildActivity(Dialog_vote_product.class, AppSession.nextStarted(product)).setup().get();
        vote.rateBar.setRating(4);
        vote.findViewById(R.id.tvSubmit).performClick();
        assertTrue(AppSession.waitUntil(vote::isFinishing));
        // tv_point is a static field, so it shows the new score 4 without rebuilding the page.
        assertEquals("4", Act_ShopProductSingle.tv_point.getText().toString());
    }
}
