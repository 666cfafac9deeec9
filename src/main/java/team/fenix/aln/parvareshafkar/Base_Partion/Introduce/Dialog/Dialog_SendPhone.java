/*
 * Collects a country code and a mobile number, looks the number up, then grants a product to it.
 * onCreate injects the API interface, reads the product uuid, hides the result panel and fills the
 * country spinner; the spinner's selection keeps country and the code field in step. Both actions
 * go through send, which checks connectivity, shows the loading indicator, runs the call on an IO
 * thread and hands a 200 body to a callback on the main thread. All subscriptions collect in one
 * CompositeDisposable, which onDestroy disposes.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Model.Ser_Introduce_Add;
import team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Model.Ser_Introduce_Check;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Adapter.CountriesListAdapter;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

/**
 * Gives a friend access to a product ("product_uuid" extra from Act_Introduce_List): submit checks
 * the number (product/introduce/check) and shows whose it is, add grants it
 * (product/introduce/add) and sets Global.add_user so the list reloads.
 */
public class Dialog_SendPhone extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    public RelativeLayout rlNoWifi;
    public LinearLayout llInformation;
    public RelativeLayout rl_main;
    public TextView tv_submit;
    public TextView tvName;
    public TextView tvPhone;
    public AVLoadingIndicatorView AVLoading;
    public Spinner spinner;
    public EditText edtCode;
    public EditText edtPhone;

    @Inject
    public RetrofitApiInterface retrofitInterface;

    private Context contInst;
    private ClsSharedPreference sharedPreference;
    private CountriesListAdapter adapter;
    /**
     * Used as the dial code until the spinner reports a selection, which overwrites it.
     */
    private String country = "98";
    private String product_uuid;
    /**
     * Holds every request subscription made by send, so onDestroy can cancel any still in flight.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_send_phone);
        ((Global) getApplication()).getGitHubComponent().inject_introduce_Add_Check(this);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        product_uuid = getIntent().getStringExtra("product_uuid");
        // Hidden until a successful check fills it.
        llInformation.setVisibility(View.GONE);

        spinner.setOnItemSelectedListener(this);
        adapter = new CountriesListAdapter(this, getResources().getStringArray(R.array.CountryCodes));
        spinner.setAdapter(adapter);
        // -1 means no entry matched the device country, and the spinner is left at its default
        // selection.
        int position = adapter.getPositionForDeviceCountry();
        if (position != -1)
            spinner.setSelection(position);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        country = adapter.getCountryCode(position);
        // Shows the chosen code with a leading plus; for example, code "1" appears as "+1".
        edtCode.setText("+" + country);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    private String mobile() {
        // Strips only spaces, so "12 34" becomes "1234"; dashes and leading zeros are sent
        // unchanged.
        return edtPhone.getText().toString().replace(" ", "");
    }

    /**
     * Sends one request with the loading indicator shown; 401 ends the session as everywhere else.
     */
    private <T> void send(Observable<Response<T>> call, Consumer<T> onOk) {
        // With no connection, the call is never subscribed, so nothing is sent and the no-wifi
        // panel stays up until tvAll_tryconnection hides it.
        if (!Global.NetworkConnection(contInst)) {
            rlNoWifi.setVisibility(View.VISIBLE);
            return;
        }
        rlNoWifi.setVisibility(View.GONE);
        AVLoading.setVisibility(View.VISIBLE);
        call.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<T>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the subscription here, before any reply, lets onDestroy cancel a
                        // request that is still pending.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<T> response) {
                        AVLoading.setVisibility(View.GONE);
                        if (response.code() == 200) {
                            // Exceptions from the callback are caught and printed, so a failing
                            // handler neither reaches onError nor shows a toast.
                            try {
                                onOk.accept(response.body());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (response.code() == 401) {
                            // A 401 clears the stored session and restarts at Splash; NEW_TASK
                            // with CLEAR_TASK drops every activity in the task, so back cannot
                            // return to this screen.
                            sharedPreference.logoutUser();
                            Intent intent = new Intent(contInst, Splash.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finish();
                        } else
                            Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        AVLoading.setVisibility(View.GONE);
                        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void tv_submit(View view) {
        // If the number is empty after spaces are stripped, a toast is shown and no request is
        // made.
        if (mobile().isEmpty()) {
            Toast.makeText(contInst, "شماره موبایل را وارد نمایید", Toast.LENGTH_SHORT).show();
            return;
        }
        send(retrofitInterface.introduce_check(sharedPreference.get_api_token(), sharedPreference.get_uuid(), country, mobile(), Global.DIVICE_OS, BuildConfig.VERSION_CODE),
                (Ser_Introduce_Check check) -> {
                    // When status is true, the server's name and mobile are shown for
                    // confirmation; otherwise the panel is hidden and the server message appears
                    // as a toast.
                    if (check.isStatus()) {
                        tvName.setText(check.getName());
                        tvPhone.setText(check.getMobile());
                        llInformation.setVisibility(View.VISIBLE);
                    } else {
                        llInformation.setVisibility(View.GONE);
                        Toast.makeText(contInst, check.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public void tvadd() {
        // Reads the number from the field again at tap time and sends it with the product uuid
        // from the intent.
        send(retrofitInterface.introduce_add(sharedPreference.get_api_token(), sharedPreference.get_uuid(), country, mobile(), product_uuid, Global.DIVICE_OS, BuildConfig.VERSION_CODE),
                (Ser_Introduce_Add add) -> {
                    // The server message is shown whether or not the grant worked; only a true
                    // status sets the flag and closes the screen.
                    Toast.makeText(contInst, add.getMessage(), Toast.LENGTH_SHORT).show();
                    if (add.isStatus()) {
                        Global.add_user = true;
                        finish();
                    }
                });
    }

    public void tvCancle() {
        finish();
    }

    public void tvAll_tryconnection(View view) {
        rlNoWifi.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Disposes every pending request, so no callback touches views after the activity is
        // destroyed.
        disposable.dispose();
        super.onDestroy();
    }
}
