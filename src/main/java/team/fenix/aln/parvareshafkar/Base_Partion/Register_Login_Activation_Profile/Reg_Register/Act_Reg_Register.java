/*
 * Screen that collects a country code and mobile number and asks the server to send a verification
 * code. The "type_page" extra picks the mode: password recovery, mobile verification or
 * registration. onCreate reads the intent extras, fills the country spinner, builds a
 * RegRegisterPresenter and sets the title, message and request resource for the mode. A submit tap
 * validates the number and calls the presenter's login. The presenter answers through the
 * RegRegisterView callbacks, which toggle the wait indicator, show toasts, or on success store the
 * phone and timer data in shared preferences and open Act_Activation. The country field, which the
 * spinner callback sets, decides which of the two phone fields is shown and read.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Reg_Register;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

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
import java.util.Set;

import javax.inject.Inject;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Activation.Act_Activation;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Adapter.CountriesListAdapter;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public class Act_Reg_Register extends AppCompatActivity implements RegRegisterView, AdapterView.OnItemSelectedListener {

    public Context context;
    @BindView(R.id.pb_submit)
    public AVLoadingIndicatorView pb_submit;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_message)
    public TextView tv_message;
    @BindView(R.id.edtMobileNum98)
    public EditText ed_phone98;
    @BindView(R.id.edtMobileNum)
    public EditText ed_phone;
    @BindView(R.id.countrySelector)
    public Spinner spinner;
    @BindView(R.id.tvSupport)
    public TextView tvSupport;
    /**
     * Filled by the Dagger members injector in onCreate; it must be set before the presenter is
     * built, because the presenter receives this instance.
     */
    @Inject
    public RetrofitApiInterface retrofitApi;
    private RegRegisterPresenter regRegisterPresenter;
    private CountriesListAdapter adapter;
    /**
     * Mode taken from the type_page extra: "change_pass", "verify-mobile", or any other value for
     * registration; it is also passed on to the activation screen.
     */
    public String pageType;
    /**
     * country holds the selected spinner code and is split on commas in tv_submit; uuid and
     * api_token are sent unchanged to the server and to the next screen.
     */
    private String country, uuid, api_token, phone;
    /**
     * Built from country in tv_submit; Response writes its list form into the stored code-phone
     * string, so "98" is stored as "[98]".
     */
    private ArrayList<String> country_code;
    /**
     * Whatever the intent supplies is overwritten in onCreate with "password-recovery",
     * "verify-mobile" or "register", depending on the mode.
     */
    private String resource = "";
    /**
     * Spinner position taken from the intent; -1 means none was passed, so setupSpinner keeps the
     * device-country default.
     */
    private int selectedCountryPosition = -1;
    private ClsSharedPreference sharedPreference;
    /**
     * Kept so that setupTelephone installs the mask only once, however often the 98 code is
     * selected again.
     */
    private MaskedTextChangedListener phoneMaskListener;
    /**
     * Picks the field for the current country and sets both fields' visibility as a side effect,
     * so every call also re-syncs the UI. Any code containing "98" shows and returns ed_phone98;
     * anything else, including an empty or null code, shows and returns ed_phone.
     */
    private EditText getEnableEditText() {
        if (country != null && country.contains("98")) {
            ed_phone98.setVisibility(View.VISIBLE);
            ed_phone.setVisibility(View.GONE);
            return ed_phone98;
        } else {
            ed_phone98.setVisibility(View.GONE);
            ed_phone.setVisibility(View.VISIBLE);
            return ed_phone;
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its interceptors apply to every view this screen
        // inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reglog);
        ((Global) this.getApplication()).getGitHubComponent().inject_reglog(this);
        // All view fields stay null until this bind, so it must come before setupSpinner and any
        // access to the views.
        ButterKnife.bind(this);
        context = this;
        pageType = getIntent().getStringExtra("type_page");
        resource = getIntent().getStringExtra("resource");
        uuid = getIntent().getStringExtra("uuid");
        api_token = getIntent().getStringExtra("api_token");
        phone = getIntent().getStringExtra("phone");
        country = getIntent().getStringExtra("country");
        selectedCountryPosition = getIntent().getIntExtra("selectedCountryPosition", -1);
        // Null extras become empty strings, so later setText, contains, equals and split calls
        // never see null.
        phone = (phone == null) ? "" : phone;
        country = (country == null) ? "" : country;

        // Selecting an item runs onItemSelected, which replaces the intent's country with the
        // spinner's code and chooses the visible phone field again.
        setupSpinner();
        sharedPreference = new ClsSharedPreference(context);
        regRegisterPresenter = new RegRegisterPresenter(this, retrofitApi);
        // Only change_pass fills both phone fields. verify-mobile fills only the field visible at
        // this moment, and registration starts empty with the support link hidden.
        if (pageType.equals("change_pass")) {
            getEnableEditText().setText(phone + "");
            // The spinner callback may switch the shown field later, so both fields hold the number.
            ed_phone.setText(phone + "");
            ed_phone98.setText(phone + "");
            resource = "password-recovery";
            tv_title.setText(R.string.change_password);
            tv_message.setText("جهت تغییر رمز عبور، لطفا شماره موبایل خود را برای دریافت کد تایید وارد کنید");
        } else if (pageType.equals("verify-mobile")) {
            getEnableEditText().setText(phone + "");
            resource = "verify-mobile";
            tv_title.setText("ارسال کد تایید");
            tv_message.setText("کد تایید به شماره موبایل زیر ارسال خواهد شد .اگر این شماره اشتباه است یا دیگر به آن دسترسی ندارید شماره را ویرایش کنید و سپس دکمه ارسال کد تایید را بزنید.");

        } else {
            resource = "register";
            tvSupport.setVisibility(View.GONE);
            tv_title.setText(R.string.register_parvaresh);
        }
    }

    /**
     * Installs the mask on the "98" field the first time that country is selected; the mask has up
     * to 11 digit slots, so a full entry such as "912 345 6789" becomes 10 digits once spaces are
     * stripped.
     */
    public void setupTelephone(){
        ArrayList<String> formats = new ArrayList<>();
        formats.add("[---] [---] [-----]");
        if (phoneMaskListener == null) {
            phoneMaskListener = MaskedTextChangedListener.Companion.installOn(
                    ed_phone98,
                    "[---] [---] [-----]",
                    formats,
                    AffinityCalculationStrategy.WHOLE_STRING,
                    null
            );
        }
        ed_phone98.setHint("9-- --- ----");

    }


    /**
     * The adapter is built from the CountryCodes array. The device country is selected first, and
     * a saved position from the intent then overrides it; for example, a default of 5 and an extra
     * of 12 ends on 12.
     */
    private void setupSpinner() {
        spinner.setOnItemSelectedListener(this);
        String[] code = getResources().getStringArray(R.array.CountryCodes);
        adapter = new CountriesListAdapter(this, code);
        spinner.setAdapter(adapter);
        int defaultCountryPosition = adapter.getPositionForDeviceCountry();
        if (defaultCountryPosition != -1) {
            spinner.setSelection(defaultCountryPosition);
        }

        // مقدار قبلی ذخیره شده کاربر را بازیابی کن
        if (selectedCountryPosition >= 0) {
            spinner.setSelection(selectedCountryPosition);
        }
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        onBackPressed();
    }

    /**
     * Back always leads to Act_Login, and finishAffinity closes this activity and those below it
     * in the task, so the login screen is left on its own.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(context, Act_Login.class);
        startActivity(intent);
        finishAffinity();
    }

    /**
     * validatePhone runs first and shows its own toasts. Only a valid number with network access
     * reaches the presenter, and the mask's spaces are stripped first, so "912 345 6789" is sent
     * as "9123456789".
     */
    @OnClick(R.id.tv_submit)
    public void tv_submit() {
        if (validatePhone()) {
            if (Global.NetworkConnection(context)) {
                // Response reads country_code later, so it is set here before the request goes
                // out.
                country_code = new ArrayList<>(Arrays.asList(country.split(",")));
                Set<String> country_codes = new HashSet<>();
                Collections.sort(country_code);
                regRegisterPresenter.login(country, getEnableEditText().getText().toString().replace(" ", ""), Global.getDeviceId(context),
                        Global.getMacAddr(), resource, Global.DIVICE_OS, uuid, api_token);
            } else {
                Toast.makeText(context, "اینترنت خود را بررسی نمایید.", Toast.LENGTH_SHORT).show();
            }
        }
    }
    @OnClick(R.id.tvSupport)
    public void tvSupport() {
        // An empty Telegram login in preferences means no support contact is set, so only a toast
        // is shown.
        if(sharedPreference.getTelegramLogin().length()!=0) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://telegram.me/" + sharedPreference.getTelegramLogin()));
            intent.setPackage("org.telegram.messenger");
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                // Telegram is not installed: open the link with any app that can handle it
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://telegram.me/" + sharedPreference.getTelegramLogin()));
                startActivity(intent);
            }
        }else{
            Toast.makeText(context, "فعلا در دسترس نمی باشد", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Every check runs without returning early, so one bad entry can raise several toasts; an
     * empty entry under "98" shows three. Length is counted after removing spaces. For "98", 10 or
     * 11 digits pass, such as "9123456789" or "09123456789", while 9 digits fail. For other codes,
     * only input shorter than 3 digits fails.
     */
    public boolean validatePhone() {
        boolean valid = true;
        String phone = getEnableEditText().getText().toString().replace(" ", "");
        if (phone.isEmpty()) {
            Toast.makeText(context, "شماره موبایل را وارد نمایید", Toast.LENGTH_SHORT).show();
            valid = false;
        }
        // Matches only when country is exactly "98", whereas getEnableEditText uses contains, so
        // the 10–11 digit rule and the field choice can depend on different tests.
        if (country.equals("98")) {
            if (phone.length() < 10 || phone.length() > 11) {
                Toast.makeText(context, "لطفا شماره تماس وارد شده را بررسی نمایید", Toast.LENGTH_SHORT).show();
                valid = false;
            }
        }
        if (phone.length() < 3) {
            Toast.makeText(context, "لطفا شماره تماس وارد شده را بررسی نمایید", Toast.LENGTH_SHORT).show();
            valid = false;
        }
        return valid;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // From here on the spinner choice replaces any country from the intent; getEnableEditText
        // is called only for its visibility side effect.
        country = adapter.getCountryCode(position);
        getEnableEditText();
        // The mask is installed only for a 98 code and is never removed; it stays on ed_phone98,
        // which is hidden while other codes are selected.
        if(country.contains("98")){
            setupTelephone();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
    @Override
    public void IncorrectPhone(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
    @Override
    public void OnFailure(String message) {
        // Shows a fixed string resource and does not display the message it is given.
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }
    @Override
    public void OnServerFailure(Ser_Status_Change ser_status_change) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }
    @Override
    public void RemoveWait() {
        pb_submit.setVisibility(View.GONE);
        tv_submit.setVisibility(View.VISIBLE);
    }
    @Override
    public void ShowWait() {
        pb_submit.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the submit text's space in the layout while the loader
        // is shown.
        tv_submit.setVisibility(View.INVISIBLE);
    }

    @Override
    public void failure_Sending_Sms(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBlockedUser(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBlockedDevice(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void limitedUser(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Success path for a 201 answer. It stores the code-phone pair as list form, "*" and digits
     * (for example "[98]*9123456789"), the server's expire time and the current time in
     * milliseconds as the timer start. It then opens Act_Activation with the digits, mode,
     * resource, uuid, token and the "+"-prefixed code such as "+98", and finishes this screen.
     */
    @Override
    public void Response(Ser_Status_Change ser_status_change) {
        sharedPreference.submitCodePhone(country_code + "*" + getEnableEditText().getText().toString().replace(" ", ""));
        sharedPreference.set_expire_time(ser_status_change.getExpireTime());
        sharedPreference.submitTimerCode(System.currentTimeMillis());
        sharedPreference.set_phone(getEnableEditText().getText().toString().replace(" ", ""));
        Intent intent = new Intent(Act_Reg_Register.this, Act_Activation.class);
        intent.putExtra("mobile", getEnableEditText().getText().toString().replace(" ", ""));
        intent.putExtra("type_page", pageType);
        intent.putExtra("resource", resource);
        intent.putExtra("uuid", uuid);
        intent.putExtra("api_token", api_token);
        intent.putExtra("code", "+" + country);
        startActivity(intent);
        finish();
        Toast.makeText(context, "کد تایید ارسال گردید", Toast.LENGTH_SHORT).show();

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 2: {
                int grantResult = 999999;
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0) {
                    grantResult = grantResults[0];
                }
            }
        }
    }

}
