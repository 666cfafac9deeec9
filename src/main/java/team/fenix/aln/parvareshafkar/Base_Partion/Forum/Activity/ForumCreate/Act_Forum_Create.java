/*
 * Android screen that composes one of three posts: a new forum question when no "type" extra is
 * given, an answer when it is "answer", or a channel comment when it is "channel". onCreate binds
 * views, injects the API interface, builds the presenter from it, applies the stored hashtag
 * config, then hides fields and relabels the screen for the chosen mode and seeds the hashtag
 * list. Submit checks the network, validates fields for that mode and calls one of three presenter
 * methods. The presenter reports back through showWait/removeWait, Response and the failure
 * callbacks. A success opens Dialog_Ok with a mode code and closes this screen. Every logout path
 * clears the stored session and restarts Splash in a fresh task.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Forum.Activity.ForumCreate;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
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

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.EventModel;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Adapter.Adapter_Add_Hashtag;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Dialog.Dialog_SelectCategory;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Model.Obj_Hashtags;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Ok;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Model.Obj_Configs;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Component.BaseActivity;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class Act_Forum_Create extends BaseActivity implements ForumCreateView, UnauthorizedView {
    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView pb_submit;
    @BindView(R.id.et_description)
    public EditText et_description;
    @BindView(R.id.et_title)
    public EditText et_title;
    @BindView(R.id.rv_hashtag)
    public RecyclerView rv_hashtag;
    @BindView(R.id.tv_category)
    public TextView tv_category;
    @BindView(R.id.tv_hashtag)
    public TextView tv_hashtag;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    private Adapter_Add_Hashtag adapter_add_hashtag;
    private Context contInst;
    private ForumCreatePresenter forumCreatePresenter;
    private LinearLayoutManager mLayoutManager;
    private Obj_Hashtags obj_hashtag;
    private List<Obj_Hashtags> obj_hashtags;
    private ClsSharedPreference sharedPreference;
    private List<Obj_Hashtags> hashtags;
    private int typeselect;
    /**
     * Request code for the category picker; onActivityResult acts only on results carrying this
     * code.
     */
    private static final int CATEGORY = 1;
    /**
     * Stays empty until a category is picked in onActivityResult, and is sent unchanged to the
     * presenter.
     */
    private String category_uuid = "";
    /**
     * Comma-joined hashtag numbers, rebuilt from the adapter on every question submit.
     */
    private String tags = "";
    /**
     * Empty string means question mode; onCreate sets it only to "answer" or "channel". It is
     * never null, so the equals calls in tv_submit, validate and Response cannot throw.
     */
    private String type = "";
    private String messageTitle_uuid = "";
    /**
     * Can become null when the "message_uuid" extra is absent; tv_submit replaces null with ""
     * before sending an answer.
     */
    private String message_uuid = "";

    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context makes view inflation for this activity pass through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Looks only at the first stored config entry. When that entry has type 1 and status 0, the
     * hashtag label and list are hidden. An empty list makes get(0) throw; the exception is caught
     * and printed, and both views stay visible.
     */
    private void setConfigs() {
        try {
            List<Obj_Configs> configs = new ClsSharedPreference(contInst).getListConfigs();
            Obj_Configs config = configs.get(0);
            // 1 mean -> forum_hashtag
            if (config.getType() == 1) {
                // 0 mean -> disable
                if (config.getStatus() == 0) {
                    tv_hashtag.setVisibility(View.GONE);
                    rv_hashtag.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_create);
        // Must follow setContentView so the bound views exist; every later step in onCreate
        // touches them.
        ButterKnife.bind(this);
        contInst = this;
        typeselect = 1;
        sharedPreference = new ClsSharedPreference(this);
        ((Global) getApplication()).getGitHubComponent().inject_forum_create(this);
        forumCreatePresenter = new ForumCreatePresenter(retrofitApiInterface, this, contInst, this);
        setConfigs();
        // With no "type" extra the field stays "", which is question mode. Any other unknown value
        // also leaves it "", so the screen behaves as a question form but keeps the layout's
        // default title text.
        if (getIntent().getStringExtra("type") != null) {
            String type = getIntent().getStringExtra("type");
            if (type.equals("answer")) {
                et_title.setVisibility(View.GONE);
                tv_category.setVisibility(View.GONE);
                rv_hashtag.setVisibility(View.GONE);
                tv_hashtag.setVisibility(View.GONE);
                this.type = type;
                tv_title.setText("افزودن پاسخ");
                tv_submit.setText("ارسال پاسخ");
                messageTitle_uuid = getIntent().getStringExtra("messageTitle_uuid");
                // Answers carry both ids. Channel comments read only messageTitle_uuid, so
                // message_uuid stays "".
                message_uuid = getIntent().getStringExtra("message_uuid");
            } else if (type.equals("channel")) {
                et_title.setVisibility(View.GONE);
                tv_category.setVisibility(View.GONE);
                rv_hashtag.setVisibility(View.GONE);
                tv_hashtag.setVisibility(View.GONE);
                this.type = type;
                tv_title.setText("افزودن نظر");
                tv_submit.setText("ارسال نظر");
                messageTitle_uuid = getIntent().getStringExtra("messageTitle_uuid");
            }
        } else
            tv_title.setText("افزودن سوال");
        // Runs in every mode, even when the hashtag list is hidden, so adapter_add_hashtag is
        // never null when tv_submit reads it.
        createAdapter();
    }

    @SuppressLint({"WrongConstant"})
    public void createAdapter() {
        // Orientation 1 is LinearLayoutManager.VERTICAL. The literal is why the WrongConstant lint
        // warning is suppressed.
        mLayoutManager = new LinearLayoutManager(this, 1, false);
        rv_hashtag.setHasFixedSize(true);
        rv_hashtag.setNestedScrollingEnabled(true);
        rv_hashtag.setLayoutManager(mLayoutManager);
        adapter_add_hashtag = new Adapter_Add_Hashtag(contInst);
        // The list starts with a single entry whose number is "". If it is left untouched, the
        // tags joined in tv_submit come out as "".
        obj_hashtag = new Obj_Hashtags();
        obj_hashtags = new ArrayList();
        obj_hashtag.setNumber("");
        obj_hashtags.add(obj_hashtag);
        adapter_add_hashtag.setData(obj_hashtags);
        rv_hashtag.setAdapter(adapter_add_hashtag);
    }

    @OnClick(R.id.tv_category)
    public void tv_category() {
        Intent intent = new Intent(contInst, Dialog_SelectCategory.class);
        // The picked title and uuid come back through onActivityResult under request code
        // CATEGORY.
        startActivityForResult(intent, CATEGORY);
    }

    @OnClick(R.id.tv_submit)
    public void tv_submit() {
        try {
            // When offline, only a toast is shown and nothing is validated or sent.
            if (Global.NetworkConnection(contInst)) {
                if (validate()) {
                    // Answers go to Answer_Message with an empty title. Channel comments go to
                    // Create_Message with messageTitle_uuid and the current tags. All other cases
                    // are questions built from the hashtag list.
                    if (type.equals("answer")) {
                        if (message_uuid == null)
                            message_uuid = "";
                        forumCreatePresenter.Answer_Message(sharedPreference.get_uuid(), sharedPreference.get_api_token(), et_description.getText().toString(), "", messageTitle_uuid, message_uuid, 4, Global.DIVICE_OS);
                    } else if (type.equals("channel"))
                        forumCreatePresenter.Create_Message(sharedPreference.get_uuid(), sharedPreference.get_api_token(), et_description.getText().toString(), et_title.getText().toString(), "", "", category_uuid, "", messageTitle_uuid, 1, 1, tags, 0);
                    else {
                        // Joining skips empty numbers that come before the first non-empty one.
                        // For example, numbers "", "a", "b" give "a,b", while "a", "" give "a,",
                        // because a later empty number still appends a comma.
                        hashtags = adapter_add_hashtag.getData();
                        tags = "";
                        if (hashtags.size() > 0) {
                            for (int i = 0; i < hashtags.size(); i++) {
                                if (!tags.equals(""))
                                    tags += "," + hashtags.get(i).getNumber();
                                else
                                    tags = hashtags.get(i).getNumber();
                            }
                        }
                        // Questions send description, title, the picked category_uuid and the
                        // joined tags; the numeric arguments are passed as written.
                        forumCreatePresenter.Create_Message_Forum(sharedPreference.get_uuid(), sharedPreference.get_api_token(), et_description.getText().toString(), et_title.getText().toString(), category_uuid, 1, 4, tags, Global.DIVICE_OS);
                    }
                }
            } else
                Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            // Any exception during submit is only printed. No toast appears and the wait state is
            // not changed here.
            e.printStackTrace();
        }
    }

    /**
     * Returns false on the first failed check and shows one toast for it. Answers and channel
     * comments need a description of at least 3 characters. Questions need, in this order: a
     * non-empty title, a description of at least 3 characters, and non-empty category text. For
     * example, title "Hi" with description "ok" fails on the description, since 2 < 3.
     */
    public boolean validate() {
        boolean valid = true;
        String title = et_title.getText().toString();
        String content = et_description.getText().toString();
        String category = tv_category.getText().toString();

        Toast toast;
        if (type.equals("answer") || type.equals("channel")) {
            if (content.isEmpty() || content.length() < 3) {
                valid = false;
                toast = Toast.makeText(contInst, "لطفا متن سوال خود را بررسی کنید", Toast.LENGTH_SHORT);
                toast.show();
            }
        } else {
            if (title.isEmpty() || title.length() < 1) {
                toast = Toast.makeText(contInst, "لطفا عنوان سوال را بررسی کنید",
                        Toast.LENGTH_SHORT);
                toast.show();
                valid = false;
            } else if (content.isEmpty() || content.length() < 3) {
                valid = false;
                toast = Toast.makeText(contInst, "لطفا متن سوال خود را بررسی کنید", Toast.LENGTH_SHORT);
                toast.show();
            } else if (category.isEmpty() || category.equals("")) {
                valid = false;
                toast = Toast.makeText(contInst, "لطفا دسته بندی را وارد کنید", Toast.LENGTH_SHORT);
                toast.show();
            }
        }
        return valid;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked. Any non-null data returned under this request code
        // overwrites the category title and uuid, even if that data lacks those extras.
        if (requestCode == CATEGORY) {
            if (data != null) {
                try {
                    tv_category.setText(data.getStringExtra("title"));
                    category_uuid = data.getStringExtra("uuid");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void Response(Ser_Message_Store response) {
        try {
            Intent intent = new Intent(contInst, Dialog_Ok.class);
            if (type.equals("answer"))
                intent.putExtra("type", 2);
            else if (type.equals("channel"))
                intent.putExtra("type", 3);
            else
                intent.putExtra("type", 1);
            startActivity(intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String appErrorMessage) {
        // Shows a generic error toast. The form keeps its contents, so the user can submit again.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait() {
        // INVISIBLE, unlike GONE, keeps the submit button's space, so the layout does not shift
        // while the loader shows.
        pb_submit.setVisibility(View.VISIBLE);
        tv_submit.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWait() {
        pb_submit.setVisibility(View.GONE);
        tv_submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Message_Store response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    /**
     * This success callback and the two logout failure callbacks below all do the same thing.
     * Unless this screen is already finishing, whatever the server answers, the local session is
     * cleared and Splash starts with the old task cleared.
     */
    @Override
    public void Responce_logout(Ser_Status_Change response) {
        if (isFinishing())
            return;
        try {
            sharedPreference.logoutUser();
            Intent intent = new Intent(contInst, Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            contInst.startActivity(intent);
            Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        if (isFinishing())
            return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * No progress indicator is shown for logout requests.
     */
    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        if (isFinishing())
            return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * The base handler runs first. This screen then closes on a finish_Act_Forum_Create event; the
     * isFinishing check skips a second finish when one is already under way.
     */
    @Override
    public void onMessageEvent(Object ev) {
        super.onMessageEvent(ev);
        if (ev instanceof EventModel && ((EventModel) ev).getType().equals(EventModel.TYPE_MODEL.finish_Act_Forum_Create) && !isFinishing())
            finish();
    }


    /**
     * Called through UnauthorizedView. It does not wait for the Logout request: the session is
     * cleared, Splash starts in a new cleared task and this activity finishes straight away. The
     * logout callbacks run later, whenever the request completes.
     */
    @Override
    public void SetLogOut() {
        forumCreatePresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), Global.DIVICE_OS);
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }
}
