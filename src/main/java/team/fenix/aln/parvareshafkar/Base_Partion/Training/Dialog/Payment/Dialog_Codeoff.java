/*
 * Completes a purchase through the online gateway, reusing the wallet dialog's screen, waiting
 * indicator and error handling from Dialog_Codeoffe_wallet. getData sends the order with the
 * entered discount code to dialog_paymentOnlinePresenter, which answers through the payment
 * callbacks here. A returned payment URL opens in the browser and the dialog closes. A direct
 * acceptance marks the product type as bought and closes. A 400 answer shows a prompt to complete
 * the profile.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Training.Dialog.Payment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Submit_Payment;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.ProfileEdit.Activity_EditProfile;
import team.fenix.aln.parvareshafkar.Component.Dialog_Custom;
import team.fenix.aln.parvareshafkar.Component.Global;

/**
 * The wallet dialog's screen and discount code step, paying online through the gateway instead.
 * The gateway page opens in the browser and returns to Act_Callback_Peyment.
 */
public class Dialog_Codeoff extends Dialog_Codeoffe_wallet
{
	@Override
	protected void onDestroy()
	{
		dialog_paymentOnlinePresenter.onDestroy();
		super.onDestroy();
	}

	@Override
	public void getData()
	{
		// When offline, no request is sent and only a toast appears. subscription_id becomes a
		// string only when it is positive: 12 sends "12", while 0 or less sends an empty string.
		if (Global.NetworkConnection(context))
			dialog_paymentOnlinePresenter.submit_payment_online(sharedPreference.get_api_token(),
					sharedPreference.get_uuid(), getProductWithCheckAnotherUuidValue(uuid_value),
					(subscription_id > 0) ? (subscription_id + "") : "", "", 0, price,
					edtOff.getText().toString(), 0, mobile, countryCode);
		else
			Toast.makeText(context, R.string.check_net, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void showWait_payment()
	{
		showWait_wallet();
	}

	@Override
	public void removeWait_payment()
	{
		removeWait_wallet();
	}

	/** The gateway page opens in the browser; the gateway returns to Act_Callback_Peyment. */
	@Override
	public void submit_payment(Ser_Submit_Payment ser_submit_payment)
	{
		// A false status or a missing URL shows the server message instead; concatenating with ""
		// turns a null message into the text null.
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
		// Only "training", "course" and "file" set a bought flag; any other type just closes.
		if (type_param.equals("training"))
			sharedPreference.setBuytrain(true);
		else if (type_param.equals("course") || type_param.equals("file"))
			sharedPreference.setBuycourse(true);
		finish();
	}

	@Override
	public void onFailure_payment(String message)
	{
		onFailure_wallet(message);
	}

	@Override
	public void onServerFailure_payment(Ser_Submit_Payment model)
	{
		onServerFailure_wallet(model);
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

	/**
	 * Static and package-private, so a class in this package that holds the dialog can call it.
	 */
	static void onEditProfileClick(Dialog_Codeoff dialog, View view)
	{
		// Dismisses the prompt but does not finish this dialog, so returning from the profile
		// editor lands back here.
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
}
