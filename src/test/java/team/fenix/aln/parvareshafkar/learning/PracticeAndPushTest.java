/*
 * Exercises reminders, push-notification settings and incoming Firebase messages under Robolectric
 * against a local ApiServer, with a logged-in session before each test. Reminder and settings
 * tests walk the app's screens by clicking views, building each activity from the intent the
 * previous one started. Push tests feed MyFirebaseMessagingService the raw intents Firebase
 * delivers. They then read the posted notifications back from the shadow NotificationManager by
 * id, and the intent each tap would start from its PendingIntent. tearDown also puts the overlay
 * permission back and empties ApiClient's static retrofit field, so nothing of one test's server
 * or permissions carries into the next.
 */
package team.fenix.aln.parvareshafkar.learning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;
import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.AppTestRunner;
import team.fenix.aln.parvareshafkar.AppSession;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Activity.ChannelSingle.Act_ChannelSingle;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Model.ObjMuteChannel;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Activity.Act_Main;
import team.fenix.aln.parvareshafkar.Base_Partion.Reminder.Add_Reminder.Act_AddReminder;
import team.fenix.aln.parvareshafkar.Base_Partion.Reminder.ReminderList.Act_ReminderList;
import team.fenix.aln.parvareshafkar.Base_Partion.Setting_Push.Activity.Act_Setting_Push;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Fragment.Train.Frg_Training;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Network.ApiClient;
import team.fenix.aln.parvareshafkar.PushNotification.MyFirebaseMessagingService;

/** Reminders of a training, push-notification settings, and pushes the app receives. */
@RunWith(AppTestRunner.class)
public class PracticeAndPushTest {
    private ApiServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        context = RuntimeEnvironment.getApplication();
        AppSession.pointAt(context, server);
        AppSession.login(context, server);
    }

    @After
    public void tearDown() throws Exception {
        AppSession.reset(server);
        // The overlay permission is a static shadow setting that outlives the test, so it is set
        // back to false for the next one.
        ShadowSettings.setCanDrawOverlays(false);
        // The field is private and static, so it is reached through reflection and set to null; if
        // it were left set, the next test's requests would reuse it.
        java.lang.reflect.Field retrofit = ApiClient.class.getDeclaredField("retrofit"); // holds this test's server url
        retrofit.setAccessible(true);
        retrofit.set(null, null);
    }

    // ---- reminders

    @Test
    public void reminderIconOpensRemindersWhereAnAddedOneIsListed() throws Exception {
        // PracticeTest.trainingPage goes from the splash to t-1's loaded training page.
        Frg_Training training = PracticeTest.trainingPage(context);
        training.iv_reminder.performClick();
        // Two intents are taken here: the reminder list and the battery-optimisation request,
        // checked in the order nextStarted returns them.
        Intent next = AppSession.nextStarted(training.getActivity());
        Intent battery = AppSession.nextStarted(training.getActivity()); // asked for before the list opens
        assertEquals(android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, battery.getAction());
        assertEquals(Act_ReminderList.class.getName(), next.getComponent().getClassName());
        ActivityController<Act_ReminderList> c = Robolectric.buildActivity(Act_ReminderList.class, next).setup();
        Act_ReminderList list = c.get();
        // tv_noItem is read as a static field of Act_ReminderList; it is visible because no
        // reminder exists yet.
        assertEquals(View.VISIBLE, Act_ReminderList.tv_noItem.getVisibility());

        list.tv_add_conversation.performClick(); // without the overlay permission: a toast, nothing opens
        assertNull(shadowOf(list).getNextStartedActivity());
        // The looper is idled before the second click, as in PracticeTest.addPractice, so that
        // click is taken now that the permission is granted.
        ShadowSettings.setCanDrawOverlays(true);
        ShadowLooper.idleMainLooper();
        list.tv_add_conversation.performClick();
        Act_AddReminder add = Robolectric.buildActivity(Act_AddReminder.class, AppSession.nextStarted(list)).setup().get();
        add.et_title.setText("مرور جلسه");
        add.et_content.setText("جلسه دوم را مرور کن");
        // Position 2 of the day spinner gives the day name asserted on the list row below.
        add.sp_day.setSelection(2);
        add.tv_time.performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The picker is set to 21:05 and confirmed with its positive button; the looper is then
        // idled so the submit click is accepted.
        picker.updateTime(21, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        add.findViewById(R.id.tv_submit).performClick();
        // isFinishing shows that the form accepted the reminder and closed itself.
        assertTrue(add.isFinishing());

        // The list is paused and resumed so it reloads and shows the new reminder without the
        // activity being rebuilt.
        c.pause().resume();
        assertEquals(1, list.rvList.getAdapter().getItemCount());
        assertEquals("مرور جلسه", PracticeTest.text(list.rvList, 0, R.id.tv_title));
        assertEquals("دوشنبه", PracticeTest.text(list.rvList, 0, R.id.tv_day_reminder));
        assertEquals("21:05", PracticeTest.text(list.rvList, 0, R.id.tv_time_reminder));
    }

    // ---- push settings

    private Act_Setting_Push pushSettings(Act_Main main) throws Exception {
        // Act_Main's OnclickListener is called directly with the settings entry's label, as a tap
        // on that entry would do.
        main.OnclickListener("تنظیمات پوش نوتیفیکیشن");
        Intent next = AppSession.nextStarted(main);
        assertEquals(Act_Setting_Push.class.getName(), next.getComponent().getClassName());
        Act_Setting_Push settings = Robolectric.buildActivity(Act_Setting_Push.class, next).setup().get();
        // The adapter is only set once the server answers, so the test waits for it; the server's
        // data holds two groups.
        assertTrue(AppSession.waitUntil(() -> settings.rv_train.getAdapter() != null));
        assertEquals(2, settings.rv_train.getAdapter().getItemCount());
        return settings;
    }

    /**
     * rv_train rows each hold a nested rv_list of switches, and this reads the first switch of the
     * first group. The view is fetched again on each call, so after a fresh settings screen it
     * reflects the rows bound there.
     */
    private static Switch firstSwitch(Act_Setting_Push settings) throws Exception {
        RecyclerView group = PracticeTest.view(settings.rv_train, 0, R.id.rv_list);
        return PracticeTest.view(group, 0, R.id.s_switch);
    }

    @Test
    public void pushSettingSwitchedOffIsSentAndReadBackOff() throws Exception {
        Act_Main main = AppSession.mainFromSplash(context);
        Act_Setting_Push settings = pushSettings(main);
        // The setting starts out on in the server's data.
        assertTrue(firstSwitch(settings).isChecked());
        firstSwitch(settings).performClick();
        settings.tv_submit.performClick();
        assertTrue(AppSession.waitUntil(() -> "تغییرات با موفقیت ثبت شد".equals(ShadowToast.getTextOfLatestToast())));

        // A second settings screen is opened from the same main screen, so its switch shows what
        // the server stored after the submit.
        assertFalse(firstSwitch(pushSettings(main)).isChecked());
    }

    @Test
    public void savingASecondGroupSettingTwiceLeavesTheFirstSettingOn() throws Exception {
        Act_Main main = AppSession.mainFromSplash(context);
        Act_Setting_Push settings = pushSettings(main);
        RecyclerView second = PracticeTest.view(settings.rv_train, 1, R.id.rv_list);
        PracticeTest.<Switch>view(second, 0, R.id.s_switch).performClick();
        for (int i = 0; i < 2; i++) {
            // The toast is reset before each submit, so the wait matches this submit's toast
            // rather than the previous one's.
            ShadowToast.reset();
            settings.tv_submit.performClick();
            assertTrue(AppSession.waitUntil(() -> "تغییرات با موفقیت ثبت شد".equals(ShadowToast.getTextOfLatestToast())));
        }

        assertTrue(firstSwitch(pushSettings(main)).isChecked());
    }

    // ---- pushes

    private MyFirebaseMessagingService receive(String action, String link, int id) {
        // handleIntent takes the shape Firebase delivers: title and body under gcm.notification
        // keys, and action_type, link and id_push as plain data extras.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.handleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("gcm.notification.title", "پیام تازه").putExtra("gcm.notification.body", "متن پیام")
                .putExtra("action_type", action).putExtra("link", link).putExtra("id_push", String.valueOf(id)));
        return service;
    }

    private Notification notification(int id) {
        // Notifications are looked up by the number sent as id_push; getNotification gives null
        // when nothing was posted under that id.
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
    }

    @Test
    public void trainingPushShowsANotificationThatOpensTheTraining() throws Exception {
        AppSession.mainIntentFromSplash(new Intent(context, Splash.class)); // stores the configs that choose the training screen
        receive("training", "t-1", 7);
        Notification n = notification(7);
        assertEquals("پیام تازه", n.extras.getString(Notification.EXTRA_TITLE));
        // getSavedIntent reads the intent wrapped in the notification's PendingIntent, which is
        // what a tap would start.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(Act_Training_Single.class.getName(), tap.getComponent().getClassName());
        assertEquals("t-1", tap.getStringExtra("product_uuid"));
    }

    @Test
    public void pushWithoutLinkOrIdLeavesTheEarlierOneAsItWas() throws Exception {
        // The second push carries neither link nor id_push. It is posted under id 0 and opens
        // Splash, while notification 7 keeps its course link c-1.
        MyFirebaseMessagingService service = receive("course", "c-1", 7);
        service.handleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("gcm.notification.title", "برنامه").putExtra("action_type", "openapp"));

        assertEquals("c-1", shadowOf(notification(7).contentIntent).getSavedIntent().getStringExtra("product_uuid"));
        assertEquals(Splash.class.getName(), shadowOf(notification(0).contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void instagramPushWithoutTheAppOpensTheWebProfile() throws Exception {
        receive("instagram", "parvaresh", 10);
        Intent tap = shadowOf(notification(10).contentIntent).getSavedIntent();
        // The profile is opened as a web URL built from the handle, with no package set, so any
        // browser can take it.
        assertEquals("http://instagram.com/parvaresh", tap.getDataString());
        assertNull(tap.getPackage());
    }

    @Test
    public void tokenRefreshDeliveredByFirebaseIsUploaded() throws Exception {
        // The token is sent as the NEW_TOKEN intent rather than through onNewToken, so it goes
        // through the same entry point Firebase uses.
        Robolectric.setupService(MyFirebaseMessagingService.class)
                .handleIntent(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-2"));
        // server.pushToken reads back the token the server stored for the logged-in test user's
        // number.
        assertTrue(AppSession.waitUntil(() -> "token-2".equals(server.pushToken("9120000001"))));
    }

    @Test
    public void newTokenIsUploadedOnlyWhenAnApiUrlIsStored() throws Exception {
        ClsSharedPreference sp = new ClsSharedPreference(context);
        // token-0 is handled while the stored API url is set empty. After the server's url is
        // stored, token-1 is the one expected on the server.
        sp.setApiUrl("");
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("token-0");
        sp.setApiUrl(server.baseUrl());
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("token-1");
        assertTrue(AppSession.waitUntil(() -> "token-1".equals(server.pushToken("9120000001"))));
    }

    // ---- rules

    @Test
    public void pushOfAMutedChannelIsDroppedAndOfAnotherOneShown() throws Exception {
        // The mute list in preferences holds ch-1 marked as muted, and the pushes below carry
        // channel ids as their link.
        new ClsSharedPreference(context).setMuteChannels(new ArrayList<>(Arrays.asList(new ObjMuteChannel("ch-1", true))));
        receive("singlechannel", "ch-1", 8);
        // null means nothing was posted for id 8, so the muted channel's push was dropped.
        assertNull(notification(8));

        receive("singlechannel", "ch-2", 9);
        Intent tap = shadowOf(notification(9).contentIntent).getSavedIntent();
        assertEquals(Act_ChannelSingle.class.getName(), tap.getComponent().getClassName());
        // The channel page receives the push's link as its uuid extra.
        assertEquals("ch-2", tap.getStringExtra("uuid"));
    }

    @Test
    public void pushSettingsShowRetryWhenTheServerIsDown() throws Exception {
        Act_Main main = AppSession.mainFromSplash(context);
        // The server is stopped after the main screen is built, so only the settings request
        // fails.
        server.stop();
        main.OnclickListener("تنظیمات پوش نوتیفیکیشن");
        Act_Setting_Push settings = Robolectric.buildActivity(Act_Setting_Push.class, AppSession.nextStarted(main)).setup().get();
        assertTrue(AppSession.waitUntil(() -> settings.rlRetry.getVisibility() == View.VISIBLE));
        // No adapter is set when the request fails; rlRetry is shown instead.
        assertNull(settings.rv_train.getAdapter());
    }
}
