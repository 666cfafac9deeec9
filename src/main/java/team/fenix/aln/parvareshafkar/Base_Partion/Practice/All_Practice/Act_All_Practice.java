/*
 * Builds the practice screen from the local database. When online, onCreate asks the presenter for
 * the list, and Response stores the new rows before showLists reads both lists back. Offline, or
 * on either failure, showLists runs on what is already stored; it is the only place where the two
 * adapters get their data. After a successful load, requestExactAlarm starts the alarm steps:
 * onExactAlarmResult moves on to the battery screen, and onBatteryResult schedules through
 * SetAlarm. Logout leaves for Splash at once, and the stored user is cleared when the logout
 * answer arrives.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Practice.All_Practice;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import javax.inject.Inject;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Obj_Product_List_User;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.adapter.Adapter_Month_Practice;
import team.fenix.aln.parvareshafkar.Base_Partion.Practice.Act_Add_Practice;
import team.fenix.aln.parvareshafkar.Base_Partion.Practice.Adapter.Adapter_Edit_Delete_Push;
import team.fenix.aln.parvareshafkar.Base_Partion.Practice.Model.Obj_PushList;
import team.fenix.aln.parvareshafkar.Base_Partion.Practice.Model.Ser_PracticeList;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Offline_Practice.NewService.SetAlarm;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

/**
 * The user's practices: the system practices of the user's trainings (from list_push, kept in the
 * push_list and product_user tables so that the alarms and Act_System_Practice work offline) and
 * the user's own practices. Alarms are (re)scheduled once the exact-alarm permission is there.
 */
public class Act_All_Practice extends AppCompatActivity implements All_PracticeView, UnauthorizedView {

    @BindView(R.id.rl_loading)
    public RelativeLayout rl_loading;
    @BindView(R.id.llMain)
    public LinearLayout llMain;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tvNoitemMyPractice)
    public TextView tvNoitemMyPractice;
    @BindView(R.id.llMyPractice)
    public LinearLayout llMyPractice;
    @BindView(R.id.rvTrainPractice)
    public RecyclerView rvTrainPractice;
    @BindView(R.id.rvMyPractice)
    public RecyclerView rvMyPractice;
    /**
     * Public so the Dagger members injector can write it; it must be injected before the presenter
     * is built in onCreate.
     */
    @Inject
    public RetrofitApiInterface retrofitInterface;
    private All_PracticePresenter presenter;
    private ClsSharedPreference sharedPreference;
    private DbAdapter dbAdapter;
    private Adapter_Month_Practice adapter_month;
    private Adapter_Edit_Delete_Push adapter_my;
    /**
     * Both launchers are registered as field initialisers because the Activity Result API requires
     * registration before the activity reaches STARTED. Launching them later from callbacks is
     * then allowed.
     */
    private final ActivityResultLauncher<Intent> batteryLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultDispatcher(this, 0));
    private final ActivityResultLauncher<Intent> exactAlarmLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultDispatcher(this, 1));

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the context with ViewPump, so view inflation in this activity passes through its
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_practice);
        ButterKnife.bind(this);
        ((Global) getApplication()).getGitHubComponent().inject_all_practice(this);
        sharedPreference = new ClsSharedPreference(this);
        dbAdapter = new DbAdapter(this);
        presenter = new All_PracticePresenter(retrofitInterface, this, this);
        tv_title.setText("تمرین ها");
        adapter_month = new Adapter_Month_Practice(this);
        rvTrainPractice.setLayoutManager(new LinearLayoutManager(this));
        adapter_my = new Adapter_Edit_Delete_Push(this);
        rvMyPractice.setLayoutManager(new LinearLayoutManager(this));
        // Online, the lists wait for Response or a failure callback; offline, they come straight
        // from the database.
        if (Global.NetworkConnection(this))
            presenter.getList(sharedPreference.get_api_token(), sharedPreference.get_uuid(), Global.DIVICE_OS);
        else
            showLists();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on return, for example after Act_Add_Practice, once adapter_month has data or
        // the device is offline. Online with no data yet, it leaves the first fill to the network
        // callbacks.
        if (adapter_month.getData() != null || !Global.NetworkConnection(this))
            showLists();
    }

    /** Shows the stored system practice titles and the user's own practices. */
    private void showLists() {
        // The database is opened and closed around the two reads, before the adapters are touched.
        dbAdapter.open();
        List<Obj_Product_List_User> titles = dbAdapter.SELECT_ProductListUser(sharedPreference.get_uuid());
        List<Obj_PushList> mine = dbAdapter.SELECT_PUSH_LIST_TYPE(sharedPreference.get_uuid(), "user");
        dbAdapter.close();
        adapter_month.setData(titles);
        rvTrainPractice.setAdapter(adapter_month);
        adapter_my.setData(mine);
        rvMyPractice.setAdapter(adapter_my);
        // Only the user's own list has an empty notice; an empty system list just shows nothing.
        tvNoitemMyPractice.setVisibility(mine.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void Response(Ser_PracticeList response) {
        String user = sharedPreference.get_uuid();
        dbAdapter.open();
        for (Obj_PushList push : response.getData()) {
            // Inserts a push only when no row with its uuid exists for this user, so repeated
            // loads do not duplicate rows. The user's uuid is stamped on it so that the
            // user-scoped reads in showLists find it.
            if (dbAdapter.getExistedPushGetPush(push.getUuid(), user).getUuid() == null) {
                push.setUuid_user(user);
                dbAdapter.INSERT_PushList(push);
            }
        }
        // Practice titles follow the same rule; they feed the system list.
        for (Obj_Product_List_User title : response.getPractice_titles()) {
            if (dbAdapter.getExistedPushUserList(title.getUuid(), user).getUuid() == null) {
                title.setUuid_user(user);
                dbAdapter.INSERT_To_ProductUserList(title);
            }
        }
        dbAdapter.close();
        showLists();
        // Only this successful path starts the alarm steps; the offline and failure paths do not
        // schedule.
        requestExactAlarm();
    }

    // From API 31 exact alarms need the user's consent; the alarms are scheduled once it is there.
    private void requestExactAlarm() {
        // Below API 31, or when consent was already given, scheduling happens right away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !((AlarmManager) getSystemService(ALARM_SERVICE)).canScheduleExactAlarms())
            exactAlarmLauncher.launch(new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM));
        else
            new SetAlarm().schedule(this);
    }

    /**
     * Moves on to the battery screen whatever the user chose on the exact-alarm screen.
     */
    static void onExactAlarmResult(Act_All_Practice activity, ActivityResult result) {
        activity.requestBattery();
    }

    /**
     * Schedules after the battery screen closes, again without looking at the result.
     */
    static void onBatteryResult(Act_All_Practice activity, ActivityResult result) {
        new SetAlarm().schedule(activity);
    }

    // Alarms may be delayed while the app is under battery optimisation.
    private void requestBattery() {
        batteryLauncher.launch(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
    }

    @Override
    public void showWait() {
        rl_loading.setVisibility(View.VISIBLE);
        llMain.setVisibility(View.GONE);
    }

    @Override
    public void removeWait() {
        rl_loading.setVisibility(View.GONE);
        llMain.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String t) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // Falls back to what is stored, so the screen still works without the server.
        showLists();
    }

    @Override
    public void onServerFailure(Ser_PracticeList response) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        showLists();
    }

    @OnClick(R.id.iv_back)
    public void Back(View view) {
        finish();
    }

    @OnClick(R.id.ll_system_practice)
    public void ll_system_practice(View view) {
        // The two tabs switch between the system list and the user's panel, with only one visible
        // at a time.
        rvTrainPractice.setVisibility(View.VISIBLE);
        llMyPractice.setVisibility(View.GONE);
    }

    @OnClick(R.id.ll_user_practice)
    public void ll_user_practice(View view) {
        rvTrainPractice.setVisibility(View.GONE);
        llMyPractice.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tvAddPractice)
    public void tvAddPractice(View view) {
        // The "user" type matches the filter that showLists and tvRemove use for the user's own
        // practices.
        startActivity(new Intent(this, Act_Add_Practice.class).putExtra("type", "user"));
    }

    // Removes every practice of the user's own.
    @OnClick(R.id.tvRemove)
    public void tvRemove(View view) {
        dbAdapter.open();
        // Deletes by local row id, one row at a time; rows of any other type stay.
        for (Obj_PushList push : dbAdapter.SELECT_PUSH_LIST_TYPE(sharedPreference.get_uuid(), "user"))
            dbAdapter.DELETE_BYID_PUSH_LIST(push.get_ID());
        dbAdapter.close();
        showLists();
    }

    @Override
    public void SetLogOut() {
        // Sends the logout request and leaves for Splash at once in a cleared task. The stored
        // user is cleared only when one of the three logout result callbacks runs.
        presenter.Logout(sharedPreference.get_api_token(), sharedPreference.get_uuid(), Global.getDeviceId(this), Global.getMacAddr(), Global.DIVICE_OS);
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
        sharedPreference.logoutUser();
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        sharedPreference.logoutUser();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_status_change) {
        sharedPreference.logoutUser();
    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }
}
