package team.fenix.aln.parvareshafkar.Base_Partion.Download.Dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import team.fenix.aln.R;

/**
 * Activity shown as a dialog for a row of the download list. It returns to Act_ListDownload
 * (request 1) a "type_do": 1 download this file now, 2 stop or resume it (with "status_file"),
 * 3 remove a queued file, 4 remove a finished one.
 */
public class Dialog_Clickdl extends AppCompatActivity {

    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_start)
    public TextView tv_start;
    @BindView(R.id.tv_status)
    public TextView tv_status;
    private int statu_dl;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_clickdl);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this);
        statu_dl = getIntent().getIntExtra("statu_dl", 0);
        tv_name.setText(getIntent().getStringExtra("name_file"));
        // A finished file (status 3) can only be removed.
        tv_start.setVisibility(statu_dl == 3 ? View.GONE : View.VISIBLE);
        tv_status.setVisibility(statu_dl == 3 ? View.GONE : View.VISIBLE);
        tv_status.setText(statu_dl == 1 ? "ادامه دانلود" : "توقف دانلود");
    }

    private void sendResult(int type_do, int status_file) {
        Intent data = new Intent();
        data.putExtra("type_do", type_do);
        data.putExtra("id_file", getIntent().getStringExtra("id_file"));
        data.putExtra("status_file", status_file);
        setResult(RESULT_OK, data);
        finish();
    }

    @OnClick(R.id.tv_start)
    public void tv_start() {
        sendResult(1, 0);
    }

    // A stopped file (1) goes back to the queue (0); a queued one is stopped.
    @OnClick(R.id.tv_status)
    public void tv_status() {
        sendResult(2, statu_dl == 1 ? 0 : 1);
    }

    @OnClick(R.id.tv_delete)
    public void tv_delete() {
        sendResult(statu_dl == 3 ? 4 : 3, statu_dl);
    }

    @OnClick(R.id.tv_cancel)
    public void tv_cancel() {
        finish();
    }
}
