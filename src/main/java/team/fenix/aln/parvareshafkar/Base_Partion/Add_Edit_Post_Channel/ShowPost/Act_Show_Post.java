/*
 * Loads one post through ShowPostPresenter when the network is up and shows loading, retry or
 * no-network panels around the request. The reply fills the views, and only the photo, video or
 * voice block that matches the post type is shown. The loaded post is kept so later taps on play
 * voice and edit use its file and type. SetLogOut sends a logout request and at once clears the
 * session and restarts from Splash, and the loggedOut flag turns the later logout callbacks into
 * no-ops.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Add_Edit_Post_Channel.ShowPost;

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

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import rm.com.audiowave.AudioWaveView;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Add_Edit_Post_Channel.EditPost.Act_Edit_post;
import team.fenix.aln.parvareshafkar.Base_Partion.Add_Edit_Post_Channel.Model.Obj_SinglePost;
import team.fenix.aln.parvareshafkar.Base_Partion.Add_Edit_Post_Channel.Model.Ser_Single_Post;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Activity.ChannelComment.Act_ChannelComment;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

/**
 * Admin view of one channel post (extras id_post, channel_name): its text, picture, video or
 * voice, counts, and the way to its comments and to editing it.
 */
public class Act_Show_Post extends AppCompatActivity implements ShowPostView, UnauthorizedView {
    public RelativeLayout rlNoWifi;
    public LinearLayout llMain;
    public RelativeLayout rlLoading;
    public RelativeLayout rlRetry;
    public ImageView iv_pic;
    public TextView tvChannel;
    public TextView tvTitle;
    public TextView tvContent;
    public TextView tvcomment;
    public TextView tvshow;
    public TextView tvpush;
    public TextView tv_type_post;
    public RelativeLayout rl_post;
    public RelativeLayout rl_comment;
    public RelativeLayout rl_photo;
    public RelativeLayout rl_video;
    public TextView tvWait;
    public RelativeLayout rl_voice;
    public AudioWaveView waveView;
    public AVLoadingIndicatorView AVLoading;
    public TextView tv_play;
    public RelativeLayout rl_paly;
    public TextView tvPlayeFile_firstTime;
    public TextView tvPlayeFile_finalTime;
    @Inject
    public RetrofitApiInterface retrofitInterface;
    private ClsSharedPreference sharedPreference;
    private ShowPostPresenter presenter;
    private String id_post;
    /**
     * Null until Response runs; rl_paly and tv_edit check it, so taps made before the data arrives
     * are ignored or fall back.
     */
    private Obj_SinglePost post;
    /**
     * Set by the first logout() call. SetLogOut and three logout callbacks all funnel into
     * logout(), and this flag limits the session clear and the Splash start to one run.
     */
    private boolean loggedOut;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_post);
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(this);
        ((Global) getApplication()).getGitHubComponent().inject_show_post(this);
        // The activity fills all three view slots, and retrofitInterface must already be injected
        // by the line above.
        presenter = new ShowPostPresenter(retrofitInterface, this, this, this);
        id_post = getIntent().getStringExtra("id_post");
        tvChannel.setText(getIntent().getStringExtra("channel_name"));
        clicktvAll_tryconnection();
    }

    /**
     * Without a connection, only the no-network panel is shown and no request is sent.
     */
    public void clicktvAll_tryconnection() {
        if (Global.NetworkConnection(this))
            presenter.Get_Data(sharedPreference.get_api_token(), sharedPreference.get_uuid(), id_post, Global.DIVICE_OS);
        else
            rlNoWifi.setVisibility(View.VISIBLE);
    }

    public void ivback(View view) {
        finish();
    }

    /**
     * The picture is shown in the post itself; a tap does nothing more.
     */
    public void onClick(View view) {
    }

    public void rl_paly() {
        if (post == null)
            return;
        // The link is the stored file base url followed by the post's file, so base B and file
        // f.mp3 give Bf.mp3. It is stored in shared preferences because the intent below carries
        // no extras.
        sharedPreference.setLinkVoiceComment(sharedPreference.get_file_url() + post.getFile());
        startActivity(new Intent(this, Dialog_Play_Voice.class));
    }

    public void tv_comment(View view) {
        Intent intent = new Intent(this, Act_ChannelComment.class);
        intent.putExtra("messageTitle_uuid", id_post);
        startActivity(intent);
    }

    public void tv_edit(View view) {
        Intent intent = new Intent(this, Act_Edit_post.class);
        intent.putExtra("id_post", id_post);
        // Before the post loads, the type falls back to this activity's own type_post extra, which
        // may be null.
        intent.putExtra("type_post", post != null ? post.getType() : getIntent().getStringExtra("type_post"));
        startActivity(intent);
    }

    @Override
    public void Response(Ser_Single_Post msg) {
        post = msg.getSinglePost();
        tvTitle.setText(post.getDescription());
        tvContent.setText(post.getText());
        tv_type_post.setText(post.getType());
        tvcomment.setText(String.valueOf(msg.getCountComment()));
        tvshow.setText(String.valueOf(post.getView()));
        tvpush.setText(String.valueOf(post.getPush_status()));
        // The type strings photo, video and audio each show one block and hide the other two; any
        // other type hides all three.
        rl_photo.setVisibility("photo".equals(post.getType()) ? View.VISIBLE : View.GONE);
        rl_video.setVisibility("video".equals(post.getType()) ? View.VISIBLE : View.GONE);
        rl_voice.setVisibility("audio".equals(post.getType()) ? View.VISIBLE : View.GONE);
        // Only photo posts load a picture, from the file base url plus the post's file path.
        if ("photo".equals(post.getType()))
            Glide.with(this).load(sharedPreference.get_file_url() + post.getFile()).into(iv_pic);
        tvPlayeFile_finalTime.setText(post.getTime_file());
    }

    /**
     * Hides the content and every error panel so a retry starts from the loading state alone;
     * removeWait shows the content again but leaves the panels as they are.
     */
    @Override
    public void showWait() {
        rlLoading.setVisibility(View.VISIBLE);
        llMain.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        llMain.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Single_Post response) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Clears the saved session, starts Splash in a fresh task with earlier activities removed, and
     * closes this screen.
     */
    private void logout() {
        if (loggedOut)
            return;
        loggedOut = true;
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void SetLogOut() {
        // The uuid and token are read before logout() runs. The request is only started, and
        // logout() follows without waiting, so the later callbacks find the flag set and return.
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(this), Global.getMacAddr(), Global.DIVICE_OS);
        logout();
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
}
