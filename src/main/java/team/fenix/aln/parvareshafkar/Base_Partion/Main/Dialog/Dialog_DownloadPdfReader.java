/*
 * Dialog-style activity with two buttons: download opens Global.BASE_VESAM_PDF in whichever app
 * handles ACTION_VIEW for that URI and then closes; cancel just closes.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.Dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Component.Global;

/**
 * Offers the download of the external PDF reader (Global.BASE_VESAM_PDF) when it is missing or
 * too old.
 */
public class Dialog_DownloadPdfReader extends AppCompatActivity {

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_download_pdf_reader);
        // Runs after setContentView, so the window spans the full width while its height follows
        // the content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        findViewById(R.id.tv_download).setOnClickListener(v -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Global.BASE_VESAM_PDF)));
            // Finishing right after the start call closes this dialog as the viewer opens.
            finish();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> finish());
    }
}
