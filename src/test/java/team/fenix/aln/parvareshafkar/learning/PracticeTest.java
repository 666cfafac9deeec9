/*
 * Exercises practices under Robolectric against a local ApiServer. It covers opening them from a
 * training page, the server's system practices, practices the user adds, and the alarms and
 * notifications set for those practices. The static helpers trainingPage, view and text are shared
 * with PracticeAndPushTest, and they rest on TrainingTest.row, which waits until a RecyclerView
 * has bound the wanted row. Alarm tests keep a fixed order: take the exact-alarm request
 * Act_All_Practice starts when created, add a practice, then answer that request and the battery
 * request through allowAlarms. After that, the shadow AlarmManager holds the scheduled alarms.
 */
package team.fenix.aln.parvareshafkar.learning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import apiserver.ApiServer;
import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.AppTestRunner;
import team.fenix.aln.parvareshafkar.AppSession;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Activity.Act_Main;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.fragment.Frg_Main_Train;
import team.fenix.aln.parvareshafkar.Base_Partion.Practice.Act_Add_Practice;
import team.fenix.aln.parvareshafkar.Base_Partion.Practice.Act_Show_Practice;
import team.fenix.aln.parvareshafkar.Base_Partion.Practice.Act_System_Practice;
import team.fenix.aln.parvareshafkar.Base_Partion.Practice.All_Practice.Act_All_Practice;
import team.fenix.aln.parvareshafkar.Base_Partion.Practice.Dialog_ShowPractice;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Fragment.Train.Frg_Training;
import team.fenix.aln.parvareshafkar.Offline_Practice.NewService.AlarmBroadcastReceiver2;

/** Practices: the training page's button, the system practices, the user's own, their alarms. */
@RunWith(AppTestRunner.class)
public class PracticeTest {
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
    public void tearDown() {
        AppSession.reset(server);
    }

    /** Splash → Act_Main trainings tab → the first training's page (t-1), loaded. */
    static Frg_Training trainingPage(Context context) throws Exception {
        Act_Main main = AppSession.mainFromSplash(context);
        Frg_Main_Train tab = AppSession.fragment(main, Frg_Main_Train.class);
        // Position 0 of the tab's list is training t-1.
        TrainingTest.row(tab.recyclerTrains, 0).itemView.findViewById(R.id.cl_item).performClick();
        Act_Training_Single page = Robolectric.buildActivity(Act_Training_Single.class, AppSession.nextStarted(main)).setup().get();
        RecyclerView buttons = page.trainingFragment.rvBtn;
        // The buttons arrive from the server, so callers always get a page whose rvBtn already has
        // rows.
        assertTrue(AppSession.waitUntil(() -> buttons.getAdapter() != null && buttons.getAdapter().getItemCount() > 0));
        return page.trainingFragment;
    }

    /**
     * The generic return lets callers choose the view type where they call it, as text does with
     * TextView; a wrong type fails with ClassCastException at that point.
     */
    static <V extends View> V view(RecyclerView list, int position, int id) throws Exception {
        return TrainingTest.row(list, position).itemView.findViewById(id);
    }

    static String text(RecyclerView list, int position, int id) throws Exception {
        return PracticeTest.<TextView>view(list, position, id).getText().toString();
    }

    private ActivityController<Act_All_Practice> allPractices() throws Exception {
        // The intent the training page's button holds.
        ActivityController<Act_All_Practice> c = Robolectric.buildActivity(Act_All_Practice.class,
                new Intent(context, Act_All_Practice.class)).setup();
        // Exactly one training-title row is expected from the server's data before the controller
        // is handed back.
        assertTrue(AppSession.waitUntil(() -> c.get().rvTrainPractice.getAdapter() != null
                && c.get().rvTrainPractice.getAdapter().getItemCount() == 1));
        return c;
    }

    /** "Add practice" filled in as a user does: every day (the default) at 8:30. */
    private void addPractice(Act_All_Practice all, String title) throws Exception {
        all.findViewById(R.id.tvAddPractice).performClick();
        Act_Add_Practice add = Robolectric.buildActivity(Act_Add_Practice.class, AppSession.nextStarted(all)).setup().get();
        add.edt_subject.setText(title);
        // The content holds HTML bold tags; the alarm test later expects the notification text
        // without them.
        add.edt_content.setText("<b>ده دقیقه</b> بازی");
        add.tvTime.performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 8:30 is the time the alarm test expects as the trigger hour and minute.
        picker.updateTime(8, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper(); // ButterKnife takes one click at a time
        // tvSabt saves the practice, and isFinishing confirms the form passed its checks.
        add.tvSabt.performClick();
        assertTrue(add.isFinishing());
    }

    /** Act_All_Practice asks for exact alarms, then battery; once both answer, the alarms are set. */
    private ShadowAlarmManager allowAlarms(Act_All_Practice all, Intent exactAlarmRequest) throws Exception {
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, exactAlarmRequest.getAction());
        // Answering RESULT_OK to the exact-alarm request makes the activity start the battery
        // request. Only after that one is answered are the alarms placed.
        shadowOf(all).receiveResult(exactAlarmRequest, Activity.RESULT_OK, null);
        Intent battery = AppSession.nextStarted(all);
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, battery.getAction());
        shadowOf(all).receiveResult(battery, Activity.RESULT_OK, null);
        return shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
    }

    /**
     * Finds the alarm whose PendingIntent carries the practice id under
     * AlarmBroadcastReceiver2._ID, with 0 read when the extra is absent. It returns null when no
     * alarm matches, which the test for a practice turned off relies on.
     */
    private static ShadowAlarmManager.ScheduledAlarm alarmOf(ShadowAlarmManager alarms, int id) {
        for (ShadowAlarmManager.ScheduledAlarm a : alarms.getScheduledAlarms())
            if (shadowOf(a.operation).getSavedIntent().getIntExtra(AlarmBroadcastReceiver2._ID, 0) == id)
                return a;
        return null;
    }

    /** A restart drops every alarm, then the system sends BOOT_COMPLETED. */
    private void reboot(ShadowAlarmManager alarms) {
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Cancelling each operation empties the shadow list. This is checked before the boot
        // broadcast, so any alarm found afterwards was set by the boot handling.
        for (ShadowAlarmManager.ScheduledAlarm a : alarms.getScheduledAlarms()) manager.cancel(a.operation);
        assertNull(alarms.peekNextScheduledAlarm());
        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // The broadcast is delivered on the main looper, so the looper is idled to let the
        // receivers run.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Clicks the user's practice at position 0 and reads the id extra of the intent it starts,
     * without building that activity. It assumes the user's list has a row at position 0.
     */
    private static int myPracticeId(Act_All_Practice all) throws Exception {
        view(all.rvMyPractice, 0, R.id.llItem).performClick();
        return AppSession.nextStarted(all).getIntExtra("id", 0);
    }

    @Test
    public void trainingPageOpensPracticesWhoseTitleListsTheSystemPractices() throws Exception {
        Frg_Training training = trainingPage(context);
        RecyclerView buttons = training.rvBtn;
        // practices stays -1 when no button's title matches, and the row lookup below then fails.
        int practices = -1;
        for (int i = 0; i < buttons.getAdapter().getItemCount(); i++)
            if ("تمرین ها".equals(text(buttons, i, R.id.tvTitle))) practices = i;
        TrainingTest.row(buttons, practices).itemView.findViewById(R.id.cvItem).performClick();
        Intent next = AppSession.nextStarted(training.getActivity());
        assertEquals(Act_All_Practice.class.getName(), next.getComponent().getClassName());

        Act_All_Practice all = Robolectric.buildActivity(Act_All_Practice.class, next).setup().get();
        RecyclerView titles = all.rvTrainPractice;
        assertTrue(AppSession.waitUntil(() -> titles.getAdapter() != null && titles.getAdapter().getItemCount() == 1));
        assertEquals("دوره فرزندپروری", text(titles, 0, R.id.tv_title));
        // ll_click on the title row starts the system practices for that training, keyed by the
        // training's uuid.
        view(titles, 0, R.id.ll_click).performClick();

        Intent month = AppSession.nextStarted(all);
        assertEquals("t-1", month.getStringExtra("uuid"));
        Act_System_Practice system = Robolectric.buildActivity(Act_System_Practice.class, month).setup().get();
        assertTrue(AppSession.waitUntil(() -> system.rvItem.getAdapter() != null));
        assertEquals(1, system.rvItem.getAdapter().getItemCount());
        assertEquals("تمرین گفتگو", text(system.rvItem, 0, R.id.tvTitle));
    }

    @Test
    public void addedPracticeIsListedShownAndDeleted() throws Exception {
        ActivityController<Act_All_Practice> c = allPractices();
        Act_All_Practice all = c.get();
        // The empty-state view shows before any practice is added.
        assertEquals(View.VISIBLE, all.tvNoitemMyPractice.getVisibility());
        addPractice(all, "تمرین من");
        // The screen is paused and resumed so it reloads the user's practices.
        c.pause().resume();
        assertEquals(1, all.rvMyPractice.getAdapter().getItemCount());

        view(all.rvMyPractice, 0, R.id.llItem).performClick();
        Intent show = AppSession.nextStarted(all);
        assertEquals(Dialog_ShowPractice.class.getName(), show.getComponent().getClassName());
        Dialog_ShowPractice dialog = Robolectric.buildActivity(Dialog_ShowPractice.class, show).setup().get();
        assertEquals("تمرین من", dialog.tvTitle.getText().toString());
        // Only the time at the end of tvDay is checked.
        assertTrue(dialog.tvDay.getText().toString().endsWith("ساعت 8:30"));

        dialog.findViewById(R.id.tvDelete).performClick();
        // Delete asks for confirmation in a dialog, and tv_ok_dialog confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok_dialog).performClick();
        assertTrue(dialog.isFinishing());
        c.pause().resume();
        assertEquals(0, all.rvMyPractice.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, all.tvNoitemMyPractice.getVisibility());
    }

    @Test
    public void allowedAlarmsAreSetForEachPracticeAtItsTime() throws Exception {
        ActivityController<Act_All_Practice> c = allPractices();
        Act_All_Practice all = c.get();
        // The exact-alarm request is started when the screen is created, so it is taken before the
        // practice is added and answered only afterwards.
        Intent exact = AppSession.nextStarted(all);
        addPractice(all, "تمرین من");
        ShadowAlarmManager alarms = allowAlarms(all, exact);

        // Two alarms are scheduled, the added practice's among them.
        assertEquals(2, alarms.getScheduledAlarms().size());
        // The expected trigger is today at 8:30:00.000, moved to tomorrow if that moment is not
        // later than now. For example, a run at 9:00 expects 8:30 the next day, and a run at 7:00
        // expects 8:30 the same day.
        Calendar at = Calendar.getInstance();
        at.set(Calendar.HOUR_OF_DAY, 8);
        at.set(Calendar.MINUTE, 30);
        at.set(Calendar.SECOND, 0);
        at.set(Calendar.MILLISECOND, 0);
        if (at.getTimeInMillis() <= System.currentTimeMillis()) at.add(Calendar.DATE, 1);
        // The screen is resumed so the list shows the new practice, whose id myPracticeId reads.
        c.pause().resume();
        assertEquals(at.getTimeInMillis(), alarmOf(alarms, myPracticeId(all)).triggerAtTime);
    }

    @Test
    public void alarmShowsThePracticeAndBootSetsTheAlarmsAgain() throws Exception {
        ActivityController<Act_All_Practice> c = allPractices();
        Act_All_Practice all = c.get();
        Intent exact = AppSession.nextStarted(all);
        addPractice(all, "تمرین من");
        ShadowAlarmManager alarms = allowAlarms(all, exact);
        c.pause().resume();
        int id = myPracticeId(all);

        // fireAlarm sends the alarm's PendingIntent; idling the looper then lets the receiver post
        // the notification under the practice's id.
        alarms.fireAlarm(alarmOf(alarms, id));
        ShadowLooper.idleMainLooper();
        Notification n = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
        assertEquals("تمرین من", n.extras.getString(Notification.EXTRA_TITLE));
        // The bold tags stored in the content are gone from the notification text.
        assertEquals("ده دقیقه بازی", n.extras.getString(Notification.EXTRA_TEXT));
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        Act_Show_Practice page = Robolectric.buildActivity(Act_Show_Practice.class, tap).setup().get();
        assertEquals("تمرین من", page.tvTitle.getText().toString());
        // tv_title shows a fixed string resource, separate from tvTitle, which holds the
        // practice's title.
        assertEquals(context.getString(R.string.recivePractice), page.tv_title.getText().toString());

        reboot(alarms);
        // Both alarms are back after the boot broadcast, even though reboot emptied the list.
        assertEquals(2, alarms.getScheduledAlarms().size());
    }

    // ---- rules

    @Test
    public void practiceTurnedOffOnItsPageIsNeitherShownNorSetAgain() throws Exception {
        ActivityController<Act_All_Practice> c = allPractices();
        Act_All_Practice all = c.get();
        Intent exact = AppSession.nextStarted(all);
        addPractice(all, "تمرین من");
        ShadowAlarmManager alarms = allowAlarms(all, exact);
        c.pause().resume();
        int id = myPracticeId(all);
        ShadowAlarmManager.ScheduledAlarm alarm = alarmOf(alarms, id);

        // Clicking swStatus turns the practice off. The alarm that was already scheduled is still
        // fired, to show that the receiver posts nothing for it.
        view(all.rvMyPractice, 0, R.id.swStatus).performClick();
        alarms.fireAlarm(alarm);
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id));

        reboot(alarms);
        // After the reboot, the practice that was turned off gets no alarm back.
        assertNull(alarmOf(alarms, id));
    }

    @Test
    public void practiceWithAShortTitleIsNotSaved() throws Exception {
        ActivityController<Act_All_Practice> c = allPractices();
        c.get().findViewById(R.id.tvAddPractice).performClick();
        Act_Add_Practice add = Robolectric.buildActivity(Act_Add_Practice.class, AppSession.nextStarted(c.get())).setup().get();
        // A two-letter title is refused: the form stays open and no practice is listed.
        add.edt_subject.setText("ab");
        add.edt_content.setText("متن");
        add.tvSabt.performClick();
        assertFalse(add.isFinishing());
        c.pause().resume();
        assertEquals(0, c.get().rvMyPractice.getAdapter().getItemCount());
    }
}
