/*
 * Activity shown as a full-window dialog that collects a password for one channel, whose uuid
 * comes from the launching intent's channel_uuid extra. onCreate binds the views and lets Dagger
 * inject retrofitApiInterface, then builds the presenter with it. On submit, the activity checks
 * connectivity and a non-empty password before the presenter sends it with the stored api token
 * and user uuid. The presenter calls back ShowWait, then RemoveWait and one of Response,
 * OnServerFailure or OnFailure. A true status opens the channel screen and closes this dialog.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Channel.Send_Password;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Activity.ChannelSingle.Act_ChannelSingle;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public class Dialog_Send_PassWord extends AppCompatActivity implements SendPasswordView {

	@BindView(R.id.edt_password)
	public EditText edt_password;
	@BindView(R.id.pb_submit)
	public AVLoadingIndicatorView pb_submit;
	@BindView(R.id.tv_submit)
	public TextView tv_submit;

	@Inject
	public RetrofitApiInterface retrofitApiInterface;

	private SendPasswordPresenter sendPasswordPresenter;
	private ClsSharedPreference sharedPreference;
	private Context contInst;
	private String password;
	private String channel_uuid;

	@Override
	public void attachBaseContext(Context base) {

		super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
	}

	@OnClick(R.id.ivClose)
	public void ivClose() {
		finish();

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
		overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Stretches the window to fill its parent both ways and centers it before the layout is
		// set.
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		getWindow().getAttributes().gravity = Gravity.CENTER;
		setContentView(R.layout.dialog_send_password);
		ButterKnife.bind(this);
		contInst = this;
		sharedPreference = new ClsSharedPreference(this);

		((Global) getApplication()).getGitHubComponent().inject_send_password(this);
		sendPasswordPresenter = new SendPasswordPresenter(this, retrofitApiInterface);

		// Portrait is locked only below Android O (API 26); on newer versions the orientation is
		// left as is.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		channel_uuid = getIntent().getStringExtra("channel_uuid");
	}

	@OnClick(R.id.tv_submit)
	public void tv_submit() {
		sendPassWord();
	}

	private void sendPassWord() {
		// An empty field shows a long toast and sends nothing. With no connection, the connection
		// error toast is shown instead, before the password is checked.
		password = edt_password.getText().toString();
		if (Global.NetworkConnection(contInst)) {
			if (!password.isEmpty()) {
				sendPasswordPresenter.submitPass(sharedPreference.get_api_token(), sharedPreference.get_uuid(), channel_uuid, edt_password.getText().toString(), Global.DIVICE_OS);
			} else {
				Toast.makeText(contInst, "رمز عبور را وارد کنید.", Toast.LENGTH_LONG).show();
			}
		} else {
			Toast.makeText(contInst, R.string.errorconnection, Toast.LENGTH_SHORT).show();
		}

	}

	@Override
	public void OnFailure(String message) {
		Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void OnServerFailure(Ser_Status_Change serStatusChange) {
		Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void RemoveWait() {
		pb_submit.setVisibility(View.GONE);
		tv_submit.setVisibility(View.VISIBLE);
	}

	@Override
	public void Response(Ser_Status_Change serStatusChange) {
		// On a true status, the channel screen is started with the uuid under the key uuid, not
		// channel_uuid. Otherwise the server's message is shown as a short toast.
		if (serStatusChange.isStatus()) {
			Intent intent = new Intent(contInst, Act_ChannelSingle.class);
			intent.putExtra("uuid",channel_uuid);
			startActivity(intent);
			finish();
		} else {
			Toast.makeText(contInst, serStatusChange.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void ShowWait() {

		pb_submit.setVisibility(View.VISIBLE);
		tv_submit.setVisibility(View.INVISIBLE);
	}
}
