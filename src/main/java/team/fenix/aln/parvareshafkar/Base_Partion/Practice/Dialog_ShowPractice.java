/*
 * Shows one stored practice in a centred, dialog-sized window and lets the user delete it.
 * onCreate loads the record by the intent's id and the stored user uuid. It then fills each view,
 * using the user's own title, description, time and repeat/day values instead of the defaults when
 * they are present. The status and sound icons switch between a green drawable and a red one.
 * Deletion goes through a confirmation Dialog_Custom: its OK callback removes the row by id and
 * finishes the activity, while cancel only dismisses the dialog.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Practice;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Practice.All_Practice.All_PracticePresenter;
import team.fenix.aln.parvareshafkar.Base_Partion.Practice.Model.Obj_PushList;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Dialog_Custom;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Component.RichText;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;

public class Dialog_ShowPractice extends AppCompatActivity {

    public Context context;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvContent)
    public RichText tvContent;
    @BindView(R.id.tvDay)
    public TextView tvDay;
    @BindView(R.id.tvClose)
    public TextView tvClose;
    @BindView(R.id.tvEdit)
    public TextView tvEdit;
    @BindView(R.id.ivShowStatus)
    public ImageView ivShowStatus;
    @BindView(R.id.ivSoundStatus)
    public ImageView ivSoundStatus;
    public ClsSharedPreference sharedPreference;
    private Obj_PushList pushObj;
    private DbAdapter dbAdapter;
    /**
     * Row id from the intent, 0 when the extra is absent; deletePractice reuses it.
     */
    private int id;
    private Dialog_Custom Dialog_CustomeInst;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window spans the full width at content height, centred; with
        // setFinishOnTouchOutside(false), a tap outside does not close it.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setFinishOnTouchOutside(false);
        setContentView(R.layout.dialog_show_practice);
        ButterKnife.bind(this);

        id = getIntent().getIntExtra("id", 0);
        context = this;
        sharedPreference = new ClsSharedPreference(this);
        dbAdapter = new DbAdapter(context);

        dbAdapter.open();

        // The record is dereferenced right away, so the id must match a row for this user.
        pushObj = dbAdapter.SELECT_PUSH_USER(id, sharedPreference.get_uuid());
        dbAdapter.close();

        tvTitle.setText(pushObj.getTitle());
        // A user value replaces the default only when it is non-null and non-empty; otherwise the
        // default set just before stays.
        if (pushObj.getTitle_user() != null && pushObj.getTitle_user().length() > 0) {
            tvTitle.setText(pushObj.getTitle_user());
        }

        tvContent.setRichText(pushObj.getDescription(), context);
        if (pushObj.getDescription_user() != null && pushObj.getDescription_user().length() > 0) {
            tvContent.setRichText(pushObj.getDescription_user(), context);
        }

        tvDay.setText(pushObj.getTime());
        if (pushObj.getTime_user() != null && pushObj.getTime_user().length() > 0) {
            tvDay.setText(pushObj.getTime_user());
        }

        String dayUsage = Global.getDayPractice(pushObj.getRepeat(), pushObj.getDay());

        // Both user fields must be present, and each must parse as an integer, or parseInt throws.
        if (pushObj.getRepeat_user() != null && pushObj.getDay_user() != null) {
            dayUsage = Global.getDayPractice(Integer.parseInt(pushObj.getRepeat_user()), Integer.parseInt(pushObj.getDay_user()));
        }

        // Puts the day label in front of whichever time string tvDay already holds, joined by a
        // fixed literal.
        tvDay.setText(dayUsage + " ساعت " + tvDay.getText().toString());

        // The default status and the user status are combined; only a result of 1 shows the green
        // check mark, and any other value shows the red cross.
        int statusKind = All_PracticePresenter.GET_STATUS_PRACTICE(pushObj.getPractice_status(), pushObj.getStatus_user());

        if (statusKind == 1) {
            ivShowStatus.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_check_mark));
            ivShowStatus.setColorFilter(getResources().getColor(R.color.green_227d32));
        } else {
            ivShowStatus.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_x_mark));
            ivShowStatus.setColorFilter(getResources().getColor(R.color.red_c70000));
        }

        // Only a user sound value of 1 counts as on.
        int soundKind = pushObj.getSound_user();

        if (soundKind == 1) {
            ivSoundStatus.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_on_sound));
            ivSoundStatus.setColorFilter(getResources().getColor(R.color.green_227d32));
        } else {
            ivSoundStatus.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_off_sound));
            ivSoundStatus.setColorFilter(getResources().getColor(R.color.red_c70000));
        }
    }

    @OnClick(R.id.tvClose)
    public void tvClose(View view) {

        finish();

    }

    @OnClick(R.id.tvDelete)
    public void tvDelete(View view) {

        showdialog();

    }

    /**
     * The dialog is kept in Dialog_CustomeInst so that either callback can dismiss it.
     */
    private void showdialog() {

        Dialog_CustomeInst = new Dialog_Custom(context,
                v -> deletePractice(v),
                v -> dismissDialog(v));

        Dialog_CustomeInst.setTitle("حذف تمرین");
        Dialog_CustomeInst.setMessag("آیا مایل به حذف این تمرین می باشید");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("خیر");

        Dialog_CustomeInst.show();

    }

    /**
     * Deletes by row id alone, then shows a toast, dismisses the confirmation and finishes this
     * activity.
     */
    private void deletePractice(View view) {

        dbAdapter.open();
        dbAdapter.DELETE_BYID_PUSH_LIST(id);
        dbAdapter.close();

        Toast.makeText(context, "حذف شد", Toast.LENGTH_SHORT).show();
        Dialog_CustomeInst.dismiss();
        ((Activity) context).finish();
    }

    private void dismissDialog(View view) {
        Dialog_CustomeInst.dismiss();
    }

}
