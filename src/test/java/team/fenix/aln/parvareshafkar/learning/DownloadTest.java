package team.fenix.aln.parvareshafkar.learning;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;
import team.fenix.aln.parvareshafkar.AppSession;
import team.fenix.aln.parvareshafkar.AppTestRunner;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_File;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Dialog.Dialog_Downloading;
import team.fenix.aln.parvareshafkar.Base_Partion.Download.Activity.Act_ListDownload;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;
import team.fenix.aln.parvareshafkar.Service.DlResumService;
import team.fenix.aln.parvareshafkar.Service.DlResumService_Chat;

/** DlResumService and DlResumService_Chat as their screens start them, against file servers of other kinds. */
@RunWith(AppTestRunner.class)
public class DownloadTest {
    private ApiServer server;
    private Application context;

    @Before
    public void setUp() throws Exception {
        AppSession.resetBroadcasts();
        server = ApiServer.start(0);
        context = RuntimeEnvironment.getApplication();
        AppSession.pointAt(context, server);
        AppSession.login(context, server);
        AppSession.mainFromSplash(context);
    }

    @After
    public void tearDown() throws Exception {
        AppSession.reset(server);
    }

    private static String token(String id) {
        return "uploads/01-01-2025/voice/dec/" + id + ".mp3";
    }

    /** A voice file row of book k-1 as Adapter_BookFiles stores it (status 0 queued, 1 stopped). */
    private void store(String id, int status) {
        file(id).delete();
        Obj_File f = new Obj_File();
        f.setId(id);
        f.setName(id);
        f.setToken(token(id));
        f.setType(2);
        f.setStatus(status);
        f.setSize("2048");
        f.setSort(1);
        f.setId_course("k-1");
        f.setId_train("k-1");
        f.setUser_id(new ClsSharedPreference(context).get_uuid());
        DbAdapter db = new DbAdapter(context);
        db.open();
        db.INSERT_Files(f);
        db.close();
    }

    private int status(String id) {
        DbAdapter db = new DbAdapter(context);
        db.open();
        int s = db.SELECT_ITEM_DOWNLOAD(id).getStatus();
        db.close();
        return s;
    }

    private File file(String id) {
        return new File(Global.getProviderFindFile(context).getActiveDirFileVoice(), Global.namefileEncrtput(token(id)));
    }

    private byte[] served(String id) throws Exception {
        try (java.io.InputStream in = new java.net.URL(server.baseUrl() + "files/" + token(id)).openStream()) {
            return in.readAllBytes();
        }
    }

    /** Opens the download list, which starts the service for the queued file; returns that start. */
    private Intent listStart() {
        Robolectric.buildActivity(Act_ListDownload.class, new Intent(context, Act_ListDownload.class).putExtra("id_file", "kf-1")).setup();
        return shadowOf(context).getNextStartedService();
    }

    private void downloadFromList() throws Exception {
        Robolectric.buildIntentService(DlResumService.class, listStart()).create().handleIntent();
        assertEquals(2, status("kf-1"));
        assertArrayEquals(served("kf-1"), Files.readAllBytes(file("kf-1").toPath()));
    }

    @Test
    public void stoppedFileResumedFromAServerIgnoringRangeIsStoredWhole() throws Exception {
        store("kf-1", 0);
        byte[] whole = served("kf-1");
        file("kf-1").getParentFile().mkdirs();
        Files.write(file("kf-1").toPath(), java.util.Arrays.copyOf(whole, 1000));
        server.serveFiles(true, false);
        downloadFromList();
    }

    @Test
    public void fileSentWithoutALengthCompletes() throws Exception {
        store("kf-1", 0);
        server.serveFiles(false, true);
        downloadFromList();
    }

    @Test
    public void startRequestQueuedWhileTheQueueEndsStillRuns() throws Exception {
        store("kf-1", 0);
        store("kf-2", 1);
        // The list starts the queued file; the stopped one is asked for by id, as its row's start does.
        Robolectric.buildService(DlResumService.class, listStart()).create().startCommand(0, 1)
                .withIntent(new Intent(context, DlResumService.class).putExtra("idfile", "kf-2")).startCommand(0, 2);
        assertTrue(AppSession.waitUntil(() -> status("kf-2") == 2));
        assertEquals(2, status("kf-1"));
        assertArrayEquals(served("kf-2"), Files.readAllBytes(file("kf-2").toPath()));
    }

    @Test
    public void channelFileResumedFromAServerIgnoringRangeIsStoredWhole() throws Exception {
        String link = token("ch-1");
        File part = new File(Global.getProviderFindFile(context).getActiveDirFileChannel(), Global.namefileEncrtput(link));
        byte[] whole = served("ch-1");
        part.getParentFile().mkdirs();
        Files.write(part.toPath(), java.util.Arrays.copyOf(whole, 1000));
        server.serveFiles(true, false);
        // The extras a channel post's download button gives (Adapter_Single_Channel.doDownload).
        Dialog_Downloading dialog = Robolectric.buildActivity(Dialog_Downloading.class, new Intent(context, Dialog_Downloading.class)
                .putExtra("link", link).putExtra("name_file", Global.namefileEncrtput(link)).putExtra("text", "ch-1")).setup().get();
        Robolectric.buildIntentService(DlResumService_Chat.class, shadowOf(context).getNextStartedService()).create().handleIntent();
        assertTrue(AppSession.waitUntil(dialog::isFinishing));
        assertArrayEquals(whole, Files.readAllBytes(part.toPath()));
    }
}
