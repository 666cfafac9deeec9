/*
 * Shows the version and message from the intent; the update button opens link_app. Cancel, back
 * and, unless forced, an outside touch all leave the dialog. The force flag is read once in
 * onCreate and decides between finish and finishAffinity in onBackPressed.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.Dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import team.fenix.aln.R;

/**
 * New-version dialog started by Act_Main with extras link_app, version_app, update_msg and type.
 * With type "force" it can't be dismissed: the cancel button closes the app.
 */
public class Dialog_NewVersion extends AppCompatActivity {

    private String link_app;
    private boolean force;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_new_version);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        link_app = getIntent().getStringExtra("link_app");
        // Calling equals on the literal is null-safe, so a missing type extra means the dialog is
        // not forced.
        force = "force".equals(getIntent().getStringExtra("type"));
        // Outside touches close the dialog only when it is not forced.
        setFinishOnTouchOutside(!force);

        ((TextView) findViewById(R.id.tv_version)).setText(getIntent().getStringExtra("version_app") + "");
        ((TextView) findViewById(R.id.tv_update_msg)).setText(getIntent().getStringExtra("update_msg") + "");

        findViewById(R.id.tv_update).setOnClickListener(v -> {
            // A null or empty link does nothing; in either case the dialog stays open after the
            // tap.
            if (link_app != null && !link_app.isEmpty()) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link_app)));
            }
        });
        // Routed through onBackPressed, so cancel follows the same force rule as the back key.
        findViewById(R.id.tv_cancel).setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        if (force) {
            // Finishes this activity and the ones below it in the task that share its affinity.
            finishAffinity();
        } else {
            finish();
        }
    }
}
