/*
 * Receives Firebase messaging intents and posts this app's own notifications for them.
 * handleIntent passes token refreshes to super. For every other intent it logs the extras, cancels
 * active notifications tagged "FCM-Notification" and copies the extras into instance fields
 * through parseData. It then drops the push if its channel is muted, or else calls notif. notif
 * chooses the tap target from actionType and link. Those fields, context, sharedPreference and
 * configs are shared state that handleIntent must set before checkMuteChannel and notif read them.
 * onNewToken uploads a new token through Send_PushToken. HelperSharedPrefrence keeps a single
 * pending gift payload in shared preferences.
 */
package team.fenix.aln.parvareshafkar.PushNotification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Comment.Act_CommentProduct;
import team.fenix.aln.parvareshafkar.Base_Partion.Category_SIngle.Act_Category_Single;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Activity.ChannelComment.Act_ChannelComment;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Activity.ChannelSingle.Act_ChannelSingle;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Model.ObjMuteChannel;
import team.fenix.aln.parvareshafkar.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Activity.ForumSingle.Act_ForumSingle;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingleList.Act_DiscussSingleList;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.Message.Act_Message;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.TicketSingle.Act_TicketFani;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.TicketSingle.Act_TicketSingle;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.ticket.Act_Ticket;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;
import team.fenix.aln.parvareshafkar.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Model.Obj_Configs;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Activity.Train_Single_Percent.Act_Training_Single_Percent;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;
import team.fenix.aln.parvareshafkar.Network.ApiClient;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Filled by MyFirebaseMessagingService_MembersInjector.injectMembers from its provider.
     */
    @Inject
    public RetrofitApiInterface retrofitApi;

    private DbAdapter dbAdapter;
    public Context context;
    /**
     * Replaced with the stored list on each handled message. notif reads entry 11 to choose
     * between the two training screens.
     */
    private List<Obj_Configs> configs;
    private ClsSharedPreference sharedPreference;
    public String notificationTitle, notificationBody, imageUrl, actionType;
    /**
     * parseData resets this to an empty string, so link.equals in checkMuteChannel always has a
     * non-null receiver, even when the push has no link key.
     */
    public String link = "";
    /**
     * Because it is final and set from a literal, this is a constant, which is what lets it serve
     * as a case label in the switches below.
     */
    private final String singlechannel = "singlechannel";
    public int pushId;

    /**
     * Returns true only when the action is singlechannel and a stored mute entry's uuid equals
     * link; the first matching entry decides through its isMute flag. For example, link "a1" with
     * stored entries {b2, mute} and {a1, not mute} returns false. Every other action, and a link
     * with no matching entry, also returns false.
     */
    private boolean checkMuteChannel(String val) {
        switch (val) {
            case singlechannel:
                ArrayList<ObjMuteChannel> muteChannels = sharedPreference.getMuteChannels();
                for (int i = 0; i < muteChannels.size(); i++) {
                    if (link.equals(muteChannels.get(i).getUuid())) {
                        return muteChannels.get(i).isMute();
                    }
                }
                break;
        }
        return false;
    }

    /**
     * Fields are reset first, so keys missing from this message leave their defaults rather than
     * values from an earlier message.
     */
    private void parseData(Bundle data) {
        notificationTitle = null;
        notificationBody = null;
        imageUrl = null;
        actionType = null;
        link = "";
        pushId = 0;
        // The title and body are read from the notification payload keys that travel inside the
        // intent extras.
        if (data.containsKey("gcm.notification.title")) {
            notificationTitle = (String) data.get("gcm.notification.title");
        }
        if (data.containsKey("gcm.notification.body")) {
            notificationBody = (String) data.get("gcm.notification.body");
        }
        if (data.containsKey("image")) {
            imageUrl = (String) data.get("image");
        }
        if (data.containsKey("action_type")) {
            actionType = (String) data.get("action_type");
        }
        if (data.containsKey("link")) {
            link = (String) data.get("link");
        }
        if (data.containsKey("id_push")) {
            // id_push arrives as a string and becomes the notification id. Without it pushId stays
            // 0, so all such pushes share id 0 and replace each other.
            pushId = Integer.parseInt((String) data.get("id_push"));
        }

    }

    /**
     * Notifications this service posts through notify(id, ...) carry no tag, so only tagged
     * entries whose tag contains "FCM-Notification" are removed here.
     */
    private void removeFirebaseOrigianlNotificaitons() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager == null)
            return;

        // getActiveNotifications needs API 23, so on older devices nothing is cancelled.
        if (Build.VERSION.SDK_INT < 23)
            return;

        StatusBarNotification[] statusBarNotifications = notificationManager.getActiveNotifications();

        if (statusBarNotifications == null) {
            return;

        }

        for (StatusBarNotification pushNotification : statusBarNotifications) {
            Log.d("FCM StatusBarNon", "tag/id: " + pushNotification.getTag() + " / " + pushNotification.getId());

            String tag = pushNotification.getTag();
            int id = pushNotification.getId();

            if (tag != null) {
                if (tag.contains("FCM-Notification")) {
                    notificationManager.cancel(tag, id);
                }
            }
        }
    }

    /**
     * The version code is sent as-is with every token upload; the result is only logged.
     */
    public void Send_PushToken(String token, String uuid, String pushId, String serial, String mac, int times) {

        Log.i("Send_PushToken: ", pushId);

        ApiClient.getClient(sharedPreference.getApiUrl())
                .create(RetrofitApiInterface.class)
                .Send_PushTokenService(token, uuid, pushId, serial, mac, times, BuildConfig.VERSION_CODE)
                .enqueue(new Callback<Ser_User_Update>() {
                    @Override
                    public void onResponse(Call<Ser_User_Update> call, Response<Ser_User_Update> response) {
                        if (response != null) {
                            Ser_User_Update ser_user_update = response.body();

                            // Retrofit's body() is null for non-2xx responses, so the log here
                            // runs only for a parsed success body.
                            if (ser_user_update != null ) {
                                Log.e("faaaal", pushId);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Ser_User_Update> call, Throwable t) {
                        Log.e("faaaal", t.toString());

                    }
                });
    }

    /**
     * Every intent except a token refresh is handled here without calling super.
     */
    @Override
    public void handleIntent(Intent intent) {
        Log.d("FCM", "handleIntent");

        if ("com.google.firebase.messaging.NEW_TOKEN".equals(intent.getAction())) {
            super.handleIntent(intent);
            return;
        }


        Bundle data = intent.getExtras();

        if (data != null) {
            Set<String> keys = data.keySet();

            for (String key : keys) {
                Log.d("FCM", "Key: " + key + " Value: " + data.get(key));

            }
        }

        // This runs before the null check on data, so even an intent without extras clears the
        // tagged notifications.
        removeFirebaseOrigianlNotificaitons();

        if (data == null)
            return;

        parseData(data);

        // notif uses context and sharedPreference, so they must be set here on each message before
        // checkMuteChannel and notif run.
        context = MyFirebaseMessagingService.this;
        sharedPreference = new ClsSharedPreference(this);
        dbAdapter = new DbAdapter(context);

        configs = new ArrayList<>();
        configs = sharedPreference.getListConfigs();

        // Any exception from the mute check or from building the notification is printed, and the
        // push is then dropped without a notification.
        try {
            if (checkMuteChannel(actionType))
                return;

            notif(pushId);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * notificationId is used as both the notification id and the PendingIntent request code, so pushes with the
     * same id_push replace each other.
     */
    public void notif(int notificationId) {
        Intent notificationIntent;
        PendingIntent pendingIntent;

        // The same string serves as the channel id on both builder branches and as the id and name
        // of the NotificationChannel created below.
        String channelid = "اعلان " + context.getResources().getString(R.string.app_name);

        NotificationCompat.Builder builder;
        if (imageUrl == null) {

            builder = new NotificationCompat.Builder(this, channelid)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(notificationTitle)
                    .setContentText(notificationBody)
                    .setChannelId(channelid);
        } else {
            // getBitmapFromURL runs twice on this thread, once for the large icon and once for the
            // big picture, and each call downloads the image. A failed download yields a null
            // bitmap.
            builder = new NotificationCompat.Builder(this, channelid)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(notificationTitle)
                    .setContentText(notificationBody)
                    .setChannelId(channelid)
                    .setLargeIcon(getBitmapFromURL(imageUrl))
                    .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(getBitmapFromURL(imageUrl)));

        }
        // Priority, sound and vibration set on the builder apply before API 26. From API 26 on,
        // the channel created below with IMPORTANCE_HIGH controls these.
        builder .setPriority(Notification.PRIORITY_MAX).setAutoCancel(true);
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        builder.setSound(alarmSound);
        // The pattern alternates off and on durations in milliseconds, starting with a delay: wait
        // 1s, vibrate 1s, wait 1s, vibrate 1s, wait 1s.
        long[] pattern = {1000, 1000, 1000, 1000, 1000};
        builder.setVibrate(pattern);

        // Each case sets notificationIntent. Several cases send a user who is not logged in to
        // Splash instead of the target screen, and any unlisted action type also falls back to
        // Splash.
        switch (actionType) {

// لینک به چنل  هستش
            case singlechannel:
                if (sharedPreference.isLoggedIn()) {
                    notificationIntent = new Intent(context, Act_ChannelSingle.class);
                    notificationIntent.putExtra("uuid", link);
                } else {
                    notificationIntent = new Intent(context, Splash.class);
                }
                break;
// لینک به چنل  هستش

            case "linksite":
                //باز کردن لینک سایت
                String siteLink = link;
                if (!siteLink.contains("http://") && !siteLink.contains("https://")) {
                    siteLink = "http://" + siteLink;
                }
                URL url = null;
                try {
                    url = new URL(siteLink);
                } catch (MalformedURLException e) {
                    Log.v("myApp", "bad url entered");
                }
                notificationIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.toString()));
                break;

            case "telegram":
                String telegramLink = link;
                if (!telegramLink.contains("https://")) {
                    telegramLink = "http://telegram.me/" + telegramLink;
                }
                notificationIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(telegramLink));
                break;

            case "instagram":
                //باز کردن اینستاگرام
                Intent instagramIntent = null;

                Uri instagramUri = Uri.parse("http://instagram.com/_u/" + link);
                instagramIntent = new Intent(Intent.ACTION_VIEW, instagramUri);
                instagramIntent.setPackage("com.instagram.android");

                try {

                    // The catch runs when no activity handles the app intent; notificationIntent =
                    // null keeps the content intent set here.
                    if (instagramIntent.resolveActivity(getPackageManager()) == null) {
                        throw new ActivityNotFoundException();
                    }
                    // The request code is notificationId here as well, matching the generic path
                    // below.
                    builder.setContentIntent(PendingIntent.getActivity(MyFirebaseMessagingService.this, notificationId, instagramIntent, Global.getFlag()));
                    // content intent is already set
                    notificationIntent = null;

                } catch (ActivityNotFoundException e) {

                    notificationIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/" + link));

                }

                break;

            case "openapp":
                //باز کردن برنامه
                notificationIntent = new Intent(context, Splash.class);
                break;

            case "close":
                //بستن
                notificationIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(""));
                break;

            case "training":
                // The percent-style training screen is chosen only when config entry 11 has type
                // 12 and status 1. This needs at least 12 stored configs; otherwise get(11)
                // throws, and the catch in handleIntent drops the push.
                if (configs.get(11).getType() == 12 && configs.get(11).getStatus() == 1) {
                    notificationIntent = new Intent(context, Act_Training_Single_Percent.class);
                    notificationIntent.putExtra("product_uuid", link);
                } else {
                    notificationIntent = new Intent(context, Act_Training_Single.class);
                    notificationIntent.putExtra("product_uuid", link);
                }

                break;

            case "course":
                notificationIntent = new Intent(context, Act_Course_Single_New.class);
                notificationIntent.putExtra("product_uuid", link);
                break;

            case "shopproduct":
                notificationIntent = new Intent(context, Act_ShopProductSingle.class);
                notificationIntent.putExtra("product_uuid", link);
                break;

            case "category":
                notificationIntent = new Intent(context, Act_Category_Single.class);
                notificationIntent.putExtra("product_uuid", link);
                break;

            case "discuss":
                notificationIntent = new Intent(context, Act_DiscussSingleList.class);
                notificationIntent.putExtra("message_uuid", link);
                break;

            case "message":
                if (sharedPreference.isLoggedIn()) {
                    notificationIntent = new Intent(context, Act_Message.class);
                } else {
                    notificationIntent = new Intent(context, Splash.class);
                }
                break;
            case "forum":
                notificationIntent = new Intent(context, Act_ForumSingle.class);
                notificationIntent.putExtra("message_uuid", link);
                break;
            case "commentshopproduct":
                if (sharedPreference.isLoggedIn()) {
                    notificationIntent = new Intent(context, Act_CommentProduct.class);
                    notificationIntent.putExtra("product_uuid", link);
                } else {

                    notificationIntent = new Intent(context, Splash.class);
                }
                break;
            case "commentchannelpost":
                if (sharedPreference.isLoggedIn()) {
                    notificationIntent = new Intent(context, Act_ChannelComment.class);
                    notificationIntent.putExtra("messageTitle_uuid", link);
                } else {
                    notificationIntent = new Intent(context, Splash.class);
                }
                break;
            case "comment":

                // The "comment" action routes to the same training screens, using the same
                // config-entry test as "training".
                if (configs.get(11).getType() == 12 && configs.get(11).getStatus() == 1) {
                    notificationIntent = new Intent(context, Act_Training_Single_Percent.class);
                    notificationIntent.putExtra("product_uuid", link);
                } else {
                    notificationIntent = new Intent(context, Act_Training_Single.class);
                    notificationIntent.putExtra("product_uuid", link);
                }
                break;

            case "ticket_education_list":
                notificationIntent = new Intent(context, Act_Ticket.class);
                // The department is fixed, and link is not used for this action.
                notificationIntent.putExtra("department", "education");
                break;
            case "ticket_single":
                notificationIntent = new Intent(context, Act_TicketSingle.class);
                notificationIntent.putExtra("ticket_uuid", link);
                break;
            case "ticket_technical_list":
                notificationIntent = new Intent(context, Act_TicketFani.class);
                break;

            case "gift":
                notificationIntent = new Intent(context, Splash.class);
                // The gift payload is saved before Splash is opened, so it can be read once later
                // through getGiftData.
                new HelperSharedPrefrence(context).setGiftData(link, notificationTitle, notificationBody, actionType);
                break;
            default:
                notificationIntent = new Intent(context, Splash.class);
                break;
        }

        // notificationIntent is null only when the Instagram app path has already set the content
        // intent.
        if (notificationIntent != null) {
            pendingIntent = PendingIntent.getActivity(MyFirebaseMessagingService.this, notificationId, notificationIntent, Global.getFlag());
            builder.setContentIntent(pendingIntent);
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Creating a channel that already exists is allowed, so this runs on every push for API 26
        // and up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelid, channelid, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }

        // The notification is posted without a tag, so removeFirebaseOrigianlNotificaitons leaves
        // it in place on later pushes.
        notificationManager.notify(notificationId, builder.build());
    }


    /**
     * Performs a blocking HTTP request and decodes the response stream. MalformedURLException is
     * an IOException, so a bad URL also returns null, and decodeStream returns null for data that
     * is not an image. The stream is closed before disconnect runs in the finally block.
     */
    public static Bitmap getBitmapFromURL(String src) {
        try {
            java.net.URL url = new java.net.URL(src);
            HttpURLConnection connection = (HttpURLConnection) url
                    .openConnection();
            try {
                connection.setDoInput(true);
                connection.connect();
                try (InputStream input = connection.getInputStream()) {
                    return BitmapFactory.decodeStream(input);
                }
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        Log.i("TAG", "onMessageReceived: ");
        context = MyFirebaseMessagingService.this;

    }

    @Override
    public void onNewToken(@NonNull String token) {
        // The token is uploaded only when an API URL is stored, with times set to 0. The stored
        // API token goes into Send_PushToken's token parameter, and the new messaging token goes
        // into its pushId parameter.
        super.onNewToken(token);
        //الان فقط میخواهیم توکن رو ارسال کنیم
        sharedPreference = new ClsSharedPreference(this);
        String url = sharedPreference.getApiUrl();

        if (!url.equals("")) {
            Send_PushToken(sharedPreference.get_api_token(), sharedPreference.get_uuid(),
                    token, Global.getDeviceId2(this), Global.getMacAddr(), 0);
        }

    }

    /**
     * Keeps at most one gift payload, stored as a serialized string under a single
     * shared-preference entry, so a new setGiftData overwrites the previous one.
     */
    public static class HelperSharedPrefrence {

        private Context context;

        public HelperSharedPrefrence(Context context) {
            this.context = context;
        }

        public void setGiftData(String link, String title, String desc, String action_type) {

            GiftModelData obj = new GiftModelData(link, title, desc, action_type);
            String data = Global.convertObjToString(obj);
            new ClsSharedPreference(context).setGiftData(data);

        }

        /**
         * Reading clears the stored value, so a second call without a new setGiftData reads the
         * empty string instead of the old gift.
         */
        public GiftModelData getGiftData() {
            String data = new ClsSharedPreference(context).getGiftData();
            GiftModelData obj = Global.convertStringToObj(data, GiftModelData.class);
            setClearGiftData();
            return obj;
        }

        public void setClearGiftData() {
            new ClsSharedPreference(context).setGiftData("");
        }


        /**
         * As an inner class, it can only be constructed with an enclosing HelperSharedPrefrence
         * instance, as setGiftData does. The serialized keys match the field names.
         */
        public class GiftModelData {

            public GiftModelData(String link, String title, String desc, String action_type) {
                this.link = link;
                this.title = title;
                this.desc = desc;
                this.action_type = action_type;
            }

            @SerializedName("link")
            public String link;
            @SerializedName("title")
            public String title;
            @SerializedName("desc")
            public String desc;
            @SerializedName("action_type")
            public String action_type;

        }
    }


}
