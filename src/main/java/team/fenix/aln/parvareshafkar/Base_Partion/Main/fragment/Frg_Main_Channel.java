/*
 * Lists channels page by page, driven by All_ChannelPresenter and drawn by Adapter_Channel.
 * onCreateView injects dependencies and binds views. It then builds a JSON array of each locally
 * stored channel's uuid and last message time from DbAdapter, sets up the list and requests page
 * 1. Scrolling near the end asks for the next page only while the last answer was a full page.
 * SetLogOut sends a logout through the presenter, and each logout callback clears the session and
 * restarts at Splash.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Activity.ChannelList.All_ChannelPresenter;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Activity.ChannelList.All_ChannelView;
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
 * Channel tab of Act_Main: the channel list of Act_List_All_Channel, page by page, with the stored
 * channels' last message times sent so that the server can count new posts.
 */
public class Frg_Main_Channel extends Fragment implements All_ChannelView, UnauthorizedView, Adapter_Channel.OnclickListener {

    @Inject
    public RetrofitApiInterface retrofitInterface;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.ll_main)
    public LinearLayout ll_main;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;

    private Context context;
    private ClsSharedPreference sharedPreference;
    private All_ChannelPresenter all_channelPresenter;
    private Adapter_Channel adapter;
    /**
     * One list owned by the fragment and handed to the adapter. Response clears and refills it in
     * place, so the adapter keeps the same reference.
     */
    private List<Obj_Channel> channelList = new ArrayList<>();
    private LinearLayoutManager mLayoutManager;
    /**
     * 1-based page of the latest request. showWait and Response read it to tell a first load from
     * a next-page load.
     */
    private int current_paging = 1;
    /**
     * Starts false, so scrolling cannot page before the first answer. Each answer sets it again.
     */
    private boolean mHaveMoreDataToLoad = false;
    /**
     * JSON text of stored uuid and updated_at pairs, sent with every page request; it stays empty
     * when the database holds no channels.
     */
    private String last_update = "";

    public static Frg_Main_Channel newInstance() {
        Bundle args = new Bundle();
        Frg_Main_Channel fragment = new Frg_Main_Channel();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_channel, container, false);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_frg_main_channel(this);
        ButterKnife.bind(this, view);
        context = getActivity();
        sharedPreference = new ClsSharedPreference(context);
        all_channelPresenter = new All_ChannelPresenter(retrofitInterface, this, this);

        DbAdapter dbAdapter = new DbAdapter(context);
        // The database is opened only for this read and closed right after it.
        dbAdapter.open();
        List<Ser_Single_Channel> listinfo = dbAdapter.SELECT_List_CHANNEL();
        dbAdapter.close();
        if (listinfo.size() > 0) {
            JSONArray jsonArray_update = new JSONArray();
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
            // For two stored channels the text becomes
            // [{"channel_uuid":"a","updated_at":"t1"},{"channel_uuid":"b","updated_at":"t2"}].
            last_update = jsonArray_update.toString();
        }

        adapter = new Adapter_Channel(context);
        adapter.setListener(this);
        adapter.setData(channelList);
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setAdapter(adapter);
        // The listener's own current_page argument is ignored; current_paging is the page actually
        // sent.
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                if (mHaveMoreDataToLoad) {
                    // Incremented before the request, so showWait sees a page above 1 and shows
                    // only the bottom loader while the list stays visible.
                    current_paging++;
                    all_channelPresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), last_update, current_paging, 0);
                }
            }
        });
        initi_list();
        return view;
    }

    /**
     * Online, it restarts from page 1. Offline, it hides the list and shows the no-connection
     * layout, leaving the current items in channelList.
     */
    private void initi_list() {
        if (Global.NetworkConnection(context)) {
            current_paging = 1;
            // Cleared so scrolling cannot ask for page 2 until page 1 has answered.
            mHaveMoreDataToLoad = false;
            all_channelPresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), last_update, 1, 0);
        } else {
            ll_main.setVisibility(View.GONE);
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both the no-connection button and the retry button restart from page 1.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection() {
        initi_list();
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // On page 1 the whole list hides behind the full-screen loader; later pages show only the
        // small bottom progress view.
        if (current_paging == 1) {
            ll_main.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            pv_loadingbt.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void removeWait() {
        // Every loading and error layout is hidden and the list shown, whatever page was loading.
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        ll_main.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // current_paging is not rolled back here; a retry goes through initi_list, which restarts
        // from page 1.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response(Ser_Channel response) {
        // Page 1 replaces the list, and later pages append to it.
        if (current_paging == 1) {
            channelList.clear();
        }
        channelList.addAll(response.getData());
        adapter.setData(channelList);
        adapter.notifyDataSetChanged();
        // Tested on the accumulated list, so the empty label can only appear after a page-1 answer
        // with no items.
        if (channelList.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
            tvNoitem.setText(R.string.no_channel);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }
        // Paging continues only after an exactly full page. With per_page 10, an answer of 10
        // items allows the next request and an answer of 7 stops it. A last page of exactly 10
        // still costs one more request, which returns fewer items.
        mHaveMoreDataToLoad = response.getData().size() == response.getMeta().getPerPage();
    }

    @Override
    public void onServerFailure(Ser_Channel body) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Channel taps from Adapter_Channel arrive here but have no effect in this tab.
     */
    @Override
    public void set_clicked(int position, int count) {
    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }

    /**
     * All three logout outcomes end in restartApp, so the user is signed out locally even when the
     * server call fails.
     */
    @Override
    public void onFailure_logout(String appErrorMessage) {
        restartApp();
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
        restartApp();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        restartApp();
    }

    @Override
    public void SetLogOut() {
        // Sends the device id and MAC address with the logout.
        all_channelPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(context), Global.getMacAddr(), Global.DIVICE_OS);
    }

    /**
     * Clears the stored login, starts Splash as the root of a new task that replaces the current
     * back stack, and shows a short sign-out toast.
     */
    private void restartApp() {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }
}
