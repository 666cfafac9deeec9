/*
 * Fetches the province list on start, then the city list of whichever province the spinner shows.
 * On submit it checks the form and sends the address with the chosen city id through
 * Add_new_address_Presenter. In edit mode, the incoming provinceId and city_id pick the starting
 * spinner rows once each list arrives; in create mode both start at 0. Network checks guard the
 * first fetch and the submit, and SetLogOut clears the session without waiting for the server.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Add_new_address.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Add_new_address.Adapter.Adapter_Cities;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Add_new_address.Adapter.Adapter_Provinces;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Add_new_address.Model.Obj_Provinces;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Add_new_address.Model.Ser_Provinces_City;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

/**
 * Adds an address ("type" create) or edits one ("type" edit, with postal_code, address, city_id,
 * provinceId and communication_uuid from Adapter_Address_List). The city list follows the chosen
 * province; a saved address sets the address flag so Act_CompeleteInfo reloads its list on resume.
 */
public class Act_add_new_address extends AppCompatActivity implements Add_new_addressView, UnauthorizedView {

    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.sp_provinces)
    public Spinner sp_provinces;
    @BindView(R.id.sp_cities)
    public Spinner sp_cities;
    @BindView(R.id.et_address)
    public EditText et_address;
    @BindView(R.id.et_postal_code)
    public EditText et_postal_code;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    @BindView(R.id.pb_submit)
    public AVLoadingIndicatorView pb_submit;

    @Inject
    public RetrofitApiInterface retrofitInterface;

    private Context contInst;
    private ClsSharedPreference sharedPreference;
    private Add_new_address_Presenter presenter;
    private List<Obj_Provinces> provinces = new ArrayList<>();
    private List<Obj_Provinces> cities = new ArrayList<>();
    /**
     * Empty for a new address. In edit mode it holds the extra, which is sent with the address at
     * submit.
     */
    private String communication_uuid = "";
    /**
     * Both ids track the spinners: they start from the edit extras or 0, and they change whenever
     * a row is picked.
     */
    private int provinceId;
    private int cityId;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_address);
        ((Global) getApplication()).getGitHubComponent().inject_new_address(this);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        presenter = new Add_new_address_Presenter(retrofitInterface, this, this);

        Intent intent = getIntent();
        // Any other type, including a missing one, is handled as create.
        if ("edit".equals(intent.getStringExtra("type"))) {
            tv_title.setText("ویرایش آدرس");
            et_address.setText(intent.getStringExtra("address"));
            et_postal_code.setText(intent.getStringExtra("postal_code"));
            communication_uuid = intent.getStringExtra("communication_uuid");
            provinceId = intent.getIntExtra("provinceId", 0);
            cityId = intent.getIntExtra("city_id", 0);
        } else
            tv_title.setText("افزودن آدرس جدید");

        // Each province choice, including the one made by setSelection after the list arrives,
        // replaces provinceId and requests that province's cities.
        sp_provinces.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                provinceId = provinces.get(position).getId();
                presenter.GetCities(provinceId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        sp_cities.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // cityId changes only here. If a province returns an empty list, no row is
                // selected and cityId keeps its earlier value.
                cityId = cities.get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Offline, only a toast shows and no provinces load, so the spinners stay empty and submit
        // stops at the city check.
        if (Global.NetworkConnection(contInst))
            presenter.GetProvinces();
        else
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
    }

    /**
     * Linear search for the row whose id matches, falling back to row 0. With ids [4, 9, 12], id 9
     * gives 1, and id 0 gives 0, the first row.
     */
    private static int positionOf(List<Obj_Provinces> list, int id) {
        for (int i = 0; i < list.size(); i++)
            if (list.get(i).getId() == id)
                return i;
        return 0;
    }

    @OnClick(R.id.tv_submit)
    public void tv_submit() {
        // The checks run in the order address, postal code, city list, network, and only the first
        // failing one shows its toast. Text is trimmed only for the emptiness test; the untrimmed
        // text is sent.
        if (et_address.getText().toString().trim().isEmpty()) {
            Toast.makeText(contInst, "آدرس را وارد نمایید", Toast.LENGTH_SHORT).show();
        } else if (et_postal_code.getText().toString().trim().isEmpty()) {
            Toast.makeText(contInst, "کد پستی را وارد نمایید", Toast.LENGTH_SHORT).show();
        } else if (cities.isEmpty()) {
            Toast.makeText(contInst, "شهر را انتخاب نمایید", Toast.LENGTH_SHORT).show();
        } else if (Global.NetworkConnection(contInst)) {
            // The edit key and the city id go to the server, but the province is not sent, and the
            // last argument is the literal 0.
            presenter.set_address(sharedPreference.get_api_token(), sharedPreference.get_uuid(), communication_uuid,
                    et_address.getText().toString(), et_postal_code.getText().toString(), cityId, 0);
        } else
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        finish();
    }

    @Override
    public void showWait() {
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
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Response(Ser_Status_Change response) {
        // Set before finish(), so the flag is already true when the screen underneath resumes.
        sharedPreference.set_address(true);
        Toast.makeText(contInst, "آدرس ثبت شد", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onServerFailure(Ser_Status_Change response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWaitProvinces() {
    }

    @Override
    public void removeWaitProvinces() {
    }

    @Override
    public void onFailureProvinces(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void GetProvinces(Ser_Provinces_City response) {
        // The new list replaces the old one before the adapter is built, so
        // provinces.get(position) in the listener reads the same list the spinner shows.
        provinces = response.getList_data();
        sp_provinces.setAdapter(new Adapter_Provinces(contInst, R.layout.spinner_cities_provinces, provinces));
        // In edit mode this selects the saved province, and the listener then loads its cities. An
        // id that is not in the list, or 0 in create mode, selects the first province.
        sp_provinces.setSelection(positionOf(provinces, provinceId));
    }

    @Override
    public void onServerFailureProvinces(Ser_Provinces_City response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWaitCities() {
    }

    @Override
    public void removeWaitCities() {
    }

    @Override
    public void onFailureCities(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void GetCities(Ser_Provinces_City response) {
        // Replacing cities before the adapter is set keeps cities.get(position) in the city
        // listener in step with the rows.
        cities = response.getList_data();
        sp_cities.setAdapter(new Adapter_Cities(contInst, R.layout.spinner_cities_provinces, cities));
        // After a province change, positionOf keeps the saved city only if its id is in the new
        // list; otherwise row 0 is chosen.
        sp_cities.setSelection(positionOf(cities, cityId));
    }

    @Override
    public void onServerFailureCities(Ser_Provinces_City response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        // The uuid and token are read before logoutUser() runs. The request is not awaited, and
        // the logout callbacks below do nothing, so the server's answer has no effect here.
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), Global.DIVICE_OS);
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
    public void onServerFailure_logout(Ser_Status_Change response) {
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
    }
}
