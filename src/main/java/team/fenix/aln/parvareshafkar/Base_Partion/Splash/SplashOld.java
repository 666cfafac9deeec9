/*
 * Startup screen that fetches the application config from a fixed base URL, builds the Dagger
 * network components from the API URL that config returns, and then asks the injected API for sort
 * configs to pick the next screen. Control runs onCreate → getConfig → getSortConfigs. getConfig's
 * callback goes on to getSortConfigs in every case except a 200 answer whose status is not 1.
 * apiInterface is injected only in the status-1 branch. The public static CONFIGS list and
 * ser_sortConfigs hold the fetched data for other classes to read. The 401 and 409 sort-config
 * answers wipe local tables and lead to logout, and each logout response or error ends by clearing
 * the saved session and restarting this activity in a fresh task.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Splash;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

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
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Ser_SortConfigs;
import team.fenix.aln.parvareshafkar.Base_Partion.Offline.Act_Offline_Train;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Model.Obj_Configs;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Model.Ser_ApplicationConfig;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Dialog_Custom;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;
import team.fenix.aln.parvareshafkar.Network.ApplicationModule;
import team.fenix.aln.parvareshafkar.Network.DaggerApplicationComponent;
import team.fenix.aln.parvareshafkar.Network.DaggerNetComponent;
import team.fenix.aln.parvareshafkar.Network.NetComponent;
import team.fenix.aln.parvareshafkar.Network.NetModule;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.PushNotification.MyFirebaseMessagingService;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

/**
 * The UnauthorizedView callbacks implemented at the end (SetLogOut and the *_logout methods) are
 * also called directly by the network handlers in this class.
 */
public class SplashOld extends AppCompatActivity implements UnauthorizedView {


    /**
     * Used only by retrofitService for the first config request; later calls go through the API
     * URL returned by that request, passed into NetModule.
     */
    private final String BASE_URL = "https://panel.example/api/";

    /**
     * Request codes that tell the write-storage and read-storage permission requests apart.
     */
    private final int PERMISSION_WRITE_REQUEST_CODE = 1;
    private final int PERMISSION_READ_REQUEST_CODE = 3;
    /**
     * Delay in milliseconds (2000, so 2 s) before leaving the splash once a 200 sort-config answer
     * arrives.
     */
    private static int SPLASH_TIME_OUT = 2000;

    /**
     * Built in onCreate against BASE_URL and used only for getConfig; unlike apiInterface, it
     * exists before any Dagger injection.
     */
    public RetrofitApiInterface retrofitService;
    private ClsSharedPreference sharedPreference;
    /**
     * Static so other classes can read it without a reference to this activity; it is assigned
     * only on a 200 sort-config answer while the user is logged in.
     */
    public static Ser_SortConfigs ser_sortConfigs;

    /**
     * The list reference is final, so refreshes clear and refill it in place and every holder of
     * the reference sees the new contents.
     */
    public final static List<Obj_Configs> CONFIGS = new ArrayList<>();

    /**
     * Filled by inject_splashOld in getConfig's success branch; getSortConfigs, Logout and
     * SetLogOut all call through it.
     */
    @Inject
    public RetrofitApiInterface apiInterface;
    private DbAdapter dbAdapter;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.tv_version)
    public TextView tv_version;
    @BindView(R.id.iv_ic_splash)
    public ImageView ic_splash;


    /**
     * Kept in a field so the dialog's own click lambda can dismiss it.
     */
    private Dialog_Custom Dialog_CustomeInst;

    private Context context;

    /**
     * Collects each Rx subscription made in getSortConfigs, Logout and SetLogOut.
     */
    private CompositeDisposable disposable;
    private NetComponent mNetComponent;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Retry re-runs the whole chain from the config request, not just the sort-config step.
     */
    @OnClick({R.id.tvRetry, R.id.rlRetry})
    public void clicktvAll_tryconnection() {
        getConfig();
    }

    /**
     * Static accessors take the activity explicitly; the anonymous callbacks pass SplashOld.this
     * to reach its fields.
     */
    public static NetComponent getNetComponent(SplashOld splashOld) {
        return splashOld.mNetComponent;
    }

    /**
     * Returns the component it stored so the caller can use it in the same expression.
     */
    public static NetComponent setNetComponent(SplashOld splashOld, NetComponent mNetComponent) {
        splashOld.mNetComponent = mNetComponent;
        return mNetComponent;
    }

    public static Context getContext(SplashOld splashOld) {
        return splashOld.context;
    }


    /**
     * Wraps the base context with ViewPump so views inflated later by setContentView go through
     * its interceptors.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Must follow setContentView, because ButterKnife looks up the @BindView ids in the
        // inflated layout; the views are null before this call.
        ButterKnife.bind(this);
        context = SplashOld.this;

        //************* Retrofit ****************

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .build();

        // Lenient parsing lets Gson accept JSON that strict mode would reject; the client above
        // waits up to 60 s to connect and 60 s to read.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        retrofitService = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build()
                .create(RetrofitApiInterface.class);
        disposable = new CompositeDisposable();

        sharedPreference = new ClsSharedPreference(context);
        tv_version.setText("v 2.3.11_b 36");

        // The database is created before the first request because the 401 and 409 sort-config
        // handlers open it and wipe tables.
        dbAdapter = new DbAdapter(context);
        dbAdapter.createDatabase();

        getConfig();


    }

    /**
     * Checks read access first, then write, and asks for at most one missing permission per call;
     * the directories are deleted only when both checks pass on this call. A request is answered
     * asynchronously, so nothing is deleted on the call that makes it. When
     * checkNotNeedPermissionStorage returns true, both checks pass without asking.
     */
    private void Permission() {

        if (Global.checkNotNeedPermissionStorage() || checkPermissionReadEx()) {
            if (Global.checkNotNeedPermissionStorage() || checkPermissionWriteEx()) {
                Act_Setting.deleteDirectory(new File(Global.getProviderFindFile(context).getLocalDirFiles()));
                Act_Setting.deleteDirectory(new File(Global.getProviderFindFile(context).getSdDirFiles()));


            } else {
                requestPermissionWriteEx();
            }
        } else {
            requestPermissionReadEx();
        }
    }

    private void requestPermissionWriteEx() {
        ActivityCompat.requestPermissions(
                this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                PERMISSION_WRITE_REQUEST_CODE);
    }

    private void requestPermissionReadEx() {
        ActivityCompat.requestPermissions(
                this,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                PERMISSION_READ_REQUEST_CODE);
    }

    private boolean checkPermissionWriteEx() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

    }

    private boolean checkPermissionReadEx() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

    }

    /**
     * Returns true only for ConnectionResult.SUCCESS; for a user-recoverable status it also shows
     * the Play Services error dialog with request code 1 before returning false.
     */
    private boolean checkGooglePlayServicesAvailable() {
        final int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getApplicationContext());
        if (status != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(status)) {
                final Dialog errorDialog = GooglePlayServicesUtil.getErrorDialog(status, this, 1);

                if (errorDialog != null) {
                    errorDialog.show();
                }
            }

            return false;
        }

        return true;
    }

    /**
     * With a network, this shows the loading panel and sends the config request asynchronously;
     * the Retrofit callbacks run on the main thread, so they may touch views. Without a network,
     * it routes offline and finishes. Any exception thrown while setting up is printed and
     * ignored.
     */
    private void getConfig() {
        try {
            if (Global.NetworkConnection(context)) {
                rlNoWifi.setVisibility(View.GONE);
                rlRetry.setVisibility(View.GONE);
                rlLoading.setVisibility(View.VISIBLE);
                retrofitService.getConfig("YOUR_APPLICATION_TOKEN", BuildConfig.VERSION_CODE).enqueue(new Callback<Ser_ApplicationConfig>() {
                    @Override
                    public void onResponse(Call<Ser_ApplicationConfig> call, Response<Ser_ApplicationConfig> response) {
                        // Only HTTP 200 is parsed; the body is used as returned, and its status
                        // field decides between continuing and closing the app.
                        if (response.code() == 200) {
                            Ser_ApplicationConfig ser_applicationConfig = response.body();
                            if (ser_applicationConfig.getStatus() == 1) {

                                // The network component has to be built from the returned API URL
                                // before injection, so that apiInterface is created against that
                                // URL and not BASE_URL.
                                setNetComponent(SplashOld.this, DaggerNetComponent.builder()
                                        .appModule(Global.appModule)
                                        .netModule(new NetModule(ser_applicationConfig.getApiUrl()))
                                        .build());

                                sharedPreference.setApiUrl(ser_applicationConfig.getApiUrl());

                                // Replaces the global application component on each successful
                                // config; the inject call right after fills apiInterface in this
                                // activity.
                                Global.applicationComponent = DaggerApplicationComponent.builder()
                                        .netComponent(getNetComponent(SplashOld.this))
                                        .applicationModule(new ApplicationModule())
                                        .build();
                                ((Global) getApplication()).getGitHubComponent().inject_splashOld(SplashOld.this);

                                // Reads the config at index 24 and updates the percent flag only
                                // when its type is 25. A list with fewer than 25 entries leaves the
                                // flag as it is.
                                if (response.body().getConfigs().size() > 24 && response.body().getConfigs().get(24).getType() == 25) {
                                    if (response.body().getConfigs().get(24).getStatus() == 1) {
                                        sharedPreference.set_Percent_Active(true);
                                    } else {
                                        sharedPreference.set_Percent_Active(false);
                                    }
                                }
                                // Replaces the shared list's contents with the freshly fetched
                                // configs.
                                CONFIGS.clear();
                                CONFIGS.addAll(response.body().getConfigs());

                                Log.e("db => ", "db");
                            } else {
                                // A status other than 1 shows the server's message and closes the
                                // screen; the return skips getSortConfigs.
                                Toast.makeText(getContext(SplashOld.this), ser_applicationConfig.getMsg(), Toast.LENGTH_SHORT).show();
                                finish();
                                return;
                            }
                        } else {
                            // On a non-200 answer the shared list is emptied, and the flow still
                            // continues to the sort-config request.
                            CONFIGS.clear();
                            for (int i = 0; i < CONFIGS.size(); i++) {
                                Obj_Configs config = new Obj_Configs();
                                config.setStatus(0);
                                sharedPreference.set_Percent_Active(false);
                                config.setType(i + 1);
                                CONFIGS.add(config);
                            }
                        }

                        getSortConfigs();
                    }

                    @Override
                    public void onFailure(Call<Ser_ApplicationConfig> call, Throwable t) {
                        // A failed request (no answer or a parse error) empties CONFIGS the same
                        // way and still continues to getSortConfigs.
                        CONFIGS.clear();
                        for (int i = 0; i < CONFIGS.size(); i++) {
                            Obj_Configs config = new Obj_Configs();
                            config.setStatus(0);
                            sharedPreference.set_Percent_Active(false);
                            config.setType(i + 1);
                            CONFIGS.add(config);
                        }

                        getSortConfigs();
                    }
                });
            } else {
                // Offline: a logged-out user only gets a toast, while a logged-in user is sent to
                // offline training with type "train"; both branches then finish this screen.
                if (!sharedPreference.isLoggedIn()) {
                    Toast.makeText(context, R.string.check_net, Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(context, Act_Offline_Train.class);
                    intent.putExtra("type", "train");
                    context.startActivity(intent);
                }

                finish();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Resets the panels to loading, then on a network routes by the HTTP code of the sort-config
     * answer; with no network it shows the no-Wi-Fi panel on top of the still-visible loading
     * panel.
     */
    public void getSortConfigs() {
        try {

            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);

            if (Global.NetworkConnection(context)) {
                //************* Getting List Configs for Identifying Active Sections ***************

                try {
                    // Sends the device OS SDK level along with the OS label and the app's own
                    // version code.
                    int versionCode = Build.VERSION.SDK_INT;
                    // The request runs on the io scheduler and results come back on the main
                    // thread, so the handlers below can change views and start activities.
                    apiInterface.getSort_Config(Global.DIVICE_OS, BuildConfig.VERSION_CODE, versionCode)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new Observer<Response<Ser_SortConfigs>>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    disposable.add(d);
                                }

                                @Override
                                public void onNext(Response<Ser_SortConfigs> response) {
                                    if (response.code() == 200) {
                                        // Login state alone picks the destination after the delay:
                                        // main screen when logged in, login screen otherwise.
                                        if (sharedPreference.isLoggedIn()) {
                                            ser_sortConfigs = response.body();

                                            // The privacy URL from settings.general is saved as
                                            // the rules URL.
                                            sharedPreference.setRulesUrl(ser_sortConfigs.getSettings().getGeneral().getPrivacy());
                                            Log.e("sortconfig => ", ser_sortConfigs.toString());

                                            // Handler() binds to the current thread's looper,
                                            // which is the main one here because onNext is
                                            // observed on the main thread.
                                            Handler handler = new Handler();
                                            handler.postDelayed(() -> {
                                                Intent intent = new Intent(getContext(SplashOld.this), Act_Main.class);
                                                try
                                                {
                                                    // Gift data saved by the push helper takes priority
                                                    // and supplies link, action type and description;
                                                    // without it, only the link extras of the launching
                                                    // intent are forwarded.
                                                    MyFirebaseMessagingService.HelperSharedPrefrence.GiftModelData item=new MyFirebaseMessagingService.HelperSharedPrefrence(getContext(SplashOld.this)).getGiftData();
                                                    if (item!=null)
                                                    {
                                                        Log.i("TAG", "onNext: "+sharedPreference.getGiftData());
                                                        intent.putExtra("value_link",item.link);
                                                        intent.putExtra("type_link",item.action_type);
                                                        intent.putExtra("value_body",item.desc);
                                                    }else {
                                                        intent.putExtra("value_link", getIntent().getStringExtra("value_link"));
                                                        intent.putExtra("type_link", getIntent().getStringExtra("type_link"));
                                                    }
                                                }catch (Exception ex){ex.printStackTrace();}
                                                startActivity(intent);
                                                // finishAffinity closes this activity and the ones
                                                // below it in the task, so Back does not return to
                                                // the splash.
                                                finishAffinity();
                                            }, SPLASH_TIME_OUT);

                                        } else {
                                            Handler handler = new Handler();
                                            handler.postDelayed(() -> {
                                                Intent intent = new Intent(getContext(SplashOld.this), Act_Login.class);
                                                startActivity(intent);
                                                finishAffinity();
                                            }, SPLASH_TIME_OUT);
                                        }
                                    } else if (response.code() == 401) {
                                        // A 401 answer hides the loading panel, runs the
                                        // permission check (which may delete the local file
                                        // directories), clears five tables, and then shows a
                                        // blocking dialog whose button logs out.
                                        removeWait();
                                        Permission();
                                        dbAdapter.open();
                                        dbAdapter.DELETE_ALL_DATA_TABLE("files");
                                        dbAdapter.DELETE_ALL_DATA_TABLE("fav_file");
                                        dbAdapter.DELETE_ALL_DATA_TABLE("story");
                                        dbAdapter.DELETE_ALL_DATA_TABLE("channel");
                                        dbAdapter.DELETE_ALL_DATA_TABLE("view_file");
                                        dbAdapter.close();
                                        showdialogSingle();
                                    } else if (response.code() == 409) {
                                        // A 409 answer does the same cleanup as 401 but logs out
                                        // directly and shows a fixed toast message, with no
                                        // dialog.
                                        removeWait();
                                        Permission();
                                        dbAdapter.open();
                                        dbAdapter.DELETE_ALL_DATA_TABLE("files");
                                        dbAdapter.DELETE_ALL_DATA_TABLE("fav_file");
                                        dbAdapter.DELETE_ALL_DATA_TABLE("story");
                                        dbAdapter.DELETE_ALL_DATA_TABLE("channel");
                                        dbAdapter.DELETE_ALL_DATA_TABLE("view_file");
                                        dbAdapter.close();
                                        SetLogOut();
                                        Toast.makeText(getContext(SplashOld.this), "دستگاه شما حذف شده است", Toast.LENGTH_SHORT).show();
                                    } else {
                                        // For any other status, the loading panel stays visible
                                        // while the retry panel appears over it, unlike onError,
                                        // which hides it first.
                                        Toast.makeText(getContext(SplashOld.this), R.string.error_server_Failure, Toast.LENGTH_SHORT).show();

                                        rlRetry.setVisibility(View.VISIBLE);
                                    }

                                }

                                @Override
                                public void onError(Throwable e) {
                                    // A transport or parse error hides loading and offers retry;
                                    // the user and local data are left untouched.
                                    removeWait();
                                    Toast.makeText(getContext(SplashOld.this), R.string.errorserver, Toast.LENGTH_SHORT).show();

                                    rlRetry.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onComplete() {

                                }

                            });
                } catch (NumberFormatException er) {
                    // Only a NumberFormatException thrown while subscribing is caught here;
                    // anything else reaches the outer catch and is printed.
                    Log.i("numberformat", "");
                }

            } else {
                rlNoWifi.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void removeWait() {
        rlLoading.setVisibility(View.GONE);
    }

    /**
     * Shows a non-cancelable dialog with fixed title, message and button text. Its button
     * dismisses it, starts Logout with token id 0, and finishes this screen with a scale
     * animation. The logout result arrives later, and its handlers start a new instance of this
     * activity.
     */
    private void showdialogSingle() {
        String message = "حساب کاربری شما مسدود شده است";
        String ok = "خٌب";
        String title = "محدودیت دسترسی";
        Dialog_CustomeInst = new Dialog_Custom(context, v -> {
            Dialog_CustomeInst.dismiss();
            Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(getContext(SplashOld.this)), Global.getMacAddr(), 0);
            finish();
            overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        }, 2);
        Dialog_CustomeInst.setMessag(message);
        Dialog_CustomeInst.setOkText(ok);
        Dialog_CustomeInst.setTitle(title);
        Dialog_CustomeInst.setCancelable(false);
        Dialog_CustomeInst.show();
    }

    /**
     * Maps the logout answer: 201 goes to Responce_logout, 401 falls back to SetLogOut (which
     * sends a second logout request), any other code goes to onServerFailure_logout, and a stream
     * error goes to onFailure_logout.
     */
    public void Logout(String uuid,String tokenKey,String deviceId,String mac,int tokenId) {
        apiInterface.logout(uuid,tokenKey,deviceId,mac,tokenId,BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onNext(Response<Ser_Status_Change> value) {
                        int code = value.code();
                        if (code == 201) {
                            Responce_logout(value.body());
                        } else if (code == 401) {
                            SetLogOut();
                        } else {
                            onServerFailure_logout(value.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }
                });
    }
    @Override
    public void SetLogOut() {

        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);

        String uuid = sharedPreference.get_uuid();
        String ApiToken = sharedPreference.get_api_token();
        String deviceId = Global.getDeviceId(context);
        String MAC = Global.getMacAddr();

        apiInterface.logout(uuid,ApiToken,deviceId,MAC,Global.DIVICE_OS,BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onNext(@NonNull Response<Ser_Status_Change> response) {
                        removeWait();
                        // 201 and 401 are handled the same way; any other code and onError repeat
                        // the same steps inline: clear the session, restart this activity in a new
                        // cleared task, and toast.
                        if (response.code() == 201) {
                            Responce_logout(response.body());
                        } else if (response.code() == 401) {
                            Responce_logout(response.body());
                        } else {
                            sharedPreference.logoutUser();
                            Intent i = new Intent(getContext(SplashOld.this), SplashOld.class);
                            // NEW_TASK with CLEAR_TASK removes every activity in the current task,
                            // so the restarted splash runs the whole config flow again from an
                            // empty back stack.
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            getContext(SplashOld.this).startActivity(i);
                            Toast.makeText(getContext(SplashOld.this), "خارج شدید", Toast.LENGTH_SHORT).show();

                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        removeWait();
                        sharedPreference.logoutUser();
                        Intent i = new Intent(getContext(SplashOld.this), SplashOld.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        getContext(SplashOld.this).startActivity(i);
                        Toast.makeText(getContext(SplashOld.this), "خارج شدید", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable.add(d);
                    }
                });
    }

    /**
     * Both wait callbacks are empty; the loading panel is handled directly through removeWait and
     * rlLoading.
     */
    @Override
    public void removeWait_logout() {
    }

    @Override
    public void showWait_logout() {
    }

    /**
     * onFailure_logout, Responce_logout and onServerFailure_logout perform identical steps and
     * ignore their arguments, so the logout outcome is the same whatever the server answered.
     */
    @Override
    public void onFailure_logout(String appErrorMessage) {
        sharedPreference.logoutUser();
        Intent i = new Intent(context, SplashOld.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(i);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
        sharedPreference.logoutUser();
        Intent i = new Intent(context, SplashOld.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(i);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {

        sharedPreference.logoutUser();
        Intent i = new Intent(context, SplashOld.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(i);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }
}
