/*
 * Runs the launch sequence in a fixed order: a network check, the config call on a service built
 * here, a rebuild of the injected component that fills apiService, the sort-config call, then a
 * delayed jump to the next screen. Each step starts only from the success branch of the one
 * before, so apiService is not used before injection. showState keeps at most one of the
 * no-network, retry and loading views visible, and server or network errors land on the retry
 * view, whose handler restarts the chain. A 401 or 409 on the sort-config call wipes local files
 * and tables and ends the session through SetLogOut.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Splash;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.GsonBuilder;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import butterknife.ButterKnife;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import team.fenix.aln.BuildConfig;
import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Act_Setting;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Activity.Act_Main;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Obj_Settings;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Ser_SortConfigs;
import team.fenix.aln.parvareshafkar.Base_Partion.Offline.Act_Offline_Train;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Model.Obj_Configs;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Model.Ser_ApplicationConfig;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Dialog_Custom;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.PushNotification.MyFirebaseMessagingService;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

/**
 * The launcher. Asks the panel for the application config (its api_url is the base of every
 * later call), builds the API components from it, asks the sort config, stores what the other
 * screens read, then opens Act_Main for a signed-in user (with the link extras it was started
 * with) or Act_Login. Without network or after a failed call it shows the retry views; a signed-in
 * user may open the downloaded files instead.
 */
public class Splash extends AppCompatActivity implements SplashView, UnauthorizedView {

    /**
     * Used only when no system property api.url is set when onCreate builds configService.
     */
    private static final String BASE_URL = "https://panel.example/api/";
    /**
     * Milliseconds, as postDelayed takes them: 2000 gives a two-second pause after the sort config
     * is stored.
     */
    private static final int SPLASH_TIME_OUT = 2000;

    /**
     * Null until the config call succeeds and inject_splash fills it, so getSortConfigs and
     * SetLogOut rely on that success having come first.
     */
    @Inject
    public RetrofitApiInterface apiService;

    public RelativeLayout rlNoWifi;
    public LinearLayout clmain;
    public RelativeLayout rlRetry;
    public RelativeLayout rlLoading;
    public TextView tv_version;
    public ImageView ic_splash;
    public VideoView video_player;
    public View clPicture;
    public AVLoadingIndicatorView pb_submit;
    public View ll_btn_retry_offline;

    /**
     * Built in onCreate and used only for the config call, independent of the injected component.
     */
    private RetrofitApiInterface configService;
    private ClsSharedPreference sharedPreference;
    /**
     * Holds the RxJava subscriptions; clearing it in onDestroy stops late answers from touching
     * views of a dead activity.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Carries the delayed navigation so onDestroy can cancel it if the activity goes before the
     * delay ends.
     */
    private final Handler splashHandler = new Handler(Looper.getMainLooper());

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(this);
        // For example, VERSION_NAME 1.2 and VERSION_CODE 12 show "v 1.2_b 12".
        tv_version.setText("v " + BuildConfig.VERSION_NAME + "_b " + BuildConfig.VERSION_CODE);
        // Runs on each launch, before clearLocalData may open the same database.
        new DbAdapter(this).createDatabase();

        // With 60-second connect and read timeouts, a silent server keeps the loading view up that
        // long before onFailure shows retry.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .build();
        configService = new Retrofit.Builder()
                .baseUrl(System.getProperty("api.url", BASE_URL))
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .client(client)
                // Answers come on the main thread, as Retrofit's Android default does on a device.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(RetrofitApiInterface.class);
        getConfig();
    }

    @Override
    public void onDestroy() {
        disposable.clear();
        splashHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Reruns the whole chain, starting again from the network check.
     */
    public void clicktvAll_tryconnection() {
        getConfig();
    }

    /**
     * Finishing here keeps Back from returning to the splash.
     */
    public void tv_btn_retry_offline() {
        startActivity(new Intent(this, Act_Offline_Train.class).putExtra("type", "train"));
        finish();
    }

    /**
     * Passing one of the three layouts shows only that one; null hides all three. The offline
     * button shows for a signed-in user whenever loading is not the shown state, including the
     * null case.
     */
    private void showState(View visible) {
        rlNoWifi.setVisibility(visible == rlNoWifi ? View.VISIBLE : View.GONE);
        rlRetry.setVisibility(visible == rlRetry ? View.VISIBLE : View.GONE);
        rlLoading.setVisibility(visible == rlLoading ? View.VISIBLE : View.GONE);
        ll_btn_retry_offline.setVisibility(visible != rlLoading && sharedPreference.isLoggedIn() ? View.VISIBLE : View.GONE);
    }

    private void getConfig() {
        // Without network no request is made and only the no-wifi view remains.
        if (!Global.NetworkConnection(this)) {
            showState(rlNoWifi);
            return;
        }
        showState(rlLoading);
        configService.getConfig("YOUR_APPLICATION_TOKEN", BuildConfig.VERSION_CODE).enqueue(new Callback<Ser_ApplicationConfig>() {
            @Override
            public void onResponse(Call<Ser_ApplicationConfig> call, Response<Ser_ApplicationConfig> response) {
                Ser_ApplicationConfig config = response.body();
                // A non-200 code or an empty body, such as a 500, gives a toast and the retry
                // view.
                if (response.code() != 200 || config == null) {
                    Toast.makeText(Splash.this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                    showState(rlRetry);
                    return;
                }
                // A null status or any value other than 1 shows the server's message and closes
                // the screen with no retry offered.
                if (config.getStatus() == null || config.getStatus() != 1) {
                    Toast.makeText(Splash.this, config.getMsg(), Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }
                // Stored before the component is rebuilt just below, since the rebuild reads the
                // stored api_url.
                sharedPreference.setApiUrl(config.getApiUrl());
                if (config.getConfigs() != null) {
                    sharedPreference.setListConfigs(config.getConfigs());
                    // Every type-25 entry writes the flag, so with duplicates the last one wins;
                    // status 0 stores false.
                    for (Obj_Configs item : config.getConfigs()) {
                        if (item.getType() == 25) {
                            sharedPreference.set_Percent_Active(item.getStatus() == 1);
                        }
                    }
                }
                // The components are built again from the api_url just stored.
                Global.applicationComponent = null;
                ((Global) getApplication()).getGitHubComponent().inject_splash(Splash.this);
                // Called only after injection, because it uses the freshly set apiService.
                getSortConfigs();
            }

            @Override
            public void onFailure(Call<Ser_ApplicationConfig> call, Throwable t) {
                Toast.makeText(Splash.this, R.string.errorserver, Toast.LENGTH_SHORT).show();
                showState(rlRetry);
            }
        });
    }

    private void getSortConfigs() {
        // Sends the OS name, the app version code and the Android SDK level.
        disposable.add(apiService.getSort_Config(Global.DIVICE_OS, BuildConfig.VERSION_CODE, Build.VERSION.SDK_INT)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.code() == 200 && response.body() != null) {
                        successSortConfig(response.body());
                    } else if (response.code() == 401) {
                        // Local data goes before the dialog, so it is removed even if the later
                        // logout call fails.
                        clearLocalData();
                        showBlockedDialog();
                    } else if (response.code() == 409) {
                        clearLocalData();
                        SetLogOut();
                        Toast.makeText(this, "دستگاه شما حذف شده است", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                        showState(rlRetry);
                    }
                }, e -> {
                    // A thrown error, such as a timeout, is handled like a bad status: toast and
                    // retry view.
                    Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
                    showState(rlRetry);
                }));
    }

    @Override
    public void successSortConfig(Ser_SortConfigs ser_sortConfigs) {
        // The whole response is stored first; a null settings or general block only skips the
        // rules URL and support-login values.
        sharedPreference.setSortConfigs(ser_sortConfigs);
        Obj_Settings settings = ser_sortConfigs.getSettings();
        if (settings != null && settings.getGeneral() != null) {
            sharedPreference.setRulesUrl(settings.getGeneral().getPrivacy());
            sharedPreference.setTelegramLogin(settings.getGeneral().getTelegram_support_login());
        }
        splashHandler.postDelayed(() -> {
            Intent intent;
            if (sharedPreference.isLoggedIn()) {
                intent = new Intent(this, Act_Main.class);
                // Gift data saved by the push service comes first, else the link this splash was
                // started with.
                MyFirebaseMessagingService.HelperSharedPrefrence.GiftModelData gift = new MyFirebaseMessagingService.HelperSharedPrefrence(this).getGiftData();
                // Only the gift path passes value_body; the link path copies just value_link and
                // type_link.
                if (gift != null) {
                    intent.putExtra("value_link", gift.link);
                    intent.putExtra("type_link", gift.action_type);
                    intent.putExtra("value_body", gift.desc);
                } else {
                    // If this splash was started without these extras, null values are forwarded.
                    intent.putExtra("value_link", getIntent().getStringExtra("value_link"));
                    intent.putExtra("type_link", getIntent().getStringExtra("type_link"));
                }
            } else {
                intent = new Intent(this, Act_Login.class);
            }
            startActivity(intent);
            // finishAffinity also closes activities below the splash in the same task.
            finishAffinity();
        }, SPLASH_TIME_OUT);
    }

    // The account was blocked or the device removed: the downloaded files and their tables go.
    private void clearLocalData() {
        // Both the local and the SD-card file directories are deleted.
        Act_Setting.deleteDirectory(new File(Global.getProviderFindFile(this).getLocalDirFiles()));
        Act_Setting.deleteDirectory(new File(Global.getProviderFindFile(this).getSdDirFiles()));
        DbAdapter dbAdapter = new DbAdapter(this);
        dbAdapter.open();
        // Only these five tables are emptied; other tables keep their rows.
        for (String table : new String[]{"files", "fav_file", "story", "channel", "view_file"}) {
            dbAdapter.DELETE_ALL_DATA_TABLE(table);
        }
        dbAdapter.close();
    }

    private void showBlockedDialog() {
        // Hides the state views so only the dialog is in front.
        showState(null);
        // A one-element array lets the click lambda reach the dialog it is passed to while that
        // dialog is being built.
        final Dialog_Custom[] dialog = new Dialog_Custom[1];
        dialog[0] = new Dialog_Custom(this, v -> {
            dialog[0].dismiss();
            SetLogOut();
        }, 2);
        dialog[0].setTitle("محدودیت دسترسی");
        dialog[0].setMessag("حساب کاربری شما مسدود شده است");
        dialog[0].setOkText("خٌب");
        // Not cancelable, so the OK button, and the logout it starts, is the only way out.
        dialog[0].setCancelable(false);
        dialog[0].show();
    }

    @Override
    public void SetLogOut() {
        showWait_logout();
        disposable.add(apiService.logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(this), Global.getMacAddr(), Global.DIVICE_OS, BuildConfig.VERSION_CODE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    removeWait_logout();
                    // Only 201 counts as success, yet the other branches end in Responce_logout as
                    // well.
                    if (response.code() == 201) {
                        Responce_logout(response.body());
                    } else {
                        onServerFailure_logout(response.body());
                    }
                }, e -> {
                    removeWait_logout();
                    // The message is passed on, but onFailure_logout ignores it.
                    onFailure_logout(e.getMessage());
                }));
    }

    @Override
    public void showWait_logout() {
        showState(rlLoading);
    }

    @Override
    public void removeWait_logout() {
        // Hides only the loading view; the other state views keep their visibility.
        rlLoading.setVisibility(View.GONE);
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        Responce_logout(null);
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_status_change) {
        Responce_logout(ser_status_change);
    }

    // However the server answers, the session on this device ends and the app starts again.
    @Override
    public void Responce_logout(Ser_Status_Change response) {
        // The local session ends first, so the restarted splash sees a signed-out user and heads
        // to Act_Login; NEW_TASK with CLEAR_TASK removes this task's activities, this one
        // included.
        sharedPreference.logoutUser();
        startActivity(new Intent(this, Splash.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        Toast.makeText(this, "خارج شدید", Toast.LENGTH_SHORT).show();
    }
}
