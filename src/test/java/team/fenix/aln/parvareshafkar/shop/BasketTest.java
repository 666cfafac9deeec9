/*
 * Drives the basket, checkout and orders screens as Robolectric activities against a local
 * ApiServer, with the signed-in session and local database that setUp prepares. Basket rows are
 * written straight into the local database through DbAdapter or added from a product page, and the
 * tests then read them back through the same adapter. Several checks read static view fields of
 * Act_List_Buy_Packet, so they see whichever instance was built last. The checkout test moves
 * through the screens by building each next activity from the Intent the previous one started, so
 * each screen must be set up in that order.
 */
package team.fenix.aln.parvareshafkar.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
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

import apiserver.ApiServer;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.List_Buy_Packet.Activity.Act_List_Buy_Packet;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Order_List.Act_OrderList;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Add_new_address.Activity.Act_add_new_address;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.CompeleteInfo.Activity.Act_CompeleteInfo;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.CreateFactor.Activity.Act_CreateFactor;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Single_Order.Act_Single_order;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Model.Obj_BascketList_Offline;
import team.fenix.aln.parvareshafkar.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;

/**
 * The basket (drawer item "سبد خرید") lists the local rows; an empty
 * basket says so and offers no payment; deleting the last row empties it; the orders list (drawer
 * item "پیگیری سفارشات") asks the server and says when there are none.
 */
@RunWith(AppTestRunner.class)
public class BasketTest {
    /**
     * Started fresh for each test on port 0, so the system picks a free port; tearDown hands it
     * back to AppSession.reset.
     */
    private ApiServer server;

    /** The signed-in seed user with the local database that the splash creates. */
    @Before
    public void setUp() throws Exception {
        // Port 0 lets each run get its own free port, so tests never collide on a fixed one.
        server = ApiServer.start(0);
        Context app = RuntimeEnvironment.getApplication();
        // The app must be pointed at this server before login and before any activity is built, or
        // their requests would go elsewhere.
        AppSession.pointAt(app, server);
        AppSession.login(app, server);
    }

    @After
    public void tearDown() {
        AppSession.reset(server);
    }

    @Test
    public void emptyBasketSaysSo() {
        // No rows are inserted first, so the basket screen starts from the empty local table.
        Act_List_Buy_Packet activity = Robolectric.buildActivity(Act_List_Buy_Packet.class).setup().get();

        // tvNotItem is read as a static field, so it reflects the activity built just above.
        assertEquals(View.VISIBLE, Act_List_Buy_Packet.tvNotItem.getVisibility());
        assertEquals("سبد خرید شما خالیست", Act_List_Buy_Packet.tvNotItem.getText().toString());
        assertEquals(View.GONE, Act_List_Buy_Packet.ll_tv_pay.getVisibility());
        // An empty basket must not start any other screen, for example payment.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void deletingTheLastRowEmptiesTheBasket() {
        // A single row is enough to reach the empty state with one delete. Its item uuid is the
        // uuid followed by its attributes, here an empty JSON array.
        Obj_BascketList_Offline row = new Obj_BascketList_Offline();
        row.setUuid("p1");
        row.setItem_uuid("p1[]");
        row.setTitle("کتاب");
        row.setPrice("1000");
        row.setCount(1);
        row.setAttributes("[]");
        DbAdapter db = new DbAdapter(RuntimeEnvironment.getApplication());
        // The row is inserted and the adapter closed before the activity is built, so the screen
        // reads it when it loads.
        db.open();
        db.INSERT_To_BascketList(row);
        db.close();

        Act_List_Buy_Packet activity = Robolectric.buildActivity(Act_List_Buy_Packet.class).setup().get();
        assertEquals(View.GONE, Act_List_Buy_Packet.tvNotItem.getVisibility());
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.rvList);
        // RecyclerView makes no view holders until it is measured and laid out; without these two
        // calls findViewHolderForAdapterPosition(0) would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete).performClick();

        // The empty message must come back once the last row is gone. The database check below
        // confirms the delete reached storage and not only the list.
        assertEquals(View.VISIBLE, Act_List_Buy_Packet.tvNotItem.getVisibility());
        db.open();
        assertEquals(0, db.SELECT_ITEM_BASCKETLIST().size());
        db.close();
    }

    @Test
    public void deleteTappedTwiceBeforeTheListRedrawsRemovesOneRow() {
        DbAdapter db = new DbAdapter(RuntimeEnvironment.getApplication());
        db.open();
        // Two rows, p1 and p2, so that one delete leaves one row and the basket must stay
        // non-empty.
        for (String id : new String[]{"p1", "p2"}) {
            Obj_BascketList_Offline row = new Obj_BascketList_Offline();
            row.setUuid(id);
            row.setItem_uuid(id + "[]");
            row.setTitle("کتاب");
            row.setPrice("1000");
            row.setCount(1);
            row.setAttributes("[]");
            db.INSERT_To_BascketList(row);
        }
        db.close();

        Act_List_Buy_Packet activity = Robolectric.buildActivity(Act_List_Buy_Packet.class).setup().get();
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.rvList);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        View delete = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete);
        // Both clicks land on the same row view before the list redraws; the test expects exactly
        // one row removed, not both.
        delete.performClick();
        delete.performClick();

        db.open();
        assertEquals(1, db.SELECT_ITEM_BASCKETLIST().size());
        db.close();
        // With one row left, the empty message stays hidden.
        assertEquals(View.GONE, Act_List_Buy_Packet.tvNotItem.getVisibility());
    }

    @Test
    public void ordersListSaysWhenThereAreNone() throws Exception {
        // Signs in as the second seed user, whom the test expects to have no orders, replacing the
        // session setUp made.
        AppSession.login(RuntimeEnvironment.getApplication(), server, "9120000002");
        Act_OrderList orders = Robolectric.buildActivity(Act_OrderList.class).setup().get();

        // The order list loads from the server, so its empty message is awaited rather than
        // checked at once; the main layout stays visible beside it.
        assertTrue(AppSession.waitUntil(() -> orders.tvNoitem.getVisibility() == View.VISIBLE));
        assertEquals(View.VISIBLE, orders.rlMain.getVisibility());
    }

    /**
     * A product added from its page (basket/add) is in the basket, whose pay button
     * checks the rows (basket/check) and opens the delivery step; a new address with province and
     * city is added; with it and a delivery way the basket is finalised (basket/final) into an
     * invoice of the item and the way's price; an unknown discount code is refused, a known one
     * lowers it once, also when paying sends it again, and paying opens the gateway, which answers
     * unpaid; the order is then in the orders list as unpaid and opens to be paid, beside the seeded paid order,
     * which opens its details (order/single): its total and rows.
     */
    @Test
    public void checkoutMakesAnUnpaidOrder() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Product s-1 is opened through the same product_uuid extra the shop list uses.
        Act_ShopProductSingle product = Robolectric.buildActivity(Act_ShopProductSingle.class,
                new android.content.Intent(app, Act_ShopProductSingle.class).putExtra("product_uuid", "s-1")).setup().get();
        assertTrue(AppSession.waitUntil(() -> product.tv_name.getText().length() > 0));
        product.findViewById(R.id.tv_add_bascket).performClick();
        DbAdapter db = new DbAdapter(app);
        // The basket row is written after the add click completes, so the local table is polled
        // until it holds one row.
        assertTrue(AppSession.waitUntil(() -> {
            db.open();
            int n = db.SELECT_ITEM_BASCKETLIST().size();
            db.close();
            return n == 1;
        }));
        Act_List_Buy_Packet basket = Robolectric.buildActivity(Act_List_Buy_Packet.class).setup().get();
        // The pay button checks the rows with the server and then starts the delivery screen;
        // nextStarted returns that Intent.
        basket.findViewById(R.id.tv_pay).performClick();
        android.content.Intent toInfo = AppSession.nextStarted(basket);
        // The controller is kept so the screen can later be paused and resumed to reload its
        // addresses.
        org.robolectric.android.controller.ActivityController<Act_CompeleteInfo> infoScreen = Robolectric.buildActivity(Act_CompeleteInfo.class, toInfo).setup();
        Act_CompeleteInfo info = infoScreen.get();
        // The seed offers two delivery ways, and the user starts with no saved address.
        assertTrue(AppSession.waitUntil(() -> info.rv_sendtype.getAdapter() != null && info.rv_sendtype.getAdapter().getItemCount() == 2));
        assertEquals(0, info.rv_adress.getAdapter().getItemCount());

        info.findViewById(R.id.tv_add_address).performClick();
        Act_add_new_address address = Robolectric.buildActivity(Act_add_new_address.class, AppSession.nextStarted(info)).setup().get();
        // The city spinner first holds two entries; choosing province 1 narrows it to one, proving
        // the cities follow the province.
        assertTrue(AppSession.waitUntil(() -> address.sp_cities.getAdapter() != null && address.sp_cities.getAdapter().getCount() == 2));
        address.sp_provinces.setSelection(1);
        assertTrue(AppSession.waitUntil(() -> address.sp_cities.getAdapter().getCount() == 1));
        address.et_address.setText("خیابان اول");
        address.et_postal_code.setText("1234567890");
        address.findViewById(R.id.tv_submit).performClick();
        // A finished submit closes the address screen, which is the sign the address was saved.
        assertTrue(AppSession.waitUntil(address::isFinishing));

        // Pausing and resuming makes the info screen fetch its addresses again, so the new one
        // appears.
        infoScreen.pause().resume();
        assertTrue(AppSession.waitUntil(() -> info.rv_adress.getAdapter().getItemCount() == 1));
        AppSession.holder(info.rv_adress, 0).itemView.findViewById(R.id.iv_check).performClick();
        // Delivery way 1 is picked; its price shows below as 50,000 on the invoice.
        AppSession.holder(info.rv_sendtype, 1).itemView.performClick();
        info.findViewById(R.id.tv_payment).performClick();
        android.content.Intent toFactor = AppSession.nextStarted(info);
        Act_CreateFactor factor = Robolectric.buildActivity(Act_CreateFactor.class, toFactor).setup().get();
        assertTrue(AppSession.waitUntil(() -> factor.tv_address.getText().toString().equals("خیابان اول")));
        // The invoice uses Persian digits with grouping commas: a 50,000 delivery plus the 80,000
        // item gives 130,000.
        assertEquals("۵۰,۰۰۰", factor.tv_sendprice.getText().toString());
        assertEquals("۱۳۰,۰۰۰", factor.tv_payment_price.getText().toString());

        factor.et_offcode.setText("BAD1");
        factor.findViewById(R.id.tv_submit_code).performClick();
        // The unknown code is refused with a toast, and the total must stay unchanged.
        assertTrue(AppSession.waitUntil(() -> "کد تخفیف معتبر نیست".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        factor.et_offcode.setText("OFF10");
        factor.findViewById(R.id.tv_submit_code).performClick();
        // OFF10 lowers 130,000 to 122,000, a drop of 8,000.
        assertTrue(AppSession.waitUntil(() -> factor.tv_payment_price.getText().toString().equals("۱۲۲,۰۰۰")));
        factor.findViewById(R.id.tv_payment).performClick();
        android.content.Intent gateway = AppSession.nextStarted(factor);
        // Sending the code again with payment must not lower the total a second time; it stays
        // 122,000.
        assertEquals("۱۲۲,۰۰۰", factor.tv_payment_price.getText().toString());
        assertEquals(android.content.Intent.ACTION_VIEW, gateway.getAction());
        // The gateway opens as an ACTION_VIEW Intent, and its code 402 is the answer for unpaid.
        assertEquals(402, AppSession.gatewayCode(gateway));

        Act_OrderList orders = Robolectric.buildActivity(Act_OrderList.class).setup().get();
        // Two orders are listed: the seeded paid one at position 0 and the new one at position 1.
        assertTrue(AppSession.waitUntil(() -> orders.rvList.getAdapter() != null && orders.rvList.getAdapter().getItemCount() == 2));
        android.view.View item = AppSession.holder(orders.rvList, 1).itemView;
        assertEquals("پرداخت نشده", ((TextView) item.findViewById(R.id.tv_status_my_order_item)).getText().toString());
        // The orders list prints the price in Latin digits without grouping, unlike the invoice
        // screen.
        assertEquals("122000 تومان", ((TextView) item.findViewById(R.id.tv_price)).getText().toString());
        item.findViewById(R.id.cl_item).performClick();
        // An unpaid order opens the invoice screen again so it can be paid, with the same 122,000
        // total.
        Act_CreateFactor unpaid = Robolectric.buildActivity(Act_CreateFactor.class, AppSession.nextStarted(orders)).setup().get();
        assertTrue(AppSession.waitUntil(() -> unpaid.tv_payment_price.getText().toString().equals("۱۲۲,۰۰۰")));
        unpaid.findViewById(R.id.tv_payment).performClick();
        assertEquals(402, AppSession.gatewayCode(AppSession.nextStarted(unpaid)));

        // The seeded paid order is still at position 0 and is marked as confirmed.
        android.view.View paidItem = AppSession.holder(orders.rvList, 0).itemView;
        assertEquals("تایید شده", ((TextView) paidItem.findViewById(R.id.tv_status_my_order_item)).getText().toString());
        paidItem.findViewById(R.id.cl_item).performClick();
        // A paid order opens Act_Single_order, which loads its details from the server, instead of
        // the invoice.
        Act_Single_order paid = Robolectric.buildActivity(Act_Single_order.class, AppSession.nextStarted(orders)).setup().get();
        assertTrue(AppSession.waitUntil(() -> paid.tv_price.getText().toString().equals("190000 تومان")));
        assertEquals("خیابان دوم", paid.tv_address.getText().toString());
        // Row 1 of the seeded order is the notebook at 80,000, formatted with a grouping comma and
        // no currency.
        android.view.View row = AppSession.holder(paid.rv_list, 1).itemView;
        assertEquals("دفتر تمرین", ((TextView) row.findViewById(R.id.tv_productName_orderSingle)).getText().toString());
        assertEquals("80,000", ((TextView) row.findViewById(R.id.tv_total_price_orderSingle)).getText().toString());
    }
}
