/*
 * Dialog-styled activity that shows body text from the intent and one button. onCreate sizes the
 * window to full width and content height, centers it and lets an outside touch close it. It then
 * reads the value_body, value_btn and product_uuid extras and hands the body to ProviderWebView
 * with the container and loading views. The button opens a single-training screen for product_uuid
 * when one was given, then always closes the dialog.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Gift;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Activity.Train_Single_Percent.Act_Training_Single_Percent;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.CustomTextView;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Component.ProviderWebView;

public class Dialog_Show_Gift extends AppCompatActivity {

    @BindView(R.id.llLoading)
    public LinearLayout llLoading;
    @BindView(R.id.tvSubmit)
    public CustomTextView tvSubmit;
    private String title;
    private String des;
    private String product_uuid;

    public Context context;
    public ClsSharedPreference sharedPreference;

    @BindView(R.id.llWebViewContainer)
    public LinearLayout llWebViewContainer;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window size and gravity are set before setContentView, so the layout is inflated into a
        // centered, full-width window sized to its content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setFinishOnTouchOutside(true);
        setContentView(R.layout.dialog_show_gift);
        ButterKnife.bind(this);
        ((Global) getApplication()).getGitHubComponent().inject_Dialog_Show_Gift(this);

        des = getIntent().getStringExtra("value_body");

        // The button keeps its layout text unless the caller sent a "value_btn" extra.
        String btn = getIntent().getStringExtra("value_btn");
        if (btn != null)
            tvSubmit.setText("" + btn);
        product_uuid = getIntent().getStringExtra("product_uuid");
        context = this;
        sharedPreference = new ClsSharedPreference(this);
        // Passes the body text along with the container to fill and the loading view. Nothing here
        // keeps a reference to the returned object.
        new ProviderWebView(context, R.color.background, llWebViewContainer, des, llLoading);
    }

    @OnClick(R.id.tvSubmit)
    public void tvSubmit(View view) {
        // With a missing or empty product_uuid, nothing is opened and the tap only closes the
        // dialog.
        if (product_uuid != null && product_uuid.length() > 0) {

            Intent objIntent;
            // A saved preference chooses between the percent and the plain single-training screen.
            // Both receive the same product_uuid extra.
            if (sharedPreference.get_Percent_Active()) {
                objIntent = new Intent(context, Act_Training_Single_Percent.class);
            }else {
                 objIntent = new Intent(context, Act_Training_Single.class);
            }

            objIntent.putExtra("product_uuid", product_uuid);
            context.startActivity(objIntent);
        }
        finish();
    }

    /**
     * Below API 25, clears the night-mode bits from uiMode before applying the configuration. A
     * night uiMode becomes night-undefined, so night resources are not chosen there. From API 25
     * on, the configuration passes through unchanged.
     */
    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {

        {
            if (Build.VERSION.SDK_INT < 25) {
                overrideConfiguration.uiMode &= ~Configuration.UI_MODE_NIGHT_MASK;
            }

            super.applyOverrideConfiguration(overrideConfiguration);
        }
    }
}
