/*
 * This is the password step of the login flow. The screen takes the mobile number, country code
 * and selected country position from its launching intent. The user can type a password or ask for
 * an SMS, and either request goes through LoginPresenter. The presenter answers through the
 * LoginView callbacks here: ShowWait and RemoveWait toggle the progress indicator, Response routes
 * to activation, Splash or registration, and the error callbacks show toasts or a two-button
 * dialog. Injection in onCreate must finish before the presenter is built.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Activation.Act_Activation;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Adapter.CountriesListAdapter;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Check;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Login;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Reg_Register.Act_Reg_Register;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Dialog_Custom;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public class Act_EnterPass extends AppCompatActivity implements LoginView {


    /**
     * Set to this activity in onCreate; every toast, dialog and intent that uses it depends on
     * onCreate having run first.
     */
    public Context context;

    @BindView(R.id.tvSms)
    public TextView tvSms;

    @BindView(R.id.tv_submit)
    public TextView tv_submit;

    @BindView(R.id.pb_submit)
    public AVLoadingIndicatorView pb_submit;


    @BindView(R.id.edtPass)
    public EditText edtPass;

    @BindView(R.id.tv_title)
    public TextView tv_title;



    @BindView(R.id.iv_visibility)
    public ImageView iv_visibility;

    @BindView(R.id.iv_back)
    public ImageView iv_back;


    /**
     * Country code from the "code" extra; it goes to the presenter as is and gets a "+" prefix
     * when forwarded to activation.
     */
    private String country;
    private LoginPresenter loginPresenter;
    private String mobile;
    /**
     * True while the password is shown as plain text; only setIvEye changes it.
     */
    private boolean stateEye = false;
    /**
     * Holds the dialog now shown so the ok and cancel handlers can dismiss it; each showdialog
     * call replaces it.
     */
    private Dialog_Custom Dialog_CustomeInst;
    @Inject
    public RetrofitApiInterface retrofitApi;
    private ClsSharedPreference sharedPreference;
    private int selectedCountryPosition;

    /**
     * Wraps the base context with ViewPump so view inflation for this activity passes through its
     * interceptors.
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    private CountriesListAdapter adapter;


    @OnClick(R.id.iv_back)
    public void iv_back() {
        onBackPressed();
    }

    /**
     * TypeInt decides what the ok button does in handleDialogOk: 1 opens password recovery through
     * onClickRegister, and any other value returns to the login screen through tvRegister. Cancel
     * only dismisses.
     */
    private void showdialog(String title, String msg, String ok, String cancel, int TypeInt) {


        Dialog_CustomeInst = new Dialog_Custom(context, view -> handleDialogOk(TypeInt, view), view -> handleDialogCancel(view));
        Dialog_CustomeInst.setMessag(msg);
        Dialog_CustomeInst.setOkText(ok);
        Dialog_CustomeInst.setTitle(title);
        Dialog_CustomeInst.setCancelText(cancel);
        Dialog_CustomeInst.show();
    }

    /**
     * Switches between plain single-line text and masked input and swaps the eye icon to match;
     * from the default hidden state the first tap reveals the password.
     */
    @OnClick(R.id.iv_visibility)
    public void setIvEye(View view) {
        if (!stateEye) {
            stateEye = true;

            iv_visibility.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_eye));

            edtPass.setTransformationMethod(new SingleLineTransformationMethod());

        } else {
            iv_visibility.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_eye_gone));

            stateEye = false;
            edtPass.setTransformationMethod(new PasswordTransformationMethod());

        }

    }


    /**
     * Opens registration in "change_pass" mode and forwards the country position, the code and the
     * mobile with spaces removed, e.g. "912 345 6789" becomes "9123456789". Relies on mobile
     * having come from the intent.
     */
    @OnClick(R.id.tvForget)
    public void onClickRegister() {

        Intent i = new Intent(context, Act_Reg_Register.class);
        i.putExtra("type_page", "change_pass");
        i.putExtra("selectedCountryPosition", selectedCountryPosition);
        i.putExtra("country", country);
        i.putExtra("phone", mobile.replace(" ", ""));
        startActivity(i);
    }

    /**
     * Sends a password login only after validatePhone accepts the typed text; login_user then also
     * checks connectivity.
     */
    @OnClick(R.id.tv_submit)
    public void tv_submit() {
        if (validatePhone()) {
            login_user();

        }

    }
    /**
     * Requests an SMS login with an empty password; unlike tv_submit, it runs no validation or
     * connectivity check first.
     */
    @OnClick(R.id.tvSms)
    public void tvSms() {
        loginPresenter.User_Login(mobile, country, "", "sms",Global.getDeviceId(context),
                Global.getMacAddr());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterpass);
        ((Global) getApplication()).getGitHubComponent().inject_enterPass(this);
        ButterKnife.bind(this);
        context = this;
        sharedPreference = new ClsSharedPreference(this);
        // retrofitApi is filled by the component injection earlier in onCreate; building the
        // presenter before that would hand it a null API.
        loginPresenter = new LoginPresenter((LoginView) this, retrofitApi);
        tv_title.setText("رمز عبور");
        mobile = getIntent().getStringExtra("mobile");

        // Defaults to -1 when the extra is missing; the value is only forwarded to registration
        // screens.
        selectedCountryPosition = getIntent().getIntExtra("selectedCountryPosition", -1);

        country = getIntent().getStringExtra("code");

    }



    /**
     * Checks the network first, then requires at least four characters before calling User_Login
     * in "password" mode with the device id and MAC address. If either check fails, only a toast
     * is shown.
     */
    public void login_user() {

        if (Global.NetworkConnection(context)) {


            if (edtPass.getText().toString().length() >= 4) {
                loginPresenter.User_Login(mobile, country, edtPass.getText().toString(),
                        "password",Global.getDeviceId(context),
                        Global.getMacAddr());
            } else {
                Toast.makeText(Act_EnterPass.this, "رمز عبور را بررسی نمایید", Toast.LENGTH_SHORT).show();
            }
        } else {

            Toast.makeText(context, "اینترنت خود را بررسی نمایید.", Toast.LENGTH_SHORT).show();

        }

    }

    @Override
    public void OnServerFailure(Ser_User_Login data) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();



    }

    /**
     * Dismisses the dialog before navigating, because tvRegister finishes this activity and others
     * of its affinity.
     */
    private void handleDialogOk(int type, View view) {


        Dialog_CustomeInst.dismiss();

        if (type == 1) {
            onClickRegister();

        } else {

            tvRegister();

        }


    }

    private void handleDialogCancel(View view) {
        Dialog_CustomeInst.dismiss();


    }

    /**
     * With status true the branches are tried in order. An expire_time above 0 opens activation in
     * verify-login mode. Otherwise a verify value of 1 saves the session and restarts through
     * Splash. Otherwise registration opens in verify-mobile mode with the returned uuid and token.
     * A false status only shows the server message.
     */
    @Override
    public void Response(Ser_User_Login data) {

        if (data.isStatus()) {
            if (data.getExpire_time() > 0) {

                Intent i = new Intent(this, Act_Activation.class);
                i.putExtra("mobile", mobile.replace(" ", ""));


                i.putExtra("type_page", "verify-login");
                i.putExtra("resource", "verify-login");
                i.putExtra("code", "+" + country);

                startActivity(i);

            } else if (data.getVerify() == 1) {

                // Country and bare mobile are joined by "*", e.g. country "98" and mobile "912 345
                // 6789" give "98*9123456789".
                sharedPreference.submitCodePhone(country + "*" + mobile.replace(" ", ""));
                sharedPreference.set_phone(mobile.replace(" ", ""));


                Intent splash = new Intent(this, Splash.class);


                Toast.makeText(context, data.getName() + " عزیز خوش آمدید.",
                        Toast.LENGTH_SHORT).show();
                sharedPreference.updateUser(data.getName(), data.getFamily(), data.getNational_code());
                sharedPreference.SetPhotoProfile((data.getImage()));
                sharedPreference.set_api_token(data.getApi_token());
                sharedPreference.set_uuid(data.getUuid());
                sharedPreference.setWallet(data.getWallet());
                // NEW_TASK with CLEAR_TASK clears the existing task, so back cannot return to the
                // login screens.
                splash.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(splash);
            } else {
                Intent intent = new Intent(context, Act_Reg_Register.class);
                intent.putExtra("type_page", "verify-mobile");

                intent.putExtra("selectedCountryPosition", selectedCountryPosition);

                intent.putExtra("uuid", data.getUuid());
                intent.putExtra("country", country);
                intent.putExtra("api_token", data.getApi_token());
                intent.putExtra("phone", mobile.replace(" ", ""));
                startActivity(intent);
            }

            // Runs after whichever of the three screens was started, so this screen leaves the
            // back stack after any successful response.
            finish();
        } else {
            Toast.makeText(context, data.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void ResponseCheck(Ser_User_Check data) {


    }

    @Override
    public void OnServerFailureCheck(Ser_User_Check data) {


    }

    @Override
    public void onBlockedUser(String msg) {
        // A message containing "ثبت نام" gets a dialog of type 2, whose ok returns to login; any
        // other message gets type 1, whose ok opens password recovery.
        if (msg.contains("ثبت نام")) {

            showdialog("خطا", msg,
                    "ثبت نام", "بازگشت", 2);

        } else {

            showdialog("خطا", msg,
                    "بازیابی رمز عبور", "بازگشت", 1);
        }

    }


    /**
     * With type 2, the ok button goes back to the login screen through tvRegister, and cancel
     * stays on this screen.
     */
    @Override
    public void IncorrectPhone(String msg) {
        showdialog("خطا", msg,
                "ثبت نام", "اصلاح شماره", 2);
    }


    @Override
    public void noactivePass(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }


    @Override
    public void IncorrectCode(String msg) {

        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Starts the login screen and finishes this activity together with those of its affinity below
     * it, so back does not return here.
     */
    public void tvRegister() {

        startActivity(new Intent(context, Act_Login.class));
        finishAffinity();


    }


    @Override
    public void notRegister(String msg) {

        showdialog("خطا", msg,
                "ثبت نام", "بازگشت", 2);

    }

    @Override
    public void RemoveWait() {

        pb_submit.setVisibility(View.GONE);
        tvSms.setVisibility(View.VISIBLE);
        tv_submit.setVisibility(View.VISIBLE);



    }

    /**
     * INVISIBLE rather than GONE keeps the buttons' space so the layout does not shift, and
     * invisible views receive no taps while the request runs.
     */
    @Override
    public void ShowWait() {

        pb_submit.setVisibility(View.VISIBLE);
        tv_submit.setVisibility(View.INVISIBLE);
        tvSms.setVisibility(View.INVISIBLE);



    }

    @Override
    public void LimitedIP(String msg) {
        try {
            Toast.makeText(this, msg, Toast.LENGTH_LONG).show();

        } catch (Exception ex) {
        }
    }


    @Override
    public void LimitedDevice(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * The msg argument is not shown; a fixed resource string is used instead.
     */
    @Override
    public void OnFailure(String msg) {

        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();

    }


    @Override
    public void on502(String msg) {
        Toast.makeText(context, "" + msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Checks edtPass: empty text and one to three characters each get their own toast and return
     * false, e.g. "123" fails and "1234" passes.
     */
    public boolean validatePhone() {


        String phone = edtPass.getText().toString();


        if (phone.isEmpty() || phone.length() < 4) {
            if (phone.isEmpty()) {
                Toast.makeText(this, "رمز عبور نباید خالی باشد",
                        Toast.LENGTH_LONG).show();

            } else if (phone.length() < 4) {
                Toast.makeText(this, "رمز عبور نباید کمتر از چهار رقم باشد",
                        Toast.LENGTH_LONG).show();

            }
            return false;
        }


        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 2: {
                if (grantResults.length > 0) {

                    int grantResult = grantResults[0];


                }
            }
        }
    }

}
