/*
 * Shows a centered, dialog-sized activity whose body is the value_body intent extra, handed to
 * ProviderWebView together with a container and a loading view. The button label can be replaced
 * from value_btn. Tapping the button closes the screen, first opening the single-ticket screen
 * when value_action asks to rate a previous ticket. Views are bound by ButterKnife, which uses the
 * generated Dialog_Alert_Score_ViewBinding, and the application's component injects into this
 * activity.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.ticket;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.TicketSingle.Act_TicketSingle;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.CustomTextView;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Component.ProviderWebView;

public class Dialog_Alert_Score extends AppCompatActivity {
    private String des, value_action, ticket_uuid, title;
    public Context activityContext;
    @BindView(R.id.tvSubmit)
    public CustomTextView tvSubmit;
    @BindView(R.id.llLoading)
    public LinearLayout llLoading;


    @BindView(R.id.llWebViewContainer)
    public LinearLayout llWebViewContainer;


    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // Below API 25 the night bits of uiMode are cleared, so those versions always get the
        // non-night configuration.
        if (Build.VERSION.SDK_INT < 25) {
            overrideConfiguration.uiMode &= ~Configuration.UI_MODE_NIGHT_MASK;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // Full width but only as tall as its content, centered, and finished by a tap outside,
        // which gives dialog-like behaviour.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.getAttributes().gravity = Gravity.CENTER;
        setFinishOnTouchOutside(true);
        setContentView(R.layout.dialog_show_gift);

        // Must follow setContentView, because binding searches the inflated layout.
        ButterKnife.bind(this);
        Global app = (Global) getApplication();
        app.getGitHubComponent().inject_Dialog_Alert_Score(this);

        activityContext = this;

        des = getIntent().getStringExtra("value_body");
        value_action = getIntent().getStringExtra("value_action");
        String value_btn = getIntent().getStringExtra("value_btn");
        // Without value_btn the layout's own label stays.
        if (value_btn != null)
            tvSubmit.setText("" + value_btn);

        // Read now for use on submit; if the extra is absent it stays null and is passed on as
        // null.
        ticket_uuid = getIntent().getStringExtra("ticket_uuid");
        new ClsSharedPreference(activityContext);


        new ProviderWebView(activityContext, R.color.background, llWebViewContainer, des, llLoading);
    }

    @OnClick(R.id.tvSubmit)
    public void tvSubmit(View view) {


        // A null or any other action only closes the screen; only rate_previous_ticket opens
        // Act_TicketSingle with the ticket_uuid from the launching intent.
        if (value_action != null) {
            if (value_action.equals("rate_previous_ticket")) {
                Intent intent = new Intent(activityContext, Act_TicketSingle.class);
                intent.putExtra("ticket_uuid", ticket_uuid);
                startActivity(intent);
            }
        }

        // Runs in every case, so this screen always closes after a submit tap.
        finish();
    }
}
