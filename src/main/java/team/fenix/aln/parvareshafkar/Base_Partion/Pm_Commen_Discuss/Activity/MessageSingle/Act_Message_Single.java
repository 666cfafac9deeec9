/*
 * Shows the title and description of one message, loaded through Message_SinglePresenter with the
 * uuid from the message_uuid extra. A loading view is toggled by showWait and removeWait, and
 * either failure shows a toast. The activity is both the presenter's message view and its
 * UnauthorizedView: on SetLogOut it sends a server logout, then clears the local session right
 * away and restarts at Splash in a fresh task. Every logout callback leads to the same private
 * logout method, whose flag lets the clearing and the Splash start happen once.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.MessageSingle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Detail;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

/**
 * One message of the inbox (extra message_uuid); reading it marks it read on the server.
 */
public class Act_Message_Single extends AppCompatActivity implements Message_SingleView, UnauthorizedView {
    @Inject
    public RetrofitApiInterface retrofitInterface;
    private ClsSharedPreference sharedPreference;
    private Message_SinglePresenter presenter;
    private View rlLoading;
    private TextView tv_title, tv_dec;
    /**
     * Set on the first logout call, so the session is cleared and Splash started at most once
     * however many logout callbacks arrive.
     */
    private boolean loggedOut;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_single);
        sharedPreference = new ClsSharedPreference(this);
        ((Global) getApplication()).getGitHubComponent().inject_message_single(this);
        // Built after injection because it takes retrofitInterface; the activity serves as both
        // its message view and its unauthorized view.
        presenter = new Message_SinglePresenter(retrofitInterface, this, this);
        rlLoading = findViewById(R.id.rlLoading);
        tv_title = findViewById(R.id.tv_title);
        tv_dec = findViewById(R.id.tv_dec);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // Starts the load at once; if the message_uuid extra is absent, getStringExtra gives null
        // and that is sent as the uuid.
        presenter.Get_Messages_single(sharedPreference.get_api_token(), sharedPreference.get_uuid(), getIntent().getStringExtra("message_uuid"), Global.DIVICE_OS);
    }

    @Override
    public void showWait() {
        rlLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
    }

    @Override
    public void Response(Ser_Message_Detail result) {
        // Reads both texts from the one data object of a successful reply.
        tv_title.setText(result.getData().getTitle());
        tv_dec.setText(result.getData().getDescription());
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(Ser_Message_Detail result) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    /**
     * Clears the stored session and opens Splash with NEW_TASK and CLEAR_TASK, so no earlier
     * screen stays in the back stack.
     */
    private void logout() {
        if (loggedOut) {
            return;
        }
        loggedOut = true;
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void SetLogOut() {
        // Sends the server logout and then clears the local session at once without waiting for
        // it; any later logout callback calls logout again, which the flag turns into a no-op.
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(this), Global.getMacAddr(), Global.DIVICE_OS);
        logout();
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
        logout();
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        logout();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        logout();
    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }
}
