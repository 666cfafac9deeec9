/*
 * Screen that lists notification settings in groups and sends the user's chosen statuses back to
 * the server. onCreate binds views, injects the API interface, builds SettingPushPresenter and
 * asks it for the list. The presenter calls back through SettingPushView to toggle loading and
 * error panels and to hand over results, and through UnauthorizedView for logout. The adapters
 * report switch taps through Onclick and OnclickListener, which store the tapped position and
 * status in fields. Tapping submit flattens every group's items into one JSON array and sends it
 * through the presenter.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Setting_Push.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Setting_Push.Adapter.Adapter_PushChildern;
import team.fenix.aln.parvareshafkar.Base_Partion.Setting_Push.Adapter.Adapter_push;
import team.fenix.aln.parvareshafkar.Base_Partion.Setting_Push.model.DataPush;
import team.fenix.aln.parvareshafkar.Base_Partion.Setting_Push.model.Obj_Push;
import team.fenix.aln.parvareshafkar.Base_Partion.Setting_Push.model.Ser_Change_Push;
import team.fenix.aln.parvareshafkar.Base_Partion.Setting_Push.model.Ser_Push;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class Act_Setting_Push extends AppCompatActivity implements SettingPushView, UnauthorizedView, Adapter_push.OnclickListener, Adapter_PushChildern.OnclickListener
{
    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView     AVLoading;
    @BindView(R.id.cl_main)
    public RelativeLayout             cl_main;
    @BindView(R.id.rlLoading)
    public RelativeLayout             rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout             rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout             rlRetry;
    @BindView(R.id.rv_train)
    public RecyclerView               rv_train;
    @BindView(R.id.tv_title)
    public TextView                   tv_title;
    @BindView(R.id.tv_submit)
    public TextView                   tv_submit;
    private SettingPushPresenter       settingPushPresenter;
    private ClsSharedPreference        sharedPreference;
    @Inject
    public RetrofitApiInterface       retrofitApiInterface;
    private Adapter_push               adapter_Notif_Train;
    private int                        position;
    private Context                    context;
    private List<Obj_Push.obj_data>    listinfo;
    private Switch                     s_switch;
    private int                        type;
    private AVLoadingIndicatorView     AVLLoading;
    private LinearLayoutManager        mLayoutManagertrain;
    private int                        status;
    private JSONArray                  JA_data;
    private int                        positionparent;
    /**
     * Holds the groups received in Response, which are also handed to the adapter that tv_submit
     * reads from.
     */
    private List<Obj_Push>             listinfo_train;
    private JSONArray          jsonArray;
    private List<DataPush>     push;

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        finish();
    }

    @OnClick(R.id.iv_back)
    public void back()
    {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_notif);
        // Must run before any bound view is touched, since the fields annotated with @BindView
        // stay null until binding.
        ButterKnife.bind(this);
        context = this;
        sharedPreference = new ClsSharedPreference(this);
        ((Global) getApplication()).getGitHubComponent()
                .inject_push(this);
        // Constructed only after inject_push has filled retrofitApiInterface; otherwise the
        // presenter would keep a null API interface for every request.
        settingPushPresenter = new SettingPushPresenter(retrofitApiInterface, this, this, this);
        create_adapter();
        // Starts the first load; the result arrives asynchronously in Response or one of the
        // failure callbacks.
        initi_list();
        tv_title.setText("تنظیمات نوتیفیکیشن");
    }

    private void create_adapter()
    {
        // The adapter is built here but only attached to rv_train in Response, once data has
        // arrived.
        adapter_Notif_Train = new Adapter_push(this.context);
        listinfo_train = new ArrayList<>();
        mLayoutManagertrain = new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false);
        rv_train.setLayoutManager(mLayoutManagertrain);
        rv_train.setNestedScrollingEnabled(true);
        rv_train.setHasFixedSize(true);
        // This later call overrides the true set two lines above, so nested scrolling ends up
        // disabled.
        rv_train.setNestedScrollingEnabled(false);
    }

    @Override
    public void Onclick(int position, List<Obj_Push.obj_data> listinfo, Switch s_switch, int type, int status)
    {
        // Not called: the child adapters report their taps to Adapter_push, not to this screen.
        this.s_switch = s_switch;
        this.position = position;
        this.listinfo = listinfo;
        this.type = type;
        this.status = status;
    }

    @Override
    public void OnclickListener(int parentPosition, int childPosition, List<Obj_Push.obj_data> listinfo)
    {
        // Only the child list is kept; the parent and child positions passed in are not stored.
        this.listinfo = listinfo;
    }

    @Override
    public void attachBaseContext(Context newBase)
    {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void Responce_logout(Ser_Status_Change out)
    {
        // Clears the stored session before starting Splash; the clear-task and new-task flags drop
        // this screen and the rest of the back stack.
        sharedPreference.logoutUser();
        Intent i = new Intent(context, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Response(Ser_Push push)
    {
        // Registers this activity as the adapter's click listener before the adapter is attached
        // to the list.
        adapter_Notif_Train.setListener(this);
        // Appends rather than replaces, so each successful load adds its groups after those
        // already held.
        listinfo_train.addAll(push.getData());
        adapter_Notif_Train.setData(listinfo_train);
        rv_train.setAdapter(adapter_Notif_Train);
    }

    @Override
    public void SetLogOut()
    {
        // Fires the logout request and, without waiting for its result, opens Splash and finishes;
        // the presenter's logout callbacks may therefore run after this screen has finished.
        settingPushPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(context), Global.getMacAddr(), Global.DIVICE_OS);
        Intent i = new Intent(Act_Setting_Push.this, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(i);
        finish();
    }

    @Override
    public void Submit(Ser_Change_Push push)
    {
        // The switches already wrote their statuses into the items, so nothing is changed here.
        if (push.isStatus())
        {
            Toast.makeText(context, "تغییرات با موفقیت ثبت شد", Toast.LENGTH_SHORT).show();
        } else
        {
            Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onFailureData(String error)
    {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // A failed load shows the retry panel, whose tvRetry button calls initi_list again; a
        // failed submit only shows a toast.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailureDone(String error)
    {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onFailure_logout(String error)
    {
        // Every logout outcome, whether success, transport failure or server error, ends the same
        // way: session cleared and Splash started.
        sharedPreference.logoutUser();
        Intent i = new Intent(context, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailureData(Ser_Push push)
    {
        Toast.makeText(Act_Setting_Push.this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailureDone(Ser_Change_Push done)
    {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change status_change)
    {
        sharedPreference.logoutUser();
        Intent i = new Intent(context, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void removeWaitData()
    {
        // Hides the loading panel and reveals the main content; showWaitData does the reverse.
        rlLoading.setVisibility(View.GONE);
        cl_main.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);

    }

    @Override
    public void removeWaitDone()
    {
        // Swaps the spinner back for the submit button once the edit request finishes; while the
        // button is invisible it receives no taps, so a save cannot be started twice.
        AVLoading.setVisibility(View.INVISIBLE);
        tv_submit.setVisibility(View.VISIBLE);

    }

    @Override
    public void removeWait_logout()
    {

    }

    @Override
    public void showWaitData()
    {
        rlLoading.setVisibility(View.VISIBLE);
        cl_main.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);

    }

    @Override
    public void showWaitDone()
    {
        AVLoading.setVisibility(View.VISIBLE);
        tv_submit.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showWait_logout()
    {

    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection()
    {
        initi_list();
    }

    @OnClick(R.id.tv_submit)
    public void tv_submit()
    {
        // Rebuilds the payload from scratch on every tap, one object per item across all groups;
        // for example two groups holding 3 and 2 items yield an array of 5 objects, each with uuid
        // and status.
        JA_data = new JSONArray();
        for (int i = 0; i < adapter_Notif_Train.getData()
                .size(); i++)
        {
            for (int ix = 0; ix < adapter_Notif_Train.getData()
                    .get(i)
                    .getData()
                    .size(); ix++)
            {
                JSONObject JO_data = new JSONObject();
                try
                {
                    JO_data.put("uuid", adapter_Notif_Train.getData()
                            .get(i)
                            .getData()
                            .get(ix)
                            .getUuid());
                    JO_data.put("status", adapter_Notif_Train.getData()
                            .get(i)
                            .getData()
                            .get(ix)
                            .getStatus());
                } catch (JSONException e)
                {
                    // If a put fails, the object is still appended with whatever keys were set
                    // before the failure.
                    e.printStackTrace();
                }
                JA_data.put(JO_data);
            }
        }
            // The network check happens after the payload is built; with no connection only a
            // toast appears and nothing is sent.
            if (Global.NetworkConnection(context))
            {

                settingPushPresenter.get_push_edit(sharedPreference.get_api_token(), sharedPreference.get_uuid(), JA_data.toString(), Global.DIVICE_OS);
            } else
            {
                Toast.makeText(context, "اینترنت خود را بررسی نمایید", Toast.LENGTH_SHORT).show();
            }

    }

    public void initi_list()
    {
        // With no connection the no-wifi panel is shown and no request is made; its
        // tvAll_tryconnection button calls this method again.
        if (Global.NetworkConnection(context))
        {
            settingPushPresenter.get_push_list(sharedPreference.get_api_token(),sharedPreference.get_uuid(), Global.DIVICE_OS);
        } else
        {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }
}
