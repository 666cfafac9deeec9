/*
 * Lets the user create a practice reminder, or edit one, stored through DbAdapter as an
 * `Obj_PushList` row. `onCreate` binds the views, builds the day spinner and picks insert or edit
 * mode from the "id" extra. It then calls `reloadData`, which fills the form from the stored row
 * when editing. The time picker writes the chosen time into `tvTime`. The save button validates
 * the form, writes the user-entered fields into a new or reloaded `Obj_PushList`, inserts or
 * updates it, and closes the screen. For the "admin" type, a default section resets the user
 * overrides back to the stored values.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Practice;

import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.mohamadamin.persianmaterialdatetimepicker.utils.LanguageUtils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.Calendar;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Practice.Model.Obj_PushList;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;

public class Act_Add_Practice extends AppCompatActivity {
    public Context context;
    @BindView(R.id.activity_add_train)
    public LinearLayout activity_add_train;

    @BindView(R.id.radioSound)
    public RadioGroup radioSound;
    @BindView(R.id.spinner)
    public Spinner spinner;
    @BindView(R.id.tvTime)
    public TextView tvTime;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvSabt)
    public TextView tvSabt;
    @BindView(R.id.rbSOn)
    public RadioButton rbSOn;
    @BindView(R.id.rbSOff)
    public RadioButton rbSOff;
    @BindView(R.id.edt_content)
    public EditText edt_content;
    @BindView(R.id.edt_subject)
    public EditText edt_subject;
    @BindView(R.id.llDay)
    public View llDay;
    @BindView(R.id.scDefault)
    public View scDefault;


    /**
     * Holds "insert" or "edit", set once in `onCreate` from the id extra. `reloadData` and
     * `onClicktvSabt` both branch on it, so it must be set before either of them runs.
     */
    private String statusActionPage;
    private ArrayList<String> list_order_spinnerOff;
    public int spinnerPosition;
    /**
     * The "id" intent extra, 0 when the extra is absent. It is the row key passed to
     * `UPDATE_PUSH_LIST`.
     */
    private int idPractice;
    public ClsSharedPreference preferences;
    public DbAdapter dbAdapter;
    public Obj_PushList pushItem;
    public String timeText = "";
    /**
     * Set to 1 when `rbSOn` is checked and 0 when `rbSOff` is checked, just before saving. It is
     * stored as `sound_user`.
     */
    public int soundValue;
    /**
     * The "type" intent extra, replaced by an empty string when missing. This lets `reloadData`
     * call `type.equals` without a null check.
     */
    private String type;
    /**
     * Loaded only in edit mode by `reloadData`. On save it becomes the object written back, so
     * stored fields the form does not touch survive the update.
     */
    public Obj_PushList savedPush;


    /**
     * Builds the eight spinner labels and selects the last one by default. Positions 0 to 6 are
     * saved as the `day_user` value itself. Position 7 is saved as repeat "0" with day "0". The
     * method must run after `ButterKnife.bind`, because it uses the bound `spinner`.
     */
    private void initCustomSpinnerOff() {
        list_order_spinnerOff = new ArrayList<String>() {{
            add(0, "شنبه");
            add(1, "یک شنبه");
            add(2, "دوشنبه");
            add(3, "\u0633\u0647\u200c\u0634\u0646\u0628\u0647");
            add(4, "چهارشنبه");
            add(5, "\u067e\u0646\u062c\u200c\u0634\u0646\u0628\u0647");
            add(6, "جمعه");
            add(7, "\u0647\u0631\u0631\u0648\u0632");
        }};
        CustomSpinnerAdapterOff spinnerAdapter = new CustomSpinnerAdapterOff(context, list_order_spinnerOff);
        spinner.setAdapter(spinnerAdapter);
        spinner.setSelection(7);
    }

    /**
     * `getView` inflates a fresh row for every call, with no recycling. `getDropDownView` reuses
     * `convertView` and caches its child views in a `ViewHolder` stored as the view tag.
     */
    public class CustomSpinnerAdapterOff extends BaseAdapter {

        private ArrayList<String> items;
        private final Context activity;

        public CustomSpinnerAdapterOff(Context context, ArrayList<String> items) {
            this.items = items;
            activity = context;
        }

        public int getCount() {
            return items.size();
        }

        public Object getItem(int i) {
            return items.get(i);
        }


        public long getItemId(int position) {
            return position;
        }


        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.spinner_orders, parent, false);
            TextView txt = view.findViewById(R.id.tvItemSpineer_txt_selected);
            LinearLayout ll = view.findViewById(R.id.llItemSpineer_txt_selected);

            txt.setText(items.get(position));

            return view;
        }

        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_spinner_orders, parent, false);
                holder = new ViewHolder();
                holder.tvItem = convertView.findViewById(R.id.tvItemSpineer_txt);
                holder.rlItem = convertView.findViewById(R.id.rlItemSpineer);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            //zebra
            holder.rlItem.setBackgroundColor(getResources().getColor((position % 2 == 1) ? R.color.white : R.color.gray_eeeeee));

            for (int index = 0; index <= items.size(); index++) {
                holder.tvItem.setText(items.get(position));
            }

            return convertView;
        }

        public class ViewHolder {
            public TextView tvItem;
            public RelativeLayout rlItem;
        }

    }


    @OnClick(R.id.tvTime)
    public void onClickTime(View view) {
        showlogindialog();
    }

    /**
     * Opens a 24-hour `TimePickerDialog` preset to the current hour and minute. The chosen time is
     * formatted into `timeText` and shown in `tvTime`.
     */
    private void showlogindialog() {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        new TimePickerDialog(context,
                R.style.myTimePickerStyle, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                String minute = String.valueOf(selectedMinute);
                // Only the minute is zero-padded. Hour 7, minute 5 becomes "7:05", and hour 14,
                // minute 30 stays "14:30".
                if (selectedMinute < 10) {
                    minute = "0" + selectedMinute;
                }
                timeText = selectedHour + ":" + minute;
                tvTime.setText("" + timeText);
            }
        }, hour, minute, true).show();


    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    @OnClick(R.id.tvSabt)
    public void onClicktvSabt(View view) {
        // If neither button is checked, `soundValue` keeps its previous value. That case cannot be
        // saved anyway, because `validate` rejects an unchecked sound group.
        if (rbSOn.isChecked())
            soundValue = 1;
        else if (rbSOff.isChecked())
            soundValue = 0;


        if (validate()) {
            pushItem = new Obj_PushList();

            // Insert mode fills a fresh object with the user uuid, the type and the initial status
            // flags. Edit mode replaces the object with `savedPush`, so the one created just above
            // is dropped.
            if (statusActionPage.equals("insert")) {
                pushItem.setUuid_user(preferences.get_uuid());
                pushItem.setType(type);
                pushItem.setPractice_status(1);
                pushItem.setStatus_user(1);
                pushItem.setDelete_status(0);
            } else {
                pushItem = savedPush;
            }
            pushItem.setSound_user(soundValue);
            pushItem.setTitle_user(edt_subject.getText().toString());
            pushItem.setDescription_user(edt_content.getText().toString());
            spinnerPosition = spinner.getSelectedItemPosition();
            // Position 7 stores repeat "0" and day "0". Any other position stores repeat "1" and
            // the position as the day, so position 2 stores day "2".
            if (spinnerPosition == 7) {
                pushItem.setRepeat_user("0");
                pushItem.setDay_user("0");
            } else {
                pushItem.setRepeat_user("1");
                pushItem.setDay_user(String.valueOf(spinnerPosition));
            }
            // The displayed time goes through `LanguageUtils.getLatinNumbers` so that the stored
            // time uses Latin digits.
            pushItem.setTime_user(LanguageUtils.getLatinNumbers(tvTime.getText().toString()));
            // The database is opened only around the single insert or update and closed before the
            // activity finishes.
            dbAdapter.open();
            if (statusActionPage.equals("insert")) {
                dbAdapter.INSERT_PushList(pushItem);
                Toast.makeText(context, "\u062a\u0645\u0631\u064a\u0646 \u0634\u0645\u0627 \u062b\u0628\u062a \u0634\u062f.", Toast.LENGTH_SHORT).show();
            } else {
                dbAdapter.UPDATE_PUSH_LIST(pushItem, idPractice);
                Toast.makeText(context, "\u062a\u0645\u0631\u064a\u0646 \u0634\u0645\u0627 \u0648\u06cc\u0631\u0627\u06cc\u0634 \u0634\u062f.", Toast.LENGTH_SHORT).show();
            }
            dbAdapter.close();


            finish();

        }
    }

    /**
     * Runs the checks in order and stops at the first failure, which is shown in a Snackbar. The
     * subject needs at least 3 characters and the content at least 2. The time label must differ
     * from its placeholder text, and one sound button must be checked. For example, subject "ab"
     * fails on the first check, whatever the other fields hold.
     */
    private boolean validate() {
        String message = "";
        boolean result = false;
        if (edt_subject.getText().toString().isEmpty() || edt_subject.getText().toString().length() < 3)
            message = "\u0639\u0646\u0648\u0627\u0646 \u062a\u0645\u0631\u06cc\u0646 \u0631\u0627 \u0686\u0643 \u0643\u0646\u064a\u062f";
        else if (edt_content.getText().toString().isEmpty() || edt_content.getText().toString().length() < 2)
            message = "\u0645\u062a\u0646 \u062a\u0645\u0631\u064a\u0646 \u0631\u0627 \u0686\u0643 \u0643\u0646\u064a\u062f";
        else if (tvTime.getText().toString().equals("انتخاب"))
            message = "\u0633\u0627\u0639\u062a \u062f\u0631\u064a\u0627\u0641\u062a \u062a\u0645\u0631\u064a\u0646 \u0631\u0627 \u0686\u0643 \u0643\u0646\u064a\u062f";
        else if (radioSound.getCheckedRadioButtonId() == -1)
            message = "\u0635\u062f\u0627 \u062f\u0627\u0631 \u0628\u0648\u062f\u0646 \u064a\u0627 \u0646\u0628\u0648\u062f\u0646 \u0631\u0627 \u0645\u0634\u062e\u0635 \u0643\u0646\u064a\u062f";
        else
            result = true;
        if (!result)
            Snackbar.make(activity_add_train, message, Snackbar.LENGTH_LONG).show();
        return result;
    }


    @OnClick(R.id.iv_back)
    public void onBack(View view) {
        finish();
    }


    /**
     * Reloads the row, clears every user override (day, repeat, title, description, time) to null
     * and sets sound back to 1. It writes the row under `idPractice`, then calls `reloadData` so
     * the form falls back to the stored base values.
     */
    @OnClick(R.id.tvDefault)
    public void defaultPractice() {
        dbAdapter.open();
        Obj_PushList obj = dbAdapter.SELECT_PUSH_USER(getIntent().getIntExtra("id", 0), preferences.get_uuid());
        obj.setDay_user(null);
        obj.setRepeat_user(null);
        obj.setTitle_user(null);
        obj.setDescription_user(null);
        obj.setTime_user(null);
        obj.setSound_user(1);
        dbAdapter.UPDATE_PUSH_LIST(obj, idPractice);
        dbAdapter.close();
        reloadData();

    }

    /**
     * Order matters here. Views must be bound before the spinner and radio setup.
     * `statusActionPage` and `type` must be set before `reloadData`, which dereferences both.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_practice);

        context = this;
        preferences = new ClsSharedPreference(this);
        ButterKnife.bind(this);

        dbAdapter = new DbAdapter(context);

        initCustomSpinnerOff();
        // New entries default to sound on. In edit mode, `reloadData` overrides this from the
        // stored `sound_user`.
        rbSOn.setChecked(true);
        tv_title.setText(R.string.addPractice);

        idPractice = getIntent().getIntExtra("id", 0);
        if (idPractice > 0)
            statusActionPage = "edit";
        else
            statusActionPage = "insert";
        type = getIntent().getStringExtra("type");
        if (type == null)
            type = "";

        reloadData();


    }

    /**
     * For the "admin" type, shows the default section and hides the sound choice. In edit mode it
     * loads the row, fills each field from its base value, and then overwrites that field with the
     * user value when the user value is present.
     */
    private void reloadData() {
        if (type.equals("admin")) {
            scDefault.setVisibility(View.VISIBLE);
            radioSound.setVisibility(View.GONE);
        } else
            scDefault.setVisibility(View.GONE);
        if (statusActionPage.equals("edit")) {
            tvSabt.setText("ویرایش تمرین");
            tv_title.setText("ویرایش تمرین");
            tvTitle.setText("ویرایش تمرین");
            dbAdapter.open();
            savedPush = dbAdapter.SELECT_PUSH_USER(getIntent().getIntExtra("id", 0), preferences.get_uuid());
            dbAdapter.close();
            // The base title is shown first. A non-empty `title_user` replaces it.
            edt_subject.setText(savedPush.getTitle());
            if (savedPush.getTitle_user() != null && savedPush.getTitle_user().length() > 0)
                edt_subject.setText(savedPush.getTitle_user());
            if (savedPush.getDescription() != null)
                edt_content.setText(Html.fromHtml(savedPush.getDescription()));
            if (savedPush.getDescription_user() != null && savedPush.getDescription_user().length() > 0)
                edt_content.setText(savedPush.getDescription_user());
            tvTime.setText(savedPush.getTime());
            if (savedPush.getTime_user() != null && savedPush.getTime_user().length() > 0)
                tvTime.setText(savedPush.getTime_user());


            // The base repeat 0 selects position 7. Otherwise the base day is selected, and
            // `day_user` wins when present. A non-null `repeat_user` then applies the same rule
            // again. For example, repeat 1, day 3 and `repeat_user` "0" end on position 7.
            if (savedPush.getRepeat() == 0) {
                spinner.setSelection(7);
            } else {
                spinner.setSelection(savedPush.getDay());

                if (savedPush.getDay_user() != null)
                    spinner.setSelection(Integer.parseInt(savedPush.getDay_user()));

            }

            if (savedPush.getRepeat_user() != null) {
                if (Integer.parseInt(savedPush.getRepeat_user()) == 0) {
                    spinner.setSelection(7);
                } else {
                    spinner.setSelection(savedPush.getDay());

                    if (savedPush.getDay_user() != null)
                        spinner.setSelection(Integer.parseInt(savedPush.getDay_user()));
                }
            }

            // A stored `sound_user` of 0 selects off. Any other value selects on.
            if (savedPush.getSound_user() == 0) {
                rbSOff.setChecked(true);
            } else {
                rbSOn.setChecked(true);

            }
        }

    }
}
