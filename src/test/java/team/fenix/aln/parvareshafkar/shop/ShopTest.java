package team.fenix.aln.parvareshafkar.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.List_Buy_Packet.Activity.Act_List_Buy_Packet;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Order_List.Act_OrderList;
import team.fenix.aln.parvareshafkar.Base_Partion.FavProduct.Act_FavProduct;
import team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Gift.Act_Gift_Add;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Activity.Act_Main;
import team.fenix.aln.parvareshafkar.Base_Partion.Wallet_Payment.Activity.Act_WalletCharge;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    private ApiServer server;
    private Context app;

    @Before
    public void setUp() {
        server = ApiServer.start(0);
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void explore() throws Exception {
        ShopSession.pointAt(app, server);
        ShopSession.login(app, server);
        new team.fenix.aln.parvareshafkar.Data.DbAdapter(app).createDatabase();
        String[] t = {"سبد خرید", "پیگیری سفارشات", "هدیه به دوستان", "محصولات مورد علاقه", "شارژ کیف پول"};
        Class[] c = {Act_List_Buy_Packet.class, Act_OrderList.class, Act_Gift_Add.class, Act_FavProduct.class, Act_WalletCharge.class};
        for (int i = 0; i < t.length; i++) {
            try {
                org.robolectric.Robolectric.buildActivity(c[i]).setup();
                ShopSession.waitUntil(() -> false);
                System.out.println("EXPLORE ok " + t[i]);
            } catch (Throwable e) {
                System.out.println("EXPLORE fail " + t[i] + " " + e);
                e.printStackTrace(System.out);
            }
        }
    }
}
