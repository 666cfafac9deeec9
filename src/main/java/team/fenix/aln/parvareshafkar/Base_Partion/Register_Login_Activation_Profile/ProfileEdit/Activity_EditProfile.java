/*
 * Runs a profile form whose network work goes through EditProfilePresenter, which calls back into
 * this activity through EditProfileView, ProfileView and UnauthorizedView. onCreate fills the form
 * at once from intent extras, using ClsSharedPreference for any extra that is absent. It then asks
 * the presenter for the server copy, whose answer overwrites the form. The gender field is the
 * state that the radio handlers, setForm and submit share. Submit validates the form and sends the
 * typed values; only a successful reply writes them to preferences before the screen closes.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.ProfileEdit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.ChangePass.Act_ChangePass;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Model.Ser_Delete_Image;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Show;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Upload_Image;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.ProfileView;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

/**
 * Edits name, family, national code and gender. The form opens with the values the caller passes
 * (name, family, gender, nationalCode) and is refreshed from user/show; submit sends user/update
 * and, on success, stores the new values and closes.
 */
public class Activity_EditProfile extends AppCompatActivity implements EditProfileView, ProfileView, UnauthorizedView {

    public View rlNoWifi;
    public View cl_main;
    public View rlLoading;
    public View rlRetry;
    public LinearLayout cl_root;
    public TextView tv_title;
    public EditText et_name;
    public EditText et_family;
    public EditText etNationalCode;
    public TextView tv_submit;
    public TextView tv_cancel;
    public RadioButton radio_woman;
    public RadioButton radio_man;
    public AVLoadingIndicatorView pb_fav;

    /**
     * Set by the Dagger component in onCreate, which must run before the presenter is built from
     * it.
     */
    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    private Context continst;
    private ClsSharedPreference sharedPreference;
    private EditProfilePresenter presenter;
    /**
     * 0 man, 1 woman, as the server and ClsSharedPreference.getgender keep it.
     */
    private int gender;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        ((Global) getApplication()).getGitHubComponent().inject_edit_profile(this);
        ButterKnife.bind(this);
        continst = this;
        sharedPreference = new ClsSharedPreference(this);
        // Built after injection because the presenter receives retrofitApiInterface; built
        // earlier, it would get null.
        presenter = new EditProfilePresenter(retrofitApiInterface, this, this);
        tv_title.setText(R.string.user_profie);

        Intent intent = getIntent();
        // Each string extra is used whenever it is present, so an extra explicitly set to null
        // gives an empty field through setForm rather than the stored value; gender falls back to
        // getgender only when its extra is missing.
        setForm(intent.hasExtra("name") ? intent.getStringExtra("name") : sharedPreference.getName(),
                intent.hasExtra("family") ? intent.getStringExtra("family") : sharedPreference.getFamily(),
                intent.hasExtra("nationalCode") ? intent.getStringExtra("nationalCode") : sharedPreference.getNationalCode(),
                intent.getIntExtra("gender", sharedPreference.getgender()));
        // The server fetch follows the local fill, so the form is usable offline and is replaced
        // when GetProfile_show arrives.
        getInfo();
    }

    /**
     * Null strings become empty text. Only 0 checks the man button; any other value, such as 2 or
     * -1, checks the woman button, while gender keeps the value as given.
     */
    private void setForm(String name, String family, String nationalCode, int gender) {
        et_name.setText(name == null ? "" : name);
        et_family.setText(family == null ? "" : family);
        etNationalCode.setText(nationalCode == null ? "" : nationalCode);
        this.gender = gender;
        radio_man.setChecked(gender == 0);
        radio_woman.setChecked(gender != 0);
    }

    public void getInfo() {
        // Offline, no request is made and only the no-connection panel appears;
        // tvAll_tryconnection repeats this same check.
        if (Global.NetworkConnection(continst))
            presenter.GetProfile(sharedPreference.get_api_token(), sharedPreference.get_uuid(), Global.DIVICE_OS, this);
        else
            rlNoWifi.setVisibility(View.VISIBLE);
    }

    public void tvAll_tryconnection(View view) {
        getInfo();
    }

    public void iv_female() {
        // The field and both buttons are kept in step, because submit reads gender and not the
        // buttons.
        gender = 1;
        radio_woman.setChecked(true);
        radio_man.setChecked(false);
    }

    public void iv_male_clicked() {
        gender = 0;
        radio_man.setChecked(true);
        radio_woman.setChecked(false);
    }

    public void ivBack() {
        finish();
    }

    public void tv_cancel() {
        finish();
    }

    public void tvChangePass() {
        Intent i = new Intent(continst, Act_ChangePass.class);
        i.putExtra("type", 0);
        startActivity(i);
    }

    public void tv_submit() {
        // Connectivity is checked before validation, so an offline tap shows errorconnection
        // without any field checks.
        if (Global.NetworkConnection(continst)) {
            if (validate()) {
                // Values are sent as typed, without trimming, and the last argument is 0 on every
                // submit.
                presenter.edit(sharedPreference.get_api_token(), sharedPreference.get_uuid(),
                        et_name.getText().toString(), et_family.getText().toString(),
                        etNationalCode.getText().toString(), gender, 0);
            }
        } else
            Toast.makeText(continst, R.string.errorconnection, Toast.LENGTH_SHORT).show();
    }

    /**
     * Name first, then family; only the first problem is shown.
     */
    private boolean validate() {
        // trim makes a blank or space-only name fail; the national code is not checked here.
        if (et_name.getText().toString().trim().isEmpty()) {
            Snackbar.make(cl_root, "نام خود را بررسی کنید", Snackbar.LENGTH_SHORT).show();
            return false;
        }
        if (et_family.getText().toString().trim().isEmpty()) {
            Snackbar.make(cl_root, "نام خانوادگی خود را بررسی کنید", Snackbar.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public void showWait() {
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift while
        // pb_fav is shown.
        tv_submit.setVisibility(View.INVISIBLE);
        pb_fav.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        pb_fav.setVisibility(View.GONE);
        tv_submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(Ser_User_Update ser_user_update) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Response(Ser_User_Update ser_user_update) {
        // On success the stored values come from the form fields, not from the reply, and
        // setReload(true) is written before finish, so the flag is set by the time this screen
        // closes; on failure the server's message is shown and the form stays open.
        if (ser_user_update.isStatus()) {
            Toast.makeText(continst, "تغییرات با موفقیت ثبت گردید", Toast.LENGTH_SHORT).show();
            sharedPreference.updateUser(et_name.getText().toString(), et_family.getText().toString(), etNationalCode.getText().toString());
            sharedPreference.setgender(gender);
            sharedPreference.setReload(true);
            finish();
        } else
            Toast.makeText(continst, ser_user_update.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_show() {
        // Hides the form and every other panel while the profile loads; removeWait_show brings the
        // form back.
        rlNoWifi.setVisibility(View.GONE);
        cl_main.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void removeWait_show() {
        rlNoWifi.setVisibility(View.GONE);
        cl_main.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void onFailure_show(String message) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // Leaves the retry panel visible; tvAll_tryconnection sends the request again through
        // getInfo.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure_show(Ser_User_Show response) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void GetProfile_show(Ser_User_Show response) {
        // A gender that is missing or not an integer, such as "female", throws inside the try and
        // sex keeps the current gender; "1" gives 1 and checks the woman button.
        int sex = gender;
        try {
            sex = Integer.parseInt(response.getData().getGender());
        } catch (Exception e) {
        }
        // The server values replace whatever the user has typed so far.
        setForm(response.getData().getName(), response.getData().getFamily(), response.getData().getNational_code(), sex);
    }

    // The picture calls of ProfileView are Frg_Profile's; this form sends none.
    @Override
    public void showWait_delete() {
    }

    @Override
    public void removeWait_delete() {
    }

    @Override
    public void onFailure_delete(String message) {
    }

    @Override
    public void onServerFailure_delete(Ser_Delete_Image response) {
    }

    @Override
    public void GetProfile_delete(Ser_Delete_Image response) {
    }

    @Override
    public void showWait_upload() {
    }

    @Override
    public void removeWait_upload() {
    }

    @Override
    public void onFailure_upload(String message) {
    }

    @Override
    public void onServerFailure_upload(Ser_User_Upload_Image response) {
    }

    @Override
    public void GetProfile_upload(Ser_User_Upload_Image response) {
    }

    @Override
    public void showWait_percent(int percentage) {
    }

    @Override
    public void SetLogOut() {
        // The uuid and token are read for the logout request before logoutUser runs. The Splash
        // intent clears the task, so no screen of the signed-in session stays on the back stack.
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(continst), Global.getMacAddr(), Global.DIVICE_OS);
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_status_change) {
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
    }
}
