/*
 * Shows a gift screen whose conversation row appears only when the launching intent carries
 * status_supporter equal to 1. onCreate binds the views and creates the preference helper and
 * context that the click handlers read, so it must run before any handler. Tapping practice opens
 * the all-practice screen for a logged-in user when Global.checkEnvoirmentHide allows it. A user
 * who is not logged in instead gets a login dialog whose OK button opens the login screen.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Gift;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Practice.All_Practice.Act_All_Practice;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Dialog_Custom;
import team.fenix.aln.parvareshafkar.Component.Global;

public class Act_Gift extends AppCompatActivity {

    @BindView(R.id.llMain_Conversation)
    public
    LinearLayout llMain_Conversation;
    @BindView(R.id.tv_title)
    public
    TextView tv_title;

    private int status_supporter;
    private Context contInst;

    private ClsSharedPreference sharedPreference;

    private Dialog_Custom Dialog_CustomeInst;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.llMain_Practice)
    public void llMain_Practice(View v) {
        // A logged-in user for whom checkEnvoirmentHide returns false gets no response to the tap.
        if (sharedPreference.isLoggedIn()) {
            if (team.fenix.aln.parvareshafkar.Component.Global.checkEnvoirmentHide(contInst)) {
                Intent intent = new Intent(contInst, Act_All_Practice.class);
                startActivity(intent);
            }
        } else {
            showlogindialog();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift);

        ButterKnife.bind(this);
        contInst = this;

        sharedPreference = new ClsSharedPreference(this);


        // A missing extra defaults to 0, which hides the row; for example, 1 shows it while 0 or 2
        // hide it.
        status_supporter = getIntent().getIntExtra("status_supporter", 0);

        tv_title.setText(R.string.gift);

        if (status_supporter == 1)
            llMain_Conversation.setVisibility(View.VISIBLE);
        else
            llMain_Conversation.setVisibility(View.GONE);


    }

    @OnClick(R.id.iv_back)
    public void onBack(View view) {
        finish();
    }

    private void showlogindialog() {
        // The new dialog is stored in the field before any click can happen, so both listeners
        // dismiss it through that field; each call builds a fresh dialog and replaces the previous
        // reference.
        Dialog_CustomeInst = new Dialog_Custom(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                // getContext returns contInst, which is this activity once onCreate has run.
                Intent intent = new Intent(getContext(Act_Gift.this), Act_Login.class);
                startActivity(intent);

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });


        Dialog_CustomeInst.setTitle("ورود به سیستم");
        Dialog_CustomeInst.setMessag("برای مشاهده این صفحه ابتدا باید وارد شوید");
        Dialog_CustomeInst.setOkText("ورود به سیستم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * Returns null until showlogindialog has run at least once.
     */
    public static Dialog_Custom getDialogCustom(Act_Gift activity) {
        return activity.Dialog_CustomeInst;
    }

    public static Context getContext(Act_Gift act_gift) {
        return act_gift.contInst;
    }
}
