/*
 * Shows one discussion question: the asker's text, attached media and like/dislike counts, plus an
 * optional admin answer with its own media. onCreate reads the message id, a type flag and a color
 * index from the launching Intent, sizes the views, then initi_view asks DiscussSinglePresenter
 * for the data. The presenter reports back through the DiscussSingleView callbacks, which switch
 * between the loading, content, retry and no-network panels and fill the views. Like and dislike
 * taps also go through the presenter; submit_vote and submit_dislike recolor the two counters and
 * set a reload flag in shared preferences. Response must have run before a vote on a question
 * whose typevalue is not 2, because it fills token_user and path_file_user. Every logout path
 * clears the stored session and restarts the app at Splash in a fresh task.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Act_ShowPic_adpter;
import team.fenix.aln.parvareshafkar.Base_Partion.Act_VideoPlayer;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Answer;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Deatil_Disscuss;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Dialog_Custom;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Component.RichText;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Service.PlayerService;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

/**
 * Implements DiscussSingleView so the presenter can drive the screen, and UnauthorizedView so
 * SetLogOut can end the session.
 */
public class Act_DiscussSingle extends AppCompatActivity implements DiscussSingleView, UnauthorizedView {
    /**
     * Relative path of the admin answer's file; it is set in Response only when the answer has a
     * uuid.
     */
    private String path_file_admin;
    private Adapter_Answer adapter_answer;
    private LinearLayoutManager mLayoutManager;
    private List<Obj_Message> listinfo;
    /**
     * Content area; showWait hides it while a request runs and removeWait shows it again.
     */
    @BindView(R.id.sv_Main)
    public  ScrollView sv_Main;
    @BindView(R.id.rlLoading)
    public  RelativeLayout rlLoading;
    @BindView(R.id.tv_user_name)
    public  TextView tv_user_name;
    @BindView(R.id.progress_like)
    public  AVLoadingIndicatorView progress_like;
    @BindView(R.id.progress_dislike)
    public  AVLoadingIndicatorView progress_dislike;
    @BindView(R.id.tv_like)
    public  TextView tv_like;
    @BindView(R.id.tv_dislike)
    public  TextView tv_dislike;
    @BindView(R.id.tv_date_question_user)
    public  TextView tv_date_question_user;
    @BindView(R.id.tv_content_question_user)
    public  RichText tv_content_question_user;
    @BindView(R.id.tv_name)
    public  TextView tv_name;
    @BindView(R.id.tv_date)
    public  TextView tv_date;
    @BindView(R.id.tv_content)
    public  TextView tv_content;
    @BindView(R.id.iv_user_image)
    public  ImageView iv_user_image;
    @BindView(R.id.iv_admin)
    public  ImageView iv_admin;
    @BindView(R.id.v_color)
    public  View v_color;
    @BindView(R.id.view_user)
    public  View view_user;
    @BindView(R.id.rlRetry)
    public  RelativeLayout rlRetry;
    @BindView(R.id.rl_item)
    public  RelativeLayout rl_item;
    @BindView(R.id.rlNoWifi)
    public  RelativeLayout rlNoWifi;
    @BindView(R.id.tv_title)
    public  TextView tv_title;
    @BindView(R.id.ll_admin_answer)
    public  LinearLayout ll_admin_answer;
    @BindView(R.id.ll_user)
    public  LinearLayout ll_user;
    @BindView(R.id.cl_play_voice_admin)
    public ConstraintLayout cl_play_voice_admin;
    @BindView(R.id.cl_play_voice_adminclick)
    public ConstraintLayout cl_play_voice_adminclick;
    @BindView(R.id.cl_play_video_admin)
    public ConstraintLayout cl_play_video_admin;
    @BindView(R.id.cl_play_video_adminclick)
    public ConstraintLayout cl_play_video_adminclick;
    @BindView(R.id.cl_play_voice_user)
    public ConstraintLayout cl_play_voice_user;
    @BindView(R.id.cl_play_voice_userclick)
    public ConstraintLayout cl_play_voice_userclick;
    @BindView(R.id.cl_play_video_user)
    public ConstraintLayout cl_play_video_user;
    @BindView(R.id.cl_play_video_userclick)
    public ConstraintLayout cl_play_video_userclick;
    /**
     * The activity itself, assigned in onCreate and used as the Context for intents, toasts, Glide
     * and the dialog.
     */
    private Context contInst;
    /**
     * Created in onCreate; supplies the API token, the current user's uuid and the base file URL
     * that every relative media path is appended to.
     */
    private ClsSharedPreference sharedPreference;
    /**
     * Uuid of the question's author, filled by Response and compared with the current user's uuid
     * so a user cannot vote on their own question.
     */
    private String token_user;
    /**
     * Filled by inject_single_question in onCreate, which runs before the presenter is built, so
     * the presenter receives the injected instance.
     */
    @Inject
    public RetrofitApiInterface retrofitApi;
    /**
     * Intent extra "img_color", default 0; setsize maps 0, 1 and 2 to a blue, green or red strip
     * and leaves any other value with the layout's own background.
     */
    private int img_color;
    private DiscussSinglePresenter presenter;
    private String path_file_user;
    /**
     * link_voice and token_file hold full URLs (base file URL plus relative path) that the click
     * listeners build just before starting a player.
     */
    private String link_voice;
    private String token_file;
    /**
     * Intent extra "typevalue", default 0. A value of 2 hides the asker's section and lets votes
     * go through without the own-question check.
     */
    private int typevalue;
    /**
     * Intent extra "message_uuid"; it identifies the message for the fetch and for both kinds of
     * vote.
     */
    private String messageTitle_uuid;
    private int like_status;
    /**
     * Kept in a field so the anonymous button listeners can dismiss the same dialog they belong
     * to.
     */
    private Dialog_Custom Dialog_CustomeInst;

    /**
     * Both the try-again text and the retry panel re-run initi_view, which either fetches again or
     * shows the no-network panel.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.rlRetry})
    public void tvAll_tryconnection(View v) {
        initi_view();
    }

    /**
     * Walks the running services from ActivityManager and returns true on the first one whose
     * class name equals the given class's fully qualified name. On recent Android releases this
     * list holds only the app's own services, which covers PlayerService.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Called through UnauthorizedView. It sends the logout request and then, without waiting for
     * the reply, clears the session and jumps to Splash. The logout callbacks below clear the
     * session again when the reply arrives.
     */
    @Override
    public void SetLogOut() {
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), Global.DIVICE_OS);

        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        // NEW_TASK with CLEAR_TASK discards the current task, so Back cannot return to this screen
        // after logout.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    // Asks to stop the running player before the voice file can be played
    private void showdialog_stop() {
        // Confirm button. PlayerService gets the stop action and the voice dialog opens only if
        // the service is still running when the button is pressed; otherwise the dialog just
        // closes.
        Dialog_CustomeInst = new Dialog_Custom(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                if (isMyServiceRunning(PlayerService.class)) {
                    Intent stopIntent = new Intent(contInst, PlayerService.class);
                    // Sent with startService, so the running service receives this action as a new
                    // start request instead of being stopped through stopService.
                    stopIntent.setAction("vesam.company.training.component.action.stopservicep");
                    startService(stopIntent);
                    Intent intent = new Intent(contInst, Dialog_Play_Voice.class);
                    // The voice link travels through shared preferences rather than as an Intent
                    // extra, so it has to be stored before Dialog_Play_Voice starts.
                    sharedPreference.setLinkVoiceComment(sharedPreference.get_file_url() + path_file_user);
                    startActivity(intent);
                }


            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setMessag("\u0628\u0631\u0627\u06cc \u067e\u062e\u0634 \u0635\u0648\u062a \u0627\u0628\u062a\u062f\u0627 \u0628\u0627\u06cc\u0633\u062a\u06cc \u0628\u0647 \u0635\u0648\u0631\u062a \u06a9\u0627\u0645\u0644 \u067e\u062e\u0634 \u06a9\u0646\u0646\u062f\u0647 \u0641\u0627\u06cc\u0644 \u0631\u0627 \u0628\u0628\u0646\u062f\u06cc\u062f \u060c \u0622\u06cc\u0627 \u0645\u0627\u06cc\u0644 \u0628\u0647 \u0628\u0633\u062a\u0646 \u067e\u062e\u0634 \u06a9\u0646\u0646\u062f\u0647 \u0641\u0627\u06cc\u0644 \u0645\u06cc\u0628\u0627\u0634\u06cc\u062f\u061f");
        Dialog_CustomeInst.setOkText("\u0628\u0644\u06cc");
        Dialog_CustomeInst.setTitle("\u0628\u0633\u062a\u0646 \u067e\u062e\u0634 \u06a9\u0646\u0646\u062f\u0647 \u0641\u0627\u06cc\u0644");
        Dialog_CustomeInst.setCancelText("\u0641\u0639\u0644\u0627 \u0646\u0647");
        Dialog_CustomeInst.show();
    }

    /**
     * Wraps the base context so that views inflated in this activity pass through ViewPump's
     * interceptors.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Opens the asker's file in the video player with type 1. path_file_user stays null until
     * Response has run.
     */
    @OnClick(R.id.cl_play_video_userclick)
    public void cl_play_video_userclick() {
        Intent intent = new Intent(contInst, Act_VideoPlayer.class);
        intent.putExtra("file_name", sharedPreference.get_file_url() + path_file_user);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    /**
     * If PlayerService is not running, the asker's voice file opens at once; otherwise the user is
     * first asked whether to stop the player.
     */
    @OnClick(R.id.cl_play_voice_userclick)
    public void cl_play_voice_userclick() {
        if (!isMyServiceRunning(PlayerService.class)) {
            Intent intent = new Intent(contInst, Dialog_Play_Voice.class);
            sharedPreference.setLinkVoiceComment(sharedPreference.get_file_url() + path_file_user);
            startActivity(intent);
        } else {
            showdialog_stop();
        }
    }

    /**
     * Fetches only when Global.NetworkConnection reports a connection. Offline, it shows the
     * no-network panel and leaves the other panels as they are.
     */
    public void initi_view() {
        if (Global.NetworkConnection(contInst)) {
            presenter.GetSingleData(sharedPreference.get_api_token(), sharedPreference.get_uuid(), messageTitle_uuid, 1, Global.DIVICE_OS);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.iv_back)
    public void iv_back()
    {
        onBackPressed();
    }
    /**
     * The order matters here. ButterKnife.bind must come before any view is touched, injection
     * before the presenter is created, and contInst, sharedPreference and the Intent extras before
     * setsize and initi_view, which use them.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discuss_single);
        ButterKnife.bind(this);
        ((Global) getApplication()).getGitHubComponent().inject_single_question(this);
        contInst = this;
        messageTitle_uuid = getIntent().getStringExtra("message_uuid");
        typevalue = getIntent().getIntExtra("typevalue", 0);
        sharedPreference = new ClsSharedPreference(contInst);
        presenter = new DiscussSinglePresenter(retrofitApi, this, this);
        tv_title.setText("نمایش سوال");
        img_color = getIntent().getIntExtra("img_color", 0);
        setsize();
        initi_view();

    }

    /**
     * Sends a dislike (vote -1) for the message. With typevalue 2 it skips the own-question check.
     * Otherwise, for example with typevalue 0 and token_user equal to the current uuid, it shows a
     * toast and sends no request.
     */
    @OnClick(R.id.tv_dislike)
    public void OnclickDisLike() {
        if (typevalue == 2) {
            if (Global.NetworkConnection(contInst)) {
                presenter.submit_dislike(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 2, messageTitle_uuid, -1, Global.DIVICE_OS);
            } else {
                rlNoWifi.setVisibility(View.VISIBLE);
            }
        } else {
            // token_user comes from Response, so this comparison depends on the question having
            // been loaded.
            if (token_user.equals(sharedPreference.get_uuid())) {
                Toast.makeText(contInst, "این امکان برای پرسش خود وجود ندارد.", Toast.LENGTH_SHORT).show();
            } else {
                if (Global.NetworkConnection(contInst)) {
                    presenter.submit_dislike(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 2, messageTitle_uuid, -1, Global.DIVICE_OS);
                } else {
                    rlNoWifi.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    /**
     * Leaves only the spinner visible by hiding the content, no-network and retry panels.
     */
    @Override
    public void showWait() {
        rlLoading.setVisibility(View.VISIBLE);
        sv_Main.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    /**
     * Reverses showWait: hides the spinner and both error panels and shows the content.
     */
    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        sv_Main.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    /**
     * Transport-level failure: shows a toast and the retry panel, whose tap re-runs initi_view.
     */
    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }


    /**
     * NEW_TASK with CLEAR_TASK removes this task, so Splash starts alone even though finish is not
     * called here.
     */
    @Override
    public void Responce_logout(Ser_Status_Change ser_status_change) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();

    }
    /**
     * The counter is set INVISIBLE rather than GONE, so it keeps its space while the spinner
     * overlays it.
     */
    @Override
    public void showWaitLike() {
        progress_like.setVisibility(View.VISIBLE);
        tv_like.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWaitLike() {
        progress_like.setVisibility(View.INVISIBLE);
        tv_like.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailureLike(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailureLike(Ser_Vote ser_vote) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    /**
     * Same flow as OnclickDisLike, but it sends vote 1 through submit_vote.
     */
    @OnClick(R.id.tv_like)
    public void OnclickLike() {
        if (typevalue == 2) {
            if (Global.NetworkConnection(contInst)) {
                presenter.submit_vote(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 2, messageTitle_uuid, 1, 0);
            } else {
                rlNoWifi.setVisibility(View.VISIBLE);
            }
        } else {
            if (token_user.equals(sharedPreference.get_uuid())) {
                Toast.makeText(contInst, "این امکان برای پرسش خود وجود ندارد.", Toast.LENGTH_SHORT).show();
            } else {
                if (Global.NetworkConnection(contInst)) {
                    presenter.submit_vote(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 2, messageTitle_uuid, 1, 0);
                } else {
                    rlNoWifi.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    /**
     * Fills the screen from the server reply: asker section visibility, asker media, vote colors
     * and counts, avatar, name, date, rich text, and then the admin answer if one exists.
     */
    @Override
    public void Response(Ser_Message_Deatil_Disscuss ser_message_deatil_disscuss) {
        // With typevalue 2 the asker's block and its separator are hidden. The data below is still
        // bound, so token_user and the counters are set either way.
        if (typevalue == 2) {
            ll_user.setVisibility(View.GONE);
            view_user.setVisibility(View.GONE);
        } else {
            ll_user.setVisibility(View.VISIBLE);
            view_user.setVisibility(View.VISIBLE);

        }
        // File type 1 shows the video container and 2 shows the voice container; any other type
        // hides both. The listeners capture the reply and read the file path at click time.
        if (ser_message_deatil_disscuss.getData().getFile().getType() == 1) {
            cl_play_video_user.setVisibility(View.VISIBLE);
            cl_play_voice_user.setVisibility(View.GONE);
            cl_play_video_user.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    token_file = sharedPreference.get_file_url() + ser_message_deatil_disscuss.getData().getFile().getPath();
                    Intent intent = new Intent(contInst, Act_VideoPlayer.class);
                    intent.putExtra("file_name", token_file);
                    intent.putExtra("type", 1);
                    startActivity(intent);

                }
            });

        } else if ((ser_message_deatil_disscuss.getData().getFile().getType()) == 2) {
            cl_play_video_user.setVisibility(View.GONE);
            cl_play_voice_user.setVisibility(View.VISIBLE);

            cl_play_voice_user.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    link_voice = sharedPreference.get_file_url() + ser_message_deatil_disscuss.getData().getFile().getPath();
                    sharedPreference.setLinkVoiceComment(link_voice);
                    Intent intent = new Intent(contInst, Dialog_Play_Voice.class);
                    startActivity(intent);
                }
            });
        } else {
            cl_play_video_user.setVisibility(View.GONE);
            cl_play_voice_user.setVisibility(View.GONE);

        }
        // Stored here for the own-question check in the vote handlers.
        token_user = ser_message_deatil_disscuss.getData().getUser().getUuid();
        // vote_status -1 paints dislike red, 1 paints like green, and any other value, such as 0,
        // leaves both grey.
        if (ser_message_deatil_disscuss.getData().getVote_status() == -1) {
            tv_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike_red_18dp, 0, 0, 0);
            tv_dislike.setTextColor(getResources().getColor(R.color.red_fd5759));
            tv_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_white, 0, 0, 0);
            tv_like.setTextColor(getResources().getColor(R.color.gray_d6d6d6));
        } else if (ser_message_deatil_disscuss.getData().getVote_status() == 1) {
            tv_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_green, 0, 0, 0);
            tv_like.setTextColor(getResources().getColor(R.color.green_049901));
            tv_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike, 0, 0, 0);
            tv_dislike.setTextColor(getResources().getColor(R.color.gray_d6d6d6));
        } else {
            tv_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_white, 0, 0, 0);
            tv_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike, 0, 0, 0);
            tv_dislike.setTextColor(getResources().getColor(R.color.gray_d6d6d6));
            tv_like.setTextColor(getResources().getColor(R.color.gray_d6d6d6));
        }

        // Concatenating with "" turns the int into text; setText with a bare int would be treated
        // as a string resource id.
        tv_dislike.setText("" + ser_message_deatil_disscuss.getData().getDisLikes_count());
        tv_like.setText("" + ser_message_deatil_disscuss.getData().getLikes_count());

        // Kept for the @OnClick user media handlers, which take the path from this field instead
        // of from the reply.
        path_file_user = ser_message_deatil_disscuss.getData().getFile().getPath();

        // Loads base URL plus avatar path, shows a placeholder until it arrives, crops it to a
        // circle, caches it on disk and skips the fade.
        Glide.with(contInst).load(sharedPreference.get_file_url() + ser_message_deatil_disscuss.getData().getUser().getAvatar())
                .placeholder(R.drawable.ic_user_placeholder)
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(iv_user_image);

        tv_user_name.setText(ser_message_deatil_disscuss.getData().getUser().getName() + " " + ser_message_deatil_disscuss.getData().getUser().getFamily());
        tv_date_question_user.setText(ser_message_deatil_disscuss.getData().getCreated_at());
        // Rich text can contain images and marked videos. A tap on one opens either the video
        // player or the picture gallery.
        tv_content_question_user.setRichText(ser_message_deatil_disscuss.getData().getDescription(), new RichText.OnRichTextImageClickListener() {
            @Override
            public void imageClicked(final List<String> imageUrlList, int indexClicked) {
                // Copied into an ArrayList because putStringArrayListExtra only accepts that type.
                final ArrayList<String> img_url = new ArrayList<>();

                for (int i = 0; i < imageUrlList.size(); i++
                ) {
                    img_url.add(imageUrlList.get(i));
                }
                // An entry carrying the "ThisIsVideo" marker is a video, and the marker is removed
                // to get its address; for example "clip.mp4ThisIsVideo" becomes "clip.mp4".
                if (imageUrlList.get(indexClicked).contains("ThisIsVideo")) {
                    Intent intent = new Intent(contInst, Act_VideoPlayer.class);
                    intent.putExtra("file_name", imageUrlList.get(indexClicked).replace("ThisIsVideo", ""));
                    intent.putExtra("type", 1);
                    startActivity(intent);
                } else {
                    // Any other entry opens the gallery at the tapped index, with the total count
                    // and the full list of URLs.
                    Intent intent = new Intent(contInst, Act_ShowPic_adpter.class);
                    intent.putExtra("img_count", imageUrlList.size());
                    intent.putExtra("img_position", indexClicked);
                    intent.putStringArrayListExtra("img_url", img_url);
                    startActivity(intent);
                }
            }
        });


        // The admin avatar is requested before the uuid check, so it loads even when the answer
        // block ends up hidden.
        Glide.with(contInst).load(sharedPreference.get_file_url() + ser_message_deatil_disscuss.getData().getAnswer().getAvatar())
                .placeholder(R.drawable.ic_user_placeholder)
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(iv_admin);
        // A null answer uuid means there is no answer yet, and the whole answer item is hidden.
        if (ser_message_deatil_disscuss.getData().getAnswer().getUuid() == null) {
            rl_item.setVisibility(View.GONE);
        } else {
            path_file_admin = ser_message_deatil_disscuss.getData().getAnswer().getFile().getPath();
            tv_name.setText(ser_message_deatil_disscuss.getData().getAnswer().getFull_name());
            tv_date.setText(ser_message_deatil_disscuss.getData().getAnswer().getDate());
            // An empty answer text hides the text view instead of showing a blank line.
            if (ser_message_deatil_disscuss.getData().getAnswer().getDescription().equals("")) {
                tv_content.setVisibility(View.GONE);
            } else {
                tv_content.setVisibility(View.VISIBLE);
                tv_content.setText(ser_message_deatil_disscuss.getData().getAnswer().getDescription());
            }

            // Same type rule as the asker's file (1 video, 2 voice, otherwise neither), but here
            // the listeners go on the inner click containers.
            if (ser_message_deatil_disscuss.getData().getAnswer().getFile().getType() == 1) {
                cl_play_video_admin.setVisibility(View.VISIBLE);
                cl_play_voice_admin.setVisibility(View.GONE);
                cl_play_video_adminclick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        token_file = sharedPreference.get_file_url() + ser_message_deatil_disscuss.getData().getAnswer().getFile().getPath();
                        Intent intent = new Intent(contInst, Act_VideoPlayer.class);
                        intent.putExtra("file_name", token_file);
                        intent.putExtra("type", 1);
                        startActivity(intent);

                    }
                });

            } else if ((ser_message_deatil_disscuss.getData().getAnswer().getFile().getType()) == 2) {
                cl_play_video_admin.setVisibility(View.GONE);
                cl_play_voice_admin.setVisibility(View.VISIBLE);

                cl_play_voice_adminclick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        link_voice = sharedPreference.get_file_url() + ser_message_deatil_disscuss.getData().getAnswer().getFile().getPath();
                        sharedPreference.setLinkVoiceComment(link_voice);
                        Intent intent = new Intent(contInst, Dialog_Play_Voice.class);
                        startActivity(intent);
                    }
                });
            } else {
                cl_play_video_admin.setVisibility(View.GONE);
                cl_play_voice_admin.setVisibility(View.GONE);

            }
        }
    }

    /**
     * The server answered with an error status: shows a toast and offers retry.
     */
    @Override
    public void onServerFailure(Ser_Message_Deatil_Disscuss ser_message_deatil_disscuss) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Result of a like request. The reload flag records in shared preferences that vote data
     * changed. When the returned vote is 1, like turns green and dislike grey; otherwise only like
     * is reset to grey. Both counts are always replaced with the server's values.
     */
    @Override
    public void submit_vote(Ser_Vote ser_vote) {
        sharedPreference.setReload(true);
        if (ser_vote.getVote() == 1) {
            tv_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_green, 0, 0, 0);
            tv_like.setTextColor(getResources().getColor(R.color.green_049901));
            tv_like.setText("" + ser_vote.getLikes_count());
            tv_dislike.setText("" + ser_vote.getDisLikes_count());
            tv_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike, 0, 0, 0);
            tv_dislike.setTextColor(getResources().getColor(R.color.gray_d6d6d6));
        } else {
            tv_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_white, 0, 0, 0);
            tv_like.setTextColor(getResources().getColor(R.color.gray_d6d6d6));
            tv_like.setText("" + ser_vote.getLikes_count());
            tv_dislike.setText("" + ser_vote.getDisLikes_count());
        }
    }

    /**
     * Mirrors submit_vote for dislikes. A returned vote of -1 paints dislike red and like grey;
     * otherwise only dislike is reset to grey. Both counts are always refreshed.
     */
    @Override
    public void submit_dislike(Ser_Vote ser_vote) {
        sharedPreference.setReload(true);
        if (ser_vote.getVote() == -1) {
            tv_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_white, 0, 0, 0);
            tv_like.setTextColor(getResources().getColor(R.color.gray_d6d6d6));
            tv_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike_red_18dp, 0, 0, 0);
            tv_dislike.setTextColor(getResources().getColor(R.color.red_fd5759));
            tv_dislike.setText("" + ser_vote.getDisLikes_count());
            // The trailing "" does not change the text; the counter shows just the number.
            tv_like.setText("" + ser_vote.getLikes_count() + "");
        } else {
            tv_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike, 0, 0, 0);
            tv_dislike.setTextColor(getResources().getColor(R.color.gray_d6d6d6));
            tv_dislike.setText("" + ser_vote.getDisLikes_count());
            tv_like.setText("" + ser_vote.getLikes_count() + "");
        }

    }

    @Override
    public void onFailure_dislike(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    /**
     * Restores the dislike counter once the spinner that covered it is hidden.
     */
    @Override
    public void removeWait_dislike() {
        progress_dislike.setVisibility(View.INVISIBLE);
        tv_dislike.setVisibility(View.VISIBLE);
    }

    /**
     * The dislike counter is set INVISIBLE, not GONE, so it keeps its space under the spinner.
     */
    @Override
    public void showWait_dislike() {
        progress_dislike.setVisibility(View.VISIBLE);
        tv_dislike.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onServerFailure_dislike(Ser_Vote ser_vote) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    /**
     * Logout shows no progress, so both wait callbacks do nothing.
     */
    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {

    }

    /**
     * Even when the logout request fails, the local session is cleared and the app restarts at
     * Splash, so logout always completes on the device.
     */
    @Override
    public void onFailure_logout(String appErrorMessage) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    /**
     * A server-side logout error is handled the same way as success: the session is cleared and
     * Splash starts in a new task.
     */
    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_status_change) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    /**
     * Colors the side strip from img_color and sizes the views from Global.getSizeScreen. Avatars
     * become squares of one eighth of that value and media containers one quarter of it in width.
     * The int cast comes before the division, so a value of 1085 gives 135 for the avatars and 271
     * for the containers.
     */
    public void setsize() {
        if (img_color == 0) {
            v_color.setBackgroundResource(R.drawable.shape_right_blue);
        } else if (img_color == 1) {
            v_color.setBackgroundResource(R.drawable.shape_right_green);
        } else if (img_color == 2) {
            v_color.setBackgroundResource(R.drawable.shape_right_red);
        }

        ViewGroup.LayoutParams lp_iv_user_image = iv_user_image.getLayoutParams();
        lp_iv_user_image.width = Global.getSizeScreen(contInst) / 8;
        lp_iv_user_image.height = Global.getSizeScreen(contInst) / 8;
        iv_user_image.setLayoutParams(lp_iv_user_image);

        ViewGroup.LayoutParams lp_iv_admin = iv_admin.getLayoutParams();
        lp_iv_admin.width = Global.getSizeScreen(contInst) / 8;
        lp_iv_admin.height = Global.getSizeScreen(contInst) / 8;
        iv_admin.setLayoutParams(lp_iv_admin);

        // Only the width of the media containers is changed; their height stays as the layout
        // defines it.
        ViewGroup.LayoutParams lp_cl_play_video_user = cl_play_video_user.getLayoutParams();
        lp_cl_play_video_user.width = Global.getSizeScreen(contInst) / 4;
        cl_play_video_user.setLayoutParams(lp_cl_play_video_user);

        ViewGroup.LayoutParams lp_cl_play_voice_user = cl_play_voice_user.getLayoutParams();
        lp_cl_play_voice_user.width = Global.getSizeScreen(contInst) / 4;
        cl_play_voice_user.setLayoutParams(lp_cl_play_voice_user);

        ViewGroup.LayoutParams lp_cl_play_video_admin = cl_play_video_admin.getLayoutParams();
        lp_cl_play_video_admin.width = Global.getSizeScreen(contInst) / 4;
        cl_play_video_admin.setLayoutParams(lp_cl_play_video_admin);

        ViewGroup.LayoutParams lp_cl_play_voice_admin = cl_play_voice_admin.getLayoutParams();
        lp_cl_play_voice_admin.width = Global.getSizeScreen(contInst) / 4;
        cl_play_voice_admin.setLayoutParams(lp_cl_play_voice_admin);

    }
}
