/*
 * Shows a titled screen that holds one Frg_Profile and acts as that fragment's listener and result
 * receiver. onCreate creates the fragment, registers itself through setOnListener, then commits it
 * into fl_profile; onClick maps the fragment's tags to other activities. When a RESULT_OK for
 * UPLOAD_PICTURE_INFO arrives, the picked content is copied into a new cache file and handed to
 * the same frg_profile through UploadImage, so that field must still be the instance created in
 * onCreate.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Profile.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Download.Activity.Act_ListDownload;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Dialog.BottomSheet_Import_Loader;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments.Act_MyPayments;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Frg_Profile;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.ProfileView;
import team.fenix.aln.parvareshafkar.Component.Global;

/**
 * Hosts Frg_Profile: its "download" and "payment" taps open the downloads and payments screens,
 * and the picture picked through BottomSheet_Import_Loader is handed to the fragment for upload.
 */
public class Act_Profile_with_fragment extends AppCompatActivity implements Frg_Profile.OnListener {

    @BindView(R.id.tv_title)
    public TextView tv_title;

    private Frg_Profile frg_profile;

    @Override
    protected void attachBaseContext(Context newBase) {
        // ViewPump wraps the base context so its inflation interceptors apply to every view this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_with_fragment);
        ((Global) getApplication()).getGitHubComponent().inject_profilewith_fragment(this);
        ButterKnife.bind(this);
        tv_title.setText("پروفایل کاربری");

        frg_profile = Frg_Profile.newInstance();
        // The listener is attached before the transaction is committed, so it is already in place
        // when the fragment is first shown.
        frg_profile.setOnListener(this);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_profile, frg_profile).commit();
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        finish();
    }

    @Override
    public void onClick(String tag) {
        // Tags are compared with equals on tag, so tag must not be null; any tag other than the
        // two constants does nothing.
        if (tag.equals(ProfileView.INTENT_PAYMENT))
            startActivity(new Intent(this, Act_MyPayments.class));
        else if (tag.equals(ProfileView.INTENT_DOWNLOAD))
            startActivity(new Intent(this, Act_ListDownload.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled pick, leaves the screen unchanged.
        if (requestCode != BottomSheet_Import_Loader.UPLOAD_PICTURE_INFO || resultCode != Activity.RESULT_OK)
            return;
        // A missing Intent and a missing URI are treated alike: both end in the toast asking for
        // another way to pick a photo.
        Uri uri = data == null ? null : data.getData();
        if (uri == null) {
            Toast.makeText(this, "روش دیگری را برای انتخاب عکس انتخاب نمایید.", Toast.LENGTH_SHORT).show();
            return;
        }
        // The upload sends a file, so the picked content is copied into the cache first.
        File file = new File(getCacheDir(), "profile_" + System.currentTimeMillis() + ".jpg");
        // Try-with-resources closes both streams whether or not the copy finishes; if
        // openInputStream yields null, the read throws and the catch shows pick_error.
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8 KB chunks and writes only the n bytes actually read; read returns -1 at
            // end of stream, which ends the loop.
            while ((n = in.read(buffer)) > 0)
                out.write(buffer, 0, n);
        } catch (Exception e) {
            Toast.makeText(this, R.string.pick_error, Toast.LENGTH_SHORT).show();
            return;
        }
        // Reached only after the copy completes without an exception; the fragment receives the
        // cache file together with this activity.
        frg_profile.UploadImage(file, this);
    }
}
