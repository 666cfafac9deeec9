/*
 * Drives a MediaRecorder that writes AAC audio in an MPEG-4 container to a fixed file in the app
 * cache. The recording flag makes each tap on tv_record either start or stop, and stop always
 * releases the recorder. submit stops a running recording first, then returns the file only if it
 * exists. onDestroy releases a recorder that is still held.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Component.Global;

/**
 * Records a voice message. The first tap on tv_record starts, the second stops; tv_submit returns
 * RESULT_OK with the recording's path (myUriVoice, which UploadMessagePresenter reads as a path),
 * its size in bytes (size) and as text (size_voice).
 */
public class Act_Record_Voice_New extends AppCompatActivity {
    /**
     * Non-null only while recording; stop and onDestroy release it.
     */
    private MediaRecorder recorder;
    /**
     * Set on the first start and kept after stop, so submit can find the last recording.
     */
    private File file;
    private boolean recording = false;
    private TextView tv_record;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_voice_new);
        tv_record = findViewById(R.id.tv_record);
        tv_record.setOnClickListener(v -> toggle());
        findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    private void toggle() {
        // Without microphone permission the tap only asks for it and returns; recording begins on
        // a later tap once permission is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 1);
            return;
        }
        try {
            if (!recording) {
                // Same name every time, so a new recording overwrites the previous one.
                file = new File(getCacheDir(), "my_voice.m4a");
                recorder = new MediaRecorder();
                // MediaRecorder needs this order: source, output format, encoder, output file,
                // then prepare before start. Another order throws IllegalStateException.
                recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                recorder.setOutputFile(file.getPath());
                recorder.prepare();
                recorder.start();
                // The flag flips only after start succeeds, so after a failed start the next tap
                // tries to start again.
                recording = true;
                tv_record.setText("توقف");
            } else {
                stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
        }
    }

    private void stop() {
        try {
            // stop throws a RuntimeException when no valid audio was captured, for example right
            // after start. The unusable file is then deleted, so submit reports that nothing was
            // recorded.
            recorder.stop();
        } catch (RuntimeException e) {
            file.delete();
        }
        // Runs after either outcome, so the microphone is freed in both cases.
        recorder.release();
        recorder = null;
        recording = false;
        tv_record.setText("ضبط");
    }

    private void submit() {
        if (recording)
            stop();
        if (file == null || !file.exists()) {
            Toast.makeText(this, "ابتدا صدای خود را ضبط کنید", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent data = new Intent();
        data.putExtra("myUriVoice", file.getPath());
        // File.length returns a long, so the receiver must read this extra with getLongExtra.
        data.putExtra("size", file.length());
        data.putExtra("size_voice", Global.humanReadableByteCount(file.length(), false));
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onDestroy() {
        // Handles leaving the screen mid-recording; the file on disk is left as it is.
        if (recorder != null)
            recorder.release();
        super.onDestroy();
    }
}
