/*
 * Registers one AlarmManager alarm for each active practice reminder of the logged-in user, aimed
 * at AlarmBroadcastReceiver2 with the row id and user uuid as extras. schedule reads the rows from
 * the database, lays the user's own title, text, time, day and repeat over the defaults, and works
 * out the next moment at that time of day that is still in the future. AlarmBroadcastReceiver2
 * calls it after boot, and the fields are filled again on each call.
 */
package team.fenix.aln.parvareshafkar.Offline_Practice.NewService;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import team.fenix.aln.parvareshafkar.Base_Partion.Practice.All_Practice.All_PracticePresenter;
import team.fenix.aln.parvareshafkar.Base_Partion.Practice.Model.Obj_PushList;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;

public class SetAlarm {

    private ClsSharedPreference sharedPreference;
    private DbAdapter dbInst;
    private List<Obj_PushList> list_activity;

    /**
     * With no logged-in user the list stays empty and nothing is scheduled.
     */
    public void schedule(Context context) {

        sharedPreference = new ClsSharedPreference(context);
        dbInst = new DbAdapter(context);
        list_activity = new ArrayList<>();

        if (sharedPreference.isLoggedIn()) {
            dbInst.open();
            list_activity = dbInst.SELECT_PUSH_LIST(sharedPreference.get_uuid());
            dbInst.close();
        }

        for (int i = 0; i < list_activity.size(); i++) {

            // Rows for which GET_STATUS_PRACTICE returns 0 from the practice and user statuses get
            // no alarm.
            if (All_PracticePresenter.GET_STATUS_PRACTICE(list_activity.get(i).getPractice_status(), list_activity.get(i).getStatus_user()) != 0) {

                String title = list_activity.get(i).getTitle();
                String content = list_activity.get(i).getDescription();
                String time = list_activity.get(i).getTime();
                String sound = String.valueOf(list_activity.get(i).getSound_user());
                int day = list_activity.get(i).getDay();
                int repeat = list_activity.get(i).getRepeat();

                // Text overrides apply only when non-null and non-empty.
                if (list_activity.get(i).getTitle_user() != null && list_activity.get(i).getTitle_user().length() > 0) {
                    title = list_activity.get(i).getTitle_user();
                }
                if (list_activity.get(i).getDescription_user() != null && list_activity.get(i).getDescription_user().length() > 0) {
                    content = list_activity.get(i).getDescription_user();
                }
                if (list_activity.get(i).getTime_user() != null && list_activity.get(i).getTime_user().length() > 0) {
                    time = list_activity.get(i).getTime_user();
                }

                // Day and repeat are replaced together, and only when both user values exist; each
                // must parse as an integer, or the exception leaves schedule.
                if (list_activity.get(i).getRepeat_user() != null && list_activity.get(i).getDay_user() != null) {
                    day = Integer.parseInt(list_activity.get(i).getDay_user());
                    repeat = Integer.parseInt(list_activity.get(i).getRepeat_user());
                }

                AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

                Intent notificationIntent = new Intent(context, AlarmBroadcastReceiver2.class);
                notificationIntent.putExtra(AlarmBroadcastReceiver2.USER_UUID, list_activity.get(i).getUuid_user());
                notificationIntent.putExtra(AlarmBroadcastReceiver2._ID, list_activity.get(i).get_ID());

                // The row id is the request code, so each row has its own PendingIntent; the
                // receiver loads the row again from the extras when the alarm fires.
                PendingIntent broadcast = PendingIntent.getBroadcast(context, list_activity.get(i).get_ID(), notificationIntent,  Global.getFlag());

                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis());
                Date date = null;

                // Only hour and minute are taken from the "HH:mm" text and put onto today's date;
                // if parsing fails, the current hour and minute stay.
                try {
                    SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
                    date = formatter.parse(time);

                    Calendar mCalendar = formatter.getCalendar();
                    mCalendar.setTime(date);

                    calendar.set(Calendar.HOUR_OF_DAY, mCalendar.get(Calendar.HOUR_OF_DAY));
                    calendar.set(Calendar.MINUTE, mCalendar.get(Calendar.MINUTE));

                } catch (ParseException e) {
                    e.printStackTrace();
                }
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);

                // A time that is not later than now moves to tomorrow, e.g. at 14:30:20 a time of
                // 09:15 gives 09:15 tomorrow, and a failed parse (14:30:00) also rolls over; the
                // lenient Calendar carries a day past month end into the next month.
                if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
                    calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + 1);
                }

                // A non-zero repeat gets a single exact alarm, and from API 31 that alarm may also
                // fire in idle mode.
                if (repeat != 0) {
                    Log.i("Appppppppp", "One Time Alarm " + title + " scheduled for " + day + " at %" + time + " with id " + list_activity.get(i).get_ID());

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), broadcast);
                    } else {
                        alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), broadcast);
                    }

                } else {
                    // Repeat 0 repeats daily through setRepeating below API 31; from API 31 it is
                    // set as a single exact alarm, like the other branch.
                    Log.i("Appppppppp", "Recurring Alarm " + title + " scheduled for " + day + " at %" + time + " with id " + list_activity.get(i).get_ID());
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

                        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), broadcast);

                    } else {
                        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, broadcast);
                    }
                }
            }
        }
    }
}
