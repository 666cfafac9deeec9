/*
 * Screen where the user writes a comment on a shop product and submits it through
 * UploadMessagePresenter, reusing the upload-question layout with its file and public/private
 * sections hidden. onCreate binds views, injects the Retrofit interface and only then builds the
 * presenter, which calls back into the show/remove wait hooks and into Create_Message, onFailure
 * or onServerFailure. A successful post sets a reload flag in shared preferences, opens a
 * confirmation dialog and closes the screen. Every logout callback from UnauthorizedView clears
 * the stored user and restarts the app at Splash in a fresh task.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Bascket.CreateComment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.EventModel;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage.UploadMessagePresenter;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage.UploadMessageView;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Ok;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Upload_File;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Component.BaseActivity;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

public class Act_AddComment extends BaseActivity implements UploadMessageView, UnauthorizedView {


    /**
     * Filled by the injection call in onCreate; it is null until then.
     */
    @Inject
    public RetrofitApiInterface retrofitApi;

    @BindView(R.id.cl_file)
    public ConstraintLayout cl_file;
    @BindView(R.id.ct_public_private)
    public ConstraintLayout ct_public_private;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    @BindView(R.id.et_description_upload_question)
    public TextView et_description_upload_question;

    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView AVLoading;

    private UploadMessagePresenter uploadMessagePresenter;
    private String description;
    private ClsSharedPreference sharedPreference;
    /**
     * Holds this activity as the Context for toasts, preferences and intents.
     */
    private Context continst;

    /**
     * Product id from the launching intent's "product_uuid" extra; it is null if the extra is
     * missing and is passed on to the presenter as is.
     */
    private String shopProduct_uuid;
    private int kind = 1;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so that view inflation goes through its
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_question);
        continst = this;
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(continst);

        Global application = ((Global) getApplication());
        // Must run before the presenter is built on the next line, because the presenter receives
        // retrofitApi and would otherwise get null.
        application.getGitHubComponent().inject_Addcomment(this);

        uploadMessagePresenter = new UploadMessagePresenter(retrofitApi, this, this);

        tv_title.setText(R.string.insertcomment);
        cl_file.setVisibility(View.GONE);
        ct_public_private.setVisibility(View.GONE);

        shopProduct_uuid = getIntent().getStringExtra("product_uuid");
    }

    @Override
    public void Upload_Message(Ser_Upload_File ser_file) {

    }

    @OnClick(R.id.tv_submit)
    public void tv_submit() {

        description = et_description_upload_question.getText().toString();

        // Only an empty string is rejected; text made only of spaces passes this check and is
        // sent.
        if (description.length() == 0) {
            Toast.makeText(continst, "لطفا متن پیام خود را وارد نمایید", Toast.LENGTH_SHORT).show();

        } else {

            // Without a connection nothing is sent, and only a toast is shown.
            if (Global.NetworkConnection(continst)) {
                // Besides the user id, API token, text and product id, every other argument is a
                // fixed empty string or number.
                uploadMessagePresenter.Create_Message(sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                        description, "", "", ""
                        , "", shopProduct_uuid, "", 1, 1, "", 0);
            } else
                Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Runs on success. It sets the stored reload flag, opens Dialog_Ok with type 3 and finishes
     * this screen, so back navigation does not return to the filled form.
     */
    @Override
    public void Create_Message(Ser_Message_Store ser_message) {

        sharedPreference.setReload(true);

        Intent intent = new Intent(continst, Dialog_Ok.class);
        intent.putExtra("type", 3);
        startActivity(intent);

        finish();
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    /**
     * This screen never sends a file, and these upload hooks do nothing.
     */
    @Override
    public void showWait_upload() {

    }

    @Override
    public void removeWait_upload() {

    }

    @Override
    public void showWait_percent(int percent) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onFailure_upload(String t) {

    }

    @Override
    public void onServerFailure_upload(Ser_Upload_File response) {

    }

    @Override
    public void onFailure(String t) {

        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(Ser_Message_Store response) {


        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();

    }

    /**
     * Hides the submit button while a request runs, so it cannot be tapped again until removeWait
     * shows it.
     */
    @Override
    public void showWait() {
        AVLoading.setVisibility(View.VISIBLE);
        tv_submit.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWait() {
        AVLoading.setVisibility(View.INVISIBLE);
        tv_submit.setVisibility(View.VISIBLE);
    }

    /**
     * Closes the screen when a finish_Act_AddComment event arrives; the isFinishing check skips a
     * second finish if the screen is already closing.
     */
    @Override
    public void onMessageEvent(Object content) {
        super.onMessageEvent(content);

        if (content instanceof EventModel) {
            EventModel event = ((EventModel) content);
            if (event.getType().equals(EventModel.TYPE_MODEL.finish_Act_AddComment)) {
                if (!isFinishing())
                    finish();
            }
        }
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    /**
     * Even when the logout request fails, the local session is cleared and the app restarts at
     * Splash with its task cleared, the same as on success.
     */
    @Override
    public void onFailure_logout(String t) {
        sharedPreference.logoutUser();

        Intent i = new Intent(continst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(i);

        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        sharedPreference.logoutUser();

        Intent i = new Intent(continst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(i);

        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
        sharedPreference.logoutUser();

        Intent i = new Intent(continst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(i);

        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends the logout request, then clears the user and restarts at Splash without waiting for
     * the reply; FLAG_ACTIVITY_CLEAR_TASK removes every activity of the old task.
     */
    @Override
    public void SetLogOut() {

        uploadMessagePresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token()
                , Global.getDeviceId(continst), Global.getMacAddr(), Global.DIVICE_OS);

        sharedPreference.logoutUser();

        Intent i = new Intent(this, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(i);
        finish();
    }
}
