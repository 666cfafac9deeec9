/*
 * Shows a centered, dialog-like screen where the user picks a star score for a product and submits
 * it. onCreate binds the views, lets Dagger fill retrofitApi, reads the ids and optional text from
 * the launching Intent, then builds the presenter. Rating changes reach handleRatingChanged
 * through the shared RatingChangeRouter.SUPPORT_LISTENER. Submitting sends the stored uuid and
 * token with the ids and score through the presenter. Its TView callbacks toggle the loading view,
 * then either finish with a reload result or show a toast.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.CourseNew.Dialog;

import CustomView.SvgRatingBar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.TView;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public class Dialog_Support_Class_Rate extends AppCompatActivity {
    @BindView(R.id.ratingBar)
    public SvgRatingBar ratingBar;
    @BindView(R.id.tvText)
    public TextView tvText;
    @BindView(R.id.tvSubmitScore)
    public TextView tvSubmitScore;
    @BindView(R.id.vLoadingSubmitScore)
    public View vLoadingSubmitScore;

    @Inject
    public RetrofitApiInterface retrofitApi;
    public ClsSharedPreference preference;
    public Context context;

    private String product_uuid;
    private String pre_p_id;
    private String pre_p_uuid;
    private SupportClassRatePresenter presenter;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    /**
     * The empty body swallows the back press. With setFinishOnTouchOutside(false) as well, the
     * user leaves through tvBack or a successful submit.
     */
    @Override
    public void onBackPressed() {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full width, height fitted to the content and centered, so the activity's window is sized
        // like a dialog.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setFinishOnTouchOutside(false);
        setContentView(R.layout.dialog_support_class_rate);
        ButterKnife.bind(this);
        ((Global) getApplication()).getGitHubComponent().inject_Dialog_Ticket_Rate(Dialog_Support_Class_Rate.this);

        context = this;

        String text = getIntent().getStringExtra("text");
        if (text != null)
            tvText.setText(text);

        // These ids are stored as given, or null if the extra is absent, and are passed on with
        // the rating without any check.
        product_uuid = getIntent().getStringExtra("product_uuid");
        pre_p_id = getIntent().getStringExtra("pre_p_id");
        pre_p_uuid = getIntent().getStringExtra("pre_p_uuid");

        preference = new ClsSharedPreference(context);
        // This must come after the inject call above, otherwise retrofitApi would still be null
        // when it is handed to the presenter.
        presenter = new SupportClassRatePresenter(retrofitApi);

        ratingBar.setOnRatingBarChangeListener(RatingChangeRouter.SUPPORT_LISTENER);
    }
    // Keeps the rating at one star at least
    public static void handleRatingChanged(RatingBar ratingBar, float v, boolean b) {
        // If setRating below fires the listener again, v is then 1.0 and this check passes, so
        // there is no loop. A drag to 0 therefore ends at 1 star.
        if (v <= 0) {
            ratingBar.setRating(1.0f);
        }
    }

    @OnClick(R.id.tvBack)
    public void tvBack() {
        Intent intent = new Intent();
        intent.putExtra("close", true);
        // -1 is Activity.RESULT_OK, and the close extra marks this path for the caller.
        setResult(-1, intent);
        finish();
    }

    @OnClick(R.id.tvSubmitScore)
    public void tvSubmitScore() {
        if (Global.NetworkConnection(context)) {
            // The float rating is cast down, so 3.5 stars is sent as 3, and with the one-star
            // floor the smallest value sent is 1. The 0 fills the device_os parameter. Without a
            // connection the click does nothing.
            presenter.rateToSupporter(preference.get_uuid(), preference.get_api_token(), product_uuid, pre_p_uuid, pre_p_id, (int) ratingBar.getRating(), 0, new TView<Ser_Message_Store>() {
                @Override
                public void Response(Ser_Message_Store ser_message_store) {
                    if (ser_message_store.isStatus()) {
                        Intent intent = new Intent();
                        intent.putExtra("reload", true);
                        // Success returns the custom result code 32123 with reload set, unlike the
                        // RESULT_OK used by tvBack.
                        setResult(32123,intent);
                        finish();
                    } else {
                        // String concatenation turns a null message into the text "null" instead
                        // of throwing.
                        Toast.makeText(context, "" + ser_message_store.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void showWait() {
                    tvSubmitScore.setVisibility(View.INVISIBLE);
                    vLoadingSubmitScore.setVisibility(View.VISIBLE);
                }

                @Override
                public void removeWait() {
                    tvSubmitScore.setVisibility(View.VISIBLE);
                    vLoadingSubmitScore.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onFailure(String t) {
                    Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onServerFailure(Ser_Message_Store ser_message_store) {
                    // The body argument is not read here, which matters because Retrofit's body()
                    // is null for an unsuccessful response.
                    Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                }
            });

        }
    }
}
