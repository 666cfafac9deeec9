/*
 * Shows a centred, dialog-like payment screen that pays for a product or subscription from the
 * user's wallet, with an optional discount code. onCreate reads the item details from the
 * launching Intent, binds the views, injects the API and builds a Dialog_PaymentOnlinePresenter.
 * The presenter reports back through the Dialog_PaymentView and UnauthorizedView methods here.
 * Next either checks a typed code first or pays at once; OK only checks the code. When the server
 * accepts a code after Next, submit_payment_OkOff starts the payment. A successful payment stores
 * the new wallet balance, and for a known type_param it posts an EventBus event, opens the bought
 * item's screen and finishes. The logout callbacks clear the stored session and restart at Splash.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Training.Dialog.Payment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.EventModel;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Submit_Payment;
import team.fenix.aln.parvareshafkar.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Gift.Act_Gift_Add;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.ProfileEdit.Activity_EditProfile;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Model.Ser_applyDiscountCode;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Dialog_Custom;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Component.Number_Formater_Aln;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class Dialog_Codeoffe_wallet extends AppCompatActivity implements
		Dialog_PaymentView, UnauthorizedView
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
	public Context						    context;
	/**
	 * Chooses the screen opened after a successful payment: "training", "course", "file" or
	 * "gift". Any other value opens nothing.
	 */
	String							type_param;
	/**
	 * When it is "submit", onCreate hides the discount inputs and starts the payment flow at once.
	 */
	private String							typeAction;
	String							price;
	private String							product_uuid;
	String							uuid_value;
	/**
	 * A value above zero marks a subscription purchase. The id is sent as text and the product
	 * uuid is sent empty. 0, the Intent default, means a product purchase.
	 */
	int								subscription_id;
	/**
	 * Set when Next sends a discount check and cleared when OK does. submit_payment_OkOff reads it
	 * to decide whether to go on to payment.
	 */
	private boolean							isOnNextClicked	= false;
	private String							message;
	String	countryCode, mobile;
	public ClsSharedPreference sharedPreference;
	Dialog_Custom						 Dialog_CustomeInst;
	private Number_Formater_Aln number_aln;
	Dialog_PaymentOnlinePresenter dialog_paymentOnlinePresenter;
	@Inject
	public  RetrofitApiInterface            retrofitApi;
	private boolean							SubmitOff		= false;
	@BindView(R.id.llDiscountAble)
	public View llDiscountAble;
	@BindView(R.id.llMain)
	public LinearLayout llMain;

	// A subscription purchase is sent without a product uuid.
	String getProductWithCheckAnotherUuidValue(String uid)
	{
		// Example: with subscription_id 5, uid "abc" becomes ""; with 0, "abc" is returned
		// unchanged.
		if (subscription_id>0)
		return "";
		else
		return uid;
	}

	@Override
	public void Responce_logout(Ser_Status_Change model)
	{
		// Runs after the server logout answers. It clears the stored session and starts Splash in
		// a new, cleared task, so no screen of the old session stays on the back stack.
		sharedPreference.logoutUser();
		Intent logoutIntent = new Intent(context, Splash.class);
		logoutIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		context.startActivity(logoutIntent);
		Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void SetLogOut()
	{
		// Sends the logout request, then starts Splash in a cleared task and finishes without
		// waiting for the reply. Clearing the local session is left to the logout callbacks in
		// this class.
		dialog_paymentOnlinePresenter.Logout(sharedPreference.get_uuid(),
				sharedPreference.get_api_token(), Global.getDeviceId(context),
				Global.getMacAddr(),Global.DIVICE_OS);



		Intent logoutIntent = new Intent(this, Splash.class);
		logoutIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
		startActivity(logoutIntent);
		finish();
	}

	@Override
	public void attachBaseContext(Context newBase)
	{
		// Wraps the base context so that view inflation in this activity goes through ViewPump.
		super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
	}

	public void getData()
	{



		// Pays with whatever text is in the code field. Product uuid and subscription id follow
		// the same rule as the discount check: subscription_id 3 sends "" and "3", while 0 sends
		// uuid_value and "". Without a network connection it shows a toast and sends nothing.
		if (Global.NetworkConnection(context))
				dialog_paymentOnlinePresenter.submit_payment_wallet(
						sharedPreference.get_api_token(), sharedPreference.get_uuid(),
						getProductWithCheckAnotherUuidValue(uuid_value),
						(subscription_id > 0) ? (subscription_id+ "") : "",
						edtOff.getText().toString(),0,mobile,countryCode);
		else
			Toast.makeText(context, R.string.check_net, Toast.LENGTH_SHORT).show();
	}

	@OnClick(R.id.iv_exit)
	public void iv_exit(View view)
	{
		onBackPressed();
	}

	@Override
	public void on400(Ser_Submit_Payment ser_submit_payment)
	{
		// Asks the user to complete their profile. The first listener dismisses and opens
		// Activity_EditProfile, prefilled with the stored name, family, gender and national code.
		// The second listener only dismisses.
		Dialog_CustomeInst = new Dialog_Custom(context, new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Dialog_CustomeInst.dismiss();
				Intent intent = new Intent(new Intent(context, Activity_EditProfile.class));
				intent.putExtra("name", sharedPreference.getName());
				intent.putExtra("family", sharedPreference.getFamily());
				intent.putExtra("gender", sharedPreference.getgender());
				intent.putExtra("nationalCode", sharedPreference.getNationalCode());
				startActivity(intent);
			}
		}, new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Dialog_CustomeInst.dismiss();
			}
		});
		Dialog_CustomeInst.setTitle("تکمیل اطلاعات");
		Dialog_CustomeInst.setMessag("ابتدا باید حساب کاربری خود را تکمیل نمایید");
		Dialog_CustomeInst.setOkText("تکمیل اطلاعات");
		Dialog_CustomeInst.setCancelText("بازگشت");
		Dialog_CustomeInst.show();
	}
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Full width, content height and centred gravity make the activity look like a dialog.
		// Touches outside the window do not close it.
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		getWindow().getAttributes().gravity = Gravity.CENTER;
		setFinishOnTouchOutside(false);
		setContentView(R.layout.dialog_code_off);
		// Views must be bound before any Intent value is shown below.
		ButterKnife.bind(this);
		context=this;
		sharedPreference = new ClsSharedPreference (this);
		number_aln = new Number_Formater_Aln();
		// The screen is locked to portrait only on devices below API 26.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
		{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		((Global) getApplication()).getGitHubComponent().inject_payment_wallet(this);
		dialog_paymentOnlinePresenter = new Dialog_PaymentOnlinePresenter(retrofitApi,this,this);
		// type_param and typeAction fall back to empty so that the equals calls later cannot
		// throw. price, the uuids, mobile and countryCode may stay null.
		type_param = getIntent().getStringExtra("type_param");
		if (type_param == null)
			type_param = "";
		typeAction = getIntent().getStringExtra("typeAction");
		if (typeAction == null)
			typeAction = "";
		price = getIntent().getStringExtra("price");
		product_uuid = getIntent().getStringExtra("product_uuid");
		uuid_value = getIntent().getStringExtra("uuid_value");
		subscription_id = getIntent().getIntExtra("subscription_id",0);
		 mobile = getIntent().getStringExtra("mobile");
		 countryCode = getIntent().getStringExtra("countryCode");

		message = getIntent().getStringExtra("message");
		if (message != null)
		{
			tvGiftText.setVisibility(View.VISIBLE);
			tvGiftText.setText(message);
		}

		// discount_able defaults to 1, so only an explicit 0 hides the discount row and its
		// labels.
		if (getIntent().getIntExtra("discount_able", 1)==0 ){
			tv_discount.setVisibility(View.GONE);
			tvPersentOff.setVisibility(View.GONE);
			llDiscountAble.setVisibility(View.GONE);
		}

		tv_name.setText(getIntent().getStringExtra("name"));
		// The price is formatted by GetMoneyFormat, its digits are converted by replaceEngToArb,
		// and the currency word is appended. A null or empty price leaves the layout's own text.
		if (price != null && price.length() > 0)
			tvPrice.setText(number_aln.replaceEngToArb(number_aln.GetMoneyFormat(price)) + " تومان");

		tvPriceOff.setVisibility(View.INVISIBLE);
		tvPersentOff.setVisibility(View.INVISIBLE);
		// A price of exactly "0" is paid at once with no discount step, and the rest of onCreate
		// is skipped.
		if("0".equals(price))
		{
			getData();
			return;
		}
		// For "submit" the code inputs are hidden, and tvNext runs with a null view, following its
		// usual path.
		if (typeAction.equals("submit"))
		{
			tv_discount.setVisibility(View.GONE);
			llDiscountAble.setVisibility(View.GONE);
			tvNext(null);

		}
	}

	@Override
	public void onFailure_OkOff(String message)
	{
		// Brings back the OK button and hides its spinner so the user can try the code again.
		Toast.makeText(context, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
		tvOkOff.setVisibility(View.VISIBLE);
		pb_do.setVisibility(View.INVISIBLE);
	}

	@Override
	public void onFailure_logout(String message)
	{
		sharedPreference.logoutUser();
		Intent logoutIntent = new Intent(context, Splash.class);
		logoutIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		context.startActivity(logoutIntent);
		Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onFailure_payment(String message)
	{
	}

	@Override
	public void onFailure_wallet(String message)
	{
		// Brings back the Next button and hides the payment spinner after a failed wallet request.
		Toast.makeText(context, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
		tvNext.setVisibility(View.VISIBLE);
		pb_payment.setVisibility(View.INVISIBLE);
	}

	@Override
	public void onServerFailure_OkOff(Ser_applyDiscountCode model)
	{
		Toast.makeText(context, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
		tvOkOff.setVisibility(View.VISIBLE);
		pb_do.setVisibility(View.INVISIBLE);

	}

	@Override
	public void onServerFailure_logout(Ser_Status_Change model)
	{
		sharedPreference.logoutUser();
		Intent logoutIntent = new Intent(context, Splash.class);
		logoutIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		context.startActivity(logoutIntent);
		Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onServerFailure_payment(Ser_Submit_Payment model)
	{
	}

	@Override
	public void onServerFailure_wallet(Ser_Submit_Payment model)
	{
		Toast.makeText(context, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
		tvNext.setVisibility(View.VISIBLE);
		pb_payment.setVisibility(View.INVISIBLE);
	}

	@Override
	public void removeWait_OkOff()
	{
		// Re-enables Next, which showWait_OkOff disabled so that payment cannot start while a code
		// is being checked.
		tvNext.setEnabled(true);
		tvOkOff.setVisibility(View.VISIBLE);
		pb_do.setVisibility(View.INVISIBLE);
	}

	@Override
	public void removeWait_logout()
	{
	}

	@Override
	public void removeWait_payment()
	{
	}

	@Override
	public void removeWait_wallet()
	{
		tvNext.setEnabled(true);
		tvNext.setVisibility(View.VISIBLE);
		pb_payment.setVisibility(View.INVISIBLE);
	}

	@Override
	public void showWait_OkOff()
	{
		tvNext.setEnabled(false);
		tvOkOff.setVisibility(View.INVISIBLE);
		pb_do.setVisibility(View.VISIBLE);
	}

	@Override
	public void showWait_logout()
	{

	}

	@Override
	public void showWait_payment()
	{
	}

	@Override
	public void showWait_wallet()
	{
		// Next is disabled and hidden behind pb_payment while a payment request runs, so a second
		// tap cannot send a second payment.
		tvNext.setEnabled(false);
		tvNext.setVisibility(View.INVISIBLE);
		pb_payment.setVisibility(View.VISIBLE);
	}

	@Override
	public void show_price_wallet(Ser_Submit_Payment ser_submit_payment)
	{
		// On success the new balance is stored before any navigation. "training" and "course" open
		// the item with uuid_value, "file" opens Act_Course_Single_New with product_uuid, and
		// "gift" opens Act_Gift_Add with no extras.
		if (ser_submit_payment.isStatus())
		{
			sharedPreference.setWallet(ser_submit_payment.getWallet());
			try
			{
				if (type_param.equals("training"))
				{
					EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.finish_Act_Training_Single, null));
					Intent intent = new Intent(context, Act_Training_Single.class);
					intent.putExtra("product_uuid", uuid_value);
					startActivity(intent);
					sharedPreference.setBuytrain(true);
				}else if (type_param.equals("course"))
				{
					EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.finish_Act_Course_Single_New, null));
					Intent intent = new Intent(context, Act_Course_Single_New.class);
					intent.putExtra("product_uuid", uuid_value);
					startActivity(intent);
					sharedPreference.setBuycourse(true);
				}else if (type_param.equals("file"))
				{
					EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.finish_Act_Course_Single_New, null));
					Intent intent = new Intent(context, Act_Course_Single_New.class);
					intent.putExtra("product_uuid", product_uuid);
					startActivity(intent);
					sharedPreference.setBuycourse(true);
				}else if (type_param.equals("gift"))
				{
					EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.finish_Act_Gift_Add, null));
					Intent intent = new Intent(context, Act_Gift_Add.class);
					startActivity(intent);
				}
			}catch(Exception e)
			{
				// An exception while navigating is only printed, so the success toast and finish
				// still happen.
				e.printStackTrace();
			}
			Toast.makeText(context, "پرداخت موفق", Toast.LENGTH_SHORT).show();
			finish();
		}
		else
		{
			// On a failed status the server message is shown and the screen stays open for another
			// try.
			Toast.makeText(context, "" + ser_submit_payment.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void submit_payment(Ser_Submit_Payment ser_submit_payment)
	{
	}

	@Override
	public void submit_payment_OkOff(Ser_applyDiscountCode response)
	{
		// On an accepted code, the old price shrinks, is struck through and turned red. The
		// percentage label shows the server message, and the new price appears beside it.
		if (response.isStatus())
		{
			tvPriceOff.setVisibility(View.VISIBLE);
			tvPersentOff.setVisibility(View.VISIBLE);
			float pixels = getResources().getDimension(R.dimen._10font_mdp);
			// getDimension returns pixels but setTextSize takes sp, so the value is divided by
			// scaledDensity. For example, 30 px at a density of 3.0 gives 10 sp.
			float textSize = pixels / getResources().getDisplayMetrics().scaledDensity;
			tvPrice.setTextSize(textSize);
			tvPrice.setPaintFlags(tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
			tvPersentOff.setText(number_aln.replaceEngToArb(response.getMessage()));
			tvPrice.setTextColor(getResources().getColor(R.color.red_fd5759));
			SubmitOff = true;
			// getPriceNew must be an integer string, or parseInt throws NumberFormatException. A
			// value of "0" shows a fixed text instead of a money amount.
			if (Integer.parseInt(response.getPriceNew()) != 0)
				tvPriceOff.setText("" + number_aln.replaceEngToArb(number_aln.GetMoneyFormat(response.getPriceNew())) + " تومان");
			else
				tvPriceOff.setText("رایگان");
			// If the check came from Next, payment goes on at once with the accepted code. If it
			// came from OK, Next is only re-enabled.
			if (isOnNextClicked)
			{
				tvNext.setEnabled(false);
				getData();
			}
			else
				tvNext.setEnabled(true);
		}
		else
		{
			// On rejection, the price returns to the 11-size dimension without strike-through, the
			// discount labels hide, and the server message is shown as a toast.
			float pixels = getResources().getDimension(R.dimen._11font_mdp);
			float textSize = pixels / getResources().getDisplayMetrics().scaledDensity;
			tvPrice.setTextSize(textSize);
			tvPrice.setPaintFlags(tvPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
			tvPriceOff.setTextSize(textSize);
			tvPriceOff.setVisibility(View.INVISIBLE);
			tvPersentOff.setVisibility(View.INVISIBLE);
			Toast.makeText(context, response.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void submit_payment_code(Ser_Submit_Payment ser_submit_payment)
	{
	}

	@OnClick(R.id.tvClose)
	public void tvClose(View view)
	{
		onBackPressed();
	}

	@OnClick(R.id.tvNext)
	public void tvNext(View view)
	{
		// With a code typed, Next checks it first and sets isOnNextClicked, so an accepted code
		// leads straight to payment. With an empty field it pays directly.
		if (Global.NetworkConnection(context))
		{
			if (!edtOff.getText().toString().equals(""))
			{
				dialog_paymentOnlinePresenter.show_OkOff(sharedPreference.get_api_token(),
						sharedPreference.get_uuid(), getProductWithCheckAnotherUuidValue(uuid_value),
						(subscription_id > 0) ? (subscription_id+ "") : "",
						edtOff.getText().toString(),Global.DIVICE_OS);
				isOnNextClicked = true;
			}
			else
			{
				getData();
			}
		}
		else
			Toast.makeText(context, R.string.check_net, Toast.LENGTH_SHORT).show();
	}

	@OnClick(R.id.tvOkOff)
	public void tvOkOff(View view)
	{
		// OK only checks the code. isOnNextClicked is cleared before the request, so an accepted
		// code updates the prices without paying. An empty field gives a toast instead.
		if (Global.NetworkConnection(context))
		{
			if (!edtOff.getText().toString().equals(""))
			{
				isOnNextClicked = false;
				dialog_paymentOnlinePresenter.show_OkOff(sharedPreference.get_api_token(),
						sharedPreference.get_uuid(), getProductWithCheckAnotherUuidValue(uuid_value),
						(subscription_id > 0) ? (subscription_id+ "") : "",
						edtOff.getText().toString(),Global.DIVICE_OS);
			}
			else
				Toast.makeText(context, "کد تخفیف نباید خالی باشد", Toast.LENGTH_SHORT).show();
		}
		else
			Toast.makeText(context, R.string.check_net, Toast.LENGTH_SHORT).show();
	}
}
