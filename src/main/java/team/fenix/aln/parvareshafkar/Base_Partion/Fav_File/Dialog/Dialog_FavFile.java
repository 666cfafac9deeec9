/*
 * Reads every value it needs from the extras of the intent that started it. onCreate shows the
 * bookmarked position as minutes and seconds and fills the title with the file name. tv_submit
 * copies the extras, the two edited texts, the user uuid and today's date into an Obj_FavFile,
 * inserts it through DbAdapter and closes the screen. Cancel closes without writing anything.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Fav_File.Dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Fav_File.Model.Obj_FavFile;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;

/**
 * Activity shown as a dialog that bookmarks the current position of a playing file (video or
 * voice) with a title and a note, in the fav_file table.
 */
public class Dialog_FavFile extends AppCompatActivity {

    @BindView(R.id.et_title)
    public EditText et_title;
    @BindView(R.id.et_content)
    public EditText et_content;
    @BindView(R.id.tv_time)
    public TextView tv_time;
    private ClsSharedPreference sharedPreference;

    /**
     * Wraps the base context with ViewPump so views inflated for this screen pass through
     * ViewPump's interceptors.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_fav_file);
        // Stretches the window across the screen width and lets its height follow the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(this);
        // time_file must hold a decimal count of milliseconds; a missing or non-numeric extra
        // makes parseLong throw and the screen fails to open. Example: "125000" gives 2 minutes
        // and 125 % 60 = 5 seconds, shown as 02:05. Minutes do not wrap at an hour, so "3700000"
        // shows as 61:40.
        long time = Long.parseLong(getIntent().getStringExtra("time_file"));
        tv_time.setText(String.format(Locale.ENGLISH, "%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(time),
                TimeUnit.MILLISECONDS.toSeconds(time) % 60));
        et_title.setText(getIntent().getStringExtra("name_file"));
    }

    @OnClick(R.id.tv_submit)
    public void tv_submit() {
        // The row is built from the intent again rather than from saved fields, so the extras must
        // still be present. A missing string extra is stored as null, and a missing type_file is
        // stored as 0.
        Obj_FavFile obj = new Obj_FavFile();
        obj.setId_file(getIntent().getStringExtra("id_file"));
        obj.setName_file(getIntent().getStringExtra("name_file"));
        obj.setTitle(et_title.getText().toString());
        obj.setContent(et_content.getText().toString());
        obj.setTime(getIntent().getStringExtra("time_file"));
        obj.setFinal_time(getIntent().getStringExtra("final_time_file"));
        obj.setType(getIntent().getIntExtra("type_file", 0));
        obj.setId_train(getIntent().getStringExtra("id_train"));
        obj.setName_train(getIntent().getStringExtra("train_name"));
        obj.setId_course(getIntent().getStringExtra("id_course"));
        obj.setName_course(getIntent().getStringExtra("course_name"));
        // The player reads the stored token back as the file's link.
        obj.setToken(getIntent().getStringExtra("link_file"));
        obj.setId_user(sharedPreference.get_uuid());
        // The save date is written as year/month/day with Latin digits, whatever the device
        // locale.
        obj.setDate(new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH).format(new Date()));
        obj.setStatus(1);
        obj.setTrain_img(getIntent().getStringExtra("train_img"));
        obj.setCourse_img(getIntent().getStringExtra("course_img"));
        obj.setFile_img(getIntent().getStringExtra("img_file"));
        // The database adapter is opened for this single insert and closed right after it, on the
        // main thread.
        DbAdapter dbAdapter = new DbAdapter(this);
        dbAdapter.open();
        dbAdapter.INSERT_FavFile(obj);
        dbAdapter.close();
        Toast.makeText(this, "نشان شد", Toast.LENGTH_SHORT).show();
        finish();
    }

    @OnClick(R.id.tv_cancel)
    public void tv_cancel() {
        finish();
    }
}
