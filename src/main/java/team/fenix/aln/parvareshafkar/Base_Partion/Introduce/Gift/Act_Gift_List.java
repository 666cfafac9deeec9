/*
 * Shows the user's gift list in a vertical RecyclerView filled from the server, with a floating
 * button that opens the add-gift screen and a back button that closes this one. onCreate binds the
 * views, injects the Retrofit interface, builds the presenter and calls create_adapter to make the
 * adapter and list. onResume then calls initi_userlist, so the list reloads whenever the screen
 * returns, including after the add screen. A TView callback switches between the loading, main,
 * retry and no-network layouts and refills the list. The UnauthorizedView methods clear the saved
 * user and restart the app at Splash.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Gift;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnykov.fab.FloatingActionButton;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Gift.Adapter.Adapter_Gift_List;
import team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Gift.Presenter.GiftListPresenter;
import team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Model.Ser_Gift_List;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.TView;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

/**
 * Implements UnauthorizedView because onCreate passes this activity to GiftListPresenter, which
 * reports logout results back through the *_logout methods below.
 */
@SuppressLint("CheckResult")
public class Act_Gift_List extends AppCompatActivity implements UnauthorizedView {

    //--------------------------------------------------
    //Set An Adapter And List For Get And Show Gift List
    private Adapter_Gift_List adapter;
    /**
     * The list shared with the adapter through setData. create_adapter creates it, and onCreate
     * runs create_adapter before onResume can call initi_userlist; otherwise the isEmpty call
     * would fail on null.
     */
    private List<Ser_Gift_List.Datum> listinfo;
    /**
     * Set to this in onCreate and used as the Context for toasts, intents, the adapter and the
     * layout manager.
     */
    private Context contInst;
    private GiftListPresenter presenter;
    /**
     * rlNoWifi, rlMain, rlLoading and rlRetry are shown and hidden as a group by showWait and
     * removeWait, so only one screen state is visible at a time.
     */
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rvList)
    public RecyclerView rv_list;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    /**
     * The empty-list message. initi_userlist shows it while the list is empty and hides it once
     * items arrive.
     */
    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;

    //-------------------------------------------------------------------
    //Define a FloatActionButton for Opening The Add Gift Screen
    @BindView(R.id.fabsubmit)
    public FloatingActionButton fab_add;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    private LinearLayoutManager mLayoutManager;
    /**
     * Supplies the api token and uuid sent with the list and logout requests.
     */
    private ClsSharedPreference sharedPreference;


    @Inject
    public RetrofitApiInterface retrofitInterface;

    /**
     * Only prepares the adapter, the empty list and the layout manager. The adapter is attached to
     * the RecyclerView later, in the Response callback, after the first data arrives.
     */
    @SuppressLint("WrongConstant")
    private void create_adapter() {
        //---------------------------------------------------------------------
        //Initialize Adapter For Show Gift List From Server|
        adapter = new Adapter_Gift_List(contInst);
        //---------------------------
        //Create an array list for the gift items
        listinfo = new ArrayList<>();

        //--------------------------------------
        //Place Layout For Show Recyckeview User
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        // Tells the RecyclerView that content changes don't change its own size, so it can skip a
        // relayout when items change.
        rv_list.setHasFixedSize(true);
        rv_list.setLayoutManager(mLayoutManager);
    }

    /**
     * Reloads the list from the server when the device is online. Otherwise it only shows the
     * no-network layout, sends no request and leaves the other layouts as they were.
     */
    @SuppressLint("SetTextI18n")
    public void initi_userlist() {
        //----------------------------------------
        //Check NetWork Before Call Webservice Uesr|
        if (Global.NetworkConnection(contInst)) {


            // Response appends with addAll, so the old items must be removed first. Without this,
            // a list of 3 items shown again after a return from the add screen would grow to 6.
            if (!listinfo.isEmpty()) {
                //---------------------------------
                //Clear List And Notify The Adapter|
                listinfo.clear();
                //---------------------------------
                //Notify The Adapter For any Change|
                adapter.notifyDataSetChanged();
            }
            // The list is always empty at this point, so this branch shows the empty message until
            // Response decides again.
            if (listinfo.size() == 0) {
                tvNotItem.setVisibility(View.VISIBLE);
            } else {
                tvNotItem.setVisibility(View.GONE);
            }

            // Sends the stored token and uuid plus 0. The presenter then drives the callbacks
            // below, normally showWait first and then removeWait along with Response or a failure.
            presenter.giftList(sharedPreference.get_api_token(), sharedPreference.get_uuid(),Global.DIVICE_OS, new TView() {
                // The delete-related callbacks and on400/on504 only forward to TView's default
                // implementations. This screen adds no handling of its own for them.
                @Override
                public void ResponseDelete(Object obj, String flag) {
                    TView.super.ResponseDelete(obj, flag);
                }

                @Override
                public void Response(Object obj) {
                    // The cast assumes the presenter always delivers a Ser_Gift_List here. A
                    // different type would throw a ClassCastException.
                    Ser_Gift_List obj_user = (Ser_Gift_List) obj;
                    //Notify the adapter of our new data-set:
                    listinfo.addAll(obj_user.getData());
                    adapter.setData(listinfo);
                    rv_list.setAdapter(adapter);
                    // Sets the empty-message text before the visibility check, so the text is
                    // right whenever the list turns out empty.
                    tvNotItem.setText("کاربری یافت نشد");
                    if (listinfo.size() == 0)
                        tvNotItem.setVisibility(View.VISIBLE);
                    else
                        tvNotItem.setVisibility(View.GONE);
                }

                @Override
                public void onFailureDelete(String flag) {
                    TView.super.onFailureDelete(flag);
                }

                @Override
                public void on400(Object obj) {
                    TView.super.on400(obj);
                }

                @Override
                public void on504(Object obj) {
                    TView.super.on504(obj);
                }

                @Override
                public void removeWaitDelete(String flag) {
                    TView.super.removeWaitDelete(flag);
                }

                @Override
                public void showWaitDelete(String flag) {
                    TView.super.showWaitDelete(flag);
                }

                @Override
                public void onFailure(String error) {
                    // A request that fails before any server reply shows a toast and the retry
                    // layout. Tapping tvRetry runs initi_userlist again.
                    Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
                    rlRetry.setVisibility(View.VISIBLE);
                }

                @Override
                public void onServerFailureDelete(Object obj) {
                    TView.super.onServerFailureDelete(obj);
                }

                @Override
                public void onServerFailure(Object obj) {
                    Ser_Gift_List obj_user = (Ser_Gift_List) obj;
                    // The server replied with an error: the screen shows a different toast string,
                    // but the same retry layout as onFailure.
                    Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                    rlRetry.setVisibility(View.VISIBLE);
                }

                @Override
                public void removeWait() {
                    // Shows only the main layout when the request ends, hiding loading, no-network
                    // and retry.
                    rlLoading.setVisibility(View.GONE);
                    rlMain.setVisibility(View.VISIBLE);
                    rlNoWifi.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.GONE);
                }

                @Override
                public void showWait() {
                    // Hides every other state and shows only the loading layout while the request
                    // runs.
                    rlNoWifi.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.GONE);
                    rlMain.setVisibility(View.GONE);
                    rlLoading.setVisibility(View.VISIBLE);
                }
            });
        } else
            rlNoWifi.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // The views must be bound before fab_add and tv_title are used below. Injection must
        // happen before the presenter is built from retrofitInterface.
        ButterKnife.bind(this);
        ((Global) getApplication()).getGitHubComponent().inject_gift_list(this);

        contInst = this;
        // Logs the optional "value_link" extra. This screen uses it for nothing else.
        Log.i("value_link", "onCreate: " + getIntent().getStringExtra("value_link"));
        sharedPreference = new ClsSharedPreference(contInst);
        presenter = new GiftListPresenter(retrofitInterface,this);

        fab_add.setVisibility(View.VISIBLE);
        fab_add.setImageDrawable(AppCompatResources.getDrawable(contInst, R.drawable.ic_add_white_24dp));
        // Links the button to the list's scrolling, so the button reacts as the user scrolls
        // rv_list.
        fab_add.attachToRecyclerView(rv_list);
        tv_title.setText(getResources().getString(R.string.giftText));
        // Resets the shared static flag Global.add_user each time this screen is created.
        Global.add_user = false;
        create_adapter();
    }

    @OnClick(R.id.fabsubmit)
    public void fab_add(View view) {
        // Opens Act_Gift_Add. When the user comes back, onResume reloads the list, so a newly
        // added gift appears.
        startActivity(new Intent(contInst, team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Gift.Act_Gift_Add.class));
    }

    @OnClick(R.id.iv_back)
    public void back(View view) {
        finish();
    }

    /**
     * Both the no-network "try connection" text and the retry text rerun the full reload,
     * including the network check.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        initi_userlist();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context so ViewPump can intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Running the load in onResume rather than onCreate refreshes the list every time the
        // screen becomes visible.
        initi_userlist();
    }

    @Override
    public void SetLogOut() {
        // Asks the server to log out, passing the uuid, token, device id, MAC address and 0. It
        // does not wait for the reply: it clears the local session and restarts at Splash right
        // away. The *_logout callbacks may still run later.
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), Global.DIVICE_OS);
        sharedPreference.logoutUser();
        Intent i = new Intent(this, Splash.class);
        // CLEAR_TASK together with NEW_TASK removes every activity in the task, so Back cannot
        // return to this signed-in screen.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(i);
        finish();
    }

    @Override
    public void Responce_logout(Ser_Status_Change ser) {
        // Success, failure and server failure of the logout all end the same way: clear the saved
        // user, restart at Splash in a fresh task and show the same fixed toast.
        sharedPreference.logoutUser();
        Intent i = new Intent(contInst, Splash.class);
        // Closing all the Activities
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Add new Flag to start new Activity
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Starting Splash Activity
        contInst.startActivity(i);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_logout(String error) {
        sharedPreference.logoutUser();
        Intent i = new Intent(contInst, Splash.class);
        // Closing all the Activities
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Add new Flag to start new Activity
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Starting Splash Activity
        contInst.startActivity(i);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change ser) {
        sharedPreference.logoutUser();
        Intent i = new Intent(contInst, Splash.class);
        // Closing all the Activities
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Add new Flag to start new Activity
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Starting Splash Activity
        contInst.startActivity(i);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * No loading UI is shown while the logout request runs, so both wait hooks are left empty.
     */
    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }
}
