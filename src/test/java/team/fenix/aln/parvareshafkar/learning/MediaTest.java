/*
 * Drives downloads, the offline lists and audio playback against an ApiServer started for each
 * test. setUp points the app at that server, logs in and replays the splash, and tearDown resets
 * it. Helpers write download rows (store), read rows back (row, viewOf), fetch the bytes the
 * server sends (served) and locate where the app keeps a file (voiceFile, channelFile). Each
 * service is built from the intent its screen actually started, so the screen's start path is
 * tested together with the service. received collects every local broadcast of one action into a
 * list for later checks.
 */
package team.fenix.aln.parvareshafkar.learning;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.session.MediaSessionManager;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import apiserver.ApiServer;
import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.AppTestRunner;
import team.fenix.aln.parvareshafkar.AppSession;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_File;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Dialog.Dialog_Downloading;
import team.fenix.aln.parvareshafkar.Base_Partion.Download.Activity.Act_ListDownload;
import team.fenix.aln.parvareshafkar.Base_Partion.Offline.Act_Offline_Course;
import team.fenix.aln.parvareshafkar.Base_Partion.Offline.Act_Offline_File;
import team.fenix.aln.parvareshafkar.Base_Partion.Offline.Act_Offline_Train;
import team.fenix.aln.parvareshafkar.Base_Partion.PlayFile.Act_PlayFile_New;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;

import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;
import team.fenix.aln.parvareshafkar.Data.Par_Music;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Model.Obj_ViewFile;
import team.fenix.aln.parvareshafkar.Service.DlResumService;
import team.fenix.aln.parvareshafkar.Service.DlResumService_Chat;
import team.fenix.aln.parvareshafkar.Service.PlayerService;

/**
 * Downloads, the offline lists and the audio player. A file row holds the plain path the
 * app decrypts with the hidden key getkt; paths under "/dec/" are stored and played unencrypted.
 */
@RunWith(AppTestRunner.class)
public class MediaTest {
    /**
     * The same string is the server path, the row's token and, through namefileEncrtput, the
     * stored file's name.
     */
    private static final String VOICE = "uploads/01-01-2025/voice/dec/kf1.mp3";
    private ApiServer server;
    private Application context;
    /**
     * Set by playFromOfflineLists to the intent that opened Act_PlayFile_New, so the headset test
     * can open that same screen.
     */
    private Intent playerScreen;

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

    /** The row Adapter_List_File_New/Adapter_BookFiles store for a file of book k-1 (status 0 queued, 2 done). */
    private void store(String id, String token, int status) {
        voiceFile(token).delete(); // the files folder outlives a test
        Obj_File f = new Obj_File();
        f.setId(id);
        f.setName("فصل یک کتاب آرامش");
        f.setToken(token);
        f.setType(2);
        f.setStatus(status);
        f.setSize("2048");
        f.setTime("00:03:00");
        f.setImg("kf1.png");
        f.setSort(1);
        f.setId_course("k-1");
        f.setName_course("کتاب صوتی آرامش");
        f.setId_train("k-1");
        f.setName_train("کتاب صوتی آرامش");
        // The row takes whatever uuid is stored when store runs, which is after setUp's login.
        f.setUser_id(new ClsSharedPreference(context).get_uuid());
        // Each helper opens and closes its own adapter instead of sharing one across calls.
        DbAdapter db = new DbAdapter(context);
        db.open();
        db.INSERT_Files(f);
        db.close();
    }

    private Obj_File row(String id) {
        DbAdapter db = new DbAdapter(context);
        db.open();
        Obj_File f = db.SELECT_ITEM_DOWNLOAD(id);
        db.close();
        return f;
    }

    /** The file as the stand-in serves it under file_url. */
    private byte[] served(String token) throws Exception {
        // Expected bytes come from the server on each call, not from a copy kept in the test.
        try (java.io.InputStream in = new java.net.URL(server.baseUrl() + "files/" + token).openStream()) {
            return in.readAllBytes();
        }
    }

    private File voiceFile(String token) {
        // The 2 matches the type that store writes for these rows.
        return Global.getProviderFindFile(context).getFileByType(Global.namefileEncrtput(token), 2);
    }

    @Test
    public void downloadListRunsTheQueuedFileAndResumesAStoppedOne() throws Exception {
        resumeFromTheList();
    }

    @Test
    public void stoppedFileResumedFromAServerIgnoringRangeIsStoredWhole() throws Exception {
        // The first flag makes the server ignore Range. With a 1000-byte part already on disk, the
        // flow below still has to end with exactly the whole file, not the part followed by a full
        // copy.
        server.serveFiles(true, false);
        resumeFromTheList();
    }

    private void resumeFromTheList() throws Exception {
        store("kf-1", VOICE, 0);
        // A stopped download left the first half of the file behind: the service asks for the rest.
        File part = new File(Global.getProviderFindFile(context).getActiveDirFileVoice(), Global.namefileEncrtput(VOICE));
        part.getParentFile().mkdirs();
        byte[] whole = served(VOICE);
        // Only bytes 0 to 999 are written, so finishing the file means getting the rest from byte
        // 1000 onward.
        Files.write(part.toPath(), java.util.Arrays.copyOf(whole, 1000));

        Act_ListDownload list = Robolectric.buildActivity(Act_ListDownload.class,
                new Intent(context, Act_ListDownload.class).putExtra("id_file", "kf-1")).setup().get();
        assertEquals(1, list.rv_download.getAdapter().getItemCount());
        // Opening the list with id_file starts DlResumService for the queued row, and that start
        // intent is reused below.
        Intent service = shadowOf(context).getNextStartedService();
        assertEquals(DlResumService.class.getName(), service.getComponent().getClassName());
        // handleIntent runs the download on the test thread. waitUntil then allows for whatever
        // later closes the list.
        Robolectric.buildIntentService(DlResumService.class, service).create().handleIntent();
        AppSession.waitUntil(list::isFinishing);

        // Status 2 marks the row done, as in store's comment.
        assertEquals(2, row("kf-1").getStatus());
        assertTrue(java.util.Arrays.equals(whole, Files.readAllBytes(voiceFile(VOICE).toPath())));
        assertTrue(list.isFinishing());
    }

    /** Opens the download list, which starts the service for the queued file; returns that start. */
    private Intent listStart() {
        // The screen is built only for the service start it makes.
        Robolectric.buildActivity(Act_ListDownload.class, new Intent(context, Act_ListDownload.class).putExtra("id_file", "kf-1")).setup();
        return shadowOf(context).getNextStartedService();
    }

    @Test
    public void fileSentWithoutALengthCompletes() throws Exception {
        store("kf-1", VOICE, 0);
        // The second flag makes the server send the file without a length. The row must still
        // reach 2 and the bytes must match.
        server.serveFiles(false, true);
        Robolectric.buildIntentService(DlResumService.class, listStart()).create().handleIntent();
        assertEquals(2, row("kf-1").getStatus());
        assertArrayEquals(served(VOICE), Files.readAllBytes(voiceFile(VOICE).toPath()));
    }

    /** The last queued file received whole: when the service then stops, its finished notice stays and the list still hears the end. */
    @Test
    public void finishedFileKeepsItsNoticeWhenTheServiceStops() throws Exception {
        store("kf-1", VOICE, 0);
        // Registered before the service runs, so the broadcast sent when it stops is captured.
        List<Intent> ended = received("destroy_download");
        Robolectric.buildIntentService(DlResumService.class, listStart()).create().handleIntent().destroy();
        // LocalBroadcastManager delivers through the main looper, so the captured list fills only
        // after idling.
        shadowOf(Looper.getMainLooper()).idle();
        // Looks up the notification posted with id 0.
        assertNotNull(shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0));
        // The list hears canceltype -1. The default of 0 would fail here if the extra were
        // missing.
        assertEquals(-1, ended.get(0).getIntExtra("canceltype", 0));
    }

    @Test
    public void startRequestQueuedWhileTheQueueEndsStillRuns() throws Exception {
        // A second voice path that differs only in its file name.
        String voice2 = VOICE.replace("kf1", "kf2");
        store("kf-1", VOICE, 0);
        // Status 1 is the stopped state, the one the dialog's status button resumes.
        store("kf-2", voice2, 1);
        // The list starts the queued file; the stopped one is asked for by id, as its row's start does.
        Robolectric.buildService(DlResumService.class, listStart()).create().startCommand(0, 1)
                .withIntent(new Intent(context, DlResumService.class).putExtra("idfile", "kf-2")).startCommand(0, 2);
        // buildService runs onStartCommand twice, so the second request arrives while the first
        // may still be running. waitUntil polls until kf-2 is done.
        assertTrue(AppSession.waitUntil(() -> row("kf-2").getStatus() == 2));
        assertEquals(2, row("kf-1").getStatus());
        assertArrayEquals(served(voice2), Files.readAllBytes(voiceFile(voice2).toPath()));
    }

    @Test
    public void channelFileResumedFromAServerIgnoringRangeIsStoredWhole() throws Exception {
        String link = "uploads/01-01-2025/voice/dec/ch-1.mp3";
        // Channel files live in their own folder, apart from course voices.
        File part = new File(Global.getProviderFindFile(context).getActiveDirFileChannel(), Global.namefileEncrtput(link));
        byte[] whole = served(link);
        part.getParentFile().mkdirs();
        Files.write(part.toPath(), java.util.Arrays.copyOf(whole, 1000));
        server.serveFiles(true, false);
        // The extras a channel post's download button gives (Adapter_Single_Channel.doDownload).
        Dialog_Downloading dialog = Robolectric.buildActivity(Dialog_Downloading.class, new Intent(context, Dialog_Downloading.class)
                .putExtra("link", link).putExtra("name_file", Global.namefileEncrtput(link)).putExtra("text", "ch-1")).setup().get();
        // The dialog's start intent goes to DlResumService_Chat, not DlResumService.
        Robolectric.buildIntentService(DlResumService_Chat.class, shadowOf(context).getNextStartedService()).create().handleIntent();
        assertTrue(AppSession.waitUntil(dialog::isFinishing));
        // The 1000-byte part must end as the whole file even though the server sent it from the
        // start.
        assertArrayEquals(whole, Files.readAllBytes(part.toPath()));
    }

    /** The dialog a channel post's download button opens (Adapter_Single_Channel.doDownload): the service start it makes. */
    private Intent channelStart(String link) {
        Robolectric.buildActivity(Dialog_Downloading.class, new Intent(context, Dialog_Downloading.class)
                .putExtra("link", link).putExtra("name_file", Global.namefileEncrtput(link)).putExtra("text", link)).setup();
        return shadowOf(context).getNextStartedService();
    }

    private File channelFile(String link) {
        return new File(Global.getProviderFindFile(context).getActiveDirFileChannel(), Global.namefileEncrtput(link));
    }

    /** A channel file received whole: when the service then stops, its finished notice stays and no cancel is sent. */
    @Test
    public void finishedChannelFileKeepsItsNoticeWhenTheServiceStops() throws Exception {
        String link = "uploads/01-01-2025/voice/dec/ch-2.mp3";
        // Deleted so the download starts from nothing.
        channelFile(link).delete();
        List<Intent> cancelled = received("destroy_download");
        Robolectric.buildIntentService(DlResumService_Chat.class, channelStart(link)).create().handleIntent().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0));
        // Unlike the course list, no destroy_download broadcast is expected here.
        assertTrue(cancelled.isEmpty());
    }

    /** A second channel file asked for while the service still runs is handled by the same service, and stored whole. */
    @Test
    public void secondChannelFileForTheRunningServiceIsStoredWhole() throws Exception {
        String first = "uploads/01-01-2025/voice/dec/ch-2.mp3", second = "uploads/01-01-2025/voice/dec/ch-3.mp3";
        channelFile(first).delete();
        channelFile(second).delete();
        byte[] whole = served(second);
        // Each channelStart opens a new dialog, and both start intents go to this one service
        // instance.
        Robolectric.buildService(DlResumService_Chat.class, channelStart(first)).create().startCommand(0, 1)
                .withIntent(channelStart(second)).startCommand(0, 2);
        // There is no row to poll here, so the test waits until the file's length reaches the full
        // size.
        assertTrue(AppSession.waitUntil(() -> channelFile(second).length() == whole.length));
        assertArrayEquals(whole, Files.readAllBytes(channelFile(second).toPath()));
    }

    /** Downloads → training → course → voice tab → the file row: the PlayerService intent it starts. */
    private Intent playFromOfflineLists() throws Exception {
        // The row is stored as done and its file written in full, as a finished download appears
        // in the offline lists.
        store("kf-1", VOICE, 2);
        File f = new File(Global.getProviderFindFile(context).getActiveDirFileVoice(), Global.namefileEncrtput(VOICE));
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), served(VOICE));

        Act_Offline_Train trains = Robolectric.buildActivity(Act_Offline_Train.class, new Intent(context, Act_Offline_Train.class)).setup().get();
        // Each click starts the next screen. AppSession.nextStarted passes that intent on to the
        // next buildActivity.
        TrainingTest.row(trains.rvList, 0).itemView.findViewById(R.id.rl_Item).performClick();
        Act_Offline_Course courses = Robolectric.buildActivity(Act_Offline_Course.class, AppSession.nextStarted(trains)).setup().get();
        TrainingTest.row(courses.rvList, 0).itemView.findViewById(R.id.rl_Item).performClick();
        Act_Offline_File files = Robolectric.buildActivity(Act_Offline_File.class, AppSession.nextStarted(courses)).setup().get();
        // The voice tab's list sits in a fragment, and its row view id is rl_item, not rl_Item.
        TrainingTest.row(files.voiceFragment.rvList, 0).itemView.findViewById(R.id.rl_item).performClick();
        playerScreen = AppSession.nextStarted(files);
        assertEquals(Act_PlayFile_New.class.getName(), playerScreen.getComponent().getClassName());
        // The row starts both the player screen and a PlayerService. The screen is kept and the
        // service start is returned.
        return shadowOf(context).getNextStartedService();
    }

    @Test
    public void offlineVoiceRowStartsThePlayerWithItsNotificationControls() throws Exception {
        List<Intent> sent = received("player_string");
        Intent start = playFromOfflineLists();
        // The action carries the prefix that command also builds on.
        assertEquals("vesam.company.training.component.action.startservicep", start.getAction());
        assertEquals("k-1", start.getStringExtra("course_uuid"));

        ServiceController<PlayerService> player = Robolectric.buildService(PlayerService.class, start).create().startCommand(0, 1);
        Notification n = shadowOf(player.get()).getLastForegroundNotification();
        // The foreground notice has four controls, and index 1 is play/pause.
        assertEquals(4, n.actions.length);
        // Counts the player_string broadcasts so far, so the next step can show that a new one
        // arrived.
        int shown = sent.size();
        assertTrue(shown > 0);
        // The first broadcast carries a Par_Music for the tapped file.
        assertEquals("kf-1", ((Par_Music) sent.get(0).getParcelableExtra("musicpl")).getFile_id());
        // The play/pause control goes back to the service, which answers with the player state.
        Intent play = shadowOf(n.actions[1].actionIntent).getSavedIntent();
        assertEquals("vesam.company.training.component.action.play", play.getAction());
        // Sends the control's saved intent back as a start command, which is what tapping it does.
        player.withIntent(play).startCommand(0, 2);
        assertTrue(sent.size() > shown);
    }

    /** A headset's pause key, as the system hands it to the player screen's media session, leaves the player service running. */
    @Test
    public void headsetPauseKeyOnThePlayerScreenKeepsThePlayerService() throws Exception {
        ServiceController<PlayerService> player = runningPlayer();
        Act_PlayFile_New screen = Robolectric.buildActivity(Act_PlayFile_New.class, playerScreen).setup().get();
        pressPause(player, ReflectionHelpers.getField(screen, "mediaSession"));
    }

    /** The same key on a screen with the bottom player (the downloads' training list) also leaves the service running. */
    @Test
    public void headsetPauseKeyOnTheBottomPlayerKeepsThePlayerService() throws Exception {
        ServiceController<PlayerService> player = runningPlayer();
        Act_Offline_Train trains = Robolectric.buildActivity(Act_Offline_Train.class, new Intent(context, Act_Offline_Train.class)).setup().get();
        pressPause(player, ReflectionHelpers.getField(trains, "mMediaSession"));
    }

    private ServiceController<PlayerService> runningPlayer() throws Exception {
        ServiceController<PlayerService> player = Robolectric.buildService(PlayerService.class, playFromOfflineLists()).create().startCommand(0, 1);
        // Registers the player as running in the shadow ActivityManager, so any check of running
        // services finds PlayerService.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(context, PlayerService.class);
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
        return player;
    }

    /** Hands the pause key to the screen's media session and the command it sends to the service. */
    private void pressPause(ServiceController<PlayerService> player, Object session) {
        // Cleared so getNextStartedService returns only what the pause key starts.
        shadowOf(context).clearStartedServices();
        // Calls dispatchMediaButton reflectively, as the system would, with a key-down pause event
        // from a remote user named "headset".
        ReflectionHelpers.callInstanceMethod(session, "dispatchMediaButton",
                ClassParameter.from(MediaSessionManager.RemoteUserInfo.class, new MediaSessionManager.RemoteUserInfo("headset", 0, 0)),
                ClassParameter.from(Intent.class, new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PAUSE))));
        // Lets the session's callback run on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        // Forwards whatever start the callback made to the service. The check is that it did not
        // stop itself.
        player.withIntent(shadowOf(context).getNextStartedService()).startCommand(0, 2);
        assertFalse(shadowOf(player.get()).isStoppedBySelf());
    }

    @Test
    public void watchTimeIsStoredAndReportedOnTheNextStart() throws Exception {
        // Started once and destroyed: the view_file row is written but not yet sent, so isSend is
        // "0".
        Robolectric.buildService(PlayerService.class, playFromOfflineLists()).create().startCommand(0, 1).destroy();
        assertEquals("0", viewOf("kf-1").getIsSend());
        // The next start of the app sends what view_file holds (file-study/send) and marks it sent.
        AppSession.mainFromSplash(context);
        // Sending may finish after mainFromSplash returns, so the test polls.
        assertTrue(AppSession.waitUntil(() -> "1".equals(viewOf("kf-1").getIsSend())));
    }

    private Obj_ViewFile viewOf(String id) {
        DbAdapter db = new DbAdapter(context);
        db.open();
        // Looks up the row for this file id with an empty first argument.
        Obj_ViewFile v = db.SELECT_ViewFile("", id);
        db.close();
        return v;
    }

    private List<Intent> received(String action) {
        List<Intent> got = new ArrayList<>();
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent i) {
                got.add(i);
            }
        }, new IntentFilter(action));
        return got;
    }

    private Intent command(String action) {
        // Builds a PlayerService command from the shared action prefix and a suffix.
        return new Intent(context, PlayerService.class).setAction("vesam.company.training.component.action." + action);
    }

    /** The player screen's sleep menu, chosen at 15 then at 30 minutes: the first timer no longer runs out. */
    @Test
    public void aSecondSleepTimerReplacesTheFirst() throws Exception {
        List<Intent> finished = received("countdownfinish_string");
        ServiceController<PlayerService> player = Robolectric.buildService(PlayerService.class, playFromOfflineLists()).create().startCommand(0, 1);
        // A 15-minute timer, then a 30-minute one.
        player.withIntent(command("countdown").putExtra("countdown", 15)).startCommand(0, 2);
        player.withIntent(command("countdown").putExtra("countdown", 30)).startCommand(0, 3);
        // At 16 minutes the first timer would have run out, while the second still has 30 - 16 =
        // 14 minutes left.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(16));
        assertTrue(finished.isEmpty());
        // So no countdownfinish_string was heard and countdownMillis is still positive.
        assertTrue(player.get().countdownMillis > 0);
    }

    /**
     * After playback ended the player screen's bookmark button sends pause_channel, which starts the
     * service again without a player; a speed choice then reaches that running service.
     */
    @Test
    public void pauseAndSpeedReachAServiceWithoutAPlayer() {
        // Started directly with pause_channel and without playFromOfflineLists, so no player
        // exists.
        ServiceController<PlayerService> player = Robolectric.buildService(PlayerService.class, command("pause_channel")).create().startCommand(0, 1);
        player.withIntent(command("speed").putExtra("speed", 1.4f)).startCommand(0, 2);
        // The speed command is handled without creating a player.
        assertNull(player.get().mPlayer);
    }

    /** Another app ducks the audio for a while: the music volume drops a step and then comes back. */
    @Test
    public void duckingLowersTheMusicVolumeAStepAndRestoresIt() throws Exception {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // From 8, ducking should lower the volume one step to 7, and regaining focus should bring
        // it back to 8.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 8, 0);
        Robolectric.buildService(PlayerService.class, playFromOfflineLists()).create().startCommand(0, 1);
        // Takes the listener from the last focus request, so the test can drive focus changes
        // directly.
        AudioManager.OnAudioFocusChangeListener focus = shadowOf(audio).getLastAudioFocusRequest().listener;
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
        assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertEquals(8, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}
