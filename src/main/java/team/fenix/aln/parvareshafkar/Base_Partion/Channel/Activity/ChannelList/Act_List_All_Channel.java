/*
 * Shows a paged list of channels from the server and keeps it in step with the channels stored in
 * the local database. The stored channels' uuids and last message times are sent as a JSON string,
 * last_update, with every page request made through All_ChannelPresenter. Page 1 is requested at
 * once, and a scroll listener asks for further pages while the previous page came back full. The
 * presenter reports back through showWait, removeWait, Response or a failure method, and a 401
 * leads to SetLogOut. onResume rereads the stored channels and reloads from page 1 when their
 * times changed or a channel was clicked.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Channel.Activity.ChannelList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Adapter.Adapter_Channel;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Model.Ser_Single_Channel;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Obj_Channel;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Ser_Channel;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.EndlessRecyclerOnScrollListener;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

/**
 * Acts as the presenter's list view, as its logout view, and as the adapter's click listener, so
 * all three kinds of callback arrive here.
 */
public class Act_List_All_Channel extends AppCompatActivity implements All_ChannelView, UnauthorizedView, Adapter_Channel.OnclickListener {

    /**
     * Static, so other screens can read it; reset to 0 in onCreate and on every fresh load, then
     * added to on every page response.
     */
    public static int newPostCount;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    private Context context;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    private ClsSharedPreference sharedPreference;
    private All_ChannelPresenter all_channelPresenter;
    private Adapter_Channel adapter;
    private List<Obj_Channel> channelList;
    private LinearLayoutManager mLayoutManager;
    /**
     * Page last requested; 1 means a full reload, which showWait and Response both treat
     * differently from later pages.
     */
    private int current_paging = 1;
    /**
     * True only when the last page held exactly perPage items; it gates onLoadMore and tells
     * Response whether to attach the adapter or just notify it.
     */
    private boolean mHaveMoreDataToLoad = false;
    private DbAdapter dbAdapter;
    /**
     * Snapshot of the stored channels that onResume compares against to decide whether to reload.
     */
    private List<Ser_Single_Channel> listinfo;
    /**
     * Sent as the channel_collection argument of every page request; an empty string when no
     * channels are stored.
     */
    private String last_update;
    private boolean first_loading = true;
    /**
     * Set through set_clicked; a value above zero makes the next onResume reload, and the reload
     * sets it back to 0.
     */
    public int clickedPosition;
    /**
     * Rebuilt in onResume from the stored channels before it is sent again.
     */
    private JSONArray jsonArray_update = new JSONArray();
    /**
     * Raised inside onResume's loop and cleared again before the reload starts.
     */
    private boolean update = false;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump routes view inflation through its interceptors
        // for this screen.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        context = this;
        // Must follow setContentView, since the binding looks the views up in the window's decor
        // view.
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(context);
        tv_title.setText(R.string.listcanal);
        dbAdapter = new DbAdapter(context);
        Act_List_All_Channel.newPostCount = 0;

        ((Global) getApplication()).getGitHubComponent().inject_allchannel_list(this);
        // Injection has to run first, because the presenter receives the retrofitApiInterface
        // field as it is at this moment.
        all_channelPresenter = new All_ChannelPresenter(retrofitApiInterface, this, this);
        dbAdapter.open();
        listinfo = new ArrayList<>();
        listinfo = dbAdapter.SELECT_List_CHANNEL();

        // Each stored channel becomes one object, so two channels give a string like
        // [{"channel_uuid":A,"updated_at":T1},{"channel_uuid":B,"updated_at":T2}].
        if (listinfo.size() > 0) {
            for (int i = 0; i < listinfo.size(); i++) {
                JSONObject jobj = new JSONObject();

                try {
                    jobj.put("channel_uuid", listinfo.get(i).getUuid());
                    jobj.put("updated_at", listinfo.get(i).getLast_update_message());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                jsonArray_update.put(jobj);
            }

            last_update = jsonArray_update.toString();
        } else {
            last_update = "";
        }
        dbAdapter.close();

        // The adapter must exist first: the scroll listener needs mLayoutManager, and Response
        // fills channelList and the adapter.
        create_adapter();
        initi_list();

    }

    /**
     * The adapter is created here but not attached; Response attaches it to the RecyclerView when
     * the first page arrives.
     */
    private void create_adapter() {
        adapter = new Adapter_Channel(context);
        channelList = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);

        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);
    }

    /**
     * Resets paging and requests page 1. Without a network it only shows the no-wifi panel and
     * sends nothing. The retry views and onResume call it again.
     */
    private void initi_list() {
        if (Global.NetworkConnection(context)) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            Act_List_All_Channel.newPostCount = 0;
            // The last two arguments are page 1 and a feature flag of 0.
            all_channelPresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), last_update, 1, 0);
            // Any earlier scroll listener is removed first, so only one is active.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // The counter goes up only when a request is sent.
                    if (mHaveMoreDataToLoad) {
                        current_paging++;
                        all_channelPresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), last_update, current_paging, 0);
                    }
                }
            });

        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        if (current_paging == 1) {
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            rlMain.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response(Ser_Channel response) {
        adapter.setListener(this);
        // Clearing only on page 1 makes a reload replace the old rows instead of adding to them.
        if (current_paging == 1) {
            if (channelList.size() > 0) {
                channelList.clear();
            }
        }
        channelList.addAll(response.getData());
        adapter.setData(channelList);
        for (int i = 0; i < response.getData().size(); i++) {
            // Sums counts over the new page only.
            Act_List_All_Channel.newPostCount = Act_List_All_Channel.newPostCount + response.getData().get(i).getCount();
        }
        // The empty message depends on the whole list, so it shows only when no page has brought
        // any channel.
        if (channelList.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
            tvNoitem.setText(R.string.no_channel);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }
        // A reload has just set mHaveMoreDataToLoad to false, so the adapter is set on the
        // RecyclerView again; on later pages it is true and a notify is enough.
        if (!mHaveMoreDataToLoad) {
            rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        // With perPage 10, a page of 10 items means more may exist and the next scroll asks for
        // another page; a page of 7 stops paging. A last page of exactly 10 costs one more
        // request, which then comes back short.
        if (response.getData().size() == response.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }
    }

    @Override
    public void onServerFailure(Ser_Channel body) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection() {
        initi_list();
    }

    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        all_channelPresenter.Logout(
                sharedPreference.get_uuid(),
                sharedPreference.get_api_token(),
                Global.getDeviceId(context),
                Global.getMacAddr(),
                Global.DIVICE_OS);
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            dbAdapter.open();
            List<Ser_Single_Channel> listInfo_again = dbAdapter.SELECT_List_CHANNEL();
            dbAdapter.close();
            // When no channels are stored, nothing is rebuilt and no reload happens.
            if (dbAdapter != null && listInfo_again.size() > 0) {
                // A new array, so the string holds only the rows read now.
                jsonArray_update = new JSONArray();
                for (int i = 0; i < listInfo_again.size(); i++) {
                    JSONObject jobj = new JSONObject();
                    try {
                        jobj.put("channel_uuid", listInfo_again.get(i).getUuid());
                        jobj.put("updated_at", listInfo_again.get(i).getLast_update_message());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // A refresh is needed when any stored channel's last message time differs from
                    // the one last compared.
                    for (int j = 0; j < listinfo.size(); j++) {
                        if (listInfo_again.get(i).getUuid().equals(listinfo.get(j).getUuid())) {
                            if (!listInfo_again.get(i).getLast_update_message().equals(listinfo.get(j).getLast_update_message())) {
                                update = true;
                            }
                        }
                    }

                    // With an empty snapshot, any stored channel counts as a change.
                    if (listinfo.size() == 0 ){
                        update = true;
                    }

                    if (this.clickedPosition > 0) {
                        update = true;
                    }
                    jsonArray_update.put(jobj);
                }

                // The snapshot is replaced so later comparisons use these times, and both triggers
                // are reset before the reload.
                if (update) {
                    last_update = jsonArray_update.toString();
                    listinfo = listInfo_again;
                    update = false;
                    clickedPosition = 0;
                    initi_list();
                } else {
                    // When nothing changed, the current rows are handed to the adapter again.
                    adapter.setData(channelList);
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void set_clicked(int channel_id, int clicked) {
        this.clickedPosition = clicked;
    }
}
