/*
 * Shows the ticket rules in a web view and lets into Act_Ticket only users whose acceptance is
 * stored in shared preferences. In normal mode onCreate forwards at once to Act_Ticket if the
 * rules were already accepted; otherwise each checkbox toggle saves the choice, and the submit
 * button tries the forward again or shows a warning toast. With type "show_rules" the checkbox is
 * hidden and the submit button only goes back.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.ticket;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Component.ProviderWebView;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

@SuppressWarnings("ALL")
public class Act_Ticket_Rules extends AppCompatActivity  {

    private String department;
    private ClsSharedPreference sharedPreference;

    @Inject
    public RetrofitApiInterface retrofitInterface;
    private Context contInst;

    @BindView(R.id.cbAcceptRules)
    public CheckBox cbAcceptRules;

    @BindView(R.id.llWebViewContainer)
    public LinearLayout llWebViewContainer;


    @BindView(R.id.llLoading)
    public LinearLayout llLoading;

    @BindView(R.id.tv_submit)
    public TextView tv_submit;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_rules);
        ButterKnife.bind(this);
        contInst = this;

        sharedPreference = new ClsSharedPreference(contInst);

        // Passed unchanged to Act_Ticket when the user is forwarded.
        department = getIntent().getStringExtra("department");
        String type=getIntent().getStringExtra("type");

        ((Global) getApplication()).getGitHubComponent().injectTicket(this);
        if(type!=null && type.equals("show_rules"))
        {
            cbAcceptRules.setVisibility(View.GONE);
            tv_submit.setText("متوجه شدم");
        }
        else{

            // When acceptance is already stored this starts Act_Ticket and finishes, but onCreate
            // still goes on to build the web view and listener below.
            checkGoToTicket();
        }
        // The rules content comes from the copy stored in shared preferences, with llLoading shown
        // while the web view loads.
        ProviderWebView web=new ProviderWebView(contInst,R.color.background,llWebViewContainer,sharedPreference.getTicketRules(),llLoading);
        // Every toggle is saved at once, so unchecking the box also revokes an earlier acceptance.
        cbAcceptRules.setOnCheckedChangeListener(this::setAcceptRules);

    }



    /**
     * Returns true only after starting Act_Ticket and finishing, which tells tv_submit whether to
     * warn the user.
     */
    private boolean checkGoToTicket(){

        if(sharedPreference.isUserAcceptTicketRules()){
            Intent intent = new Intent(contInst, Act_Ticket.class);
            intent.putExtra("department", department);
            startActivity(intent);
            finish();
            return true;
        }
        return false;
    }

    @OnClick(R.id.tv_submit)
    public void tv_submit(){

        // Read again from the intent rather than kept from onCreate, with the same null-safe
        // check.
        String type=getIntent().getStringExtra("type");

        if(type!=null && type.equals("show_rules"))
        {
            onBackPressed();
        }
        else{

            if(!checkGoToTicket()){
                Toast.makeText(contInst,"شما قوانین را نپذیرفته اید",Toast.LENGTH_SHORT).show();

            }
        }

    }

    private void setAcceptRules(CompoundButton compoundButton, boolean checked){

        sharedPreference.setUserAcceptTicketRules(checked);

    }

    /**
     * Below API 25 the night-mode bits are cleared, so this screen always uses non-night resources
     * on those versions.
     */
    @Override
    public void applyOverrideConfiguration(android.content.res.Configuration overrideConfiguration) {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N_MR1) {
            overrideConfiguration.uiMode &= ~Configuration.UI_MODE_NIGHT_MASK;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    /**
     * Wraps the base context with ViewPump so inflation of this screen passes through its
     * interceptors.
     */
    @Override
    public void attachBaseContext(Context newBase)
    {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
