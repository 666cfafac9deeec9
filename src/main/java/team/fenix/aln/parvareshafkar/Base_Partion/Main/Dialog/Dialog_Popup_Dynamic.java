/*
 * Shows a popup described by a JSON string in the launching intent's "popup" extra, as a
 * full-width activity. onCreate inflates and binds the views, then initAction parses the JSON with
 * Gson into a PopupDialogObj held in the popup field. It fills the image, title, text and up to
 * two buttons, hiding any part the object leaves null. Each visible button gets a
 * DialogButtonClickListener that calls back through onAgreeClicked or onDisagreeClicked, which
 * pass that button's action type and value to LinkIntentProvider and close the activity.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.Dialog;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Activity.LinkIntentProvider;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.PopupDialogObj;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;

public class Dialog_Popup_Dynamic extends AppCompatActivity {
    @BindView(R.id.imgThumbnail)
    public ImageView imgThumbnail;
    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    @BindView(R.id.txtDescription)
    public TextView txtDescription;
    @BindView(R.id.tvAgree)
    public TextView tvAgree;
    @BindView(R.id.tvDisagree)
    public TextView tvDisagree;
    @BindView(R.id.cv_image)
    public View cv_image;
    private ClsSharedPreference sharedPreference;
    /**
     * Set once in initAction and read again by initAgree and initDisAgree when a button is
     * pressed.
     */
    private PopupDialogObj popup;
    private Context contInst;

    // Entry points used by DialogButtonClickListener for the agree and disagree buttons
    public static void onAgreeClicked(Dialog_Popup_Dynamic dynamic, View view) {
        dynamic.initAgree();
    }

    public static void onDisagreeClicked(Dialog_Popup_Dynamic dynamic, View view) {
        dynamic.initDisAgree();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context makes views inflated by this activity pass through ViewPump's
        // inflation interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_popup_dynamic);
        // Full width and only as tall as the content; a tap outside the window does not close it,
        // leaving the close icon, the buttons and back.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setFinishOnTouchOutside(false);

        contInst = this;

        // Binding must follow setContentView, and initAction must follow binding, because
        // initAction writes to the bound views.
        ButterKnife.bind(this);
        if (android.os.Build.VERSION.SDK_INT < 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }

        initAction();
    }

    private void initAction() {
        Bundle extras = getIntent().getExtras();
        String json = extras.getString("popup", "");
        Gson gson = new Gson();
        popup = gson.fromJson(json, PopupDialogObj.class);
        sharedPreference = new ClsSharedPreference(this);
        // With no file the image card is removed from the layout. Otherwise the cover path is
        // appended to the stored file base URL with nothing inserted between them, and the image
        // is shown with a placeholder while it loads.
        if (popup.getFile() == null) {
            cv_image.setVisibility(View.GONE);
        } else {
            cv_image.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(sharedPreference.get_file_url() + popup.getFile().getCover())
                    .placeholder(R.drawable.ic_placholder_large)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(imgThumbnail);
        }
        txtTitle.setText(popup.getDialog_title());
        txtDescription.setText(popup.getDialog_description());
        // A button is shown only when both the button object and its title exist; index 0 marks
        // agree and 1 marks disagree.
        if (popup.getDialog_button_agree() == null || popup.getDialog_button_agree().getTitle() == null)
            tvAgree.setVisibility(View.GONE);
        else {
            tvAgree.setText(popup.getDialog_button_agree().getTitle());
            tvAgree.setOnClickListener(new DialogButtonClickListener(this, 0));
        }
        if (popup.getDialog_button_disagree() == null || popup.getDialog_button_disagree().getTitle() == null)
            tvDisagree.setVisibility(View.GONE);
        else {
            tvDisagree.setText(popup.getDialog_button_disagree().getTitle());
            tvDisagree.setOnClickListener(new DialogButtonClickListener(this, 1));
        }

    }

    @OnClick(R.id.ivClose)
    public void ivClose() {
        finish();
    }

    private void initAgree() {
        // Sends the agree button's action type and value to LinkIntentProvider, then finishes so
        // the popup is closed.
        new LinkIntentProvider(this).link_intent(popup.getDialog_button_agree().getAction_type(),
                popup.getDialog_button_agree().getAction_value());
        finish();
    }

    private void initDisAgree() {
        new LinkIntentProvider(this).link_intent(popup.getDialog_button_disagree().getAction_type(),
                popup.getDialog_button_disagree().getAction_value());
        finish();
    }

}
