/*
 * Lets the user gift a training product to a friend identified by a mobile number and country
 * code, then hands off to a payment screen. On start the top-level trains are fetched into
 * spTrain. Picking a train clears spCourse and fetches that train's sub-products, which fill
 * spCourse and decide whether the course/train radio choice is shown. The selected indices
 * positionTrain and positionCourse, the lists backing both spinners and sizeProduct are shared
 * state that the spinner listeners, validation and submit all read. Submit checks the network and
 * validation first, then calls prepareGift, and the response routes to a toast, a login prompt, a
 * profile-completion dialog or the payment flow.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Gift;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.EventModel;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_Data;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Submit_Payment;
import team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Activity.ListIntroduceView;
import team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Gift.Adapter.SpinnerAdapterTrain;
import team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Gift.Presenter.GiftAddPresenter;
import team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Model.Ser_Introduce_List;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.TView;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Adapter.CountriesListAdapter;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.ProfileEdit.Activity_EditProfile;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Model.Ser_AllTrainsProducts_Model;
import team.fenix.aln.parvareshafkar.Component.BaseActivity;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Dialog_Custom;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

/**
 * Acts as the ListIntroduceView and UnauthorizedView the presenter reports to, and as the
 * item-selected listener of the country spinner only; the train and course spinners use their own
 * anonymous listeners.
 */
public class Act_Gift_Add extends BaseActivity implements ListIntroduceView, UnauthorizedView, AdapterView.OnItemSelectedListener {

   /**
    * Filled by the Dagger component in onCreate, which must happen before the presenter is built
    * from it.
    */
   @Inject
    public RetrofitApiInterface retrofitApi;
    @BindView(R.id.radioCourse)
    public RadioButton radioCourse;
    @BindView(R.id.radioTrain)
    public RadioButton radioTrain;
    @BindView(R.id.edtMobileFriend)
    public EditText edtMobileFriend;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.countrySelector)
    public Spinner countrySelector;
    @BindView(R.id.spCourse)
    public Spinner spCourse;
    @BindView(R.id.spTrain)
    public Spinner spTrain;
    @BindView(R.id.ivRetryTrain)
    public View ivRetryTrain;
    @BindView(R.id.avlCourse)
    public View avlCourse;
    @BindView(R.id.avlTrain)
    public View avlTrain;
    @BindView(R.id.ivRetryCourse)
    public View ivRetryCourse;
    @BindView(R.id.clCourse)
    public View clCourse;
    @BindView(R.id.radioGroup)
    public View radioGroup;
    @BindView(R.id.tvCourse)
    public View tvCourse;
    @BindView(R.id.avlSubmit)
    public View avlSubmit;
    @BindView(R.id.tvSubmit)
    public View tvSubmit;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    private Context contInst;
    private BottomSheetDialog mBottomSheetDialog;
    private Dialog_Custom Dialog_CustomeInst;
    private ClsSharedPreference sharedPreference;
    private GiftAddPresenter presenter;
    /**
     * Backing lists for spTrain and spCourse; positionTrain and positionCourse index into them, so
     * each list and its index are reset together in the clear methods.
     */
    private List<Obj_Data> dataSpinnerTrain,dataSpinnerCourse;
    private CountriesListAdapter adapter;
    private String country;
    /**
     * A position of -1 means nothing is selected, and validation treats it that way; sizeProduct
     * is the sub-product count of the current train and decides whether the course choice applies.
     */
    private int positionTrain = -1,positionCourse=-1,sizeProduct=0;

    /**
     * Fetches the sub-products of the train with uuid_num and shows them in spCourse; the train
     * list comes from the same presenter call with an empty uuid.
     */
    private void initSpinnerCourse(String uuid_num, int page) {
        presenter.getMenuListTrainCourse(
                sharedPreference.get_api_token(),
                sharedPreference.get_uuid(),
                uuid_num,
                page,
                0,
                new TView() {

                    @Override
                    public void Response(Object item) {
                        Ser_AllTrainsProducts_Model responseRequest = ((Ser_AllTrainsProducts_Model) item);
                        // Drops the response if the train selection changed or was cleared while
                        // the request was in flight, so course data is never paired with a
                        // different train.
                        if (positionTrain < 0 || !uuid_num.equals(dataSpinnerTrain.get(positionTrain).getUuid())) {
                            return;
                        }
                        sizeProduct = responseRequest.getData().size();
                        // With more than one sub-product the course option is preselected and its
                        // controls are shown. For example 3 items shows the radio group and
                        // spCourse, while 1 item (or 0) checks the train option and hides them, so
                        // submit uses the train itself.
                        if (responseRequest.getData().size()>1){
                            radioCourse.setChecked(true);
                            radioGroup.setVisibility(View.VISIBLE);
                            tvCourse.setVisibility(View.VISIBLE);
                            clCourse.setVisibility(View.VISIBLE);
                        }else {
                            radioTrain.setChecked(true);
                            radioGroup.setVisibility(View.GONE);
                            tvCourse.setVisibility(View.GONE);
                            clCourse.setVisibility(View.GONE);
                        }
                        dataSpinnerCourse = responseRequest.getData();
                        SpinnerAdapterTrain SpinnerAdapterTrain = new SpinnerAdapterTrain(
                                contInst, dataSpinnerCourse);
                        spCourse.setAdapter(SpinnerAdapterTrain);
                    }

                    @Override
                    public void onFailure(String code) {
                        // Network-level failure; the retry icon then reloads only the course list
                        // for the current train.
                        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
                        onViewRetrySpinnerCourse();
                    }

                    @Override
                    public void onServerFailure(Object response) {
                        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                        onViewRetrySpinnerCourse();
                    }

                    @Override
                    public void removeWait() {
                        ivRetryCourse.setVisibility(View.GONE);
                        avlCourse.setVisibility(View.GONE);
                        spCourse.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void showWait() {
                        avlCourse.setVisibility(View.VISIBLE);
                        ivRetryCourse.setVisibility(View.GONE);
                        spCourse.setVisibility(View.INVISIBLE);
                    }
                });
        // positionCourse is written only here; until the spinner reports a selection it stays at
        // the -1 set by clearSpinnerCourse.
        spCourse.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                if (positionCourse != position) {
                    positionCourse = position;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Loads the top-level trains into spTrain; an empty uuid asks the presenter for the root list
     * rather than a train's sub-products.
     */
    private void initSpinnerTrain(int page) {
        presenter.getMenuListTrainCourse(
                sharedPreference.get_api_token(),
                sharedPreference.get_uuid(),
                "",
                page,
                0,
                new TView() {

                    @Override
                    public void Response(Object item) {
                        Ser_AllTrainsProducts_Model responseRequest = ((Ser_AllTrainsProducts_Model) item);
                        dataSpinnerTrain = responseRequest.getData();
                        SpinnerAdapterTrain SpinnerAdapterTrain = new SpinnerAdapterTrain(
                                contInst, dataSpinnerTrain);
                        spTrain.setAdapter(SpinnerAdapterTrain);
                    }

                    @Override
                    public void onFailure(String code) {
                        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
                        onViewRetrySpinnerTrain();
                    }

                    @Override
                    public void onServerFailure(Object response) {
                        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                        onViewRetrySpinnerTrain();
                    }

                    @Override
                    public void removeWait() {
                        ivRetryTrain.setVisibility(View.GONE);
                        avlTrain.setVisibility(View.GONE);
                        spTrain.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void showWait() {
                        avlTrain.setVisibility(View.VISIBLE);
                        ivRetryTrain.setVisibility(View.GONE);
                        spTrain.setVisibility(View.INVISIBLE);
                    }
                });
        spTrain.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                // Only a real change of train reloads courses. The course list is cleared first so
                // positionCourse drops to -1 and a stale course cannot be submitted while the new
                // list loads.
                if (positionTrain != position) {
                    positionTrain = position;
                    clearSpinnerCourse();
                    initSpinnerCourse(dataSpinnerTrain.get(position).getUuid(),1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Needs a valid positionTrain, since it re-requests courses for the currently selected train.
     */
    private void retryCourse(View view) {
        clearSpinnerCourse();
        initSpinnerCourse(dataSpinnerTrain.get(positionTrain).getUuid(),1);
    }

    private void retryTrain(View view) {
        clearSpinnerTrain();
        initSpinnerTrain(1);
    }

    /**
     * Clearing the list also resets positionCourse, so submit stays blocked until the courses
     * reload and one is chosen.
     */
    private void onViewRetrySpinnerCourse() {
        ivRetryCourse.setVisibility(View.VISIBLE);
        clearSpinnerCourse();
        // The listener is replaced on each failure rather than stacked, so one tap triggers one
        // retry.
        ivRetryCourse.setOnClickListener(v -> retryCourse(v));
    }

    private void onViewRetrySpinnerTrain() {
        ivRetryTrain.setVisibility(View.VISIBLE);
        clearSpinnerTrain();
        ivRetryTrain.setOnClickListener(v -> retryTrain(v));
    }

    /**
     * Fills the country spinner from the CountryCodes array and preselects the device's country
     * when the adapter finds it; -1 means no match, and the spinner's default stays.
     */
    private void setupSpinnerCountery() {
        countrySelector.setOnItemSelectedListener(this);
        String[] CountriesList = getResources().getStringArray(R.array.CountryCodes);
        adapter = new CountriesListAdapter(this, CountriesList);
        countrySelector.setAdapter(adapter);
        int deviceCountryPosition = adapter.getPositionForDeviceCountry();
        if (deviceCountryPosition != -1) {
            countrySelector.setSelection(deviceCountryPosition);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Keeps the code for the picked position; tvSubmit overwrites this field from the selected
        // item's string before sending.
        country = adapter.getCountryCode(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }


    /**
     * Collects every failed check so several toasts can appear, but the mobile check runs only
     * when the course check passes. For example, with a train picked, three sub-products, the
     * course option checked and no course chosen, only the course toast shows.
     */
    private boolean validation() {
        boolean check = true;
        if (positionTrain < 0) {
            Toast.makeText(contInst, "دوره آموزشی  را انتخاب نمایید", Toast.LENGTH_SHORT).show();
            check = false;
        }
        // The course is required only when the train has more than one sub-product and the course
        // option is checked.
        if (sizeProduct > 1 && positionCourse < 0&&radioCourse.isChecked()) {
            Toast.makeText(contInst, "ماه را انتخاب نمایید", Toast.LENGTH_SHORT).show();
            check = false;
        } else if (edtMobileFriend.getText().toString().length() <3) {
            Toast.makeText(contInst, "شماره دوست را بررسی کنید", Toast.LENGTH_SHORT).show();
            check = false;
        }
        return check;
    }

    @OnClick(R.id.tvSubmit)
    public void tvSubmit(View view) {
        if (Global.NetworkConnection(contInst)) {
            if (validation()) {

                // The selected item's string is split on commas and sorted, and its first entry is
                // sent. For an item whose string is "IR,98" the sorted list is ["98","IR"],
                // because digits order before letters, so "98" is used.
                country =countrySelector.getSelectedItem().toString();
                ArrayList<String> items = new ArrayList<String>( Arrays.asList(country.split(",")));
                Collections.sort(items);
                // first entry of the sorted, comma-separated selection
                String countryCode = items.get(0);
                String productId;
                String activatename;
                int amount;
                // The train itself is bought when the train option is checked or there is at most
                // one sub-product; otherwise the chosen course is bought. The name and
                // discount_able value come from the same item as the uuid.
                if (radioTrain.isChecked() || sizeProduct <= 1) {
                    productId = dataSpinnerTrain.get(positionTrain).getUuid();
                    activatename = dataSpinnerTrain.get(positionTrain).getTitle();
                    amount = dataSpinnerTrain.get(positionTrain).getDiscount_able();
                }else {
                    productId = dataSpinnerCourse.get(positionCourse).getUuid();
                    activatename = dataSpinnerCourse.get(positionCourse).getTitle();
                    amount = dataSpinnerCourse.get(positionCourse).getDiscount_able();
                }
                String amsesorenum = edtMobileFriend.getText().toString();
                presenter.prepareGift(sharedPreference.get_api_token(), sharedPreference.get_uuid(),
                        productId, Global.DIVICE_OS,
                        amsesorenum, countryCode, new TView() {

                            @Override
                            public void Response(Object item) {
                                Ser_Submit_Payment responseRequest = ((Ser_Submit_Payment) item);
                                if (responseRequest.isStatus()) {
                                    // A price of "0" or "-2" ends the flow with the server's
                                    // message and opens no payment screen.
                                    if (responseRequest.getPrice().equals("0")|| responseRequest.getPrice().equals("-2")) {
                                        Toast.makeText(contInst, responseRequest.getMessage() + "", Toast.LENGTH_SHORT).show();
                                    } else {
                                        // Payment is offered only to a logged-in user; otherwise
                                        // the shared login dialog is shown.
                                        if (sharedPreference.isLoggedIn()) {
                                            // With the wallet disabled the online payment screen
                                            // opens directly. Otherwise a bottom sheet lets the
                                            // user pick wallet payment (Dialog_Codeoffe_wallet) or
                                            // online payment (Dialog_Codeoff); both receive the
                                            // same extras.
                                            if(Global.disableBagWallet) {
                                                Intent i_dialog = new Intent(contInst, Dialog_Codeoff.class);
                                                i_dialog.putExtra("uuid_value", productId);
                                                i_dialog.putExtra("name", activatename);
                                                i_dialog.putExtra("price", responseRequest.getPrice());
                                                i_dialog.putExtra("discount_able", amount);
                                                // type_param "gift", together with the friend's
                                                // mobile and country code, marks this purchase as a
                                                // gift for the payment screen.
                                                i_dialog.putExtra("type_param", "gift");
                                                i_dialog.putExtra("mobile", amsesorenum);
                                                i_dialog.putExtra("message", responseRequest.getMessage());
                                                i_dialog.putExtra("countryCode", countryCode);
                                                startActivity(i_dialog);
                                            }else {
                                                View modalbottomsheet = getLayoutInflater().inflate(R.layout.bottomsheetpayment, null);
                                                modalbottomsheet.findViewById(R.id.tv_pay_bag).setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        Intent i_dialog = new Intent(contInst, Dialog_Codeoffe_wallet.class);
                                                        i_dialog.putExtra("uuid_value", productId);
                                                        i_dialog.putExtra("name", activatename);
                                                        i_dialog.putExtra("price", responseRequest.getPrice());
                                                        i_dialog.putExtra("discount_able", amount);
                                                        i_dialog.putExtra("type_param", "gift");
                                                        i_dialog.putExtra("mobile", amsesorenum);
                                                        i_dialog.putExtra("message", responseRequest.getMessage());
                                                        i_dialog.putExtra("countryCode", countryCode);
                                                        startActivity(i_dialog);
                                                    }
                                                });
                                                modalbottomsheet.findViewById(R.id.tv_pay_online).setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        Intent i_dialog = new Intent(contInst, Dialog_Codeoff.class);
                                                        i_dialog.putExtra("uuid_value", productId);
                                                        i_dialog.putExtra("name", activatename);
                                                        i_dialog.putExtra("price", responseRequest.getPrice());
                                                        i_dialog.putExtra("discount_able", amount);
                                                        i_dialog.putExtra("type_param", "gift");
                                                        i_dialog.putExtra("mobile", amsesorenum);
                                                        i_dialog.putExtra("message", responseRequest.getMessage());
                                                        i_dialog.putExtra("countryCode", countryCode);
                                                        startActivity(i_dialog);
                                                    }
                                                });
                                                mBottomSheetDialog = new BottomSheetDialog(contInst);
                                                mBottomSheetDialog.setContentView(modalbottomsheet);
                                                mBottomSheetDialog.show();
                                            }
                                        } else {
                                            Global.showdialogin(contInst);
                                        }
                                    }
                                } else {
                                    // A false status shows the server's message and stops.
                                    Toast.makeText(contInst, responseRequest.getMessage() + "", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onFailure(String code) {
                                Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onServerFailure(Object response) {
                                Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                            }

                            // Restores the submit button hidden by showWait, so it can be tapped
                            // again after any outcome.
                            @Override
                            public void removeWait() {
                                avlSubmit.setVisibility(View.GONE);
                                tvSubmit.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void showWait() {
                                avlSubmit.setVisibility(View.VISIBLE);
                                tvSubmit.setVisibility(View.INVISIBLE);
                            }

                            // A 400 response opens a dialog that asks the user to complete their
                            // profile; confirming opens Activity_EditProfile prefilled with the
                            // saved name, family, gender and national code.
                            @Override
                            public void on400(Object response) {
                                Dialog_CustomeInst = new Dialog_Custom(contInst, v -> {
                                    Dialog_CustomeInst.dismiss();
                                    Intent intent = new Intent(contInst, Activity_EditProfile.class);
                                    intent.putExtra("name", sharedPreference.getName());
                                    intent.putExtra("family", sharedPreference.getFamily());
                                    intent.putExtra("gender", sharedPreference.getgender());
                                    intent.putExtra("nationalCode", sharedPreference.getNationalCode());
                                    startActivity(intent);
                                }, v -> Dialog_CustomeInst.dismiss());
                                Dialog_CustomeInst.setTitle("تکمیل اطلاعات");
                                Dialog_CustomeInst.setMessag("ابتدا باید حساب کاربری خود را تکمیل نمایید");
                                Dialog_CustomeInst.setOkText("تکمیل اطلاعات");
                                Dialog_CustomeInst.setCancelText("بازگشت");
                                Dialog_CustomeInst.show();
                            }
                        });
            }
        } else {
            Toast.makeText(contInst, "اینترنت خود را بررسی نمایید", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Empties spCourse with a fresh empty adapter and resets its index and list, so validation and
     * submit see no course.
     */
    public void clearSpinnerCourse() {
        positionCourse = -1;
        dataSpinnerCourse = new ArrayList<>();
        SpinnerAdapterTrain SpinnerAdapterTrain = new SpinnerAdapterTrain(
                contInst, new ArrayList<>());
        spCourse.setAdapter(SpinnerAdapterTrain);
    }
    /**
     * Same reset for the train spinner; the course spinner is left as it is.
     */
    public void clearSpinnerTrain() {
        positionTrain = -1;
        dataSpinnerTrain = new ArrayList<>();
        SpinnerAdapterTrain SpinnerAdapterTrain = new SpinnerAdapterTrain(
                contInst, new ArrayList<>());
        spTrain.setAdapter(SpinnerAdapterTrain);
    }

    /**
     * Wraps the base context with ViewPump so its interceptors apply to the views this activity
     * inflates.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.back)
    public void back(View view) {
        finish();
    }

    /**
     * Retry button of the no-network layout: reloads the train list from page 1 when a connection
     * exists, otherwise keeps that layout shown.
     */
    @OnClick(R.id.tv_All_tryconnection)
    public void tvAll_tryconnection(View view) {
        if (Global.NetworkConnection(contInst)) {
            rlNoWifi.setVisibility(View.GONE);
            clearSpinnerTrain();
            initSpinnerTrain(1);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void Get_Introduce_list(Ser_Introduce_List responseRequest) {
    }

    /**
     * Sends the logout request, then clears the session and restarts at Splash in a new task at
     * once, without waiting for the presenter's logout callbacks.
     */
    @Override
    public void SetLogOut() {
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), Global.DIVICE_OS);
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    /**
     * Success, server failure and network failure of logout all end the same way: the local
     * session is cleared and the app restarts at Splash with a toast.
     */
    @Override
    public void Responce_logout(Ser_Status_Change responseRequestLogOut) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_logout(String Message) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    /**
     * List-level errors show the full-screen retry layout, unlike the spinner errors, which show
     * per-spinner retry icons.
     */
    @Override
    public void onServerFailure(Ser_Introduce_List response) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);

    }

    @Override
    public void onFailure(String Message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the no-network and retry layouts so only the loading overlay is shown.
     */
    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    /**
     * Order matters here: views are bound and retrofitApi is injected before the presenter is
     * built, and contInst is set before init(), whose callbacks use it.
     */
    @Override
    public void onCreate(Bundle SaveInstanceState) {
        super.onCreate(SaveInstanceState);
        setContentView(R.layout.activity_gift_add);
        ButterKnife.bind(this);
        ((Global) getApplication()).getGitHubComponent().inject_gift_add(this);
        //init variable
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        presenter = new GiftAddPresenter(retrofitApi, this, this);
        init();
    }

    /**
     * Without a connection the train list is not requested and only the no-network layout shows;
     * the country spinner is set up in both cases.
     */
    private void init() {
        tv_title.setText(getResources().getString(R.string.giftToFriend));

        if (Global.NetworkConnection(contInst)) {
            clearSpinnerTrain();
            initSpinnerTrain(1);
        }else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
        setupSpinnerCountery();
        // Checking the train option hides the course controls and unchecking shows them, mirroring
        // the visibility that initSpinnerCourse sets.
        radioTrain.setOnCheckedChangeListener((buttonView, isChecked) -> {
            tvCourse.setVisibility(isChecked?View.GONE:View.VISIBLE);
            clCourse.setVisibility(isChecked?View.GONE:View.VISIBLE);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Closes this screen when an EventModel of type finish_Act_Gift_Add arrives; the isFinishing
     * check avoids calling finish twice.
     */
    @Override
    public void onMessageEvent(Object objectEvent) {
        super.onMessageEvent(objectEvent);
        if (objectEvent instanceof EventModel) {
            if (((EventModel) objectEvent).getType().equals(EventModel.TYPE_MODEL.finish_Act_Gift_Add) && !isFinishing())
                finish();
        }
    }
}
