/*
 * Settings screen that lets the user clear downloaded files and database rows by type, choose a
 * font size, toggle autoplay, crash reporting and SD-card storage, and write an encrypted database
 * backup. Each delete button first checks whether PlayerService is running. If it is, a
 * stop-playback dialog comes first and, on confirm, opens the same removal dialog the other path
 * opens directly. Switch changes are saved to ClsSharedPreference at once, while the font choice
 * is saved only on submit, which then relaunches the app. Views are bound by ButterKnife in
 * onCreate, so every handler relies on onCreate having run first.
 */
package team.fenix.aln.parvareshafkar.Base_Partion;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Model.Obj_Configs;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Dialog_Custom;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;
import team.fenix.aln.parvareshafkar.Service.PlayerService;

public class Act_Setting extends AppCompatActivity {

    /**
     * Preference store created in onCreate; it is read for the initial switch, font and
     * backup-date state, and written by every handler.
     */
    private ClsSharedPreference sharedPreference;
    /**
     * Set to this activity in onCreate; the dialog listeners and file-provider calls use it as
     * their Context.
     */
    private Context contInst;
    /**
     * Holds whichever dialog is showing now. Each new dialog overwrites it, so every button
     * listener dismisses the dialog this field currently points to.
     */
    private Dialog_Custom Dialog_CustomeInst;
    /**
     * Opened and closed around each group of deletes in showDialogRemoveData rather than kept open
     * for the activity's lifetime.
     */
    private DbAdapter dbInst;

    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.swType_autoplay)
    public SwitchMaterial swType_autoplay;
    @BindView(R.id.rb_large)
    public RadioButton rb_large;
    @BindView(R.id.rb_medium)
    public RadioButton rb_medium;
    @BindView(R.id.rb_small)
    public RadioButton rb_small;
    @BindView(R.id.cl_chanal)
    public ConstraintLayout cl_chanal;
    @BindView(R.id.clSdStorage)
    public View clSdStorage;
    @BindView(R.id.scSdStorage)
    public SwitchMaterial scSdStorage;
    @BindView(R.id.cl_date)
    public ConstraintLayout cl_date;
    @BindView(R.id.scCrash)
    public Switch scCrash;
    @BindView(R.id.tv_time)
    public TextView tv_time;
    @BindView(R.id.tv_date)
    public TextView tv_date;
    @BindView(R.id.tv_backup)
    public TextView tv_backup;

    /**
     * Loaded by setConfig; it is only read to decide whether the channel row stays visible.
     */
    private List<Obj_Configs> configs;

    /**
     * Joined with the stored uuid to name the backup file under the .parvareshafkar folder.
     */
    public String backupFilePrefix = "backup_parvaresh_";
    /**
     * Both values are filled only after a successful backup and then written to preferences for
     * display.
     */
    public String backupDate;
    public String backupTime;

    /**
     * Cache clearing removes only the files and fav_file table rows and deletes no files on disk;
     * playback is stopped first if the player service is running.
     */
    @OnClick(R.id.tv_all_cache)
    public void tv_all_cache() {
        if (isMyServiceRunning(PlayerService.class)) {
            dialog_stopservice("cache");
        } else {
            showDialogRemoveData("cache");
        }
    }

    @OnClick(R.id.rl_delete_all)
    public void rl_delete_all() {
        if (isMyServiceRunning(PlayerService.class)) {
            dialog_stopservice("all");
        } else {
            showDialogRemoveData("all");
        }
    }

    @OnClick(R.id.rl_delete_video)
    public void rl_delete_video() {
        if (isMyServiceRunning(PlayerService.class)) {
            dialog_stopservice("video");
        } else {
            showDialogRemoveData("video");
        }

    }

    @OnClick(R.id.rl_delete_voice)
    public void rl_delete_voice() {
        if (isMyServiceRunning(PlayerService.class)) {
            dialog_stopservice("voice");
        } else {
            showDialogRemoveData("voice");
        }
    }

    @OnClick(R.id.rl_delete_pdf)
    public void rl_delete_pdf() {
        if (isMyServiceRunning(PlayerService.class)) {

            dialog_stopservice("pdf");
        } else {

            showDialogRemoveData("pdf");
        }

    }

    @OnClick(R.id.rl_delete_channel)
    public void rl_delete_channel() {
        if (isMyServiceRunning(PlayerService.class)) {

            dialog_stopservice("channel");
        } else {
            showDialogRemoveData("channel");
        }
    }

    @OnClick(R.id.tv_submit)
    public void tv_submit() {
        changeFontSize();

        // Saves the chosen size, then restarts from the app's launch intent. CLEAR_TOP with
        // NEW_TASK clears the activities above it, so the screens are rebuilt under the new font
        // size.
        Intent i = getBaseContext().getPackageManager()
                .getLaunchIntentForPackage(getBaseContext().getPackageName());
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        finish();
    }

    /**
     * The text labels next to the radio buttons only check their button; nothing is saved until
     * submit.
     */
    @OnClick(R.id.tv_small)
    public void tv_small() {
        rb_small.setChecked(true);
    }

    @OnClick(R.id.tv_medium)
    public void tv_medium() {
        rb_medium.setChecked(true);
    }

    @OnClick(R.id.tv_large)
    public void tv_large() {
        rb_large.setChecked(true);
    }

    @OnClick(R.id.tv_backup)
    public void tv_backup() {
        // backup returns normally on success and the early return skips the error toast. Any of
        // the four checked exceptions is printed and falls through to the toast, including the
        // IOException backup throws when storage is not available.
        try {
            backup();
            return;
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Toast.makeText(getApplicationContext(), "خطا در گرفتن پشتیبان گیری", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.swType_autoplay)
    public void click() {
        if (swType_autoplay.isChecked()) {
            sharedPreference.set_auto_play(true);
        } else {
            sharedPreference.set_auto_play(false);
        }
    }


    @OnClick(R.id.img_back)
    public void Back() {
        finish();
    }

    @Override
    public void attachBaseContext(Context newBase) {

        // Wrapping the base context with ViewPump lets its interceptors, such as a font library,
        // act on this screen's inflated views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * One confirmation dialog with the same title and text serves every data type; the type chosen
     * decides the work done on confirm.
     */
    private void showDialogRemoveData(final String dataType) {
        Dialog_CustomeInst = new Dialog_Custom(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog is dismissed before the work starts, so the deletes run on the UI
                // thread with no dialog showing.
                Dialog_CustomeInst.dismiss();
                String message = "";
                switch (dataType) {
                    // The all and cache cases clear the same two tables, but only all also deletes
                    // the local and SD file folders.
                    case "all":

                        dbInst.open();
                        dbInst.DELETE_ALL_DATA_TABLE("files");
                        dbInst.DELETE_ALL_DATA_TABLE("fav_file");
                        dbInst.close();
                        deleteDirectory(new File(Global.getProviderFindFile(contInst).getLocalDirFiles()));
                        deleteDirectory(new File(Global.getProviderFindFile(contInst).getSdDirFiles()));
                        message = "تمامی فایل ها حذف گردید";
                        break;
                    case "voice":

                        dbInst.open();
                        // Download and favourite rows are removed by a type code; voice passes
                        // "2", video "1" and pdf "3".
                        dbInst.DELETE_BYTYPE_DOWNLOAD("2");
                        dbInst.DELETE_BYTYPE_Fav("2");
                        dbInst.close();
                        deleteDirectory(new File(Global.getProviderFindFile(contInst).getLocalDirFileVoice()));
                        deleteDirectory(new File(Global.getProviderFindFile(contInst).getSdDirFileVoice()));
                        message = "تمامی فایل های صوتی حذف گردید";
                        break;
                    case "video":

                        dbInst.open();
                        dbInst.DELETE_BYTYPE_DOWNLOAD("1");
                        dbInst.DELETE_BYTYPE_Fav("1");
                        dbInst.close();
                        deleteDirectory(new File(Global.getProviderFindFile(contInst).getLocalDirFileVideo()));
                        deleteDirectory(new File(Global.getProviderFindFile(contInst).getSdDirFileVideo()));
                        message = "تمامی فایل های ویدیویی حذف گردید";
                        break;
                    case "pdf":

                        // Only the download rows are removed for pdf; favourite rows are left
                        // unchanged, unlike the voice and video cases.
                        dbInst.open();
                        dbInst.DELETE_BYTYPE_DOWNLOAD("3");
                        dbInst.close();
                        deleteDirectory(new File(Global.getProviderFindFile(contInst).getLocalDirFilePdf()));
                        deleteDirectory(new File(Global.getProviderFindFile(contInst).getSdDirFilePdf()));
                        message = "تمامی فایل های متنی حذف گردید";
                        break;
                    case "cache":

                        dbInst.open();
                        dbInst.DELETE_ALL_DATA_TABLE("files");
                        dbInst.DELETE_ALL_DATA_TABLE("fav_file");
                        dbInst.close();
                        message = "حافظه کش پاکسازی شد";
                        break;
                    // Channel files are removed from disk only; no database rows are touched.
                    case "channel":
                        deleteDirectory(new File(Global.getProviderFindFile(contInst).getLocalDirFileChannel()));
                        deleteDirectory(new File(Global.getProviderFindFile(contInst).getSdDirFileChannel()));
                        message = "تمامی فایل های کانال حذف گردید";

                        break;
                }
                // An unknown dataType matches no case, so the toast shows an empty message.
                Toast.makeText(contInst, message, Toast.LENGTH_SHORT).show();

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setMessag("تمامی فایل های دانلود شده حذف شود؟");
        Dialog_CustomeInst.setOkText("بلی ، حذف شود");
        Dialog_CustomeInst.setCancelText("خیر");
        Dialog_CustomeInst.setTitle("حذف داده های نرم افزاری");
        Dialog_CustomeInst.show();

    }

    /**
     * A cancel here ends the whole deletion; only the OK button goes on to the removal dialog.
     */
    private void dialog_stopservice(final String dataType) {
        Dialog_CustomeInst = new Dialog_Custom(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first matters because showDialogRemoveData replaces
                // Dialog_CustomeInst, and the stop dialog could no longer be reached through the
                // field afterwards.
                Dialog_CustomeInst.dismiss();
                // The service state is checked again because playback may have ended while the
                // dialog was open; the stop is sent as an action on a startService intent.
                if (isMyServiceRunning(PlayerService.class)) {
                    Intent i = new Intent(contInst, PlayerService.class);
                    i.setAction("vesam.company.training.component.action.stopservicep");
                    startService(i);
                }
                showDialogRemoveData(dataType);

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("توقف پخش");
        Dialog_CustomeInst.setMessag("پخش فایل صوتی متوقف شود؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("نه،ادامه بده");
        Dialog_CustomeInst.show();

    }


    /**
     * Returns true without checking below Android M, for a null context or array, and for an empty
     * array, since the loop then never runs. It returns false at the first permission not granted.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Kept as one field so setOffSdStorage can detach and reattach the same listener instance.
     */
    private final CompoundButton.OnCheckedChangeListener sdStorageCheckedListener = (buttonView, isChecked) -> Act_Setting.this.sdStorageChecked(buttonView, isChecked);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_setting);
        // Must run before any bound view field is touched below.
        ButterKnife.bind(this);

        contInst = this;
        dbInst = new DbAdapter(this);
        tv_title.setText(R.string.setting);

        sharedPreference = new ClsSharedPreference(contInst);
        if (sharedPreference.get_auto_play()) {
            swType_autoplay.setChecked(true);
        } else {
            swType_autoplay.setChecked(false);
        }
        String[] permissions = new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};

        // On devices where storage permission is not needed, the empty array makes hasPermissions
        // return true, so no request is made.
        if (Global.checkNotNeedPermissionStorage()) {
            permissions = new String[]{};
        }

        if (hasPermissions(this, permissions)) {

        } else {
            // Request code 1; the result is not handled here, so later storage work relies on
            // whatever the user granted.
            ActivityCompat.requestPermissions(this, permissions, 1);
        }

        // The saved size picks the initial radio button; an unknown value falls back to medium.
        String data = sharedPreference.get_font_size();
        changeDefaultFont(data);

        setConfig();


        String datebackup = sharedPreference.get_datebackup();
        // A null backup date means no backup has been made, so the date and time row is hidden.
        if(datebackup!=null){
            cl_date.setVisibility(View.VISIBLE);
            tv_time.setText("" + sharedPreference.get_timebackup());
            tv_date.setText("" + sharedPreference.get_datebackup());
        }else{
            cl_date.setVisibility(View.GONE);
        }

        boolean checkCrashReport = sharedPreference.getCheckCrashReport();
        // The initial state is set before the listener is attached, so restoring it does not
        // rewrite the preference or re-apply the config.
        scCrash.setChecked(checkCrashReport);
        scCrash.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                sharedPreference.setCheckCrashReport(checked);
               // Each toggle saves the choice and rebuilds the crash-screen config, with enabled
               // following the switch state and a 3000 ms minimum between crashes.
               CaocConfig.Builder.create()
                .backgroundMode(1)
                        .enabled(checked)
                        .showErrorDetails(true)
                        .showRestartButton(true)
                        .logErrorOnRestart(false)
                        .trackActivities(true)
                        .minTimeBetweenCrashesMs(3000)
                        .errorDrawable(R.mipmap.ic_launcher)
                        .apply();
            }
        });
        // As with the crash switch, setChecked runs before the listener is attached, so the saved
        // state is not sent back through sdStorageChecked.
        scSdStorage.setChecked(sharedPreference.getSdAccess());
        scSdStorage.setOnCheckedChangeListener(sdStorageCheckedListener);

    }

    private void setConfig() {
        try {
            configs = sharedPreference.getListConfigs();
            // Hides the channel section only when entry 8 has type 9 and status 0. A null list,
            // too few entries or any other exception is printed and leaves the section visible.
            if (configs.get(8).getType() == 9 && configs.get(8).getStatus() == 0) {
                cl_chanal.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Detaching the listener before unchecking stops the change from re-entering sdStorageChecked;
     * the preference is set directly instead.
     */
    private void setOffSdStorage() {
        sharedPreference.setSdAccess(false);
        scSdStorage.setOnCheckedChangeListener(null);
        scSdStorage.setChecked(false);
        scSdStorage.setOnCheckedChangeListener(sdStorageCheckedListener);
    }

    private void sdStorageChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // The provider decides whether SD access can be turned on; if it returns false, the
            // switch is turned back off and false is saved.
            if (!Global.getProviderFindFile(contInst).setSdAccess(contInst)) {
                setOffSdStorage();
            } else {
                sharedPreference.setSdAccess(true);
            }
        } else {
            sharedPreference.setSdAccess(false);
        }
    }

    private void changeDefaultFont(String fontSize) {
        RadioButton rb;

        if (fontSize.equals("Small")) {
            rb = rb_small;
        } else if (fontSize.equals("Medium")) {
            rb = rb_medium;
        } else if (fontSize.equals("Large")) {
            rb = rb_large;
        } else {
            rb = rb_medium;
        }


        rb.setChecked(true);
    }

    private void changeFontSize() {

        // The checks are independent, so if no button is checked nothing is saved and the old size
        // stays.
        if (rb_small.isChecked()) {
            sharedPreference.set_font_size("Small");
        }
        if (rb_medium.isChecked()) {
            sharedPreference.set_font_size("Medium");
        }
        if (rb_large.isChecked()) {
            sharedPreference.set_font_size("Large");
        }
    }

    /**
     * Matches running services by fully qualified class name and returns at the first match.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Recursively removes a folder's contents, then the folder itself. The result is only that
     * final delete, so failed child deletes go unreported and a path that does not exist returns
     * false.
     */
    public static boolean deleteDirectory(File path) {
        if (path.exists()) {
            File[] files = path.listFiles();

            // listFiles returns null when the path is not a directory or cannot be read; the loop
            // guard then skips straight to deleting the path.
            for (int i = 0; files != null && i < files.length; i++) {
                if (files[i].isDirectory()) {
                    deleteDirectory(files[i]);
                } else {
                    files[i].delete();
                }
            }
        }

        return (path.delete());
    }

    public void backup() throws IOException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {

        File data = new File(getApplicationInfo().dataDir);
        FileOutputStream fos = null;
        FileInputStream fis = null;


        File currentDBPath = new File(data, "//databases//parvareshafkar");
        // The backup goes to the .parvareshafkar folder under the provider's storage root, named
        // with the prefix followed by the stored uuid, so each backup overwrites the last one.
        File backupDBPath = new File(Global.getProviderFindFile(contInst).getPathEnviroment(contInst).getAbsolutePath() + File.separator + ".parvareshafkar/" + backupFilePrefix + sharedPreference.get_uuid());

        // When this check fails, the else branch throws an IOException and no file is opened.
        if (Global.checkEnvoirmentHide(contInst)) {
            try {
                fis = new FileInputStream(currentDBPath);
                fos = new FileOutputStream(backupDBPath);
                String key = "pass_parvaresh";
                SecretKeySpec secretKey;
                // Arrays.copyOf trims or zero-pads the key bytes to exactly 16, which gives an
                // AES-128 key.
                secretKey = new SecretKeySpec(Arrays.copyOf(key.getBytes(), 16), "AES");
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
                // With no IV supplied, the cipher creates a random one for each backup, which is
                // why it must be written out for decryption.
                cipher.init(Cipher.ENCRYPT_MODE, secretKey);
                // the IV is stored in front of the encrypted database
                fos.write(cipher.getIV());
                // Closing cos closes fos too, after writing the final padded block; the finally
                // block still closes both streams if the copy throws.
                CipherOutputStream cos = new CipherOutputStream(fos, cipher);
                int b;
                byte[] d = new byte[1024];
                while ((b = fis.read(d)) != -1) {
                    cos.write(d, 0, b);
                }
                cos.flush();
                cos.close();
                fis.close();
            } finally {
                if (fis != null) fis.close();
                if (fos != null) fos.close();
            }

            Toast.makeText(getApplicationContext(), "پشتیبانی از داده ها با موفقیت انجام شد", Toast.LENGTH_SHORT).show();
            PersianCalendar persianCalendar = new PersianCalendar();

            backupDate = persianCalendar.getPersianDay() + " / " + persianCalendar.getPersianMonthName() + " / " + persianCalendar.getPersianYear();
            // Hours and minutes are not zero-padded, so 9:05 is stored as "9:5".
            backupTime = persianCalendar.getTime().getHours() + ":" + persianCalendar.getTime().getMinutes();

            sharedPreference.set_datebackup(backupDate);
            sharedPreference.set_timebackup(backupTime);

            // The date row is refreshed from the just-saved preferences, so it becomes visible
            // even if it was hidden at startup.
            cl_date.setVisibility(View.VISIBLE);
            tv_time.setText("" + sharedPreference.get_timebackup());
            tv_date.setText("" + sharedPreference.get_datebackup());
        } else {
            throw new IOException("storage not available");
        }


    }

}
