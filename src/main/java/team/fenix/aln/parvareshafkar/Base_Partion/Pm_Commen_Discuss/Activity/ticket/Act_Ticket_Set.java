/*
 * Composes and sends a support ticket whose form depends on the "department" intent extra:
 * "technical" shows a free-text title field, and any other value shows a category spinner and a
 * month spinner. On creation it loads categories through a TicketPresenter that uses this activity
 * as its view, and loads months through a separate anonymous callback. The spinner listeners store
 * the chosen uuids in catId and productId. Submitting validates per department and posts the
 * ticket; on success it returns a reload flag to the caller and finishes. Logout callbacks clear
 * the stored session and restart the app at Splash in a fresh task.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.ticket;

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

import javax.inject.Inject;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Model.Ser_Category;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.TView;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Ticket_Category;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Ticket_Month;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Model.Ser_AllTrainsProducts_Model;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

/**
 * Serves as the presenter's view for category loading and for logout; the untyped TView callbacks
 * are narrowed to Ser_Category below.
 */
public class Act_Ticket_Set extends AppCompatActivity implements  TView, UnauthorizedView {
    @Inject
    public RetrofitApiInterface retrofitApi;
    @BindView(R.id.pb_cat)
    public AVLoadingIndicatorView pb_cat;
    @BindView(R.id.pb_fav)
    public AVLoadingIndicatorView pb_submit;
    @BindView(R.id.tv_retryCat)
    public TextView tv_retryCat;
    @BindView(R.id.sp_cat)
    public Spinner sp_cat;
    @BindView(R.id.edtDes)
    public EditText edtDes;


    @BindView(R.id.tvSubmit)
    public TextView tvSubmit;

    @BindView(R.id.tv_title)
    public TextView tv_title;

    @BindView(R.id.tvTitleTechnical)
    public TextView tvTitleTechnical;
    @BindView(R.id.edtTitleTechnical)
    public EditText edtTitleTechnical;

    @BindView(R.id.scTitleTechnical)
    public View scTitleTechnical;

    @BindView(R.id.tvProduct)
    public View tvProduct;

    @BindView(R.id.scProduct)
    public View scProduct;

    @BindView(R.id.spMonth)
    public Spinner spMonth;

    @BindView(R.id.pbMonth)
    public AVLoadingIndicatorView pbMonth;

    @BindView(R.id.tvRetryMonth)
    public TextView tvRetryMonth;

    @BindView(R.id.tvCategory)
    public View tvCategory;

    @BindView(R.id.scCategory)
    public View scCategory;



    /**
     * The activity itself, kept as a Context so anonymous callbacks can show toasts and start
     * intents.
     */
    private Context continst;
    private Adapter_Ticket_Category adapterTicket;
    private Adapter_Ticket_Month adapterMonth;
    private ClsSharedPreference sharedPreference;
    private boolean isLoadingSpinner = false;
    /**
     * Title sent with the ticket: the selected category's title, or for technical tickets the
     * typed title.
     */
    private String catName;

    /**
     * Uuid of the selected category; null until the category spinner reports a selection.
     */
    private  String catId;
    /**
     * Uuid of the selected month entry; null until the month spinner reports a selection, which
     * validate checks for education tickets.
     */
    private String productId;
    private TicketPresenter ticketPresenter;

    /**
     * Read once in onCreate; drives which fields are visible, which validation runs, and what is
     * sent on submit.
     */
    private String department;

    public Act_Ticket_Set() {
    }
    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump interceptors act on every view this activity
        // inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_set);
        ButterKnife.bind(this);
        continst = this;
        sharedPreference = new ClsSharedPreference(this);
        ((Global) getApplication()).getGitHubComponent().inject_dialog_ticket_set(this);
        // The caller must supply the "department" extra; getStringExtra returns null when it is
        // absent, and the equals call then throws NullPointerException.
        department = getIntent().getStringExtra("department");
        // Technical tickets use a typed title instead of the category and month pickers, so those
        // rows are hidden. Every other department gets the pickers.
        if (department.equals("technical")){
            tvTitleTechnical.setVisibility(View.VISIBLE);
            scTitleTechnical.setVisibility(View.VISIBLE);
            tvCategory.setVisibility(View.GONE);
            scCategory.setVisibility(View.GONE);
            tvProduct.setVisibility(View.GONE);
            scProduct.setVisibility(View.GONE);
        }else {
            tvTitleTechnical.setVisibility(View.GONE);
            scTitleTechnical.setVisibility(View.GONE);
            tvCategory.setVisibility(View.VISIBLE);
            scCategory.setVisibility(View.VISIBLE);
            tvProduct.setVisibility(View.VISIBLE);
            scProduct.setVisibility(View.VISIBLE);
        }

        tv_title.setText("ارسال تیکت");

        ticketPresenter = new TicketPresenter(retrofitApi, this, this);
        initList();
        initListMonth();
    }

    public void initList() {
        if (Global.NetworkConnection(continst)) {

            // Without a connection only a toast appears and no request is made; tv_retryCat calls
            // this again.
            ticketPresenter.Get_Category(3,Global.DIVICE_OS);
        } else
            Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
    }

    public void initListMonth() {
        if (Global.NetworkConnection(continst)) {

            // Months are requested with the stored uuid, API token and train ticket value; results
            // arrive in the anonymous callback, not in this activity's own TView methods.
            ticketPresenter.getMonth(
                    sharedPreference.get_uuid(),
                    sharedPreference.get_api_token(),
                    sharedPreference.getTrainTicket(),
                    Global.DIVICE_OS, new TView<Ser_AllTrainsProducts_Model>(){
                        @Override
                        public void Response(Ser_AllTrainsProducts_Model products) {
                            // A new adapter is built on every successful load, so a retry replaces
                            // the previous list.
                            adapterMonth = new Adapter_Ticket_Month(
                                    Act_Ticket_Set.this.continst,
                                    R.layout.spinner_cities_provinces,
                                    products.getData());
                            spMonth.setAdapter(adapterMonth);

                            spMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                    // The position indexes products.getData(), the same list the
                                    // adapter was built from, so positions line up.
                                    productId = products.getData().get(i).getUuid();
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {
                                }
                            });
                            // Selecting the first entry lets the listener fill productId without
                            // user action; an empty list leaves productId null.
                            if (products.getData().size() > 0) {
                                spMonth.setSelection(0);
                            }
                        }

                        @Override
                        public void onFailure(String error) {
                            Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
                            tvRetryMonth.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onServerFailure(Ser_AllTrainsProducts_Model error_body) {
                            Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                            tvRetryMonth.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void removeWait() {
                            // Hides the retry label so it shows only after a failure.
                            pbMonth.setVisibility(View.GONE);
                            spMonth.setVisibility(View.VISIBLE);
                            tvRetryMonth.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void showWait() {
                            pbMonth.setVisibility(View.VISIBLE);
                            spMonth.setVisibility(View.INVISIBLE);
                        }
                    });
        } else
            Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
    }
    /**
     * Category results from the presenter arrive untyped here; any payload other than Ser_Category
     * would throw ClassCastException.
     */
    @Override
    public void Response(Object data) {
        Response((Ser_Category) data);
    }
    public void Response(Ser_Category categories){
        adapterTicket = new Adapter_Ticket_Category(this,R.layout.spinner_cities_provinces,categories.getData());
        sp_cat.setAdapter(adapterTicket);
        // Each selection overwrites both catId and catName from the same list entry, so the two
        // always describe the same category.
        sp_cat.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        catId = categories.getData().get(position).getUuid();
                        catName = categories.getData().get(position).getTitle();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
        // Same reasoning as for the month spinner: the first category becomes the default, and an
        // empty list leaves catId and catName null.
        if(categories.getData().size()>0){
            sp_cat.setSelection(0);
        }
    }

    @OnClick(R.id.iv_back)
    public void ivback() {
        onBackPressed();
    }

    @OnClick(R.id.tv_retryCat)
    public void tv_retryCat(View view) {
        initList();
    }

    @OnClick(R.id.tvRetryMonth)
    public void tvRetryMonth(View view) {
        initListMonth();
    }

    @OnClick(R.id.tvSubmit)
    public void tvSubmit(View view) {


        if (validate()) {
            // For technical tickets the typed title replaces the category title as the ticket
            // title. catId and productId are sent with whatever they currently hold, possibly
            // null.
            if (department.equals("technical"))
                catName=edtTitleTechnical.getText().toString();
            ticketPresenter.submitData(
                    sharedPreference.get_uuid(),
                    sharedPreference.get_api_token(),
                    department,catId,
                    productId,
                    catName,
                    edtDes.getText().toString(),
                    Global.DIVICE_OS, new TView<Ser_Message_Store>(){

                        @Override
                        public void Response(Ser_Message_Store messageStore) {
                            // A response with status false keeps the form open and shows the
                            // server's message.
                            if (messageStore.isStatus()) {

                                Intent intent = new Intent();
                                intent.putExtra("reload", true);
                                // The caller receives resultCode Act_Ticket.TICKET_DATA with
                                // reload=true, so it can refresh its ticket list.
                                setResult(Act_Ticket.TICKET_DATA, intent);
                                finish();
                            } else
                                Toast.makeText(continst, "" + messageStore.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onFailure(String error) {
                            Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onServerFailure(Ser_Message_Store error_body) {
                            Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void removeWait() {
                            pb_submit.setVisibility(View.GONE);
                            tvSubmit.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void showWait() {
                            pb_submit.setVisibility(View.VISIBLE);
                            tvSubmit.setVisibility(View.INVISIBLE);
                        }
                    });
        }
    }



    /**
     * Runs one check per department and returns at the first failure with a toast. For
     * "education", productId is checked before catId. For "technical", a title of "ab" (length 2)
     * fails and "abc" passes. The description length is checked only for departments other than
     * these two, so for them a short description still passes.
     */
    private boolean validate() {
        if (department.equals("education") ){
            if (productId== null) {
                Toast.makeText(continst, "ماه  را انتخاب نمایید", Toast.LENGTH_SHORT).show();
                return false;
            }else if (catId == null) {
                Toast.makeText(continst, "عنوان خود را انتخاب نمایید", Toast.LENGTH_SHORT).show();
                return false;
            }
         }else if (department.equals("technical")){
            if (edtTitleTechnical.getText().toString().length() <3){
                Toast.makeText(continst, "عنوان خود را وارد نمایید", Toast.LENGTH_SHORT).show();
                return false;
            }
        }else
        if (edtDes.getText().toString().length() < 3) {
            Toast.makeText(continst, "سوال خود را وارد نمایید", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void onFailure_logout(String error) {
        // Each logout outcome, whether network failure, server error or success, clears the local
        // session and restarts at Splash; NEW_TASK with CLEAR_TASK removes the existing back
        // stack.
        sharedPreference.logoutUser();
        Intent i = new Intent(continst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(i);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change errorBody) {
        sharedPreference.logoutUser();
        Intent i = new Intent(continst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(i);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change serStatusChange) {
        sharedPreference.logoutUser();
        Intent i = new Intent(continst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(i);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        // The logout request is sent, but the session is cleared and Splash opened at once without
        // waiting for it. Its callbacks above repeat the same clearing if they arrive.
        ticketPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                Global.getDeviceId(continst), Global.getMacAddr(), Global.DIVICE_OS);
        sharedPreference.logoutUser();
        Intent i = new Intent(Act_Ticket_Set.this, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(i);
        finish();
    }

    @Override
    public void onFailure(String error) {
        // This and onServerFailure handle only the category request; they reveal tv_retryCat so
        // the user can call initList again.
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
        tv_retryCat.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Object error_body) {
        onServerFailure((Ser_Category) error_body);
    }
    public void onServerFailure(Ser_Category ticket) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        tv_retryCat.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        // Swaps the category spinner back in for the loading indicator and hides the retry label;
        // showWait does the reverse while the request is running.
        isLoadingSpinner=false;
        pb_cat.setVisibility(View.GONE);
        sp_cat.setVisibility(View.VISIBLE);
        tv_retryCat.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showWait() {
        isLoadingSpinner=true;
        pb_cat.setVisibility(View.VISIBLE);
        sp_cat.setVisibility(View.INVISIBLE);
    }

}
