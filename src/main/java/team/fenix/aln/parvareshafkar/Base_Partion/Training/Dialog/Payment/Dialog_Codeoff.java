package team.fenix.aln.parvareshafkar.Base_Partion.Training.Dialog.Payment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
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
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Submit_Payment;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.ProfileEdit.Activity_EditProfile;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Model.Ser_applyDiscountCode;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Dialog_Custom;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Component.Number_Formater_Aln;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

/**
 * Activity shown as a centred dialog that pays online through the gateway, optionally after a
 * discount code is checked first. The gateway page opens in the browser and returns to
 * Act_Callback_Peyment.
 */
public class Dialog_Codeoff extends AppCompatActivity implements Dialog_PaymentView, UnauthorizedView
{
	@BindView(R.id.root)
	public View root;
	@BindView(R.id.tvPrice)
	public TextView tvPrice;
	@BindView(R.id.tvPriceOff)
	public TextView tvPriceOff;
	@BindView(R.id.tvPersentOff)
	public TextView tvPersentOff;
	@BindView(R.id.edtOff)
	public EditText edtOff;
	@BindView(R.id.tvNext)
	public TextView tvNext;
	@BindView(R.id.tv_discount)
	public TextView tv_discount;
	@BindView(R.id.tvOkOff)
	public TextView tvOkOff;
	@BindView(R.id.pb_do)
	public AVLoadingIndicatorView pb_do;
	@BindView(R.id.tv_name)
	public TextView tv_name;
	@BindView(R.id.tvGiftText)
	public TextView tvGiftText;
	@BindView(R.id.pb_payment)
	public AVLoadingIndicatorView pb_payment;
	@BindView(R.id.llDiscountAble)
	public View llDiscountAble;
	public Context context;
	private String type_param;
	private String price;
	private String uuid_value;
	private int subscription_id;
	private String mobile, countryCode;
	/** Set when tvNext sends the code check, so that a successful check goes on to payment. */
	private boolean isOnNextClicked = false;
	public ClsSharedPreference sharedPreference;
	private Dialog_Custom Dialog_CustomeInst;
	private Number_Formater_Aln number_aln;
	private Dialog_PaymentOnlinePresenter dialog_paymentOnlinePresenter;
	@Inject
	public RetrofitApiInterface retrofitApi;

	@Override
	public void attachBaseContext(Context newBase)
	{
		super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		getWindow().getAttributes().gravity = Gravity.CENTER;
		setFinishOnTouchOutside(false);
		setContentView(R.layout.dialog_code_off);
		ButterKnife.bind(this);
		context = this;
		sharedPreference = new ClsSharedPreference(this);
		number_aln = new Number_Formater_Aln();
		((Global) getApplication()).getGitHubComponent().inject_payment(this);
		dialog_paymentOnlinePresenter = new Dialog_PaymentOnlinePresenter(retrofitApi, this, this);
		type_param = getIntent().getStringExtra("type_param");
		if (type_param == null)
			type_param = "";
		price = getIntent().getStringExtra("price");
		uuid_value = getIntent().getStringExtra("uuid_value");
		subscription_id = getIntent().getIntExtra("subscription_id", 0);
		mobile = getIntent().getStringExtra("mobile");
		countryCode = getIntent().getStringExtra("countryCode");
		String message = getIntent().getStringExtra("message");
		if (message != null)
		{
			tvGiftText.setVisibility(View.VISIBLE);
			tvGiftText.setText(message);
		}
		if (getIntent().getIntExtra("discount_able", 1) == 0)
		{
			tv_discount.setVisibility(View.GONE);
			tvPersentOff.setVisibility(View.GONE);
			llDiscountAble.setVisibility(View.GONE);
		}
		tv_name.setText(getIntent().getStringExtra("name"));
		if (price != null && price.length() > 0)
			tvPrice.setText(number_aln.replaceEngToArb(number_aln.GetMoneyFormat(price)) + " تومان");
		tvPriceOff.setVisibility(View.INVISIBLE);
		tvPersentOff.setVisibility(View.INVISIBLE);
	}

	@Override
	protected void onDestroy()
	{
		dialog_paymentOnlinePresenter.onDestroy();
		super.onDestroy();
	}

	// A subscription purchase is sent without a product uuid.
	private String getProductUuid()
	{
		return subscription_id > 0 ? "" : uuid_value;
	}

	private String getSubscriptionId()
	{
		return subscription_id > 0 ? subscription_id + "" : "";
	}

	public void getData()
	{
		if (Global.NetworkConnection(context))
			dialog_paymentOnlinePresenter.submit_payment_online(sharedPreference.get_api_token(),
					sharedPreference.get_uuid(), getProductUuid(), getSubscriptionId(), "", 0, price,
					edtOff.getText().toString(), 0, mobile, countryCode);
		else
			Toast.makeText(context, R.string.check_net, Toast.LENGTH_SHORT).show();
	}

	@OnClick(R.id.iv_exit)
	public void iv_exit(View view)
	{
		onBackPressed();
	}

	@OnClick(R.id.tvClose)
	public void tvClose(View view)
	{
		onBackPressed();
	}

	@OnClick(R.id.tvNext)
	public void tvNext(View view)
	{
		if (Global.NetworkConnection(context))
		{
			// A code is checked first; payment then follows in submit_payment_OkOff.
			if (!edtOff.getText().toString().equals(""))
			{
				isOnNextClicked = true;
				dialog_paymentOnlinePresenter.show_OkOff(sharedPreference.get_api_token(),
						sharedPreference.get_uuid(), getProductUuid(), getSubscriptionId(),
						edtOff.getText().toString(), 0);
			}
			else
				getData();
		}
		else
			Toast.makeText(context, R.string.check_net, Toast.LENGTH_SHORT).show();
	}

	@OnClick(R.id.tvOkOff)
	public void tvOkOff(View view)
	{
		if (Global.NetworkConnection(context))
		{
			if (!edtOff.getText().toString().equals(""))
			{
				isOnNextClicked = false;
				dialog_paymentOnlinePresenter.show_OkOff(sharedPreference.get_api_token(),
						sharedPreference.get_uuid(), getProductUuid(), getSubscriptionId(),
						edtOff.getText().toString(), 0);
			}
			else
				Toast.makeText(context, "کد تخفیف نباید خالی باشد", Toast.LENGTH_SHORT).show();
		}
		else
			Toast.makeText(context, R.string.check_net, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void showWait_OkOff()
	{
		tvNext.setEnabled(false);
		tvOkOff.setVisibility(View.INVISIBLE);
		pb_do.setVisibility(View.VISIBLE);
	}

	@Override
	public void removeWait_OkOff()
	{
		tvNext.setEnabled(true);
		tvOkOff.setVisibility(View.VISIBLE);
		pb_do.setVisibility(View.INVISIBLE);
	}

	@Override
	public void onFailure_OkOff(String message)
	{
		Toast.makeText(context, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onServerFailure_OkOff(Ser_applyDiscountCode model)
	{
		Toast.makeText(context, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
	}

	@Override
	public void submit_payment_OkOff(Ser_applyDiscountCode response)
	{
		if (response.isStatus())
		{
			tvPriceOff.setVisibility(View.VISIBLE);
			tvPersentOff.setVisibility(View.VISIBLE);
			tvPrice.setPaintFlags(tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
			tvPersentOff.setText(number_aln.replaceEngToArb(response.getMessage()));
			tvPrice.setTextColor(getResources().getColor(R.color.red_fd5759));
			if (Integer.parseInt(response.getPriceNew()) != 0)
				tvPriceOff.setText(number_aln.replaceEngToArb(number_aln.GetMoneyFormat(response.getPriceNew())) + " تومان");
			else
				tvPriceOff.setText("رایگان");
			if (isOnNextClicked)
			{
				tvNext.setEnabled(false);
				getData();
			}
		}
		else
		{
			tvPrice.setPaintFlags(tvPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
			tvPriceOff.setVisibility(View.INVISIBLE);
			tvPersentOff.setVisibility(View.INVISIBLE);
			Toast.makeText(context, response.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void showWait_payment()
	{
		tvNext.setEnabled(false);
		tvNext.setVisibility(View.INVISIBLE);
		pb_payment.setVisibility(View.VISIBLE);
	}

	@Override
	public void removeWait_payment()
	{
		tvNext.setEnabled(true);
		tvNext.setVisibility(View.VISIBLE);
		pb_payment.setVisibility(View.INVISIBLE);
	}

	/** The gateway page opens in the browser; the gateway returns to Act_Callback_Peyment. */
	@Override
	public void submit_payment(Ser_Submit_Payment ser_submit_payment)
	{
		if (!ser_submit_payment.isStatus() || ser_submit_payment.getUrl() == null)
		{
			Toast.makeText(context, "" + ser_submit_payment.getMessage(), Toast.LENGTH_SHORT).show();
			return;
		}
		String url = ser_submit_payment.getUrl();
		if (!url.startsWith("http://") && !url.startsWith("https://"))
			url = "https://" + url;
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		finish();
	}

	/** 201: the server took the order without the gateway; the product screen reloads on return. */
	@Override
	public void submit_payment_code(Ser_Submit_Payment ser_submit_payment)
	{
		Toast.makeText(context, "" + ser_submit_payment.getMessage(), Toast.LENGTH_SHORT).show();
		if (type_param.equals("training"))
			sharedPreference.setBuytrain(true);
		else if (type_param.equals("course") || type_param.equals("file"))
			sharedPreference.setBuycourse(true);
		finish();
	}

	@Override
	public void onFailure_payment(String message)
	{
		Toast.makeText(context, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onServerFailure_payment(Ser_Submit_Payment model)
	{
		Toast.makeText(context, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
	}

	/** The server asks for a completed profile first. */
	@Override
	public void on400(Ser_Submit_Payment ser_submit_payment)
	{
		Dialog_CustomeInst = new Dialog_Custom(context, new Dialog_CodeoffClickListener(this, 0),
				new Dialog_CodeoffClickListener(this, 1));
		Dialog_CustomeInst.setTitle("تکمیل اطلاعات");
		Dialog_CustomeInst.setMessag("ابتدا باید حساب کاربری خود را تکمیل نمایید");
		Dialog_CustomeInst.setOkText("تکمیل اطلاعات");
		Dialog_CustomeInst.setCancelText("بازگشت");
		Dialog_CustomeInst.show();
	}

	static void onEditProfileClick(Dialog_Codeoff dialog, View view)
	{
		dialog.Dialog_CustomeInst.dismiss();
		Intent intent = new Intent(dialog.context, Activity_EditProfile.class);
		intent.putExtra("name", dialog.sharedPreference.getName());
		intent.putExtra("family", dialog.sharedPreference.getFamily());
		intent.putExtra("gender", dialog.sharedPreference.getgender());
		intent.putExtra("nationalCode", dialog.sharedPreference.getNationalCode());
		dialog.startActivity(intent);
	}

	static void onDismissClick(Dialog_Codeoff dialog, View view)
	{
		dialog.Dialog_CustomeInst.dismiss();
	}

	@Override
	public void showWait_wallet()
	{
	}

	@Override
	public void removeWait_wallet()
	{
	}

	@Override
	public void onFailure_wallet(String message)
	{
	}

	@Override
	public void onServerFailure_wallet(Ser_Submit_Payment model)
	{
	}

	@Override
	public void show_price_wallet(Ser_Submit_Payment body)
	{
	}

	@Override
	public void SetLogOut()
	{
		dialog_paymentOnlinePresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(),
				Global.getDeviceId(context), Global.getMacAddr(), 0);
		Intent logoutIntent = new Intent(this, Splash.class);
		logoutIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(logoutIntent);
		finish();
	}

	@Override
	public void Responce_logout(Ser_Status_Change model)
	{
		sharedPreference.logoutUser();
	}

	@Override
	public void onFailure_logout(String message)
	{
		sharedPreference.logoutUser();
	}

	@Override
	public void onServerFailure_logout(Ser_Status_Change model)
	{
		sharedPreference.logoutUser();
	}

	@Override
	public void showWait_logout()
	{
	}

	@Override
	public void removeWait_logout()
	{
	}
}
