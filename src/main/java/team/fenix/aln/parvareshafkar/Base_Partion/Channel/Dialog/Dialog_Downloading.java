/*
 * onCreate registers one local receiver for two actions and starts DlResumService_Chat with this
 * activity's extras only when a link is present. The receiver shows the percentage from each
 * progress broadcast and closes the screen at 100 or on the other action. onDestroy unregisters
 * the receiver that onCreate registered.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Channel.Dialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Data.Par_DlResum;
import team.fenix.aln.parvareshafkar.Service.DlResumService_Chat;

/**
 * Downloads a channel file through DlResumService_Chat (extras link, name_file, text,
 * channel_name) and shows its progress; closes when the download ends or is cancelled.
 */
public class Dialog_Downloading extends AppCompatActivity {
    private TextView tv_percent;
    /**
     * This receiver is registered only for message_progress and destroy_download, so the else
     * branch handles destroy_download.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("message_progress".equals(intent.getAction())) {
                Par_DlResum download = intent.getParcelableExtra("download");
                // Reads the Par_DlResum parcel and shows its progress with a percent sign, for
                // example 42 becomes "42%".
                tv_percent.setText(download.getProgress() + "%");
                if (download.getProgress() == 100)
                    finish();
            } else {
                finish();
            }
        }
    };

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_downloading);
        tv_percent = findViewById(R.id.tv_percent);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("text"));
        // Cancel only finishes this activity; nothing in this class stops the service.
        findViewById(R.id.tv_cancel).setOnClickListener(v -> finish());
        IntentFilter filter = new IntentFilter("message_progress");
        filter.addAction("destroy_download");
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
        // Without a link no service starts, and the screen only waits for broadcasts from a
        // download already running.
        if (getIntent().getStringExtra("link") != null) {
            Intent intent = new Intent(this, DlResumService_Chat.class);
            // Copies every extra of this activity, including link, name_file, text and
            // channel_name, into the service intent.
            intent.putExtras(getIntent());
            startService(intent);
        }
    }

    @Override
    public void onDestroy() {
        // Balances the registration in onCreate so that broadcasts cannot reach a destroyed
        // activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        super.onDestroy();
    }
}
