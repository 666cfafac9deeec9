/*
 * Shows a form for one reminder tied to a training, fills it from extras when editing, and on
 * submit writes an Obj_reminder through DbAdapter before closing. The intent carries both the form
 * values and the training's name, uuid and sound. tv_submit reads them again at save time, and
 * isEdit, decided once in onCreate, chooses between update and insert.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Reminder.Add_Reminder;

import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Reminder.Add_Reminder.Adapter.Adapter_Days;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;
import team.fenix.aln.parvareshafkar.Offline_Reminder.model.Obj_reminder;

/**
 * Adds a reminder for a training ("type" add) or edits one ("type" edit, with its "id" and
 * fields) in the reminder_product table; Act_ReminderList shows them.
 */
public class Act_AddReminder extends AppCompatActivity {

    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.et_title)
    public EditText et_title;
    @BindView(R.id.et_content)
    public EditText et_content;
    @BindView(R.id.tv_time)
    public TextView tv_time;
    @BindView(R.id.sp_day)
    public Spinner sp_day;
    /**
     * The week starts at Saturday; the stored day is the spinner position, so 0 is the first name
     * and 6 the last.
     */
    private static final List<String> DAYS = Arrays.asList("شنبه", "یکشنبه", "دوشنبه", "سه شنبه", "چهارشنبه", "پنجشنبه", "جمعه");
    private boolean isEdit;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_reminder);
        ButterKnife.bind(this);
        tv_title.setText(getIntent().getStringExtra("train_name"));
        sp_day.setAdapter(new Adapter_Days(this, R.layout.item_provinces_cities, DAYS));
        // Only the exact string "edit" selects editing; a missing or different type adds a new
        // row.
        isEdit = "edit".equals(getIntent().getStringExtra("type"));
        if (isEdit) {
            et_title.setText(getIntent().getStringExtra("title"));
            et_content.setText(getIntent().getStringExtra("content"));
            tv_time.setText(getIntent().getStringExtra("time"));
            sp_day.setSelection(getIntent().getIntExtra("day", 0));
        }
    }

    @OnClick(R.id.tv_time)
    public void tv_time() {
        // The picker opens at 08:00 in 24-hour mode; the English locale keeps ASCII digits, so 7
        // and 5 give "07:05".
        new TimePickerDialog(this, (view, hour, minute) ->
                tv_time.setText(String.format(Locale.ENGLISH, "%02d:%02d", hour, minute)), 8, 0, true).show();
    }

    @OnClick(R.id.tv_submit)
    public void tv_submit() {
        // The title is not trimmed, so spaces alone pass; the time is empty until it is picked or
        // filled from the edit extras.
        if (et_title.getText().toString().isEmpty() || tv_time.getText().toString().isEmpty()) {
            Toast.makeText(this, "عنوان و ساعت را وارد کنید", Toast.LENGTH_SHORT).show();
            return;
        }
        Obj_reminder reminder = new Obj_reminder();
        reminder.setTitle(et_title.getText().toString());
        reminder.setContent(et_content.getText().toString());
        reminder.setTime(tv_time.getText().toString());
        reminder.setDay(sp_day.getSelectedItemPosition());
        reminder.setRepeat("1"); // on the chosen day; Adapter_Reminder_list shows "0" as every day
        // sound defaults to 1 when the caller passes none.
        reminder.setSound(getIntent().getIntExtra("sound", 1));
        reminder.setStatus(1);
        reminder.setId_user(new ClsSharedPreference(this).get_uuid());
        reminder.setId_train(getIntent().getStringExtra("tarin_uuid"));
        reminder.setName_train(getIntent().getStringExtra("train_name"));
        DbAdapter dbAdapter = new DbAdapter(this);
        // The database is opened for this single write and closed before finish; an edit without
        // an id extra updates id 0.
        dbAdapter.open();
        if (isEdit)
            dbAdapter.UPDATE_Reminder(reminder, getIntent().getIntExtra("id", 0));
        else
            dbAdapter.INSERT_Reminder(reminder);
        dbAdapter.close();
        finish();
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        finish();
    }
}
