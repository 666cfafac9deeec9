/*
 * Shows a small centered window where the user rates the support reply on a ticket and can switch
 * to a second panel to describe a complaint. handleView toggles between the two panels, and both
 * the back key and the back button return from the complaint panel to the rating panel. Both
 * submit buttons check the network first. They then send the ticket uuid from the launching
 * intent, the stored user uuid and token, and the star rating as an int through
 * TicketRatePresenter. A successful status returns result code 32123 with a reload flag and closes
 * the window. onCreate must bind the views and inject retrofitInterface before it builds the
 * presenter and shows a panel.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.TicketSingle;

import CustomView.SvgRatingBar;

import android.content.Context;
import android.content.Intent;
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

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.TView;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

public class Dialog_Ticket_Rate extends AppCompatActivity
{

    /**
     * Fields bound by ButterKnife must stay non-private, because the binding class assigns them
     * directly from outside this class.
     */
    @BindView(R.id.ratingBar)
    public SvgRatingBar ratingBar;
    @BindView(R.id.tvText)
    public TextView tvText;
    @BindView(R.id.tvSubmitScore)
    public TextView tvSubmitScore;
    @BindView(R.id.vLoadingSubmitScore)
    public View vLoadingSubmitScore;


    @BindView(R.id.edtViolation)
    public EditText edtViolation;
    @BindView(R.id.tvSubmitViolation)
    public TextView tvSubmitViolation;
    @BindView(R.id.vLoadingSubmitViolation)
    public View vLoadingSubmitViolation;

    /**
     * Panel codes passed to handleView. The value 2 selects the complaint panel, and any other
     * value selects the rating panel.
     */
    private final int viewScore = 1;
    private final int viewViolation = 2;

    /**
     * Read from the launching intent in onCreate and sent unchanged with both requests. It is null
     * if the intent carried no such extra.
     */
    private String ticket_uuid;

    /**
     * Set by the component's inject call in onCreate and handed to the presenter, so injection has
     * to happen before the presenter is built.
     */
    @Inject
    public RetrofitApiInterface retrofitInterface;
    @BindView(R.id.llScore)
    public View llScore;
    @BindView(R.id.llViolation)
    public View llViolation;
    private TicketRatePresenter presenter;

    public Context context;
    public ClsSharedPreference sharedPreference;

    // keeps the rating from dropping below one star
    private static void ensureMinimumRating(RatingBar rb, float rating, boolean fromUser)
    {
        // Lets any rating below one star snap back to one star, so the submitted score never falls
        // below 1. Calling setRating from inside the listener fires it again with 1.0, which this
        // branch ignores.
        if (rating < 1)
        {
            rb.setRating(1.0f);
        }
    }

    /**
     * Has the same shape as the rating listener and delegates to ensureMinimumRating. onCreate
     * registers ensureMinimumRating directly.
     */
    public static void onRatingChanged(RatingBar rb, float rating, boolean fromUser) { ensureMinimumRating(rb, rating, fromUser); }

    @Override
    public void attachBaseContext(Context newBase)
    {
        // Wrapping the base context routes the inflation of every view on this screen through
        // ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed()
    {
        // On the complaint panel the back key returns to the rating panel. The screen closes only
        // when the rating panel is showing.
        if (llViolation.getVisibility() == View.VISIBLE)
        {
            handleView(viewScore);
        } else
        {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.tvBack)
    public void tvBack()
    {
        handleView(viewScore);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        //sets the layout
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Full width, content height and centered, so the activity sits over the previous screen
        // like a dialog.
        getWindow().getAttributes().gravity = Gravity.CENTER;

        //closes if tapped outside dialog
        this.setFinishOnTouchOutside(true);
        // ButterKnife.bind needs the inflated layout, so setContentView must come first. Binding
        // then fills the view fields and click handlers before any other code touches them.
        setContentView(R.layout.dialog_ticket_rate);
        ButterKnife.bind(this);
        ((Global) getApplication()).getGitHubComponent().inject_Dialog_Ticket_Rate(this);

        // Kept for the toasts and shared preferences used inside the request callbacks.
        context = Dialog_Ticket_Rate.this;

        //region GetArgument
        ticket_uuid = getIntent().getStringExtra("ticket_uuid");
        //endregion

        sharedPreference = new ClsSharedPreference(context);
        // Needs the bound views, so it runs after ButterKnife.bind. The screen always opens on the
        // rating panel.
        handleView(viewScore);

        //region Init
        presenter = new TicketRatePresenter(retrofitInterface);

        //endregion

        ratingBar.setOnRatingBarChangeListener(Dialog_Ticket_Rate::ensureMinimumRating);


    }

    /**
     * Hides both panels and the complaint field first and then shows one set, so after any call
     * exactly one panel is visible. For example, handleView(2) shows llViolation and edtViolation,
     * while handleView(1) or any other value falls into default and shows llScore. The rating bar
     * is visible in both cases.
     */
    private void handleView(int i)
    {
        llViolation.setVisibility(View.GONE);
        llScore.setVisibility(View.GONE);

        edtViolation.setVisibility(View.GONE);

        switch (i)
        {
            default:
                llScore.setVisibility(View.VISIBLE);
                ratingBar.setVisibility(View.VISIBLE);
                tvText.setText("چقدر از پاسخگوی پشتیبان راضی بودید؟");
                break;
            case 2:
                llViolation.setVisibility(View.VISIBLE);
                edtViolation.setVisibility(View.VISIBLE);
                ratingBar.setVisibility(View.VISIBLE);
                tvText.setText("علت نارضایتی خود را وارد نمایید");
                break;
        }
    }


    @OnClick(R.id.tvViolation)
    public void tvViolation()
    {
        handleView(viewViolation);
    }


    @OnClick(R.id.tvSubmitScore)
    public void tvSubmitScore()
    {
        // With no connection the click does nothing and no request is sent.
        if (Global.NetworkConnection(context))
        {
            // The float rating is cast to int, so a value such as 3.5 is sent as 3. The rating
            // listener keeps the value at 1 or more.
            presenter.rateToSupporter(sharedPreference.get_uuid(), sharedPreference.get_api_token(), ticket_uuid, (int) this.ratingBar.getRating(), Global.DIVICE_OS, new TView()
            {
                @Override
                public void onFailure(String message)
                {
                    Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void showWait()
                {
                    // The submit text is hidden while loading so it cannot be tapped again until
                    // removeWait restores it.
                    tvSubmitScore.setVisibility(View.INVISIBLE);
                    vLoadingSubmitScore.setVisibility(View.VISIBLE);
                }

                @Override
                public void removeWait()
                {
                    tvSubmitScore.setVisibility(View.VISIBLE);
                    vLoadingSubmitScore.setVisibility(View.INVISIBLE);
                }

                @Override
                public void Response(Object o)
                {
                    Ser_Message_Store ser_message_store = (Ser_Message_Store) o;
                    // On success the caller receives result code 32123 and reload set to true, and
                    // the screen closes. Otherwise the server message is shown in a toast, and
                    // appending an empty string makes a null message appear as the text null.
                    if (ser_message_store.isStatus())
                    {
                        Intent data = new Intent();
                        data.putExtra("reload", true);
                        setResult(32123, data);
                        finish();

                    } else
                    {
                        Toast.makeText(context, ser_message_store.getMessage() + "", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onServerFailure(Object o)
                {
                    Ser_Message_Store ser_message_store = (Ser_Message_Store) o;
                    Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @OnClick(R.id.tvSubmitViolation)
    public void tvSubmitViolation()
    {
        if (Global.NetworkConnection(context))
        {
            // The text must be longer than 10 characters. Ten characters shows a toast and sends
            // nothing, while eleven are sent. Spaces count, because the text is not trimmed.
            if (edtViolation.getText().toString().length() > 10)
            {
                // Sends the complaint text together with the current star rating, so the rating
                // chosen on the first panel goes along with it.
                presenter.reportViolation(sharedPreference.get_uuid(), sharedPreference.get_api_token(), ticket_uuid, edtViolation.getText().toString(), (int) this.ratingBar.getRating(), Global.DIVICE_OS, new TView()
                {
                    @Override
                    public void onFailure(String message)
                    {
                        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void showWait()
                    {
                        tvSubmitViolation.setVisibility(View.INVISIBLE);
                        vLoadingSubmitViolation.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void removeWait()
                    {
                        tvSubmitViolation.setVisibility(View.VISIBLE);
                        vLoadingSubmitViolation.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void Response(Object o)
                    {
                        Ser_Message_Store ser_message_store = (Ser_Message_Store) o;
                        // Uses the same success handling as the rating request: result 32123 with
                        // reload, then close.
                        if (ser_message_store.isStatus())
                        {
                            Intent data = new Intent();
                            data.putExtra("reload", true);
                            setResult(32123, data);
                            finish();
                        } else
                        {
                            Toast.makeText(context, ser_message_store.getMessage() + "", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onServerFailure(Object o)
                    {
                        Ser_Message_Store ser_message_store = (Ser_Message_Store) o;
                        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                    }
                });
            } else
            {
                Toast.makeText(context, "حداقل 10 حرف وارد نمایید", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @OnClick(R.id.tvAfter)
    public void tvAfter()
    {
        // Closes without calling setResult, so the caller receives no reload flag.
        finish();
    }

}
