package team.fenix.aln.parvareshafkar.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import team.fenix.aln.parvareshafkar.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.List_Buy_Packet.Activity.Act_List_Buy_Packet;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Order_List.Act_OrderList;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Model.Obj_BascketList_Offline;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;

/**
 * Jobs 2 and 4 of the shop area: the basket (drawer item "سبد خرید") lists the local rows; an empty
 * basket says so and offers no payment; deleting the last row empties it; the orders list (drawer
 * item "پیگیری سفارشات") asks the server and says when there are none.
 */
@RunWith(AppTestRunner.class)
public class BasketTest {
    private ApiServer server;

    /** The signed-in seed user with the local database that the splash creates. */
    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        Context app = RuntimeEnvironment.getApplication();
        ShopSession.pointAt(app, server);
        ShopSession.login(app, server);
        new DbAdapter(app).createDatabase();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void emptyBasketSaysSo() {
        Act_List_Buy_Packet activity = Robolectric.buildActivity(Act_List_Buy_Packet.class).setup().get();

        assertEquals(View.VISIBLE, Act_List_Buy_Packet.tvNotItem.getVisibility());
        assertEquals("سبد خرید شما خالیست", Act_List_Buy_Packet.tvNotItem.getText().toString());
        assertEquals(View.GONE, Act_List_Buy_Packet.ll_tv_pay.getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void deletingTheLastRowEmptiesTheBasket() {
        Obj_BascketList_Offline row = new Obj_BascketList_Offline();
        row.setUuid("p1");
        row.setItem_uuid("p1[]");
        row.setTitle("کتاب");
        row.setPrice("1000");
        row.setCount(1);
        row.setAttributes("[]");
        DbAdapter db = new DbAdapter(RuntimeEnvironment.getApplication());
        db.open();
        db.INSERT_To_BascketList(row);
        db.close();

        Act_List_Buy_Packet activity = Robolectric.buildActivity(Act_List_Buy_Packet.class).setup().get();
        assertEquals(View.GONE, Act_List_Buy_Packet.tvNotItem.getVisibility());
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.rvList);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete).performClick();

        assertEquals(View.VISIBLE, Act_List_Buy_Packet.tvNotItem.getVisibility());
        db.open();
        assertEquals(0, db.SELECT_ITEM_BASCKETLIST().size());
        db.close();
    }

    @Test
    public void ordersListSaysWhenThereAreNone() throws Exception {
        Act_OrderList orders = Robolectric.buildActivity(Act_OrderList.class).setup().get();

        assertTrue(ShopSession.waitUntil(() -> orders.tvNoitem.getVisibility() == View.VISIBLE));
        assertEquals(View.VISIBLE, orders.rlMain.getVisibility());
    }
}
