/*
 * Runs the phone-number step of sign-in or sign-up. The user picks a country from a spinner, types
 * a number and taps submit, and the activity asks LoginPresenter to check whether that number is
 * already registered. The presenter answers through the LoginView callbacks. ResponseCheck sends
 * an existing user to Act_EnterPass. For a new user it first saves the number and timer values in
 * ClsSharedPreference, then opens Act_Activation. The selected dial code in country decides which
 * of the two phone fields is visible, and so which field every read of the number uses.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Login;

import CustomView.ShadowContainer;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.redmadrobot.inputmask.MaskedTextChangedListener;
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Activation.Act_Activation;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Adapter.CountriesListAdapter;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Check;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Login;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Dialog_Custom;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public class Act_Login extends AppCompatActivity implements LoginView, AdapterView.OnItemSelectedListener {

    /**
     * Created in onCreate after setupSpinner; the rules link, tvSupport, onResume and
     * ResponseCheck all read it.
     */
    private ClsSharedPreference sharedPreference;
    public Context context;
    @Inject
    public RetrofitApiInterface retrofitApi;
    private LoginPresenter loginPresenter;
    @BindView(R.id.countrySelector)
    public Spinner spinner;
    @BindView(R.id.tvCode)
    public TextView tvCode;
    @BindView(R.id.edtMobileNum)
    public EditText ed_phone;
    @BindView(R.id.edtMobileNum98)
    public EditText ed_phone98;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    @BindView(R.id.pb_submit)
    public AVLoadingIndicatorView pb_submit;
    @BindView(R.id.edtPass)
    public EditText edtPass;
    @BindView(R.id.txt_rules)
    public TextView txt_rules;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    private CountriesListAdapter adapter;
    /**
     * Dial code of the spinner's current item, without the plus sign. It stays null until
     * onItemSelected first runs, and getEnableEditText, login_user and ResponseCheck all depend on
     * it.
     */
    private String country;
    /**
     * The mask watcher now attached to ed_phone98, kept so it can be removed before another is
     * installed.
     */
    private MaskedTextChangedListener maskListener;

    @BindView(R.id.iv_visibility)
    public ImageView iv_visibility;
    /**
     * True while the password is shown as plain text; setIvEye flips it on each tap.
     */
    private boolean stateEye = false;
    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.tvSupport)
    public TextView tvSupport;
    @BindView(R.id.scNavbar)
    public ShadowContainer scNavbar;
    /**
     * country split on commas and sorted. It is built only in login_user and later written to
     * preferences by ResponseCheck, so it is null until a check has been sent.
     */
    private ArrayList<String> country_code;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to the views
        // this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ((Global) getApplication()).getGitHubComponent().inject_login(this);
        // Binding needs the content view set above. The injection call just before fills
        // retrofitApi, which must be in place before LoginPresenter is built below.
        ButterKnife.bind(this);

        context = this;
        // Running this before sharedPreference exists works because neither setupSpinner nor
        // onItemSelected touches preferences.
        setupSpinner();
        sharedPreference = new ClsSharedPreference(context);
        loginPresenter = new LoginPresenter(this, retrofitApi);
        tv_title.setText("ورود یا ثبت نام");
        scNavbar.setVisibility(View.GONE);
        clickableRules();

        // The support link stays visible only when the stored Telegram login has at least two
        // characters. tvSupport itself only checks that the login is non-empty.
        if (sharedPreference.getTelegramLogin().length() < 2)
            tvSupport.setVisibility(View.GONE);


    }

    /**
     * Makes part of the rules text a link that opens the privacy address stored in preferences
     * through an ACTION_VIEW intent.
     */
    private void clickableRules() {
        String text = getResources().getString(R.string.rules_text);

        SpannableString ss = new SpannableString(text);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                String url = getSharedPreference(Act_Login.this).getPrivacy();
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    url = "http://" + url;
                }
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(i);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.WHITE);
                ds.setUnderlineText(true);
            }
        };
        // The link covers characters 26 up to but not including 49 of rules_text. Every
        // translation of that string must be at least 49 characters long or setSpan throws, and
        // rewording the text means moving these offsets.
        ss.setSpan(clickableSpan, 26, 49, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // This is the same view already bound to txt_rules.
        TextView textView = findViewById(R.id.txt_rules);
        textView.setText(ss);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight keeps the link from flashing a background color when tapped.
        textView.setHighlightColor(Color.TRANSPARENT);
    }


    /**
     * Fills the spinner from the CountryCodes array and preselects the entry the adapter matches
     * to the device's country. When the adapter returns -1, the spinner keeps its default
     * selection.
     */
    private void setupSpinner() {
        spinner.setOnItemSelectedListener(this);
        String[] countryCode = getResources().getStringArray(R.array.CountryCodes);
        adapter = new CountriesListAdapter(this, countryCode);
        spinner.setAdapter(adapter);
        int position = adapter.getPositionForDeviceCountry();
        if (position != -1) {
            spinner.setSelection(position);
        }

    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        country = adapter.getCountryCode(position);
        // The label shows the code with a plus, so "98" is shown as "+98".
        tvCode.setText("+" + country);
        // Called only for its side effect of showing the matching phone field; the returned field
        // is ignored here.
        getEnableEditText();
        // setupTelephone replaces the mask listener each time a "98" country is selected, so the
        // field only ever has one.
        if (country.contains("98"))
            setupTelephone();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @SuppressLint({"NonConstantResourceId", "SetTextI18n"})
    @OnClick(R.id.tv_submit)
    public void tv_submit() {
        // When the visible field is empty, submit stops at the toast shown by validatePhone.
        if (validatePhone()) {
            login_user();
        }
    }

    public void setupTelephone() {
        List<String> affineFormats = new ArrayList<>();
        affineFormats.add("[---] [---] [------------------]");

        if (maskListener != null)
            ed_phone98.removeTextChangedListener(maskListener);
        // The mask and the single affine format are identical, and WHOLE_STRING scores the whole
        // input against them. The mask groups what is typed with spaces, which is why every read
        // of this field strips spaces.
        maskListener = MaskedTextChangedListener.Companion.installOn(
                ed_phone98,
                "[---] [---] [------------------]",
                affineFormats,
                AffinityCalculationStrategy.WHOLE_STRING,
                null
        );
        ed_phone98.setHint("9-- --- ----");
    }


    /**
     * Returns the field for the current country and also sets both fields' visibility. Matching
     * uses contains, so any code with the substring "98" selects ed_phone98 and hides ed_phone.
     */
    private EditText getEnableEditText() {
        if (country.contains("98")) {
            ed_phone98.setVisibility(View.VISIBLE);
            ed_phone.setVisibility(View.GONE);
            return ed_phone98;
        } else {
            ed_phone98.setVisibility(View.GONE);
            ed_phone.setVisibility(View.VISIBLE);
            return ed_phone;
        }
    }


    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.iv_visibility)
    public void setIvEye(View view) {
        // First tap shows the password in plain text with the open-eye icon. The next tap masks it
        // again with PasswordTransformationMethod.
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

    public boolean validatePhone() {
        boolean status;
        // Spaces are removed before the check, so a field holding only mask spaces counts as
        // empty.
        if (getEnableEditText().getText().toString().replace(" ", "").isEmpty()) {
            Toast.makeText(context, "شماره موبایل را وارد نمایید", Toast.LENGTH_SHORT).show();
            status = false;
        } else {
            status = true;
        }
        return status;
    }

    //نمایش دیالوگ
    private Dialog_Custom Dialog_CustomeInst;

    /**
     * Builds a new Dialog_Custom on each call and stores it in Dialog_CustomeInst so the two
     * button callbacks can reach it. Both buttons only dismiss the dialog.
     */
    private void showdialog(String title, String msg, String textOk, String textcancel, int type) {
        Dialog_CustomeInst = new Dialog_Custom(this.context, v -> {
            Dialog_CustomeInst.dismiss();

        }, (view -> {
            Dialog_CustomeInst.dismiss();
        }));
        Dialog_CustomeInst.setMessag(msg);
        Dialog_CustomeInst.setOkText(textOk);
        Dialog_CustomeInst.setTitle(title);
        Dialog_CustomeInst.setCancelText(textcancel);
        Dialog_CustomeInst.show();
    }


    @Override
    public void ShowWait() {
        pb_submit.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift while
        // the indicator shows; RemoveWait reverses both views.
        tv_submit.setVisibility(View.INVISIBLE);
    }

    @Override
    public void RemoveWait() {
        pb_submit.setVisibility(View.GONE);
        tv_submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void LimitedDevice(String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void noactivePass(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void IncorrectPhone(String message) {
        // IncorrectPhone and notRegister open the same kind of dialog and differ only in the
        // cancel-button text.
        showdialog("خطا", message, "ثبت نام", "اصلاح شماره", 2);
    }

    @Override
    public void onBlockedUser(String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void IncorrectCode(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void LimitedIP(String message) {
        try {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        } catch (Exception e) {
        }
    }

    @Override
    public void notRegister(String message) {
        showdialog("خطا", message, "ثبت نام", "بازگشت", 2);
    }

    @Override
    public void on502(String message) {
        Toast.makeText(context, "" + message, Toast.LENGTH_LONG).show();
    }


    @Override
    public void Response(Ser_User_Login response) {

    }


    @Override
    public void OnFailure(String message) {
        // Shows a fixed resource message; the message passed in is not displayed.
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void OnServerFailure(Ser_User_Login response) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void OnServerFailureCheck(Ser_User_Check response) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    /**
     * Static accessor through which the anonymous ClickableSpan reaches this activity's
     * preferences. It returns null if called before onCreate sets the field.
     */
    public static ClsSharedPreference getSharedPreference(Act_Login activity) {
        return activity.sharedPreference;
    }

    public void login_user() {
        // Sends the check only when a network connection is present. It reads the visible field
        // without spaces and passes it to the presenter with the raw country string, the device id
        // and the MAC address. The reply arrives in ResponseCheck or one of the error callbacks.
        if (Global.NetworkConnection(context)) {
            String mobile = getEnableEditText().getText().toString().replace(" ", "");
            // For country "98" this gives the list ["98"], which ResponseCheck later writes as
            // "[98]" because ArrayList.toString brackets its elements.
            country_code = new ArrayList<>(Arrays.asList(country.split(",")));
            HashSet<String> hs = new HashSet<>();
            Collections.sort(country_code);
            loginPresenter.User_Check(
                    mobile,
                    country,
                    Global.getDeviceId(context),
                    Global.getMacAddr()

            );

        } else {
            Toast.makeText(context, "اینترنت خود را بررسی نمایید.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreate and on every return to this screen. While the preference says logged
        // in, each resume starts Splash again, and this activity is not finished.
        if (sharedPreference.isLoggedIn()) {
            startActivity(new Intent(context, Splash.class));
        }

    }

    @Override
    public void ResponseCheck(Ser_User_Check response) {
        // A false status shows the server's message. A true status branches on whether the number
        // already exists.
        if (response.isStatus()) {
            if (response.isExist()) {
                // An existing user goes to the password screen with the space-free number, the
                // "+"-prefixed code and the spinner position, and this screen stays open.
                startActivity(new Intent(this, Act_EnterPass.class)
                        .putExtra("mobile", getEnableEditText().getText().toString().replace(" ", ""))
                        .putExtra("code", "+" + country)
                        .putExtra("selectedCountryPosition", spinner.getSelectedItemPosition())
                );
            } else {
                // For a new user the stored value is the sorted code list, "*", then the number,
                // for example "[98]*9121234567". The server's expire time and the current time in
                // milliseconds are saved next, then the bare number.
                sharedPreference.submitCodePhone(country_code + "*" + getEnableEditText().getText().toString().replace(" ", ""));
                sharedPreference.set_expire_time(response.getExpire_time());
                sharedPreference.submitTimerCode(System.currentTimeMillis());
                sharedPreference.set_phone(getEnableEditText().getText().toString().replace(" ", ""));
                startActivity(new Intent(this, Act_Activation.class)
                        .putExtra("mobile", getEnableEditText().getText().toString().replace(" ", ""))
                        .putExtra("type_page", "register")
                        .putExtra("resource", "register")
                        .putExtra("code", "+" + country)
                );
                // Finishing removes this screen, so going back from the activation screen does not
                // land here.
                finish();
                Toast.makeText(context, "کد تایید ارسال گردید", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, response.getMessage(), Toast.LENGTH_SHORT).show();

        }
    }


    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvSupport)
    public void tvSupport() {
        // Opens the stored Telegram login as a telegram.me URL, aimed first at the Telegram app
        // package. If no activity in that package can handle it, ActivityNotFoundException leads
        // to the same URL without a package, so any browser can open it.
        if (sharedPreference.getTelegramLogin().length() != 0) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://telegram.me/" + sharedPreference.getTelegramLogin()));
            intent.setPackage("org.telegram.messenger");
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://telegram.me/" + sharedPreference.getTelegramLogin())));
            }
        } else {
            Toast.makeText(context, "فعلا در دسترس نمی باشد", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 2: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {


                }
                return;
            }
        }
    }


}
