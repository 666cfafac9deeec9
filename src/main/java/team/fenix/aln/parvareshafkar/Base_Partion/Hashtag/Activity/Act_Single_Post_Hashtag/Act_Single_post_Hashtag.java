/*
 * Loads one post by the uuid passed in the intent and shows its title and description. onCreate
 * injects the API interface, wires the views, shows the loading overlay and starts the request on
 * an IO thread. The observer runs on the main thread, hides the overlay, then either fills the two
 * text views or shows a toast. The subscription is kept in a field so onDestroy can drop it.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Hashtag.Activity.Act_Single_Post_Hashtag;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Hashtag.Model.Ser_Single_Post_Channel;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

/**
 * One channel post found through a hashtag (extra messageTitle_uuid).
 */
public class Act_Single_post_Hashtag extends AppCompatActivity {
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    /**
     * Set in onSubscribe and disposed in onDestroy, so a reply that arrives after the screen
     * closes does not reach its views.
     */
    private Disposable disposable;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump interceptors act on every view this activity
        // inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_single);
        ((Global) getApplication()).getGitHubComponent().inject_Single_Post_Hashtag(this);
        ClsSharedPreference sharedPreference = new ClsSharedPreference(this);
        View rlLoading = findViewById(R.id.rlLoading);
        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_dec = findViewById(R.id.tv_dec);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // Shown before the call starts; each outcome (200, any other code, or an error) hides it
        // again.
        rlLoading.setVisibility(View.VISIBLE);
        // Needs the injection done above, or retrofitApiInterface is still null; if the
        // messageTitle_uuid extra is missing, getStringExtra returns null and null is sent.
        retrofitApiInterface.get_single_post_channel(sharedPreference.get_api_token(), sharedPreference.get_uuid(), getIntent().getStringExtra("messageTitle_uuid"), Global.DIVICE_OS, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Single_Post_Channel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(Response<Ser_Single_Post_Channel> response) {
                rlLoading.setVisibility(View.GONE);
                // Only 200 counts as success; any other code, 401 included, just shows the failure
                // toast and leaves the text views unchanged.
                if (response.code() == 200) {
                    tv_title.setText(response.body().getData().getTitle());
                    tv_dec.setText(response.body().getData().getDescription());
                } else {
                    Toast.makeText(Act_Single_post_Hashtag.this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                rlLoading.setVisibility(View.GONE);
                Toast.makeText(Act_Single_post_Hashtag.this, R.string.errorserver, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
