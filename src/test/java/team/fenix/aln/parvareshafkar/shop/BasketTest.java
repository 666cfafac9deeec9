package team.fenix.aln.parvareshafkar.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.List_Buy_Packet.Activity.Act_List_Buy_Packet;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Model.Obj_BascketList_Offline;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;

/**
 * Job 2 of the shop area: the basket lists the local rows; an empty basket says so and offers no
 * payment; deleting the last row empties it.
 */
@RunWith(RobolectricTestRunner.class)
public class BasketTest {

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
        DbAdapter db = new DbAdapter(org.robolectric.RuntimeEnvironment.getApplication());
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
}
