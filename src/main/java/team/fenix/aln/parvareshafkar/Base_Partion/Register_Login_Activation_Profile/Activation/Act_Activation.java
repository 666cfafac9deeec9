/*
 * Runs the screen where the user enters a five-character code that was sent by SMS to the mobile
 * number passed in the starting intent. onCreate reads the intent extras, builds the
 * ActivationPresenter and starts an expiry countdown. When Google Play services is available, it
 * also registers an SMS Retriever receiver that fills in the code automatically. When the code box
 * reaches five characters, or the user taps submit, the code and device details go to
 * ActivationPresenter.CheckCode. Results come back through the ActivationView callbacks here,
 * which save data in ClsSharedPreference and pick the next screen from the type_page extra.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Activation;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.ChangePass.Act_ChangePass;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Login.Act_Welcome;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Check_Code;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Show;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Register.RegisterPresenter;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Dialog_Custom;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Component.sms_google_api.interfaces.OTPReceiveInterface;
import team.fenix.aln.parvareshafkar.Component.sms_google_api.receiver.MySMSBroadcastReceiver;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

/**
 * Serves as the ActivationView for ActivationPresenter and as the OTPReceiveInterface listener for
 * MySMSBroadcastReceiver; the GoogleApiClient callbacks have empty bodies, so connection events
 * change nothing here.
 */
public class Act_Activation extends AppCompatActivity implements ActivationView, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, OTPReceiveInterface {
    private String mobile;
    private String country_code;
    /**
     * Set only by the text watcher when the box holds exactly five characters; submit() sends this
     * stored value rather than reading the box again.
     */
    public String enteredCode;
    @BindView(R.id.edtCode)
    public EditText edtCode;
    @BindView(R.id.tv_user_mobile_activation)
    public TextView tv_user_mobile;
    @BindView(R.id.tv_timer)
    public TextView tv_timer;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    @BindView(R.id.pb_submit)
    public AVLoadingIndicatorView pb_submit;
    @BindView(R.id.rlChangeNumber)
    public RelativeLayout rlChangeNumber;
    @BindView(R.id.tvChangeNumber)
    public TextView tvChangeNumber;

    @BindView(R.id.cl_submit)
    public View cl_submit;

    public Context context;

    private ClsSharedPreference sharedPreference;
    private RegisterPresenter registerPresenter;
    private ActivationPresenter activationPresenter;
    private Dialog_Custom dialogCustom;
    /**
     * Assigned by Act_Activation_MembersInjector when onCreate calls inject_activation, and must
     * be set before InitView passes it to ActivationPresenter.
     */
    @Inject
    public RetrofitApiInterface retrofitApi;

    /**
     * Created and registered only when Play services reports SUCCESS, so it stays null otherwise.
     */
    private MySMSBroadcastReceiver mySMSBroadcastReceiver;
    private GoogleApiClient mGoogleApiClient;
    private String imei;
    private String type_page;
    private String resource;
    private String uuid;
    private String api_token;
    /**
     * Sent as the device type on every CheckCode call; nothing in this class changes it from 0.
     */
    private int type_device = 0;
    /**
     * Set by the countdown's onFinish; once it is true, the text watcher no longer submits on its
     * own, and the submit block is hidden.
     */
    private boolean timeFinished = false;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    public void setSize() {
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so views inflated for this activity pass through
        // ViewPump's inflation pipeline.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activation);
        ((Global) getApplication()).getGitHubComponent().inject_activation(this);
        // Binding must come before InitView and initialCountdown, which write to edtCode,
        // tv_user_mobile and tv_timer.
        ButterKnife.bind(this);
        context = this;
        sharedPreference = new ClsSharedPreference(this);
        // mobile and country_code appear in the prompt and in every CheckCode call, uuid and
        // api_token are sent with the code, and type_page later chooses where a successful check
        // leads.
        mobile = getIntent().getStringExtra("mobile");
        country_code = getIntent().getStringExtra("code");
        imei = getIntent().getStringExtra("imei");
        type_page = getIntent().getStringExtra("type_page");
        resource = getIntent().getStringExtra("resource");
        uuid = getIntent().getStringExtra("uuid");
        api_token = getIntent().getStringExtra("api_token");

        tv_title.setText("ورود کد تایید");
        setSize();

        InitView();

        initialCountdown();

        // Any exception from the Play services setup is printed and swallowed, so the screen still
        // works with manual entry when SMS retrieval can't start.
        try {
            if (checkGooglePlayServicesAvailable()) {
                initialGoogleApiClient();
                initialBroadcastReceiver();
                startSMSListener();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Registers the receiver for SmsRetriever.SMS_RETRIEVED_ACTION with this activity as its
     * listener, so a retrieved code arrives in onOtpReceived.
     */
    private void initialBroadcastReceiver() {
        mySMSBroadcastReceiver = new MySMSBroadcastReceiver();
        mySMSBroadcastReceiver.setOnOtpListeners(this);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);

        registerReceiver(mySMSBroadcastReceiver, intentFilter);
    }

    /**
     * The countdown length comes from the stored expiry time in seconds, or 120000 ms when that
     * value is 0; for example, a stored 90 gives a 90000 ms timer that ticks once per second.
     */
    private void initialCountdown() {

        int countDownLong ;
        if (sharedPreference.get_expire_time() != 0 ){
            countDownLong = sharedPreference.get_expire_time() * 1000;
        }else{
            countDownLong = 120000;
        }

        CountDownTimer mCountDownTimer = new CountDownTimer(countDownLong, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

                // Shows whole seconds left; integer division truncates, so 89999 ms displays as
                // 89.
                tv_timer.setText("مدت اعتبار کد : " + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                timeFinished = true;
                cl_submit.setVisibility(View.GONE);
                tv_timer.setText("کد فعلی منقضی شد");
                tvChangeNumber.setEnabled(true);
                tvChangeNumber.setClickable(true);
                rlChangeNumber.setBackground(getResources().getDrawable(R.drawable.bg_btn_gradiant));
                tv_timer.setOnClickListener(view -> onBack());

            }
        };
        mCountDownTimer.start();

    }

    private void initialGoogleApiClient() {
        // enableAutoManage ties connecting and disconnecting to this activity's lifecycle and
        // sends failures to onConnectionFailed.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .enableAutoManage(this, this)
                .addApi(Auth.CREDENTIALS_API)
                .build();
    }

    private void startSMSListener() {
        // Starts listening for one matching SMS; the message is delivered by broadcast to the
        // receiver registered in initialBroadcastReceiver, and the returned Task is not observed.
        SmsRetriever.getClient(this).startSmsRetriever();
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onOtpReceived(String otp) {
        // Setting the text fires the text watcher, which submits by itself when the text is
        // exactly five characters and the timer hasn't run out.
        edtCode.setText(otp);
    }

    @Override
    public void onOtpTimeout() {

    }

    private boolean checkGooglePlayServicesAvailable() {
        // Only ConnectionResult.SUCCESS counts as available; any other status skips the whole SMS
        // retrieval setup.
        final int connectionStatusCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getApplicationContext());
        return connectionStatusCode == ConnectionResult.SUCCESS;
    }

    /**
     * Returns an empty string for null or empty input; otherwise upper-cases only the first
     * character, so "abc" becomes "Abc" and "Abc" is returned unchanged.
     */
    private String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    /**
     * Leaves out the manufacturer when the model already starts with it (a case-sensitive match);
     * for example, manufacturer "acme" with model "X1" gives "Acme X1".
     */
    public String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    public void InitView() {
        ChangeSizeView();

        activationPresenter = new ActivationPresenter(this, retrofitApi);

        // The country code is shown with its '+' moved to the end, so a code of "+1" is shown as
        // "1+" after the number.
        tv_user_mobile.setText(Html.fromHtml("لطفا کدی که به شماره <b><font color=yellow>" + mobile + " " + country_code.replace("+", "") + "+" + "</font></b> پیامک می\u200cشود را وارد کنید"));

        if (edtCode != null) {
            edtCode.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable editable) {
                }

                public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }

                public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    // auto-submit once a full code has been typed and it hasn't expired yet
                    if (charSequence.length() == 5 && !timeFinished) {
                        // Kept in the field so that a later tap on submit sends this same code.
                        enteredCode = charSequence.toString();
                        ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(edtCode.getWindowToken(), 0);
                        // Sends the code with the device id, device name, Global.refreshedToken,
                        // resource, type_device and MAC address; results arrive later through the
                        // ActivationView callbacks below.
                        activationPresenter.CheckCode(
                                mobile,
                                country_code,
                                uuid,
                                api_token,
                                enteredCode,
                                Global.getDeviceId(context),
                                getDeviceName(),
                                Global.refreshedToken,
                                resource,
                                type_device,
                                BuildConfig.VERSION_CODE,
                                Global.getMacAddr(),
                                Global.DIVICE_OS
                        );
                    }
                }

            });

        }

    }

    public void ChangeSizeView() {
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        // Unlike the system back key, the toolbar arrow only finishes this screen and returns to
        // whatever lies beneath it.
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back always restarts at Act_Login, and finishAffinity closes this activity and those
        // below it with the same affinity, so earlier registration screens can't be reached again.
        Intent intent = new Intent(this, Act_Login.class);
        startActivity(intent);
        finishAffinity();
    }

    @Override
    public void ShowWaitActivation() {

        // Called by the presenter while a request runs: swaps the submit label for the loading
        // indicator, and RemoveWaitActivation swaps them back.
        pb_submit.setVisibility(View.VISIBLE);
        tv_submit.setVisibility(View.INVISIBLE);

    }

    @Override
    public void RemoveWaitActivation() {

        pb_submit.setVisibility(View.GONE);
        tv_submit.setVisibility(View.VISIBLE);

    }

    @Override
    public void CheckCode(Ser_User_Check_Code user) {
        Intent intent;
        // A false status saves only the token and uuid, blanks the name fields and opens
        // Act_Welcome; a true status is routed by type_page.
        if (!user.isStatus()) {

            intent = new Intent(this, Act_Welcome.class);
            sharedPreference.set_api_token(user.getApi_token());
            sharedPreference.set_uuid(user.get_uuid());

            sharedPreference.updateUser(
                    "",
                    "",
                    ""
            );

            startActivity(intent);
            finish();

        } else {

            // For verify-mobile and verify-login, the full profile is saved and the app restarts
            // from Splash; if the token or uuid is null, nothing happens and the user stays on
            // this screen.
            if (type_page.equals("verify-mobile") || type_page.equals("verify-login")) {

                if (user.getApi_token() != null && user.get_uuid() != null) {
                    // Spaces are removed before the phone number is stored.
                    sharedPreference.set_phone(mobile.replace(" ",""));

                    sharedPreference.set_api_token(user.getApi_token());
                    sharedPreference.set_uuid(user.get_uuid());

                    sharedPreference.updateUser(
                            user.getFirst_name(),
                            user.getLast_name(),
                            user.getNational_code()
                    );
                    sharedPreference.SetPhotoProfile(user.getImage());

                    sharedPreference.setWallet(user.getWallet());

                    intent = new Intent(this, Splash.class);
                    startActivity(intent);
                    finishAffinity();

                }

            } else if (type_page.equals("change_pass")) {

                // For change_pass, the profile is saved the same way but without the phone number,
                // and Act_ChangePass opens with the extra "type" set to 1.
                if (user.getApi_token() != null && user.get_uuid() != null) {

                    sharedPreference.set_api_token(user.getApi_token());
                    sharedPreference.set_uuid(user.get_uuid());

                    sharedPreference.updateUser(
                            user.getFirst_name(),
                            user.getLast_name(),
                            user.getNational_code()
                    );
                    sharedPreference.SetPhotoProfile(user.getImage());

                    sharedPreference.setWallet(user.getWallet());

                    intent = new Intent(context, Act_ChangePass.class);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                    finishAffinity();

                }
            }

        }
    }

    @Override
    public void OnServerFailureActivation(Ser_User_Check_Code user) {
        // Both failure callbacks only show a toast and keep the screen open, so the user can
        // correct the code and submit again.
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void OnFailureActivation(String Failure) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void ShowWaitShowInfo() {

    }

    @Override
    public void RemoveWaitShowInfo() {

    }

    @Override
    public void GetInfo(Ser_User_Show user) {

        Intent intent;
        intent = new Intent(this, Splash.class);

        // Greets the user by name, saves the profile from the Ser_User_Show data, then restarts
        // the app at Splash.
        Toast.makeText(context, user.getData().getName() + " عزیز خوش آمدید.", Toast.LENGTH_SHORT).show();
        sharedPreference.set_phone(mobile.replace(" ",""));
        sharedPreference.updateUser(
                user.getData().getName(),
                user.getData().getFamily(),
                user.getData().getNational_code()
        );
        sharedPreference.SetPhotoProfile(user.getData().getAvatar());

        sharedPreference.setWallet(user.getData().getWallet());

        // CLEAR_TASK together with NEW_TASK discards the whole back stack, so back from Splash
        // can't reach the login flow.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();

    }

    @Override
    public void IncorrectPhone(String Failure) {
        // Both error dialogs pass who_incorrect 1, so their OK button also sends the user back to
        // Act_Login.
        showdialog("خطا", Failure, "اصلاح شماره", "بازگشت", 1);
    }

    @Override
    public void IncorrectCode(String Failure) {
        showdialog("خطا", Failure, "دریافت مجدد کد ", "بازگشت", 1);
    }

    @Override
    public void OnServerFailurShowInfo(Ser_User_Show user) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void OnFailureShowInfo(String Failure) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void expireCode(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBlockedUser(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void LimitedIP(String message) {
        try {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        } catch (Exception e) {

        }
    }

    @Override
    public void LimitedDevice(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    private void showdialog(String title, String message, String okText, String cancelText, int who_incorrect) {
        // The OK handler dismisses the dialog and, for who_incorrect 1, calls onBack; the cancel
        // handler only dismisses it. The dialog is kept in dialogCustom so both handlers can reach
        // it.
        dialogCustom = new Dialog_Custom(this.context,
                view -> dismissDialogAndGoBack_Cls(who_incorrect, view),
                view -> dismissDialog_Cls(view));
        dialogCustom.setMessag(message);
        dialogCustom.setOkText(okText);
        dialogCustom.setTitle(title);
        dialogCustom.setCancelText(cancelText);
        dialogCustom.show();
    }

    private void dismissDialog_Cls(View view) {
        dialogCustom.dismiss();
    }

    private void dismissDialogAndGoBack_Cls(int who_incorrect, View view) {
        dialogCustom.dismiss();
        if (who_incorrect == 1) {
            onBack();
        }
    }

    @OnClick(R.id.tv_submit)
    public void submit() {

        // Sends the same request as the text watcher when the trimmed text has at least five
        // characters; otherwise a toast says whether the box is empty or too short.
        if (ValidatingUserInput()) {

            activationPresenter.CheckCode(
                    mobile,
                    country_code,
                    uuid,
                    api_token,
                    enteredCode,
                    Global.getDeviceId(context),
                    getDeviceName(),
                    Global.refreshedToken,
                    resource,
                    type_device,
                    BuildConfig.VERSION_CODE,
                    Global.getMacAddr(),
                    Global.DIVICE_OS
            );

        } else {
            if (edtCode.getText().toString().trim().length() == 0) {
                Toast.makeText(context, "کد فعال سازی نباید خالی باشد", Toast.LENGTH_SHORT).show();
            } else if (edtCode.getText().toString().trim().length() < 5) {
                Toast.makeText(context, "کد فعال سازی به صورت کامل وارد نمایید", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, "مقدار ورودی اشتباه است", Toast.LENGTH_SHORT).show();
            }
        }

    }

    private boolean ValidatingUserInput() {

        // Only the trimmed length is checked, so longer input passes and the characters themselves
        // aren't checked.
        if (edtCode.getText().toString().trim().length() >= 5) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bound to tvChangeNumber and reused by the expired timer and the error dialogs; it delegates
     * to onBackPressed, so all three lead to Act_Login.
     */
    @OnClick(R.id.tvChangeNumber)
    public void onBack() {
        onBackPressed();
    }

}
