/*
 * Shows the signed-in user's messages in a vertical list, fetched for page 1 as soon as the screen
 * opens and again from either retry view. initi_list checks connectivity, shows the loading view
 * and subscribes to get_MessageList on an io thread, with results delivered on the main thread. A
 * 200 replaces the list contents, a 401 clears the session and restarts at Splash, and any other
 * outcome offers retry. The activity is also the adapter's click callback, so a tap opens that
 * message by its uuid. Every subscription goes into one CompositeDisposable that onDestroy clears.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.Message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

import team.fenix.aln.BuildConfig;
import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.MessageSingle.Act_Message_Single;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Message;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;

/**
 * The user's inbox (message/message/list). Opening an unread message shows it in
 * Act_Message_Single, which marks it read.
 */
public class Act_Message extends AppCompatActivity implements ICallBack<Obj_Message> {
    /**
     * Set by the Dagger component call in onCreate; initi_list dereferences it, so that injection
     * has to stay before the first initi_list.
     */
    @Inject
    public RetrofitApiInterface retrofitInterface;
    private Context contInst;
    private ClsSharedPreference sharedPreference;
    private Adapter_Message adapter;
    /**
     * Handed to the adapter once in onCreate and afterwards only cleared and refilled in place,
     * never reassigned, followed by notifyDataSetChanged.
     */
    private List<Obj_Message> listinfo = new ArrayList<>();
    private RecyclerView rvList;
    private View rlLoading, rlRetry, rlNoWifi;
    private TextView tvNoitem;
    /**
     * Collects each request's subscription so onDestroy can cancel it, and no callback then
     * touches the views of a finished screen.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so views inflated by this activity pass through its
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        ((Global) getApplication()).getGitHubComponent().inject_Message(this);
        ((TextView) findViewById(R.id.tv_title)).setText("پیام ها");
        findViewById(R.id.rlAdd).setVisibility(View.GONE);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // Both the no-network view and the retry view rerun the whole load, so a retry also
        // rechecks connectivity first.
        findViewById(R.id.tvAll_tryconnection).setOnClickListener(v -> initi_list());
        findViewById(R.id.tvRetry).setOnClickListener(v -> initi_list());
        rvList = findViewById(R.id.rvList);
        rlLoading = findViewById(R.id.rlLoading);
        rlRetry = findViewById(R.id.rlRetry);
        rlNoWifi = findViewById(R.id.rlNoWifi);
        tvNoitem = findViewById(R.id.tvNoitem);
        adapter = new Adapter_Message(contInst, this);
        adapter.setData(listinfo);
        rvList.setLayoutManager(new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false));
        rvList.setAdapter(adapter);
        initi_list();
    }

    public void initi_list() {
        // Without a connection only the no-network view is shown and no request is made; the
        // loading and retry views keep whatever state they had.
        if (!Global.NetworkConnection(contInst)) {
            rlNoWifi.setVisibility(View.VISIBLE);
            return;
        }
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        // Always asks for page 1 and nothing here loads further pages, so the list holds only what
        // that one page returns. subscribeOn puts the network call on the io scheduler wherever it
        // sits in the chain; observeOn moves the callbacks to the main thread, where views can be
        // changed.
        retrofitInterface.get_MessageList(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 1, Global.DIVICE_OS, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Message>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(Response<Ser_Message> response) {
                // Loading is hidden first so every status code, including 401, leaves it off.
                rlLoading.setVisibility(View.GONE);
                if (response.code() == 200) {
                    // A successful reply replaces the rows rather than appending, so a reload
                    // after retry does not duplicate them; an empty reply shows the no-items text.
                    listinfo.clear();
                    listinfo.addAll(response.body().getData());
                    adapter.notifyDataSetChanged();
                    tvNoitem.setVisibility(listinfo.isEmpty() ? View.VISIBLE : View.GONE);
                } else if (response.code() == 401) {
                    sharedPreference.logoutUser();
                    Intent intent = new Intent(contInst, Splash.class);
                    // NEW_TASK with CLEAR_TASK drops every activity of the task, so Back cannot
                    // return to this list after logout.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                    rlRetry.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Throwable e) {
                rlLoading.setVisibility(View.GONE);
                Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
                rlRetry.setVisibility(View.VISIBLE);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels a request still pending, so onNext or onError cannot run after the activity is
        // gone.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public void onClick(Obj_Message item, int position) {
        Intent intent = new Intent(contInst, Act_Message_Single.class);
        intent.putExtra("message_uuid", item.getUuid());
        startActivity(intent);
    }
}
