/*
 * Shows one practice reminder read-only, loaded by the "id" extra and the user's uuid. Title,
 * content, day and time each prefer the user override over the stored base value. The header text
 * depends on whether the "type" extra is "recive". A checkbox writes the row's status through
 * `UPDATE_STATUS_PUSH_LIST`, and both close and back go through `onBackPressed`.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Practice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Practice.Model.Obj_PushList;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Component.RichText;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;

public class Act_Show_Practice extends AppCompatActivity {
    public Context context;
    public ClsSharedPreference preferences;

    @BindView(R.id.tv_title)
    public TextView tv_title;

    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvDay)
    public TextView tvDay;
    @BindView(R.id.tvTime)
    public TextView tvTime;
    @BindView(R.id.tvContent)
    public RichText tvContent;
    @BindView(R.id.cbDisable)
    public CheckBox cbDisable;
    private int id = 0;
    private DbAdapter dbAdapter;

    @OnClick(R.id.iv_back)
    public void onBack(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_practice);
        context = this;
        preferences = new ClsSharedPreference(this);
        ButterKnife.bind(this);
        // Without a login, the screen starts `Act_Login` and finishes itself.
        if (!preferences.isLoggedIn()) {
            startActivity(new Intent(context, Act_Login.class));
            finish();
        }
        dbAdapter = new DbAdapter(context);
        id = getIntent().getIntExtra("id", 0);
        dbAdapter.open();
        Obj_PushList obj = dbAdapter.SELECT_PUSH_USER(id, preferences.get_uuid());
        dbAdapter.close();
        tv_title.setText(getIntent().getStringExtra("type").equals("recive") ? R.string.recivePractice : R.string.myPractice);

        String title = obj.getTitle(), content = obj.getDescription();
        // The title and description overrides are used whenever they are non-null, even if empty.
        // The time override below additionally requires a non-empty string.
        if (obj.getTitle_user() != null)
            title = obj.getTitle_user();
        if (obj.getDescription_user() != null)
            content = obj.getDescription_user();
        tvTitle.setText(title);

        tvContent.setRichText(content, context);

        // `day_user` and `repeat_user` are stored as strings and parsed to int here.
        // `Global.getDayPractice(repeat, day)` then turns the pair into the day label.
        int day = obj.getDay(), repeat = obj.getRepeat();
        if (obj.getDay_user() != null)
            day = Integer.parseInt(obj.getDay_user());
        if (obj.getRepeat_user() != null)
            repeat = Integer.parseInt(obj.getRepeat_user());
        tvDay.setText(Global.getDayPractice(repeat, day));

        String time =obj.getTime();
        if (obj.getTime_user() != null && obj.getTime_user().length() > 0)
            time = obj.getTime_user();
        tvTime.setText(time);

        tvClose.setOnClickListener(this::onCloseClick);
        cbDisable.setOnCheckedChangeListener(this::onDisableChanged);

    }

    @BindView(R.id.tvClose)
    public TextView tvClose;

    private void onCloseClick(View v){
        onBackPressed();
    }

    /**
     * Checking the box writes status 0 for this id, and unchecking it writes 1. The database is
     * opened only for that single update.
     */
    private void onDisableChanged(CompoundButton buttonView, boolean isChecked){
        dbAdapter.open();
        dbAdapter.UPDATE_STATUS_PUSH_LIST(!isChecked ? 1 : 0, id);
        dbAdapter.close();
    }
}
