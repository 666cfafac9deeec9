/*
 * Drives the app's messaging screens under Robolectric against a local API server that each test
 * starts and resets. One path follows a link intent into the inbox and opens an unread message.
 * Another goes from the type picker through the upload screen into the voice recorder, sends the
 * recording and plays it back from the discussion list. The last checks that a recording above the
 * stored upload limit is not accepted. Each screen is reached by opening, through AppSession, the
 * intent the previous screen started.
 */
package team.fenix.aln.parvareshafkar.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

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
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Activity.LinkIntentProvider;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.Message.Act_Message;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.MessageSingle.Act_Message_Single;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.Act_Record_Voice_New;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.Act_SelectType;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.Discuss.Act_Discuss;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage.Act_UploadMessage;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Ok;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_AllDiscuss;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import org.robolectric.shadows.ShadowToast;

/** The inbox from its link; an unread message opens on its own screen; a recorded voice sent as a question and played back. */
@RunWith(AppTestRunner.class)
public class MessageTest {
    /**
     * Each test gets a new server, and its constructor parses the seed again, so writes made by
     * one test never reach the next.
     */
    private ApiServer server;
    private Context app;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, and baseUrl() reports the one chosen.
        server = ApiServer.start(0);
        app = RuntimeEnvironment.getApplication();
        AppSession.start(app, server);
    }

    @After
    public void tearDown() {
        // JUnit runs this after every test, including failed ones.
        AppSession.reset(server);
    }

    @Test
    public void inboxOpensAnUnreadMessage() throws Exception {
        // A plain activity serves only as the context the link provider starts from; its shadow
        // records the intent the provider launches.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The "message" link with an empty argument must lead to the inbox, which the next line
        // checks by opening the captured intent as Act_Message.
        new LinkIntentProvider(host).link_intent("message", "");
        Act_Message inbox = AppSession.open(Act_Message.class, shadowOf(host).getNextStartedActivity());
        // Row index 0 of the inbox must carry the seeded unread message's title.
        android.view.View row = AppSession.row(inbox.findViewById(R.id.rvList), 1, 0);
        assertEquals("پیام مدیر", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        row.findViewById(R.id.llContent).performClick();
        // The single-message screen opens from the intent the inbox started, so it gets whatever
        // extras the inbox put there.
        Act_Message_Single one = AppSession.open(Act_Message_Single.class, AppSession.nextStarted(inbox));
        TextView text = one.findViewById(R.id.tv_dec);
        // The body is shown some time after the screen opens, so the check polls until the
        // description holds the seeded text instead of reading it once.
        assertTrue(AppSession.waitUntil(() -> "دوره جدید منتشر شد".equals(text.getText().toString())));
    }

    @Test
    public void aRecordedVoiceIsSentAndPlaysBack() throws Exception {
        // The upload limit in KB, as Act_Main stores it from the seed's settings (max_upload_size).
        new ClsSharedPreference(app).set_max_size_upload(10240);
        // Act_SelectType with the extras Frg_AllDiscuss gives it for course c-1.
        Act_SelectType select = AppSession.open(Act_SelectType.class, new Intent(app, Act_SelectType.class)
                .putExtra("product_uuid", "c-1").putExtra("type_product", 2));
        // Choosing the voice type leads to the upload screen.
        select.findViewById(R.id.tv_voice).performClick();
        Act_UploadMessage upload = AppSession.open(Act_UploadMessage.class, AppSession.nextStarted(select));
        // Submitting before any file is attached is refused with the toast asking the user to pick
        // a file.
        upload.tv_submit.performClick();
        assertEquals("فایل مورد نظر خود را انتخاب نمایید", ShadowToast.getTextOfLatestToast());
        AppSession.waitUntil(() -> true);
        // The file area starts the recorder; its intent is kept so the recorder's result can later
        // be delivered against this same request.
        upload.cl_file.performClick();
        Intent recordIntent = AppSession.nextStarted(upload);

        // The JVM has no microphone: the recorder's own toggling and its refusal without a file, then the file the device would write.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        Act_Record_Voice_New record = AppSession.open(Act_Record_Voice_New.class, recordIntent);
        TextView button = record.findViewById(R.id.tv_record);
        // The first tap starts recording, so the label switches to the stop text.
        button.performClick();
        assertEquals("توقف", button.getText().toString());
        // A submit during recording first stops it, which restores the record label, and then
        // refuses because no recording file exists yet.
        record.findViewById(R.id.tv_submit).performClick();
        assertEquals("ضبط", button.getText().toString());
        assertEquals("ابتدا صدای خود را ضبط کنید", ShadowToast.getTextOfLatestToast());
        // Writes 2048 zero bytes under the name the recorder looks for in its cache dir, so the
        // second submit finds a file and finishes.
        java.nio.file.Files.write(new java.io.File(record.getCacheDir(), "my_voice.m4a").toPath(), new byte[2048]);
        record.findViewById(R.id.tv_submit).performClick();
        assertTrue(record.isFinishing());
        // The recorder's own result code and data are delivered to the upload screen under the
        // original request intent, as the framework does on return.
        shadowOf(upload).receiveResult(recordIntent, shadowOf(record).getResultCode(), shadowOf(record).getResultIntent());

        AppSession.waitUntil(() -> true);
        upload.tv_submit.performClick();
        // A successful send starts Dialog_Ok, which is checked here as a started activity
        // component.
        assertEquals(Dialog_Ok.class.getName(), AppSession.nextStarted(upload).getComponent().getClassName());

        Act_Discuss discuss = AppSession.open(Act_Discuss.class, new Intent(app, Act_Discuss.class).putExtra("product_uuid", "c-1"));
        // A one-slot array lets the lambda store the fragment, because a lambda can only capture
        // effectively final locals.
        Frg_AllDiscuss[] all = new Frg_AllDiscuss[1];
        // The fragments attach after the activity opens, so the search repeats until
        // Frg_AllDiscuss is present.
        AppSession.waitUntil(() -> {
            for (androidx.fragment.app.Fragment f : discuss.getSupportFragmentManager().getFragments())
                if (f instanceof Frg_AllDiscuss) all[0] = (Frg_AllDiscuss) f;
            return all[0] != null;
        });
        // The test expects two questions on c-1 and taps play on the row at index 1.
        AppSession.row(all[0].rvList, 2, 1).findViewById(R.id.tv_Play_voice).performClick();
        Intent playIntent = AppSession.nextStarted(discuss);
        String link = new ClsSharedPreference(app).getLinkVoiceComment();
        // keep() in ApiServer reuses the extension of the uploaded name, so a voice sent as
        // my_voice.m4a is stored with an .m4a name; the link itself is the failure message.
        assertTrue(link, link.startsWith(server.baseUrl() + "files/") && link.endsWith(".m4a"));
        // The player of the JVM knows only the sources it is told of: a one-minute voice at that link.
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(link),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(60000, 0));
        Dialog_Play_Voice play = AppSession.open(Dialog_Play_Voice.class, playIntent);
        // The loading view must be gone, and then the pause icon shows that playback is running.
        assertTrue(AppSession.waitUntil(() -> play.AVLoading.getVisibility() == android.view.View.GONE));
        assertEquals(R.drawable.ic_pause_white_18dp, shadowOf(play.tv_play.getBackground()).getCreatedFromResId());
        // A tap on the play area pauses playback, which swaps the icon back to play.
        play.findViewById(R.id.rl_paly).performClick();
        assertEquals(R.drawable.ic_play_white_18dp, shadowOf(play.tv_play.getBackground()).getCreatedFromResId());
    }

    @Test
    public void aRecordingOverTheUploadLimitIsNotSent() throws Exception {
        // A 1 KB limit and a recording of 2 KB.
        new ClsSharedPreference(app).set_max_size_upload(1);
        // This is the same route as the test above, but the 1 KB limit is set first, and the
        // 2048-byte file is 2 KB, above it.
        Act_SelectType select = AppSession.open(Act_SelectType.class, new Intent(app, Act_SelectType.class)
                .putExtra("product_uuid", "c-1").putExtra("type_product", 2));
        select.findViewById(R.id.tv_voice).performClick();
        Act_UploadMessage upload = AppSession.open(Act_UploadMessage.class, AppSession.nextStarted(select));
        upload.cl_file.performClick();
        Intent recordIntent = AppSession.nextStarted(upload);
        // The file goes in the upload screen's cache dir, and its result is delivered directly
        // without opening the recorder.
        java.io.File voice = new java.io.File(upload.getCacheDir(), "my_voice.m4a");
        java.nio.file.Files.write(voice.toPath(), new byte[2048]);
        shadowOf(upload).receiveResult(recordIntent, Activity.RESULT_OK, new Intent().putExtra("myUriVoice", voice.getPath())
                .putExtra("size", voice.length()).putExtra("size_voice", "2.0 kB"));
        upload.tv_submit.performClick();
        // The same toast as with no file shows that the oversized recording was not kept as the
        // attachment.
        assertEquals("فایل مورد نظر خود را انتخاب نمایید", ShadowToast.getTextOfLatestToast());
    }
}
