/*
 * Opens the target of a tapped push and then closes itself. onCreate reads the launch intent's
 * extras. Only when app_name is "parvareshafkar" does it pass action_type and link to show_push.
 * show_push either opens a web link, opens Telegram or Instagram with a browser fallback, or
 * starts Splash, with the link attached for unknown action types. The activity calls finish in
 * every path, so it shows no screen of its own for long.
 */
package team.fenix.aln.parvareshafkar.PushNotification;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import java.net.MalformedURLException;
import java.net.URL;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;

public class Act_Getpush extends AppCompatActivity {

    private ClsSharedPreference sharedPreference;
    private Context contInst;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_getpush);

        Log.i("myTest", "Act_Getpush: ");

        contInst = this;
        sharedPreference = new ClsSharedPreference(this);

        // A launch without extras skips all handling and goes straight to finish.
        if (this.getIntent().getExtras() != null) {

            Bundle bundle_push = this.getIntent().getExtras();
            String str_app_name = bundle_push.getString("app_name");

            // Pushes whose app_name is missing or differs are ignored.
            if ("parvareshafkar".equals(str_app_name)) {

                String str_action_type = bundle_push.getString("action_type");
                String str_link = bundle_push.getString("link");

                show_push(str_action_type, str_link);
            }
        }
        // Reached whether or not a push was handled, so a launch that does not match still closes
        // at once.
        finish();

    }

    /**
     * Chooses the target by the action string, and link carries that action's payload. For the
     * Telegram and Instagram cases the app is tried first; an ActivityNotFoundException from
     * startActivity falls back to the same address without a package, so any browser can open it.
     */
    private void show_push(String str_action, String link) {
        switch (str_action) {
            case "linksite":
                //باز کردن لینک سایت
                if (!link.contains("http://") && !link.contains("https://")) {
                    link = "http://" + link;
                }
                URL url = null;
                try {
                    url = new URL(link);
                } catch (MalformedURLException e) {
                }
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url.toString())));
                break;

            case "telegram":
                // باز کردن  تلگرام
                Intent telegram = null;
                telegram = new Intent(Intent.ACTION_VIEW);
                telegram.setData(Uri.parse("http://telegram.me/" + link));
                // Restricting the intent to the Telegram package makes startActivity throw when
                // that app is missing, which sends control to the catch.
                telegram.setPackage("org.telegram.messenger");
                try {
                    startActivity(telegram);
                } catch (ActivityNotFoundException e) {
                    telegram = new Intent(Intent.ACTION_VIEW, Uri.parse("http://telegram.me/" + link));
                    startActivity(telegram);
                }
                break;

            case "instagram":
                //باز کردن اینستاگرام

                Intent instagramIntent = null;

                // The "_u/" path is used only with the Instagram app package; the browser fallback
                // below drops it and uses the plain profile path.
                Uri instagramUri = Uri.parse("http://instagram.com/_u/" + link);
                instagramIntent = new Intent(Intent.ACTION_VIEW, instagramUri);
                instagramIntent.setPackage("com.instagram.android");

                try {
                    startActivity(instagramIntent);
                } catch (ActivityNotFoundException e) {
                    instagramIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/" + link));
                    startActivity(instagramIntent);
                }

                break;

            case "openapp":
                //باز کردن برنامه
                startActivity(new Intent(contInst, Splash.class));
                break;

            // Starts nothing; show_push then just finishes the activity.
            case "close":
                //بستن
                break;

            default:
                //     مستقیم به صفحه دلخواه   value-link
                Intent intent = new Intent(contInst, Splash.class);
                intent.putExtra("value_link", link);
                intent.putExtra("type_link", str_action);
                startActivity(intent);
                break;
        }
        finish();

    }
}
