package team.fenix.aln.parvareshafkar.learning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;
import team.fenix.aln.parvareshafkar.AppTestRunner;
import team.fenix.aln.parvareshafkar.AppSession;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_Data;
import team.fenix.aln.parvareshafkar.Base_Partion.Act_VideoPlayer;
import team.fenix.aln.parvareshafkar.Base_Partion.CourseNew.Adapter.Adapter_List_File_New;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Activity.Act_Main;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;

/** Playing a file and the price codes that lock or open a file row of the course page. */
@RunWith(AppTestRunner.class)
public class FileRulesTest {
    private ApiServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        context = RuntimeEnvironment.getApplication();
        AppSession.pointAt(context, server);
        AppSession.login(context, server);
        // The splash stores the configs, the first page (Act_Main) the file url.
        AppSession.mainFromSplash(context);
    }

    @After
    public void tearDown() {
        AppSession.reset(server);
    }

    /** The intent Adapter_List_File_New.onPayedOnlineClick builds for an online video. */
    @Test
    public void videoPlayerStreamsTheFileUrl() {
        String url = new ClsSharedPreference(context).get_file_url() + "f1.mp4";
        assertEquals(server.baseUrl() + "files/f1.mp4", url);
        Intent intent = new Intent(context, Act_VideoPlayer.class).putExtra("file_name", url).putExtra("id_file", "f-1")
                .putExtra("type", 1).putExtra("favVisibility", false).putExtra("watermarkable", 1);
        Act_VideoPlayer player = Robolectric.buildActivity(Act_VideoPlayer.class, intent).setup().get();
        assertNotNull(player.player);
        assertTrue(player.player.getPlayWhenReady());
    }

    /** An offline video whose file is not on the device closes the player instead of crashing it. */
    @Test
    public void offlineVideoMissingOnTheDeviceClosesThePlayer() {
        Intent intent = new Intent(context, Act_VideoPlayer.class).putExtra("file_name", "missing.mp4").putExtra("id_file", "f-1");
        Act_VideoPlayer player = Robolectric.buildActivity(Act_VideoPlayer.class, intent).setup().get();
        assertTrue(player.isFinishing());
    }

    private static Obj_Data file(String price) {
        Obj_Data d = new Obj_Data();
        d.setPrice(price);
        return d;
    }

    /** Owned (-2) and free (0) files open for a logged-in user; -1/-3/-4 lock; a price is to buy. */
    @Test
    public void priceCodesChooseTheRow() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Adapter_List_File_New adapter = new Adapter_List_File_New(host, false, false, null, null, null);
        adapter.setListener(null);
        List<Obj_Data> files = new ArrayList<>();
        for (String p : new String[]{"-2", "0", "-1", "-3", "-4", "120000"}) files.add(file(p));
        Obj_Data downloaded = file("0");
        downloaded.setStatus(2);
        files.add(downloaded);
        adapter.setData(files, "c-1", null, null, 0);
        int[] expected = {2, 2, 1, 1, 1, 0, 3};
        for (int i = 0; i < expected.length; i++)
            assertEquals("price " + files.get(i).getPrice(), expected[i], adapter.getItemViewType(i));
    }
}
