/*
 * Shows a centered, dialog-styled activity that renders a body from the intent extra "value_body"
 * inside a web view container and lets the user acknowledge it. Pressing submit asks
 * Dialog_GarantiPresenter to send the acknowledgement for the product in "product_uuid", and the
 * presenter answers through the TView callbacks below. On a 200 reply the shared result intent
 * gets "result"="ok" and the product id, and the activity closes through onBackPressed, which sets
 * result code 8297. Closing by back or tvClose returns the same code with no extras, so a caller
 * tells success apart only by the "result" extra.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Training.Dialog;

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
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.TView;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Model.Ser_applyDiscountCode;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.CustomTextView;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Component.ProviderWebView;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public class Dialog_Garanti extends AppCompatActivity implements TView {

    public Context context;
    /**
     * One intent instance lives as long as the activity, so the extras added in Response are still
     * present when onBackPressed hands it to setResult.
     */
    private Intent intent = new Intent();
    private String title;
    private String des;
    private Dialog_GarantiPresenter presenter;
    public ClsSharedPreference sharedPreference;
    private String product_uuid;

    @Inject
    public RetrofitApiInterface retrofitApi;

    @BindView(R.id.tvSubmit)
    public CustomTextView tvSubmit;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // Below API 25 the night-mode bits of the override are cleared, which leaves the night
        // setting undefined instead of forcing day or night.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1)
            overrideConfiguration.uiMode &= ~Configuration.UI_MODE_NIGHT_MASK;

        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @BindView(R.id.llLoading)
    public LinearLayout llLoading;
    @BindView(R.id.llWebViewContainer)
    public LinearLayout llWebViewContainer;
    @BindView(R.id.rlClose)
    public RelativeLayout rlClose;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = this.getWindow();
        // Full width and content height, centered, so the window is sized like a dialog rather
        // than a full-screen page.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.getAttributes().gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        setFinishOnTouchOutside(true);

        setContentView(R.layout.dialog_show_gift);

        // Must run after setContentView, because it looks up tvSubmit, rlClose and the layout
        // containers that the following lines use.
        ButterKnife.bind(this);

        ((Global) getApplication())
                .getGitHubComponent()
                .inject_Dialog_Granti(this);
        context = Dialog_Garanti.this;

        rlClose.setVisibility(View.VISIBLE);
        //get intent value
        des = getIntent().getStringExtra("value_body");
        // getStringExtra returns null for a missing key, so either field may be null here.
        product_uuid = getIntent().getStringExtra("product_uuid");

        tvSubmit.setText("متوجه شدم");

        // Built only after injection has filled retrofitApi; created any earlier, the presenter
        // would hold a null interface.
        presenter=new Dialog_GarantiPresenter(retrofitApi,this);
        // Supplies the api token and user uuid that seenGaranti sends with each request.
        sharedPreference=new ClsSharedPreference(context);
        new ProviderWebView(context, R.color.background, llWebViewContainer, des, llLoading);
    }

    @OnClick(R.id.tvSubmit)
    public void tvSubmit(View view) {
        seenGaranti();


    }


    private void seenGaranti() {
        // Sends the stored api token and user uuid with the product id and access value 0. The
        // outcome arrives later on the main thread in Response, onServerFailure or onFailure.
        presenter.setGarantiAccess(sharedPreference.get_api_token(),sharedPreference.get_uuid(),product_uuid,0);
    }

    @Override
    public void onBackPressed() {
        // Every exit that passes through here, whether success, back or tvClose, reports code 8297
        // before super finishes the activity.
        setResult(8297, intent);
        super.onBackPressed();
    }

    @OnClick(R.id.tvClose)
    public void tvClose(View view) {
        onBackPressed();
    }

    @Override
    public void Response(Object t) {
        // The presenter was typed TView<Ser_applyDiscountCode>, so the Object is cast to that
        // model and routed to the typed overload.
        Response((Ser_applyDiscountCode) t);
    }

    public void Response(Ser_applyDiscountCode model) {
        // Extras are written before onBackPressed so that setResult sees them.
        intent.putExtra("result", "ok");
        intent.putExtra("product_uuid", product_uuid);
        onBackPressed();
    }

    @Override
    public void onFailure(String error) {
        // The empty-string prefix turns a null message into the text "null" rather than passing
        // null to the toast.
        Toast.makeText(context, "" + error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait() {

    }

    @Override
    public void removeWait() {

    }

    @Override
    public void onServerFailure(Object t) {
        onServerFailure((Ser_applyDiscountCode) t);
    }

    public void onServerFailure(Ser_applyDiscountCode model) {
        // Shows the message carried in the server's reply body.
        Toast.makeText(context, "" + model.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /**
     * This hook and the delete-related callbacks below only defer to the TView default
     * implementations.
     */
    @Override
    public void on400(Object t) {
        TView.super.on400(t);
    }

    @Override
    public void on504(Object t) {
        TView.super.on504(t);
    }

    @Override
    public void onFailureDelete(String error) {
        TView.super.onFailureDelete(error);
    }

    @Override
    public void showWaitDelete(String mess) {
        TView.super.showWaitDelete(mess);
    }

    @Override
    public void removeWaitDelete(String mess) {
        TView.super.removeWaitDelete(mess);
    }

    @Override
    public void ResponseDelete(Object t, String code) {
        TView.super.ResponseDelete(t, code);
    }

    @Override
    public void onServerFailureDelete(Object t) {
        TView.super.onServerFailureDelete(t);
    }
}
