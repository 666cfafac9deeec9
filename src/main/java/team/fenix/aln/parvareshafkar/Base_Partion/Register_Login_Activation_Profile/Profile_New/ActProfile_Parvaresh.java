/*
 * Shows the signed-in user's profile and lets them edit their name and family name. onCreate binds
 * the views, injects the API interface and builds a presenter that gets this activity as both its
 * profile view and its unauthorized view, then loads the profile. The presenter calls back into
 * the _show methods to switch between the loading, retry and main panels and to fill the fields.
 * Submitting checks both names and sends an edit; on success the stored user is updated and the
 * screen closes. A 401 from any request goes to SetLogOut, and every logout callback clears the
 * stored user and restarts at Splash.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Profile_New;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.ChangePass.Act_ChangePass;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Show;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

/**
 * Implements both callback interfaces, so the one presenter can drive the profile UI and the
 * forced-logout flow through the same object.
 */
public class ActProfile_Parvaresh extends AppCompatActivity implements ProfileParvareshView, UnauthorizedView {

    // <editor-fold desc="BindViews">
    @BindView(R.id.tv_title)
    public TextView tv_title;

    @BindView(R.id.et_name)
    public EditText et_name;

    @BindView(R.id.et_family)
    public EditText et_family;

    @BindView(R.id.et_phone)
    public EditText et_phone;

    @BindView(R.id.tv_submit)
    public TextView tv_submit;

    @BindView(R.id.pb_submit)
    public AVLoadingIndicatorView pb_submit;

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;

    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;

    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;

    @BindView(R.id.clMain)
    public ConstraintLayout clMain;
    // </editor-fold>

    // <editor-fold desc="Vars">
    private Context continst;

    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    /**
     * Built in onCreate only after injection has run, so the retrofitApiInterface it receives is
     * already set; it is not disposed from this class.
     */
    private ProfileParvareshPresenter profilePresenter;
    // </editor-fold>

    // <editor-fold desc="UnBindViews">
    private ClsSharedPreference sharedPreference;
    // </editor-fold>

    @Override
    public void showWait() {
        // INVISIBLE rather than GONE keeps the submit button's space in the layout, so the form
        // does not shift while the spinner shows.
        tv_submit.setVisibility(View.INVISIBLE);
        pb_submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        pb_submit.setVisibility(View.GONE);
        tv_submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        // Used for network errors and for 203 edit replies; the message passed in is ignored and a
        // fixed error string is shown instead.
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(Ser_User_Update response) {
        // Reached for edit status codes other than 200, 203 and 401; the response is not read.
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Response(Ser_User_Update response) {

        // Only a 200 reaches here, and the body's own status flag still decides success; on false
        // the server's message is shown and the screen stays open.
        if (response.isStatus()) {
            Toast.makeText(continst, "\u062a\u063a\u06cc\u06cc\u0631\u0627\u062a \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u06af\u0631\u062f\u06cc\u062f", Toast.LENGTH_SHORT).show();
            // Saves the names from the text fields as they are when the reply arrives, not values
            // from the response, with an empty third argument; gender is then stored as 0.
            sharedPreference.updateUser(et_name.getText().toString(), et_family.getText().toString(), "");
            sharedPreference.setgender(0);
            sharedPreference.setReload(true);

            // Finishing only after the preference writes means any screen that checks the reload
            // flag on resume will see it already set.
            finish();
        } else
            Toast.makeText(continst, response.getMessage(), Toast.LENGTH_SHORT).show();

    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so that view inflation for this activity passes
        // through its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_parvaresh);
        // Must follow setContentView, because binding looks up each view by id in the layout that
        // was just set.
        ButterKnife.bind(this);

        // The activity itself serves as the context for toasts, intents and network checks.
        continst = this;

        sharedPreference = new ClsSharedPreference(this);
        tv_title.setText(R.string.user_profie);

        ((Global) getApplication()).getGitHubComponent().inject_profile_parvaresh(this);

        // Created after the inject call on the line above, so the presenter never receives a null
        // API interface.
        profilePresenter = new ProfileParvareshPresenter(retrofitApiInterface, this, this);

        // The first load; when offline it only reveals the no-wifi panel and sends no request.
        getInfo();
    }

    @OnClick(R.id.iv_back)
    public void ivBack() {
        finish();
    }

    @OnClick(R.id.tv_submit)

    public void tv_submit() {

        // The connection is checked before validation, so offline taps show a toast and never
        // reach validate.
        if (Global.NetworkConnection(continst)) {

            if (validate(et_name.getText().toString(), et_family.getText().toString())) {
                // The phone field is not sent: the optional phone is always empty, and male and
                // public_tel are always 0.
                profilePresenter.edit(sharedPreference.get_api_token(), sharedPreference.get_uuid()
                        , et_name.getText().toString(), et_family.getText().toString(), "", 0, 0);
            }

        } else
            Toast.makeText(continst, R.string.errorconnection, Toast.LENGTH_SHORT).show();
    }

    /**
     * The retry panel button and the no-connection button both just repeat the initial profile
     * load.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        getInfo();
    }

    /**
     * Checks name first and stops there on failure, so at most one snackbar shows. Example: name
     * "Al" (2 chars) fails with the name message and the family is never checked; "Ali" with
     * family "Ra" fails with the family message.
     */
    private boolean validate(String name, String family) {
        boolean valid = true;

        // The parameter and the field text are the same string in the only caller, so in practice
        // this is a length check of at least 3 characters.
        if (name.isEmpty() || et_name.getText().toString().length() < 3) {
            Snackbar.make(findViewById(R.id.cl_root), "\u0646\u0627\u0645 \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f", Snackbar.LENGTH_SHORT).show();
            valid = false;
        } else {
            if (family.isEmpty() || et_family.getText().toString().length() < 3) {
                Snackbar.make(findViewById(R.id.cl_root), "\u0646\u0627\u0645 \u062e\u0627\u0646\u0648\u0627\u062f\u06af\u06cc \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f", Snackbar.LENGTH_SHORT).show();
                valid = false;
            }
        }

        return valid;
    }

    @Override
    public void showWait_show() {
        rlNoWifi.setVisibility(View.GONE);
        clMain.setVisibility(View.GONE);

        rlLoading.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
    }

    /**
     * Called before each result is dispatched, so failure handlers re-show the retry panel on top
     * of a visible main form.
     */
    @Override
    public void removeWait_show() {
        rlNoWifi.setVisibility(View.GONE);
        clMain.setVisibility(View.VISIBLE);

        rlLoading.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void onFailure_show(String appErrorMessage) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure_show(Ser_User_Show response) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }


    @Override
    public void GetProfile_show(Ser_User_Show response) {
        // The upload limit and the wallet value are cached in preferences each time the profile
        // loads.
        sharedPreference.set_max_size_upload(response.getMax_upload_size());
        // A null name, family or phone is shown as an empty field.
        et_name.setText(textOrEmpty(response.getData().getName()));
        et_family.setText(textOrEmpty(response.getData().getFamily()));
        et_phone.setText(textOrEmpty(response.getData().getTel()));

        sharedPreference.setWallet(response.getData().getWallet());

    }

    private static String textOrEmpty(Object value) {
        return value == null ? "" : "" + value;
    }

    public void getInfo() {
        // When offline, the no-wifi panel is shown but the other panels keep whatever visibility
        // they had.
        if (Global.NetworkConnection(continst))
            profilePresenter.GetProfile(sharedPreference.get_api_token(), sharedPreference.get_uuid(), Global.DIVICE_OS);
        else
            rlNoWifi.setVisibility(View.VISIBLE);
    }

    /**
     * Walks the network interfaces and uses only the one named wlan0, returning its hardware
     * address as uppercase hex pairs joined by colons. It returns an empty string when wlan0 is
     * absent, when it has no hardware address, or when any exception is thrown.
     */
    public static String getMacAddr() {
        try {

            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!nif.getName().equalsIgnoreCase("wlan0")) continue;

                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }

                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    // The formatter treats a negative byte as its unsigned value, so -1 becomes
                    // "FF"; bytes {0x0A, 0x1B} build "0A:1B:" here.
                    res1.append(String.format("%02X:", b));
                }

                if (res1.length() > 0) {
                    // Drops the trailing colon, turning "0A:1B:" into "0A:1B".
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (Exception ex) {
        }
        return "";
    }

    @Override
    public void SetLogOut() {
        // The logout request is only started here; the code then moves to Splash and finishes
        // without waiting, and the later callbacks still use the stored context.
        profilePresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token()
                , Global.getDeviceId(continst), getMacAddr(), Global.DIVICE_OS);

        Intent intent = new Intent(this, Splash.class);
        // NEW_TASK together with CLEAR_TASK removes the existing back stack, so Splash becomes the
        // only activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);

        finish();
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
        // Clears the stored user only after the server has answered with 201, then starts Splash
        // again with the task cleared.
        sharedPreference.logoutUser();

        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);

        Toast.makeText(continst, "\u062e\u0627\u0631\u062c \u0634\u062f\u06cc\u062f", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        // Network failure during logout still clears the local user, so the device always ends up
        // logged out.
        sharedPreference.logoutUser();

        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);

        Toast.makeText(continst, "\u062e\u0627\u0631\u062c \u0634\u062f\u06cc\u062f", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        // A non-201, non-401 logout reply is handled the same as success.
        sharedPreference.logoutUser();

        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);

        Toast.makeText(continst, "\u062e\u0627\u0631\u062c \u0634\u062f\u06cc\u062f", Toast.LENGTH_SHORT).show();
    }

    /**
     * Logout shows no progress indicator; both wait hooks are left empty.
     */
    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @OnClick(R.id.tv_change_pass)
    public void tv_change_pass(View view) {

        Intent intent = new Intent(continst, Act_ChangePass.class);
        // Passes "type" as 0 to the change-password screen.
        intent.putExtra("type", 0);
        startActivity(intent);
    }

}
