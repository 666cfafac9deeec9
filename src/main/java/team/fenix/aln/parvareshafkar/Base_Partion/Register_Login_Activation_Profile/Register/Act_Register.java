/*
 * Runs the sign-up form: it collects name, family name, national code, referral code, gender and a
 * password typed twice. It then hands them to RegisterPresenter, which calls back through the
 * RegisterView methods below. ButterKnife binds the views, and Dagger injects the API interface in
 * onCreate before CreateViews builds the presenter from it. Submit checks the fields locally first
 * and sends nothing on a failed check. On a success status the user data is saved to shared
 * preferences and the Splash screen replaces this one; every other outcome shows a toast.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Register;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.CustomEditText;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public class Act_Register extends AppCompatActivity implements RegisterView {

    /**
     * Same object as this; used as the Context for toasts, intents and drawable lookups.
     */
    private Context contInst;
    /**
     * 0 after the man option is tapped, 1 after the woman option; it starts at 0, so a submit
     * without tapping either sends 0.
     */
    private int gender = 0;
    /**
     * True while both password fields show plain text; a single flag drives both fields and both
     * eye icons.
     */
    private boolean stateEye = false;
    private ClsSharedPreference sharedPreference;
    /**
     * Built in CreateViews, so it exists only after onCreate has run.
     */
    private RegisterPresenter registerPresenter;


    @BindView(R.id.et_name)
    public CustomEditText et_name;
    @BindView(R.id.et_family)
    public CustomEditText et_family;
    @BindView(R.id.et_nationalCode)
    public CustomEditText et_nationalCode;
    @BindView(R.id.et_reagent_code)
    public CustomEditText et_reagent_code;

    @BindView(R.id.pb_submit)
    public AVLoadingIndicatorView pb_submit;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;

    @BindView(R.id.radio_man)
    public TextView radio_man;
    @BindView(R.id.radio_woman)
    public TextView radio_woman;

    @BindView(R.id.et_pass)
    public EditText et_pass;
    @BindView(R.id.et_passrepeate)
    public EditText et_passrepeate;

    @BindView(R.id.iv_visibility)
    public ImageView iv_visibility;
    @BindView(R.id.iv_visibility2)
    public ImageView iv_visibility2;

    @BindView(R.id.tv_title)
    public TextView tv_title;

    /**
     * Public so that Act_Register_MembersInjector can assign it directly; it is null until
     * inject_register runs in onCreate.
     */
    @Inject
    public RetrofitApiInterface retrofitApiInterface;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Must run before tv_title is used below, since the bound fields are null until then.
        ButterKnife.bind(this);
        contInst = this;
        setSize();
        tv_title.setText("ثبت نام");
        ((Global) getApplication()).getGitHubComponent().inject_register(this);

        // Runs after injection, so the presenter receives a non-null retrofitApiInterface;
        // swapping these two steps would hand it null.
        CreateViews();
    }

    private void CreateViews() {
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        registerPresenter = new RegisterPresenter(this, retrofitApiInterface);
    }


    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context so layouts inflated by this activity pass through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    public void setSize() {

    }


    @OnClick(R.id.iv_back)
    public void iv_back() {
        onBackPressed();
    }

    /**
     * Marks the man option as selected: its icon and text turn dark gray and the woman option
     * turns light gray. iv_female does the mirror image.
     */
    @OnClick(R.id.radio_man)
    public void iv_male_clicked() {

        gender = 0;

        radio_man.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_man_gray_18dp, 0, 0, 0);
        radio_woman.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_woman_white_18dp, 0, 0, 0);
        radio_man.setTextColor(getResources().getColor(R.color.gray_585858));
        radio_woman.setTextColor(getResources().getColor(R.color.gray_cccccc));


    }

    @OnClick(R.id.radio_woman)
    public void iv_female() {
        gender = 1;
        radio_man.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_man_white_18dp, 0, 0, 0);
        radio_woman.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_woman_dark_gray_18dp, 0, 0, 0);
        radio_woman.setTextColor(getResources().getColor(R.color.gray_585858));
        radio_man.setTextColor(getResources().getColor(R.color.gray_cccccc));
    }


    /**
     * Sends nothing unless every local check passes. The token and uuid come from shared
     * preferences and the device type from Global.DIVICE_OS; the presenter shows the spinner
     * itself.
     */
    @OnClick(R.id.tv_submit)
    public void Submit() {
        if (validateRegister()) {
            registerPresenter.Update(sharedPreference.get_api_token(), sharedPreference.get_uuid(), et_name.getText().toString(), et_family.getText().toString(), et_reagent_code.getText().toString(),
                    et_nationalCode.getText().toString(), gender, et_pass.getText().toString(), et_passrepeate.getText().toString(), Global.DIVICE_OS);
        }
    }

    /**
     * After the default back handling, it opens the login screen and finishAffinity closes this
     * task's activities, so back from login does not return here.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(contInst, Act_Login.class));
        finishAffinity();
    }

    //check if the fields was valid or not
    public boolean validateRegister() {
        // Runs the checks in a fixed order and stops at the first failure, showing one toast for
        // it and returning false. For example, name "Al" fails the first check and the family name
        // is never looked at. The referral code is not checked here.
        Toast toast;

        String name = et_name.getText().toString();
        String family = et_family.getText().toString();
        String pass = et_pass.getText().toString();
        String passRepeat = et_passrepeate.getText().toString();
        String codeMeli = et_nationalCode.getText().toString();

        String messageError = "";

        // Needs at least 3 characters: "Ali" passes and "Al" fails.
        if (name.isEmpty() || name.length() < 3) {
            messageError = "لطفا نام خود را بررسی کنید";
            toast = Toast.makeText(this, messageError, Toast.LENGTH_SHORT);
            toast.show();
        } else if (family.isEmpty() || family.length() < 3) {
            messageError = "لطفا نام خانوادگی خود را بررسی کنید";
            toast = Toast.makeText(this, messageError, Toast.LENGTH_SHORT);
            toast.show();
        } else if (pass.isEmpty()) {
            messageError = "رمز عبور را بررسی نمایید";
            toast = Toast.makeText(this, messageError, Toast.LENGTH_SHORT);
            toast.show();
        } else if (pass.length() < 4) {
            messageError = "رمز عبور حداقل باید 4 حرف باشد";
            toast = Toast.makeText(this, messageError, Toast.LENGTH_SHORT);
            toast.show();
        } else if (passRepeat.isEmpty()) {
            messageError = "تکرار رمز عبور را بررسی نمایید";
            toast = Toast.makeText(this, messageError, Toast.LENGTH_SHORT);
            toast.show();
        } else if (passRepeat.length() < 4) {
            messageError = "تکراررمز عبور حداقل باید 4 حرف باشد";
            toast = Toast.makeText(this, messageError, Toast.LENGTH_SHORT);
            toast.show();
        } else if (!et_passrepeate.getText().toString().equals(et_pass.getText().toString())) {
            messageError = "رمز عبور و تکرار آن با هم یکسان نیست";
            toast = Toast.makeText(contInst, messageError, Toast.LENGTH_SHORT);
            toast.show();
        } else if (codeMeli.isEmpty()) {
            messageError = "کد ملی را بررسی نمایید";
            toast = Toast.makeText(contInst, messageError, Toast.LENGTH_SHORT);
            toast.show();
        } else if (!Global.validationNationalCode(codeMeli)) {
            messageError = "کد ملی وارد شده صحیح نمی باشد";
            toast = Toast.makeText(contInst, messageError, Toast.LENGTH_SHORT);
            toast.show();
        } else {
            return true;
        }

        return false;
    }


    /**
     * Each tap flips both password fields and both icons together, so the two fields never differ
     * in visibility.
     */
    @OnClick(R.id.iv_visibility)
    public void setIvEye(View view) {
        if (!stateEye) {
            stateEye = true;
            iv_visibility.setImageDrawable(AppCompatResources.getDrawable(contInst, R.drawable.ic_eye));
            iv_visibility2.setImageDrawable(AppCompatResources.getDrawable(contInst, R.drawable.ic_eye));
            // SingleLineTransformationMethod shows the text as typed on one line, while
            // PasswordTransformationMethod masks it again.
            et_pass.setTransformationMethod(new SingleLineTransformationMethod());
            et_passrepeate.setTransformationMethod(new SingleLineTransformationMethod());
        } else {
            stateEye = false;
            iv_visibility.setImageDrawable(AppCompatResources.getDrawable(contInst, R.drawable.ic_eye_gone));
            iv_visibility2.setImageDrawable(AppCompatResources.getDrawable(contInst, R.drawable.ic_eye_gone));
            et_pass.setTransformationMethod(new PasswordTransformationMethod());
            et_passrepeate.setTransformationMethod(new PasswordTransformationMethod());
        }
    }


    @Override
    public void ShowWaitRegister() {
        pb_submit.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the button's layout space and hides it, so it cannot be tapped again
        // while a request is pending.
        tv_submit.setVisibility(View.INVISIBLE);
    }

    @Override
    public void RemoveWaitRegister() {
        pb_submit.setVisibility(View.INVISIBLE);
        tv_submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void Register(Ser_User_Update ser_user_update) {
        // The presenter only calls this for HTTP 200; a false status here still shows the server's
        // own message.
        if (ser_user_update.isStatus()) {
            Intent intent = new Intent(this, Splash.class);
            // The values are read from the fields when the response arrives, not when Submit was
            // pressed.
            sharedPreference.updateUser(et_name.getText().toString(), et_family.getText().toString(), et_nationalCode.getText().toString());

            Toast.makeText(contInst, et_name.getText().toString() + " عزیز خوش آمدید.", Toast.LENGTH_SHORT).show();
            sharedPreference.setgender(gender);

            finish();
            startActivity(intent);
        } else {
            Toast.makeText(contInst, ser_user_update.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void OnFailureRegister(String errorMessage) {
        // errorMessage is not shown; a generic string resource is used instead.
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void OnServerFailureRegister(Ser_User_Update ser_user_update) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void OnFailureReagentCode(Ser_User_Update ser_user_update) {
        // Called by the presenter when the server answers with HTTP 203.
        Toast.makeText(contInst, "کد معرف وارد شده صحیح نیست", Toast.LENGTH_SHORT).show();
    }
}
