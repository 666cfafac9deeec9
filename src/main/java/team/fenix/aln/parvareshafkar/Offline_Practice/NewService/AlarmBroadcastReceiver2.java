/*
 * Turns scheduled practice-reminder alarms into notifications and registers them again after a
 * reboot. A broadcast arrives either with a boot action, which hands off to SetAlarm.schedule, or
 * as an alarm carrying a row id and user uuid, which are used to load that row into pushItem. The
 * helper methods read pushItem, so they can only run after that lookup. After either branch the
 * current time is saved to preferences as the last run, unless an exception stops the method
 * first.
 */
package team.fenix.aln.parvareshafkar.Offline_Practice.NewService;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.jsoup.Jsoup;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Practice.Act_Show_Practice;
import team.fenix.aln.parvareshafkar.Base_Partion.Practice.All_Practice.All_PracticePresenter;
import team.fenix.aln.parvareshafkar.Base_Partion.Practice.Model.Obj_PushList;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;

public class AlarmBroadcastReceiver2 extends BroadcastReceiver {

    /**
     * Holds the row loaded for the current broadcast; startAlarmService and alarmIsToday read it
     * instead of taking it as a parameter.
     */
    public Obj_PushList pushItem;
    /**
     * Extra keys that SetAlarm writes into the alarm intent and onReceive reads back to find the
     * row.
     */
    public static final String _ID = "_ID";
    public static final String USER_UUID = "USER_UUID";

    @Override
    public void onReceive(Context context, Intent intent) {

        try {
            Log.i("Appppppppp", "onStartCommand alarm: Parvaresh " + intent.getAction());
            String action = intent.getAction();
            // Both boot actions lead to the same full reschedule of every alarm.
            if (Intent.ACTION_BOOT_COMPLETED.equals(action) || Intent.ACTION_LOCKED_BOOT_COMPLETED.equals(action)) {
                Log.i("Appppppppp", "onStartCommand alarm: Boot");
                startRescheduleAlarmsService(context);
            } else {
                Log.i("Appppppppp", "onStartCommand alarm: alarm");
                DbAdapter db = new DbAdapter(context);
                db.open();
                // A missing _ID extra falls back to 0, and a row with id 0 is refused later in
                // startAlarmService.
                pushItem = db.SELECT_PUSH_USER(intent.getIntExtra(_ID, 0), intent.getStringExtra(USER_UUID));
                db.close();

                int repeat = pushItem.getRepeat();
                // A user-set repeat is stored as text and overrides the default; text that is not
                // a number throws, and the catch below then skips both the notification and the
                // last-run stamp.
                if (pushItem.getRepeat_user() != null) {
                    repeat = Integer.parseInt(pushItem.getRepeat_user());
                }
                // Repeat 0 fires on any day; any other value fires only when today matches the
                // row's day, e.g. repeat 1 with day 3 shows only on a Tuesday.
                if (repeat == 0 || alarmIsToday()) {
                    startAlarmService(context);
                }
            }
            // Stored in the pattern MMM dd,yyyy HH:mm:ss with the default locale and time zone.
            long millis = System.currentTimeMillis();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd,yyyy HH:mm:ss");
            Date resultDate = new Date(millis);
            ClsSharedPreference sharedPreference = new ClsSharedPreference(context);
            sharedPreference.setLastRunTimeBoradCastPractice(simpleDateFormat.format(resultDate));

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static final String CHANNEL_ID = "ALARM_SERVICE_CHANNEL_Paravaresh";

    /**
     * From API 26 on, notifications need a channel, so the high-importance channel is registered
     * here; on older versions nothing happens.
     */
    private void createNotificationChannnelPractice(Context context) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel serviceChannel = new NotificationChannel(
                    CHANNEL_ID,
                    "Alarm Service Channel",
                    NotificationManager.IMPORTANCE_HIGH
            );

            NotificationManager manager = context.getSystemService(NotificationManager.class);
            manager.createNotificationChannel(serviceChannel);
        }
    }


    private void startAlarmService(Context context) {
        createNotificationChannnelPractice(context);
        Log.i("Appppppppp", "onStartCommand alarm:AlarmNotificationService ");
        // Three checks must pass: a nonzero id, a nonzero result from GET_STATUS_PRACTICE for the
        // practice and user statuses, and a delete status other than 1.
        if (pushItem.get_ID() != 0 && All_PracticePresenter.GET_STATUS_PRACTICE(pushItem.getPractice_status(), pushItem.getStatus_user()) != 0) {

            if (pushItem.getDelete_status() != 1) {
                String title = pushItem.getTitle();
                String content = pushItem.getDescription();

                // User text replaces the default whenever it is not null, even when empty;
                // SetAlarm also requires it to be non-empty.
                if (pushItem.getTitle_user() != null) {
                    title = pushItem.getTitle_user();
                }
                if (pushItem.getDescription_user() != null) {
                    content = pushItem.getDescription_user();
                }

                // The description may hold HTML, so Jsoup parses it and only the visible text goes
                // into the plain notification body.
                content = Jsoup.parse(content).text();

                NotificationCompat.Builder notificationCompat = new NotificationCompat.Builder(context, CHANNEL_ID)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(title)
                        .setContentText(content)
                        .setChannelId(CHANNEL_ID)
                        .setAutoCancel(true);

                // String.valueOf turns the stored value into text, so only "1" enables the default
                // notification tone; any other value passes 0 to setDefaults, which turns off
                // default sound, vibration and lights.
                String sound = String.valueOf(pushItem.getSound_user());
                if (sound.equals("1")) {

                    Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    notificationCompat.setSound(defaultSoundUri);

                } else {
                    notificationCompat.setDefaults(0);
                }

                Intent openAlarmIntent = new Intent(context, Act_Show_Practice.class);
                openAlarmIntent.putExtra("type", "recive");
                openAlarmIntent.putExtra("id", pushItem.get_ID());

                // Using the row id as request code gives each practice its own PendingIntent, so a
                // tap opens Act_Show_Practice for that id.
                int requestCode = pushItem.get_ID();
                PendingIntent displayIntent = PendingIntent.getActivity(context, requestCode, openAlarmIntent, Global.getFlag());

                notificationCompat.setContentIntent(displayIntent);
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    // Registering the same channel id again keeps the importance it was first
                    // given, but the name shown in system settings may change to this title.
                    NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_HIGH);
                    notificationManager.createNotificationChannel(notificationChannel);
                }

                // The row id is also the notification id, so a later alarm for the same row
                // replaces the earlier notification instead of adding another.
                notificationManager.notify(pushItem.get_ID() , notificationCompat.build());
            }
        }

    }

    /**
     * Errors while rescheduling are logged and swallowed, so onReceive still goes on to store the
     * last-run time.
     */
    private void startRescheduleAlarmsService(Context context) {

        try {
            SetAlarm setAlarm=new SetAlarm();
            setAlarm.schedule(context);
        } catch (Exception e) {
            Log.i("Appppppppp", "onStartCommand: force close ");
            e.printStackTrace();
        }
    }

    /**
     * Maps Calendar's DAY_OF_WEEK to the row's day code: Sunday to Friday become 1 to 6 and
     * Saturday becomes 0, e.g. on a Thursday (DAY_OF_WEEK 5) only day 5 matches. A user day stored
     * as text overrides the default and must parse as an integer.
     */
    private boolean alarmIsToday() {

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(System.currentTimeMillis());
        int day = cal.get(Calendar.DAY_OF_WEEK);
        boolean scheduledToday;
        int day_push = pushItem.getDay();

        if (pushItem.getDay_user() != null) {
            day_push = Integer.parseInt(pushItem.getDay_user());
        }

        switch (day) {
            case Calendar.SUNDAY:
                scheduledToday = day_push == 1;
                break;
            case Calendar.MONDAY:
                scheduledToday = day_push == 2;
                break;
            case Calendar.TUESDAY:
                scheduledToday = day_push == 3;
                break;
            case Calendar.WEDNESDAY:
                scheduledToday = day_push == 4;
                break;
            case Calendar.THURSDAY:
                scheduledToday = day_push == 5;
                break;
            case Calendar.FRIDAY:
                scheduledToday = day_push == 6;
                break;
            case Calendar.SATURDAY:
                scheduledToday = day_push == 0;
                break;
            default:
                scheduledToday = false;
                break;

        }
        return scheduledToday;
    }
}
