/*
 * Loads one question through ForumSinglePresenter and switches between the loading, content,
 * no-network and retry panels while the request runs. onCreate binds views and injects the
 * Retrofit interface. It then builds the presenter with this activity as both the screen view and
 * the unauthorized handler, and calls initi_view, which either requests the question or shows the
 * offline panel. The reply fills the header and hands the answer list to Adapter_Froum_Single.
 * Like and dislike taps post a vote of 1 or -1, and both counts are redrawn from the server's
 * reply. SetLogOut clears the stored session and restarts the app at Splash.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Forum.Activity.ForumSingle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Activity.ForumCreate.Act_Forum_Create;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Adapter.Adapter_Froum_Single;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Detail;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

/**
 * One forum question (extra message_uuid) with its answers; the user can like or dislike it and
 * add an answer through Act_Forum_Create.
 */
public class Act_ForumSingle extends AppCompatActivity implements ForumSingleView, UnauthorizedView {
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.category)
    public TextView category;
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    @BindView(R.id.sv_Main)
    public NestedScrollView sv_Main;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_date)
    public TextView tv_date;
    @BindView(R.id.tv_title_single)
    public TextView tv_title_single;
    @BindView(R.id.tv_dec)
    public TextView tv_dec;
    @BindView(R.id.tv_count_like)
    public TextView tv_count_like;
    @BindView(R.id.tv_count_dislike)
    public TextView tv_count_dislike;
    @BindView(R.id.tv_count_reply)
    public TextView tv_count_reply;
    @BindView(R.id.tv_count_view)
    public TextView tv_count_view;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.cl_Main)
    public LinearLayout cl_Main;
    @BindView(R.id.iv_user)
    public ImageView iv_user;
    @BindView(R.id.progress_dislike)
    public AVLoadingIndicatorView progress_dislike;
    @BindView(R.id.progress_like)
    public AVLoadingIndicatorView progress_like;
    @Inject
    public RetrofitApiInterface retrofitInterface;
    private Context contInst;
    private ClsSharedPreference sharedPreference;
    private ForumSinglePresenter presenter;
    private Adapter_Froum_Single adapter;
    private String message_uuid;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_single);
        // Fields marked with BindView stay null until this call, so no view may be touched before
        // it.
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        ((Global) getApplication()).getGitHubComponent().inject_froum_single(this);
        // retrofitInterface is filled by the component injection just above; building the
        // presenter before that line would hand it null.
        presenter = new ForumSinglePresenter(retrofitInterface, this, this);
        // The question id comes only from the message_uuid extra and is reused for loading, voting
        // and answering.
        message_uuid = getIntent().getStringExtra("message_uuid");
        adapter = new Adapter_Froum_Single(contInst);
        rv_list.setLayoutManager(new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false));
        // Nested scrolling is turned off so the list scrolls with the surrounding NestedScrollView
        // instead of on its own.
        rv_list.setNestedScrollingEnabled(false);
        initi_view();
    }

    /**
     * Shared by the first load and both retry buttons. Offline, only the no-network panel is shown
     * and no request is sent. Online, showWait hides both error panels again when it runs.
     */
    public void initi_view() {
        if (Global.NetworkConnection(contInst))
            presenter.GetSingleData(sharedPreference.get_api_token(), sharedPreference.get_uuid(), message_uuid, 1, Global.DIVICE_OS);
        else
            rlNoWifi.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection() {
        initi_view();
    }

    @OnClick(R.id.tv_add_conversation)
    public void tv_add_conversation() {
        // Opens the composer in answer mode, with this question's id as messageTitle_uuid.
        Intent intent = new Intent(contInst, Act_Forum_Create.class);
        intent.putExtra("type", "answer");
        intent.putExtra("messageTitle_uuid", message_uuid);
        startActivity(intent);
    }

    @OnClick(R.id.tv_count_like)
    public void tv_count_like() {
        // A like posts a vote of 1 and a dislike posts -1, both for the same message id. Without a
        // network connection, only a toast appears.
        if (Global.NetworkConnection(contInst))
            presenter.submit_like(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 2, message_uuid, 1, Global.DIVICE_OS);
        else
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.tv_count_dislike)
    public void tv_count_dislike() {
        if (Global.NetworkConnection(contInst))
            presenter.submit_dislike(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 2, message_uuid, -1, Global.DIVICE_OS);
        else
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_forum(Ser_Message_Detail response) {
        // getAnswer() must not be null, because it is handed to the adapter and checked with
        // isEmpty below.
        Obj_Message data = response.getData();
        tv_title.setText(data.getTitle());
        tv_title_single.setText(data.getTitle());
        tv_dec.setText(data.getDescription());
        category.setText(data.getCategory());
        tv_date.setText(data.getCreated_at());
        // Without a user object, the name and avatar keep whatever the layout shows.
        if (data.getUser() != null) {
            tv_name.setText(data.getUser().getName() + " " + data.getUser().getFamily());
            // The avatar path from the server is appended to the stored base file URL.
            Glide.with(contInst).load(sharedPreference.get_file_url() + data.getUser().getAvatar())
                    .placeholder(R.drawable.ic_user_placeholder).into(iv_user);
        }
        tv_count_reply.setText(String.valueOf(data.getAnswer_count()));
        tv_count_view.setText(String.valueOf(data.getSeen_count()));
        tv_count_like.setText(String.valueOf(data.getLikes_count()));
        tv_count_dislike.setText(String.valueOf(data.getDisLikes_count()));
        // setData comes before setAdapter because the adapter's getItemCount reads the list as
        // soon as the adapter is attached.
        adapter.setData(data.getAnswer());
        rv_list.setAdapter(adapter);
        // The no-item label appears only when the question has no answers; the header stays
        // visible either way.
        tvNoitem.setVisibility(data.getAnswer().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onServerFailure(Ser_Message_Detail response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        // The buttons on the retry panel run initi_view again.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait() {
        rlLoading.setVisibility(View.VISIBLE);
        // The content scroll is hidden while loading and shown again by removeWait. The no-network
        // and retry panels are reset only here.
        sv_Main.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        sv_Main.setVisibility(View.VISIBLE);
    }

    /**
     * Both counts are redrawn from the server's reply after either vote, so the screen shows the
     * server's totals rather than a local increment.
     */
    private void showVote(Ser_Vote body) {
        tv_count_like.setText(String.valueOf(body.getLikes_count()));
        tv_count_dislike.setText(String.valueOf(body.getDisLikes_count()));
    }

    @Override
    public void submit_like(Ser_Vote body) {
        showVote(body);
    }

    @Override
    public void submit_dislike(Ser_Vote body) {
        showVote(body);
    }

    @Override
    public void onServerFailure_like(Ser_Vote response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_dislike(Ser_Vote response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_like(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_dislike(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_like() {
        progress_like.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the space taken by the count, so the spinner takes its place without
        // shifting the row.
        tv_count_like.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWait_like() {
        progress_like.setVisibility(View.INVISIBLE);
        tv_count_like.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait_dislike() {
        progress_dislike.setVisibility(View.VISIBLE);
        tv_count_dislike.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWait_dislike() {
        progress_dislike.setVisibility(View.INVISIBLE);
        tv_count_dislike.setVisibility(View.VISIBLE);
    }

    private void logout() {
        // Clears the stored session, then starts Splash with NEW_TASK and CLEAR_TASK. This removes
        // every activity in the task and leaves Splash as its only one.
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        // The server logout is only started here. The local sign-out and finish run at once
        // without waiting for its reply, and the logout reply callbacks below call logout() again.
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), Global.DIVICE_OS);
        logout();
        finish();
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
        logout();
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        logout();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        logout();
    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }

    @Override
    public void onDestroy() {
        // The presenter is released before the activity's own teardown runs.
        presenter.onDestroy();
        super.onDestroy();
    }
}
