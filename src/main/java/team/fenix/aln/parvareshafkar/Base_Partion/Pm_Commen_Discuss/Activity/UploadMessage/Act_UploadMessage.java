/*
 * Lets a signed-in user compose and send a text, video/image or voice message tied to a product,
 * with an optional file uploaded first. The "type" extra decides the mode: text messages go
 * straight to UploadMessagePresenter.Create_Message, while media messages first pick a file
 * (document chooser) or record one (Act_Record_Voice_New), then upload it through the presenter.
 * The presenter reports back through the UploadMessageView callbacks here: showWait_upload,
 * showWait_percent, then Upload_Message, which sends the message with the returned file_uuid, and
 * finally Create_Message with the server's answer. The uploadingFile flag is the shared state that
 * gates back navigation, file picking, deleting and resubmitting while a transfer runs.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;

import javax.inject.Inject;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.EventModel;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.Act_Record_Voice_New;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Ok;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Upload_File;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Component.BaseActivity;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Dialog_Custom;
import team.fenix.aln.parvareshafkar.Component.FileUtils;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

/**
 * Acts as both the view for UploadMessagePresenter and the UnauthorizedView, so server replies and
 * forced logouts all land in this activity on its callbacks.
 */
public class Act_UploadMessage extends BaseActivity implements UploadMessageView, UnauthorizedView {
    /**
     * Filled by the dependency graph in onCreate before the presenter is built, so it must not be
     * read earlier.
     */
    @Inject
    public RetrofitApiInterface retrofitApi;
    /**
     * Holds the activity itself once onCreate runs; used as the Context for toasts, dialogs and
     * drawables.
     */
    private Context continst;
    private String description;
    private Dialog_Custom Dialog_CustomeInst;
    /**
     * Sent as the message's public/private value, 1 when sw_public is checked and 0 otherwise,
     * computed in validation and reused later by Upload_Message.
     */
    private int kind = 1;
    @BindView(R.id.rl_upload)
    public RelativeLayout rl_upload;
    @BindView(R.id.ct_public_private)
    public ConstraintLayout ct_public_private;
    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView AVLoading;
    @BindView(R.id.rlBgUpload)
    public RelativeLayout rlBgUpload;
    @BindView(R.id.clRoot)
    public ConstraintLayout clRoot;
    /**
     * Slide animations, 120 px down to 0 and 0 to 120 px down, each lasting 500 ms, built in
     * onCreate.
     */
    private Animation animationGoTop;
    private Animation animationGoBottom;
    @BindView(R.id.cl_file)
    public ConstraintLayout cl_file;
    @BindView(R.id.delete_file)
    public TextView delete_file;
    private ClsSharedPreference sharedPreference;
    private UploadMessagePresenter uploadMessagePresenter;
    /**
     * Last upload percentage handed to showWait_percent; only stored, the progress bar gets the
     * same value directly.
     */
    private int percent;
    @BindView(R.id.sw_public_private)
    public
    Switch sw_public;
    @BindView(R.id.et_description_upload_question)
    public
    EditText et_description;
    @BindView(R.id.iv_media_question)
    public
    ImageView iv_media;
    @BindView(R.id.tv_warn_upload_file_question)
    public
    TextView tv_warn_upload;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    @BindView(R.id.tv_size_file)
    public TextView tv_size_file;
    @BindView(R.id.tv_progress_percentage)
    public TextView tv_progress_percentage;
    @BindView(R.id.progressView_horizontal)
    public ProgressBar progressView_horizontal;
    @BindView(R.id.pv_uploadImage)
    public ProgressView pv_uploadImage;
    @BindView(R.id.tv_title)
    public TextView tv_title_toolbar;
    /**
     * Product kind from the launching intent, 0 when absent; value 2 switches the labels to
     * question wording and makes a successful send open Dialog_Ok instead of finishing.
     */
    private int type_product;
    /**
     * Message mode from the intent: "text", "video" or "voice"; any other value leaves the screen
     * in its layout defaults and makes validation take the media path.
     */
    private String type;
    private String product_uuid;
    /**
     * Server id of the uploaded file; set to an empty string for text messages and to the upload
     * reply's id for media messages.
     */
    private String file_uuid;
    /**
     * Permission request codes must differ from each other so onRequestPermissionsResult can tell
     * which toast to show.
     */
    private final int PERMISSION_WRITE_REQUEST_CODE = 1;
    private final int PERMISSION_READ_REQUEST_CODE = 2;
    private static final int PERMISSION_REQUEST_PARTIAL_WAKE_LOCK = 3;
    private static final int FILE_SELECT_CODE = 0;
    /**
     * True from showWait_upload until removeWait_upload or cancelUpload; while true, back asks for
     * confirmation and picking, deleting or resubmitting is refused.
     */
    public boolean uploadingFile = false;
    private CharSequence delete_file_label;
    /**
     * Human-readable size string returned by the voice recorder, shown as-is in the label.
     */
    private String size_voice;
    /**
     * File size in bytes of the latest pick or recording; 0 until one is made.
     */
    private long sizeFile = 0;
    /**
     * Content Uri of a picked image/video; when set it takes precedence over myUriImage in
     * validation.
     */
    private Uri uriFile = null;
    /**
     * Uri of the recorded voice file, parsed from the recorder result; uploaded only when uriFile
     * is null.
     */
    private Uri myUriImage = null;

    /**
     * Toolbar back button; same behaviour as onBackPressed so an upload in progress is never
     * abandoned without confirmation.
     */
    @OnClick(R.id.iv_back)
    public void iv_back() {
        if (uploadingFile) {
            showdialog();
        } else {
            finish();
            overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        }
    }

    /**
     * Tapping the media icon starts recording or picking according to the current mode.
     */
    @OnClick({R.id.iv_media_question})
    public void IvClicked() {
        TypeQuestion(type);
    }


    /**
     * One button with two roles: before an upload it removes the chosen file, during an upload
     * (showWait_upload relabels it) it cancels the transfer.
     */
    @OnClick({R.id.delete_file})
    public void onClickdelete_file(View view) {
        if (!uploadingFile) {
            dialog_deleteFile();
        } else {
            dialogCancelUpload();
        }
    }

    /**
     * Request code for Act_Record_Voice_New; its result is read in the FILE_voice branch of
     * onActivityResult.
     */
    private static final int FILE_voice = 5;

    /**
     * Only "voice" and "video" react; for "text" or any other mode a tap does nothing, and during
     * an upload a toast tells the user to wait.
     */
    private void TypeQuestion(String type) {
        if (!uploadingFile) {
            switch (type) {
                case "voice":
                    startActivityForResult(new Intent(Act_UploadMessage.this, Act_Record_Voice_New.class), FILE_voice);
                    break;
                case "video":
                    showFileChooser();

                    break;
            }
        } else {
            Toast.makeText(continst, "در حال آپلود . منتظر بمانید", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Cancel icon always asks for confirmation before cancelUpload runs.
     */
    @OnClick({R.id.iv_cancel_upload})
    public void onClickIvCancel_upload(View view) {
        dialogCancelUpload();
    }

    /**
     * Stops the presenter's work through onDestroy, clears both selected Uris and returns the file
     * box to its empty dashed state; the flag is reset here because removeWait_upload may never be
     * called after a cancel.
     */
    private void cancelUpload() {
        uploadMessagePresenter.onDestroy();
        uploadingFile = false;
        if (delete_file_label != null) delete_file.setText(delete_file_label);
        uriFile = null;
        myUriImage = null;
        rl_upload.setVisibility(View.GONE);
        rl_upload.startAnimation(animationGoBottom);
        progressView_horizontal.setVisibility(View.GONE);
        iv_media.setVisibility(View.VISIBLE);
        tv_warn_upload.setVisibility(View.VISIBLE);
        delete_file.setVisibility(View.GONE);
        tv_warn_upload.setText("فایل مورد نظر خود را آپلود نمایید");
        iv_media.setImageDrawable(AppCompatResources.getDrawable(continst, R.drawable.ic_upload_file_gray_42dp));
        cl_file.setBackground(getResources().getDrawable(R.drawable.shape_border_dashline));
    }

    /**
     * Each check compares the current grant state only; it does not prompt the user.
     */
    private boolean checkPermissionReadEx() {
        return ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkPermissionWakeLock() {
        return ContextCompat.checkSelfPermission(this,
                Manifest.permission.WAKE_LOCK) ==
                PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkPermissionWriteEx() {
        return ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Shows the size limit from preferences divided by 1000 with integer division, so a stored
     * limit of 20500 shows 20; the limit is compared against bytes/1000 elsewhere, so it is held
     * in thousands of bytes.
     */
    private void checkTypeOfQuestion(final String type) {
        tv_size_file.setHint("حداکثر حجم فایل انتخابی : " + sharedPreference.get_max_size_upload() / 1000 + " مگابایت");
        switch (type) {
            case "video":
                this.tv_title_toolbar.setText("ثبت پیام تصویری");
                tv_warn_upload.setText("فایل مورد نظر خود را آپلود نمایید");
                iv_media.setImageDrawable(AppCompatResources.getDrawable(continst, R.drawable.ic_upload_file_gray_42dp));
                break;
            case "voice":
                this.tv_title_toolbar.setText("ثبت پیام صوتی");
                tv_warn_upload.setText("فایل مورد نظر خود را آپلود نمایید");
                iv_media.setImageDrawable(AppCompatResources.getDrawable(continst, R.drawable.ic_upload_file_gray_42dp));
                break;
            // Text messages need no file, so the whole file box is hidden.
            case "text":
                this.tv_title_toolbar.setText("ثبت پیام متنی");
                cl_file.setVisibility(View.GONE);
                break;
        }
    }

    public Act_UploadMessage() {
    }

    /**
     * Resets the file box to its empty state, clears both Uris and calls the presenter's
     * onDestroy, so the next submit reports that no file is selected.
     */
    private void deletefile() {
        delete_file.setVisibility(View.GONE);
        tv_size_file.setVisibility(View.VISIBLE);
        tv_size_file.setHint("حداکثر حجم فایل انتخابی : " + sharedPreference.get_max_size_upload() / 1000 + " مگابایت");
        cl_file.setBackground(getResources().getDrawable(R.drawable.shape_border_dashline));
        uploadMessagePresenter.onDestroy();
        tv_warn_upload.setText("فایل مورد نظر خود را آپلود نمایید");
        tv_warn_upload.setTextColor(getResources().getColor(R.color.gray_afafaf));
        iv_media.setImageDrawable(AppCompatResources.getDrawable(continst, R.drawable.ic_upload_file_gray_42dp));
        uriFile = null;
        myUriImage = null;

        uploadMessagePresenter.onDestroy();

    }

    /**
     * Confirmation dialog; only the positive button calls deletefile, and both buttons dismiss the
     * shared dialog field first.
     */
    private void dialog_deleteFile() {
        Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
                deletefile();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setMessag("آیا مایل به حذف فایل هستید ؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("حذف فایل");
        Dialog_CustomeInst.setCancelText("خیر");
        Dialog_CustomeInst.show();
    }

    /**
     * Confirmation before cancelling an in-progress upload; the dialog instance replaces any
     * previous one held in Dialog_CustomeInst.
     */
    private void dialogCancelUpload() {
        Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
                cancelUpload();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setMessag("آیا مایل به لغو آپلود هستید ؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("لغو آپلود");
        Dialog_CustomeInst.setCancelText("نه ادامه میدهم");
        Dialog_CustomeInst.show();

    }

    /**
     * Each request uses its own code, matching a case in onRequestPermissionsResult.
     */
    private void requestPermissionReadEx() {
        ActivityCompat.requestPermissions(this, new
                        String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                PERMISSION_READ_REQUEST_CODE);
    }

    private void requestPermissionWakeLock() {
        ActivityCompat.requestPermissions(this, new
                        String[]{Manifest.permission.WAKE_LOCK},
                PERMISSION_REQUEST_PARTIAL_WAKE_LOCK);
    }

    private void requestPermissionWriteEx() {
        ActivityCompat.requestPermissions(this, new
                        String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                PERMISSION_WRITE_REQUEST_CODE);
    }

    /**
     * Opens the system document picker for images and videos once permissions and network allow.
     */
    private void showFileChooser() {

        // Permissions are requested one at a time in the order wake lock, read, write, and only
        // when Global.checkNotNeedPermissionStorage() is false; after a request the chooser is not
        // opened, so the user must tap again once the grant arrives.
        if (!Global.checkNotNeedPermissionStorage() && !checkPermissionWakeLock()) {
            requestPermissionWakeLock();
        } else if (!Global.checkNotNeedPermissionStorage() && !checkPermissionReadEx()) {
            requestPermissionReadEx();
        } else if (!Global.checkNotNeedPermissionStorage() && !checkPermissionWriteEx()) {
            requestPermissionWriteEx();
        } else {
            if (Global.NetworkConnection(continst)) {
                Intent intent_upload = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent_upload.addCategory(Intent.CATEGORY_OPENABLE);
                intent_upload.setType("image/*");
                String[] mimetypes = {"image/*", "video/*"};
                intent_upload.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
                try {
                    startActivityForResult(
                            Intent.createChooser(intent_upload, "فایلی را انتخاب کنید"),
                            FILE_SELECT_CODE);
                } catch (ActivityNotFoundException ex) {
                    // Shown when no app on the device can handle the document picker intent.
                    Snackbar.make(findViewById(R.id.root), "لطفا یک نرم افزار مدیریت فایل نصب کنید.", Snackbar.LENGTH_SHORT).show();
                }
            } else {
                Snackbar.make(findViewById(R.id.root), "اینترنت خود را چک کنید!", Snackbar.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Back-press confirmation during an upload; confirming cancels the upload and then closes the
     * screen with the scale animation.
     */
    private void showdialog() {
        Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
                cancelUpload();
                finish();
                overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setMessag("آیا مایل به لغو آپلود هستید ؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("لغو آپلود");
        Dialog_CustomeInst.setCancelText("نه ادامه میدهم");
        Dialog_CustomeInst.show();
    }

    /**
     * Wraps the base context with ViewPump so its view inflation interceptors apply to this
     * activity's layouts.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        if (uploadingFile) {
            showdialog();
        } else {
            finish();
            overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        }
    }

    /**
     * Order matters: the layout must be set before ButterKnife binds views, and injection must run
     * before the presenter is built because the presenter receives retrofitApi.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_upload_question);
        ((Global) getApplication()).getGitHubComponent().inject_upload_question(this);
        // Binding happens after setContentView so every @BindView field finds its view; continst
        // and the preferences are set before any method that uses them.
        ButterKnife.bind(this);
        continst = this;
        sharedPreference = new ClsSharedPreference(this);
        this.uploadMessagePresenter = new UploadMessagePresenter(this.retrofitApi, this, this);

        animationGoTop = new TranslateAnimation(
                0.0f, 0.0f, 120.0f, 0.0f);
        animationGoTop.setDuration(500);
        animationGoBottom = new TranslateAnimation(
                0.0f, 0.0f, 0.0f, 120);
        animationGoBottom.setDuration(500);

        // The launching intent must carry extras; "type" and "product_uuid" are read without
        // defaults and "type" is used later in switch statements and equals calls.
        Bundle bundle = this.getIntent().getExtras();
        this.type_product = bundle.getInt("type_product", 0);
        this.type = bundle.getString("type");
        this.product_uuid = bundle.getString("product_uuid");
        // Both branches hide the public/private switch, so kind always follows the switch's
        // initial checked state; only the button text and description hint differ.
        if (type_product == 2) {
            ct_public_private.setVisibility(View.GONE);
            tv_submit.setText(R.string.questiontext);
            et_description.setHint(R.string.sabtsoal);
        } else {
            ct_public_private.setVisibility(View.GONE);
            tv_submit.setText(R.string.sendcomment);
            et_description.setHint(R.string.sabtcomment);
        }
        checkTypeOfQuestion(this.type);
    }

    /**
     * Results other than RESULT_OK, such as a cancelled picker or recorder, are ignored and leave
     * the current selection unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case FILE_SELECT_CODE:
                    ContentResolver cr = getContentResolver();
                    // A picker result without a Uri shows the pick error and keeps any earlier
                    // selection.
                    if (data == null || data.getData() == null) {
                        Snackbar.make(findViewById(R.id.root), getResources().getString(R.string.pick_error), Snackbar.LENGTH_SHORT).show();
                    } else {
                        // Clearing uriFile before checking means a rejected pick also drops a
                        // previously accepted file.
                        uriFile = null;
                        tv_warn_upload.setText("فایل خود را وارد نمایید");
                        Uri uri = data.getData();
                        // A null MIME type from the ContentResolver is treated as an unsupported
                        // format.
                        String mime = cr.getType(uri);
                        if (mime != null) {
                            // The Uri is turned into a filesystem path through FileUtils so
                            // File.length() can give the size in bytes; the "" prefix turns a null
                            // path into the string "null".
                            File file = new File("" + FileUtils.getPath(continst, uri));
                            sizeFile = file.length();
                            // Only the "video" mode validates picked files; picks in any other
                            // mode leave uriFile null.
                            switch (type) {
                                case "video": {
                                    if (mime.contains("video") || mime.contains("image")) {
                                        // Bytes are divided by 1000 with integer division and must
                                        // be strictly below the limit: with a limit of 20000,
                                        // 19,999,999 bytes gives 19999 and is accepted, while
                                        // 20,000,999 bytes gives 20000 and is rejected.
                                        if (sharedPreference.get_max_size_upload() > file.length() / 1000) {
                                            uriFile = uri;
                                            tv_warn_upload.setTextColor(getResources().getColor(R.color.gray_a3a3a3));
                                            iv_media.setImageDrawable(AppCompatResources.getDrawable(continst, R.drawable.ic_added_file));
                                            cl_file.setBackground(getResources().getDrawable(R.drawable.shape_border_dashlinered));
                                            delete_file.setVisibility(View.VISIBLE);
                                            tv_warn_upload.setText(file.getName() + "\n حجم فایل : " + Global.humanReadableByteCount(file.length(), false));
                                            tv_warn_upload.setVisibility(View.VISIBLE);
                                            tv_size_file.setVisibility(View.GONE);
                                            iv_media.setVisibility(View.VISIBLE);
                                            progressView_horizontal.setVisibility(View.GONE);


                                        } else {
                                            Snackbar.make(findViewById(R.id.root), getResources().getString(R.string.max_size_error), Snackbar.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Snackbar.make(findViewById(R.id.root), "نوع فایل انتخاب شده باید عکسی یا تصویری باشد.", Snackbar.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        } else {
                            Snackbar.make(findViewById(R.id.root), getResources().getString(R.string.error_format), Snackbar.LENGTH_SHORT).show();
                        }
                    }
                    break;

                // The recorder returns its size label, byte count and file Uri as intent extras
                // named "size_voice", "size" and "myUriVoice".
                case FILE_voice:
                    size_voice = data.getStringExtra("size_voice");
                    sizeFile = data.getLongExtra("size", 0);
                    myUriImage = Uri.parse(data.getStringExtra("myUriVoice"));
                    cl_file.setBackground(getResources().getDrawable(R.drawable.shape_border_dashlinered));
                    delete_file.setVisibility(View.VISIBLE);

                    // Same size rule as for picked files; a recording over the limit is dropped and
                    // the size error shown.
                    if (sharedPreference.get_max_size_upload() > sizeFile / 1000) {
                        tv_warn_upload.setTextColor(getResources().getColor(R.color.gray_a3a3a3));
                        tv_warn_upload.setText("حجم فایل : " + size_voice);
                        tv_size_file.setVisibility(View.GONE);
                        tv_warn_upload.setText("نام فایل : my_voice" + "\n حجم فایل : " + size_voice);
                        iv_media.setImageDrawable(AppCompatResources.getDrawable(continst, R.drawable.ic_addedvoice_file));

                    } else {
                        myUriImage = null;
                        Snackbar.make(findViewById(R.id.root), getResources().getString(R.string.max_size_error), Snackbar.LENGTH_SHORT).show();
                    }
                    break;

            }
        }
    }

    /**
     * All message-send failures show the same generic server-error toast; the message text is not
     * shown.
     */
    @Override
    public void onFailure(String message) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();

    }

    /**
     * Resets the progress bar to 0 so the next attempt starts from empty.
     */
    @Override
    public void onFailure_upload(String message) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
        progressView_horizontal.setProgress(0);
    }

    /**
     * An unauthorized reply signs the user out locally and restarts at Splash; NEW_TASK with
     * CLEAR_TASK empties the back stack so this screen cannot be returned to.
     */
    @Override
    public void onFailure_logout(String message) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * Reads the form and routes it: text mode sends directly, media modes upload the file first
     * and leave the send to Upload_Message.
     */
    private void validation() {

        description = et_description.getText().toString();
        // kind is stored on the activity because Upload_Message, called after the upload finishes,
        // reuses it.
        if (sw_public.isChecked()) {
            this.kind = 1;
        } else {
            this.kind = 0;
        }

        // A text message needs a non-empty description; it is sent with an empty title and
        // file_uuid.
        if (type.equals("text")) {
            if (description.length() == 0) {
                Toast.makeText(this.continst, "لطفا متن پیام خود را وارد نمایید", Toast.LENGTH_SHORT).show();
            } else {
                String title = "";
                file_uuid = "";
                if (Global.NetworkConnection(this.continst)) {
                    this.uploadMessagePresenter.Create_Message(this.sharedPreference.get_uuid(), this.sharedPreference.get_api_token(), this.description, title, this.file_uuid, "", this.product_uuid, "", "", this.kind, this.type_product, "", 0);
                } else {
                    Toast.makeText(this.continst, R.string.check_net, Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            // A second submit during an upload is refused so only one transfer runs at a time.
            if (!uploadingFile) {
                // A picked image/video is uploaded with kind "video"; the recorded voice is used
                // only when nothing was picked.
                if (uriFile != null) {
                    if (Global.NetworkConnection(this.continst)) {
                        uploadMessagePresenter.uploadFile(
                                sharedPreference.get_api_token(),
                                sharedPreference.get_uuid(),
                                uriFile,
                                "video",
                                "message", Global.DIVICE_OS);
                    } else {
                        Toast.makeText(this.continst, R.string.check_net, Toast.LENGTH_SHORT).show();
                    }
                } else if (myUriImage == null) {
                    Toast.makeText(continst, "فایل مورد نظر خود را انتخاب نمایید", Toast.LENGTH_SHORT).show();
                } else {
                    if (Global.NetworkConnection(this.continst)) {
                        uploadMessagePresenter.uploadFile(
                                sharedPreference.get_api_token(),
                                sharedPreference.get_uuid(),
                                myUriImage,
                                "voice",
                                "message", Global.DIVICE_OS);
                    } else {
                        Toast.makeText(this.continst, R.string.check_net, Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                Toast.makeText(continst, "در حال آپلود . منتظر بمانید", Toast.LENGTH_SHORT).show();
            }
        }


    }

    /**
     * Submit button entry point; all checks live in validation.
     */
    @OnClick(R.id.rlSubmit)
    public void rlSubmit() {
        validation();

    }

    /**
     * Hides the loading indicator and brings the submit label back, undoing showWait.
     */
    @Override
    public void removeWait() {
        this.AVLoading.setVisibility(View.INVISIBLE);
        this.tv_submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait_logout() {

    }

    /**
     * Clears the upload flag and restores the delete button's label; the progress bar and the
     * other labels keep their last state.
     */
    @Override
    public void removeWait_upload() {
        uploadingFile = false;
        if (delete_file_label != null) delete_file.setText(delete_file_label);
    }


    /**
     * Swaps the submit label for the loading indicator while a message request runs.
     */
    @Override
    public void showWait() {
        this.AVLoading.setVisibility(View.VISIBLE);
        this.tv_submit.setVisibility(View.INVISIBLE);

    }

    @Override
    public void showWait_logout() {

    }

    /**
     * Percent goes straight to the horizontal progress bar, whose range comes from the layout.
     */
    @Override
    public void showWait_percent(int percent) {
        this.percent = percent;
        progressView_horizontal.setProgress(percent);
    }

    /**
     * Switches the file box into upload mode: shows the bar at 0, hides the icon and label, and
     * relabels the delete button as cancel so onClickdelete_file routes to dialogCancelUpload.
     */
    @Override
    public void showWait_upload() {
        Toast.makeText(continst, "در انتظار آپلود", Toast.LENGTH_SHORT).show();
        if (!uploadingFile) delete_file_label = delete_file.getText();
        uploadingFile = true;
        progressView_horizontal.setVisibility(View.VISIBLE);
        progressView_horizontal.setProgress(0);
        iv_media.setVisibility(View.GONE);
        tv_warn_upload.setVisibility(View.GONE);
        delete_file.setVisibility(View.VISIBLE);
        delete_file.setText("لغو بارگذاری");
    }

    /**
     * A completed logout reply clears the session and restarts the app at Splash with a fresh
     * task.
     */
    @Override
    public void Responce_logout(Ser_Status_Change ser_status_change) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * On success the reload flag is set in preferences; on failure the server text is shown only
     * when present.
     */
    @Override
    public void Create_Message(Ser_Message_Store message) {
        if (message.isStatus()) {
            tv_size_file.setVisibility(View.GONE);
            sharedPreference.setReload(true);
            // For type_product 2 a Dialog_Ok screen with type 1 opens and this activity stays
            // open; an EventModel of type finish_Act_UploadMessage delivered to onMessageEvent
            // closes it.
            if (type_product == 2) {
                Intent intent = new Intent(continst, Dialog_Ok.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            } else {
                Toast.makeText(continst, "" + message.getMessage(), Toast.LENGTH_SHORT).show();
                this.finish();
            }

        } else {
            if (message.getMessage() != null) {
                Toast.makeText(continst, "" + message.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Second step of a media send: once the file is stored, the message is created with the
     * returned file id.
     */
    @Override
    public void Upload_Message(Ser_Upload_File upload_file) {
        // The id is stored before the status check, so a failed reply still overwrites file_uuid.
        this.file_uuid = upload_file.getFile_uuid();
        // The description is read again because the user may edit it while the upload runs; kind
        // keeps the value from validation.
        description = et_description.getText().toString();
        if (upload_file.isStatus()) {
            uploadMessagePresenter.Create_Message(this.sharedPreference.get_uuid(), this.sharedPreference.get_api_token(), this.description, "", this.file_uuid, "", this.product_uuid, "", "", this.kind, this.type_product, "", 0);

        } else {
            progressView_horizontal.setProgress(0);
            Toast.makeText(this.continst, "خطا در اپلود فایل", Toast.LENGTH_SHORT).show();
        }
        tv_size_file.setVisibility(View.GONE);
    }

    @Override
    public void onServerFailure_upload(Ser_Upload_File jsonResponse) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        progressView_horizontal.setProgress(0);
    }

    /**
     * Sets the round progress view to full when the presenter reports completion.
     */
    @Override
    public void onFinish() {
        pv_uploadImage.setProgress(100);
    }

    /**
     * Sends the logout request and then immediately clears the session and opens Splash without
     * waiting for the reply; the task is cleared and this activity finished.
     */
    @Override
    public void SetLogOut() {
        uploadMessagePresenter.Logout(this.sharedPreference.get_uuid(), this.sharedPreference.get_api_token(), Global.getDeviceId(continst), Global.getMacAddr(), Global.DIVICE_OS);
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    /**
     * Send replies the server marks as failed get a fixed toast; the reply body is not shown.
     */
    @Override
    public void onServerFailure(Ser_Message_Store jsonResponse) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change jsonResponse) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * The base class handles the event first; this screen then closes itself on
     * finish_Act_UploadMessage unless it is already finishing.
     */
    @Override
    public void onMessageEvent(Object object) {
        super.onMessageEvent(object);
        if (object instanceof EventModel) {
            if (((EventModel) object).getType().equals(EventModel.TYPE_MODEL.finish_Act_UploadMessage)) {
                if (!this.isFinishing()) {
                    this.finish();
                }
            }
        }
    }

    /**
     * Grants and denials only produce a toast; the picker is not reopened, so showFileChooser must
     * be triggered again after granting.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_WRITE_REQUEST_CODE: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(continst, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(continst, "دسترسی به نوشتن بر روی کارت حافظه برای برنامه نیاز است", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case PERMISSION_READ_REQUEST_CODE: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(continst, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(continst, "دسترسی به خواندن محتوا از کارت حافظه برای برنامه نیاز است", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // The wake lock case is the last in the switch, so it needs no break.
            case PERMISSION_REQUEST_PARTIAL_WAKE_LOCK: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(continst, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(continst, "دسترسی WAKE_LOCK برای برنامه نیاز است", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
