/*
 * Hosts a single Frg_TicketFani in R.id.framlayout and forwards activity results and back presses
 * to it. When an upload_file_comment event arrives on the main thread, the activity opens the
 * system document picker for images or videos with request code 1001. The chosen file comes back
 * through onActivityResult and is handed to the fragment. The fragment's answer decides whether
 * back navigation goes ahead.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.TicketSingle;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.EventModel;
import team.fenix.aln.parvareshafkar.Component.BaseActivity;
import team.fenix.aln.parvareshafkar.Component.Global;

public class Act_TicketFani extends BaseActivity {

    private Context continst;
    private FragmentManager fragmentManager;
    private Frg_TicketFani frg_ticketFani;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Picker results land on the activity because the activity called startActivityForResult,
        // so they have to be passed on to the fragment by hand.
        if (frg_ticketFani != null){
            frg_ticketFani.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {

        // Back navigation goes ahead only when the fragment's onBackPressed returns true; when it
        // returns false, the press is consumed.
        if (frg_ticketFani.onBackPressed()) {
            super.onBackPressed();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_fani);
        continst = this;
        ButterKnife.bind(this);

        fragmentManager = getSupportFragmentManager();

        // A fresh fragment is created and swapped in on every onCreate, including after
        // recreation, and it replaces whatever the container held.
        frg_ticketFani = new Frg_TicketFani();
        fragmentManager.beginTransaction().replace(R.id.framlayout, frg_ticketFani).commit();
    }

    @Override
    public void onDestroy() {
        // Global.playerProviderRemove runs on every destruction of this activity, before the base
        // class's own teardown.
        Global.playerProviderRemove();
        super.onDestroy();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object o) {
        if (o instanceof EventModel) {
            if (((EventModel) o).getType().equals(EventModel.TYPE_MODEL.upload_file_comment)) {
                // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE limits the picker to documents whose
                // content can be opened as a stream.
                Intent fileintent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                fileintent.addCategory(Intent.CATEGORY_OPENABLE);
                // setType gives a single base type, while EXTRA_MIME_TYPES widens the picker to
                // both images and videos.
                fileintent.setType("image/*");
                String[] mimeTypes = {"image/*", "video/*"};
                fileintent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                try {
                    startActivityForResult(Intent.createChooser(fileintent,
                            "فایلی را انتخاب کنید"), 1001);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(continst, "لطفا یک نرم افزار مدیریت فایل نصب کنید.", Toast.LENGTH_SHORT).show();

                }
            }
        }
    }
}
