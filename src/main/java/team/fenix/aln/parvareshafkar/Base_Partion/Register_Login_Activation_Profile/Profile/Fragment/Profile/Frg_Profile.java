/*
 * Displays the signed-in user's profile and manages its avatar. onCreateView binds the views,
 * builds a ProfilePresenter with this fragment as both callback views, and requests the profile;
 * the reply fills the labels and copies name, gender, wallet and avatar into ClsSharedPreference.
 * Presenter callbacks come in families named by suffix: _show for loading, _upload and _delete for
 * the avatar, and _logout for ending the session, each switching panels, toasts or stored state.
 * The uploadingFile flag and the type field are shared state: the first blocks a second image pick
 * while an upload runs, and the second records whether an avatar is known and steers cancelUpload.
 * Taps open other screens or forward download and payment actions to the host through OnListener.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.lzyzsd.circleprogress.CircleProgress;
import com.rey.material.widget.ProgressView;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import pl.aprilapps.easyphotopicker.EasyImage;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.ChangePass.Act_ChangePass;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Dialog.BottomSheet_Import_Loader;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Model.Ser_Delete_Image;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Show;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Upload_Image;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.ProfileEdit.Activity_EditProfile;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Model.Obj_Configs;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Splash;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Activity.MyTrians.Act_MyTrains;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Dialog_Custom;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Network.RetrofitApiInterface;
import team.fenix.aln.parvareshafkar.Srtuctures.UnauthorizedView;

/**
 * Serves as both the ProfileView and the UnauthorizedView the presenter reports to; every BindView
 * field below is null until ButterKnife.bind runs in onCreateView.
 */
public class Frg_Profile extends Fragment implements
            ProfileView,UnauthorizedView {

    @BindView(R.id.iv_user)
    public ImageView ivProfile;
    @BindView(R.id.iv_delete_pic)
    public ImageView iv_delete_pic;
    @BindView(R.id.iv_insert_pic)
    public ImageView iv_insert_pic;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_nationalCode)
    public TextView tv_nationalCode;
    @BindView(R.id.tv_reagent_code)
    public TextView tv_reagent_code;
    @BindView(R.id.tv_phone)
    public TextView tv_phone;

    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rl_main)
    public LinearLayout cl_main;
    @BindView(R.id.pv_uploadImage)
    public ProgressView pv_uploadImage;
    @BindView(R.id.cp_progress)
    public CircleProgress cp_progress;
    @BindView(R.id.tv_progress_percentage)
    public TextView tv_progress_percentage;
    @BindView(R.id.rlBgUpload)
    public RelativeLayout rlBgUpload;
    @BindView(R.id.rl_upload)
    public RelativeLayout rl_upload;

    /**
     * Filled by the inject_profile call in onCreateView, which must run before the presenter is
     * built because the presenter receives this reference.
     */
    @Inject
    public RetrofitApiInterface retrofitApi;
    private ClsSharedPreference sharedPreference;

    /**
     * True from showWait_upload until removeWait_upload, an upload failure or cancelUpload; while
     * it is true, getImageforUpload refuses to open the picker.
     */
    private boolean uploadingFile = false;
    //دسترسی
    private final int PERMISSION_WRITE_REQUEST_CODE = 1;
    private final int PERMISSION_READ_REQUEST_CODE = 2;
    private final int PERMISSION_CAMERA = 3;
    /**
     * The host activity, assigned in onCreateView; toasts, Glide, permission checks and Splash
     * intents all use it, so these callbacks depend on onCreateView having run.
     */
    private FragmentActivity context;
    private View view;
    private ProfilePresenter act_profilePresenter;
    public OnListener onListener;
    private Dialog_Custom Dialog_CustomeInst;
    /**
     * Set to 1 when an avatar is known from the profile reply or a successful upload, and to 0
     * when there is none or the upload returned error code 1, 2 or 3; cancelUpload branches on it.
     */
    private int type = 0;
    private List<Obj_Configs> configs;

    private Animation animationGoTop;
    private Animation animationGoBottom;

    /**
     * The host must call this before the download or payment views are tapped, since those clicks
     * call onListener without a null check.
     */
    public void setOnListener(OnListener onListener) {
        this.onListener = onListener;
    }

    /**
     * Attaches an empty argument Bundle; nothing in this fragment reads arguments back.
     */
    public static Frg_Profile newInstance() {
        Bundle args = new Bundle();
        Frg_Profile fragment = new Frg_Profile();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Clears uploadingFile so the user can pick another image after a server-side failure.
     */
    @Override
    public void onServerFailure_upload(Ser_User_Upload_Image ser_user_upload_image) {
        Toast.makeText(context, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_LONG).show();
        uploadingFile = false;
    }

    @Override
    public void GetProfile_upload(Ser_User_Upload_Image ser_user_upload_image) {
        // Marks the profile as loaded in preferences before the result is checked, so this flag is
        // set even when the upload is rejected.
        sharedPreference.set_frg_profile(true);
        // A non-null path means the server accepted the file; the path is stored through both
        // SetPathFile and SetPhotProfile, and the image URL is get_file_url() followed by that
        // path.
        if (ser_user_upload_image.getPath() != null) {
            type = 1;
            sharedPreference.SetPathFile(ser_user_upload_image.getPath());
            sharedPreference.SetPhotProfile(ser_user_upload_image.getPath());
            iv_delete_pic.setVisibility(View.VISIBLE);
            iv_insert_pic.setVisibility(View.GONE);
            // Glide skips both its disk and memory caches here, so the new avatar is fetched even
            // if its URL matches one loaded earlier.
            Glide.with(context).load(sharedPreference.get_file_url() + sharedPreference.getPathFile()).diskCacheStrategy(DiskCacheStrategy.NONE).circleCrop().skipMemoryCache(true).placeholder(R.drawable.ic_profile).dontAnimate().into(ivProfile);
        } else {
            // Rejections carry error code 1, 2 or 3, each with its own toast and type reset to 0;
            // any other code leaves the screen and type unchanged.
            if (ser_user_upload_image.getError_code().equals("1")) {
                Toast.makeText(context, "حجم عکس انتخابی بالا است", Toast.LENGTH_SHORT).show();
                type = 0;
            } else if (ser_user_upload_image.getError_code().equals("2")) {
                Toast.makeText(context, "پسوند فایل انتخاب شده صحیح نمی باشد", Toast.LENGTH_SHORT).show();
                type = 0;
            } else if (ser_user_upload_image.getError_code().equals("3")) {
                Toast.makeText(context, "تصویری انتخاب نشد", Toast.LENGTH_SHORT).show();
                type = 0;
            }
        }
    }

    @Override
    public void removeWait_upload() {
        // Hides the progress ring and allows picking again; pairs with showWait_upload.
        uploadingFile = false;
        cp_progress.setVisibility(View.GONE);
    }

    @Override
    public void showWait_upload() {
        Toast.makeText(context, "در انتظار اپلود", Toast.LENGTH_SHORT).show();
        // Blocks getImageforUpload and shows the ring that showWait_percent then fills.
        uploadingFile = true;
        cp_progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure_upload(String t) {
        Toast.makeText(context, getResources().getString(R.string.errorserver), Toast.LENGTH_LONG).show();
        uploadingFile = false;
    }

    @Override
    public void showWait_show() {
        // Only the loading panel is visible while the profile request runs; the main content,
        // retry and no-network panels are hidden.
        rlNoWifi.setVisibility(View.GONE);
        cl_main.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void removeWait_show() {
        // Reveals the main content and hides all three status panels.
        rlNoWifi.setVisibility(View.GONE);
        cl_main.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    /**
     * Copies the profile reply into the labels and preferences, then marks the profile as loaded.
     */
    @Override
    public void GetProfile_show(Ser_User_Show ser_user_show) {

        //حجم مجاز آپلود
        sharedPreference.set_max_size_upload(ser_user_show.getMax_upload_size());

        //تعیین جنسیت
        try {
            // A non-numeric gender throws and is swallowed, leaving the previously stored gender
            // unchanged; the title test below still uses the raw string.
            int gender = Integer.parseInt(ser_user_show.getData().getGender());
            sharedPreference.setgender(gender);
        } catch (Exception e) {
        }
        //نام
        if (!(ser_user_show.getData().getName().isEmpty() && ser_user_show.getData().getFamily().isEmpty())) {
            // The name is shown unless both parts are empty. With only a family name, for example
            // name "" and family "X", the label becomes the title, two spaces and X. Gender string
            // "1" selects the first title, and any other value selects the second.
            if (ser_user_show.getData().getGender().equals("1"))
                tv_name.setText("خانم " + ser_user_show.getData().getName() + " " + ser_user_show.getData().getFamily());
            else
                tv_name.setText("آقای " + ser_user_show.getData().getName() + " " + ser_user_show.getData().getFamily());
        } else
            tv_name.setText("");
        //کدملی
        sharedPreference.updateUser(ser_user_show.getData().getName(), ser_user_show.getData().getFamily(), ser_user_show.getData().getNational_code());

        //شماره موبایل
        tv_phone.setText("" + ser_user_show.getData().getTel());

        //کد معرف
        tv_reagent_code.setText((ser_user_show.getData().getReagentCode()));

        //کیف پول
        sharedPreference.setWallet(ser_user_show.getData().getWallet());

        //عکس پروفایل
        if (ser_user_show.getData().getAvatar() != null && !ser_user_show.getData().getAvatar().equals("")) {
            // A non-null, non-empty avatar path shows the delete button and loads the image with
            // full disk caching; otherwise the stored path and photo are cleared and type falls to
            // 0.
            iv_delete_pic.setVisibility(View.VISIBLE);
            iv_insert_pic.setVisibility(View.GONE);
            sharedPreference.SetPhotoProfile(ser_user_show.getData().getAvatar());
            type = 1;
            Glide.with(context).load(sharedPreference.get_file_url() + ser_user_show.getData().getAvatar()).diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop().placeholder(R.drawable.ic_profile).dontAnimate().into(ivProfile);
        } else {
            iv_delete_pic.setVisibility(View.GONE);
            iv_insert_pic.setVisibility(View.VISIBLE);
            ivProfile.setImageResource(R.drawable.ic_profile);
            sharedPreference.SetPathFile(null);
            sharedPreference.SetPhotoProfile(null);
            type = 0;
        }
        sharedPreference.set_frg_profile(true);
    }

    @Override
    public void onServerFailure_show(Ser_User_Show ser_user_show) {
        // Shows the retry panel, whose buttons call getInfo again; the loading panel is not hidden
        // here.
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure_show(String t) {
        // Same outcome as the server-failure case: a toast plus the retry panel.
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Sends the profile request with the stored api token and uuid only when
     * Global.isOfflineMode() returns true; otherwise it shows the no-network panel and makes no
     * request.
     */
    public void getInfo() {
        if (Global.isOfflineMode()) {
            act_profilePresenter.GetProfile(sharedPreference.get_api_token(), sharedPreference.get_uuid(), Global.DIVICE_OS);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailure_delete(String error) {
        Toast.makeText(context, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void GetProfile_delete(Ser_Delete_Image ser_delete_image) {

        // Only a true status clears the stored photo and path and swaps the buttons; a false
        // status gives no feedback.
        if (ser_delete_image.isStatus()) {
            Toast.makeText(context, "با موفقیت حذف شد", Toast.LENGTH_SHORT).show();
            iv_delete_pic.setVisibility(View.GONE);
            iv_insert_pic.setVisibility(View.VISIBLE);
            sharedPreference.SetPhotoProfile(null);
            sharedPreference.SetPathFile(null);
            ivProfile.setImageResource(R.drawable.ic_profile);
        }
    }

    @Override
    public void onServerFailure_delete(Ser_Delete_Image ser_delete_image) {
        Toast.makeText(context, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_delete() {

    }

    @Override
    public void removeWait_delete() {

    }


    /**
     * Both retry views rerun getInfo, which checks the network condition again before requesting.
     */
    @OnClick({R.id.btAll_tryconnection, R.id.tvAll_tryconnection})
    public void tvAll_tryconnection(View v) {
        getInfo();
    }

    @Override
    public void onFailure_logout(String t) {
        // The success reply and both failure replies end the same way: the local session is
        // cleared and Splash starts, so a failed server logout still signs the user out locally.
        if (context.isFinishing()) return;
        sharedPreference.logoutUser();
        Intent i = new Intent(context, Splash.class);
        // NEW_TASK combined with CLEAR_TASK discards the existing back stack, so Back cannot
        // return to this screen.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(i);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_status_change) {
        // Same local logout as onFailure_logout.
        if (context.isFinishing()) return;
        sharedPreference.logoutUser();
        Intent i = new Intent(context, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(i);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void Responce_logout(Ser_Status_Change ser_status_change) {
        // Same local logout as the failure handlers.
        if (context.isFinishing()) return;
        sharedPreference.logoutUser();
        Intent i = new Intent(context, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(i);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void removeWait_logout() {

    }


    /**
     * Asks for confirmation before cancelUpload tears the upload down.
     */
    @OnClick(R.id.ivAll_cancel_upload)
    public void onClickIvCancel_upload(View view) {
        dialogCancelUpload();
    }

    /**
     * Deletion also waits for confirmation through dialogCancelDelete.
     */
    @OnClick(R.id.iv_delete_pic)
    public void iv_delete_pic() {
        dialogCancelDelete();
    }

    @OnClick(R.id.tv_nationalCodePay)
    public void onClickNumberPay() {
        // Copies the referral code label's current text rather than a stored value.
        setClipboard(context, "" + tv_reagent_code.getText().toString());
    }

    @OnClick(R.id.downloadClick)
    public void downloadClick() {
        // "download" and "payment" are the only tags this fragment passes to OnListener.
        onListener.onClick("download");
    }

    @OnClick(R.id.paymentClick)
    public void paymentClick() {
        onListener.onClick("payment");
    }

    @OnClick({R.id.iv_insert_pic, R.id.ivBg_insert})
    public void photo_profile(View view) {
        getImageforUpload();
    }

    @OnClick(R.id.cl_my_course)
    public void cl_my_course() {
        startActivity(new Intent(getContext(), Act_MyTrains.class));
    }


    public void getImageforUpload() {
        // Each tap advances at most one step: first missing read permission, then write permission
        // (both skipped when Global.checkNotNeedPermissionStorage() is true), then camera. The
        // import bottom sheet opens only once all are granted; permission results just toast, so
        // the user must tap again after granting.
        if (!uploadingFile) {
            //دسترسی
            if ((!Global.checkNotNeedPermissionStorage() && !checkPermissionReadEx())) {
                requestPermissionReadEx();
            } else if ((!Global.checkNotNeedPermissionStorage() && !checkPermissionWriteEx())) {
                requestPermissionWriteEx();
            } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // Runtime permission requests exist from API 23 on; below that level this branch
                // makes no request.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, PERMISSION_CAMERA);
                }
            } else {
                BottomSheet_Import_Loader img_del = new BottomSheet_Import_Loader();
                img_del.show(getFragmentManager(), img_del.getTag());
            }
        } else {
            Toast.makeText(context, "در حال آپلود . منتظر بمانید", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Order matters here: injection fills retrofitApi before the presenter is built, binding
        // fills the views that setSize and getInfo touch, and context must exist before
        // preferences, Glide and toasts use it.
        view = inflater.inflate(R.layout.frg_profile, container, false);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_profile(this);
        ButterKnife.bind(this, view);
        context = getActivity();
        sharedPreference = new ClsSharedPreference(context);
        animationGoTop = new TranslateAnimation(0, 0, 120, 0);
        animationGoTop.setDuration(500);
        animationGoBottom = new TranslateAnimation(0, 0, 0, 120);
        animationGoBottom.setDuration(500);

        configs = new ClsSharedPreference(context).getListConfigs();

        // This fragment is passed twice, once as the profile view and once as the unauthorized
        // view.
        act_profilePresenter = new ProfilePresenter(retrofitApi, this, this);
        setSize();
        getInfo();

        //تنظیم دکمه حذف و درج عکس
        if (sharedPreference.getPhotoProfile() == null || sharedPreference.getPhotoProfile().equals("")) {
            iv_insert_pic.setVisibility(View.VISIBLE);
            iv_delete_pic.setVisibility(View.GONE);
        } else {
            iv_delete_pic.setVisibility(View.VISIBLE);
            iv_insert_pic.setVisibility(View.GONE);
        }

        EasyImage.configuration(context);
        return view;
    }

    private void dialogCancelUpload() {
        // Dialog_CustomeInst holds whichever dialog was opened last, and its handlers dismiss it;
        // uploadConfirm runs cancelUpload, while uploadCancel only dismisses.
        Dialog_CustomeInst = new Dialog_Custom(context, this::uploadConfirm, this::uploadCancel);
        Dialog_CustomeInst.setMessag("آیا مایل به لغو آپلود هستید ؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("لغو آپلود");
        Dialog_CustomeInst.setCancelText("نه ادامه میدهم");
        Dialog_CustomeInst.show();
    }

    private void dialogCancelDelete() {
        Dialog_CustomeInst = new Dialog_Custom(context, this::deleteConfirm, this::deleteCancel);
        Dialog_CustomeInst.setMessag("آیا مایل به حذف تصویر هستید ؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("حذف تصویر پروفایل");
        Dialog_CustomeInst.setCancelText("خیر");
        Dialog_CustomeInst.show();
    }

    private void deleteConfirm(View v) {
        Dialog_CustomeInst.dismiss();
        // Runs after the dialog is dismissed, sending the delete request with the stored token and
        // uuid.
        act_profilePresenter.Delete_Photo(sharedPreference.get_api_token(), sharedPreference.get_uuid(), Global.DIVICE_OS);
    }

    private void deleteCancel(View v) {
        Dialog_CustomeInst.dismiss();
    }

    private void uploadConfirm(View v) {
        Dialog_CustomeInst.dismiss();
        cancelUpload();
    }

    private void uploadCancel(View v) {
        Dialog_CustomeInst.dismiss();
    }

    /**
     * Resets the upload flag and ring, then calls the presenter's onDestroy. With type 0, the
     * placeholder image returns and the stored photo is cleared. With type 1, the stored photo
     * decides: if it is empty, "" is stored and the default icon shown; otherwise the saved avatar
     * is reloaded.
     */
    private void cancelUpload() {
        uploadingFile = false;
        cp_progress.setVisibility(View.GONE);
        act_profilePresenter.onDestroy();
        if (type == 0) {
            iv_delete_pic.setVisibility(View.GONE);
            sharedPreference.SetPhotoProfile(null);
            Glide.with(this).load(R.drawable.ic_profile_new).diskCacheStrategy(DiskCacheStrategy.NONE).circleCrop().skipMemoryCache(true).dontAnimate().placeholder(R.drawable.ic_profile_new).into(ivProfile);

        } else {
            if (sharedPreference.getPhotoProfile() == null || sharedPreference.getPhotoProfile().equals("")) {
                iv_delete_pic.setVisibility(View.GONE);
                sharedPreference.SetPhotoProfile("");
                ivProfile.setImageResource(R.drawable.ic_profile);
            } else {
                iv_delete_pic.setVisibility(View.VISIBLE);
                Glide.with(this).load(sharedPreference.get_file_url() + sharedPreference.getPhotoProfile()).diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop().skipMemoryCache(true).dontAnimate().placeholder(R.drawable.ic_profile).into(ivProfile);
            }
        }


    }

    /**
     * A check with no side effect, unlike checkPermissionWriteEx, which also shows a toast when
     * permission is denied.
     */
    private boolean checkPermissionReadEx() {
        int result = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkPermissionWriteEx() {
        int result = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            Toast.makeText(context, "دسترسی(پرمیژن) لازم داد شود", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    private void requestPermissionReadEx() {
        ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_READ_REQUEST_CODE);
    }

    private void requestPermissionWriteEx() {
        ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_WRITE_REQUEST_CODE);
    }

    /**
     * Only toasts the outcome for each request code; nothing retries the image pick, and unknown
     * codes are ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_WRITE_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(context, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, "دسترسی به نوشتن بر روی کارت حافظه برای برنامه نیاز است", Toast.LENGTH_SHORT).show();
                }
                break;
            case PERMISSION_READ_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(context, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, "دسترسی به خواندن محتوا از کارت حافظه برای برنامه نیاز است", Toast.LENGTH_SHORT).show();
                }

                break;
            case PERMISSION_CAMERA:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(context, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, "دسترسی به استفاده از دوربین برای برنامه نیاز است", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Uploads only when Global.NetworkConnection reports a connection. It replaces the preference
     * helper with one built from the given context and creates the presenter when that field is
     * still null.
     */
    public void UploadImage(File file, Context context) {
        if (Global.NetworkConnection(context)) {
            sharedPreference = new ClsSharedPreference(context);
            if (act_profilePresenter == null)
                act_profilePresenter = new ProfilePresenter(retrofitApi, this, this);
            act_profilePresenter.uploadFilePhoto(sharedPreference.get_api_token(), sharedPreference.get_uuid(), file, Global.DIVICE_OS);
        } else {
            Toast.makeText(context, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sizes the avatar and the progress ring to the same square, one third of Global.getSizeScreen
     * using integer division; a value of 1000 gives 333 by 333.
     */
    public void setSize() {
        ViewGroup.LayoutParams params = ivProfile.getLayoutParams();

        //Set width
        params.width = Global.getSizeScreen(context) / 3;
        //set Height
        params.height = Global.getSizeScreen(context) / 3;
        ivProfile.setLayoutParams(params);

        ViewGroup.LayoutParams params2 = cp_progress.getLayoutParams();

        //Set width
        params2.width = Global.getSizeScreen(context) / 3;
        //set Height
        params2.height = Global.getSizeScreen(context) / 3;
        cp_progress.setLayoutParams(params2);
    }


    private void setClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager)
                context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label and the toast share one text; the copied content is the text argument.
        ClipData clip = ClipData.newPlainText("کد معرف کپی گردید", text);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, "کد معرف کپی گردید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_percent(int percentage) {
        // Passes the value unchanged to the ring made visible by showWait_upload.
        cp_progress.setProgress(percentage);
    }

    @Override
    public void SetLogOut() {
        // The local session is cleared right after the request is sent, without waiting for the
        // reply. The reply handlers do nothing once the host activity is finishing.
        act_profilePresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(context), Global.getMacAddr(), Global.DIVICE_OS);

        sharedPreference.logoutUser();
        // After logout redirect user to the splash screen
        Intent i = new Intent(getActivity(), Splash.class);
        // Closing all the Activities
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);

        startActivity(i);
        getActivity().finish();
    }

    @Override
    public void onResume() {
        // Refreshes the name and national code from preferences on every resume, so values written
        // while the user was away appear on return. A stored gender of 0 selects the first title
        // and any other value the second.
        super.onResume();
        //نام و کد ملی
        if (!(sharedPreference.getName().isEmpty() && sharedPreference.getFamily().isEmpty())) {
            if (sharedPreference.getgender()==0) {
                tv_name.setText("آقای " + sharedPreference.getName() + " " + sharedPreference.getFamily());
            } else {
                tv_name.setText("خانم " + sharedPreference.getName() + " " + sharedPreference.getFamily());
            }
        } else {
            tv_name.setText("");
        }
        // The national code label is set only here, never in GetProfile_show.
        tv_nationalCode.setText(sharedPreference.getNationalCode());
    }


    /**
     * Implemented by the host to receive the download and payment taps.
     */
    public interface OnListener {
        void onClick(String tag);
    }

    @OnClick(R.id.tv_change_pass)
    public void tv_change_pass() {
        Intent i = new Intent(context, Act_ChangePass.class);
        // Opens the password screen with the extra "type" set to 0.
        i.putExtra("type", 0);
        startActivity(i);
    }

    @OnClick(R.id.tv_edit)
    public void tv_edit() {
        Intent i = new Intent(context, Activity_EditProfile.class);
        // Hands the stored profile values to the edit screen as extras, with gender passed as an
        // int.
        i.putExtra("name", sharedPreference.getName());
        i.putExtra("family", sharedPreference.getFamily());
        i.putExtra("gender", sharedPreference.getgender());
        i.putExtra("nationalCode", sharedPreference.getNationalCode());
        startActivity(i);
    }
}
