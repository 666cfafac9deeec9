/*
 * Activity shown as a full-screen, centered dialog where the user rates a product with a RatingBar
 * and submits it. onCreate binds the views, gets retrofitApi injected, reads product_uuid and
 * point from the Intent, and builds a VoteProductpresenter with this activity as both its vote
 * view and its unauthorized view. Submitting sends the rating through the presenter. The presenter
 * calls showWait and removeWait around the request, then one of Responce, onServerFailure,
 * onFailure or SetLogOut. The logout callbacks clear the stored session and restart the app at
 * Splash in a fresh task.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.SingleProduct.Dialog;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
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
import team.fenix.aln.parvareshafkar.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class Dialog_vote_product extends AppCompatActivity implements VoteProductView, UnauthorizedView {

    @Inject
    public RetrofitApiInterface retrofitApi;
    @BindView(R.id.rateBar)
    public RatingBar rateBar;
    @BindView(R.id.tvSubmit)
    public TextView tvSubmit;
    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView AVLoading;
    @BindView(R.id.edtContent)
    public EditText edtContent;
    public ClsSharedPreference sharedPreference;

    //Obj

    private VoteProductpresenter voteProductpresenter;
    private Context contInst;
    private String shopProduct_uuid;
    private int point;
    private int value;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MATCH_PARENT in both directions plus center gravity makes the dialog window fill the
        // screen.
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setContentView(R.layout.dialog_vote);
        ButterKnife.bind(this);
        contInst = this;
        // Portrait is locked only on versions below Android O.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        ((Global) getApplication()).getGitHubComponent().inject_dialog_voteproduct(this);
        sharedPreference = new ClsSharedPreference(contInst);
        shopProduct_uuid = getIntent().getStringExtra("product_uuid");
        // A missing point extra defaults to 0, which leaves every star empty.
        point = getIntent().getIntExtra("point", 0);
        rateBar.setRating(point);

        // retrofitApi must already have been injected above; otherwise the presenter would be
        // built with null.
        voteProductpresenter = new VoteProductpresenter(retrofitApi, this, this);
        // The text field is hidden and its content is never read, so a vote carries only the
        // rating.
        edtContent.setVisibility(View.GONE);
    }


    @OnClick(R.id.tvSubmit)
    public void tvSubmit() {
        if (Global.NetworkConnection(contInst)) {
            // story_uuid is sent empty and device_os as 0. The rating is the bar's float value,
            // for example 3.5 for three and a half stars.
            voteProductpresenter.productVote(sharedPreference.get_uuid(), sharedPreference.get_api_token(), "", shopProduct_uuid, (float) rateBar.getRating(), 0);
        } else {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
        }


    }

    @OnClick(R.id.ivBack)
    public void back(View view) {
        finish();
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void onFailure(String appErrorMessage) {
        // appErrorMessage is ignored; the user sees only a generic server error.
        Toast.makeText(contInst, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        // Clears the local session, then starts Splash with NEW_TASK and CLEAR_TASK. This drops
        // the whole back stack, so no screen from the signed-in session stays reachable.
        sharedPreference.logoutUser();
        Intent mystartActivity = new Intent(contInst, Splash.class);
        mystartActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(mystartActivity);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void showWait() {
        AVLoading.setVisibility(View.VISIBLE);
        tvSubmit.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWait() {
        AVLoading.setVisibility(View.INVISIBLE);
        tvSubmit.setVisibility(View.VISIBLE);
    }

    @Override
    public void Responce(Ser_Status_Change response) {
        try {
            // Records in shared preferences that a point was given, then writes the returned rate
            // into the product screen's tv_point before closing. If any step throws, the stack
            // trace is printed and the dialog stays open.
            sharedPreference.set_point(true);
            Act_ShopProductSingle.tv_point.setText(response.getRate() + "");
            Toast.makeText(contInst, "نظر شما با موفقیت ثبت شد", Toast.LENGTH_SHORT).show();
            this.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onServerFailure(Ser_Status_Change response) {
        // Reached for any reply code other than 200 and 401.
        Toast.makeText(contInst, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
        sharedPreference.logoutUser();
        Intent mystartActivity = new Intent(contInst, Splash.class);
        mystartActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(mystartActivity);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        sharedPreference.logoutUser();
        Intent mystartActivity = new Intent(contInst, Splash.class);
        mystartActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(mystartActivity);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        // Called by the presenter when a vote gets a 401. The logout request is sent, then Splash
        // starts and this activity finishes without waiting for the logout reply.
        voteProductpresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), Global.DIVICE_OS);
        Intent mystartActivity = new Intent(this, Splash.class);
        mystartActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_FROM_BACKGROUND);
        startActivity(mystartActivity);
        finish();
    }
}
