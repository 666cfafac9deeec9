/*
 * Collects a new password twice, checks it locally and passes it to ChangePassPresenter, which
 * calls the server and reports back through the ChangePassView and UnauthorizedView callbacks this
 * activity implements. onCreate must inject retrofitApi and bind the views before it builds the
 * presenter, because the presenter is handed that api object. A submit click runs validate and, if
 * it passes and the device is online, ChangePassword. A successful response opens Splash and
 * finishes every activity in this task affinity. The intent's type extra, kept in changeType,
 * decides where back navigation goes and is also sent to the server.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.ChangePass;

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
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class Act_ChangePass extends AppCompatActivity implements ChangePassView, UnauthorizedView
{
    @Inject
    public RetrofitApiInterface retrofitApi;

    @BindView(R.id.edtPass)
    public EditText edtPass;
    @BindView(R.id.edtRepeatPass)
    public EditText edtRepeatPass;
    @BindView(R.id.pb_submit)
    public AVLoadingIndicatorView pb_submit;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.edtOldPass)
    public EditText edtOldPass;
    @BindView(R.id.cl_oldpass)
    public ConstraintLayout cl_oldpass;
    @BindView(R.id.iv_visibility)
    public ImageView iv_visibility;
    @BindView(R.id.iv_visibility2)
    public ImageView iv_visibility2;
    @BindView(R.id.iv_visibilityOld)
    public ImageView iv_visibilityOld;
    /**
     * True while the two new-password fields show plain text; one flag drives both edtPass and
     * edtRepeatPass, so they always toggle together.
     */
    private boolean stateEye=false;
    /**
     * Separate flag for the old-password field, changed only by the iv_visibilityOld click.
     */
    private boolean stateEyeOld=false;

    /**
     * Read from the intent's "type" extra, 0 when absent; the value 1 makes back navigation reopen
     * Act_Login, and the value is also sent to the server by ChangePassword.
     */
    public int changeType;
    public Context context;
    private ClsSharedPreference sharedPreference;
    private ChangePassPresenter changePassPresenter;

    /**
     * Filled by validate on each submit; ChangePassword reads the field texts again rather than
     * these copies.
     */
    public String passText;
    public String repeatPassText;


    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context so views inflated by this activity pass through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changepassword);
        ((Global)Act_ChangePass.this.getApplication()).getGitHubComponent().inject_change_pass(this);
        // Fills the @BindView fields and wires the @OnClick methods; every later access to a view
        // field depends on this call.
        ButterKnife.bind(this);

        context = Act_ChangePass.this;
        sharedPreference = new ClsSharedPreference(Act_ChangePass.this);
        changePassPresenter = new ChangePassPresenter(this, retrofitApi, this);

        tv_title.setText(R.string.change_password);
        changeType= getIntent().getIntExtra("type",0);
        // Hides the old-password row on every launch, so the user never sees or edits edtOldPass
        // on this screen, yet ChangePassword still sends its text.
        cl_oldpass.setVisibility(View.GONE);
    }

    @OnClick(R.id.iv_back)
    public void ivBack()
    {
        onBackPressed();
    }

    @OnClick(R.id.tv_submit)
    public void tv_submit()
    {
        // The request goes out only when validate returns true; on failure validate has already
        // shown its toast.
        if ( validate())
            ChangePassword();
    }

    @OnClick(R.id.iv_visibility)
    public void setIvEye(View view)
    {
        // Going from hidden to shown swaps both icons to ic_eye and shows the characters;
        // SingleLineTransformationMethod keeps each field on one line while it drops the masking.
        if (!stateEye)
        {
            stateEye =true;
            iv_visibility.setImageDrawable(AppCompatResources.getDrawable(context,R.drawable.ic_eye));
            iv_visibility2.setImageDrawable(AppCompatResources.getDrawable(context,R.drawable.ic_eye));
            edtPass.setTransformationMethod(new SingleLineTransformationMethod());
            edtRepeatPass.setTransformationMethod(new SingleLineTransformationMethod());
        }
        else
        {
            stateEye=false;
            iv_visibility.setImageDrawable(AppCompatResources.getDrawable(context,R.drawable.ic_eye_gone));
            iv_visibility2.setImageDrawable(AppCompatResources.getDrawable(context,R.drawable.ic_eye_gone));
            edtPass.setTransformationMethod(new PasswordTransformationMethod());
            edtRepeatPass.setTransformationMethod(new PasswordTransformationMethod());
        }
    }

    @OnClick(R.id.iv_visibilityOld)
    public void iv_visibilityOld(View view)
    {
        if (!stateEyeOld) {
            stateEyeOld =true;
            iv_visibilityOld.setImageDrawable(AppCompatResources.getDrawable(context,R.drawable.ic_eye));
            edtOldPass.setTransformationMethod(new SingleLineTransformationMethod());
        }
        else
        {
            stateEyeOld=false;
            iv_visibilityOld.setImageDrawable(AppCompatResources.getDrawable(context,R.drawable.ic_eye_gone));
            edtOldPass.setTransformationMethod(new PasswordTransformationMethod());
        }
    }

    @Override
    public void onBackPressed()
    {
        // super finishes this activity first; then, with changeType 1, the login screen is started
        // and finishAffinity closes the rest of the task, otherwise finish is called.
        super.onBackPressed();
        if (changeType==1)
        {
            startActivity(new Intent(context,Act_Login.class));
            finishAffinity();
        }
        else
            finish();
    }

    /**
     * Checks in a fixed order and reports only the first failure: new password empty, new password
     * under 4 characters, then the same two checks on the repeat, then inequality. For example,
     * "abc" with "abcd" fails the length check on the new password before any mismatch is seen,
     * while "abcd" with "abce" passes both length checks and fails on equals. Returns true only
     * when every check passes; otherwise it shows a long toast and returns false.
     */
    public boolean validate()
    {
        passText=edtPass.getText().toString();
        repeatPassText=edtRepeatPass.getText().toString();
        edtOldPass.getText().toString();
        String err="";
        // An empty string also has a length under 4, so the inner isEmpty test is what picks the
        // empty message over the too-short one.
        if (passText.isEmpty() || passText.length()<4) {
            if (passText.isEmpty())
                err = "رمز عبور جدید نباید خالی باشد";
            else if(passText.length() < 4)
                err = "رمز عبور نباید کمتر از چهار رقم باشد";
        }
        else if (repeatPassText.isEmpty() || repeatPassText.length()<4)
        {
            if (repeatPassText.isEmpty())
                err = " تکرار رمز عبور جدید نباید خالی باشد";
            else if(repeatPassText.length() < 4)
                err = " تکرار رمز عبور نباید کمتر از چهار رقم باشد";
        }
        else if (!passText.equals(repeatPassText))
            err = "رمز عبور جدید با تکرار رمز عبور جدید برابر نیست";

        else
            return true;
        // Reached only when one of the branches above set err.
        Toast.makeText(this, err, Toast.LENGTH_LONG).show();
        return false;
    }

    @Override
    public void ShowWait()
    {
        // INVISIBLE rather than GONE keeps the submit text's space, so the layout does not shift
        // while the spinner shows.
        pb_submit.setVisibility(View.VISIBLE);
        tv_submit.setVisibility(View.INVISIBLE);
    }

    @Override
    public void RemoveWait()
    {
        pb_submit.setVisibility(View.GONE);
        tv_submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void OnFailure(String message)
    {
        // Transport or parsing failure; the passed message is ignored and a fixed resource string
        // is shown.
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void OnServerFailure(Ser_Status_Change body)
    {
        // Called for any HTTP status other than 200.
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Response(Ser_Status_Change body)
    {
        // A 200 response can still report failure in its status flag; the server's message is then
        // shown and the screen stays open.
        if (body.isStatus())
        {
            Toast.makeText(this, "رمز عبور تغییر کرد", Toast.LENGTH_LONG).show();
            startActivity(new Intent(context, Splash.class));
            finishAffinity();
        }
        else
            Toast.makeText(context, body.getMessage(), Toast.LENGTH_SHORT).show();
    }

    public void ChangePassword()
    {
        // Connectivity is checked first; when offline, only a toast is shown and no request is
        // made.
        if (Global.NetworkConnection(context))
        {
            // The token and uuid come from stored preferences, the three password texts are read
            // fresh from the fields, and the device id and MAC address come from Global.
            changePassPresenter.change_pass(
                    sharedPreference.get_api_token(),
                    sharedPreference.get_uuid(),
                    edtPass.getText().toString(),
                    edtRepeatPass.getText().toString(),
                    edtOldPass.getText().toString(),
                    changeType,
                    Global.getDeviceId(context),
                    Global.getMacAddr()
            );
        }
        else Toast.makeText(context, "اینترنت خود را بررسی نمایید." , Toast.LENGTH_SHORT).show();
    }

    /**
     * The presenter calls this when a logout request answers 401; it sends the logout again with
     * the same stored uuid, token and device values and 0 as the from argument.
     */
    @Override
    public void SetLogOut()
    {
        changePassPresenter.Logout(
                sharedPreference.get_uuid(),
                sharedPreference.get_api_token(),
                Global.getDeviceId(context),
                Global.getMacAddr(),
                Global.DIVICE_OS
        );
    }

    @Override
    public void Responce_logout(Ser_Status_Change body)
    {
        // Clears the stored session and restarts at Splash as a fresh task; any exception is
        // printed and swallowed, so the screen stays as it is.
        try
        {
            sharedPreference.logoutUser();
            Intent intent = new Intent(context, Splash.class);
            // CLEAR_TASK takes effect only together with NEW_TASK; the two flags remove every
            // activity in the old task before Splash starts.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Left empty, so a logout shows no progress indicator on this screen.
     */
    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void onFailure_logout(String appErrorMessage)
    {
        // A failed logout request still clears the local session and returns to Splash, exactly as
        // on success.
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change body)
    {
        // A logout answered with an unexpected status is handled the same way: the local session
        // is cleared and the app returns to Splash.
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }
}
